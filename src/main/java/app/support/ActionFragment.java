package app.support;

import android.os.Process;

/** The typeface loader's worker thread ("fonts-androidx"): runs its task at background priority. */
public final class ActionFragment extends Thread {
    public ActionFragment(Runnable runnable) {
        super(runnable, "fonts-androidx");
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}
