/*
 * Pairs a text label with a count as a BaseResult value.
 */
package app.model

data class LabelCount(
    val label: String,
    val count: Int
) : BaseResult() {
    override fun toString(): String {
        return com.bumptech.glide.c_2.o("", "") + label + "" + "" + count + ")"
    }
}
