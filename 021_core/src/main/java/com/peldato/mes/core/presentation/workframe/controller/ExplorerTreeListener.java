/*
 * Listener contract whose single callback receives a selection path and returns an array of tree
 * nodes.
 */
package com.peldato.mes.core.presentation.workframe.controller;

import java.util.EventListener;

import javax.swing.tree.DefaultMutableTreeNode;

public interface ExplorerTreeListener extends EventListener {
    public DefaultMutableTreeNode[] selectionChanged(Object path);
}
