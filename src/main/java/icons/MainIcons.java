package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import vector.IconVector;

/** The toolbar icons of the screens: home for the main entry, info for help. */
public final class MainIcons {
    private MainIcons() {
    }

    public static ImageVector home() {
        return HomeKt.getHome(Icons.Filled.INSTANCE);
    }

    public static ImageVector help() {
        return InfoKt.getInfo(Icons.Filled.INSTANCE);
    }

    public static IconVector homeIcon() {
        return new IconVector(home());
    }

    public static IconVector helpIcon() {
        return new IconVector(help());
    }
}
