// Stands for the Kuaishou ad SDK model MatrixTemplate (fields its JSON parsers read and write).
package com.kwad.sdk.matrix.model;

import com.kwad.sdk.core.JsonModel;

public class MatrixTemplate implements JsonModel {
}
