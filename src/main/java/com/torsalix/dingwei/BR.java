package com.torsalix.dingwei;

/**
 * Bindable variable ids, as the *BindingImpl classes set and notify them.
 */
public class BR {
  public static final int _all = 0;

  public static final int observed = 1;

  public static final int observedItem = 2;

  public static final int date = 4;

  public static final int username = 7;

  public static final int viewModel = 8;
}
