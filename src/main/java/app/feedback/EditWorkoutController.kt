/*
 * Bundles many small callbacks into one Function1 whose behaviour is chosen by the integer kind
 * given at construction, with first and second holding the values each behaviour captured.
 * Invoking it with an argument o runs one branch of a single when. Some branches take a state
 * object in o and return an updated copy of it. Others register navigation routes or lazy-list
 * items on a builder or scope passed in o. The rest fire listeners, scroll, log analytics or
 * paywall events, or start coroutine jobs, and return Unit. Instances share no state beyond their
 * three fields, though kind 7 writes back into the Ref.FloatRef it holds.
 */
package app.feedback

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import anim.AnimatedFloat
import cache.ItemCache
import catalog.CatalogState
import catalogtypes.CatalogItemType
import composables.HeaderRow
import composables.ListRow
import composition.ContentLambda
import coroutines.Jobs
import debugmenu.DebugActionEntry
import debugmenu.DebugControllerEntry
import debugmenu.DebugEntries
import debugmenu.DebugNavEntry
import debugmenu.DebugPageTask
import debugmenu.DebugRowContent
import debugmenu.DebugRowType
import device.Connectivity
import editor.EditorMode
import editor.EditorState
import flags.WeightFlags
import format.NumberFormats
import goal.GoalScreenState
import goal.GoalViewModel
import graphics.ItemScopes
import graphics.LayerScope
import groups.GroupDetail
import home.ChallengeSection
import home.CountSection
import home.DateSection
import home.DateSelection
import home.GroupItem
import home.GroupSection
import home.GroupState
import home.HomeDefaults
import app.sync.tasks.HomeState
import home.InterestSection
import home.TipState
import home.WeightCardState
import iapevents.OfferItem
import iapevents.PaywallTracker
import item.WorkoutEntry
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref
import lazylist.ItemListScope
import library.LibraryState
import librarytypes.LibraryItemType
import librarytypes.LibraryTypeKey
import listing.ItemTypeLambda
import locale.Locales
import logging.AppLog
import math.Decimals
import nav.RouteBuilder
import nav.RouteController
import navext.Routes
import app.exercise.Bounds
import overlay.OverlayItem
import overlay.OverlayTask
import panel.BarProgress
import panel.BarState
import panel.PanelState
import paywall.LoadEvent
import app.iap3.PaywallState
import paywall.RefreshEvent
import plans.PlanItem
import plans.PlanRouteContent
import plans.PlanRoutes
import prefs.Prefs
import profile.BodyWeights
import records.WeightRecords
import scope.TaskScope
import scroll.Scroller
import sections.SectionBody
import sections.SectionHeader
import state.MutableHolder
import androidx.compose.runtime.ValueHolder
import summary.SummaryData
import text.Decoded
import units.WeightUnits
import weighin.ItemKey
import weighin.SelectedData
import weighin.WeighInDates
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3
import workout.WorkoutCardAction
import workout.WorkoutClickAction
import workout.WorkoutListModel
import workout.WorkoutListState

/** Shared callback: [kind] picks the action, [first] and [second] are the values it works on. */
class CallbackFunction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Every branch casts o, first and second to the types that kind expects, so pairing a kind
     * with values of other types fails with ClassCastException at call time rather than at
     * construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Kinds 0 through 28 each have their own branch. Any other value, including negatives,
        // falls through to the final else branch.
        return when (kind) {
            0 -> {
                // The listener is optional. When it is null, the selection still runs the option's
                // own action below, so either the listener or the action can be absent.
                val listener = (first as FeedbackOptionView).listener
                val option = second as FeedbackOption
                if (listener != null) {
                    listener.onOptionSelected(option.id)
                }
                // The listener gets the option's id before the option's action runs. A null action
                // is skipped.
                val action = option.action
                if (action != null) {
                    action.perform()
                }
                Unit
            }
            1 -> {
                // The result is a copy of the incoming panel o. Its bar comes from the captured
                // first panel, not from o, with the progress value taken from second. If first has
                // no bar, the copy's bar is null.
                val panel = o as PanelState
                val bar = (first as PanelState).bar
                PanelState.copy(panel, 0.0f, false, 0.0f, 0.0f, false, false, false, 0, 0, 0, 0,
                        if (bar != null) BarState.copy(bar, false, (second as BarProgress).value, 31) else null, false, false, true, 0,
                        false, 112639)
            }
            2 -> {
                (first as WorkoutClickAction).invoke(second as WorkoutEntry)
                Unit
            }
            3 -> {
                // Unlike kind 2, the card action may be null. In that case the call does nothing
                // and still returns Unit.
                val action = first as WorkoutCardAction?
                if (action != null) {
                    action.invoke(second as WorkoutEntry)
                }
                Unit
            }
            4 -> {
                val listState = o as WorkoutListState
                val list = second as List<*>
                // Returns a copy of the list state with the captured String and the list from
                // second. Kinds 5 and 6 set other field combinations on the same state type.
                WorkoutListState.copy(listState, 0, null, first as String, list, null, 19)
            }
            5 -> {
                val listState = o as WorkoutListState
                val model = first as WorkoutListModel
                // The list is read from the ObjectRef when invoke runs, not when this callback was
                // built, so it reflects whatever the ref holds at that moment.
                val element = (second as Ref.ObjectRef<*>).element as List<*>
                // Copies the selected tab from the model and passes an empty list in place of the
                // list that kind 6 fills from first.
                WorkoutListState.copy(listState, model.selectedTab, emptyList<Any>(), null, element, null, 20)
            }
            6 -> {
                val listState = o as WorkoutListState
                val list = second as List<*>
                // Passes the captured first list and the second list together into the copy.
                WorkoutListState.copy(listState, 0, first as List<*>, null, list, null, 21)
            }
            7 -> {
                val animated = o as AnimatedFloat
                // Turns an animated absolute position into relative scroll steps. The ref keeps
                // the last value already applied. For example, with ref at 10 and the animation at
                // 25, the view scrolls by 15 and the ref becomes 25. A following frame at 30 then
                // scrolls by only 5.
                val floatValue = (animated.value as Number).toFloat()
                val ref = second as Ref.FloatRef
                val delta = floatValue - ref.element
                (first as Scroller).scrollBy(delta)
                // Writing the ref after scrolling is what keeps each step relative. Without it,
                // every frame would scroll by the full distance from the starting value.
                ref.element = (animated.value as Number).toFloat()
                Unit
            }
            8 -> {
                // Adds fourteen destinations to the route builder in call order. Some use content
                // built here around the captured controller or activity, with a variant index
                // picking which screen each wrapper shows. The others use ready-made content
                // objects from DebugEntries.
                val builder = o as RouteBuilder
                val route = com.bumptech.glide.c_2.o("", "")
                val controller = first as RouteController
                val activity = second as DebugActivity
                // Variant 0 of the nav entry. Variant 1 is registered further down with the same
                // controller and activity.
                val navEntry = DebugNavEntry(controller, activity, 0)
                Routes.addRoute(builder, route, null, null, ContentLambda(-338587567, navEntry, true), 126)
                Routes.addRoute(builder, com.bumptech.glide.c_2.o("", ""), null, null,
                        DebugEntries.routeTwo, 126)
                Routes.addRoute(builder, com.bumptech.glide.c_2.o("", ""), null, null, DebugEntries.routeThree,
                        126)
                val route3 = com.bumptech.glide.c_2.o("", "")
                // Two controller-only entries, variants 0 and 1, each go under their own route.
                val controllerEntry = DebugControllerEntry(controller, 0)
                Routes.addRoute(builder, route3, null, null, ContentLambda(-1941648630, controllerEntry, true), 126)
                val route4 = com.bumptech.glide.c_2.o("", "")
                val controllerEntry1 = DebugControllerEntry(controller, 1)
                Routes.addRoute(builder, route4, null, null, ContentLambda(1529507851, controllerEntry1, true), 126)
                val route5 = com.bumptech.glide.c_2.o("", "")
                val navEntry1 = DebugNavEntry(controller, activity, 1)
                Routes.addRoute(builder, route5, null, null, ContentLambda(705697036, navEntry1, true), 126)
                val route6 = com.bumptech.glide.c_2.o("", "")
                // Action entries get only the activity, with variants 0 and 1 registered as
                // separate routes.
                val actionEntry = DebugActionEntry(activity, 0)
                Routes.addRoute(builder, route6, null, null, ContentLambda(-118113779, actionEntry, true), 126)
                Routes.addRoute(builder, com.bumptech.glide.c_2.o("", ""), null, null, DebugEntries.routeEight, 126)
                Routes.addRoute(builder, com.bumptech.glide.c_2.o("", ""), null,
                        null, DebugEntries.routeNine, 126)
                val route7 = com.bumptech.glide.c_2.o("", "")
                val actionEntry1 = DebugActionEntry(activity, 1)
                Routes.addRoute(builder, route7, null, null, ContentLambda(1705421072, actionEntry1, true), 126)
                Routes.addRoute(builder, com.bumptech.glide.c_2.o("", ""), null, null,
                        DebugEntries.routeEleven, 126)
                Routes.addRoute(builder, com.bumptech.glide.c_2.o("", ""), null, null,
                        DebugEntries.routeTwelve, 126)
                Routes.addRoute(builder, com.bumptech.glide.c_2.o("", ""), null, null,
                        DebugEntries.routeThirteen, 126)
                Routes.addRoute(builder, com.bumptech.glide.c_2.o("", ""), null, null,
                        DebugEntries.routeFourteen, 126)
                Unit
            }
            9 -> {
                val listScope = o as ItemListScope
                val context = second as Context
                // The list starts with a single header item, followed by one row per element of
                // the captured list. An empty list therefore shows only the header.
                val header = HeaderRow(context, 2)
                ItemScopes.item(listScope, null, ContentLambda(-89517952, header, true), 3)
                val list = first as List<*>
                val size = list.size
                val itemType = ItemTypeLambda(12, DebugRowType.instance, list)
                val row = DebugRowContent(0, list, context)
                // The item count is the list size read when invoke runs. The type lambda and row
                // content index into the same list, so it should not change size while the list is
                // shown.
                listScope.items(size, null, itemType, ContentLambda(-632812321, row, true))
                Unit
            }
            10 -> {
                val intValue = o as Int
                // Each call starts a new DebugPageTask in the captured scope for the Int received
                // in o, sharing the captured MutableHolder. Earlier jobs are not cancelled here.
                val task = DebugPageTask(intValue, second as MutableHolder, null)
                Jobs.start(first as TaskScope, null, task, 3)
                Unit
            }
            11 -> {
                val screenState = o as GoalScreenState
                val viewModel = first as GoalViewModel
                // The weight card is read from a freshly built HomeDefaults, not from the incoming
                // screenState. The incoming state only supplies the object that gets copied at the
                // end.
                val defaults = HomeDefaults()
                val labelFormat = SimpleDateFormat(com.bumptech.glide.c_2.o("", ""),
                        Locales.appLocale)
                val dateFormat = SimpleDateFormat(com.bumptech.glide.c_2.o("", ""),
                        Locales.appLocale)
                val card = defaults.weightCard
                val targetWeight = card.targetWeight
                val currentWeight = card.currentWeight
                // The result of this check on target and current weight decides both dates below.
                // When it holds, both show today plus 28 days. Otherwise both come from the next
                // weigh-in date.
                val reached = com.facebook.appevents.m_2.m(targetWeight, currentWeight)
                val dateText: String
                if (reached) {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DAY_OF_YEAR, 28)
                    // The same choice is made again for labelDate with the other format, so the
                    // card date and the label always follow the same branch.
                    dateText = dateFormat.format((calendar.clone() as Calendar).time)
                } else {
                    dateText = WeighInDates.nextDate(dateFormat)
                }
                // Latest recorded weight converted from kg to the chosen unit
                val latestWeight = Decimals.roundTo(WeightUnits.convert(WeightRecords.latestKg(true) * 2.2046226218487757, Prefs.getInt(0, "weight_unit")),
                        1).toFloat()
                // The goal weight is looked up in the unit type matching the same stored
                // "weight_unit" preference.
                val goalWeight = WeightRecords.goalWeight(WeightUnits.unitType(Prefs.getInt(0, "weight_unit")))
                val showCurrent: Boolean
                // The current-weight notice is hidden only when this check passes and the notice
                // flag is already set. In every other combination showCurrent is true.
                if (com.facebook.appevents.m_2.m(currentWeight, latestWeight)) {
                    if (WeightFlags.currentNoticeShown) {
                        showCurrent = false
                    } else {
                        showCurrent = true
                    }
                } else {
                    showCurrent = true
                }
                val goalValue = goalWeight.toFloat()
                val target = card.targetWeight
                val showTarget: Boolean
                // Same rule for the target. The card's target is compared with the stored goal,
                // and the notice is hidden only when the check passes and the target notice has
                // already been shown.
                if (com.facebook.appevents.m_2.m(target, goalValue)) {
                    if (WeightFlags.targetNoticeShown) {
                        showTarget = false
                    } else {
                        showTarget = true
                    }
                } else {
                    showTarget = true
                }
                val labelDate: String
                if (reached) {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DAY_OF_YEAR, 28)
                    labelDate = labelFormat.format((calendar.clone() as Calendar).time)
                } else {
                    labelDate = WeighInDates.nextDate(labelFormat)
                }
                // change is positive when the current weight is above the target. It is used for
                // the middle point of the three weights listed below.
                val change = currentWeight - target
                val unit = card.unit
                val context = viewModel.context
                val unitLabel = WeightRecords.unitLabel(context, unit)
                // Both stored body weights are scaled from pounds to kilograms, then their
                // absolute difference is divided by 0.15 and clamped. The result is multiplied by
                // two thirds and rounded up. If rounding and clamping leave the values as they
                // are, a start of 70 kg and a target of 64 kg give 6 / 0.15 = 40, then 26.67, then
                // 27.
                val estimate = Math.ceil(Bounds.clamp(Math.abs(NumberFormats.roundTo(1, 2, BodyWeights.startLbs() * 0.45359237)
                        - NumberFormats.roundTo(1, 2, BodyWeights.targetLbs() * 0.45359237)) / 0.15) * 0.6666666666666666).toInt()
                val weights = ArrayList<String>()
                weights.add("$currentWeight $unitLabel")
                // The middle weight is left blank when there is no change, when the estimate is 15
                // or less, or when the target notice is hidden. In the example above the estimate
                // of 27 passes this test.
                if (change == 0.0f || estimate <= 15 || !showTarget) {
                    weights.add("")
                } else {
                    // The middle point lies 40% of the way from current to target. With a current
                    // of 80 and a target of 70, change is 10, so it shows 80 − 4 = 76.
                    weights.add(NumberFormats.toText(currentWeight - change * 0.4f, 0, 3) + " " + unitLabel)
                }
                weights.add("$target $unitLabel")
                val labels = ArrayList<String>()
                // The three labels line up with the three weights: a fixed start label, a
                // formatted middle label, and the date chosen above for the target.
                val startLabel = context.getString(2131953457)
                labels.add(startLabel)
                val middleLabel = context.getString(2131953731, com.bumptech.glide.c_2.o("", ""))
                labels.add(middleLabel)
                labels.add(labelDate)
                // The rebuilt card carries the dates, the weight and label lists, and both notice
                // flags. The screen state is copied with the summary data from second.
                val updatedCard = WeightCardState.copy(card, dateText, weights, labels, showCurrent, showTarget, 151)
                GoalScreenState.copy(screenState, 0, second as SummaryData, updatedCard, 3)
            }
            12 -> {
                val layer = o as LayerScope
                val key = (second as ItemKey).id
                // The layer alpha comes from the cached plan item for this key. The !! throws if
                // the cache has no entry, and the cast fails if the entry is not a PlanItem.
                val item = (first as ItemCache).get(key)
                layer.setAlpha((item!! as PlanItem).alpha)
                Unit
            }
            13 -> {
                val layer = o as LayerScope
                // Alpha and scale are read from their holders each time the layer is drawn. The
                // single scale value goes to both axes, so the layer always scales evenly.
                layer.setAlpha(((first as ValueHolder).value as Number).toFloat())
                val scale = second as ValueHolder
                layer.setScaleX((scale.value as Number).toFloat())
                layer.setScaleY((scale.value as Number).toFloat())
                Unit
            }
            14 -> {
                // Registers two plan routes, start then detail. Both screens share the captured
                // function, and only the start screen also gets the controller.
                val builder = o as RouteBuilder
                val controller = first as RouteController
                val function = second as Function1<*, *>
                val planContent = PlanRouteContent(controller, function, 0)
                val startContent = ContentLambda(-515849412, planContent, true)
                Routes.addRoute(builder, PlanRoutes.start, null, null, startContent, 126)
                val actionEntry = DebugActionEntry(function, 2)
                val detailContent = ContentLambda(-1513365083, actionEntry, true)
                Routes.addRoute(builder, PlanRoutes.detail, null, null, detailContent, 126)
                Unit
            }
            15 -> {
                val listScope = o as ItemListScope
                // Builds one lazy-list row per catalog item, sized from the item list when invoke
                // runs. The captured function is handed to every row.
                val items = (first as CatalogState).items
                val size = items.size
                val itemType = ItemTypeLambda(28, CatalogItemType.instance, items)
                val row = ListRow(items, second as Function1<*, *>, 1)
                listScope.items(size, null, itemType, ContentLambda(-632812321, row, true))
                Unit
            }
            16 -> {
                // Replaces only the group state and group detail on the home state, taking them
                // from first and second. Every other argument passed here is a placeholder left to
                // the copy.
                val home = o as HomeState
                HomeState.copy(home, 0, 0, 0, false, false, false, false, false, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, first as GroupState, second as GroupDetail, -1, 4194303)
            }
            17 -> {
                // Rebuilds the recent section with a count equal to the size of the captured list
                // and the text from second. The list's contents are not stored, only its size.
                val home = o as HomeState
                HomeState.copy(home, 0, 0, 0, false, false, false, false, false, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        CountSection.copy(home.recentSection, false, (first as List<*>).size, second as String, 1), null, null, null, null, null,
                        null, null, null, -1, 16744447)
            }
            18 -> {
                val home = o as HomeState
                val list = second as ArrayList<*>
                // The challenge section gets the new list from second. The boolean passed to the
                // home copy is true exactly when that list is not empty.
                val challenge = ChallengeSection.copy(first as ChallengeSection, false, list, 11)
                HomeState.copy(home, 0, 0, 0, false, !list.isEmpty(), false, false, false, null, null, null, null,
                        null, null, null, null, null, null, challenge, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, -4194433, 16777215)
            }
            19 -> {
                val home = o as HomeState
                // Sets a section header from first and its body from second on the home state.
                HomeState.copy(home, 0, 0, 0, false, false, false, false, false, null, null, null, null, null, null,
                        first as SectionHeader, second as SectionBody, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, -786433, 16777215)
            }
            20 -> {
                val home = o as HomeState
                val dateSection = home.dateSection
                // A new date section is built from the selected index in first and the selected
                // data in second. The existing data list is carried over from the current state,
                // so the available dates do not change.
                val index = (first as DateSelection).index
                val dataList = dateSection.dataList
                val selectedData = second as SelectedData
                HomeState.copy(home, 0, 0, 0, false, false, false, false, false, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, DateSection(index, selectedData, dataList), null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, -67108865, 16777215)
            }
            21 -> {
                val home = o as HomeState
                // The list is read from the ObjectRef at invoke time and stored together with the
                // tip state from second.
                HomeState.copy(home, 0, 0, 0, false, false, false, false, false, (first as Ref.ObjectRef<*>).element as List<*>,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, second as TipState, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, -4097, 16777151)
            }
            22 -> {
                val home = o as HomeState
                val interest = home.interestSection
                val list = first as ArrayList<*>
                // The interest section gets both captured lists. As in kind 18, the home boolean
                // is true only when the first list is not empty.
                val updatedInterest = InterestSection.copy(interest, false, list, null, null, second as ArrayList<*>, 111)
                HomeState.copy(home, 0, 0, 0, false, !list.isEmpty(), false, false, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, updatedInterest, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, -33554561, 16777215)
            }
            23 -> {
                val home = o as HomeState
                val map = second as LinkedHashMap<*, *>
                val groups = GroupSection.copy(first as GroupSection, false, null, map, 0, 23)
                // True when any group has at least one selected item
                val hasSelection = map.values.any { group ->
                    (group as GroupState).items.any { item -> (item as GroupItem).selected }
                }
                HomeState.copy(home, 0, 0, 0, false, hasSelection, false, false, false, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, groups, null, null,
                        null, null, null, null, null, -129, 16711679)
            }
            24 -> {
                val listScope = o as ItemListScope
                // Same pattern as kind 15, applied to library items with their own item type and a
                // different row variant.
                val items = (first as LibraryState).items
                val size = items.size
                val itemType = LibraryItemType(0, LibraryTypeKey.instance, items)
                val row = ListRow(items, second as Function1<*, *>, 2)
                listScope.items(size, null, itemType, ContentLambda(-632812321, row, true))
                Unit
            }
            25 -> {
                val offer = o as OfferItem
                // The bundle carries the source text from second and the offer's product id. It is
                // logged as an analytics event through the captured Context.
                val bundle = Bundle()
                val sourceKey = com.bumptech.glide.c_2.o("", "")
                val source = second as String
                bundle.putString(sourceKey, source)
                bundle.putString(com.bumptech.glide.c_2.o("", ""), offer.productId)
                val eventName = com.bumptech.glide.c_2.o("", "")
                Analytics.logEvent(first as Context, eventName, bundle, true)
                // The same source and product id are also written to the app log at info level.
                AppLog.tag(com.bumptech.glide.c_2.o("", ""))
                        .info(com.bumptech.glide.c_2.o("", "") + source
                        + com.bumptech.glide.c_2.o("", "") + offer.productId)
                Unit
            }
            26 -> {
                val editor = o as EditorState
                // Copies the editor state with the mode value from first and the text from second,
                // together with a fixed string value.
                val mode = (first as EditorMode).value
                val text = com.bumptech.glide.c_2.o("", "")
                EditorState.copy(editor, null, null, null, null, null, null, false, false, true, second as String, text, mode,
                        false, false, null, null, null, -4063233, 3)
            }
            27 -> {
                val activity = first as IapActivityV3
                val paywall = second as PaywallState
                val showKey: String
                val showSalt: String
                // Before deciding what happens next, the paywall's highlighted flag selects the
                // names logged for the show event and the action event.
                if (paywall.highlighted) {
                    showKey = ""
                    showSalt = ""
                } else {
                    showKey = ""
                    showSalt = ""
                }
                val showName = com.bumptech.glide.c_2.o(showKey, showSalt)
                PaywallTracker.logShow(activity, showName)
                val actionName = com.bumptech.glide.c_2.o("", "")
                val highlighted = paywall.highlighted
                val valueKey: String
                val valueSalt: String
                if (highlighted) {
                    valueKey = ""
                    valueSalt = ""
                } else {
                    valueKey = ""
                    valueSalt = ""
                }
                PaywallTracker.logAction(activity, actionName, com.bumptech.glide.c_2.o(valueKey, valueSalt))
                // The subtitle is built from the current connectivity result, so it is worked out
                // again each time this runs.
                val online = Connectivity.isOnline(activity)
                val subtitleKey: String
                val subtitleSalt: String
                val builder: StringBuilder
                if (highlighted) {
                    builder = StringBuilder()
                    builder.append(online)
                    subtitleKey = ""
                    subtitleSalt = ""
                } else {
                    builder = StringBuilder()
                    builder.append(online)
                    subtitleKey = ""
                    subtitleSalt = ""
                }
                activity.setSubtitle(Decoded.append(subtitleKey, subtitleSalt, builder))
                val buttonKey: String
                val buttonSalt: String
                if (highlighted) {
                    buttonKey = ""
                    buttonSalt = ""
                } else {
                    buttonKey = ""
                    buttonSalt = ""
                }
                activity.setButtonLabel(com.bumptech.glide.c_2.o(buttonKey, buttonSalt))
                // A paywall that is not finished gets a refresh first. After that it is either
                // sent a load request, if not yet loaded, or closed, if already loaded. A finished
                // paywall is closed straight away.
                if (!paywall.finished) {
                    activity.viewModel.dispatch(RefreshEvent)
                    if (!paywall.loaded) {
                        activity.viewModel.dispatch(LoadEvent(false))
                    } else {
                        activity.closePaywall()
                    }
                } else {
                    activity.closePaywall()
                }
                Unit
            }
            28 -> {
                val group = o as ViewGroup
                // Each call starts a new OverlayTask in the captured scope for the ViewGroup
                // received in o, using the captured Context.
                val task = OverlayTask(second as Context, group, null)
                Jobs.start(first as TaskScope, null, task, 3)
                Unit
            }
            else -> {
                // Here o is ignored. The captured overlay item is passed to the captured function,
                // and its result is dropped in favour of Unit.
                val item = second as OverlayItem
                (first as Function1<OverlayItem, Any?>).invoke(item)
                Unit
            }
        }
    }
}
