/*
 * Declares the shared writes: insert or update one object, and delete every row.
 */
package app.bridge.dao;

public interface CrudDao {

    public void insert(Object obj);

    public void update(Object obj);

    public void deleteAll();

}
