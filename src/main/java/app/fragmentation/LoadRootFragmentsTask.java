package app.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.action.PendingAction;
import app.shared.DispatchHolder;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

public final class LoadRootFragmentsTask extends PendingAction {
   public final FragmentManager fragmentManager;
   public final int showIndex;
   public final DispatchHolder helper;
   public final FragmentCallbacks[] rootFragments;

   public LoadRootFragmentsTask(DispatchHolder helper, FragmentManager fragmentManager, FragmentCallbacks[] rootFragments, int showIndex) {
      super(4);
      this.helper = helper;
      this.fragmentManager = fragmentManager;
      this.rootFragments = rootFragments;
      this.showIndex = showIndex;
   }

   @Override
   public final void run() {
      FragmentManager transaction = this.fragmentManager;
      BackStackRecord transaction1 = new BackStackRecord(transaction);
      int i = 0;

      for(int count = this.rootFragments.length; i < count; ++i) {
         Fragment fragment = (Fragment) this.rootFragments[i];
         Bundle bundle = fragment.g_2;
         if (bundle == null) {
            bundle = new Bundle();
            fragment.Y(bundle);
         }

         bundle.putInt("fragmentation_arg_root_status", 1);
         fragment = (Fragment) this.rootFragments[i];
         bundle = fragment.g_2;
         if (bundle == null) {
            bundle = new Bundle();
            fragment.Y(bundle);
         }

         bundle.putInt("fragmentation_arg_container", R.id.container);
         transaction1.e(R.id.container, fragment, fragment.getClass().getName(), 1);
         if (i != this.showIndex) {
            transaction1.g(fragment);
         }
      }

      DispatchHolder.warnIfStateSaved(transaction, "commit()");
      transaction1.d(true);
   }
}
