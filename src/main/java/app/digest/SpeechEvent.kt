package app.digest

/** Which page a counted exercise's timer step came from (the speaker takes it with the step). */
class SpeechEvent(val source: Any)
