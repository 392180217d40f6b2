/*
 * Tree label for a BOM variant node; the text is always the fixed "<BOM Variants>", whatever the
 * node holds.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMVariantNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;

import javax.swing.Icon;

public class BOMVariantNodeView extends CBNodeView {
    public BOMVariantNodeView(BOMVariantNode bomVariantNode, boolean selected, Icon icon) {
        super(bomVariantNode, selected, icon);
    }


    protected String getLabelText(CBTreeNode node) {
        return "<BOM Variants>";
    }

}
