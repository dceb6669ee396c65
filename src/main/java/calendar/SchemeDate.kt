package calendar

/** A calendar day with its mark ([scheme], null for none), as app.feedback.state.ParcelCreator's kind 28 reads it. */
class SchemeDate(val year: Int, val month: Int, val day: Int, val scheme: String?)
