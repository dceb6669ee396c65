package calendar

/** A calendar day with its mark, as app.feedback.state.ParcelCreator's kind 28 reads it: the app's marked day. */
typealias SchemeDate = app.calendar.SchemeDate
