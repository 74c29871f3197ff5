/*
 * Plain mutable holder for one ad's title, description, image, icon, link, id and integer type,
 * with no behavior.
 */
package app.ads.render;

public class RenderAdInfo {
    public String adDescription;
    public String adIconUrl;
    public String adId;
    public String adImageUrl;
    public String adLink;
    public String adTitle;
    public int adType;
}
