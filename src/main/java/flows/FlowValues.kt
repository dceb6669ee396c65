package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The value a stored setting's flow holds now (its first emission). */
suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()

@JvmName("firstValueOf")
suspend fun <T> Flow<T>.firstValue(): T = first()

/** Waits for the first value of [flow] (a stored setting emits its current value at once). */
suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()
