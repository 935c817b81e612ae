/*
 * Declares trick counting, lookup, existence checks and selection, each taking three int
 * arguments.
 */
package app.bridge.dao;

import s4.a0_2;

public interface TrickDao extends TrickSource {
    int countTricks(int i, int i2, int i3);

    Object findTrick(int i, int i2, int i3);

    boolean hasTrick(int i, int i2, int i3);

    a0_2 selectTrick(int i, int i2, int i3);
}
