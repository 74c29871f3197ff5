// Stands for the Kuaishou ad SDK's presenter of its Tachikoma dialog (components/core/r/b).
package com.kwad.components.core.r;

public class c extends com.kwad.components.core.webview.tachikoma.d.c {
}
