package hms.protocol;

import java.util.List;

/**
 * Told of pendency changes: a request accepted or refused, the entries of an identifier added,
 * updated or removed, and errors.
 */
public interface PendencyListener {
    void onAccept(PendencyActionInfo info);

    void onRefuse(PendencyActionInfo info);

    void onAdd(String identifier, List list);

    void onUpdate(String identifier, List list);

    void onRemove(String identifier, List list);

    void onError(String message);
}
