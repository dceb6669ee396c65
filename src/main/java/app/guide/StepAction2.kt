/*
 * Stores and navigates one onboarding step per kind, 0 to 6, with a shared instance per kind in
 * the companion. setPanelState and isSelectable read the current UserProfile from vm.uiStateFlow.a
 * cast to g1_2. setPanelState writes the step's answer to PreferenceStore, WeightUtils or
 * ActionDownloads, and uses a default when panelOpen is true and nothing is picked. isSelectable
 * tells whether an answer exists, and expand and collapse post numbered updates to the view model.
 */
package app.guide

import data.AppContextHolder
import dv.g1_2
import eu.a0_2
import eu.z_2
import app.coroutines.BodyMetrics
import model.GuideOption
import app.model.UserProfile
import app.settings2.PreferenceStore
import app.settings2.Settings2
import app.weight2.ActionDownloads
import app.weight2.WeightUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class StepAction2(val kind: Int) : PanelListener {

    // panelOpen: the step was left without an answer, so defaults are stored where needed.
    override fun setPanelState(vm: OnboardingViewModel, panelOpen: Boolean) {
        when (kind) {
            0 -> if (panelOpen) {
                // An index below zero means no option was picked, so the default is the last
                // option's index.
                if (((vm.uiStateFlow.a as g1_2).value as UserProfile).sitAnswer.selectedIndex < 0) {
                    val store = PreferenceStore.INSTANCE
                    // The list is built only to be counted: four options give 4 - 1 = 3.
                    val last = a0_2.k(
                        GuideOption(0, 2131953792, R.drawable.icon_03_sit, 2131952054,
                            R.drawable.ic_guide_emoji_14, 2131952053, 64),
                        GuideOption(1, 2131951852, R.drawable.icon_03_housework, 2131952056,
                            R.drawable.ic_guide_emoji_15, 2131952055, 64),
                        GuideOption(2, 2131952078, R.drawable.icon_03_sweat, 2131952058,
                            R.drawable.ic_guide_emoji_16, 2131952057, 64),
                        GuideOption(3, 2131953269, R.drawable.ic_guide_type_no, 2131952059,
                            R.drawable.ic_guide_emoji_17, 2131952060, 64)
                    ).size - 1
                    // sitChoicePref is used as a property delegate, so setValue takes the owning
                    // store and the KProperty at index 5; hydrate below uses index 4.
                    val property = PreferenceStore.properties[5]
                    PreferenceStore.sitChoicePref.setValue(store, property, last)
                } else {
                    val store = PreferenceStore.INSTANCE
                    val selected = ((vm.uiStateFlow.a as g1_2).value as UserProfile).sitAnswer.selectedIndex
                    val property = PreferenceStore.properties[5]
                    PreferenceStore.sitChoicePref.setValue(store, property, selected)
                }
            } else {
                // Without panelOpen the index is stored as it is, which can be -1.
                val store = PreferenceStore.INSTANCE
                val selected = ((vm.uiStateFlow.a as g1_2).value as UserProfile).sitAnswer.selectedIndex
                val property = PreferenceStore.properties[5]
                PreferenceStore.sitChoicePref.setValue(store, property, selected)
            }
            // Kinds 1 and 3 store nothing here.
            1 -> {}
            2 -> {
                if (panelOpen) {
                    // kilograms to pounds
                    WeightUtils.setWeight(BodyMetrics.defaultWeight(true) * 2.2046226218487757)
                    // Marks that the weight came from the default rather than from the answer.
                    Settings2.INSTANCE.setDefaultWeightUsed(true)
                    // Returning early skips the unit and height writes below.
                    return
                }
                val flow = vm.uiStateFlow
                // A skipped weight leaves the previously stored weight untouched, while unit and
                // height are still written.
                if (!((flow.a as g1_2).value as UserProfile).weightInfo.skipped) {
                    WeightUtils.setWeight(((flow.a as g1_2).value as UserProfile).weightInfo.weight)
                }
                val state = flow.a as g1_2
                WeightUtils.setWeightUnit((state.value as UserProfile).weightInfo.unit)
                // Height comes from heightInfo, so this kind also stores the height answer.
                WeightUtils.setHeight((state.value as UserProfile).heightInfo.height)
            }
            3 -> {}
            4 -> if (panelOpen) {
                // The check is on restInfo.count, but the stored value is restAnswer's index; a
                // count of zero or less stores 0.
                if (((vm.uiStateFlow.a as g1_2).value as UserProfile).restInfo.count <= 0) {
                    PreferenceStore.INSTANCE.setRestChoice(0)
                } else {
                    PreferenceStore.INSTANCE.setRestChoice(
                        ((vm.uiStateFlow.a as g1_2).value as UserProfile).restAnswer.selectedIndex
                    )
                }
            } else {
                PreferenceStore.INSTANCE.setRestChoice(
                    ((vm.uiStateFlow.a as g1_2).value as UserProfile).restAnswer.selectedIndex
                )
            }
            5 -> if (panelOpen) {
                if (((vm.uiStateFlow.a as g1_2).value as UserProfile).hydrateAnswer.selectedIndex < 0) {
                    val store = PreferenceStore.INSTANCE
                    // The default is the last hydrate option; with five options, that is 5 - 1 =
                    // 4.
                    val last = AppContextHolder.hydrateOptions().size - 1
                    val property = PreferenceStore.properties[4]
                    PreferenceStore.hydrateChoicePref.setValue(store, property, last)
                } else {
                    val store = PreferenceStore.INSTANCE
                    val selected = ((vm.uiStateFlow.a as g1_2).value as UserProfile).hydrateAnswer.selectedIndex
                    val property = PreferenceStore.properties[4]
                    PreferenceStore.hydrateChoicePref.setValue(store, property, selected)
                }
            } else {
                val store = PreferenceStore.INSTANCE
                val selected = ((vm.uiStateFlow.a as g1_2).value as UserProfile).hydrateAnswer.selectedIndex
                val property = PreferenceStore.properties[4]
                PreferenceStore.hydrateChoicePref.setValue(store, property, selected)
            }
            else -> if (panelOpen) {
                // With no items chosen, z_2.b(0) is saved in place of the empty selection.
                val empty = ((vm.uiStateFlow.a as g1_2).value as UserProfile).finishAnswer.selectedItems.isEmpty()
                val flow = vm.uiStateFlow
                if (empty) {
                    ActionDownloads.saveSelection(
                        ((flow.a as g1_2).value as UserProfile).finishAnswer.options,
                        z_2.b(0)
                    )
                } else {
                    ActionDownloads.saveSelection(
                        ((flow.a as g1_2).value as UserProfile).finishAnswer.options,
                        ((flow.a as g1_2).value as UserProfile).finishAnswer.selectedItems
                    )
                }
            } else {
                // Without panelOpen the selected items are saved as they are, even when empty.
                ActionDownloads.saveSelection(
                    ((vm.uiStateFlow.a as g1_2).value as UserProfile).finishAnswer.options,
                    ((vm.uiStateFlow.a as g1_2).value as UserProfile).finishAnswer.selectedItems
                )
            }
        }
    }

    /**
     * Posts the closing code for the kind, one above the matching expand code for kinds 3 to 6
     * (for example, 10 and 11 for kind 3); kinds 1 and 2 post nothing.
     */
    override fun collapse(vm: OnboardingViewModel) {
        when (kind) {
            0 -> vm.setState(StateUpdate(0))
            1, 2 -> {}
            3 -> vm.setState(StateUpdate(11))
            4 -> vm.setState(StateUpdate(13))
            5 -> vm.setState(StateUpdate(15))
            else -> vm.setState(StateUpdate(17))
        }
    }

    /**
     * An index of -1 means unanswered, and the finish step needs at least one selected item; kinds
     * 1 to 3 always pass.
     */
    override fun isSelectable(vm: OnboardingViewModel): Boolean {
        return when (kind) {
            0 -> ((vm.uiStateFlow.a as g1_2).value as UserProfile).sitAnswer.selectedIndex != -1
            1, 2, 3 -> true
            4 -> ((vm.uiStateFlow.a as g1_2).value as UserProfile).restAnswer.selectedIndex != -1
            5 -> ((vm.uiStateFlow.a as g1_2).value as UserProfile).hydrateAnswer.selectedIndex != -1
            else -> ((vm.uiStateFlow.a as g1_2).value as UserProfile).finishAnswer.selectedItems.isNotEmpty()
        }
    }

    override fun expand(vm: OnboardingViewModel) {
        when (kind) {
            // Only kind 0 posts a StepUpdate rather than a StateUpdate.
            0 -> vm.setState(StepUpdate(29))
            1 -> vm.setState(StateUpdate(1))
            // Kind 2 posts nothing on either expand or collapse.
            2 -> {}
            3 -> vm.setState(StateUpdate(10))
            4 -> vm.setState(StateUpdate(12))
            5 -> vm.setState(StateUpdate(14))
            else -> vm.setState(StateUpdate(16))
        }
    }

    /**
     * Each instance holds only its kind, so one instance per kind serves every caller.
     */
    companion object {
        @JvmField
        val STEP_SIT = StepAction2(0)
        @JvmField
        val STEP_STANDBY = StepAction2(1)
        @JvmField
        val STEP_WALK = StepAction2(2)
        @JvmField
        val STEP_MOVE = StepAction2(3)
        @JvmField
        val STEP_REST = StepAction2(4)
        @JvmField
        val STEP_HYDRATE = StepAction2(5)
        @JvmField
        val STEP_FINISH = StepAction2(6)
    }
}
