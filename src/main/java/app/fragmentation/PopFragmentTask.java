package app.fragmentation;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.h0_2;
import androidx.fragment.app.x0_2;

import app.action.PendingAction;
import app.shared.DispatchHolder;
import app.util2.AppUtils;

public final class PopFragmentTask extends PendingAction {
   public final DispatchHolder helper;
   public final FragmentManager fragmentManager;

   public PopFragmentTask(DispatchHolder helper, FragmentManager manager, FragmentManager fragmentManager) {
      super(1);
      this.helper = helper;
      this.fragmentManager = fragmentManager;
      this.manager = manager;
   }

   @Override
   public final void run() {
      FragmentManager manager = this.fragmentManager;
      DispatchHolder.warnIfStateSaved(manager, "pop()");
      x0_2.d(manager, new h0_2(manager, 1));

      try {
         FragmentCallbacks fragment = AppUtils.findBackStackTopFragment(manager);
         if (fragment != null) {
            FragmentManager transaction = this.fragmentManager;
            BackStackRecord record = new BackStackRecord(transaction);
            // fragment close transition
            record.f = 8194;
            record.h((Fragment) fragment);
            record.d(true);
         }
      } catch (Exception ignored) {
      }

   }
}
