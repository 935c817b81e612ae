package helpers;

import androidx.compose.ui.Modifier;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** List builders and the height modifier under the names the bidding screen uses. */
public final class Helpers {
    private Helpers() {
    }

    public static <T> List<T> listFromArray(T[] elements) {
        return Arrays.asList(elements);
    }

    public static <T> List<T> listOf(T[] elements) {
        return Arrays.asList(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    /** Modifier.height in dp. */
    public static Modifier withHeight(Modifier modifier, float height) {
        return s.Modifiers.height(modifier, height);
    }
}
