// Stands for the Kuaishou ad SDK model ImageLoaderInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.imageloader;

import com.kwad.sdk.core.JsonModel;

public class ImageLoaderInfo implements JsonModel {
    public int totalCount;
    public int failedCount;
    public int successCount;
    public double duration;
}
