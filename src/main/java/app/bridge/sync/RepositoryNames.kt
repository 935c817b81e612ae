package app.bridge.sync

/** The list repository base (dao + items) under the name some bodies use. */
typealias RepositoryHolder = ListRepository<*>
