package records

/** One back-stack entry that a dialog host shows (androidx.lifecycle.r1_2 kind 10 and effects.DisposeHandle). */
interface Record
