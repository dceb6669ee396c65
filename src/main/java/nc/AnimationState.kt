package nc

/** Whether the music screen's player panel is folded away (Collapse) or shown (Expand). */
enum class AnimationState { Collapse, Expand }
