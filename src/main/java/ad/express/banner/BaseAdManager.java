package ad.express.banner;

public class BaseAdManager {
}
