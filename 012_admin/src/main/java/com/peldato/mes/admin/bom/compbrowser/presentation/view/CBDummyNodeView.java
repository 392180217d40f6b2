/*
 * A tree-node label for placeholder nodes that shows fixed text, because such a node has no user
 * data to show.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBDummyNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;

import javax.swing.Icon;

public class CBDummyNodeView extends CBNodeView {

    // constructor(s)
    public CBDummyNodeView(CBDummyNode cbDummyNode, boolean selected, Icon icon) {
        super(cbDummyNode, selected, icon);
    }

    /**
     * Called from the CBNodeView constructor through setNode, so it must not rely on fields of
     * this subclass.
     */
    protected String getLabelText(CBTreeNode node) {
        // a dummy node hasn't any user data to display
        return "<DUMMY NODE>";
    }
}
