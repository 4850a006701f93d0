/*
 * Carries a call's outcome to its callback. HmsCore.call builds a Success from the work's value or
 * a Failure from its HMSException, and sendRequest tells the two apart with instanceof.
 */
package hms.protocol;

/** The outcome of a messaging core call: a Success with its value or a Failure with its error. */
public abstract class HMSResult<T> {
    /**
     * The private constructor makes Success and Failure the only subclasses, so a result that is
     * not a Failure must be a Success.
     */
    private HMSResult() {
    }

    public static final class Success<T> extends HMSResult<T> {
        private final T value;

        public Success(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }

        public T getData() {
            return value;
        }

        @Override
        public String toString() {
            return "Success(" + value + ")";
        }
    }

    public static final class Failure<T> extends HMSResult<T> {
        private final HMSException error;

        public Failure(HMSException error) {
            this.error = error;
        }

        public HMSException getError() {
            return error;
        }

        @Override
        public String toString() {
            return "Failure(" + error + ")";
        }
    }
}
