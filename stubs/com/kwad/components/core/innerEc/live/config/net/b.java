// Stands for the Kuaishou ad SDK model b (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc.live.config.net;

import com.kwad.sdk.core.JsonModel;

public class b implements JsonModel {
}
