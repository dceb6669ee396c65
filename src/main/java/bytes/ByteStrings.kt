package bytes

/** Present while the analytics side has its user-property settings; null means the remote values are not used. */
class ByteStrings
