// Stands for the Kuaishou ad SDK model RuleEntry (fields its JSON parsers read and write).
package com.kwad.sdk.lifecycle.entry;

import com.kwad.sdk.core.JsonModel;

public class RuleEntry implements JsonModel {
}
