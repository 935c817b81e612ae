/*
 * Makes play DAOs TrickDao types without adding any methods.
 */
package app.bridge.dao;

public interface PlayDao extends TrickDao {
}
