package app.core.base.sdk.model;

/** The server's config as it was loaded: its JSON text. */
public class ServerConfigData {
    private final String content;

    public ServerConfigData(String content) {
        this.content = content == null ? "" : content;
    }

    public String getContent() {
        return content;
    }
}
