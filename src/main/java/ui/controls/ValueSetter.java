/*
 * Adapts a PlaybackControls setter to a one-argument callback: the action code chosen at
 * construction decides which setter invoke calls and how the argument is unboxed. Codes 0, 2 and 3
 * take a Boolean for setVisible, setLooping and setMuted, codes 1 and 4 take a Float for setVolume
 * and setSpeed, and any other code sends a Boolean to setEnabled.
 */
package ui.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueSetter implements Function1 {
    public final int action;
    public final PlaybackControls owner;

    public ValueSetter(PlaybackControls playbackControls, int i) {
        this.action = i;
        this.owner = playbackControls;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // An argument of the wrong boxed type fails with ClassCastException, and null
                // fails on unboxing, before the owner is called.
                boolean visible = ((Boolean) obj).booleanValue();
                this.owner.setVisible(visible);
                return Unit.INSTANCE;
            case 1:
                final float f = ((Float) obj).floatValue();
                this.owner.setVolume(f);
                return Unit.INSTANCE;
            case 2:
                final boolean enabled = ((Boolean) obj).booleanValue();
                this.owner.setLooping(enabled);
                return Unit.INSTANCE;
            case 3:
                final boolean muted = ((Boolean) obj).booleanValue();
                this.owner.setMuted(muted);
                return Unit.INSTANCE;
            case 4:
                final float f2 = ((Float) obj).floatValue();
                this.owner.setSpeed(f2);
                return Unit.INSTANCE;
            default:
                final boolean enabled2 = ((Boolean) obj).booleanValue();
                this.owner.setEnabled(enabled2);
                return Unit.INSTANCE;
        }
    }
}
