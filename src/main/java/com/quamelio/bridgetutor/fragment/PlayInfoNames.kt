package com.quamelio.bridgetutor.fragment

import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.DealBinding
import app.binding.ScreenBinding
import databinding.GameBinding

/* The play info screen's names for its bindings. */

// Deal header: DealBinding built in the play info order (onCreateView).
val DealBinding.rootLayout: ConstraintLayout get() = rootView
val DealBinding.playContractTableLayout: TableLayout? get() = horizontalGuidelineA as TableLayout?
val DealBinding.playTableLayout: TableLayout get() = horizontalGuidelineB as TableLayout
val DealBinding.progressBar: ProgressBar? get() = horizontalGuidelineC as ProgressBar?
val DealBinding.textDealNumber: TextView get() = dealText
val DealBinding.dealNumberValue: TextView get() = newMatchText
val DealBinding.textDealer: TextView get() = newRubberText
val DealBinding.textDealerText: TextView get() = youText2
val DealBinding.textRoom: TextView get() = youText3
val DealBinding.textRoomText: TextView get() = newMatchButton
val DealBinding.textViewScoreState: TextView get() = newRubberButton
val DealBinding.textviewContract: TextView get() = verticalGuidelineA as TextView
val DealBinding.textviewContractText: TextView get() = verticalGuidelineB as TextView
val DealBinding.textviewContractdoubled: TextView get() = verticalGuidelineC as TextView

// Trick list body (ScreenBinding.bindTrickArea).
val ScreenBinding.rightPanel: RecyclerView get() = trickRecyclerView as RecyclerView
val ScreenBinding.textViewNSText: TextView get() = nsLabelText as TextView
val ScreenBinding.textViewNS: TextView get() = nsText as TextView
val ScreenBinding.textViewEWText: TextView get() = ewLabelText
val ScreenBinding.textViewEW: TextView get() = ewText
val ScreenBinding.textViewContractMadeText: TextView get() = madeText as TextView
val ScreenBinding.textViewContractMade: TextView get() = contractMadeText

// Simulations panel: the status line, the run, show and odds labels.
val GameBinding.dealNumberText: TextView get() = textViewSimsText
val GameBinding.contractText: TextView get() = textViewRunText
val GameBinding.roomValue: TextView get() = textViewShowText
val GameBinding.contractDoubledText: TextView get() = oddsOfMaking
