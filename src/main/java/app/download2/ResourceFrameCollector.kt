/*
 * Builds a download plan for each distinct action id, pairing attribute and text resources with
 * one resource per requested frame type, each versioned from the action mapping. An empty mapping
 * triggers one mapping download and reload, and if the mapping is still empty, null is returned.
 */
package app.download2

import androidx.core.content.db.ActionJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.download.AttrResource
import app.download.DownloadAction
import app.download.ResourceFactory
import app.download.TextResource
import app.weight2.WorkoutTypes

class ResourceFrameCollector(
    private val actionIds: List<Int>,
    private val frameTypes: List<Int>,
    private val forceUpdate: Boolean
) {
    private var actionJsonMap: Map<Int, ActionJson>? = null

    private fun loadActionMap(): Map<Int, ActionJson> =
        ActionMappingStore.getAllActionJsonList().map { it.actionId to it }.toMap()

    suspend fun collect(): List<DownloadAction>? {
        actionJsonMap = loadActionMap()
        if (actionJsonMap.isNullOrEmpty()) {
            withContext(Dispatchers.IO) { MappingDownloadCoroutine().run() }
            actionJsonMap = loadActionMap()
            if (actionJsonMap.isNullOrEmpty()) return null
        }

        // distinct keeps first-occurrence order, so ids [3, 1, 3] give two actions, 3 then 1.
        return actionIds.distinct().map { actionId ->
            val map = actionJsonMap
            // After the checks above the map is non-empty, so the map lookup is used, and an id
            // missing from it yields a null action and version -1 for every resource.
            val action = if (map != null && map.isNotEmpty()) map[actionId]
            else ActionMappingStore.queryActionById(actionId)

            val baseResources = listOf(
                AttrResource(actionId, action?.getAttrsVersion() ?: -1),
                TextResource(actionId, action?.getTextVersion() ?: -1)
            )

            val frameResources = frameTypes.map { frameType ->
                val frameName = WorkoutTypes.typeName(frameType)
                ResourceFactory.create(
                    frameType,
                    actionId,
                    action?.getVersion(frameName, forceUpdate, true) ?: -1,
                    forceUpdate,
                    true
                )
            }

            DownloadAction(baseResources + frameResources, actionId)
        }
    }
}
