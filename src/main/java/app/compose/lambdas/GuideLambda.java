package app.compose.lambdas;

import app.animation.PlayerScreens;
import app.weight2.WeightUtils;
import app.workout.data.ActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import q1.l_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide3.GuideActivityV3;

public final class GuideLambda implements Function2 {
    public final int variant;
    public final GuideActivityV3 activity;

    public GuideLambda(GuideActivityV3 guideActivityV3, int variant) {
        this.variant = variant;
        this.activity = guideActivityV3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.U(1333617937);
                    boolean changed = composerImpl.f(this.activity);
                    Object remembered = composerImpl.K();
                    if (changed || remembered == l_2.a) {
                        remembered = new ActionHandler(this.activity, 13);
                        composerImpl.e0(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    composerImpl.p(false);
                    PlayerScreens.observeEffects(function1, composerImpl, 0);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    WeightUtils.boxWithBorder(null, null, 0L, 0L, 0.0f, y1.c_2.c(480220781, new GuideLambda(this.activity, 0), composer), composer, 1572864, 63);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
