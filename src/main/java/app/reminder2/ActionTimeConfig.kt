package app.reminder2

/** One exercise's config read by id: risk, priority (for ranking replacements), level flags and its time ratio. */
data class ActionTimeConfig(
    val isHighRisk: Boolean,
    val priority: Int,
    val isCompleted: Boolean,
    val isActive: Boolean,
    val ratio: Double,
)
