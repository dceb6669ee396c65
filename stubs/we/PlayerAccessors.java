// Stand-in for the Pangle ad SDK's internal accessors of its video player's state (not served): the reads and writes
// of com.bytedance.sdk.openadsdk.core.NCs.DK.aAs that its progress watcher uses, and its reports (info events
// 701/702 = buffering start/end, progress).
package we;

import android.os.Handler;

import com.bytedance.sdk.openadsdk.core.NCs.DK.aAs;

import kotlin.Pair;

public final class PlayerAccessors {
    private PlayerAccessors() {
    }

    public static Object rk(aAs player) {
        return player.player;
    }

    public static void rk(aAs player, int what, int extra) {
        player.infoEvents.add(new Pair<>(what, extra));
    }

    public static void rk(aAs player, boolean stalled) {
        player.stalled = stalled;
    }

    public static void rk(aAs player, long stallMillis) {
        player.stallMillis = stallMillis;
    }

    public static void rk(aAs player, long position, long duration) {
        player.progressEvents.add(new Pair<>(position, duration));
    }

    public static long fFV(aAs player) {
        return player.lastPosition;
    }

    public static void fFV(aAs player, long stallTotal) {
        player.stallTotal = stallTotal;
    }

    public static boolean aAs(aAs player) {
        return player.stalled;
    }

    public static void aAs(aAs player, long position) {
        player.lastPosition = position;
    }

    public static long DK(aAs player) {
        return player.stallMillis;
    }

    public static long rQf(aAs player) {
        return player.tickMillis;
    }

    public static long lG(aAs player) {
        return player.stallTotal;
    }

    /** The buffering-end report. */
    public static void Yp(aAs player) {
        player.stalled = false;
    }

    public static Handler pw(aAs player) {
        return player.handler;
    }
}
