/*
 * Shows weight text and two unit views that select the stored weight unit. Construction checks
 * four child ids, binds three in a TripleViewBinding and registers this view as the click listener
 * of the two unit views. Outside the layout editor it then calls refreshUnit. refreshUnit reads
 * the stored weight_unit code, marks the matching unit view as selected and refreshes the weight
 * text. onLazyClick passes the code of the clicked unit view to WeightUtils.setWeightUnit and
 * refreshes again.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.prefs2.PrefStore
import app.storage2.AppUtil
import app.aldanor.LazyClickListener
import app.weight2.WeightUtils
import com.bumptech.glide.c_2
import viewbinding.TripleViewBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class ActionFinishWeightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), LazyClickListener {

    /**
     * Assigned only when all four lookups succeed. Every other path throws from the constructor.
     */
    lateinit var binding: TripleViewBinding

    init {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.action_finish_weight_view, this, false)
        // The inflated root must be a ConstraintLayout, or the cast into the binding throws.
        this.addView(inflate)
        inflate.findViewById<TextView?>(R.id.kgUnitView)?.also { kgUnitView ->
            inflate.findViewById<TextView?>(R.id.lbUnitView)?.also { lbUnitView ->
                inflate.findViewById<AppCompatTextView?>(R.id.reminderTitleView)?.also {
                    // reminderTitleView must exist but is not bound. Only the unit views and the
                    // weight content view are kept.
                    inflate.findViewById<TextView?>(R.id.weightContentView)?.also { weightContentView ->
                        binding = TripleViewBinding(
                            inflate as ConstraintLayout,
                            kgUnitView,
                            lbUnitView,
                            weightContentView,
                            0x03
                        )
                        // Both unit views send their clicks to this view's onClick.
                        kgUnitView.setOnClickListener(this)
                        lbUnitView.setOnClickListener(this)
                        if (!isInEditMode) {
                            // Skipped in the layout editor preview. The binding is already
                            // assigned, so refreshUnit can read it.
                            refreshUnit()
                        }
                    } ?: run {
                        val resourceName =
                            inflate.resources.getResourceName(R.id.weightContentView)
                        val text1 = c_2.o("", "")
                        throw java.lang.NullPointerException(
                            text1 + resourceName
                        )
                    }

                } ?: run {
                    val resourceName =
                        inflate.resources.getResourceName(R.id.reminderTitleView)
                    val text1 = c_2.o("", "")
                    throw java.lang.NullPointerException(
                        text1 + resourceName
                    )
                }

            } ?: run {
                val resourceName =
                    inflate.resources.getResourceName(R.id.lbUnitView)
                val text1 = c_2.o("", "")
                throw java.lang.NullPointerException(
                    text1 + resourceName
                )
            }
        } ?: run {
            val resourceName =
                inflate.resources.getResourceName(R.id.kgUnitView)
            val text1 = c_2.o("", "")
            throw java.lang.NullPointerException(
                text1 + resourceName
            )
        }
    }

    fun refreshUnit() {
        var kgUnitView = binding.labelView
        var lbUnitView = binding.contentView
        // Code 1 selects labelView and 0 selects contentView. Any other stored value leaves both
        // selection states unchanged, while the weight text below is still refreshed.
        val int = PrefStore.getInt(0,"weight_unit")

        when(int) {
            1 -> {
                kgUnitView.isSelected = true
                lbUnitView.isSelected = false
            }
            0 -> {
                kgUnitView.isSelected = false
                lbUnitView.isSelected = true
            }
        }

        (binding.footerView as TextView).text = WeightUtils.formatWeightText(true)
    }

    override fun onClick(v: View?) {
        // Clicks are handed to AppUtil.performLazyClick instead of being handled directly. The
        // unit switch itself is in onLazyClick.
        AppUtil.performLazyClick(this, v)
    }

    override fun onLazyClick(v: View) {
        // Example: clicking labelView passes 1 to setWeightUnit, the same code refreshUnit maps to
        // labelView, and then refreshUnit updates both the selection and the weight text.
        if (v == binding.labelView) {
            WeightUtils.setWeightUnit(1)
            refreshUnit()
        } else if (v == binding.contentView) {
            WeightUtils.setWeightUnit(0)
            refreshUnit()
        } else if (v == this) {
            // a click on the view itself changes nothing
        }
    }

    var onWeightClickListener: WeightRecordListener? = null
}
