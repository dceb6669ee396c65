/*
 * Lists the activities that accept a plain-text PROCESS_TEXT intent and returns their labels keyed
 * by activity class name. The first getLabels call queries the PackageManager and caches the
 * ResolveInfo entries in labels. Later calls reuse that cache and only reload each label, so apps
 * installed afterwards do not appear. The constructor takes the PackageManager from the
 * IndexedRunnable and stores this object in that runnable's aware field.
 */
package processtext;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import compat.AudioFocusListener;

import editor.input.IndexedRunnable;

import engine.FlutterBinding;

import java.util.HashMap;
import java.util.Iterator;

import plugin.PluginRegistrarAware;

public final class ProcessTextResolver implements PluginRegistrarAware {
    public HashMap<String, ResolveInfo> labels;
    public final PackageManager packageManager;

    public ProcessTextResolver(IndexedRunnable indexed) {
        new HashMap<>();
        this.packageManager = (PackageManager) indexed.packageManager;
        indexed.aware = this;
    }

    public final HashMap<String, String> getLabels() {
        if (this.labels == null) {
            this.labels = new HashMap();
            Intent queryIntent = new Intent().setAction("android.intent.action.PROCESS_TEXT")
                    .setType("text/plain");
            // From API level 33 the query uses the flags object from
            // AudioFocusListener.resolveInfoFlags(); earlier levels use the int overload with 0.
            Iterator result =
                    ((Build.VERSION.SDK_INT >= 33) ?
                        this.packageManager.queryIntentActivities(queryIntent,
                                AudioFocusListener.resolveInfoFlags()) :
                        this.packageManager.queryIntentActivities(queryIntent, 0)
                    ).iterator();

            while (result.hasNext()) {
                ResolveInfo info = (ResolveInfo) result.next();
                String id = info.activityInfo.name;
                info.loadLabel(this.packageManager).toString();
                // Two entries with the same activity class name collapse into one, and the later
                // one wins.
                this.labels.put(id, info);
            }
        }

        // A new map is built on every call, so callers may change it without touching the cache;
        // with no matching activities it comes back empty.
        HashMap<String, String> labels = new HashMap();
        Iterator ids = this.labels.keySet().iterator();

        while (ids.hasNext()) {
            String id = (String) ids.next();
            ResolveInfo resolveInfo = this.labels.get(id);
            labels.put(id, resolveInfo.loadLabel(this.packageManager).toString());
        }

        return labels;
    }

    @Override
    public final void onAttachedToEngine(FlutterBinding binding) {
    }
}
