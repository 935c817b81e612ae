package layout;

import androidx.compose.foundation.layout.ColumnScope;

/** The receiver of a Column's content, as the bidding screen passes it on. */
public interface ColumnContext extends ColumnScope {
}
