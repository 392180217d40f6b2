/*
 * Shows the first entry of a text list as the cell text, and offers the full list in an
 * InfoTxtPanel when there are at least two entries. The id constructor fetches the list from
 * MaterialServicesService while the object is being built, so each such instance costs one server
 * call. The string constructor wraps a single string. Both the on icon and the double click need
 * at least two entries, so a single entry appears only in the cell.
 */
package com.peldato.mes.gui.basic.table.view.renderer;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * 
 * <code>MatBestandHistTxtCellMarker</code>
 */

public class MatBestandHistTxtCellMarker implements EasyWorksDefaultCellMarker {
    // =========================================================================
    // Member
    static final int MODE_VIEW = 2;

    /**
     * Each instance loads its own pair of icons from the resource pool.
     */
    private ImageIcon iconOff;

    private ImageIcon iconOn;

    private List<String> textList;

    // =========================================================================

    MaterialServicesService materialService() throws LookupException {
        // Looks the service up through ServiceLocator on every call. A LookupException reaches the
        // caller.
        return ServiceLocator.getService(MaterialServicesService.class);
    }

    // =========================================================================
    /**
     * MatBestandHistTxtCellMarker CONSTRUCTOR
     * 
     * @param aID
     */
    public MatBestandHistTxtCellMarker(long aID) {
        try {
            // On any failure, including the lookup, the error goes to MesExceptionHandler as a
            // server error. textList then stays null, so the cell text is empty and the icon is
            // off.
            textList = materialService().getMatBestandHistTxt(MesContext.instance().getSessionContext(), aID);

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        iconOff = ResourcePool.getInstance().getImageIcon(67038);
        iconOn = ResourcePool.getInstance().getImageIcon(67097);
    }

    /**
     * MatBestandHistTxtCellMarker CONSTRUCTOR
     * 
     * @param string
     */
    public MatBestandHistTxtCellMarker(String string) {
        textList = new ArrayList<String>();
        // A null string still makes a list of size one, so toString then returns null.
        textList.add(string);

        iconOff = ResourcePool.getInstance().getImageIcon(67038);
        iconOn = ResourcePool.getInstance().getImageIcon(67097);
    }

    // =========================================================================
    /**
     * getImageIcon method from GuiCellMarker
     * 
     * @return ImageIcon
     */
    public ImageIcon getImageIcon() {
        // For example, one entry gives the off icon and three entries give the on icon.
        return textList != null && textList.size() > 1 ? iconOn : iconOff;
    }

    // =========================================================================
    /**
     * getPrintOutput
     */
    public String getPrintOutput() {
        return toString();
    }

    // =========================================================================
    /**
     * on doubleClick event, a InfoTxtPanel is shown.
     * 
     * @param mouseEvent event keeping all reference-objs (see MouseEvent)
     */
    public void onDoubleClick(MouseEvent mouseEvent) {
        if (textList != null && textList.size() > 1) {
            // The panel opens in MODE_VIEW, the value 2.
            InfoTxtPanel infoPanel = new InfoTxtPanel(MODE_VIEW);
            infoPanel.setInitialMessageText(textList);
            infoPanel.setVisible(true);
        }
    }

    // =========================================================================
    /**
     * toString method from GuiCellMarker
     * 
     * @return String
     */
    public String toString() {
        if (textList != null && textList.size() > 0) {
            // Only the first entry shows in the cell; the rest appear only in the panel.
            return textList.get(0);
        }
        // Empty string for a null or empty list.
        return "";
    }

}
