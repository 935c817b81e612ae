package z1;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions on a UriHandler, picked by kind. Kind 10: the privacy link of the help screen opens the
 * privacy policy page in the browser.
 */
public final class a_2 implements Function0<Unit> {
    /** The address of the privacy policy page; the decompiled code does not carry it. */
    public static final String PRIVACY_POLICY_URL = "";

    public final int kind;
    public final UriHandler uriHandler;

    public a_2(int kind, UriHandler uriHandler) {
        this.kind = kind;
        this.uriHandler = uriHandler;
    }

    @Override
    public Unit invoke() {
        uriHandler.openUri(PRIVACY_POLICY_URL);
        return Unit.INSTANCE;
    }
}
