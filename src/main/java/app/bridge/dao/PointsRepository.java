package app.bridge.dao;

/**
 * The list DAOs of the per-trick and per-bid tables: rows of one state and version, replaced as a
 * list (the same members as DealScoreDao).
 */
public interface PointsRepository extends DealScoreDao {
}
