// Stands for the Kuaishou ad SDK model ABParams (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;

public class ABParams implements JsonModel {
}
