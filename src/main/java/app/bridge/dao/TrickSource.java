/*
 * Declares trick lookups keyed by play state id and version, on top of the CrudDao contract.
 */
package app.bridge.dao;

import s4.a0_2;

public interface TrickSource extends CrudDao {

    Object getTrickDetails(int playStateId, int version);

    boolean hasTrick(int playStateId, int version);

    int countTricks(int playStateId, int version);

    a0_2 loadTrickSummary(int playStateId, int version);
}
