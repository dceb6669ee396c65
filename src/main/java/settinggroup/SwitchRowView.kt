/*
 * Shows a SwitchRow by adding a switch to the end of the action-row layout. Tapping anywhere on
 * the row toggles the switch, and only a change of the switch tells the listener.
 */
package settinggroup

import android.content.Context
import androidx.appcompat.widget.SwitchCompat
import app.table.CellStyle

/** Shows a [SwitchRow]: an action row whose right side is a switch. */
class SwitchRowView(context: Context) : ActionRowView(context) {

    lateinit var switchView: SwitchCompat

    override fun initViews() {
        super.initViews()
        switchView = SwitchCompat(context)
        addView(switchView)
    }

    override fun bindDescriptor(cell: CellStyle) {
        super.bindDescriptor(cell)
        val row = cell as SwitchRow
        // The old listener is cleared before the switch state is set, so rebinding a recycled view
        // neither fires a change nor writes into the previous row.
        switchView.setOnCheckedChangeListener(null)
        switchView.isChecked = row.checked
        // This replaces the click handler set by the parent class, so a switch row never runs its
        // tapAction.
        setOnClickListener { switchView.toggle() }
        switchView.setOnCheckedChangeListener { _, checked ->
            row.checked = checked
            rowChangedListener?.onItemClick(row.id)
        }
    }
}
