// Stands for the Kuaishou ad SDK's JSON model base class under the model package.
package com.kwad.sdk.core.response.model;

public abstract class JsonModel implements com.kwad.sdk.core.JsonModel {
}
