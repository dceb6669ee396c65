package app.debug;

import y1.b_2;

public abstract class ValueKeys {
    public static final b_2 firstKey;
    public static final b_2 secondKey;

    static {
        DebugScreenContent3 listItemContent = DebugScreenContent3.ListItemContent;
        firstKey = new b_2(-1817961795, listItemContent, false);
        DebugScreenContent3 debugScreenContent3 = DebugScreenContent3.ListItemAltContent;
        b_2 composableLambdaImpl = new b_2(-619347290, debugScreenContent3, false);
        secondKey = composableLambdaImpl;
    }

}
