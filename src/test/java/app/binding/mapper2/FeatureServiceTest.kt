package app.binding.mapper2

import app.base.core.service.FeatureProvider
import com.didi.drouter.api.FragmentLoader
import org.junit.Assert.assertEquals
import org.junit.Test

class FeatureServiceTest {

    // The page services that the tab registry reads include this one, with its route.
    @Test
    fun isOfferedAmongThePageServices() {
        val service = FragmentLoader.load(FeatureProvider::class.java).all().single { it is FeatureService }
        assertEquals(FeatureService().url(), service.url())
    }
}
