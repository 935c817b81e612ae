package fb;

import java.util.ArrayList;

/** Obfuscated helper name; k0 is the database's card-list converter (see app.bridge.converters.BridgeConverters). */
public class x_2 {
    public static ArrayList<Integer> k0(String text) {
        return app.bridge.converters.BridgeConverters.stringToList(text);
    }

    /** painterResource(id) */
    public static androidx.compose.ui.graphics.painter.Painter N0(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** mutableStateOf(value) */
    public static l0.l1_2 L0(Object value) {
        return new l0.l1_2(value);
    }
}
