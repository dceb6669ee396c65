/*
 * Inflates the second pause layout and resolves each part by id in the private constructor,
 * reachable only through inflate. Several field names differ from the ids they are read from:
 * swiftTransit comes from pause2_restart, paramPilot from pause2_back, and mediaControl,
 * nextWorkoutPreview, upgradeVip and ttsVoices from the four reason ids. So go by the id, not the
 * field name, when changing the layout or its handlers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

/**
 * Views of the second pause screen (layout activity_action_pause_v2): the encouragement stage (emoji, text, how many
 * exercises are left) and the leave stage with its reasons.
 */
public final class PauseV2StagesBinding implements ViewBinding {
    public final View rootView;
    public final View readyStageLayout;
    public final View transitionAlert;
    public final ImageView excellent;
    public final TextView encourage;
    public final TextView secondTitle;
    public final View quit;
    public final View continuePreview;
    public final View swiftTransit;
    public final View stage1Skip;
    public final View paramPilot;
    public final View mediaControl;
    public final View nextWorkoutPreview;
    public final View upgradeVip;
    public final View ttsVoices;

    private PauseV2StagesBinding(View root) {
        rootView = root;
        // readyStageLayout and transitionAlert are the first and second stage containers, read
        // from pause2_stage1 and pause2_stage2.
        readyStageLayout = root.findViewById(R.id.pause2_stage1);
        transitionAlert = root.findViewById(R.id.pause2_stage2);
        // Only excellent, encourage and secondTitle carry widget types; findViewById's generic
        // result is cast on assignment, so a different view type under these ids fails with
        // ClassCastException here.
        excellent = root.findViewById(R.id.pause2_emoji);
        encourage = root.findViewById(R.id.pause2_encourage);
        secondTitle = root.findViewById(R.id.pause2_left);
        quit = root.findViewById(R.id.pause2_quit);
        continuePreview = root.findViewById(R.id.pause2_continue);
        swiftTransit = root.findViewById(R.id.pause2_restart);
        // stage1Skip is read from pause2_leave, not from a skip id.
        stage1Skip = root.findViewById(R.id.pause2_leave);
        paramPilot = root.findViewById(R.id.pause2_back);
        mediaControl = root.findViewById(R.id.pause2_too_hard);
        nextWorkoutPreview = root.findViewById(R.id.pause2_tired);
        upgradeVip = root.findViewById(R.id.pause2_no_time);
        ttsVoices = root.findViewById(R.id.pause2_other);
    }

    public static PauseV2StagesBinding inflate(LayoutInflater inflater) {
        // Like the first pause screen, inflates detached with no parent, so the caller attaches
        // the root.
        return new PauseV2StagesBinding(inflater.inflate(R.layout.activity_action_pause_v2, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
