package app.ui.util;

import java.util.TimerTask;

import events.TimerEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * The workout player's clock: each run posts a {@link TimerEvent} of the given type on the EventBus, where the
 * player's fragments count seconds. {@code owner} is the object that scheduled it.
 */
public final class TimerTick extends TimerTask {
    public final Object owner;
    public final int type;

    public TimerTick(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void run() {
        // The tick carries the kind of the page on screen (state.AppState), so only that page counts it.
        EventBus.getDefault().post(new TimerEvent(state.AppState.requestCounter));
    }
}
