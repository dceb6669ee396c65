// Stand-in for the data decoder Glide's DataUrlLoader.StreamFactory holds (kind 6 in the app's copy): turns a
// "data:" address's base64 payload into a stream.
package loader

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.InputStream

class RecentWeightLoader(val kind: Int) {
    fun decode(url: String): InputStream {
        require(url.startsWith("data:image")) { "Not a valid image data URL." }
        val comma = url.indexOf(',')
        require(comma != -1) { "Missing comma in data URL." }
        require(url.substring(0, comma).endsWith(";base64")) { "Not a base64 image data URL." }
        return ByteArrayInputStream(Base64.decode(url.substring(comma + 1), Base64.DEFAULT))
    }
}
