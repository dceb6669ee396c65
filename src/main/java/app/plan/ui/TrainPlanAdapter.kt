/*
 * Binds each training-plan row in a RecyclerView from its index. GuideVideoDownloader.getGuideId
 * maps the position to a guide id, and that id drives the title, difficulty indicator, background
 * and foreground image. The row whose index equals ExerciseSettings.index gets the continue label
 * and the others get the level-up label. Each bind attaches a PlanItemClickHandler for that index,
 * which reads listener at tap time. Binding never reads items; only its size sets the row count.
 */
package app.plan.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.helpers.AppUtils
import app.locale.Languages
import app.workout.data.ExerciseSettings
import app.workout.data.GuideVideoDownloader
import app.workout.data.WorkoutTypes
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.TrainPlanItemRunnable
import java.util.Locale

class TrainPlanAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * If this is null when a row is tapped, PlanItemClickHandler does nothing.
     */
    var listener: PlanPickHandler? = null
    val items: ArrayList<Any> = ArrayList<Any>()


    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val planHolder = holder as PlanItemViewHolder
        val planItemView = planHolder.item
        // The guide id comes from the position alone, so row content follows getGuideId's order,
        // not the contents of items.
        val guideId = GuideVideoDownloader.getGuideId(i)
        val isCurrent = ExerciseSettings.index == i

        val titleView = planItemView.titleView
        if (titleView != null) {
            titleView.text = WorkoutTypes.typeName(planItemView.context, guideId)
        }

        val tipsView = planItemView.diffTipsView
        if (tipsView != null) {
            tipsView.updateFireLevel(guideId)
        }

        val backgroundView = planItemView.bgView
        if (backgroundView != null) {
            // Guide ids 128, 127 and 129 pick backgrounds 2, 3 and 4. Any other id, such as 130,
            // falls back to background 1.
            backgroundView.setBackgroundResource(if (guideId == 128L) R.drawable.img_training_background_2 else if (guideId == 127L) R.drawable.img_training_background_3 else if (guideId == 129L) R.drawable.img_training_background_4 else R.drawable.img_training_background_1)
        }

        val imageView = planItemView.foregroundView
        if (imageView != null) {
            imageView.setBackgroundResource(WorkoutTypes.imageResourceOf(guideId))
        }

        val labelView = planItemView.btnView
        if (isCurrent) {
            if (labelView != null) {
                labelView.setText(planItemView.context.getString(R.string.activity_select_train_plan_continue))
            }
        } else if (labelView != null) {
            labelView.setText(planItemView.context.getString(R.string.activity_select_train_plan_leve_up))
        }

        // extra title pass, skipped for Chinese, Japanese and Korean
        if (AppUtils.resolveLanguageCode(Languages.currentLocale) != c_2.o(
                "",
                ""
            )
        ) {
            // The extra pass runs only when the resolved code differs from the c_2.o value above
            // and from the codes for simplified Chinese, Taiwan, Japanese and Korea, and when the
            // title view exists.
            val languageCode = AppUtils.resolveLanguageCode(Languages.currentLocale)
            if (languageCode != AppUtils.resolveLanguageCode(
                    Locale.SIMPLIFIED_CHINESE
                )
                && languageCode != AppUtils.resolveLanguageCode(
                    Locale.TAIWAN
                )
                && languageCode != AppUtils.resolveLanguageCode(
                    Locale.JAPANESE
                )
                && languageCode != AppUtils.resolveLanguageCode(
                    Locale.KOREA
                )
                && titleView != null
            ) {
                // Posted rather than run inline, so it runs from the view's message queue after
                // this bind returns.
                titleView.post(TrainPlanItemRunnable(planItemView, 1))
            }
        }

        if (titleView != null) {
            // Posted for every language after any mode 1 post, so it follows that runnable in
            // queue order.
            titleView.post(TrainPlanItemRunnable(planItemView, 0))
        }

        // A new handler is made on every bind to capture this row's index, so a recycled view gets
        // its listener replaced.
        val clickHandler = PlanItemClickHandler(this, i)
        planHolder.item.setOnClickListener(clickHandler)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.select_plan_list_item_view, parent, false)
        val planHolder = PlanItemViewHolder(view)
        // onBindViewHolder reads this field, so it must be assigned before the holder is bound.
        planHolder.item = view.findViewById(R.id.selectTrainPlanItemView)
        return planHolder
    }
}
