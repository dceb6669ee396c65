// Stand-in for the data transport CCT backend's response reader (LogResponse.fromJson; not on Maven Central): reads
// the server's wait before the next upload ("nextRequestWaitMillis", 0 when absent).
package batches

import org.json.JSONObject
import java.io.Reader

object Decoder {
    class Response(@JvmField val waitMillis: Long)

    @JvmStatic
    fun parse(reader: Reader): Response {
        val text = reader.readText()
        val wait = try { JSONObject(text).optLong("nextRequestWaitMillis", 0L) } catch (e: Exception) { 0L }
        return Response(wait)
    }
}
