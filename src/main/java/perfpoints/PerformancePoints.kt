package perfpoints

import android.media.MediaCodecInfo
import android.os.Build
import androidx.annotation.RequiresApi

/** The video load the player checks a decoder's performance points against: 720p at 60 frames a second. */
object PerformancePoints {
    private var point: Any? = null

    /** Makes the target point (API 29 and up, where decoders report performance points). */
    @JvmStatic
    fun prepare() {
        if (point == null && Build.VERSION.SDK_INT >= 29) point = MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60)
    }

    @JvmStatic
    @RequiresApi(29)
    fun target(): MediaCodecInfo.VideoCapabilities.PerformancePoint {
        prepare()
        return point as MediaCodecInfo.VideoCapabilities.PerformancePoint
    }
}
