package dao

// Short package name some sync files use for the DAO types (see app.bridge.dao).

typealias PlayStateDao = app.bridge.dao.PlayStateDao

typealias TrickPlayerViewDao = app.bridge.dao.TrickPlayerDao

typealias BaseRoomListDao<T> = app.bridge.dao.DealScoreDao

typealias TrickPerceivedDistributionsDao = app.bridge.dao.TrickPerceivedDistributionDao
