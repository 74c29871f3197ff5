// Stands for the Kuaishou ad SDK model AdLabelImpl (fields its JSON parsers read and write).
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.JsonModel;

public class AdLabelImpl implements JsonModel {
}
