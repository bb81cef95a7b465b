package com.melranor.reference;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * This permission name is the application ID with ".permission.C2D_MESSAGE" added.
     */
    public static final String C2D_MESSAGE = "com.melranor8267.app.permission.C2D_MESSAGE";
  }
}
