/*
 * Coroutine body that binds the report screen's child views. It looks up the total data, weight
 * chart and BMI merger views, stores them on the ReportFragment and attaches their listeners, then
 * wires a click on the app install button, all without suspending. ReportTotalsCoroutine, the
 * weight chart coroutines and BmiMergerRefreshCoroutine read these fields and skip their work when
 * a field is null. Binding must therefore finish before the load runs, or the data never appears.
 */
package actioninfo;

import android.view.View;

import report.WeightCardTarget;
import kotlin.coroutines.Continuation;
import report.InstallButtonClick;
import app.ui.util.UiHelpers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.BMIMergerView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ReportTotalDataView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ReportWeightChartView;

public final class ReportBindCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReportFragment owner;

    public ReportBindCoroutine(ReportFragment fragment, Continuation continuation2) {
        super(2, continuation2);
        this.owner = fragment;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation2) {
        return new ReportBindCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ReportBindCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        ReportFragment owner = this.owner;
        // Each lookup result is stored as is and may be null; listener setup below is skipped for
        // any view that was not found.
        owner.totalDataView = (ReportTotalDataView) owner.findChildView(R.id.reportTotalDataView);
        owner.weightChartView = (ReportWeightChartView) owner.findChildView(R.id.reportWeightChartView);
        BMIMergerView bmiMergerView = (BMIMergerView) owner.findChildView(R.id.bmiMergerView);
        owner.bmiMergerView = bmiMergerView;
        if (bmiMergerView != null) {
            // A single ReportActionHandler serves as the BMI card's listener, handling both its
            // edit and weight callbacks.
            bmiMergerView.setOnBMIMergerClickListener(new ReportActionHandler(owner));
        }

        ReportTotalDataView totalDataView = owner.totalDataView;
        if (totalDataView != null) {
            totalDataView.setOnHistoryClickListener(new HistoryClickHandler(owner));
        }

        ReportWeightChartView weightChartView = owner.weightChartView;
        if (weightChartView != null) {
            weightChartView.setOnWeightClickListener(new WeightCardTarget(owner, 29));
        }

        View installButton = owner.findChildView(R.id.app_install_btn);
        if (installButton != null) {
            // Attached only when the layout contains the install button; InstallButtonClick is
            // built with the fragment and 13.
            UiHelpers.setDebouncedClickListener(installButton, new InstallButtonClick(owner, 13));
        }

        return Unit.INSTANCE;
    }
}
