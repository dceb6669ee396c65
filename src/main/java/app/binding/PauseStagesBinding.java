/*
 * Inflates the pause layout and resolves each of its parts by id in the private constructor, so
 * inflate is the only way to build it. Every field is typed as plain View, so callers must cast
 * when they need a specific widget. Ids are looked up once, and the fields keep those references
 * for the binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBinding;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

/**
 * Views of the workout's pause screen in two stages (layout activity_action_pause): stage 1 resume or leave, stage 2
 * why the user leaves.
 */
public final class PauseStagesBinding implements ViewBinding {
    public final View rootView;
    public final View stage1;
    public final View stage2;
    public final View skipNext1;
    public final View nextEx;
    public final View nextReady;
    public final View stage1Skip;
    public final View stage2Skip;
    public final View settings;
    public final View hot;
    public final View align;
    public final View tts;

    /**
     * Private so that every instance comes from inflate and its ids always belong to
     * activity_action_pause.
     */
    private PauseStagesBinding(View root) {
        rootView = root;
        // findViewById returns null when the layout has no view with the id, so any of these
        // fields can be null and nothing here checks them.
        stage1 = root.findViewById(R.id.pause_stage1);
        stage2 = root.findViewById(R.id.pause_stage2);
        skipNext1 = root.findViewById(R.id.pause_skip_next1);
        nextEx = root.findViewById(R.id.pause_next_ex);
        nextReady = root.findViewById(R.id.pause_next_ready);
        stage1Skip = root.findViewById(R.id.pause_stage1_skip);
        stage2Skip = root.findViewById(R.id.pause_stage2_skip);
        settings = root.findViewById(R.id.pause_settings);
        hot = root.findViewById(R.id.pause_hot);
        align = root.findViewById(R.id.pause_align);
        tts = root.findViewById(R.id.pause_tts);
    }

    public static PauseStagesBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the root comes back detached;
        // the caller must attach it, for example with setContentView.
        return new PauseStagesBinding(inflater.inflate(R.layout.activity_action_pause, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
