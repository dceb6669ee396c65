package app.transaction;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedList;
import java.util.List;

import app.action.PendingAction;
import app.fragmentation.FragmentCallbacks;
import app.fragmentation.SupportFragmentHost;
import app.bridge.DelegatingAdapter;

/** Queues a screen's fragment transactions ({@link #enqueueAction}) and finds the fragments they act on. */
public final class TransactionDelegate {
    public final SupportFragmentHost host;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DelegatingAdapter queue = new DelegatingAdapter(new LinkedList<PendingAction>(), handler);

    public TransactionDelegate(SupportFragmentHost host) {
        this.host = host;
    }

    public void enqueueAction(FragmentManager fragmentManager, PendingAction action) {
        if (fragmentManager == null) {
            Log.w("Fragmentation", "FragmentManager is null, skip the action!");
            return;
        }
        action.manager = fragmentManager;
        queue.enqueue(action);
    }

    /**
     * Offers the back press to [fragment] and its parents; true if one of them took it. None of the app's
     * fragments takes it, so the walk ends at the root with false and the screen pops or finishes.
     */
    public static boolean isParentChainEmpty(FragmentCallbacks fragment) {
        if (fragment != null) {
            Fragment parent = ((Fragment) fragment).getParentFragment();
            if (parent instanceof FragmentCallbacks && isParentChainEmpty((FragmentCallbacks) parent)) return true;
        }
        return false;
    }

    /** The deepest resumed, shown fragment, from the top of [fragmentManager]'s list down; [parent] if none. */
    public static FragmentCallbacks findTopFragment(FragmentManager fragmentManager, FragmentCallbacks parent) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment child = fragments.get(i);
            if (child instanceof FragmentCallbacks && child.isResumed() && !child.isHidden() && child.getUserVisibleHint()) {
                return findTopFragment(child.getChildFragmentManager(), (FragmentCallbacks) child);
            }
        }
        return parent;
    }

    /** The fragment of the newest back-stack entry that is one of the app's fragments, or null. */
    public static FragmentCallbacks findBackStackTopFragment(FragmentManager fragmentManager) {
        for (int i = fragmentManager.getBackStackEntryCount() - 1; i >= 0; i--) {
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(i).getName());
            if (fragment instanceof FragmentCallbacks) return (FragmentCallbacks) fragment;
        }
        return null;
    }
}
