package app.support

import app.loader.WeightedSample
import reportdata.ReportFile

/**
 * The comparators of one decompiled class, told apart by [kind]: 23 orders weighted samples by index, 24 by value
 * (app.loader.SlidingPercentile), 25 orders reports newest first (app.core2.AppHelpers.uploadCrashReports).
 */
class SampleComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        23 -> (a as WeightedSample).index - (b as WeightedSample).index
        24 -> (a as WeightedSample).value.compareTo((b as WeightedSample).value)
        else -> (a as ReportFile).compareTo(b as ReportFile)
    }
}
