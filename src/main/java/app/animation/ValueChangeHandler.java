/*
 * One Function1 serving two callbacks, chosen by kind. Kind 0 takes an f4.j_2, reads the low 32
 * bits of its packed a field as an int and stores whether that number is below offset, but only
 * while state is still null, so the first value decides. Any other kind stores the Integer value
 * as a Float and logs it together with offset.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.log.Logger2;

public final class ValueChangeHandler implements Function1 {
    public final int kind;
    public final float offset;
    public final q1.w0_2 state;

    public ValueChangeHandler(float offset, int kind, q1.w0_2 state) {
        this.kind = kind;
        this.offset = offset;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        switch(this.kind) {
            case 0:
                long centerPx = ((f4.j_2) value).a;
                // Once state holds a result, later values are ignored; for example, low bits of
                // 120 with an offset of 200 store true.
                if (this.state.getValue() == null) {
                    // lower 32 bits of the packed value
                    float y = (float)((int)(centerPx & 4294967295L));
                    this.state.setValue(y < this.offset);
                }

                return Unit.INSTANCE;
            default:
                int height = ((Number) value).intValue();
                Float fH = (float)height;
                this.state.setValue(fH);
                Logger2.setTag(com.bumptech.glide.c_2
                        .o("", ""))
                        .log(com.bumptech.glide.c_2
                                .o("", "") + height + com.bumptech.glide.c_2
                                .o("", "") + this.offset);
                return Unit.INSTANCE;
        }
    }
}
