/*
 * Named integer constants from zero through five. Nothing in this class uses them.
 */
package app.databinding9;

public class BindingKeys {
    public static final int none = 0;
    public static final int one = 1;
    public static final int two = 2;
    public static final int three = 3;
    public static final int four = 4;
    public static final int five = 5;
}
