package app.bridge.sync

/* The list repositories under the names the bodies and the play presenter use. */

/** The lesson bid-system list (BidSystemDao) under the name its save launcher uses. */
typealias BidOwner = LessonRepository3

/** The trick list repository (DirectionCache) under the name its clear jobs use. */
typealias KaDirectionCacheRef = DirectionCache

/** The team player list repository. */
typealias ExistsHolder = TeamPlayerExistsChecker

/** The bid list repository (BidDao). */
typealias BidDataPack = GameRepository

/** The deal score list repository (DealScoreDaoImpl). */
typealias RoomListDataPack = PlayDao

/** The trick perceived distributions list repository (TrickPerceivedDistributionDao). */
typealias TrickDistributionRepository = DealRepository2

/** The trick perceived points list repository (TrickPointsDaoImpl). */
typealias TrickPerceivedRepository = LessonRepository

/** A list repository whose table the clear job empties. */
typealias RepositoryClear = ListRepository<*>

/** The team repository under the name the team pair upsert uses (its shared scope). */
typealias TeamPairRepository = TeamPairSyncRepository
