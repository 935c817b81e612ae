package pbnlist

/** The calls of an auction (DatabaseSchemaValidator holding them, its calls are its holder). */
typealias PbnBidList = app.db.schema.DatabaseSchemaValidator
