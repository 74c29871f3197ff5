// Stands for the Kuaishou ad SDK's result of a JS call that a template answers.
package com.kwad.sdk.core.webview.d.b;

public class a {
}
