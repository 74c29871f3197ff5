// Stands for the Kuaishou ad SDK's Tachikoma result event that a template sends its host.
package com.kwad.components.core.webview.tachikoma.c;

public class u {
}
