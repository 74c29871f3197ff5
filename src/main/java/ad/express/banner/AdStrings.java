/*
 * Plain holder of seven public, mutable string fields with no behavior.
 */
package ad.express.banner;

public class AdStrings {
    public String imgUrl;
    public String requestAid;
    public String desc;
    public String style;
    public String showType;
    public String styleId;
    public String showUrl;
}
