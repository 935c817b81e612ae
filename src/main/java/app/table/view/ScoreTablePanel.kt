/*
 * Fills a two-column score sheet with the stored score of the slide's deal and scales it to the
 * board display, putting North-South values in the We column and East-West values in the They
 * column. inflateContent reads one score row from the database and writes each value into its
 * cell. bindLayout then resizes the container and every text view by the default board scale. All
 * views are looked up once at construction, so rootView must contain every id used here.
 */
package app.table.view

import app.lesson.Slide
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.quamelio.bridgetutor.R
import app.bridge.bidding.BoardDisplayConfig
import app.bridge.bidding.scaleLayout
import app.bridge.bidding.scaleTextViews
import app.bidding.viewmodel.DealViewModel
import app.auction.DealScore
import app.auction.TrickCursorMapper
import app.navigation2.BTSlideFragmentArgs
import app.db.DbHelper

/**
 * Panel showing the score table of the current deal.
 */
class ScoreTablePanel(context:Context, rootView: View, parentFragment: DealViewModel,
                      _viewLifecycleOwner: LifecycleOwner)
    : TableLayoutBase(context,rootView, parentFragment,_viewLifecycleOwner){
    /**
     * Container whose layout params are rescaled in bindLayout against the layout passed in.
     */
    private val scoreTableLayout: ConstraintLayout = rootView.findViewById(R.id.layout_score_table)

    /**
     * Each group below is a label cell followed by its We and They cells; the label cells are only
     * scaled, never written by this class.
     */
    private val topLeftText: TextView = rootView.findViewById(R.id.textViewTopLeft)
    private val weText: TextView = rootView.findViewById(R.id.textViewWe)
    private val theyText: TextView = rootView.findViewById(R.id.textViewThey)

    private val overtricksText: TextView = rootView.findViewById(R.id.textViewOvertricks)
    private val weOvertricksText: TextView = rootView.findViewById(R.id.textViewWeOvertricks)
    private val theyOvertricksText: TextView =rootView.findViewById(R.id.textViewTheyOvertricks)

    private val undertricksText: TextView = rootView.findViewById(R.id.textViewUndertricks)
    private val weUndertricksText: TextView = rootView.findViewById(R.id.textViewWeUndertricks)
    private val theyUndertricksText: TextView = rootView.findViewById(R.id.textViewTheyUndertricks)

    private val slamsText: TextView = rootView.findViewById(R.id.textViewSlams)
    private val weSlamsText: TextView = rootView.findViewById(R.id.textViewWeSlams)
    private val theySlamsText: TextView = rootView.findViewById(R.id.textViewTheySlams)

    private val doublesText: TextView = rootView.findViewById(R.id.textViewDoubles)
    private val weDoublesText: TextView = rootView.findViewById(R.id.textViewWeDoubles)
    private val theyDoublesText: TextView = rootView.findViewById(R.id.textViewTheyDoubles)

    private val honorsText: TextView = rootView.findViewById(R.id.textViewHonors)
    private val weHonorsText: TextView = rootView.findViewById(R.id.textViewWeHonors)
    private val theyHonorsText: TextView = rootView.findViewById(R.id.textViewTheyHonors)

    private val game1Text: TextView = rootView.findViewById(R.id.textViewGame1)
    private val weGame1Text: TextView =  rootView.findViewById(R.id.textViewWeGame1)
    private val theyGame1Text: TextView = rootView.findViewById(R.id.textViewTheyGame1)



    /**
     * Bottom row, filled from nsTotal and ewTotal.
     */
    private val bottomLeftText: TextView = rootView.findViewById(R.id.textViewBottomLeft)
    private val weTotalText: TextView = rootView.findViewById(R.id.textViewWeTotal)
    private val theyTotalText: TextView = rootView.findViewById(R.id.textViewTheyTotal)

    override fun inflateContent(
            slide:Slide, inflater: LayoutInflater,
            args: BTSlideFragmentArgs?
    ) {
        super.inflateContent(slide,inflater,args)
        // The slide's dealId is bound as the only query parameter, and the first matching row is
        // mapped by TrickCursorMapper; if the mapped result is not a DealScore, including null,
        // the cast throws, so a matching score row must exist before this panel is shown.
        val score = DbHelper.queryFirst("SELECT * FROM bt_deal_score WHERE game_state_id = ? AND rubber_id = 0 AND deal_number = game_state_id AND version = 0", arrayOf(
                "" + slide.dealId)) { TrickCursorMapper.fromCursor(it) } as DealScore
        // Concatenating with an empty string turns each number into its text, e.g. an nsOverTricks
        // of 30 shows as 30.
        weOvertricksText.text = "" + score.nsOverTricks
        theyOvertricksText.text = "" + score.ewOverTricks
        weUndertricksText.text = "" + score.nsUnderTricks
        theyUndertricksText.text = "" + score.ewUnderTricks
        weSlamsText.text = "" + score.nsSlams
        theySlamsText.text = "" + score.ewSlams
        weDoublesText.text = "" + score.nsDoubles
        theyDoublesText.text = "" + score.ewDoubles
        weHonorsText.text = "" + score.nsHonors
        theyHonorsText.text = "" + score.ewHonors
        // The below-the-line values fill the first game row.
        weGame1Text.text = "" + score.nsBelow
        theyGame1Text.text = "" + score.ewBelow
        weTotalText.text = "" + score.nsTotal
        theyTotalText.text = "" + score.ewTotal
    }

    override fun bindLayout(layout: ConstraintLayout?) {
        layout?.let{
            // The table is rescaled only when a layout is supplied, against that layout's params
            // with 0.5 as the extra factor; the cast needs the layout to sit inside a
            // ConstraintLayout.
            scoreTableLayout.scaleLayout(BoardDisplayConfig.defaultScale,it.layoutParams as ConstraintLayout.LayoutParams, .5)
        }
        // All 24 cells, labels included, get the same default scale whether or not a layout was
        // supplied.
        scaleTextViews(arrayOf(topLeftText, weText, theyText,
                overtricksText, weOvertricksText, theyOvertricksText,
                undertricksText, weUndertricksText, theyUndertricksText,
                slamsText, weSlamsText, theySlamsText,
                doublesText, weDoublesText, theyDoublesText,
                honorsText, weHonorsText, theyHonorsText,
                game1Text, weGame1Text, theyGame1Text,
                bottomLeftText, weTotalText, theyTotalText
        ), BoardDisplayConfig.defaultScale)
    }
    override fun onStart() {
        //Nothing to do
    }
}
