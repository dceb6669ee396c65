package app.debug;

import y1.b_2;

public abstract class FlagKeys {
    public static final b_2 primaryKey;
    public static final b_2 secondaryKey;
    public static final b_2 tertiaryKey;
    public static final b_2 quaternaryKey;
    public static final b_2 quinaryKey;
    public static final b_2 senaryKey;
    public static final b_2 septenaryKey;
    public static final b_2 octonaryKey;
    public static final b_2 novenaryKey;
    public static final b_2 denaryKey;
    public static final b_2 undenaryKey;
    public static final b_2 duodenaryKey;
    public static final b_2 tredenaryKey;
    public static final b_2 quattuordenaryKey;
    public static final b_2 quindenaryKey;
    public static final b_2 sexdenaryKey;

    static {
        SwitchLambda arrowBackIcon = SwitchLambda.arrowBackIcon;
        primaryKey = new b_2(1774980138, arrowBackIcon, false);
        SwitchLambda switchLambda = SwitchLambda.backButtonScreen;
        b_2 composableLambdaImpl = new b_2(-912434620, switchLambda, false);
        secondaryKey = composableLambdaImpl;
        ActionLambda2 actionLambda2 = ActionLambda2.thirdAction;
        b_2 composableLambdaImpl2 = new b_2(-294027000, actionLambda2, false);
        tertiaryKey = composableLambdaImpl2;
        SwitchLambda switchLambda2 = SwitchLambda.emptyScreen;
        b_2 composableLambdaImpl3 = new b_2(-1736245435, switchLambda2, false);
        quaternaryKey = composableLambdaImpl3;
        ActionLambda2 actionLambda22 = ActionLambda2.fourthAction;
        b_2 composableLambdaImpl4 = new b_2(-1117837815, actionLambda22, false);
        quinaryKey = composableLambdaImpl4;
        ActionLambda2 actionLambda23 = ActionLambda2.fifthAction;
        b_2 composableLambdaImpl5 = new b_2(-941924594, actionLambda23, false);
        senaryKey = composableLambdaImpl5;
        ActionLambda2 actionLambda24 = ActionLambda2.sixthAction;
        b_2 composableLambdaImpl6 = new b_2(-1765735409, actionLambda24, false);
        septenaryKey = composableLambdaImpl6;
        ActionLambda2 actionLambda25 = ActionLambda2.seventhAction;
        b_2 composableLambdaImpl7 = new b_2(460659294, actionLambda25, false);
        octonaryKey = composableLambdaImpl7;
        ActionLambda2 actionLambda26 = ActionLambda2.eighthAction;
        b_2 composableLambdaImpl8 = new b_2(-363151521, actionLambda26, false);
        novenaryKey = composableLambdaImpl8;
        ActionLambda2 actionLambda27 = ActionLambda2.firstAction;
        b_2 composableLambdaImpl9 = new b_2(-1186962336, actionLambda27, false);
        denaryKey = composableLambdaImpl9;
        ActionLambda2 actionLambda28 = ActionLambda2.secondAction;
        b_2 composableLambdaImpl10 = new b_2(-2010773151, actionLambda28, false);
        undenaryKey = composableLambdaImpl10;
        SwitchLambda switchLambda3 = SwitchLambda.stepperScreen;
        b_2 composableLambdaImpl11 = new b_2(516325337, switchLambda3, false);
        duodenaryKey = composableLambdaImpl11;
        DebugScreenContent3 iconHeaderContent = DebugScreenContent3.IconHeaderContent;
        b_2 composableLambdaImpl12 = new b_2(2129645014, iconHeaderContent, false);
        tredenaryKey = composableLambdaImpl12;
        SwitchLambda switchLambda4 = SwitchLambda.buttonRowScreen;
        b_2 composableLambdaImpl13 = new b_2(2015214118, switchLambda4, false);
        quattuordenaryKey = composableLambdaImpl13;
        SwitchLambda switchLambda5 = SwitchLambda.dialogScreen;
        b_2 composableLambdaImpl14 = new b_2(-1374949563, switchLambda5, false);
        quindenaryKey = composableLambdaImpl14;
        DebugScreenContent3 iconFooterContent = DebugScreenContent3.IconFooterContent;
        b_2 composableLambdaImpl15 = new b_2(-1136497025, iconFooterContent, false);
        sexdenaryKey = composableLambdaImpl15;
        DebugScreenContent3 dialogContent = DebugScreenContent3.DialogContent;
        // Created without being stored in a field.
        new b_2(-2110967646, dialogContent, false);
    }

}
