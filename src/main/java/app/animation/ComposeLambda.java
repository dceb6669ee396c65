/*
 * Packs the arguments of one of eight composable calls into a single Function2 and replays that
 * call when invoked with a composer and a changed Integer. kind picks the call, and the same
 * target, source, flag, enabled, callback and count fields carry different types per kind, so each
 * branch casts them back to what its call expects. The specific constructors fix kind to 1, 4, 5
 * or 6. Only the general constructor, which takes kind from the caller, can reach kinds 0, 2 and 3
 * and the fallback.
 */
package app.animation;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.model.ResultSummary;
import app.model.SelectionState;
import app.model.SelectionState2;
import app.model2.WorkoutSection;
import app.workout7.AppUtilities;
import app.common.AppUtils;
import app.storage2.AppUtil;

import weightgoal.ScreenHost;

import material.CrashReporter;

import screens.AppContextHolder;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke; every value outside 0 to 6 goes to showCloseableBanner.
     */
    public final int kind;
    public final Object target;
    public final Object source;
    public final boolean flag;
    public final Function callback;
    public final boolean enabled;
    /**
     * Passed on through q1.d_2.Z after OR-ing in 1, so 4 becomes 5 and 5 stays 5; in kind 6 it
     * holds displayElevation instead.
     */
    public final int count;

    public ComposeLambda(c2.p_2 target, ScreenHost source, boolean titleText, boolean enabled, Function1 callback, int titleUnit) {
        this.kind = 1;
        this.target = target;
        this.source = source;
        this.flag = titleText;
        this.enabled = enabled;
        this.callback = callback;
        this.count = titleUnit;
    }

    /**
     * The caller must pair kind with field types that match that branch's casts, or invoke throws
     * ClassCastException.
     */
    public ComposeLambda(Object target, boolean flag, boolean enabled, Object source, Function callback, int count, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.enabled = enabled;
        this.source = source;
        this.callback = callback;
        this.count = count;
    }

    public ComposeLambda(c2.p_2 target, SelectionState source, boolean showMoreIcon, Function1 callback, boolean highlight, int changed) {
        this.kind = 5;
        this.target = target;
        this.source = source;
        this.flag = showMoreIcon;
        this.callback = callback;
        this.enabled = highlight;
        this.count = changed;
    }

    /**
     * changed is accepted but not stored; count takes displayElevation instead.
     */
    public ComposeLambda(c2.p_2 target, WorkoutSection source, int displayElevation, boolean flag, boolean enabled, Function2 callback, int changed) {
        this.kind = 6;
        this.target = target;
        this.source = source;
        this.count = displayElevation;
        this.flag = flag;
        this.enabled = enabled;
        this.callback = callback;
    }

    /**
     * Here target holds the SelectionState and source the z0_2 selection, whereas kind 5 puts the
     * SelectionState in source and a c2.p_2 in target.
     */
    public ComposeLambda(SelectionState target, boolean showTitle, q1.z0_2 selection, Function1 callback, boolean expanded, int changed) {
        this.kind = 4;
        this.target = target;
        this.flag = showTitle;
        this.source = selection;
        this.callback = callback;
        this.enabled = expanded;
        this.count = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Each branch first casts changed to Integer, so a non-Integer argument fails before any
        // call; the unboxed value itself is never used.
        switch(this.kind) {
            case 0:
                ((Integer) changed).intValue();
                // Kind 0 expects source to be a SelectionState2 and callback to be a Function1.
                com.facebook.appevents.m_2.a((c2.p_2) this.target, this.flag, this.enabled, (SelectionState2) source,
                        (Function1) callback, (q1.m_2) composer, q1.d_2.Z(this.count | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                AppContextHolder.renderScreen((c2.p_2) this.target, (ScreenHost) source, this.flag, this.enabled, (Function1) callback, (q1.m_2) composer, q1.d_2.Z(this.count | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                // In kind 2 the ResultSummary is the target, while kind 3 passes it as source with
                // a c2.p_2 target.
                CrashReporter.ResultSummaryCard((ResultSummary) this.target, this.flag, this.enabled, (q1.z0_2) source, (Function1) callback, (q1.m_2) composer, q1.d_2.Z(this.count | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                CrashReporter.ResultSummaryPanel((c2.p_2) this.target, this.flag, this.enabled, (ResultSummary) source, (Function1) callback, (q1.m_2) composer, q1.d_2.Z(this.count | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).intValue();
                AppUtilities.DayListContent((SelectionState) this.target, this.flag, (q1.z0_2) source, (Function1) callback, this.enabled, (q1.m_2) composer, q1.d_2.Z(this.count | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).intValue();
                AppUtilities.DayCardContent((c2.p_2) this.target, (SelectionState) source, this.flag, (Function1) callback, this.enabled, (q1.m_2) composer, q1.d_2.Z(this.count | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changed).intValue();
                // Here count is passed as the third argument, and Z receives the constant 1 rather
                // than count with bit 1 set.
                AppUtils.TrophyDetail((c2.p_2) this.target, (WorkoutSection) source, this.count, this.flag, this.enabled, (Function2) callback, (q1.m_2) composer, q1.d_2.Z(1));
                return Unit.INSTANCE;
        }

        ((Integer) changed).intValue();
        // Fallback for every kind not listed above; both source and callback must be Function0
        // here.
        AppUtil.showCloseableBanner((c2.p_2) this.target, this.flag, this.enabled, (Function0) source, (Function0) callback, (q1.m_2) composer, q1.d_2.Z(this.count | 1));
        return Unit.INSTANCE;
    }
}
