// Stands for the Kuaishou ad SDK's component that a template's web view belongs to.
package com.kwad.sdk.components;

public interface t {
}
