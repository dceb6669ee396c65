// Stands for media3's Loader.LoadErrorAction as the app's copy of the loader builds it (retry delay, type, fatal);
// type 0 and 1 retry, 2 and 3 don't.
package retry

class RetryAction(@JvmField val retryDelayMs: Long, @JvmField val type: Int, @JvmField val fatal: Boolean)
