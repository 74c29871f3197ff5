// Stands for the Kuaishou ad SDK's offline component interface.
package com.kwad.components.core.offline.api.component;

public interface OfflineComponent {
}
