// Stand-in for the data transport CCT backend's settings (not on Maven Central): the read timeout of an upload and
// the holder of its JSON encoder configuration.
package cct

class CctConfig(@JvmField val readTimeout: Int, @JvmField val encoderHolder: EncoderHolder) {
    class EncoderHolder(@JvmField val config: Any?)
}
