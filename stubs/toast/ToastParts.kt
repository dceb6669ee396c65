package toast

/** A toast's message: its title. */
class ToastMessage(@JvmField val title: String)

/** What a toast shows while it is built: its title and icon. */
class ToastScope {
    var title: String? = null
        private set
    var icon: Int = 0
        private set

    fun setTitle(value: String?) { title = value }
    fun setIcon(res: Int) { icon = res }
}
