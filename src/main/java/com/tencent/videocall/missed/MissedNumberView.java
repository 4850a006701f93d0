/*
 * Draws a non-negative integer as a horizontal row of images: a leading "x" image followed by one
 * image per decimal digit, each chosen from a fixed table.
 */
package com.tencent.videocall.missed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.R;

import java.util.HashMap;

public class MissedNumberView extends LinearLayout {
  private Context context;
  /**
   * Maps each decimal digit 0 to 9 to its drawable resource.
   */
  private static HashMap<Integer, Integer> DIGIT_DRAWABLES = new HashMap<>(10);
  static {
    DIGIT_DRAWABLES.put(0, R.drawable.miss_0);
    DIGIT_DRAWABLES.put(1, R.drawable.miss_1);
    DIGIT_DRAWABLES.put(2, R.drawable.miss_2);
    DIGIT_DRAWABLES.put(3, R.drawable.miss_3);
    DIGIT_DRAWABLES.put(4, R.drawable.miss_4);
    DIGIT_DRAWABLES.put(5, R.drawable.miss_5);
    DIGIT_DRAWABLES.put(6, R.drawable.miss_6);
    DIGIT_DRAWABLES.put(7, R.drawable.miss_7);
    DIGIT_DRAWABLES.put(8, R.drawable.miss_8);
    DIGIT_DRAWABLES.put(9, R.drawable.miss_9);
  }

  public MissedNumberView(Context context) {
    super(context);
    this.context = context;
  }

  public MissedNumberView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  public MissedNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
  }

  /**
   * Appends views without removing earlier ones, so each call adds another full row to the layout.
   * For example, 25 adds x, 2 and 5. For a negative value the '-' character makes Integer.parseInt
   * throw NumberFormatException after the x image has already been added.
   */
  public void showNumber(int nubmer) {
    String digit = String.valueOf(nubmer);
    int length = digit.length();
    if (length == 0) {
      return;
    }
    ImageView iconNumberView = new ImageView(context);
    iconNumberView.setBackgroundResource(R.drawable.miss_x);
    addView(iconNumberView);
    for (int i = 0; i < length; i++) {
      String subDigit = String.valueOf(digit.charAt(i));
      MLog.d("devuser", subDigit);
      int num = Integer.parseInt(subDigit);
      iconNumberView = new ImageView(context);
      iconNumberView.setBackgroundResource(DIGIT_DRAWABLES.get(num));
      addView(iconNumberView);
    }
  }
}
