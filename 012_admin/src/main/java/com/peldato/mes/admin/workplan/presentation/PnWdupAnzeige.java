/*
 * Swing panel that shows and edits the work steps of the work plan selected in the shared
 * WPDataModel held by WPController. It listens to that model and to the controller, and
 * propertyChange sends "SELECTED_WP_PART_REF", "WP_POSITIONS" and "appMode" events to refresh the
 * header fields, the history view and the edit state. A context menu on the position table is
 * enabled per selection in CheckPmPnTable. Its items reach actionPerformed, which calls
 * WPController operations (insert, copy, cut, paste, delete, alternatives, history, linked files,
 * equipment, skills, optimization groups). Most actions first take the suite progress bar's busy
 * flag through lockController and release it with unlockController, sometimes only later from a
 * dialog callback or a background thread. Saving first validates the plan. It then either updates
 * the header and positions in place or, for a released plan whose structure changed, opens a
 * dialog that creates a new work plan.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.event.AppViewEvent;
import com.peldato.gui.apptoolkit.event.AppViewListener;
import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.exceptions.AppError;
import com.peldato.gui.apptoolkit.gui.SmartPopUpMenu;
import com.peldato.gui.apptoolkit.mvc.v.TextEditView;
import com.peldato.gui.date.GuiDateField;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.util.CloseButton;
import com.peldato.gui.util.DialogManager;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.tool.presentation.gui.PnStatusInputBar;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDOBranchKey;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.BdeWpPmGrpDO;
import com.peldato.mes.core.domain.entity.WdupAenderungsnummern;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ErpAuftragsarten;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.presentation.workframe.ClientWerkKonfig;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesTrimTextField;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.mda.MDAInstruktionEditor;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.wdup.WdupEquipmentHistViewer;
import com.peldato.mes.gui.basic.wdup.WdupEquipmentViewer;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.constants.core.Constants;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.text.TextTools;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as the ActionListener for its own menu items and save button, as the property listener
 * registered with the WPDataModel, and as the CoreElementProducer that exports the header plus
 * table for printing.
 */
public class PnWdupAnzeige extends JPanel implements ActionListener, java.beans.PropertyChangeListener, CoreElementProducer, Resources {

    private static final long serialVersionUID = 1100931246305743463L;
    /**
     * Localized strings are fetched from this pool by numeric key; initTexte writes the results
     * into the static text fields below.
     */
    private ResourcePool resPool = ResourcePool.getInstance();
    public static final String CONFIG_PRINT = "WP_Admin-Client_Product-Data_Work-Plan_Show-Work-Plan";

    static final String MODUL_NAME = "PnWdupAnzeige";

    // Konstanten fuer den i18n
    static String TXT_TITEL = "Arbeitsplananzeige ";
    static String TXT_MENU_SHOW = "Arbeitsplan anzeigen ";
    static String TXT_MENU_NEW_WP_POS = "Neue Position";
    static String TXT_MENU_DELETE_WP_POS = "Position löschen";
    static String TXT_MENU_COPY_WP_POS = "Position kopieren";
    static String TXT_MENU_CUT_WP_POS = "Position ausschneiden";
    static String TXT_MENU_PASTE_WP_POS = "Position einfügen";
    static String TXT_MENU_SET_ALT_WP_POS = "Alternative Position einfügen";
    static String TXT_MENU_WP_POS_UP = "Position nach oben";
    static String TXT_MENU_WP_POS_DOWN = "Position nach unten";
    static String TXT_MENU_SHOW_POS_HIST = "Historie für Position anzeigen";
    static String TXT_MENU_EDIT_WP_POS_FILES = "verknüpfte Dateien bearbeiten";
    static String TXT_MENU_CHECK_WORK_PLAN = "Arbeitsplan prüfen";
    static String TXT_MENU_SEARCH = "Suchen ";
    static String TXT_MENU_SEARCH_NEXT = "Weitersuchen ";
    static String TXT_MENU_PRINT = "Tabelle drucken ";
    static String TXT_MENU_ADD_EQUIPMENT = "Betriebsmittel zuweisen";
    static String TXT_MENU_EQUIPMENT_HIST = "Betriebsmittelhistorie";
    static String TXT_MENU_ACTIVITIES = "Aktivitaeten";

    static String TXT_DRUCK_TITLE = "Arbeitsplananzeige";
    static String TXT_DRUCK_MESSAGE = "ADMIN-Arbeitsplan-Drucken";
    /**
     * Padding placed between header fields in the single-line header text built for printing,
     * export and produceElement.
     */
    static String TXT_BLANK_SEPARATOR = "          ";
    static String TXT_NAME_ARTIKEL = "Artikel";
    static String TXT_NAME_ART_BEZ = "Artikelbez.";
    static String TXT_NAME_AP_ALTERNATIVE = "Alternative";
    static String TXT_NAME_GUELTIG_AB = "gültig ab";
    static String TXT_NAME_GUELTIG_BIS = "gültig bis";
    static String TXT_NEW_WP_POS_INPUT = "Neuer Arbeitsschritt";
    static String TXT_WP_POS_HIST_VIEW = "Historie für Arbeitsplan-Position ";
    static String TXT_ACTION_SAVE_CHANGES = "Änderungen speichern";
    static String TXT_CHECK_WORK_PLAN_MSG_TITLE = "Arbeitsplan prüfen";
    static String TXT_INVALID_WORK_PLAN_ERP_GRP_MSG = "Fehlerhafte Arbeitsplandaten! ERP-Gruppe ungültig";
    static String TXT_INVALID_WORK_PLAN_HEADER_MSG = "Fehlerhafte Arbeitsplankopfdaten";
    static String TXT_NAME_VERSION = "version";
    static String TXT_POS_FROM_CATALOG = "Arbeitsgang aus Katalog...";
    /**
     * Not shown on its own; initTexte uses it as the fallback text when the catalog menu label is
     * missing from the resource pool.
     */
    static String TXT_PROC_FLOW_CATALOG = "AG-Katalog...";
    static String TXT_ERP_CHANGE_NO = "ERP-Änderungsnummer";
    static String TXT_TP_ASSIGNMENT = "Testplanzuordnung";
    static String TXT_MENU_SKILLS_ASSIGNMENT = "Benutzerqualifikationzuordnung";
    static String TXT_MENU_OPT_GROUPS_ASSIGNMENT = "Optimierungsgruppenzuordnung";

    /**
     * Set by the structure-changing actions (alternative, new position, delete or cut, paste,
     * catalog insert). saveChanges ORs it with the table model's own flag to decide between an
     * in-place update and creating a new work plan, and clears it after a save that completes.
     */
    boolean STRUCTURE_CHANGED;
    /**
     * Forwards the row selected in the position table to the data model as the selected work step.
     */
    private WorkStepSelectionListener workStepSelectionListener = new WorkStepSelectionListener();
    /**
     * Guards init so the two table models are registered with the data model only once.
     */
    private boolean isInit;
    public boolean isWorking;
    JPanel pnWPPosTables = new JPanel();
    BorderLayout lyWPPosTables = new BorderLayout();
    BorderLayout borderLayout1 = new BorderLayout();
    /**
     * Model of the history table. It is registered as a data model listener in init, so it is
     * filled after actionShowHistory asks the controller for a position's history.
     */
    private WPPosHistTableModel wpPosHistTableModel;
    protected EasyWorksDefaultTable wpPositionHistTable;
    protected EasyWorksSumTablePanel wpPositionHistTablePanel;

    private WPPosTableModel wpPosTableModel;
    protected EasyWorksDefaultTable wpPositionTable;
    protected EasyWorksSumTablePanel wpPositionTablePanel;
    /**
     * Status bar at the bottom. It shows text-setup errors, and shows the busy notice when
     * lockController is refused.
     */
    PnStatusInputBar pnStIn = new PnStatusInputBar();
    JLabel lbTitel = new JLabel();
    /**
     * Context menu of the position table; CheckPmPnTable sets which items are enabled just before
     * it is shown.
     */
    SmartPopUpMenu pmPnTable = new SmartPopUpMenu();
    JMenuItem mniNewWPPosition = new JMenuItem();
    JMenuItem mniDeleteWPPositions = new JMenuItem();
    JMenuItem mniCopyWPPositions = new JMenuItem();
    JMenuItem mniCutWPPositions = new JMenuItem();
    JMenuItem mniPasteWPPositions = new JMenuItem();
    JMenuItem mniSetAltWPPositions = new JMenuItem();

    JMenuItem mniMoveWPPositionUp = new JMenuItem();
    JMenuItem mniMoveWPPositionDown = new JMenuItem();
    JMenuItem mniShowPosHist = new JMenuItem();
    JMenuItem mniEditLinkedFiles = new JMenuItem();
    JMenuItem mniSetEquipment = new JMenuItem();
    JMenuItem mniEquipmentHist = new JMenuItem();
    JMenuItem mniCheckWorkPlan = new JMenuItem();
    JMenuItem mniTablePrint = new JMenuItem();
    JMenuItem mniPosFromCatalog = new JMenuItem();
    JMenuItem mniPrintPosAA = new JMenuItem();
    JMenuItem mniActivities = new JMenuItem();
    JMenuItem assignAttributeMenuItem = new JMenuItem();
    JMenuItem mniAssignUserSkills = new JMenuItem();
    JMenuItem mniAssignOptGroups = new JMenuItem();

    JPanel pnTableSetMain = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    JPanel pnInfo = new JPanel();
    BorderLayout borderLayout3 = new BorderLayout();
    JPanel pnTitel = new JPanel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JPanel pnAuswahl = new JPanel();
    JLabel lbFill1 = new JLabel();
    JPanel pnArtikelAuswahl = new JPanel();
    EWTextField edArtBez;
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    JLabel lbArtikel = new JLabel();
    JTextField edArtikel = new JTextField();
    JLabel lbArtBez = new JLabel();
    BorderLayout borderLayout4 = new BorderLayout();
    JLabel lbErpChangeNo = new JLabel();
    JLabel lbTpAssign = new JLabel();
    MesTrimTextField edErpChangeNo = new MesTrimTextField();
    GuiComboBox cbTpAssign;
    JLabel lbApAlternative = new JLabel();
    GuiComboBox cbApAlternative = new GuiComboBox();
    JLabel lbGueltigAb = new JLabel();
    JLabel lbGueltigBis = new JLabel();
    MesDateTimePicker edGueltigAb;
    MesDateTimePicker edGueltigBis;
    JPanel pnActions = new JPanel();
    BorderLayout lyActions = new BorderLayout();
    GridBagLayout lySaveChanges = new GridBagLayout();
    JPanel pnSaveChanges = new JPanel();
    JButton btnSaveChanges = new JButton();
    /**
     * Hidden date picker set to the current time in jbInit; setLocked only toggles whether it is
     * enabled.
     */
    MesDateTimePicker dtpValidFrom;
    JLabel lbValidFrom = new JLabel();
    JLabel lbVersion = new JLabel();
    JTextField edVersion = new JTextField();
    JPanel pnWPPosHistView = new JPanel();
    BorderLayout lyWPPosHistView = new BorderLayout();
    JPanel pnWPPosHistTitle = new JPanel();
    BorderLayout lyWPPosHistTitle = new BorderLayout();
    JLabel lbWPPosHistTitle = new JLabel();
    CloseButton btnCloseWPPosHistView = new CloseButton();
    /**
     * While true, CheckPmPnTable and actionPerformed return at once, so no menu opens and no
     * action runs.
     */
    private boolean locked;

    /**
     * At most one creation dialog is kept. It is disposed on an app mode change, on setLocked, and
     * before getWPCreationData opens a new one.
     */
    WPCreationDialog wpCreationDialog;
    /**
     * Change number handed to MDAElementChooser in actionEditLinkedFiles and replaced by what the
     * chooser returns. It is reset to null whenever another work plan is selected, and it can be
     * set from outside through setWdupAenderungsnummern.
     */
    private WdupAenderungsnummern givenNumber;
    /**
     * Order types loaded by setAlternativen for the alternative combo; getWPCreationData passes
     * the same list to the creation dialog.
     */
    private List<ErpAuftragsarten> lstAlternativen;

    /**
     * jbInit must run before init, because it creates the table models that init registers with
     * the data model. If jbInit throws, the trace is printed and the panel itself is not
     * registered as a data model listener.
     */
    public PnWdupAnzeige() {
        super();
        try {
            jbInit();
            WPController.instance().getWPDataModel().addDataModelListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        init();
    }

    @MesToolBarListener(MesToolBarAction.Print)
    public void doToolBarPrintPressed() {
        // Routes the toolbar print through the menu item, so it takes the same actionPerformed
        // path as the context menu.
        mniTablePrint.doClick();
    }

    /**
     * Decides whether the AVO column of the position table may be edited, based on a plant
     * setting. A missing setting item, or a failure reading it (which is reported as a server
     * error), leaves the column read-only.
     */
    public void checkAvoEditable() {
        boolean bAvoEditable = false;
        try {
            //-- Check if avo editing is allowed (If no return value then it is NOT allowed)
            PlantConfigItem configItem = ServiceLocator
                    .getService(MesConfigService.class)
                    .getPlantConfigItem(MesContext.instance().getSessionContext(),
                            PlantConfigCodeEnum.WERK_KONFIG_CODE_ADM_AP_AVO_CHANGEABLE.getCode(),
                            MesContext.instance().getWerkId());

            if (configItem != null) {
                // A value that cannot be read as a boolean counts as false through the default
                // argument.
                bAvoEditable = configItem.getBooleanValue(false);
            }

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        // column 31 holds the AVO
        wpPosTableModel.setEditable(31, bAvoEditable);
    }

    //Component initialization
    void jbInit() throws Exception {
        // The pickers are created here rather than in field initializers; the later layout and
        // enabling code depends on them being present.
        dtpValidFrom = new MesDateTimePicker();
        edGueltigAb = new MesDateTimePicker();
        edGueltigBis = new MesDateTimePicker();
        dtpValidFrom.setDate(new Date());
        dtpValidFrom.setVisible(false);
        pnStIn.hideInputField();
        setLayout(borderLayout1);

        long persId = MesContext.instance().getPersId();
        wpPosTableModel = new WPPosTableModel();
        wpPosTableModel.setStructureChanged(false);
        // Must come after the table model is created, because it sets the editability of one of
        // that model's columns.
        checkAvoEditable();
        wpPositionTable = new EasyWorksDefaultTable(wpPosTableModel, persId);
        // With sorting off, view rows keep the model order. The scan for following alternatives in
        // checkWdupPosAltRowsForDeleteAndCut relies on that order.
        wpPositionTable.setSortingAllowed(false);
        wpPositionTablePanel = new EasyWorksSumTablePanel(wpPositionTable);
        wpPosTableModel.scroller = wpPositionTablePanel.scrollMasterTable;
        // Selection changes of the master table reach WorkStepSelectionListener, which publishes
        // the selected step to the data model.
        wpPositionTablePanel.masterTable.getSelectionModel().addListSelectionListener(workStepSelectionListener);
        // Action events raised by the table model, such as "EDIT_INFO_TEXT_POS", are handled by
        // wpPositionTable_actionPerformed.
        wpPosTableModel.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent ae) {
                wpPositionTable_actionPerformed(ae);
            }

        });

        wpPosHistTableModel = new WPPosHistTableModel();
        wpPositionHistTablePanel = new EasyWorksSumTablePanel(wpPosHistTableModel);
        wpPositionHistTable = wpPositionHistTablePanel.masterTable;
        wpPosHistTableModel.scroller = wpPositionTablePanel.scrollMasterTable;
        // Only one history entry can be selected at a time.
        wpPositionHistTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        lbTitel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 14));
        lbTitel.setBorder(BorderFactory.createRaisedBevelBorder());
        lbTitel.setHorizontalAlignment(SwingConstants.CENTER);
        lbTitel.setIconTextGap(10);
        lbTitel.setVerticalAlignment(SwingConstants.TOP);
        lbTitel.setVerticalTextPosition(SwingConstants.TOP);
        lbFill1.setText("   ");
        edArtBez = new EWTextField(true, String.class);
        edArtBez.setTextLength(80);
        edArtBez.setMinimumSize(new Dimension(100, 21));
        edArtBez.setPreferredSize(new Dimension(100, 21));
        edArtBez.setDisabledTextColor(Color.black);
        lbArtikel.setMinimumSize(new Dimension(50, 17));
        lbArtikel.setPreferredSize(new Dimension(50, 17));
        lbArtikel.setHorizontalTextPosition(SwingConstants.LEFT);
        lbArtikel.setText(resPool.getString(70532));
        edArtikel.setEnabled(false);
        edArtikel.setMinimumSize(new Dimension(100, 21));
        edArtikel.setPreferredSize(new Dimension(100, 21));
        edArtikel.setDisabledTextColor(Color.black);
        edArtikel.setEditable(false);
        lbArtBez.setMinimumSize(new Dimension(70, 17));
        lbArtBez.setPreferredSize(new Dimension(70, 17));
        lbArtBez.setHorizontalTextPosition(SwingConstants.LEFT);
        edVersion.setMinimumSize(new Dimension(70, 21));
        edVersion.setPreferredSize(new Dimension(70, 21));
        edVersion.setDisabledTextColor(Color.black);
        edVersion.setEnabled(false);
        pnAuswahl.setLayout(borderLayout4);
        pnArtikelAuswahl.setMinimumSize(new Dimension(252, 50));
        pnArtikelAuswahl.setPreferredSize(new Dimension(459, 50));
        lbApAlternative.setMinimumSize(new Dimension(70, 17));
        lbApAlternative.setPreferredSize(new Dimension(70, 17));
        lbApAlternative.setHorizontalTextPosition(SwingConstants.LEFT);
        cbApAlternative.setMinimumSize(new Dimension(50, 21));
        cbApAlternative.setPreferredSize(new Dimension(50, 21));
        // TP assign combo
        cbTpAssign = getComboTpAssign();
        cbTpAssign.setMinimumSize(new Dimension(70, 21));
        cbTpAssign.setPreferredSize(new Dimension(70, 21));
        lbErpChangeNo.setMinimumSize(new Dimension(70, 17));
        lbErpChangeNo.setPreferredSize(new Dimension(70, 17));
        lbErpChangeNo.setHorizontalTextPosition(SwingConstants.LEFT);
        lbTpAssign.setMinimumSize(new Dimension(100, 17));
        lbTpAssign.setPreferredSize(new Dimension(100, 17));
        edErpChangeNo.setMinimumSize(new Dimension(50, 21));
        edErpChangeNo.setPreferredSize(new Dimension(50, 21));
        // The field length is capped at the column length of the ERP change number in
        // BdeWdupRefDO, so entered text fits that column.
        edErpChangeNo.setMaxLength(BdeWdupRefDO.COLUMN.ERP_CHANGE_NO.getMaxLength());
        lbGueltigAb.setMinimumSize(new Dimension(80, 17));
        lbGueltigAb.setPreferredSize(new Dimension(80, 17));
        lbGueltigAb.setHorizontalTextPosition(SwingConstants.LEFT);
        lbGueltigBis.setMinimumSize(new Dimension(80, 17));
        lbGueltigBis.setPreferredSize(new Dimension(80, 17));
        lbGueltigBis.setHorizontalTextPosition(SwingConstants.LEFT);
        edGueltigAb.setMinimumSize(new Dimension(91, 21));
        edGueltigAb.setPreferredSize(new Dimension(91, 21));
        edGueltigBis.setMinimumSize(new Dimension(91, 21));
        edGueltigBis.setPreferredSize(new Dimension(91, 21));
        btnSaveChanges.setMargin(new Insets(1, 5, 1, 5));
        btnSaveChanges.setText(TXT_ACTION_SAVE_CHANGES);
        btnSaveChanges.setActionCommand("SAVE_CHANGES");
        // actionPerformed recognizes the button by its source; the action command is not compared.
        btnSaveChanges.addActionListener(this);
        lbValidFrom.setText(resPool.getString(70533));
        lbValidFrom.setVisible(false);
        pnActions.setLayout(lyActions);
        pnActions.setBorder(BorderFactory.createEtchedBorder());
        pnSaveChanges.setLayout(lySaveChanges);
        pnArtikelAuswahl.setLayout(gridBagLayout3);
        pnWPPosHistView.setLayout(lyWPPosHistView);
        pnWPPosHistTitle.setLayout(lyWPPosHistTitle);
        pnTableSetMain.setLayout(borderLayout2);
        pnWPPosTables.setLayout(lyWPPosTables);
        pnInfo.setLayout(borderLayout3);
        pnTitel.setLayout(gridBagLayout2);
        lbWPPosHistTitle.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        // The empty brackets are filled with the position's identifiers by actionShowHistory.
        lbWPPosHistTitle.setText(TXT_WP_POS_HIST_VIEW + "[ ]");
        pnWPPosHistView.setPreferredSize(new Dimension(0, 125));
        btnCloseWPPosHistView.addActionListener(new ActionListener() { // Cancel

            @Override
            public void actionPerformed(ActionEvent e) {
                btnCloseWPPosHistView_actionPerformed(e);
            }

        });
        pnInfo.add(pnActions, BorderLayout.SOUTH);
        pnActions.add(pnSaveChanges, BorderLayout.EAST);
        // Save bar grid: the label sits in column 0, the hidden picker in column 1 and the button
        // in column 2 at the far right.
        pnSaveChanges.add(btnSaveChanges, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 15, 2, 5), 0, 0));
        pnSaveChanges.add(dtpValidFrom, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        pnSaveChanges.add(lbValidFrom, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
        pnTableSetMain.add(pnAuswahl, BorderLayout.NORTH);
        pnAuswahl.add(pnArtikelAuswahl, BorderLayout.CENTER);
        // Header grid: row 0 holds the labels and row 1 the matching editors, in columns 0 to 7.
        // Only the article description and test-plan combo columns get horizontal weight, so they
        // take up extra width.
        pnArtikelAuswahl.add(lbArtikel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
        pnArtikelAuswahl.add(edArtikel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
        pnArtikelAuswahl.add(lbArtBez, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
        pnArtikelAuswahl.add(edArtBez, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
        pnArtikelAuswahl.add(lbTpAssign, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
        pnArtikelAuswahl.add(cbTpAssign, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
        pnArtikelAuswahl.add(lbVersion, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
        pnArtikelAuswahl.add(edVersion, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
        pnArtikelAuswahl.add(lbErpChangeNo, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
        pnArtikelAuswahl.add(edErpChangeNo, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
        pnArtikelAuswahl.add(lbApAlternative, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
        pnArtikelAuswahl.add(cbApAlternative, new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
        pnArtikelAuswahl.add(lbGueltigAb, new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
        pnArtikelAuswahl.add(edGueltigAb, new GridBagConstraints(6, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
        pnArtikelAuswahl.add(lbGueltigBis, new GridBagConstraints(7, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
        pnArtikelAuswahl.add(edGueltigBis, new GridBagConstraints(7, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
        add(pnTitel, BorderLayout.NORTH);
        pnTitel.add(lbTitel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // Each menu item gets a command and this panel as listener. actionPerformed tells the
        // items apart by source, except for the attribute item, which is matched by its command.
        mniNewWPPosition.setActionCommand("NEW_WP_POSITION");
        mniNewWPPosition.addActionListener(this);
        mniDeleteWPPositions.setActionCommand("DELETE_WP_POSITIONS");
        mniDeleteWPPositions.addActionListener(this);
        mniCopyWPPositions.setActionCommand("COPY_WP_POSITIONS");
        mniCopyWPPositions.addActionListener(this);
        mniCutWPPositions.setActionCommand("CUT_WP_POSITIONS");
        mniCutWPPositions.addActionListener(this);
        mniPasteWPPositions.setActionCommand("PASTE_WP_POSITIONS");
        mniPasteWPPositions.addActionListener(this);
        mniSetAltWPPositions.setActionCommand("SET_ALT_WP_POSITIONS");
        mniSetAltWPPositions.addActionListener(this);
        mniMoveWPPositionUp.setActionCommand("MOVE_WP_POSITION_UP");
        mniMoveWPPositionUp.addActionListener(this);
        mniMoveWPPositionDown.setActionCommand("MOVE_WP_POSITION_DOWN");
        mniMoveWPPositionDown.addActionListener(this);
        mniShowPosHist.setActionCommand("SHOW_POS_HIST");
        mniShowPosHist.addActionListener(this);
        mniEditLinkedFiles.setActionCommand("EDIT_WP_POS_FILES");
        mniEditLinkedFiles.addActionListener(this);
        mniSetEquipment.setActionCommand("ADD_EQUIPMENT");
        mniSetEquipment.addActionListener(this);
        mniEquipmentHist.setActionCommand("EQUIPMENT_HIST");
        mniEquipmentHist.addActionListener(this);
        mniCheckWorkPlan.setActionCommand("CHECK_WORK_PLAN");
        mniCheckWorkPlan.addActionListener(this);
        mniTablePrint.setActionCommand("TXT_MENU_PRINT");
        mniTablePrint.addActionListener(this);
        mniActivities.setActionCommand("ACTIVITIES");
        mniActivities.addActionListener(this);
        mniPosFromCatalog.setActionCommand("TXT_POS_FROM_CATALOG");
        mniPosFromCatalog.addActionListener(this);
        mniPrintPosAA.setActionCommand("mniPrintPosAA");
        mniPrintPosAA.addActionListener(this);
        assignAttributeMenuItem.setActionCommand("assignAttribute");
        assignAttributeMenuItem.addActionListener(this);
        mniAssignUserSkills.setActionCommand("ASSIGN_USER_SKILLS");
        mniAssignUserSkills.addActionListener(this);
        mniAssignOptGroups.setActionCommand("ASSIGN_OPT_GROUPS");
        mniAssignOptGroups.addActionListener(this);
        pmPnTable.setLightWeightPopupEnabled(true);
        // The menu is bound to the position table, but it is opened through the PopupTrigger below
        // rather than by the table's own mouse handling.
        pmPnTable.setInvoker(wpPositionTable);
        pmPnTable.add(mniNewWPPosition);
        pmPnTable.add(mniPosFromCatalog);
        pmPnTable.add(mniDeleteWPPositions);
        pmPnTable.add(mniCopyWPPositions);
        pmPnTable.add(mniCutWPPositions);
        pmPnTable.add(mniPasteWPPositions);
        pmPnTable.add(mniSetAltWPPositions);
        pmPnTable.add(assignAttributeMenuItem);
        pmPnTable.addSeparator();
        pmPnTable.add(mniActivities);
        pmPnTable.addSeparator();
        pmPnTable.add(mniShowPosHist);
        pmPnTable.add(mniEditLinkedFiles);
        pmPnTable.add(mniPrintPosAA);
        pmPnTable.add(mniSetEquipment);
        pmPnTable.add(mniEquipmentHist);
        pmPnTable.addSeparator();
        pmPnTable.add(mniCheckWorkPlan);
        pmPnTable.addSeparator();
        pmPnTable.add(mniAssignUserSkills);
        pmPnTable.add(mniAssignOptGroups);
        pmPnTable.addSeparator();
        pmPnTable.add(mniTablePrint);

        pmPnTable.addSeparator();
        pnWPPosTables.add(wpPositionTablePanel, BorderLayout.CENTER);
        pnWPPosTables.add(pnWPPosHistView, BorderLayout.SOUTH);
        pnTableSetMain.add(pnWPPosTables, BorderLayout.CENTER);
        pnTableSetMain.add(pnInfo, BorderLayout.SOUTH);
        add(pnStIn, BorderLayout.SOUTH);
        add(pnTableSetMain, BorderLayout.CENTER);
        pnWPPosHistView.add(wpPositionHistTablePanel, BorderLayout.CENTER);
        pnWPPosHistView.add(pnWPPosHistTitle, BorderLayout.NORTH);
        pnWPPosHistTitle.add(lbWPPosHistTitle, BorderLayout.WEST);
        pnWPPosHistTitle.add(btnCloseWPPosHistView, BorderLayout.EAST);
        // The history panel stays hidden until a position's history is requested.
        pnWPPosHistView.setVisible(false);
        mniNewWPPosition.setIcon(MesAdminPanel.newIcon);
        mniDeleteWPPositions.setIcon(MesAdminPanel.delIcon);
        mniCopyWPPositions.setIcon(MesAdminPanel.dependentWorkOrderIcon);
        mniCutWPPositions.setIcon(MesAdminPanel.delIcon);
        mniPasteWPPositions.setIcon(MesAdminPanel.newIcon);
        mniSetAltWPPositions.setIcon(MesAdminPanel.topWorkOrderIcon);
        mniMoveWPPositionUp.setIcon(MesAdminPanel.upIcon);
        mniMoveWPPositionDown.setIcon(MesAdminPanel.downIcon);
        mniShowPosHist.setIcon(MesAdminPanel.infoImageIcon);
        mniEditLinkedFiles.setIcon(MesAdminPanel.saveIcon);
        mniCheckWorkPlan.setIcon(MesAdminPanel.checkImage);
        mniTablePrint.setIcon(MesAdminPanel.printIcon);

        // The trigger sits on the viewport, so a popup gesture over the empty area below the last
        // row also opens the menu through CheckPmPnTable.
        new PopupTrigger(wpPositionTablePanel.scrollMasterTable.getViewport(), new PopupManager() {

            @Override
            public void showPopup(PopupTrigger pt, MouseEvent me) {
                CheckPmPnTable(me);
            }

        });

        // Texts are applied last, after all the menu items and labels they write to exist.
        initTexte();
    }

    /**
     * Applies the current app mode. Only "MODE_EDIT_WP_POSITIONS" makes the table editable and
     * enables saving; any other mode makes both read-only. An open creation dialog is disposed
     * first, since it belongs to the mode being left.
     */
    private void updateAppModeView() {
        if (wpCreationDialog != null) {
            wpCreationDialog.dispose();
            wpCreationDialog = null;
        }
        WPDataModel dataModel = WPController.instance().getWPDataModel();
        String APP_MODE = dataModel.getAppMode();
        if (APP_MODE.equals("MODE_EDIT_WP_POSITIONS")) {
            wpPosTableModel.setEditable(true);
            btnSaveChanges.setEnabled(true);
        } else {
            wpPosTableModel.setEditable(false);
            btnSaveChanges.setEnabled(false);
        }

        WpWdupRefData data = dataModel.getSelectedWPPartRef();
        if (data != null && data.updateInfo != null) {
            // Plans with update code 3 or 5 allow the test-plan assignment only when the plant
            // setting permits it. A missing setting item counts as not permitted.
            if (data.updateInfo.updateCode != 3 && data.updateInfo.updateCode != 5) {
                cbTpAssign.setEnabled(true);
            } else {
                try {

                    PlantConfigItem plantConfigItem = ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(MesContext.instance().getSessionContext(), PlantConfigCodeEnum.ADM_AP_ENABLE_TESTPLAN_ASSIGNMENT_FOR_RELEASED_WORKPLAN.getCode(), MesContext.instance().getWerkId());
                    // A missing setting item gives false, so the combo is disabled.
                    boolean allowed = plantConfigItem != null && plantConfigItem.getBooleanValue(false);
                    cbTpAssign.setEnabled(allowed);

                } catch (LookupException e) {
                    // If the config service cannot be located, the combo stays disabled and the
                    // failure is logged and reported.
                    cbTpAssign.setEnabled(false);
                    LogHandler.error("Failed to reach service", e);
                    MesExceptionHandler.processThrowable(this, e, ExceptionSource.SERVER);
                }
            }
        }

        // The history view is closed on every mode change, so it never shows data from the
        // previous mode.
        pnWPPosHistView.setVisible(false);
        revalidate();
        repaint();
    }

    /**
     * Called when the positions list in the data model changes. The table refreshes through its
     * own model listener, and this only closes the history view, whose position may no longer be
     * in the list.
     */
    protected void updateWPPositionsView() {
        pnWPPosHistView.setVisible(false);
        revalidate();
        repaint();
    }

    /**
     * Refreshes the header after another work plan is selected. It re-checks AVO editability and
     * drops any change number kept from linked-file editing. A plan whose update code is not one
     * of 3, -1, 5, 4, 6, 7 or 8 leaves the header as it was; for example, a code of 0 returns here
     * without touching the fields.
     */
    protected void updateSelectedWPPartRefView() {
        checkAvoEditable();
        givenNumber = null;
        WPDataModel WP_DATA_MODEL = WPController.instance().getWPDataModel();
        WpWdupRefData SELECTED_WP_PART_REF = WP_DATA_MODEL.getSelectedWPPartRef();
        if (SELECTED_WP_PART_REF != null) {

            if (SELECTED_WP_PART_REF.updateInfo.updateCode != 3
                    && SELECTED_WP_PART_REF.updateInfo.updateCode != -1
                    && SELECTED_WP_PART_REF.updateInfo.updateCode != 5
                    && SELECTED_WP_PART_REF.updateInfo.updateCode != 4
                    && SELECTED_WP_PART_REF.updateInfo.updateCode != 6
                    && SELECTED_WP_PART_REF.updateInfo.updateCode != 7
                    && SELECTED_WP_PART_REF.updateInfo.updateCode != 8) {
                return;
            }

            // The alternatives are reloaded before the plan's alternative is selected, so
            // setSelectedUknInCbApAlternative searches the fresh list.
            setAlternativen();
            lbTitel.setText(TXT_TITEL + " [" + SELECTED_WP_PART_REF.wdup_id + "]");
            edArtikel.setText(SELECTED_WP_PART_REF.artikel);

            edArtBez.setText(SELECTED_WP_PART_REF.art_bez);
            edVersion.setText("" + SELECTED_WP_PART_REF.wdup_vers);
            edErpChangeNo.setText(SELECTED_WP_PART_REF.erp_change_no);
            // Validity dates are stored as epoch milliseconds and turned into Date objects for the
            // pickers.
            edGueltigAb.setDate(new Date(SELECTED_WP_PART_REF.gueltig_ab));
            cbTpAssign.setSelectedValue(SELECTED_WP_PART_REF.tpFlag);

            edGueltigBis.setDate(new Date(SELECTED_WP_PART_REF.gueltig_bis));

            setSelectedUknInCbApAlternative(SELECTED_WP_PART_REF.ap_alternative);

        } else {
            // With no plan selected, the fields are cleared and both dates are set to the epoch
            // start, since Date(0) is 1 January 1970 UTC.
            lbTitel.setText(TXT_TITEL + " []");
            edArtikel.setText("");
            edArtBez.setText("");
            edGueltigAb.setDate(new Date(0));
            edGueltigBis.setDate(new Date(0));

        }
        ((GuiDateField) edGueltigAb.getPickerField()).getWrappedComponent().setCaretPosition(0);
        ((GuiDateField) edGueltigBis.getPickerField()).getWrappedComponent().setCaretPosition(0);
        edArtBez.setCaretPosition(0);
        revalidate();
        repaint();
    }

    @Override
    public void requestFocus() {
        super.requestFocus();
        wpPositionTable.requestFocus();
    }

    /**
     * Re-applies all localized texts, for example after a language switch. A failure is shown in
     * the status bar instead of being thrown.
     */
    public void setupLanguage() {
        final String FUNC_NAME = "setupLanguage";
        try {
            initTexte();
            repaint();
        } catch (Exception ex) {
            pnStIn.setError(MesAdminPanel.printOutError(MODUL_NAME + "." + FUNC_NAME, ex.getMessage(), ex.getClass().toString()));
        }
    }

    /**
     * Most lookups pass the current text as fallback, so a missing key keeps the previous wording;
     * the few lookups without a fallback replace the text unconditionally. The text fields are
     * static, so a refresh here changes them for every instance of this panel.
     */
    private void initTexte() {
        final String FUNC_NAME = "initTexte";
        try {
            TXT_TITEL = resPool.getString(57163, TXT_TITEL);
            TXT_MENU_SHOW = resPool.getString(57911, TXT_MENU_SHOW);
            TXT_MENU_NEW_WP_POS = resPool.getString(56548, TXT_MENU_NEW_WP_POS);
            TXT_MENU_DELETE_WP_POS = resPool.getString(57309, TXT_MENU_DELETE_WP_POS);
            TXT_MENU_COPY_WP_POS = resPool.getString(56551, TXT_MENU_COPY_WP_POS);
            TXT_MENU_CUT_WP_POS = resPool.getString(56410, TXT_MENU_CUT_WP_POS);
            TXT_MENU_PASTE_WP_POS = resPool.getString(57759, TXT_MENU_PASTE_WP_POS);
            TXT_MENU_SET_ALT_WP_POS = resPool.getString(56646, TXT_MENU_SET_ALT_WP_POS);
            TXT_MENU_WP_POS_UP = resPool.getString(57132, TXT_MENU_WP_POS_UP);
            TXT_MENU_WP_POS_DOWN = resPool.getString(56702, TXT_MENU_WP_POS_DOWN);
            TXT_MENU_SHOW_POS_HIST = resPool.getString(57136, TXT_MENU_SHOW_POS_HIST);
            TXT_MENU_EDIT_WP_POS_FILES = resPool.getString(57314, TXT_MENU_EDIT_WP_POS_FILES);
            TXT_MENU_CHECK_WORK_PLAN = resPool.getString(57720, TXT_MENU_CHECK_WORK_PLAN);
            TXT_MENU_SEARCH = resPool.getString(57603);
            TXT_MENU_SEARCH_NEXT = resPool.getString(57535);
            TXT_DRUCK_TITLE = resPool.getString(56562);
            // The result of the first lookup serves as the fallback for the second, which fills
            // the same field.
            TXT_DRUCK_TITLE = resPool.getString(56924, TXT_DRUCK_TITLE);
            TXT_DRUCK_MESSAGE = resPool.getString(57940, TXT_DRUCK_MESSAGE);
            TXT_NAME_ARTIKEL = resPool.getString(56327, TXT_NAME_ARTIKEL);
            TXT_NAME_ART_BEZ = resPool.getString(56267, TXT_NAME_ART_BEZ);
            TXT_NAME_AP_ALTERNATIVE = resPool.getString(57257, TXT_NAME_AP_ALTERNATIVE);
            TXT_NAME_GUELTIG_AB = resPool.getString(56426, TXT_NAME_GUELTIG_AB);
            TXT_NAME_GUELTIG_BIS = resPool.getString(57864, TXT_NAME_GUELTIG_BIS);
            TXT_NEW_WP_POS_INPUT = resPool.getString(57442, TXT_NEW_WP_POS_INPUT);
            TXT_WP_POS_HIST_VIEW = resPool.getString(57266, TXT_WP_POS_HIST_VIEW);
            TXT_CHECK_WORK_PLAN_MSG_TITLE = resPool.getString(57007, TXT_CHECK_WORK_PLAN_MSG_TITLE);
            TXT_ACTION_SAVE_CHANGES = resPool.getString(57450, TXT_ACTION_SAVE_CHANGES);
            TXT_INVALID_WORK_PLAN_ERP_GRP_MSG = resPool.getString(92950, TXT_INVALID_WORK_PLAN_ERP_GRP_MSG);
            TXT_NAME_VERSION = resPool.getString(56538, TXT_NAME_VERSION);
            TXT_INVALID_WORK_PLAN_HEADER_MSG = resPool.getString(56738, TXT_INVALID_WORK_PLAN_HEADER_MSG);
            // This label falls back to TXT_PROC_FLOW_CATALOG, not to its own default.
            TXT_POS_FROM_CATALOG = resPool.getString(69784, TXT_PROC_FLOW_CATALOG);
            TXT_ERP_CHANGE_NO = resPool.getString(69984, TXT_ERP_CHANGE_NO);
            TXT_TP_ASSIGNMENT = resPool.getString(82564);
            TXT_MENU_PRINT = resPool.getString(56562, TXT_MENU_PRINT);
            TXT_MENU_ADD_EQUIPMENT = resPool.getString(73344);
            TXT_MENU_EQUIPMENT_HIST = resPool.getString(73895);
            TXT_MENU_ACTIVITIES = resPool.getString(87722);
            TXT_MENU_SKILLS_ASSIGNMENT = resPool.getString(99659);
            TXT_MENU_OPT_GROUPS_ASSIGNMENT = resPool.getString(99737);

            // Titel ueber der Tabelle
            lbTitel.setText(TXT_TITEL);
            mniNewWPPosition.setText(TXT_MENU_NEW_WP_POS);
            mniPosFromCatalog.setText(TXT_POS_FROM_CATALOG);
            mniDeleteWPPositions.setText(TXT_MENU_DELETE_WP_POS);
            mniCopyWPPositions.setText(TXT_MENU_COPY_WP_POS);
            mniCutWPPositions.setText(TXT_MENU_CUT_WP_POS);
            mniPasteWPPositions.setText(TXT_MENU_PASTE_WP_POS);
            mniSetAltWPPositions.setText(TXT_MENU_SET_ALT_WP_POS);
            mniMoveWPPositionUp.setText(TXT_MENU_WP_POS_UP);
            mniMoveWPPositionDown.setText(TXT_MENU_WP_POS_DOWN);
            mniShowPosHist.setText(TXT_MENU_SHOW_POS_HIST);
            mniEditLinkedFiles.setText(TXT_MENU_EDIT_WP_POS_FILES);
            mniSetEquipment.setText(TXT_MENU_ADD_EQUIPMENT);
            mniEquipmentHist.setText(TXT_MENU_EQUIPMENT_HIST);
            mniCheckWorkPlan.setText(TXT_MENU_CHECK_WORK_PLAN);
            mniTablePrint.setText(TXT_MENU_PRINT);
            mniPrintPosAA.setText(resPool.getString(73557));
            mniActivities.setText(TXT_MENU_ACTIVITIES);
            assignAttributeMenuItem.setText(resPool.getString(73948));
            mniAssignUserSkills.setText(TXT_MENU_SKILLS_ASSIGNMENT);
            mniAssignOptGroups.setText(TXT_MENU_OPT_GROUPS_ASSIGNMENT);
            lbArtBez.setText(TXT_NAME_ART_BEZ);
            lbArtikel.setText(TXT_NAME_ARTIKEL);
            lbGueltigAb.setText(TXT_NAME_GUELTIG_AB);
            lbGueltigBis.setText(TXT_NAME_GUELTIG_BIS);
            lbErpChangeNo.setText(TXT_ERP_CHANGE_NO);
            edErpChangeNo.setName(TXT_ERP_CHANGE_NO);
            lbTpAssign.setText(TXT_TP_ASSIGNMENT);
            lbApAlternative.setText(TXT_NAME_AP_ALTERNATIVE);
            lbWPPosHistTitle.setText(TXT_WP_POS_HIST_VIEW + "[ ]");
            lbVersion.setText(TXT_NAME_VERSION);
            btnSaveChanges.setText(TXT_ACTION_SAVE_CHANGES);
        } catch (Exception ex) {
            pnStIn.setError(MesAdminPanel.printOutError(MODUL_NAME + "." + FUNC_NAME, ex.getMessage(), ex.getClass().toString()));
        }
    }

    /**
     * Runs once per panel. It connects both table models to the data model, applies the current
     * app mode and resets the title to empty brackets.
     */
    protected void init() {
        if (isInit) {
            return;
        }
        isInit = true;
        WPController.instance().getWPDataModel().addDataModelListener(wpPosTableModel);
        WPController.instance().getWPDataModel().addDataModelListener(wpPosHistTableModel);
        updateAppModeView();
        lbTitel.setText(TXT_TITEL + " []");

    }

    /**
     * Enables the menu items for the current selection and then shows the menu at the mouse
     * position. The checks that read the first selected record sit after selection-count checks in
     * the same && chain, so they are skipped when nothing is selected. A locked panel shows no
     * menu.
     */
    public void CheckPmPnTable(MouseEvent e) {
        if (locked) {
            return;
        }

        WpWdupRefData SELECTED_WP_PART_REF = WPController.instance().getWPDataModel().getSelectedWPPartRef();
        int amountOfSelectedPositions = wpPositionTable.getSelectedRowCount();
        int amountOfPositions = wpPositionTable.getRowCount();

        WpWdupPosData SOURCE_WP_POSITION = null;
        // A source position exists only when exactly one row is selected; the equipment, history,
        // linked-file and activity items depend on it.
        if (amountOfSelectedPositions == 1) {
            int row = wpPositionTable.getSelectedRowSorted();
            SOURCE_WP_POSITION = (WpWdupPosData) wpPosTableModel.getRecord(row);
        }
        WpWdupPosData[] WP_POS_BUFFER = WPController.instance().getWPDataModel().getWPPosBuffer(SELECTED_WP_PART_REF);
        boolean WP_IS_EDITABLE = WPController.instance().getWPDataModel().getAppMode().equals("MODE_EDIT_WP_POSITIONS");
        // New position and catalog insert need edit mode, a selection, and a selected first row
        // with AG_NR 1.
        mniNewWPPosition.setEnabled(WP_IS_EDITABLE && amountOfSelectedPositions > 0
                && ((WpWdupPosData) wpPosTableModel.getRecord(wpPositionTable.getSelectedRow())).AG_NR == 1);

        mniPosFromCatalog.setEnabled(WP_IS_EDITABLE && amountOfSelectedPositions > 0
                && ((WpWdupPosData) wpPosTableModel.getRecord(wpPositionTable.getSelectedRow())).AG_NR == 1);
        // Printing instructions needs a selection and a table with more than one row.
        mniPrintPosAA.setEnabled(amountOfSelectedPositions > 0 && amountOfPositions > 1);
        // Delete stays off when every row is selected. For example, with 3 rows and 3 selected, 3
        // > 3 fails, so at least one row is left.
        mniDeleteWPPositions.setEnabled(WP_IS_EDITABLE && amountOfSelectedPositions > 0 && amountOfPositions > amountOfSelectedPositions);
        mniCopyWPPositions.setEnabled(WP_IS_EDITABLE && amountOfSelectedPositions == 1
                && ((WpWdupPosData) wpPosTableModel.getRecord(wpPositionTable.getSelectedRow())).AG_NR == 1);
        mniCutWPPositions.setEnabled(WP_IS_EDITABLE && amountOfSelectedPositions == 1 && amountOfPositions > 1
                && ((WpWdupPosData) wpPosTableModel.getRecord(wpPositionTable.getSelectedRow())).AG_NR == 1);
        // Paste needs a non-empty buffer for this plan and exactly one selected row with AG_NR 1
        // as target.
        mniPasteWPPositions.setEnabled(WP_IS_EDITABLE && WP_POS_BUFFER != null && WP_POS_BUFFER.length > 0 && amountOfSelectedPositions == 1
                && ((WpWdupPosData) wpPosTableModel.getRecord(wpPositionTable.getSelectedRow())).AG_NR == 1);
        mniSetAltWPPositions.setEnabled(WP_IS_EDITABLE && amountOfSelectedPositions == 1
                && ((WpWdupPosData) wpPosTableModel.getRecord(wpPositionTable.getSelectedRow())).AG_NR == 1);
        boolean isWorkStepSelected = (WP_IS_EDITABLE && amountOfSelectedPositions == 1);
        assignAttributeMenuItem.setEnabled(isWorkStepSelected
                && MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ATTRIBUTE));

        mniShowPosHist.setEnabled(SELECTED_WP_PART_REF != null && amountOfSelectedPositions > 0);
        // Linked files and equipment are offered only for a single selected position whose ID is
        // not 0.
        mniEditLinkedFiles.setEnabled(amountOfSelectedPositions > 0 && SOURCE_WP_POSITION != null && SOURCE_WP_POSITION.ID != 0);
        mniSetEquipment.setEnabled(WP_IS_EDITABLE && SOURCE_WP_POSITION != null && amountOfSelectedPositions > 0 && SOURCE_WP_POSITION.ID != 0);
        mniEquipmentHist.setEnabled(SOURCE_WP_POSITION != null);
        mniCheckWorkPlan.setEnabled(WP_IS_EDITABLE);
        mniActivities.setEnabled(SOURCE_WP_POSITION != null);
        mniAssignUserSkills.setEnabled((amountOfSelectedPositions == 1) && WP_IS_EDITABLE);
        mniAssignOptGroups.setEnabled((amountOfSelectedPositions == 1) && WP_IS_EDITABLE);

        pmPnTable.show(e.getComponent(), e.getX(), e.getY());
    }

    @SuppressWarnings("deprecation")
    @Override
    public void actionPerformed(ActionEvent event) {
        if (locked) {
            return;
        }

        // Matched by action command; the checks that follow are separate ifs, so the event is
        // still tested against them.
        if (event.getActionCommand().equals(assignAttributeMenuItem.getActionCommand())) {
            int row = wpPositionTable.getSelectedRowSorted();
            WpWdupPosData selectedWorkstep = (WpWdupPosData) wpPosTableModel.getRecord(row);
            AttributeAssignmentDialog dialog = new AttributeAssignmentDialog(
                    MesAttributeType.WORKSTEP,
                    new BdeWdupPosDOBranchKey(new Date(selectedWorkstep.ANLAUF), selectedWorkstep.ID, selectedWorkstep.WDUP_ID),
                    String.format("%s - %s", selectedWorkstep.AS_NR, selectedWorkstep.AG_BESCHR));
            dialog.setModal(true);
            dialog.setVisible(true);
            // After the modal attribute dialog closes, the step's attribute info is reloaded and
            // the view refreshed.
            WPController.instance().reloadWPPositionsAttributesInfo(selectedWorkstep);
            this.updateWPPositionsView();
        }

        // Prints the related instructions for every selected row, one root key per position,
        // passing -1 for version and order type. A normal finish returns here, so no later branch
        // is tested; a throwable is reported as a client error.
        if (event.getSource() == mniPrintPosAA) {
            try {
                WpWdupRefData SELECTED_WP_PART_REF = WPController.instance().getWPDataModel().getSelectedWPPartRef();
                WpWdupPosData SOURCE_WP_POSITION;
                int[] rows = this.wpPositionTable.getSelectedRowsSorted();
                for (int idx1 = 0; idx1 < rows.length; idx1++) {
                    SOURCE_WP_POSITION = (WpWdupPosData) wpPosTableModel.getRecord(rows[idx1]);

                    final MDARootKey rootKey = new MDARootKey();
                    rootKey.setWdupId(SELECTED_WP_PART_REF.wdup_id);
                    rootKey.setWdupPosId(SOURCE_WP_POSITION.ID);
                    rootKey.setStkVers(-1);
                    rootKey.setFart(-1);
                    rootKey.setWerkId(MesContext.instance().getWerkId());
                    MDAInstruktionEditor.printAllRelated(rootKey, SELECTED_WP_PART_REF.released);
                }
                return;
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            }

        }

        // Adds an alternative to the selected position. Only a row with AG_NR 1 can take an
        // alternative; a row with AG_NR 2, for example, returns without a dialog.
        if (event.getSource() == mniSetAltWPPositions) {
            if (!lockController()) {
                return;
            }

            WpWdupRefData SELECTED_WP_PART_REF = WPController.instance().getWPDataModel().getSelectedWPPartRef();
            STRUCTURE_CHANGED = true;
            int row = wpPositionTable.getSelectedRowSorted();
            WpWdupPosData TARGET_WP_POSITION = (WpWdupPosData) wpPosTableModel.getRecord(row);
            if (TARGET_WP_POSITION.AG_NR > 1) {
                return;
            }

            STRUCTURE_CHANGED = true;
            // The loop limit offered by the dialog defaults to 20. A plant setting replaces it
            // when present, and a read failure is reported while 20 is kept.
            int defaultMaxLoop = 20;
            try {
                PlantConfigItem bPlantConfigItem = ServiceLocator.getService(MesConfigService.class)
                        .getPlantConfigItem(MesContext.instance().getSessionContext(),
                                PlantConfigCodeEnum.WERK_KONFIG_CODE_ADM_AP_DEFAULT_MAX_LOOP.getCode(),
                                MesContext.instance().getWerkId());

                // Default of MAX_LOOP
                if (bPlantConfigItem != null) {
                    defaultMaxLoop = bPlantConfigItem.getIntValue(20);
                }
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }

            // The dialog gets the target row; the new-position branch passes -1 instead.
            WPPosDataCreateDialog RDID = new WPPosDataCreateDialog(wpPositionTable, row, defaultMaxLoop);
            RDID.setVisible(true);
            Object RESULT = RDID.getResult();
            // Any other result, such as a cancelled dialog, releases the busy lock without
            // changing the plan.
            if (RESULT instanceof WpWdupPosData) {
                WpWdupPosData NEW_WP_POS = (WpWdupPosData) RESULT;
                NEW_WP_POS.USER_ID = MesContext.instance().getPersId();
                WPController.instance().setAlternativeWPPositions(SELECTED_WP_PART_REF, TARGET_WP_POSITION, NEW_WP_POS);

                // The new row is selected and scrolled into view only if the model reports an
                // index inside the table, so a -1 from getRowIndex is ignored.
                int NEW_ROW_INDEX = wpPosTableModel.getRowIndex(NEW_WP_POS);
                if (NEW_ROW_INDEX >= 0 && NEW_ROW_INDEX < wpPositionTable.getRowCount()) {
                    wpPositionTable.setRowSelectionInterval(NEW_ROW_INDEX, NEW_ROW_INDEX);
                    wpPositionTable.scrollRectToVisible(wpPositionTable.getCellRect(NEW_ROW_INDEX, 0, false));
                    wpPositionTable.revalidate();
                    wpPositionTable.repaint();
                }
            } else {
                unlockController();
            }

            // Anlegen eines neuen Arbeitsplanschrittes
        } else if (event.getSource() == mniNewWPPosition) {
            if (!lockController()) {
                return;
            }

            WpWdupRefData SELECTED_WP_PART_REF = WPController.instance().getWPDataModel().getSelectedWPPartRef();
            STRUCTURE_CHANGED = true;
            int defaultMaxLoop = 20;
            try {
                PlantConfigItem bPlantConfigItem = ServiceLocator.getService(MesConfigService.class)
                        .getPlantConfigItem(MesContext.instance().getSessionContext(),
                                PlantConfigCodeEnum.WERK_KONFIG_CODE_ADM_AP_DEFAULT_MAX_LOOP.getCode(),
                                MesContext.instance().getWerkId());

                // Default of MAX_LOOP
                if (bPlantConfigItem != null) {
                    defaultMaxLoop = bPlantConfigItem.getIntValue(20);
                }
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }

            WPPosDataCreateDialog RDID = new WPPosDataCreateDialog(wpPositionTable, -1, defaultMaxLoop);
            RDID.setVisible(true);
            Object RESULT = RDID.getResult();
            if (RESULT instanceof WpWdupPosData) {
                WpWdupPosData NEW_WP_POS = (WpWdupPosData) RESULT;
                NEW_WP_POS.USER_ID = MesContext.instance().getPersId();

                // getWpPosition returns the chosen 1-based insert position, 1 for an empty table,
                // or -1 on cancel, which ends the action and releases the lock.
                Integer s = getWpPosition();
                if (s == -1) {
                    unlockController();
                    return;
                }

                WPController.instance().addNewWPPosition(SELECTED_WP_PART_REF, NEW_WP_POS, s);
                int NEW_ROW_INDEX = wpPosTableModel.getRowIndex(NEW_WP_POS);
                if (NEW_ROW_INDEX >= 0 && NEW_ROW_INDEX < wpPositionTable.getRowCount()) {
                    wpPositionTable.setRowSelectionInterval(NEW_ROW_INDEX, NEW_ROW_INDEX);
                    wpPositionTable.scrollRectToVisible(wpPositionTable.getCellRect(NEW_ROW_INDEX, 0, false));
                    wpPositionTable.revalidate();
                    wpPositionTable.repaint();
                }
            } else {
                unlockController();
            }

            // Kopieren eines Arbeitsplanschrittes in den Buffer
        } else if (event.getSource() == mniCopyWPPositions) {
            if (!lockController()) {
                return;
            }

            // Copying only fills the controller's buffer, so unlike cut it does not mark the
            // structure as changed.
            WpWdupRefData SELECTED_WP_PART_REF = WPController.instance().getWPDataModel().getSelectedWPPartRef();
            int row = wpPositionTable.getSelectedRowSorted();
            WpWdupPosData SOURCE_WP_POSITION = (WpWdupPosData) wpPosTableModel.getRecord(row);
            WPController.instance().copyWPPosition(SELECTED_WP_PART_REF, SOURCE_WP_POSITION);

            // Löschen aller selektierten Arbeitsplanschritte bzw. Ausschneiden in den Buffer ...
        } else if (event.getSource() == mniDeleteWPPositions || event.getSource() == mniCutWPPositions) {
            if (!lockController()) {
                return;
            }

            WpWdupRefData SELECTED_WP_PART_REF = WPController.instance().getWPDataModel().getSelectedWPPartRef();
            STRUCTURE_CHANGED = true;
            // The same removal path serves both items; only cut keeps the removed positions in the
            // buffer for a later paste.
            boolean TO_BUFFER = event.getSource() == mniCutWPPositions;
            actionRemoveWPPositions(SELECTED_WP_PART_REF, TO_BUFFER);

            // Einfügen aus dem Kopierbuffer eines oder mehrerer Arbeitsplanschritte
        } else if (event.getSource() == mniPasteWPPositions) {
            if (!lockController()) {
                return;
            }

            WPDataModel model = WPController.instance().getWPDataModel();
            WpWdupRefData SELECTED_WP_PART_REF = model.getSelectedWPPartRef();
            STRUCTURE_CHANGED = true;
            int row = wpPositionTable.getSelectedRowSorted();
            WpWdupPosData TARGET_WP_POSITION = (WpWdupPosData) wpPosTableModel.getRecord(row);

            // Each buffered position is passed to subRemovedWPPos, the counterpart of the
            // addRemovedWPPos call made when positions are cut, before the controller pastes them
            // after the target.
            WpWdupPosData[] positions = model.getWPPosBuffer(SELECTED_WP_PART_REF);
            for (WpWdupPosData pos : positions) {
                model.subRemovedWPPos(pos);
            }

            WPController.instance().pasteWPPositions(SELECTED_WP_PART_REF, TARGET_WP_POSITION);

            // Anzeigen der Historie des selektierten Arbeitsplanschritts
        } else if (event.getSource() == mniShowPosHist) {
            if (!lockController()) {
                return;
            }

            // Ermitteln der selektierten Zeilenindizes in sortierter Form, reduziert auf Quellenzeilen
            int row = this.wpPositionTable.getSelectedRowSorted();
            WpWdupPosData SELECTED_WP_POS = (WpWdupPosData) wpPosTableModel.getRecord(row);
            if (SELECTED_WP_POS == null) {
                unlockController();
                return;
            }
            actionShowHistory(SELECTED_WP_POS);
        } else if (event.getSource() == mniSetEquipment) {
            if (!lockController()) {
                return;
            }

            // Ermitteln der selektierten Zeilenindizes in sortierter Form, reduziert auf Quellenzeilen
            int row = this.wpPositionTable.getSelectedRowSorted();
            WpWdupPosData SELECTED_WP_POS = (WpWdupPosData) wpPosTableModel.getRecord(row);
            if (SELECTED_WP_POS == null) {
                unlockController();
                return;
            }
            // The equipment viewer is given the step's plan and position IDs. Once it closes, the
            // required equipment groups are read again so the row's count matches the server; for
            // example, 2 groups give 2 and an empty or null list gives 0.
            WdupEquipmentViewer equipmentViewer = new WdupEquipmentViewer(SELECTED_WP_POS.WDUP_ID, SELECTED_WP_POS.ID, true, null);
            equipmentViewer.setVisible(true);
            try {
                List<BdeWpPmGrpDO> equipWdupList = ServiceLocator.getService(AdminService.class)
                        .getRequiredWorkplanPmGroups(MesContext.instance().getSessionContext(), SELECTED_WP_POS.WDUP_ID, SELECTED_WP_POS.ID, -1L);

                if (equipWdupList != null && equipWdupList.size() > 0) {
                    SELECTED_WP_POS.wp_pm_grp_count = equipWdupList.size();
                } else {
                    SELECTED_WP_POS.wp_pm_grp_count = 0;
                }

                // Inform table of update
                wpPosTableModel.fireTableRowsUpdated(row, row);

            } catch (Throwable th) {
                // A reload failure is only logged; the busy lock is released below in either case.
                LogHandler.error("Error reload equipment for workstep: " + th.getMessage());
            }
            unlockController();
        }

        if (event.getSource() == mniEquipmentHist) {
            if (!lockController()) {
                return;
            }
            // Ermitteln der selektierten Zeilenindizes in sortierter Form, reduziert auf Quellenzeilen
            int row = this.wpPositionTable.getSelectedRowSorted();

            WpWdupPosData SELECTED_WP_POS = (WpWdupPosData) wpPosTableModel.getRecord(row);
            if (SELECTED_WP_POS == null) {
                unlockController();
                return;
            }
            WdupEquipmentHistViewer equipmentHistViewer = new WdupEquipmentHistViewer(SELECTED_WP_POS.WDUP_ID, SELECTED_WP_POS.ID);
            equipmentHistViewer.setVisible(true);
            unlockController();
        }

        if (event.getSource() == mniActivities) {
            // Switches from the positions view to the activities view, keeping show or edit mode:
            // show becomes show activities and edit becomes edit activities. Other modes are left
            // unchanged, and no busy lock is taken.
            String appMode = WPController.instance().getWPDataModel().getAppMode();
            if (appMode.equals("MODE_SHOW_WP_POSITIONS")) {
                WPController.instance().getWPDataModel().setAppMode("MODE_SHOW_WP_ACTIVITIES");
            } else if (appMode.equals("MODE_EDIT_WP_POSITIONS")) {
                WPController.instance().getWPDataModel().setAppMode("MODE_EDIT_WP_ACTIVITIES");
            }
        }

        if (event.getSource() == mniEditLinkedFiles) {
            if (!lockController()) {
                return;
            }

            // Ermitteln der selektierten Zeilenindizes in sortierter Form, reduziert auf Quellenzeilen
            int row = this.wpPositionTable.getSelectedRowSorted();
            WpWdupPosData SELECTED_WP_POS = (WpWdupPosData) wpPosTableModel.getRecord(row);
            if (SELECTED_WP_POS == null) {
                unlockController();
                return;
            }
            actionEditLinkedFiles(SELECTED_WP_POS);
            unlockController();

        } else if (event.getSource() == mniCheckWorkPlan) {
            if (!lockController()) {
                return;
            }

            // With true, a valid plan produces a confirmation; both display helpers release the
            // busy lock.
            validateWorkPlan(true);

        } else if (event.getSource() == mniAssignUserSkills) {
            if (!lockController()) {
                return;
            }

            // Ermitteln der selektierten Zeilenindizes in sortierter Form, reduziert auf Quellenzeilen
            int row = this.wpPositionTable.getSelectedRowSorted();
            WpWdupPosData SELECTED_WP_POS = (WpWdupPosData) wpPosTableModel.getRecord(row);
            if (SELECTED_WP_POS == null) {
                unlockController();
                return;
            }
            // assignUserSkills releases the busy lock itself after its dialog closes.
            assignUserSkills(SELECTED_WP_POS);

        } else if (event.getSource() == mniAssignOptGroups) {
            if (!lockController()) {
                return;
            }

            // Ermitteln der selektierten Zeilenindizes in sortierter Form, reduziert auf Quellenzeilen
            int row = this.wpPositionTable.getSelectedRowSorted();
            WpWdupPosData SELECTED_WP_POS = (WpWdupPosData) wpPosTableModel.getRecord(row);
            if (SELECTED_WP_POS == null) {
                unlockController();
                return;
            }
            assignOptGroups(SELECTED_WP_POS);
        } else if (event.getSource() == this.mniTablePrint) {
            actionTablePrint();
        } else if (event.getActionCommand().equals(TXT_MENU_SHOW)) {

            // Speichern nicht gespeicherter Änderungen ...
        } else if (event.getSource() == btnSaveChanges) {
            if (!lockController()) {
                return;
            }
            // An open cell edit is committed first, so validation and save see the value being
            // typed.
            if (wpPositionTable.getCellEditor() != null) {
                wpPositionTable.getCellEditor().stopCellEditing();
            }
            WpWdupRefData SELECTED_WP_PART_REF = WPController.instance().getWPDataModel().getSelectedWPPartRef();
            // On a failed validation, displayWorkPlanValidationError has already shown the error
            // and released the lock.
            if (!validateWorkPlan(false)) {
                return;
            }
            saveChanges(SELECTED_WP_PART_REF);
        } else if (event.getSource() == mniPosFromCatalog) {
            // The catalog insert runs without taking the busy lock.
            WpWdupRefData SELECTED_WP_PART_REF = WPController.instance().getWPDataModel().getSelectedWPPartRef();
            actionSelectFromCatalog(SELECTED_WP_PART_REF);
        }
    }

    /**
     * Builds a data-object copy of the selected plan with all of its positions and runs
     * WorkPlanValidator on it. An invalid plan has its error shown, its bad rows marked and the
     * lock released, and returns false. A valid plan returns true, and releases the lock only when
     * showValidMessage is true; the save path keeps the lock.
     */
    private boolean validateWorkPlan(boolean showValidMessage) {
        WpWdupRefData selectedWorkPlan = WPController.instance().getWPDataModel().getSelectedWPPartRef();
        List<WpWdupPosData> selectedWorkSteps = Arrays.asList(WPController.instance().getWPDataModel().getWPPositions(selectedWorkPlan));
        BdeWdupRefDO workPlan = WPController.instance().getWPDataModel().getSelectedWPPartRef().copyToBdeWdupRefDO();
        List<BdeWdupPosDO> workSteps = selectedWorkSteps.stream().map(workStep -> workStep.copyToWdupPosDO()).collect(Collectors.toList());
        workPlan.setWdupPosList(workSteps);

        WorkPlanValidator validator = new WorkPlanValidator(workPlan);
        try {
            validator.checkWorkPlan();
        } catch (WPInvalidException exception) {
            displayWorkPlanValidationError(validator, exception);
            return false;
        }

        if (showValidMessage) {
            displayValidWorkPlanMessage(validator);
        }

        return true;
    }

    private void displayWorkPlanValidationError(WorkPlanValidator validator, WPInvalidException exception) {
        validator.displayErrorMessage(this, exception);
        // The positions named in the exception are marked as invalid rows; a valid result clears
        // the marks with null.
        wpPosTableModel.setInvalidRowObjects(exception.getInvalidPositions());
        wpPositionTable.requestFocus();
        unlockController();
    }

    private void displayValidWorkPlanMessage(WorkPlanValidator validator) {
        validator.displayValidMessage(this);
        wpPosTableModel.setInvalidRowObjects(null);
        wpPositionTable.requestFocus();
        unlockController();
    }

    /**
     * Asks where to insert a new step. An empty table gives 1 without a dialog. Otherwise the
     * choices run from 1 to rows plus 1, with 1 preselected; for example, 3 rows give 1, 2, 3 and
     * 4. Cancelling gives -1.
     */
    private int getWpPosition() {
        Integer s = -1;
        Object possibilities[] = new Object[wpPosTableModel.getRowCount() + 1];
        if (wpPosTableModel.getRowCount() > 0) {
            for (int i = 0; i < possibilities.length; i++) {
                possibilities[i] = i + 1;
            }

            possibilities[wpPosTableModel.getRowCount()] = wpPosTableModel.getRowCount() + 1;
            s = (Integer) JOptionPane.showInputDialog(this, resPool.getString(73440), resPool.getString(73441), JOptionPane.PLAIN_MESSAGE, null, possibilities, possibilities[0]);
            if (s != null) {
                System.out.println("Selection: " + s + "!");
            } else {
                s = -1;
            }
        } else if (wpPosTableModel.getRowCount() == 0) {
            return 1;

        }

        return s;
    }

    /**
     * Sets the history title to the position's AS_NR, AG_NR and description, for example "[10 - 1
     * - Drehen]". It then shows the panel and asks the controller for the history, which reaches
     * the history table through its data model listener.
     */
    private void actionShowHistory(final WpWdupPosData SELECTED_WP_POS) {
        StringBuffer WP_POS_TXT_BUFFER = new StringBuffer();
        WP_POS_TXT_BUFFER.append(TXT_WP_POS_HIST_VIEW);
        WP_POS_TXT_BUFFER.append("[");
        WP_POS_TXT_BUFFER.append(SELECTED_WP_POS.AS_NR);
        WP_POS_TXT_BUFFER.append(" - ");
        WP_POS_TXT_BUFFER.append(SELECTED_WP_POS.AG_NR);
        WP_POS_TXT_BUFFER.append(" - ");
        WP_POS_TXT_BUFFER.append(SELECTED_WP_POS.AG_BESCHR);
        WP_POS_TXT_BUFFER.append("]");
        lbWPPosHistTitle.setText(WP_POS_TXT_BUFFER.toString());
        pnWPPosHistView.setVisible(true);
        revalidate();
        repaint();
        WPController.instance().getWPPositionHistory(SELECTED_WP_POS);

    }

    /**
     * Removes the selected rows together with their alternatives. The records are collected first
     * and listed as removed in the data model, and then the controller drops them from the plan,
     * keeping them in the buffer when TO_BUFFER is set.
     */
    private void actionRemoveWPPositions(final WpWdupRefData SELECTED_WP_PART_REF, final boolean TO_BUFFER) {

        // Bereinigt aktuelle editierte Werte der Tabelle vor evtl. Modelaenderungen
        wpPositionTable.editingStopped(new ChangeEvent(this));
        // Ermitteln der selektierten Zeilenindizes in sortierter Form, reduziert auf Quellenzeilen
        int[] row = wpPositionTable.getSelectedRowsSorted();
        // Replaces the plain selection with the one extended by the alternatives of each selected
        // main position.
        row = checkWdupPosAltRowsForDeleteAndCut();
        // Ermitteln der selektierten Einträge des Modells anhand der Zeilenparameter
        WpWdupPosData[] SELECTED_ROW_OBJECTS = new WpWdupPosData[row.length];
        for (int i = 0; i < SELECTED_ROW_OBJECTS.length; i++) {
            SELECTED_ROW_OBJECTS[i] = (WpWdupPosData) wpPosTableModel.getRecord(row[i]);
        }

        // Loeschen des selektierten Eintrags

        int SELECTED_COUNT = (SELECTED_ROW_OBJECTS != null ? SELECTED_ROW_OBJECTS.length : 0);
        WpWdupPosData[] REMOVED_WP_POSITIONS = new WpWdupPosData[SELECTED_COUNT];
        for (int pos = 0; pos < SELECTED_COUNT; pos++) {
            REMOVED_WP_POSITIONS[pos] = SELECTED_ROW_OBJECTS[pos];
        }
        WPController.instance().getWPDataModel().addRemovedWPPos(REMOVED_WP_POSITIONS);

        // Anwendung der Löschung weitergeben ...
        WPController.instance().removeWPPositions(SELECTED_WP_PART_REF, REMOVED_WP_POSITIONS, TO_BUFFER);

    }

    // Each selected main position takes its following alternatives (same AS_NR) along
    private int[] checkWdupPosAltRowsForDeleteAndCut() {
        // Rows with AG_NR above 1 add only themselves; for main rows the following rows with the
        // same AS_NR are added too.
        int[] row = wpPositionTable.getSelectedRowsSorted();
        IntStream.Builder rows = IntStream.builder();
        for (int startPostion : row) {
            rows.add(startPostion);
            WpWdupPosData selectedWdupPos = (WpWdupPosData) wpPosTableModel.getRecord(startPostion);
            if (selectedWdupPos.AG_NR > 1) {
                continue;
            }

            // The rows that directly follow a selected main position and share its AS_NR. For
            // example, if the main row is at 4 and rows 5 and 6 carry the same AS_NR, 4, 5 and 6
            // are in the result.
            for (int i = startPostion + 1; i < wpPositionTable.getRowCount(); i++) {
                WpWdupPosData wpPos = (WpWdupPosData) wpPosTableModel.getRecord(i);
                if (selectedWdupPos.AS_NR != wpPos.AS_NR) {
                    break;
                }
                rows.add(i);
            }
        }
        // distinct removes duplicates when an alternative was selected along with its main row.
        // For example, selecting 4 and 5, where 5 and 6 follow main row 4, gives 4, 5, 6, 5, which
        // becomes 4, 5, 6.
        return rows.build().distinct().sorted().toArray();
    }

    /**
     * Opens the linked-document chooser for one position, keyed by plan, position and plant. The
     * chooser edits only when the table is editable and the position has a non-zero ID. After an
     * edit the positions are reloaded so their icons match, and the change number the chooser
     * returns is kept for the next call.
     */
    private void actionEditLinkedFiles(final WpWdupPosData SELECTED_WP_POS) {
        boolean editingAllowed = WPController.instance().checkForPosDataChanged();

        MDARootKey mrkKey = new MDARootKey();
        MDARootKeyInfo mriKeyInfo = new MDARootKeyInfo();
        mriKeyInfo.setParent(mrkKey);
        mrkKey.setWdupId(SELECTED_WP_POS.WDUP_ID);
        mrkKey.setWdupPosId(SELECTED_WP_POS.ID);
        mrkKey.setEwTyp(102);
        mrkKey.setWerkId(MesContext.instance().getWerkId());

        mriKeyInfo.setAsBez(SELECTED_WP_POS.AG_BESCHR);
        mriKeyInfo.setAsAvo(String.valueOf(SELECTED_WP_POS.AVO));
        mriKeyInfo.setAsNr(String.valueOf(SELECTED_WP_POS.AS_NR));
        WpWdupRefData SELECTED_WP_PART_REF = WPController.instance().getWPDataModel().getSelectedWPPartRef();
        mriKeyInfo.setArtWdupALT(SELECTED_WP_PART_REF.ap_alternative);
        mriKeyInfo.setArtWdupNr(SELECTED_WP_PART_REF.artikel);
        mriKeyInfo.setArtWdupBez(SELECTED_WP_PART_REF.art_bez);
        mriKeyInfo.setArtWdupVERS(String.valueOf(SELECTED_WP_PART_REF.wdup_vers));
        // Because && binds tighter than ||, this reads as not released, or released with
        // editingAllowed, which comes to not released or editingAllowed.
        mriKeyInfo.setChangable(!SELECTED_WP_PART_REF.released || editingAllowed && SELECTED_WP_PART_REF.released);

        long mode = MDAElementChooser.MODE_EDIT;
        if (!wpPosTableModel.isEditable() || SELECTED_WP_POS.ID == 0) {
            mode = MDAElementChooser.MODE_VIEW;
        }

        // set wdupId to 0 because now we only want to show and not link
        if (SELECTED_WP_POS.ID == 0 && SELECTED_WP_POS.WDUP_CATALOG_ID != 0) {
            mrkKey.setWdupId(0);
            mrkKey.setEwTyp(103);
            mrkKey.setWdupCatalogId(SELECTED_WP_POS.WDUP_CATALOG_ID);
        }

        // Reads a plant setting from the client configuration, with 0 as its default; any non-zero
        // value turns the flag on for the chooser.
        boolean erstlosVerfahren = ClientWerkKonfig.getByCode(Long.valueOf(PlantConfigCodeEnum.WERK_KONFIG_CODE_MDA_ELEMENT_ERSTLOSVERHALTEN.getCode()).intValue(), 0) != 0;
        MDAElementChooser mecMdaElementChooser = new MDAElementChooser(MesContext.instance().getWerkId(), 0, mriKeyInfo, mode, erstlosVerfahren, givenNumber);
        mecMdaElementChooser.setVisible(true);

        // refresh work steps so that icon shows right
        if (MDAElementChooser.MODE_EDIT == mode) {
            try {
                WPController.instance().loadWPPositions();
            } catch (Exception e) {
                StandardDialog.showErrorMessage(e);
            }
        }

        givenNumber = mecMdaElementChooser.getGivenNumber();
    }

    /**
     * Opens the skill mapping dialog for one step, passing the header article, version and
     * alternative. The chosen skill ID is written back into the position once setVisible returns.
     * An update code of -1 is changed to 0 and other codes are kept; the busy lock is released at
     * the end.
     */
    private void assignUserSkills(WpWdupPosData SELECTED_WP_POS) {
        long wdupId = SELECTED_WP_POS.WDUP_ID;
        long wdupPosId = SELECTED_WP_POS.ID;
        int wdupPosAsNr = SELECTED_WP_POS.AS_NR;
        Date wdupPosAnlauf = new Date(SELECTED_WP_POS.ANLAUF);
        String wdupPosAgBeschr = SELECTED_WP_POS.AG_BESCHR;
        Long wdupPosSkillId = SELECTED_WP_POS.wdupPosSkillId;
        String artNr = edArtikel.getText();
        String wdupVers = edVersion.getText();
        String wdupAlternative = getSelectedUknFromCbApAlternative();

        WdupPosSkillMapDialog skillDialog = new WdupPosSkillMapDialog(wdupId, wdupPosId, wdupPosSkillId, wdupPosAnlauf,
                wdupPosAsNr, wdupPosAgBeschr, artNr, wdupVers, wdupAlternative);

        skillDialog.setVisible(true);
        SELECTED_WP_POS.wdupPosSkillId = skillDialog.getSkillId();

        if (SELECTED_WP_POS.updateInfo.updateCode == -1) {
            SELECTED_WP_POS.updateInfo.updateCode = 0;
        }

        this.unlockController();
    }

    /**
     * Same flow as assignUserSkills, for the optimization group: the ID from the dialog is stored
     * on the position, an update code of -1 becomes 0, and the lock is released.
     */
    private void assignOptGroups(final WpWdupPosData SELECTED_WP_POS) {
        long wdupId = SELECTED_WP_POS.WDUP_ID;
        long wdupPosId = SELECTED_WP_POS.ID;
        int wdupPosAsNr = SELECTED_WP_POS.AS_NR;
        Date wdupPosAnlauf = new Date(SELECTED_WP_POS.ANLAUF);
        String wdupPosAgBeschr = SELECTED_WP_POS.AG_BESCHR;
        String artNr = edArtikel.getText();
        String wdupVers = edVersion.getText();
        String wdupAlternative = getSelectedUknFromCbApAlternative();

        WdupPosOptGrpMapDialog optGroupsDialog = new WdupPosOptGrpMapDialog(wdupId, wdupPosId, wdupPosAnlauf,
                wdupPosAsNr, wdupPosAgBeschr, artNr, wdupVers, wdupAlternative);

        optGroupsDialog.setVisible(true);
        SELECTED_WP_POS.optimizationGroupId = optGroupsDialog.getOptGrpId();

        if (SELECTED_WP_POS.updateInfo.updateCode == -1) {
            SELECTED_WP_POS.updateInfo.updateCode = 0;
        }

        this.unlockController();
    }

    /**
     * Druck der Tabelle mit den letzten Aenderungen an der Datenstruktur
     */
    private void actionTablePrint() {
        // The header (article, description, alternative, validity) goes into one text line above
        // the printed table, with fields separated by TXT_BLANK_SEPARATOR.
        String title = TXT_DRUCK_TITLE;
        Vector<String> text = new java.util.Vector<String>();
        text.addElement(TXT_NAME_ARTIKEL + ": " + edArtikel.getText() + TXT_BLANK_SEPARATOR
                + TXT_NAME_ART_BEZ + ": " + edArtBez.getText() + TXT_BLANK_SEPARATOR
                + TXT_NAME_AP_ALTERNATIVE + ": " + getSelectedUknFromCbApAlternative() + TXT_BLANK_SEPARATOR
                + TXT_NAME_GUELTIG_AB + ": " + edGueltigAb.getDateString() + TXT_BLANK_SEPARATOR
                + TXT_NAME_GUELTIG_BIS + ":" + edGueltigBis.getDateString());

        WPController.instance().printWPPosTable(wpPositionTable, title, text);
    }

    /**
     * Speichert alle Aenderungen der aktuellen Positionsliste; bei Strukturaenderungen eines freigegebenen
     * Arbeitsplans wird stattdessen ein neuer Arbeitsplan angelegt
     */
    public void saveChanges(final WpWdupRefData selectedWPPartRef) {

        try {
            // Structural changes to a released plan do not touch that plan. The header values are
            // copied into the reference, its update code is set to 3, and getWPCreationData opens
            // the dialog that creates a new plan from it.
            if ((STRUCTURE_CHANGED || wpPosTableModel.isStructureChanged()) && selectedWPPartRef.released) {

                WpWdupPosData[] WP_POSITIONS = WPController.instance().getWPPositions(selectedWPPartRef);
                CodeValueMap[] map = WPController.instance()._createERPGrpMappings(false);

                // Each position's ERP group is looked up in the mapping. The first matching entry
                // decides: an invalid group shows an error, releases the lock and aborts the save,
                // and a valid one ends the search for that position. A position whose group has no
                // entry passes.
                for (int i = 0; i < WP_POSITIONS.length; i++) {
                    for (int j = 0; j < map.length; j++) {
                        if (WP_POSITIONS[i].ERP_GRP_ID == (Long) map[j].getKey()) {
                            if (!((AdmErpGrpRefData) map[j].getValue()).VALID) {
                                JOptionPane.showMessageDialog(this, TXT_INVALID_WORK_PLAN_ERP_GRP_MSG,
                                        TXT_CHECK_WORK_PLAN_MSG_TITLE, JOptionPane.ERROR_MESSAGE);
                                this.unlockController();
                                return;
                            } else {
                                break;
                            }
                        }
                    }
                }

                selectedWPPartRef.updateInfo.updateCode = 3;
                selectedWPPartRef.art_bez = edArtBez.getText();
                selectedWPPartRef.ap_alternative = this.getSelectedUknFromCbApAlternative();
                selectedWPPartRef.erp_change_no = edErpChangeNo.getValue();
                selectedWPPartRef.gueltig_ab = edGueltigAb.getDate().getTime();
                selectedWPPartRef.gueltig_bis = edGueltigBis.getDate().getTime();
                selectedWPPartRef.tpFlag = (BdeWdupRefDO.TPFLAG) cbTpAssign.getSelectedValue();

                try {
                    // The creation dialog is modal. Its listener either creates the work plan or
                    // releases the busy lock, and an exception while opening it is only printed.
                    getWPCreationData(selectedWPPartRef);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // After the dialog closes, the view goes back to the work plan list.
                WPController.instance().getWPDataModel().setAppMode("MODE_SHOW_WP_PART_REFS");
            } else {
                // Änderungen an den aktuellen Positionen ...
                kopfUpdate();
                // kopfUpdate writes the header only when something differs; the positions are then
                // updated in place.
                WPController.instance().updateWPPositions();
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.unlockController();
            return;
        }

        // Both structure flags are cleared after a save; a save path that failed with an exception
        // returns in the catch above and keeps the "structure changed" state.
        STRUCTURE_CHANGED = false;
        wpPosTableModel.setStructureChanged(false);
    }

// ////////////////////////////////////////////////////////////////////////
// IMPLEMENTATION : CoreElementProducer
// ////////////////////////////////////////////////////////////////////////
    @Override
    public CoreElement produceElement() {
        // Same header content as the print text, but one text line per field under a level-3
        // title, followed by the exported position table.
        TextBlock block = new TextBlock();
        block.addElement(new TextTitle(3).addText(TXT_DRUCK_TITLE));
        block.addText(TXT_NAME_ARTIKEL + ": " + edArtikel.getText() + TXT_BLANK_SEPARATOR);
        block.addText(TXT_NAME_ART_BEZ + ": " + edArtBez.getText() + TXT_BLANK_SEPARATOR);
        block.addText(TXT_NAME_AP_ALTERNATIVE + ": " + this.getSelectedUknFromCbApAlternative() + TXT_BLANK_SEPARATOR);
        block.addText(TXT_NAME_GUELTIG_AB + ": " + edGueltigAb.getDateString() + TXT_BLANK_SEPARATOR);
        block.addText(TXT_NAME_GUELTIG_BIS + ":" + edGueltigBis.getDateString());
        block.addElement(wpPositionTable.produceElement());
        return block;
    }

    /**
     * Inserts the steps chosen in the catalog dialog at one position asked from the user. Each new
     * step is tied to the selected plan and the current user, and gets its ERP separation flag and
     * group text from the ERP group mapping. If loading the mapping fails, the empty array leaves
     * those fields as they came. The last inserted row ends up selected.
     */
    private void actionSelectFromCatalog(WpWdupRefData selectedWpPartRef) {
        WpWdupPosData[] newWdupPosData = null;

        JFrame frame = MesContext.instance().getFrame();

        DlgWdupCatalogSelect dlgWdupCatalogSelect = new DlgWdupCatalogSelect(frame);
        if (dlgWdupCatalogSelect.getReturnCode()) {
            newWdupPosData = dlgWdupCatalogSelect.getMultiSelected();
            Integer s = getWpPosition();
            if (s == -1) {
                return;
            }

            CodeValueMap[] map = new CodeValueMap[0];
            try {
                map = WPController.instance()._createERPGrpMappings(false);
            } catch (AppError e) {
                e.printStackTrace();
            }

            for (int i = 0; i < newWdupPosData.length; i++) {
                // Any confirmed catalog insert marks the structure as changed for saveChanges.
                STRUCTURE_CHANGED = true;
                newWdupPosData[i].WDUP_ID = selectedWpPartRef.wdup_id;
                newWdupPosData[i].USER_ID = MesContext.instance().getPersId();
                for (CodeValueMap value : map) {
                    if (newWdupPosData[i].ERP_GRP_ID == (Long) value.getKey()) {
                        AdmErpGrpRefData erpGrpData = (AdmErpGrpRefData) value.getValue();
                        newWdupPosData[i].ERP_TRENNFLAG = erpGrpData.TRENN_PLATZ;
                        newWdupPosData[i].ERP_GRP_BEZ = erpGrpData.ERP_GRP_BEZ;
                        break;
                    }
                }
                WPController.instance().addNewWPPosition(selectedWpPartRef, newWdupPosData[i], s);
                int NEW_ROW_INDEX = wpPosTableModel.getRowIndex(newWdupPosData[i]);
                if (NEW_ROW_INDEX >= 0 && NEW_ROW_INDEX < wpPositionTable.getRowCount()) {
                    wpPositionTable.setRowSelectionInterval(NEW_ROW_INDEX, NEW_ROW_INDEX);
                    wpPositionTable.scrollRectToVisible(wpPositionTable.getCellRect(NEW_ROW_INDEX, 0, false));
                    wpPositionTable.revalidate();
                    wpPositionTable.repaint();
                }
            }
        }
    }

    public void setERPChangeNo(String newERPChangeNo) {
        // Only the field changes; the value reaches the plan when the header is saved.
        edErpChangeNo.setText(newERPChangeNo);

    }

    public void setWdupAenderungsnummern(WdupAenderungsnummern aGivenNumber) {
        // Used by the next linked-file dialog, unless a new plan selection clears it first.
        this.givenNumber = aGivenNumber;
    }
    
    public void setTpFlag(BdeWdupRefDO.TPFLAG tpFlag) {
        cbTpAssign.setSelectedValue(tpFlag);
    }

    /**
     * Returns the UKN of the selected order type, or "" when nothing, or something other than an
     * ErpAuftragsarten, is selected.
     */
    private String getSelectedUknFromCbApAlternative() {
        Object val = cbApAlternative.getSelectedValue();
        if (val != null && val instanceof ErpAuftragsarten) {
            return ((ErpAuftragsarten) val).getUkn();

        }
        return "";
    }

    /**
     * Every entry whose UKN equals the argument is selected in turn, so the last match stays
     * selected; when nothing matches, the previous selection is kept.
     */
    private void setSelectedUknInCbApAlternative(String anUkn) {
        for (ErpAuftragsarten art : (Collection<ErpAuftragsarten>) cbApAlternative.getModel().getValueList()) {
            if (art.getUkn().equals(anUkn)) {
                cbApAlternative.setSelectedValue(art);
            }
        }
    }

    /**
     * Saves the header fields through the controller when they differ from the plan reference, or
     * when the reference's user ID is not the current user's. On success the new values are copied
     * into the reference and the references are validated; on failure a header error is shown and
     * the reference is left as it was.
     */
    private void kopfUpdate() {

        WpWdupRefData SELECTED_WP_PART_REF = WPController.instance().getWPDataModel().getSelectedWPPartRef();
        long wdupId = SELECTED_WP_PART_REF.wdup_id;
        String wdupBez = edArtBez.getText();
        String alternative = this.getSelectedUknFromCbApAlternative();
        long datevalidFrom = edGueltigAb.getDate().getTime();
        long datevalidTo = edGueltigBis.getDate().getTime();
        String erpChangeNo = edErpChangeNo.getValue();
        BdeWdupRefDO.TPFLAG tpFlag = (BdeWdupRefDO.TPFLAG) cbTpAssign.getSelectedValue();

        if (SELECTED_WP_PART_REF.user_id != MesContext.instance().getPersId()
                || !SELECTED_WP_PART_REF.art_bez.equals(wdupBez)
                || !SELECTED_WP_PART_REF.ap_alternative.equals(alternative)
                || datevalidFrom != SELECTED_WP_PART_REF.gueltig_ab
                || datevalidTo != SELECTED_WP_PART_REF.gueltig_bis
                || !erpChangeNo.equals(SELECTED_WP_PART_REF.erp_change_no)
                || !tpFlag.equals(SELECTED_WP_PART_REF.tpFlag)) {

            try {
                WPController.instance()
                        .updateWpRef(wdupId, wdupBez, alternative, datevalidFrom, datevalidTo, erpChangeNo, tpFlag);
                SELECTED_WP_PART_REF.art_bez = wdupBez;
                SELECTED_WP_PART_REF.ap_alternative = alternative;
                SELECTED_WP_PART_REF.erp_change_no = erpChangeNo;
                SELECTED_WP_PART_REF.gueltig_ab = datevalidFrom;
                SELECTED_WP_PART_REF.gueltig_bis = datevalidTo;
                SELECTED_WP_PART_REF.tpFlag = tpFlag;
                WPController.instance().validateWPrefs();

            } catch (Exception e) {
                JOptionPane.showMessageDialog(this, TXT_INVALID_WORK_PLAN_HEADER_MSG,
                        TXT_CHECK_WORK_PLAN_MSG_TITLE, JOptionPane.ERROR_MESSAGE);

            }
        }

    }

    /**
     * Commits any open cell edit and then compares the header fields with the selected plan. No
     * plan, or update code 3 or -1, returns at once. Equal description, alternative and dates lead
     * to validateWPrefs; any difference sets update code 0 with the current time as timestamp. The
     * ERP number and the test-plan flag are not compared here.
     */
    public void validateHeaderData() {

        if (wpPositionTable.getCellEditor() != null) {
            wpPositionTable.getCellEditor().stopCellEditing();
        }


        WpWdupRefData SELECTED_WP_PART_REF = WPController.instance().getWPDataModel().getSelectedWPPartRef();
        if ((SELECTED_WP_PART_REF == null)
                || (SELECTED_WP_PART_REF.updateInfo.updateCode == 3)
                || (SELECTED_WP_PART_REF.updateInfo.updateCode == -1)) {

            return;
        }

        try {

            // The stored timestamps go through a picker, so both sides of the date comparison come
            // from MesDateTimePicker.getTime.
            MesDateTimePicker dtp = new MesDateTimePicker();
            dtp.setTime(SELECTED_WP_PART_REF.gueltig_ab);
            long dateVon = dtp.getTime();
            dtp.setTime(SELECTED_WP_PART_REF.gueltig_bis);
            long dateBis = dtp.getTime();
            if (SELECTED_WP_PART_REF.art_bez.equals(edArtBez.getText())
                    && SELECTED_WP_PART_REF.ap_alternative.equals(this.getSelectedUknFromCbApAlternative())
                    && (edGueltigAb.getTime() == dateVon) && (edGueltigBis.getTime() == dateBis)) {

                WPController.instance().validateWPrefs();

            } else {
                SELECTED_WP_PART_REF.updateInfo.updateCode = 0;
                SELECTED_WP_PART_REF.updateInfo.timeStamp = System.currentTimeMillis();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the modal dialog that creates a new work plan from a released one. It is prefilled
     * with the plan's info text, ERP number, alternative and type, with the current time as
     * valid-from. Confirming with OK and a WPCreationData result has the controller create the
     * plan; any other outcome only releases the busy lock. The dialog is hidden and forgotten in
     * both cases.
     */
    void getWPCreationData(WpWdupRefData selectedWPPartRef) {

        WPCreationData DATA = new WPCreationData();

        AppViewListener LISTENER = new AppViewListener() {

            @Override
            public void appViewEventTriggered(AppViewEvent ave) {
                if (wpCreationDialog != null) {
                    wpCreationDialog.setVisible(false);
                    wpCreationDialog = null;
                }
                if (ave.getActionCommand().equals("OK") && (ave.getActionObject() instanceof WPCreationData)) {
                    WPCreationData RESULT = (WPCreationData) ave.getActionObject();
                    WPController.instance().createWorkPlan(RESULT.getInfoText(), RESULT.getValidFrom(),
                            RESULT.getErpChangeNo(), RESULT.getApAlternativeId(), RESULT.getApTyp());
                } else {
                    unlockController();
                }
            }

        };

        if (selectedWPPartRef != null) {
            DATA.setInfoText(selectedWPPartRef.info);
            DATA.setValidFrom(System.currentTimeMillis());
            DATA.setErpChangeNo(selectedWPPartRef.erp_change_no);
            DATA.setApAlternativeId(selectedWPPartRef.ap_alternative);
            DATA.setApTyp(selectedWPPartRef.ap_typ);

        }
        if (wpCreationDialog != null) {
            wpCreationDialog.dispose();
        }
        wpCreationDialog = new WPCreationDialog();
        wpCreationDialog.setWPAlternativen(lstAlternativen);
        wpCreationDialog.setWPCreationData(DATA);
        wpCreationDialog.addAppViewListener(LISTENER);
        wpCreationDialog.setLocation((super.getWidth() - wpCreationDialog.getWidth()) / 2, (this.getHeight() - wpCreationDialog.getHeight()) / 2);
        wpCreationDialog.setLocationRelativeTo(this);
        wpCreationDialog.setModal(true);
        wpCreationDialog.setVisible(true);
    }

    /**
     * Only hides the history panel; the loaded history entries stay in their model.
     */
    protected void btnCloseWPPosHistView_actionPerformed(ActionEvent e) {
        pnWPPosHistView.setVisible(false);
        revalidate();
        repaint();
    }

    /**
     * Enables or disables the inputs for the lock state and the current app mode. The alternative
     * combo is disabled in every case. The validity dates become editable only in edit mode, when
     * unlocked and when the selected plan is released, and are left alone when no plan is
     * selected. An open creation dialog is disposed.
     */
    public void setLocked(boolean locked) {

        this.locked = locked;
        final boolean WP_IS_EDITABLE = WPController.instance().getWPDataModel().getAppMode().equals("MODE_EDIT_WP_POSITIONS");
        if (this.locked) {
            pnStIn.setInfo(" ");
        }
        if (wpCreationDialog != null) {
            wpCreationDialog.dispose();
            wpCreationDialog = null;
        }

        btnCloseWPPosHistView.setEnabled(!this.locked);
        dtpValidFrom.setEnabled(!this.locked);
        edArtBez.setEnabled(WP_IS_EDITABLE && !this.locked);
        cbApAlternative.setEnabled(false);
        cbTpAssign.setEnabled(!this.locked);
        if (null != WPController.instance().getWPDataModel().getSelectedWPPartRef()) {
            edGueltigAb.setEnabled(WP_IS_EDITABLE && !this.locked
                    && (WPController.instance().getWPDataModel().getSelectedWPPartRef().released));
            edGueltigBis.setEnabled(WP_IS_EDITABLE && !this.locked
                    && (WPController.instance().getWPDataModel().getSelectedWPPartRef().released));
        }

        btnSaveChanges.setEnabled(WP_IS_EDITABLE && !this.locked);
        revalidate();
        repaint();

    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        Object SOURCE = evt.getSource();
        String PROPERTY_NAME = evt.getPropertyName();
        if (SOURCE instanceof WPDataModel) {
            if (PROPERTY_NAME.equals("SELECTED_WP_PART_REF")) {
                updateSelectedWPPartRefView();
                return;
            }
            if (PROPERTY_NAME.equals("WP_POSITIONS")) {
                updateWPPositionsView();
                return;
            }
        }
        if (SOURCE instanceof WPController) {
            if (PROPERTY_NAME.equals("appMode")) {
                updateAppModeView();
                return;
            }
        }
    }

    /**
     * Empties the alternative combo and refills it with the plant's order types. On a failure the
     * error is reported, the combo stays empty and the list keeps its earlier value, which is also
     * what is returned.
     */
    private List<ErpAuftragsarten> setAlternativen() {
        try {
            cbApAlternative.getModel().removeAllValues();
            lstAlternativen = ServiceLocator.getService(BasicService.class)
                    .getAuftragsarten(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
            if (lstAlternativen != null) {
                for (ErpAuftragsarten data : lstAlternativen) {
                    cbApAlternative.getModel().addValue(data);
                }
            }

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return lstAlternativen;
    }

    protected void wpPositionTable_actionPerformed(ActionEvent ae) {
        // Only the info-text command is handled, and only when the busy lock can be taken; the
        // editor path releases it again through resetDisplay or its close listener.
        if (ae.getActionCommand().equals("EDIT_INFO_TEXT_POS")) {
            if (!lockController()) {
                return;
            }
            actionEditInfoText();
        }
    }

    /**
     * Opens the info-text editor for the selected step. The editor stays disabled while a
     * background thread loads the text, and is filled and enabled on the event thread. Confirming
     * in edit mode writes the text into the position and saves it on another background thread;
     * each path ends in resetDisplay, which releases the busy lock.
     */
    private void actionEditInfoText() {
        // Ermitteln der selektierten Zeilenindizes in sortierter Form, reduziert auf Quellenzeilen
        int row = this.wpPositionTable.getSelectedRowSorted();
        WpWdupPosData SELECTED_WP_POS = (WpWdupPosData) wpPosTableModel.getRecord(row);
        // The title names the step as AS_NR, AG_NR and description, for example "10 1 Drehen", or
        // stays empty when no row is selected.
        final String WP_POS_TEXT = (SELECTED_WP_POS != null ? (SELECTED_WP_POS.AS_NR + " " + SELECTED_WP_POS.AG_NR + " " + SELECTED_WP_POS.AG_BESCHR) : "");
        final boolean WP_IS_EDITABLE = WPController.instance().getWPDataModel().getAppMode().equals("MODE_EDIT_WP_POSITIONS");

        final TextEditView TEV = new TextEditView();
        TEV.setEnabled(false);
        TEV.setEditable(WP_IS_EDITABLE);
        TEV.setTitle("Info Text editieren" + " [" + WP_POS_TEXT + "]");
        TEV.setText(resPool.getString(70534));
        TEV.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent ae) {
                // Outside edit mode any action only closes the editor, so the text cannot be
                // confirmed.
                if (!WP_IS_EDITABLE || ae.getActionCommand().equals("TextEditView.CANCEL")) {
                    TEV.setVisible(false);
                    resetDisplay();
                } else if (ae.getActionCommand().equals("TextEditView.CONFIRM")) {
                    String TEXT = (String) (((BoundActionEvent) ae).getParameter("TEXT"));
                    // Every single quote becomes a double quote; for example, it's is stored as
                    // it"s.
                    TEXT = TEXT.replace('\'', '\"');

                    TEV.setVisible(false);


                    wpPositionTable.revalidate();
                    wpPositionTable.repaint();

                    // The sign of the text code is flipped, for example from 42 to -42, and the
                    // text is stored as one array entry per CRLF-separated line.
                    SELECTED_WP_POS.TEXT.textCode *= -1;
                    SELECTED_WP_POS.TEXT.text = TextTools.getDBTextArrayFromString(TEXT, "\r\n");

                    // The new update state is derived from the current one; the catalog link is
                    // dropped because the text now differs from the catalog entry.
                    SELECTED_WP_POS.updateInfo.updateCode = Constants.getNewUpdateState(SELECTED_WP_POS.updateInfo.updateCode, 0);
                    SELECTED_WP_POS.WDUP_CATALOG_LINKED = false;

                    Runnable run = new Runnable() {

                        @Override
                        public void run() {
                            try {
                                WPController.instance().updateWPPosText(SELECTED_WP_POS);
                            } catch (Throwable T) {
                                GuiUtilities.invokeLater(new Runnable() {

                                    @Override
                                    public void run() {
                                        EwExceptionHandlerGUI.instance().consumeAll(T);
                                        resetDisplay();
                                    }

                                });
                                return;
                            }
                            // UI work after the save runs on the event thread through
                            // GuiUtilities.invokeLater, because this code runs on the worker
                            // thread.
                            GuiUtilities.invokeLater(new Runnable() {

                                @Override
                                public void run() {
                                    resetDisplay();
                                }

                            });
                        }
                    };
                    Thread thread = new Thread(run);
                    thread.start();
                }
            }

        });
        // The text is loaded on a worker thread that starts before the dialog is shown; a failure
        // closes the editor, reports the error and releases the lock.
        Runnable run = new Runnable() {

            @Override
            public void run() {
                try {
                    WPController.instance().getWPPosText(SELECTED_WP_POS);
                } catch (Throwable T) {
                    GuiUtilities.invokeLater(new Runnable() {

                        @Override
                        public void run() {
                            TEV.setVisible(false);
                            EwExceptionHandlerGUI.instance().consumeAll(T);
                            resetDisplay();
                        }
                    });

                    return;
                }
                GuiUtilities.invokeLater(new Runnable() {

                    @Override
                    public void run() {
                        TEV.setText(TextTools.getStringFromArray(SELECTED_WP_POS.TEXT.text));
                        TEV.setEnabled(true);
                        wpPositionTable.revalidate();
                        wpPositionTable.repaint();
                    }
                });
            }
        };
        Thread thread = new Thread(run);
        thread.start();

        // The dialog is shown over the table viewport.
        DialogManager.show(wpPositionTablePanel.scrollMasterTable.getViewport(), TEV, "Info Text", true, true, new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent ae) {
                // Closing is ignored while the editor is disabled, which is until the text has
                // loaded, so the lock is not released during the load.
                if (!TEV.isEnabled()) {
                    return;
                }
                TEV.setVisible(false);
                unlockController();
            }

        });

    }

    @MesToolBarListener(MesToolBarAction.Applications)
    public void exportToExtApp(String applikation) {
        String title = TXT_DRUCK_TITLE;
        Vector<String> text = new java.util.Vector<String>();
        text.addElement(TXT_NAME_ARTIKEL + ": " + edArtikel.getText() + TXT_BLANK_SEPARATOR
                + TXT_NAME_ART_BEZ + ": " + edArtBez.getText() + TXT_BLANK_SEPARATOR
                + TXT_NAME_AP_ALTERNATIVE + ": " + getSelectedUknFromCbApAlternative() + TXT_BLANK_SEPARATOR
                + TXT_NAME_GUELTIG_AB + ": " + edGueltigAb.getDateString() + TXT_BLANK_SEPARATOR
                + TXT_NAME_GUELTIG_BIS + ":" + edGueltigBis.getDateString());
        WPController.instance().printWPPosTable(wpPositionTable, title, text, applikation);

    }

    /**
     * Final step of the info-text flows: repaints the table and releases the busy lock.
     */
    private void resetDisplay() {
        wpPositionTable.revalidate();
        wpPositionTable.repaint();
        unlockController();
    }

    /**
     * Created on first call and reused after that. It offers every TPFLAG value except UNDEF and
     * preselects NO_ASSIGNMENT; if filling fails, the error is logged and the combo may stay
     * empty.
     */
    public GuiComboBox getComboTpAssign() {
        if (cbTpAssign == null) {
            cbTpAssign = new GuiComboBox();
            try {
                MultiValueModel<BdeWdupRefDO.TPFLAG> waModel = new MultiValueModel<BdeWdupRefDO.TPFLAG>();
                for (BdeWdupRefDO.TPFLAG waEnum : BdeWdupRefDO.TPFLAG.values()) {
                    if (!waEnum.equals(BdeWdupRefDO.TPFLAG.UNDEF)) {
                        waModel.addValue(waEnum);
                    }
                }
                cbTpAssign.setModel(waModel);
                cbTpAssign.setSelectedValue(BdeWdupRefDO.TPFLAG.NO_ASSIGNMENT);
            } catch (Exception e) {
                LogHandler.error("Combo box with tp_flag is not filled correctly!");
                e.printStackTrace();
            }
        }
        return cbTpAssign;
    }

    /**
     * Publishes the selected table row as the selected work step. Its own locked flag, which is
     * separate from the panel's, drops selection events that arrive while a previous one is still
     * being handed to the data model.
     */
    private class WorkStepSelectionListener implements ListSelectionListener {

        private boolean locked;

        @Override
        public void valueChanged(ListSelectionEvent lse) {
            // Events that are still adjusting are skipped, so a drag across rows publishes only
            // the final row.
            if (!lse.getValueIsAdjusting() && setLocked(true)) {
                int row = PnWdupAnzeige.this.wpPositionTable.getSelectedRowSorted();
                WpWdupPosData SELECTED_WP_POS = (WpWdupPosData) ((EasyWorksDefaultTableModel) PnWdupAnzeige.this.wpPositionTable.getRealModel())
                        .getRecord(row);
                WPController.instance().getWPDataModel().setSelectedWPPos(SELECTED_WP_POS);
                this.locked = false;
            }
        }

        /**
         * Refuses only a second lock while already locked. For example, with locked true,
         * setLocked(true) returns false, and setLocked(false) always succeeds.
         */
        public boolean setLocked(boolean isLocked) {
            if (locked && isLocked) {
                return false;
            }
            locked = isLocked;
            return true;
        }
    }

    /**
     * Uses the suite progress bar's busy flag as the lock shared by the panel's actions. When
     * setBusy(true) is refused, the busy text is shown in the status bar, setIdle is called and
     * false is returned, so the caller stops.
     */
    private boolean lockController() {
        if (!MesSuite.instance().getProgressBar().setBusy(true)) {
            pnStIn.setStatus(resPool.getString(57238));
            MesSuite.instance().getProgressBar().setIdle();
            return false;
        }
        return true;
    }

    private void unlockController() {
        // Releases the busy flag taken by lockController.
        MesSuite.instance().getProgressBar().setIdle();
    }

}
