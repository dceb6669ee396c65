package androidx.activity;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** Edge-to-edge for an activity (androidx.activity.EdgeToEdge.enable), taking the tree's bar style l0_2. */
public final class q_2 {
    private q_2() {}

    /** Night mode values of l0_2.spacing as in UiModeManager: 0 auto, 1 light (MODE_NIGHT_NO), 2 dark. */
    @SuppressWarnings("unchecked")
    static SystemBarStyle toStyle(l0_2 style) {
        if (style.spacing == 1) return SystemBarStyle.light(style.startOffset, style.endOffset);
        if (style.spacing == 2) return SystemBarStyle.dark(style.startOffset);
        Function1<Resources, Boolean> detect = style.listener;
        return SystemBarStyle.auto(style.startOffset, style.endOffset, detect == null ? k0_2.f : detect);
    }

    public static void a(ComponentActivity activity, l0_2 statusBarStyle, l0_2 navigationBarStyle) {
        EdgeToEdge.enable(activity, toStyle(statusBarStyle), toStyle(navigationBarStyle));
    }
}
