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
        // The billing library names the code ("OK", "USER_CANCELED" ..., unknown codes as
        // RESPONSE_CODE_UNSPECIFIED).
        return com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(responseCode)
                .setDebugMessage(debugMessage).build().toString();
    }

    /**
     * Each call returns a new, independent builder.
     */
    public static com.android.billingclient.api.BillingResult.Builder createBuilder() {
        return com.android.billingclient.api.BillingResult.newBuilder();
    }
}
