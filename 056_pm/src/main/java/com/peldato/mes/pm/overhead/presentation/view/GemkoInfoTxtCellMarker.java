/*
 * Table cell marker for an info text: it shows an icon that depends on the text code, prints the
 * info text, and forwards a double click to a given button. The icon and the double click only
 * work when isMdeCondition is true; the printed text is always shown.
 */
package com.peldato.mes.pm.overhead.presentation.view;

import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class GemkoInfoTxtCellMarker implements EasyWorksDefaultCellMarker {
    private ImageIcon iconOff, iconOn;
    private long txtCode;
    static final int MODE_VIEW = 2;
    private JButton btn;
    private boolean isMdeCondition;
    private String infoText = "";

    public GemkoInfoTxtCellMarker(final long aBdeInfoTxtTxtCode, String infoText, final JButton aButton, boolean aIsMdeCondition) {
        // A null infoText keeps the empty default, so toString and getPrintOutput never return
        // null.
        if (infoText != null) {
            this.infoText = infoText;
        }

        txtCode = aBdeInfoTxtTxtCode;
        btn = aButton;
        isMdeCondition = aIsMdeCondition;
        iconOff = ResourcePool.getInstance().getImageIcon(67038);
        iconOn = ResourcePool.getInstance().getImageIcon(67097);
    }

    public ImageIcon getImageIcon() {
        // No icon is shown unless isMdeCondition is true.
        if (!isMdeCondition)
            return null;

        // A positive txtCode selects the "on" icon; zero or a negative code selects the "off"
        // icon.
        if (txtCode > 0)
            return iconOn;
        else
            return iconOff;
    }

    public String getPrintOutput() {
        return toString();
    }

    /**
     * The double click is turned into a click on the button given to the constructor, so the
     * button's own listeners do the work.
     */
    public void onDoubleClick(MouseEvent mouseEvent) {
        if (isMdeCondition) {
            btn.doClick();
        }
    }

    @Override
    public String toString() {
        return infoText;
    }
}
