/*
 * Holds one placement record: a component reference, a component name and an optional panel
 * position. Each field is tied to an ImsApiKey constant by a KeyParameter annotation, and the
 * first two are marked required.
 */
package com.peldato.mes.smt.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class SmtPlacement implements ImsApiKeyMapper
{
  /**
   * the component reference
   */
  @KeyParameter(key = ImsApiKey.COMP_REFERENCE, required = true)
  private long placementId;
  
  /**
   * the component name
   */
  @KeyParameter(key = ImsApiKey.COMP_NAME, required = true)
  private String compName;
  
  /**
   * [optional] the position on the panel
   */
  @KeyParameter(key = ImsApiKey.PANEL_POSITION)
  private int panelPosition = -1;

  public long getPlacementId()
  {
    return placementId;
  }

  public void setPlacementId(long placementId)
  {
    this.placementId = placementId;
  }

  public String getCompName()
  {
    // A name that was never set reads as an empty string, never null.
    return (compName == null) ? "" : compName;
  }

  public void setCompName(String compName)
  {
    this.compName = compName;
  }

  /**
   * Returns -1 until a position has been set.
   */
  public int getPanelPosition()
  {
    return panelPosition;
  }

  public void setPanelPosition(int panelPosition)
  {
    this.panelPosition = panelPosition;
  }
}
