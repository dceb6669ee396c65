/*
 * Holds three composable lambda bodies in one Function2 and picks one by kind: 0 hands the
 * composer to a helper, 1 builds and shows a birth-year picker, and any other kind emits nothing.
 * Each body receives the Composer and an Integer of changed bits. Each one first skips its whole
 * group when those bits report no change and the composer is skipping. The shared instances are
 * the ones that ComposableLambdaHolder and DefaultLambdaHolder wrap.
 */
package app.animation;

import java.util.ArrayList;
import java.util.Calendar;

import adloader.LazyValueSupplier;
import app.debug.IndexedActionFunction;
import app.model.DataPage;
import app.model.UserProfile;
import app.settings2.Settings2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.guidev3.GuidePages;

public final class ComposeLambdaSwitch implements Function2 {
    public static final ComposeLambdaSwitch previewContent = new ComposeLambdaSwitch(0);
    public static final ComposeLambdaSwitch yearPickerContent = new ComposeLambdaSwitch(1);
    public static final ComposeLambdaSwitch defaultContent = new ComposeLambdaSwitch(2);
    /**
     * Chooses the branch in invoke and is fixed at construction. The three shared instances use 0,
     * 1 and 2.
     */
    public final int kind;

    public ComposeLambdaSwitch(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        switch (i) {
            case 0:
                Composer composer = (Composer) p1;
                // (changed & 3) == 2 means no input changed. Together with getSkipping, this lets
                // Compose keep the previous output instead of running the body again.
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                com.facebook.applinks.b_2.a(composer, 0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl2 = composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(1);
                ArrayList arrayList = new ArrayList();
                int i4 = 0;
                // Builds 70 year labels, oldest first. Entry i is the current year minus (80 - i),
                // so the list runs from 80 years ago to 11 years ago.
                while (i4 < 70) {
                    arrayList.add(String.valueOf(year - (80 - i4)));
                    i4++;
                }
                int fontSize = Settings2.INSTANCE.getBirthYear().get();
                // Falls back to 23 years before the current year when nothing is stored
                if (fontSize == 0) {
                    year -= 23;
                } else {
                    year = fontSize;
                }
                // Finds where the chosen year sits so it can be preselected. The 23-year fallback
                // always lands at index 57 (80 - 23). A stored year outside the 70 entries falls
                // back to index 0.
                int indexOf = arrayList.contains(String.valueOf(year)) ? arrayList.indexOf(String.valueOf(year)) : 0;
                DataPage dataPage = new DataPage(true, indexOf, fontSize, arrayList);
                UserProfile userProfile = GuidePages.withBirthYears(dataPage);
                Composer composerImpl3 = composer2;
                // The replace group keeps both callbacks in stable remembered slots. As a result,
                // the same IndexedActionFunction and LazyValueSupplier survive recomposition
                // instead of being created again.
                composerImpl3.startReplaceGroup(421857450);
                Object action = composerImpl3.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (action == empty) {
                    action = new IndexedActionFunction(11);
                    composerImpl3.updateRememberedValue(action);
                }
                Function1 function1 = (Function1) action;
                // The helper's return value is treated as the next remembered slot. If it is still
                // empty, a new LazyValueSupplier(19) is created and stored.
                Object callback = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(composerImpl3, false, 421858008);
                if (callback == empty) {
                    callback = new LazyValueSupplier(19);
                    composerImpl3.updateRememberedValue(callback);
                }
                composerImpl3.endReplaceGroup();
                com.facebook.applinks.b_2.b(userProfile, function1, (Function0) callback, composerImpl3, 432);
                return Unit.INSTANCE;
            // Kinds other than 0 and 1, including defaultContent, only perform the skip check and
            // emit nothing.
            default:
                Composer composer3 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl4 = composer3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
