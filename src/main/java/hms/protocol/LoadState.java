/*
 * Pairs a load Status with an optional message; the shared constants cover the states that need no
 * message.
 */
package hms.protocol;

/**
 * The state of a list load: a status and, on failure, a message for the user.
 */
public class LoadState {

    public enum Status {
        IDLE,
        RUNNING,
        SUCCESS,
        FAILED,
        FINISHED
    }

    public static final LoadState IDLE = new LoadState(Status.IDLE, null);
    public static final LoadState LOADING = new LoadState(Status.RUNNING, null);
    /**
     * The same object as LOADING, so either name compares equal with ==.
     */
    public static final LoadState RUNNING = LOADING;
    public static final LoadState SUCCESS = new LoadState(Status.SUCCESS, null);
    public static final LoadState FINISHED = new LoadState(Status.FINISHED, null);

    private final Status status;
    private final String msg;

    public LoadState(Status status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Compares the status rather than the instance, so any LoadState built with RUNNING counts.
     */
    public boolean isRunning() {
        return status == Status.RUNNING;
    }
}
