// Stands for the Kuaishou ad SDK's proxy page (the SDK's own activity pages).
package com.kwad.components.core.proxy;

public class ProxyPage {
}
