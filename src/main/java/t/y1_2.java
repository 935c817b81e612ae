package t;

import androidx.compose.foundation.gestures.ScrollableState;

/** Compose foundation's ScrollableState under its shortened name. */
public interface y1_2 extends ScrollableState {
}
