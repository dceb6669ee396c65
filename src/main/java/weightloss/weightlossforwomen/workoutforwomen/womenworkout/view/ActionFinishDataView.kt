/*
 * Inflates action_finish_data_view into this LinearLayout and checks nine child ids in a fixed
 * order, nesting each lookup inside the previous one's also-block. The first missing id ends
 * construction with a NullPointerException carrying its resource name, and the ids after it are
 * never looked up. When all nine are found, seven are wrapped in a ConstraintTextBinding and the
 * three label views get fixed string resources. The two guidelines and topPanel only have to
 * exist.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.ConstraintTextBinding
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class ActionFinishDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Assigned only inside the innermost block, which runs only when all nine lookups succeed. Any
     * other path throws, so a constructed view always has it set.
     */
    lateinit var binding: ConstraintTextBinding

    init {
        // Because a parent is given but attachToRoot is false, the root gets layout params
        // generated by this LinearLayout. The addView call then makes that root its single child.
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.action_finish_data_view, this, false)
        this.addView(inflate)
        // Lookup order: durationDataView, durationView, exercisesDataView, exercisesView,
        // guideline1, guideline2, kcalDataView, kcalView, topPanel. Each also returns its non-null
        // receiver, so each ?: run branch fires only for its own id.
        inflate.findViewById<AppCompatTextView?>(R.id.durationDataView)?.also { durationDataView ->
            inflate.findViewById<AppCompatTextView?>(R.id.durationView)?.also { durationView ->
                inflate.findViewById<AppCompatTextView?>(R.id.exercisesDataView)?.also { exercisesDataView ->
                    inflate.findViewById<AppCompatTextView?>(R.id.exercisesView)
                        ?.also { exercisesView ->
                            inflate.findViewById<Guideline?>(R.id.guideline1)
                                ?.also { guideline1 ->
                                    inflate.findViewById<Guideline?>(R.id.guideline2)
                                        ?.also { guideline2 ->
                                            inflate.findViewById<AppCompatTextView?>(R.id.kcalDataView)
                                                ?.also { kcalDataView ->
                                                    inflate.findViewById<AppCompatTextView?>(R.id.kcalView)
                                                        ?.also { kcalView ->
                                                            inflate.findViewById<ConstraintLayout?>(R.id.topPanel)
                                                                ?.also { topPanel ->

                                                                    binding = ConstraintTextBinding(
                                                                        inflate as ConstraintLayout,
                                                                        durationDataView,
                                                                        durationView,
                                                                        exercisesDataView,
                                                                        exercisesView,
                                                                        kcalDataView,
                                                                        kcalView
                                                                    )

                                                                    // Only the three label views get text here. The data
                                                                    // views keep whatever the layout gives them until
                                                                    // something writes to them through binding.
                                                                    exercisesView.setText(
                                                                        context.getString(
                                                                            2131953414
                                                                        )
                                                                    )
                                                                    // The kcal label is set the same way, from a fixed
                                                                    // string resource id.
                                                                    kcalView.setText(context.getString(
                                                                        2131952510
                                                                    ))

                                                                    // The duration label is set last. By this point the
                                                                    // binding is already assigned, so no lookup can
                                                                    // still fail.
                                                                    durationView.setText(context.getString(
                                                                        2131952108
                                                                    ))
                                                                }
                                                                ?: run {
                                                                    // Reached only when topPanel is missing after the
                                                                    // other eight lookups succeeded. In that case the
                                                                    // binding has already been assigned and the label
                                                                    // texts set before this throw.
                                                                    val resourceName =
                                                                        inflate.resources.getResourceName(
                                                                            R.id.topPanel
                                                                        )
                                                                    // The message prefix comes from c_2.o. The rest is
                                                                    // the full resource name from getResourceName, in
                                                                    // package:type/entry form.
                                                                    val text1 = c_2.o("", "")
                                                                    // Throwing from the initializer aborts construction,
                                                                    // so inflating any layout that contains this view
                                                                    // fails as well.
                                                                    throw NullPointerException(

                                                                        text1 + resourceName
                                                                    )
                                                                }
                                                        }
                                                        ?: run {
                                                            // Reached when kcalView is missing. topPanel is then
                                                            // never looked up and no label text is set.
                                                            val resourceName =
                                                                inflate.resources.getResourceName(
                                                                    R.id.kcalView
                                                                )
                                                            // Every failure branch uses the same prefix and
                                                            // differs only in the resource name appended.
                                                            val text1 = c_2.o("", "")
                                                            throw NullPointerException(

                                                                text1 + resourceName
                                                            )
                                                        }
                                                }
                                                ?: run {
                                                    // Reached when kcalDataView is missing, so kcalView
                                                    // and topPanel are never checked.
                                                    val resourceName =
                                                        inflate.resources.getResourceName(
                                                            R.id.kcalDataView
                                                        )
                                                    val text1 = c_2.o("", "")
                                                    throw NullPointerException(

                                                        text1 + resourceName
                                                    )
                                                }
                                        }
                                        ?: run {
                                            // Reached when guideline2 is missing. The guideline is
                                            // not bound, but its absence still fails construction.
                                            val resourceName =
                                                inflate.resources.getResourceName(
                                                    R.id.guideline2
                                                )
                                            val text1 = c_2.o("", "")
                                            // The exception names guideline2, the first id missing
                                            // in lookup order.
                                            throw NullPointerException(

                                                text1 + resourceName
                                            )
                                        }
                                }
                                ?: run {
                                    // Reached when guideline1 is missing. Like guideline2, it only
                                    // has to exist.
                                    val resourceName =
                                        inflate.resources.getResourceName(R.id.guideline1)
                                    val text1 = c_2.o("", "")
                                    throw NullPointerException(

                                        text1 + resourceName
                                    )
                                }
                        }
                        ?: run {
                            // Reached when exercisesView is missing, before any binding is
                            // created.
                            val resourceName =
                                inflate.resources.getResourceName(R.id.exercisesView)
                            val text1 = c_2.o("", "")
                            throw NullPointerException(

                                text1 + resourceName
                            )
                        }
                } ?: run {
                    // Reached when exercisesDataView is missing. The later ids are not looked up.
                    val resourceName =
                        inflate.resources.getResourceName(R.id.exercisesDataView)
                    val text1 = c_2.o("", "")
                    throw NullPointerException(
                        text1 + resourceName
                    )
                }
            } ?: run {
                // Reached when durationView is missing. Only durationDataView was found before it.
                val resourceName = inflate.resources.getResourceName(R.id.durationView)
                val text1 = c_2.o("", "")
                throw NullPointerException(
                    text1 + resourceName
                )
            }
        }
            ?: run {
                // Reached when durationDataView, the first id checked, is missing, so nothing else
                // is examined and binding stays unassigned.
                val resourceName =
                    inflate.resources.getResourceName(R.id.durationDataView)
                val text1 = c_2.o("", "")
                throw NullPointerException(
                    text1 + resourceName
                )
            }
    }
}
