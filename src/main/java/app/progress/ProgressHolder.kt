package app.progress

import app.base.FragmentAdapter

/**
 * A fragment's transaction options (app.fragmentation.TransitionState.getOptions): whether its transition runs, is
 * shown and is active, and the fragment that enters (and re-enters on pop).
 */
class ProgressHolder {
    @JvmField var enabled: Boolean = false
    @JvmField var visible: Boolean = false
    @JvmField var active: Boolean = false
    @JvmField var enterAnimator: FragmentAdapter? = null
    @JvmField var reenterAnimator: FragmentAdapter? = null
}
