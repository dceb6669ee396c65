/*
 * Deferred debug log. On invoke it builds a line from a fixed prefix, the two integers in order
 * and then the flag, passes it to Logger2.debug and returns Unit.
 */
package app.feedback;

import app.log.Logger2;
import com.bumptech.glide.c_2;
import com.bytedance.sdk.openadsdk.DK.rk.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogSummaryAction implements Function0 {
    public final int firstValue;
    public final int secondValue;
    public final boolean flag;

    public LogSummaryAction(int firstValue, int secondValue, boolean flag) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append(c_2.o("", ""));
        // Each integer goes to a_2.t together with the shared builder, which is then appended to
        // further.
        a_2.t(this.firstValue, "", "", sb);
        a_2.t(this.secondValue, "", "", sb);
        Logger2.debug(sb.append(this.flag).toString());
        return Unit.INSTANCE;
    }
}
