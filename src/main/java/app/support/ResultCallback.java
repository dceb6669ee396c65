/*
 * Receives a typeface result and passes it on. Kind 0 hands it to the IndexedRunnable held as key,
 * with a null result replaced by a code -3 result. Other kinds treat key as a font name and
 * deliver the result to every consumer waiting on that name in TypefaceLoader.pending.
 */
package app.support;

import collection.BaseResult;

import editor.input.IndexedRunnable;

import function.ValueConsumer;

import java.util.ArrayList;

public final class ResultCallback implements ValueConsumer {
    public final int kind;
    public final Object key;

    public ResultCallback(Object obj, int i) {
        this.kind = i;
        this.key = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = 0;
        switch (this.kind) {
            case 0:
                TypefaceResult typefaceResult = (TypefaceResult) obj;
                if (typefaceResult == null) {
                    typefaceResult = new TypefaceResult(-3);
                }
                ((IndexedRunnable) this.key).onTypefaceResult(typefaceResult);
                return;
            default:
                TypefaceResult typefaceResult2 = (TypefaceResult) obj;
                ArrayList arrayList = null;
                // The waiting list is removed under the lock, so only one call for a name gets it
                // and a later call finds nothing. The consumers then run after the lock is
                // released.
                synchronized (TypefaceLoader.lock) {
                    BaseResult baseResult = TypefaceLoader.pending;
                    ArrayList arrayList2 = (ArrayList) baseResult.get((String) this.key);
                    if (arrayList2 != null) {
                        baseResult.remove((String) this.key);
                        arrayList = arrayList2;
                    }
                }
                if (arrayList != null) {
                    while (i < arrayList.size()) {
                        ((ValueConsumer) arrayList.get(i)).accept(typefaceResult2);
                        i++;
                    }
                    return;
                }
                return;
        }
    }
}
