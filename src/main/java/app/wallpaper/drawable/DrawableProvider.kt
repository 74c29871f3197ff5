package app.wallpaper.drawable

import com.alibaba.android.arouter.facade.template.IProvider

/** The routed wallpaper drawable service; its key is what the start reports as the status tracker's name. */
interface DrawableProvider : IProvider {
    fun getKey(): String
}
