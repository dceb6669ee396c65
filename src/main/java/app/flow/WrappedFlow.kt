package app.flow

import kotlinx.coroutines.flow.Flow

/** A flow that hands on what [source] emits. */
class WrappedFlow<T>(val source: Flow<T>) : Flow<T> by source
