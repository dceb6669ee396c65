package dialoghost

/** Holds whether its dialog shows; a dismisser sets it to false. */
interface DialogHost {
    fun setShowing(showing: Boolean)
}
