package app.animation;

import y1.b_2;

public abstract class ComposableLambdaHolder {
    public static final b_2 previewLambda;
    static {
        previewLambda = new b_2(261689160, ComposeLambdaSwitch.previewContent, false);
        new b_2(1292280846, ComposeLambdaSwitch.yearPickerContent, false);
    }
}
