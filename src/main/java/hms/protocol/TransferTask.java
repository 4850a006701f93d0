package hms.protocol;

/**
 * The transfer that a ProgressListener is told about; its callers read nothing from it.
 */
public class TransferTask {
}
