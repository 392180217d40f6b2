/*
 * Builds an admin maintenance panel with five tabs (Lohnart, Lohnartgruppe, Lohnarttyp,
 * Lohngruppe, Kostenstelle), whose sub-panels are created lazily and several of which call back
 * into this panel for server access. Toolbar actions (load, print, export, new) are routed by the
 * selected tab index, so the tab constants must match the order in which getMainTabPanel adds the
 * tabs. Read methods call ControllingService or PersonService with the session context, show a
 * wait cursor, report any Throwable through MesExceptionHandler and return null on failure. The
 * set…TableData methods push results into the table models. Write methods call the service and
 * then refresh a cached model through MesModelFactory.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeKstValidityDO;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.core.domain.entity.BdeLohnartValidityDO;
import com.peldato.mes.core.domain.entity.BdeLohngruppeDO;
import com.peldato.mes.core.domain.entity.BdeLohngruppeTxtDO;
import com.peldato.mes.core.domain.entity.BdeLohngruppeValidityDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.controlling.CreateEditKostenstelleDialog;
import com.peldato.mes.gui.basic.controlling.CreateEditLohnartDialog;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This Lohnart panel houses tabs for lohnarten, lohnartgruppen, lohnarttypen, lohngruppen and
 * kostenstellen. The class is responsible for providing all the functions necessary for executing
 * the search and get the data.
 */
public class LohnartPflegePanel extends MesAdminPflegePanel implements CoreElementProducer {

    private static final long serialVersionUID = -5245281729754082019L;

    /**
     * Shared action handed to each tab's doAction (or search panel's doAction) so that the tab
     * runs its own load handling; reloadData reuses this one instance for every tab.
     */
    private static final GuiAction LOAD_ACTION        = new GuiAction(
        MesLoadButton.LOAD_ACTION);

    /**
     * Tab indices, which must equal the addTab order in getMainTabPanel (0 Lohnart … 4
     * Kostenstelle); reloadData, exportToHtml, createLohnartOrKostenstelle, produceElement and
     * mesActivate all compare getSelectedIndex against these values.
     */
    static final int        LOHNART_TAB           = 0x00;
    static final int        LOHNARTGRUPPE_TAB     = 0x01;
    static final int        LOHNARTTYP_TAB        = 0x02;
    static final int        LOHNGRUPPE_TAB        = 0x03;
    static final int        KOSTENSTELLE_TAB      = 0x04;

    /**
     * Different modes for edit dialogs.
     */
    static final int MODE_NEW              = 0x00;
    /**
     * MODE_NEW is passed to WageGroupEditDialog in createLohnartOrKostenstelle; the Lohnart and
     * Kostenstelle dialogs take their own ViewMode enum values instead of these ints.
     */
    static final int MODE_EDIT             = 0x01;
    static final int MODE_VIEW             = 0x02;

    /**
     * Built once by getMainTabPanel; reloadData, exportToHtml, createLohnartOrKostenstelle and
     * produceElement read this field directly, so they need getMainTabPanel to have run first.
     */
    private GuiTabbedPane   mainTabPanel;

    /**
     * Each tab panel is created on first access by its private getter and then reused for the
     * panel's lifetime.
     */
    private LohnartPanel             lohnartPanel;
    private WagetypeGroupPanel lohnartgruppenPanel;
    private WagetypeTypePanel   lohnarttypenPanel;
    private WageGroupsPanel           lohngruppePanel;
    private KostenstellePanel      kostenstellePanel;





    /**
     * Constructor calls super-class with necessary parameters.
     */
    public LohnartPflegePanel() {

        super(77539, 74775);
    }





    /**
     * @return true if user is allowed to use this panel.
     */
    @Override
    public boolean mesHasPermission() {

        // Only the maintenance permission bit is checked here; the separate edit bit is checked in
        // mesActivate to decide whether New is enabled.
        return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_LOHNART);
    }





    /**
     * Is called every time this tab is shown.
     */
    @Override
    public void mesActivate() {

        // New is enabled only when the user has the edit permission and the selected tab is not
        // Lohnarttyp. For example, a user with edit rights on tab index 2 gets New disabled, which
        // matches createLohnartOrKostenstelle doing nothing for that tab.
        boolean edit = hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_LOHNART_EDIT);

        edit = edit && (getMainTabPanel().getSelectedIndex() != LOHNARTTYP_TAB);

        // Only the New toolbar action is toggled; the other actions keep whatever state they
        // already have.
        getToolBar().setActionsEnabled(edit, MesToolBarAction.New);
    }





    /**
     * Initializes and adds all GUI-components.
     */
    protected void mesInitialize() {

        // Calling getMainTabPanel here builds all five tab panels at once, so they exist before
        // any toolbar action or site change uses them.
        add(getMainTabPanel());
    }





    /**
     * On a site change the filter models are refreshed first, so the reload that follows searches
     * with choices that belong to the new site.
     */
    @Override
    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {

        getLohnartgruppenPanel().refreshFilterModels();

        getLohnartPanel().getLohnartSearchPanel().refreshGroupFilterModel(true);

        // Reloads only the currently selected tab; the other tabs keep their data until they are
        // reloaded themselves.
        reloadData();
    }





    /**
     * Lazily builds the tab pane. The same numeric keys used for three of the tab titles (94407,
     * 70322, 74258) are also passed to resPool.getString as titles in exportToHtml and
     * produceElement.
     */
    public GuiTabbedPane getMainTabPanel() {

        if (mainTabPanel == null) {
            mainTabPanel = new GuiTabbedPane();

            // The order of these addTab calls defines the indices 0 to 4 that the tab constants
            // rely on; reordering them breaks every switch on getSelectedIndex.
            mainTabPanel.addTab(70321, getLohnartPanel());
            mainTabPanel
                .addTab(94407, getLohnartgruppenPanel());
            mainTabPanel.addTab(70322, getLohnarttypenPanel());
            mainTabPanel
                .addTab(74258, getWageGroupsPanel());
            mainTabPanel.addTab(70356,
                                getKostenstellePanel());

            // Re-runs mesActivate on each tab switch so that the enabled state of New follows the
            // selected tab.
            mainTabPanel.addChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {

                    mesActivate();
                }
            });
        }

        return mainTabPanel;
    }

    /**
     * Kostenstelle, Lohnart and Lohngruppe panels receive this panel so they can call its data
     * methods; the Lohnartgruppe and Lohnarttyp panels are built without it and load and export
     * through their own methods.
     */
    private KostenstellePanel getKostenstellePanel() {

        if (kostenstellePanel == null) {
            kostenstellePanel = new KostenstellePanel(this);

            kostenstellePanel.setName("kostenstellePanel");
        }

        return kostenstellePanel;
    }

    private LohnartPanel getLohnartPanel() {

        if (lohnartPanel == null) {
            lohnartPanel = new LohnartPanel(this);

            lohnartPanel.setName("lohnartPanel");
        }

        return lohnartPanel;
    }

    private WagetypeGroupPanel getLohnartgruppenPanel() {

        if (lohnartgruppenPanel == null) {
            lohnartgruppenPanel = new WagetypeGroupPanel();

            lohnartgruppenPanel.setName("lohnartgruppenPanel");
        }

        return lohnartgruppenPanel;
    }

    private WagetypeTypePanel getLohnarttypenPanel() {

        if (lohnarttypenPanel == null) {
            lohnarttypenPanel = new WagetypeTypePanel();

            lohnarttypenPanel.setName("lohnarttypenPanel");
        }

        return lohnarttypenPanel;
    }

    private WageGroupsPanel getWageGroupsPanel() {

        if (lohngruppePanel == null) {
            lohngruppePanel = new WageGroupsPanel(this);

            lohngruppePanel.setName("lohngruppePanel");
        }

        return lohngruppePanel;
    }





    /**
     * Gets list of lohnart-data.
     * 
     * @param lso - search parameters
     * @return list of lohnart-data
     */
    public List<BdeLohnartDO> getLohnartData(LohnartSearchObject lso) {

        // Common read pattern: set a wait cursor, call the server, and reset the cursor in
        // finally. Any Throwable is reported with source SERVER and control falls through to
        // return null, so callers must treat null as failure. If the service throws, the finally
        // block still restores the default cursor before null is returned.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        LogHandler.debug("LohnartPflegePanel.getLohnartData()");
        try {
            // Every field of the search object is forwarded as-is, together with the current Werk
            // id from MesContext.
            List<BdeLohnartDO> lohnartList =
                ServiceLocator.getService(ControllingService.class)
                    .getBdeLohnart(MesContext.instance().getSessionContext(), lso.getLohnartTyp(),
                                   lso.getLohnartGrpId(), lso.getLohnartBez(), lso.getActive(),
                                   MesContext.instance().getWerkId());
            return lohnartList;

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            // ($JL-EXC_HND$)
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

        return null;
    }





    /**
     * Get all data for a Kostenstelle.
     * 
     * @param kso - search parameters
     * @return List with Kostenstelle-data.
     */
    public List<BdeKstDO> getKostenstelleData(KostenstelleSearchObject kso) {

        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        LogHandler.debug("LohnartPflegePanel.getKostenstelleData()");
        try {
            // Same pattern as getLohnartData, with the Kostenstelle search fields plus the current
            // Werk id.
            List<BdeKstDO> kstList =
                ServiceLocator.getService(ControllingService.class)
                    .getBdeKst(MesContext.instance().getSessionContext(), kso.getKstNr(),
                               kso.getKstTyp(), kso.getKstOrga(), kso.getKstBez(),
                               kso.getFremdKst(), kso.getActive(), MesContext.instance().getWerkId());

            return kstList;

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            // ($JL-EXC_HND$)
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

        return null;
    }





    /**
     * Gets Kostenstellen history data.
     * 
     * @param kstId kst id
     * @return Kostenstelle History data
     */
    public List<BdeKstValidityDO> getKstHistData(Long kstId) {

        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        LogHandler.debug("LohnartPflegePanel.getKstHistData()");
        try {
            // History is fetched by Kostenstelle id only, without the Werk id.
            List<BdeKstValidityDO> kstHistList =
                ServiceLocator.getService(ControllingService.class)
                    .getBdeKstValidityForId(MesContext.instance().getSessionContext(), kstId);

            return kstHistList;

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            // ($JL-EXC_HND$)
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

        return null;
    }





    /**
     * Fetches the validity history for one Lohnart id with the same cursor, error and
     * null-on-failure handling as the other read methods.
     */
    public List<BdeLohnartValidityDO> getLohnartHistData(Long laId) {

        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        LogHandler.debug("LohnartPflegePanel.getLohnartHistData()");
        try {
            List<BdeLohnartValidityDO> lohnartHistList =
                ServiceLocator.getService(ControllingService.class)
                    .getBdeLohnartValidityForLaId(MesContext.instance().getSessionContext(), laId);

            return lohnartHistList;

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            // ($JL-EXC_HND$)
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

        return null;
    }





    /**
     * Gets the selected Lohnart in Lohnart Tabel.
     * 
     * @return selected BdeLohnartDO
     */
    public BdeLohnartDO getSelectedLohnart() {

        // The sorted selected-row index is used directly with the table model's getRecord; an
        // index of -1 (no selection) makes the method return null.
        int selRow = getLohnartPanel().getLohnartTablePanel().getLohnartTable().getSelectedRowSorted();

        if (selRow > -1) {
            BdeLohnartDO lohnartDO =
                getLohnartPanel().getLohnartTablePanel().getLohnartTableModel()
                    .getRecord(selRow);

            if (lohnartDO != null) {
                return lohnartDO;
            }
        }
        return null;
    }





    /**
     * Gets the selected Kostenstelle in Kostenstelle Table.
     * 
     * @return selected BdeKstDO
     */
    public BdeKstDO getSelectedKostenstelle() {

        // Same lookup as getSelectedLohnart, applied to the Kostenstelle table; returns null when
        // no row is selected.
        int selRow =
            getKostenstellePanel().getKostenstelleTablePanel().getKostenstelleTable()
                .getSelectedRowSorted();

        if (selRow > -1) {
            BdeKstDO kstDO =
                getKostenstellePanel().getKostenstelleTablePanel().getKostenstelleTableModel()
                    .getRecord(selRow);

            if (kstDO != null) {
                return kstDO;
            }
        }
        return null;
    }





    /**
     * Refreshes the data displayed in the selected tab.
     */
    @MesToolBarListener(value = MesToolBarAction.Load)
    public void reloadData() {

        // Dispatches on the selected tab; an index outside 0 to 4 does nothing.
        switch (mainTabPanel.getSelectedIndex()) {
        case LOHNART_TAB:
            getLohnartPanel().getLohnartSearchPanel().doAction(LOAD_ACTION);
            // After a new search the history table is cleared, so validity rows from the
            // previously selected record are not shown next to the fresh result.
            getLohnartPanel().getLohnartHistTablePanel().getLohnartHistTableModel().setData(null);
            break;

        case LOHNARTGRUPPE_TAB:
            // The Lohnartgruppe and Lohnarttyp panels take the load action themselves and have no
            // separate history table to clear.
            getLohnartgruppenPanel().doAction(LOAD_ACTION);
            break;

        case LOHNARTTYP_TAB:
            getLohnarttypenPanel().doAction(LOAD_ACTION);
            break;

        case LOHNGRUPPE_TAB:
            getWageGroupsPanel().getWageGroupsSearchPanel().doAction(LOAD_ACTION);
            // As with Lohnart, the validity table is emptied after the search is triggered.
            getWageGroupsPanel().getWageGroupsTablePanel().getWageGroupsValidityPanel()
                .getWageGroupValidityTableModel().setData(null);
            break;

        case KOSTENSTELLE_TAB:
            getKostenstellePanel().getKostenstelleSearchPanel().doAction(LOAD_ACTION);
            // Clears the Kostenstelle history table after the search for the same reason as on the
            // Lohnart tab.
            getKostenstellePanel().getKostenstelleHistTablePanel().getKostenstelleHistTableModel().setData(null);
            break;

        default:
        }
    }





    /**
     * Prints the table of the selected tab.
     */
    @MesToolBarListener(value = MesToolBarAction.Print)
    public void doPrint() {

        // Printing reuses the export path with a null action command; which output a null command
        // produces is decided by exportToHtml's targets.
        exportToHtml(null);
    }





    /**
     * Exports the table of the selected tab.
     * 
     * @param actionCommand
     */
    @MesToolBarListener(value = MesToolBarAction.Applications)
    public void exportToHtml(String actionCommand) {

        // Each tab exports its table under a resource-string title. Lohnart and Kostenstelle use
        // title keys (74333, 74327) that differ from their tab-title keys, while the other three
        // reuse their tab keys.
        switch (mainTabPanel.getSelectedIndex()) {
        case LOHNART_TAB:
            // The third argument passed to exportToApplication is null for the three table-based
            // tabs; the Lohnartgruppe and Lohnarttyp panels take only two arguments.
            getLohnartPanel().getLohnartTablePanel().getLohnartTable()
                .exportToApplication(actionCommand, resPool.getString(74333), null);
            break;

        case LOHNARTGRUPPE_TAB:
            getLohnartgruppenPanel()
                .exportToApplication(actionCommand, resPool.getString(94407));
            break;

        case LOHNARTTYP_TAB:
            getLohnarttypenPanel()
                .exportToApplication(actionCommand, resPool.getString(70322));
            break;

        case LOHNGRUPPE_TAB:
            getWageGroupsPanel().getWageGroupsTablePanel().getWageGroupsTable()
                .exportToApplication(actionCommand, resPool.getString(74258), null);
            break;

        case KOSTENSTELLE_TAB:
            getKostenstellePanel().getKostenstelleTablePanel().getKostenstelleTable()
                .exportToApplication(actionCommand, resPool.getString(74327), null);
        default:
        }

    }





    /**
     * Creates a new entry depending on which tab the caller is.
     */
    @MesToolBarListener(value = MesToolBarAction.New)
    public void createLohnartOrKostenstelle() {

        // Opens the matching create dialog for the selected tab. Lohnart and Kostenstelle dialogs
        // receive the currently selected record, which may be null, together with their MODE_NEW.
        switch (mainTabPanel.getSelectedIndex()) {
        case LOHNART_TAB:
            CreateEditLohnartDialog celd =
                new CreateEditLohnartDialog(getSelectedLohnart(),
                                            CreateEditLohnartDialog.ViewMode.MODE_NEW);
            celd.setVisible(true);
            // reloadData runs as soon as setVisible returns, refreshing the Lohnart search and
            // clearing its history table.
            reloadData();
            break;

        case LOHNARTGRUPPE_TAB:
            getLohnartgruppenPanel().createNewItem();
            break;

        // Lohnarttyp has no create action; mesActivate also disables New while this tab is
        // selected.
        case LOHNARTTYP_TAB:
            break;

        case KOSTENSTELLE_TAB:
            CreateEditKostenstelleDialog cekd =
                new CreateEditKostenstelleDialog(getSelectedKostenstelle(),
                                                 CreateEditKostenstelleDialog.ViewMode.MODE_NEW);
            cekd.setVisible(true);
            reloadData();
            break;
        case LOHNGRUPPE_TAB:
            // No reload is done here; createWageGroup, which the dialog can reach through this
            // panel, reloads the wage group search itself.
            WageGroupEditDialog wged = new WageGroupEditDialog(this, MODE_NEW);
            wged.setVisible(true);
            break;

        default:
        }

    }





    /**
     * Saves the data of the selected tab in a titled text table.
     */
    public CoreElement produceElement() {

        // Fills a TextBlock with the selected tab's table under the same title keys used by
        // exportToHtml; any index outside 0 to 4 returns null.
        TextBlock block = new TextBlock();

        switch (mainTabPanel.getSelectedIndex()) {
        case LOHNART_TAB:
            getLohnartPanel().getLohnartTablePanel().getLohnartTable()
                .produceTitledTable(block, resPool.getString(74333));
            return block;

        case LOHNARTGRUPPE_TAB:
            getLohnartgruppenPanel().produceTitledTable(block, resPool.getString(94407));
            return block;

        case LOHNARTTYP_TAB:
            getLohnarttypenPanel().produceTitledTable(block, resPool.getString(70322));
            return block;

        case LOHNGRUPPE_TAB:
            getWageGroupsPanel().getWageGroupsTablePanel().getWageGroupsTable()
                .produceTitledTable(block, resPool.getString(74258));
            return block;

        case KOSTENSTELLE_TAB:
            getKostenstellePanel().getKostenstelleTablePanel().getKostenstelleTable()
                .produceTitledTable(block, resPool.getString(74327));
            return block;

        default:
        }

        return null;
    }





    /**
     * Sets lohnart-list data to the lohnart table.
     * 
     * @param lohnartList
     */
    public void setLohnartTableData(List<BdeLohnartDO> lohnartList) {

        // Replaces the model data wholesale; callers may pass the null that getLohnartData returns
        // on failure.
        getLohnartPanel().getLohnartTablePanel().getLohnartTableModel().setData(lohnartList);
    }




    /**
     * Fills the Lohnart history table, which reloadData empties after each new Lohnart search.
     */
    public void setLohnartHistTableData(List<BdeLohnartValidityDO> lohnartHistList){
        getLohnartPanel().getLohnartHistTablePanel().getLohnartHistTableModel().setData(lohnartHistList);
    }
    /**
     * Sets BdeKstDO data to the kostenstelle table.
     * 
     * @param kstList
     */
    public void setKostenstelleTableData(List<BdeKstDO> kstList) {

        // Replaces the Kostenstelle table data, like setLohnartTableData.
        getKostenstellePanel().getKostenstelleTablePanel().getKostenstelleTableModel().setData(kstList);
    }





    /**
     * Fills the Kostenstelle history table, which reloadData empties after each new Kostenstelle
     * search.
     */
    public void setKostenstelleHistTableData(List<BdeKstValidityDO> kstHistList) {

        getKostenstellePanel().getKostenstelleHistTablePanel().getKostenstelleHistTableModel().setData(kstHistList);
    }





    /**
     * Same selection lookup as getSelectedLohnart, for the Lohngruppe table; returns null without
     * a selection.
     */
    public BdeLohngruppeDO getSelectedWageGroup() {

        int selRow =
            getWageGroupsPanel().getWageGroupsTablePanel().getWageGroupsTable()
                .getSelectedRowSorted();
        if (selRow > -1) {
            BdeLohngruppeDO wageGroupsDO =
                getWageGroupsPanel().getWageGroupsTablePanel().getWageGroupsTableModel()
                    .getRecord(selRow);
            if (wageGroupsDO != null) {
                return wageGroupsDO;
            }
        }
        return null;
    }





    /**
     * Deactivates on the server with the current person id, then reloads the wage group search and
     * refreshes model 1105. If the server call throws, the error is reported and neither the
     * reload nor the refresh happens.
     */
    public void deactivateWageGroup(long wgId) {

        LogHandler.debug("LohnartPflege.deactivateWageGroup()");
        try {
            ServiceLocator.getService(ControllingService.class).deactivateBdeLohngruppe(
                MesContext.instance().getSessionContext(), wgId,
                MesContext.instance().getPersId());

            getWageGroupsPanel().getWageGroupsSearchPanel().loadData();

            MesModelFactory.getRefreshedModel(1105);

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }





    /**
     * Validity history for one Lohngruppe id, with the shared cursor, error and null-on-failure
     * handling.
     */
    public List<BdeLohngruppeValidityDO> getWageGroupValidityData(long lohnId) {

        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        LogHandler.debug("LohnartPflegePanel.getWageGroupValidityData()");
        try {
            List<BdeLohngruppeValidityDO> wageGroupList =
                ServiceLocator.getService(ControllingService.class)
                    .getBdeLohngruppeValidityForId(MesContext.instance().getSessionContext(), lohnId);
            return wageGroupList;

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            // ($JL-EXC_HND$)
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

        return null;
    }





    /**
     * Fills the validity table that reloadData clears on the Lohngruppe tab.
     */
    public void setWageGroupValidityTableData(List<BdeLohngruppeValidityDO> wageGroupValidityList) {

        getWageGroupsPanel().getWageGroupsTablePanel().getWageGroupsValidityPanel()
            .getWageGroupValidityTableModel().setData(wageGroupValidityList);
    }





    /**
     * @param wageNo
     * @param wageDesc
     * @param active
     * @return list of wage groups
     */
    public List<BdeLohngruppeDO> getWageGroupData(String wageNo, String wageDesc, Boolean active) {

        // Takes the three filter values directly instead of a search object and adds the current
        // Werk id.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        LogHandler.debug("LohnartPflegePanel.getWageGroupData()");
        try {
            List<BdeLohngruppeDO> wageList =
                ServiceLocator.getService(ControllingService.class)
                    .getBdeLohngruppe(MesContext.instance().getSessionContext(), wageNo,
                                      wageDesc, active, MesContext.instance().getWerkId());
            return wageList;

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            // ($JL-EXC_HND$)
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

        return null;
    }





    /**
     * Replaces the Lohngruppe table data; a null list from a failed read is passed through
     * unchanged.
     */
    public void setWageGroupsTableData(List<BdeLohngruppeDO> wageList) {

        getWageGroupsPanel().getWageGroupsTablePanel().getWageGroupsTableModel().setData(wageList);
    }





    /**
     * Same follow-up as deactivateWageGroup: reload the search and refresh model 1105, both only
     * on success. Unlike the update, no person id is sent.
     */
    public void createWageGroup(BdeLohngruppeDO wageGroupDO, List<String> infoTxtList) {

        LogHandler.debug("LohnartPflegePanel.createWageGroup()");
        try {
            ServiceLocator.getService(ControllingService.class).createBdeLohngruppe(
                MesContext.instance().getSessionContext(), wageGroupDO, infoTxtList);

            getWageGroupsPanel().getWageGroupsSearchPanel().loadData();

            MesModelFactory.getRefreshedModel(1105);

        } catch (Throwable th) {

            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);

        }
    }





    public void updateWageGroup(BdeLohngruppeDO wageGroupDO, List<String> infoTxtList) {

        LogHandler.debug("LohnartPflegePanel.updateWageGroup()");
        try {

            // The update also sends the current person id and the fixed text "update wage group"
            // along with the info text lines.
            ServiceLocator.getService(ControllingService.class).updateBdeLohngruppe(
                MesContext.instance().getSessionContext(), wageGroupDO,
                MesContext.instance().getPersId(), "update wage group", infoTxtList);

            getWageGroupsPanel().getWageGroupsSearchPanel().loadData();

            MesModelFactory.getRefreshedModel(1105);

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }





    /**
     * Converts the server's text records into a list of strings in the same order. For example,
     * two records with texts "A" and "B" give ["A", "B"]; an empty result gives an empty list, and
     * a null result or an error gives null.
     */
    public List<String> getWageGroupTxtData(Long aLohngruppeTxtId) {

        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        LogHandler.debug("LohnartPflegePanel.getWageGroupTxtData()");
        try {
            List<BdeLohngruppeTxtDO> temp =
                ServiceLocator.getService(ControllingService.class).getBdeLohngruppeTxt(
                    MesContext.instance().getSessionContext(), aLohngruppeTxtId);

            if (temp == null) {
                return null;
            }
            List<String> ret = null;
            ret = new ArrayList<String>();
            for (BdeLohngruppeTxtDO txtDO : temp) {
                ret.add(txtDO.getText());

            }

            return ret;

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            // ($JL-EXC_HND$)
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

        return null;
    }





    /**
     * Team search goes through PersonService instead of ControllingService, using the same cursor
     * and error handling and passing the current Werk id.
     */
    public List<BdeTeamDO> getTeamData(String teamNo, String teamDesc, char teamKennz, Boolean active) {

        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        LogHandler.debug("LohnartPflegePanel.getTeamData()");
        try {
            List<BdeTeamDO> teamList =
                ServiceLocator.getService(PersonService.class)
                    .getBdeTeam(MesContext.instance().getSessionContext(), teamNo, teamDesc,
                                teamKennz, active, MesContext.instance().getWerkId());

            return teamList;

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            // ($JL-EXC_HND$)
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

        return null;
    }





    /**
     * @param pep - search parameters
     * @return list of persons
     */
    public List<BdePersStammDO> getPersStammData(PersonSearchObject pep) {

        // Person search passes the current Werk id second and then each field of the search
        // object.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        LogHandler.debug("LohnartPflegePanel.getPersStammData()");
        try {
            List<BdePersStammDO> persStammList =
                ServiceLocator.getService(PersonService.class)
                    .getBdePersStamm(MesContext.instance().getSessionContext(),
                                     MesContext.instance().getWerkId(), pep.getName(),
                                     pep.getFirstName(), pep.getPersNo(),
                                     pep.getBenutzerKennung(), pep.getKstId(), pep.getTeamId());

            return persStammList;

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            // ($JL-EXC_HND$)
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

        return null;
    }





    /**
     * @param bdeKstDOList
     */
    public void updateMultipleKst(List<BdeKstDO> bdeKstDOList) {

        // Batch update with the current person id, followed by a refresh of model 1107; the
        // Kostenstelle table itself is not reloaded here.
        LogHandler.debug("LohnartPflegePanel.updateMultipleKst()");
        try {
            ServiceLocator.getService(ControllingService.class).updateBdeKstList(
                MesContext.instance().getSessionContext(), bdeKstDOList,
                MesContext.instance().getPersId());
            MesModelFactory.getRefreshedModel(1107);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }





    public void updateMultipleLohnart(List<BdeLohnartDO> bdeLohnartDOList) {

        // Batch update of Lohnart records with the current person id; on success model 1106 is
        // refreshed, and on failure the error is only reported.
        LogHandler.debug("LohnartPflegePanel.updateMultipleKapLohnart()");
        try {
            ServiceLocator.getService(ControllingService.class).updateBdeLohnartList(
                MesContext.instance().getSessionContext(), bdeLohnartDOList,
                MesContext.instance().getPersId());

            MesModelFactory.getRefreshedModel(1106);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }





    public void updateMultipleWageGroup(List<BdeLohngruppeDO> bdeLohngruppeDOList) {

        // Refreshes model 1105, the same one the other Lohngruppe write methods refresh, but does
        // not reload the search panel.
        LogHandler.debug("LohnartPflegePanel.updateMultipleLohngruppe()");
        try {
            ServiceLocator.getService(ControllingService.class).updateBdeLohngruppeList(
                MesContext.instance().getSessionContext(), bdeLohngruppeDOList,
                MesContext.instance().getPersId());

            MesModelFactory.getRefreshedModel(1105);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }





    /**
     * Gets the wagetypes for the given cost center.
     * 
     * @param kstId
     * @return list of wagetypes, null on error
     */
    public List<BdeLohnartDO> getWagetypesForCostCenter(long kstId) {

        // Unlike the other read methods, this one does not change the cursor.
        LogHandler.debug("LohnartPflegePanel.getWagetypesForCostCenter()");
        // Starts as null, so a failed call leaves null as the return value, as the method comment
        // states.
        List<BdeLohnartDO> wagetypeList = null;
        try {
            wagetypeList =
                ServiceLocator.getService(ControllingService.class).getWagetypesForCostCenterId(
                    MesContext.instance().getSessionContext(), kstId);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return wagetypeList;
    }

}
