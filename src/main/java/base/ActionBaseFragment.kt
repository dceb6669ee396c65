package base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.data.vo.ActionFrames
import actioninfo.InfoData
import app.action.BaseActionFragment
import app.player2.ActionPlayer
import app.video.ActionVideoPlayer
import events.RemoveInfoEvent
import org.greenrobot.eventbus.EventBus

/**
 * The exercise info page laid over the workout player (actioninfo.ActionInfoFragment2): the exercise on screen
 * ([actionData]), its animation frames, name, description and video address. The page builds its views in
 * [initViews] and fills them in [setupContent]; leaving it removes it from the player (RemoveInfoEvent).
 */
abstract class ActionBaseFragment : BaseActionFragment() {
    @get:JvmName("getInfoName") @set:JvmName("setInfoName")
    var actionName: String? = null
    var webUrl: String? = null
    var content: View? = null
    var actionNameView: TextView? = null
    var webViewContainer: View? = null
    var introduceText: String? = null
    var actionFrames: ActionFrames? = null
    /** The page shown in the pager (0 animation, 1 video) and the video player of the video page (app.ui4.ActionPageChangeListener). */
    @JvmField var currentTab = 0
    @JvmField var videoPlayer: ActionVideoPlayer? = null

    val H: View? get() = view
    val rootView: View get() = requireView()
    val actionData: InfoData get() = InfoData(session)
    val isTimed: Boolean get() = session.isTimed()
    val player: ActionPlayer? get() = createPlayer()

    /** 1 when the page opened on its video (the player's "watch" button), else 0. */
    val backStackCount: Int get() = arguments?.getInt("info_watch_status", 0) ?: 0

    override fun getActionName(): String = "Info"

    override fun getLayoutId(): Int = getLayoutRes()

    abstract fun getLayoutRes(): Int

    open fun initViews() {}

    open fun onAttachData(savedInstanceState: Bundle?) {}

    open fun setupContent(savedInstanceState: Bundle?) {}

    /** The page's views are restored. */
    open fun S(savedInstanceState: Bundle?) {}

    /** The page's views go away. */
    open fun I() {}

    /** Back on the page: it leaves the player. */
    open fun onBackPressedInternal() {
        EventBus.getDefault().post(RemoveInfoEvent())
    }

    fun findViewById(id: Int): View? = view?.findViewById(id)

    override fun onInitViews() {
        initViews()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        super.setupViews(savedInstanceState)
        if (!isPlayerReady()) return
        onAttachData(savedInstanceState)
        val vo = session.getCurrentVo(false)
        actionFrames = session.getActionFrames(vo.actionId)
        introduceText = actionData.exercise().introduce
        setupContent(savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        S(savedInstanceState)
    }

    override fun onDestroyView() {
        I()
        super.onDestroyView()
    }

    override fun onResumeHook() {
        onBackPressedInternal()
    }
}
