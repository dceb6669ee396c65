package app.prompt

/** A group of texts whose recorded voice files are fetched together: exercise names and coach tips. */
class PromptGroup(val id: Long, val names: List<String>, val tips: List<String>)
