package common;

import icons.MainIcons;
import vector.IconVector;

/** The help entry's toolbar icon. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static IconVector helpIcon() {
        return MainIcons.helpIcon();
    }
}
