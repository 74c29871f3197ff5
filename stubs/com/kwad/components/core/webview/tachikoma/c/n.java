// Stands for the Kuaishou ad SDK's Tachikoma callback event that a template sends its host.
package com.kwad.components.core.webview.tachikoma.c;

public class n {
}
