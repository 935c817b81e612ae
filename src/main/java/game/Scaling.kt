package game

import app.bridge.bidding.BoardDisplayConfig

/** A card size in dp scaled by the screen's mean zoom. */
fun Int.scaledSize(): Int = (this * BoardDisplayConfig.zoomZ).toInt()

/** A spacing in dp scaled by the screen's height zoom. */
fun Int.scaledSpacing(): Int = (this * BoardDisplayConfig.zoomX).toInt()
