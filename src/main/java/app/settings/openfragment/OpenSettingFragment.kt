/*
 * Shows a preference screen with two switches that mirror two flags in SettingsStore: the muted
 * flag and the auto-start flag. Each switch is set from its flag when the preferences are created.
 * On click, each switch passes itself to a private handler that writes its checked state back to
 * the store.
 */
package app.settings.openfragment

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.crypto.decodeBase64
import app.core.ads.tools.EventReporter
import app.settings.fragment.SettingFragment
import app.remote.config.SettingsStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

@Route(path = "/open/fragment/openSetting")
class OpenSettingFragment : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener {

    companion object {
         @JvmField
         val tag: String = NativeStringLoader.decodeString(byteArrayOf(), 112)

         @JvmStatic
         fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }



    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.hg2)

        //开关1
        val muteSetting = findPreference<SwitchPreferenceCompat>(primaryKey())
        // The stored flag, not the XML default, decides the starting state each time the screen is
        // built.
        muteSetting?.isChecked = SettingsStore.getInstance().isMuted
        // The lambda captures muteSetting, so the handler reads the same switch instance that was
        // clicked.
        muteSetting?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            onPrimarySwitchClick(muteSetting, it)
        }

        //开关2
        val startSetting = findPreference<SwitchPreferenceCompat>(secondaryKey())
        startSetting?.isChecked = SettingsStore.getInstance().isAutoStart
        startSetting?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            onSecondarySwitchClick(startSetting, it)
        }


    }


    private fun primaryKey(): String {
        return NativeStringLoader.decodeString(
            byteArrayOf(), 113
        )
    }


    private fun secondaryKey(): String {
        return decodeBase64(
            byteArrayOf(), 158
        )
    }

    private fun onPrimarySwitchClick(muteSetting: SwitchPreferenceCompat?, it: Preference): Boolean {
        // isChecked is read after the click has toggled it, so the new state is the one saved.
        val checked = muteSetting?.isChecked ?: false
        SettingsStore.getInstance().setMuted(checked)
        // Returning false keeps the preference's normal click handling going.
        return false
    }

    private fun onSecondarySwitchClick(
        startSetting: SwitchPreferenceCompat?,
        it: Preference
    ): Boolean {
        val checked = startSetting?.isChecked ?: false
        // This follows the same pattern as the mute handler, but writes through the isAutoStart
        // property.
        SettingsStore.getInstance().isAutoStart = checked
        return false
    }

    /**
     * This always returns false, so any preference given this listener keeps its default click
     * handling.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        return false
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title and the screen event are set each time the activity is created, so a recreated
        // activity reports again.
        activity?.setTitle(
            NativeStringLoader.decodeString(
                byteArrayOf(), 75
            )
        )
        EventReporter.sendMessage(
            decodeBase64(
                byteArrayOf(), 189
            )
        )


    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
