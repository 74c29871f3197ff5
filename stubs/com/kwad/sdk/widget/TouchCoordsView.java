// Stands for the Kuaishou ad SDK's view that reports the coordinates of touches on it.
package com.kwad.sdk.widget;

public interface TouchCoordsView {
}
