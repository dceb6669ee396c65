/*
 * Forwards check changes by mode: 0 refreshes the settings dialog's apply label, and other modes
 * hand the change to the listener held in the Chip's private onCheckedChangeListener field, read
 * by reflection.
 */
package app.music.dialog

import android.view.KeyEvent
import android.widget.CompoundButton
import com.google.android.material.chip.Chip

class ToggleChangeListener(private val binding: KeyEvent.Callback, val mode: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            0 -> (binding as MusicSettingsDialog).refreshApplyLabel()
            else -> {
                val chip = binding as Chip
                (Chip::class.java.getDeclaredField("onCheckedChangeListener").apply { isAccessible = true }.get(chip) as CompoundButton.OnCheckedChangeListener?)?.onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}
