package org.lucasr.dspec;

public final class R {
  private R() {}

  public static final class attr {
    public static final int designSpec = 2130968995;
    private attr() {}
  }

  public static final class styleable {
    public static final int[] DesignSpecFrameLayout = new int[] {
      2130968995
    };
    public static final int DesignSpecFrameLayout_designSpec = 0;
    private styleable() {}
  }
}
