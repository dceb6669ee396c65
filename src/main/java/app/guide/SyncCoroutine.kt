/*
 * Logs an event with text built from the current pageIndex and stageList. It then flattens every
 * group's items into one page list and calls setPanelState(this, true) on each listener from
 * pageIndex on. Settings are committed and SingletonStateF is sent as an effect only after those
 * writes.
 */
package app.guide

import com.bumptech.glide.c_2
import com.facebook.appevents.j_2
import com.facebook.applinks.b_2
import dv.g1_2
import eu.f0_2
import eu.i0_2
import eu.z_2
import keys.KeyHandler
import app.model.DataGroup
import app.model.DataPage
import app.model.SingletonStateF
import app.model.UserProfile
import app.workout7.AppUtilities

internal suspend fun OnboardingViewModel.syncWeightPreference() {
    val index = ((uiStateFlow.a as g1_2).value as UserProfile).pageIndex
    val flow = uiStateFlow
    val text = i0_2.L(
        z_2.b(j_2.H(b_2.F(index, ((flow.a as g1_2).value as UserProfile).stageList))),
        c_2.o("", ""), null, null, null, 62
    )
    AppUtilities.logEvent(getApplication(), c_2.o("", ""), text)
    val stageList = ((flow.a as g1_2).value as UserProfile).stageList
    val pages = ArrayList<Any?>()
    for (group in stageList as Iterable<DataGroup>) {
        f0_2.s(group.items, pages)
    }
    // Every page from the current one on gets its default values.
    i0_2.c0(pages).forEachIndexed { i, item ->
        val page = item as DataPage
        // Indexes count from the first page of the first group, so a pageIndex of 2 leaves pages 0
        // and 1 as they are.
        if (i >= ((flow.a as g1_2).value as UserProfile).pageIndex) {
            // Pages with no listener are skipped.
            KeyHandler.listenerFor(page.pageId)?.setPanelState(this, true)
        }
    }
    commitSettings()
    sendEffects(SingletonStateF.INSTANCE)
}
