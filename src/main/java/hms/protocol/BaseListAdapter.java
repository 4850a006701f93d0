package hms.protocol;

import android.support.v7.widget.RecyclerView;

/**
 * A list adapter whose first row is a header view that the list hands it.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract void setHeaderProvider(HeaderProvider provider);
}
