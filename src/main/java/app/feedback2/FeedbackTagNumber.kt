package app.feedback2

/** A picked feedback reason as it is written into the message: its number from 01 ([kind] is the caller's tag). */
class FeedbackTagNumber(val kind: Int) : (Int) -> CharSequence {
    override fun invoke(index: Int): CharSequence = "0" + (index + 1)
}
