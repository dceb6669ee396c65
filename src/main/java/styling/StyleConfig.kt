/*
 * Holds one view's style as mutable fields under an id. Nullable fields use null for unset, but
 * alpha, number, maxChars, maxNumber and gravity start at 0, so 0 cannot be told apart from unset.
 */
package styling

import java.util.Locale

/**
 * A view's style settings (colours, text, limits, paddings, margins, corner radius, ...; null where unset), as
 * app.feedback.state.ParcelCreator's kind 2 reads them.
 */
class StyleConfig(var id: Int) {
    var backgroundColor: Int? = null
    var textColor: Int? = null
    var iconColor: Int? = null
    var strokeColor: Int? = null
    var borderColor: Int? = null
    var dividerColor: Int? = null
    var shadowColor: Int? = null
    var alpha = 0
    var label: String? = null
    var number = 0
    var maxChars = 0
    var maxNumber = 0
    var hint: String? = null
    var subHint: String? = null
    var gravity = 0
    /**
     * Paddings and margins are four numbered slots each, and this class does not fix which side
     * each number means.
     */
    var padding1: Int? = null
    var padding2: Int? = null
    var padding3: Int? = null
    var padding4: Int? = null
    var margin1: Int? = null
    var margin2: Int? = null
    var margin3: Int? = null
    var margin4: Int? = null
    var radius: Int? = null
    var elevation: Int? = null
    var enabled: Boolean? = null
    var locale: Locale? = null
    var visible: Boolean? = null
}
