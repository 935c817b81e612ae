package references;

/** kotlin.jvm.internal.FunctionReferenceImpl: a bound function reference (receiver::name). */
public abstract class BoundMethodRef extends kotlin.jvm.internal.FunctionReferenceImpl {
    /** The bound receiver (the reference's receiver), as the subclasses read it. */
    public final Object target;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
        this.target = receiver;
    }
}
