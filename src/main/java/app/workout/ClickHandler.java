/*
 * Routes a view click to one of three behaviours picked by kind, and reads the four Object fields
 * differently for each kind. Kinds 0 and 1 run the same steps and differ only in the boolean given
 * to ExerciseActionHandler.handleClick, after which an optional callback runs. Every other kind
 * runs the default branch, which works on the objects in first to fourth only when a check on
 * second passes.
 */
package app.workout;

import android.view.View;

import androidx.core.data.ExerciseVo;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 and 1 are named cases, and any other value falls to the
     * default branch.
     */
    public final int kind;
    /**
     * The fields are untyped so that one class serves every kind; each branch casts them, so a
     * value of the wrong type throws ClassCastException when the view is clicked, not when the
     * handler is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ClickHandler(int i, Object first, Object second, Object third, Object fourth) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ExerciseActionHandler handler = (ExerciseActionHandler) this.first;
                ExerciseVo exercise = (ExerciseVo) this.third;
                handler.handleClick(false, (ActionListKey) this.second, exercise);
                ActionCallback callback = (ActionCallback) this.fourth;
                // The callback taken from fourth may be null, in which case only handleClick runs.
                if (callback != null) {
                    callback.invoke();
                }
            }
            return;
            case 1: {
                ExerciseActionHandler handler = (ExerciseActionHandler) this.first;
                ExerciseVo exercise = (ExerciseVo) this.third;
                handler.handleClick(true, (ActionListKey) this.second, exercise);
                ActionCallback callback = (ActionCallback) this.fourth;
                if (callback != null) {
                    callback.invoke();
                }
            }
            return;
            default: {
                la.f_2 controller = (la.f_2) this.first;
                // getClass() makes a null first throw NullPointerException before any other work
                // is done.
                controller.getClass();
                c8.f_2 player = (c8.f_2) (c8.o0_2) this.second;
                // Nothing below runs, and the dismiss at the end is skipped, unless player.d(29)
                // returns true.
                if (player.d(29)) {
                    j8.d0_2 playerImpl = (j8.d0_2) player;
                    w8.j_2 parameters = playerImpl.E();
                    // The builder starts from the value returned by E(), and the new value goes to
                    // S only after every change has been applied.
                    w8.i_2 builder = new w8.i_2(parameters);
                    la.o_2 trackInfo = (la.o_2) this.fourth;
                    sl.l1 indices = sl.j0_2.y(trackInfo.b);
                    c8.u0_2 group = (c8.u0_2) this.third;
                    c8.v0_2 override = new c8.v0_2(group, indices);
                    c8.u0_2 overrideGroup = override.a;
                    builder.a(overrideGroup.c);
                    builder.s.put(overrideGroup, override);
                    builder.d(trackInfo.a.b.c, false);
                    playerImpl.S(new w8.j_2(builder));
                    String text = trackInfo.c;
                    // The text from trackInfo.c is stored only when controller.f is 0; for any
                    // other value only the dismiss below follows.
                    switch (controller.f) {
                        case 0:
                            controller.g.f.e[1] = text;
                            break;
                        default:
                            break;
                    }
                    controller.e.k.dismiss();
                }
            }
            return;
        }
    }
}
