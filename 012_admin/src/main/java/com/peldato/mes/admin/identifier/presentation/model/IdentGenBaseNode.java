/*
 * Generic tree node shared by the identifier-generator nodes. P fixes the parent's node type, C
 * fixes the children's, and ColorValue holds the color that subclasses set.
 */
package com.peldato.mes.admin.identifier.presentation.model;

import com.peldato.gui.feature.ToolTipEnabled;
import com.peldato.gui.util.ColorValue;
import com.peldato.resource.ResourceString;

import java.util.LinkedList;
import java.util.List;

public abstract class IdentGenBaseNode<P extends IdentGenBaseNode, C extends IdentGenBaseNode> extends ColorValue implements ToolTipEnabled<IdentGenBaseNode> {

    /**
     * Keeps insertion order. getChildren returns this live list, so children added through it skip
     * addChild and get no parent.
     */
    private LinkedList<C> children = new LinkedList<C>();
    private P parent;

    public List<C> getChildren() {
        return this.children;
    }

    public int getChildCount() {
        return this.children.size();
    }

    public void addChild(C child) {
        // The parent link is set before the child is appended. Adding the same child twice lists
        // it twice.
        child.setParent(this);
        this.children.add(child);
    }
    
    public P getParent() {
        return parent;
    }
    
    public void setParent(P aParent){
        this.parent = aParent;
    }

    public IdentGenBaseNode setToolTip(ResourceString toolTip) {
        return this;
    }
}
