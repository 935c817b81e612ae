/*
 * Mirrors the static display settings of BoardDisplayConfig as properties of one Kotlin object.
 * Each getter reads the static field and each setter writes it directly, and no copy is kept here.
 * A value set through this object is therefore seen at once by code reading BoardDisplayConfig,
 * and the reverse.
 */
package com.quamelio.bridgetutor

import app.bridge.bidding.BoardDisplayConfig
import app.bridge.bidding.DeviceSize

/**
 * BoardDisplayConfig's statics as properties, so MainActivity can set them inside one
 * `run { }` block.
 */
object BoardDisplayScope {
    /**
     * The properties have no backing fields, so this object holds no state of its own. Two reads
     * of one property can differ if BoardDisplayConfig changes in between.
     */
    var animated: Boolean get() = BoardDisplayConfig.animated; set(v) { BoardDisplayConfig.animated = v }
    var showHints: Boolean get() = BoardDisplayConfig.showHints; set(v) { BoardDisplayConfig.showHints = v }
    var displayStyle: DeviceSize get() = BoardDisplayConfig.displayStyle; set(v) { BoardDisplayConfig.displayStyle = v }
    var minScale: Float get() = BoardDisplayConfig.minScale; set(v) { BoardDisplayConfig.minScale = v }
    var maxScale: Float get() = BoardDisplayConfig.maxScale; set(v) { BoardDisplayConfig.maxScale = v }
    var handScale: Float get() = BoardDisplayConfig.handScale; set(v) { BoardDisplayConfig.handScale = v }
    var tableScale: Float get() = BoardDisplayConfig.tableScale; set(v) { BoardDisplayConfig.tableScale = v }
    var zoomX: Float get() = BoardDisplayConfig.zoomX; set(v) { BoardDisplayConfig.zoomX = v }
    var zoomY: Float get() = BoardDisplayConfig.zoomY; set(v) { BoardDisplayConfig.zoomY = v }
    var zoomZ: Float get() = BoardDisplayConfig.zoomZ; set(v) { BoardDisplayConfig.zoomZ = v }
    var dpScale: Float get() = BoardDisplayConfig.dpScale; set(v) { BoardDisplayConfig.dpScale = v }
    var dpScaleY: Float get() = BoardDisplayConfig.dpScaleY; set(v) { BoardDisplayConfig.dpScaleY = v }
    var dpScaleZ: Float get() = BoardDisplayConfig.dpScaleZ; set(v) { BoardDisplayConfig.dpScaleZ = v }
    /**
     * No range check happens here: any value, even a minRows above maxRows or a negative start,
     * goes straight into BoardDisplayConfig.
     */
    var minRows: Int get() = BoardDisplayConfig.minRows; set(v) { BoardDisplayConfig.minRows = v }
    var maxRows: Int get() = BoardDisplayConfig.maxRows; set(v) { BoardDisplayConfig.maxRows = v }
    var minCols: Int get() = BoardDisplayConfig.minCols; set(v) { BoardDisplayConfig.minCols = v }
    var maxCols: Int get() = BoardDisplayConfig.maxCols; set(v) { BoardDisplayConfig.maxCols = v }
    var startX: Int get() = BoardDisplayConfig.startX; set(v) { BoardDisplayConfig.startX = v }
    var startY: Int get() = BoardDisplayConfig.startY; set(v) { BoardDisplayConfig.startY = v }
}
