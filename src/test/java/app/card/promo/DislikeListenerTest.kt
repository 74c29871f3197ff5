package app.card.promo

import app.ui.BannerAgent
import app.ui.fragment4.AppHolder
import com.didi.drouter.api.FragmentLoader
import com.yyy.zngjlxc.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DislikeListenerTest {
    // The tab card is offered through the service table; its page is a hidden route name, so it hands a blank page.
    @Test
    fun cardIsOfferedAsATabCardService() {
        AppHolder.application = RuntimeEnvironment.getApplication()
        val card = FragmentLoader.load(BannerAgent::class.java).all().single()
        assertEquals(200002, card.getCardType())
        assertEquals(AppHolder.application.getString(R.string.kva), card.getTitle())
        assertEquals(androidx.fragment.app.Fragment::class.java, card.createFragment().javaClass)
    }
}
