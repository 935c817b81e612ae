/*
 * Wraps teamPlayerLoader as a two-argument suspend block so that a launcher can run it. invoke
 * creates a copy bound to the caller's continuation through create and runs invokeSuspend, which
 * passes the stored keys, the checker, the optional deal id and the result cell straight to the
 * loader. Unlike the other jobs here, it has no try/catch of its own, so any exception the loader
 * lets through reaches the launcher.
 */
package app.bridge.sync;

import app.log.ErrorLogger;
import kotlin.coroutines.Continuation;
import app.db.BoolResultRef;
import lib.functions.ComposeContentFunction;
import lib.suspend.SuspendLambdaBase;
import lib.unit.UnitValue;

/**
 * Loads one team player (team, pair, player, version) into the checker's items, from the
 * lesson copy of deal dealId when one is given, otherwise from the team_player table.
 */
public final class LaunchTeamPlayerSync extends SuspendLambdaBase implements ComposeContentFunction {

    public final int $teamId;
    public final int $pairId;
    public final int $playerId;
    public final int $version;
    public final TeamPlayerExistsChecker $checker;
    /**
     * This field may be null, and null is passed on to the loader unchanged.
     */
    public final Integer $dealId;
    public final BoolResultRef $result;

    /**
     * The continuation sits between dealId and the result cell here, and create keeps that order.
     */
    public LaunchTeamPlayerSync(int teamId, int pairId, int playerId, int version, TeamPlayerExistsChecker checker, Integer dealId, Continuation continuation, BoolResultRef result) {
        super(2, continuation);
        this.$teamId = teamId;
        this.$pairId = pairId;
        this.$playerId = playerId;
        this.$version = version;
        this.$checker = checker;
        this.$dealId = dealId;
        this.$result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchTeamPlayerSync(this.$teamId, this.$pairId, this.$playerId, this.$version, this.$checker, this.$dealId, continuation, this.$result);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchTeamPlayerSync) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The loader takes its arguments in a different order from this constructor: result and
        // checker first, then the four keys and dealId.
        TeamPlayerLoaderKt.teamPlayerLoader(this.$result, this.$checker, this.$teamId, this.$pairId, this.$playerId, this.$version, this.$dealId);
        return UnitValue.INSTANCE;
    }
}
