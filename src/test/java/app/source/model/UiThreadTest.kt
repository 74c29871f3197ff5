package app.source.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class UiThreadTest {
    @Test
    fun parsedWithoutLocalStillHashes() {
        val parsed = Gson().fromJson("{}", UiThread::class.java)
        assertEquals(parsed.hashCode(), Gson().fromJson("{}", UiThread::class.java).hashCode())
    }
}
