/*
 * Runs a fully-drawn report action on the next frame the activity's decor view draws, instead of
 * right away. execute stores the action and triggers a redraw, and onDraw runs it. run detaches
 * the draw listener once the reporter has reported, or once ten seconds have passed since
 * construction.
 */
package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import tasks.DispatchRunnable;

public final class n_2 implements ReportFullyDrawnExecutor, ViewTreeObserver.OnDrawListener, Runnable {
  public final ComponentActivity activity;
  public Runnable pendingAction;
  public boolean drawScheduled;
  public final long deadline;

  public n_2(ComponentActivity activity) {
    this.activity = activity;
    this.deadline = SystemClock.uptimeMillis() + 10000L;
    this.drawScheduled = false;
  }

  /**
   * Registers the draw listener at most once per armed period; drawScheduled prevents duplicate
   * registration.
   */
  @Override
  public final void I(View view) {
    if (!this.drawScheduled) {
      this.drawScheduled = true;
      view.getViewTreeObserver().addOnDrawListener(this);
    }
  }

  @Override
  public final void execute(Runnable runnable) {
    this.pendingAction = runnable;
    View decorView = this.activity.getWindow().getDecorView();
    if (this.drawScheduled) {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        decorView.invalidate();
      } else {
        decorView.postInvalidate();
      }
    } else {
      // Before the listener is attached, the request is posted to the next animation frame instead
      // of invalidating.
      decorView.postOnAnimation(new DispatchRunnable(this, 3));
    }
  }

  @Override
  public final void onDraw() {
    Runnable runnable = this.pendingAction;
    if (runnable != null) {
      runnable.run();
      this.pendingAction = null;
      boolean reported;
      synchronized (this.activity.mFullyDrawnReporter.a) {
        reported = this.activity.mFullyDrawnReporter.b;
      }

      if (reported) {
        this.drawScheduled = false;
        // The listener is removed in a posted run rather than here, because ViewTreeObserver does
        // not allow removing an OnDrawListener while it is dispatching onDraw.
        this.activity.getWindow().getDecorView().post(this);
      }
    } else if (SystemClock.uptimeMillis() > this.deadline) {
      // Stop listening once the watch window has passed without a pending action
      this.drawScheduled = false;
      this.activity.getWindow().getDecorView().post(this);
    }
  }

  @Override
  public final void run() {
    this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
  }
}
