// Stands for the Kuaishou ad SDK model ConfigEntry (fields its JSON parsers read and write).
package com.kwad.sdk.lifecycle.entry;

import com.kwad.sdk.core.JsonModel;

public class ConfigEntry implements JsonModel {
}
