/*
 * Reads billing period, currency, formatted price, price in micros, recurrence mode and cycle
 * count from JSON; opt getters tolerate missing keys.
 */
package app.billing;

import org.json.JSONObject;

public final class SkuDetails {
    public SkuDetails(JSONObject jo) {   
           jo.optString("billingPeriod");
           jo.optString("priceCurrencyCode");
           jo.optString("formattedPrice");
           jo.optLong("priceAmountMicros");
           jo.optInt("recurrenceMode");
           jo.optInt("billingCycleCount");
    }

}
