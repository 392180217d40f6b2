/*
 * Extends the flag renderer with an info icon to the right of the checkbox. When the inherited
 * checkbox is selected after setValue, it shows the caption given at construction and the icon.
 * Otherwise the text is cleared and the icon hidden.
 */
package com.peldato.mes.admin.bom.presentation.view;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class BEFlagInfoCellRenderer extends BEFlagPropertyCellRenderer {
    protected final ImageIcon INFO_ICON = resPool.getImageIcon(67097);

    JLabel lbInfoIcon = new JLabel();

    protected String infoText = "";

    public BEFlagInfoCellRenderer(String infoText) {
        this.infoText =infoText;
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        lbInfoIcon.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 2));
        lbInfoIcon.setIcon(INFO_ICON);
        lbInfoIcon.setBackground(Color.white);
        lbInfoIcon.setOpaque(true);

        pnRenderer.add(lbInfoIcon, BorderLayout.EAST);
    }

    /**
     * The superclass runs first so cbxFlagView reflects the new value before the caption and icon
     * are chosen.
     */
    protected void setValue(Object value) {
        super.setValue(value);
        if (cbxFlagView.isSelected()) {
            cbxFlagView.setText(infoText);
            lbInfoIcon.setVisible(true);
        } else {
            cbxFlagView.setText("");
            lbInfoIcon.setVisible(false);
        }
    }
}
