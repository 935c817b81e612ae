/*
 * Holds the outcome of the most recent simulation: the run-button flag, the odds text, the
 * contract result fields, the latest and selected simulation ids, and the four hands as lists.
 * copyFrom refreshes an instance from another one, and toContentValues flattens it into a
 * ContentValues row. equals and hashCode compare and hash by value over all sixteen fields. Unlike
 * the scalar fields, the hands are mutable lists, so changing their contents after construction
 * changes both equality and the hash code.
 */
package app.auction;

import android.content.ContentValues;

import app.util.HashCombiner;

import app.nav.StringBuilderHelper;

import app.common.CompositeHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the saved state of the latest simulation.
 */
public final class SimManagerState implements Copyable, ContentValuesSource {
    public int simManagerStateId;
    public int version;

    public boolean isRunButtonEnabled;
    public String oddsPercent;
    public int contractsMade;
    public int latestSimId;
    public int selectedSimId;
    public int simNsTricks, simEwTricks;
    public boolean simContractMade;
    public int simContractDiff;
    public String simContractCode;

    /**
     * The hands are raw List values whose element type is not fixed here. toContentValues turns
     * each hand into a single column value.
     */
    public List southHand;
    public List westHand;
    public List northHand;
    public List eastHand;

    public SimManagerState(
            int simManagerStateId,
            int version,
            boolean isRunButtonEnabled,
            String oddsPercent,
            int contractsMade,
            int latestSimId,
            int selectedSimId,
            int simNsTricks,
            int simEwTricks,
            boolean simContractMade,
            int simContractDiff,
            String simContractCode,
            List southHand,
            List westHand,
            List northHand,
            List eastHand) {
        // The two strings and the four lists are each passed, with their parameter name, to the
        // same check before any field is assigned. The ints and booleans get no such check.
        x9.b_2.s("oddsPercent", oddsPercent);
        x9.b_2.s("simContractCode", simContractCode);
        x9.b_2.s("southHand", southHand);
        x9.b_2.s("westHand", westHand);
        x9.b_2.s("northHand", northHand);
        x9.b_2.s("eastHand", eastHand);

        this.simManagerStateId = simManagerStateId;
        this.version = version;

        this.isRunButtonEnabled = isRunButtonEnabled;
        this.oddsPercent = oddsPercent;
        this.contractsMade = contractsMade;
        this.latestSimId = latestSimId;
        this.selectedSimId = selectedSimId;
        this.simNsTricks = simNsTricks;
        this.simEwTricks = simEwTricks;
        this.simContractMade = simContractMade;
        this.simContractDiff = simContractDiff;
        this.simContractCode = simContractCode;

        this.southHand = southHand;
        this.westHand = westHand;
        this.northHand = northHand;
        this.eastHand = eastHand;
    }

    /**
     * Defaults differ from the other records: the id starts at 1 rather than 0, latestSimId at -1,
     * oddsPercent at "---" and simContractCode at "-". Each hand gets its own new empty ArrayList,
     * so two default instances never share a list.
     */
    public SimManagerState() {
        this(
                1, 0,
                true,
                "---",
                0,
                -1, 0, 0, 0, false, 0, "-",
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>());
    }

    @Override
    public boolean isCopyable() {
        return true;
    }

    @Override
    public void copyFrom(Copyable src) {
        var x = (SimManagerState) src;   // Throws ClassCastException if src is not the same type
        // Ints, booleans and strings are assigned directly, so this object ends up holding the
        // same String instances as the source. Identity and version are replaced along with the
        // results.
        simManagerStateId = x.simManagerStateId;
        version = x.version;

        isRunButtonEnabled = x.isRunButtonEnabled;
        oddsPercent = x.oddsPercent;
        contractsMade = x.contractsMade;
        latestSimId = x.latestSimId;
        selectedSimId = x.selectedSimId;
        simNsTricks = x.simNsTricks;
        simEwTricks = x.simEwTricks;
        simContractMade = x.simContractMade;
        simContractDiff = x.simContractDiff;
        simContractCode = x.simContractCode;

        // Unlike the scalar fields above, each hand is passed through the same helper rather than
        // assigned directly.
        southHand = ka.q_2.G1(x.southHand);
        westHand = ka.q_2.G1(x.westHand);
        northHand = ka.q_2.G1(x.northHand);
        eastHand = ka.q_2.G1(x.eastHand);
    }

    @Override
    public ContentValues toContentValues() {
        // Booleans go in through the Boolean overload of ContentValues.put and strings go in
        // unchanged. The column keys are the snake_case forms of the field names.
        ContentValues v = new ContentValues();

        v.put("sim_manager_state_id", simManagerStateId);
        v.put("version", version);

        v.put("is_run_button_enabled", isRunButtonEnabled);
        v.put("odds_percent", oddsPercent);
        v.put("contracts_made", contractsMade);
        v.put("latest_sim_id", latestSimId);
        v.put("selected_sim_id", selectedSimId);
        v.put("sim_ns_tricks", simNsTricks);
        v.put("sim_ew_tricks", simEwTricks);
        v.put("sim_contract_made", simContractMade);
        v.put("sim_contract_diff", simContractDiff);
        v.put("sim_contract_code", simContractCode);

        // All four hands are converted by the same call with the same arguments before storing, so
        // the four hand columns share one representation.
        v.put("south_hand", ka.q_2.i1(southHand, null, null, null, null, 63));
        v.put("west_hand", ka.q_2.i1(westHand, null, null, null, null, 63));
        v.put("north_hand", ka.q_2.i1(northHand, null, null, null, null, 63));
        v.put("east_hand", ka.q_2.i1(eastHand, null, null, null, null, 63));

        return v;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimManagerState)) {
            return false;
        }
        SimManagerState other = (SimManagerState) o;
        // All sixteen fields take part. The two strings and four lists go through one shared
        // comparison call, while ints and booleans use ==. A null or foreign-type argument has
        // already returned false above.
        return simManagerStateId == other.simManagerStateId
                && version == other.version
                && isRunButtonEnabled == other.isRunButtonEnabled
                && x9.b_2.e(oddsPercent, other.oddsPercent)
                && contractsMade == other.contractsMade
                && latestSimId == other.latestSimId
                && selectedSimId == other.selectedSimId
                && simNsTricks == other.simNsTricks
                && simEwTricks == other.simEwTricks
                && simContractMade == other.simContractMade
                && simContractDiff == other.simContractDiff
                && x9.b_2.e(simContractCode, other.simContractCode)
                && x9.b_2.e(southHand, other.southHand)
                && x9.b_2.e(westHand, other.westHand)
                && x9.b_2.e(northHand, other.northHand)
                && x9.b_2.e(eastHand, other.eastHand);
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the order that equals uses and adds eastHand's hash last. Because
        // List.hashCode depends on the elements, adding or removing an element in any hand changes
        // the result. An instance should therefore not sit in a hashed collection while its hands
        // change.
        int result = Integer.hashCode(simManagerStateId) * 31;
        result = HashCombiner.mixInt(version, result, 31);
        result = CompositeHelper.mixBoolean(isRunButtonEnabled, result, 31);
        result = HashCombiner.mixString(oddsPercent, result, 31);
        result = HashCombiner.mixInt(contractsMade, result, 31);
        result = HashCombiner.mixInt(latestSimId, result, 31);
        result = HashCombiner.mixInt(selectedSimId, result, 31);
        result = HashCombiner.mixInt(simNsTricks, result, 31);
        result = HashCombiner.mixInt(simEwTricks, result, 31);
        result = CompositeHelper.mixBoolean(simContractMade, result, 31);
        result = HashCombiner.mixInt(simContractDiff, result, 31);
        result = HashCombiner.mixString(simContractCode, result, 31);
        result = CompositeHelper.mixList(southHand, result, 31);
        result = CompositeHelper.mixList(westHand, result, 31);
        result = CompositeHelper.mixList(northHand, result, 31);
        return eastHand.hashCode() + result;
    }

    @Override
    public String toString() {
        // The id prints under the label smsid rather than its field name. As elsewhere, each
        // helper call begins with the value for the label that the step before left open.
        StringBuilder builder = StringBuilderHelper.newBuilder("SimManagerState(smsid=", simManagerStateId,
                ", version=", version, ", isRunButtonEnabled=");
        builder.append(isRunButtonEnabled);
        builder.append(", oddsPercent=");
        builder.append(oddsPercent);
        builder.append(", contractsMade=");
        StringBuilderHelper.appendPair(builder, contractsMade, ", latestSimId=", latestSimId, ", selectedSimId=");
        StringBuilderHelper.appendPair(builder, selectedSimId, ", simNsTricks=", simNsTricks, ", simEwTricks=");
        // Supplies the value for the simEwTricks label that the preceding appendPair call opened.
        builder.append(simEwTricks);
        builder.append(", simContractMade=");
        builder.append(simContractMade);
        builder.append(", simContractDiff=");
        StringBuilderHelper.appendIntAndString(builder, simContractDiff, ", simContractCode=", simContractCode,
                ", southHand=");
        // The hands are appended as objects, so each prints through its own toString; an empty
        // ArrayList, for example, prints as [].
        return builder.append(southHand).append(", westHand=").append(westHand).append(", northHand=")
                .append(northHand).append(", eastHand=").append(eastHand).append(")").toString();
    }
}
