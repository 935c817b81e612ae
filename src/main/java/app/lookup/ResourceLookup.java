/*
 * Maps a Context and a string to an int; the second method also takes an isSystem flag.
 */
package app.lookup;

import android.content.Context;

public interface ResourceLookup {

    public int lookupId(Context context, String str);

    public int lookupIdFlagged(Context context, String str, boolean isSystem);
}
