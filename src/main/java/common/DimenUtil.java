package common;

import app.util.ParserConfig;

/** The PBN version the reader accepts (see ParserConfig), under the name PbnImporter uses. */
public final class DimenUtil {
    private DimenUtil() {
    }

    /** 0 = PBN 1.0, 1 = 2.0, 2 = 2.1, 3 = 2.1 with the lesson sections. */
    public static int getVersion() {
        return ParserConfig.mode;
    }
}
