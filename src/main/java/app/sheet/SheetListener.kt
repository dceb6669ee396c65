package app.sheet

/** Told when a sheet's content should be refreshed or its state updated. */
interface SheetListener {
    fun updateState()
    fun onRefresh()
}
