package m4;

import androidx.navigation.NavArgs;

/** NavArgs under the name the files use. */
public interface h_2 extends NavArgs {
}
