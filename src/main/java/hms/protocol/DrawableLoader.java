package hms.protocol;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

/**
 * Loads drawable resources; with cache set, a resource is decoded once and later loads get a
 * fresh drawable from its shared state.
 */
public class DrawableLoader {
    private static final SparseArray<Drawable.ConstantState> CACHE = new SparseArray<>();

    public static Drawable load(Context context, int resId, boolean cache) {
        if (!cache) {
            return ContextCompat.getDrawable(context, resId);
        }
        Drawable.ConstantState state;
        synchronized (CACHE) {
            state = CACHE.get(resId);
        }
        if (state != null) {
            return state.newDrawable(context.getResources());
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null && drawable.getConstantState() != null) {
            synchronized (CACHE) {
                CACHE.put(resId, drawable.getConstantState());
            }
        }
        return drawable;
    }
}
