package com.peldato.mes.datainterface.ihap;

/**
 * 
 * Holds the name and the state of an item instance.
 * 
 */

public class InstanceInfo {

  /**
   * Item instance name.
   */
  private String instanceName;

  /**
   * Item instance state.
   */
  private InstanceState instanceState;

  /**
   * Set Item instance name.
   * 
   * @param ainstanceName instance name of item.
   */
  public void setInstanceName(String ainstanceName) {
    instanceName = ainstanceName;
  }

  /**
   * Set Item instance state.
   * 
   * @param ainstanceState instance state of item.
   */
  public void setInstanceState(InstanceState ainstanceState) {
    instanceState = ainstanceState;
  }

  /**
   * Getter to get instance name.
   * 
   * @return instance name of item.
   */
  public String getInstanceName() {
    return (instanceName == null) ? "" : instanceName;
  }

  /**
   * Getter to get the info text as combination of instance name and state.
   * 
   * @return instance name and state of item.
   */
  public String getInfoText() {
    return getInstanceName() + ": " + getInstanceState().name();
  }

  /**
   * Getter to get the instance state.
   * 
   * @return instance state, {@link InstanceState#INITIALIZED} if none is set.
   */
  public InstanceState getInstanceState() {
    return (instanceState == null) ? InstanceState.INITIALIZED : instanceState;
  }
}
