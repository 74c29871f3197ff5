// Stands for the Kuaishou ad SDK model SceneInfo (fields its JSON parsers read and write).
package com.kwad.sdk.packages.model;

import java.util.List;
import com.kwad.sdk.core.JsonModel;

public class SceneInfo implements JsonModel {
    public String sceneId;
    public List packages;
}
