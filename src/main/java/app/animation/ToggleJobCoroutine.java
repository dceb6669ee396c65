/*
 * Swaps the job held in jobState according to visible, but only while controller.enabled is true.
 * When visible, flagState becomes true, any stored job gets a(null), and jobState is cleared to
 * null. When not visible, any stored job gets a(null), and a new BlinkJob on animator and
 * flagState is handed to av.i0_2.r with scope; that call's result replaces the old value in
 * jobState. The body never suspends, and it logs visible through Logger2.debug before the enabled
 * check.
 */
package app.animation;

import app.log.Logger2;
import app.model.ToggleList;
import app.pager.PagerController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleJobCoroutine extends ku.i_2 implements Function2 {
    public final boolean visible;
    public final ToggleList controller;
    public final fv.f_2 scope;
    public final q1.w0_2 flagState;
    public final q1.w0_2 jobState;
    public final PagerController animator;

    public ToggleJobCoroutine(boolean z, ToggleList toggleList, fv.f_2 scopeVar, q1.w0_2 mutableState, q1.w0_2 mutableState2, PagerController pagerController, iu.a_2 continuationVar) {
        super(2, continuationVar);
        this.visible = z;
        this.controller = toggleList;
        this.scope = scopeVar;
        this.flagState = mutableState;
        this.jobState = mutableState2;
        this.animator = pagerController;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuationVar) {
        return new ToggleJobCoroutine(this.visible, this.controller, this.scope, this.flagState, this.jobState, this.animator, continuationVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleJobCoroutine) create((av.g0_2) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Logger2.debug(com.bumptech.glide.c_2.o("", "") + this.visible);
        // With enabled false nothing changes: the stored job and flagState stay as they were.
        if (this.controller.enabled) {
            q1.w0_2 mutableState = this.jobState;
            av.e2_2 jobVar = null;
            if (this.visible) {
                // flagState turns true before the old job is handed a(null), and no new job is
                // stored on this path.
                this.flagState.setValue(true);
                av.n1_2 jobVar2 = (av.n1_2) mutableState.getValue();
                // jobState may be null, for example on the first run or after a visible run, so
                // the stored job is checked before use.
                if (jobVar2 != null) {
                    jobVar2.a(null);
                }
            } else {
                // Cancel the previous job before starting a new one
                av.n1_2 jobVar3 = (av.n1_2) mutableState.getValue();
                if (jobVar3 != null) {
                    jobVar3.a(null);
                }
                // The new job is built with the same flagState, and its handle is what a later run
                // will find in jobState.
                jobVar = av.i0_2.r(this.scope, null, new BlinkJob(this.animator, this.flagState, null), 3);
            }
            // Written in both branches, so jobState ends up holding either the newly handed-out
            // job or null, never the one that was just given a(null).
            mutableState.setValue(jobVar);
        }
        return Unit.INSTANCE;
    }
}
