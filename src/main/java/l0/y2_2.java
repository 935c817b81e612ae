package l0;

import androidx.compose.runtime.MutableState;

/** A snapshot state (MutableState) under the name the screens type the view models' state fields with. */
public interface y2_2 extends MutableState<Object>, k3_2 {
}
