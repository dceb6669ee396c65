package text

/** A small slot holder that SpeechFlags sizes at load time ([capacity] entries). */
class ByteStrings(val capacity: Int)
