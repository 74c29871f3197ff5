// Stands for the Kuaishou ad SDK model ParsableModel (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.base;

import com.kwad.sdk.core.JsonModel;

public interface ParsableModel extends JsonModel {
}
