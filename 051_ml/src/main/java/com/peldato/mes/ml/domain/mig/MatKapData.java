/*
 * Stores one kap entry: its id, number and description, a user name, a permission value, a pull
 * delay and a pull-enabled flag. There is no logic beyond construction.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

/**
 * This POJO is a container for mat kap data.
 */
public final class MatKapData implements Serializable {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 4797736264896873476L;
  
  /** The Kap id. */
  public long kapId;
  
  /** The Kap nr. */
  public String kapNr;
  
  /** The Kap bez. */
  public String kapBez;
  
  /** The User. */
  public String user;
  
  /** The Permission. */
  public long permission;
  
  /** The Pull delay. */
  public long pullDelay;
  
  /** The Pull enabled. */
  public boolean pullEnabled;

  /**
   * Instantiates a new mat kap data.
   */
  public MatKapData() {
    // Leaves the strings null, kapId, permission and pullDelay at 0, and pullEnabled false.
    super();
  }

  /**
   * Instantiates a new mat kap data.
   *
   * @param _kapId the _kap id
   * @param _kapNr the _kap nr
   * @param _kapBez the _kap bez
   * @param _user the _user
   * @param _permission the _permission
   * @param _pullDelay the _pull delay
   * @param _pullEnabled the _pull enabled
   */
  public MatKapData(long _kapId, String _kapNr, String _kapBez, String _user, long _permission, long _pullDelay, boolean _pullEnabled) {
    // Assigns all seven arguments unchanged. _permission and _pullDelay are adjacent longs, so
    // swapping them at a call site still compiles.
    super();
    this.kapId = _kapId;
    this.kapNr = _kapNr;
    this.kapBez = _kapBez;
    this.user = _user;
    this.permission = _permission;
    this.pullDelay = _pullDelay;
    this.pullEnabled = _pullEnabled;
  }

}
