/*
 * Serves two roles. Kinds 0 to 2 are constrain blocks, and all three do the same thing: link an
 * element's start to first[index] and its top to second[limit]. Kind 3 is made by the IndexedSet
 * constructor and invoked with a RangeEntry. For each position where the range index..limit
 * overlaps the entry, it records a key in the IndexedSet and in the ResultBuffer.
 */
package app.bridge.ui;

import anchors.ValueConverters;
import checks.NullChecks;
import collection.IndexedSet;
import constraints.AnchorRef;
import constraints.ConstraintRef;
import constraints.ConstraintScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambda.Lambda;
import lazy.KeyedEntry;
import lazy.PlaceholderKey;
import lazy.RangeEntry;
import lazy.ResultBuffer;
import java.util.ArrayList;
import java.util.List;

public final class ChainLambda extends Lambda implements Function1 {
    public final int kind;
    /**
     * For kinds 0 to 2, the index into first. For kind 3, the inclusive lower end of the requested
     * range.
     */
    public final int index;
    /**
     * For kinds 0 to 2, the index into second. For kind 3, the inclusive upper end of the
     * requested range.
     */
    public final int limit;
    public final Object first;
    public final Object second;

    public ChainLambda(int index, int limit, IndexedSet set, ResultBuffer buffer) {
        super(1);
        this.kind = 3;
        this.index = index;
        this.limit = limit;
        this.first = set;
        this.second = buffer;
    }

    public ChainLambda(ArrayList firstList, int index, ArrayList secondList, int limit, int kind) {
        super(1);
        this.kind = kind;
        this.first = firstList;
        this.index = index;
        this.second = secondList;
        this.limit = limit;
    }

    public final void invoke(ConstraintScope scope) {
        switch (this.kind) {
            case 0: {
                NullChecks.checkParameter("$this$constrain", scope);
                ConstraintRef ref = (ConstraintRef) ((List) this.first).get(this.index);
                ValueConverters.linkX(scope.start, ref);
                AnchorRef anchor = (AnchorRef) ((List) this.second).get(this.limit);
                ValueConverters.linkY(scope.top, anchor);
                return;
            }
            case 1: {
                NullChecks.checkParameter("$this$constrain", scope);
                ConstraintRef ref = (ConstraintRef) ((List) this.first).get(this.index);
                ValueConverters.linkX(scope.start, ref);
                AnchorRef anchor = (AnchorRef) ((List) this.second).get(this.limit);
                ValueConverters.linkY(scope.top, anchor);
                return;
            }
            default: {
                NullChecks.checkParameter("$this$constrain", scope);
                ConstraintRef ref = (ConstraintRef) ((List) this.first).get(this.index);
                ValueConverters.linkX(scope.start, ref);
                AnchorRef anchor = (AnchorRef) ((List) this.second).get(this.limit);
                ValueConverters.linkY(scope.top, anchor);
                return;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object u) {
        switch (this.kind) {
            case 0:
                invoke((ConstraintScope) u);
                return Unit.INSTANCE;
            case 1:
                invoke((ConstraintScope) u);
                return Unit.INSTANCE;
            case 2:
                invoke((ConstraintScope) u);
                return Unit.INSTANCE;
            default: {
                RangeEntry entry = (RangeEntry) u;
                Function1 key = ((KeyedEntry) entry.keyed).getKey();
                int start = entry.start;
                // The range is clipped to the entry's span. For example, index 5, limit 12, start
                // 8 and size 3 give from 8 and to 10, so positions 8, 9 and 10 are visited.
                int from = Math.max(this.index, start);
                int last = entry.size + start - 1;
                int to = Math.min(this.limit, last);
                // With no overlap, for example a limit below the entry's start, nothing is
                // written.
                if (from > to) return Unit.INSTANCE;
                int position = from;
                while (true) {
                    Object item;
                    // The key function gets the position relative to the entry, 0 for the first
                    // one. If there is no key function or it returns null, a PlaceholderKey of the
                    // absolute position is used instead.
                    if (key == null || (item = key.invoke(Integer.valueOf(position - start))) == null) {
                        item = new PlaceholderKey(position);
                    }
                    IndexedSet set = (IndexedSet) this.first;
                    int found = set.indexOf(item);
                    // a negative result encodes the insertion point
                    int slot = found >= 0 ? found : -1 - found;
                    // The slot is written in place whether the key was found or only its insertion
                    // point came back. For example, found -3 gives slot 2, and keys and indices at
                    // slot 2 are overwritten.
                    set.keys[slot] = item;
                    set.indices[slot] = position;
                    ResultBuffer buffer = (ResultBuffer) this.second;
                    // buffer.offset is subtracted so that the absolute position maps into values,
                    // and each visited position must fall inside that array once offset is taken
                    // away.
                    buffer.values[position - buffer.offset] = item;
                    // The test comes after the writes, so position to is recorded before the loop
                    // ends.
                    if (position == to) return Unit.INSTANCE;
                    position++;
                }
            }
        }
    }
}
