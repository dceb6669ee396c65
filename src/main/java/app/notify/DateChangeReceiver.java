/*
 * One broadcast receiver class serves two behaviours, chosen by the constructor argument. Kind 0
 * starts a coroutine on ReminderScheduler.scope running DelayedEmitAction(false, null) and returns
 * without waiting for it. Any other kind resets state while holding a lock on zzl.b, logs a
 * message, and then calls zzd.a with the context.
 */
package app.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzd;

public final class DateChangeReceiver extends BroadcastReceiver {
    public final int kind;

    public DateChangeReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                ReminderScheduler instance = ReminderScheduler.INSTANCE;
                BuildersKt.launch(ReminderScheduler.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedEmitAction(false, null));
                break;
            default:
                synchronized (zzl.b) {
                    zzl.c = false;
                    zzl.d = false;
                    zzo.g("Ad debug logging enablement is out of date.");
                }
                zzd.a(context);
                break;
        }
    }
}
