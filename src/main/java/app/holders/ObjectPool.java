package app.holders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import delegates.FragmentDelegate;

public final class ObjectPool {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public static final FragmentDelegate[] pool = new FragmentDelegate[4];

    // Takes a free holder from the pool, or builds a new one when all slots are empty.
    public static FragmentDelegate obtain() {
        synchronized (pool) {
            for (int i = 0; i < 4; i++) {
                FragmentDelegate pooled = pool[i];
                if (pooled != null) {
                    pool[i] = null;
                    return pooled;
                }
            }
        }
        FragmentDelegate holder = new FragmentDelegate();
        holder.items = new ArrayList();
        holder.lookup = new HashMap();
        holder.keyLookup = new HashMap();
        holder.keyBuilder = new StringBuilder(128);
        return holder;
    }

    // Copies the collected items, resets the holder and puts it back into the first free slot.
    public static ArrayList recycle(FragmentDelegate holder) {
        ArrayList snapshot = new ArrayList<>(holder.items);
        holder.items.clear();
        holder.lookup.clear();
        holder.keyLookup.clear();
        holder.keyBuilder.setLength(0);
        holder.current = null;
        holder.active = false;
        synchronized (pool) {
            for (int i = 0; i < 4; i++) {
                if (pool[i] == null) {
                    pool[i] = holder;
                    break;
                }
            }
        }
        return snapshot;
    }
}
