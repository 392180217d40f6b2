/*
 * Builds the tree label for a BOM node from its header info: artikel, stk_vers and
 * getArtikelBez(true).
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;

import javax.swing.Icon;

public class BOMNodeView extends CBNodeView {

    public BOMNodeView(BOMNode bomNode, boolean selected, Icon icon) {
        super(bomNode, selected, icon);
    }


    protected String getLabelText(CBTreeNode node) {
        String nodeText = "<BOM>";

        if (node instanceof BOMNode) {
            BOMNode BOM_NODE = (BOMNode)node;
            StkHeaderInfo STK_INFO = BOM_NODE.getStkHeaderInfo();

            if (STK_INFO != null) {
                // For example, artikel "A100" with stk_vers 3 gives "A100, V. 3 - " followed by
                // getArtikelBez(true). "<BOM>" stays when the node is not a BOMNode or its header
                // info is null.
                nodeText = STK_INFO.artikel + ", V. " + STK_INFO.stk_vers + " - " +
                    STK_INFO.getArtikelBez(true);
            }
        }

        return nodeText;
    }

}
