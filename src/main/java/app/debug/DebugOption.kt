package app.debug

/** The six entries of the debug menu's option list, handed on by their click (CallbackAction kinds 0-5); read by position. */
enum class DebugOption { FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH }
