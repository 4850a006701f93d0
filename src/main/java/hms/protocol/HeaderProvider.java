package hms.protocol;

import android.view.View;

/**
 * Gives a list adapter the view of its header row, a new one for each call.
 */
public interface HeaderProvider {
    View getHeaderView();
}
