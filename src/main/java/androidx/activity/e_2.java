/*
 * Builds a Bundle snapshot for one of three state sources, chosen by the kind passed to the
 * constructor along with the source object. saveState casts the source on every call, so it must
 * match the kind: 0 a ComponentActivity, 1 a SavedStateHandle, anything else a
 * SaveableStateRegistry.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class e_2 implements SavedStateProvider {
    public final int kind;
    public final Object source;

    public e_2(Object store, int kind) {
        this.kind = kind;
        this.source = store;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                { Bundle out = new Bundle(); ((ComponentActivity) source).getActivityResultRegistry().onSaveInstanceState(out); return out; }
            case 1:
                return ((SavedStateHandle) source).savedStateProvider().saveState();
            default:
                Map map = ((SaveableStateRegistry) source).performSave();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) map).entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // putParcelableArrayList takes an ArrayList, so a list that already is one is
                    // stored as is, and any other List is first copied into a new ArrayList under
                    // the same key.
                    bundle.putParcelableArrayList(key,
                            value instanceof ArrayList ? (ArrayList) value : new ArrayList((Collection) value));
                }
                return bundle;
        }
    }
}
