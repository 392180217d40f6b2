/*
 * A Swing panel for searching work-plan references. The search uses part number, description, part
 * group, change number, alternative and plan type, and the hits are listed in a paged, sortable
 * table with a context menu of follow-up actions on the selected rows. A search copies the
 * criteria into fields and hands them to the WPController singleton; its data model then reports
 * back through property changes to this panel, its table model and the selection listener. Paging
 * reruns the same stored criteria from a shifted start position. Every menu command runs through
 * actionPerformed, which first marks the shared progress bar busy and does nothing if that fails,
 * then sets it idle again on its normal way out. The largest part writes an HTML history of every
 * version of a plan, comparing each version's positions and linked elements with the previous one
 * and marking differences in red, with user names taken from a static id-to-name map that init
 * fills.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.apptoolkit.control.AppMessage;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.exceptions.AppError;
import com.peldato.gui.apptoolkit.gui.SmartPopUpMenu;
import com.peldato.gui.apptoolkit.mvc.v.TextEditView;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.BrowserRenderer;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.util.DialogManager;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.LockInfo;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.tool.presentation.gui.PnStatusInputBar;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosSkillDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.WdupAenderungsnummern;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRefHist;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisTyp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ErpAuftragsarten;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAInstruktion;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfProcess;
import com.peldato.mes.core.presentation.workframe.ClientWerkKonfig;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.mda.MDAEditor;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.mda.MDAInstruktionEditor;
import com.peldato.mes.gui.basic.skslwdup.SkslWdupDialog;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.workflow.WFChooseWorkflow;
import com.peldato.mes.gui.basic.workflow.WFRunProcessDialog;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.releaseworkflow.State;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

//-------------------------------------------------------------------------
public class PnWdupAuswahl

        extends JPanel
        implements ActionListener,
        CoreElementProducer,
        PropertyChangeListener,
        PageingListener,
        Resources {

    //-----------------------------------------------------------------
    // statics
    //----------------------------------------------------------------
    private static final long serialVersionUID = 8990900628882421431L;

    /**
     * Prefix used with the function name in error texts sent to the status bar, for example
     * "PnWdupAuswahl.initTexte" when initTexte fails.
     */
    static final String MODUL_NAME = "PnWdupAuswahl";

    /**
     * Running counter that numbers the column constants below in the order they are declared.
     * Static initializers run from top to bottom, so NUM_TXT_STATUS gets 0, NUM_TXT_WDUP_ID gets
     * 1, and so on up to NUM_TXT_CREATED at 11, which leaves colCnt at 12. Inserting a constant in
     * the middle shifts every index after it.
     */
    static int colCnt = 0;

    static final int NUM_TXT_STATUS = colCnt++;
    static final int NUM_TXT_WDUP_ID = colCnt++;
    static final int NUM_TXT_OBJECT_ID = colCnt++;
    static final int NUM_TXT_ARTIKEL = colCnt++;
    static final int NUM_TXT_ART_BEZ = colCnt++;
    static final int NUM_TXT_GULTIG_AB = colCnt++;
    static final int NUM_TXT_AP_ALTERNATIVE = colCnt++;
    static final int NUM_TXT_FART = colCnt++;
    static final int NUM_TXT_FROM_HOST = colCnt++;
    static final int NUM_TXT_USER_ID = colCnt++;
    static final int NUM_TXT_STAMP = colCnt++;
    static final int NUM_TXT_CREATED = colCnt++;

    //-----------------------------------------------------------------
    // fields
    //----------------------------------------------------------------
    static String TXT_BLANK_SEPARATOR = "          ";
    /**
     * Passed together with a resource id when the workflow menu text is set in initTexte.
     */
    static String TXT_MENU_WORKFLOW = "Workflow";
    /**
     * initTexte overwrites this at startup and on every language change with a resource text. Each
     * linked-element table in the history HTML uses it as its heading, so the history shows the
     * language that was active when the texts were last loaded.
     */
    protected static String TXT_MDA_ELEMENTS = "resPool.getString(Resources.MDA.MDA_ELEMENT_LIST)";
    /**
     * Person records fetched in init. The field is static, so every instance of this panel shares
     * it. If the fetch throws, the assignment is skipped and the list from an earlier init, or
     * null, stays in place.
     */
    protected static List<PersStamm> persStamm;
    /**
     * Maps a person id, written as a decimal string, to "name,first name". Lookups elsewhere build
     * the key with String.valueOf(id) or "" + id, and both give the same text. For id 42 with name
     * A and first name B, the key "42" maps to "A,B". An id with no entry makes the history show a
     * "missing user_id" note instead.
     */
    protected static HashMap<String, String> mapUser = new HashMap<>();

    //-------------------------------------------------------------------------
    static ResourcePool resPool = ResourcePool.getInstance();

    String sAktivity = "";

    // KOMPONENTEN
    EasyWorksSumTablePanel tbTablePanel;

    /**
     * Owning panel. Several actions reach through it to its pnWdupAnzeige and pnWdupAuswahl fields
     * to prepare a plan for display or to refresh this search.
     */
    private PnWdupMain pnWdupMain;
    PnStatusInputBar pnStIn = new PnStatusInputBar();
    JLabel lbTitel = new JLabel();
    SmartPopUpMenu pmPnTable = new SmartPopUpMenu();
    JMenuItem mniTableShow = new JMenuItem();
    JMenuItem mniSkslAssign = new JMenuItem();
    JMenuItem mniTableEdit = new JMenuItem();

    JMenuItem mniEditLinkedFiles = new JMenuItem();

    JMenuItem mniTablePrint = new JMenuItem();
    JMenuItem mniNewWP = new JMenuItem();
    JMenuItem mniRelease = new JMenuItem();
    JMenuItem mniWorkflow = new JMenuItem();
    JMenuItem mniWdupHistory = new JMenuItem();
    /**
     * Added to the popup menu only when both the plant configuration check and the permission
     * check in jbInit pass.
     */
    JMenuItem mniArtikelErstlos = new JMenuItem();
    JMenuItem mniPrintAllAA = new JMenuItem();
    JMenuItem mniPrintKopfAA = new JMenuItem();
    JMenuItem assignAttributesMenuItem = new JMenuItem();

    JPanel pnTableSetMain = new JPanel();
    BorderLayout lyTableSetMain = new BorderLayout();
    JPanel pnTitel = new JPanel();
    GridBagLayout lyTitel = new GridBagLayout();
    JPanel pnAuswahl = new JPanel();
    JPanel pnButton1 = new JPanel();
    JPanel pnArtikelAuswahl = new JPanel();
    JTextField edArtBez = new JTextField();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    JLabel lbArtikel = new JLabel();
    JButton btnSearch = new JButton();
    JTextField edArtikel = new JTextField();
    JLabel lbArtBez = new JLabel();
    BorderLayout borderLayout4 = new BorderLayout();
    /**
     * Starts selected. Its state is copied into sOnlyMaxGueltigAb at each search and passed on to
     * the controller query.
     */
    JCheckBox ckOnlyMaxGueltigAb = new JCheckBox();
    JLabel lbAPAlt = new JLabel();
    JLabel lbAPType = new JLabel();
    GuiComboBox cbApAlt = new GuiComboBox();
    GuiComboBox cbApType = new GuiComboBox();
    MesPartGroupComboBox cbx_artGrp = new MesPartGroupComboBox(MesPartGroupComboBox.FILTER_VALID);
    JLabel lbEwChangeNr = new JLabel();
    JTextField edEwChangeNr = new JTextField();
    JLabel lblArtGrp = new JLabel();

    // VARIABLEN
    String sAktWdupId = "";

    //---	Einschraenkungsdaten	    ---//
    String sArtikel = "-";
    String sArtBez = "";
    String strEwChangeNo = "";
    String strArtGrp = "";
    /**
     * Set back to 0 at the start of every search and replaced only when a part group is selected,
     * so 0 is what the controller receives for "no group".
     */
    long artGrpId;
    /**
     * Stays null when the "-" entry is chosen, because only ErpAuftragsarten values are copied in.
     */
    String strApAlt = "";
    /**
     * Stays null when the no-selection entry of the type combo is chosen.
     */
    BdeWdupRefDO.APTYP selApType = null;
    boolean sOnlyMaxGueltigAb;

//-------------------------------------------------------------------------

    private boolean locked;
    //-------------------------------------------------------------------------
    protected JLabel lbTitelInfo = new JLabel();
    //-------------------------------------------------------------------------
    protected GridBagLayout gridBagLayout1 = new GridBagLayout();
    BorderLayout lyWdupAuswahl = new BorderLayout();
    /**
     * Created in jbInit. It listens to the controller's data model and reports its own actions to
     * this panel.
     */
    private WPRefTableModel wpRefTableModel;
    /**
     * Its lock flag is shared with updateSelectedWPPartRefView, so a selection made by the user
     * and a selection pushed from the data model don't feed back into each other.
     */
    private WorkPlanSelectionListener wpSelectionListener = new WorkPlanSelectionListener();
    /**
     * Paging state, written only through the public setters further down.
     */
    private boolean pagingHasMore;
    /**
     * Start row of the page currently shown. It stays -1 until a setter is called, and nextPage
     * and prevoiusPage shift it by pagingResultSize.
     */
    private int pagingStartPosition = -1;
    /**
     * Page size used by the paging calls; -1 until set from outside.
     */
    private int pagingResultSize = -1;
    /**
     * One-based page number shown in the table limit panel. nextPage raises it, and prevoiusPage
     * lowers it but never below 1.
     */
    private int currentPagingPage = 1;


    //-----------------------------------------------------------------
    // constructors
    //-----------------------------------------------------------------
    public PnWdupAuswahl(PnWdupMain pnWdupMain) {
        // Builds the components first, then registers this panel with the controller's data model
        // so that propertyChange receives the WP_PART_REFS, SELECTED_WP_PART_REF and
        // SELECT_FIRST_ROW_AFTER_RELOAD events.
        super();
        this.pnWdupMain = pnWdupMain;
        // If building the components throws, only the stack trace is printed. Construction goes on
        // and init still runs, loading the combo boxes and the user map.
        try {
            jbInit();
            WPController.instance().getWPDataModel().addDataModelListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.init();
    }

    /**
     * Called for the toolbar print action.
     */
    @MesToolBarListener(MesToolBarAction.Print)
    public void doToolBarPrintPressed() {
        // The click goes through the print menu item's action command, so toolbar print and menu
        // print share the TXT_MENU_PRINT branch of actionPerformed, including its busy check.
        this.mniTablePrint.doClick();
    }

    @MesToolBarListener({MesToolBarAction.Refresh, MesToolBarAction.Load})
    public void doToolBarReloadPressed() {
        // Clicking the button runs btnSearch_actionPerformed, so refresh and load both
        // reinitialise the controller mappings with true before searching again.
        this.btnSearch.doClick();
    }

    @MesToolBarListener(MesToolBarAction.Applications)
    public void doToolBarExtProgrammPressed(String applikation) {
        // The text vector stays empty, so unlike menu print no line with the search criteria is
        // added to the export for the external application.
        Vector<String> text = new Vector<String>();
        tbTablePanel.masterTable.exportToHtml(applikation, text, resPool.getString(56924));
    }

    /**
     * Called from elsewhere with values for all search fields, followed by an immediate search.
     * Part group and alternative are matched against the combo entries with equals on their codes.
     * If nothing matches, that combo keeps whatever it had selected before, and the search runs
     * with it.
     */
    public void mesNotify(String partNumber, String workplanDescription, String partGroup, String itacChangeNumber, String workplanAlternative) {
        edArtikel.setText(partNumber);
        edArtBez.setText(workplanDescription);

        // Group entries are KeyValuePair objects whose first value is an Artgrp. Other entries are
        // skipped, and the loop stops at the first group whose code equals partGroup.
        for (Object partGroupData : cbx_artGrp.getModel().getValues()) {
            if (partGroupData instanceof KeyValuePair) {
                KeyValuePair data = (KeyValuePair) partGroupData;
                Artgrp pGroup = (Artgrp) data.getValue1();
                if (pGroup.getArtgrp().equals(partGroup)) {
                    cbx_artGrp.setSelectedValue(partGroupData);
                    break;
                }
            }
        }
        edEwChangeNr.setText(itacChangeNumber);
        // The alternative list also holds the "-" string placed first by setAlternativen; the
        // instanceof test skips it.
        for (Object alternativeData : cbApAlt.getModel().getValues()) {
            if (alternativeData != null && alternativeData instanceof ErpAuftragsarten) {
                if (((ErpAuftragsarten) alternativeData).getUkn().equals(workplanAlternative)) {
                    cbApAlt.setSelectedValue(alternativeData);
                    break;
                }
            }
        }
        // Runs the search with the values just filled in, the same way a click on the search
        // button does, but without reinitialising the controller mappings.
        this.searchArtikel();
    }


    /**
     * Builds the layout, the table and its model, the popup menu and the key handlers. It ends by
     * loading all texts with initTexte, so every labelled component must exist before that call.
     */
    void jbInit() throws Exception {
        pnStIn.hideInputField();
        pnStIn.setStatus(" ");
        setLayout(lyWdupAuswahl);

        // The name matches the property name that propertyChange checks when the list of
        // references changes. The model is registered with the data model so the rows follow each
        // reload.
        wpRefTableModel = new WPRefTableModel("WP_PART_REFS");
        wpRefTableModel.addActionListener(this);
        WPController.instance().getWPDataModel().addDataModelListener(wpRefTableModel);

        // The summing table panel wraps the model. This panel is passed as the second argument,
        // and it also implements PageingListener.
        tbTablePanel = new EasyWorksSumTablePanel(wpRefTableModel, this);

        // show the table limit panel
        tbTablePanel.getEwTableLimitPanel().setVisible(true);
        // Turns on the row limit whose value _searchArtikel later reads as the page size of a new
        // search.
        tbTablePanel.getEwTableLimitPanel().enableRowLimit();

        // Actions fired by the table model reach both actionPerformed, registered above, and this
        // handler. The EDIT_INFO_TEXT command is handled only in tbTableSet_actionPerformed.
        wpRefTableModel.addActionListener(ae -> tbTableSet_actionPerformed(ae));
        // Several rows may be selected. Release, print of related elements and the erstlos action
        // work on all of them, while the other actions read only the single selected row.
        tbTablePanel.masterTable.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        tbTablePanel.masterTable.getSelectionModel().addListSelectionListener(this.wpSelectionListener);

        lbTitel.setFont(new java.awt.Font(FontConstants.EW_FONT_PROP, Font.BOLD, 14));
        lbTitel.setBorder(BorderFactory.createRaisedBevelBorder());
        lbTitel.setHorizontalAlignment(SwingConstants.CENTER);
        lbTitel.setIconTextGap(10);
        lbTitel.setVerticalAlignment(SwingConstants.TOP);
        lbTitel.setVerticalTextPosition(SwingConstants.TOP);
        pnTableSetMain.setLayout(lyTableSetMain);
        pnTitel.setLayout(lyTitel);
        pnButton1.setBorder(BorderFactory.createEtchedBorder());
        pnButton1.setLayout(gridBagLayout1);
        pnArtikelAuswahl.setLayout(gridBagLayout3);
        edArtBez.setMinimumSize(new Dimension(150, 21));
        edArtBez.setPreferredSize(new Dimension(150, 21));
        edArtBez.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                edArtBez_keyPressed(e);
            }
        });
        lbArtikel.setMinimumSize(new Dimension(60, 17));
        lbArtikel.setHorizontalAlignment(SwingConstants.LEFT);
        btnSearch.addActionListener(e -> btnSearch_actionPerformed(e));
        edArtikel.setMinimumSize(new Dimension(100, 21));
        // Tab from the article field and from the change-number field both lead to the description
        // field.
        edArtikel.setNextFocusableComponent(edArtBez);
        edArtikel.setPreferredSize(new Dimension(100, 21));
        edArtikel.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                edArtikel_keyPressed(e);
            }
        });

        lbEwChangeNr.setMinimumSize(new Dimension(60, 17));
        lbEwChangeNr.setHorizontalAlignment(SwingConstants.LEFT);
        edEwChangeNr.setMinimumSize(new Dimension(100, 21));
        edEwChangeNr.setNextFocusableComponent(edArtBez);
        edEwChangeNr.setPreferredSize(new Dimension(100, 21));
        edEwChangeNr.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                sapAenderungsNr_keyPressed(e);
            }
        });
        lbArtBez.setMinimumSize(new Dimension(70, 17));
        lbArtBez.setHorizontalAlignment(SwingConstants.LEFT);

        pnAuswahl.setLayout(borderLayout4);
        pnArtikelAuswahl.setMinimumSize(new Dimension(252, 90));
        pnArtikelAuswahl.setPreferredSize(new Dimension(459, 90));

        ckOnlyMaxGueltigAb.setNextFocusableComponent(btnSearch);
        ckOnlyMaxGueltigAb.setHorizontalAlignment(SwingConstants.RIGHT);
        // Starts checked, so the first search passes true for the only-latest-valid-from criterion
        // unless the user clears the box.
        ckOnlyMaxGueltigAb.setSelected(true);
        ckOnlyMaxGueltigAb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                ckOnlyMaxGueltigAb_keyPressed(e);
            }
        });

        tbTablePanel.masterTable.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                tbTableSet_keyPressed(e);
            }
        });
        lbTitelInfo.setText(" " + resPool.getString(57122));
        pnTableSetMain.add(pnAuswahl, BorderLayout.NORTH);
        pnAuswahl.add(pnArtikelAuswahl, BorderLayout.NORTH);
        // Grid layout of the criteria panel: the labels sit in row 0 and their inputs in row 1,
        // with article in column 1, description in column 2, part group in column 6 and change
        // number in column 7. Rows 2 and 3 carry alternative, plan type, the checkbox and the
        // search button.
        pnArtikelAuswahl.add(lbArtikel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
        pnArtikelAuswahl.add(edArtikel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
        pnArtikelAuswahl.add(edArtBez, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
        pnArtikelAuswahl.add(lbArtBez, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));

        //-----
        pnArtikelAuswahl.add(lbEwChangeNr, new GridBagConstraints(7, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
        pnArtikelAuswahl.add(edEwChangeNr, new GridBagConstraints(7, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
        //-----
        pnArtikelAuswahl.add(lblArtGrp, new GridBagConstraints(6, 0, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
        pnArtikelAuswahl.add(cbx_artGrp, new GridBagConstraints(6, 1, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
        pnArtikelAuswahl.add(lbAPAlt, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 0), 0, 0));
        pnArtikelAuswahl.add(cbApAlt, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
        pnArtikelAuswahl.add(lbAPType, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 0), 0, 0));
        pnArtikelAuswahl.add(cbApType, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));

        //-----------------------
        pnArtikelAuswahl.add(ckOnlyMaxGueltigAb, new GridBagConstraints(6, 2, 1, 2, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 5, 5), 0, 0));
        pnArtikelAuswahl.add(btnSearch, new GridBagConstraints(7, 2, 1, 2, 0.0, 0.0
                , GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 5, 5), 0, 0));
        add(pnTitel, BorderLayout.NORTH);
        pnTitel.add(lbTitel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        // These command strings are compared literally in actionPerformed; renaming one here
        // without changing the matching equals check there leaves the menu item without effect.
        mniTableShow.setActionCommand("TXT_MENU_SHOW");
        mniTableShow.addActionListener(this);
        mniTableEdit.setActionCommand("TXT_MENU_EDIT");
        mniTableEdit.addActionListener(this);

        mniEditLinkedFiles.setActionCommand("EDIT_LINKED_FILES");
        mniEditLinkedFiles.addActionListener(this);

        mniTablePrint.setActionCommand("TXT_MENU_PRINT");
        mniTablePrint.addActionListener(this);
        mniSkslAssign.setActionCommand("TXT_MENU_SKSL_ASSIGN");
        mniSkslAssign.addActionListener(this);
        mniNewWP.setActionCommand("TXT_MENU_NEW_WP");
        mniNewWP.addActionListener(this);
        mniRelease.setActionCommand("TXT_MENU_RELEASE");
        mniRelease.addActionListener(this);
        mniWorkflow.setActionCommand("TXT_MENU_WORKFLOW");
        mniWorkflow.addActionListener(this);
        mniWdupHistory.setActionCommand("TXT_MENU_WDUP_HISTORY");
        mniWdupHistory.addActionListener(this);
        mniArtikelErstlos.setActionCommand("TXT_MENU_ARTIKEL_ERSTLOS");
        mniArtikelErstlos.addActionListener(this);
        mniPrintAllAA.setActionCommand("mniPrintAllAA");
        mniPrintAllAA.addActionListener(this);
        mniPrintKopfAA.setActionCommand("mniPrintKopfAA");
        mniPrintKopfAA.addActionListener(this);

        assignAttributesMenuItem.setActionCommand("assignAttribute");
        assignAttributesMenuItem.addActionListener(this);

        // Menu order: print; then show, edit, element assignment, linked files, the two print
        // variants and attribute assignment; then new plan and release; then workflow; then
        // history, and at the end the optional erstlos item.
        pmPnTable.setLightWeightPopupEnabled(true);
        pmPnTable.setInvoker(tbTablePanel.masterTable);
        pmPnTable.add(mniTablePrint);
        pmPnTable.addSeparator();
        pmPnTable.add(mniTableShow);
        pmPnTable.add(mniTableEdit);
        pmPnTable.add(mniSkslAssign);
        pmPnTable.add(mniEditLinkedFiles);
        pmPnTable.add(mniPrintAllAA);
        pmPnTable.add(mniPrintKopfAA);
        pmPnTable.add(assignAttributesMenuItem);
        pmPnTable.addSeparator();
        pmPnTable.add(mniNewWP);
        pmPnTable.add(mniRelease);
        pmPnTable.addSeparator();
        pmPnTable.add(mniWorkflow);
        pmPnTable.addSeparator();
        pmPnTable.add(mniWdupHistory);
        // The erstlos item is added only when the plant configuration value for this code is
        // nonzero and the user holds the matching permission. Otherwise it never appears, and its
        // enabling in CheckPmPnTable has no visible effect.
        boolean erstlosKennzeichen = ClientWerkKonfig.getByCode(
                Long.valueOf(PlantConfigCodeEnum.WERK_KONFIG_CODE_ADM_AP_ERSTLOS_SETZEN.getCode()).intValue(), 0) != 0;
        boolean erstlosberechtigung = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_ERSTLOS);
        if (erstlosKennzeichen && erstlosberechtigung) {
            pmPnTable.add(mniArtikelErstlos);
        }
        pnTableSetMain.add(tbTablePanel, BorderLayout.CENTER);
        add(pnStIn, BorderLayout.SOUTH);
        add(pnTableSetMain, BorderLayout.CENTER);
        btnSearch.setIcon(MesAdminPanel.searchIcon);
        mniTableShow.setIcon(MesAdminPanel.okIcon);
        mniTableEdit.setIcon(MesAdminPanel.editIcon);
        mniSkslAssign.setIcon(MesAdminPanel.bomIcon);
        mniEditLinkedFiles.setIcon(MesAdminPanel.saveIcon);
        mniTablePrint.setIcon(MesAdminPanel.printIcon);
        // A popup gesture on the table panel calls CheckPmPnTable. It sets each item's enabled
        // state from the current selection and permissions, and then shows the menu at the mouse
        // position.
        new PopupTrigger(tbTablePanel, (pt, me) -> {
            CheckPmPnTable(me);
        });

        // Loaded only after every labelled component and menu item above has been created.
        initTexte();

        this.edArtikel.requestFocus();
        // The article field starts as "*", which is not empty and so passes the check in
        // _searchArtikel. init sets the same value again.
        this.edArtikel.setText("*");
        this.edArtikel.requestFocus();
    }

    // =============================================================
    // selects the first row within the table, if more than ONE
    // table-row is selected
    // -------------------------------------------------------------
    protected void selectFirstSelectedRowInTable() {
        // When more than one row is selected, the selection is reduced to the first selected row,
        // after mapping it back through the sorter's index.
        int[] rows = this.tbTablePanel.getSelectedRowsSorted();
        //
        if (rows.length > 1) {
            this.tbTablePanel.scrollMasterTable.setRowSelected(
                    ((EasyWorksDefaultTableSorter) this.tbTablePanel.masterTable.
                            getModel()).getSortedRowIndex(rows[0])
            );
        }
    }

    /**
     * Runs on WP_PART_REFS events. The info line is cleared first. If the new result is null or
     * empty, a warning repeats the article, description, group and change number of the last
     * search so the user sees which criteria found nothing.
     */
    protected void updateWPPartRefView() {
        WPDataModel WPDM = WPController.instance().getWPDataModel();
        WpWdupRefData[] WP_PART_REFS = WPDM.getWPPartRefs();
        this.pnStIn.setInfo(" ");
        if (WP_PART_REFS == null || WP_PART_REFS.length == 0) {
            this.pnStIn.setWarning(
                    resPool.getString(56589) + " " + resPool.getString(56327) + " [" + sArtikel + "], " +
                            resPool.getString(57048) + " [" + sArtBez + "], " +
                            resPool.getString(56792) + " [" + strArtGrp + "], " +
                            resPool.getString(71146) + " [" + strEwChangeNo + "] "
            );
        }
    }

    protected void updateSelectedWPPartRefView() {
        // Returns at once while the selection listener holds the shared lock, for example while
        // valueChanged is itself storing the user's selection in the data model. This stops the
        // two from calling each other in a loop.
        if (!this.wpSelectionListener.setLocked(true)) {
            return;
        }
        WPDataModel WP_DATA_MODEL = WPController.instance().getWPDataModel();
        WpWdupRefData SELECTED_WP_PART_REF = WP_DATA_MODEL.getSelectedWPPartRef();
        if (SELECTED_WP_PART_REF != null) {
            // Only a row index inside 0 .. rowCount-1 is selected again. The selection is applied
            // later on the event queue, and the lock is released right after the request is
            // queued.
            int ROW_INDEX = tbTablePanel.getSelectedRowSorted();
            if (ROW_INDEX >= 0 &&
                    ROW_INDEX < tbTablePanel.masterTable.getRowCount()) {
                tbTablePanel.scrollMasterTable.setRowSelectedLater(ROW_INDEX);
            }
        }
        this.wpSelectionListener.setLocked(false);
    }

    /**
     * Focus given to the panel goes on to the article field, so typing starts there.
     */
    public void requestFocus() {
        super.requestFocus();
        edArtikel.requestFocus();
    }

    /**
     * Re-reads all texts after a language change. A failure is reported in the status bar and does
     * not escape to the caller.
     */
    public void setupLanguage() {
        final String FUNC_NAME = "setupLanguage";
        try {
            initTexte();
            this.repaint();
        } catch (Exception ex) {
            this.pnStIn.setError(MesAdminPanel.printOutError(MODUL_NAME + "." + FUNC_NAME,
                    ex.getMessage(), ex.getClass().toString()));
        }
    }

    /**
     * Sets every user-visible text from the resource pool, including the element-table heading
     * used in the history HTML. A failure stops at the first text that fails; texts set before it
     * keep their new values, the later ones keep the old ones.
     */
    private void initTexte() {
        final String FUNC_NAME = "initTexte";
        try {
            TXT_MDA_ELEMENTS = resPool.getString(70228);
            lbTitel.setText(resPool.getString(57973));
            lbTitelInfo.setText(" " + resPool.getString(57122));

            mniTablePrint.setText(resPool.getString(57916));
            mniSkslAssign.setText(resPool.getString(57578));
            mniTableShow.setText(resPool.getString(57911));
            mniTableEdit.setText(resPool.getString(56333));
            mniEditLinkedFiles.setText(resPool.getString(70786));
            mniRelease.setText(resPool.getString(56873));
            mniWorkflow.setText(resPool.getString(74735, TXT_MENU_WORKFLOW));

            mniNewWP.setText(resPool.getString(57557));
            mniWdupHistory.setText(resPool.getString(77843));
            mniArtikelErstlos.setText(resPool.getString(71131));

            ckOnlyMaxGueltigAb.setText(resPool.getString(56726));

            lbEwChangeNr.setText(resPool.getString(71146));
            lbArtBez.setText(resPool.getString(56267));
            lbArtikel.setText(resPool.getString(56327));
            lbAPAlt.setText(resPool.getString(56733));
            lbAPType.setText(resPool.getString(56586));
            lblArtGrp.setText(resPool.getString(56792));
            btnSearch.setText(resPool.getString(57914));

            mniPrintAllAA.setText(resPool.getString(73556));
            mniPrintKopfAA.setText(resPool.getString(73557));
            assignAttributesMenuItem.setText(resPool.getString(73948));
        } catch (Exception ex) {
            this.pnStIn.setError(MesAdminPanel.printOutError(MODUL_NAME + "." + FUNC_NAME,
                    ex.getMessage(), ex.getClass().toString()));
        }
    }

    /**
     * Fills both combo boxes, loads the person list into the shared user map and resets the input
     * fields. The constructor calls it after jbInit, so the combos exist before they are filled.
     */
    public void init() {
        setAlternativen();
        setAPTypes();
        WPController.instance().getWPDataModel().addDataModelListener(wpRefTableModel);

        try {
            // Server errors are passed to the central handler, and the code goes on with whatever
            // list was already in the static field.
            PnWdupAuswahl.persStamm = ServiceLocator.getService(BasicService.class).fetchAllPersStamm(MesContext.instance().getSessionContext());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        // The map is rebuilt from scratch each time. With a null list it stays empty, and every
        // user cell of the history then shows the "missing user_id" note.
        PnWdupAuswahl.mapUser.clear();
        if (PnWdupAuswahl.persStamm != null) {
            Iterator<PersStamm> iter = PnWdupAuswahl.persStamm.iterator();
            while (iter.hasNext()) {
                PersStamm element = iter.next();
                // Each entry maps the id as text to "name,first name". Two records with the same
                // id leave only the later one in the map.
                PnWdupAuswahl.mapUser.put(String.valueOf(element.getPersId()), element.getName() + "," + element.getVorname());
            }
        }

        // Description and article start as "*" and the change number starts empty, so the first
        // search passes the non-empty check.
        edEwChangeNr.setText("");
        edArtBez.setText("*");
        edArtikel.setText("*");
    }

    public void searchArtikel() {
        _searchArtikel();
    }

    /**
     * Reads all criteria from the inputs into the fields, checks them, writes a status line and
     * asks the controller for the first page. The results are not returned here; they arrive later
     * through the data model's WP_PART_REFS event.
     */
    private void _searchArtikel() {
        sArtikel = edArtikel.getText();
        sArtBez = edArtBez.getText();
        //

        strEwChangeNo = edEwChangeNr.getText();
        // Reset for every search, so a group chosen earlier and later cleared no longer restricts
        // the result.
        artGrpId = 0;

        if (ckOnlyMaxGueltigAb.isSelected()) {
            sOnlyMaxGueltigAb = true;
        } else {
            sOnlyMaxGueltigAb = false;
        }

        // Artikelnr und Artikelbez duerfen nicht beide leer sein
        if ((sArtikel.length() < 1) && (sArtBez.length() < 1)) {
            pnStIn.setWarning(resPool.getString(56391)); // ArtId oder ArtBez fehlt
            edArtikel.requestFocus();
            MesSuite.instance().getProgressBar().setIdle();
            return;
        }

        Artgrp selectedArtGrp = this.cbx_artGrp.getSelectedValue();
        this.cbx_artGrp.synchronizeValue();
        strArtGrp = "";
        if (selectedArtGrp != null) {
            strArtGrp = selectedArtGrp.getBezeichnung(true);
            artGrpId = selectedArtGrp.getArtgrpId();
        }

        // Choosing the "-" entry leaves strApAlt null, which the status line shows as "[null]" and
        // the controller receives as null.
        strApAlt = null;
        Object val = cbApAlt.getSelectedValue();
        if (val != null && val instanceof ErpAuftragsarten) {
            ErpAuftragsarten apAlt = (ErpAuftragsarten) val;
            strApAlt = apAlt.getUkn();
        }

        // The no-selection entry and anything that is not an APTYP leave selApType null.
        selApType = null;
        Object objApType = cbApType.getSelectedValue();
        if (objApType != null && objApType instanceof BdeWdupRefDO.APTYP) {
            selApType = (BdeWdupRefDO.APTYP) objApType;
        }

        // Parameter auf sinnvolle Werte zur Anzeige setzen
        pnStIn.setInfo("Searching " +
                        resPool.getString(56327) + " [" + sArtikel + "]," +
                        resPool.getString(57048) + " [" + sArtBez + "], " +
                        resPool.getString(56792) + " [" + strArtGrp + "], " +
                        resPool.getString(56733) + " [" + strApAlt + "], " +
                        resPool.getString(56586) + " [" + selApType + "]," +
                        resPool.getString(71146) + " [" + strEwChangeNo + "] "
        );

        // A new search always starts at page 1 and takes its page size from the row limit set in
        // the table limit panel. The stored paging fields and page counter are not changed here.
        int pageStart = 1;
        int pageSize = tbTablePanel.getEwTableLimitPanel().getRowLimit();

        // The controller loads the references with these criteria and then validates them. The
        // rows reach the table through the data model's events, not through a return value.
        WPController.instance().getWPPartRefs(sArtikel, sArtBez, sOnlyMaxGueltigAb,
                artGrpId, strEwChangeNo, strApAlt, selApType, pageStart, pageSize);
        WPController.instance().validateWPrefs();
    }

    /**
     * Rebuilds the plan-type combo with a no-selection entry first, followed by every APTYP value
     * except UNDEF. Errors are reported as client errors.
     */
    private void setAPTypes() {
        try {
            this.cbApType.getModel().removeAllValues();
            MultiValueModel<Value2StringPair<BdeWdupRefDO.APTYP>> apTypeModel = new MultiValueModel<>();
            apTypeModel.addValue(SingleSelectionModel.NO_SELECTION);
            for (BdeWdupRefDO.APTYP apType : BdeWdupRefDO.APTYP.values()) {
                if (apType != BdeWdupRefDO.APTYP.UNDEF) {
                    apTypeModel.addValue(new Value2StringPair<>(apType, apType.toString()));
                }
            }
            this.cbApType.setModel(apTypeModel);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, com.peldato.gui.exception.ExceptionSource.CLIENT);
        }
    }

    /**
     * Rebuilds the alternative combo with "-" first and then the alternatives of the current
     * plant, sorted by ascending order number; order numbers 3, 1, 2 end up as 1, 2, 3. If the
     * server call fails, only "-" remains.
     */
    private void setAlternativen() {
        try {
            this.cbApAlt.getModel().removeAllValues();
            this.cbApAlt.getModel().addValue("-");
            List<ErpAuftragsarten> lstAlternativen =
                    ServiceLocator.getService(BasicService.class).
                            getAuftragsarten(MesContext.instance().getSessionContext(),
                                    MesContext.instance().getWerkId());

            if (lstAlternativen != null) {
                lstAlternativen.stream()
                        .sorted((o1, o2) -> Integer.compare(o1.getOrderNo(), o2.getOrderNo()))
                        .forEach(data -> cbApAlt.getModel().addValue(data));
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

//-------------------------------------------------------------------------

    protected void showAnzeige(boolean editWP) {
        // Opens the positions of the selected plan, for editing when editWP is true and read-only
        // otherwise. If the progress bar cannot be set busy, a status text is shown and nothing
        // happens.
        if (!MesSuite.instance().getProgressBar().setBusy(true)) {
            this.pnStIn.setStatus(resPool.getString(57020));
            return;
        }
        int row = tbTablePanel.getSelectedRowSorted();
        WpWdupRefData SELECTED_WP_PART_REF =
                (WpWdupRefData) ((EasyWorksDefaultTableModel) tbTablePanel.getRealModel()).getRecord(row);
        // With no record at the selected row the busy state is released here. Otherwise the
        // controller shows the positions and no idle call follows in this method.
        if (SELECTED_WP_PART_REF != null) {
            WPController.instance().showWPPositions(editWP);
        } else {
            MesSuite.instance().getProgressBar().setIdle();
        }
    }

//-------------------------------------------------------------------------

    protected void editLinkedFiles() {
        // Opens the chooser for documents and elements linked to the selected plan. The chooser
        // starts in edit or view mode depending on the plan's state, its editor and the change
        // number the user enters. Afterwards the search runs again so the table reflects any
        // changes.
        if (!MesSuite.instance().getProgressBar().setBusy(true)) {
            this.pnStIn.setStatus(resPool.getString(57020));
            return;
        }
        int row = tbTablePanel.getSelectedRowSorted();
        WpWdupRefData SELECTED_WP_PART_REF =
                (WpWdupRefData) ((EasyWorksDefaultTableModel) tbTablePanel.getRealModel()).getRecord(row);
        //
        if (SELECTED_WP_PART_REF != null) {
            // The root key identifies the plan and plant. The key info adds the part number,
            // description, alternative and version for display, and marks the plan changeable only
            // when it is not released.
            MDARootKey mrkKey = new MDARootKey();
            mrkKey.setWdupId(SELECTED_WP_PART_REF.wdup_id);
            mrkKey.setWerkId(MesContext.instance().getWerkId());

            MDARootKeyInfo mriKeyInfo = new MDARootKeyInfo();
            mriKeyInfo.setParent(mrkKey);
            mriKeyInfo.setArtWdupALT(SELECTED_WP_PART_REF.ap_alternative);
            mriKeyInfo.setArtWdupNr(SELECTED_WP_PART_REF.artikel);
            mriKeyInfo.setArtWdupBez(SELECTED_WP_PART_REF.art_bez);
            mriKeyInfo.setArtWdupVERS(String.valueOf(SELECTED_WP_PART_REF.wdup_vers));
            mriKeyInfo.setChangable(!SELECTED_WP_PART_REF.released);
            //
            boolean erstlosVerfahren = ClientWerkKonfig.getByCode(
                    Long.valueOf(PlantConfigCodeEnum.WERK_KONFIG_CODE_MDA_ELEMENT_ERSTLOSVERHALTEN.getCode()).intValue(), 0) != 0;
            // Edit mode is the default and is lowered to view mode in three cases: the plan is
            // released or has a workflow process, another user holds it for editing, or the user
            // cancels the change-number prompt.
            long mode = MDAElementChooser.MODE_EDIT;
            //
            if (!SELECTED_WP_PART_REF.released && SELECTED_WP_PART_REF.process == 0) {
                // Editing is allowed when no one has the plan open for editing (edit_user_id 0) or
                // when the current user does.
                if (SELECTED_WP_PART_REF.edit_user_id == 0 || SELECTED_WP_PART_REF.edit_user_id == MesContext.instance().getPersId()) {
                    // edit
                    WdupAenderungsnummern erpAenderungsnummer = MDAEditor.getErpAenderungsnummer(true, null, MesContext.instance().getWerkId());
                    if (erpAenderungsnummer == null) {
                        mode = MDAElementChooser.MODE_VIEW;
                    } else if (erpAenderungsnummer.getErpNummer().equals("") || erpAenderungsnummer.getEwNummer().equals("")) {
                        // keine Aenderungsnummer zu setzen
                    } else {
                        try {
                            ServiceLocator.getService(MdaService.class).mdaSetErpAenderungsnummer(MesContext.instance().getSessionContext(),
                                    SELECTED_WP_PART_REF.wdup_id, 0, 0, erpAenderungsnummer);
                        } catch (Throwable th) {
                            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                            MesSuite.instance().getProgressBar().setIdle();
                            return;
                        }
                    }
                } else {  // user-id != editor-user-id
                    mode = MDAElementChooser.MODE_VIEW;
                }
            } else {  // arbeitsplan bereits freigegeben oder im workflow
                mode = MDAElementChooser.MODE_VIEW;
            }
            //
            MDAElementChooser mecMdaElementChooser = new MDAElementChooser(MesContext.instance().getWerkId(), 0, mriKeyInfo, mode, erstlosVerfahren, null);
            mecMdaElementChooser.setVisible(true);
            MesSuite.instance().getProgressBar().setIdle();
            searchArtikel();
        } else {
            MesSuite.instance().getProgressBar().setIdle();
        }
    }

    //-------------------------------------------------------------------------
    public void CheckPmPnTable(MouseEvent e) {
        // Sets the enabled state of every popup item from the current selection, the plan's
        // release and workflow state, and the user's permissions, and then shows the menu. No menu
        // appears while the progress bar is busy.
        if (MesSuite.instance().getProgressBar().isBusy()) {
            return;
        }
        int row = tbTablePanel.getSelectedRowSorted();
        WpWdupRefData SELECTED_WP_PART_REF =
                (WpWdupRefData) ((EasyWorksDefaultTableModel) tbTablePanel.getRealModel()).getRecord(row);
        int[] rows = tbTablePanel.getSelectedRowsSorted();
        boolean WP_MULTI_SELECTION = rows.length > 1;
        // With several rows selected the single record is dropped, so every item that needs one
        // plan is disabled. Only erstlos and release can still be enabled.
        if (WP_MULTI_SELECTION) {
            SELECTED_WP_PART_REF = null;
        }
        // A workflow state is looked up only for a single selection; otherwise it stays null.
        State workFlowState = SELECTED_WP_PART_REF != null ? State.getForFlag(SELECTED_WP_PART_REF.wf_state) : null;
        boolean WP_SINGLE_SELECTION = SELECTED_WP_PART_REF != null;
        //
        boolean WP_EDITING_ALLOWED =
                MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_WDUP_EDIT);
        boolean WF_SHOWING_ALLOWED =
                MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_VIEW_TREE_NODE);
        //
        assignAttributesMenuItem.setEnabled(WP_SINGLE_SELECTION && MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ATTRIBUTE));
        mniTableShow.setEnabled(WP_SINGLE_SELECTION);
        //
        mniNewWP.setEnabled(WP_EDITING_ALLOWED && WP_SINGLE_SELECTION
                && (SELECTED_WP_PART_REF.released || workFlowState == State.RELEASE_CANCELED));
        //
        mniWdupHistory.setEnabled(WP_EDITING_ALLOWED && WP_SINGLE_SELECTION);
        mniArtikelErstlos.setEnabled(WP_SINGLE_SELECTION || WP_MULTI_SELECTION);
        // The workflow dialog is offered only for a single plan that has a process id above 0 and
        // whose state is neither released nor release cancelled.
        mniWorkflow.setEnabled(WF_SHOWING_ALLOWED && WP_SINGLE_SELECTION
                && SELECTED_WP_PART_REF.process > 0
                && workFlowState != State.RELEASED
                && workFlowState != State.RELEASE_CANCELED
        );
        // Die Berechtigung zum Anstossen der Freigabe haengt mit der
        // Berechtigung zum Starten einer Prozessinstanz zusammen.
        boolean freigabeStarten = MesContext.instance().
                hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_SET_PROCESS);
        // Release needs edit permission, permission to start a workflow process, at least one
        // selected row, and every selected row must pass areSelectedReleasable.
        boolean releaseOK =
                ((WP_SINGLE_SELECTION || WP_MULTI_SELECTION)
                        && WP_EDITING_ALLOWED && freigabeStarten
                        && this.areSelectedReleasable());
        // nur freigeben, wenn der Plan Positionen hat
        if (releaseOK && WP_SINGLE_SELECTION) {
            try {
                releaseOK = (WPController.instance()._getWPPositions(SELECTED_WP_PART_REF)).length > 0;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        //
        mniRelease.setEnabled(releaseOK);
        // Editing needs a single plan that is not held by another user, and that either has no
        // workflow (state and process both 0) or is already released.
        mniTableEdit.setEnabled(WP_EDITING_ALLOWED && WP_SINGLE_SELECTION
                && (SELECTED_WP_PART_REF.edit_user_id == 0 || SELECTED_WP_PART_REF.edit_user_id == MesContext.instance().getPersId())
                &&
                (
                        (SELECTED_WP_PART_REF.wf_state == 0 && SELECTED_WP_PART_REF.process == 0) ||
                                (SELECTED_WP_PART_REF.released)
                )
        );
        // Menu-Eintrag auf disabled setzen, wenn aktuelles Datum > bis-Datum
        mniSkslAssign.setEnabled(
                WP_EDITING_ALLOWED && WP_SINGLE_SELECTION
                        && SELECTED_WP_PART_REF.released
                        && (SELECTED_WP_PART_REF.edit_user_id == 0 || SELECTED_WP_PART_REF.edit_user_id == MesContext.instance().getPersId())
                        && SELECTED_WP_PART_REF.gueltig_bis> System.currentTimeMillis()
        );
        //
        mniEditLinkedFiles.setEnabled(WP_SINGLE_SELECTION);
        pmPnTable.show(e.getComponent(), e.getX(), e.getY());
    }

    //-------------------------------------------------------------------------
    private boolean areSelectedReleasable() {
        // Returns true only when every selected row is unreleased, has no workflow process, and is
        // either held by no one or held by the current user. With rows A (free, unreleased) and B
        // (held by someone else), the result is false. With no rows selected the loop never runs
        // and the result is true, which is why the caller also requires a selection.
        boolean ret = true;
        long pers_id = MesContext.instance().getPersId();
        int[] rows = tbTablePanel.getSelectedRowsSorted();
        WpWdupRefData SELECTED_WP_PART_REF = null;
        for (int rowIdx = 0; rowIdx < rows.length; rowIdx++) {
            SELECTED_WP_PART_REF =
                    (WpWdupRefData) ((EasyWorksDefaultTableModel) tbTablePanel.getRealModel()).getRecord(rows[rowIdx]);
            ret = ret
                    && !SELECTED_WP_PART_REF.released
                    && (SELECTED_WP_PART_REF.edit_user_id == pers_id || SELECTED_WP_PART_REF.edit_user_id == 0)
                    && SELECTED_WP_PART_REF.process == 0;
        }
        return ret;
    }

    /**
     * Handles every popup command by comparing the action command with each known string in turn.
     * The checks are separate ifs, so a branch without a return continues to the final idle call.
     * Branches that leave early set the progress bar idle themselves before returning.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // If the progress bar cannot be marked busy, the command is dropped without any message.
        if (!MesSuite.instance().getProgressBar().setBusy(true)) {
            return;
        }

        // Opens a modal attribute dialog for the single selected plan, titled "part -
        // alternative", for example "4711 - 01".
        if (event.getActionCommand().equals("assignAttribute")) {
            int row = tbTablePanel.getSelectedRowSorted();
            WpWdupRefData selectedWorkplan = (WpWdupRefData) ((EasyWorksDefaultTableModel) tbTablePanel.getRealModel()).getRecord(row);

            AttributeAssignmentDialog dialog = new AttributeAssignmentDialog(MesAttributeType.WORKPLAN, Long.valueOf(selectedWorkplan.wdup_id), String.format("%s - %s", selectedWorkplan.artikel, selectedWorkplan.ap_alternative));

            dialog.setModal(true);
            dialog.setVisible(true);
        }

        // Prints all elements related to each selected plan. The root key uses -1 for position id,
        // StkVers and Fart, and the print is told whether that plan is released. Only a successful
        // run returns here; after an exception the error is shown and the checks below continue.
        if ("mniPrintAllAA".equals(event.getActionCommand())) {
            try {
                int[] rows = tbTablePanel.getSelectedRowsSorted();
                for (int rowIdx = 0; rowIdx < rows.length; rowIdx++) {
                    WpWdupRefData SELECTED_WP_PART_REF =
                            (WpWdupRefData) ((EasyWorksDefaultTableModel) tbTablePanel.getRealModel()).getRecord(rows[rowIdx]);
                    MDARootKey rootKey = new MDARootKey();
                    rootKey.setWdupId(SELECTED_WP_PART_REF.wdup_id);
                    rootKey.setWdupPosId(-1);
                    rootKey.setStkVers(-1);
                    rootKey.setFart(-1);
                    rootKey.setWerkId(MesContext.instance().getWerkId());
                    MDAInstruktionEditor.printAllRelated(rootKey, (SELECTED_WP_PART_REF.released));
                }
                MesSuite.instance().getProgressBar().setIdle();
                return;
            } catch (Exception ex) {
                MesOptionPane.showException(null, ex);
            }
        }
        // Same as the branch above, but the position id is never set, so the root key keeps
        // whatever default MDARootKey gives it.
        if ("mniPrintKopfAA".equals(event.getActionCommand())) {
            try {
                int[] rows = tbTablePanel.getSelectedRowsSorted();
                for (int rowIdx = 0; rowIdx < rows.length; rowIdx++) {
                    WpWdupRefData SELECTED_WP_PART_REF =
                            (WpWdupRefData) ((EasyWorksDefaultTableModel) tbTablePanel.getRealModel()).getRecord(rows[rowIdx]);
                    MDARootKey rootKey = new MDARootKey();
                    rootKey.setWdupId(SELECTED_WP_PART_REF.wdup_id);
                    rootKey.setStkVers(-1);
                    rootKey.setFart(-1);
                    rootKey.setWerkId(MesContext.instance().getWerkId());
                    MDAInstruktionEditor.printAllRelated(rootKey, (SELECTED_WP_PART_REF.released));
                }
                MesSuite.instance().getProgressBar().setIdle();
                return;
            } catch (Exception ex) {
                MesOptionPane.showException(null, ex);
            }
        }

        // Prepares a new plan based on the selected one. The mappings and positions are loaded
        // first, then the user is asked for the change number, and cancelling that prompt stops
        // the action. The entered number is written onto the selected record before the display
        // panel reads it.
        if (event.getActionCommand().equals("TXT_MENU_NEW_WP")) {
            try {
                WPController.instance().initMappings(false);
                WPController.instance().loadWPPositions();
                int row = tbTablePanel.getSelectedRowSorted();
                WpWdupRefData SELECTED_WP_PART_REF =
                        (WpWdupRefData) ((EasyWorksDefaultTableModel) tbTablePanel.getRealModel()).getRecord(row);
                String erpChangeNo = WPController.instance().getErpChangeNr(SELECTED_WP_PART_REF.erp_change_no);
                if (erpChangeNo == null) {
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                }
                SELECTED_WP_PART_REF.erp_change_no = erpChangeNo;
                pnWdupMain.pnWdupAnzeige.getWPCreationData(SELECTED_WP_PART_REF);
                //
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after any outcome of the try block, so the table is reloaded even when
            // preparing the new plan failed.
            pnWdupMain.pnWdupAuswahl.searchArtikel();
        }
        if (event.getActionCommand().equals("TXT_MENU_ARTIKEL_ERSTLOS")) {
            int[] rows = tbTablePanel.getSelectedRowsSorted();
            long userId = MesContext.instance().getPersId();
            // Collects the object id of every selected row and sends them in one call. Three
            // selected rows give an array of length 3, in sorted-row order.
            long[] objectIds = new long[rows.length];
            for (int rowIdx = 0; rowIdx < rows.length; rowIdx++) {
                WpWdupRefData SELECTED_WP_PART_REF =
                        (WpWdupRefData) ((EasyWorksDefaultTableModel) tbTablePanel.getRealModel()).getRecord(rows[rowIdx]);
                objectIds[rowIdx] = SELECTED_WP_PART_REF.object_id;
            }

            try {
                ServiceLocator.getService(BasicService.class)
                        .setAdisErstlosKennzeichen(MesContext.instance().getSessionContext(),
                                objectIds, AdisTyp.ADISTYP.ERSTLOS.getCode(), userId);
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }
        // Release / Workflow
        if (event.getActionCommand().equals("TXT_MENU_RELEASE")) {
            WpWdupRefData[] SELECTED_WP_PART_REFs;
            try {
                int[] rows = tbTablePanel.getSelectedRowsSorted();
                SELECTED_WP_PART_REFs = new WpWdupRefData[rows.length];
                for (int rowIdx = 0; rowIdx < rows.length; rowIdx++) {
                    SELECTED_WP_PART_REFs[rowIdx] =
                            (WpWdupRefData) ((EasyWorksDefaultTableModel) tbTablePanel.getRealModel()).getRecord(rows[rowIdx]);
                }
                long userID = MesContext.instance().getPersId();
                // FreigabeWorkflow aktiv ???
                PlantConfigItem configItem =
                        ServiceLocator.getService(MesConfigService.class)
                                .getPlantConfigItem(MesContext.instance().getSessionContext(),
                                        PlantConfigCodeEnum.WERK_KONFIG_CODE_WF_WDUP.getCode(),
                                        MesContext.instance().getWerkId()
                                );
                //	Vorpruefung: die Komponenten der zugehoerigen Instruktionen
                //	muessen gueltige Namen besitzen.
                for (int wpIdx = 0; wpIdx < SELECTED_WP_PART_REFs.length; wpIdx++) {
                    MDAInstruktion relatedI;
                    Iterator<MDARevision> itero =
                            (MDAInstruktionEditor.getRelatedInstruktions(SELECTED_WP_PART_REFs[wpIdx].wdup_id)).iterator();
                    while (itero.hasNext()) {
                        relatedI = (MDAInstruktion) MDAEditor.loadElement(itero.next());
                        if (!relatedI.isKompNamesValid()) {
                            MesOptionPane.showWarnDialog(null, 58614,
                                    new ResourceString(74576));
                            throw new AppError(0, new ResourceString(74576).toString());
                        }
                    }
                }

                // Vorgaenge aller ausgewaehlten Plaene pruefen
                for (int activityIdx = 0; activityIdx < SELECTED_WP_PART_REFs.length; activityIdx++) {
                    if (!WPController.instance().checkActivities(SELECTED_WP_PART_REFs[activityIdx])) {
                        MesSuite.instance().getProgressBar().setIdle();
                        return;
                    }
                }
                if (configItem != null
                        && Integer.parseInt(configItem.getCodeValue()) != 0) {
                    // alle ausgewaehlten Arbeitsplaene an den Workflow-Dialog uebergeben
                    ArrayList<WdupRef> wdupDatas = new ArrayList<>();
                    try {
                        for (int rowIdx = 0; rowIdx < SELECTED_WP_PART_REFs.length; rowIdx++) {
                            List<WdupRef> listi =
                                    ServiceLocator.getService(BasicService.class)
                                            .getWDUPforId(MesContext.instance().getSessionContext(),
                                                    SELECTED_WP_PART_REFs[rowIdx].wdup_id,
                                                    MesContext.instance().getWerkId());
                            // Only a lookup that returns exactly one record is handed to the
                            // workflow dialog; plans with no match or several matches are left out
                            // without notice.
                            if (listi != null && listi.size() == 1) {
                                wdupDatas.add(listi.get(0));
                            }
                        }
                    } catch (Throwable th) {
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }
                    WFChooseWorkflow dialog = new WFChooseWorkflow(
                            MesContext.instance().getWerkId(),
                            1,
                            wdupDatas,
                            Integer.parseInt(configItem.getCodeValue())
                    );
                    dialog.show();
                    // Cancelling the workflow dialog sets the progress bar idle and returns,
                    // skipping the reload at the end of this branch.
                    if (dialog.exitBy() == StandardDialog.CANCEL_OPTION) {
                        MesSuite.instance().getProgressBar().setIdle();
                        return;
                    }
                } else {
                    // ohne Freigabeworkflow: Arbeitsplaene direkt freigeben
                    for (int wpIdx = 0; wpIdx < SELECTED_WP_PART_REFs.length; wpIdx++) {
                        // Each plan is locked for the current user before release. If it is
                        // already locked by someone else, the AppError names that user, the outer
                        // handler reports it, and the plans after it are not processed.
                        LockInfo wpLock = WPController.instance()._lockWorkPlan(SELECTED_WP_PART_REFs[wpIdx], userID);
                        if (wpLock.isAlreadyLooked && wpLock.userId != userID) {
                            throw new AppError(0, WPController.instance().TXT_LOCK_WP_ERROR
                                    + WPController.instance().TXT_WP_LOCKED_BY_ERROR + wpLock.userKennung + " " + wpLock.userName);
                        }

                        // The question is asked once per plan. The answer is passed to the server
                        // as true for yes and false for any other choice, including closing the
                        // dialog.
                        int confirmAnswer = JOptionPane.showConfirmDialog(this,
                                ResourcePool.getInstance().getString(75276),
                                ResourcePool.getInstance().getString(71852), JOptionPane.YES_NO_OPTION);

                        long ret = 0;
                        try {
                            if (confirmAnswer == JOptionPane.YES_OPTION) {
                                ret = ServiceLocator.getService(BasicService.class).releaseWDUPref(MesContext.instance().getSessionContext(),
                                        SELECTED_WP_PART_REFs[wpIdx].wdup_id, true);
                            } else
                            {
                                ret = ServiceLocator.getService(BasicService.class).releaseWDUPref(MesContext.instance().getSessionContext(),
                                        SELECTED_WP_PART_REFs[wpIdx].wdup_id, false);
                            }
                        } catch (Throwable th) {
                            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                        }
                        // The server result selects a warning: -1, 1 and -2 each show a different
                        // text, and any other value shows nothing. A server exception leaves ret
                        // at 0, so no warning appears.
                        if (ret == -1) {
                            JOptionPane.showMessageDialog(this.pnWdupMain,
                                    resPool.getString(57788),
                                    resPool.getString(57162),
                                    JOptionPane.WARNING_MESSAGE);
                        } else if (ret == 1) {
                            JOptionPane.showMessageDialog(this.pnWdupMain,
                                    resPool.getString(57490),
                                    resPool.getString(57162),
                                    JOptionPane.WARNING_MESSAGE);
                        } else if (ret == -2) {
                            JOptionPane.showMessageDialog(this.pnWdupMain,
                                    resPool.getString(56800),
                                    resPool.getString(57162),
                                    JOptionPane.WARNING_MESSAGE);
                        }
                        // The controller's release step runs for every plan whatever the server
                        // result was.
                        WPController.instance()._releaseWorkPlan(SELECTED_WP_PART_REFs[wpIdx], userID, false);
                    }

                }
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, com.peldato.gui.exception.ExceptionSource.CLIENT);
            }
            MesSuite.instance().getProgressBar().setIdle();
            pnWdupMain.pnWdupAuswahl.searchArtikel();
        }  // ENDE release
        // Opens the workflow process of the selected plan. With no row selected, the busy state is
        // cleared and the method returns. Errors from loading or showing the process are reported
        // as server errors, and the list is reloaded in either case.
        if ("TXT_MENU_WORKFLOW".equals(event.getActionCommand())) {
            try {
                int row = tbTablePanel.getSelectedRowSorted();
                if (row < 0) {
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                }
                WpWdupRefData SELECTED_WP_PART_REF =
                        (WpWdupRefData) ((EasyWorksDefaultTableModel) tbTablePanel.getRealModel()).getRecord(row);
                WfProcess processRowData =
                        ServiceLocator.getService(WorkflowService.class).
                                wfGetProcess(MesContext.instance().getSessionContext(), SELECTED_WP_PART_REF.process);
                WFRunProcessDialog dialog =
                        new WFRunProcessDialog(MesContext.instance().getWerkId(), processRowData);
                dialog.setVisible(true);

            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
            pnWdupMain.pnWdupAuswahl.searchArtikel();

        }
        // ENDE Workflow
        if (event.getActionCommand().equals("TXT_MENU_SKSL_ASSIGN")) {
            // Opens the skill assignment dialog for the selected plan's id and part number. The
            // constructor call is the whole action; its result is not kept.
            int row = tbTablePanel.getSelectedRowSorted();
            WpWdupRefData SELECTED_WP_PART_REF =
                    (WpWdupRefData) ((EasyWorksDefaultTableModel) tbTablePanel.getRealModel()).getRecord(row);
            String artikel = SELECTED_WP_PART_REF.artikel;
            long wdup_id = SELECTED_WP_PART_REF.wdup_id;
            new SkslWdupDialog(0, wdup_id, 0, artikel, MesContext.instance().getWerkId());
        }
        // Exports the table as HTML with one header line listing the article, description, group
        // and change number of the last search, separated by TXT_BLANK_SEPARATOR.
        if (event.getActionCommand().equals("TXT_MENU_PRINT")) {
            String title = resPool.getString(56924);
            Vector<String> text = new Vector<String>();
            text.addElement(resPool.getString(56327) + ": " + sArtikel + TXT_BLANK_SEPARATOR + resPool.getString(57048) + ": " + sArtBez + TXT_BLANK_SEPARATOR + resPool.getString(56792) + ": " + strArtGrp + TXT_BLANK_SEPARATOR + resPool.getString(71146) + ": " + strEwChangeNo);
            try {
                tbTablePanel.masterTable.exportToHtml("", text, title);
            } catch (Exception e) {
                EwExceptionHandlerGUI.instance().consumeAll(e);
            }
        }

        // Anzeigen
        if (event.getActionCommand().equals("TXT_MENU_SHOW")) {
            // Mappings are reinitialised with false before the read-only display opens. Enter in
            // the table skips this step and calls showAnzeige directly.
            WPController.instance().initMappings(false);
            showAnzeige(false);
        }

        // Bearbeiten
        if (event.getActionCommand().equals("TXT_MENU_EDIT")) {
            // Editing asks for a change number first, and cancelling ends the action. Then the ERP
            // group mappings are built and stored in the data model. If that fails, an application
            // message is sent and nothing is opened. Only after that does the display panel get
            // the change number and open in edit mode.
            int row = tbTablePanel.getSelectedRowSorted();
            WpWdupRefData SELECTED_WP_PART_REF =
                    (WpWdupRefData) ((EasyWorksDefaultTableModel) tbTablePanel.getRealModel()).getRecord(row);
            String erpChangeNo = WPController.instance().getErpChangeNr(SELECTED_WP_PART_REF.erp_change_no);
            if (erpChangeNo == null) {
                MesSuite.instance().getProgressBar().setIdle();
                return;
            }
            //
            //-----------------------------------------------------------------
            // ERP_GRP_MAPPING
            //-----------------------------------------------------------------
            try {
                CodeValueMap[] erpGruppeMappings = WPController.instance()._createERPGrpMappings(false);
                WPDataModel WPDM = WPController.instance().getWPDataModel();
                WPDM.setERPGruppeMappings(erpGruppeMappings);
            } catch (AppError ae) {
                WPController.instance().sendAppMessage(new AppMessage(2, WPController.instance(), ae));
                MesSuite.instance().getProgressBar().setIdle();
                return;
            }
            //
            pnWdupMain.pnWdupAnzeige.setWdupAenderungsnummern(new WdupAenderungsnummern(erpChangeNo, ""));
            pnWdupMain.pnWdupAnzeige.setERPChangeNo(erpChangeNo);

            WPController.instance().initMappings(false);
            //
            showAnzeige(true);
        }

        // Editieren Linked-Files
        if (event.getActionCommand().equals("EDIT_LINKED_FILES")) {
            // The linked-files editor manages the busy state itself and reloads the list when it
            // closes.
            editLinkedFiles();
        }

        // Shows the version history of the selected plan in the browser. If reading the selected
        // record throws, the exception is ignored and the record stays null, which
        // actionShowHistory treats as nothing to show.
        if ("TXT_MENU_WDUP_HISTORY".equals(event.getActionCommand())) {
            WpWdupRefData SELECTED_WP_PART_REF = null;
            try {
                int row = tbTablePanel.getSelectedRowSorted();
                SELECTED_WP_PART_REF =
                        (WpWdupRefData) ((EasyWorksDefaultTableModel) tbTablePanel.getRealModel()).getRecord(row);
            } catch (Exception e) {
            }
            this.actionShowHistory(SELECTED_WP_PART_REF);
        }
        // Reached by every branch that did not return earlier, and by commands that match no
        // branch at all.
        MesSuite.instance().getProgressBar().setIdle();
    }

    /**
     * Produces the exported view: a title, one line per search criterion from the last search, and
     * the table contents. The values come from the stored criteria fields, not from the current
     * inputs.
     */
    public CoreElement produceElement() {
        TextBlock block = new TextBlock();
        String title = resPool.getString(56924);
        block.addElement(new TextTitle(3).addText(title));
        block.addText(resPool.getString(56327) + ": " + sArtikel + TXT_BLANK_SEPARATOR);
        block.addText(resPool.getString(57048) + ": " + sArtBez + TXT_BLANK_SEPARATOR);
        block.addText(resPool.getString(56792) + ": " + strArtGrp + TXT_BLANK_SEPARATOR);
        block.addText(resPool.getString(71146) + ": " + strEwChangeNo);

        block.addElement(tbTablePanel.masterTable.produceElement());
        return block;
    }

    //-------------------------------------------------------------------------
    // HISTORY
    //-------------------------------------------------------------------------
    void actionShowHistory(WpWdupRefData SELECTED_WP_PART_REF) {
        // Writes one HTML page with the full version history of the given plan and hands it to the
        // browser renderer. Nothing happens for null.
        if (SELECTED_WP_PART_REF == null) {
            return;
        }
        HtmlContainer container = new HtmlContainer();
        // The page name is "hist" plus the part number plus ".html", and the same name is set as
        // the container's root.
        PrintStream out = container.createPrintStream("hist" + SELECTED_WP_PART_REF.artikel + ".html");
        container.setRootId("hist" + SELECTED_WP_PART_REF.artikel + ".html");
        HtmlContainer.streamHtmlHeader(out, resPool.getString(70066));
        //
        if (null != SELECTED_WP_PART_REF) {
            this.getHistHtmlRepresentation(SELECTED_WP_PART_REF, out, container);
            HtmlContainer.streamHtmlFooter(out);
            BrowserRenderer.getInstance().render(container);
        }
    }

    //-------------------------------------------------------------------------
    private String getState(boolean released, long procId, long state) {
        // Text for a plan's state in the history table. Released wins over everything, then
        // process id 0 means editable, then workflow state -10 means denied, and anything else is
        // in progress. Example: unreleased, process 5, state -10 gives "denied"; unreleased,
        // process 5, state 3 gives "release in progress".
        if (released) {
            return "released";
        }
        if (0 == procId) {
            return "editable";
        }
        if (-10 == state) {
            return "denied";
        }
        return "release in progress";
    }

    /**
     * Builds the history body for every version of the plan that shares the selected plan's object
     * id and alternative. For each version, in ascending id order, it writes the version row and
     * that version's history rows, then the linked elements of the plan, then the positions
     * compared with those of the previous version. The whole body is collected in one string and
     * printed once at the end.
     */
    private void getHistHtmlRepresentation(WpWdupRefData selRefData, PrintStream out, HtmlContainer container) {
        WpWdupPosData[] posData = null;
        HashMap<String, WpWdupPosData> mapNewPosData = new HashMap<String, WpWdupPosData>();
        HashMap<String, WpWdupPosData> mapOldPosData = new HashMap<String, WpWdupPosData>();
        List<WdupRef> listWdupRef = null;
        List<WdupRefHist> listWdupRefHist = null;
        HashMap<Long, WdupRef> mapWdupRef = new HashMap<Long, WdupRef>();
        HashMap<Long, List<WdupRefHist>> mapWdupRefHist = new HashMap<Long, List<WdupRefHist>>();
        long wdupPosId = -1;
        String strResult = "<HTML>";

        // Current versions and historical rows are read separately. A failure of either call is
        // reported and leaves that list null, which the later steps treat as empty.
        try {
            listWdupRef = ServiceLocator.getService(BasicService.class).getWdupRefForObjectIdAndApAlternative
                    (MesContext.instance().getSessionContext(),
                            selRefData.object_id, MesContext.instance().getWerkId(), selRefData.ap_alternative);
            listWdupRefHist = ServiceLocator.getService(BasicService.class).getWdupRefHistForObjectIdAndApAlternative
                    (MesContext.instance().getSessionContext(),
                            selRefData.object_id, MesContext.instance().getWerkId(), selRefData.ap_alternative);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        if (listWdupRef != null) {
            for (WdupRef element : listWdupRef) {
                mapWdupRef.put(element.getWdupIdObj(), element);
            }
        }
        // Historical rows are grouped by version id, keeping the order in which the server
        // returned them.
        if (listWdupRefHist != null) {
            for (WdupRefHist element : listWdupRefHist) {
                if (!mapWdupRefHist.containsKey(element.getWdupIdObj())) {
                    mapWdupRefHist.put(element.getWdupIdObj(), new ArrayList<>());
                }
                mapWdupRefHist.get(element.getWdupIdObj()).add(element);
                mapWdupRef.put(element.getWdupIdObj(), element);
            }
        }
        // order list ascending by wdup id
        if (listWdupRef != null) {
            // Sorts the versions by ascending id, so each version is compared with the one before
            // it. A null entry compares as equal to everything.
            Collections.sort(listWdupRef,
                    (obj1, obj2) -> {  // obj1 gegen obj2
                        if (obj1 != null && obj2 != null) {
                            if (obj1.getWdupId() > obj2.getWdupId()) {
                                return (1);
                            } else if (obj1.getWdupId() < obj2.getWdupId()) {
                                return (-1);
                            }
                        }
                        return (0);
                    });
        }
        // The heading uses the part number of the first version after sorting. With no current
        // versions, nothing but the opening "<HTML>" text is printed.
        if (listWdupRef != null && !listWdupRef.isEmpty()) {
            strResult += "<H3>" + resPool.getString(70067) + listWdupRef.get(0).getArtikel() + "</H3>";
            Date wfCreated = null;
            WfProcess wfProcess;
            // IDs of the linked elements of the previous version. getFormattedMDAs reads and
            // replaces this list for each version, so the first version is always flagged as
            // changed.
            List<Long> mdaHeader = new ArrayList<>();
            for (WdupRef data : listWdupRef) {
                // Starts at the version's own valid-from time and is lowered by each of its
                // history rows. With times 100, 80 and 120 the result is 80, which then limits
                // which linked elements count as new.
                Date earliestValidFromDate = data.getGueltigAb();
                wfCreated = null;
                // The creation time of the version's workflow process, when there is one, becomes
                // the reference time for linked elements instead of the earliest valid-from. If
                // the lookup fails, only a log entry is written and the valid-from time is used.
                try {
                    wfProcess = ServiceLocator.getService(WorkflowService.class).
                            wfGetProcess(MesContext.instance().getSessionContext(), data.getWfProcessId());
                    if (wfProcess != null && wfProcess.getCreated() != null) {
                        wfCreated = wfProcess.getCreated();
                    }
                } catch (Throwable th) {
                    LogHandler.error("Error fetching the wf-process-id of the work plan! " +
                            "MDA-History may be incorrect!");
                }

                strResult += "<HR><B>" + resPool.getString(70068) + "</B> ";
                strResult += "<TABLE BORDER=1><THEAD><TR>" + this.getHeaderWdupRef() + "</THEAD><TBODY>";
                strResult += "<TR>" + this.getFormattedWdupRef(data);
                // The info row is written only when the info text is neither empty nor null;
                // getInfoText checks null itself.
                if (!"".equals(data.getInfo())) {
                    strResult += this.getInfoText(data);
                }
                if (mapWdupRefHist.containsKey(data.getWdupIdObj())) {
                    List<WdupRefHist> listHist = mapWdupRefHist.get(data.getWdupIdObj());
                    // History rows are walked from the last to the first. A row whose release date
                    // equals the time value -1 gets no table row, but its info text is still
                    // written and its valid-from still counts toward the earliest time.
                    for (int i = listHist.size() - 1; i >= 0; i--) {
                        WdupRefHist element = listHist.get(i);
                        if (earliestValidFromDate == null) {
                            earliestValidFromDate = element.getGueltigAb();
                        }
                        if (element.getGueltigAb().before(earliestValidFromDate)) {
                            earliestValidFromDate = element.getGueltigAb();
                        }
                        if (!element.getWfReleaseDate().equals(new Date(-1))) {
                            strResult += "<Tr>" + this.getFormattedWdupRefHist(element);
                        }
                        if (!"".equals(element.getInfo())) {
                            strResult += this.getInfoText(element);
                        }
                    }
                }
                strResult += "</TBODY></TABLE>";
                // Linked elements at plan level follow the version table, flagged red when their
                // set differs from the previous version's or one became active after the reference
                // time.
                strResult += this.getFormattedMDAs(data, mdaHeader, earliestValidFromDate, wfCreated);
                strResult += "<B>" + resPool.getString(70069) + "</B> ";
                strResult += "<TABLE BORDER=1><THEAD><TR>" + this.getHeaderWdupPos() + "</THEAD><TBODY>";
                // Loads this version's positions, including their historical rows. If the call
                // throws, posData keeps the array from the previous version.
                try {
                    posData = ServiceLocator.getService(AdminService.class)
                            .wpGetWdupPosDataWithHistory(MesContext.instance().getSessionContext(), data.getWdupId(), true);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }
                // A fresh map per version. At the end of the loop it becomes mapOldPosData, so
                // each version is compared only with the one just before it.
                mapNewPosData = new HashMap<String, WpWdupPosData>();

                if (posData != null) {
                    wdupPosId = -1;
                    for (int i = 0; i < posData.length; i++) {

                        // Each position row is sorted into one case. An id already seen in this
                        // version is compared with its row seen just before. An id only in the
                        // previous version is compared with that version's row. Otherwise the row
                        // is new. Example: the previous version has 10 and 11 and this one has 10
                        // and 12; 10 unchanged gives "Unchanged", 12 gives "New", and 11 is listed
                        // below as "Removed".
                        if (mapNewPosData.containsKey(String.valueOf(posData[i].ID))) {
                            if (this.isEqualWdupPos(posData[i], mapNewPosData.get(String.valueOf(posData[i].ID)))) {
                                strResult += "<TR><TD><i>Unchanged</i>"
                                        + this.getFormattedWdupPos(posData[i], null);
                                strResult += this.getFormatedMDAs(wfCreated, earliestValidFromDate, data, posData[i], false);
                            } else {
                                // A changed row shows its creation time, highlights the differing
                                // cells, and flags the elements red when the file code differs
                                // from the row it is compared with.
                                strResult += "<TR><TD><I>Changed:</I>" + DateStringFormatter.globalDateTimeFormat.format(new Date(posData[i].CREATED))
                                        + this.getFormattedWdupPos(posData[i], mapNewPosData.get(String.valueOf(posData[i].ID)));
                                strResult += this.getFormatedMDAs(wfCreated, earliestValidFromDate, data, posData[i], (posData[i].fileCode != mapNewPosData.get(String.valueOf(posData[i].ID)).fileCode));
                            }
                        } else if (mapOldPosData.containsKey(String.valueOf(posData[i].ID))) {
                            // Same comparison as above, but against the position as it was in the
                            // previous version.
                            if (this.isEqualWdupPos(posData[i], mapOldPosData.get(String.valueOf(posData[i].ID)))) {
                                strResult += "<TR><TD><i>Unchanged</i>"
                                        + this.getFormattedWdupPos(posData[i], null);
                                strResult += this.getFormatedMDAs(wfCreated, earliestValidFromDate, data, posData[i], false);
                            } else {
                                strResult += "<TR><TD><I>Changed:</I>" + DateStringFormatter.globalDateTimeFormat.format(new Date(posData[i].CREATED))
                                        + this.getFormattedWdupPos(posData[i], mapOldPosData.get(String.valueOf(posData[i].ID)));
                                strResult += this.getFormatedMDAs(wfCreated, earliestValidFromDate, data, posData[i], (posData[i].fileCode != mapOldPosData.get(String.valueOf(posData[i].ID)).fileCode));
                            }
                        } else if (wdupPosId != posData[i].ID) {
                            // A position not seen in this or the previous version is listed as
                            // new, and its linked elements are always flagged red.
                            strResult += "<TR><TD><I>New:</I> " + DateStringFormatter.globalDateTimeFormat.format(new Date(posData[i].CREATED))
                                    + this.getFormattedWdupPos(posData[i], null);
                            strResult += this.getFormatedMDAs(wfCreated, earliestValidFromDate, data, posData[i], true);
                        } else {
                            strResult += "<TR><TD><I>Changed:</I> " + DateStringFormatter.globalDateTimeFormat.format(new Date(posData[i].CREATED))
                                    + this.getFormattedWdupPos(posData[i], posData[i - 1]);
                            strResult += this.getFormatedMDAs(wfCreated, earliestValidFromDate, data, posData[i], (posData[i].fileCode != posData[i - 1].fileCode));
                        }
                        // Storing the row under its id makes a later row with the same id in this
                        // version compare against this one.
                        mapNewPosData.put(String.valueOf(posData[i].ID), posData[i]);
                        wdupPosId = posData[i].ID;
                    }
                }
                // find the removed objects
                for (String elem : mapOldPosData.keySet()) {
                    // Any position of the previous version that this version no longer has is
                    // listed as removed. It gets this version's creation time and editing user,
                    // which is written onto the old row object itself.
                    if (!mapNewPosData.containsKey(elem)) {
                        WpWdupPosData wp = mapOldPosData.get(elem);
                        wp.USER_ID = data.getEditUserId();
                        strResult += "<TR><TD><I>Removed:</I>" + DateStringFormatter.globalDateTimeFormat.format(data.getCreated()) + this.getFormattedWdupPos(mapOldPosData.get(elem), null);
                    }
                }
                mapOldPosData = mapNewPosData;
                strResult += "</TBODY></TABLE>";
            }
        }
        // The whole page body is written in one call.
        out.println(strResult);
    }    // end getHistHtmlRepresentation

    //-------------------------------------------------------------------------
    private boolean isEqualWdupPos(WpWdupPosData w1, WpWdupPosData w2) {
        // Compares two position rows field by field and stops at the first difference. Strings are
        // compared with Objects.equals, so two nulls count as equal. Skill ids that are null or
        // not above 0 both count as -1, so null and 0 are equal. Texts are equal when both are
        // null or their text codes match, and one null text against a non-null one is a
        // difference.
        boolean res = false;
        res = w1.ID == w2.ID;
        if (res) {
            res = Objects.equals(w1.ERP_CHANGE_NO, w2.ERP_CHANGE_NO);
        }
        if (res) {
            res = w1.RUEST_FLAG == w2.RUEST_FLAG;
        }
        if (res) {
            res = w1.AS_NR == w2.AS_NR;
        }
        if (res) {
            res = w1.STRANG_NR == w2.STRANG_NR;
        }
        if (res) {
            res = w1.AG_NR == w2.AG_NR;
        }
        if (res) {
            res = w1.ERP_GRP_ID == w2.ERP_GRP_ID;
        }
        if (res) {
            res = Objects.equals(w1.AG_BESCHR, w2.AG_BESCHR);
        }
        if (res) {
            res = w1.NUTZEN == w2.NUTZEN;
        }
        if (res) {
            res = w1.AVO == w2.AVO;
        }
        if (res) {
            res = w1.STEUER_KEY == w2.STEUER_KEY;
        }
        if (res) {
            res = w1.SEQUENTIELL == w2.SEQUENTIELL;
        }
        if (res) {
            res = w1.LAGE_ZN_CHAR == w2.LAGE_ZN_CHAR;
        }
        if (res) {
            res = w1.BDE_KAP_TYP == w2.BDE_KAP_TYP;
        }
        if (res) {
            res = w1.MNF == w2.MNF;
        }
        if (res) {
            res = w1.ZEITBASIS == w2.ZEITBASIS;
        }
        if (res) {
            res = w1.TE_M == w2.TE_M;
        }
        if (res) {
            res = w1.TE_P == w2.TE_P;
        }
        if (res) {
            res = w1.TR_M == w2.TR_M;
        }
        if (res) {
            res = w1.TR_P == w2.TR_P;
        }
        if (res) {
            res = w1.LOHN_ID == w2.LOHN_ID;
        }
        if (res) {
            res = w1.LA_ID == w2.LA_ID;
        }
        if (res) {
            res = w1.KST_ID == w2.KST_ID;
        }
        if (res) {
            res = Objects.equals(w1.LA_KA_BEZ, w2.LA_KA_BEZ);
        }
        if (res) {
            res = w1.ERP_TRENNFLAG == w2.ERP_TRENNFLAG;
        }
        if (res) {
            res = w1.fileCode == w2.fileCode;
        }
        if (res) {
            res = w1.SETUP_STATE == w2.SETUP_STATE;
        }
        if (res) {
            long firstWdupPosSkillId = (w1.wdupPosSkillId != null && w1.wdupPosSkillId > 0) ? w1.wdupPosSkillId : -1;
            long secondWdupPosSkillId = (w2.wdupPosSkillId != null && w2.wdupPosSkillId > 0) ? w2.wdupPosSkillId : -1;
            res = firstWdupPosSkillId == secondWdupPosSkillId;
        }

        if (res) {
            res = w1.TRANSP_ZEIT == w2.TRANSP_ZEIT;
        }
        if (res) {
            res = w1.RUHE_ZEIT == w2.RUHE_ZEIT;
        }
        if (res) {
            res = (w1.TEXT == null || w2.TEXT == null) ? w1.TEXT == w2.TEXT : w1.TEXT.textCode == w2.TEXT.textCode;
        }

        if (res) {
            res = w1.linkedCatalogUpdate == w2.linkedCatalogUpdate;
        }

        if (res) {
            res = w1.kalk_pflicht == w2.kalk_pflicht;
        }

        if (res) {
            res = w1.max_loop_count == w2.max_loop_count;
        }
        if (res) {
            res = w1.anz_before_next_as_start == w2.anz_before_next_as_start;
        }

        if (res) {
            res = w1.paa_interval == w2.paa_interval;
        }
        if (res) {
            res = Objects.equals(w1.as_text, w2.as_text);
        }
        if (res) {
            res = w1.rm_erp == w2.rm_erp;
        }
        if (res) {
            res = w1.rm_erp_snr == w2.rm_erp_snr;
        }
        return res;
    }

    //-------------------------------------------------------------------------
    private String getHeaderWdupRef() {
        // Eleven header cells, matching the eleven cells each version row and history row writes.
        String strResult = "";
        strResult += "<TH>" + resPool.getString(56785)
                + "<TH>" + resPool.getString(57929)
                + "<TH>" + resPool.getString(56858)
                + "<TH>" + resPool.getString(56733)
                + "<TH>" + resPool.getString(70073)
                + "<TH>" + resPool.getString(69984)
                + "<TH>" + resPool.getString(57029)
                + "<TH>" + resPool.getString(56739)
                + "<TH>" + resPool.getString(70074)
                + "<TH>" + resPool.getString(70075)
                + "<TH>" + resPool.getString(70076)
                + "\r\n";
        return strResult;
    }

    //-------------------------------------------------------------------------
    private String getFormattedWdupRef(WdupRef data) {
        // An empty change number is replaced with "&nbsp" on the record itself, so the empty cell
        // still draws a border. Code that reads this record later sees the replaced value.
        data.setErpChangeNo(data.getErpChangeNo().equals("") ? "&nbsp" : data.getErpChangeNo());
        String strResult = "\r\n";
        // The tenth cell, which holds the change comment in history rows, stays blank for the
        // version row.
        strResult += "<TD>" + this.getState(data.isReleased(), data.getWfProcessId(), data.getWfState())
                + "<TD>" + data.getArtikel()
                + "<TD>" + data.getArtBez()
                + "<TD>" + data.getApAlternative()
                + "<TD>" + data.getWdupVers()
                + "<TD>" + data.getErpChangeNo()
                + "<TD>" + DateStringFormatter.globalDateTimeFormat.format(data.getGueltigAb())
                + "<TD>" + DateStringFormatter.globalDateTimeFormat.format(data.getGueltigBis())
                + "<TD>&nbsp; " + DateStringFormatter.globalDateTimeFormat.format((data.getStamp()))
                + "<TD>&nbsp;"
                + "<TD>&nbsp;";
        // A user id missing from the shared map shows a note with the raw id instead of a name.
        if (PnWdupAuswahl.mapUser.get(String.valueOf(data.getUserId())) == null) {
            strResult += "<i> missing user_id = " + data.getUserId() + "</i>";
        } else {
            strResult += PnWdupAuswahl.mapUser.get("" + data.getUserId());
        }
        return strResult;
    }

    //-------------------------------------------------------------------------
    private String getFormattedWdupRefHist(WdupRefHist data) {

        // Same layout as the version row, with the history row's change comment in the tenth cell.
        // An empty change number is left as it is here.
        String strResult = "";
        strResult += "<TD>" + this.getState(data.isReleased(), data.getWfProcessId(), data.getWfState())
                + "<TD>" + data.getArtikel()
                + "<TD>" + data.getArtBez()
                + "<TD>" + data.getApAlternative()
                + "<TD>" + data.getWdupVers()
                + "<TD>" + data.getErpChangeNo()
                + "<TD>" + DateStringFormatter.globalDateTimeFormat.format(data.getGueltigAb())
                + "<TD>" + DateStringFormatter.globalDateTimeFormat.format(data.getGueltigBis())
                + "<TD>&nbsp; " + DateStringFormatter.globalDateTimeFormat.format((data.getStamp()))
                + "<TD>&nbsp; " + data.getChangeComment()
                + "<TD>&nbsp;";
        if (PnWdupAuswahl.mapUser.get(String.valueOf(data.getUserId())) == null) {
            strResult += "<i> missing user_id = " + data.getUserId() + "</i>";
        } else {
            strResult += PnWdupAuswahl.mapUser.get("" + data.getUserId());
        }
        return strResult;
    }

    //-------------------------------------------------------------------------
    private String getInfoText(WdupRef data) {
        // Adds a row spanning ten columns for a non-empty info text; null or empty gives an empty
        // string.
        String strResult = "";
        if (data.getInfo() != null && !"".equals(data.getInfo())) {
            strResult += "<TR><TD colspan = 10 style='text-align:left'> <b>  Infotext:</b> ";
            strResult += data.getInfo();
        }
        return strResult;
    }

    //-------------------------------------------------------------------------
    private String getFormatedMDAs(Date wfCreated, Date earliestValidFromDate, WdupRef wdupRef, WpWdupPosData data, boolean fileCodeChanged) {
        // Writes the linked-element history and recipe list of one position. The element history
        // covers the position's ANLAUF to AUSLAUF window. From it, only revisions still valid
        // after the reference time are listed: the workflow creation time when known, otherwise
        // the earliest valid-from time. Server errors are reported and whatever was built so far
        // is returned.
        StringBuffer strResult = new StringBuffer();
        MDARootKey mrkKey = new MDARootKey();
        mrkKey.setWdupId(data.WDUP_ID);
        mrkKey.setWdupPosId(data.ID);
        mrkKey.setWerkId(MesContext.instance().getWerkId());
        long von_Date = data.ANLAUF;
        long bis_Date = data.AUSLAUF;
        try {
            List<MDARevision> mdaHistList = new ArrayList<MDARevision>();
            List<MDARevision> listi = ServiceLocator.getService(MdaService.class).
                    mdaRootKeyHistory(MesContext.instance().getSessionContext(),
                            mrkKey, von_Date, bis_Date);
            if (listi != null && listi.size() > 0) {
                boolean containsAA = false;
                boolean isMdaActivated = false;
                Iterator<MDARevision> iter = listi.iterator();
                while (iter.hasNext()) {
                    MDARevision ref = iter.next();
                    // Any revision of type 7 in the window turns the row red, even when that
                    // revision itself is not listed.
                    if (ref.getMdaTyp() == 7) {
                        containsAA = true;
                    }
                    // With a workflow time, a revision is listed when its end is after that time,
                    // and it counts as newly activated when its start is after it. Without one,
                    // the earliest valid-from time is used the same way.
                    if (wfCreated != null) {
                        if (ref.getAuslauf().after(wfCreated)) {
                            mdaHistList.add(ref);
                        }
                        if (ref.getAnlauf().after(wfCreated)) {
                            isMdaActivated = true;
                        }
                    } else {
                        if (ref.getAuslauf().after(earliestValidFromDate)) {
                            mdaHistList.add(ref);
                        }
                        if (ref.getAnlauf().after(earliestValidFromDate)) {
                            isMdaActivated = true;
                        }
                    }
                }
                strResult.append("<TR >")
                        .append("<TD colspan='15' style='text-align:left'");
                // The row is red when the caller reports a changed file code, when a type 7
                // revision is present, or when a revision started after the reference time.
                if (fileCodeChanged || containsAA || isMdaActivated) {
                    strResult.append("bgcolor=\"red\"");
                }

                strResult.append("> <b>")
                        .append(TXT_MDA_ELEMENTS).append("</b>");
                strResult.append(this.getFormattedMDAs(mdaHistList));
            }
            // Recipes are the currently valid elements of type 2. The recipe row, always red, is
            // written only when at least one of them exists.
            List<MDARevision> mdaList = ServiceLocator.getService(MdaService.class).
                    mdaFindValidElementByRootKey(MesContext.instance().getSessionContext(), mrkKey, false);

            if (mdaList != null && mdaList.size() > 0) {
                boolean isReci = false;
                for (int i = 0; i < mdaList.size(); i++) {
                    MDARevision mdaref = mdaList.get(i);
                    if (mdaref.getMdaTyp() == 2) {
                        isReci = true;
                        break;
                    }
                }
                if (isReci) {
                    strResult.append("<TR >")
                            .append("<TD colspan='15' style='text-align:left'");
                    strResult.append("bgcolor=\"red\"");
                    strResult.append("> <b>")
                            .append(resPool.getString(69854)).append("</b>");
                    strResult.append(this.getFormatedRecipes(mdaList));
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return strResult.toString();
    }

    //-------------------------------------------------------------------------
    private String getFormattedMDAs(WdupRef data, List<Long> mdaHeader, Date earliestValidFromDate, Date wfCreated) {
        // Writes the plan-level linked-element history of one version and updates mdaHeader for
        // the next version. The window starts at the version's valid-from time, or at the workflow
        // creation time when there is one, and ends at the valid-until time.
        StringBuffer result = new StringBuffer();
        MDARootKey mdaRootKey = new MDARootKey();
        mdaRootKey.setWdupId(data.getWdupId());
        mdaRootKey.setWerkId(MesContext.instance().getWerkId());
        long von_Date = data.getGueltigAb().getTime();
        long bis_Date = data.getGueltigBis().getTime();
        if (wfCreated != null) {
            von_Date = wfCreated.getTime();
        }

        // Falls Bis-Datum < Von-Datum ist, bis zum letzten gueltigen Datum schauen
        if (bis_Date < von_Date) {
            // When the end lies before the start, for example valid-from 100, valid-until 90 and
            // workflow time 150, the end is moved to the latest date Datum knows, so the query
            // still covers everything from the start onward.
            bis_Date = Datum.getLastDateTime().getTime();
        }

        try {
            List<MDARevision> mdaRootKeyHistory = ServiceLocator.getService(MdaService.class).
                    mdaRootKeyHistory(MesContext.instance().getSessionContext(), mdaRootKey, von_Date, bis_Date);

            if (mdaRootKeyHistory != null && !mdaRootKeyHistory.isEmpty()) {
                boolean fileCodeChanged = false;
                // Compares the element ids of this version with those of the previous one in both
                // directions. Previous {10, 11} against current {10, 12} is flagged because 12 is
                // new; {10, 11} against {10} is flagged because 11 is gone. An empty previous
                // list, as for the first version, always counts as changed.
                if (!mdaHeader.isEmpty()) {
                    List<Long> objectIds = new ArrayList<Long>();
                    for (MDARevision element : mdaRootKeyHistory) {
                        if (!mdaHeader.contains(element.getIdObj())) {
                            fileCodeChanged = true;
                            break;
                        }
                        objectIds.add(element.getIdObj());
                    }

                    for (Long element : mdaHeader) {
                        if (!objectIds.contains(element)) {
                            fileCodeChanged = true;
                            break;
                        }
                    }
                } else {
                    fileCodeChanged = true;
                }
                // Replaced by this version's ids, so the next version compares against these.
                mdaHeader.clear();
                List<MDARevision> mdaHistList = new ArrayList<MDARevision>();
                boolean isMdaActivated = false;
                for (MDARevision element : mdaRootKeyHistory) {
                    mdaHeader.add(element.getIdObj());
                    if (wfCreated != null) {
                        // Unlike the position-level check, equality with the workflow time counts
                        // here, so an element ending or starting exactly at that time is included.
                        if (element.getAuslauf().after(wfCreated) || element.getAuslauf().equals(wfCreated)) {
                            mdaHistList.add(element);
                        }
                        if (element.getAnlauf().after(wfCreated) || element.getAnlauf().equals(wfCreated)) {
                            isMdaActivated = true;
                        }
                    } else {
                        if (element.getAuslauf().after(earliestValidFromDate)) {
                            mdaHistList.add(element);
                        }
                        if (element.getAnlauf().after(earliestValidFromDate)) {
                            isMdaActivated = true;
                        }
                    }
                }

                result.append("\r\n<br><B> ");
                result.append("").append(TXT_MDA_ELEMENTS).append("</B>");

                // If fileCodeChanged are true, add "table" between MDA header and Element table
                if (fileCodeChanged || isMdaActivated) {
                    // Changed or newly activated elements are wrapped in a red cell between the
                    // heading and the table.
                    result.append("<table><tr><td bgcolor=\"red\">");
                }
                result.append(this.getFormattedMDAs(mdaHistList));

                // If fileCodeChanged are true, close "table" between MDA header and Element table
                if (fileCodeChanged || isMdaActivated) {
                    result.append("</td></tr></table>");
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return result.toString();
    }

    //-------------------------------------------------------------------------
    private String getFormattedMDAs(List<MDARevision> mdaRevisions) {
        // The plain overload passes true, which leaves the cells without a font-size style.
        return getFormattedMDAs(mdaRevisions, true);
    }

    //-------------------------------------------------------------------------
    private String getFormattedMDAs(List<MDARevision> mdaRevisions, boolean useSmallerFontSize) {
        // Returns an empty string for an empty list, so callers can append the result without
        // checking.
        if (mdaRevisions.isEmpty()) {
            return "";
        }
        StringBuffer strResult = new StringBuffer();
        String fontSizeString = "";
        // The 0.5em font-size style is added only when the flag is false, which is what the nested
        // link tables below pass.
        if (!useSmallerFontSize) {
            fontSizeString = " style=\"font-size:0.5em\"";
        }
        strResult.append("\r\n<TABLE BORDER=1>")
                .append("\r\n<TR>\r\n")
                .append("\r\n  <TH" + fontSizeString + ">").append(resPool.getString(80147)).append("</TH>")
                .append("\r\n  <TH" + fontSizeString + ">").append(resPool.getString(80148)).append("</TH>")
                .append("\r\n  <TH" + fontSizeString + ">").append(resPool.getString(70217)).append("</TH>")
                .append("\r\n  <TH" + fontSizeString + ">").append(resPool.getString(70216)).append("</TH>")
                .append("\r\n  <TH" + fontSizeString + ">").append(resPool.getString(70263)).append("</TH>")
                .append("\r\n  <TH" + fontSizeString + ">").append(resPool.getString(70262)).append("</TH>")
                .append("\r\n  <TH" + fontSizeString + ">").append(resPool.getString(57029)).append("</TH>")
                .append("\r\n  <TH" + fontSizeString + ">").append(resPool.getString(56739)).append("</TH>")
                .append("\r\n</TR>");
        for (MDARevision mdaref : mdaRevisions) {
            // Both user names fall back to a "missing user_id" note when the id is not in the
            // shared map.
            String userZuweiser = "" + PnWdupAuswahl.mapUser.get("" + mdaref.getRootKeyRef().getUserId());
            String userAktivierer = "" + PnWdupAuswahl.mapUser.get("" + mdaref.getVersUserId());
            if (PnWdupAuswahl.mapUser.get("" + mdaref.getRootKeyRef().getUserId()) == null) {
                userZuweiser = "<i>missing user_id = " + mdaref.getRootKeyRef().getUserId() + "</i>";
            }
            if (PnWdupAuswahl.mapUser.get("" + mdaref.getVersUserId()) == null) {
                userAktivierer = "<i>missing user_id = " + mdaref.getVersUserId() + "</i>";
            }
            strResult.append("\r\n<TR>")
                    .append("\r\n  <TD" + fontSizeString + ">").append(userZuweiser).append("</TD>")
                    .append("\r\n  <TD" + fontSizeString + ">").append(userAktivierer).append("</TD>")
                    .append("\r\n  <TD" + fontSizeString + ">").append(mdaref.getVersName()).append("</TD>")
                    .append("\r\n  <TD" + fontSizeString + ">").append(mdaref.getName()).append("</TD>")
                    .append("\r\n  <TD" + fontSizeString + ">").append(mdaref.getVersMajorDisplay()).append(".").append(mdaref.getVersMinor()).append("</TD>")
                    .append("\r\n  <TD" + fontSizeString + ">").append(mdaref.getInfo()).append("</TD>")
                    .append("\r\n  <TD" + fontSizeString + ">").append(DateStringFormatter.globalDateTimeFormat.format(mdaref.getAnlauf())).append("</TD>")
                    .append("\r\n  <TD" + fontSizeString + ">").append(DateStringFormatter.globalDateTimeFormat.format(mdaref.getAuslauf())).append("</TD>")
                    .append("\r\n</TR>");
            // For a type 7 revision, the instruction is loaded and a root key with EwTyp 113 is
            // built from its plant, plan, position, object, Fart, StkVers and version id. The
            // history of that key over the instruction's own start-to-end window is then added as
            // a nested table. This recursion continues for every type 7 revision found at each
            // level.
            if (mdaref.getMdaTyp() == 7) {
                MDAInstruktion mdaRefInt = (MDAInstruktion) MDAEditor.loadElement(mdaref);
                MDARootKey rki = new MDARootKey();
                rki.setEwTyp(113);
                rki.setWerkId(mdaRefInt.getWerkId());
                rki.setWdupId(mdaRefInt.getWdupId());
                rki.setWdupPosId(mdaRefInt.getWdupPosId());
                rki.setObjectId(mdaRefInt.getObjectId());
                rki.setFart((int) mdaRefInt.getFartVer());
                rki.setStkVers((int) mdaRefInt.getStkVer());
                rki.setInstruktionId(mdaRefInt.getVersId());
                long von_Date = mdaRefInt.getAnlauf().getTime();
                long bis_Date = mdaRefInt.getAuslauf().getTime();
                try {
                    List<MDARevision> subList = ServiceLocator.getService(MdaService.class).
                            mdaRootKeyHistory(MesContext.instance().getSessionContext(), rki, von_Date, bis_Date);
                    if (subList != null && subList.size() > 0) {
                        // Historienmeldungen fuer Verknuepfungen
                        strResult.append("\r\n  <TR><TD colspan=8 style='text-align:left'  >");
                        strResult.append("\r\n<B style=\"font-size:0.8em\">").append(resPool.getString(73692)).append(" </B>");
                        strResult.append(this.getFormattedMDAs(subList, false));
                        strResult.append("\r\n<BR></TD></TR>");
                    }
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }
            }
        }
        strResult.append("</TABLE>\r\n");
        return strResult.toString();
    }

    //-------------------------------------------------------------------------
    private String getFormatedRecipes(List<MDARevision> recipes) {
        // An empty list gives an empty string. Only revisions of type 2 produce rows.
        if (recipes.isEmpty()) {
            return "";
        }

        StringBuffer strResult = new StringBuffer();
        strResult.append("<TABLE BORDER=1>")
                .append("\r\n<TR>\r\n")
                .append("\r\n  <TH>").append(resPool.getString(70076)).append("</TH>")
                .append("\r\n  <TH>").append(resPool.getString(70217)).append("</TH>")
                .append("\r\n  <TH>").append(resPool.getString(70216)).append("</TH>")
                .append("\r\n  <TH>").append(resPool.getString(70263)).append("</TH>")
                .append("\r\n  <TH>").append(resPool.getString(70262)).append("</TH>")
                .append("\r\n  <TH>").append(resPool.getString(57029)).append("</TH>")
                .append("\r\n  <TH>").append(resPool.getString(56739)).append("</TH>")
                .append("\r\n</TR>");
        // The first revision seen for each element id shows the user from its root-key reference.
        // Later revisions of the same id, or those without a reference, show the version user. Two
        // revisions of element 5 therefore show the referencing user first and the version user
        // second.
        List<Long> mdaIds = new ArrayList<Long>();
        for (MDARevision mdaref : recipes) {
            if (mdaref.getMdaTyp() == 2) {
                long rootKeyRefUserId = mdaref.getVersUserId();
                if (mdaref.getRootKeyRef() != null && !mdaIds.contains(mdaref.getIdObj())) {
                    rootKeyRefUserId = mdaref.getRootKeyRef().getUserId();
                    mdaIds.add(mdaref.getIdObj());
                }

                String userString = "" + PnWdupAuswahl.mapUser.get("" + rootKeyRefUserId);
                if (PnWdupAuswahl.mapUser.get("" + rootKeyRefUserId) == null) {
                    userString = "<i>missing user_id = " + rootKeyRefUserId + "</i>";
                }

                strResult.append("\r\n<TR>")
                        .append("\r\n  <TD>").append(userString).append("</TD>")
                        .append("\r\n  <TD>").append(mdaref.getVersName()).append("</TD>")
                        .append("\r\n  <TD>").append(mdaref.getName()).append("</TD>")
                        .append("\r\n  <TD>").append(mdaref.getVersMajorDisplay()).append(".").append(mdaref.getVersMinor()).append("</TD>")
                        .append("\r\n  <TD>").append(mdaref.getInfo()).append("</TD>")
                        .append("\r\n  <TD>").append(DateStringFormatter.globalDateTimeFormat.format(mdaref.getAnlauf())).append("</TD>")
                        .append("\r\n  <TD>").append(DateStringFormatter.globalDateTimeFormat.format(mdaref.getAuslauf())).append("</TD>")
                        .append("\r\n</TR>");
            }
        }
        strResult.append("</TABLE>\r\n");
        return strResult.toString();
    }

    //-------------------------------------------------------------------------
    private String getHeaderWdupPos() {
        // Thirty-five header cells. The caller writes one leading status cell, and
        // getFormattedWdupPos writes the other thirty-four, in this order.
        String strResult = "";
        strResult += "<TH>" + resPool.getString(70077)
                + "<TH>" + resPool.getString(56595)
                + "<TH>" + resPool.getString(57299)
                + "<TH>" + resPool.getString(56301)
                + "<TH>" + resPool.getString(56765)
                + "<TH>" + resPool.getString(56848)
                + "<TH>" + resPool.getString(56870)
                + "<TH>" + resPool.getString(57033)
                + "<TH>" + resPool.getString(56483)
                + "<TH>" + resPool.getString(56241)
                + "<TH>" + resPool.getString(56556)
                + "<TH>" + resPool.getString(57884)
                + "<TH>" + resPool.getString(57608)
                + "<TH>" + resPool.getString(56942)
                + "<TH>" + resPool.getString(56352)
                + "<TH>" + resPool.getString(56348)
                + "<TH>" + resPool.getString(56224)
                + "<TH>" + resPool.getString(56222)
                + "<TH>" + resPool.getString(56564)
                + "<TH>" + resPool.getString(56783)
                + "<TH>" + resPool.getString(56859)
                + "<TH>" + resPool.getString(57423)
                + "<TH>" + resPool.getString(57771)
                + "<TH>" + resPool.getString(57396)
                + "<TH>" + resPool.getString(57920)
                + "<TH>" + resPool.getString(56847)
                + "<TH>" + resPool.getString(57549)
                + "<TH>" + resPool.getString(56320)
                + "<TH>" + resPool.getString(57289)
                + "<TH>" + resPool.getString(70081, "RM_ERP")
                + "<TH>" + resPool.getString(81445, "RM_ERP_SNR")
                + "<TH>" + resPool.getString(68175)
                + "<TH>" + resPool.getString(69984, "ERP Change no.")
                + "<TH>" + resPool.getString(92688)
                + "<TH>" + resPool.getString(70076);


        return strResult;
    }

    //-------------------------------------------------------------------------
    private String getFormattedWdupPos(WpWdupPosData data, WpWdupPosData previous) {
        // With a previous row, each cell is highlighted red and bold when its value differs.
        // Without one, the plain values are written. Several cells compare an id but show the
        // matching name: group, wage, cost centre and one more.
        String strResult = "\r\n";
        if (null != previous) {
            strResult += (data.AS_NR == previous.AS_NR ? "<TD>" + data.AS_NR : "<TD bgcolor=\"red\"><B>" + data.AS_NR + "</B>");
            strResult += (data.AG_NR == previous.AG_NR ? "<TD>" + data.AG_NR : "<TD bgcolor=\"red\"><B>" + data.AG_NR + "</B>");
            strResult += (data.AG_BESCHR.equals(previous.AG_BESCHR) ? "<TD>" + data.AG_BESCHR : "<TD bgcolor=\"red\"><B>" + data.AG_BESCHR + "</B>");
            strResult += (data.STRANG_NR == previous.STRANG_NR ? "<TD>" + data.STRANG_NR : "<TD bgcolor=\"red\"><B>" + data.STRANG_NR + "</B>");
            // The group cell compares ERP_GRP_ID but shows ERP_GRP_BEZ, so a renamed group with
            // the same id is not highlighted.
            strResult += (data.ERP_GRP_ID == previous.ERP_GRP_ID ? "<TD>" + data.ERP_GRP_BEZ : "<TD bgcolor=\"red\"><B>" + data.ERP_GRP_BEZ + "</B>");
            strResult += (data.NUTZEN == previous.NUTZEN ? "<TD>" + data.NUTZEN : "<TD bgcolor=\"red\"><B>" + data.NUTZEN + "</B>");
            strResult += (data.AVO == previous.AVO ? "<TD>" + data.AVO : "<TD bgcolor=\"red\"><B>" + data.AVO + "</B>");

            strResult += (data.STEUER_KEY == previous.STEUER_KEY ? "<TD>" + data.STEUER_KEY : "<TD bgcolor=\"red\"><B>" + data.STEUER_KEY + "</B>");
            strResult += (data.SEQUENTIELL == previous.SEQUENTIELL ? "<TD>" + data.SEQUENTIELL : "<TD bgcolor=\"red\"><B>" + data.SEQUENTIELL + "</B>");
            strResult += (data.LAGE_ZN_CHAR == previous.LAGE_ZN_CHAR ? "<TD>" + data.LAGE_ZN_CHAR : "<TD bgcolor=\"red\"><B>" + data.LAGE_ZN_CHAR + "</B>");
            strResult += (data.BDE_KAP_TYP == previous.BDE_KAP_TYP ? "<TD>" + data.BDE_KAP_TYP : "<TD bgcolor=\"red\"><B>" + data.BDE_KAP_TYP + "</B>");
            strResult += (data.MNF == previous.MNF ? "<TD>" + data.MNF : "<TD bgcolor=\"red\"><B>" + data.MNF + "</B>");
            strResult += (data.ZEITBASIS == previous.ZEITBASIS ? "<TD>" + data.ZEITBASIS : "<TD bgcolor=\"red\"><B>" + data.ZEITBASIS + "</B>");
            strResult += (data.TE_M == previous.TE_M ? "<TD>" + data.TE_M : "<TD bgcolor=\"red\"><B>" + data.TE_M + "</B>");
            strResult += (data.TE_P == previous.TE_P ? "<TD>" + data.TE_P : "<TD bgcolor=\"red\"><B>" + data.TE_P + "</B>");
            strResult += (data.TR_M == previous.TR_M ? "<TD>" + data.TR_M : "<TD bgcolor=\"red\"><B>" + data.TR_M + "</B>");
            strResult += (data.TR_P == previous.TR_P ? "<TD>" + data.TR_P : "<TD bgcolor=\"red\"><B>" + data.TR_P + "</B>");

            strResult += (data.LA_ID == previous.LA_ID ? "<TD>" + data.LA_KA_BEZ : "<TD bgcolor=\"red\"><B>" + data.LA_KA_BEZ + "</B>");
            strResult += (data.LOHN_ID == previous.LOHN_ID ? "<TD>" + data.LOHN_BEZ : "<TD bgcolor=\"red\"><B>" + data.LOHN_BEZ + "</B>");
            strResult += (data.KST_ID == previous.KST_ID ? "<TD>" + data.KST_BEZ : "<TD bgcolor=\"red\"><B>" + data.KST_BEZ + "</B>");
            strResult += (data.RUEST_FLAG == previous.RUEST_FLAG ? "<TD>" + data.RUEST_FLAG : "<TD bgcolor=\"red\"><B>" + data.RUEST_FLAG + "</B>");
            // Skill ids are normalised as in isEqualWdupPos, so a change from null to 0 is not
            // highlighted. A highlighted skill cell is red but not bold.
            long firstWdupPosSkillId = (data.wdupPosSkillId != null && data.wdupPosSkillId > 0) ? data.wdupPosSkillId : -1;
            long secondWdupPosSkillId = (previous.wdupPosSkillId != null && previous.wdupPosSkillId > 0) ? previous.wdupPosSkillId : -1;
            if (firstWdupPosSkillId == secondWdupPosSkillId) {
                strResult += String.format("<TD>%s", this.getQualifikationAsString(data.getSkills()));

            } else {
                strResult += String.format("<TD bgcolor=\"red\">%s", this.getQualifikationAsString(data.getSkills()));

            }

            strResult += (data.TRANSP_ZEIT == previous.TRANSP_ZEIT ? "<TD>" + data.TRANSP_ZEIT : "<TD bgcolor=\"red\"><B>" + data.TRANSP_ZEIT + "</B>");
            strResult += (data.RUHE_ZEIT == previous.RUHE_ZEIT ? "<TD>" + data.RUHE_ZEIT : "<TD bgcolor=\"red\"><B>" + data.RUHE_ZEIT + "</B>");
            strResult += (data.kalk_pflicht == previous.kalk_pflicht ? "<TD>" + data.kalk_pflicht : "<TD bgcolor=\"red\"><B>" + data.kalk_pflicht + "</B>");
            strResult += (data.max_loop_count == previous.max_loop_count ? "<TD>" + data.max_loop_count : "<TD bgcolor=\"red\"><B>" + data.max_loop_count + "</B>");
            strResult += (data.anz_before_next_as_start == previous.anz_before_next_as_start ? "<TD>" + data.anz_before_next_as_start : "<TD bgcolor=\"red\"><B>" + data.anz_before_next_as_start + "</B>");
            strResult += (data.ERP_TRENNFLAG == previous.ERP_TRENNFLAG ? "<TD>" + data.ERP_TRENNFLAG : "<TD bgcolor=\"red\"><B>" + data.ERP_TRENNFLAG + "</B>");
            strResult += (data.rm_erp == previous.rm_erp ? "<TD>" + data.rm_erp : "<TD bgcolor=\"red\"><B>" + data.rm_erp + "</B>");
            strResult += (data.rm_erp_snr == previous.rm_erp_snr ? "<TD>" + data.rm_erp_snr : "<TD bgcolor=\"red\"><B>" + data.rm_erp_snr + "</B>");
            strResult += (data.paa_interval == previous.paa_interval ? "<TD>" + data.paa_interval : "<TD bgcolor=\"red\"><B>" + data.paa_interval + "</B>");
            // Unlike most cells, a blank is appended so the cell keeps its border when the change
            // number is empty.
            strResult += (data.ERP_CHANGE_NO.equals(previous.ERP_CHANGE_NO) ? "<TD>" + data.ERP_CHANGE_NO + "&nbsp;" : "<TD bgcolor=\"red\"><B>" + data.ERP_CHANGE_NO + "&nbsp;</B>");
            strResult += (Objects.equals(data.optimizationGroupId, previous.optimizationGroupId) ? "<TD>" + this.getOptimizationGrpAsString(data.getOptimizationGrps()) : "<TD bgcolor=\"red\"><B>" + this.getOptimizationGrpAsString(data.getOptimizationGrps()) + "</B>");
            strResult += "<TD>" + PnWdupAuswahl.mapUser.get(String.valueOf(data.USER_ID));
            // An info-text row appears only when both rows have a text and the codes differ. If
            // the new text's lines joined together are blank, "Removed" is shown in their place.
            if (data.TEXT != null && previous.TEXT != null
                    && data.TEXT.textCode != previous.TEXT.textCode) {
                strResult += "<TR><TD colspan = 15 style='text-align:left' bgcolor=\"red\"> <b>  Infotext:</b> ";
                StringBuffer infotext = new StringBuffer();
                for (int i = 0; i < data.TEXT.text.length; i++) {
                    infotext.append(data.TEXT.text[i]).append("&nbsp;");
                }
                if ("".equals(infotext.toString().trim())) {
                    strResult += "<i>Removed</i>";
                } else {
                    strResult += infotext.toString();
                }
            }
        } else {
            // The same thirty-four cells without any comparison. Used for unchanged, new and
            // removed positions.
            strResult += "<TD>" + data.AS_NR
                    + "<TD>" + data.AG_NR
                    + "<TD>" + data.AG_BESCHR
                    + "<TD>" + data.STRANG_NR
                    + "<TD>" + data.ERP_GRP_BEZ
                    + "<TD>" + data.NUTZEN
                    + "<TD>" + data.AVO;

            strResult += "<TD>" + data.STEUER_KEY
                    + "<TD>" + data.SEQUENTIELL + "<TD>" + data.LAGE_ZN_CHAR
                    + "<TD>" + data.BDE_KAP_TYP
                    + "<TD>" + data.MNF
                    + "<TD>" + data.ZEITBASIS
                    + "<TD>" + data.TE_M
                    + "<TD>" + data.TE_P
                    + "<TD>" + data.TR_M
                    + "<TD>" + data.TR_P
                    + "<TD>" + data.LA_KA_BEZ
                    + "<TD>" + data.LOHN_BEZ
                    + "<TD>" + data.KST_BEZ
                    + "<TD>" + data.RUEST_FLAG
                    + "<TD>" + this.getQualifikationAsString(data.getSkills())
                    + "<TD>" + data.TRANSP_ZEIT
                    + "<TD>" + data.RUHE_ZEIT
                    + "<TD>" + data.kalk_pflicht
                    + "<TD>" + data.max_loop_count
                    + "<TD>" + data.anz_before_next_as_start
                    + "<TD>" + data.ERP_TRENNFLAG
                    + "<TD>" + data.rm_erp
                    + "<TD>" + data.rm_erp_snr
                    + "<TD>" + data.paa_interval
                    + "<TD>" + data.ERP_CHANGE_NO + "&nbsp;"
                    + "<TD>" + this.getOptimizationGrpAsString(data.getOptimizationGrps())
                    + "<TD>" + PnWdupAuswahl.mapUser.get(String.valueOf(data.USER_ID));
            // Text code 0 or a text that is blank once joined adds no info row.
            if (data.TEXT != null && data.TEXT.textCode != 0) {
                StringBuffer infotext = new StringBuffer();
                for (int i = 0; i < data.TEXT.text.length; i++) {
                    infotext.append(data.TEXT.text[i]).append("&nbsp;");
                }
                if (!"".equals(infotext.toString().trim())) {
                    strResult += "<TR><TD colspan = 15 style='text-align:left'> <b>  Infotext:</b> ";
                    strResult += infotext.toString();
                }
            }
            // The note about a missing user is appended after the user cell, and after the info
            // row when there is one.
            if (PnWdupAuswahl.mapUser.get(String.valueOf(data.USER_ID)) == null) {
                strResult += " missing user_id = " + data.USER_ID;
            }
        }
        return strResult;
    }

    //-------------------------------------------------------------------------
    private String getQualifikationAsString(List<BdeWdupPosSkillDO> wdupPosSkills) {
        // Joins the skill levels with commas, so levels A and B give "A,B". A null or empty list
        // gives an empty string.
        String result = "";
        if (wdupPosSkills != null && !wdupPosSkills.isEmpty()) {
            result = wdupPosSkills.stream().map(n -> {
                        return n.getSkill().getSkillLevel();
                    })
                    .collect(Collectors.joining(","));
        }
        return result;
    }

    private String getOptimizationGrpAsString(List<BdeWdupPosOptimizationGroupDO> wdupPosOptimizationGrp) {
        // Writes each group as "type:code" and joins them with commas. A null or empty list gives
        // an empty string.
        String result = "";
        if (wdupPosOptimizationGrp != null && !wdupPosOptimizationGrp.isEmpty()) {
            result = wdupPosOptimizationGrp.stream().map(n -> {
                        return n.getOptimizationGroupType().toString() + ":" + n.getOptimizationGroupCode();
                    })
                    .collect(Collectors.joining(","));
        }
        return result;
    }

    //-------------------------------------------------------------------------
    // WINDOWS EVENTS
    //-------------------------------------------------------------------------
    void btnSearch_actionPerformed(ActionEvent e) {
        // Mappings are reinitialised with true before every search started from the button, from
        // Enter in a criteria field, or from the toolbar.
        WPController.instance().initMappings(true);
        searchArtikel();
    }

//----------------------------------------------------------------------

    void tbTableSet_keyPressed(KeyEvent e) {
        // Enter in the table opens the selected plan read-only and consumes the key, so the table
        // does not also move the selection down.
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            showAnzeige(false);
            e.consume();
        }

    }

    //--------------------------------------
    void edArtikel_keyPressed(KeyEvent e) {
        // Enter in the article field clicks the search button, which runs the same path as a mouse
        // click.
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            btnSearch.doClick();
            e.consume();
        }
    }

    //--------------------------------------
    void sapAenderungsNr_keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            btnSearch.doClick();
            e.consume();
        }

    }

    //--------------------------------------
    void edArtBez_keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            btnSearch.doClick();
            e.consume();
        }

    }

//------------------------------------------------

    void cbQuelle_keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            ckOnlyMaxGueltigAb.requestFocus();
            e.consume();
        }
        e.consume();
    }

//----------------------------------------------------------------------

    void ckOnlyMaxGueltigAb_keyPressed(KeyEvent e) {
        // Enter on the checkbox moves focus to the search button instead of toggling the box.
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            btnSearch.requestFocus();
            e.consume();
        }

    }

    /*************************************************************************
     * MES LOCKING
     *************************************************************************/
    public void setLocked(boolean locked) {
        // Disables the search inputs and the button while locked and enables them again when
        // unlocked. The change-number field is made read-only rather than disabled. Setting the
        // same value again does nothing.
        if (locked == this.locked) {
            return;
        }
        this.locked = locked;
        this.edArtikel.setEnabled(!this.locked);
        this.edArtBez.setEnabled(!this.locked);
        this.edEwChangeNr.setEditable(!this.locked);
        this.cbx_artGrp.setEnabled(!this.locked);
        this.ckOnlyMaxGueltigAb.setEnabled(!this.locked);
        this.btnSearch.setEnabled(!this.locked);
    }

    /**
     * Reacts only to events from the controller's data model, and only to three property names;
     * all other events are ignored.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        Object SOURCE = evt.getSource();
        String PROPERTY_NAME = evt.getPropertyName();
        if (SOURCE instanceof WPDataModel) {
            if (PROPERTY_NAME.equals("WP_PART_REFS")) {
                this.updateWPPartRefView();
                return;
            }
            if (PROPERTY_NAME.equals("SELECTED_WP_PART_REF")) {
                this.updateSelectedWPPartRefView();
                return;
            }
            // After a reload the first row is selected, on the event queue, only when exactly one
            // row came back.
            if (PROPERTY_NAME.equals("SELECT_FIRST_ROW_AFTER_RELOAD")) {
                if (null != wpRefTableModel) {
                    if (wpRefTableModel.getRowCount() == 1) {
                        tbTablePanel.scrollMasterTable.setFirstRowSelectedLater();
                    }
                }
                return;
            }
        }
    }

    protected void tbTableSet_actionPerformed(ActionEvent ae) {
        // Opens a modal editor for the selected plan's info text. It starts disabled and read-only
        // unless the plan is free or held by the current user. On confirm, the text is stored on
        // the record and saved in a background thread, and the progress bar stays busy until that
        // thread finishes.
        if (ae.getActionCommand().equals("EDIT_INFO_TEXT")) {
            if (!MesSuite.instance().getProgressBar().setBusy(true)) {
                this.pnStIn.setStatus(resPool.getString(57020));
                return;
            }
            int row = tbTablePanel.getSelectedRowSorted();
            WpWdupRefData SELECTED_WP_REF =
                    (WpWdupRefData) ((EasyWorksDefaultTableModel) tbTablePanel.getRealModel()).getRecord(row);
            if (SELECTED_WP_REF == null) {
                MesSuite.instance().getProgressBar().setIdle();
                return;
            }
            final String WP_POS_TEXT = SELECTED_WP_REF.artikel + " "
                    + SELECTED_WP_REF.ap_alternative + " " + SELECTED_WP_REF.wdup_vers;
            // The editable state is fixed when the dialog opens. A lock taken by someone else
            // while the dialog is open does not change it.
            final boolean WP_IS_EDITABLE = (
                    SELECTED_WP_REF.edit_user_id == 0 ||
                            SELECTED_WP_REF.edit_user_id == MesContext.instance().getPersId());
            //
            TextEditView TEV = new TextEditView();
            TEV.setEnabled(false);
            TEV.setEditable(WP_IS_EDITABLE);
            TEV.setTitle(resPool.getString(70535) + " [" + WP_POS_TEXT + "]");
            TEV.setText(resPool.getString(70536));
            //
            TEV.addActionListener(actionEvent -> {
                // When the text is not editable, any action of the editor simply closes it and
                // releases the busy state.
                if (!WP_IS_EDITABLE) {
                    TEV.setVisible(false);
                    this.tbTablePanel.masterTable.revalidate();
                    this.tbTablePanel.masterTable.repaint();
                    //
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                }
                if (actionEvent.getActionCommand().equals("TextEditView.CANCEL")) {
                    TEV.setVisible(false);
                    this.tbTablePanel.masterTable.revalidate();
                    this.tbTablePanel.masterTable.repaint();
                    //
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                }
                if (actionEvent.getActionCommand().equals("TextEditView.CONFIRM")) {
                    String TEXT = (String) ((BoundActionEvent) actionEvent).getParameter("TEXT");
                    // Single quotes are turned into double quotes before saving; "it's" is stored
                    // as it"s.
                    TEXT = TEXT.replace('\'', '"');
                    //
                    TEV.setVisible(false);
                    // table-repaint
                    this.tbTablePanel.masterTable.revalidate();
                    this.tbTablePanel.masterTable.repaint();
                    //
                    SELECTED_WP_REF.info = TEXT;
                    // The save runs outside the Swing thread so the dialog closes at once. Errors
                    // go to the GUI exception handler, and the repaint and the idle call are
                    // always queued back onto the Swing thread afterwards.
                    new Thread(() -> {
                        try {
                            WPController.instance().updateWPRefText(SELECTED_WP_REF, MesContext.instance().getPersId());
                        } catch (Throwable T) {
                            EwExceptionHandlerGUI.instance().consumeAll(T);
                        }
                        GuiUtilities.invokeLater(() -> {
                            tbTablePanel.masterTable.revalidate();
                            tbTablePanel.masterTable.repaint();
                            MesSuite.instance().getProgressBar().setIdle();
                        });
                    }).start();
                }
            });
            // Loads the text later on the Swing thread and only then enables the view. Until then
            // the close handler below ignores closing.
            GuiUtilities.invokeLater(() -> {
                TEV.setText(SELECTED_WP_REF.info);
                TEV.setEnabled(true);
                tbTablePanel.masterTable.revalidate();
                tbTablePanel.masterTable.repaint();
            });
            //
            DialogManager.show(this, TEV, "Info Text", true, true, actionEvent -> {
                // Closing is ignored until the queued load has enabled the editor. Closing sets
                // the busy state idle even when nothing was saved.
                if (!TEV.isEnabled()) {
                    return;
                }
                TEV.setVisible(false);
                MesSuite.instance().getProgressBar().setIdle();
            });
        }
    }

    //-------------------------------------------------------------------------
    private class WorkPlanSelectionListener
            implements ListSelectionListener {
        /**
         * Set while a selection is being passed to the data model, and also used by
         * updateSelectedWPPartRefView for the opposite direction.
         */
        private boolean locked;

        public void valueChanged(ListSelectionEvent lse) {
            // Intermediate events of a drag are skipped, and so is any event that arrives while
            // the lock is already held.
            if (lse.getValueIsAdjusting() || !this.setLocked(true)) {
                return;
            }
            int row = tbTablePanel.getSelectedRowSorted();
            WpWdupRefData SELECTED_WP_PART_REF =
                    (WpWdupRefData) ((EasyWorksDefaultTableModel) tbTablePanel.getRealModel()).getRecord(row);
            WPController.instance().getWPDataModel().setSelectedWPPartRef(SELECTED_WP_PART_REF);
            // Released by writing the field directly. If setSelectedWPPartRef throws, the lock
            // stays set and later selections are ignored.
            this.locked = false;
        }

        public boolean setLocked(boolean isLocked) {
            // Locking fails only when the flag is already set; unlocking always succeeds and
            // returns true.
            if (this.locked && isLocked) {
                return false;
            }
            this.locked = isLocked;
            return true;
        }
    }

    public void exportToHtml(String applikation, Vector<String> text) {
        // Exports the table with the given header text under the same title resource that printing
        // uses.
        tbTablePanel.masterTable.exportToHtml(applikation, text, resPool.getString(56924));
    }

    /**
     * Loads the next page with the stored criteria starting at pagingStartPosition plus
     * pagingResultSize; start 51 with size 50 asks for row 101. The page counter rises and the
     * summary row is recalculated. The start position itself is changed only through
     * setPagingStartPosition.
     */
    @Override
    public void nextPage() {
        try {
            WPController.instance().
                    getWPPartRefs(sArtikel, sArtBez, sOnlyMaxGueltigAb,
                            artGrpId, strEwChangeNo, strApAlt, selApType,
                            pagingStartPosition + pagingResultSize, pagingResultSize);
            WPController.instance().validateWPrefs();
            tbTablePanel.getEwTableLimitPanel().enableRowLimit(pagingResultSize);
            currentPagingPage++;
            tbTablePanel.getEwTableLimitPanel().setCurrentPage(currentPagingPage);
            tbTablePanel.sumModel.tableChanged(null);
        } catch (Throwable th) {
            LogHandler.error("PnWdupAuswahl.nextPage() failed", th);
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * Loads the page before the current one, from pagingStartPosition minus pagingResultSize;
     * start 101 with size 50 asks for row 51. The counter goes down but not below 1.
     */
    @Override
    public void prevoiusPage() {
        try {
            WPController.instance().
                    getWPPartRefs(sArtikel, sArtBez, sOnlyMaxGueltigAb,
                            artGrpId, strEwChangeNo, strApAlt, selApType,
                            pagingStartPosition - pagingResultSize, pagingResultSize);
            WPController.instance().validateWPrefs();
            tbTablePanel.getEwTableLimitPanel().enableRowLimit(pagingResultSize);
            if (currentPagingPage != 1) {
                currentPagingPage--;}
            tbTablePanel.getEwTableLimitPanel().setCurrentPage(currentPagingPage);
            tbTablePanel.sumModel.tableChanged(null);
        } catch (Throwable th) {
            LogHandler.error("PnWdupAuswahl.prevoiusPage() failed", th);
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }

    }

    public int getCurrentPagingPage() {
        return this.currentPagingPage;
    }

    public int getPagingResultSize() {
        return this.pagingResultSize;
    }

    public int getPagingStartPosition() {
        return this.pagingStartPosition;
    }

    public boolean getPagingHasMore() {
        return this.pagingHasMore;
    }

    /**
     * The paging setters only store values. Whoever calls them must keep start, size and page
     * number consistent, because the two paging methods trust them as they are.
     */
    public void setCurrentPagingPage(int cpp) {
        this.currentPagingPage = cpp;
    }

    public void setPagingResultSize(int prs) {
        this.pagingResultSize = prs;
    }

    public void setPagingStartPosition(int psp) {
        this.pagingStartPosition = psp;
    }

    public void setPagingHasMore(boolean phm) {
        this.pagingHasMore = phm;
    }

    public EasyWorksSumTablePanel getTablePanel() {
        return this.tbTablePanel;
    }
}
