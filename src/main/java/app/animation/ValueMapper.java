/*
 * Handles a DownloadRequest by masking its packedValue to the low 32 bits, converting that int
 * through Density.toDp and writing a new DpValue into the output state. Both branches of the kind
 * switch do the same work, so 0 and any other kind give the same result.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import ui.density.DownloadRequest;
import ui.density.DpValue;

// Converts the low 32 bits of the packed value to dp and stores the result in the state.
public final class ValueMapper implements Function1 {
    /**
     * Branch selector. Every value leads to the same conversion.
     */
    public final int kind;
    public final Density density;
    public final MutableState output;

    public ValueMapper(Density density, MutableState mutableState, int n) {
        this.kind = n;
        this.density = density;
        this.output = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        DownloadRequest request = (DownloadRequest) object;
        switch (kind) {
            case 0: {
                // Example: packedValue 0x0000000A00000014 masks to 0x14, which is 20, and the
                // upper word is ignored. If bit 31 is set, the cast gives a negative int, for
                // example 0xFFFFFFFF becomes -1.
                int i = (int) (request.packedValue & 0xffffffffL);
                // toDp(int) treats the number as pixels and divides it by the density, so 20 px at
                // density 2.0 gives 10 dp.
                float f = this.density.toDp(i);
                DpValue dpValue = new DpValue(f);
                // A new DpValue is stored on every call, replacing whatever the state held before.
                this.output.setValue(dpValue);
                return Unit.INSTANCE;
            }
            default: {
                int i = (int) (request.packedValue & 0xffffffffL);
                float f = this.density.toDp(i);
                DpValue dpValue = new DpValue(f);
                this.output.setValue(dpValue);
                return Unit.INSTANCE;
            }
        }
    }
}
