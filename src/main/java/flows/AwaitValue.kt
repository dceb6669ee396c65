package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The value a stored setting's flow holds now (it emits its current value at once). */
suspend fun <T> Flow<T>.awaitValue(): T = first()
