/*
 * Gives enabled channel entries their fragments and holds a count that observers see as read-only
 * LiveData. loadFragments walks the list in order, logs and skips disabled entries, and stores
 * each enabled entry's created fragment. filterEnabled drops disabled entries without creating
 * fragments.
 */
package app.tabs

import app.log.base.Logger2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.crypto.decodeBase64
import app.feature.tabs.scope.channel.ChannelInfo
import com.oo.nativeutil.NativeStringLoader

object FragmentLoader {
    private val TAG = decodeBase64(byteArrayOf(), 107)
    private val countLiveData = MutableLiveData<Int>()
    fun getCountLiveData(): LiveData<Int> = countLiveData

    fun loadFragments(itemsWithFragments: List<ChannelInfo>) {
        Logger2.log(decodeBase64(byteArrayOf(), 10), decodeBase64(byteArrayOf(), 124))

        for (itemInfo in itemsWithFragments) {
            if(!itemInfo.isEnabled()) {
                Logger2.log(decodeBase64(byteArrayOf(), 46),
                    NativeStringLoader.decodeString(byteArrayOf(), 243) + itemInfo.getTitle() + decodeBase64(byteArrayOf(), 155))
                continue
            }

            // A Throwable from createFragment is printed and becomes null, and setFragment still
            // receives that null, so one failing entry does not stop the rest.
            val fragment = try {
                itemInfo.createFragment()
            } catch (th: Throwable) {
                th.printStackTrace()
                null
            }
            itemInfo.setFragment(fragment)
        }

        Logger2.log(decodeBase64(byteArrayOf(), 94),
            NativeStringLoader.decodeString(byteArrayOf(), 204))
    }

    fun filterEnabled(list:List<ChannelInfo>):List<ChannelInfo>{
        // Works on a copy, so the caller's list is left unchanged.
        val list1 = list.toMutableList()
        val iterator = list1.iterator()
        while (iterator.hasNext()) {
            if (!iterator.next().isEnabled()) {
                iterator.remove()
            }
        }
        return list1
    }
    fun setCount(count:Int){
        // LiveData.setValue must be called on the main thread.
        countLiveData.setValue(count)
    }
}
