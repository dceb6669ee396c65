/*
 * Holds the state of a screen that replaces one exercise with another: the exercise id, chosen
 * focus areas, search query, listed items and picked action. Screen events enter through onEvent,
 * which maps them to ExerciseEvent subclasses for reduce. Most branches of reduce rerun a search
 * on viewModelScope and store the result with setState, and the screen reads Flows derived from
 * reduce. Searching filters a lazily loaded action list by an excluded id, focus muscle groups and
 * a case-insensitive name match. The shuffle path runs buildGroupedList instead, which puts random
 * suggestions and history matches above alphabetical sections.
 */
package app.workout

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import androidx.lifecycle.viewModelScope
import app.flow.HandleViewModel
import app.context.AppContextHolder
import app.data.AppData
import app.locale.Languages
import app.log.Logger
import app.reminder2.ActionTimeConfig
import app.reminder2.HistoryEntry
import app.reminder2.WorkoutHistory
import app.coroutines.escapeRegex
import app.workout2.FocusData
import app.workout2.TextKey
import app.workout2.SerialBase
import com.google.gson.Gson
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import workout.ActionFocusItemSelectionToggled
import workout.ActionItemClicked
import workout.ActionSearchQueryChanged
import workout.FocusFilterCleared
import workout.FocusItemSelected
import workout.ShuffleClicked

class ExerciseActionViewModel(handle: SavedStateHandle) : HandleViewModel<ExerciseFilter>(handle) {

  companion object {
    /**
     * Java-callable wrapper that groups items using the exercise id in the current state; the
     * ReplaceAction branch of reduce uses it.
     */
    @JvmStatic
    fun buildGroupedListForSelection(
      vm: ExerciseActionViewModel,
      items: ArrayList<ActionListItem>,
    ): List<Any> {
      return vm.buildGroupedList(items, vm.reduce.value.exerciseId)
    }

    /**
     * Java-callable wrapper that searches with the current state's exercise id, so that exercise
     * is left out of its own results.
     */
    @JvmStatic
    fun searchActionsByQuery(
      vm: ExerciseActionViewModel,
      query: String,
      focusIds: List<Int>,
    ): ArrayList<ActionListItem> {
      return vm.searchActions(vm.reduce.value.exerciseId, focusIds, query)
    }
  }

  override fun provideParcelable() = ExerciseFilter(-1, emptyList(), "", emptyList(), null)

  private val storeName = com.bumptech.glide.c_2.o("", "")

  /**
   * Loaded on first use and then kept; it goes through getWorkout, so reading it also loads
   * workout.
   */
  private val actionList: Lazy<List<ActionListVo>> = lazy { AppData.actionList(getWorkout()) }

  /**
   * Per-action configs keyed by action id, loaded once; an action missing here counts as priority
   * 1 and is never picked as a suggestion.
   */
  private val actionStates: Lazy<Map<Int, ActionTimeConfig>> = lazy { AppData.actionTimeConfigs() }

  private val workout = lazy { AppData.newWorkout() }

  private val searchHints = lazy {
    actionList.value.map { item ->
      val name = workout.value.exerciseVoMap[item.actionId]?.name ?: ""
      val displayHint =
        if (
          Languages.currentLocale.language == Languages.english.locale.language &&
            item.actionId != 244
        ) name.firstOrNull()?.toString() ?: ""
        else ""
      ActionListItem(item, displayHint, null, "")
    }
  }

  /**
   * Filters the loaded actions and wraps each match in an ActionListItem whose hint is the first
   * letter of its name in English and empty otherwise. Example: focusIds [2] with query "squ"
   * keeps actions that share a major muscle with focus group 2 and whose name contains squ in any
   * case.
   */
  fun searchActions(todayIndex: Int, focusIds: List<Int>, query: String): ArrayList<ActionListItem> {
    // The muscle ids of all chosen groups are merged; an empty list turns the muscle test off.
    val muscleIds = focusIds.flatMap { FocusData.groups[it].toList() }
    // Escaping makes the query match as literal text, and find() accepts a match anywhere in the
    // name.
    val regex = Pattern.compile(query.escapeRegex(), Pattern.CASE_INSENSITIVE)

    return actionList
      .value
      .filterNot { it.actionId == todayIndex }
      .filter { item ->
        val mucleListMAjorNumber = workout.value.exerciseVoMap[item.actionId]?.customFields?.muscleMajor ?: emptyList()
        val hasMatchingMuscle =
          if (muscleIds.isEmpty()) true else mucleListMAjorNumber.any { it in muscleIds }

        hasMatchingMuscle &&
          if (query.isNotEmpty())
            // With a non-empty query, an action missing from exerciseVoMap or without a name never
            // matches.
            workout.value.exerciseVoMap[item.actionId]?.name?.let { name ->
              regex.matcher(name).find()
            } ?: false
          else true
      }
      .map { item ->
        val actionName = workout.value.exerciseVoMap[item.actionId]?.name ?: ""
        val hint =
          if (Languages.currentLocale.language == Languages.english.locale.language) {
            // Action 244 is the one English exception to the first-letter hint.
            if (item.actionId == 244) com.bumptech.glide.c_2.o("", "")
            else actionName.firstOrNull()?.toString() ?: ""
          } else ""
        ActionListItem(item, hint, null, "")
      }
      .toCollection(ArrayList())
  }

  fun reduce(event: ExerciseEvent) {
    when (event) {
      is SelectExerciseEvent -> {
        // The state is read before launching, and setState applies the copy to whatever state is
        // current when the search ends.
        val current = reduce.value
        val updatedIds = current.selectedFocusAreaIds.toMutableList().apply { remove(event.id) }
        viewModelScope.launch {
          val items = searchActionsByQuery(this@ExerciseActionViewModel, current.query, updatedIds)
          setState { it.copy(selectedFocusAreaIds = updatedIds, items = items) }
        }
      }

      is ItemRenderer -> {
        val query = reduce.value.query
        viewModelScope.launch {
          if (query == event.query) return@launch
          val items =
            searchActionsByQuery(
              this@ExerciseActionViewModel,
              event.query,
              reduce.value.selectedFocusAreaIds,
            )
          setState { it.copy(query = event.query, items = items) }
        }
      }

      is ReplaceAction ->
        viewModelScope.launch {
          val state = reduce.value
          val items =
            searchActionsByQuery(this@ExerciseActionViewModel, state.query, state.selectedFocusAreaIds)
          // Unlike the other branches, this stores the grouped list with TextKey header rows, so
          // list positions no longer map one to one onto actions.
          setState { it.copy(items = buildGroupedListForSelection(this@ExerciseActionViewModel, items) as List<SerialBase>) }
        }

      is ActionSelectedEvent -> {
        val current = reduce.value.action
        val action = event.action
        // Selecting the already selected action clears the selection.
        if (current != null && current.actionId == action.actionId) {
          setState { it.copy(action = null) }
        } else {
          setState { it.copy(action = action) }
        }
        // Sent in both cases, carrying the previous id (null when nothing was picked) and the
        // clicked id.
        sendEffect(ActionReplacedEffect(current?.actionId, action.actionId))
      }

      is PositionHolder -> {
        val exercise = workout.value.exerciseVoMap[event.position]
        if (exercise != null) {
          val majorIds = exercise.customFields?.muscleMajor ?: emptyList()
          // The event position is used as an exercise id, and an unknown id leaves the state
          // untouched. Each major muscle maps to the first of groups 0 to 7 that contains it, or
          // to -1. Example: muscleMajor [5, 9] with 5 in group 2 and 9 in none gives [2, -1], then
          // uniqueGroups [2].
          val groupIndexes: List<Int> =
            majorIds.map { majorId ->
              (0 until 8).firstOrNull { FocusData.groups[it].contains(majorId) } ?: -1
            }
          val uniqueGroups = groupIndexes.filter { it != -1 }.distinct()
          viewModelScope.launch {
            val items = searchActionsByQuery(this@ExerciseActionViewModel, "", uniqueGroups)
            setState {
              it.copy(
                exerciseId = event.position,
                selectedFocusAreaIds = uniqueGroups,
                items = items,
              )
            }
          }
        }
      }

      is FocusAreasChosen ->
        viewModelScope.launch {
          val items = searchActionsByQuery(this@ExerciseActionViewModel, reduce.value.query, event.ids)
          setState { it.copy(selectedFocusAreaIds = event.ids, items = items) }
        }

      else -> throw NoWhenBranchMatchedException()
    }
  }

  // The replace screen's view of the state (ReplaceExerciseActivity)
  val exerciseItems: Flow<List<Any>> = reduce.map { it.items }
  val focusItems: Flow<List<Any>> = reduce.map { it.selectedFocusAreas() }
  val filterActive: Flow<Boolean> = reduce.map { it.selectedFocusAreaIds.isNotEmpty() }
  val filterText: Flow<String> = reduce.map { if (it.selectedFocusAreaIds.isEmpty()) "" else it.selectedFocusAreaIds.size.toString() }
  val shuffleTipVisible = MutableStateFlow(false)
  /**
   * True while exerciseId is -1; only the PositionHolder branch of reduce changes exerciseId.
   */
  val loading: Flow<Boolean> = reduce.map { it.exerciseId == -1 }
  /** The exercise picked to replace the one shown. */
  val replaceResult = MutableSharedFlow<ActionListVo>(extraBufferCapacity = 1)

  /** The replace screen's events, turned into this model's own. */
  fun onEvent(event: Any) {
    when (event) {
      is ExerciseEvent -> reduce(event)
      is ActionItemClicked -> {
        // Header rows, or a position past the end, yield null here and the click is ignored.
        val item = reduce.value.items.getOrNull(event.position) as? ActionListItem ?: return
        reduce(ActionSelectedEvent(item.action))
        replaceResult.tryEmit(item.action)
      }
      is ActionSearchQueryChanged -> reduce(ItemRenderer(event.query ?: ""))
      is FocusItemSelected -> reduce(SelectExerciseEvent(event.item.id))
      is ActionFocusItemSelectionToggled ->
        if (event.active) reduce(PositionHolder(reduce.value.exerciseId)) else clearFocusAreas()
      is FocusFilterCleared -> clearFocusAreas()
      is ShuffleClicked -> {
        shuffleTipVisible.value = true
        reduce(ReplaceAction)
      }
    }
  }

  private fun clearFocusAreas() {
    viewModelScope.launch {
      val state = reduce.value
      val items = searchActions(state.exerciseId, emptyList(), state.query)
      setState { it.copy(selectedFocusAreaIds = emptyList(), items = items) }
    }
  }

  fun getActionPriority(actionId: Int): Int =
    getActionStates()[actionId]?.priority ?: 1

  /**
   * Builds up to four parts: a header with at most five random suggestions, a header with at most
   * five history matches, one header per non-blank hint with its items, and a final header for
   * items with an empty hint. The index is the current exercise id and keys both the history
   * lookup and the config lookups.
   */
  fun buildGroupedList(items: ArrayList<ActionListItem>, index: Int): List<Any> {
    val historyJson = WorkoutHistory.historyByDay[index] ?: ArrayList<HistoryEntry>()
    val orderedItems = ArrayList<ActionListItem>()

    // Keeps history order; a history id not among items is skipped, and one listed twice is added
    // twice.
    historyJson.forEach { history ->
      items.find { it.action.actionId == history.actionId() }?.let(orderedItems::add)
    }

    Logger.setTag(storeName).logInfo(com.bumptech.glide.c_2.o("", "") + Gson().toJson(orderedItems))
    Logger.setTag(storeName).logInfo(com.bumptech.glide.c_2.o("", "") + WorkoutHistory.fileName)

    val historySortOrderMap: LinkedHashMap<Int, HistoryEntry> = LinkedHashMap<Int, HistoryEntry>().apply {
      historyJson.forEach { action -> this[action.actionId()] = action }
    }

    val resultList = ArrayList<Any>()
    var options: Map<Int, MutableList<ActionListItem>>
    // Without an exercise entry for the index nothing is built, not even the alphabetical
    // sections.
    val todayAction = workout.value.exerciseVoMap[index] ?: return emptyList()
    val actionState = getActionStates()[index]
    val finalList = ArrayList<ActionListItem>()
    val filteredItems = ArrayList<ActionListItem>()

    // Suggestions must share the current exercise's state: completed with completed, active with
    // active, otherwise neither; an item with no config fails every branch.
    when {
      actionState?.isCompleted == true -> {
        filteredItems.addAll(items.filter { getActionStates()[it.action.actionId]?.isCompleted == true })
      }

      actionState?.isActive == true -> {
        filteredItems.addAll(items.filter { getActionStates()[it.action.actionId]?.isActive == true })
      }

      else -> {
        filteredItems.addAll(
          items.filter {
            getActionStates()[it.action.actionId]?.isCompleted == false &&
              getActionStates()[it.action.actionId]?.isActive == false
          }
        )
      }
    }

    // 2: same priority as today's action, 1: lower priority, 0: higher priority.
    options =
      filteredItems.groupBy { item ->
        when {
          getActionPriority(item.action.actionId) == getActionPriority(todayAction.id) -> 2
          getActionPriority(item.action.actionId) < getActionPriority(todayAction.id) -> 1
          else -> 0
        }
      } as MutableMap<Int, MutableList<ActionListItem>>

    options[2]?.let { list ->
      pickActions(
          list,
          2,
          historySortOrderMap,
        )
        .also { finalList.addAll(it) }
    }

    options[1]?.let { list ->
      pickActions(
          list,
          2,
          historySortOrderMap,
        )
        .also { finalList.addAll(it) }
    }

    // The two steps above add at most four, so i is at least 1 and one higher-priority pick is
    // added whenever such items exist.
    val i = 5 - finalList.size

    options[0]?.let { options ->
      if (i > 0) pickActions(options, 1, historySortOrderMap).also { finalList.addAll(it) }
    }

    if (finalList.isNotEmpty()) {
      resultList.add(TextKey(AppContextHolder.context().getString(2131953089)))
      resultList.addAll(
        finalList
          .map { it.copy() }
          .onEach { item ->
            val priority = getActionPriority(item.action.actionId)
            val todayPriority = getActionPriority(todayAction.id)
            item.label =
              when {
                priority < todayPriority -> AppContextHolder.context().getString(2131952109)
                priority > todayPriority ->
                  AppContextHolder.context().getString(2131952415)
                else -> AppContextHolder.context().getString(2131953253)
              }
          }
      )
    }

    // Built from history matches: the first sort puts items not already picked ahead of picked
    // ones, and the stable second sort orders by history sortOrder descending, then hint, then
    // label. Example: sortOrders 3, 1, 3 come out as 3, 3, 1.
    val recommendedItems =
      orderedItems.toMutableList()
        .apply { sortWith(compareBy<ActionListItem> { it in finalList }) }
        .sortedWith(
          compareByDescending<ActionListItem> {
              historySortOrderMap[it.action.actionId]?.sortOrder() ?: 0
            }
            .thenBy { it.head }
            .thenBy { it.label }
        )
        .take(5)

    if (recommendedItems.isNotEmpty()) {
      resultList.add(TextKey(AppContextHolder.context().getString(2131953088)))
      resultList.addAll(recommendedItems)
    }

    val uncategorizedActions = mutableMapOf<String, MutableList<ActionListItem>>()

    items.forEach { item ->
      uncategorizedActions.getOrPut(item.head) { mutableListOf() }.add(item)
    }

    // Keys are sorted alphabetically and blank keys are skipped here; only the empty key gets the
    // closing section below.
    uncategorizedActions.keys
      .sorted()
      .filter { it.isNotBlank() }
      .forEach { title ->
        resultList.add(TextKey(title))
        resultList.addAll(uncategorizedActions[title]!!)
      }

    if (uncategorizedActions.contains("")) {
      resultList.add(TextKey(AppContextHolder.context().getString(2131952157)))
      resultList.addAll(uncategorizedActions[""]!!)
    }

    return resultList
  }

  /**
   * Takes up to limit items: groups them by history sortOrder (0 when absent), walks the groups
   * from highest down, and in each group takes shuffled high-risk items before shuffled others.
   * Example: limit 2 with sortOrder 3 holding high-risk a and plain b, c gives a plus one of b or
   * c.
   */
  fun pickActions(
    actionList: List<ActionListItem>,
    limit: Int,
    historySortOrderMap: LinkedHashMap<Int, HistoryEntry>,
  ): ArrayList<ActionListItem> {
    val resultList = ArrayList<ActionListItem>()
    val groupedActions = mutableMapOf<Int, MutableList<ActionListItem>>()

    actionList.forEach { item ->
      val sortOrder = historySortOrderMap[item.action.actionId]?.sortOrder() ?: 0

      groupedActions.getOrPut(sortOrder) { mutableListOf() }.add(item)
    }

    // Highest sort order first; within it, high-risk actions before the others.
    groupedActions.keys.sortedDescending().forEach { key ->
      if (resultList.size >= limit) return@forEach

      val actionsForKey = groupedActions[key] ?: return@forEach
      val riskActions = mutableMapOf<Int, MutableList<ActionListItem>>()

      actionsForKey.forEach { item ->
        val riskLevel = if (getActionStates()[item.action.actionId]?.isHighRisk == true) 1 else 0

        riskActions.getOrPut(riskLevel) { mutableListOf() }.add(item)
      }

      riskActions[1]?.let { highRiskItems ->
        val itemsToAdd = highRiskItems.shuffled().take(limit - resultList.size)

        resultList += itemsToAdd
      }

      // Returns early once high-risk items alone reach the limit.
      if (resultList.size >= limit) return resultList

      riskActions[0]?.let { lowRiskItems ->
        val itemsToAdd = lowRiskItems.shuffled().take(limit - resultList.size)

        resultList += itemsToAdd
      }
    }

    return resultList
  }

  fun getActionStates(): Map<Int, ActionTimeConfig> = actionStates.value

  fun getWorkout(): WorkoutVo {
    return workout.value
  }
}
