package app.databinding7

import app.cache.room.KvEntity
import app.log.base.Logger2
import app.ui.dialog.sheet.SheetDialogHelper
import com.oo.nativeutil.NativeStringLoader

class FlagApplier(
    private val flag: Boolean,
) : (KvEntity?) -> Unit {
    override fun invoke(entity: KvEntity?) {
        applyFlag(entity)
    }

    fun applyFlag(entity: KvEntity?) {
        Logger2.log(NativeStringLoader.decodeString(byteArrayOf(), 112) + flag)
        SheetDialogHelper.setSuppressed(flag)
    }
}
