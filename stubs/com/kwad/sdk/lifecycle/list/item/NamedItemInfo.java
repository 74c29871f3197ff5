// Stands for the Kuaishou ad SDK model NamedItemInfo (fields its JSON parsers read and write).
package com.kwad.sdk.lifecycle.list.item;

import com.kwad.sdk.core.JsonModel;

public class NamedItemInfo implements JsonModel {
}
