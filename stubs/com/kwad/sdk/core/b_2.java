// Stands for the Kuaishou ad SDK's JSON model interface under its short name.
package com.kwad.sdk.core;

public interface b_2 extends JsonModel {
}
