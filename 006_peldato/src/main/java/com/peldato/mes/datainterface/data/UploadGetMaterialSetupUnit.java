/*
 * Carries request parameters for fetching a material setup: a station, a setup state, a date as an
 * int, and a container-state check flag. Unset fields keep their defaults: null, 0 and false.
 */
package com.peldato.mes.datainterface.data;

public class UploadGetMaterialSetupUnit extends BasicUploadUnit {
  private String station;
  private int setupState;
  private int iDate;
  private boolean checkContainerState;
  
  public void setStation (String stationNumber) {
    station = stationNumber;
  }
  public void setSetupState (int setupState) {
    this.setupState = setupState;
  }
  public void setDate (int iDate) {
    this.iDate = iDate;
  }
  public String getStation () {
    return station;
  }
  public int getSetupState () {
    return setupState;
  }
  public int getDate () {
    return iDate;
  }
  /**
   * Getter for checkContainerState, named with "Status" while its setter uses "State".
   */
  public boolean isCheckContainerStatus () {
    return checkContainerState;
  }
  public void setCheckContainerState (boolean checkContainerState) {
    this.checkContainerState = checkContainerState;
  }
}
