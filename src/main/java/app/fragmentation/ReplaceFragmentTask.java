package app.fragmentation;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.action.PendingAction;
import app.shared.DispatchHolder;

import java.util.List;

public final class ReplaceFragmentTask extends PendingAction {
   public final FragmentManager fragmentManager;
   public final FragmentCallbacks toFragment;
   public final DispatchHolder helper;
   public final FragmentCallbacks fromFragment;

   public ReplaceFragmentTask(DispatchHolder helper, FragmentManager fragmentManager, FragmentCallbacks toFragment, FragmentCallbacks fromFragment) {
      this.helper = helper;
      this.fragmentManager = fragmentManager;
      this.toFragment = toFragment;
      this.fromFragment = fromFragment;
      this.actionType = 0;
      this.duration = 0L;
   }

   @Override
   public final void run() {
      if (this.toFragment != this.fromFragment) {
         FragmentManager manager = this.fragmentManager;
         BackStackRecord transaction = new BackStackRecord(manager);
         transaction.j((Fragment) this.toFragment);
         if (this.fromFragment == null) {
            List fragments = manager.c.p();
            if (fragments != null) {
               // hide every other added fragment
               for (Fragment fragment : (List<Fragment>) fragments) {
                  if (fragment != null && fragment != this.toFragment) {
                     transaction.g(fragment);
                  }
               }
            }
         } else {
            transaction.g((Fragment) this.fromFragment);
         }

         DispatchHolder.warnIfStateSaved(manager, "commit()");
         transaction.d(true);
      }

   }
}
