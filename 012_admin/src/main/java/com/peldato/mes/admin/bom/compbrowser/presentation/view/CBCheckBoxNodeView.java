/*
 * Draws a tree node as a panel: a check box in a raised-bevel box on the left and an icon label in
 * the center. The check box follows the tree, not user clicks. It is ticked only when the node's
 * parent is a CBVariantTreeNode whose selected variant is this node, and it is recomputed whenever
 * the node or the selection is set. Subclasses supply the label text by overriding getLabelText.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBVariantTreeNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * CBCheckBoxNodeView.java  - implementiert einen CheckBoxNode
 */

public class CBCheckBoxNodeView extends JPanel {

  BorderLayout lyNodeView = new BorderLayout();
  JPanel pnRbNode = new JPanel();
  FlowLayout lyNode = new FlowLayout();
  JCheckBox cbxNode = new JCheckBox();
  JLabel lbNodeText = new JLabel();
  Border boRbNode;
  protected CBTreeNode node;
  protected boolean selected;

  public CBCheckBoxNodeView(CBTreeNode node, boolean selected, Icon icon) {
    // jbInit must run first because setNode writes to lbNodeText. setNode calls the overridable
    // getLabelText during construction, before any subclass field initializers have run.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    setNode(node);
    lbNodeText.setIcon(icon);
    setSelected(selected);
  }

  protected void jbInit() throws Exception {
    //instances
    boRbNode = BorderFactory.createEmptyBorder();

    //container
    this.setLayout(lyNodeView);
    pnRbNode.setLayout(lyNode);
    lyNode.setHgap(0);
    lyNode.setVgap(0);
    pnRbNode.setBorder(BorderFactory.createRaisedBevelBorder());

    //controls
    cbxNode.setBorder(boRbNode);
    cbxNode.setName("cbxNode");

    this.setOpaque(false);
    // The outer panel is transparent, and the label paints this white background only while
    // selected, when it is made opaque.
    lbNodeText.setBackground(Color.white);

    this.add(pnRbNode, BorderLayout.WEST);
    pnRbNode.add(cbxNode, null);
    this.add(lbNodeText, BorderLayout.CENTER);
  }


  public void setNode(CBTreeNode node) {
    this.node = node;
    lbNodeText.setText(getLabelText(this.node));
    updateCheckBoxState();
    // The layout is revalidated because a new label text can change the preferred width.
    this.revalidate();
    this.repaint();
  }

  public CBTreeNode getNode() {
    return node;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;

    // Both borders are one pixel wide, so selecting or deselecting does not change the label's
    // size.
    if (this.selected) {
      lbNodeText.setOpaque(true);
      lbNodeText.setBorder(BorderFactory.createLineBorder(Color.red, 1));
    }
    else {
      lbNodeText.setOpaque(false);
      lbNodeText.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
    }

    updateCheckBoxState();
    this.revalidate();
    this.repaint();
  }

  public boolean isSelected() {
    return selected;
  }

  private void updateCheckBoxState() {
    // For example, if this node is the second child of a CBVariantTreeNode whose selected variant
    // is the first child, the box is cleared. Any other parent, or a null node, also clears it.
    if (node != null && node.getParent() instanceof CBVariantTreeNode) {
      CBVariantTreeNode PARENT = (CBVariantTreeNode)node.getParent();

      if (node == PARENT.getSelectedVariant()) {
        cbxNode.setSelected(true);
      }
      else {
        cbxNode.setSelected(false);
      }
    }
    else {
      cbxNode.setSelected(false);
    }
  }

  public JCheckBox getNodeCheckBox() {
    return cbxNode;
  }

  public JLabel getNodeLabel() {
    return lbNodeText;
  }

  /**
   * The base label is blank; subclasses override this to supply the text.
   */
  protected String getLabelText(CBTreeNode aNode) {
    return "";
  }
}
