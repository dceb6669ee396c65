// Stands for media3's FlagSet (its constructor is private): the set of flags that a builder
// (app.tasks.ConfigFetcher's addIndex/lockBits) collected.
package media

import android.util.SparseBooleanArray

class IndexFlags(private val flags: SparseBooleanArray)
