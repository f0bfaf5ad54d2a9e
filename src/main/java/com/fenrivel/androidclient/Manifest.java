package com.fenrivel.androidclient;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * The name begins with the application ID, so it is unique to this build.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.zariba.sechsundsechzig.offline.immanitas.permission.C2D_MESSAGE";
  }
}
