package app.ads.callback;

// Marker interface with no members.
public interface Reserved {
}
