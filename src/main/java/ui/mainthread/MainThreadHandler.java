/*
 * One shared Handler on the main Looper; anything posted to it runs on the main thread.
 */
package ui.mainthread;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHandler {

	public static final Handler MAIN_HANDLER=new Handler(Looper.getMainLooper());
}
