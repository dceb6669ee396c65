// Stand-in for Firebase Remote Config's rollout assignments (not served): an entry per rollout (its id, variant, the
// parameter it sets, that parameter's value and the template version), its builder, and the set of them.
package rollouts

data class RolloutEntry(
    val rolloutId: String,
    val variantId: String,
    val parameterKey: String,
    val parameterValue: String,
    val templateVersion: Long
) {
    companion object {
        /** The JSON names an entry is written with. */
        @JvmField
        val CODE = arrayOf("rolloutId", "variantId", "parameterKey", "parameterValue", "templateVersion")
    }
}

class RolloutEntryBuilder {
    @JvmField var rolloutId: String? = null
    @JvmField var variantId: String? = null
    @JvmField var parameterKey: String? = null
    @JvmField var parameterValue: String? = null
    @JvmField var templateVersion: Long = 0
    /** Bit 1: templateVersion was set. */
    @JvmField var setFlags: Byte = 0

    fun build(): RolloutEntry {
        val missing = buildList {
            if (rolloutId == null) add("rolloutId")
            if (variantId == null) add("variantId")
            if (parameterKey == null) add("parameterKey")
            if (parameterValue == null) add("parameterValue")
            if (setFlags.toInt() and 1 == 0) add("templateVersion")
        }
        check(missing.isEmpty()) { "Missing required properties: " + missing.joinToString(" ") }
        return RolloutEntry(rolloutId!!, variantId!!, parameterKey!!, parameterValue!!, templateVersion)
    }
}

class RolloutsState(@JvmField val rolloutAssignments: Set<RolloutEntry>)
