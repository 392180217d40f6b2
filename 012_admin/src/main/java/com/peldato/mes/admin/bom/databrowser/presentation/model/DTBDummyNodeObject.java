/*
 * Placeholder node object with no ID, no children and no actions that shows the text <DUMMY NODE>.
 * It is its own single alternative and selection, refuses any other selection, and is equal only
 * to itself; its hash comes from its own fields.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBView;
import com.peldato.util.tool.KeyListTable;

import java.awt.Component;

import javax.swing.JLabel;

public class DTBDummyNodeObject
implements DTBNodeObject
{
    protected KeyListTable propertyTable;
    
    protected DTBNodeObject[] alternatives;
    protected DTBNodeObject[] selectedAlternatives;
    
    /**
     * One label serves both the node view and the alternative-group view, and each call overwrites
     * its text.
     */
    protected JLabel nodeObjectView;
    
    
    public DTBDummyNodeObject()
    {
        this.propertyTable = new KeyListTable();
        
        this.alternatives = new DTBNodeObject[]{this};
        this.selectedAlternatives = new DTBNodeObject[]{this};
        
        this.nodeObjectView = new JLabel();
    }
    
    public Object getID()
    {
        return(null);
    }
    
    public KeyListTable getPropertyTable()
    {
        return(this.propertyTable);
    }
    
    
    public boolean hasChildren()
    {
        return(false);
    }
    
    
    public String getType()
    {
        // Uses the runtime class name, so a subclass reports its own.
        return(this.getClass().getName());
    }
    
    public String getKeyString()
    {
        // Derived from hashCode, which is computed from this object's fields.
        return(Integer.toString(this.hashCode()));
    }
    
    public DTBActionEvent[] getActions(DTBView dtbView)
    {
        return(new DTBActionEvent[0]);
    }
    
    
    
    public DTBNodeObject[] getAlternatives()
    {
        return(this.alternatives);
    }
    
    public boolean setSelectedAlternatives(DTBNodeObject[] aSelectedAlternatives)
    {
        // Always refuses, so the selection stays this object.
        return(false);
    }
    
    public DTBNodeObject[] getSelectedAlternatives()
    {
        return(this.selectedAlternatives);
    }
    
    public Component getNodeObjectView(boolean selected, boolean hasFocus)
    {
        this.nodeObjectView.setText("<DUMMY NODE>");
        return (this.nodeObjectView);
    }
    
    public String getNodeObjectText()
    {
        return("<DUMMY NODE>");
    }
    
    
    public Component getAltGroupView(boolean selected, boolean hasFocus)
    {
        // The count is the length of the alternatives array, which is 1 for this object, giving
        // "[1] <Alternative Dummy Nodes>".
        this.nodeObjectView.setText("["+this.getAlternatives().length+"] <Alternative Dummy Nodes>");
        return (this.nodeObjectView);
    }
    
    public boolean looksLike(DTBNodeObject dtbNodeObject)
    {
        // Only other dummies look alike.
        return(dtbNodeObject instanceof DTBDummyNodeObject);
    }
    
    public boolean equals(Object object)
    {
        // Identity equality, which stays consistent with the field-based hash below.
        if(object == this)
            return(true);
        else
            return(false);
    }
    
    public int hashCode()
    {
        int hash = 7;
        hash = 79 * hash + (this.propertyTable != null ? this.propertyTable.hashCode() : 0);
        hash = 79 * hash + (this.alternatives != null ? this.alternatives.hashCode() : 0);
        hash = 79 * hash + (this.selectedAlternatives != null ? this.selectedAlternatives.hashCode() : 0);
        hash = 79 * hash + (this.nodeObjectView != null ? this.nodeObjectView.hashCode() : 0);
        return hash;
    }


}
