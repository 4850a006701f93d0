package hms.protocol;

/** Hears of the positions that changed in an HMSMessageList. */
public interface HMSListChangeListener {
    void onChanged(int position, int count);

    void onInserted(int position, int count);

    void onRemoved(int position, int count);
}
