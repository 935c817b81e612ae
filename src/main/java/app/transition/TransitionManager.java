/*
 * Schedules transitions on view roots. beginDelayedTransition marks a root as pending, runs
 * endTransitions on it and registers a TransitionStarter, which starts the transition on the
 * root's next pre-draw. PENDING_SCENES is one static list shared with TransitionStarter, which
 * removes the root when it starts the transition or when the root detaches. getRunningTransitions
 * keeps a per-thread, weakly held map from each root to its running transitions.
 */
package app.transition;

import android.view.ViewGroup;

import com.quamelio.bridgetutor.R;

import app.transition.v_2;
import app.util.HashCombiner;
import o.f_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionManager {
    public static final DefaultTransition DEFAULT_TRANSITION = new DefaultTransition();
    /**
     * Each thread gets its own map. Because the map is held only through a WeakReference, it can
     * be collected when nothing else refers to it, and getRunningTransitions then creates a fresh
     * one.
     */
    public static final ThreadLocal<WeakReference<f_2>> RUNNING_TRANSITIONS =
            new ThreadLocal<>();

    // The set of pending scenes.
    public static final ArrayList<ViewGroup> PENDING_SCENES = new ArrayList<>();

    /**
     * Starts a copy of the given transition, or of the default transition when none is given,
     * once the scene root is about to be drawn.
     */
    public static void beginDelayedTransition(
            final ViewGroup sceneRoot,
            v_2 transition
    ) {
        // A root that is already pending, or that is not laid out yet, is skipped. So at most one
        // delayed transition is queued per root until its starter takes the root out of
        // PENDING_SCENES.
        if (!PENDING_SCENES.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            PENDING_SCENES.add(sceneRoot);
            transition = transition != null ? transition : TransitionManager.DEFAULT_TRANSITION;
            // The starter receives the result of clone(), not the caller's instance or the shared
            // default.
            transition = transition.clone();
            endTransitions(sceneRoot, transition);
            // endTransitions has already read this tag, so clearing it now means the next
            // endTransitions on this root passes null to exitScene.
            sceneRoot.setTag(R.id.transition_current_scene, null);
            if (transition != null) {
                final TransitionStarter transitionStarter = new TransitionStarter(sceneRoot, transition);
                sceneRoot.addOnAttachStateChangeListener(transitionStarter);
                sceneRoot.getViewTreeObserver().addOnPreDrawListener(transitionStarter);
            }
        }
    }

    public static f_2 getRunningTransitions() {
        WeakReference<f_2> weakReference =
                RUNNING_TRANSITIONS.get();
        f_2 runningTransitions = null;
        if (weakReference != null) {
            runningTransitions = weakReference.get();
        }
        if (runningTransitions == null) {
            runningTransitions = new f_2();
            weakReference = new WeakReference(runningTransitions);
            RUNNING_TRANSITIONS.set(weakReference);
        }
        return runningTransitions;
    }

    /**
     * Ends all pending and ongoing transitions on the specified scene root.
     */
    public static void endTransitions(
            final ViewGroup sceneRoot,
            final v_2 transition
    ) {
        // The list comes from the calling thread's map. A runs on each recorded transition, and
        // then i(sceneRoot, true) runs on the one passed in.
        ArrayList<v_2> runningTransitions = (ArrayList<v_2>) getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (final v_2 t : runningTransitions) {
                t.A(sceneRoot);
            }
        }
        if (transition != null) {
            final v_2 _transition = transition;
            _transition.i(sceneRoot, true);
        }
        // Exit the scene currently set on the root, if any.
        final Object scene = sceneRoot.getTag(R.id.transition_current_scene);
        HashCombiner.exitScene(scene);
    }
}
