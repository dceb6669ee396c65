package app.reminder2

/** How SpacingItemDecoration spaces a list: along a vertical or horizontal list, or on both axes of a grid. */
enum class SpacingMode { VERTICAL, HORIZONTAL, GRID }
