package viewid

import app.bridge.holder.CardIdHelper

/** The id of card view number (from 1) of the hand named by prefix. */
fun getCardId(prefix: String, number: Int): Int = CardIdHelper.cardViewId(prefix, number)

/** The id of vertical (start) guideline number (from 0) of the hand named by prefix. */
fun getGuidelineId(prefix: String, number: Int): Int = CardIdHelper.verticalGuidelineId(prefix, number)

/** The id of horizontal (bottom) guideline number (from 0) of the hand named by prefix. */
fun getGuidelineIdBottom(prefix: String, number: Int): Int = CardIdHelper.horizontalGuidelineId(prefix, number)
