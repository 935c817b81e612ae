/*
 * Callback that receives a single Trick through accept.
 */
package app.bridge.tricks;

import app.auction.Trick;

public interface SelectionCallback {
    void accept(Trick trick);
}
