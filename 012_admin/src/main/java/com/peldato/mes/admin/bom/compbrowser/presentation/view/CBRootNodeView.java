/*
 * A tree-node label for CBRootNode that shows the text the root node itself supplies.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBRootNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;

import javax.swing.Icon;

public class CBRootNodeView extends CBNodeView {

    // constructor(s)
    public CBRootNodeView(CBRootNode cbRootNode, boolean selected, Icon icon) {
        super(cbRootNode, selected, icon);
    }

    /**
     * The cast requires that the node given to setNode is a CBRootNode. Any other node type throws
     * a ClassCastException here.
     */
    protected String getLabelText(CBTreeNode node) {

        // a root node has its own label text
        CBRootNode rootNode = (CBRootNode) node;
        return rootNode.getNodeText();
    }
}
