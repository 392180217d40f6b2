/*
 * Table-cell marker for a test plan text reference. An id above 0 shows one icon, and a
 * double-click opens a view-mode info text panel filled with the lines the editor controller
 * returns for that id; any other id shows the other icon and ignores clicks.
 */
package com.peldato.mes.gui.tp.editor.presentation.model;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.tp.editor.presentation.control.TestplanEditorController;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

public class TPTxtCellMarker implements EasyWorksDefaultCellMarker {

    private static ImageIcon iconOff = ResourcePool.getInstance().getImageIcon(67038);
    private static ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(67097);
    private long tpTxtId;
    static final int MODE_VIEW = 2;

    public TPTxtCellMarker(long aTPTxtId) {
        this.tpTxtId = aTPTxtId;
    }

    @Override
    public ImageIcon getImageIcon() {
        if (tpTxtId > 0) {
            return iconOn;
        } else {
            return iconOff;
        }
    }

    @Override
    public String getPrintOutput() {
        return toString();
    }

    @Override
    public void onDoubleClick(MouseEvent mouseEvent) {
        if (tpTxtId > 0) {
            // The panel is created in MODE_VIEW and is shown only after its initial text has been
            // set from the controller's lines.
            InfoTxtPanel infoPanel = new InfoTxtPanel(MesContext.instance().getFrame(), MODE_VIEW);

            List<String> ret = null;
            ret = TestplanEditorController.getInstance().getTpTxtData(tpTxtId);

            infoPanel.setInitialMessageText(ret);
            infoPanel.setVisible(true);

        }

    }

    @Override
    public String toString() {
        return " ";
    }

}
