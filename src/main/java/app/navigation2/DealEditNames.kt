package app.navigation2

import android.widget.Button
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.auction.DealState
import app.bridge.bidding.BidRules
import app.bridge.sync.GameController
import app.bridge.sync.GameSessionManager
import app.bridge.sync.ObservableEntityHolder

// The deal editor's (DealEditFragment) names for the game's deal and for the screen scaling.

/** The deal being edited: the game's DealState holder. */
val GameController.instance: GameSessionManager get() = reports
val GameController.database: GameSessionManager get() = reports

fun <T> ObservableEntityHolder<T>.update(value: T?) = setValue(value)

fun GameSessionManager.currentSouthSelection(): Int = value()!!.selectedCardS
fun GameSessionManager.currentWestSelection(): Int = value()!!.selectedCardW

/** How many seats have a selected card; the swap needs exactly two. */
fun GameSessionManager.currentDealType(): Int = getSetCount()

// The hands shown and edited are the temp hands (the working copy, columns temp_*_hand), reset from
// the deal's hands when the editor opens; OK copies them into the deal's hands (DealEditTask step 2),
// Cancel leaves the deal's hands as they were.
var DealState.northOrder: IntArray
    get() = tempNorthHand
    set(value) { tempNorthHand = value }
var DealState.southOrder: IntArray
    get() = tempSouthHand
    set(value) { tempSouthHand = value }
var DealState.westOrder: IntArray
    get() = tempWestHand
    set(value) { tempWestHand = value }
var DealState.eastOrder: IntArray
    get() = tempEastHand
    set(value) { tempEastHand = value }
val DealState.savedNorthOrder: IntArray get() = northHand
val DealState.savedSouthOrder: IntArray get() = southHand
val DealState.savedWestOrder: IntArray get() = westHand
val DealState.savedEastOrder: IntArray get() = eastHand

/** No hand holds a card yet. */
val DealState.isEmpty: Boolean
    get() = southHand.isEmpty() && westHand.isEmpty() && northHand.isEmpty() && eastHand.isEmpty()

// The card selected in each seat's list (-1 none).
var DealState.northSelection: Int
    get() = selectedCardN
    set(value) { selectedCardN = value }
var DealState.southSelection: Int
    get() = selectedCardS
    set(value) { selectedCardS = value }
var DealState.westSelection: Int
    get() = selectedCardW
    set(value) { selectedCardW = value }
var DealState.eastSelection: Int
    get() = selectedCardE
    set(value) { selectedCardE = value }

// The screen scaling of BidRules under the names the deal editor uses.
fun applyGoogleAuctionStyle(layouts: Array<ConstraintLayout>, withSize: Boolean) = BidRules.scaleLayouts(layouts, withSize)

fun applyGoogleBackgroundStyle(table: TableLayout) = BidRules.scaleTableLayouts(arrayOf(table))

fun applyGoogleFloatingLabelTextInputStyle(vararg views: TextView) = BidRules.styleTextViews(views)

fun applyGoogleSpinnerStyle(vararg spinners: Spinner) = BidRules.scaleLayouts(spinners, false)

fun applyGoogleTableStyle(list: RecyclerView) = BidRules.setupRecycler(list)

fun applyGoogleButtonStyle(vararg buttons: Button) = BidRules.setButtons(buttons)

fun applyGoogleLabelStyle(vararg views: TextView) = BidRules.styleTextViews(views)
