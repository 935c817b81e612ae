package app.billing;

/**
 * Result of a billing call. It contains a response code and a debug message.
 */
public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    @Override
    public final String toString()
    {
        int t = responseCode;
        int status = com.google.android.gms.internal.play_billing.s_2.a;
        com.google.android.gms.internal.play_billing.o_2 names = com.google.android.gms.internal.play_billing.a_2.y;
        Integer key = t;
        // Codes missing from the name map print with the unspecified name, so unknown codes still
        // give readable text.
        return "Response Code: " + (names.containsKey(key) == false
                ? com.google.android.gms.internal.play_billing.a_2.RESPONSE_CODE_UNSPECIFIED
                : (com.google.android.gms.internal.play_billing.a_2) names.get(key)).toString() + ", Debug Message: "
                + debugMessage;
    }

    /**
     * Each call returns a new, independent builder.
     */
    public static com.google.gson.internal.e_2 createBuilder() {
        com.google.gson.internal.e_2 builder = new com.google.gson.internal.e_2();
        return builder;
    }
}
