/*
 * Inflates action_finish_top_view and collects six of its views, plus the root, into an
 * ActionPanelBinding. Lookups are nested in the order alphaBgView, bigBgView, disMaskView,
 * shareView, statusBarView, subTitleView, titleView. The first missing id throws a
 * NullPointerException with its resource name, and the ids after it are not checked. statusBarView
 * must be present but is not stored.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ActionPanelBinding
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundClipLinearLayout

class ActionFinishTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Set only when all seven lookups succeed. Otherwise the constructor throws, so a constructed
     * view always has it.
     */
    lateinit var binding: ActionPanelBinding

    init {
        // With attachToRoot false and the addView call that follows, the layout root becomes a
        // child of this ConstraintLayout with params generated from it.
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.action_finish_top_view, this, false)
        this.addView(inflate)
        // bigBgView, shareView and statusBarView are requested as specific view classes. These
        // branches handle only a missing id, not a view of another class.
        inflate.findViewById<View?>(R.id.alphaBgView)?.also { alphaBgView ->
            inflate.findViewById<FixStartView?>(R.id.bigBgView)?.also { bigBgView ->
                inflate.findViewById<View?>(R.id.disMaskView)?.also { disMaskView ->
                    inflate.findViewById<DJRoundClipLinearLayout?>(R.id.shareView)
                        ?.also { shareView ->

                            inflate.findViewById<StatusBarView?>(R.id.statusBarView)?.also {
                                // The statusBarView block ignores its parameter, so that view is
                                // verified here but never bound.
                                inflate.findViewById<TextView?>(R.id.subTitleView)
                                    ?.also { subTitleView ->
                                        inflate.findViewById<AppCompatTextView?>(R.id.titleView)
                                            ?.also { titleView ->
                                                binding = ActionPanelBinding(
                                                    inflate as ConstraintLayout,
                                                    alphaBgView,
                                                    bigBgView,
                                                    disMaskView,
                                                    shareView,
                                                    subTitleView,
                                                    titleView
                                                )
                                            }
                                            ?: run {
                                                // Reached when titleView, the last id checked, is
                                                // missing after the other six were found.
                                                val resourceName =
                                                    inflate.resources.getResourceName(R.id.titleView)
                                                // The message is a prefix from c_2.o followed by the
                                                // resource name in package:type/entry form.
                                                val text1 = c_2.o("", "")
                                                throw java.lang.NullPointerException(
                                                    text1 + resourceName
                                                )
                                            }
                                    }
                                    ?: run {
                                        // Reached when subTitleView is missing, so titleView is
                                        // never looked up.
                                        val resourceName =
                                            inflate.resources.getResourceName(R.id.subTitleView)
                                        val text1 = c_2.o("", "")
                                        throw java.lang.NullPointerException(
                                            text1 + resourceName
                                        )
                                    }
                            } ?: run {
                                // Reached when statusBarView is missing. Although it is never
                                // stored, its absence still stops construction.
                                val resourceName =
                                    inflate.resources.getResourceName(R.id.statusBarView)
                                val text1 = c_2.o("", "")
                                throw java.lang.NullPointerException(
                                    text1 + resourceName
                                )
                            }


                        } ?: run {
                        // Reached when shareView is missing. The three ids after it are not
                        // checked.
                        val resourceName =
                            inflate.resources.getResourceName(R.id.shareView)
                        val text1 = c_2.o("", "")
                        throw java.lang.NullPointerException(
                            text1 + resourceName
                        )
                    }
                } ?: run {
                    // Reached when disMaskView is missing.
                    val resourceName =
                        inflate.resources.getResourceName(R.id.disMaskView)
                    val text1 = c_2.o("", "")
                    throw java.lang.NullPointerException(
                        text1 + resourceName
                    )
                }
            } ?: run {
                // Reached when bigBgView is missing. Only alphaBgView was found before it.
                val resourceName =
                    inflate.resources.getResourceName(R.id.bigBgView)
                val text1 = c_2.o("", "")
                throw java.lang.NullPointerException(
                    text1 + resourceName
                )
            }
        } ?: run {
            // Reached when alphaBgView, the first lookup, is missing, so binding is never
            // assigned.
            val resourceName =
                inflate.resources.getResourceName(R.id.alphaBgView)
            val text1 = c_2.o("", "")
            throw java.lang.NullPointerException(
                text1 + resourceName
            )
        }
    }


}
