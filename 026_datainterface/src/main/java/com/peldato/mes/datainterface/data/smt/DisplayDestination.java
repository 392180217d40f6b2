/*
 * Lists where a notification is shown; all four constants use the one-argument constructor, so
 * getId returns the ordinal 0 to 3 and toString returns the text, e.g. "first machine in Line".
 */
package com.peldato.mes.datainterface.data.smt;

import com.peldato.resource.ResourcePool;

public enum DisplayDestination
{
  MACHINE("Machine"),
  LINE("Line"),
  FIRST_MACHINE_IN_LINE("first machine in Line"),
  LAST_MACHINE_IN_LINE("last machine in Line");

  private int resourceId = -1;
  private String text;

  /**
   * The two-argument form lets a constant take its display text from ResourcePool instead.
   */
  DisplayDestination(String text,int resourceId)
  {
    this.text = text;
    this.resourceId = resourceId;
  }

  DisplayDestination(String text)
  {
    this(text, -1);
  }

  public int getId()
  {
    if(resourceId ==-1)
    {
      return this.ordinal();
    }
    return resourceId;
  }

  @Override
  public String toString()
  {
    if(resourceId != -1)
    {
      return ResourcePool.getInstance().getString(resourceId);
    }
    if((text == null) || (text.isEmpty()))
    {
      return name();
    }
    return text;
  }
}
