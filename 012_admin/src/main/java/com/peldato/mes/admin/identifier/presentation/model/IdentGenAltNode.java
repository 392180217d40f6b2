/*
 * Represents one generator alternative (GloIdentGenAltDO) in the tree, below an IdentGenHeadNode
 * and above one IdentGenNode per generator passed in. The alternative counts as the default when
 * its id matches the parent's getDefaultIdentGenAlt(), and both the tooltip and the renderer icon
 * switch on that test. Tooltip, icon, equals and hashCode all call getParent(), so the node must
 * be attached to a head before it is shown, compared or put in a hashed collection.
 */
package com.peldato.mes.admin.identifier.presentation.model;

import com.peldato.gui.tree.GuiTreeRenderer;
import com.peldato.mes.core.domain.entity.GloIdentGenAltDO;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class IdentGenAltNode extends IdentGenBaseNode<IdentGenHeadNode, IdentGenNode> {
    
    public static ImageIcon ICON_DEFAULT = ResourcePool.getInstance().getImageIcon(76495);
    public static ImageIcon ICON = ResourcePool.getInstance().getImageIcon(76492);
    
    private GloIdentGenAltDO userObject;
    
    /**
     * Both tooltip texts are resolved once, when the class loads, and every instance shares them.
     */
    private static String tooltipDefaultAlternative = new ResourceString(84099).toString();
    private static String tooltip = new ResourceString(84292).toString();

    /**
     * Each generator becomes a child through addChild, which also sets the new IdentGenNode's
     * parent to this node. Child order follows the list order, and an empty list gives a node
     * without children.
     */
    public IdentGenAltNode ( GloIdentGenAltDO aUserObject, List<GloIdentGenDO> aGenList) {
        userObject = aUserObject;   
        for (GloIdentGenDO gen : aGenList) {
            super.addChild(new IdentGenNode(gen));
        }
    }

    public GloIdentGenAltDO getUserObject() {
        return userObject;
    }

    public String getToolTip(){
        // Same default test as the renderer. It needs a parent whose user object is set.
        if(this.userObject.getId() == this.getParent().getUserObject().getDefaultIdentGenAlt()){
            return tooltipDefaultAlternative;
        }else{
            return tooltip;
        }
    }

    @Override
    public String toString() {
        return userObject.getName() + "(" + userObject.getCode() + ")";
    }
    
    @Override
    public boolean equals(Object obj) {        
        if ( obj == null ) {
            return false;
        }
        if ( getClass() != obj.getClass() ) {
            return false;
        }
        final IdentGenAltNode other = (IdentGenAltNode) obj;
        if ( this.userObject != other.userObject && (this.userObject == null || !this.userObject.equals(other.userObject)) ) {
            return false;
        }
        // Equal records are not enough: the nodes must also hang under equal parents, so the same
        // alternative under two different heads counts as two different nodes.
        if ( !this.getParent().equals(other.getParent()) ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The returned value comes from the parent's hash code. Nodes that are equal have equal
        // parents, so they still hash alike.
        int hash = 3;
        hash = 97 * hash + ( this.userObject != null ? this.userObject.hashCode() : 0 );
        hash = 97 * this.getParent().hashCode();
        return hash;
    }

    
    public static class Renderer extends GuiTreeRenderer<IdentGenAltNode>{

        @Override
        public Icon getIcon(IdentGenAltNode value, boolean isLeaf, boolean isOpen) {
            // The default alternative gets ICON_DEFAULT and every other alternative under that
            // head gets ICON.
            if (value.getUserObject().getId() == value.getParent().getUserObject().getDefaultIdentGenAlt()){
                return ICON_DEFAULT;
            } else{
                return ICON;
            }
        }
    }
}
