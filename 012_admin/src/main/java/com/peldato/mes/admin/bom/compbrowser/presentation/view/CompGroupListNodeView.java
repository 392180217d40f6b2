/*
 * Renders a component-group list tree node. Its label shows how many component groups there are
 * and an article description, both taken from the parent BOM node's header info.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompGroupListNode;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;

import javax.swing.Icon;

public class CompGroupListNodeView extends CBNodeView {
  //~ Constructors using field initializers --------------------------------------------------------

  public CompGroupListNodeView(CompGroupListNode compGroupListNode, boolean selected, Icon icon) {
    super(compGroupListNode, selected, icon);

  }

  //~ Methods --------------------------------------------------------------------------------------

  protected String getLabelText( CBTreeNode node ) {
    // This fixed text is kept when the node is not a CompGroupListNode or its parent is not a
    // BOMNode.
    String labelText = "Components (grouped)";

    if( node instanceof CompGroupListNode ) {
      CompGroupListNode cGLN = (CompGroupListNode) node;

      if( cGLN.getParent() instanceof BOMNode ) {
        BOMNode bOMNode = ( BOMNode ) cGLN.getParent();

        StkHeaderInfo sTK_INFO = bOMNode.getStkHeaderInfo();

        // For example, with cntCompGrp 3 this gives "[3] grouped Component(s) for " followed by
        // the getArtikelBez(true) text.
        labelText = "[" + sTK_INFO.cntCompGrp + "] grouped Component(s) for " + sTK_INFO.getArtikelBez( true );

      }
    }

    return labelText;
  }
}
