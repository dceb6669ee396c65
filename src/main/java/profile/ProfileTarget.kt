package profile

/** The profile screen a picker reports to ([target]; kind 21: the height picker). */
class ProfileTarget(@JvmField val target: Any, val kind: Int)
