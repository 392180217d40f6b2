package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - public/undefined
 *
 * 'SmtPlacement' contains struct data of one placement.
 */ 
public class SmtPlacement implements Serializable {

  /** Placement ID. 'iPlacementId'. */
  public int placementId=0;
  /** Component refence designator. 'strCompName'. */
  public String compName="";
  /** X-position mil. 'sXPosition'. */
  public String xPosition="";
  /** Y-position mil. 'sYPosition'. */
  public String yPosition="";
  /** Panel position. 'iPanelPosition'. */
  public int panelPosition=0;

  /**
   * Default constructor of SmtPlacement.
   */
  public SmtPlacement() {
	  // empty
  } /* SmtPlacement() */

/**
 * Constructor of SmtPlacement.
 * 
 * @param placementId Placement ID.
 * @param compName Component name.
 * @param xPosition x-Position.
 * @param yPosition y-Position.
 * @param panelPosition Panel position.
 */
   public SmtPlacement(int placementId, String compName, String xPosition, String yPosition, int panelPosition) {
	// The values are stored as passed.
	this.placementId       = placementId;
	this.compName          = compName;
	// The X and Y positions are strings, not numbers, so callers must parse them before doing any
	// arithmetic.
	this.xPosition         = xPosition;
	this.yPosition         = yPosition;
	// The panel position is an int with no range check. A null component name replaces the empty
	// default.
	this.panelPosition     = panelPosition;
  } /* SmtPlacement() */

} /* SmtPlacement */
