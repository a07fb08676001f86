/*
 * Maps each binding variable name to its own int id, 0 through 22 with none reused, so code can
 * refer to a bindable property by number instead of by its string name.
 */
package com.melvolin.commotion;

public class BR {
  /**
   * The value 0 is kept apart from every named property id; those run from 1 to 22.
   */
  public static final int _all = 0;

  public static final int aboutUsHandler = 16;

  public static final int account = 21;

  public static final int alarm = 18;

  public static final int autoPlayEnabled = 1;

  public static final int configPrefsHandler = 5;

  public static final int data = 6;

  public static final int handler = 3;

  public static final int hasAlarms = 8;

  public static final int item = 4;

  public static final int menu = 10;

  public static final int message = 11;

  public static final int notification = 13;

  public static final int showOptions = 7;

  public static final int showTimestamp = 15;

  public static final int song = 2;

  public static final int station = 17;

  public static final int status = 22;

  public static final int subscription = 9;

  public static final int title = 12;

  public static final int triviaEnabled = 14;

  public static final int viewModel = 19;

  public static final int vote = 20;
}
