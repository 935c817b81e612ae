/*
 * Pairs one side's winners-and-losers analysis with the opponents', adding trick targets and a
 * make-or-break flag that are public, mutable and start at false and 0. canWinTrick weighs these
 * together with queries on both TeamWinnersAndLosers objects to decide whether the own team may
 * take a trick in a suit. equals, hashCode and toString cover all five fields.
 */
package app.delay;

import app.bridge.bidding.Suit;
import a2.HashCombiner;
import g4.CompositeHelper;
import x9.Intrinsics;

public final class TeamAnalysis {
    public final TeamWinnersAndLosers ownTeam;
    public final TeamWinnersAndLosers opposition;
    public boolean isTrickMakeOrBreak;
    public int tricksRequiredByOpponents;
    public int tricksRequiredByOwnTeam;

    public TeamAnalysis(TeamWinnersAndLosers ownTeam, TeamWinnersAndLosers opposition) {
        this.ownTeam = ownTeam;
        this.opposition = opposition;
        this.isTrickMakeOrBreak = false;
        this.tricksRequiredByOpponents = 0;
        this.tricksRequiredByOwnTeam = 0;
    }

    public final boolean canWinTrick(Suit suit, Suit trumpSuit, int rank, int count, boolean excluded) {
        Intrinsics.s("suit", suit);
        TeamWinnersAndLosers ownTeam = this.ownTeam;
        boolean oppositionHasEnough = false;
        // winningTricks, canRuff and canWinInSuit all run before any test, so each is called on
        // every invocation, even when excluded is already true.
        boolean ownTeamHasEnough = ownTeam.winningTricks() >= this.tricksRequiredByOwnTeam;
        TeamWinnersAndLosers opposition = this.opposition;
        if (opposition.winningTricks() >= this.tricksRequiredByOpponents) {
            oppositionHasEnough = true;
        }
        boolean oppositionCanRuff = opposition.canRuff(suit, trumpSuit);
        boolean ownTeamCanWin = ownTeam.canWinInSuit(suit, rank, count);
        // True only when every blocker is absent. Take a side suit where the own team needs 9 and
        // holds 7, the opponents need 5 and hold 3, canWinInSuit is true and the opponents cannot
        // ruff: the result is true. When suit equals trumpSuit, the ruff test is skipped. With
        // both targets left at 0 and winningTricks returning 0 or more, the result is false.
        if (excluded || !ownTeamCanWin || this.isTrickMakeOrBreak || ownTeamHasEnough || oppositionHasEnough || (suit != trumpSuit && oppositionCanRuff)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TeamAnalysis)) {
            return false;
        }
        TeamAnalysis other = (TeamAnalysis) o;
        if (!Intrinsics.e(this.ownTeam, other.ownTeam)) {
            return false;
        }
        if (!Intrinsics.e(this.opposition, other.opposition)) {
            return false;
        }
        if (this.isTrickMakeOrBreak != other.isTrickMakeOrBreak) {
            return false;
        }
        if (this.tricksRequiredByOpponents != other.tricksRequiredByOpponents) {
            return false;
        }
        return this.tricksRequiredByOwnTeam == other.tricksRequiredByOwnTeam;
    }

    @Override
    public final int hashCode() {
        int result = this.ownTeam.hashCode() * 31;
        result = (this.opposition.hashCode() + result) * 31;
        result = CompositeHelper.combineBoolean(this.isTrickMakeOrBreak, result, 31);
        result = HashCombiner.combine(this.tricksRequiredByOpponents, result, 31);
        return Integer.hashCode(this.tricksRequiredByOwnTeam) + result;
    }

    @Override
    public final String toString() {
        return "TeamAnalysis(ownTeam=" + this.ownTeam + ", opposition=" + this.opposition + ", isTrickMakeOrBreak="
                + this.isTrickMakeOrBreak + ", tricksRequiredByOpponents=" + this.tricksRequiredByOpponents
                + ", tricksRequiredByOwnTeam=" + this.tricksRequiredByOwnTeam + ")";
    }
}
