// Stands for the Kuaishou ad SDK's JSON model base class under another name.
package com.kwad.sdk.core.response.base;

public abstract class BaseJsonObject implements com.kwad.sdk.core.JsonModel {
}
