/*
 * Applies one event to a PaywallState by returning a copy with only the affected fields changed.
 * caseIndex picks both the update and the type that owner is cast to, so a mismatched pair throws
 * ClassCastException.
 */
package app.iap3

import com.bumptech.glide.c_2

class StateReducer(
    private val owner: UiEvent,
    private val caseIndex: Int
) : (PaywallState) -> PaywallState {
    override fun invoke(state: PaywallState): PaywallState = when (caseIndex) {
        0 -> {
            // Case 0 sets the year product id. When the current selection equals one given id, it
            // moves the selection to another; isPending follows the BoolFlagB value.
            if ((owner as BoolFlagB).value) {
                state.copy(
                    yearProductId = c_2.o(
                        "",
                        ""
                    ),
                    selectedProductId = when (state.selectedProductId) {
                        c_2.o(
                            "",
                            ""
                        ) -> c_2.o(
                            "",
                            ""
                        )

                        else -> state.selectedProductId
                    },
                    isPending = true
                )
            } else {
                state.copy(
                    yearProductId = c_2.o(
                        "",
                        ""
                    ),
                    selectedProductId = when (state.selectedProductId) {
                        c_2.o(
                            "",
                            ""
                        ) -> c_2.o("", "")

                        else -> state.selectedProductId
                    },
                    isPending = false
                )
            }
        }

        // Case 1 stores the event's message as the selected product id.
        1 -> state.copy(selectedProductId = (owner as IapMessageEvent).message)
        // Case 2 sets isRestorable. Any other index, such as 3 or 7, sets autoRenew from
        // IapFlagState.
        2 -> state.copy(isRestorable = (owner as BoolFlagC).value)
        else -> state.copy(autoRenew = (owner as IapFlagState).enabled)
    }
}
