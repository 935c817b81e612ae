package l0;

import androidx.compose.runtime.State;

/** A read-only snapshot state (State) under the name the screens type collected flows and remembered flags with. */
public interface k3_2 extends State<Object> {
}
