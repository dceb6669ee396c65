/*
 * Draws a background by delegating to drawables held by an ActionBarContainer, reading the
 * container's fields on every call instead of copying them. When the container's g flag is set,
 * only f is used. Otherwise d is drawn first and e is drawn over it while h is true. The outline
 * follows the same choice, so it comes from f or d and never from e.
 */
package app.config;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    @Override
    public final int getOpacity() {
        // Zero is PixelFormat.UNKNOWN, since the look depends on whichever delegate draws.
        return 0;
    }

    /**
     * Alpha and color filter are accepted but not forwarded to any delegate.
     */
    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        if (actionBarContainer.g) {
            if (actionBarContainer.f != null) {
                actionBarContainer.f.draw(canvas);
                return;
            }
            return;
        }
        if (actionBarContainer.d != null) {
            actionBarContainer.d.draw(canvas);
        }
        if (actionBarContainer.e != null && actionBarContainer.h) {
            actionBarContainer.e.draw(canvas);
        }
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        if (actionBarContainer.g) {
            if (actionBarContainer.f != null) {
                actionBarContainer.f.getOutline(outline);
            }
        } else if (actionBarContainer.d != null) {
            actionBarContainer.d.getOutline(outline);
        }
    }
}
