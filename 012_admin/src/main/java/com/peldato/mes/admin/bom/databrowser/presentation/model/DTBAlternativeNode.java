/*
 * Tree node that gets one child DTBNode per alternative when its node object has more than one
 * alternative, and that keeps track of which children are selected. The constructor builds these
 * children from the node object's alternatives and selection. setSelectedAlternatives passes a new
 * choice on to the node object and mirrors the selection the object ends up with back onto the
 * child nodes.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.model;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class DTBAlternativeNode
extends DTBNode
{
  /**
   * Stays empty when there are fewer than two alternatives, because no children are built then.
   */
  protected DTBNode[] selectedAlternatives = new DTBNode[0];
  
  public DTBAlternativeNode(TreeNode parent,
                            DTBNodeObject nodeObject)
  {
    super(parent, nodeObject);
    
    this.createAlternativeNodes(this.nodeObject);
}
  
  
  protected void createAlternativeNodes(DTBNodeObject nodeObject)
  {
    // A null alternatives array counts as one alternative, so no children are built for it.
    int altCount = ((nodeObject.getAlternatives() != null) ? nodeObject.getAlternatives().length : 1);
    if(altCount <= 1)
      return;
    
    
    int selectedAltCount = ((nodeObject.getSelectedAlternatives() != null) ? nodeObject.getSelectedAlternatives().length : 0);
    Vector selectedAlts;
    if(selectedAltCount > 0)
      selectedAlts = new Vector(Arrays.asList(nodeObject.getSelectedAlternatives()));
    else
      selectedAlts = new Vector(0);
    
    Vector alternativeNodes = new Vector();
    
    
    for(int alt=0 ; alt<altCount ; alt++)
    {
      DTBNodeObject altObject = nodeObject.getAlternatives()[alt];
      DTBNode altNode = new DTBNode(this, altObject);
      
      // Selected objects are matched with equals, and each matching entry is replaced by its new
      // child node, so the vector ends up holding nodes in selection order.
      int selectedIndex = selectedAlts.indexOf(altObject);
      
      alternativeNodes.addElement(altNode);
      if(selectedIndex != -1)
        selectedAlts.setElementAt(altNode, selectedIndex);
    }
    
    // Selected node objects that are not among the alternatives have no tree node and are dropped.
    for(int sel=selectedAlts.size()-1 ; sel>=0 ; sel--)
      if(!(selectedAlts.elementAt(sel) instanceof DTBNode))
        selectedAlts.removeElementAt(sel);
    
    DTBNode[] selectedAltNodes = new DTBNode[selectedAlts.size()];
    selectedAltNodes = (DTBNode[])selectedAlts.toArray(selectedAltNodes);
    
    // Replaces any children the superclass set.
    this.children = alternativeNodes;
    this.selectedAlternatives = selectedAltNodes;
    
}
  
  
  public boolean setSelectedAlternatives(DTBNode[] aSelectedAlternatives)
  {
    Vector selectedList = new Vector(Arrays.asList(aSelectedAlternatives));
    // If any given node is not a child, the call returns false and the selection stays unchanged.
    if(this.children.containsAll(selectedList) == false)
      return(false);
    
    if(this.nodeObject != null)
    {
        int selectedAltCount = aSelectedAlternatives.length;
        DTBNodeObject[] selectedAltNodes = new DTBNodeObject[selectedAltCount];
        for(int alt=0; alt<selectedAltCount ; alt++)
          selectedAltNodes[alt] = aSelectedAlternatives[alt].getNodeObject();
        // If the node object reports false, the selection it actually holds is read back and used
        // instead.
        if(this.nodeObject.setSelectedAlternatives(selectedAltNodes) == false)
          selectedAltNodes = this.nodeObject.getSelectedAlternatives();
        
        // The result follows child order and compares node objects by identity. Example: with
        // children [N0 for A, N1 for B] and a final object selection {B}, the selection becomes
        // [N1].
        Enumeration alternatives = this.children();
          int alt = 0;
          aSelectedAlternatives = new DTBNode[selectedAltNodes.length];
          while(alternatives.hasMoreElements())
          {
            DTBNode alternative = (DTBNode)alternatives.nextElement();
            for(int selAlt=0 ; selAlt<selectedAltNodes.length ; selAlt++)
              if(selectedAltNodes[selAlt] == alternative.getNodeObject())
                aSelectedAlternatives[alt++] = alternative;
          }
    }
      // Without a node object the given nodes are taken as they are.
      this.selectedAlternatives = aSelectedAlternatives;
      
    return(true);
}
  
  
  public DTBNode[] getSelectedAlternatives()
  {
    return(this.selectedAlternatives);
}
  
  
  public boolean isSelectedAlternative(DTBNode node)
  {
    if(node == null)
      return(false);
    
      int selectedAltCount = this.selectedAlternatives.length;
    for(int alt=0 ; alt<selectedAltCount ; alt++)
      if(this.selectedAlternatives[alt] == node)
        return(true);
    
    return(false);
  }
  
}
