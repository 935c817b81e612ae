/*
 * Gives Kotlin function references a base under this name, forwarding every constructor argument
 * unchanged to BoundMethodRef.
 */
package app.db;

/** kotlin.jvm.internal.FunctionReferenceImpl (see references.BoundMethodRef). */
public abstract class MethodReference extends references.BoundMethodRef {

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature);
    }
}
