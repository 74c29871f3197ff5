package app.ui.binding2;

public final class ResourceIds$Ids {
    private ResourceIds$Ids() {}

    // Resource id of the WebView looked up by WebViewBinding
    public static final int webView = 2131298103;
}
