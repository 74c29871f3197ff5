// Stands for the Kuaishou ad SDK model a (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.a;

import com.kwad.sdk.core.JsonModel;

public interface a extends JsonModel {
}
