// Stands for the Kuaishou ad SDK's offline reward component interface.
package com.kwad.components.core.offline.api.reward;

public interface OfflineRewardComponent {
}
