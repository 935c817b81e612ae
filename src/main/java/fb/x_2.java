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

    /** flow.collectAsState(): the flow's current value as composition state. */
    public static l0.k3_2 K(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.State state = androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
        return state::getValue;
    }

    /** mutableStateOf(value) */
    public static l0.l1_2 L0(Object value) {
        return new l0.l1_2(value);
    }

    /** rememberUpdatedState(value): a remembered state that always holds the latest value. */
    public static l0.e1_2 W0(Object value, androidx.compose.runtime.Composer composer) {
        Object state = composer.rememberedValue();
        if (state == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            state = new l0.e1_2(value);
            composer.updateRememberedValue(state);
        }
        ((l0.e1_2) state).setValue(value);
        return (l0.e1_2) state;
    }
}
