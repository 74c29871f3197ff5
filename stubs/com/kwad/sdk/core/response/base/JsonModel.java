// Stands for the Kuaishou ad SDK's JSON model base class.
package com.kwad.sdk.core.response.base;

public abstract class JsonModel implements com.kwad.sdk.core.JsonModel {
}
