/*
 * Reads the stored content and, for each top-level entry that holds a "custom" group, passes that
 * group's values to a setting fetched from the transition by type and entry id. Construction
 * stores the text in the parent, and then register() parses it. Values of kind e_2 are passed on
 * with code 901. Values of kind j_2 are first turned into an Int and then passed on with code 902.
 */
package app.zallavio.support

import com.google.firebase.messaging.x_2
import q4.e_2
import q4.g
import q4.h_2
import q4.i_2
import q4.j_2

class ConstraintSetContent(content: String) : SqlStatementSource(content) {

    val elementFloats = hashMapOf<String, Float?>()

    init {
        // This runs after the parent constructor has set content and after elementFloats exists,
        // so parse can see both.
        register()
    }

    override fun parse(content: String) {
        super.parse(content)
    }

    /**
     * Only the content strings are compared, so elementFloats plays no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ConstraintSetContent) {
            return content == other.content
        }
        return false
    }

    fun applyCustomAttributes(transition: x_2, type: Int) {
        val floatStates = mutableMapOf<String, FeedbackDialogFragment>()
        elementFloats.forEach { (key, value) ->
            floatStates[key] = FeedbackDialogFragment().apply { this.value = value!! }
        }
        val jsonString = this.content
        val attributes = mutableMapOf<String, String>()
        try {
            val json = h_2.c(jsonString)
            for (id in json.F()) {
                val obj = json.o(id)
                if (obj is g) {
                    val objGroup = obj as g
                    val custom = objGroup.A("custom")
                    if (custom is g) {
                        val customObj = custom as g
                        for (name in customObj.F()) {
                            val v = customObj.o(name)
                            if (v is e_2) {
                                val customValue = v.b()
                                val setting = transition.o(type, id)
                                // The type picks which field of the setting receives the value: 0
                                // gives a, 1 gives b, and any other value, such as 2 or -1, gives
                                // c.
                                when (type) {
                                    0 -> setting.a
                                    1 -> setting.b
                                    else -> setting.c
                                }.h(name, 901, customValue)
                                continue
                            }
                            if (v is j_2) {
                                val strValue = (v as j_2).a()
                                // If the string gives no number, the entry is skipped and the loop
                                // goes on to the next name.
                                val intValue = com.bumptech.glide.d_2.L(strValue)?.toInt() ?: continue
                                val setting = transition.o(type, id)
                                when (type) {
                                    0 -> setting.a
                                    1 -> setting.b
                                    else -> setting.c
                                }.g(902, intValue, name)
                            }
                        }
                    }
                }
            }
        } catch (p: i_2) {
            System.err.println("Error parsing JSON $p")
        }
    }
}
