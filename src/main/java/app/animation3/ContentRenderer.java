/*
 * Renders the countdown timer composable from a six-argument callback: four ints, a Composer and
 * the changed flags. Before calling TimerComposables.CountdownTimer, it records which of the four
 * ints changed and may skip the call outright. The two shared instances, ZERO and ONE, are the
 * only values created here. They run identical logic and are handed to Palette as separate content
 * blocks.
 */
package app.animation3;

import app.contracts.Callback6;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ContentRenderer implements Callback6 {

    public static final ContentRenderer ZERO;
    public static final ContentRenderer ONE;

    /**
     * Either value leads to CountdownTimer with the same flag handling, so the two instances
     * behave alike.
     */
    public final int kind;

    static {
        ZERO = new ContentRenderer(0);
        ONE = new ContentRenderer(1);
    }

    /**
     * Kind 0 takes case 0. Any other value takes the default branch.
     */
    public ContentRenderer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        switch (this.kind) {
            case 0:
                // The four Number arguments are passed to CountdownTimer in the order received,
                // under the names used here.
                int labelText = ((Number) obj).intValue();
                int brightness = ((Number) obj2).intValue();
                int color = ((Number) obj3).intValue();
                int remainingSeconds = ((Number) obj4).intValue();
                Composer i = (Composer) obj5;
                int i2 = ((Number) obj6).intValue();
                // Record for each parameter whether it changed since the last composition.
                if ((i2 & 6) == 0) {
                    // Bits 1 to 3 describe the first argument: 4 marks it changed, 2 unchanged.
                    // The composer is asked only when the caller left both bits clear.
                    i2 |= ((ComposerImpl) i).changed(labelText) ? 4 : 2;
                }
                if ((i2 & 48) == 0) {
                    i2 |= ((ComposerImpl) i).changed(brightness) ? 32 : 16;
                }
                if ((i2 & 384) == 0) {
                    i2 |= ((ComposerImpl) i).changed(color) ? 256 : 128;
                }
                if ((i2 & 3072) == 0) {
                    i2 |= ((ComposerImpl) i).changed(remainingSeconds) ? 2048 : 1024;
                }
                // Skipping needs all four slots marked unchanged (2, 16, 128, 1024), bit 0 clear,
                // bit 8192 set by the caller, and the composer in skipping mode. For example,
                // incoming flags of 8192 with nothing changed become 9362 and skip, while 0
                // becomes 1170 and always recomposes.
                if ((i2 & 9363) == 9362 && ((ComposerImpl) i).getSkipping()) {
                    ((ComposerImpl) i).skipToGroupEnd();
                    break;
                } else {
                    // 8190 keeps bits 1 to 12, the four parameter slots, and drops bit 0 and bit
                    // 13. For example, 9362 & 8190 = 1170.
                    TimerComposables.CountdownTimer(labelText, brightness, color, remainingSeconds, (Composer) i, i2 & 8190);
                    break;
                }
            default:
                int alpha = ((Number) obj).intValue();
                int y = ((Number) obj2).intValue();
                int width = ((Number) obj3).intValue();
                int brightness2 = ((Number) obj4).intValue();
                Composer i3 = (Composer) obj5;
                int i4 = ((Number) obj6).intValue();
                // Same per-slot check as case 0: 4 for changed, 2 for unchanged, asked only when
                // the slot is still clear.
                if ((i4 & 6) == 0) {
                    i4 |= ((ComposerImpl) i3).changed(alpha) ? 4 : 2;
                }
                if ((i4 & 48) == 0) {
                    i4 |= ((ComposerImpl) i3).changed(y) ? 32 : 16;
                }
                if ((i4 & 384) == 0) {
                    i4 |= ((ComposerImpl) i3).changed(width) ? 256 : 128;
                }
                if ((i4 & 3072) == 0) {
                    i4 |= ((ComposerImpl) i3).changed(brightness2) ? 2048 : 1024;
                }
                // Same skip test as case 0, so a run whose slots are all unchanged and whose
                // caller set bit 8192 skips the group.
                if ((i4 & 9363) == 9362 && ((ComposerImpl) i3).getSkipping()) {
                    ((ComposerImpl) i3).skipToGroupEnd();
                    break;
                } else {
                    TimerComposables.CountdownTimer(alpha, y, width, brightness2, (Composer) i3, i4 & 8190);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
