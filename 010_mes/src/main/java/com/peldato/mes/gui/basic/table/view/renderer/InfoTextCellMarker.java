/*
 * Shows an on or off icon in a table cell depending on whether any text content is present, and
 * opens an InfoTxtPanel with that content on double click. The constructor chooses one of three
 * content sources: a single string, a list of strings, or a numeric text id. An id is resolved
 * only on double click, by calling CoreUtilitiesService.getText with the name of txtDoClass. The
 * checks in onDoubleClick and toString run in that order, so a non-empty string wins over a list,
 * and a list wins over an id. When displayCellText is true, the cell text is the string's first
 * line or the list's toString; otherwise it is a single space.
 */
package com.peldato.mes.gui.basic.table.view.renderer;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.CoreUtilitiesService;
import com.peldato.mes.core.domain.entity.GloQsTxtDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.DO;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;

/**
 * 
 * <code>InfoTextCellMarker</code>
 */

public class InfoTextCellMarker implements EasyWorksDefaultCellMarker {
    // =========================================================================
    // Member
    private String txt;

    /**
     * Set only by the list constructor and handed unchanged to the panel.
     */
    private List<String> aTextList;

    /**
     * Its content is fetched from the server only on double click. Only values above zero switch
     * the icon on.
     */
    private Long aTxtId;

    private ImageIcon iconOff;

    private ImageIcon iconOn;

    /**
     * Its class name is passed to getText. Only the generic id constructor replaces the GloQsTxtDO
     * default.
     */
    private Class<? extends DO> txtDoClass = GloQsTxtDO.class;

    // default, if not otherwise given

    private boolean displayCellText = true;

    // =========================================================================
    /**
     * InfoTextCellMarker CONSTRUCTOR
     * 
     * @param aText
     */
    public InfoTextCellMarker(String aText) {
        this.txt = aText;
        // Each instance loads its own pair of icons from the resource pool. They are not held in
        // static fields.
        iconOff = ResourcePool.getInstance().getImageIcon(67038);
        iconOn = ResourcePool.getInstance().getImageIcon(67097);
    }

    // =========================================================================
    /**
     * InfoTextCellMarker CONSTRUCTOR
     * 
     * @param aText
     * @param displayCellText
     */
    public InfoTextCellMarker(String aText, boolean displayCellText) {
        this.txt = aText;
        iconOff = ResourcePool.getInstance().getImageIcon(67038);
        iconOn = ResourcePool.getInstance().getImageIcon(67097);

        // When false, toString returns a single space even though text is present.
        this.displayCellText = displayCellText;
    }

    // ==================================================================
    /**
     * InfoTextCellMarker CONSTRUCTOR
     * 
     * @param aTextList
     */
    public InfoTextCellMarker(List<String> aTextList) {
        this.aTextList = aTextList;
        iconOff = ResourcePool.getInstance().getImageIcon(67038);
        iconOn = ResourcePool.getInstance().getImageIcon(67097);
    }

    // ==================================================================
    /**
     * InfoTextCellMarker CONSTRUCTOR
     * 
     * @param aTxtId technical id of the contents
     */
    public InfoTextCellMarker(Long aTxtId) {
        this.aTxtId = aTxtId;
        iconOff = ResourcePool.getInstance().getImageIcon(67038);
        iconOn = ResourcePool.getInstance().getImageIcon(67097);
    }

    /**
     * InfoTextCellMarker CONSTRUCTOR
     * 
     * @param aTxtId technical id of the contents
     * @param txtDoClass class of the text data object
     */
    public <T extends DO> InfoTextCellMarker(Long aTxtId, Class<T> txtDoClass) {
        this.aTxtId = aTxtId;
        this.txtDoClass = txtDoClass;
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
        // For example, a txt of null with an id of 5 is marked. An id of 0 or below is not marked,
        // although a double click would still query it.
        boolean marked = (txt != null && txt.length() > 0) || (aTextList != null && aTextList.size() > 0)
                || (aTxtId != null && aTxtId > 0);
        return marked ? iconOn : iconOff;
    }

    // =========================================================================
    /**
     * getPrintOutput
     */
    public String getPrintOutput() {
        return toString(); // default return
    }

    // =========================================================================
    /**
     * Returns BasicService
     */
    BasicService basicService() throws LookupException {
        // Looks the service up through ServiceLocator on every call. A LookupException is passed
        // to the caller.
        return ServiceLocator.getService(BasicService.class);
    }

    // =========================================================================
    /**
     * Returns CoreUtilitiesService
     */
    CoreUtilitiesService coreUtilService() throws LookupException {
        // Looks the service up through ServiceLocator on every call. A LookupException is passed
        // to the caller.
        return ServiceLocator.getService(CoreUtilitiesService.class);
    }

    /**
     * on doubleClick event, a InfoTxtPanel is shown.
     * 
     * @param mouseEvent event keeping all reference-objs (see MouseEvent)
     */
    public void onDoubleClick(MouseEvent mouseEvent) {
        // The event is consumed before any check, so the click counts as handled even when no
        // panel opens.
        mouseEvent.consume();
        if (txt != null && txt.length() > 0) {
            // Mode 2 is the same value that MatBestandHistTxtCellMarker names MODE_VIEW.
            InfoTxtPanel infoPanel = new InfoTxtPanel(2);
            List<String> ret = new ArrayList<String>();
            ret.add(txt);
            infoPanel.setInitialMessageText(ret);
            infoPanel.setVisible(true);
        } else if (aTextList != null && aTextList.size() > 0) {
            InfoTxtPanel infoPanel = new InfoTxtPanel(2);
            infoPanel.setInitialMessageText(aTextList);
            infoPanel.setVisible(true);
        } else {
            if (aTxtId != null) {
                List<String> resultList = null;
                try {
                    // Any failure, including the lookup, goes to MesExceptionHandler as a server
                    // error. resultList then stays null, so no panel opens.
                    resultList = coreUtilService().getText(MesContext.instance().getSessionContext(),
                            txtDoClass.getName(), aTxtId);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }
                if (resultList != null && resultList.size() > 0) {
                    InfoTxtPanel infoPanel = new InfoTxtPanel(2);
                    infoPanel.setInitialMessageText(resultList);
                    infoPanel.setVisible(true);
                }
            }
        }
    }

    // =========================================================================
    /**
     * toString method from GuiCellMarker
     * 
     * @return String
     */
    public String toString() {
        // For example, "first\nsecond" shows "first". A text made only of newlines has no token
        // and yields an empty string.
        if (txt != null && txt.length() > 0 && displayCellText) {
            // only the first line is shown in the cell
            StringTokenizer tok = new StringTokenizer(txt, "\n");

            return tok.hasMoreTokens() ? tok.nextToken() : "";
        }
        else if (aTextList != null && aTextList.size() > 0 && displayCellText) {
            // List toString gives the bracketed, comma-separated form, e.g. "[a, b]".
            return aTextList.toString();
        }
        // A single space, not an empty string. This also covers every id-based marker.
        return " ";
    }

}
