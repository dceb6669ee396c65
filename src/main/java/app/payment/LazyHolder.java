/*
 * Holds a Lazy whose AppStartupAction(8) initializer runs on first access.
 */
package app.payment;

import app.reminder.AppStartupAction;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder {

    public static final Lazy lazy$delegate = LazyKt.lazy(new AppStartupAction(8));
}
