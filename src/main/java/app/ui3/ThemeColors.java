/*
 * Holds ten packed color values for primary, secondary and surface roles and their disabled forms,
 * and maps pairs of boolean flags to remembered Compose state holding one of them. backgroundColor
 * chooses among the four disabled colors, and contentColor among the secondary and surface ones.
 * primaryBackground and primaryContent are read only by equals and hashCode. Equality compares all
 * ten colors with Color2.areEqual, and hashCode combines the same ten fields.
 */
package app.ui3;

import com.bytedance.sdk.openadsdk.DK.rk.a_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposeUtils;
import androidx.compose.runtime.MutableState;
import graphics.Color2;

public final class ThemeColors {
    public final long primaryBackground;
    public final long primaryContent;
    public final long secondaryBackground;
    public final long secondaryContent;
    public final long surfaceBackground;
    public final long surfaceContent;
    public final long disabledPrimaryBackground;
    public final long disabledPrimaryContent;
    public final long disabledSurfaceBackground;
    public final long disabledSurfaceContent;

    public ThemeColors(long primaryBackground, long primaryContent, long secondaryBackground, long secondaryContent, long surfaceBackground, long surfaceContent, long disabledPrimaryBackground, long disabledPrimaryContent, long disabledSurfaceBackground, long disabledSurfaceContent) {
        this.primaryBackground = primaryBackground;
        this.primaryContent = primaryContent;
        this.secondaryBackground = secondaryBackground;
        this.secondaryContent = secondaryContent;
        this.surfaceBackground = surfaceBackground;
        this.surfaceContent = surfaceContent;
        this.disabledPrimaryBackground = disabledPrimaryBackground;
        this.disabledPrimaryContent = disabledPrimaryContent;
        this.disabledSurfaceBackground = disabledSurfaceBackground;
        this.disabledSurfaceContent = disabledSurfaceContent;
    }

    /**
     * Tests primary first, then background: primary true with background false returns
     * disabledPrimaryContent, and primary false with background true returns
     * disabledSurfaceBackground. The chosen color is boxed and passed to rememberUpdatedState, so
     * the returned state picks up a new choice when the flags change on a later composition.
     */
    public final MutableState backgroundColor(boolean primary, boolean background, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The startReplaceGroup and endReplaceGroup calls must stay paired around the remember
        // call so the composer's groups stay balanced.
        composerImpl.startReplaceGroup(-336161873);
        long color = primary ? background ? this.disabledPrimaryBackground : this.disabledPrimaryContent : background ? this.disabledSurfaceBackground : this.disabledSurfaceContent;
        MutableState state = ComposeUtils.rememberUpdatedState(Color2.box(color), composerImpl);
        composerImpl.endReplaceGroup();
        return state;
    }

    /**
     * Uses the same test order as backgroundColor but over the secondary and surface colors:
     * primary true selects the secondary pair, and primary false with background false yields
     * surfaceContent.
     */
    public final MutableState contentColor(boolean primary, boolean background, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-544666879);
        long color = primary ? background ? this.secondaryBackground : this.secondaryContent : background ? this.surfaceBackground : this.surfaceContent;
        MutableState state = ComposeUtils.rememberUpdatedState(Color2.box(color), composerImpl);
        composerImpl.endReplaceGroup();
        return state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rejects null and any object of another class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ThemeColors themeColors = (ThemeColors) obj;
        // If any one of the ten colors differs, the objects are unequal.
        if (!Color2.areEqual(this.primaryBackground, themeColors.primaryBackground) || !Color2.areEqual(this.primaryContent, themeColors.primaryContent) || !Color2.areEqual(this.secondaryBackground, themeColors.secondaryBackground) || !Color2.areEqual(this.secondaryContent, themeColors.secondaryContent) || !Color2.areEqual(this.surfaceBackground, themeColors.surfaceBackground) || !Color2.areEqual(this.surfaceContent, themeColors.surfaceContent) || !Color2.areEqual(this.disabledPrimaryBackground, themeColors.disabledPrimaryBackground) || !Color2.areEqual(this.disabledPrimaryContent, themeColors.disabledPrimaryContent) || !Color2.areEqual(this.disabledSurfaceBackground, themeColors.disabledSurfaceBackground) || !Color2.areEqual(this.disabledSurfaceContent, themeColors.disabledSurfaceContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = Color2.stable;
        // Starts from primaryBackground's Long hash times 31, passes each later field except the
        // last through a_2.d with 31, and then adds Long.hashCode of disabledSurfaceContent.
        return Long.hashCode(this.disabledSurfaceContent) + a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(Long.hashCode(this.primaryBackground) * 31, 31, this.primaryContent), 31, this.secondaryBackground), 31, this.secondaryContent), 31, this.surfaceBackground), 31, this.surfaceContent), 31, this.disabledPrimaryBackground), 31, this.disabledPrimaryContent), 31, this.disabledSurfaceBackground);
    }
}
