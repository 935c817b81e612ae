package l0;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A snapshot int state (mutableIntStateOf) with the short accessors the code calls: g() reads, i(value) writes. Compose
 * reads through it like any MutableIntState, so a change recomposes its readers.
 */
public class c1_2 implements MutableIntState {
    private final MutableIntState state;

    public c1_2(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public final int g() {
        return state.getIntValue();
    }

    public final void i(int value) {
        state.setIntValue(value);
    }

    @Override
    public int getIntValue() {
        return state.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        state.setIntValue(value);
    }

    @Override
    public Integer getValue() {
        return state.getIntValue();
    }

    @Override
    public void setValue(Integer value) {
        state.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return state.component1();
    }

    @Override
    public Function1<Integer, Unit> component2() {
        return state.component2();
    }
}
