/*
 * Edits one production line or cell: the three setLineDataFor methods load an AdmLineData into the
 * header, setup, part and information panels and rebuild the tabs for the chosen mode. The save
 * buttons read the panels back into that same object and send it to AdminService. The mode lives
 * in a static field, so every instance shares it and the load method that ran last sets it.
 * Assigning stations and machine groups takes two steps: showChooseKapAuswahl builds the available
 * and assigned lists as "number - description - id" strings and refreshes lkOrg, and setupLineKap
 * later turns the user's choice back into AdmLineKapData rows based on that lkOrg.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.layout.GuiButtonPanel;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmKastData;
import com.peldato.mes.admin.domain.mig.AdmLineData;
import com.peldato.mes.admin.domain.mig.AdmMaGrpData;
import com.peldato.mes.core.admin.domain.mig.AdmLineKapData;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.mig.BasFactoryDescrStruct;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentPanel;
import com.peldato.mes.gui.basic.pool.EWKapCache;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.tool.ValueParser;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class PnKapLine extends JPanel {

    protected static final ResourcePool resPool = ResourcePool.getInstance();
    /**
     * Mode constants compared by isEditMode, isCopyMode and isNewMode; they decide which buttons
     * and tabs setupTyp and addTabPanelsForLineOrCell show.
     */
    public static int MODUS_VIEW = 0;
    public static final int MODUS_NEW = 1;
    public static final int MODUS_COPY = 2;
    public static final int MODUS_EDIT = 3;
    /**
     * Static, so the mode belongs to the class rather than to one panel, and any later
     * setLineDataFor call on any instance overwrites it.
     */
    static int modus = MODUS_VIEW;
    /**
     * Separator inside every display string built by getAdmKastDataString; setupLineKap finds the
     * id after its last occurrence.
     */
    private static final String TXT_TRENN_STRING = " - ";

    /**
     * After each load both fields refer to the object the caller passed, so fillChgData writes
     * straight into it; aktData is set to chgData again only after a successful save.
     */
    private AdmLineData aktData = new AdmLineData();
    private AdmLineData chgData = new AdmLineData();

    // Button-Panel (unten), saveButton
    private GuiButtonPanel buttonPanel = new GuiButtonPanel();
    private GuiButton buttonSave = new GuiButton();
    private GuiActionId actionIdSave;

    private GuiButton buttonSaveAndClose = new GuiButton();
    private GuiActionId actionIdSaveAndClose;

    // undoButton
    private GuiButton buttonUndo = new GuiButton();
    private GuiActionId actionIdUndo;

    // chooseKapButton
    private GuiButton buttonAssignStations = new GuiButton();
    private GuiActionId actionIdAssignStations;

    /**
     * lkOrg holds the assignments read from the server for the current line, loaded in
     * getStationsForAssignment; lkNew is the full list, flagged per row, that setupLineKap sends
     * back.
     */
    private AdmLineKapData[] lkOrg, lkNew;

    // Haupt-Panel
    private PnKapMain pnKapMain;
    private PnKapPartInformationPanel partInformationPanel;
    private PnKapLineInformationPanel lineInformationPanel;
    private PnKapNotifications kapNotificationsPanel;
    private JTabbedPane centerPanelTabPane = new JTabbedPane();
    /**
     * Read once when the panel is created; the attribute tab is only added when this is true and
     * the mode is edit.
     */
    private boolean hasAttributeEditingPermission = MesContext.instance().
        hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MASCHINENPARK_ATTRIBUTE);
    /**
     * Both the header and the setup panel are in this list, so setData and setUnEditable reach
     * both, although only the header is placed directly on this panel.
     */
    List<PnKapLinePanel> linePanels;
    private PnKapLineHeaderPanel lineHeaderPanel;
    private PnKapLineSetupPanel lineSetupPanel;

    /**
     * Konstruktor
     */
    public PnKapLine(PnKapMain aPnKapMain) {
        // Any exception from jbInit is only printed, so the panel is still built even if its
        // layout failed.
        pnKapMain = aPnKapMain;
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a single-column form with three rows: the header at its preferred height, the tab
     * pane that takes the spare height, and the button bar at the bottom.
     */
    private void jbInit() throws Exception {
        ColumnSpec[] colSpecs = new ColumnSpec[]{
            ColumnSpec.decode("fill:0:grow")
        };

        RowSpec[] rowSpecs = new RowSpec[]{
            RowSpec.decode("pref"),
            RowSpec.decode("fill:0:grow"),
            RowSpec.decode("pref")
        };
        this.setLayout(buildGuiFormLayout(colSpecs, rowSpecs));

        linePanels = new ArrayList<>();
        lineHeaderPanel = new PnKapLineHeaderPanel().build();
        this.add(PnKapPanel.wrapInScrollPane(lineHeaderPanel), new GuiFormPanel().xy(0, 0));
        linePanels.add(lineHeaderPanel);

        // The setup panel is not added here; addTabPanelsForLineOrCell puts it into the first tab
        // each time the tabs are rebuilt.
        lineSetupPanel = new PnKapLineSetupPanel().build();
        linePanels.add(lineSetupPanel);

        // Button-Panel
        actionIdSave = new GuiActionId(57905);
        // Save and save-and-close share one handler and differ only in whether the view returns to
        // the selection tree afterwards.
        buttonPanel.addButton(buttonSave.createAddAction(actionIdSave, (action) -> {
            onButtonSaveClicked(false);
        }));
        actionIdSaveAndClose = new GuiActionId(101492);
        buttonPanel.addButton(buttonSaveAndClose.createAddAction(actionIdSaveAndClose, (action) -> {
            onButtonSaveClicked(true);
        }));
        actionIdUndo = new GuiActionId(57370);
        buttonPanel.addButton(buttonUndo.createAddAction(actionIdUndo, (action) -> {
            onButtonUndoClicked();
        }));
        actionIdAssignStations = new GuiActionId(56582);
        buttonPanel.addButton(buttonAssignStations.createAddAction(actionIdAssignStations, (action) -> {
            showChooseKapAuswahl();
        }));

        // CenterPanel
        this.add(centerPanelTabPane, new GuiFormPanel().xy(0, 1));

        // Button-Panel
        this.add(buttonPanel, new GuiFormPanel().xy(0, 2));

        initTexte();
    }

    /**
     * Creates a new part panel on every call and stores it in partInformationPanel, so the field
     * refers to the panel shown in the latest tab rebuild.
     */
    private Component buildPartInformationPanel() {
        ColumnSpec[] colSpecs = new ColumnSpec[] {
            ColumnSpec.decode("fill:120dlu"), ColumnSpec.decode("fill:20dlu"),
            ColumnSpec.decode("fill:20dlu"),
            ColumnSpec.decode("fill:200dlu"),
            ColumnSpec.decode("fill:200dlu"),
            ColumnSpec.decode("fill:pref:grow")
        };
        partInformationPanel = new PnKapPartInformationPanel(this, GuiValueDialog.DisplayMode.EDIT);
        return partInformationPanel.buildPanel(colSpecs);
    }

    /**
     * Like the part panel, this is recreated with every tab rebuild and replaces
     * lineInformationPanel.
     */
    private Component buildLineInformationPanel() {
        lineInformationPanel = new PnKapLineInformationPanel(this, GuiValueDialog.DisplayMode.EDIT);
        return lineInformationPanel.buildPanel();
    }

    public void setupLanguage() {
        initTexte();
        repaint();
    }

    private void initTexte() {
    }

    /**
     * The order matters: setDataForPanels rebuilds the tabs and creates the part and line
     * information panels, and only then can setPartInformation and setLineInformation fill them.
     */
    public boolean setLineDataForEdit(AdmLineData data) {
        aktData = data;
        chgData = data; // Änderungen werden direkt hier ausgeführt
        modus = MODUS_EDIT;
        setDataForPanels(data, modus);
        setPartInformation(data.objectId);
        lineInformationPanel.setLineInformation(Optional.of(data));
        return true;
    }

    /**
     * Marks the record as unsaved with -1 ids and fills placeholder number and description;
     * saveAdmKastData later copies the ids generated by the server back in. No part and no line
     * information are preset.
     */
    public boolean setLineDataForNew(final AdmLineData newLineData, final long aParentId) {
        aktData = newLineData;
        chgData = newLineData; // Änderungen werden direkt hier ausgeführt
        modus = MODUS_NEW;
        newLineData.LINE_ID = -1;
        newLineData.LINE_ID_TWIN = -1;
        newLineData.LINE_NR = "xxx";
        newLineData.LINE_BEZ = "NO DEF";
        newLineData.aktiv = true;
        setDataForPanels(newLineData, modus);
        setPartInformation(null);
        lineInformationPanel.setLineInformation(Optional.empty());
        return true;
    }

    /**
     * Keeps the source's values but clears its ids and appends "X" to the number, e.g. "L10"
     * becomes "L10X", so the copy can be told apart from the original before the user edits it.
     */
    public boolean setLineDataForCopy(final AdmLineData copiedLineData, final long aParentId) {
        aktData = copiedLineData;
        chgData = copiedLineData; // Änderungen werden direkt hier ausgeführt
        modus = MODUS_COPY;
        copiedLineData.LINE_ID = -1;
        copiedLineData.LINE_ID_TWIN = -1;
        copiedLineData.LINE_NR = copiedLineData.LINE_NR + "X";
        copiedLineData.aktiv = true;
        setDataForPanels(copiedLineData, modus);
        setPartInformation(null);
        lineInformationPanel.setLineInformation(Optional.of(copiedLineData));
        return true;
    }

    /**
     * setupTyp runs first because it rebuilds the tabs and sets the button visibility; then each
     * line panel gets the data and mode.
     */
    private void setDataForPanels(final AdmLineData data, final int modus) {
        setupTyp(data);
        linePanels.forEach(panel -> panel.setData(data, modus));
    }

    /**
     * A null objectId, a failed service lookup and a null article all lead to an empty Optional,
     * so the part panel is cleared in each case.
     */
    private void setPartInformation(final Long objectId) {
        Optional<GloAdisDO> adis = Optional.empty();
        if (objectId != null) {
            try {
                adis = Optional.ofNullable(getAdminService().getArticle(getSessionContext(), objectId));
            } catch (LookupException ex) {
            }
        }

        partInformationPanel.setPartInformation(adis);
    }

    /**
     * Save is shown in every mode; undo and station assignment are shown only in edit mode, and
     * assignment only when the record is a line rather than a cell.
     */
    private void setupTyp(final AdmLineData data) {

        // Einstellungen für alle Objekt-Typen
        setUnEditable();
        addTabPanelsForLineOrCell(data);
        // Ist ein Objekt zum Editieren ausgewählt?
        buttonPanel.findButton(actionIdSave).setVisible(true);
        buttonPanel.findButton(actionIdUndo).setVisible(false);
        buttonPanel.findButton(actionIdAssignStations).setVisible(false);
        if (isNewMode() || isCopyMode()) {
            // Einstellungen die nur für neue Objekte gelten
        } else if (isEditMode()) {
            // Einstellungen die nur für geänderte Objekte gelten
            buttonPanel.findButton(actionIdUndo).setVisible(true);
            buttonPanel.findButton(actionIdAssignStations).setVisible(aktData.CELL_LINE_TYP == BdeLineDO.CELLLINETYP.LINE);
        }

        validate();
        repaint();
    }

    private void addTabPanelsForLineOrCell(final AdmLineData data) {
        // All tabs are removed and added again in fixed order: setup at index 0, part information
        // at index 1, line information at index 2. saveAdmKastData depends on index 1 when it
        // jumps to the part tab.
        centerPanelTabPane.removeAll();
        centerPanelTabPane.addTab(resPool.getString(57678), PnKapPanel.wrapInScrollPane(lineSetupPanel));
        centerPanelTabPane.add(PnKapPanel.wrapInScrollPane(buildPartInformationPanel()), resPool.getString(101474));
        centerPanelTabPane.add(PnKapPanel.wrapInScrollPane(buildLineInformationPanel()), resPool.getString(58511));
        // The notifications panel is created in every mode, even when its tab is not shown, so
        // kapNotificationsPanel is not null after any load and undo can call it.
        kapNotificationsPanel = buildPnKapNotifications();
        // The notifications tab appears only when editing an existing record whose LINE_TYP is M.
        if (isEditMode() && (aktData.LINE_TYP == BdeKastDO.KAPTYP.M)) {
            centerPanelTabPane.add(PnKapPanel.wrapInScrollPane(kapNotificationsPanel), resPool.getString(77178));
        }
        if (data.CELL_LINE_TYP == BdeLineDO.CELLLINETYP.LINE) {
        }
        if (hasAttributeEditingPermission && isEditMode()) {
            // The attribute type follows the record: LINE for lines, CELL otherwise, keyed by the
            // current LINE_ID.
            final AttributeAssignmentPanel assignmentPanel = new AttributeAssignmentPanel(
                aktData.CELL_LINE_TYP == BdeLineDO.CELLLINETYP.LINE ? MesAttributeType.LINE : MesAttributeType.CELL, aktData.LINE_ID);
            centerPanelTabPane.add(PnKapPanel.wrapInScrollPane(assignmentPanel), resPool.getString(90404));
        }
    }

    private PnKapNotifications buildPnKapNotifications() {
        PnKapNotifications panel = new PnKapNotifications(aktData.LINE_ID, true);
        return panel;
    }

    // Hier werden alle Values auf UnEditable gesetzt.
    private void setUnEditable() {
        linePanels.forEach(panel -> panel.setUnEditable());
        List<Component> components = new ArrayList<>();
        components.forEach(component -> component.setVisible(false));
    }

    /**
     * Copies the current panel values into chgData and returns 0, or shows the error and returns
     * -1 if a mandatory field is missing or badly formatted; the save then stops.
     */
    private int fillChgData() {
        try {
            chgData.aktiv = lineSetupPanel.getSelectedActive();
            chgData.LINE_TYP = lineSetupPanel.getSelectedLineType();
            chgData.apsLineType = lineSetupPanel.getSelectedApsLineType();
            chgData.userRegistration = lineSetupPanel.getSelectedUserRegistration();

            chgData.LINE_NR = lineHeaderPanel.getTxtLineNumber().getText();
            chgData.LINE_BEZ = lineHeaderPanel.getTxtLineDescription().getText();

            chgData.USER_ID = MesContext.instance().getPersId();
            // STAMP is reset to -1 on each save and USER_ID is set to the logged-in person.
            chgData.STAMP = -1;

            // Looks up the record's plant in the cached factory map; if the plant is not found,
            // companyId and clientId keep their previous values.
            Map.Entry<Long, BasFactoryDescrStruct> map = (Map.Entry) EwMapCacheHandler.getMapCache()
                .getMap(EwMapCacheHandler.FACTORIES).get(Long.valueOf(chgData.WERK_ID));
            if (map != null) {
                chgData.companyId = map.getValue().companyId;
                chgData.clientId = MesContext.instance().getClientId();
            }
            chgData.objectId = partInformationPanel.getObjectIdForPartNumber();
            chgData.info1 = lineInformationPanel.getInformation01();
            chgData.info2 = lineInformationPanel.getInformation02();
            chgData.info3 = lineInformationPanel.getInformation03();
            chgData.info4 = lineInformationPanel.getInformation04();
            chgData.info5 = lineInformationPanel.getInformation05();
            chgData.info6 = lineInformationPanel.getInformation06();
            chgData.info7 = lineInformationPanel.getInformation07();
            chgData.info8 = lineInformationPanel.getInformation08();
            chgData.info9 = lineInformationPanel.getInformation09();
            chgData.info10 = lineInformationPanel.getInformation10();
        } catch (FieldFormatMandatoryException exc) {
            MesExceptionHandler.processThrowable(exc, ExceptionSource.CLIENT);
            return -1;
        }
        return 0;
    }

    /**
     * Returns 0 on success and -1 on any failure. Checks run in this order: part number, then
     * notifications in edit mode, then the line data. The outer finally sets the progress bar back
     * to idle on every path, including early returns.
     */
    private int saveAdmKastData(final boolean saveAndClose) {
        MesSuite.instance().getProgressBar().setBusy();
        try {
            BdeLineDO line;
            try {
                // A part number that cannot be resolved comes back as -1; the method then switches
                // to the part tab at index 1 and stops without saving.
                Long objectId = partInformationPanel.checkPartNumber();
                if (objectId != null && objectId.longValue() == -1) {
                    centerPanelTabPane.setSelectedIndex(1);
                    MesSuite.instance().getProgressBar().setIdle();
                    return -1;
                }
            } catch (FieldFormatMandatoryException ffe) {
                GuiOptionPane.showInfoDialog(this, 73100);
                centerPanelTabPane.setSelectedIndex(1);
                MesSuite.instance().getProgressBar().setIdle();
                return -1;
            }

            // In edit mode the notification changes are saved first, and the line is not saved if
            // they fail.
            if (isEditMode() && kapNotificationsPanel != null) {
                if (!kapNotificationsPanel.onButtonSaveClicked()) {
                    return -1;
                }
            }

            try {
                line = getAdminService().admSetLineData(getSessionContext(), chgData);
            } catch (ItacMesException mEx) {
                JOptionPane.showMessageDialog(MesContext.instance().getFrame(), mEx.getLocalizedMessage());
                return -1;
            } finally {
                MesSuite.instance().getProgressBar().setIdle();
            }
            // A new or copied record still has the -1 ids from setLineDataForNew or
            // setLineDataForCopy, so the ids generated by the server are written back before the
            // record is treated as current.
            if (isNewMode() || isCopyMode()) {
                chgData.LINE_ID = line.getLineId();
                chgData.LINE_ID_TWIN = line.getLineIdTwin();
            }
            // After save-and-close the selection tree is refilled and the saved line is selected
            // by its id before the detail view is closed.
            if (saveAndClose) {
                pnKapMain.getPnKapAuswahl().choiceFuellen(true);
                pnKapMain.getPnKapAuswahl().searchTreeById(Long.valueOf(line.getLineId()).intValue());
                pnKapMain.showOnlyAuswahl(true);
            }
            aktData = chgData;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            return -1;
        } finally {
            MesSuite.instance().getProgressBar().setIdle();
        }

        return 0;
    }

    /**
     * Speichert die Änderungen; bei saveAndClose wird danach die Detailanzeige verlassen.
     */
    private void onButtonSaveClicked(final boolean saveAndClose) {
        // Stops before saving when fillChgData reports -1, so nothing reaches the server with
        // missing mandatory fields.
        if (fillChgData() < 0) {
            return;
        }
        saveAdmKastData(saveAndClose);
    }

    /**
     * Verwirft die Änderungen und lädt die aktuellen Daten neu.
     */
    private void onButtonUndoClicked() {
        // Discards pending notification changes and reloads the panels from aktData. Because
        // aktData and chgData share one object, values already written by an earlier fillChgData
        // stay in it.
        kapNotificationsPanel.onButtonCancelClicked();
        setLineDataForEdit(aktData);
    }

    /**
     * Öffnet die Auswahl zum Zuordnen von Stationen und Maschinengruppen zur Linie.
     */
    void showChooseKapAuswahl() {
        // Builds the available list from unassigned stations followed by machine groups and hands
        // it, together with the currently assigned list, to the choose panel.
        // getStationsForAssignment also refreshes lkOrg, which setupLineKap relies on later.
        try {
            MesSuite.instance().getProgressBar().setBusy();
            Hashtable<Long, AdmKastData> stationCache = pnKapMain.getPnKapAuswahl().hKast;
            Hashtable<Long, AdmMaGrpData> machineGroupCache = pnKapMain.getPnKapAuswahl().hMaGrp;

            List<String> availableMachinery = new ArrayList<>(getStationsForAssignment(aktData));
            availableMachinery.addAll(getMachineGroupsForAssignment(aktData));
            pnKapMain.activatePnChooseKap(availableMachinery, getAssignedMachinery(aktData, stationCache, machineGroupCache));
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        } finally {
            MesSuite.instance().getProgressBar().setIdle();
        }
    }

    /**
     * Reads the line's assignments from the server. Each KAP_ID is looked up in the station cache
     * first, then in the machine-group cache, and ids found in neither are listed as "UNKNOWN -
     * UNKNOWN - id". For a line whose LINE_TYP is T, only entries whose type flag equals the T
     * flag are kept.
     */
    private List<String> getAssignedMachinery(final AdmLineData data,
        final Hashtable<Long, AdmKastData> stationCache, final Hashtable<Long, AdmMaGrpData> machineGroupCache)
        throws LookupException {
        boolean useOnlyT = false;
        if (data.LINE_TYP.equals(BdeKastDO.KAPTYP.T) && data.CELL_LINE_TYP.equals(BdeLineDO.CELLLINETYP.LINE)) {
            useOnlyT = true;
        }
        AdmLineKapData[] assigneMachinery = getAdminService().admGetLineKapData(getSessionContext(), data.LINE_ID);
        // A null result from the service is treated as no assignments.
        if (assigneMachinery == null) {
            assigneMachinery = new AdmLineKapData[0];
        }
        List<String> result = new ArrayList<>();
        for (AdmLineKapData machinery : assigneMachinery) {
            if (stationCache.containsKey(machinery.KAP_ID)) {
                AdmKastData station = stationCache.get(machinery.KAP_ID);
                if (!useOnlyT || station.KAP_TYP.equals(BdeKastDO.KAPTYP.T.getFlag())) {
                    result.add(getAdmKastDataString(station.KAP_NR, station.KAP_BEZ, station.KAP_ID));
                }
            } else if (machineGroupCache.containsKey(machinery.KAP_ID)) {
                AdmMaGrpData machineGroup = machineGroupCache.get(machinery.KAP_ID);
                if (!useOnlyT || machineGroup.MA_GRP_TYP.equals(BdeKastDO.KAPTYP.T.getFlag())) {
                    result.add(getAdmKastDataString(machineGroup.MA_GRP_NR, "[GRP] " + machineGroup.getMaGrpBez(true), machineGroup.MA_GRP_ID));
                }
            } else {
                result.add(getAdmKastDataString("UNKNOWN", "UNKNOWN", machinery.KAP_ID));
            }
        }
        return result;
    }

    /**
     * For a line with LINE_TYP M, only stations the server reports as not yet assigned in the
     * current plant are offered. For every other case all stations cached by the selection panel
     * are used, and only those of type T are kept.
     */
    private List<String> getStationsForAssignment(final AdmLineData data)
        throws ItacMesException, LookupException {
        boolean useOnlyT = false;
        AdmKastData[] stations;
        if (data.LINE_TYP.equals(BdeKastDO.KAPTYP.M) && data.CELL_LINE_TYP.equals(BdeLineDO.CELLLINETYP.LINE)) {
            stations = getAdminService().admGetNotAssignedMKastData(getSessionContext(), getWerkId());
        } else {
            stations = pnKapMain.getPnKapAuswahl().kast;
            useOnlyT = true;
        }

        if (stations == null) {
            stations = new AdmKastData[0];
        }

        // Refreshes lkOrg from the server for the current line; setupLineKap builds its new list
        // from this array, so it must run before the user confirms the choice.
        lkOrg = getAdminService().admGetLineKapData(getSessionContext(), aktData.LINE_ID);
        Vector<Object> vUsedKap = new Vector<>();
        if (lkOrg == null) {
            lkOrg = new AdmLineKapData[0];
        }
        for (int i = 0; i < lkOrg.length; i++) {
            if (pnKapMain.getPnKapAuswahl().hKast.containsKey(lkOrg[i].KAP_ID)) {
                AdmKastData kast1 = pnKapMain.getPnKapAuswahl().hKast.get(lkOrg[i].KAP_ID);
                if (!useOnlyT || kast1.KAP_TYP.equals(BdeKastDO.KAPTYP.T.getFlag())) {
                    vUsedKap.addElement(getAdmKastDataString(kast1.KAP_NR, kast1.KAP_BEZ, kast1.KAP_ID));
                }
            } else if (pnKapMain.getPnKapAuswahl().hMaGrp.containsKey(lkOrg[i].KAP_ID)) {
                AdmMaGrpData mg = pnKapMain.getPnKapAuswahl().hMaGrp.get(lkOrg[i].KAP_ID);
                if (!useOnlyT || mg.MA_GRP_TYP.equals(BdeKastDO.KAPTYP.T.getFlag())) {
                    vUsedKap.addElement(getAdmKastDataString(mg.MA_GRP_NR, "[GRP] " + mg.getMaGrpBez(true), mg.MA_GRP_ID));
                }
            } else {
                vUsedKap.addElement(getAdmKastDataString("UNKNOWN", "UNKNOWN", lkOrg[i].KAP_ID));
            }
        }
        if (useOnlyT) {
            // Stations with KAP_ID 0 or below are skipped in both branches; the T branch also
            // requires the station's type flag to equal the T flag.
            return Arrays.asList(stations).stream().filter(station -> station.KAP_ID > 0).filter(station -> station.KAP_TYP.equals(BdeKastDO.KAPTYP.T.getFlag()))
                .map(station -> getAdmKastDataString(station.KAP_NR, station.KAP_BEZ, station.KAP_ID)).collect(Collectors.toList());
        }
        return Arrays.asList(stations).stream().filter(station -> station.KAP_ID > 0).
            map(station -> getAdmKastDataString(station.KAP_NR, station.KAP_BEZ, station.KAP_ID)).collect(Collectors.toList());
    }

    /**
     * Baut den Anzeigetext aus Nummer, Bezeichnung und ID.
     */
    String getAdmKastDataString(final String nr, final String bez, final long id) {
        // For example "ST01", "Press" and 42 give "ST01 - Press - 42". The id must stay last,
        // since it is parsed back after the last separator, which also works when the description
        // itself contains " - ".
        return nr + TXT_TRENN_STRING + bez + TXT_TRENN_STRING + id;
    }

    /**
     * Unlike getStationsForAssignment, the T filter applies only to lines whose LINE_TYP is T. An
     * M line gets the groups not yet assigned in the plant from the server, and other records get
     * all cached groups.
     */
    private List<String> getMachineGroupsForAssignment(final AdmLineData data)
        throws ItacMesException, LookupException {
        boolean useOnlyT = false;
        if (data.LINE_TYP.equals(BdeKastDO.KAPTYP.T) && data.CELL_LINE_TYP.equals(BdeLineDO.CELLLINETYP.LINE)) {
            useOnlyT = true;
        }

        AdmMaGrpData[] machineGroups;
        if (data.LINE_TYP.equals(BdeKastDO.KAPTYP.M) && data.CELL_LINE_TYP.equals(BdeLineDO.CELLLINETYP.LINE)) {
            machineGroups = getAdminService().admGetNotAssignedMMaGrpData(getSessionContext(), getWerkId());
        } else {
            machineGroups = pnKapMain.getPnKapAuswahl().magrp;
        }
        if (machineGroups == null) {
            machineGroups = new AdmMaGrpData[0];
        }

        if (useOnlyT) {
            // Groups with id 0 are skipped. Names get the "[GRP] " prefix so they can be told
            // apart from stations in the combined list.
            return Arrays.asList(machineGroups).stream().filter(machineGroup -> (machineGroup.MA_GRP_ID != 0
                && machineGroup.MA_GRP_TYP.equals(BdeKastDO.KAPTYP.T.getFlag())))
                .map(machineGroup -> getAdmKastDataString(machineGroup.MA_GRP_NR, "[GRP] " + machineGroup.getMaGrpBez(true), machineGroup.MA_GRP_ID))
                .collect(Collectors.toList());
        }
        return Arrays.asList(machineGroups).stream().filter(machineGroup -> (machineGroup.MA_GRP_ID != 0)).map(machineGroup -> getAdmKastDataString(machineGroup.MA_GRP_NR,
            "[GRP] " + machineGroup.getMaGrpBez(true), machineGroup.MA_GRP_ID)).collect(Collectors.toList());
    }

    /**
     * Speichert die Zuordnung der Stationen und Maschinengruppen zur Linie samt Reihenfolge.
     */
    public long setupLineKap(Vector<Object> vNew, Vector<Object> vRemove, Hashtable<Integer, String> hSelection) {
        long lRet = 0L;
        int cnt = -1;
        long kapId;
        String sEntry;
        int pos;
        MesSuite.instance().getProgressBar().setBusy();
        if (lkOrg == null) {
            lkOrg = new AdmLineKapData[0];
        }
        try {
            // Sized for every old row plus one slot per new entry, e.g. 2 existing rows and 1 new
            // entry give 3 slots. Removed rows stay in the array and are only flagged.
            lkNew = new AdmLineKapData[lkOrg.length + vNew.size()];

            // ********************************
            // Bestehende Maschinen: Kopieren aus ALT
            // ********************************
            for (int i = 0; i < lkOrg.length; i++) {
                cnt = i;

                lkNew[cnt] = new AdmLineKapData();
                lkNew[cnt].KAP_ID = lkOrg[cnt].KAP_ID;
                lkNew[cnt].LINE_ID = lkOrg[cnt].LINE_ID;
                lkNew[cnt].MAGRP_KAP_TYP = lkOrg[cnt].MAGRP_KAP_TYP;
                lkNew[cnt].LFD_NR = lkOrg[cnt].LFD_NR;

                // schauen, ob diese Maschine geloescht wurde
                for (int j = 0; j < vRemove.size(); j++) {
                    sEntry = (String) vRemove.get(j);
                    pos = sEntry.lastIndexOf(TXT_TRENN_STRING);
                    if (pos > 0) {
                        kapId = (long) ValueParser.format(Long.class, sEntry.substring(pos + TXT_TRENN_STRING.length()));
                        if (lkNew[cnt].LINE_ID == aktData.LINE_ID) {
                            if (lkNew[cnt].KAP_ID == kapId) {
                                lkNew[cnt].updateFlag = 2;
                                break;
                            }
                        }
                    }
                }
            }

            // ********************************
            // Neue Maschinen: Als neuer Eintrag anhaengen
            // ********************************
            for (int l = 0; l < vNew.size(); l++) {
                // cnt continues after the last copied index, so new rows follow the old ones; with
                // 2 old rows the first new one lands at index 2 with LFD_NR 2.
                cnt++;
                lkNew[cnt] = new AdmLineKapData();

                // Maschinen-Daten temp. basteln
                sEntry = (String) vNew.get(l);
                pos = sEntry.lastIndexOf(TXT_TRENN_STRING);
                if (pos > 0) {
                    kapId = (long) ValueParser.format(Long.class, sEntry.substring(pos + TXT_TRENN_STRING.length()));

                    // Maschinen-Daten
                    lkNew[cnt].LINE_ID = aktData.LINE_ID;
                    lkNew[cnt].KAP_ID = kapId;
                    // Ids below 1,000,000 get type "K" and larger ids get "G"; the new row is
                    // flagged 1.
                    if (lkNew[cnt].KAP_ID < 1000000l) {
                        lkNew[cnt].MAGRP_KAP_TYP = "K";
                    } else {
                        lkNew[cnt].MAGRP_KAP_TYP = "G";
                    }
                    lkNew[cnt].LFD_NR = cnt;
                    lkNew[cnt].updateFlag = 1;

                    // A non-positive parsed id or an unsaved line (LINE_ID not above 0) returns 0
                    // before anything is sent to the server.
                    if (kapId <= 0l) {
                        MesSuite.instance().getProgressBar().setIdle();
                        return 0l;
                    }
                    if (aktData.LINE_ID <= 0l) {
                        MesSuite.instance().getProgressBar().setIdle();
                        return 0l;
                    }
                    lRet = aktData.LINE_ID;
                }
            }

            // ********************************
            // Lfd-Nr. einstellen
            // ********************************
            for (int i = 0; i < lkNew.length; i++) {

                // in Selektierung anschauen
                for (int k = 0; k < hSelection.size(); k++) {
                    sEntry = hSelection.get(k);
                    pos = sEntry.lastIndexOf(TXT_TRENN_STRING);
                    if (pos > 0) {
                        kapId = (long) ValueParser.format(Long.class, sEntry.substring(pos + TXT_TRENN_STRING.length()));
                        if (lkNew[i].LINE_ID == aktData.LINE_ID) {
                            if (lkNew[i].KAP_ID == kapId) {
                                if (lkNew[i].LFD_NR != k) {
                                    lkNew[i].LFD_NR = k;
                                    if (lkNew[i].updateFlag == 0) {
                                        lkNew[i].updateFlag = 3;
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
            // The whole array goes to the server in one call, including unchanged rows and rows
            // flagged for removal.
            getAdminService().admSetLineKapData(getSessionContext(), lkNew);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return -1;
        } finally {
            MesSuite.instance().getProgressBar().setIdle();
        }
        return lRet;
    }

    private AdminService getAdminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }

    private ItacMesSessionContext getSessionContext() {
        return MesContext.instance().getSessionContext();
    }

    private long getWerkId() {
        return MesContext.instance().getWerkId();
    }

    private GuiFormLayout buildGuiFormLayout(final ColumnSpec[] colSpecs, final RowSpec[] rowSpecs) {
        return new GuiFormLayout()
            .addColumns(colSpecs)
            .addRows(rowSpecs)
            .finishLayout();
    }

    /**
     * Returns the capacity cache for the current plant of the session.
     */
    public EWKapCache getKapCache() {
        return EWKapCache.getCurrentCache(getWerkId());
    }

    private boolean isEditMode() {
        return modus == MODUS_EDIT;
    }

    private boolean isCopyMode() {
        return modus == MODUS_COPY;
    }

    private boolean isNewMode() {
        return modus == MODUS_NEW;
    }

    public AdmLineData getAktData() {
        return aktData;
    }

}
