package app.util;

/** Data-class hashCode/toString and string-template steps (see hashing.HashCombiner). */
public class HashCombiner extends hashing.HashCombiner {

    /** androidx.transition: exits the scene set on a scene root, if there is one. */
    public static void exitScene(Object scene) {
        if (scene != null) {
            ((androidx.transition.Scene) scene).exit();
        }
    }
}
