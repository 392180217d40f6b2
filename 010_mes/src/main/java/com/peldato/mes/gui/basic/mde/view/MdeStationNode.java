/*
 * A tree node that wraps an MdeStationNodeObject and always reports itself as a leaf that allows
 * no children. The typed object is kept in info as well as being passed to the superclass as the
 * user object. The add and remove overrides only delegate to the superclass.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.gui.tree.GuiTreeNode;

public class MdeStationNode extends GuiTreeNode {

    /** 
     * generated serialVersionUID
     */
    private static final long serialVersionUID = 2514686475916772710L;
    
    /**
     * Holds the same object given to super, kept with its exact type so getInfo needs no cast.
     */
    private MdeStationNodeObject info;

    public MdeStationNode(MdeStationNodeObject info) {
        super(info);
        this.info = info;
    }


    /**
     * Returns the info.
     */
    public MdeStationNodeObject getInfo() {
        return info;
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.gui.tree.GuiTreeNode#isLeaf()
     */
    public boolean isLeaf() {
        return true;
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.gui.tree.GuiTreeNode#getAllowsChildren()
     */
    public boolean getAllowsChildren() {
        return false;
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.gui.tree.GuiTreeNode#add(com.peldato.gui.tree.GuiTreeNode)
     */
    public void add(GuiTreeNode child) {
        super.add(child);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.gui.tree.GuiTreeNode#remove(com.peldato.gui.tree.GuiTreeNode)
     */
    public void remove(GuiTreeNode child) {
        super.remove(child);
    }
}
