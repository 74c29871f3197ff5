// Stands for the Kuaishou ad SDK model BaseJsonModel (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.base;

import com.kwad.sdk.core.JsonModel;

public interface BaseJsonModel extends JsonModel {
}
