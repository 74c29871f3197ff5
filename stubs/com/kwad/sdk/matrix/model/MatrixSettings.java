// Stands for the Kuaishou ad SDK model MatrixSettings (fields its JSON parsers read and write).
package com.kwad.sdk.matrix.model;

import java.util.List;
import com.kwad.sdk.core.JsonModel;

public class MatrixSettings implements JsonModel {
    public int type;
    public List styles;
    public MatrixTemplate template;
    public List cardTypes;
    public List redirectTypes;
}
