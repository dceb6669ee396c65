package actioninfo

/** Posted once the exercise page is laid out ([mode] 0): shows the exercise's name with its info icon. */
class InitializeSettingsAction(val fragment: DoActionFragment, val mode: Int) : Runnable {
    override fun run() {
        if (fragment.isAdded) fragment.resolveActionName()
    }
}
