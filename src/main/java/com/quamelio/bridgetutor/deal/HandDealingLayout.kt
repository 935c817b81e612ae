/*
 * Lays out and animates a 13-card hand on a MotionLayout. onFinishInflate creates the card views
 * and guidelines and reads three scene transitions, chaining their constraint sets so each starts
 * where the previous one ends. dealHand picks a builder by the layout type's ordinal and fills
 * CardPlacement lists for the rest, pre-deal, optional dealt and fanned stages.
 * applyCardConstraints writes each list into a constraint set, one entry per card view by index.
 * animateDeal starts the first transition at once and posts the later ones on the main looper,
 * with durations and delays divided by the animation speed, which must be set before a deal, like
 * the layout type and hand owner.
 */
package com.quamelio.bridgetutor.deal

import app.layout.LayoutCursor
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.MotionScene
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import com.quamelio.bridgetutor.CardImageView
import com.quamelio.bridgetutor.R
import app.bridge.bidding.Card
import app.bridge.bidding.DeviceSize
import app.bridge.bidding.HandLayoutType
import app.bridge.bidding.HandLocation
import game.scaledSize
import game.scaledSpacing
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import placement.CardPlacement
import viewid.getCardId
import viewid.getGuidelineId
import viewid.getGuidelineIdBottom
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.random.Random

/**
 * One instance shows one hand; the owner string ("N", "S" or any other) picks the margins and
 * rotations used by the pre-deal and scattered stages.
 */
open class HandDealingLayout(context: Context, attrs: AttributeSet?) :
    MotionLayout(context, attrs) {

    /**
     * Position i in this list matches index i of mHand and of every placement list;
     * applyCardConstraints walks this list, so each placement list needs an entry per card view.
     */
    private val cardViews = ArrayList<CardImageView>()

    /** The state the hand rests in once shown (see moveToPosition). */
    @JvmField
    val layoutCursor = LayoutCursor()

    /**
     * Scene transitions fetched in onFinishInflate and dereferenced with !! afterwards, so the
     * scene must define all three ids.
     */
    private var initPreDealTransition: MotionScene.Transition? = null
    private var preDealDealtTransition: MotionScene.Transition? = null
    internal var mFanCardsTransition: MotionScene.Transition? = null
    /**
     * Base durations in ms from the scene, divided by animationSpeed in runTransition.
     */
    private var initDuration = 0
    private var dealDuration = 0
    private var fanDuration = 0

    private lateinit var mHandLayoutType: HandLayoutType
    private lateinit var mHandOwner: String
    private var animationSpeed: Int = 0
    /**
     * Rest placements from setHandCards, written into the init transition's start set by
     * animateDeal.
     */
    private val constraintCards = ArrayList<CardPlacement>()

    /**
     * An empty mDealCardsData makes animateDeal skip the dealt stage.
     */
    private lateinit var mPreDealData: ArrayList<CardPlacement>
    private lateinit var mDealCardsData: ArrayList<CardPlacement>
    private lateinit var mFanCardsData: ArrayList<CardPlacement>

    /**
     * Width fraction of start guideline 0; guideline i sits i * handStepFactor past it.
     */
    private var handOffsetFactor = 0.2f
    private val handStepFactor = 0.025f

    /** The table panels' names: the step between two card guides and the first guide's place. */
    val cardStep: Float get() = handStepFactor
    /**
     * Setting it moves all 13 start guidelines: with 0.2, guideline 0 goes to 20% and guideline 12
     * to 0.2 + 12 * 0.025 = 50% of the width. Guidelines are found with the empty prefix they were
     * created with, and a missing one is skipped.
     */
    var guideStart: Float
        get() = handOffsetFactor
        set(value) {
            handOffsetFactor = value
            for (i in 0 until 13) {
                findViewById<Guideline>(getGuidelineId("", i))?.setGuidelinePercent(i * handStepFactor + value)
            }
        }

    /**
     * Copy of the hand as card ordinals, set only when setHandCards gets a non-empty hand.
     */
    private lateinit var mHand: IntArray
    /**
     * Half the layout's width and height at the last setHandCards; zero if the view has not been
     * measured yet.
     */
    private var centerX: Int = 0
    private var centerY: Int = 0
    val fanSpacing = 10f
    private val job = Job()
    private val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default
    private val scope = CoroutineScope(coroutineContext)

    /**
     * Gives the id prefix for card and guideline lookups; onFinishInflate sets it to HL_DEFAULT.
     */
    internal lateinit var mHandLocation: HandLocation

    var handOwner: String
        get() = mHandOwner
        set(handOwner) {
            mHandOwner = handOwner
        }

    fun setHandLayoutType(handLayoutType: HandLayoutType) {
        mHandLayoutType = handLayoutType
    }

    fun setHandLocation(handLocation: HandLocation) {
        mHandLocation = handLocation
    }

    fun setAnimationSpeed(animationSpeed: Int) {
        this.animationSpeed = animationSpeed
    }

    /**
     * Divides centerY in the scattered deal, so for "N" mY becomes centerY / 2 - 101 + r instead
     * of centerY - 101 + r.
     */
    internal open val marginFactor: Int
        get() = if (mHandOwner == "N") 2 else 1

    /**
     * Pre-deal margins: "S" and "N" start at centerX with 2 on the other axis, other owners at
     * centerY with 2 horizontally.
     */
    open val marginX: Int
        get() = if (mHandOwner == "S" || mHandOwner == "N") centerX else 2

    open val marginY: Int
        get() = if (mHandOwner == "S" || mHandOwner == "N") 2 else centerY

    /**
     * Side constants used for both ends of connect when t or b is -1, tying the card to the
     * parent's matching side.
     */
    private val positionX: Int
        get() = 6

    internal open val positionY: Int
        get() = 4

    /**
     * Lowest angle in the scattered deal, to which up to 45 random degrees are added: 0..45 for
     * "S" and "N", 45..90 otherwise.
     */
    internal open val rotationBase: Int
        get() = if (mHandOwner == "S" || mHandOwner == "N") 0 else 45

    private val isSmallScreen: Boolean

    /**
     * Placements pass cardHeight as w and cardWidth as h, and applyCardConstraints makes w the
     * height and h the width.
     */
    var cardHeight = 0
    var cardWidth = 0

    init {

        // Size classes by smallest width: below 350 dp small, below 600 mobile, otherwise tablet.
        val smallestScreenWidth = resources.configuration.smallestScreenWidthDp
        val isMobile = smallestScreenWidth < 600
        val isSmallMobile = smallestScreenWidth < 350
        isSmallScreen = isMobile

        val deviceSize =
            if (isSmallMobile) DeviceSize.DS_SMALL else if (isMobile) DeviceSize.DS_MOBILE else DeviceSize.DS_TABLET

        val scale = resources.displayMetrics.density

        val ppiLength: Int
        val baseLengthPixels: Int
        val scaleFactor: Double

        // Base lengths keep height to width at 3:2 in each class (150/100, 300/200, 450/300).
        if (deviceSize == DeviceSize.DS_SMALL) {
            baseLengthPixels = 100
            scaleFactor = 1.5
            ppiLength = 150
        } else {
            if (deviceSize == DeviceSize.DS_MOBILE) {
                baseLengthPixels = 200
                scaleFactor = 2.0
                ppiLength = 300
            } else {
                baseLengthPixels = 300
                scaleFactor = 2.5
                ppiLength = 450
            }
        }

        val pixelLength = baseLengthPixels.scaledSize()
        val ppiFactor = ppiLength.scaledSize()
        // Density over the class factor: on the mobile class at density 3.0, were scaledSize to
        // return 200 and 300 unchanged, width is 200 * 3 / 2 = 300 px and height 300 * 3 / 2 = 450
        // px.
        val scaledChangePixels = (pixelLength * scale / scaleFactor).toInt()
        val scaledPPI = (ppiFactor * scale / scaleFactor).toInt()

        cardHeight = scaledPPI
        cardWidth = scaledChangePixels
    }

    /**
     * No dealt stage here, so animateDeal goes from pre-deal straight to the final list; portrait
     * fans, landscape builds a column.
     */
    private fun setDataForInfoAndAnimate(hand: IntArray) {
        setHandCards(hand)
        mPreDealData = createPreDealData()
        mDealCardsData = ArrayList()

        val orientation = resources.configuration.orientation

        var list = ArrayList<CardPlacement>()
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            list = createFanCardsData()
        } else {
            // A start margin of centerX - cardWidth / 2 centres the unrotated card horizontally:
            // width 1080 and cardWidth 200 give 440.
            val dx = cardWidth / 2
            val dy = if (isSmallScreen) 50.scaledSpacing() else 50.scaledSpacing()
            var index = 0
            // Landscape: cards turned by 90 degrees and stacked vertically
            cardViews.forEach {
                // Card i is held (i + 1) * dy from the parent's bottom, so card 0 is lowest, and
                // translationZ i + 1 draws later cards over earlier ones.
                val next = index + 1
                list.add(
                    CardPlacement(
                        index = index,
                        w = cardHeight,
                        h = cardWidth,
                        scale = next.toFloat(),
                        x = ConstraintSet.START,
                        mX = centerX - dx,
                        y = ConstraintSet.BOTTOM,
                        mY = next * dy,
                        r = 90f,
                        alpha = 180f,
                        visibility = 180f,
                        card = mHand[index],
                        id = index.toString(),
                        t = -1,
                        b = -1
                    )
                )
                index = next
            }
        }

        mFanCardsData = ArrayList(list)
        animateDeal(300, false)
    }

    /**
     * Shares the save/load placements.
     */
    private fun setDataForPlayAndAnimate(hand: IntArray) {
        setDataForSaveLoadAndAnimate(hand)
    }

    /**
     * Rebuilds the rest, pre-deal and fan lists and leaves the dealt list empty, so the fan
     * follows pre-deal after an extra 300 ms.
     */
    private fun setDataForSaveLoadAndAnimate(hand: IntArray) {
        setHandCards(hand)
        mPreDealData = createPreDealData()
        mDealCardsData = ArrayList()
        mFanCardsData = createFanCardsData()
        animateDeal(300, false)
    }

    private fun setDataForAuctionAndAnimate(hand: IntArray) {
        setDataForSaveLoadAndAnimate(hand)
    }

    /**
     * Fanned hand on the guidelines: the start edge sits on start guideline index and the bottom
     * on bottom guideline b, so t and b are never -1 and posX and posY go unused. mHand needs at
     * least 13 cards.
     */
    fun createFanCardsData(): ArrayList<CardPlacement> {
        val posX = positionX
        val posY = positionY
        var index = 0
        val list = ArrayList<CardPlacement>()
        cardViews.forEach {
            val next = index + 1
            // Rotation is -10 * (6 - index): card 0 turns -60 degrees, card 6 stays at 0, card 12
            // turns 60. b climbs 0..6 then falls 5..0, and bottom guideline i sits at 0.875 - 0.01
            // * i, so the middle card rises to 81.5% and the ends rest at 87.5%, forming an arc.
            list.add(
                CardPlacement(
                    index = index,
                    w = cardHeight,
                    h = cardWidth,
                    scale = next.toFloat(),
                    x = posX,
                    mX = -1,
                    y = posY,
                    mY = -1,
                    r = -1 * fanSpacing * (13 - index - 7),
                    alpha = 180f,
                    visibility = 180f,
                    card = mHand[index],
                    id = index.toString(),
                    t = index,
                    b = if (index < 7) index else 12 - index
                )
            )
            index = next
        }

        return ArrayList(list)
    }

    /**
     * Starting point of the deal: every card is 2 by 2 px, tied to the parent by marginX and
     * marginY, so the hand grows from one spot.
     */
    fun createPreDealData(): ArrayList<CardPlacement> {
        var index = 0
        val list = ArrayList<CardPlacement>()
        cardViews.forEach {
            val card = mHand[index]
            list.add(
                CardPlacement(
                    index = index,
                    w = 2,
                    h = 2,
                    scale = (index + 1).toFloat(),
                    x = positionX,
                    mX = marginX,
                    y = positionY,
                    mY = marginY,
                    r = 2f,
                    alpha = 2f,
                    visibility = 2f,
                    card = card,
                    id = index.toString(),
                    t = -1,
                    b = -1
                )
            )
            index++
        }

        return ArrayList(list)
    }

    /**
     * Gives every card view its face for the new hand and places it at 1 by 1 px at once by
     * cloning the layout's live constraints, overwriting the card entries and applying them. The
     * centre values are refreshed even for an empty hand; then constraintCards stays empty and
     * mHand keeps its previous cards.
     */
    fun setHandCards(hand: IntArray) {
        var index = 0
        centerX = width / 2
        centerY = height / 2
        constraintCards.clear()
        if (hand.isNotEmpty()) {
            // Cloned so later changes to the caller's array do not change these cards.
            mHand = hand.clone()
            val posX = positionX
            val posY = positionY
            cardViews.forEach { cardImageView: CardImageView ->
                val card = Card.getCardByOrdinal(mHand[index])
                cardImageView.setCardRotation(0)
                cardImageView.applyCardState(card)
                constraintCards.add(
                    CardPlacement(
                        index = index,
                        w = 1,
                        h = 1,
                        scale = 1f,
                        x = posX,
                        mX = 1,
                        y = posY,
                        mY = 1,
                        r = -1f,
                        alpha = 1f,
                        visibility = 1f,
                        card = mHand[index],
                        id = index.toString(),
                        t = -1,
                        b = -1
                    )
                )
                index++
            }

            // Applied straight to this layout rather than to a transition set, so the cards move
            // without animation.
            val cs = ConstraintSet()
            cs.clone(this)
            applyCardConstraints(cs, constraintCards)
            cs.applyTo(this)
        }

        val myList = ArrayList(constraintCards)
    }

    /**
     * Dispatches on the ordinal of mHandLayoutType: 0 scatters, 1 to 4 go to the info, save/load,
     * auction and play builders, and any other ordinal does nothing. Only ordinal 0 builds a dealt
     * list and passes isFlicked through.
     */
    fun dealHand(hand: IntArray, isFlicked: Boolean) {
        when (mHandLayoutType.ordinal) {
            0 -> {
                setHandCards(hand)
                mPreDealData = createPreDealData()
                val list = ArrayList<CardPlacement>()
                var index = 0
                // Cards land scattered randomly around the hand's centre
                cardViews.forEach {
                    // Margins are centre - 101 + nextInt(101), so from centre - 101 to centre - 1:
                    // with centerX 540, 439..539.
                    val card = mHand[index]
                    val next = index + 1
                    list.add(
                        CardPlacement(
                            index = index,
                            w = cardHeight,
                            h = cardWidth,
                            scale = next.toFloat(),
                            x = positionX,
                            mX = centerX - 101 + Random.nextInt(101),
                            y = positionY,
                            mY = centerY / marginFactor - 101 + Random.nextInt(101),
                            r = (rotationBase + Random.nextInt(46)).toFloat(),
                            alpha = 1f,
                            visibility = 1f,
                            card = card,
                            id = index.toString(),
                            t = -1,
                            b = -1
                        )
                    )
                    index = next
                }

                mDealCardsData = ArrayList(list)

                mFanCardsData = createFanCardsData()
                // 500 ms extra pause before fanning, against 300 in the other layouts.
                animateDeal(500, isFlicked)
            }
            1 -> setDataForInfoAndAnimate(hand)
            2 -> setDataForSaveLoadAndAnimate(hand)
            3 -> setDataForAuctionAndAnimate(hand)
            4 -> setDataForPlayAndAnimate(hand)
        }
    }

    /**
     * Scales the scene duration with an 8 ms floor: 600 at speed 2 gives 300, 20 at speed 4 gives
     * 8. The end id is read before setTransition, and a main-thread coroutine waits up to 5000 ms
     * for that state, returning at once if the layout is already there.
     */
    fun runTransition(v: MotionScene.Transition, duration: Int) {
        val dDuration = Math.max(duration / animationSpeed, 8) // Min duration 8ms

        v.setDuration(dDuration)
        val id = v.endConstraintSetId
        setTransition(v)
        transitionToEnd()

        var reached = false
        GlobalScope.launch(Dispatchers.Main) {
            reached = awaitStateWithTimeout(id, 5000L)
        }
    }

    /**
     * Fills every transition set before running any: rest placements into the init start set,
     * pre-deal into its end, each later start set cloned from the previous end. Pre-deal and dealt
     * stagger in reverse card order, the fan in card order.
     */
    fun animateDeal(delay: Int, isFlicked: Boolean) {
        val startCs: ConstraintSet = getConstraintSet(initPreDealTransition!!.startConstraintSetId)
        applyCardConstraints(startCs, constraintCards)
        val lastCs: ConstraintSet = getConstraintSet(initPreDealTransition!!.endConstraintSetId)
        lastCs.clone(startCs)
        applyCardConstraints(lastCs, mPreDealData, 1f)
        if (mDealCardsData.size > 0 && isFlicked) {
            val dealtCs = applyTransition(preDealDealtTransition!!, lastCs, mDealCardsData, false)
            applyTransition(mFanCardsTransition!!, dealtCs, mFanCardsData, true)
        } else {
            applyTransition(mFanCardsTransition!!, lastCs, mFanCardsData, true)
        }
        runTransition(initPreDealTransition!!, initDuration)
        // Delays count from now: init 400, deal 600, speed 2 and delay 500 start the dealt stage
        // at 200 ms and the fan at 300 + 500 = 800 ms; without a dealt stage the fan starts at 200
        // + delay.
        val dealAndFanDuration = if (mDealCardsData.size > 0 && isFlicked) {
            Handler(Looper.getMainLooper()).postDelayed(
                { runTransition(preDealDealtTransition!!, dealDuration) }, initDuration.toLong() / animationSpeed
            )
            dealDuration.toLong() / animationSpeed
        } else {
            initDuration.toLong() / animationSpeed
        }

        Handler(Looper.getMainLooper()).postDelayed(
            { runTransition(mFanCardsTransition!!, fanDuration) }, dealAndFanDuration + delay
        )
    }

    /**
     * Copies cs into v's start set, that into v's end set, then writes the placements over the end
     * with bias 1; returns the end set so the next stage can start from it.
     */
    fun applyTransition(
        v: MotionScene.Transition, cs: ConstraintSet, cardPlacements: ArrayList<CardPlacement>, setPivot: Boolean
    ): ConstraintSet {
        val lastCs: ConstraintSet = getConstraintSet(v.startConstraintSetId)
        lastCs.clone(cs)
        val newCS: ConstraintSet = getConstraintSet(v.endConstraintSetId)
        newCS.clone(lastCs)
        applyCardConstraints(newCS, cardPlacements, 1f, setPivot)
        return newCS
    }

    /**
     * Each view's old constraints are cleared first so connections from the previous stage do not
     * remain.
     */
    fun applyCardConstraints(
        cs: ConstraintSet, list: ArrayList<CardPlacement>, bias: Float = 0f, setPivot: Boolean = false
    ) {
        var index = 0
        cardViews.forEach {
            val cardPlacement = list[index]
            val max = list.size

            cs.clear(it.id)

            cs.constrainHeight(it.id, cardPlacement.w)
            cs.constrainWidth(it.id, cardPlacement.h)
            cs.setTranslationZ(it.id, cardPlacement.scale)
            // t of -1 ties side x to the same side of this layout with margin mX; any other t puts
            // the card's start on the end of start guideline t.
            if (cardPlacement.t == -1) {
                cs.connect(it.id, cardPlacement.x, id, cardPlacement.x, cardPlacement.mX)
            } else {
                cs.connect(
                    it.id, ConstraintSet.START,
                    getGuidelineId(mHandLocation.idPrefix, cardPlacement.t), ConstraintSet.END, 0
                )
            }

            if (cardPlacement.b == -1) {
                cs.connect(it.id, cardPlacement.y, id, cardPlacement.y, cardPlacement.mY)
            } else {
                cs.connect(
                    it.id, ConstraintSet.BOTTOM,
                    getGuidelineIdBottom(mHandLocation.idPrefix, cardPlacement.b), ConstraintSet.BOTTOM, 0
                )
            }

            // r, alpha and visibility feed rotation, rotationX and rotationY.
            cs.setRotation(it.id, cardPlacement.r)
            cs.setRotationX(it.id, cardPlacement.alpha)
            cs.setRotationY(it.id, cardPlacement.visibility)

            // Stagger the cards so they move one after another
            if (bias > 0) {
                cs.getConstraint(it.id).motion.mMotionStagger =
                    (if (setPivot) index + 1 else max - index) * bias
            }
            index++
        }
    }

    /**
     * Builds every view the deal relies on, so dealHand and guideStart only work after it has run.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Card ids 1..13 with a placeholder image until setHandCards gives them faces.
        for (i in 1 until 14) {
            val view = CardImageView(context)
            view.id = getCardId("", i)
            view.setImageResource(R.drawable.blue_button_120)
            addView(view)
        }

        // Horizontal guidelines from 87.5% down to 81.5% of the height in steps of 1%, for the
        // fan's arc.
        for (i in 0 until 7) {
            val view = Guideline(context)
            view.id = getGuidelineIdBottom("", i)
            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.orientation = ConstraintLayout.LayoutParams.HORIZONTAL
            view.layoutParams = params
            addView(view)

            view.setGuidelinePercent(0.875f - i * 0.01f)
        }

        for (i in 0 until 13) {
            val view = Guideline(context)
            view.id = getGuidelineId("", i)
            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.orientation = ConstraintLayout.LayoutParams.VERTICAL
            view.layoutParams = params
            addView(view)

            view.setGuidelinePercent(i * handStepFactor + handOffsetFactor)
        }

        mHandLocation = HandLocation.HL_DEFAULT
        cardViews.clear()
        // Collects the cards by id with the location prefix in index order; the cast requires each
        // to be a CardImageView.
        for (index in 0 until 13) {
            val view: View = findViewById<View>(getCardId(mHandLocation.idPrefix, index + 1))!!
            val cardView = view as CardImageView
            cardView.setCardIndex(index, false)
            cardViews.add(cardView)
        }

        initPreDealTransition = getTransition(R.id.transition_init_pre_deal)
        preDealDealtTransition = getTransition(R.id.transition_pre_deal_dealt1)
        mFanCardsTransition = getTransition(R.id.transition_dealt_fanned)
        initDuration = initPreDealTransition!!.duration
        dealDuration = preDealDealtTransition!!.duration
        fanDuration = mFanCardsTransition!!.duration

        // Chain the constraint sets so every transition starts where the previous one ends
        val initStart = getConstraintSet(initPreDealTransition!!.startConstraintSetId)
        // The first transition starts from the views as inflated.
        initStart.clone(this)
        val initEnd = getConstraintSet(initPreDealTransition!!.endConstraintSetId)
        initEnd.clone(initStart)

        val dealStart = getConstraintSet(preDealDealtTransition!!.startConstraintSetId)
        dealStart.clone(initEnd)
        val dealEnd = getConstraintSet(preDealDealtTransition!!.endConstraintSetId)
        dealEnd.clone(dealStart)

        val fanStart = getConstraintSet(mFanCardsTransition!!.startConstraintSetId)
        fanStart.clone(dealEnd)
        getConstraintSet(mFanCardsTransition!!.endConstraintSetId).clone(fanStart)

        setTransition(initPreDealTransition)
        // Points layoutCursor at the fanned end state while the init transition is active.
        layoutCursor.position = mFanCardsTransition!!.endConstraintSetId
    }

    /**
     * Shows the hand where setHandCards placed it, with the layout at rest in state [stateId]: the
     * state takes the layout's current constraints, so no transition moves the cards.
     */
    fun moveToPosition(stateId: Int) {
        getConstraintSet(stateId).clone(this)
        jumpToState(stateId)
    }

    /**
     * Returns false at once if the layout rests in id, true once a transition completes on id;
     * other completions are ignored. On timeout the listener is removed and a
     * CancellationException with the timeout as cause is thrown.
     */
    suspend fun awaitStateWithTimeout(id: Int, timeoutMs: Long): Boolean {
        if (currentState == id) return false

        var listener: TransitionListener? = null

        try {
            withTimeout(timeoutMs) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val transitionListener = object : TransitionListener {
                        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

                        override fun onTransitionChange(
                            motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float
                        ) {}

                        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                            if (currentId == id) {
                                // Removed before resuming so later completions on id do not reach
                                // the finished continuation.
                                removeTransitionListener(this)
                                continuation.resume(Unit)
                            }
                        }

                        override fun onTransitionTrigger(
                            motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float
                        ) {}
                    }
                    // Held outside the block so the timeout handler can remove it.
                    listener = transitionListener
                    addTransitionListener(transitionListener)
                }
            }
        } catch (e: TimeoutCancellationException) {
            // Convert the timeout into a CancellationException with a descriptive message
            listener?.let { removeTransitionListener(it) }
            val cancellationException =
                CancellationException("Transition to state with id: $id did not complete in timeout.")
            cancellationException.initCause(e) // Keep the original timeout as the cause
            throw cancellationException
        }
        return true
    }

    companion object {
        const val defaultState = 0
    }
}
