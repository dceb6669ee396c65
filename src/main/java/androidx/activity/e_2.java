package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.a1_2;

import bundle.BundleSource;
import savedstate.SavedStateProvider;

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
                return ComponentActivity.e((ComponentActivity) source);
            case 1:
                return a1_2.a((a1_2) source);
            default:
                Map map = ((BundleSource) source).asMap();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) map).entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    bundle.putParcelableArrayList(key,
                            value instanceof ArrayList ? (ArrayList) value : new ArrayList((Collection) value));
                }
                return bundle;
        }
    }
}
