package settinggroup

/** A row with a switch; the list's listener hears its id when the switch changes. */
open class SwitchRow(id: Int) : ActionRow(id) {
    var checked = false
}
