/*
 * Plain mutable holder for a purchase's order id, token, acknowledged and valid flags, offer,
 * price and items.
 */
package app.billing;

import app.pricing.PriceInfo;

import java.util.ArrayList;

public final class PurchaseRecord
{
    public String orderId;
    public String token;
    public boolean acknowledged;
    public boolean valid;

    public com.google.android.gms.internal.play_billing.f_2 offer;
    public PriceInfo priceInfo;

    public ArrayList items;
}
