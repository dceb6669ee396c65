package textfield

/** A scrolling list's state as its beyond-bounds layout reads it: how many items it has, which are laid out. */
interface FieldState {
    val itemCount: Int
    val firstPlacedIndex: Int
    val lastPlacedIndex: Int
}
