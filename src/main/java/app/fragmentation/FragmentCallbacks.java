/*
 * Callbacks a fragment exposes: a readiness notice and restoring state from a Bundle.
 */
package app.fragmentation;

import android.os.Bundle;

public interface FragmentCallbacks {
   void onReady();

   void restoreState(Bundle bundle);
}
