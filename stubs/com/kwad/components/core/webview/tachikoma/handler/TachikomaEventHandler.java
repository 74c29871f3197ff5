// Stands for the Kuaishou ad SDK's Tachikoma event handler that a template hands its host.
package com.kwad.components.core.webview.tachikoma.handler;

public class TachikomaEventHandler {
}
