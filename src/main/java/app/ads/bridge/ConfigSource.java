package app.ads.bridge;

/** Which config a config event is about: the server's or the remote switches. */
public enum ConfigSource {
    SERVER, REMOTE
}
