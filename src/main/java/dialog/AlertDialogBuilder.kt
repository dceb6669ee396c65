/*
 * Callers fill P directly or through the button setters, then call create or show. create copies P
 * into an AppCompat AlertDialog.Builder and keeps the result in dialog. show reuses that dialog,
 * so changes to P made after the first create are not seen.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Builds an AppCompat alert dialog from its fields in [P] (title, message, a single-choice list, two
 * buttons); [create] makes the dialog once and [show] shows it.
 */
class AlertDialogBuilder(context: Context) {
    class Params(@JvmField val context: Context) {
        @JvmField var title: CharSequence? = null
        @JvmField var message: CharSequence? = null
        @JvmField var items: Array<out CharSequence?>? = null
        @JvmField var onClickListener: DialogInterface.OnClickListener? = null
        /**
         * -1 means no item is checked in a single-choice list.
         */
        @JvmField var checkedItem: Int = -1
        @JvmField var isSingleChoice: Boolean = false
        @JvmField var positiveText: CharSequence? = null
        @JvmField var positiveListener: DialogInterface.OnClickListener? = null
        @JvmField var negativeText: CharSequence? = null
        @JvmField var negativeListener: DialogInterface.OnClickListener? = null
    }

    @JvmField
    val P = Params(context)

    var dialog: AlertDialog? = null
        private set

    fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): AlertDialogBuilder {
        // The text is looked up at once from P.context, so the resource must exist when this is
        // called.
        P.positiveText = P.context.getText(textId)
        P.positiveListener = listener
        return this
    }

    fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): AlertDialogBuilder {
        P.negativeText = P.context.getText(textId)
        P.negativeListener = listener
        return this
    }

    fun create(): AlertDialog {
        val builder = AlertDialog.Builder(P.context)
        P.title?.let { builder.setTitle(it) }
        val items = P.items
        if (items != null) {
            // Null entries become empty labels, so the list keeps its positions and the index
            // passed to the listener still matches items.
            val labels = items.map { it ?: "" }.toTypedArray()
            if (P.isSingleChoice) {
                builder.setSingleChoiceItems(labels, P.checkedItem, P.onClickListener)
            } else {
                builder.setItems(labels, P.onClickListener)
            }
        } else {
            P.message?.let { builder.setMessage(it) }
        }
        P.positiveText?.let { builder.setPositiveButton(it, P.positiveListener) }
        P.negativeText?.let { builder.setNegativeButton(it, P.negativeListener) }
        return builder.create().also { dialog = it }
    }

    /**
     * After create, show displays the same dialog; without a prior create it builds one first.
     */
    fun show(): AlertDialog = (dialog ?: create()).also { it.show() }
}
