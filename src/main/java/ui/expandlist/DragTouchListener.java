/*
 * Touch listener that lets floatingView be dragged by the finger while still treating a short tap
 * as a click. floatingView and touchSlop must be assigned before the first event, because no
 * constructor sets them.
 */
package ui.expandlist;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public final class DragTouchListener implements View.OnTouchListener {
    public ImageView floatingView;
    public float offsetX;
    public float offsetY;
    public float downX;
    public float downY;
    public boolean isClick;
    public int touchSlop;

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View originView, MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        int action = event.getAction();
        if (action != 0) {
            if (action == 1 || action == 3) {
                float f = this.downX;
                int i = this.touchSlop;
                if (rawX - f < i && this.isClick) {
                    this.floatingView.performClick();
                }
            } else if (action != 2) {
                return false;
            } else {
                float f2 = this.downX;
                int i2 = this.touchSlop;
                // Once a move leaves the slop, isClick stays false for the rest of the gesture, so
                // every later move drags the view, even back inside the slop.
                if (Math.abs(rawX - f2) < i2 && Math.abs(rawY - this.downY) < i2 && this.isClick) {
                    this.isClick = true;
                } else {
                    this.isClick = false;
                    this.floatingView.setX(event.getRawX() + this.offsetX);
                    this.floatingView.setY(event.getRawY() + this.offsetY);
                }
            }
        } else {
            this.isClick = true;
            this.downX = rawX;
            this.downY = rawY;
            // The offsets keep the touch point at the same spot on the view: a view at x 100
            // pressed at raw x 40 gives offsetX 60, so a later raw x of 90 places it at 150.
            this.offsetX = this.floatingView.getX() - event.getRawX();
            this.offsetY = this.floatingView.getY() - event.getRawY();
        }
        return true;
    }
}
