/*
 * Holds the app's custom permission name as one string constant.
 */
package com.selravo.phonecleaner;

public final class Manifest {

  public static final class permission {

    public static final String C2D_MESSAGE = "com.selravo.phonecleaner.permission.C2D_MESSAGE";
  }
}
