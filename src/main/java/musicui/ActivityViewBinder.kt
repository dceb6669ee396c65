/*
 * Builds typed view-binding objects by looking up required child views under an activity's root
 * content view. The type code given at construction picks the result: invoke returns an
 * ImportBinding or a MusicSelectBinding. The lookups run in a fixed order, and the first view that
 * comes back null stops the build with a NullPointerException that names that view's resource. The
 * root view itself becomes the binding's root, so the views being looked for have to be present in
 * the activity's content view when invoke is called.
 */
package musicui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.music.view.MusicCommonAppBar
import app.media.music.view.MusicDJRoundClipConstraintLayout
import app.media.music.view.MusicListEmptyView
import app.media.music.view.MusicPlayView
import app.media.music.view.MusicRecyclerView
import app.media.music.view.MusicSelectListEmptyView
import app.media.music.view.MusicSelectRecyclerView
import kotlin.jvm.internal.Lambda
import viewbinding.ImportBinding
import viewbinding.MusicSelectBinding
import viewdelegate.getRootContentView
import app.views.AldaNor
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Extends Lambda and implements the one-argument function type, so an instance can be passed
 * anywhere a function from ComponentActivity to a binding is expected. arity is handed to Lambda
 * unchanged and plays no part in invoke. type is only compared with 0: 0 selects the import
 * layout, and every other value, negative ones included, selects the music-select layout.
 */
class ActivityViewBinder(arity: Int, private val type: Int) : Lambda<Any>(arity),
    (ComponentActivity) -> Any {
    /**
     * Returns Any, so callers must cast the result to the binding class that matches type:
     * ImportBinding for 0, otherwise MusicSelectBinding. Nothing is cached, so each call repeats
     * every lookup and builds a new binding object.
     */
    override fun invoke(activity: ComponentActivity): Any {
        return when (type) {
            0 -> {
                // The same root view is searched for every ID and is later cast to
                // ConstraintLayout for the binding's root. A root of any other class throws
                // ClassCastException, and it does so only after all ten lookups have succeeded.
                val view = activity.getRootContentView()
                // resourceId is reassigned just before each lookup and never after it, so when a
                // lookup returns null it still holds the ID that failed, and every error branch
                // can build its message from it. For example, if commonAppBar and importIconView
                // are found but importMusicView is not, the message names importMusicView.
                var resourceId = R.id.commonAppBar
                // Each lookup casts to a nullable type, so a missing view gives null and goes to
                // the matching else branch. A view that exists but has a different class throws
                // ClassCastException instead of the NullPointerException.
                val view0 = AldaNor.findChildView(resourceId, view) as MusicCommonAppBar?
                if (view0 != null) {
                    resourceId = R.id.importIconView
                    // importIconView is kept as a plain View, so any view class is accepted for
                    // it; toastLoopIconView further down is treated the same way.
                    val view1: View? = AldaNor.findChildView(resourceId, view)
                    if (view1 != null) {
                        resourceId = R.id.importMusicView
                        val view2 =
                            AldaNor.findChildView(resourceId, view) as MusicDJRoundClipConstraintLayout?
                        if (view2 != null) {
                            resourceId = R.id.importTextView
                            val view3 = AldaNor.findChildView(resourceId, view) as AppCompatTextView?
                            if (view3 != null) {
                                resourceId = R.id.loopToastView
                                val view4 = AldaNor.findChildView(resourceId, view) as LinearLayout?
                                if (view4 != null) {
                                    resourceId = R.id.musicListEmptyView
                                    val view5 = AldaNor.findChildView(resourceId, view) as MusicListEmptyView?
                                    if (view5 != null) {
                                        resourceId = R.id.musicPlayView
                                        val view6 = AldaNor.findChildView(resourceId, view) as MusicPlayView?
                                        if (view6 != null) {
                                            resourceId = R.id.recyclerView
                                            val view7 =
                                                AldaNor.findChildView(resourceId, view) as MusicRecyclerView?
                                            if (view7 != null) {
                                                resourceId = R.id.toastLoopIconView
                                                val view8: View? =
                                                    AldaNor.findChildView(resourceId, view)
                                                if (view8 != null) {
                                                    resourceId = R.id.toastLoopTextView
                                                    val view9 =
                                                        AldaNor.findChildView(resourceId, view) as TextView?
                                                    if (view9 != null) {
                                                        // Reached only when all ten views are non-null. The
                                                        // arguments follow the lookup order, root first, and
                                                        // must line up with ImportBinding's parameters by
                                                        // position; view1 and view8 are both plain View, so
                                                        // swapping them would still compile.
                                                        ImportBinding(
                                                            view as ConstraintLayout,
                                                            view0,
                                                            view1,
                                                            view2,
                                                            view3,
                                                            view4,
                                                            view5,
                                                            view6,
                                                            view7,
                                                            view8,
                                                            view9
                                                        )
                                                    } else {

                                                        // Only toastLoopTextView can be missing here. The
                                                        // message joins the fixed prefix with
                                                        // getResourceName(resourceId), which gives the full
                                                        // resource name instead of the raw number.
                                                        throw NullPointerException(
                                                            "Missing required view with ID: ".plus(
                                                                view.getResources()
                                                                    .getResourceName(resourceId)
                                                            )
                                                        )
                                                    }
                                                } else {

                                                    // toastLoopIconView was not found.
                                                    throw NullPointerException(
                                                        "Missing required view with ID: ".plus(
                                                            view.getResources()
                                                                .getResourceName(resourceId)
                                                        )
                                                    )
                                                }
                                            } else {

                                                // The recyclerView ID was not found in the import
                                                // layout.
                                                throw NullPointerException(
                                                    "Missing required view with ID: ".plus(
                                                        view.getResources()
                                                            .getResourceName(resourceId)
                                                    )
                                                )
                                            }
                                        } else {

                                            // musicPlayView was not found.
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    view.getResources().getResourceName(resourceId)
                                                )
                                            )
                                        }
                                    } else {

                                        // musicListEmptyView was not found.
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                view.getResources().getResourceName(resourceId)
                                            )
                                        )
                                    }
                                } else {

                                    // loopToastView was not found.
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            view.getResources().getResourceName(resourceId)
                                        )
                                    )
                                }
                            } else {

                                // importTextView was not found.
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        view.getResources().getResourceName(resourceId)
                                    )
                                )
                            }
                        } else {

                            // importMusicView was not found.
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    view.getResources().getResourceName(resourceId)
                                )
                            )
                        }
                    } else {

                        // importIconView was not found, after only commonAppBar had been checked.
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                view.getResources().getResourceName(resourceId)
                            )
                        )
                    }
                } else {

                    // commonAppBar is the first lookup, so this branch fires before any other view
                    // has been checked.
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.getResources().getResourceName(resourceId)
                        )
                    )
                }
            }
            else -> {
                // The music-select layout follows the same pattern with four required views.
                // addMusicView is looked up first, so a layout missing several of them reports
                // addMusicView before commonAppBar.
                val view = activity.getRootContentView()
                var resourceId = R.id.addMusicView
                val view0 = AldaNor.findChildView(resourceId, view) as AppCompatTextView?
                if (view0 != null) {
                    resourceId = R.id.commonAppBar
                    val view1 = AldaNor.findChildView(resourceId, view) as MusicCommonAppBar?
                    if (view1 != null) {
                        resourceId = R.id.emptyView
                        val view2 = AldaNor.findChildView(resourceId, view) as MusicSelectListEmptyView?
                        if (view2 != null) {
                            resourceId = R.id.recyclerView
                            val view3 =
                                AldaNor.findChildView(resourceId, view) as MusicSelectRecyclerView?
                            if (view3 != null) {
                                // Built only after addMusicView, commonAppBar, emptyView and
                                // recyclerView are all found. The recyclerView ID is shared with
                                // the import branch, but here it is cast to
                                // MusicSelectRecyclerView, so the class declared in the layout
                                // decides whether this cast succeeds.
                                MusicSelectBinding(
                                    view as ConstraintLayout,
                                    view0,
                                    view1,
                                    view2,
                                    view3
                                )
                            } else {

                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        view.getResources().getResourceName(resourceId)
                                    )
                                )
                            }
                        } else {

                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    view.getResources().getResourceName(resourceId)
                                )
                            )
                        }
                    } else {

                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                view.getResources().getResourceName(resourceId)
                            )
                        )
                    }
                } else {

                    // addMusicView was not found, and no other view had been checked yet.
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.getResources().getResourceName(resourceId)
                        )
                    )
                }
            }
        }
    }
}
