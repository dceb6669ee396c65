/*
 * The index picks one of four actions on a WeightPickerDialog2. The step views are read from the
 * owner's layoutStep1 and layoutStep2 fields at click time, and each read is null-checked, so a
 * missing view only drops its own visibility change or animation.
 */
package app.dialog3;

import android.view.View;
import android.view.animation.AnimationUtils;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

// Switches between the two steps of the weight picker with slide animations, or cancels / confirms
public final class SlideClickListener implements View.OnClickListener {

    public final int index;

    public final WeightPickerDialog2 owner;

    public SlideClickListener(WeightPickerDialog2 owner, int index) {
        super();
        this.index = index ;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        // Index 0 moves forward, 1 cancels, 2 moves back, and any other value, such as 3,
        // confirms.
        switch (index) {
            case 0 : {
                // The outgoing view is hidden and given its exit animation before the incoming
                // view is shown and animated in.
                View step = this.owner.layoutStep1;
                if (step != null) {
                    step.setVisibility(View.GONE);
                }

                step = this.owner.layoutStep1;
                if (step != null) {
                    // Animations are loaded with the owner's context on each click; the forward
                    // move pairs slide_out_from_left with slide_in_from_right.
                    step.startAnimation(AnimationUtils.loadAnimation(owner.getContext(), R.anim.slide_out_from_left));
                }

                step = this.owner.layoutStep2;
                if (step != null) {
                    step.setVisibility(View.VISIBLE);
                }

                step = this.owner.layoutStep2;
                if (step != null) {
                    step.startAnimation(AnimationUtils.loadAnimation(owner.getContext(), R.anim.slide_in_from_right));
                }
            }
            break;

            case 1 :
                this.owner.cancel();
                break;


            case 2 : {

                View step = this.owner.layoutStep2;
                if (step != null) {
                    step.setVisibility(View.GONE);
                }

                step = this.owner.layoutStep2;
                if (step != null) {
                    // The backward move mirrors the forward one, pairing slide_out_from_right with
                    // slide_in_from_left.
                    step.startAnimation(AnimationUtils.loadAnimation(owner.getContext(), R.anim.slide_out_from_right));
                }

                step = this.owner.layoutStep1;
                if (step != null) {
                    step.setVisibility(View.VISIBLE);
                }

                step = this.owner.layoutStep1;
                if (step != null) {
                    step.startAnimation(AnimationUtils.loadAnimation(owner.getContext(), R.anim.slide_in_from_left));
                }

            }
            break;

            default:
                this.owner.confirm();
                break;


        }

    }


}
