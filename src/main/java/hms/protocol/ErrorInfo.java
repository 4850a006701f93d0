package hms.protocol;

/**
 * The error that a rejected request reports: a code and a description.
 */
public class ErrorInfo {
    static final int INVALID_ARGUMENTS = 1;

    private final int code;
    private final String desc;

    public ErrorInfo() {
        this(INVALID_ARGUMENTS);
    }

    public ErrorInfo(int code) {
        this.code = code;
        this.desc = "invalid arguments";
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return desc;
    }
}
