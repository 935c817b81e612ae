package errors;

/** kotlin.NoWhenBranchMatchedException: a when over an enum met a value it does not list. */
public class IllegalEnumStateException extends kotlin.NoWhenBranchMatchedException {

    public IllegalEnumStateException() {
        super();
    }

    public IllegalEnumStateException(Throwable cause) {
        super(cause);
    }
}
