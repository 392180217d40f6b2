/*
 * Exposes each FailuredataNode's getChildren list as its tree children. A node is treated as a
 * leaf when its getChildCount is 0, so both methods must agree on the same children.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.gui.tree.GuiDefaultTreeModel;

import java.util.List;

/**
 * Enthält alle Fehlerartdaten zur Darstellung im Baum.
 * 
 */
public class FailureDataTreeModel extends GuiDefaultTreeModel<FailuredataNode, FailuredataNode> {

    /** serialVersionUID */
    private static final long serialVersionUID = -7423068570362023456L;

    @Override
    public List<FailuredataNode> getChildren(FailuredataNode node) {
        return node.getChildren();
    }

    @Override
    public boolean hasChildren(FailuredataNode node) {
        return node.getChildCount() > 0;
    }
}
