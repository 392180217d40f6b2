/*
 * Builds the check-box tree label for a BOM node as artikel and getArtikelBez(true) joined by " -
 * ".
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;

import javax.swing.Icon;

public class BOMNodeVariantView extends CBCheckBoxNodeView {

    public BOMNodeVariantView(BOMNode bomNode, boolean selected, Icon icon) {
        super(bomNode, selected, icon);
    }


    protected String getLabelText(CBTreeNode node) {
        String nodeText = "<BOM>";

        if (node instanceof BOMNode) {
            BOMNode BOM_NODE = (BOMNode)node;
            StkHeaderInfo STK_INFO = BOM_NODE.getStkHeaderInfo();

            // "<BOM>" stays when the node is not a BOMNode or carries no header info.
            if (STK_INFO != null)
                nodeText = STK_INFO.artikel + " - " + STK_INFO.getArtikelBez(true);
        }

        return nodeText;
    }

}
