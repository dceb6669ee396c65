/*
 * Shows one workout day's exercises as a vertical list with 12 dp spacing between rows. Callers
 * load a WorkoutVo through trainAdapter.loadActions. That call stores the workout, picks an
 * image-loading mode from its level, counts completed actions from saved day progress, and swaps
 * in one row per action. Each row then shows an image with a Lottie loading overlay, a title-cased
 * name and a time or count label. Rows that fall inside the completed count get a done mark.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.data.vo.WorkoutVo
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.c_2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.plan.ui.ActionListItem
import app.workout.data.WorkoutTypes
import app.workout.data.WorkoutProgressStore.getDayProgress
import app.reminder2.WorkoutSpacingDecoration
import timeutil.DurationFormat.formatSeconds as formatDuration
import app.ui.util.setDebouncedClickListener
import rtl.RtlUtils
import app.workout.AppUiHelper.loadCachedImage
import app.workout.AppUiHelper.loadImageWithCallback
import app.coroutines.rtlMark
import app.text.toTitleCase
import display.DisplayUtils.dpToPx
import app.workout.DayItemClickListener
import viewbinding.ContainerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.listeners.InterceptTouchRecyclerView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import kotlin.math.roundToInt

class DayTrainRecyclerView(context: Context, attrs: AttributeSet?) : InterceptTouchRecyclerView(context, attrs, 1) {
    val trainAdapter: TrainDayAdapter

    init {
        trainAdapter = TrainDayAdapter(context, emptyList())
        layoutManager = LinearLayoutManager(context)
        this.adapter = trainAdapter
        // The 12 dp spacing is converted to pixels and rounded, because the decoration takes whole
        // pixels.
        addItemDecoration(WorkoutSpacingDecoration().apply {
            spacing = dpToPx(12).roundToInt()
        })
    }

    /**
     * Only item type 1 is registered, so every ActionListItem row inflates
     * day_train_list_item_view.
     */
    class TrainDayAdapter(context: Context, data: List<ActionListItem>) : BaseMultiItemQuickAdapter<ActionListItem, BaseViewHolder>(data.toMutableList()) {
        var workout: WorkoutVo? = null
        /**
         * Selects the image loader in convert. Mode 5 uses loadCachedImage and any other value is
         * passed to loadImageWithCallback. loadActions overwrites this default with the workout's
         * level.
         */
        var viewMode = 5
        var completedCount = 0
        var clickListener: DayItemClickListener? = null

        init {
            addItemType(1, R.layout.day_train_list_item_view)
        }

        /**
         * Suspends while the rows are built on Dispatchers.Default. setNewData runs after
         * withContext returns, on the caller's context, so this should be called from the main
         * thread. Every entry of dataList must be non-null, or the `!!` throws.
         */
        suspend fun loadActions(workout: WorkoutVo, dayPos: Int) {
            this.workout = workout
            val dayModel = WorkoutTypes.levelOf(workout.workoutId)
            viewMode = dayModel
            // Progress is a percentage of actionIdList.size. For example, 50 progress with 10
            // actions gives 50 / 100 × 10 = 5.0, which rounds to 5 completed rows.
            completedCount = (getDayProgress(dayPos, workout.workoutId).progress / 100F * workout.actionIdList.size).roundToInt()
            withContext(Dispatchers.Default) {
                val items = ArrayList<ActionListItem>()
                workout.dataList.forEachIndexed { _, action ->
                    items.add(ActionListItem(action!!))
                }
                items
            }.also {
                setNewData(it)
            }
        }

        override fun convert(helper: BaseViewHolder, item: ActionListItem) {
            // Until loadActions has set a workout, rows are left as inflated.
            val workout = workout ?: return
            if (item == null) {
                return
            }
            val binding = ContainerBinding.bind(helper.itemView)
            binding.loadingView.apply {
                repeatCount = LottieDrawable.INFINITE
                setAnimation(c_2.o("", ""))
            }
            // An action id that is missing from exerciseVoMap leaves the row with no click
            // listener and no image load.
            val info = workout.exerciseVoMap[item.actionList.actionId] ?: return
            // The holder is passed on so the listener can read the clicked position itself.
            helper.itemView.setDebouncedClickListener {
                clickListener?.onItemClick(helper)
            }
            binding.loadingView.apply {
                visibility = View.VISIBLE
                playAnimation()
            }
            if (viewMode == 5){
                loadCachedImage(context, item.actionList.actionId, binding.imageView) {
                    binding.loadingView.visibility = View.GONE
                }
            }else{
                loadImageWithCallback(context, item.actionList.actionId, binding.imageView, viewMode) {
                    binding.loadingView.visibility = View.GONE
                }
            }
            // The name is lowercased before title-casing so that casing is uniform. For
            // right-to-left target languages, rtlMark is prefixed to keep the text direction
            // correct.
            binding.nameView.text = info.name.orEmpty().lowercase().run {
                if (RtlUtils.isTargetLanguage(context)) {
                    (rtlMark + toTitleCase(this, false))
                } else {
                    toTitleCase(this, false)
                }
            }
            // When the unit matches the compared string, the time is formatted as a duration.
            // Otherwise the raw time is appended to a prefix string.
            binding.timeView.text = if (TextUtils.equals(item.actionList.unit, c_2.o("", ""))) {
                formatDuration(item.actionList.time.toLong())
            } else {
                c_2.o("", "") + item.actionList.time
            }
            // Positions below completedCount show the mark. With completedCount 5, positions 0–4
            // are marked; with 0, no row is.
            binding.ivDone.visibility = if (helper.adapterPosition > (completedCount - 1)) View.GONE else View.VISIBLE
        }
    }

}
