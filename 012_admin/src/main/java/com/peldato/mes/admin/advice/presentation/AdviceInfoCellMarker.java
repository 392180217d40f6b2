package com.peldato.mes.admin.advice.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.glo.AdviceConfirmation;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Icon for cell to show that an extended info text is present
 */
public class AdviceInfoCellMarker implements EasyWorksDefaultCellMarker, Resources.Images {

    /** the advice to inspect */
    private AdviceConfirmation advice;

    /** pre-defined icons */
    private ImageIcon ICON_INFO;
    private ImageIcon ICON_INFO_DISABLED;

    private ResourcePool res;

    /**
     * Constructor
     *
     * @param advice the advice to inspect
     */
    public AdviceInfoCellMarker(AdviceConfirmation advice, ResourcePool res) {

        this.advice = advice;
        this.res = res;

        ICON_INFO = new ImageIcon(res.getImage(66451));
        ICON_INFO_DISABLED = new ImageIcon(res.getImage(66452));
    }

    public ImageIcon getImageIcon() {
        // The info icon shows only when the first text line exists and is non-empty; later lines
        // alone do not count.
        if (advice.getTxt() != null && advice.getTxt().length > 0 && advice.getTxt()[0] != null &&  advice.getTxt()[0].length() > 0) {
            return ICON_INFO;
        }
        else {
            return ICON_INFO_DISABLED;
        }
    }

    /**
     * Shows the advice text in a dialog if a text is present
     * @param mouseEvent Das Mouse-Event
     */
    @Override
    public void onDoubleClick(MouseEvent mouseEvent) {
        // The event is consumed only when a dialog is shown, so other double-click handling still
        // runs when no text is present.
        if (advice.getTxt() != null && advice.getTxt().length > 0 && advice.getTxt()[0] != null &&  advice.getTxt()[0].length() > 0) {
            mouseEvent.consume();

            AdviceConfirmationTextDialog dialog = new AdviceConfirmationTextDialog(res);
            dialog.setAdviceText(advice.getTxt());
            dialog.setVisible(true);
        }
    }

    /**
     * Return the the specific string to be shown in the cell
     * @return
     */
    @Override
    public String toString()  {
        // A single space keeps the cell text blank so only the icon is visible.
        return " ";
    }

    public String getPrintOutput() {
        String ret = "";
        if (advice.getTxt() == null) {
            return ret;
        }
        // Each line is followed by an HTML break, so the result always ends with one; null lines
        // print as "null".
        for (String txt: advice.getTxt()) {
            ret += txt + "<BR>";
        }
        return ret;
    }


}
