/*
 * Pending back-press action that re-enables the delegate, then either queues a pop of the fragment
 * back stack or finishes the host activity. run looks up the top fragment in the activity's
 * support fragment manager, checks its parent chain, and hands a PopFragmentTask to the host's
 * TransactionDelegate when more than one back-stack entry exists.
 */
package app.fragmentation;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.action.PendingAction;
import androidx.core.app.ActivityCompat;
import app.delegate.FragmentDelegate;
import app.transaction.TransactionDelegate;
import app.ui4.BaseActivity;


public final class BackPressTask extends PendingAction {
   public final FragmentDelegate holder;

   public BackPressTask(FragmentDelegate delegate) {
      super(3);
      this.holder = delegate;
   }

   @Override
   public final void run() {
      FragmentDelegate delegate = this.holder;
      if (!delegate.enabled) {
         delegate.enabled = true;
      }

      FragmentCallbacks top = TransactionDelegate.findTopFragment(((BaseActivity) delegate.hostActivity).getSupportFragmentManager(), null);
      // When isParentChainEmpty reports true for the top fragment, nothing further happens.
      if (!TransactionDelegate.isParentChainEmpty(top)) {
         // From here on the host activity's own delegate2 is used, not the delegate held by this
         // task.
         delegate = ((BaseActivity) delegate.host).delegate2;
         FragmentActivity fragment = (BaseActivity) delegate.hostActivity;
         int size = fragment.getSupportFragmentManager().getBackStackEntryCount();
         // Example: with two entries the top one is popped through the dispatcher's queue; with
         // one or zero the activity finishes after its exit transition.
         if (size > 1) {
            TransactionDelegate dispatcher = (TransactionDelegate) delegate.handler;
            FragmentManager fragmentManager = fragment.getSupportFragmentManager();
            dispatcher.enqueueAction(fragmentManager, new PopFragmentTask(dispatcher, fragmentManager, fragmentManager));
         } else {
            ActivityCompat.finishAfterTransition(fragment);
         }
      }

   }
}
