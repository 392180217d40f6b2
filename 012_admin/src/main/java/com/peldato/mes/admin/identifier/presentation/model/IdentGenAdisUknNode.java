/*
 * Wraps one GloAdisUknDO as a tree node whose parent and children are both IdentGenArtgrpUknNode.
 * The node is tinted with the validity color of the record's SnrIdentGenHead and labelled by
 * getArtikel(). Equality and hashing look only at the wrapped record, so two nodes around equal
 * records compare equal wherever they sit in the tree. The nested Renderer picks one of two icons
 * from the node's position.
 */
package com.peldato.mes.admin.identifier.presentation.model;

import com.peldato.gui.tree.GuiTreeRenderer;
import com.peldato.mes.core.domain.entity.GloAdisUknDO;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class IdentGenAdisUknNode extends IdentGenBaseNode<IdentGenArtgrpUknNode, IdentGenArtgrpUknNode>{
    
    private GloAdisUknDO userObject;
    
    public static ImageIcon ICON_BRICK = ResourcePool.getInstance().getImageIcon(76120);
    public static ImageIcon ICON_BRICK_ADD = ResourcePool.getInstance().getImageIcon(76122);
    
    /**
     * Reads the color through getSnrIdentGenHead().getValidity(), so the record must carry a head
     * with a validity; a null anywhere on that chain fails construction.
     */
    public IdentGenAdisUknNode ( GloAdisUknDO aUserObject) {
        userObject = aUserObject;
        super.setColor(userObject.getSnrIdentGenHead().getValidity().getColor());
    }

    public GloAdisUknDO getUserObject() {
        return userObject;
    }
    
    @Override
    public String toString() {
        return userObject.getArtikel();
    }

    /**
     * A new ResourceString is resolved on every call, while the artgrp node resolves its tooltip
     * once and the alternative node once per class.
     */
    public String getToolTip() {
        return new ResourceString(70070).toString();
    }
    
    @Override
    public boolean equals(Object obj) {
        if ( obj == null ) {
            return false;
        }
        if ( getClass() != obj.getClass() ) {
            return false;
        }
        final IdentGenAdisUknNode other = (IdentGenAdisUknNode) obj;
        // Identical references, including both null, pass; otherwise the record's own equals
        // decides. Parent and children play no part, and hashCode uses the same single field, so
        // equal nodes hash alike.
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
    
    public static class Renderer extends GuiTreeRenderer<IdentGenAdisUknNode>{

        @Override
        public Icon getIcon(IdentGenAdisUknNode value, boolean isLeaf, boolean isOpen) {
            // A standalone node with no children and no parent gets ICON_BRICK. A node with a
            // parent or at least one child gets ICON_BRICK_ADD, so a childless node under a parent
            // still shows ICON_BRICK_ADD.
            if (value.getChildCount() <= 0 && value.getParent() == null){
                return ICON_BRICK;
            } else{
                return ICON_BRICK_ADD;
            }
        }
    };
}
