/*
 * Packs the arguments for one of eleven composable screens into a two-argument function object, so
 * the screen can be re-run later given only a composer. caseId picks the renderer, and the four
 * generic slots first, second, count and callback are cast back to that renderer's parameter types
 * at call time. Each case-specific constructor fixes caseId and fills the slots in the layout its
 * renderer reads. The general constructor takes caseId and the slots directly, so the caller must
 * make the types agree.
 */
package app.debug;

import java.util.ArrayList;
import java.util.List;

import app.common.AppUtils;
import app.insight.InsightEntry;
import app.internal.state.TipsState;
import app.model.ListState;
import app.model.UserProfile;
import app.pages.PreferenceStore;
import app.streak.compose.ScreenComposables;
import app.support.helpers.CommonUtils;
import app.workout.AppUiHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamInvoker implements Function2 {
    /**
     * Values 0 to 9 select a named case. Every other value, including the 10 set by the last
     * constructor, falls to renderItems.
     */
    public final int caseId;
    public final int count;
    /**
     * first and second are untyped, and their meaning changes per case: a title String in case 0,
     * but a Function0 in cases 4 and 5.
     */
    public final Object first;
    public final Object second;
    public final du.d_2 callback;

    /**
     * Nothing is checked here. A slot of the wrong type shows up as a ClassCastException only when
     * invoke runs the matching renderer.
     */
    public ParamInvoker(Object func1, Object func2, du.d_2 composableFactory, int composableCount, int caseId) {
        this.caseId = caseId;
        this.first = func1;
        this.second = func2;
        this.callback = composableFactory;
        this.count = composableCount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer argument is cast to q1.m_2 in every case. The count slot is forwarded
        // either as a plain argument or as count | 1, depending on the renderer. For count 6,
        // count | 1 gives 7, and an odd count such as 7 passes unchanged.
        switch (this.caseId) { 
        case 0: return renderOptionPanel(this.first, this.second, this.count, this.callback, (q1.m_2) composer);
        case 1: return renderGuideDialogBody(this.first, this.second, this.count, this.callback, (q1.m_2) composer);
        case 2: return renderGuideContent(this.first, this.second, this.count, this.callback, (q1.m_2) composer);
        case 3: return renderTabHost(this.first, this.second, this.count, this.callback, (q1.m_2) composer);
        case 4: return renderChallengeFinishScreen(this.first, this.second, this.count, this.callback, (q1.m_2) composer);
        case 5: return renderRateFeedbackDialog(this.first, this.second, this.count, this.callback, (q1.m_2) composer);
        case 6: return renderChoiceButtons(this.first, this.second, this.count, this.callback, (q1.m_2) composer);
        // Cases 7 and 9 pass the slots in a different order from the other cases. That order
        // matches the slot layout their dedicated constructors write, so change both together.
        case 7: return renderItemPager(this.first, this.second, this.callback, this.count, (q1.m_2) composer);
        case 8: return renderTopBar(this.first, this.second, this.count, this.callback, (q1.m_2) composer);
        case 9: return renderAndroidViewHost(this.second, this.first, this.callback, this.count, (q1.m_2) composer);
        default: return renderItems(this.first, this.second, this.count, this.callback, (q1.m_2) composer);}
    }

    static Unit renderOptionPanel(Object object, Object object2, int i, Object object3, q1.m_2 composer) {
        // Here count is an ordinary parameter of OptionPanel, and a fixed 55 goes to q1.d_2.Z
        // instead of a value derived from count.
        AppUiHelper.OptionPanel((String) object, (List) object2, i, (Function1) object3, composer, q1.d_2.Z(55));
        return Unit.INSTANCE;
    }

    static Unit renderGuideDialogBody(Object object, Object object2, int i, Object object3, q1.m_2 composer) {
        com.facebook.appevents.j_2.l((c2.p_2) object, (ListState) object2, (Function1) object3, composer, q1.d_2.Z(i | 1));
        return Unit.INSTANCE;
    }

    static Unit renderGuideContent(Object object, Object object2, int i, Object object3, q1.m_2 composer) {
        com.facebook.appevents.j_2.e((c2.p_2) object, (List) object2, (Function1) object3, composer, q1.d_2.Z(i | 1));
        return Unit.INSTANCE;
    }

    static Unit renderTabHost(Object object, Object object2, int i, Object object3, q1.m_2 composer) {
        app.ui7.AppUtils.TabHost((c2.p_2) object, (UserProfile) object2, (Function1) object3, composer, q1.d_2.Z(i | 1));
        return Unit.INSTANCE;
    }

    static Unit renderChallengeFinishScreen(Object object, Object object2, int i, Object object3, q1.m_2 composer) {
        // count is the leading argument of ChallengeFinishScreen, and q1.d_2.Z receives the fixed
        // 3073, as in renderItemPager.
        AppUtils.ChallengeFinishScreen(i, (Function0) object, (Function0) object2, (Function1) object3, composer, q1.d_2.Z(3073));
        return Unit.INSTANCE;
    }

    static Unit renderRateFeedbackDialog(Object object, Object object2, int i, Object object3, q1.m_2 composer) {
        CommonUtils.RateFeedbackDialog((Function0) object, (Function0) object2, (Function0) object3, composer, q1.d_2.Z(i | 1));
        return Unit.INSTANCE;
    }

    static Unit renderChoiceButtons(Object object, Object object2, int i, Object object3, q1.m_2 composer) {
        ScreenComposables.showChoiceButtons((TipsState) object, (Function0) object2, (Function0) object3, composer, q1.d_2.Z(i | 1));
        return Unit.INSTANCE;
    }

    static Unit renderItemPager(Object object, Object object2, Object object3, int i, q1.m_2 composer) {
        // b_2.c takes the list first, which the case 7 constructor stores in second, and the
        // Function2 third, which it stores in first.
        android.support.v4.media.session.b_2.c((List) object2, i, (Function2) object, (Function1) object3, composer, q1.d_2.Z(3073));
        return Unit.INSTANCE;
    }

    static Unit renderTopBar(Object object, Object object2, int i, Object object3, q1.m_2 composer) {
        AppUiHelper.TopBar((InsightEntry) object, (Function0) object2, (Function0) object3, composer, q1.d_2.Z(i | 1));
        return Unit.INSTANCE;
    }

    static Unit renderItems(Object object, Object object2, int i, Object object3, q1.m_2 composer) {
        // count goes in second position as a plain int, and q1.d_2.Z receives the fixed 7.
        PreferenceStore.renderItems((c2.p_2) object, i, (ArrayList) object2, (Function1) object3, composer, q1.d_2.Z(7));
        return Unit.INSTANCE;
    }

    static Unit renderAndroidViewHost(Object object, Object object2, Object object3, int i, q1.m_2 composer) {
        // object is the c2.m_2 modifier because case 9 passes second before first, matching the
        // constructor that stores the modifier in second and the title in first.
        app.digest.AppUtils.AndroidViewHost((c2.m_2) object, (String) object2, (Function0) object3, composer, q1.d_2.Z(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Fills the slots for case 0, the option panel, with count carrying changedFlags; the trailing
     * int is not stored.
     */
    public ParamInvoker(String title, List links, int changedFlags, Function1 onLinkClick, int unusedFlags) {
        this.caseId = 0;
        this.first = title;
        this.second = links;
        this.count = changedFlags;
        this.callback = onLinkClick;
    }

    public ParamInvoker(int count, Function0 firstAction, Function0 secondAction, Function1 onResult, int unusedFlags) { this.caseId = 4;
        this.count = count;
        this.first = firstAction;
        this.second = secondAction;
        this.callback = onResult;}

    public ParamInvoker(c2.m_2 modifier, String title, Function0 onDoQuizClick, int changedFlags) {
        this.caseId = 9;
        this.second = modifier;
        this.first = title;
        this.callback = onDoQuizClick;
        this.count = changedFlags;
    }

    public ParamInvoker(List data, int count, Function2 composableBlock, Function1 textItem, int unusedFlags) {
        this.caseId = 7;
        this.second = data;
        this.count = count;
        this.first = composableBlock;
        this.callback = textItem;
    }

    /**
     * caseId 10 has no case label in invoke, so this instance reaches renderItems only through the
     * default branch. Making the default point anywhere else would break it.
     */
    public ParamInvoker(c2.p_2 modifier, int changedFlags, ArrayList list, Function1 onNavigateToPage, int unusedFlags) {
        this.caseId = 10;
        this.first = modifier;
        this.count = changedFlags;
        this.second = list;
        this.callback = onNavigateToPage;
    }
}
