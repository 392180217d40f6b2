/*
 * Lists the ways a layer can be detected, each with a fixed mode name and a resource id for its
 * display text, and maps free text back to a mode.
 */
package com.peldato.mes.datainterface.data.oib;

import com.peldato.resource.ResourcePool;

public enum LayerDetectionMode
{
  OIB_SIDE_INFORMATION("OIBSideInformation",84744),
  RECIPE_NAME("RecipeName",84745),
  RECIPE_NAME_WITH_DEFAULT_LAYER("RecipeNameWithDefaultLayer",84746),
  CALCULATE_FROM_BOARDDATA("CalculateLayerfromBoardData",88286),
  EXTRACT_FROM_PANELNAME("ExtractLayerfromPanelName",88269);

  private int resourceId = -1;
  private String modeName;
  
  LayerDetectionMode(String textValue, int resourceId)
  {
    this.resourceId = resourceId;
    this.modeName = textValue;
  }  
  
  public static LayerDetectionMode get(String text)
  {
    for(LayerDetectionMode mode: LayerDetectionMode.values())
    {
    	// Matches case-insensitively on the constant name, the mode name or the localized text;
    	// the first mode in declaration order wins, and null or unknown text yields null, e.g.
    	// "recipename" gives RECIPE_NAME.
    	if((mode.toString().equalsIgnoreCase(text)) || (mode.modeName.equalsIgnoreCase(text)) || (mode.getText().equalsIgnoreCase(text)))
    {return mode;}  
    }
    return null;
  }
  

    
  public String getModeName() {
	return modeName;
}
  
public String getText()
  {
    if(resourceId == -1)
    {
      return modeName;
    }    
    return ResourcePool.getInstance().getString(resourceId);
  }}
