/*
 * Starts one pending transition when its scene root is about to be drawn, or drops it when the
 * root detaches first. beginDelayedTransition registers the same object as both the pre-draw and
 * the attach-state listener, and whichever callback fires first removes both. onPreDraw adds the
 * transition to the root's running list and pairs start and end values per view into the parallel
 * lists G and H. It then cancels older animators in the same window that the new values supersede,
 * and finally starts or seeks the transition.
 */
package app.transition;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import app.transition.e0_2;
import app.transition.p;
import app.transition.u_2;
import app.transition.v_2;
import app.transition.x_2;
import k.g_2;
import o.f_2;
import o.l_2;

import java.util.ArrayList;

// Starts a pending transition once its scene root is about to be drawn.
public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
        /**
         * The transition is the clone made by beginDelayedTransition, and sceneRoot is the key
         * under which it is tracked in PENDING_SCENES and in the running map.
         */
        public final v_2 transition;
        public final ViewGroup sceneRoot;

        public TransitionStarter(final ViewGroup sceneRoot, final v_2 transition) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        private void removeListeners() {
            sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            sceneRoot.removeOnAttachStateChangeListener(this);
        }

        @Override
        public boolean onPreDraw() {
            // Unregistering first makes this callback one-shot, even when it returns early below.
            removeListeners();
            // Don't start the transition if it's no longer pending.
            if (!TransitionManager.PENDING_SCENES.remove(sceneRoot)) {
                // Returning true still lets the frame draw. The root is already gone from
                // PENDING_SCENES when onViewDetachedFromWindow ran first.
                return true;
            }
            // Add to running list, handle end to remove it
            final f_2 runningTransitions = TransitionManager.getRunningTransitions();
            ArrayList<v_2> currentTransitions = (ArrayList<v_2>) runningTransitions.get(sceneRoot);
            ArrayList<v_2> previousRunningTransitions = null;
            // The first transition on a root creates the root's list. Otherwise the already
            // running ones are snapshotted before the new one is added, so the loop below calls E
            // only on the earlier transitions.
            if (currentTransitions == null) {
                currentTransitions = new ArrayList<>();
                runningTransitions.put(sceneRoot, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                previousRunningTransitions = new ArrayList<>(currentTransitions);
            }
            currentTransitions.add(transition);
            transition.a(new x_2(this, 0, runningTransitions));
            transition.i(sceneRoot, false);
            if (previousRunningTransitions != null) {
                for (final v_2 running : previousRunningTransitions) {
                    running.E(sceneRoot);
                }
            }
            // G and H are rebuilt as parallel lists. Every step below adds to both, so index k in
            // G and index k in H describe the same view, with null on the side that has no values.
            transition.G = new ArrayList<>();
            transition.H = new ArrayList<>();
            g_2 start = transition.C;
            g_2 end = transition.D;
            f_2 startCopy = new f_2((f_2) start.a);
            f_2 endCopy = new f_2((f_2) end.a);
            // Each entry of F selects one matching pass, and the passes run in array order. A pair
            // matched by an earlier pass is removed from startCopy and endCopy, so a later pass
            // cannot pair it again. For example, with F = {2, 1} a view paired by name is not
            // paired again by instance. Codes other than 1 to 4 do nothing.
            for (int i = 0; i < transition.F.length; ++i) {
                switch (transition.F[i]) {
                    case 3: {
                        // Match by view id
                        SparseArray<View> startItemIds = (SparseArray<View>) start.b;
                        SparseArray<View> endItemIds = (SparseArray<View>) end.b;
                        int numStartIds = startItemIds.size();
                        // A pair is kept only when both views pass w and both still have value
                        // entries. Otherwise nothing is removed, and the views stay for later
                        // passes or for the unmatched step.
                        for (int j = 0; j < numStartIds; ++j) {
                            View startView = startItemIds.valueAt(j);
                            if (startView != null && transition.w(startView)) {
                                View endView = endItemIds.get(startItemIds.keyAt(j));
                                if (endView != null && transition.w(endView)) {
                                    e0_2 startValues = (e0_2) startCopy.get(startView);
                                    e0_2 endValues = (e0_2) endCopy.get(endView);
                                    if (startValues != null && endValues != null) {
                                        transition.G.add(startValues);
                                        transition.H.add(endValues);
                                        startCopy.remove(startView);
                                        endCopy.remove(endView);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 4: {
                        // Match by item id
                        l_2 startItemIds = (l_2) start.c;
                        l_2 endItemIds = (l_2) end.c;
                        int numStartItemIds = startItemIds.g();
                        // Walks start.c up to g(), looks up the end view in end.c by the value
                        // e(j) returns for the start entry, and applies the same w and value
                        // checks as the id pass.
                        for (int j = 0; j < numStartItemIds; ++j) {
                            View startView = (View) startItemIds.h(j);
                            if (startView != null && transition.w(startView)) {
                                View endView = (View) endItemIds.c(startItemIds.e(j));
                                if (endView != null && transition.w(endView)) {
                                    e0_2 startValues = (e0_2) startCopy.get(startView);
                                    e0_2 endValues = (e0_2) endCopy.get(endView);
                                    if (startValues != null && endValues != null) {
                                        transition.G.add(startValues);
                                        transition.H.add(endValues);
                                        startCopy.remove(startView);
                                        endCopy.remove(endView);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 2: {
                        // Match by name
                        f_2 startNames = (f_2) start.d;
                        f_2 endNames = (f_2) end.d;
                        int numStartNames = startNames.y;
                        // The count is the y field of start.d. The end view is fetched from end.d
                        // with the start entry's key h(j), and the pair is kept under the same
                        // conditions as in the other passes.
                        for (int j = 0; j < numStartNames; ++j) {
                            View startView = (View) startNames.l(j);
                            if (startView != null && transition.w(startView)) {
                                View endView = (View) endNames.get(startNames.h(j));
                                if (endView != null && transition.w(endView)) {
                                    e0_2 startValues = (e0_2) startCopy.get(startView);
                                    e0_2 endValues = (e0_2) endCopy.get(endView);
                                    if (startValues != null && endValues != null) {
                                        transition.G.add(startValues);
                                        transition.H.add(endValues);
                                        startCopy.remove(startView);
                                        endCopy.remove(endView);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 1: {
                        // Match by view instance
                        for (int j = startCopy.y - 1; j >= 0; j--) {
                            View startItem = (View) startCopy.h(j);
                            if (startItem != null && transition.w(startItem)) {
                                e0_2 endValues = (e0_2) endCopy.remove(startItem);
                                if (endValues != null && transition.w(endValues.b)) {
                                    e0_2 startValues = (e0_2) startCopy.j(j);
                                    transition.G.add(startValues);
                                    transition.H.add(endValues);
                                }
                            }
                        }
                        break;
                    }
                }
            }

            // Handle unmatched things...
            for (int i = 0; i < startCopy.y; ++i) {
                e0_2 value = (e0_2) startCopy.l(i);
                if (transition.w(value.b)) {
                    transition.G.add(value);
                    transition.H.add(null);
                }
            }
            for (int i = 0; i < endCopy.y; ++i) {
                e0_2 value = (e0_2) endCopy.l(i);
                if (transition.w(value.b)) {
                    transition.H.add(value);
                    transition.G.add(null);
                }
            }

            // Walks the animator map from v_2.q() from its last index down, because
            // runningAnimators.remove can run inside the loop. Only animators whose info holds a
            // view and the same WindowId as this root are considered.
            f_2 runningAnimators = v_2.q();
            int numOldAnims = runningAnimators.y;
            WindowId windowId = sceneRoot.getWindowId();
            for (int i = numOldAnims - 1; i >= 0; --i) {
                Animator anim = (Animator) runningAnimators.h(i);
                if (anim != null) {
                    p oldInfo = (p) runningAnimators.get(anim);
                    if (oldInfo != null && oldInfo.a != null && windowId.equals(oldInfo.d)) {
                        e0_2 oldValues = oldInfo.c;
                        View oldView = oldInfo.a;
                        // When s and o both return null, the end value is looked up directly in
                        // the D map. The old animator is cancelled only when some new value exists
                        // and v on the old transition returns true for the old values and the new
                        // end values.
                        e0_2 startValues = transition.s(oldView, true);
                        e0_2 endValues = transition.o(oldView, true);
                        if (startValues == null && endValues == null) {
                            endValues = (e0_2) ((f_2) transition.D.a).get(oldView);
                        }
                        v_2 oldTransition = oldInfo.e;
                        boolean cancel = (startValues != null || endValues != null) &&
                                oldTransition.v(oldValues, endValues);
                        if (cancel) {
                            if (oldTransition.p().U != null) {
                                // The old transition is being seeked. Cancel the animator, drop it from
                                // both running lists and notify once none of its animators is left.
                                anim.cancel();
                                ArrayList animators = oldTransition.J;
                                animators.remove(anim);
                                runningAnimators.remove(anim);
                                if (animators.size() == 0) {
                                    // The u_2.c notification is sent first. The u_2.b notification
                                    // follows only while N is still false, and N is set before it
                                    // is sent.
                                    oldTransition.y(oldTransition, u_2.c, false);
                                    if (!oldTransition.N) {
                                        oldTransition.N = true;
                                        oldTransition.y(oldTransition, u_2.b, false);
                                    }
                                }
                            } else if (anim.isRunning() || anim.isStarted()) {
                                // We're currently running -- cancel the animation.
                                anim.cancel();
                            } else {
                                // We're never going to be run. Remove ourselves from the list.
                                runningAnimators.remove(anim);
                            }
                        }
                    }
                }
            }

            // Receives the value maps C and D along with the paired lists just built, so G and H
            // are complete and equal in length by this point.
            transition.m(sceneRoot, transition.C, transition.D,
                    transition.G, transition.H);

            // Without U, the transition is started through F. With U set and API level 34 or
            // higher, it is prepared through B and then seeked.
            if (transition.U == null) {
                transition.F();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                transition.B();
                SceneTransitionRun sceneTransitionRun = transition.U;
                // The seek time is 1 when T on the run's transition is 0, and 0 otherwise. It is
                // passed along with the previous lastSeekTime and then stored as the new
                // lastSeekTime.
                long nextStartTime = sceneTransitionRun.transition.T == 0
                        ? 1L : 0L;
                sceneTransitionRun.transition.G(nextStartTime, sceneTransitionRun.lastSeekTime);
                sceneTransitionRun.lastSeekTime = nextStartTime;
                transition.U.seeking = true;
            }
            return true;
        }

        @Override
        public void onViewAttachedToWindow(final View v) {
        }

        @Override
        public void onViewDetachedFromWindow(final View v) {
            removeListeners();

            // Removing the root from PENDING_SCENES lets a later beginDelayedTransition queue a
            // new transition for it.
            TransitionManager.PENDING_SCENES.remove(sceneRoot);
            ArrayList<v_2> runningTransitions =
                    (ArrayList<v_2>) TransitionManager.getRunningTransitions().get(sceneRoot);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                for (final v_2 running : runningTransitions) {
                    running.E(sceneRoot);
                }
            }
            // This runs only if onPreDraw has not, because each callback removes both listeners,
            // so this transition was never added to the running list. j(true) is applied to it
            // after E has run on the transitions already running.
            transition.j(true);
        }
    }
