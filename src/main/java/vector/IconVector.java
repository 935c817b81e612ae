package vector;

import androidx.compose.ui.graphics.vector.ImageVector;

/** A toolbar entry's icon: the material icon it draws. */
public final class IconVector {
    public final ImageVector image;

    public IconVector(ImageVector image) {
        this.image = image;
    }
}
