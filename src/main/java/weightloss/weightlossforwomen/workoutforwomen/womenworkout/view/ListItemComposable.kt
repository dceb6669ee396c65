/*
 * A Function4 used as list-item content: given scope, index, composer and change flags, it either
 * takes the O() path or shows items[index], converted by itemContent, through PickerItem.itemText.
 * kind decides how the item is read. Kind 0 treats it as a Number and converts it to Int; any
 * other kind casts it to String. Apart from that cast and the number passed to U, both branches
 * match.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import picker.PickerItem
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.ComposerImpl as p_2
import s3.f_2
import w0.a_2

/**
 * 列表项内容：用 itemContent 把第 index 项转成文本后显示
 */
class ListItemComposable<T>(
    val items: ArrayList<T>,
    val itemContent: (T) -> f_2,
    val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        return when (kind) {
            0 -> {
                val scope = p1 as a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as m_2
                val changed = (p4 as Number).toInt()

                // dirty starts as changed, and each two-bit field still zero is filled from a
                // composer check: 4 or 2 for scope, 32 or 16 for index.
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if ((composer as p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as p_2).d(index)) 32 else 16)
                }

                // Masking with 0x93 keeps bits 1, 2, 16 and 128, and the result equals 146 only
                // with 2, 16 and 128 set and 1 clear. For example, changed 128 with both checks
                // false gives 146, and O() runs only if B() also holds.
                if ((dirty and 0x93) == 146 && (composer as p_2).B()) {
                    composer.O()
                } else {
                    // Items must be Numbers here, and an index outside items throws.
                    val item = (items[index] as Number).toInt()
                    val composerImpl = composer as p_2
                    composerImpl.U(-1765373205)
                    PickerItem.itemText(45, itemContent(item as T), composerImpl, 0)
                    composerImpl.p(false)
                }
                Unit
            }
            else -> {
                val scope = p1 as a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as m_2
                val changed = (p4 as Number).toInt()

                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if ((composer as p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as p_2).d(index)) 32 else 16)
                }

                if ((dirty and 0x93) == 146 && (composer as p_2).B()) {
                    composer.O()
                } else {
                    // Any non-String item makes this cast throw.
                    val item = items[index] as String
                    val composerImpl = composer as p_2
                    composerImpl.U(644779306)
                    PickerItem.itemText(45, itemContent(item as T), composerImpl, 0)
                    composerImpl.p(false)
                }
                Unit
            }
        }
    }
}
