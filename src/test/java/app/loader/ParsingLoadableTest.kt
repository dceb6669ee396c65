package app.loader

import android.net.Uri
import androidx.media3.common.util.Util
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.datasource.DataSpec
import crashlytics.ShapeSettingsHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A load opens the source, hands the stream to the parser (here the xs:dateTime server-time parser) and keeps its result. */
@RunWith(RobolectricTestRunner::class)
class ParsingLoadableTest {

    @Test
    fun loadParsesTheFirstLineAndCountsOnlyItsOwnBytes() {
        val body = "2026-12-17T03:00:00Z\nignored\n".toByteArray()
        val loadable = ParsingLoadable(ByteArrayDataSource(body), DataSpec(Uri.parse("test://time")), 5, ShapeSettingsHolder(0))

        loadable.load()
        assertEquals(Util.parseXsDateTime("2026-12-17T03:00:00Z"), loadable.result)
        val firstRead = loadable.statsDataSource.bytesRead

        loadable.load()
        assertEquals(firstRead, loadable.statsDataSource.bytesRead)
    }
}
