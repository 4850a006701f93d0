package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of fragment_birthday_guide: the text that opens the date picker and shows the date.
 */
public abstract class BirthdayGuideBinding extends ViewDataBinding {
    @NonNull
    public final TextView birthdayPick;

    protected BirthdayGuideBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   TextView birthdayPick) {
        super(bindingComponent, root, localFieldCount);
        this.birthdayPick = birthdayPick;
    }
}
