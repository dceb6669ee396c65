package app.debug2

/**
 * Stands for kind 3 of the grab-bag `crashlytics.ShapeSettingsHolder` (out of the build), which
 * DebugChallengeActionsActivity keeps in its companion; the screen calls none of its members.
 */
class ActionsSettingsHolder(val shapeType: Int)
