package table

import com.quamelio.bridgetutor.deal.HandSpreadingLayout

/** The play screen's hand layouts, which the play presenter hands on to PlayViewHelper. */
class PlayTable(@JvmField val handLayouts: List<HandSpreadingLayout>)

/** A hand layout that knows whether dummy has gone down. */
typealias DummyAwareHandLayout = app.bridge.tricks.BaseHandLayout
