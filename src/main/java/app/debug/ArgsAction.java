/*
 * Packs up to four captured arguments and one int into a single Compose restart lambda. When the
 * runtime restarts the scope, invoke replays the call to one of five composable functions, chosen
 * by mode. The general constructor takes mode directly. The three typed constructors fix mode at
 * 2, 3 or 4 and store their arguments in the shared slots in the same order that the matching
 * branch casts them back. The composer passed to invoke goes to the callee, while the second
 * argument is only unboxed.
 */
package app.debug;

import android.content.Context;

import app.model.UserProfile;
import app.ui.util.UiHelpers;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import config.ConfigFlags;
import holder.ActivityHolder;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import weightgoal.ScreenHost;

public final class ArgsAction implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 3 have their own cases, and any other value,
     * including the 4 set by the notes constructor, runs the default branch.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Holds the saved changed flags for modes 0, 1 and 4. For modes 2 and 3 it holds a plain int
     * that is forwarded to the callee as an ordinary argument.
     */
    public final int count;

    public ArgsAction(Object f0, Object f1, Object f2, Object f3, int count, int mode) {
        this.mode = mode;
        this.first = f0;
        this.second = f1;
        this.third = f2;
        this.fourth = f3;
        this.count = count;
    }

    // Dispatches to the composable selected by mode with the captured arguments
    @Override
    public final Object invoke(Object composer, Object x) {
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) x).intValue();
                // ORing in 1 forces the lowest bit before updateChangedFlags adjusts the saved
                // flags for the restarted call. For example, a count of 6 becomes 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                app.ui.AppUtils.drawIcon((Context) this.first, (String) this.second, (String) this.third, (Modifier) this.fourth, composer2, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) x).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                UiHelpers.profileSection((UserProfile) this.first, (ScreenHost) this.second, (Function1) this.third, (Function0) this.fourth, composer3, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composer;
                ((Integer) x).intValue();
                // In this mode count is a real argument rather than flags, so a fixed flags value
                // is passed instead.
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(24577);
                android.support.v4.media.session.b_2.k((List) this.first, this.count, (Function1) this.second, (Function2) this.third, (Function1) this.fourth, composer4, flags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) composer;
                ((Integer) x).intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(24577);
                // The slot order differs from the constructor's parameter order: second holds the
                // string and first holds the cb callback.
                app.input.key.UiHelpers.optionRow((String) this.second, this.count, (Function0) this.first, (Function0) this.third, (Function0) this.fourth, composer5, flags4);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) composer;
                ((Integer) x).intValue();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                // The holder sits in fourth but is passed as the second argument, matching where
                // the mode-4 constructor stored it.
                ConfigFlags.itemList((ArrayList) this.first, (ActivityHolder) this.fourth, (String) this.second, (String) this.third, composer6, flags5);
                return Unit.INSTANCE;
        }
    }

    public ArgsAction(String lang, int icon, Function0 cb, Function0 theme, Function0 os, int x) {
        this.mode = 3;
        this.second = lang;
        this.count = icon;
        this.first = cb;
        this.third = theme;
        this.fourth = os;
    }

    public ArgsAction(ArrayList notes, ActivityHolder activity, String cb, String theme, int x) {
        this.mode = 4;
        this.first = notes;
        this.fourth = activity;
        this.second = cb;
        this.third = theme;
        this.count = x;
    }

    public ArgsAction(List commits, int padding, Function1 onToggle, Function2 onHighlight, Function1 onRefresh, int y) {
        this.mode = 2;
        this.first = commits;
        this.count = padding;
        this.second = onToggle;
        this.third = onHighlight;
        this.fourth = onRefresh;
    }
}
