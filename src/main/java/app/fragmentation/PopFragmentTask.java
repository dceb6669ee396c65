/*
 * Pops the fragment back stack, then removes the fragment that TransactionDelegate reports as the
 * back-stack top, using a close transition. Both steps use the same FragmentManager, and any
 * exception while finding or removing that fragment is swallowed, so the pop still stands.
 */
package app.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.action.PendingAction;
import app.shared.DispatchHolder;
import app.transaction.TransactionDelegate;

public final class PopFragmentTask extends PendingAction {
   public final TransactionDelegate helper;
   public final FragmentManager fragmentManager;

   public PopFragmentTask(TransactionDelegate helper, FragmentManager manager, FragmentManager fragmentManager) {
      super(1);
      this.helper = helper;
      this.fragmentManager = fragmentManager;
      this.manager = manager;
   }

   @Override
   public final void run() {
      FragmentManager manager = this.fragmentManager;
      DispatchHolder.warnIfStateSaved(manager, "pop()");
      manager.popBackStack();

      try {
         FragmentCallbacks fragment = TransactionDelegate.findBackStackTopFragment(manager);
         // With no fragment found, only the pop is done.
         if (fragment != null) {
            FragmentManager transaction = this.fragmentManager;
            FragmentTransaction record = transaction.beginTransaction();
            // fragment close transition
            record.setTransition(8194);
            record.remove((Fragment) fragment);
            record.commitAllowingStateLoss();
         }
      } catch (Exception ignored) {
      }

   }
}
