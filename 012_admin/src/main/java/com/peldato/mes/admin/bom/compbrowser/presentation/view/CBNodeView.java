/*
 * A JLabel that renders one CBTreeNode, with text supplied by subclasses through getLabelText and
 * selection shown as an opaque white background with a red frame.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * The base version returns an empty label text. The root and dummy subclasses override
 * getLabelText to give their nodes text.
 */
public class CBNodeView extends JLabel {

    protected CBTreeNode node;
    protected boolean selected;

    // constructor(s)
    public CBNodeView(CBTreeNode node, boolean selected, Icon icon) {
        setNode(node);
        this.setIcon(icon);
        setBackground(Color.white);
        setSelected(selected);
    }

    public void setNode(CBTreeNode node) {
        this.node = node;
        // The label text is computed once, when the node is set. Changes inside the node show up
        // only after setNode is called again.
        setText(getLabelText(this.node));
    }

    public CBTreeNode getNode() {
        return node;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        if (this.selected) {
            setOpaque(true);
            setBorder(BorderFactory.createLineBorder(Color.red, 1));
            this.setFont(new Font("Dialog", Font.PLAIN, 12));
        } else {
            setOpaque(false);
            // The 1-pixel empty border matches the 1-pixel red line border of the selected state,
            // so toggling selection does not change the label's size or shift its neighbours.
            setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            this.setFont(new Font("Dialog", Font.PLAIN, 12));
        }

        revalidate();
        repaint();
    }

    public boolean isSelected() {
        return selected;
    }

    // subclasses override this method to supply the label text
    protected String getLabelText(CBTreeNode aNode) {
        return "";
    }
}
