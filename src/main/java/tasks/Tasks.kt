package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Runs [block] to its end on the calling thread. */
fun <T> executeTask(block: suspend () -> T): T = runBlocking { block() }

/** Starts [block] in [scope]. */
fun launchTask(scope: CoroutineScope, block: suspend () -> Unit): Job = scope.launch { block() }
