/*
 * Holds nine mutable values: a row id, a version, selected bundle, lesson, slide and purchase ids,
 * an info flag, and current trick and card positions. It supports in-place copying and value-based
 * equals, hashCode and toString over all nine fields. Unlike the other state types here, it has no
 * ContentValues conversion.
 */
package app.auction;

import app.hashing.HashCombiner;
import app.helpers.CompositeHelper;
import app.nav.StringBuilderHelper;

public final class LessonBundleManagerState implements Copyable {
    public int lbmsid;
    public int version;
    public int selectedBundleId;
    public int selectedLessonId;
    public int selectedSlideId;
    public boolean infoFlag;
    public int selectedForPurchaseId;
    public int currentTrick;
    public int currentCard;

    /**
     * Defaults are lbmsid 1, version 0, and bundle, lesson and slide ids 1. The purchase
     * selection, trick and card are -1, and infoFlag is false.
     */
    public LessonBundleManagerState() { this(1, 0, 1, 1, 1, -1, -1, -1, false); }
    /**
     * infoFlag is the last parameter even though its field sits between selectedSlideId and
     * selectedForPurchaseId, so positional arguments must follow this signature.
     */
    public LessonBundleManagerState(int lbmsid, int version,int selectedBundleId, int selectedLessonId, int selectedSlideId,int selectedForPurchaseId,int currentTrick,int currentCard, boolean infoFlag) {
        this.lbmsid = lbmsid; this.version = version; this.selectedBundleId = selectedBundleId; this.selectedLessonId = selectedLessonId; this.selectedSlideId = selectedSlideId; this.infoFlag = infoFlag; this.selectedForPurchaseId = selectedForPurchaseId; this.currentTrick = currentTrick; this.currentCard= currentCard;
    }

    @Override public boolean isCopyable() { return true; }
    /**
     * Copies all nine fields from other into this instance. Any Copyable that is not a
     * LessonBundleManagerState makes the cast throw ClassCastException.
     */
    @Override public void copyFrom(Copyable other) {
        var src = (LessonBundleManagerState) other;
        this.lbmsid = src.lbmsid; this.version = src.version; this.selectedBundleId = src.selectedBundleId; this.selectedLessonId = src.selectedLessonId; this.selectedSlideId = src.selectedSlideId; this.infoFlag = src.infoFlag; this.selectedForPurchaseId = src.selectedForPurchaseId; this.currentTrick = src.currentTrick; this.currentCard = src.currentCard;
    }

    @Override public boolean equals(Object other) { if (this == other) return true; if (!(other instanceof LessonBundleManagerState)) return false;
        var o = (LessonBundleManagerState) other;
        if (this.lbmsid != o.lbmsid) return false; if (this.version != o.version) return false; if (this.selectedBundleId != o.selectedBundleId) return false; if (this.selectedLessonId != o.selectedLessonId) return false; if (this.selectedSlideId != o.selectedSlideId) return false; if (this.infoFlag != o.infoFlag) return false; if (this.selectedForPurchaseId != o.selectedForPurchaseId) return false; if (this.currentTrick != o.currentTrick) return false; return this.currentCard == o.currentCard;
    }
    /**
     * Seeds from lbmsid times 31, mixes the middle fields in equals order with multiplier 31, and
     * adds currentCard's hash last. It uses the same nine fields as equals.
     */
    @Override public int hashCode() { int r = Integer.hashCode(lbmsid) * 31; r = HashCombiner.mixInt(version, r, 31); r = HashCombiner.mixInt(selectedBundleId, r, 31); r = HashCombiner.mixInt(selectedLessonId, r, 31); r = HashCombiner.mixInt(selectedSlideId, r, 31); r = CompositeHelper.mixBoolean(infoFlag, r, 31); r = HashCombiner.mixInt(selectedForPurchaseId, r, 31); r = HashCombiner.mixInt(currentTrick, r, 31); return r + Integer.hashCode(currentCard); }
    @Override public String toString() {
        // Each call ends with the label for the value the next call appends. finishWithInt appends
        // currentCard and the closing parenthesis and returns the finished text.
        StringBuilder builder = StringBuilderHelper.newBuilder("LessonBundleManagerState(lbmsid=", lbmsid, ", version=", version, ", selectedBundleId=");
        StringBuilderHelper.appendInts(builder, selectedBundleId, ", selectedLessonId=", selectedLessonId, ", selectedSlideId=");
        builder.append(selectedSlideId); builder.append(", infoFlag="); builder.append(infoFlag); builder.append(", selectedForPurchaseId=");
        StringBuilderHelper.appendInts(builder, selectedForPurchaseId, ", currentTrick=", currentTrick, ", currentCard=");
        return CompositeHelper.finishWithInt(builder, currentCard, ")");
    }
}
