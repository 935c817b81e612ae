/*
 * Takes a Context and a BidRepository but stores neither; instances hold no state.
 */
package app.db.cursor;

import android.content.Context;

import app.bridge.ui.BidRepository;

public final class DbOpenConfig {
    public DbOpenConfig(Context context, BidRepository bidRepository) {
    }
}
