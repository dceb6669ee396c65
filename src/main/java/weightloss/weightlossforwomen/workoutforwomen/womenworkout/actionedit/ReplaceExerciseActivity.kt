/*
 * Full-height sheet for picking a replacement for the exercise held in the shared selectedAction,
 * with search, focus-area filter chips and shuffle. onCreate sizes and slides in the sheet and,
 * when an action is present, seeds ExerciseActionViewModel with its id on first creation and
 * creates the content observer. initView validates the action, binds both lists, the buttons, the
 * search view and the shuffle tip, and finally calls initObserver. User input goes to the
 * ViewModel as events, and the collectors push its flows back into the adapters and views. The
 * chosen replacement arrives on replaceResult, which sets RESULT_OK and closes the screen.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit

import adapter.ActionListAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.c_2
import databinding.ActivityWorkoutReplaceBinding
import androidx.activity.enableEdgeToEdge
import app.ui.util.setDebouncedClickListener
import app.support.helpers.CommonUtils
import keyboard.hideKeyboard
import kotlinx.coroutines.launch
import listener.RecyclerClickListener
import app.workout2.FocusItem
import app.workout2.TextKey
import observer.ContentObserver
import span.LinkSpan
import systembar.SystemBars
import ui.AppUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import workout.ActionFocusItemSelectionToggled
import workout.ActionItemClicked
import app.workout.ActionListItem
import workout.ActionLoadDelegate3
import workout.ActionSearchQueryChanged
import app.workout.AppUiHelper
import app.workout.ExerciseActionViewModel
import app.workout.FocusAreaChipDelegate
import workout.FocusFilterCleared
import workout.FocusItemSelected
import app.workout.GroupTitleDelegate
import app.workout.ReplaceKeyboardListener
import app.workout.PositionHolder
import workout.ShuffleClicked

class ReplaceExerciseActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_workout_replace

    private val viewBinding by viewBinding { activity: ReplaceExerciseActivity ->
        ActivityWorkoutReplaceBinding.inflate(activity.layoutInflater)
    }
    val viewModel: ExerciseActionViewModel by viewModels()

    /**
     * Lazy, and forced from onCreate after setContentView, once it has the ViewModel, scope and
     * binding it is built from.
     */
    private val contentState by lazy { ContentObserver(viewModel, lifecycleScope, viewBinding) }
    /**
     * Serves both as the adapter delegate for ActionListItem rows and as a lifecycle observer
     * registered in initView.
     */
    private val listObserver3 by lazy { ActionLoadDelegate3(viewModel, this) }
    private val categoryIdLazy by lazy { 0 }
    private val dayIdLazy by lazy { 0 }

    private val exerciseAdapter = ActionListAdapter()
    private val filterAdapter = ActionListAdapter()
    /**
     * Local copy of the filter toggle. filterButton flips it before sending an event, and the
     * filterActive collector overwrites it with the ViewModel's value, so the two stay in step.
     */
    private var isFilterActive = false

    override fun initObserver() {
        // Observe the exercise list
        lifecycleScope.launch {
            viewModel.exerciseItems.collect { items ->
                exerciseAdapter.setItems(items)
                // setItems replaces the whole list, so every row is rebound.
                exerciseAdapter.notifyDataSetChanged()
            }
        }

        // Observe the focus area chips
        lifecycleScope.launch {
            viewModel.focusItems.collect { items ->
                filterAdapter.setItems(items)
                filterAdapter.notifyDataSetChanged()
            }
        }

        lifecycleScope.launch {
            viewModel.filterActive.collect { active ->
                isFilterActive = active
                // Restyles the filter button through the companion helper each time the state
                // changes.
                updateFilterState(this@ReplaceExerciseActivity, active)
            }
        }

        lifecycleScope.launch {
            viewModel.filterText.collect { text ->
                viewBinding.tvFilter.text = text
            }
        }

        lifecycleScope.launch {
            viewModel.shuffleTipVisible.collect { visible ->
                viewBinding.tvShuffleTip.isVisible = visible
            }
        }

        lifecycleScope.launch {
            // The exercise list stays hidden while loading is true.
            viewModel.loading.collect { loading ->
                viewBinding.rvExercises.isVisible = !loading
            }
        }

        lifecycleScope.launch {
            // Each replacement emitted is returned to the caller with RESULT_OK, and the screen
            // then finishes.
            viewModel.replaceResult.collect { setResult(RESULT_OK, android.content.Intent().putExtra(c_2.o("", ""), it)); finish() }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        val actionValue = selectedAction

        // With no selected action in the shared cache there is nothing to replace, so the screen
        // closes before any view is set up.
        if (actionValue?.actionId == null) {
            finish()
            return
        }

        if (categoryIdLazy == -1 || dayIdLazy == -1) {
            finish()
            return
        }

        enableEdgeToEdge()
        SystemBars.apply(this)
        AppUtils.applyTransparentStatusBar(this)

        // Title and preview come from the selected action. This does nothing when the workout has
        // no entry for its id.
        updateSelectedExercise(selectedAction)

        viewBinding.rvExercises.apply {
            layoutManager = LinearLayoutManager(this@ReplaceExerciseActivity)
            adapter = exerciseAdapter
            // Taps are detected by an item touch listener on the RecyclerView, and what it reports
            // is passed to the ViewModel as ActionItemClicked.
            addOnItemTouchListener(RecyclerClickListener(this) { viewModel.onEvent(ActionItemClicked(it)) })
        }
        lifecycle.addObserver(listObserver3)
        exerciseAdapter.addDelegate(ActionListItem::class.java, listObserver3)
        // Rows are rendered by type: ActionListItem entries by listObserver3, and TextKey entries
        // as group titles.
        exerciseAdapter.addDelegate(TextKey::class.java, GroupTitleDelegate())
        viewBinding.rvFocusAreas.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvFocusAreas.adapter = filterAdapter
        filterAdapter.addDelegate(
            FocusItem::class.java,
            FocusAreaChipDelegate { item -> viewModel.onEvent(FocusItemSelected(item)) }
        )
        viewBinding.searchView.setOnQueryTextListener(searchViewListener())

        // Taps that reach the root, outside the sheet, close the screen without a result.
        viewBinding.rootLayout.setDebouncedClickListener { finish() }
        // Consumes clicks so that taps on the sheet do not reach the root
        viewBinding.sheetContainer.setDebouncedClickListener { }
        viewBinding.filterButton.setDebouncedClickListener {
            isFilterActive = !isFilterActive
            // The event carries the new boolean value rather than a bare toggle request.
            viewModel.onEvent(ActionFocusItemSelectionToggled(isFilterActive))
        }
        viewBinding.btnBack.setDebouncedClickListener { finish() }
        viewBinding.btnShuffle.setDebouncedClickListener { viewModel.onEvent(ShuffleClicked) }
        viewBinding.btnClearFilter.setDebouncedClickListener { viewModel.onEvent(FocusFilterCleared) }

        // 1. Get the string resources
        val linkText = getString(R.string.disable_shuffling) // The part to make clickable
        val fullText = getString(R.string.shuffle_tool_tip) // The whole sentence

        // 2. Find the index of the link text
        val startIndex = fullText.indexOf(linkText)
        val endIndex = startIndex + linkText.length

        // 3. Create a SpannableString from the full text
        val spannableString = SpannableStringBuilder(fullText)

        // 4. Apply the LinkSpan ONLY if the text was found
        if (startIndex != -1 && endIndex != -1) {

            // --- A. Set the Span (Click Behavior) ---
            spannableString.setSpan(
                LinkSpan(this),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // --- B. Set the Color (Visual Style) ---
            // Use ForegroundColorSpan to color the text
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.theme)), // Link color
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // 5. Set the text and the required movement method
        viewBinding.tvShuffleTip.text = spannableString
        // A TextView only delivers taps to clickable spans when a movement method such as
        // LinkMovementMethod is set.
        viewBinding.tvShuffleTip.movementMethod = LinkMovementMethod.getInstance()

        // Collection starts only after both adapters have their delegates registered.
        initObserver()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.rootLayout)
        // The sheet fills the screen below the status bar. A 2400 px screen with an 80 px status
        // bar gives 2320 px, which is also the slide-in start offset.
        val maxHeight =
            CommonUtils.getScreenHeight(this) - AppUtils.getStatusBarHeight(this)
        viewBinding.sheetContainer.updateLayoutParams {
            height = maxHeight
        }
        // Slide the sheet in from the bottom
        lifecycleScope.launchWhenStarted {
            viewBinding.sheetContainer.translationY = maxHeight.toFloat()
            viewBinding.sheetContainer.animate().translationY(0f).start()
        }

        val currentAction = selectedAction
        if (currentAction != null) {
            val currentActionId = currentAction.actionId
            // The ViewModel survives configuration changes, so the current action id is sent only
            // on first creation.
            if (savedInstanceState == null) {
                viewModel.onEvent(PositionHolder(currentActionId))
            }

            // Forces the lazy initialization
            val lazy = contentState

            // The keyboard layout listener is attached only in immersive mode, and only when an
            // action is present.
            if (isImmersiveEnabled()) {
                viewBinding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(
                    ReplaceKeyboardListener(this)
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectedExercise(item: ActionListVo?) {
        if (item == null) return
        // A missing map or a missing id leaves the title and preview unchanged.
        viewModel.getWorkout().exerciseVoMap?.get(item.actionId)?.let { exercise ->
            viewBinding.tvTitle.text = getString(R.string.replace_exercise, exercise.name)
            // A looping Lottie animation stands in for the picture until the image loader invokes
            // its callback, which hides it.
            viewBinding.lottieAnimation.repeatCount = LottieDrawable.INFINITE
            viewBinding.lottieAnimation.setAnimation(c_2.o("", ""))
            viewBinding.lottieAnimation.isVisible = true
            viewBinding.lottieAnimation.playAnimation()

            viewBinding.ivExercise.apply {
                AppUiHelper.loadCachedImage(
                    viewBinding.rootLayout.context,
                    item.actionId,
                    this
                ) {
                    viewBinding.lottieAnimation.isVisible = false
                }
            }
        }
    }

    /**
     * Submit and every text change send the same event, so the list filters as the user types.
     * Returning true marks both as handled, so SearchView performs no default action.
     */
    private fun searchViewListener(): SearchView.OnQueryTextListener {
        return object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.onEvent(ActionSearchQueryChanged(query))
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                viewModel.onEvent(ActionSearchQueryChanged(query))
                return true
            }
        }
    }

    // Hides the keyboard when touching outside the focused EditText
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the start of a gesture is checked, so a drag that begins inside the field keeps
        // focus.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null && view is EditText) {
                val location = intArrayOf(0, 0)
                // The field's bounds are taken in window coordinates and compared with the event's
                // x and y. The comparisons are strict, so a touch exactly on an edge counts as
                // outside.
                view.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = view.height + top
                val right = view.width + left
                if (!(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)) {
                    currentFocus?.let { focused ->
                        focused.hideKeyboard()
                        focused.clearFocus()
                    }
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target after the keyboard
        // closes.
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /**
         * Backed by ExerciseCache.actionList, so the value is shared by every instance and must be
         * set before this screen starts, or initView finishes it.
         */
        var selectedAction: ActionListVo? get() = app.workout.ExerciseCache.actionList; set(value) { app.workout.ExerciseCache.actionList = value }

        @JvmStatic
        fun updateFilterState(activity: ReplaceExerciseActivity, isActive: Boolean) {
            val binding = activity.viewBinding

            if (isActive) {
                // --- ACTIVE STATE ---
                binding.filterButton.roundDelegate.setSolidColor(
                    ContextCompat.getColor(activity, R.color.gray_eee)
                )
                binding.ivFilter.setImageResource(R.drawable.ic_filter)

                // Black text for contrast against the light background
                binding.tvFilter.setTextColor(Color.BLACK)

            } else {
                // --- INACTIVE STATE ---
                binding.filterButton.roundDelegate.setSolidColor(
                    ContextCompat.getColor(activity, R.color.colorAccent)
                )
                binding.ivFilter.setImageResource(R.drawable.ic_filter_white)

                binding.tvFilter.setTextColor(Color.WHITE)
            }
        }
    }
}
