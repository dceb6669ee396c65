// Stands for media3's LoadEventInfo as the app's copy of the DASH source builds it: the spec of a load's first try.
package loadinfo

import androidx.media3.datasource.DataSpec

class LoadInfo(@JvmField val dataSpec: DataSpec?) {
    constructor() : this(null)
}
