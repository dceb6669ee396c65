/*
 * Collects AudioFocusListener resources and disposes them all when the container itself is
 * disposed. Mode 0 keeps them in an open-addressing HeightState table and any other mode in a
 * LinkedList, both held in the shared resources field. The disposed flag is never cleared: once it
 * is set, adds dispose the incoming resource at once and removes return false. The container is
 * itself an AudioFocusListener, so it can be added to another container.
 */
package app.disposable;

import app.resource.Releasable;

import com.facebook.appevents.h_2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import pathprovider.HeightState;

import util.concurrent.ConcurrentUtils;

public final class DisposableContainer implements AudioFocusListener {
    /**
     * Volatile so the unlocked fast-path checks see a disposal made by another thread. Each check
     * is repeated under the lock before acting.
     */
    public volatile boolean disposed;
    /**
     * Null until the first add, then a HeightState in mode 0 or a List in other modes. It is set
     * back to null on disposal.
     */
    public Object resources;
    public final int mode;

    public DisposableContainer(int mode) {
        this.mode = mode;
    }

    /**
     * Creates the table on the first add. If the container is already disposed, or becomes
     * disposed before the lock is taken, the resource is disposed here and false is returned
     * instead of storing it.
     */
    private final boolean addToHashSet(AudioFocusListener resource) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    HeightState hashSet = (HeightState) this.resources;
                    if (hashSet == null) {
                        hashSet = new HeightState(7);
                        // numberOfLeadingZeros(15) is 28, so capacity is 1 << 4 = 16, which gives
                        // a mask of 15 and a threshold of 12.
                        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
                        hashSet.mask = capacity - 1;
                        hashSet.threshold = (int) (0.75f * capacity);
                        hashSet.table = new Object[capacity];
                        this.resources = hashSet;
                    }
                    hashSet.add(resource);
                    return true;
                }
            }
        }
        resource.dispose();
        return false;
    }

    /**
     * Returns false without searching once disposed, because the table has already been detached.
     */
    private final boolean removeFromHashSet(AudioFocusListener resource) {
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            HeightState heightState = (HeightState) this.resources;
            if (heightState == null) {
                return false;
            }
            Object[] objArr = (Object[]) heightState.table;
            int i = heightState.mask;
            // Golden-ratio hash mixed with its high bits, then linear probing.
            int hash = resource.hashCode() * -1640531527;
            int i2 = (hash ^ (hash >>> 16)) & i;
            Object obj = objArr[i2];
            // An empty home slot ends the search: the resource is not present.
            if (obj == null) {
                return false;
            }
            if (obj.equals(resource)) {
                heightState.removeAt(objArr, i2, i);
                return true;
            }
            // Probes forward one slot at a time, wrapping through the mask (with a mask of 15,
            // slot 15 is followed by slot 0), until it finds the resource or an empty slot.
            do {
                i2 = (i2 + 1) & i;
                obj = objArr[i2];
                if (obj == null) {
                    return false;
                }
            } while (!obj.equals(resource));
            heightState.removeAt(objArr, i2, i);
            return true;
        }
    }

    /**
     * Sets the flag and detaches the table inside the lock, then disposes the entries outside it.
     * Adds and removes made during teardown therefore already see the container as disposed.
     */
    private final void disposeResources() {
        if (this.disposed) {
            return;
        }
        Object obj;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            obj = this.resources;
            this.resources = null;
        }
        List arrayList = null;
        if (obj != null) {
            Object[] objArr = (Object[]) ((HeightState) obj).table;
            int length = objArr.length;
            for (int i = 0; i < length; i++) {
                Object obj2 = objArr[i];
                // The instanceof test skips empty slots and any entry that is not an
                // AudioFocusListener.
                if (obj2 instanceof AudioFocusListener) {
                    // A failing resource does not stop the loop: its Throwable is collected and
                    // the remaining entries are still disposed.
                    try {
                        ((AudioFocusListener) obj2).dispose();
                    } catch (Throwable th) {
                        h_2.h0(th);
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                        }
                        arrayList.add(th);
                    }
                }
            }
            // Once every entry has been tried, a single failure is rethrown through
            // ConcurrentUtils.wrap, and two or more failures are passed together to pt.b_2 and
            // thrown.
            if (arrayList != null) {
                if (arrayList.size() == 1) {
                    throw ConcurrentUtils.wrap((Throwable) arrayList.get(0));
                }
                throw new pt.b_2(arrayList);
            }
        }
    }

    @Override
    public final void dispose() {
        boolean z = this.disposed;
        int i = mode;
        if (z) {
            return;
        }
        // Mode 0 tears down the table. Other modes take the same steps over the LinkedList, in
        // insertion order.
        switch (i) {
            case 0:
                disposeResources();
                return;
            default:
                Object obj;
                synchronized (this) {
                    if (this.disposed) {
                        return;
                    }
                    this.disposed = true;
                    obj = this.resources;
                    this.resources = null;
                }
                List arrayList = null;
                if (obj != null) {
                    for (Object obj2 : (List) obj) {
                        try {
                            ((AudioFocusListener) obj2).dispose();
                        } catch (Throwable th) {
                            h_2.h0(th);
                            if (arrayList == null) {
                                arrayList = new ArrayList();
                            }
                            arrayList.add(th);
                        }
                    }
                    if (arrayList != null) {
                        if (arrayList.size() == 1) {
                            throw ConcurrentUtils.wrap((Throwable) arrayList.get(0));
                        }
                        throw new pt.b_2(arrayList);
                    }
                }
        }
    }

    /**
     * In list mode duplicates are kept, since LinkedList.add accepts the same resource twice.
     * removeResource then takes out one occurrence per call.
     */
    public final boolean addResource(AudioFocusListener resource) {
        switch (this.mode) {
            case 0:
                return addToHashSet(resource);
            default:
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    List list = (List) this.resources;
                    if (list == null) {
                        list = new LinkedList();
                        this.resources = list;
                    }
                    list.add(resource);
                    return true;
                }
            }
        }
        resource.dispose();
        return false;
        }
    }

    public final boolean removeResource(AudioFocusListener resource) {
        switch (this.mode) {
            case 0:
                return removeFromHashSet(resource);
            default:
        if (!this.disposed) {
            synchronized (this) {
                if (this.disposed) {
                    return false;
                }
                List list = (List) this.resources;
                if (list != null) {
                    if (list.remove(resource)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
        }
    }

    /**
     * Disposes the resource only when this container actually removed it. A resource not held
     * here, or any call after disposal, leaves it untouched.
     */
    public final boolean removeAndDispose(AudioFocusListener resource) {
        switch (this.mode) {
            case 0:
        if (removeResource(resource)) {
            resource.dispose();
            return true;
        }
        return false;
            default:
        if (removeResource(resource)) {
            ((Releasable) resource).dispose();
            return true;
        }
        return false;
        }
    }

}
