package util

/** Three values read together from Java (the report's totals: calories, seconds, workouts). */
class PriceTriple(@JvmField val first: Any, @JvmField val second: Any, @JvmField val third: Any)
