/*
 * Shows a node object as a label with its text and an optional icon, and marks selection and focus
 * by its border. setSelected and setFocused both recompute the look from the two flags, so they
 * may be called in any order. With neither flag set the label is transparent with a padded empty
 * border. Selected gives a light blue frame, and focused gives a blue frame that overrides the
 * selected one.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.border.Border;

public class DTBNodeView extends JLabel 
{
    
    
    // ==================================
    // constants
    //
    public static final Border DEFAULT_BORDER = BorderFactory.createEmptyBorder(2, 3, 2, 3);
    /**
     * A two-pixel line border plus one pixel of sideways padding; FOCUSED_BORDER has the same
     * layout in blue.
     */
    public static final Border SELECTED_BORDER = BorderFactory.createCompoundBorder(
														 BorderFactory.createLineBorder(new Color(185, 185, 255), 2),
														 BorderFactory.createEmptyBorder(0, 1, 0, 1));
    public static final Border FOCUSED_BORDER = BorderFactory.createCompoundBorder(
														 BorderFactory.createLineBorder(Color.blue, 2),
														 BorderFactory.createEmptyBorder(0, 1, 0, 1));
    
    
    // ==================================
    // instance fields
    //
    protected DTBNodeObject   nodeObject;
    protected boolean         selected;
    protected boolean         focused;
    
    public DTBNodeView(DTBNodeObject nodeObject) 
    {
    	this(nodeObject, null);
    
    }
    
    public DTBNodeView(DTBNodeObject nodeObject, Icon icon) 
    {
        super();
        
        // The icon is set before the text. The two flag calls then apply the transparent default
        // border, and the white background shows only while the label is opaque.
        setIcon(icon);
        setNodeObject(nodeObject);
        
        setBackground(Color.white);
        setSelected(false);
        setFocused(false);
    }
    
    
    
    public void setNodeObject(DTBNodeObject  nodeObject)
    {
        
        this.nodeObject = nodeObject;
        this.setText(getLabelText(this.nodeObject)); 
        
    }
    
    public DTBNodeObject getNodeObject()
    {
        return nodeObject;
    }
    public void setSelected( boolean selected)
    {
        this.selected = selected;

        // With both flags false the label is transparent and takes the default border. Otherwise
        // it is opaque, and the focused border is applied last, so it wins when both flags are
        // set.
        if ( !this.selected && !focused )
        {
            setOpaque(false);
            setBorder(DEFAULT_BORDER);
            
        } 
        else 
        {
            setOpaque(true);
            
            if (this.selected)
            {
                setBorder(SELECTED_BORDER);
            }
            if (focused) 
            { 
                setBorder(FOCUSED_BORDER); 
            } 
            
        } // end of if ( !this.selected )
        
        
        this.revalidate();
        this.repaint();		

    }
    
    public boolean isSelected()
    { 
        return selected; 
    }
    
    public void setFocused( boolean focused)
    {
        this.focused = focused;
        
        // Same rule as setSelected, reading the stored selected flag.
        if ( !selected && !this.focused )
        {
            setOpaque(false);
            setBorder(DEFAULT_BORDER);
            
        } 
        else 
        {
            setOpaque(true);
            
            if (selected)
            {
                setBorder(SELECTED_BORDER);
            }
            if (this.focused) 
            { 
                setBorder(FOCUSED_BORDER); 
            } 
            
        } // end of if ( !selected && !this.focused )
        
        
        this.revalidate();
        this.repaint();		

    }
    
    public boolean isFocused()
    { 
        return focused; 
    } 
    
    
    // ==================================
    // helper
    //
    
    protected String getLabelText(DTBNodeObject  aNodeObject)
    {
        
        // A null node object shows the placeholder "< ? >" instead of a text.
        if (aNodeObject != null)
        {
            
            return aNodeObject.getNodeObjectText();
            
        } // end of if (aNodeObject != null)
        
        
        return "< ? >";
        
        
    }
    
}
