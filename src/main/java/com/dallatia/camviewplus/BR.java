package com.dallatia.camviewplus;

/**
 * Data-binding property and variable ids. The numbers are the ones the binding classes and adapters use
 * inline (setVariable, notifyPropertyChanged); names are sorted as the binding compiler sorts them, so the
 * few names no code numbers yet (aboutmodel, checked, click, helpmodel, state) sit in the free slots of
 * their alphabetical range. Ids 4, 12, 13, 18 and 19 are taken by names nothing in the code shows
 * (18 is set by OnlineDevRecycViewAdapter).
 */
public class BR {
  public static final int _all = 0;

  public static final int aboutmodel = 1;

  public static final int checked = 2;

  public static final int click = 3;

  public static final int clickListener = 5;

  public static final int clickSpan = 6;

  public static final int data = 7;

  public static final int device = 8;

  public static final int deviceModel = 9;

  public static final int helpitemmodel = 10;

  public static final int helpmodel = 11;

  public static final int localmodel = 14;

  public static final int logItemModel = 15;

  public static final int model = 16;

  public static final int nfSettingVM = 17;

  public static final int pagerViewModel = 20;

  public static final int playbackmodel = 21;

  public static final int product = 22;

  public static final int state = 23;

  public static final int title = 25;

  public static final int titleVm = 26;

  public static final int updateUI = 27;

  public static final int view = 28;

  public static final int viewModel = 29;

  public static final int viewmodel = 30;
}
