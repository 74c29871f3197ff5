/*
 * A single static flag shared across the process; it starts false.
 */
package ad.express.callback;

public class AdFlags {
    public static boolean enabled;
}
