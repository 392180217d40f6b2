/*
 * Shows the plant's measurement-data archival setting in a top table and its history in a bottom
 * table that starts hidden, both inside one split pane. On initialization the panel registers
 * itself with the shared ArchiveController instance, builds the split pane and loads both tables.
 * A site change or the toolbar Load action repeats that load. Printing, export and CoreElement
 * production are handed to the controller, and creating a new entry is handed to the top table
 * panel. Data is read through archiveController, so mesInitialize must set it before any reload
 * runs.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.archival.presentation.control.ArchiveController;
import com.peldato.mes.core.domain.entity.BdeArchivCfgDelMessdatDO;
import com.peldato.mes.core.domain.entity.BdeArchivCfgDelMessdatHistDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

public class ArchiveMeasuredataPanel extends MesAdminArchivePanel implements CoreElementProducer {
    
    /** -------------------- Attributes -------------------- **/
    
    private static final long serialVersionUID = -849652773155011454L;
    
    /** the controller of this GUI */
    private ArchiveController archiveController;
    
    
    /** top half of GUI */
    private ArchiveMeasuredataTablePanel archiveMeasuredataTablePanel;
    /** toggle bottom half of GUI */
    private ArchiveMeasuredataHistTablePanel archiveMeasuredataHistTablePanel;
    /** the split pane */
    private GuiSplitPane splitPaneMeasuredata;
    
    
    /** -------------------- Constructor & Initialization --------------------- **/
    
    public ArchiveMeasuredataPanel() {
        
        // The two numeric arguments are passed unchanged to the MesAdminArchivePanel constructor.
        super(79978, 77953);
    }
    
    
    @Override
    public boolean mesHasPermission() {
        
        // Either the edit or the view permission for measurement-data archival opens the panel;
        // editing is restricted separately, in the top table's popup menu.
        return hasPermission(UserPermission.BIT_ARC_EDIT_MEASUREDATA) || hasPermission(UserPermission.BIT_ARC_VIEW_MEASUREDATA);
    }
    
    
    protected void mesInitialize() {
        
        /* initialize controller */
        archiveController = ArchiveController.instance();
        // Registering this panel gives the shared controller a way to reach it; it is done before
        // reloadData, which reads all of its data through the controller.
        archiveController.setArchiveMeasuredataPanel(this);
        
        /* initialize view */
        add(getSplitPaneMeasuredata());
        // Loads both tables at once, so the screen is filled before the user first sees it.
        reloadData();
    }
    
    
    @Override
    protected void mesSiteChanged(final BdeWerkDO newSelectedSite) {
        
        /* reload data */
        reloadData();
    }
    
    
    /** -------------------- GUI Components -------------------- **/
    /**
     * This method initializes splitPaneMeasuredata
     * 
     * @return com.peldato.gui.layout.GuiSplitPane
     */
    public GuiSplitPane getSplitPaneMeasuredata() {
        // The pane is built once on first call; because it calls the other two getters, the two
        // table panels are also created here if they do not exist yet.
        if (splitPaneMeasuredata == null) {
            splitPaneMeasuredata = new GuiSplitPane();
            splitPaneMeasuredata.setTopBottom(getArchiveMeasuredataTablePanel(), getArchiveMeasuredataHistTablePanel());
            // The divider starts at the top table panel's minimum height, so the top table keeps
            // its space while the history side is hidden.
            splitPaneMeasuredata.setDividerLocation(getArchiveMeasuredataTablePanel().getMinimumSize().height);
            // The history table and the divider both start hidden; the top table panel's popup
            // check box shows and hides them again.
            getArchiveMeasuredataHistTablePanel().setVisible(false);
            splitPaneMeasuredata.setDividerVisible(false);
        }
        return splitPaneMeasuredata;
    }
    
    
    /**
     * This method initializes archiveMeasuredataTablePanel
     * 
     * @return com.peldato.mes.admin.archival.presentation.view.ArchiveMeasuredataTablePanel
     */
    public ArchiveMeasuredataTablePanel getArchiveMeasuredataTablePanel() {
        if (archiveMeasuredataTablePanel == null) {
            archiveMeasuredataTablePanel = new ArchiveMeasuredataTablePanel(this);
        }
        return archiveMeasuredataTablePanel;
    }
    
    
    /**
     * This method initializes archiveMeasuredataHistTablePanel
     * 
     * @return com.peldato.mes.admin.archival.presentation.view.ArchiveMeasuredataHistTablePanel
     */
    public ArchiveMeasuredataHistTablePanel getArchiveMeasuredataHistTablePanel() {
        if (archiveMeasuredataHistTablePanel == null) {
            archiveMeasuredataHistTablePanel = new ArchiveMeasuredataHistTablePanel();
        }
        return archiveMeasuredataHistTablePanel;
    }
    
    
    /**
     * This method reloads the measuredata values and the policy settings for the archived measuredata
     * 
     */
    @MesToolBarListener(MesToolBarAction.Load)
    public void reloadData() {
        
        // Bound to the toolbar Load action and also called by mesInitialize, mesSiteChanged and
        // after the edit dialog closes.
        LogHandler.debug("ArchiveMeasuredataPanel.reloadData()");
        
        /* get the Measuredata settings and set them */
        List<BdeArchivCfgDelMessdatDO> measuredataDOList = new ArrayList<BdeArchivCfgDelMessdatDO>();
        // The controller returns at most one setting for the plant, so the top table always
        // receives a list of zero or one entries; a null result gives an empty list.
        BdeArchivCfgDelMessdatDO mdDO = archiveController.getArchivCfgDelMessdatForPlant();
        if (mdDO != null) {
            measuredataDOList.add(mdDO);
        }
        getArchiveMeasuredataTablePanel().getArchiveMeasuredataTableModel().setData(measuredataDOList);
        
        /* reload hist measuredata table */
        List<BdeArchivCfgDelMessdatHistDO> histMdDO = archiveController.getArchivCfgDelMessdatHistForPlant();
        // A null history result is replaced by an empty list, so the model never receives null and
        // rows left from a previously selected site are cleared.
        if (histMdDO != null) {
            getArchiveMeasuredataHistTablePanel().getArchiveMeasuredataHistTableModel().setData(
                histMdDO);
        } else {
            getArchiveMeasuredataHistTablePanel().getArchiveMeasuredataHistTableModel().setData(
                new ArrayList<BdeArchivCfgDelMessdatHistDO>());
        }
    }
    
    
    @MesToolBarListener(MesToolBarAction.Print)
    public void doPrint() {
        
        // Printing takes the export path with a null action command.
        exportToHtml(null);
    }
    
    
    @MesToolBarListener(MesToolBarAction.Applications)
    public void exportToHtml(final String aActionCommand) {
        
        LogHandler.debug("ArchiveMeasuredataPanel.exportToHtml()");
        
        // Export is delegated to the controller, which receives this panel as the source of the
        // content.
        archiveController.printOrderTable(this, aActionCommand);
    }
    
    
    @MesToolBarListener(MesToolBarAction.New)
    public void createNew() {
        
        LogHandler.debug("ArchiveMeasuredataPanel.createNew()");
        // The table panel opens the dialog and reloads the data once setVisible returns.
        getArchiveMeasuredataTablePanel().createArchiveMeasuredata();
    }
    
    
    /** -------------------- Implementation of abstract methods from CoreElementProducer -------------------- **/
    
    public CoreElement produceElement() {
        
        LogHandler.debug("ArchiveMeasuredataPanel.produceElement()");
        // Element production is delegated to the controller with this panel as argument.
        return archiveController.produceElement(this);
    }
    
    
    /** -------------------- Getters & Setters -------------------- **/
    
    public ArchiveController getArchiveController() {
        return archiveController;
    }
    
}
