package com.tencent.videocall.contacts.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.tencent.videocall.R;

/**
 * One digit box of the add-friend-by-id input: it shows its digit, is selected while the cursor
 * stands in it and activated while the searched id was not found.
 */
public class AddFriendNumberBox extends AppCompatTextView {

    public AddFriendNumberBox(Context context) {
        this(context, null);
    }

    public AddFriendNumberBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.add_friend_number_box);
    }

    public static void setBoxText(AddFriendNumberBox box, String text) {
        box.setText(text);
    }

    public static void setBoxActive(AddFriendNumberBox box, Boolean active) {
        box.setSelected(Boolean.TRUE.equals(active));
    }

    public static void setBoxState(AddFriendNumberBox box, Boolean notFound) {
        box.setActivated(Boolean.TRUE.equals(notFound));
    }
}
