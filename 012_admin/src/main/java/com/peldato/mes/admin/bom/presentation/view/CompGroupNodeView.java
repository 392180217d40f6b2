/*
 * Renders a single component group node in plain 12-point Dialog with its icon, labelled by
 * quantity, part number and part description.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.presentation.model.CompGroupNodeObject;

import java.awt.Font;

import javax.swing.ImageIcon;

/**
 * ====================================================================
 * Class:        CompGroupNodeView
 * Description:  Contains the visual representation of a component
 *               group node view.
 *
 * ====================================================================
 */

public class CompGroupNodeView
  extends BENodeView
{
  protected final ImageIcon COMP_GROUP_NODE_ICON = resPool.getImageIcon (67138);
  
  /*
   * ============================================================================
   *  PUBLIC STRUCTORS
   * ============================================================================
   */ 
  public CompGroupNodeView(
    CompGroupNodeObject cg)
  {
    super();

    setFont(new Font("Dialog", Font.PLAIN, 12));
    
    setIcon(COMP_GROUP_NODE_ICON);
    
    setNodeObject(cg);
  }

  /*
   * ============================================================================
   *  IMPLEMENTATION
   * ============================================================================
   */
  protected String getLabelText(
    DTBNodeObject no)
  {
    // Kept for any node that is not a CompGroupNodeObject, including null, since instanceof is
    // false for null.
    String labelText = "<Component Group>";
    
    if (no instanceof CompGroupNodeObject)
    {
      CompGroupNodeObject CGNO = (CompGroupNodeObject) no;
      
      // The quantity is a double, so concatenation prints it with a decimal part: a quantity of 2
      // gives a label starting "[2.0] ".
      double COMP_COUNT = CGNO.getCompGroupInfo().me;
	  	
      // The description is read with getArtBez(true) without a translation call beforehand.
      labelText = "[" + COMP_COUNT + "] " + CGNO.getCompGroupInfo().artikel + " " + CGNO.getCompGroupInfo().getArtBez(true);
    }

    return labelText;
  }
}
