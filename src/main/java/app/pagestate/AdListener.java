package app.pagestate;

/** The base of the ad listener kinds in this package; each kind declares its own callbacks. */
public abstract class AdListener {
}
