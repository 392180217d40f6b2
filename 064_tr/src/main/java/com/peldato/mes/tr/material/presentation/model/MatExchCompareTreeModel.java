/*
 * Plain DefaultTreeModel subclass: the constructor hands the root node to the superclass and
 * overrides nothing, so all tree behavior is inherited.
 */
package com.peldato.mes.tr.material.presentation.model;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * TreeModel für den Materialtausch-Vergleich
 */
public class MatExchCompareTreeModel extends DefaultTreeModel {

    private static final long serialVersionUID = 3516017502697854673L;

    // Constructor
    public MatExchCompareTreeModel (TreeNode root) {
        
        super (root);

    }
}
