/*
 * Writes the long captured at construction into the captured MutableLongState on every run, so
 * repeated calls keep resetting it to that same value.
 */
package app.debug;

import androidx.compose.runtime.MutableLongState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LongValueSetter implements Function0 {
    public final long duration;
    public final MutableLongState player;

    public LongValueSetter(long j, MutableLongState timeClock) {
        this.duration = j;
        this.player = timeClock;
    }

    @Override
    public final Object invoke() {
        this.player.setLongValue(this.duration);
        return Unit.INSTANCE;
    }
}
