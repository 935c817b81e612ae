/*
 * Java code gets two static fields, both the same kotlin.Unit instance.
 */
package app.lang;

/** kotlin.Unit's one value. */
public final class UnitValue {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
