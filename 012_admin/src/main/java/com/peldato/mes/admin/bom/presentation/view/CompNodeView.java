/*
 * Renders a component node in plain 12-point Courier, choosing between a component icon and a
 * product icon from the node's "Product" property. setNodeObject is overridden so that each
 * assignment of a node object re-evaluates the icon and refreshes the label. getLabelText builds
 * that label from three named entries in the node's property table.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.admin.bom.presentation.model.CompNodeObject;

import java.awt.Font;

import javax.swing.ImageIcon;

/**
 * ====================================================================
 * Class:        CompNodeView
 * Description:  Contains the visual representation of a component
 *               node view.
 *
 * ====================================================================
 */

 public class CompNodeView
   extends BENodeView
 {
   protected final ImageIcon COMP_NODE_ICON = resPool.getImageIcon (67139);

   protected final ImageIcon PRODUCT_NODE_ICON = resPool.getImageIcon (67140);

   /*
    * ============================================================================
    *  PUBLIC STRUCTORS
    * ============================================================================
    */
   public CompNodeView(
     CompNodeObject c)
   {
     super();

     setFont(new Font("Courier", Font.PLAIN, 12));

     setIcon (COMP_NODE_ICON);

     setNodeObject(c);
   }

   /*
    * ============================================================================
    *  IMPLEMENTATION
    * ============================================================================
    */
   public void setNodeObject(
     DTBNodeObject no)
   {
     // The field is assigned before anything can fail, so the node object is kept even if the icon
     // or label step below throws.
     nodeObject = no;
     
     try
     {
  	   if (no instanceof CompNodeObject)
  	   {
  	     CompNodeObject CNO = (CompNodeObject) no;
  	     
  	     String PRODUCT_FLAG = ((DTBNodeObjectProperty) CNO.getPropertyTable().get("Product")).getValue().toString();

  	     // Only "J", in any letter case, marks a product; any other value sets the component icon
  	     // again, which matters when the view is given a different node.
  	     if(PRODUCT_FLAG != null && PRODUCT_FLAG.equalsIgnoreCase("J"))
  		 {
  	       setIcon(PRODUCT_NODE_ICON);
  		 }
  		else
  		{
  		  setIcon(COMP_NODE_ICON);
  	    }
  	   }
       setText(getLabelText(nodeObject));
     }
     catch(Exception ex)
     {
       // A missing property entry or null value ends here and is only printed, so the previous
       // icon or text stays in place.
       ex.printStackTrace();
     }
   }

   protected String getLabelText(
     DTBNodeObject no)
   {
     String labelText="<Component>";

     if (no instanceof CompNodeObject)
     {
       CompNodeObject CNO = (CompNodeObject) no;

       String COMP_NAME = ((DTBNodeObjectProperty) CNO.getPropertyTable().get("Comp Name")).getValue().toString();
       String PART_NUMBER = ((DTBNodeObjectProperty) CNO.getPropertyTable().get("Part Number")).getValue().toString();
       String PART_NAME = ((DTBNodeObjectProperty) CNO.getPropertyTable().get("Part Name")).getValue().toString();
	   
       // Example: name R1, part number 1000 and part name Bracket give "[R1] 1000 Bracket".
       labelText = "[" + COMP_NAME + "] " + PART_NUMBER + " " + PART_NAME;
     }

     return labelText;   
   }
 }
