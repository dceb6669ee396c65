package weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.sync

import app.insight.InsightParser

/** The insights' read state that AppSyncWorker merges: the app's InsightParser. */
val insightManager: InsightParser
    get() = InsightParser
