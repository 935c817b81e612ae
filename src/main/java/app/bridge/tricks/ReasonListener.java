/*
 * Single-method callback that takes a Trick; ReasonAdapter keeps one in its listener field.
 */
package app.bridge.tricks;

import app.auction.Trick;

public interface ReasonListener {
    void onReasonSelected(Trick trick);
}
