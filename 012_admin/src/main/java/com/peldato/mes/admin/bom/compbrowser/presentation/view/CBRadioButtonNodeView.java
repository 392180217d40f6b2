/*
 * A tree-node renderer that puts a radio button to the left of an icon label. The button is
 * checked only when the node is the selected variant of its CBVariantTreeNode parent. setNode sets
 * the label text and setSelected sets the selection frame, and both re-derive the button state
 * from the node's parent. Subclasses supply the text by overriding getLabelText.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBVariantTreeNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;

public class CBRadioButtonNodeView extends JPanel {

    BorderLayout lyNodeView = new BorderLayout();
    JPanel pnRbNode = new JPanel();
    FlowLayout lyNode = new FlowLayout();
    JRadioButton rbNode = new JRadioButton();
    Border boRbNode;
    JLabel lbNodeText = new JLabel();

    protected CBTreeNode node;
    protected boolean selected;

    // constructor(s)
    public CBRadioButtonNodeView(CBTreeNode node, boolean selected, Icon icon) {

        // The components are laid out before setNode and setSelected run, so the text, icon and
        // frame are applied to a panel that is already built.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setNode(node);
        lbNodeText.setIcon(icon);
        setSelected(selected);
    }

    protected void jbInit() throws Exception {
        boRbNode = BorderFactory.createEmptyBorder();
        this.setLayout(lyNodeView);
        pnRbNode.setLayout(lyNode);
        lyNode.setHgap(0);
        lyNode.setVgap(0);
        pnRbNode.setBorder(BorderFactory.createRaisedBevelBorder());
        rbNode.setBorder(boRbNode);
        // The outer panel is transparent. The label turns opaque only while selected, so just the
        // label shows the white background.
        setOpaque(false);
        lbNodeText.setBackground(Color.white);
        this.add(pnRbNode, BorderLayout.WEST);
        pnRbNode.add(rbNode, null);
        this.add(lbNodeText, BorderLayout.CENTER);
    }

    public void setNode(CBTreeNode node) {
        this.node = node;
        lbNodeText.setText(getLabelText(this.node));
        // Recomputed here because a different node may have a different parent or a different
        // selected variant.
        updateRadioButtonState();

        revalidate();
        repaint();
    }

    public CBTreeNode getNode() {
        return node;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;

        if (this.selected) {
            lbNodeText.setOpaque(true);
            lbNodeText.setBorder(BorderFactory.createLineBorder(Color.red, 1));
        } else {
            lbNodeText.setOpaque(false);
            lbNodeText.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        }

        // Recomputed again, but the radio state depends only on the node's parent, not on the
        // selected flag.
        updateRadioButtonState();

        revalidate();
        repaint();
    }

    public boolean isSelected() {
        return selected;
    }

    private void updateRadioButtonState() {
        // A null node, or a node whose parent is not a variant node, always shows an unchecked
        // button.
        if (node != null && node.getParent() instanceof CBVariantTreeNode) {
            CBVariantTreeNode parent = (CBVariantTreeNode) node.getParent();
            // Identity comparison: the button is checked only if the parent returns this exact
            // node object as its selected variant.
            if (node == parent.getSelectedVariant())
                rbNode.setSelected(true);
            else
                rbNode.setSelected(false);
        } else
            rbNode.setSelected(false);
    }

    /**
     * This class adds no listener to the radio button, so clicks on it change nothing in the model
     * unless outside code attaches a listener through this getter.
     */
    public JRadioButton getNodeRadioButton() {
        return rbNode;
    }

    public JLabel getNodeLabel() {
        return lbNodeText;
    }

    // subclasses override this method to supply the label text
    protected String getLabelText(CBTreeNode aNode) {
        return "";
    }
}
