package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** The default dark-mode detector of a system bar style (l0_2): true when the resources are in night mode. */
public final class k0_2 implements Function1<Resources, Boolean> {
    public static final k0_2 f = new k0_2();

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
