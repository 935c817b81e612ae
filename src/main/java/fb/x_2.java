package fb;

import java.util.ArrayList;

/** Obfuscated helper name; k0 is the database's card-list converter (see app.bridge.converters.BridgeConverters). */
public class x_2 {
    public static ArrayList<Integer> k0(String text) {
        return app.bridge.converters.BridgeConverters.stringToList(text);
    }
}
