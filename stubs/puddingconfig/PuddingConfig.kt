package puddingconfig

/** Stands for the Pudding top-banner library's settings (the library is not on Maven Central): two numbers. */
class PuddingConfig(@JvmField val first: Int, @JvmField val second: Int)
