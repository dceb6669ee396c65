/*
 * Converts a RolloutsState's assignments into RolloutRecord entries, capping each parameter value
 * at 256 characters. It then stores them in the RolloutStore held as the ConfigHelper's scheduler.
 * When the store reports a change, a snapshot of it is wrapped in a task and submitted to the
 * ConfigHelper's buffer. The update and the snapshot run under the store's lock, so the snapshot
 * matches the list just written.
 */
package app.crashlytics

import android.util.Log
import app.collections.CollectionSizer
import app.config.ConfigHelper
import app.crashlytics.model.RolloutRecord
import app.net.RolloutStore
import app.rollouts.RolloutAssignment
import app.rollouts.RolloutsState
import app.work.ReferenceCleaner
import com.facebook.internal.s_2

internal class RolloutsStateUpdater(val userMetadata: ConfigHelper) {
    fun updateRolloutsState(rolloutsState: RolloutsState) {
        val metadata = userMetadata
        val assignments: MutableList<RolloutAssignment> =
            rolloutsState.rolloutAssignments
        val rolloutAssignmentList: MutableList<RolloutRecord> =
            ArrayList<RolloutRecord>(CollectionSizer.sizeOrDefault(assignments, 10))
        val iterator: Iterator<*> = assignments.iterator()
        while (iterator.hasNext()) {
            // Any element that is not a RolloutAssignment throws ClassCastException here, before
            // the store is touched.
            val assignment: RolloutAssignment = iterator.next() as RolloutAssignment
            val rolloutID = assignment.rolloutId
            val parameterKey = assignment.parameterKey
            val parameterValue: String = assignment.parameterValue
            var truncatedParameterValue: String = parameterValue
            // A 300-character value keeps its first 256 characters, and values of 256 or fewer
            // pass unchanged.
            if (parameterValue.length > 256) {
                truncatedParameterValue = parameterValue.substring(0, 256)
            }
            val variantId = assignment.variantId
            val templateVersion = assignment.templateVersion
            rolloutAssignmentList.add(
                RolloutRecord(
                    rolloutID,
                    parameterKey,
                    truncatedParameterValue,
                    variantId,
                    templateVersion
                )
            )
        }
        val lock: RolloutStore = metadata.scheduler as RolloutStore
        // Holding the store's monitor keeps another thread from changing the store between the
        // update and the snapshot.
        synchronized(lock) {
            // The task is submitted only when update returns true; otherwise nothing is sent.
            if ((metadata.scheduler as RolloutStore).update(rolloutAssignmentList)) {
                val rolloutsStateForAnalytics =
                    (metadata.scheduler as RolloutStore).snapshot()
                (metadata.buffer as ReferenceCleaner).submit(
                    s_2(
                        3,
                        metadata,
                        rolloutsStateForAnalytics
                    )
                )
            }
        }

        // logDebug repeats this check itself, so this outer test only skips the extra call.
        if (ProcessUtils.isLoggable(Log.DEBUG)) {
            ProcessUtils.logDebug("Updated Crashlytics Rollout State")
        }
    }
}
