// Stand-in for two library parts the app's code names by one class: Flutter's MethodChannel (io.flutter.plugin.common;
// not served by Maven Central: a named channel on a messenger with its codec, and its call handler), and Coil's check
// whether a cached bitmap's config suits a request (RequestService.isConfigValidForHardware, internal to Coil).
package common

import android.graphics.Bitmap
import channels.CallHandler
import coil.request.ImageRequest
import messaging.MessageChannelHost
import messaging.StandardCodec

class SharedUtils(
    @JvmField val messenger: MessageChannelHost,
    @JvmField val name: String,
    @JvmField val codec: StandardCodec,
    @JvmField val kind: Int
) {
    @JvmField
    var handler: CallHandler? = null

    fun setMethodCallHandler(handler: CallHandler?) {
        this.handler = handler
    }

    companion object {
        /** A hardware bitmap suits only a request that allows hardware bitmaps; every other config suits all. */
        @JvmStatic
        fun isConfigAllowed(request: ImageRequest, config: Bitmap.Config): Boolean =
            config != Bitmap.Config.HARDWARE || request.allowHardware
    }
}
