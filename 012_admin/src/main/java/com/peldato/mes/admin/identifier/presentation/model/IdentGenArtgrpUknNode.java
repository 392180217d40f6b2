/*
 * Wraps one GloArtgrpUknDO as a tree node whose parent and children are IdentGenAdisUknNode, the
 * mirror of that class, so the two node kinds can nest under each other. The node takes its color
 * from the validity of the record's SnrIdentGenHead and shows getArtgrp() as its text. Its tooltip
 * is resolved once per node, and equality depends on the wrapped record alone.
 */
package com.peldato.mes.admin.identifier.presentation.model;

import com.peldato.gui.tree.GuiTreeRenderer;
import com.peldato.mes.core.domain.entity.GloArtgrpUknDO;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class IdentGenArtgrpUknNode extends IdentGenBaseNode<IdentGenAdisUknNode, IdentGenAdisUknNode>{
    
    private GloArtgrpUknDO userObject;
    
    public static ImageIcon ICON = ResourcePool.getInstance().getImageIcon(76459);
    public static ImageIcon ICON_BRICK = ResourcePool.getInstance().getImageIcon(76462);
    private String tooltip;
    
    public IdentGenArtgrpUknNode ( GloArtgrpUknDO aUserObject) {
        userObject = aUserObject;
        // Resolved once here and returned unchanged by getToolTip afterwards.
        tooltip = new ResourceString(78188).toString();
        // Requires getSnrIdentGenHead() and its validity to be non-null, otherwise construction
        // fails.
        super.setColor(userObject.getSnrIdentGenHead().getValidity().getColor());
    }

    public GloArtgrpUknDO getUserObject() {
        return userObject;
    }
    
    @Override
    public String toString() {
        return userObject.getArtgrp();
    }

    public String getToolTip() {
        return tooltip;
    }

    @Override
    public boolean equals(Object obj) {
        if ( obj == null ) {
            return false;
        }
        if ( getClass() != obj.getClass() ) {
            return false;
        }
        final IdentGenArtgrpUknNode other = (IdentGenArtgrpUknNode) obj;
        // Same rule as the part node: the same reference or equal records, with parent and
        // children ignored. hashCode uses only this field too, so equal nodes hash alike.
        if ( this.userObject != other.userObject && (this.userObject == null || !this.userObject.equals(other.userObject)) ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 47 * hash + ( this.userObject != null ? this.userObject.hashCode() : 0 );
        return hash;
    }
    
    public static class Renderer extends GuiTreeRenderer<IdentGenArtgrpUknNode>{

        @Override
        public Icon getIcon(IdentGenArtgrpUknNode value, boolean isLeaf, boolean isOpen) {
            // An isolated node, with no children and no parent, gets ICON. A node with a parent or
            // with children gets ICON_BRICK.
            if (value.getChildCount() <= 0 && value.getParent() == null){
                return ICON;
            } else{
                return ICON_BRICK;
            }     
            
        }
    };
}
