/*
 * Runnable that carries one deferred action, chosen by kind, with two objects and an int captured
 * at construction. run casts owner and payload to the types its case needs, so the constructor
 * arguments must match the kind. The actions are: result delivery or intent-sender failure on a
 * result registry, a typeface on a TextView, a bottom sheet state change, a tab navigation event,
 * a result handler call, or a foreground-service notification.
 */
package androidx.activity;

import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import handlers.ResultHandler;
import registry.CallbackHolder;
import registry.ResultCallback;
import registry.ResultRegistry;
import results.ResultHolder;
import tabs.TabCallbackHolder;

public final class g implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final int index;

    public g(Object owner, int index, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        int index = this.index;
        switch (kind) {
            case 0: {
                ResultHolder outcome = (ResultHolder) payload;
                Object outcomeValue = outcome.value;
                ResultRegistry registry = (h_2) owner;
                // The int is a request code; a code with no key drops the result silently.
                String intentTag = (String) registry.requestCodeToKey.get(index);
                if (intentTag != null) {
                    CallbackHolder intentInfo = (CallbackHolder) registry.keyToCallback.get(intentTag);
                    if (intentInfo != null) {
                        ResultCallback callback = intentInfo.callback;
                        if (callback != null) {
                            // With a live callback, the result is delivered only if the key was
                            // still marked launched. The mark is removed so delivery happens once,
                            // and nothing is stored either way.
                            if (registry.launchedKeys.remove(intentTag)) {
                                callback.onResult(outcomeValue);
                            }

                            return;
                        }
                    }

                    // Without a registered callback, the raw value replaces any earlier parsed
                    // result under the key and waits in pendingResults.
                    registry.parsedResults.remove(intentTag);
                    registry.pendingResults.put(intentTag, outcomeValue);
                }

                return;
            }
            case 1: {
                IntentSender.SendIntentException sendException = (IntentSender.SendIntentException) payload;
                // The send failure reaches the caller as a result with code 0, whose intent
                // carries the exception as an extra.
                Intent intent = (new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"))
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendException);
                ((h_2) owner).dispatchResult(index, 0, intent);
                return;
            }
            // The int is the typeface style.
            case 2: {
                ((TextView) payload).setTypeface((Typeface) owner, index);
                return;
            }
            case 3: {
                ((BottomSheetBehavior) owner).M((View) payload, index, false);
                return;
            }
            case 4: {
                ((TabCallbackHolder) owner).callback.onNavigationEvent(index, (Bundle) payload);
                return;
            }
            case 5: {
                Intent intent = (Intent) owner;
                int requestCode = index;
                ((ResultHandler) payload).handleResult(requestCode, intent);
                return;
            }
            // The int is the notification id passed to notify.
            default: {
                SystemForegroundService service = (SystemForegroundService) owner;
                service.e.notify(index, (Notification) payload);
                return;
            }
        }
    }

    /**
     * Unlike the other four-argument constructor, this one takes the int third and stores the
     * first argument as payload and the second as owner.
     */
    public g(Object owner, Object payload, int index, int kind) {
        this.kind = kind;
        this.owner = payload;
        this.payload = owner;
        this.index = index;
    }

    /**
     * Builds kind 3 directly, with the int as the state passed to M.
     */
    public g(BottomSheetBehavior behavior, View view, int state) {
        this.kind = 3;
        this.owner = behavior;
        this.payload = view;
        this.index = state;
    }
}
