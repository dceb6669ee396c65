/*
 * Handles clicks on the five star views of a RateDialog. Each click maps the clicked view's id to
 * a rating, rewrites the stars' checked states and calls refreshState with the view's context, so
 * UI and FeatureGate reporting follow each change. In LTR star1 is the lowest star. In the RTL
 * layout, used when rtl is set and useLtrLayout is off, star1 is the highest, so star N there
 * means rating 6 minus N. Clicking the star that equals the current rating lowers the rating by
 * one.
 */
package rate;

import android.view.View;

import androidx.appcompat.widget.StarCheckView1;

import action.ActionWrapper;

import settings.RateConfig;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

public final class StarClickListener implements View.OnClickListener {
    /**
     * Dialog whose star views and rating this listener rewrites.
     */
    public final RateDialog owner;
    /**
     * Its rtl and useLtrLayout flags choose the star order, the same test showDialog uses to
     * choose the layout.
     */
    public final RateConfig state;
    public final ActionWrapper callback;

    public StarClickListener(RateDialog owner, RateConfig state, ActionWrapper callback) {
        this.owner = owner;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // An id matching no star still resets the highest star's image but leaves rating unchanged
        // and skips refreshState.
        int id = view.getId();
        RateConfig state = this.state;
        boolean rtl = state.rtl;
        ActionWrapper callback = this.callback;
        RateDialog owner = this.owner;
        if (!rtl || state.useLtrLayout) {
            // Each click first resets the highest star, star5 here, to its unchecked image.
            owner.star5.showUncheckedStar();
            if (id == R.id.rate_star_1) {
                // Toggle: clicking star1 at rating 1 clears it to 0; from any other rating, e.g.
                // 4, it sets 1 and unchecks star2 to star5.
                if (owner.rating == 1) {
                    owner.rating = 0;
                    owner.star1.setCheck(false);
                } else {
                    owner.rating = 1;
                    owner.star1.setCheck(true);
                    owner.star2.setCheck(false);
                    owner.star3.setCheck(false);
                    owner.star4.setCheck(false);
                    owner.star5.setCheck(false);
                }
                owner.refreshState(view.getContext(), state, callback);
            } else if (id == R.id.rate_star_2) {
                // Re-clicking unchecks only star2, leaving star1 untouched, so the stars still
                // show rating 1.
                if (owner.rating == 2) {
                    owner.rating = 1;
                    owner.star2.setCheck(false);
                } else {
                    owner.rating = 2;
                    owner.star1.setCheck(true);
                    owner.star2.setCheck(true);
                    owner.star3.setCheck(false);
                    owner.star4.setCheck(false);
                    owner.star5.setCheck(false);
                }
                owner.refreshState(view.getContext(), state, callback);
            } else if (id == R.id.rate_star_3) {
                if (owner.rating == 3) {
                    owner.rating = 2;
                    owner.star3.setCheck(false);
                } else {
                    owner.rating = 3;
                    owner.star1.setCheck(true);
                    owner.star2.setCheck(true);
                    owner.star3.setCheck(true);
                    owner.star4.setCheck(false);
                    owner.star5.setCheck(false);
                }
                owner.refreshState(view.getContext(), state, callback);
            } else if (id == R.id.rate_star_4) {
                if (owner.rating == 4) {
                    owner.rating = 3;
                    owner.star4.setCheck(false);
                } else {
                    owner.rating = 4;
                    owner.star1.setCheck(true);
                    owner.star2.setCheck(true);
                    owner.star3.setCheck(true);
                    owner.star4.setCheck(true);
                    owner.star5.setCheck(false);
                }
                owner.refreshState(view.getContext(), state, callback);
            } else if (id == R.id.rate_star_5) {
                // Rating 5 re-clicked drops to 4; any other rating jumps to 5 with every star
                // checked.
                if (owner.rating == 5) {
                    owner.rating = 4;
                    owner.star5.setCheck(false);
                } else {
                    owner.rating = 5;
                    owner.star1.setCheck(true);
                    owner.star2.setCheck(true);
                    owner.star3.setCheck(true);
                    owner.star4.setCheck(true);
                    owner.star5.setCheck(true);
                }
                owner.refreshState(view.getContext(), state, callback);
            }
        } else {
            // 从右到左布局时，星级顺序反转
            StarCheckView1 star1 = owner.star1;
            // The highest star, star1 in RTL, is reset by swapping its drawable under the view's
            // lock; postInvalidate is the redraw call that also works off the UI thread.
            synchronized (star1) {
                star1.currentStar = star1.uncheckedStar;
                star1.postInvalidate();
            }
            if (id == R.id.rate_star_1) {
                // star1 stands for 5 here: a re-click at 5 drops to 4, otherwise all five are
                // checked.
                if (owner.rating == 5) {
                    owner.rating = 4;
                    owner.star1.setCheck(false);
                } else {
                    owner.rating = 5;
                    owner.star1.setCheck(true);
                    owner.star2.setCheck(true);
                    owner.star3.setCheck(true);
                    owner.star4.setCheck(true);
                    owner.star5.setCheck(true);
                }
                owner.refreshState(view.getContext(), state, callback);
            } else if (id == R.id.rate_star_2) {
                // star2 stands for 4; from rating 1 it sets 4, checks star2 to star5 and clears
                // star1.
                if (owner.rating == 4) {
                    owner.rating = 3;
                    owner.star2.setCheck(false);
                } else {
                    owner.rating = 4;
                    owner.star1.setCheck(false);
                    owner.star2.setCheck(true);
                    owner.star3.setCheck(true);
                    owner.star4.setCheck(true);
                    owner.star5.setCheck(true);
                }
                owner.refreshState(view.getContext(), state, callback);
            } else if (id == R.id.rate_star_3) {
                // star3 stands for 3 in both layouts, but here it checks star3 to star5 instead of
                // star1 to star3.
                if (owner.rating == 3) {
                    owner.rating = 2;
                    owner.star3.setCheck(false);
                } else {
                    owner.rating = 3;
                    owner.star1.setCheck(false);
                    owner.star2.setCheck(false);
                    owner.star3.setCheck(true);
                    owner.star4.setCheck(true);
                    owner.star5.setCheck(true);
                }
                owner.refreshState(view.getContext(), state, callback);
            } else if (id == R.id.rate_star_4) {
                // star4 stands for 2; a re-click at 2 drops to 1, leaving only star5 checked.
                if (owner.rating == 2) {
                    owner.rating = 1;
                    owner.star4.setCheck(false);
                } else {
                    owner.rating = 2;
                    owner.star1.setCheck(false);
                    owner.star2.setCheck(false);
                    owner.star3.setCheck(false);
                    owner.star4.setCheck(true);
                    owner.star5.setCheck(true);
                }
                owner.refreshState(view.getContext(), state, callback);
            } else if (id == R.id.rate_star_5) {
                // star5 is the lowest star here; a re-click at rating 1 clears it to 0.
                if (owner.rating == 1) {
                    owner.rating = 0;
                    owner.star5.setCheck(false);
                } else {
                    owner.rating = 1;
                    owner.star1.setCheck(false);
                    owner.star2.setCheck(false);
                    owner.star3.setCheck(false);
                    owner.star4.setCheck(false);
                    owner.star5.setCheck(true);
                }
                // refreshState follows every recognized click, including ones that lower the
                // rating, so emoji and button track rating.
                owner.refreshState(view.getContext(), state, callback);
            }
        }

    }
}
