// Stands for the Kuaishou ad SDK's Tachikoma event that a template sends its host.
package com.kwad.components.core.webview.tachikoma.b;

public class o {
}
