/*
 * Static helpers around Android media and graphics calls: a short one-shot vibration, font
 * variation settings on a Paint, and four MediaPlayer seeks that differ only in the seek mode
 * passed.
 */
package app.reminder2;

import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.VibrationEffect;

public abstract class DeviceEffects {
    public static VibrationEffect oneShotVibration() {
        // 15 ms pulse; an amplitude of -1 is VibrationEffect.DEFAULT_AMPLITUDE.
        return VibrationEffect.createOneShot(15L, -1);
    }

    public static void setFontVariation(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }

    public static void seekToPreviousSync(MediaPlayer mediaPlayer, long position) {
        // Modes 0 to 3 are MediaPlayer's SEEK_PREVIOUS_SYNC, SEEK_NEXT_SYNC, SEEK_CLOSEST_SYNC and
        // SEEK_CLOSEST, in that order.
        mediaPlayer.seekTo(position, 0);
    }

    public static void seekToNextSync(MediaPlayer mediaPlayer, long position) {
        mediaPlayer.seekTo(position, 1);
    }

    public static void seekToClosestSync(MediaPlayer mediaPlayer, long position) {
        mediaPlayer.seekTo(position, 2);
    }

    public static void seekToClosest(MediaPlayer mediaPlayer, long position) {
        mediaPlayer.seekTo(position, 3);
    }
}
