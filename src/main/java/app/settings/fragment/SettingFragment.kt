/*
 * Builds a preference screen from an XML resource with two time-based switches and two checkboxes
 * that open other screens. Each switch shows as checked when its stored timestamp in SettingsStore
 * lies within 24 hours of now, in either direction. Clicking a switch writes the current time or 0
 * back to the store and reports an event through EventReporter. The checkboxes share the
 * fragment's own onPreferenceClick, which routes by preference key to navigateWithParam.
 */
package app.settings.fragment

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.crypto.decodeBase64
import app.core.ads.tools.EventReporter
import app.navigation.navigateWithParam
import app.remote.config.SettingsStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import java.util.concurrent.TimeUnit

@Route(path = "/open/fragment/setting")
class SettingFragment : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener {

    companion object {
         @JvmField
         val tag: String = NativeStringLoader.decodeString(byteArrayOf(), 128)

        @JvmStatic
        fun newInstance() = SettingFragment()

    }





    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.mdc)

        //开关1
        val switchSetting1 = findPreference<SwitchPreferenceCompat>(firstKey())
        // 获取当前时间和存储的时间之间的时间差
        val currentTime = System.currentTimeMillis()
        val endTime = SettingsStore.getInstance().endTime
        // Example: endTime saved at 10:00 yesterday with now at 09:00 gives 23 hours, so the
        // switch starts checked. At 11:00 the difference is 25 hours, so it starts unchecked. A
        // stored 0 gives a difference equal to the whole epoch time, far over 24 hours.
        val timeDifference = currentTime - endTime
// 检查时间差是否在二十四小时内
        val isWithinTwentyFourHours = Math.abs(timeDifference) <= TimeUnit.HOURS.toMillis(24)!!
        // Each switch step is null-safe, so a key missing from the XML leaves the screen without
        // that switch and without its listener.
        switchSetting1?.isChecked = isWithinTwentyFourHours
        //点击事件监听
        switchSetting1?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            //根据修改后的状态存入缓存（内容为记录点击时间）
            val checked = switchSetting1?.isChecked ?: false
            // The switch has already toggled when this listener runs, so checked is the new state.
            if (checked) {
                SettingsStore.getInstance().endTime = System.currentTimeMillis()
                EventReporter.sendMessage(decodeBase64(byteArrayOf(), 136))
            } else  {
                // Writing 0 makes the 24-hour check fail on the next screen build, so the switch
                // comes back unchecked.
                val resetedStartTime = 0L
                SettingsStore.getInstance().endTime = resetedStartTime
                EventReporter.sendMessage(decodeBase64(byteArrayOf(), 142))
            }
           // Returning false lets the preference finish its normal click handling.
           false
        }

        val findPreference = findPreference<CheckBoxPreference>(checkBoxKey())
        findPreference?.onPreferenceClickListener = this

        //开关2
        val switchSetting2 = findPreference<SwitchPreferenceCompat>(secondKey())
        // 获取当前时间和存储的时间之间的时间差
        val currTime = System.currentTimeMillis()
        // The second switch follows the same 24-hour rule as the first switch, but it is driven by
        // startTime.
        val startTime = SettingsStore.getInstance().startTime
        val timeDiff = currTime - startTime
// 检查时间差是否在二十四小时内
        val isWithinTwentyFourHrs = Math.abs(timeDiff) <= TimeUnit.HOURS.toMillis(24)!!
        switchSetting2?.isChecked = isWithinTwentyFourHrs
        switchSetting2?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            //根据修改后的状态存入缓存（内容为记录点击时间）
            val checked = switchSetting2?.isChecked ?: false
            if (checked) {
                SettingsStore.getInstance().startTime = System.currentTimeMillis()
                EventReporter.sendMessage(decodeBase64(byteArrayOf(), 234))
            } else  {
                SettingsStore.getInstance().startTime = 0L
                EventReporter.sendMessage(decodeBase64(byteArrayOf(), 181))
            }
            false
        }

        val findPreference1 = findPreference<CheckBoxPreference>(thridKey())
        findPreference1?.onPreferenceClickListener = this


    }



    private fun firstKey(): String {
        return NativeStringLoader.decodeString(byteArrayOf(), 192)
    }
    private fun checkBoxKey(): String {
        return decodeBase64(byteArrayOf(), 24)
    }

    private fun secondKey(): String {
        return NativeStringLoader.decodeString(byteArrayOf(), 80)
    }
    private fun thridKey(): String {
        return decodeBase64(byteArrayOf(), 175)
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // The key is compared by value against the two decoded strings, and any other key does
        // nothing.
        val key = preference?.key
        if (key == decodeBase64(byteArrayOf(), 207)) {
            // context is null once the fragment is detached, and in that case navigation is
            // skipped.
            context?.let { navigateWithParam(it, decodeBase64(byteArrayOf(), 113), NativeStringLoader.decodeString(byteArrayOf(), 188)) }
        } else if (key == decodeBase64(byteArrayOf(), 221)) {
            context?.let { it1 -> navigateWithParam(it1, NativeStringLoader.decodeString(byteArrayOf(), 13), NativeStringLoader.decodeString(byteArrayOf(), 67)) }
        }
        return false
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(decodeBase64( byteArrayOf(),60))
        EventReporter.sendMessage(NativeStringLoader.decodeString( byteArrayOf(), 125))

    }







    override fun onDestroyView() {
        super.onDestroyView()

    }




}
