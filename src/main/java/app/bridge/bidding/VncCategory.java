package app.bridge.bidding;

/**
 * Vulnerability and doubling of a contract, the key of bs_vnc and bs_expected_contract_value.
 */
public enum VncCategory {
    VNC_NONVULNERABLE(false, 0),
    VNC_NONVULNERABLE_DOUBLED(false, 1),
    VNC_NONVULNERABLE_REDOUBLED(false, 2),
    VNC_VULNERABLE(true, 0),
    VNC_VULNERABLE_DOUBLED(true, 1),
    VNC_VULNERABLE_REDOUBLED(true, 2);

    public final boolean vulnerable;
    /** 0 undoubled, 1 doubled, 2 redoubled. */
    public final int doubling;
    /** The vnc_category value. */
    public final String key;

    VncCategory(boolean vulnerable, int doubling) {
        this.vulnerable = vulnerable;
        this.doubling = doubling;
        this.key = name();
    }

    public static VncCategory of(boolean vulnerable, DoubleState doubleState) {
        int doubling = doubleState == DoubleState.DS_REDOUBLED ? 2 : doubleState.isDoubled() ? 1 : 0;
        return values()[(vulnerable ? 3 : 0) + doubling];
    }
}
