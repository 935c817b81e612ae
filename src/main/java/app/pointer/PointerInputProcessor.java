/*
 * Turns raw pointer events into dispatched changes. pointerBuffer converts each event into
 * per-pointer changes. Qualifying pointers are hit-tested through layoutNode into eventQueue,
 * which is a reused scratch list. Each non-empty result is recorded as that pointer's path in
 * hitPathHandler, and the changes are then dispatched along those paths. The processing flag makes
 * a call to dispatchPointerEvent or cancel made during dispatch return at once; cancel forgets the
 * remembered pointer data and cancels every recorded path.
 */
package app.pointer;

import common.BridgeConverters;
import events.PointerChangeTracker;
import geometry.OffsetValues;
import nodes.HitResultList;
import sparse.Canvas;
import vectors.ObjectVector;

public final class PointerInputProcessor {
	public final PointerChangeTracker pointerBuffer;
	public final HitResultList eventQueue;
	public final HitPathHandler hitPathHandler;
	public boolean processing;
	public final androidx.compose.ui.node.a_2 layoutNode;

	public PointerInputProcessor(androidx.compose.ui.node.a_2 layoutNode) {
		this.layoutNode = layoutNode;
		hitPathHandler = new HitPathHandler(com.quamelio.bridgetutor.R.b);
		pointerBuffer = new PointerChangeTracker(11);
		eventQueue = new HitResultList();
	}


	// Result bit 0: the changes were dispatched; bit 1: a moved pointer's change was consumed.
	public final int dispatchPointerEvent(RawPointerEvent event, Card view, boolean mustConsume) {
		// Re-entry guard: a call made while an event is still being dispatched returns 0 (nothing
		// dispatched, nothing consumed) instead of nesting.
		if(processing) return 0;
		ProcessedPointerEvent node;
		try {
			processing = true;
			// Must run inside the try so that an exception here still clears processing in the
			// finally block.
			node = pointerBuffer.produce(event, view);
			Canvas nodeBoundary = node.changes;
			// Stays true only while no pointer is or was pressed (hover-only event)
			boolean coord;
			coord = true;
			int sizenb = nodeBoundary.size();
			for (int num = 0; num < sizenb; ++num) {
				FooterBinding f = (FooterBinding) nodeBoundary.valueAt(num);
				if (f.pressed || f.previousPressed) {coord = false;break;}
			}

			sizenb = nodeBoundary.size();
			for (int num = 0; num < sizenb; ++num) {
				FooterBinding foot = (FooterBinding) nodeBoundary.valueAt(num);
				// When some pointer is or was pressed, only changes for which isDownChange holds
				// are hit-tested. Pointers already down keep the paths recorded earlier. With a
				// hover-only event, every change is hit-tested.
				if (!coord && !BridgeConverters.isDownChange(foot)) continue;
				boolean V = foot.type == 1;
				layoutNode.u(foot.position, eventQueue, V,true);

				// eventQueue is reused across pointers, so it is cleared after being recorded.
				// Otherwise one pointer's hits would carry into the next pointer's path.
				if (!eventQueue.isEmpty()) {
					hitPathHandler.addHitPath(foot.id, eventQueue);
					eventQueue.clear();
				}
			}
			// Detached nodes are pruned before dispatch so changes are not delivered to nodes no
			// longer in the hierarchy.
			hitPathHandler.root.removeDetachedNodes();
			int result = hitPathHandler.dispatchChanges(node, mustConsume) ? 1 : 0;
			boolean shouldBeConsumed = false;

			int sz = nodeBoundary.size();
			for (int i = 0; i < sz; ++i) {
				FooterBinding f = (FooterBinding) nodeBoundary.valueAt(i);
				// Only a pointer whose position actually changed counts. For example, if dispatch
				// succeeded and a moved pointer's change was consumed, the method returns 2 | 1 =
				// 3; a consumed change with zero movement leaves bit 1 clear.
				if (!OffsetValues.isEqual(BridgeConverters.positionChange(f, true), OffsetValues.ZERO) && f.isConsumed()) {shouldBeConsumed = true;
				break;}
			}return (shouldBeConsumed? 2 : 0) | result;
		} finally {
			// Runs on normal return and on exceptions alike, so a failing dispatch does not lock
			// out later events.
			processing = false;
		}
	}

	/**
	 * Ignored during dispatch, like dispatchPointerEvent. Otherwise it does three things in order:
	 * it clears the remembered previous pointer data, cancels every child of the root path node,
	 * and then empties the child list.
	 */
	public final void cancel() {
		if (processing) return;
		PointerChangeTracker buffer = pointerBuffer;
		((Canvas)buffer.previousData).clear();

		MatchScoreBinding handler = hitPathHandler.root;
		ObjectVector v = handler.children;
		int count = v.size;
		// The count check keeps the do-while from reading content when there are no children.
		if (count > 0) {
			Object[] map = v.content;
			int i = 0;
			do {
				((Backend) map[i]).cancel();
				++i;
			} while (i < count);
		}

		handler.children.clear();
	}
}
