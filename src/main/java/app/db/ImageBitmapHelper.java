package app.db;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icon lookups of the Compose screens (the material icons library builds each once). */
public final class ImageBitmapHelper {
    private ImageBitmapHelper() {
    }

    /** The back arrow of the help screen's top bar, mirrored in right-to-left layouts. */
    public static ImageVector loadArrowBackIcon() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
