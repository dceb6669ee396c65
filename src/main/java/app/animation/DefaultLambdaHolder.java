package app.animation;

import y1.b_2;

public abstract class DefaultLambdaHolder {
    public static final b_2 toolbarLambda;
    static {
        toolbarLambda = new b_2(1588591144, ComposeLambdaSwitch.defaultContent, false);
    }
}
