/*
 * Adds a set of root fragments to R.id.container in a single transaction and shows only the one at
 * showIndex. Each fragment's arguments are stamped with a root marker and the container id before
 * it is added, and the whole transaction is committed allowing state loss.
 */
package app.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.action.PendingAction;
import app.shared.DispatchHolder;
import app.transaction.TransactionDelegate;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

public final class LoadRootFragmentsTask extends PendingAction {
   public final FragmentManager fragmentManager;
   public final int showIndex;
   public final TransactionDelegate helper;
   public final FragmentCallbacks[] rootFragments;

   public LoadRootFragmentsTask(TransactionDelegate helper, FragmentManager fragmentManager, FragmentCallbacks[] rootFragments, int showIndex) {
      super(4);
      this.helper = helper;
      this.fragmentManager = fragmentManager;
      this.rootFragments = rootFragments;
      this.showIndex = showIndex;
   }

   @Override
   public final void run() {
      FragmentManager transaction = this.fragmentManager;
      FragmentTransaction transaction1 = transaction.beginTransaction();
      int i = 0;

      for(int count = this.rootFragments.length; i < count; ++i) {
         Fragment fragment = (Fragment) this.rootFragments[i];
         Bundle bundle = fragment.getArguments();
         // Arguments are created when absent so the markers below always have a Bundle to go into;
         // existing arguments keep their other entries.
         if (bundle == null) {
            bundle = new Bundle();
            fragment.setArguments(bundle);
         }

         bundle.putInt("fragmentation_arg_root_status", 1);
         fragment = (Fragment) this.rootFragments[i];
         bundle = fragment.getArguments();
         if (bundle == null) {
            bundle = new Bundle();
            fragment.setArguments(bundle);
         }

         bundle.putInt("fragmentation_arg_container", R.id.container);
         // The tag is the class name, so two root fragments of one class share a tag.
         transaction1.add(R.id.container, fragment, fragment.getClass().getName());
         // If showIndex is outside the array, for example -1, every fragment is added hidden.
         if (i != this.showIndex) {
            transaction1.hide(fragment);
         }
      }

      DispatchHolder.warnIfStateSaved(transaction, "commit()");
      // warnIfStateSaved is called first with the label commit(); commitAllowingStateLoss then
      // commits even after the activity state was saved.
      transaction1.commitAllowingStateLoss();
   }
}
