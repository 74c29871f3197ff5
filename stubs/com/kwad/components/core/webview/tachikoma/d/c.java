// Stands for the Kuaishou ad SDK's Tachikoma dialog presenter: bound to the dialog's context when the view is made.
package com.kwad.components.core.webview.tachikoma.d;

public class c {
    protected b context;

    public void a(b context) {
        this.context = context;
    }
}
