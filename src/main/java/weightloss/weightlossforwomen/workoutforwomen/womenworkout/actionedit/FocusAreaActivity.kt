/*
 * Shows a bottom sheet of focus areas that the user toggles, and returns the chosen ids to the
 * caller. onCreate sizes the sheet and slides it in. It wires an adapter delegate whose selection
 * check and toggle both go through FocusAreaViewModel. On first creation it seeds the ViewModel
 * with an ExerciseGroup built from the launching intent's extras. initObserver then mirrors the
 * ViewModel's flows into the list, the done button's enabled state and the final result.
 * Confirming only sends an event; the activity sets RESULT_OK and finishes once the ViewModel
 * emits on result.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit

import adapter.ActionListAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.c_2
import databinding.ActivityFocusAreaBinding
import app.ui.util.setDebouncedClickListener
import app.support.helpers.CommonUtils
import kotlinx.coroutines.launch
import app.workout2.FocusItem
import ui.AppUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import app.workout.ExerciseGroup
import app.workout.FocusAreaViewModel
import app.workout.FocusAreaAdapterDelegate
import workout.FocusGroupToggled
import workout.FocusItemToggled
import workout.FocusSelectionCleared
import workout.FocusSelectionConfirmed

class FocusAreaActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_focus_area

    private val viewBinding by viewBinding { activity: FocusAreaActivity ->
        ActivityFocusAreaBinding.inflate(activity.layoutInflater)
    }
    private val viewModel: FocusAreaViewModel by viewModels()

    private val adapter = ActionListAdapter()

    override fun initObserver() {
        // Observe the focus area list
        lifecycleScope.launch {
            // Each collector runs in lifecycleScope and keeps running until the activity is
            // destroyed. Every emission replaces the adapter's whole list, which is why the full
            // notifyDataSetChanged follows instead of per-item updates.
            viewModel.focusItems.collect { items ->
                adapter.setItems(items)
                adapter.notifyDataSetChanged()
            }
        }

        lifecycleScope.launch {
            viewModel.canConfirm.collect { enabled ->
                viewBinding.doneButton.isEnabled = enabled
            }
        }

        lifecycleScope.launch {
            // Each ids emission ends the screen. The array goes back under EXTRA_INT_ARRAY, the
            // same key onCreate read the starting selection from.
            viewModel.result.collect { ids -> setResult(RESULT_OK, Intent().putExtra(EXTRA_INT_ARRAY, ids)); finish() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.rootLayout)
        AppUtils.applyTransparentStatusBar(this)

        // The sheet takes 85% of the screen height. For a 2000 px screen that is 1700 px, which is
        // also the starting offset used below.
        val desiredHeight = (CommonUtils.getScreenHeight(this) * 0.85).toInt()

        // Set the height of the sheet container
        viewBinding.sheetContainer.updateLayoutParams {
            height = desiredHeight
        }
        // Slide the sheet in from the bottom
        lifecycleScope.launchWhenStarted {
            // Starting one full sheet height down puts the sheet just off screen, so animating to
            // 0 slides it up into place.
            viewBinding.sheetContainer.translationY = desiredHeight.toFloat()
            viewBinding.sheetContainer.animate().translationY(0f).start()
        }

        // Setup Delegate
        val delegate =
            FocusAreaAdapterDelegate(
                { item -> viewModel.isSelected(item) },
                { item -> viewModel.onEvent(FocusGroupToggled(item)) }
            )
        adapter.addDelegate(FocusItem::class.java, delegate)

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter

        viewBinding.closeButton.setDebouncedClickListener { finish() }
        viewBinding.resetButton.setDebouncedClickListener { viewModel.onEvent(FocusSelectionCleared) }
        viewBinding.doneButton.setDebouncedClickListener { viewModel.onEvent(FocusSelectionConfirmed) }
        // Taps that reach the root layout close the screen without setting a result, the same as
        // the close button.
        viewBinding.rootLayout.setDebouncedClickListener { finish() }

        initObserver()

        // The ViewModel from viewModels() outlives configuration changes, so only the first
        // creation seeds it from the intent.
        if (savedInstanceState != null) return

        val sourcePlanActions: List<Int> =
            intent?.getIntArrayExtra(EXTRA_INT_ARRAY)?.toList().orEmpty()
        val titleName = intent?.getStringExtra(EXTRA_STRING_NAME).orEmpty()
        // A missing index extra becomes -1, and a missing array or name becomes empty.
        val titleIndex = intent?.getIntExtra(EXTRA_INT, -1) ?: -1

        // Initialize the state with the current data passed from parent
        viewModel.onEvent(
            ExerciseGroup(
                titleIndex,
                sourcePlanActions,
                titleName
            )
        )
    }

    companion object {
        @JvmField
        val EXTRA_STRING_NAME: String = c_2.o("", "")

        @JvmField
        val EXTRA_INT_ARRAY: String = c_2.o("", "")

        @JvmField
        val EXTRA_INT: String = c_2.o("", "")
    }
}
