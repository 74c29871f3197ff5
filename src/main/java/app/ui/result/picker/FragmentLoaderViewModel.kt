package app.ui.result.picker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.crypto.decodeBase64
import app.ui.tabs.helper.TabHelper
import app.fragment.router.DelegateFragment
import app.livedata.ResultCallback
import app.livedata.TaggedValue
import com.oo.nativeutil.NativeStringLoader
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirstOrNull

class FragmentLoaderViewModel: ViewModel() {


    private fun loadDelegateFragment(activity: FragmentActivity,
                                     key: String,
                                     callback: ResultCallback<TaggedValue<Fragment>>) {
        val fragment  = DelegateFragment.getInstance().newFragment(0,
            NativeStringLoader.decodeString(byteArrayOf(), 37))
         val taggedValue  = if(fragment != null) TaggedValue.ofValue(fragment) else {
            TaggedValue.create<Fragment>(label = NativeStringLoader.decodeString(byteArrayOf(), 140))
        }
        callback.accept(taggedValue)
    }

    private suspend fun fetchFragment(activity: FragmentActivity,
                                      key: String) : TaggedValue<Fragment> {
          val tab =  TabHelper.findTabByType(key)
          val result : TaggedValue<Fragment>? = if (tab == null) TaggedValue.create<Fragment>(label = decodeBase64(byteArrayOf(), 201)) else try {
             val fragment = TabHelper.loadFragment(activity, tab).awaitFirstOrNull()
                 if (fragment != null) {
                     TaggedValue.ofValue(fragment)
                 } else
                     TaggedValue.create<Fragment>(label = NativeStringLoader.decodeString(byteArrayOf(), 255))
         } catch ( e : Throwable) {
             e.printStackTrace()
             TaggedValue.create<Fragment>(label = decodeBase64(byteArrayOf() , 58))
        }
         // Fall back to a generic error when no result was produced
         return result ?: TaggedValue.create<Fragment>(label = NativeStringLoader.decodeString(byteArrayOf(), 48))
    }

     fun loadFragment(activity: FragmentActivity,
                      key: String,
                      callback: ResultCallback<TaggedValue<Fragment>>) {
         if(key == NativeStringLoader.decodeString(byteArrayOf(), 205)) {
             loadDelegateFragment(activity, key, callback)
         } else {
             activity.lifecycleScope.launch {
                 val taggedValue = fetchFragment(activity, key)
                 callback.accept(taggedValue)
             }
         }
      }

     companion object {
         @JvmField
         val encodedKey = decodeBase64(byteArrayOf(), 158)
     }

}
