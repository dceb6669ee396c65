package app.ui4;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.SeekBar;

import app.media.music.activity.MusicActivity;
import app.media.music.view.MusicPlayView;
import app.music.dialog.MusicSettingsDialog;
import app.notify2.MultiTypeHandler;
import app.tts.TtsManager;
import control.MusicConnection;
import model.MusicItem;
import music.listeners.OnMusicPlayListener;
import musicservice.MusicBinder;
import nc.MusicPlayer;
import kotlin.reflect.KProperty;
import tts.VoicePrefs;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivity;

public final class MediaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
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
                if (fromUser) {
                    MusicPlayView musicPlayView = (MusicPlayView) this.target;
                    OnMusicPlayListener onMusicPlayListener = musicPlayView.getOnMusicPlayListener();
                    if (onMusicPlayListener != null) {
                        MusicItem currentMusic = musicPlayView.currentMusic;
                        MultiTypeHandler multiTypeHandler = (MultiTypeHandler) onMusicPlayListener;
                        if (currentMusic != null) {
                            MusicActivity musicActivity = (MusicActivity) multiTypeHandler.target;
                            KProperty[] kPropertyArr = MusicActivity.properties;
                            musicActivity.getBinding2().playView.updateProgress(currentMusic, progress);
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
                TtsManager.resetSpeech((WorkoutSettingsActivity) this.target);
                break;
            case 1:
                break;
            default:
                OnMusicPlayListener onMusicPlayListener = ((MusicPlayView) this.target).getOnMusicPlayListener();
                if (onMusicPlayListener != null) {
                    ((MusicActivity) ((MultiTypeHandler) onMusicPlayListener).target).bound = true;
                    break;
                }
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                float progress = (seekBar != null ? seekBar.getProgress() : 0) / 100.0f;
                VoicePrefs.setVoiceVolume(progress);
                Context context = (WorkoutSettingsActivity) this.target;
                TtsManager.speak(context, context.getString(2131953429));
                break;
            case 1:
                MusicSettingsDialog musicSettingsDialog = (MusicSettingsDialog) this.target;
                MusicConnection connection = musicSettingsDialog.player;
                if (connection != null) {
                    float progress2 = ((SeekBar) musicSettingsDialog.binding.volumeBar).getProgress() / 100.0f;
                    MusicBinder musicBinder = connection.service.binder;
                    if (musicBinder != null) {
                        MusicPlayer musicPlayer = musicBinder.player;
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
                OnMusicPlayListener onMusicPlayListener = ((MusicPlayView) this.target).getOnMusicPlayListener();
                if (onMusicPlayListener != null) {
                    int progress3 = seekBar != null ? seekBar.getProgress() : 0;
                    MusicActivity musicActivity = (MusicActivity) ((MultiTypeHandler) onMusicPlayListener).target;
                    MusicBinder musicBinder2 = musicActivity.mediaPlayer;
                    if (musicBinder2 != null) {
                        musicBinder2.player.seekTo(progress3);
                    }
                    musicActivity.bound = false;
                    break;
                }
                break;
        }
    }
}
