// Stand-in for ConstraintLayout's ConstraintSet as its XML loader fills it (its map and its attribute readers are
// private in the library): constraints by view id; each constraint keeps its view id, its parts' attributes
// (layout, property set, transform, motion) and its custom attributes.
package constraints

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintAttribute

class LayoutConstraintSet {
    @JvmField
    val constraints = HashMap<Int, LayoutConstraint>()

    companion object {
        /** A constraint read from a Constraint / ConstraintOverride / Guideline / Barrier tag. */
        @JvmStatic
        fun createConstraint(context: Context, attrs: AttributeSet, override: Boolean): LayoutConstraint {
            val constraint = LayoutConstraint()
            constraint.override = override
            constraint.viewId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", -1)
            constraint.layout.fillFromAttributes(context, attrs)
            return constraint
        }
    }
}

class LayoutConstraint {
    @JvmField var viewId: Int = -1
    @JvmField var override: Boolean = false
    @JvmField val layout = Layout()
    @JvmField val propertySet = Part()
    @JvmField val transform = Part()
    @JvmField val motion = Part()
    @JvmField val customAttributes = HashMap<String, ConstraintAttribute>()

    /** One part of a constraint: its attributes by name. */
    open class Part {
        @JvmField
        val values = HashMap<String, String?>()

        fun fillFromAttributes(context: Context, attrs: AttributeSet) {
            for (i in 0 until attrs.attributeCount) {
                values[attrs.getAttributeName(i)] = attrs.getAttributeValue(i)
            }
        }
    }

    class Layout : Part() {
        @JvmField var isGuideline: Boolean = false
        /** The helper kind (1: a barrier), -1 for none. */
        @JvmField var helperType: Int = -1
    }
}
