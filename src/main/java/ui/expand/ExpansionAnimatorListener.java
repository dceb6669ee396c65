/*
 * Animator listener for an ExpandableLayout. On start it writes 1 into the layout's e field when
 * the target is 0, and 2 otherwise. On a normal end it writes 0 or 3 and applies the target
 * expansion. A cancel suppresses the end step.
 */
package ui.expand;

import android.animation.Animator;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpansionAnimatorListener implements Animator.AnimatorListener {

	public final ExpandableLayout layout;
	public final int targetExpansion;

	public boolean cancelled;

	public ExpansionAnimatorListener(ExpandableLayout layout, int target) {
		this.layout=layout;
		targetExpansion=target;
	}

	@Override
	public final void onAnimationEnd(Animator v) {
		// Animator.cancel calls onAnimationCancel before onAnimationEnd, so this check stops a
		// cancelled run from snapping the layout to its target. The cancelled flag is never
		// cleared afterwards.
		if(!cancelled) {
			// state once the animation has reached its target
			final int compositeState=(targetExpansion==0)?0:3;
			layout.e=compositeState;
			layout.setExpansion(targetExpansion);
		}
	}

	@Override
	public final void onAnimationCancel(Animator v) {
		cancelled=true;
	}

	@Override
	public final void onAnimationStart(Animator v) {
		// state while the animation is running
		layout.e=(targetExpansion==0)?1:2;
	}

	@Override
	public final void onAnimationRepeat(Animator v) {}
}
