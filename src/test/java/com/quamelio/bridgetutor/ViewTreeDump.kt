package com.quamelio.bridgetutor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.appcompat.app.AlertDialog
import app.bridge.sync.TrickPlayPresenter
import app.navigation2.PlayBaseFragment
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import jalberix.PlayEngine

/** The view tree as text (visible views, their texts and enabled state), Compose content included. */
object ViewTreeDump {
    /**
     * Plays the deal on to its end (the primary button then reads Score): the user's cards by a tap and Play Card,
     * the other seats' by Auto Play / Next Trick (with auto play off they play on by themselves after Play Card and
     * Next Trick). A claim is offered on Auto Play: No, and the seats play on without offering it again.
     */
    @JvmStatic
    fun playToTheEnd(play: PlayBaseFragment, table: TrickPlayPresenter) {
        val primary = play.buttonList[1]
        val score = play.getString(R.string.score_button)
        val autoPlay = play.getString(R.string.auto_play)
        var taps = 0
        while (taps++ < 200) {
            // A second passes before each look at the screen (the last trick plays itself out meanwhile).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (primary.text.toString() == score) break
            val card = legalCard(play.requireView(), table)
            val label = primary.text.toString()
            val claim = ShadowDialog.getLatestDialog()
            if (claim != null && claim.isShowing) {
                click((claim as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
                assertFalse(ShadowDialog.getLatestDialog().isShowing)
            } else {
                click(if (card != null && label != "Play Card" && label != "Next Trick") card else primary)
                // (The last trick plays itself out a moment later.)
                if (!play.autoPlayEnabled && (label == "Play Card" || label == "Next Trick") && !play.playViewModel.isDealFinished() &&
                    !ShadowDialog.getLatestDialog().let { it != null && it.isShowing }) {
                    assertNotEquals(autoPlay, primary.text.toString())
                }
            }
        }
    }

    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        check(tap(view)) { "not tapped: ${describe(view)}" }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Taps [view] as a finger can: only when it is shown, enabled and some of it is on screen; a row of a list
     * (a dialog's choices) is tapped through its list. Otherwise prints why and does nothing. True when tapped.
     */
    @JvmStatic
    fun tap(view: View): Boolean {
        appErrorsFailTheTest()
        val why = whyNot(view)
        if (why != null) {
            println("TAP: not tapped, $why: ${describe(view)}")
            return false
        }
        val list = view.parent as? AdapterView<*>
        if (list != null && !view.hasOnClickListeners()) {
            val position = list.getPositionForView(view)
            return list.performItemClick(view, position, list.getItemIdAtPosition(position))
        }
        return view.performClick()
    }

    /** Taps the options menu item [id] as a finger can: only while it is shown and enabled (the busy lock disables them). */
    @JvmStatic
    fun clickMenuItem(activity: Activity, id: Int): Boolean {
        appErrorsFailTheTest()
        val item = (activity as MainActivity).optionsMenu?.findItem(id)
        val why = if (item == null) "not in the menu" else if (!item.isVisible) "not shown" else if (!item.isEnabled) "disabled" else null
        if (why != null) {
            println("TAP: not tapped, $why: menu item ${activity.resources.getResourceEntryName(id)}${item?.title?.let { " \"$it\"" } ?: ""}")
            return false
        }
        return shadowOf(activity).clickMenuItem(id)
    }

    /** Picks the item at [position] of a spinner or list as a finger can: only when the spinner is tappable ([tap]). */
    @JvmStatic
    fun choose(list: AdapterView<*>, position: Int): Boolean {
        val why = whyNot(list)
        if (why != null) {
            println("TAP: not chosen, $why: ${describe(list)}")
            return false
        }
        list.setSelection(position)
        return true
    }

    /**
     * An exception the app's work on the main thread leaves uncaught (a coroutine's) fails the test that caused it, with its
     * trace. It would otherwise reach the app's crash handler (MainActivity's default handler), which ends the test JVM
     * with System.exit: surefire then reports only a forked VM that "terminated without properly saying goodbye".
     */
    private fun appErrorsFailTheTest() {
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { thread, e ->
            throw AssertionError("left uncaught by the app in ${thread.name}", e)
        }
    }

    /** Why a finger can't tap [view] (null when it can): hidden, disabled, size 0 or off screen. */
    @JvmStatic
    fun whyNot(view: View): String? {
        val visible = Rect()
        return when {
            !view.isShown -> "not shown"
            !view.isEnabled -> "disabled"
            view.width == 0 || view.height == 0 -> "size 0"
            !view.getGlobalVisibleRect(visible) || !visible.intersect(0, 0, view.rootView.width, view.rootView.height) -> "off screen"
            else -> null
        }
    }

    private fun describe(view: View): String {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val id = if (view.id == View.NO_ID) "" else " #" + runCatching { view.resources.getResourceEntryName(view.id) }.getOrElse { Integer.toHexString(view.id) }
        val text = if (view is TextView) " \"${view.text}\"" else ""
        return "${view.javaClass.simpleName}$id$text [${at[0]},${at[1]} ${view.width}x${view.height}] in a window of ${view.rootView.width}x${view.rootView.height}"
    }

    /** A card of the hand to play that the user may tap and that follows suit. */
    @JvmStatic
    fun legalCard(view: View, table: TrickPlayPresenter): View? {
        if (view is CardImageView && view.isShown && view.hasOnClickListeners() && inHandToPlay(table, view.card) &&
            PlayEngine.isLegalPlay(table, view.card)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) legalCard(view.getChildAt(i), table)?.let { return it }
        return null
    }

    /** True when [card] is in the hand of the seat to play: a lead is legal only from that hand. */
    private fun inHandToPlay(table: TrickPlayPresenter, card: app.bridge.bidding.Card): Boolean {
        val next = app.bridge.bidding.Seat.fromCode((table.getValue() as app.auction.PlayState).nextPlayer)
        return table.playerViewArray.any { views ->
            val hand = views?.firstOrNull() as app.auction.PlayerView?
            hand != null && app.bridge.bidding.Seat.fromCode(hand.player) == next && hand.cardsInHand.contains(card.ordinal)
        }
    }

    /**
     * Room reads an observed row when asked, not on its own threads: here the taps follow each other at once (fake time),
     * so a late background read (a row read before a save, or the deal left by the test before) could land after the taps
     * had moved on and be copied over the held state, more often on a loaded machine.
     */
    @JvmStatic
    fun roomRefreshesInOrder() = ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
        override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
        override fun postToMainThread(runnable: Runnable) { Handler(Looper.getMainLooper()).post(runnable) }
        override fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
    })

    /**
     * Waits, as a user does, while a new deal is dealt out on the deal screen: the deal counts as shown (and the play
     * menu's Bid is enabled) once its 13 cards are dealt, 13 x 300 x 5.5 / speed ms after New Deal on the real clock
     * (a delay in the screen's composition scope), 4.3 s at the default speed 5.
     */
    @JvmStatic
    fun dealtOut() = waitFor(6)

    /**
     * On the deal screen, imports a PBN file through Import/Export (the document picker answers with it) and goes back to
     * the play menu; from the bid screen one back returns to it.
     */
    @JvmStatic
    @JvmOverloads
    fun importDeal(activity: Activity, pbn: String, backs: Int = 2) {
        check(clickIcon(activity.window.decorView, "Import/Export"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val uri = Uri.parse("content://test/deal.pbn")
        shadowOf(activity.contentResolver).registerInputStream(uri, pbn.byteInputStream(Charsets.ISO_8859_1))
        click(activity.findViewById(R.id.button_import))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        repeat(backs) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            (activity as MainActivity).onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Waits [seconds] as a user does: the clock of the app's looper and the real clock (delays in Compose scopes) both go
     * on, and the shown windows are drawn as a device draws them each frame (a MotionLayout's transition goes on only as
     * it is drawn).
     */
    @JvmStatic
    fun waitFor(seconds: Long) {
        appErrorsFailTheTest()
        val end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (System.nanoTime() < end) {
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            for (root in ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").filter { it.isShown && it.width > 0 })
                root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The popup window in front (an open dropdown menu's), if one is shown: while it is, a finger reaches only it. */
    @JvmStatic
    fun frontPopup(): View? = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        .lastOrNull { it.isShown && (it.layoutParams as? WindowManager.LayoutParams)?.type in
            WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW }

    /**
     * Frames take 16 ms of the looper's clock ([paused]) or come at once (Robolectric's default). An open popup window
     * (a Compose dropdown menu) asks for a frame each frame: frames that come at once then never let the looper idle.
     */
    @JvmStatic
    fun framesTakeTime(paused: Boolean) {
        ShadowChoreographer.setPaused(paused)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    @JvmStatic
    fun dump(root: View): String = StringBuilder().also { dumpView(root, 0, it) }.toString()

    /**
     * Taps the Compose node whose text is [text] (its clickable node) as a finger can: the first such node that is
     * enabled, of some size and on screen (or the one at [index] of several, in screen order; -1 the last). When there is none, prints
     * why for each and does nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun clickText(root: View, text: String, index: Int = 0): Boolean = tapFirst(root, text, index) { node, found ->
        if (text in (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList())) {
            generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }?.let { found += it }
        }
    }

    /** Taps, as [clickText] does, the clickable node just before the node whose text is [label] (an icon button and its label). */
    @JvmStatic
    @JvmOverloads
    fun clickIcon(root: View, label: String, index: Int = 0): Boolean = tapFirst(root, "icon $label", index) { node, found ->
        val kids = node.children
        for (i in 1 until kids.size) {
            if (kids[i].config.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf(label) &&
                kids[i - 1].config.getOrNull(SemanticsActions.OnClick) != null) found += kids[i - 1]
        }
    }

    /**
     * Swipes, as [swipe] does, from the Compose text [text] (the one at [index] a finger can reach, as [clickText] counts) to the
     * top ([up]) or bottom of the list or page holding it; when nothing holding it scrolls, prints that and returns false.
     */
    @JvmStatic
    fun swipeText(root: View, text: String, index: Int, up: Boolean): Boolean = tapFirst(root, text, index, { node ->
        val list = generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        if (list == null) println("TAP: not scrolled, nothing holding '$text' scrolls")
        list != null && swipe(root, node.boundsInWindow.center.x, node.boundsInWindow.center.y,
            if (up) list.boundsInWindow.top else list.boundsInWindow.bottom - 1)
    }) { node, found ->
        if (text in (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList())) found += node
    }

    /** Swipes a finger on [root]'s window from ([x], [y]) to [toY], slowly (no fling), as a user scrolls the list or page under it. */
    @JvmStatic
    fun swipe(root: View, x: Float, y: Float, toY: Float): Boolean {
        appErrorsFailTheTest()
        val down = SystemClock.uptimeMillis()
        for (step in 0..21) {
            val action = if (step == 0) MotionEvent.ACTION_DOWN else if (step == 21) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + (toY - y) * minOf(step, 20) / 20, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (step == 20) 200 else 20)) // the finger stops before it lifts
        }
        return true
    }

    private fun tapFirst(root: View, what: String, index: Int = 0,
                         act: (SemanticsNode) -> Boolean = { it.config[SemanticsActions.OnClick].action?.invoke() ?: false },
                         collect: (SemanticsNode, MutableList<SemanticsNode>) -> Unit): Boolean {
        appErrorsFailTheTest()
        val found = mutableListOf<Pair<View, SemanticsNode>>()
        composeViews(root).forEach { view ->
            val nodes = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) { collect(node, nodes); node.children.forEach { walk(it) } }
            walk((view as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            nodes.forEach { found += view to it }
        }
        val tappables = found.filter { (view, node) -> whyNot(view, node) == null }
        val tappable = if (index < 0) tappables.lastOrNull() else tappables.getOrNull(index)
        if (tappable != null) return act(tappable.second)
        found.filter { (view, node) -> whyNot(view, node) != null }.forEach { (view, node) ->
            val b = node.boundsInWindow
            println("TAP: not tapped, ${whyNot(view, node)}: '$what' [${b.left.toInt()},${b.top.toInt()} ${b.width.toInt()}x${b.height.toInt()}] in a window of ${view.rootView.width}x${view.rootView.height}")
        }
        return false
    }

    /** The Compose views shown under [v]. */
    @JvmStatic
    fun composeViews(v: View): List<View> = when {
        !v.isShown -> emptyList()
        v is ViewRootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { composeViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Why a finger can't tap [node] (null when it can): disabled, size 0 (or clipped away) or off screen. */
    private fun whyNot(view: View, node: SemanticsNode): String? {
        val b = node.boundsInWindow
        return when {
            node.config.getOrNull(SemanticsProperties.Disabled) != null -> "disabled"
            b.width <= 0f || b.height <= 0f -> "size 0"
            b.right <= 0f || b.bottom <= 0f || b.left >= view.rootView.width || b.top >= view.rootView.height -> "off screen"
            else -> null
        }
    }

    private fun dumpView(v: View, depth: Int, out: StringBuilder) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id == View.NO_ID) "" else " #" + runCatching { v.resources.getResourceEntryName(v.id) }.getOrElse { Integer.toHexString(v.id) }
        val text = if (v is TextView) " \"${v.text}\"" else ""
        val state = if (!v.isEnabled) " (disabled)" else if (v.isClickable) " (clickable)" else ""
        out.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(id).append(text).append(state)
            .append(" [${v.left},${v.top} ${v.width}x${v.height}]").append('\n')
        if (v is ViewRootForTest) dumpSemantics(v.semanticsOwner.unmergedRootSemanticsNode, depth + 1, out)
        if (v is ViewGroup) for (i in 0 until v.childCount) dumpView(v.getChildAt(i), depth + 1, out)
    }

    private fun dumpSemantics(node: SemanticsNode, depth: Int, out: StringBuilder) {
        val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        val click = node.config.getOrNull(SemanticsActions.OnClick) != null
        val disabled = node.config.getOrNull(SemanticsProperties.Disabled) != null
        val b = node.boundsInRoot
        out.append("  ".repeat(depth)).append("compose").append(if (text != null) " \"$text\"" else "")
            .append(if (disabled) " (disabled)" else if (click) " (clickable)" else "")
            .append(" [${b.left.toInt()},${b.top.toInt()} ${b.width.toInt()}x${b.height.toInt()}]").append('\n')
        node.children.forEach { dumpSemantics(it, depth + 1, out) }
    }
}
