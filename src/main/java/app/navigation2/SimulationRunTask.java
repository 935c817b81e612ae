package app.navigation2;

import com.quamelio.bridgetutor.fragment.PlayInfoFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The simulation run the run button launches: runSims from the simulations already done
 * (completedSims) on, starting with simulation nextSim.
 */
public final class SimulationRunTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PlayInfoFragment fragment;
    private final int completedSims;
    private final int nextSim;

    public SimulationRunTask(PlayInfoFragment fragment, int completedSims, int nextSim, Continuation<?> completion) {
        this.fragment = fragment;
        this.completedSims = completedSims;
        this.nextSim = nextSim;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return RunSimsCoroutineKt.runSims(fragment, completedSims, nextSim, continuation);
    }
}
