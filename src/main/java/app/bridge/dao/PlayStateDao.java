/*
 * Adapts the play-state queries to the shared PlayDao method names. Each default method forwards
 * its arguments unchanged to one play-state query and returns that query's result. Overloads are
 * told apart only by arity, so the two-key forms (psid, version) and the three-key forms (psid,
 * auctionId, version) reach different queries.
 */
package app.bridge.dao;

import app.auction.PlayState;
import java.util.ArrayList;
import s4.a0_2;

/**
 * The play_state DAO as the sync code reaches it, with the names of the play-state DAO
 * (PlayStateDaoImpl2) behind the shared DAO names.
 */
public interface PlayStateDao extends PlayDao {
    /**
     * The two-argument loadDeal serves loadTrickSummary, and the three-argument one serves
     * selectTrick.
     */
    a0_2 loadDeal(int psid, int version);

    a0_2 loadDeal(int psid, int auctionId, int version);

    boolean hasPlayState(int psid, int auctionId, int version);

    /**
     * With two keys getDeal returns Object, for getTrickDetails; with three keys it returns
     * PlayState, for findTrick.
     */
    Object getDeal(int psid, int version);

    PlayState getDeal(int psid, int auctionId, int version);

    void save(Object playState);

    boolean findTricksForPsid(int psid, int version);

    void deletePlayState(int psid, int auctionId, int playId);

    void deleteByPsid(int psid);

    boolean hasTricks(int psid, int auctionId, int playId);

    ArrayList findPlayStatesAfterFirstPlay(int psid);

    boolean findPlayState(int psid, int auctionId, int playId, int version);

    /**
     * insert and save are the same call, so inserting through the shared name writes whatever save
     * writes.
     */
    @Override
    default void insert(Object playState) {
        save(playState);
    }

    @Override
    default Object getTrickDetails(int psid, int version) {
        return getDeal(psid, version);
    }

    @Override
    default boolean hasTrick(int psid, int version) {
        return findTricksForPsid(psid, version);
    }

    @Override
    default a0_2 loadTrickSummary(int psid, int version) {
        return loadDeal(psid, version);
    }

    @Override
    default PlayState findTrick(int psid, int auctionId, int version) {
        return getDeal(psid, auctionId, version);
    }

    @Override
    default boolean hasTrick(int psid, int auctionId, int version) {
        return hasPlayState(psid, auctionId, version);
    }

    @Override
    default a0_2 selectTrick(int psid, int auctionId, int version) {
        return loadDeal(psid, auctionId, version);
    }

    /**
     * The play-level forms add a playId key and are plain renames that no shared name reaches.
     */
    default boolean hasPlayStateForPlay(int psid, int auctionId, int playId) {
        return hasTricks(psid, auctionId, playId);
    }

    default ArrayList loadPlayStates(int psid) {
        return findPlayStatesAfterFirstPlay(psid);
    }

    default boolean hasPlayStateAtPlay(int psid, int auctionId, int playId, int version) {
        return findPlayState(psid, auctionId, playId, version);
    }
}
