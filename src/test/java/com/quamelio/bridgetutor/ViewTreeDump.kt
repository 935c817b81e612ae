package com.quamelio.bridgetutor

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.appcompat.app.AlertDialog
import app.bridge.sync.TrickPlayPresenter
import app.navigation2.PlayBaseFragment
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import jalberix.PlayEngine

/** The view tree as text (visible views, their texts and enabled state), Compose content included. */
object ViewTreeDump {
    /** A card of the hand to play that the user may tap and that follows suit. */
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
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @JvmStatic
    fun legalCard(view: View, table: TrickPlayPresenter): View? {
        if (view is CardImageView && view.isShown && view.hasOnClickListeners() && PlayEngine.isLegalPlay(table, view.card)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) legalCard(view.getChildAt(i), table)?.let { return it }
        return null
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

    @JvmStatic
    fun dump(root: View): String = StringBuilder().also { dumpView(root, 0, it) }.toString()

    /** Clicks the first Compose node whose text is [text]. */
    @JvmStatic
    fun clickText(root: View, text: String): Boolean {
        if (root.visibility != View.VISIBLE) return false
        if (root is ViewRootForTest && clickNode(root.semanticsOwner.unmergedRootSemanticsNode, text)) return true
        if (root is ViewGroup) for (i in 0 until root.childCount) if (clickText(root.getChildAt(i), text)) return true
        return false
    }

    /** Clicks the enabled clickable node just before the node whose text is [label] (an icon button and its label). */
    @JvmStatic
    fun clickIcon(root: View, label: String): Boolean {
        if (root.visibility != View.VISIBLE) return false
        if (root is ViewRootForTest && clickIconNode(root.semanticsOwner.unmergedRootSemanticsNode, label)) return true
        if (root is ViewGroup) for (i in 0 until root.childCount) if (clickIcon(root.getChildAt(i), label)) return true
        return false
    }

    private fun clickIconNode(node: SemanticsNode, label: String): Boolean {
        val kids = node.children
        for (i in 1 until kids.size) {
            val click = kids[i - 1].config.getOrNull(SemanticsActions.OnClick)
            val enabled = kids[i - 1].config.getOrNull(SemanticsProperties.Disabled) == null
            if (kids[i].config.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf(label) && click != null && enabled) {
                return click.action?.invoke() ?: false
            }
        }
        return kids.any { clickIconNode(it, label) }
    }

    private fun clickNode(node: SemanticsNode, text: String): Boolean {
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()
        if (text in texts) {
            var n: SemanticsNode? = node
            while (n != null) {
                val click = n.config.getOrNull(SemanticsActions.OnClick)
                if (click != null) return click.action?.invoke() ?: false
                n = n.parent
            }
        }
        return node.children.any { clickNode(it, text) }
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
