package app.zallavio.support

class MotionSceneContent(content: String) : SqlStatementSource(content) {
    val constraintSetsContent = linkedMapOf<String, String>()
    val constraintSetIds = hashMapOf<String, String>()
    var progress = Float.NaN

    init {
        register()
    }

    override fun parse(content: String) {
        super.parse(content)
        try {
            // Runs after the base parse, so exportAs is already resolved. Failures here are
            // ignored.
            com.bumptech.glide.d_2.V(this, content)
        } catch (ignored: Exception) {
        }
    }
    
    fun getConstraintSetContent(type: Int): String? {
        // type is a position in the map's iteration order, which is insertion order. An
        // out-of-range position gives null.
        return constraintSetsContent.values.elementAtOrNull(type)
    }
}
