/*
 * Suspension state for NotificationRuleKt.scheduleReminders. Its fields keep, across suspension,
 * the context, the scene list and its iterator, the current scene, the reminder and item
 * collections with a reminder iterator, and an enabled flag. Resuming stores the result, sets the
 * label's sign bit and re-enters scheduleReminders with this object.
 */
package app.notify;

import android.content.Context;

import androidx.core.app.notification.rule.Scene;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

public final class ScheduleContinuation extends ContinuationImpl {
    public Context context;
    public Collection items;
    public Collection reminders;
    public Iterator reminderIterator;
    public Scene scene;
    public List scenes;
    public Iterator sceneIterator;
    public boolean enabled;

    public Object result;
    public int label;

    public ScheduleContinuation(Continuation arg0) {
        super(arg0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return NotificationRuleKt.scheduleReminders(null, this);
    }
}
