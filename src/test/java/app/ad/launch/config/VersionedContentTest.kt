package app.ad.launch.config

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class VersionedContentTest {
    @Test
    fun keysTheConfigOmitsKeepTheirDefaults() {
        val parsed = Gson().fromJson("""{"content":{"max":3}}""", VersionedContent::class.java)
        val content = parsed.content!!
        assertEquals(3, content.maxCount)
        assertEquals(36000L, content.refreshCooldown)
        assertEquals("", content.midType)
    }
}
