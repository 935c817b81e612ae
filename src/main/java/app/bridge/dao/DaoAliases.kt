package app.bridge.dao

// The names the sync code gives the DAO types.

/** A one-row-per-key DAO (three-key lookups, counts and deletes). */
typealias BaseRoomStateDao<T> = TrickDao

/** A list DAO: the rows of one state and version. */
typealias BaseRoomListDao<T> = DealScoreDao

typealias EntityDao = CrudDao

typealias BoardScoreDao = BoardScoreDaoImpl

typealias TrickPerceivedPointsDao = TrickPointsDaoImpl

typealias TrickPlayerViewDao = TrickPlayerDao

typealias TrickPerceivedDistributionsDao = TrickPerceivedDistributionDao
