/*
 * Renders an AdSceneItem as key and value joined by a colon, so key a with value 1 gives a:1.
 */
package app.assets.browser

import app.config.ad.AdConfig2

internal object ItemLabelFormatter : (AdConfig2.AdSceneItem) -> CharSequence {
    override fun invoke(item: AdConfig2.AdSceneItem): CharSequence {
        return "${item.key}:${item.value}"
    }
}
