package app.net.fallback;

/** The base of the fallback layer's constant holders. */
public class BaseConstants {
}
