package hms.protocol;

/** The last step of a login or logout chain: passes the value on while its owner is valid, else cancels. */
public class LoginStateFunction<T> extends ProcessFunction<T, T> {
    private final Validatable owner;

    public LoginStateFunction(Validatable owner) {
        this.owner = owner;
    }

    @Override
    protected void call(T value) {
        if (owner.isValidate()) {
            notifyResult(value);
        } else {
            notifyCancel();
        }
    }
}
