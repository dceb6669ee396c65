package report

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ChartDataSource

/** The report weight card's click target: the report page ([target]) that opens the weight dialogs ([kind] 29). */
class WeightCardTarget(@JvmField val target: Any, @JvmField val kind: Int) : ChartDataSource
