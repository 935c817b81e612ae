/*
 * Abstract base whose constructor passes 0 to its superclass and leaves all behavior to
 * subclasses.
 */
package app.cursor;

public abstract class BaseAction extends wa.i_2 implements va.c_2 {
    protected BaseAction() {
        super(0);
    }
}
