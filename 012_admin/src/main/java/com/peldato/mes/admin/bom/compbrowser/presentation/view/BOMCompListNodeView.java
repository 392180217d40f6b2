/*
 * Builds the tree label for a component-list node: "BOM Components" by default, or a component
 * count and item text taken from the parent BOM's header info.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMCompListNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;

import javax.swing.Icon;

public class BOMCompListNodeView extends CBNodeView {

  public BOMCompListNodeView(BOMCompListNode bomCompListNode, boolean selected,
                             Icon icon) {
    super(bomCompListNode, selected, icon);
  }

  protected String getLabelText(CBTreeNode node) {
    String nodeText = "BOM Components";

    if (node instanceof BOMCompListNode) {
      BOMCompListNode BCN = (BOMCompListNode)node;

      // Only a BOMNode parent changes the text. For example, cntComponent 4 gives "[4] BOM
      // component(s) for " followed by getArtikelBez(true); any other parent keeps the default.
      if (BCN.getParent() instanceof BOMNode) {
        BOMNode BOM_NODE = (BOMNode)BCN.getParent();
        StkHeaderInfo STK_INFO = BOM_NODE.getStkHeaderInfo();
        nodeText =
            "[" + STK_INFO.cntComponent + "] BOM component(s) for " + STK_INFO.getArtikelBez(true);
      }
    }

    return nodeText;
  }
}
