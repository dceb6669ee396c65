/*
 * Attribute id array with the platform orientation attribute first, followed by three app
 * attribute ids, in this fixed order.
 */
package ui.expand;

public abstract class ExpandableAttrs {

	public static final int[] ATTRS={
		android.R.attr.orientation,2130969044,2130969045,2130969046
	};
}
