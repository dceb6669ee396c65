package app.dialog2

import android.animation.ValueAnimator
import android.app.Activity
import android.net.Network
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.ImageView
import app.media.music.view.MusicListEmptyView
import app.media.music.view.MusicSelectListEmptyView
import com.inmobi.media.Y3
import com.inmobi.media.c_2
import com.inmobi.media.d_2
import com.inmobi.media.e3_2
import com.inmobi.media.ic_2
import com.inmobi.media.j5_2
import com.inmobi.media.k_2
import com.inmobi.media.kf
import com.inmobi.media.lf_2
import com.inmobi.media.q2_2
import com.inmobi.media.r3_2
import com.inmobi.media.t1_2
import com.inmobi.media.x1_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import app.ui4.g4_2
import ia.c0_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.FirstReminderPicker
import actioninfo.a0_2

class SwitchRunnable(val target: Any, val kind: Int): Runnable {

    override fun run() {
        when (kind) {
            0 -> e3_2.a(target as e3_2)
            1-> com.inmobi.media.f0_2.b(target as d_2)
            2-> com.inmobi.media.f0_2.a(target as c_2)
            3-> ic_2.a(target as ic_2)
            4-> j5_2.a(target as Y3)
            5-> kf.a(target as lf_2)
            6-> q2_2.a(target as WebView)
            7-> r3_2.b(target as Network)
            8-> t1_2.b(target as k_2)
            9-> x1_2.a(target as x1_2)
            10-> {
                val holder = target as c0_2
                synchronized(holder.b) {
                    val progressBar = holder.c as ImageView
                    try {
                        progressBar.visibility = View.GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            11-> {
                val sheet = target as ox.u_2
                sheet.j(sheet.s)
            }
            12-> InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            13-> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
            14-> countDown()
            15-> MusicListEmptyView.n(target as MusicListEmptyView,0)
            16-> MusicSelectListEmptyView.n(target as MusicSelectListEmptyView,0)

            17-> {
                val fragment = target as sx.g
                if (!fragment.w()) {
                    return
                } else {
                    val valueAnimator = ValueAnimator.ofInt(0, 127)
                    valueAnimator.duration = 300
                    valueAnimator.addUpdateListener(dx.p_2(fragment, 4))
                    valueAnimator.start()
                    fragment.G0?.y = pg.d_2.V(fragment.l())
                    fragment.G0?.visibility = View.VISIBLE
                    fragment.G0?.animate()?.translationY(0f)?.setDuration(300)?.start()
                    return
                }

            }
            18-> {
                val fragment = target as sx.y_2
                if (!fragment.w()) {
                    return
                } else {
                    val actionView = fragment.H0().b
                    if (actionView.height <= 0) {
                        return
                    } else {
                        val frameLayout = fragment.U().findViewById<ViewGroup>(R.id_2.adContainerView)
                        var dp60 = frameLayout.height
                        if (dp60 <= 0) {
                            dp60 = fragment.U().resources.getDimensionPixelSize(R.dimen.dp_60)
                        }

                        var dp300 = fragment.U().resources.getDimensionPixelSize(R.dimen.dp_300)
                        dp300 += kw.d_2.z(fragment.U()) + dp60
                        var screenHeight = il.b_2.B(actionView.context)
                        screenHeight -= dp300
                        if (actionView.width.toFloat() / actionView.height > ASPECT_RATIO) {
                            dp60 = su.c_2.b(actionView.width / ASPECT_RATIO)
                            if (dp60 <= screenHeight) {
                                screenHeight = dp60
                            }
                        } else if (screenHeight >= actionView.height) {
                            screenHeight = 0
                        }

                        if (screenHeight <= 0) {
                            return
                        } else {
                            val params = actionView.layoutParams as w4.d_2
                            params.height = screenHeight
                            params.Q = screenHeight
                            actionView.layoutParams = params
                            val actionProvider = fragment.Z
                            if (actionProvider == null) {
                                return
                            } else {
                                val action = actionProvider.d(false)
                                val frames = actionProvider.c(action.actionId)
                                if (frames == null) {
                                    return
                                } else {
                                    val playView = fragment.b0
                                    if (playView == null) {
                                        return
                                    } else {
                                        playView.removeAllViews()
                                        playView.setPlayer(fragment.h0())
                                        playView.b(frames)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }

            }
            19-> {
                val fragment = target as a0_2
                if (!fragment.w()) {
                    return
                } else {
                    val actionView = fragment.H0().b
                    if (actionView.height <= 0) {
                        return
                    } else {
                        val frameLayout = fragment.U().findViewById<ViewGroup>(R.id_2.adContainerView)
                        var dp60 = frameLayout.height
                        if (dp60 <= 0) {
                            dp60 = fragment.U().resources.getDimensionPixelSize(R.dimen.dp_60)
                        }

                        var dp300 = fragment.U().resources.getDimensionPixelSize(R.dimen.dp_300)
                        dp300 += kw.d_2.z(fragment.U()) + dp60
                        var screenHeight = il.b_2.B(actionView.context)
                        screenHeight -= dp300
                        val activity = fragment.l() as DoActionActivity
                        val actionType = a00.q_2.a(activity.l)
                        var ratio = ASPECT_RATIO
                        if (actionType != 5) {
                            ratio = 1.3968254f
                        }

                        if (actionView.width.toFloat() / actionView.height > ratio) {
                            dp60 = su.c_2.b(actionView.width / ratio)
                            if (dp60 <= screenHeight) {
                                screenHeight = dp60
                            }
                        } else if (screenHeight >= actionView.height) {
                            screenHeight = 0
                        }

                        if (screenHeight <= 0) {
                            val params = actionView.layoutParams as w4.d_2
                            if (actionType == 5) {
                                params.G = com.bumptech.glide.c_2.o("", "")
                            } else {
                                params.G = com.bumptech.glide.c_2.o("", "")
                            }
                            return
                        }

                        val params = actionView.layoutParams as w4.d_2
                        params.height = screenHeight
                        params.Q = screenHeight
                        actionView.layoutParams = params
                        val actionProvider = fragment.Z
                        if (actionProvider == null) {
                            return
                        }

                        val action = actionProvider.d(false)
                        val frames = actionProvider.c(action.actionId)
                        if (frames == null) {
                            return
                        }

                        val playView = fragment.b0
                        if (playView == null) {
                            return
                        }

                        playView.removeAllViews()
                        playView.setPlayer(fragment.h0())
                        playView.b(frames)
                        return
                    }
                }
            }

            20-> (target as o6.d_2).onResult(null)

            21-> {
                val indexer = target as tg.e_2
                if (yg.a_2.b(tg.e_2::class.java)) {
                    return
                } else {
                    try {
                        try {
                            val rootView = pg.d_2.H(indexer.a.get() as Activity?)
                            val activity = indexer.a.get() as Activity?
                            if (rootView != null && activity != null) {
                                for (child in tg.c_2.a(rootView)) {
                                    if (!hg.f_2.b(child)) {
                                        val text = tg.c_2.d(child)
                                        if (text.length > 0 && text.length <= 300) {
                                            val localClassName = activity.localClassName
                                            tg.a_2.b(child, rootView, localClassName)
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // indexing failures are ignored
                        }
                    } catch (e: Throwable) {
                        yg.a_2.a(tg.e_2::class.java, e)
                    }
                }
            }

            22-> {
                val controller = target as v6.f_2<*, *>
                controller.f()
                    .i(
                        p6.c_2(
                            "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."
                        , 3)
                    )
            }

            23-> {
                val picker = target as FirstReminderPicker
                val time = picker.time
                picker.s?.a(picker.u, time.a, time.a)
                picker.s?.a(picker.w, time.b, time.b)
            }

            24-> {
                val controller = target as x6.d_2<*>
                controller.g()
                    .i(
                        p6.c_2(
                            "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."
                        , 3)
                    )
            }

            else -> {
                val service = target as y3.e0_2
                service.n = null
                var restartInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val commands = service.m
                val size = commands.c
                if (size > 0) {
                    val content = commands.a
                    var index = 0
                    do {
                        val command = content[index] as y3.d0_2
                        val ordinal = command.ordinal
                        if (ordinal == 0) {
                            restartInput = true
                            showKeyboard = true
                        } else if (ordinal == 1) {
                            restartInput = false
                            showKeyboard = false
                        } else if ((ordinal == 2 || ordinal == 3) && restartInput != false) {
                            showKeyboard = command == y3.d0_2.ShowKeyboard
                        }
                    } while (++index < size)
                }

                commands.g()
                val inputHost = service.b
                if (restartInput == true) {
                    ((inputHost.b_4 as du.i_2).value as InputMethodManager).restartInput(inputHost.a as View)
                }

                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((inputHost.c as g4_2).b as gs.c_2).J()
                    } else {
                        ((inputHost.c as g4_2).b as gs.c_2).u()
                    }
                }

                if (restartInput == false) {
                    ((inputHost.b_4 as du.i_2).value as InputMethodManager).restartInput(inputHost.a as View)
                }

            }

        }

    }

    // Decrements the pending count; reaching zero completes, going below zero reports an error.
    private fun countDown() {
        val latch = target as q8.e_2
        synchronized(latch.a) {
            if (!latch.m) {
                latch.l -= 1L
                val remaining = latch.l
                if (remaining <= 0L) {
                    if (remaining < 0L) {
                        latch.b(IllegalStateException())
                    } else {
                        latch.a()
                    }
                }
            }
        }
    }

    private companion object {
        const val ASPECT_RATIO = 2.16f
    }

}
