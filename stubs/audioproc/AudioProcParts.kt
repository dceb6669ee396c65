package audioproc

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.ShortBuffer

/** Stands for media3's AudioProcessor.AudioFormat (sample rate, channels, encoding). */
class StreamFormat(@JvmField val sampleRate: Int, @JvmField val channelCount: Int, @JvmField val encoding: Int) {
    companion object {
        @JvmField val NOT_SET = StreamFormat(-1, -1, -1)
    }
}

/** Stands for media3's AudioProcessor. */
interface Processor {
    companion object {
        @JvmField val EMPTY_BUFFER: ByteBuffer = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder())
    }
}

/** Stands for media3's SonicAudioProcessor: speed and pitch and its pending formats and buffers. */
class PitchShifter : Processor {
    @JvmField var speed: Float = 1.0f
    @JvmField var pitch: Float = 1.0f
    @JvmField var pendingInputFormat: StreamFormat = StreamFormat.NOT_SET
    @JvmField var pendingOutputFormat: StreamFormat = StreamFormat.NOT_SET
    @JvmField var inputFormat: StreamFormat = StreamFormat.NOT_SET
    @JvmField var outputFormat: StreamFormat = StreamFormat.NOT_SET
    @JvmField var buffer: ByteBuffer = Processor.EMPTY_BUFFER
    @JvmField var shortBuffer: ShortBuffer = Processor.EMPTY_BUFFER.asShortBuffer()
    @JvmField var outputBuffer: ByteBuffer = Processor.EMPTY_BUFFER
    @JvmField var pendingSampleRate: Int = -1
}
