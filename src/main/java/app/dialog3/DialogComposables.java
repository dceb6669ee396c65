package app.dialog3;

import composable.ContentLambda;

// Holds the pre-built ContentLambda instance for the upgrade close icon
public abstract class DialogComposables {

    public static final ContentLambda lambda;

    static {
        CloseIconComposable closeIcon = CloseIconComposable.upgradeIconClose;
        lambda = new ContentLambda(1266018221, closeIcon, false);
    }
}
