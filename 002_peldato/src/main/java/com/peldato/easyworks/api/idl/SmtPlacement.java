/*
 * Describes one SMT placement by its id, compName, x and y position and panelPosition.
 */
package com.peldato.easyworks.api.idl;

/** 
* SMT Placement
*/
public class SmtPlacement
	implements java.io.Serializable
{
	public int placementId;
	public String compName;
	/**
	 * Coordinates are stored as strings, so any numeric use needs parsing by the caller.
	 */
	public String xPosition;
	public String yPosition;
	public int panelPosition;

	public SmtPlacement()
	{
		compName = "";
		xPosition = "";
		yPosition = "";
	}

	public SmtPlacement(
		int placementId,
		String compName,
		String xPosition,
		String yPosition,
		int panelPosition)
	{
		this.placementId = placementId;
		this.compName = compName;
		this.xPosition = xPosition;
		this.yPosition = yPosition;
		this.panelPosition = panelPosition;
	}

}
