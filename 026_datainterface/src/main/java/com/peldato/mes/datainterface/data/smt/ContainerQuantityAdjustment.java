package com.peldato.mes.datainterface.data.smt;

import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

public enum ContainerQuantityAdjustment
{
  OFF("off", 83757),
  MES_SUITE_MASTER("iTAC.MES.Suite is Master", 83758),
  EXTERN_MASTER("external System is Master", 83759),
  MES_SUITE_MASTER_NEW("iTAC.MES.Suite is Master(setup mode)", 101388),
  MES_SET_UP_AND_CONSUMPTIONS("iTAC.MES.Suite is Master(set up & consumptions)", 101468);

  private int resourceId = -1;
  private String textValue;

  /**
   * Constructor of the state out of a text value
   *
   * @param textValue text value for the adjustment mode
   * @param resourceId resource id of the display text
   */
  ContainerQuantityAdjustment(String textValue, int resourceId)
  {
    this.resourceId = resourceId;
    this.textValue = textValue;
  }

  /**
   * matching to the container quantity adjustment mode
   *
   * @param containerQuantityAdjustMode name of the container quantity adjustment mode
   * @return matching container quantity adjustment mode or null if no matching adjust mode found
   */
  public static ContainerQuantityAdjustment get(String containerQuantityAdjustMode)
  {
    LogHandler.log(ContainerQuantityAdjustment.class.getSimpleName(), LogLevel.TRACE, "search for {0}", containerQuantityAdjustMode);
    for (ContainerQuantityAdjustment detail : ContainerQuantityAdjustment.values())
    {
      if (detail.name().equalsIgnoreCase(containerQuantityAdjustMode))
      {
        LogHandler.log(ContainerQuantityAdjustment.class.getSimpleName(), LogLevel.TRACE, "select ({0}): {1}", detail.name(), detail.toString());
        return detail;
      }
      if (detail.toString().equalsIgnoreCase(containerQuantityAdjustMode))
      {
        LogHandler.log(ContainerQuantityAdjustment.class.getSimpleName(), LogLevel.TRACE, "select ({0}): {1}", detail.name(), detail.toString());
        return detail;
      }
      if (detail.textValue.equalsIgnoreCase(containerQuantityAdjustMode))
      {
        LogHandler.log(ContainerQuantityAdjustment.class.getSimpleName(), LogLevel.TRACE, "select ({0}): {1}", detail.name(), detail.toString());
        return detail;
      }
    }
    return null;
  }

  /**
   * returns the text value of the enum
   *
   * @return the text value of the enum
   */
  public String getText()
  {
    return textValue;
  }

  @Override
  public String toString()
  {
    // Every constant has a positive id, so the display text normally comes from the resource pool;
    // getText keeps the unlocalized value.
    if (resourceId > 0)
    {
      return ResourcePool.getInstance().getString(resourceId);
    }
    else
    {
      return textValue;
    }
  }
}
