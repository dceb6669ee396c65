package popup

/** Where a tooltip's arrow sits along its edge: 0 centre, 1 start, 2 end. */
data class TooltipGravity(val value: Int)
