/*
 * Base binding for the live gender guide fragment. The constructor stores the icon and label views
 * of each gender as final fields, which the generated subclass supplies.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of fragment_live_gender_guide: a picture and a label for each gender.
 */
public abstract class FragmentLiveGenderGuideBinding extends ViewDataBinding {
    @NonNull
    public final ImageView boyIconImg;
    @NonNull
    public final TextView boyTxt;
    @NonNull
    public final ImageView girlIconImg;
    @NonNull
    public final TextView girlTxt;

    protected FragmentLiveGenderGuideBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                             ImageView boyIconImg, TextView boyTxt, ImageView girlIconImg, TextView girlTxt) {
        // localFieldCount is the number of observed fields; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.boyIconImg = boyIconImg;
        this.boyTxt = boyTxt;
        this.girlIconImg = girlIconImg;
        this.girlTxt = girlTxt;
    }
}
