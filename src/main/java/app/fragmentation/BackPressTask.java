package app.fragmentation;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.action.PendingAction;
import app.compat.ActivityCompatHelper;
import app.delegate.FragmentDelegate;
import app.shared.DispatchHolder;
import app.ui4.BaseActivity;
import app.util2.AppUtils;

import java.util.ArrayList;

public final class BackPressTask extends PendingAction {
   public final FragmentDelegate holder;

   public BackPressTask(FragmentDelegate delegate) {
      super(3);
      this.holder = delegate;
   }

   @Override
   public final void run() {
      FragmentDelegate delegate = this.holder;
      if (!delegate.initialized) {
         delegate.initialized = true;
      }

      FragmentCallbacks top = AppUtils.findTopFragment(((BaseActivity) delegate.owner).getSupportFragmentManager(), null);
      if (!DispatchHolder.isParentChainEmpty(top)) {
         delegate = ((BaseActivity) delegate.host).delegate2;
         FragmentActivity fragment = (BaseActivity) delegate.owner;
         ArrayList fragmentsStack = fragment.getSupportFragmentManager().d;
         int size = fragmentsStack != null ? fragmentsStack.size() : 0;
         if (size > 1) {
            DispatchHolder dispatcher = (DispatchHolder) delegate.dispatcher;
            FragmentManager fragmentManager = fragment.getSupportFragmentManager();
            dispatcher.performFragmentAction(fragmentManager, new PopFragmentTask(dispatcher, fragmentManager, fragmentManager));
         } else {
            ActivityCompatHelper.finish(fragment);
         }
      }

   }
}
