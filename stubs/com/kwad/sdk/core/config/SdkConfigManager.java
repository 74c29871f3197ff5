// Stands for the Kuaishou ad SDK's config manager, whose generated initConfigList loads the config lists.
package com.kwad.sdk.core.config;

public final class SdkConfigManager {
}
