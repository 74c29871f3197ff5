package app.widget.loading

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.model.ViewItem
import app.sdk.core.ads.manager.render.BaseAdRenderer
import app.widget.databinding.LottieLoadingBinding
import com.airbnb.lottie.LottieDrawable
import com.yyy.zngjlxc.R

//加载动画
class LottieLoadingHolder : BaseAdRenderer() {
    private lateinit var binding: LottieLoadingBinding

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getIconView(): ImageView = binding.iconView

    override fun getTitleView(): TextView = binding.titleView

    override fun getDescView(): TextView = binding.descView

    override fun getCloseView(): View = binding.closeView

    override fun getLogoView(): ImageView = binding.logoView

    override fun getLayoutId(): Int = R.layout.fxq

    override fun getRoot(
        context: Context,
        container: ViewGroup,
        viewItem: ViewItem
    ): View {
        binding = LottieLoadingBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )

        // 初始化 Lottie 动画，无限循环播放
        binding.animationView.apply {
            setAnimation(R.raw.gjc)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        return binding.root
    }


}
