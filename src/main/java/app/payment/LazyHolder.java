package app.payment;

import app.reminder.AppStartupAction;
import kotlin.Lazy;
import util.LazyKt;

public abstract class LazyHolder {

    public static final Lazy lazy$delegate = LazyKt.lazy(new AppStartupAction(8));
}
