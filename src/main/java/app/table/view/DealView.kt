/*
 * Lays out a slide's hand as a dealing fan of thirteen cards. inflateContent sets up the
 * HandDealingLayout and publishes the deal state marked as shown. Once the layout is laid out, it
 * asks the controller to update it. bindLayout derives the hand height, the card size and the
 * guideline fractions, so the fan has equal margins on both sides of the available width.
 */
package app.table.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.doOnLayout
import app.bidding.viewmodel.DealViewModel
import app.bridge.bidding.BoardDisplayConfig
import app.bridge.bidding.HandLayoutType
import app.bridge.holder.CardIdHelper
import app.bridge.ui.DealSettingsProvider
import app.lesson.Slide
import app.navigation2.BTSlideFragmentArgs
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.deal.HandDealingLayout
import androidx.lifecycle.LifecycleOwner
import kotlin.math.cos

internal class DealView(
    context: Context?,
    rootView: View,
    controller: DealViewModel?,
    _viewLifecycleOwner: LifecycleOwner
) : TableLayoutBase(context, rootView, controller, _viewLifecycleOwner) {

    internal val handLayout: HandDealingLayout = rootView.findViewById<HandDealingLayout>(R.id.handLayout)

    override fun inflateContent(slide: Slide?, inflater: LayoutInflater, args: BTSlideFragmentArgs?) {
        super.inflateContent(slide, inflater, args)

        // Configure the hand layout with the target seat and animation speed.
        handLayout.apply {
            setAnimationSpeed(5)
            // Throws if the slide or its hand is null.
            handOwner = slide!!.hand!!
            setHandLayoutType(HandLayoutType.HLT_DEAL)
        }

        // Make the deal state visible to the layout repository and controller.
        val gameStateHolder = controller.repository.dealSource
        val dealState = DealSettingsProvider.getDealState(slide!!.dealId)!!
        gameStateHolder.value = dealState
        val state = controller.repository.dealSource.value
        // The flag is set on the state object just stored in the repository.
        state!!.shown = true

        // Measure the hand after the first layout pass.
        handLayout.doOnLayout {
            controller.updateHandLayout(handLayout)
        }
    }

    override fun bindLayout(parent: ConstraintLayout?) {
        val layout = handLayout

        // Determine the vertical space available for the hand layout.
        if (parent != null) {
            val parentParams = parent.layoutParams as ConstraintLayout.LayoutParams
            val enableGrid = BoardDisplayConfig.enableGrid
            val parentHeight = if (enableGrid) parentParams.height else 0
            val offset = (if (enableGrid) BoardDisplayConfig.gridStartY else BoardDisplayConfig.startY) + parentHeight
            // Half the space below the offset: outside grid mode, minCols 1000 and startY 200 give
            // (1000 - 200) * 0.5 = 400.
            val height = (((if (BoardDisplayConfig.enableGrid) BoardDisplayConfig.minRows else BoardDisplayConfig.minCols) - offset) * 0.5).toInt()
            layout.layoutParams.height = height
        }

        // Compute card dimensions and the start of the 13-card fan.
        val handHeight = (layout.layoutParams as LinearLayout.LayoutParams).height
        // handHeight above needs the hand's params to be LinearLayout.LayoutParams; without a
        // parent it keeps its earlier height. The parent width is subtracted only outside grid
        // mode.
        val parentParams = if (parent != null) parent.layoutParams as ConstraintLayout.LayoutParams else null
        val enableGrid = BoardDisplayConfig.enableGrid
        val parentWidth = if (enableGrid || parentParams == null) 0 else parentParams.width
        val maxWidth: Int = (if (enableGrid) BoardDisplayConfig.maxRows else BoardDisplayConfig.maxCols) - parentWidth
        // Cards are two-thirds as high as the hand and two-thirds as wide as high: a height of 400
        // gives 266 by 177.
        val cardHeight = (handHeight * 1.0f * 0.6667).toInt()
        val cardWidth = (0.6667 * cardHeight).toInt()
        layout.cardHeight = cardHeight
        layout.cardWidth = cardWidth
        // The horizontal reach of a card tilted by fanSpacing * 6 from vertical: fanSpacing 5
        // gives cos 60° * 266 = 133.
        val fanWidth = (cos((90 - layout.fanSpacing * 6) * (Math.PI / 180)) * cardHeight).toFloat()
        val handStepFactor = fanWidth / maxWidth
        val step = layout.cardStep
        // The fan term cancels, leaving (1 - 12 * step - cardWidth / maxWidth) / 2. With step
        // 0.05, card width 177 and maxWidth 1000, this is (1 - 0.6 - 0.177) / 2 = 0.1115. maxWidth
        // must be positive for the fraction to be finite.
        layout.guideStart = (handStepFactor + 1 - (12 * step + handStepFactor) - cardWidth / maxWidth.toFloat()) / 2

        // Update the 13 card-slot guides.
        for (i in 0..12) {
            // Every one of the 13 guidelines must exist under this id, or the cast fails.
            val guideID = CardIdHelper.verticalGuidelineId(layout.mHandLocation.idPrefix, i)
            val guideline = layout.findViewById<View>(guideID) as Guideline
            val guidelineParams = guideline.layoutParams as ConstraintLayout.LayoutParams
            // Guide i sits at guideStart + i * step. In the example, 0.1115 up to 0.7115; adding
            // the 0.177 card width ends at 0.8885, leaving equal margins.
            guidelineParams.guidePercent = i * step + layout.guideStart
            guideline.layoutParams = guidelineParams
        }
    }

}
