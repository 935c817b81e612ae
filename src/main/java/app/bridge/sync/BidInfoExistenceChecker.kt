/*
 * Checks whether a bid_info row matches a BidInfo on all five key columns, by running a SELECT 1
 * query on the database held by the given BidInfoDao.
 */
package app.bridge.sync

import com.google.android.gms.internal.play_billing.h0
import app.bridge.dao.BidInfoDao
import app.auction.BidInfo

class BidInfoExistenceChecker(dao: BidInfoDao) : RoundDao<BidInfo>(BidInfo::class.java, dao) {
    override fun exists(data: BidInfo): Boolean {
        val repository = this.dao as BidInfoDao
        val sql = s4.y_2.c(
            "SELECT 1 FROM bid_info WHERE auction_state_id = ? AND auction_id = ? AND bid_info_number = ? AND bid_number = ? AND version = ?",
            5
        )
        // Positions 1 to 5 follow the placeholder order in the SQL, so both lists must change
        // together.
        sql.E(data.auctionStateId, 1)
        sql.E(data.auctionId, 2)
        sql.E(data.bidInfoNumber, 3)
        sql.E(data.bidNumber, 4)
        sql.E(data.version, 5)
        val db = repository.database
        db.b()
        val query = h0.F0(db, sql)
        try {
            if (query.moveToFirst()) {
                // A found row reads 1 from SELECT 1, which gives true.
                val result = query.getInt(0) != 0
                return result
            } else {
                return false
            }
        } finally {
            query.close()
            sql.f()
        }
    }
}
