package androidx.activity;

import androidx.lifecycle.n1_2;

public final class l_2 {

    public Object value;
    public n1_2 store;
}
