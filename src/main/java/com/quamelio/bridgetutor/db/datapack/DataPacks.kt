package com.quamelio.bridgetutor.db.datapack

import app.bridge.sync.PlayStateMap
import app.bridge.sync.SeatRegistry

/** An imported game for the auction screen: the deal plus one auction per table (1, or 2 in a match). */
typealias AuctionViewDisconnectedDataPack = SeatRegistry

/** An imported game for the play screen: the deal plus one auction and one play per table. */
typealias PlayViewDisconnectedDataPack = PlayStateMap
typealias PlayDataPack = PlayStateMap
