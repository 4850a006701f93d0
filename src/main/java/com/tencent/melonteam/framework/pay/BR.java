/*
 * Maps each data-binding variable name to a unique integer id, from 0 for _all up to 23, one per
 * name. Layout bindings and binding code pass these ids instead of the names to set a bound
 * variable or to report that one changed.
 */
package com.tencent.melonteam.framework.pay;

/**
 * 
 * DataBinding small brothers for xml files generating
 * Do not touch !!!
 */
public class BR {
  /**
   * The data-binding library reads id 0 as "every bindable property changed" rather than as a
   * single variable.
   */
  public static final int _all = 0;

  public static final int userViewModel = 1;

  public static final int data = 2;

  public static final int rowNum = 3;

  public static final int colNum = 4;

  public static final int text = 5;

  public static final int userEntity = 6;

  public static final int userInfo = 7;

  public static final int viewmodel = 8;

  public static final int ctrl = 9;

  public static final int count = 10;

  public static final int recommend = 11;

  public static final int title = 12;

  public static final int message = 13;

  public static final int mainViewModel = 14;

  public static final int roomId = 15;

  public static final int curLevel = 16;

  public static final int nextLevelTips = 17;

  public static final int calledViewModel = 18;

  public static final int cancelText = 19;

  public static final int verifyViewModel = 20;

  public static final int viewModel = 21;

  public static final int curLevelTips = 22;

  public static final int user = 23;
}
