package format

/** What the writer needs of a deal besides its cards (its hidden hands, the play's marks). */
typealias DealFormatter = app.deal.DealTables
