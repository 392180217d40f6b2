package com.peldato.mes.datainterface.ihap;

import com.peldato.resource.ResourcePool;

/**
 * This enumeration contains the state of a single item instance.
 */

public enum InstanceState {

  /**
   * The instance has been initialized but is not yet running.
   */
  INITIALIZED(91162),

  /**
   * The instance is running.
   */
  RUNNING(91163),

  /**
   * The instance has been paused.
   */
  PAUSED(91165),

  /**
   * The instance has been stopped and will not process data.
   */
  STOPPED(91164),

  /**
   * The license check of the item instance failed.
   */
  LICENSE_BLOCKED(92726);

  private int resourceId = -1;

  InstanceState(int resourceId) {
    this.resourceId = resourceId;
  }

  public String getLocalizedText() {
    if (resourceId < 0)
      return name();
    else
      return ResourcePool.getInstance().getString(resourceId);
  }
}
