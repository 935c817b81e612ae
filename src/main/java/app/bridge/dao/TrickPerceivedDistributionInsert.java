/*
 * Turns a TrickPerceivedDistributions object into the 18 values of an insert into
 * trick_perceived_distributions, and the variant changes only the conflict clause. bind casts the
 * object and delegates to bindEntity, whose two branches pass the same fields at the same indexes.
 */
package app.bridge.dao;

import app.auction.TrickPerceivedDistributions;
import s4.EntityAdapter;
import v4.SqliteStatement;
import com.quamelio.bridgetutor.db.BridgeDatabase;

// Writes trick_perceived_distributions rows; variant 0 aborts on conflict, any other variant replaces.
public final class TrickPerceivedDistributionInsert extends EntityAdapter {

    /**
     * Fixed at construction; 0 picks the ABORT text and any other int picks REPLACE, while the
     * values passed are the same for every variant.
     */
    public final int variant;

    public TrickPerceivedDistributionInsert(BridgeDatabase database, int variant) {
        super(database, 1);
        this.variant = variant;
    }

    @Override
    public final String getSql() {
        // Both strings list 18 columns with 18 ? placeholders, and index n in bindEntity fills the
        // n-th column; for example, index 9 is version and index 18 is has_jack.
        return switch (this.variant) {
            case 0 ->
                "INSERT OR ABORT INTO `trick_perceived_distributions` (`play_state_id`,`auction_id`,`play_id`,`trick_number`,`card_number`,`player`,`perceived_player`,`suit`,`version`,`length`,`certainty_level`,`length_added`,`max_length`,`min_length`,`has_ace`,`has_king`,`has_queen`,`has_jack`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default ->
                "INSERT OR REPLACE INTO `trick_perceived_distributions` (`play_state_id`,`auction_id`,`play_id`,`trick_number`,`card_number`,`player`,`perceived_player`,`suit`,`version`,`length`,`certainty_level`,`length_added`,`max_length`,`min_length`,`has_ace`,`has_king`,`has_queen`,`has_jack`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        };
    }

    @Override
    public final void bind(SqliteStatement stmt, Object object) {
        // Both cases make the same call; an object of another type throws ClassCastException at
        // the cast before any value is passed.
        switch (this.variant) {
            case 0 ->
                bindEntity(stmt, (TrickPerceivedDistributions) object);
            default ->
                bindEntity(stmt, (TrickPerceivedDistributions) object);
        }
    }

    public final void bindEntity(SqliteStatement stmt, TrickPerceivedDistributions dist) {
        switch (this.variant) {
            case 0 -> {
                // The play state, auction, play, trick and card numbers fill indexes 1 to 5. Only
                // player, perceivedPlayer and suit, at indexes 6 to 8, go through y, and every
                // other field goes through E.
                stmt.E(dist.playStateId, 1);
                stmt.E(dist.auctionId, 2);
                stmt.E(dist.playId, 3);
                stmt.E(dist.trickNumber, 4);
                stmt.E(dist.cardNumber, 5);
                stmt.y(dist.player, 6);
                stmt.y(dist.perceivedPlayer, 7);
                stmt.y(dist.suit, 8);
                stmt.E(dist.version, 9);
                stmt.E(dist.length, 10);
                stmt.E(dist.certaintyLevel, 11);
                stmt.E(dist.lengthAdded, 12);
                stmt.E(dist.maxLength, 13);
                stmt.E(dist.minLength, 14);
                // The four has_ fields go to E as they are, with no 1L/0L mapping like the one
                // PlayerViewInsert applies to distributed.
                stmt.E(dist.hasAce, 15);
                stmt.E(dist.hasKing, 16);
                stmt.E(dist.hasQueen, 17);
                stmt.E(dist.hasJack, 18);
            }
            // Identical to case 0; keep both branches in step when a column changes, or the two
            // variants would write different rows for the same object.
            default -> {
                stmt.E(dist.playStateId, 1);
                stmt.E(dist.auctionId, 2);
                stmt.E(dist.playId, 3);
                stmt.E(dist.trickNumber, 4);
                stmt.E(dist.cardNumber, 5);
                stmt.y(dist.player, 6);
                stmt.y(dist.perceivedPlayer, 7);
                stmt.y(dist.suit, 8);
                stmt.E(dist.version, 9);
                stmt.E(dist.length, 10);
                stmt.E(dist.certaintyLevel, 11);
                stmt.E(dist.lengthAdded, 12);
                stmt.E(dist.maxLength, 13);
                stmt.E(dist.minLength, 14);
                stmt.E(dist.hasAce, 15);
                stmt.E(dist.hasKing, 16);
                stmt.E(dist.hasQueen, 17);
                stmt.E(dist.hasJack, 18);
            }
        }
    }
}
