package convert

import app.storage.SpInfo

/** A stored value with its update time as the backup's item, and back. */
fun <T> Pair<T, Long>.toItem(): SpInfo<T> = SpInfo(first, second)

fun <T> SpInfo<T>.toKotlinPair(): Pair<T, Long> = Pair(value, updateTime)
