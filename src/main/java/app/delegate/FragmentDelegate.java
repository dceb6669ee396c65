package app.delegate;

import androidx.fragment.app.FragmentActivity;

import app.fragmentation.SupportFragmentHost;
import app.transaction.TransactionDelegate;
import app.transition.TransitionConfig;

/**
 * The fragment side of a screen (app.ui4.BaseActivity): its transaction queue ({@link #handler}), the fragment
 * animations, the debug-stack listener, and whether touches reach the fragments ({@link #enabled}; off while a
 * transition runs).
 */
public final class FragmentDelegate {
    public boolean enabled = true;
    public SupportFragmentHost host;
    public FragmentActivity hostActivity;
    public Object shakeListener;
    public Object handler;
    public TransitionConfig fragmentAnimator;

    public TransactionDelegate createDispatch() {
        return new TransactionDelegate(host);
    }
}
