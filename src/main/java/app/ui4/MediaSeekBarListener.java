/*
 * Seek bar listener shared by three screens and selected by kind: 0 sets the spoken-voice volume
 * for WorkoutSettingsActivity, 1 sets the music volume from MusicSettingsDialog, and any other
 * value seeks the track shown in a MusicPlayView. target is cast to the type the kind implies, so
 * the two must be paired or the cast fails. The seeking kind also reacts to progress changes and
 * marks the drag by setting MusicActivity.bound to true on start and to false on release.
 */
package app.ui4;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.SeekBar;

import app.media.music.activity.MusicActivity;
import app.media.music.view.MusicPlayView;
import app.music.dialog.MusicSettingsDialog;
import musicpage.MusicPlayHandler;
import app.tts.TtsManager;
import app.music.player.PlayerCallback;
import model.MusicItem;
import musicui.MusicPlayListener;
import music.MusicBinder;
import nc.MusicPlayer;
import kotlin.reflect.KProperty;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivity;

public final class MediaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because Activity, Dialog and View all implement it, so one field
     * can hold any of the three targets.
     */
    public final KeyEvent.Callback target;

    public MediaSeekBarListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default:
                // Only changes made by the user are handled; progress set from code does nothing
                // here.
                if (fromUser) {
                    MusicPlayView musicPlayView = (MusicPlayView) this.target;
                    MusicPlayListener onMusicPlayListener = musicPlayView.getOnMusicPlayListener();
                    if (onMusicPlayListener != null) {
                        MusicItem currentMusic = musicPlayView.getCurrentItem();
                        MusicPlayHandler multiTypeHandler = (MusicPlayHandler) onMusicPlayListener;
                        // With a listener and a current item, the item is rebound at the new
                        // progress so the view updates while dragging; the player itself seeks
                        // only on release.
                        if (currentMusic != null) {
                            MusicActivity musicActivity = (MusicActivity) multiTypeHandler.target;
                            KProperty[] kPropertyArr = MusicActivity.properties;
                            musicActivity.getBinding().musicPlayView.bindItem(currentMusic, progress);
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                // Kind 0 resets speech when the drag begins; the new volume is applied and a
                // string resource spoken only when the drag ends.
                TtsManager.resetSpeech((WorkoutSettingsActivity) this.target);
                break;
            case 1:
                break;
            default:
                MusicPlayListener onMusicPlayListener = ((MusicPlayView) this.target).getOnMusicPlayListener();
                if (onMusicPlayListener != null) {
                    ((MusicActivity) ((MusicPlayHandler) onMusicPlayListener).target).bound = true;
                    break;
                }
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                // Progress is scaled by 1/100, e.g. 75 gives 0.75f; a null seek bar counts as 0.
                float progress = (seekBar != null ? seekBar.getProgress() : 0) / 100.0f;
                tts.TtsManager.Companion.setVoiceVolume(progress);
                Context context = (WorkoutSettingsActivity) this.target;
                TtsManager.speak(context, context.getString(2131953429));
                break;
            case 1:
                MusicSettingsDialog musicSettingsDialog = (MusicSettingsDialog) this.target;
                PlayerCallback connection = musicSettingsDialog.player;
                if (connection != null) {
                    // Reads progress from the dialog's own binding view, not from the seekBar
                    // argument, and uses the same value for both channels, e.g. 40 gives 0.4f left
                    // and right.
                    float progress2 = ((SeekBar) musicSettingsDialog.binding.contentView).getProgress() / 100.0f;
                    MusicBinder musicBinder = connection.host.getPlayer();
                    if (musicBinder != null) {
                        MusicPlayer musicPlayer = musicBinder.player;
                        // The volume reaches the player only when a connection, a binder, a valid
                        // player state and a MediaPlayer all exist; otherwise this step is
                        // skipped.
                        if (musicPlayer.isValidState()) {
                            MediaPlayer mediaPlayer = musicPlayer.mediaPlayer;
                            if (mediaPlayer != null) {
                                mediaPlayer.setVolume(progress2, progress2);
                            }
                        }
                    }
                }
                musicSettingsDialog.refreshApplyLabel();
                break;
            default:
                MusicPlayListener onMusicPlayListener = ((MusicPlayView) this.target).getOnMusicPlayListener();
                if (onMusicPlayListener != null) {
                    int progress3 = seekBar != null ? seekBar.getProgress() : 0;
                    MusicActivity musicActivity = (MusicActivity) ((MusicPlayHandler) onMusicPlayListener).target;
                    MusicBinder musicBinder2 = musicActivity.mediaPlayer;
                    if (musicBinder2 != null) {
                        // The seek happens only here, on release, and a null seek bar means
                        // position 0; bound is cleared whether or not a binder exists.
                        musicBinder2.player.seekTo(progress3);
                    }
                    musicActivity.bound = false;
                    break;
                }
                break;
        }
    }
}
