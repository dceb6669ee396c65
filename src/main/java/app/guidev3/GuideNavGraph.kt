package app.guidev3

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.animation.DelayedCallbackJob
import app.animation.ExerciseStepContent
import app.model.UserProfile
import coil.ImageLoader
import kotlinx.coroutines.CoroutineScope

/** The Compose guide's graph (the role PlayerScreens calls on its nav helper) and the pager of its pages. */
object GuideNavGraph {

    /** The image loader the guide's pages share. */
    @Composable
    fun rememberImageLoader(): ImageLoader {
        val context = LocalContext.current
        return remember(context) { ImageLoader(context.applicationContext) }
    }

    /**
     * The guide's graph from the route [title]: [routes] draws a route; a change of route slides in with
     * [loadItems] / out with [loadItem] ([loadMore], [preloadGroup] are the same going back).
     */
    @Composable
    fun buildNavGraph(
        imageLoader: ImageLoader,
        title: String,
        modifier: Modifier,
        loadItems: GuideTransition,
        loadItem: GuideTransition,
        loadMore: GuideTransition,
        preloadGroup: GuideTransition,
        reportError: GuideRoutes,
    ) {
        AnimatedContent(
            targetState = title,
            modifier = modifier,
            transitionSpec = { loadItems.enter togetherWith loadItem.exit },
            label = "guide",
        ) { route -> reportError.Content(route) }
    }

    /** The guide's pages side by side; the page shown is the state's page index (its `gender`). */
    @Composable
    fun TabHost(modifier: Modifier, state: UserProfile, onEvent: (Any?) -> Unit) {
        val pages = GuidePages.pages(state)
        val pagerState = rememberPagerState(initialPage = state.gender) { pages.size }
        // the first commit's page scroll: to the state's page, then the view model hears it (SingletonStateG)
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(state.gender, block = DelayedCallbackJob(pagerState, state, onEvent, null) as suspend CoroutineScope.() -> Unit)
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            userScrollEnabled = false,
            key = { pages[it].pageId },
            verticalAlignment = Alignment.Top,
        ) { index ->
            val content = remember(state, onEvent) { ExerciseStepContent(0, state, onEvent) }
            content(this, index)
        }
    }

    /** The page [id] of the guide drawn by the pager's page content ([ExerciseStepContent] kind 0). */
    @Composable
    fun exerciseDetail(id: String, state: UserProfile, onEvent: (Int) -> Unit) {
        val pages = GuidePages.pages(state)
        val index = pages.indexOfFirst { it.pageId == id }
        if (index < 0) return
        @Suppress("UNCHECKED_CAST")
        GuidePages.Page(pages[index], state, index == state.gender, onEvent as (Any) -> Unit)
    }

    /** Room for the status bar above the guide's top row (the screen draws under it). */
    @Composable
    fun EmbeddedViewHost() {
        Spacer(Modifier.fillMaxWidth().windowInsetsTopHeight(WindowInsets.statusBars))
    }

    /** The welcome page over the guide's intro video: [onMenuClick] goes on. */
    @Composable
    fun OnboardingPage(onMenuClick: () -> Unit) {
        Box(Modifier.fillMaxSize()) {
            GuideNextButton(Modifier.align(Alignment.BottomCenter), true, onMenuClick)
        }
    }
}
