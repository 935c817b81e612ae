package app.bridge.bidding

/** The colours the game state stores for the play menu's Bid and Play buttons (GameState.auctionButtonState, playButtonState). */
enum class ButtonState { BLUE, RED, INACTIVE }
