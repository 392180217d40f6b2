/*
 * Contract the capacity tree picker offers to KapLoadSaveDialog: its master key, the info texts,
 * the selected tree nodes, and ways to apply or trigger a tree selection.
 */
package com.peldato.mes.gui.tree;

import javax.swing.tree.DefaultMutableTreeNode;

public interface KapTreePickerInterface {

    public abstract String getMaster();

    public abstract void setMaster(String master);

    public abstract String getInfoText();

    public abstract void setInfoText(String infoText);

    public abstract String getAutoInfoText();

    public abstract void setAutoInfoText(String autoInfoText);

    public abstract DefaultMutableTreeNode[] getSelectedObjects();

    public abstract void setTreeSelection(Object value);

    public abstract void doTreeSelection();

}
