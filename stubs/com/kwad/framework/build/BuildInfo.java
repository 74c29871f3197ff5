// Stands for the Kuaishou ad SDK's build flags (a release build).
package com.kwad.framework.build;

public final class BuildInfo {
    public static boolean isDebug;
}
