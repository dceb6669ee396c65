/*
 * Switches which fragment is visible without replacing any. run shows toFragment and hides
 * fromFragment, or every other fragment in the manager when fromFragment is null, all in one
 * transaction committed allowing state loss.
 */
package app.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.action.PendingAction;
import app.shared.DispatchHolder;
import app.transaction.TransactionDelegate;

import java.util.List;

public final class ReplaceFragmentTask extends PendingAction {
   public final FragmentManager fragmentManager;
   public final FragmentCallbacks toFragment;
   public final TransactionDelegate helper;
   public final FragmentCallbacks fromFragment;

   public ReplaceFragmentTask(TransactionDelegate helper, FragmentManager fragmentManager, FragmentCallbacks toFragment, FragmentCallbacks fromFragment) {
      this.helper = helper;
      this.fragmentManager = fragmentManager;
      this.toFragment = toFragment;
      this.fromFragment = fromFragment;
      // The inherited fields are set directly instead of passing a value to the superclass
      // constructor; both start at zero.
      this.actionType = 0;
      this.duration = 0L;
   }

   @Override
   public final void run() {
      // When both references are the same object, including both null, nothing is committed.
      if (this.toFragment != this.fromFragment) {
         FragmentManager manager = this.fragmentManager;
         FragmentTransaction transaction = manager.beginTransaction();
         transaction.show((Fragment) this.toFragment);
         if (this.fromFragment == null) {
            // Example: with fragments A, B and C added and toFragment B, A and C are hidden and B
            // is shown.
            List fragments = manager.getFragments();
            if (fragments != null) {
               // hide every other added fragment
               for (Fragment fragment : (List<Fragment>) fragments) {
                  if (fragment != null && fragment != this.toFragment) {
                     transaction.hide(fragment);
                  }
               }
            }
         } else {
            transaction.hide((Fragment) this.fromFragment);
         }

         DispatchHolder.warnIfStateSaved(manager, "commit()");
         transaction.commitAllowingStateLoss();
      }

   }
}
