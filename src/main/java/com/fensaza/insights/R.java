package com.fensaza.insights;

public final class R {

  private R() {}

  public static final class id {
    public static final int hideViewId = 2131362866;
    public static final int ignoreDeadClicks = 2131362904;
    private id() {}
  }
}
