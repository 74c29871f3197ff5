// Stands for the Kuaishou ad SDK's web view of a template.
package com.kwad.sdk.core.webview;

public class b {
}
