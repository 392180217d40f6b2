/*
 * Lists who must acknowledge a notification; every constant uses the one-argument constructor, so
 * resourceId stays -1, getId returns the ordinal (ORIGINATOR 0, ONE_RECEIVER 1, ALL_RECEIVERS 2)
 * and toString returns the text.
 */
package com.peldato.mes.datainterface.data.smt;

import com.peldato.resource.ResourcePool;

public enum AcknowledgementType
{
  ORIGINATOR("Originator"),
  ONE_RECEIVER("OneReceiver"),
  ALL_RECEIVERS("AllReceivers");

  private int resourceId = -1;
  private String text;

  AcknowledgementType(String text,int resourceId)
  {
    this.text = text;
    this.resourceId = resourceId;
  }

  AcknowledgementType(String text)
  {
    this(text,-1);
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
    
    // A null or empty text falls back to name().
    if((text == null) || (text.isEmpty()))
    {
      return this.name();
    }
    return text;
  }
}
