package app.debug;

import y1.b_2;

public abstract class ConfigKeys {
    public static final b_2 firstKey;
    public static final b_2 secondKey;
    public static final b_2 thirdKey;
    public static final b_2 fourthKey;
    public static final b_2 fifthKey;
    public static final b_2 sixthKey;

    static {
        DebugScreenContent3 loadingIndicatorContent = DebugScreenContent3.LoadingIndicatorContent;
        firstKey = new b_2(1242168111, loadingIndicatorContent, false);
        DebugScreenContent3 debugScreenContent3 = DebugScreenContent3.EmptyStateContent;
        b_2 composableLambdaImpl = new b_2(1312186648, debugScreenContent3, false);
        secondKey = composableLambdaImpl;
        DebugScreenContent3 debugScreenContent32 = DebugScreenContent3.ErrorBannerContent;
        b_2 composableLambdaImpl2 = new b_2(1829609502, debugScreenContent32, false);
        thirdKey = composableLambdaImpl2;
        DebugScreenContent3 debugScreenContent33 = DebugScreenContent3.ProgressRowContent;
        b_2 composableLambdaImpl3 = new b_2(-383465529, debugScreenContent33, false);
        fourthKey = composableLambdaImpl3;
        DebugScreenContent3 debugScreenContent34 = DebugScreenContent3.FooterButtonContent;
        b_2 composableLambdaImpl4 = new b_2(2021040792, debugScreenContent34, false);
        fifthKey = composableLambdaImpl4;
        DebugScreenContent3 debugScreenContent35 = DebugScreenContent3.PlaceholderContent;
        b_2 composableLambdaImpl5 = new b_2(589378113, debugScreenContent35, false);
        sixthKey = composableLambdaImpl5;
    }

}
