/*
 * Builds sixteen composable lambda wrappers once, during class initialisation, and exposes them as
 * public static final fields. Their contents come from six SwitchLambda singletons, eight
 * ActionLambda2 singletons and two DebugScreenContent3 singletons. Each is paired with a fixed
 * integer key and the flag false. A seventeenth wrapper around DebugScreenContent3.DialogContent
 * is built at the end of the static block but kept in no field.
 */
package app.debug;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Abstract with no instance members, so only its static fields are of use.
 */
public abstract class FlagKeys {
    public static final ComposableLambdaImpl primaryKey;
    public static final ComposableLambdaImpl secondaryKey;
    public static final ComposableLambdaImpl tertiaryKey;
    public static final ComposableLambdaImpl quaternaryKey;
    public static final ComposableLambdaImpl quinaryKey;
    public static final ComposableLambdaImpl senaryKey;
    public static final ComposableLambdaImpl septenaryKey;
    public static final ComposableLambdaImpl octonaryKey;
    public static final ComposableLambdaImpl novenaryKey;
    public static final ComposableLambdaImpl denaryKey;
    public static final ComposableLambdaImpl undenaryKey;
    public static final ComposableLambdaImpl duodenaryKey;
    public static final ComposableLambdaImpl tredenaryKey;
    public static final ComposableLambdaImpl quattuordenaryKey;
    public static final ComposableLambdaImpl quindenaryKey;
    public static final ComposableLambdaImpl sexdenaryKey;

    static {
        SwitchLambda arrowBackIcon = SwitchLambda.arrowBackIcon;
        // Field names follow a Latin ordinal sequence that says nothing about content; primaryKey,
        // for example, wraps SwitchLambda.arrowBackIcon.
        primaryKey = new ComposableLambdaImpl(1774980138, arrowBackIcon, false);
        SwitchLambda switchLambda = SwitchLambda.backButtonScreen;
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(-912434620, switchLambda, false);
        secondaryKey = composableLambdaImpl;
        // ActionLambda2 constants are not assigned in action order. tertiaryKey holds thirdAction,
        // quinaryKey to novenaryKey hold fourthAction to eighthAction, and firstAction and
        // secondAction go to denaryKey and undenaryKey. Check this block, not the field name,
        // before reusing a field.
        ActionLambda2 actionLambda2 = ActionLambda2.thirdAction;
        ComposableLambdaImpl composableLambdaImpl2 = new ComposableLambdaImpl(-294027000, actionLambda2, false);
        tertiaryKey = composableLambdaImpl2;
        SwitchLambda switchLambda2 = SwitchLambda.emptyScreen;
        ComposableLambdaImpl composableLambdaImpl3 = new ComposableLambdaImpl(-1736245435, switchLambda2, false);
        quaternaryKey = composableLambdaImpl3;
        ActionLambda2 actionLambda22 = ActionLambda2.fourthAction;
        ComposableLambdaImpl composableLambdaImpl4 = new ComposableLambdaImpl(-1117837815, actionLambda22, false);
        quinaryKey = composableLambdaImpl4;
        ActionLambda2 actionLambda23 = ActionLambda2.fifthAction;
        ComposableLambdaImpl composableLambdaImpl5 = new ComposableLambdaImpl(-941924594, actionLambda23, false);
        senaryKey = composableLambdaImpl5;
        ActionLambda2 actionLambda24 = ActionLambda2.sixthAction;
        ComposableLambdaImpl composableLambdaImpl6 = new ComposableLambdaImpl(-1765735409, actionLambda24, false);
        septenaryKey = composableLambdaImpl6;
        ActionLambda2 actionLambda25 = ActionLambda2.seventhAction;
        ComposableLambdaImpl composableLambdaImpl7 = new ComposableLambdaImpl(460659294, actionLambda25, false);
        octonaryKey = composableLambdaImpl7;
        ActionLambda2 actionLambda26 = ActionLambda2.eighthAction;
        ComposableLambdaImpl composableLambdaImpl8 = new ComposableLambdaImpl(-363151521, actionLambda26, false);
        novenaryKey = composableLambdaImpl8;
        ActionLambda2 actionLambda27 = ActionLambda2.firstAction;
        ComposableLambdaImpl composableLambdaImpl9 = new ComposableLambdaImpl(-1186962336, actionLambda27, false);
        denaryKey = composableLambdaImpl9;
        ActionLambda2 actionLambda28 = ActionLambda2.secondAction;
        ComposableLambdaImpl composableLambdaImpl10 = new ComposableLambdaImpl(-2010773151, actionLambda28, false);
        undenaryKey = composableLambdaImpl10;
        // SwitchLambda supplies primaryKey, secondaryKey, quaternaryKey, duodenaryKey,
        // quattuordenaryKey and quindenaryKey.
        SwitchLambda switchLambda3 = SwitchLambda.stepperScreen;
        ComposableLambdaImpl composableLambdaImpl11 = new ComposableLambdaImpl(516325337, switchLambda3, false);
        duodenaryKey = composableLambdaImpl11;
        // tredenaryKey and sexdenaryKey are the only stored fields backed by DebugScreenContent3
        // rather than SwitchLambda or ActionLambda2.
        DebugScreenContent3 iconHeaderContent = DebugScreenContent3.IconHeaderContent;
        ComposableLambdaImpl composableLambdaImpl12 = new ComposableLambdaImpl(2129645014, iconHeaderContent, false);
        tredenaryKey = composableLambdaImpl12;
        SwitchLambda switchLambda4 = SwitchLambda.buttonRowScreen;
        ComposableLambdaImpl composableLambdaImpl13 = new ComposableLambdaImpl(2015214118, switchLambda4, false);
        quattuordenaryKey = composableLambdaImpl13;
        SwitchLambda switchLambda5 = SwitchLambda.dialogScreen;
        ComposableLambdaImpl composableLambdaImpl14 = new ComposableLambdaImpl(-1374949563, switchLambda5, false);
        quindenaryKey = composableLambdaImpl14;
        DebugScreenContent3 iconFooterContent = DebugScreenContent3.IconFooterContent;
        ComposableLambdaImpl composableLambdaImpl15 = new ComposableLambdaImpl(-1136497025, iconFooterContent, false);
        sexdenaryKey = composableLambdaImpl15;
        // No field holds the next instance, so it cannot be reached through FlagKeys; code that
        // needs a DialogContent wrapper has to build its own.
        DebugScreenContent3 dialogContent = DebugScreenContent3.DialogContent;
        // Created without being stored in a field.
        new ComposableLambdaImpl(-2110967646, dialogContent, false);
    }

}
