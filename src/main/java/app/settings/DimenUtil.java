package app.settings;

import app.util.ParserConfig;

/** The PBN version the reader accepts (its mode, see ParserConfig), under the name TagParser uses. */
public final class DimenUtil extends ParserConfig {
    private DimenUtil() {
    }
}
