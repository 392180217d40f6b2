/*
 * Holds distinct int codes, running from -2 to 8, that mark the state of a datasource record; a
 * class implementing this interface inherits them as constants it can compare a record's state
 * against.
 */
package com.peldato.util.db;

/**
 * < IDbconfig > defines the record state codes (Kennung) of a db datasource.
 *
 */
public interface IDbconfig {

  public static final int DS_KENNUNG_UPDATE_FART_INFOTEXT = -2;
  public static final int DS_KENNUNG_ORG = -1;
  public static final int DS_KENNUNG_UPDATE = 0;
  public static final int DS_KENNUNG_INSERT = 1;
  public static final int DS_KENNUNG_DELETE = 2;
  public static final int DS_KENNUNG_INIT = 3;
  public static final int DS_KENNUNG_LOCKED = 4;
  public static final int DS_KENNUNG_LOCKED_BYU = 5;
  public static final int DS_KENNUNG_UNRELEASED = 6;
  public static final int DS_KENNUNG_WF_PROCESS = 7;
  public static final int DS_KENNUNG_WF_PROCESS_CANCELED = 8;

}
