/*
 * Four aspect-ratio choices, each holding an integer code, which fromValue maps back to its
 * constant.
 */
package hms.protocol;

public enum AspectRatio {

  RATIO_Full(0),

  RATIO_16_9(1),

  RATIO_4_3(2),

  RATIO_1_1(3);

  public int value;

  AspectRatio(int value) {
    this.value = value;
  }

  public static AspectRatio fromValue(int value) {
    switch (value) {
      case 0:
        return RATIO_Full;
      case 1:
        return RATIO_16_9;
      case 2:
        return RATIO_4_3;
      case 3:
        return RATIO_1_1;
      // Any unknown code, such as -1 or 4, falls back to RATIO_Full.
      default:
        return RATIO_Full;
    }
  }

}
