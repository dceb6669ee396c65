/*
 * Holds the nine arguments of one AppUtils.ImageWithLabel call so that the call can be repeated
 * later as a two-argument function of a Composer and an Integer. The constructor only copies its
 * arguments into final fields, and each invoke replays them unchanged except for the flags value.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import app.ui.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLayoutLambda implements Function2 {
    public final w2.b_2 image;
    public final String label;
    public final boolean expanded;
    public final c2.p_2 first;
    public final c2.p_2 second;
    public final s3.m0_2 textStyle;
    public final boolean enabled;
    public final int flags;
    public final int defaults;

    public ContentLayoutLambda(w2.b_2 image, String str, boolean z, c2.p_2 modifier, c2.p_2 modifier2, s3.m0_2 textStyle2, boolean z2, int i, int i2) {
        this.image = image;
        this.label = str;
        this.expanded = z;
        this.first = modifier;
        this.second = modifier2;
        this.textStyle = textStyle2;
        this.enabled = z2;
        this.flags = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of flags is forced on before the value goes through q1.d_2.Z, so a stored
        // 6 becomes 7 and a stored 7 stays 7.
        int iUpdateChangedFlags = q1.d_2.Z(this.flags | 1);
        boolean z = this.enabled;
        int i = this.defaults;
        AppUtils.ImageWithLabel(this.image, this.label, this.expanded, this.first, this.second, this.textStyle, z, composer, iUpdateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
