/*
 * One class implements many unrelated callback and adapter interfaces, and the int kind fixed at
 * construction decides which role an instance plays and what type the shared target field holds.
 * Each interface method casts target to the type it expects and forwards to it, so calling a
 * method of another role on a non-null target throws ClassCastException. The specialised
 * constructors set kind and build target themselves: a byte buffer, a ContentInfo builder, arc
 * rows, an animation spec or a memoized provider chain. The (target, kind) constructor accepts any
 * prepared object. Several purchase callbacks resume a coroutine continuation held in target with
 * true or false.
 */
package app.ui4;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import app.accessibility.NodeProviderApi26;
import app.accessibility.NodeProviderBridge;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import app.action.ActionWrapper;
import adloader.AdDisplayHelper;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.ArcSpline.Arc;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import app.appcheck.TokenResult;
import app.billing.BillingManager;
import app.billing.BillingSession;
import binding.FlutterBinding;
import app.common.ActionListener;
import app.compat.ContentInfoCalls;
import app.component.ComponentFactory;
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener;
import com.google.android.ump.ConsentForm;
import provider.ContextHolder;
import app.di.Memoizer;
import app.inject.ValueProvider;
import app.misc.DispatchHandler;
import app.action.ActionFragment;
import actioninfo.ChallengeFragment;
import com.google.android.material.behavior.SwipeDirections;
import app.fragments.WorkoutFragment;
import app.imageload.ManagerTreeNode;
import app.listener.ListenerHolder;
import app.media.AudioEventDispatcher;
import app.media.AudioEventTask;
import app.media.AudioRenderer;
import app.media.music.activity.MusicLocalListActivity;
import app.messaging.ResponseWriter;
import app.messaging.ResultCallback;
import consent.ConsentManager;
import app.segment.SeekSource;
import app.segment.uri.RangedLocation;
import app.sheet.InsetsEdgeCallback;
import app.sheet.SheetDialog;
import okhttp3.Route;
import app.shared.SpringFloatSpec;
import app.speaker.CompletionListener;
import app.support.helpers.ModuleProvider;
import app.support.DispatchRunnable;
import app.unzip.AudioFocusCompat;
import app.view.ContentInfoBuilder;
import app.view.ContentPayload;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import app.view.KeyboardController;
import app.wrapper.ObjectWrapper;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import editor.input.IndexedRunnable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentLinkedQueue;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.Callback;

public class DelegateHolder implements Callback, AudioFocusCompat, AccessibilityViewCommand, ResultCallback, ResponseWriter,
        CompletionListener, ActionListener, ContentInfoBuilder, OnApplyWindowInsetsListener, Continuation, OnConsentFormLoadSuccessListener,
        ManagerTreeNode, SeekSource, ListenerHolder, VectorizedFiniteAnimationSpec {
    /**
     * Selects the role of this instance. Kinds set in this class: 2 byte buffer, 7 route set, 11
     * content builder, 12 keyboard, 14 node provider, 15 provider chain, 28 arcs, 29 animation
     * spec. onComplete checks for 8 and toString checks for 20.
     */
    public final int kind;
    /**
     * Its type depends on kind, and each interface method casts it to the type it needs, so an
     * instance answers only the methods of its own role.
     */
    public Object target;

    /**
     * Sets only kind and leaves target null; the delegating constructors fill target right after
     * calling this.
     */
    public DelegateHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Removing the earlier edge callback before registering the new one keeps a single
        // InsetsEdgeCallback on the behavior; without the removal every inset change would add
        // another. The insets are returned unchanged, so they are not consumed.
        SheetDialog dialog = (SheetDialog) this.target;
        InsetsEdgeCallback previous = dialog.edgeCallback;
        if (previous != null) {
            dialog.behavior.removeBottomSheetCallback(previous);
        }
        dialog.edgeCallback = new InsetsEdgeCallback(dialog.sheetView, insets);
        dialog.edgeCallback.setWindow(dialog.getWindow());
        BottomSheetBehavior behavior = dialog.behavior;
        InsetsEdgeCallback current = dialog.edgeCallback;
        behavior.addBottomSheetCallback(current);
        return insets;
    }

    /**
     * The segment methods describe one segment whose location is target. It has index 0 and starts
     * at time 0, its duration equals periodDuration, and the count and available count are both 1.
     */
    @Override
    public long segmentCount(long periodDuration) {
        return 1L;
    }

    @Override
    public void onPurchasesQueried(ArrayList list) {
        if (!list.isEmpty()) {
            for (Purchase purchase : (ArrayList<Purchase>) list) {
                if (purchase != null && purchase.getPurchaseState() == 1) {
                    ((kotlin.coroutines.Continuation) this.target).resumeWith(Boolean.TRUE);
                    return;
                }
            }
        }
        ((kotlin.coroutines.Continuation) this.target).resumeWith(Boolean.FALSE);
    }

    @Override
    public long availableSegmentCount(long periodDuration, long now) {
        return 1L;
    }

    @Override
    public void writeResponse(IndexedRunnable runnable, FlutterBinding binding) {
    }

    @Override
    public void onCancelled() {
    }

    public void addExtraDataToNode(int virtualViewId, AccessibilityNodeInfoCompat info, String key, Bundle arguments) {
    }

    /**
     * Synchronized because target is a plain LinkedHashSet, which has no locking of its own.
     */
    public synchronized void removeRoute(Route route) {
        ((LinkedHashSet) this.target).remove(route);
    }

    public AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocusedNode(int focus) {
        return null;
    }

    public short readShort(int offset) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // While the position is 0, remaining() equals the limit, so offset is bounded by the
        // limit. With limit 10, offset 8 reads bytes 8 and 9 big-endian, and offset 9 returns -1.
        if (byteBuffer.remaining() - offset >= 2) {
            return byteBuffer.getShort(offset);
        }
        return -1;
    }

    public void onAudioSinkError(Exception error) {
        androidx.media3.common.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", error);
        AudioEventDispatcher dispatcher = ((AudioRenderer) this.target).eventDispatcher;
        Handler handler = dispatcher.handler;
        // With no handler the error is only logged; otherwise AudioEventTask carries it to the
        // dispatcher's handler thread.
        if (handler != null) {
            handler.post(new AudioEventTask(dispatcher, error, 5));
        }
    }

    public void onAcknowledgeResponse(int code, String message) {
        ObjectWrapper wrapper = (ObjectWrapper) this.target;
        BillingSession session = (BillingSession) wrapper.value;
        // Only code 200 counts as success; any other code is logged together with its message, and
        // nothing else happens.
        if (code == 200) {
            BillingManager.log(session.owner, "acknowledgePurchase OK");
            return;
        }
        BillingManager.log(session.owner, "acknowledgePurchase error:" + code + " # " + message);
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public long segmentStartTime(long segmentIndex) {
        return 0L;
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public ContentPayload build() {
        // target is the ContentInfo.Builder created in the ClipData constructor. setLinkUri,
        // setFlags and setExtras change that builder, so they must run before build.
        return new ContentPayload(new ObjectWrapper(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public void execute() {
        ((WorkoutSettingsActivity) this.target).finish();
    }

    @Override
    public AnimationVector getEndVelocity(AnimationVector start, AnimationVector end, AnimationVector velocity) {
        return ((VectorizedFloatAnimationSpec) this.target).getEndVelocity(start, end, velocity);
    }

    /**
     * A query failure resumes the waiting continuation with false, the same value as a purchase
     * list with no match.
     */
    @Override
    public void onQueryError(String message) {
        ((kotlin.coroutines.Continuation) this.target).resumeWith(Boolean.FALSE);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        // Returns false without touching the view when the behavior refuses to dismiss it.
        if (behavior.canSwipeDismissView(view)) {
            boolean rtl = view.getLayoutDirection() == 1;
            int direction = SwipeDirections.of(behavior);
            // Layout direction 1 is right-to-left. The view moves left by its width when direction
            // is 0 in RTL or 1 in LTR, and right otherwise. For example, a 300 px LTR view with
            // direction 1 is offset by -300, then made fully transparent.
            view.offsetLeftAndRight(direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            return true;
        }
        return false;
    }

    @Override
    public long segmentDuration(long segmentIndex, long periodDuration) {
        return periodDuration;
    }

    @Override
    public long segmentIndexAt(long time, long periodDuration) {
        return 0L;
    }

    @Override
    public AnimationVector getValueFromNanos(long playTime, AnimationVector start, AnimationVector end, AnimationVector velocity) {
        return ((VectorizedFloatAnimationSpec) this.target).getValueFromNanos(playTime, start, end, velocity);
    }

    @Override
    public long nextAvailableTime(long periodDuration, long now) {
        return -9223372036854775807L;
    }

    @Override
    public RangedLocation segmentUri(long segmentIndex) {
        return (RangedLocation) this.target;
    }

    @Override
    public void onRefresh() {
        ((MusicLocalListActivity) this.target).loadMusic();
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoCalls.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public AnimationVector getVelocityFromNanos(long playTime, AnimationVector start, AnimationVector end, AnimationVector velocity) {
        return ((VectorizedFloatAnimationSpec) this.target).getVelocityFromNanos(playTime, start, end, velocity);
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ((ConsentManager) this.target).consentForm = consentForm;
        // Besides storing the form on the ConsentManager, this sets the global
        // AdDisplayHelper.isAdLoaded flag.
        AdDisplayHelper.isAdLoaded = true;
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoCalls.setFlags((ContentInfo.Builder) this.target, flags);
    }

    @Override
    public long firstAvailableIndex(long periodDuration, long now) {
        return 0L;
    }

    @Override
    public long getDurationNanos(AnimationVector start, AnimationVector end, AnimationVector velocity) {
        return ((VectorizedFloatAnimationSpec) this.target).getDurationNanos(start, end, velocity);
    }

    @Override
    public void onComplete() {
        // Kind 8 treats target as a ChallengeFragment; every other kind treats it as an
        // ActionFragment.
        switch (kind) {
            case 8: {
                ChallengeFragment fragment = (ChallengeFragment) this.target;
                fragment.stopTimer();
                int index = fragment.currentIndex;
                try {
                    // The current index goes to a DispatchRunnable posted on the fragment's
                    // handler rather than run here. An exception from the post is printed, and the
                    // method still returns normally.
                    fragment.handler.post(new DispatchRunnable(fragment, index, 3));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                ActionFragment fragment = (ActionFragment) this.target;
                fragment.stopTimer();
                fragment.updateProgressText(fragment.currActionTime);
                return;
            }
        }
    }

    @Override
    public void setExtras(Bundle extras) {
        ContentInfoCalls.setExtras((ContentInfo.Builder) this.target, extras);
    }

    @Override
    public void onTimeout() {
        ((WorkoutFragment) this.target).onTimerDone();
    }

    @Override
    public Object then(Task task) {
        // buildUpon gives a separate builder, so the Uri stored in target is not changed.
        Uri.Builder builder = ((Uri) this.target).buildUpon();
        if (task.isSuccessful()) {
            TokenResult result = (TokenResult) task.getResult();
            // An error in the result is only logged as a warning; the result's token is still
            // written into the fragment as "fac=" followed by the token.
            if (result.error != null) {
                Log.w("RecaptchaActivity",
                        "Error getting App Check token; using placeholder token instead. Error: "
                        .concat(String.valueOf(result.error)));
            }
            builder.fragment("fac=" + result.token);
        } else {
            // On a failed task no fragment is added, so the built Uri matches the target Uri.
            Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
        }
        return builder.build();
    }

    @Override
    public String toString() {
        // Only kind 20 appends its target to the text.
        if (this.kind == 20) {
            return super.toString() + "{fragment=" + this.target + "}";
        }
        return super.toString();
    }

    @Override
    public void onResult(Object source, IndexedRunnable callback) {
        // Completes the callback at once with null and ignores source.
        callback.complete(null);
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public void onConnectionError(String message) {
        ((kotlin.coroutines.Continuation) this.target).resumeWith(Boolean.FALSE);
    }

    @Override
    public long firstSegmentIndex() {
        return 0L;
    }

    public DelegateHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DelegateHolder(ContextHolder context) {
        this(15, false);
        // Each provider takes those built before it, so the order matters. Two ModuleProviders (1
        // and 0) share this handler, an ActionWrapper wraps the first, and a ComponentFactory
        // combines the wrapper and the second. Each goes through Memoizer.memoize, and target ends
        // up as the memoized ObjectWrapper of the last.
        DispatchHandler handler = new DispatchHandler(context, 13);
        ValueProvider first = Memoizer.memoize(new ModuleProvider(handler, 1));
        ValueProvider second = Memoizer.memoize(new ActionWrapper(1, handler, first));
        ValueProvider third = Memoizer.memoize(new ModuleProvider(handler, 0));
        ValueProvider fourth = Memoizer.memoize(new ComponentFactory(second, third, handler, 24));
        this.target = Memoizer.memoize(new ObjectWrapper(fourth, 8));
    }

    public DelegateHolder(int[] arcModes, float[] times, float[][] values) {
        this(28, false);
        // One row of arcs per gap between times, so n times give n-1 rows. arcModes needs an entry
        // for each row, and values needs at least as many rows as times. An empty times array
        // makes the size negative and throws.
        Arc[][] arcs = new Arc[times.length - 1][];
        // lastMode remembers the last 1 or 2 so that arcMode 3 can flip it. An arcMode outside 0
        // to 5 keeps the mode of the previous row.
        int lastMode = 1;
        int mode = 1;
        // Example: arcModes [1, 3, 3] gives modes 1, 2, 1. arcMode 0 sets mode 3 without touching
        // lastMode, so [2, 0, 3] gives 2, 3, 1.
        for (int index = 0; index < arcs.length; index++) {
            int arcMode = arcModes[index];
            if (arcMode == 0) {
                mode = 3;
            } else if (arcMode == 1) {
                lastMode = 1;
                mode = lastMode;
            } else if (arcMode == 2) {
                lastMode = 2;
                mode = lastMode;
            } else if (arcMode == 3) {
                // alternates with the direction used before
                lastMode = lastMode != 1 ? 1 : 2;
                mode = lastMode;
            } else if (arcMode == 4) {
                mode = 4;
            } else if (arcMode == 5) {
                mode = 5;
            }
            float[] row = values[index];
            // Values are read in pairs, and each pair links row index to row index+1 over the same
            // time span. A row of 4 values gives 2 arcs, from offsets 0-1 and 2-3.
            int pairCount = row.length / 2 + row.length % 2;
            Arc[] segments = new Arc[pairCount];
            for (int pair = 0; pair < segments.length; pair++) {
                int offset = pair * 2;
                segments[pair] = new Arc(mode, times[index], times[index + 1], values[index][offset],
                        values[index][offset + 1], values[index + 1][offset], values[index + 1][offset + 1]);
            }
            arcs[index] = segments;
        }
        this.target = arcs;
    }

    public DelegateHolder(View view) {
        this.kind = 12;
        if (Build.VERSION.SDK_INT >= 30) {
            KeyboardController controller = new KeyboardController(view, 3);
            controller.view = view;
            this.target = controller;
        } else {
            this.target = new KeyboardController(view, 3);
        }
    }

    public DelegateHolder(int kind) {
        this.kind = kind;
        // Kind 7 gets the set that removeRoute edits, and kind 14 gets a node provider that
        // receives this holder, chosen by SDK level 26 or newer. Any other kind gets a
        // ConcurrentLinkedQueue.
        switch (kind) {
            case 7:
                this.target = new LinkedHashSet<>();
                return;
            case 14:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new NodeProviderApi26(this);
                } else {
                    this.target = new NodeProviderBridge(this);
                }
                return;
            default:
                this.target = new ConcurrentLinkedQueue<>();
                return;
        }
    }

    public DelegateHolder(byte[] bytes, int length) {
        this(2, false);
        // A big-endian buffer limited to length, so readShort sees only the first length bytes.
        // For example, 16 bytes with length 10 leave offsets 0 to 8 readable.
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(length);
    }

    public DelegateHolder(ClipData data, int source) {
        this(11, false);
        this.target = ContentInfoCalls.newBuilder(data, source);
    }

    public DelegateHolder(float first, float second, AnimationVector threshold) {
        this(29, false);
        // With a threshold the spec is a SpringFloatSpec; without one it is DispatchHandler's get.
        // The four animation methods above forward to the VectorizedFloatAnimationSpec built from
        // it.
        Animations spec = threshold != null ? new SpringFloatSpec(first, second, threshold) : new DispatchHandler(first, second)::get;
        this.target = new VectorizedFloatAnimationSpec(spec);
    }
}
