package app.source.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class CountryNamesTest {
    @Test
    fun namesWithOneMissingStillHash() {
        val parsed = Gson().fromJson("{\"chn\":\"良\"}", CountryNames::class.java)
        assertEquals(parsed.hashCode(), Gson().fromJson("{\"chn\":\"良\"}", CountryNames::class.java).hashCode())
    }
}
