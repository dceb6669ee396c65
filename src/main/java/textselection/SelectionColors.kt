package textselection

/** The colours of selected text: its handles and the highlight behind it (packed Compose colour values). */
data class SelectionColors(val handleColor: Long, val backgroundColor: Long)
