package tracks

/** One listed item and its [value]. */
class Item(val value: Any?)
