/*
 * Mutable pair of an arbitrary value and a ViewModelStore, both null until assigned.
 */
package androidx.activity;

import androidx.lifecycle.ViewModelStore;

public final class l_2 {

    public Object value;
    public ViewModelStore store;
}
