/*
 * Starts a delayed transition on a FrameLayout root. It acts only on the first request for a root
 * that is laid out and not already pending. It takes the given transition, or a shared default
 * set, and clones it. It then pauses whatever is running on that root, captures values and
 * registers a PendingTransitionListener for pre-draw and attach-state events. Running transitions
 * live in a per-thread map held through a weak reference, and roots waiting for their transition
 * sit in a shared static list.
 */
package transition;

import android.widget.FrameLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import collection.CompactMap;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

public abstract class TransitionManager {

    public static void beginDelayedTransition(FrameLayout sceneRoot, Transition transition) {
        boolean willCallOnPreDraw = false;
        // A repeat call for a root already in the list, or a call for a root not yet laid out,
        // does nothing at all.
        if (!pendingTransitions.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            willCallOnPreDraw = true;
        }
        if (willCallOnPreDraw) {
            pendingTransitions.add(sceneRoot);
            if (transition == null) {
                transition = defaultTransition;
            }
            // Cloning keeps the shared default and the caller's own instance unchanged by the
            // capture below.
            Transition desiredTransition = transition.clone();
            CompactMap runningTransitions = getRunningTransitions();
            ArrayList arrayList = (ArrayList) runningTransitions.get(sceneRoot);
            if (arrayList != null && arrayList.size() > 0) {
                Iterator<Transition> it = arrayList.iterator();
                while (it.hasNext()) {
                    // Every transition already running on this root is paused before the new clone
                    // captures its values.
                    it.next().pause(sceneRoot);
                }
            }
            desiredTransition.captureValues(sceneRoot, true);
            // A scene already stored on the root is not supported
            if (sceneRoot.getTag(R.id.transition_current_scene) != null) {
                throw new ClassCastException();
            }
            sceneRoot.setTag(R.id.transition_current_scene, null);
            PendingTransitionListener pendingTransitionListener = new PendingTransitionListener();
            pendingTransitionListener.transition = desiredTransition;
            pendingTransitionListener.sceneRoot = sceneRoot;
            sceneRoot.addOnAttachStateChangeListener(pendingTransitionListener);
            // Both registrations use the same listener object, which carries the clone and the
            // root.
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(pendingTransitionListener);
        }
    }

    public static CompactMap getRunningTransitions() {
        Reference reference = (Reference) runningTransitions.get();
        CompactMap runningTransitions2 = reference != null ? (CompactMap) reference.get() : null;
        if (runningTransitions2 != null) {
            return runningTransitions2;
        }
        // The map is held only weakly, so once no caller keeps it, it may be collected and the
        // next call returns a new empty map.
        CompactMap runningTransitions3 = new CompactMap(0);
        runningTransitions.set(new WeakReference(runningTransitions3));
        return runningTransitions3;
    }

    public static final TransitionSet defaultTransition;
    public static final ArrayList<FrameLayout> pendingTransitions;
    public static final ThreadLocal<WeakReference<CompactMap>> runningTransitions;

    static {
        final TransitionSet transitionSet = new TransitionSet();
        transitionSet.transitions = new ArrayList<>();
        transitionSet.started = false;
        transitionSet.startIndex = 0;
        transitionSet.playTogether = false;

        Fade fade = new Fade(2);
        transitionSet.addTransition(fade);
        transitionSet.addTransition(new ChangeBounds());
        transitionSet.addTransition(new Fade(1));
        defaultTransition = transitionSet;

        runningTransitions = new ThreadLocal<>();
        pendingTransitions = new ArrayList<>();
    }
}
