package store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The value a stored setting holds now, as [T]. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<*>.await(): T = first() as T
