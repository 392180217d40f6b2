/*
 * Swing maintenance view for the QS codes of the current plant: failures and failure groups are
 * shown as a tree, and further tabs show images, a failure's history, failure codes and failure
 * code history. mesInitialize builds the tabs and lets PflegePanel.init create the tree, buttons
 * and popup items, then routes each button and menu item through actionPerformed by action
 * command; toolbar actions reach the annotated do, export and create methods. Each create, edit,
 * move or text save goes to BasicService or AdminService and is followed by a write-back of local
 * state or by reload, which replaces the tree model with a fresh server load. A node counts as a
 * group when its code equals its category code and as a failure otherwise. The selected tab index
 * decides what toolbar New, Print and Export act on and which toolbar actions tabChanged enables.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.BrowserRenderer;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.tree.TreeContentProducer;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.pflege.presentation.FTHistTableColumnModel;
import com.peldato.mes.admin.pflege.presentation.FTHistTableModel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloQsCodeHistDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCodeHist;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.dialog.TextAreaInputDialog;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.treemodel.FehlerartenBaum;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * Panel, welches der Pflege- und Verwaltung von Fehlern dient.<br>
 * Die Fehlerarten werden in einem Baum angezeigt.<br>
 * Weitere Tabulatoren zeigen Bilder, Fehlercodes sowie die Historie von Fehlerarten und Fehlercodes.<br>
 * Neben der Toolbar besteht zusaetzlich ein PopUpMenu fuer den Baum.<br>
 */
public class FehlerPflegePanel
                extends MesAdminPflegePanel
                implements ActionListener, Resources.WorkFlow, Resources.AdmRes, Resources.Basic, CoreElementProducer, PropertyChangeListener,
                KeyListener {

    private static final long serialVersionUID = -9080924595930817577L;

    /**
     * index array of the different views
     * 0 failure types
     * 1 failure images
     * 2 failure type history
     * 3 failure codes
     * 4 failure code history
     */
    public static final int FAILURE_TYPES_PANEL = 0;
    /**
     * Each index constant must equal the position at which mesInitialize adds its tab.
     * exportToHtml, produceElement, createNewFailureOrGroup and tabChanged compare
     * getSelectedIndex against these values, so reordering the addTab calls without changing the
     * constants sends actions to the wrong view.
     */
    public static final int FAILURE_ADMIN_PANEL = 1;
    public static final int FAILURE_HIST_PANEL = 2;
    public static final int FAILURE_CODES_PANEL = 3;
    public static final int FAILURE_CODES_HIST_PANEL = 4;
    /**
     * Created in PflegePanel.init, so it is null until init has run; reload swaps in a new model
     * on this same tree instance, so listeners, renderer and key handling set up in init survive
     * every reload.
     */
    private JTree treeErrors;
    /**
     * Holds the model loaded in PflegePanel.init; reload installs fresh models directly on
     * treeErrors and leaves this field as it was.
     */
    private FehlerartenBaum treeModel;
    /**
     * The buttons are created in PflegePanel.init and get their action commands in mesInitialize;
     * actionPerformed compares incoming commands with these buttons' commands, so a menu item with
     * the same command triggers the same branch.
     */
    private JButton btnInsertIntoErrorGroup;
    private JButton btnCreateErrorGroup;
    private JButton btnCreateError;
    private JButton btnEditFailure;
    private JButton btnReload;
    /**
     * Items of the tree popup menu; the create, edit and group items are only put into the menu
     * when the user has edit permission, while info text, reload, history and search items are
     * added for everyone.
     */
    private JMenuItem mniInsertIntoErrorGroup;
    private JMenuItem mniCreateErrorGroup;
    private JMenuItem mniCreateError;
    private JMenuItem mniEditFailure;
    private JMenuItem mniErrorText;
    private JMenuItem mniReload;
    private JMenuItem mniShowHist;
    private JMenuItem mniSearch;
    private JMenuItem mniSearchNext;
    /**
     * Built once in PflegePanel.init and handed out again by createPopupMenu; the mouse adapter
     * shows this same instance on every right click.
     */
    private JPopupMenu aPopupMenu;
    /**
     * Icons are loaded in PflegePanel.init; icoFailure_Red marks failures whose delete flag is
     * 'Y', both in the tree renderer and in the HTML export, and the two Print icons are only used
     * in the HTML export.
     */
    public ImageIcon icoFailure, icoFailure_Red, icoFailureGroup, icoIntoFailureGroup, icoFailurePrint, icoFailureGroupPrint, icoReload,
                    icoInfoText;
    /**
     * Shared renderer and mouse listener are attached to treeErrors in PflegePanel.init.
     */
    private MyRenderer treeRenderer;
    private MyMouseAdapter treeMouseListener;
    /**
     * Tab order inside this pane defines the meaning of the index constants above.
     */
    private JTabbedPane mainTabPane;
    private AdisImageMaintenancePanel adisImageMaintenancePanel;
    /**
     * The first tab; tabChanged adds its bottom buttons again when the tree tab is selected and
     * clears them on the image and failure history tabs.
     */
    private PflegePanel pp;
    // the view which shows the failure codes
    private FehlerCodePanel fehlerCodePanel;
    // the view which shows the history of a failure code
    private FehlerCodeHistPanel fehlerCodeHistPanel;
    // Scrollpane to show the scrollbar
    JScrollPane scrollPane;
    // Failuretype history
    JPanel failureTypHistPanel = new JPanel();
    // Scrollpane for history table
    JScrollPane pane = new JScrollPane();
    // History table for failure type
    EasyWorksDefaultTable failureTypHistTable;
    // a table model for the history of failures
    FTHistTableModel failureTypeHistTableModel;
    // a table column model for the history of failures
    FTHistTableColumnModel failureTypeHistTableColumnModel;
    // the client data cache
    EwClientCache cache = EwClientCache.getInstance();
    // language specific texts
    String strRes_NewFailure = "New Failure";
    String strRes_EditFailure = "Edit failure.";
    String strRes_NewFailureGroup = "New Failure Group";
    String strRes_InfoText = "Info Text";
    String strRes_InsertIntoGroup = "Insert into failure group...";
    String strRes_Reload = "Reload";
    String strRes_PrintHeader = "Failures";
    /**
     * Unlike the other texts this header is not replaced by a resource text in PflegePanel.init.
     * Its first cell spans the two leading cells that each row of getHtmlRepresentation uses for
     * indentation and icon, followed by code number, short name, type and info text.
     */
    String strRes_HTML_TableHeader = "<THEAD><TH COLSPAN = 2><TH COLSPAN=1>FehlartCode<TH COLSPAN=1>Bezeichnung<TH COLSPAN=1>Typ<TH COLSPAN=2>InfoText</THEAD>";
    String strRes_Failure = "Failure";
    String strRes_FailureGroup = "Failure group";
    String strRes_Select = "Please select: ";
    String strRes_SelectHeader = "New Failure/Failure Group";
    String strRes_NewFailureText = "Enter new failure text: ";
    String strRes_Input = "Input";
    String strRes_NewFailureGroupText = "Enter new failure group name: ";
    String strRes_ErrorSelect = "Please select one or more failures in the list";
    /**
     * Shown as the first choice in insertIntoFailureGroup; picking it moves the selected failures
     * to category code 0, the top level.
     */
    String strRes_RootSelection = "Root (no failure group)";
    String strRes_Message = "Nachricht";
    String strRes_failureData = "Failure data";
    String strRes_ShowHist = "Show Hist";
    String strRes_FailureLocked = "Fehlerart gesperrt";
    String strRes_ErpRelevant = "ERP relevant";
    String strRes_Search = "Search";
    String strRes_SearchNext = "Search next";
    /**
     * These two texts are put into UIManager in createNewFailure, and the cancel text is also the
     * third choice in createNewFailureOrGroup.
     */
    String TXT_MSG_BTN_OK = "Ok";
    String TXT_MSG_BTN_CANCEL = "Cancel";
    /**
     * Set by viewTextForQsCode before the text dialog opens and read by saveTextForQsCode when the
     * dialog fires its save event, so the save always targets the node that was selected when the
     * dialog was opened.
     */
    QsCode actQsCode4TextEdit;
    /**
     * Last non-empty search string; the Search dialog offers it as the preset and SearchNext
     * reuses it without asking.
     */
    private String oldSsearchString = "";
    /**
     * getType returns typeFailure or typeFailureGroup, decided by comparing code and category
     * code, not by the stored type character.
     */
    final static int typeFailure = 1;
    final static int typeFailureGroup = 2;
    final static int typeFailureCause = 3;


    /**
     * Kontruktor initialisiert die Superklasse mit den Resourcen des Panels.
     */
    public FehlerPflegePanel() {
        super(77540, 69731);
    }

    /**
     * Prueft, ob der Benutzer die Berechtigung fuer die Fehlerpflege besitzt.<br>
     */
    @Override
    public boolean mesHasPermission() {
        // Read-only access needs this permission; editing controls additionally check the separate
        // edit permission in PflegePanel.init and tabChanged.
        return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_FEHLER);
    }

    /**
     * Aktualisiert die Toolbar fuer den aktuellen Tabulator.<br>
     */
    @Override
    public void mesActivate() {
        // Delegating to tabChanged makes the toolbar match whichever tab is selected when the
        // panel becomes active again.
        tabChanged();
    }

    /**
     * Erzeugt die Tabulatoren, Buttons und Menues des Panels, das TableModel der Historie und laedt die Daten.<br>
     */
    protected void mesInitialize() {
        // buildCache fills the client cache entries before any sub-panel is created in the lines
        // below.
        buildCache();
        // The history panel needs a GridBagLayout because showFailureTypHist adds its scroll pane
        // with GridBagConstraints that stretch it in both directions.
        failureTypHistPanel.setLayout(new GridBagLayout());
        ResourcePool res = ResourcePool.getInstance();
        strRes_failureData = res.getString(71899);
        // pp.init must run before the listener wiring below, because it creates the buttons and
        // menu items; calling addActionListener before init would throw a NullPointerException.
        pp = new PflegePanel();
        fehlerCodePanel = new FehlerCodePanel(this);
        fehlerCodeHistPanel = new FehlerCodeHistPanel();
        adisImageMaintenancePanel = new AdisImageMaintenancePanel();
        pp.init(res);
        // The five addTab calls below must stay in the order given by the index constants.
        mainTabPane = new JTabbedPane();
        mainTabPane.addTab(strRes_failureData, pp);
        mainTabPane.addTab(res.getString(104158), adisImageMaintenancePanel);
        mainTabPane.addTab(res.getString(73265), failureTypHistPanel);
        mainTabPane.addTab(res.getString(73635), fehlerCodePanel);
        mainTabPane.addTab(res.getString(73299), fehlerCodeHistPanel);
        // the Hist components have to be enabled when the corresponding item is selected.
        mainTabPane.setEnabledAt(FAILURE_HIST_PANEL, false);
        mainTabPane.setEnabledAt(FAILURE_CODES_HIST_PANEL, false);
        // adds change event for the tabs
        mainTabPane.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent evt) {
                tabChanged();
            }
        });
        // Each button and its menu twin share one action command string, so either control leads
        // to the same branch of actionPerformed.
        btnCreateError.addActionListener(this);
        btnCreateError.setActionCommand("CreateError");
        mniCreateError.addActionListener(this);
        mniCreateError.setActionCommand("CreateError");
        btnEditFailure.addActionListener(this);
        btnEditFailure.setActionCommand("EditFailure");
        mniEditFailure.addActionListener(this);
        mniEditFailure.setActionCommand("EditFailure");
        // mniErrorText also has a command, but actionPerformed identifies it by its source object
        // before any command is compared.
        mniErrorText.addActionListener(this);
        mniErrorText.setActionCommand("ErrorText");
        mniReload.addActionListener(this);
        mniReload.setActionCommand("Reload");
        btnReload.addActionListener(this);
        btnReload.setActionCommand("Reload");
        mniShowHist.addActionListener(this);
        mniShowHist.setActionCommand("ShowHist");
        mniSearch.addActionListener(this);
        mniSearch.setActionCommand("Search");
        mniSearchNext.addActionListener(this);
        mniSearchNext.setActionCommand("SearchNext");
        mniInsertIntoErrorGroup.addActionListener(this);
        mniInsertIntoErrorGroup.setActionCommand("InsertIntoErrorGroup");
        btnInsertIntoErrorGroup.addActionListener(this);
        btnInsertIntoErrorGroup.setActionCommand("InsertIntoErrorGroup");
        mniCreateErrorGroup.addActionListener(this);
        mniCreateErrorGroup.setActionCommand("CreateErrorGroup");
        btnCreateErrorGroup.addActionListener(this);
        btnCreateErrorGroup.setActionCommand("CreateErrorGroup");
        add(mainTabPane);
        // The history table model must exist before showFailureTypHist can fill it.
        loadTableModel();
        // The tree was already loaded once in PflegePanel.init; reload loads it again, resets
        // SearchNext and also reloads the failure code tab, which exists only from this point on.
        reload();
    }

    @Override
    protected void mesSiteChanged(final BdeWerkDO newSelectedSite) {
        // reload reads the plant id from MesContext, not from newSelectedSite, so the tree follows
        // whatever plant the context reports at that moment.
        reload();
    }

    /**
     * returns the id of the logged in person
     */
    long getPersId() {
        // Used as the user id for every insert, update and text save in this panel.
        return MesContext.instance().getPersId();
    }

    /**
     * initializes the table models for the history of the failures
     */
    private void loadTableModel() {
        // the table model of the exiting error history
        failureTypeHistTableModel = new FTHistTableModel(null);
        failureTypeHistTableColumnModel = new FTHistTableColumnModel();
        // The table is only placed into its scroll pane and onto the history tab when a history is
        // shown for the first time.
        failureTypHistTable = new EasyWorksDefaultTable(failureTypeHistTableColumnModel, failureTypeHistTableModel, MesContext.instance().getPersId());
    }

    /**
     * Panel mit dem Fehlerbaum sowie den Buttons und dem PopupMenu fuer die Fehlerpflege.<br>
     */
    public class PflegePanel
                    extends StandardPanel {

        private static final long serialVersionUID = 1732402572267302655L;

        /**
         * Runs once from mesInitialize: replaces the English defaults with resource texts, loads
         * the tree from the server, creates the buttons and menu items, and adds the editing
         * controls only when the user has edit permission.
         */
        public void init(ResourcePool res) {
            // resources
            icoFailure = res.getImageIcon(69786);
            icoFailure_Red = res.getImageIcon(73251);
            icoFailurePrint = res.getImageIcon(69789);
            icoFailureGroup = res.getImageIcon(69787);
            icoIntoFailureGroup = res.getImageIcon(69787);
            icoFailureGroupPrint = res.getImageIcon(69790);
            icoInfoText = res.getImageIcon(66451);
            icoReload = res.getImageIcon(71801);
            strRes_InfoText = res.getString(71207);
            strRes_NewFailure = res.getString(69791);
            strRes_EditFailure = res.getString(72929);
            strRes_NewFailureGroup = res.getString(69792);
            strRes_InsertIntoGroup = res.getString(69793);
            strRes_Reload = res.getString(69794);
            strRes_PrintHeader = res.getString(69795);
            // These two strings are the choice labels in createNewFailureOrGroup; the dots are
            // appended here rather than taken from the resource.
            strRes_Failure = res.getString(69797) + "...";
            strRes_FailureGroup = res.getString(69798) + "...";
            strRes_Select = res.getString(69799);
            strRes_SelectHeader = res.getString(69800);
            strRes_NewFailureText = res.getString(69801);
            strRes_Input = res.getString(69802);
            strRes_NewFailureGroupText = res.getString(69803);
            strRes_ErrorSelect = res.getString(69804);
            strRes_RootSelection = res.getString(69805);
            strRes_Message = res.getString(70474);
            strRes_ShowHist = res.getString(65981);
            strRes_FailureLocked = res.getString(73343);
            strRes_ErpRelevant = res.getString(73268);
            strRes_Search = res.getString(57914);
            strRes_SearchNext = res.getString(57342);
            TXT_MSG_BTN_OK = res.getString(57935);
            TXT_MSG_BTN_CANCEL = res.getString(56424);
            // building the tree
            treeModel = getErrorTreeModel();
            treeErrors = new JTree(treeModel);
            // keyPressed of the outer panel handles numpad multiply and divide, F3 and Ctrl+F for
            // this tree.
            treeErrors.addKeyListener(FehlerPflegePanel.this);
            scrollPane = new JScrollPane();
            scrollPane.setViewportView(treeErrors);
            // The scroll pane takes a 5 by 5 grid area with weight 1.0 in both directions, so the
            // tree fills all free space above the bottom buttons.
            addMiddle(scrollPane, new GridBagConstraints(0, 0, 5, 5, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                            new Insets(0, 0, 0, 0), 0, 0));
            btnCreateError = new JButton(strRes_NewFailure);
            btnCreateError.setIcon(icoFailure);
            mniCreateError = new JMenuItem(strRes_NewFailure + "...");
            mniCreateError.setIcon(icoFailure);
            btnEditFailure = new JButton(strRes_EditFailure);
            btnEditFailure.setIcon(icoFailure);
            mniEditFailure = new JMenuItem(strRes_EditFailure + "...");
            mniEditFailure.setIcon(icoFailure);
            mniErrorText = new JMenuItem(strRes_InfoText + "...");
            mniErrorText.setIcon(icoInfoText);
            btnCreateErrorGroup = new JButton(strRes_NewFailureGroup);
            btnCreateErrorGroup.setIcon(icoFailureGroup);
            mniCreateErrorGroup = new JMenuItem(strRes_NewFailureGroup + "...");
            mniCreateErrorGroup.setIcon(icoFailureGroup);
            btnInsertIntoErrorGroup = new JButton(strRes_InsertIntoGroup);
            btnInsertIntoErrorGroup.setIcon(icoIntoFailureGroup);
            mniInsertIntoErrorGroup = new JMenuItem(strRes_InsertIntoGroup + "...");
            mniInsertIntoErrorGroup.setIcon(icoIntoFailureGroup);
            btnReload = new JButton(strRes_Reload);
            btnReload.setIcon(icoReload);
            mniReload = new JMenuItem(strRes_Reload);
            mniReload.setIcon(icoReload);
            mniShowHist = new JMenuItem(strRes_ShowHist);
            mniSearch = new JMenuItem(strRes_Search);
            // The F3 in the label matches the key binding in keyPressed; the item stays disabled
            // until a Search has been started.
            mniSearchNext = new JMenuItem(strRes_SearchNext + " (F3)");
            mniSearchNext.setEnabled(false);
            aPopupMenu = new JPopupMenu();
            // editing functions only with edit permission
            if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_FEHLER_EDIT)) {
                addBottom(btnCreateError, 0, 0);
                addBottom(btnEditFailure, 1, 0);
                addBottom(btnCreateErrorGroup, 2, 0);
                addBottom(btnInsertIntoErrorGroup, 3, 0);
                addBottom(btnReload, 4, 0);
                aPopupMenu.add(mniCreateError);
                aPopupMenu.add(mniEditFailure);
                aPopupMenu.add(mniCreateErrorGroup);
                aPopupMenu.add(mniInsertIntoErrorGroup);
                aPopupMenu.addSeparator();
            }
            // The entries from here on are added for every user, with separators between the
            // groups of functions.
            aPopupMenu.add(mniErrorText);
            aPopupMenu.addSeparator();
            aPopupMenu.add(mniReload);
            aPopupMenu.addSeparator();
            aPopupMenu.add(mniShowHist);
            aPopupMenu.addSeparator();
            aPopupMenu.add(mniSearch);
            aPopupMenu.add(mniSearchNext);
            treeRenderer = new MyRenderer();
            treeErrors.setCellRenderer(treeRenderer);
            treeMouseListener = new MyMouseAdapter();
            treeErrors.addMouseListener(treeMouseListener);
            // Registering the tree is needed for the tooltips set by MyRenderer to appear; a JTree
            // shows no cell tooltips without this registration.
            ToolTipManager.sharedInstance().registerComponent(treeErrors);
        }
    }

    /**
     * Liefert typeFailureGroup fuer Fehlergruppen und typeFailure fuer Fehler<br>
     */
    private int getType(QsCode qsCode) {
        // A group carries its own code as category code. Example: code 40 with catCode 40 is a
        // group; code 41 with catCode 40 is a failure in group 40; code 41 with catCode 0 is a
        // top-level failure.
        if (qsCode.getCatCode() == qsCode.getCode()) {
            return typeFailureGroup;
        } else if (qsCode.getCatCode() != qsCode.getCode()) {
            return typeFailure;
        }
        return 0;
    }

    /**
     * Speichern wird in diesem Panel nicht unterstuetzt.
     */
    @MesToolBarListener({MesToolBarAction.Save})
    public void doSave() {
        // Returns at once; tabChanged disables the Save action on every tab.
        return;
    }

    /**
     * Loeschen wird in diesem Panel nicht unterstuetzt.
     */
    @MesToolBarListener({MesToolBarAction.Delete})
    public void doDelete() {
        // Returns at once; tabChanged disables the Delete action on every tab.
        return;
    }

    /**
     * Druckt das aktuell selektierte Panel ueber exportToHtml().<br>
     */
    @MesToolBarListener({MesToolBarAction.Print})
    public void doPrint() {
        // With null as application, the table tabs pass null on to exportToApplication; the tree
        // tab ignores the argument.
        exportToHtml(null);
    }

    /**
     * Exportiert je nach aktuell selektiertem Tabulator den Baum oder die entsprechende Tabelle.<br>
     */
    @MesToolBarListener({MesToolBarAction.Applications})
    public void exportToHtml(String extApp) {
        // The image tab has no case here, so print or export on that tab does nothing.
        switch (mainTabPane.getSelectedIndex()) {
            // tree export
            case FAILURE_TYPES_PANEL: {
                HtmlContainer container = new HtmlContainer();
                // The page is written into the container under index.html; header, table and
                // footer must be streamed in this order before render is called.
                PrintStream out = container.createPrintStream("index.html");
                HtmlContainer.streamHtmlHeader(out, strRes_PrintHeader);
                getHtmlRepresentation(out, container);
                HtmlContainer.streamHtmlFooter(out);
                // Rendering happens only after the whole page, including the icon files registered
                // by getHtmlRepresentation, is in the container.
                BrowserRenderer.getInstance().render(container);
                break;
            }
            // export of the Failure type history
            case FAILURE_HIST_PANEL: {
                failureTypHistTable.exportToApplication(extApp, resPool.getString(73265), null);
                break;
            }
            // export of the failure codes
            case FAILURE_CODES_PANEL: {
                fehlerCodePanel.getFcTable().exportToApplication(extApp, resPool.getString(57472), null);
                break;
            }
            // export of the failure code history
            case FAILURE_CODES_HIST_PANEL: {
                fehlerCodeHistPanel.getFcHistTable().exportToApplication(extApp, resPool.getString(73299), null);
                break;
            }
        }
    }

    /**
     * producer for the various Elements on the panel.
     */
    public  CoreElement produceElement() {
        // Same tab dispatch as exportToHtml, but filling a TextBlock; on the image tab the block
        // is returned empty.
        TextBlock block = new TextBlock();
        switch (mainTabPane.getSelectedIndex()) {
            // tree export
            case FAILURE_TYPES_PANEL: {
                TreeContentProducer treePrinter = new TreeContentProducer(treeErrors);
                treePrinter.produceTree(block, strRes_PrintHeader);
                break;
            }
            // export of the Failure type history
            case FAILURE_HIST_PANEL: {
                failureTypHistTable.produceTitledTable(block, resPool.getString(73265));
                break;
            }
            // export of the failure codes
            case FAILURE_CODES_PANEL: {
                fehlerCodePanel.getFcTable().produceTitledTable(block, resPool.getString(57472));
                break;
            }
            // export of the failure code histpanel
            case FAILURE_CODES_HIST_PANEL: {
                fehlerCodeHistPanel.getFcHistTable().produceTitledTable(block, resPool.getString(73299));
                break;
            }
        }
        return block;
    }

    /**
     * Erzeugt aus der Baumansicht ein HTML Dokument.<br>
     */
    private void getHtmlRepresentation(PrintStream out, HtmlContainer container) {
        // Each icon is registered in the container under a fixed name, and the returned markup
        // string is embedded in every row that needs that icon.
        String strFailure = container.createIcon("IMAGEICON_FAILURE_PRINT", icoFailurePrint);
        String strFailureRed = container.createIcon("IMAGEICON_FAILURE_RED_PRINT", icoFailure_Red);
        String strFailureGroup = container.createIcon("IMAGEICON_FAILURE_GROUP_PRINT", icoFailureGroupPrint);
        StringBuffer infoText;
        out.println("<H3>" + strRes_PrintHeader + "</H3>");
        out.println("<TABLE BORDER = 1><TH>" + strRes_HTML_TableHeader + "<TBODY>");
        // The loop walks visible rows, but children of a group are written from the model through
        // getChildCount, so a collapsed group still exports all its failures. Rows of an expanded
        // group's children are skipped here because their catCode is neither 0 nor equal to their
        // code, which keeps them from appearing twice.
        for (int i = 0; i < treeErrors.getRowCount(); i++) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) treeErrors.getPathForRow(i).getLastPathComponent();
            if (node.getUserObject() instanceof QsCode) {
                QsCode qsCode = (QsCode) node.getUserObject();
                // failure without group
                if (qsCode.getCatCode() == 0) {
                    if (qsCode.getDelFlg() == 'Y') {
                        out.println("<TR>" + "<TD>" + "<TD>" + strFailureRed + "<TD>" + qsCode.getCodeNr() + "<TD>" + qsCode.getKurzbez() + "<TD>"
                                        + qsCode.getTyp() + "<TD>");
                    } else {
                        out.println("<TR>" + "<TD>" + "<TD>" + strFailure + "<TD>" + qsCode.getCodeNr() + "<TD>" + qsCode.getKurzbez() + "<TD>"
                                        + qsCode.getTyp() + "<TD>");
                    }
                }
                // A group row spans both leading cells with the group icon, followed by one row
                // per child.
                if (qsCode.getCode() == qsCode.getCatCode()) {
                    out.println("<TR>" + "<TD COLSPAN=2>" + strFailureGroup + "<TD>" + qsCode.getCodeNr() + "<TD>" + qsCode.getKurzbez());
                    // process the children
                    for (int j = 0; j < node.getChildCount(); j++) {
                        DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) node.getChildAt(j);
                        // Every child is cast to QsCode without an instanceof check, so the tree
                        // model must hold only QsCode user objects below a group.
                        QsCode qsCodeChild = (QsCode) childNode.getUserObject();
                        if (getType(qsCodeChild) == typeFailure) {
                            // build the infotext from the array
                            infoText = new StringBuffer();
                            // Each info text line is followed by a line break, for example lines
                            // {"a","b"} become "<TD>a<BR>b<BR>".
                            infoText.append("<TD>");
                            if (qsCodeChild.getInfoText().length >= 0) {
                                for (String infoText1 : qsCodeChild.getInfoText()) {
                                    infoText.append(infoText1).append("<BR>");
                                }
                            }
                            // create the Failure icon
                            if (qsCodeChild.getDelFlg() == 'Y') {
                                // Delete flag 'Y' selects the red icon, matching the tree
                                // renderer.
                                out.println("<TR>" + "<TD>" + "<TD>" + strFailureRed + "<TD>" + qsCodeChild.getCodeNr() + "<TD>"
                                                + qsCodeChild.getKurzbez() + "<TD>" + qsCodeChild.getTyp() + "<TD>" + infoText);
                            } else {
                                out.println("<TR>" + "<TD>" + "<TD>" + strFailure + "<TD>" + qsCodeChild.getCodeNr() + "<TD>" + qsCodeChild.getKurzbez()
                                                + "<TD>" + qsCodeChild.getTyp() + "<TD>" + infoText);
                            }
                        } else {
                            // Children that getType classes as groups are written with the plain
                            // failure icon and their info text in Arrays.toString form, for
                            // example "[a, b]".
                            out.println("<TR>" + "<TD COLSPAN=2>" + strFailure + "<TD>" + qsCodeChild.getCodeNr() + "<TD>" + qsCodeChild.getKurzbez()
                                            + "<TD>" + qsCodeChild.getTyp() + "<TD>" + Arrays.toString(qsCodeChild.getInfoText()));
                        }
                    }
                }
            }
        }
        out.println("</TBODY></TABLE>");
    }

    /**
     * Verarbeitet die Aktionen der Buttons und Menues des Fehlerbaums.<br>
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // The info text item is matched by source and returns here, so none of the command
        // comparisons below run for it.
        if (e.getSource().equals(mniErrorText)) {
            // view or edit the text assigned
            viewTextForQsCode();
            return;
        }
        // The checks below are separate ifs rather than else-ifs; since the action commands
        // differ, one event still triggers at most one branch.
        if (e.getActionCommand().equals(btnCreateError.getActionCommand())) {
            createNewFailure();
        }

        // EditFailure is only dispatched with a non-null selection because editFailure reads the
        // first selected path directly.
        if (treeErrors.getSelectionPaths() != null) {
            if (e.getActionCommand().equals(btnEditFailure.getActionCommand())) {
                editFailure();
            }
        }
        if (e.getActionCommand().equals(btnCreateErrorGroup.getActionCommand())) {
            createNewFailureGroup();
        }

        if (e.getActionCommand().equals(btnInsertIntoErrorGroup.getActionCommand())) {
            insertIntoFailureGroup();
        }
        if (e.getActionCommand().equals(btnReload.getActionCommand())) {
            reload();
        }
        if (e.getActionCommand().equalsIgnoreCase("ShowHist")) {
            // The cached group and person lists are dropped and loaded again before the history is
            // shown.
            reBuildCache();
            TreePath[] tpSelected = treeErrors.getSelectionPaths();
            if (tpSelected != null) {
                FailureTypeInputDialog ftid = new FailureTypeInputDialog(MesContext.instance().getFrame());
                ftid.setLocationRelativeTo(MesContext.instance().getFrame());
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) tpSelected[0].getLastPathComponent();
                if (node.getUserObject() instanceof QsCode) {
                    QsCode qsCode = (QsCode) node.getUserObject();
                    // Only nodes of type 'F' show a history; selecting a group of type 'C' makes
                    // ShowHist do nothing.
                    if (qsCode.getTyp() == 'F') {
                        showFailureTypHist(qsCode.getCode());
                    }
                }
            }
        }
        if (e.getActionCommand().equalsIgnoreCase("Search") || e.getActionCommand().equals("SearchNext")) {
            String searchString = null;
            int start = -1;
            if (e.getActionCommand().equals("Search")) {
                // Search always starts at row 0 and prompts with the previous string; cancelling
                // returns null, which ends the search below, though SearchNext has already been
                // enabled by then.
                searchString = GuiOptionPane.showInputDialog(null, 57797, oldSsearchString);
                mniSearchNext.setEnabled(true);
            } else {
                searchString = oldSsearchString;
                // Without a selected row getSelectionRows returns null; the search then starts
                // from the beginning like a fresh "Search".
                int[] selRows = treeErrors.getSelectionRows();
                // SearchNext begins just after the first selected row, so the currently selected
                // match is not found again. Example: selection at row 7 gives start 7 and scanning
                // from row 8.
                start = (selRows != null && selRows.length > 0) ? selRows[0] : -1;
            }
            if (searchString != null && searchString.length() > 0) {
                oldSsearchString = searchString;
                StringBuffer str = new StringBuffer(searchString);
                boolean foundSomething = false;
                // getRowCount is reread on each pass: expandRow inserts a group's children
                // directly after its row, so later iterations of the same loop visit them.
                for (int idx1 = start + 1; idx1 < treeErrors.getRowCount(); idx1++) {
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode) treeErrors.getPathForRow(idx1).getLastPathComponent();
                    if (node.getUserObject() instanceof QsCode) {
                        QsCode qsCode = (QsCode) node.getUserObject();
                        // A case-sensitive substring match on code number or short name;
                        // StringBuffer works here because contains takes any CharSequence.
                        if (qsCode.getCodeNr().contains(str) || qsCode.getKurzbez().contains(str)) {
                            // Only failures count as hits; a group whose text matches is expanded
                            // below but never selected.
                            if (qsCode.getCatCode() != qsCode.getCode()) {
                                TreePath treePath = treeErrors.getPathForRow(idx1);
                                foundSomething = true;
                                // collapse the rows above the last expanded node
                                boolean foundExpanded = false;
                                // Walking upward from the hit, every row above the first non-leaf
                                // row is collapsed, so the hit's parent stays open while other
                                // open groups above it close. Row 0 is never touched, and treePath
                                // was taken before this loop because collapsing rows above shifts
                                // the hit's row number.
                                for (int r = idx1; r >= 1; r--) {
                                    if (foundExpanded) {
                                        treeErrors.collapseRow(r);
                                    }
                                    if (!((DefaultMutableTreeNode) treeErrors.getPathForRow(r).getLastPathComponent()).isLeaf()) {
                                        foundExpanded = true;
                                    }
                                }
                                // The selected hit becomes the start row for the next SearchNext.
                                treeErrors.scrollPathToVisible(treePath);
                                treeErrors.setSelectionPath(treePath);
                                return;
                            }
                        }
                        if (!node.isLeaf()) {
                            treeErrors.expandRow(idx1);
                        }
                    }
                }
                // search again from the beginning
                if (foundSomething == false && start != 0) {
                    treeErrors.setSelectionRow(0);
                    actionPerformed(new ActionEvent(this, 0, "SearchNext"));
                }
                // Once the wrapped pass has returned, the rows after the original start row are
                // collapsed.
                if (foundSomething == false && start > 0) {
                    // collapse all children
                    for (int k = start + 1; k < treeErrors.getRowCount(); k++) {
                        treeErrors.collapseRow(k);
                    }
                }
                // start -1 means a fresh Search. Example with no hit: the wrap-around call scans
                // from row 1, finds nothing and returns; then this block collapses all rows below
                // row 0, disables SearchNext and shows the not-found message.
                if (foundSomething == false && start == -1) {
                    for (int o = 1; o < treeErrors.getRowCount(); o++) {
                        treeErrors.collapseRow(o);
                    }
                    mniSearchNext.setEnabled(false);
                    MesOptionPane.showInfoDialog(null, 73668);
                }
            }
        }
    }

    /**
     * Show the failure type history of the selected failure type in a table on the panel FAILURE_HIST_PANEL.
     */
    private void showFailureTypHist(long qsCode) {
        try {
            // A null list from the server is shown as an empty table, so the tab still opens for a
            // code without history.
            List<QsCodeHist> dataList = ServiceLocator.getService(BasicService.class).fetchQsCodeHistForQsCode(
                            MesContext.instance().getSessionContext(), qsCode);
            if (dataList != null) {
                failureTypeHistTableModel.setData(dataList);
            } else {
                failureTypeHistTableModel.setData(new ArrayList<QsCodeHist>());
            }
            pane.setViewportView(failureTypHistTable);
            GridBagConstraints cons = new GridBagConstraints();
            cons.weightx = 1;
            cons.weighty = 1;
            cons.fill = GridBagConstraints.BOTH;
            // Adding the same scroll pane again is allowed in AWT: the container first removes it
            // from its old position, so repeated calls do not stack tables.
            failureTypHistPanel.add(pane, cons);
            // Selecting the tab fires tabChanged; the history tab stays enabled until tabChanged
            // disables it again when the tree, image or codes tab is chosen.
            mainTabPane.setSelectedIndex(FAILURE_HIST_PANEL);
            mainTabPane.setEnabledAt(FAILURE_HIST_PANEL, true);
        } catch (Throwable th) {
            // On a server error the handler reports it and the history tab is neither selected nor
            // enabled.
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Show the failure code history of the given failure code on the panel FAILURE_CODES_HIST_PANEL.
     */
    public void showFailureCodeHist(long qsCode) {
        try {
            // Mirrors showFailureTypHist for failure codes, but fetches through AdminService and
            // hands the list to the code history panel instead of a local table.
            List<GloQsCodeHistDO> dataList = ServiceLocator.getService(AdminService.class)
                            .getFailureHist(MesContext.instance().getSessionContext(), qsCode);
            if (dataList != null) {
                fehlerCodeHistPanel.setData(dataList);
            } else {
                fehlerCodeHistPanel.setData(new ArrayList<GloQsCodeHistDO>());
            }
            mainTabPane.setSelectedIndex(FAILURE_CODES_HIST_PANEL);
            mainTabPane.setEnabledAt(FAILURE_CODES_HIST_PANEL, true);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Editing an existing failure.
     * <ul>
     * <li>the selected failure or failure group will be handed over to the input dialog.</li>
     * <li>after confirmation the changes are saved and the failure tree will be refreshed</li>
     * </ul>
     * 
     * @see FailureTypeInputDialog
     * @see FailureGroupInputDialog
     */
    private void editFailure() {
        // Only the first selected path is used, even when several nodes are selected; both dialogs
        // are prepared, but only the one matching the node type is shown.
        TreePath[] tpSelected = treeErrors.getSelectionPaths();
        FailureTypeInputDialog ftid = new FailureTypeInputDialog(MesContext.instance().getFrame());
        ftid.setLocationRelativeTo(MesContext.instance().getFrame());
        FailureGroupInputDialog fgid = new FailureGroupInputDialog(MesContext.instance().getFrame());
        fgid.setLocationRelativeTo(MesContext.instance().getFrame());
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) tpSelected[0].getLastPathComponent();
        if (node.getUserObject() instanceof QsCode) {
            QsCode qsCode = (QsCode) node.getUserObject();
            // Type 'F' opens the failure dialog with the list of groups it can be assigned to;
            // type 'C' opens the group dialog below.
            if (qsCode.getTyp() == 'F') {
                ftid.setData(qsCode, getFailureGroups());
                ftid.setVisible(true);
                // A result of 1 is taken as confirmation; any other result leaves the node
                // unchanged and skips the reload.
                if (ftid.getResult() == 1) {
                    QsCode data = ftid.getData();
                    try {
                        ServiceLocator.getService(BasicService.class).updateQsCode(MesContext.instance().getSessionContext(), data,
                                        getPersId());
                        // Every successful write in this panel is followed by the same two
                        // getRefreshedModel calls.
                        MesModelFactory.getRefreshedModel(1313);
                        MesModelFactory.getRefreshedModel(1102);
                    } catch (Throwable th) {
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }
                    // refresh
                    reload();
                }
            }
            if (qsCode.getTyp() == 'C') {
                fgid.setData(qsCode);
                fgid.setVisible(true);
                if (fgid.getResult() == 1) {
                    QsCode data = fgid.getData();
                    try {
                        ServiceLocator.getService(BasicService.class).updateQsCode(MesContext.instance().getSessionContext(), data,
                                        getPersId());
                        MesModelFactory.getRefreshedModel(1313);
                        MesModelFactory.getRefreshedModel(1102);
                    } catch (Throwable th) {
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }
                    // refresh
                    reload();
                }
            }
        }
    }

    /**
     * Returns a list with all failure groups of the current tree
     * 
     * @return a list with all failurs groups of the current tree or an empty list if the tree is empty
     */
    private List<QsCode> getFailureGroups() {
        // Rows are read, not the model, so only groups currently shown as rows are listed, in row
        // order; insertIntoFailureGroup relies on element i of this list matching choice i+1 of
        // its dialog.
        List<QsCode> strGroups = new ArrayList<QsCode>();
        for (int i = 0; i < treeErrors.getRowCount(); i++) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) treeErrors.getPathForRow(i).getLastPathComponent();
            if (node.getUserObject() instanceof QsCode) {
                QsCode qsCode = (QsCode) node.getUserObject();
                if (getType(qsCode) == typeFailureGroup) {
                    strGroups.add((QsCode) node.getUserObject());
                }
            }
        }
        return strGroups;
    }

    /**
     * Legt je nach Tabulator einen neuen Fehler, eine neue Fehlergruppe oder ein neues Bild an.<br>
     */
    @MesToolBarListener({MesToolBarAction.New})
    public void createNewFailureOrGroup() {
        // Only the tree and image tabs have a case; on the failure code tabs this method does
        // nothing even though tabChanged enables New there.
        switch (mainTabPane.getSelectedIndex()) {
            case FAILURE_TYPES_PANEL: {
                String[] choices = {strRes_Failure, strRes_FailureGroup, TXT_MSG_BTN_CANCEL};
                // showOptionDialog returns the index of the chosen button: 0 creates a failure, 1
                // a group; 2 for cancel and -1 for closing the window fall through without action.
                int value = JOptionPane.showOptionDialog(null, strRes_Select, strRes_SelectHeader, JOptionPane.YES_NO_OPTION,
                                JOptionPane.QUESTION_MESSAGE, null, choices, strRes_Failure);
                if (value == 0) {
                    createNewFailure();
                } else if (value == 1) {
                    createNewFailureGroup();
                }
                break;
            }
            case FAILURE_ADMIN_PANEL: {
                this.adisImageMaintenancePanel.doNew();
                break;
            }
        }
    }

    /**
     * Helper to create a new failure.
     * <ul>
     * <li>opens a dialog to input the failure and optionally assign a failure group.</li>
     * <li>after the insertion the failure tree will be refreshed.</li>
     * </ul>
     * 
     * @see FailureTypeInputDialog
     */
    private void createNewFailure() {
        // localized button texts for option panes
        UIManager.put("OptionPane.cancelButtonText", TXT_MSG_BTN_CANCEL);
        // UIManager.put changes the defaults for every option pane created afterwards in the
        // application, not only for this dialog.
        UIManager.put("OptionPane.okButtonText", TXT_MSG_BTN_OK);
        FailureTypeInputDialog ftid = new FailureTypeInputDialog(MesContext.instance().getFrame());
        // null as data opens the dialog for a new entry; the group list lets the user assign the
        // failure to a group at once.
        ftid.setData(null, getFailureGroups());
        ftid.setLocationRelativeTo(MesContext.instance().getFrame());
        ftid.setVisible(true);
        if (ftid.getResult() == 1) {
            QsCode qc = ftid.getData();
            // Fields the dialog does not fill are set here: user, type 'F' for failure, blank
            // flags and the plant id from MesContext.
            qc.setUserId(getPersId());
            qc.setTyp("F".charAt(0));
            qc.setProzVer(' ');
            qc.setSchlupfBautLoet(' ');
            qc.setWerkId(MesContext.instance().getWerkId());
            // addQsCode takes an array, so the single new entry is wrapped in a one-element array.
            QsCode[] qDat = new QsCode[1];
            qDat[0] = qc;
            try {
                ServiceLocator.getService(BasicService.class).addQsCode(MesContext.instance().getSessionContext(), qDat);
                MesModelFactory.getRefreshedModel(1313);
                MesModelFactory.getRefreshedModel(1102);
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
            // refresh
            reload();
        }
    }

    /**
     * helper to create failure group.
     * <ul>
     * <li>opens a dialog to input the failure group and saves it after confirmation.</li>
     * <li>lastly the failure tree will be refreshed</li>
     * </ul>
     * 
     * @see FailureGroupInputDialog
     */
    private void createNewFailureGroup() {
        // Same flow as createNewFailure with type 'C', but reload runs even when the dialog is
        // cancelled.
        FailureGroupInputDialog fgid = new FailureGroupInputDialog(MesContext.instance().getFrame());
        fgid.setData(null);
        fgid.setLocationRelativeTo(MesContext.instance().getFrame());
        fgid.setVisible(true);
        if (fgid.getResult() == 1) {
            QsCode qc = fgid.getData();
            // add values for mandatory fields before creating a new item
            qc.setWerkId(MesContext.instance().getWerkId());
            qc.setUserId(getPersId());
            qc.setTyp("C".charAt(0));
            qc.setProzVer(' ');
            qc.setSchlupfBautLoet(' ');
            QsCode[] qDat = new QsCode[1];
            qDat[0] = qc;
            try {
                ServiceLocator.getService(BasicService.class).addQsCode(MesContext.instance().getSessionContext(), qDat);
                MesModelFactory.getRefreshedModel(1313);
                MesModelFactory.getRefreshedModel(1102);
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }
        // refresh
        reload();
    }

    /**
     * edits the infotext of the selected qscode.
     * <ul>
     * <li>opens a text dialog with the infotext of the selected failure or failure group.</li>
     * <li>the text will be saved via the EVENT_SAVE_TEXT property change event.</li>
     * </ul>
     */
    private void viewTextForQsCode() {
        try {
            TreePath[] tpSelected = treeErrors.getSelectionPaths();
            // Reset first so that a failed lookup cannot leave an earlier node as the target of a
            // later save.
            actQsCode4TextEdit = null;
            if (tpSelected != null && tpSelected.length > 0) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) tpSelected[0].getLastPathComponent();
                if (node.getUserObject() instanceof QsCode) {
                    actQsCode4TextEdit = (QsCode) node.getUserObject();
                }
            }
            if (actQsCode4TextEdit == null) {
                // nothing to do
                return;
            }
            // The listener is removed right after setVisible returns, so save events reach
            // propertyChange only while setVisible is running; this depends on setVisible blocking
            // until the dialog closes.
            TextAreaInputDialog ti = new TextAreaInputDialog(MesContext.instance().getFrame(), actQsCode4TextEdit.getInfoText());
            ti.setTitle(actQsCode4TextEdit.getCodeNr() + " - " + actQsCode4TextEdit.getKurzbez());
            ti.setSubTitel(strRes_InfoText + ": " + actQsCode4TextEdit.getCodeNr() + " - " + actQsCode4TextEdit.getKurzbez());
            ti.enableForEdit(true);
            // At most 250 characters can be entered; propertyChange later converts the text into
            // the line array stored on the code.
            ti.setMaxChar(250);
            ti.addPropertyChangeListener(this);
            ti.setVisible(true);
            ti.removePropertyChangeListener(this);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * save the text(infotext) for the selected fehlerart after event confirmation in infotext dialog.
     */
    private void saveTextForQsCode(String[] textArray) {
        try {
            // The existing text id is sent along and the service returns the id to keep; storing
            // it and the lines on the node lets the tooltip show the new text without a reload,
            // since MyRenderer only builds the info section when the text id is above 0.
            long txtId = ServiceLocator.getService(AdminService.class).saveTextForQsCode(MesContext.instance().getSessionContext(),
                            actQsCode4TextEdit.getCode(), actQsCode4TextEdit.getText(), textArray, getPersId());
            actQsCode4TextEdit.setText(txtId);
            actQsCode4TextEdit.setInfoText(textArray);
            MesModelFactory.getRefreshedModel(1313);
            MesModelFactory.getRefreshedModel(1102);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * move multiselected failure into failure group.
     * <ul>
     * <li>user is able to move selected failures from the current tree into a failure group.</li>
     * <li>choosing the root entry moves the failures out of any group</li>
     * <li>after inserting into failure group, the tree will be refreshed.</li>
     * </ul>
     */
    private void insertIntoFailureGroup() {
        // The first loop counts selected failures, meaning nodes whose code differs from their
        // category code; groups in the selection are left unchanged by the move.
        TreePath[] tpSelected = treeErrors.getSelectionPaths();
        long[] lSelection = new long[treeErrors.getSelectionCount()];
        long catCode, code = 0, count = 0;
        for (int i = 0; i < treeErrors.getSelectionCount(); i++) {
            // get tree path for the selected node
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) tpSelected[i].getLastPathComponent();
            if (node.getUserObject() instanceof QsCode) {
                catCode = ((QsCode) node.getUserObject()).getCatCode();
                code = ((QsCode) node.getUserObject()).getCode();
                lSelection[i] = catCode;
                if (code != catCode) {
                    count++;
                }
            }
        }
        // this function is a relocation functionality. only allowed for Failures
        if (count == 0) {
            // Shown when the selection holds no failure at all, for example only groups.
            JOptionPane.showMessageDialog(this, strRes_ErrorSelect, strRes_Message, JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        List<QsCode> vecGroups = getFailureGroups();
        // Choice 0 is the root entry and choice i stands for group i-1. Example: groups [G10, G20]
        // give ["root", "10 - ...", "20 - ..."]; picking the third entry selects vecGroups.get(1)
        // and G20's code becomes the new category code.
        String[] possibleValues = new String[vecGroups.size() + 1];
        possibleValues[0] = "<HTML><I>" + strRes_RootSelection + "</HTML>";
        int index = 1;
        for (QsCode element : vecGroups) {
            possibleValues[index] = element.getCodeNr() + " - " + element.getKurzbez();
            index++;
        }
        Object value = JOptionPane.showInputDialog(this, strRes_Select, strRes_Input, JOptionPane.INFORMATION_MESSAGE, null, possibleValues,
                        possibleValues[0]);
        if (value == null) {
            // dialog was canceled
            return;
        }
        boolean bFound = false;
        long lCodeMaster = 0;
        // Identity comparison works because showInputDialog returns the very array element that
        // was chosen.
        if (value != possibleValues[0]) {
            for (index = 1; index < possibleValues.length; index++) {
                if (possibleValues[index] == value) {
                    bFound = true;
                    break;
                }
            }
        } else {
            lCodeMaster = 0;
        }
        if (bFound) {
            QsCode qsnSelected = vecGroups.get(index - 1);
            lCodeMaster = qsnSelected.getCode();
        }
        String newReason = value.toString();
        if (newReason.length() == 0) {
            return;
        }
        // Each selected node is cast to QsCode without a check, and its object is changed in place
        // before the update call; if the update fails, the local node keeps the new category code
        // until reload.
        for (int i = 0; i < tpSelected.length; i++) {
            // get tree path for the selected node
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) tpSelected[i].getLastPathComponent();
            catCode = ((QsCode) node.getUserObject()).getCatCode();
            code = ((QsCode) node.getUserObject()).getCode();
            lSelection[i] = catCode;
            try {
                if (code != catCode) {
                    // a master code of 0 moves the failure to the top level
                    ((QsCode) node.getUserObject()).setCatCode(lCodeMaster);
                    ((QsCode) node.getUserObject()).setProzVer(' ');
                    ((QsCode) node.getUserObject()).setSchlupfBautLoet(' ');
                    ServiceLocator.getService(BasicService.class).updateQsCode(MesContext.instance().getSessionContext(),
                                    ((QsCode) node.getUserObject()), getPersId());
                    MesModelFactory.getRefreshedModel(1313);
                    MesModelFactory.getRefreshedModel(1102);
                }
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }
        // refresh
        reload();
    }

    /**
     * reloads the failure tree from the server and refreshes the failure code panel.
     */
    @MesToolBarListener({MesToolBarAction.Load})
    public void reload() {
        // setModel discards expansion and selection, so SearchNext is disabled because its row
        // positions no longer apply; the failure code tab is reloaded along with the tree.
        treeErrors.setModel(getErrorTreeModel());
        mniSearchNext.setEnabled(false);
        fehlerCodePanel.reload();
    }

    /**
     * Es werden alle Fehler des aktuellen Werks vom Server geladen <br>
     */
    public FehlerartenBaum getErrorTreeModel() {
        try {
            // When the server returns null or throws, the error is reported and an empty tree is
            // returned instead, so callers never receive null.
            QsCode[] data = ServiceLocator.getService(BasicService.class).getAllQsCodeForWerkId(MesContext.instance()
                            .getSessionContext(), MesContext.instance().getWerkId(), false);
            if (data != null) {
                return new FehlerartenBaum(data);
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return new FehlerartenBaum(new QsCode[0]);
    }

    /**
     * Only missing keys are loaded, so repeated calls do not refetch; if the service returns null
     * the key stays absent and the next call tries again.
     */
    private void buildCache() {
        try {
            cache = EwClientCache.getInstance();
            if (!cache.containsKey("QsCodeGroups")) {
                List<QsCode> qsCodesGroups = ServiceLocator.getService(BasicService.class).getQsCodeByType(
                                MesContext.instance().getSessionContext(), "C");
                if (qsCodesGroups != null) {
                    QsCode qsc = new QsCode();
                    // An empty QsCode is inserted at position 0 before the list is cached, so the
                    // cached group list starts with a blank entry.
                    qsCodesGroups.add(0, qsc);
                    cache.put("QsCodeGroups", qsCodesGroups);
                }
            }
            if (!cache.containsKey("PersStamm")) {
                List<PersStamm> persStamm = ServiceLocator.getService(BasicService.class).fetchAllPersStammByWerk(MesContext.instance()
                                .getSessionContext(), MesContext.instance().getWerkId());
                if (persStamm != null) {
                    PersStamm ps = new PersStamm();
                    // The first person entry gets id -1 and an empty user id, so the cached person
                    // list also starts with a blank entry.
                    ps.setPersId(-1);
                    ps.setBdeUserid("");
                    persStamm.add(0, ps);
                    cache.put("PersStamm", persStamm);
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Removing both keys forces buildCache to fetch fresh lists from the server; ShowHist calls
     * this before opening a history.
     */
    private void reBuildCache() {
        cache = EwClientCache.getInstance();
        if (cache.containsKey("QsCodeGroups")) {
            cache.remove("QsCodeGroups");
        }
        if (cache.containsKey("PersStamm")) {
            cache.remove("PersStamm");
        }
        buildCache();
    }

    /**
     * Liefert das Popupmenu fuer den Baum <br>
     */
    protected JPopupMenu createPopupMenu() {
        // Returns the menu built in PflegePanel.init; the mouse adapter reassigns the field to
        // this same instance on each release.
        return aPopupMenu;
    }

    //*****************************************************************************************************
    //* Label- Renderer coloring                                                                        *
    //*****************************************************************************************************
    private class MyRenderer
                    extends DefaultTreeCellRenderer {

        private static final long serialVersionUID = -7541871636345653460L;

        public MyRenderer() {
            super();
        }

        /**
         * super is called first so the label gets the default text, selection colours and border;
         * colour, icon and tooltip are then overridden from the node's QsCode.
         */
        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
            // With these defaults a node that holds no QsCode has code equal to cat_code and
            // therefore gets the group icon.
            long cat_code = 0, code = 0;
            char delFlag = 'N';
            StringBuffer infoTxt = null;
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
            // get data element of the node
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
            if (node.getUserObject() instanceof QsCode) {
                QsCode qsCode = (QsCode) node.getUserObject();
                code = qsCode.getCode();
                cat_code = qsCode.getCatCode();
                delFlag = qsCode.getDelFlg();
                String[] aStr = qsCode.getInfoText();
                // A tooltip is built when the code has a text id above 0, or else when it is
                // locked or ERP relevant. Example: delete flag 'Y', QRelevant 1 and text id 0 give
                // a red locked line and a blue ERP line without an info section.
                if (qsCode.getText() > 0) {
                    infoTxt = new StringBuffer();
                    infoTxt.append("<HTML><BODY>");
                    if (qsCode.getDelFlg() == 'Y') {
                        infoTxt.append("<font color=\"red\">").append(strRes_FailureLocked).append("</font><BR>");
                    }
                    if (qsCode.getQRelevant() > 0) {
                        infoTxt.append("<font color=\"blue\">").append(strRes_ErpRelevant).append("</font><BR>");
                    }
                    infoTxt.append("<B>").append(strRes_InfoText).append(":</B><BR>");
                    // Info lines are joined with a break between them, not after the last one.
                    for (int l = 0; l < aStr.length; l++) {
                        if (l > 0) {
                            infoTxt.append("<BR>");
                        }
                        infoTxt.append(aStr[l]);
                    }
                    infoTxt.append("</BODY></HTML>");
                } else if (qsCode.getQRelevant() > 0 || qsCode.getDelFlg() == 'Y') {
                    infoTxt = new StringBuffer();
                    infoTxt.append("<HTML><BODY>");
                    if (qsCode.getDelFlg() == 'Y') {
                        infoTxt.append("<font color=\"red\">").append(strRes_FailureLocked).append("</font><BR>");
                    }
                    if (qsCode.getQRelevant() > 0) {
                        infoTxt.append("<font color=\"blue\">").append(strRes_ErpRelevant).append("</font><BR>");
                    }
                    infoTxt.append("</BODY></HTML>");
                }
                // ERP-relevant codes are drawn blue, or cyan when selected; other QsCode nodes get
                // white on selection and black otherwise.
                if (qsCode.getQRelevant() > 0) {
                    // ERP relevant failures are shown in blue
                    if (sel == true) {
                        setForeground(Color.cyan);
                    } else {
                        setForeground(Color.blue);
                    }
                } else {
                    // default coloring
                    if (sel == true) {
                        setForeground(Color.white);
                    } else {
                        setForeground(Color.black);
                    }
                }
            }
            // Failures get the normal or red icon depending on the delete flag; groups get the
            // group icon.
            if (code != cat_code) {
                if (delFlag == 'Y') {
                    setIcon(icoFailure_Red);
                } else {
                    setIcon(icoFailure);
                }
            } // if
            else {
                setIcon(icoFailureGroup);
            }
            // The renderer is one component reused for every row, so the tooltip must be cleared
            // explicitly or a previous row's text would stay.
            if (infoTxt != null) {
                setToolTipText(infoTxt.toString());
            } else {
                setToolTipText(null);
            }
            return this;
        }// getTreeCellRendererComponent
    }// MyRenderer
    //*****************************************************************************************************
    //* Menu - PopupTrigger handling                                                                    *
    //*****************************************************************************************************

    public class MyMouseAdapter
                    extends MouseAdapter {

        @Override
        public void mouseReleased(MouseEvent e) {
            aPopupMenu = createPopupMenu();
            checkPopup(e);
        }

        private void checkPopup(MouseEvent e) {
            // The popup opens on release when the platform reports a popup trigger or the right
            // button was used.
            if (e.isPopupTrigger() || SwingUtilities.isRightMouseButton(e)) {
                aPopupMenu.show(e.getComponent(), e.getX(), e.getY());
            }
        }
    }

    /**
     * saves the infotext when the text dialog fires the property "EVENT_SAVE_TEXT".
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Only the dialog's save event is handled; its string value is converted into a line array
        // before saveTextForQsCode stores it.
        if (evt.getPropertyName().equals("EVENT_SAVE_TEXT")) {
            String txt = (String) evt.getNewValue();
            saveTextForQsCode(TextAreaInputDialog.convertText2TextArray(txt, 80));
        }
    }

    /**
     * Liefert den aktuellen Tab der fehlerpflege zurück
     */
    public int getCurrentTab() {
        // Before mesInitialize has created the tab pane this returns -1.
        if (mainTabPane != null) {
            return mainTabPane.getSelectedIndex();
        }
        return -1;
    }

    public JTabbedPane getMainTabbedPane() {
        return mainTabPane;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        // Numpad multiply expands every row and numpad divide collapses all rows below row 0; F3
        // repeats the search only after a Search has enabled SearchNext, and Ctrl+F starts a new
        // search.
        if (e.getKeyCode() == KeyEvent.VK_MULTIPLY) {
            // expand all
            expandSpez(-1);
        } else if (e.getKeyCode() == KeyEvent.VK_DIVIDE) {
            // collapse all
            collapseAll();
        } else if (e.getKeyCode() == KeyEvent.VK_F3 && mniSearchNext.isEnabled()) {
            actionPerformed(new ActionEvent(this, 0, "SearchNext"));
        } else if (e.getKeyCode() == KeyEvent.VK_F && e.isControlDown()) {
            actionPerformed(new ActionEvent(this, 0, "Search"));
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    void collapseAll() {
        // Collapsing from the last row upward keeps the indices of rows not yet visited unchanged;
        // row 0 is left open.
        for (int idx1 = treeErrors.getRowCount(); idx1 >= 1; idx1--) {
            treeErrors.collapseRow(idx1);
        }
    }

    /**
     * With -1 the loop runs from row 0 while the row count grows, so nested groups are opened too.
     * Otherwise end fixes the number of rows after idx1: idx1 3 with 10 rows gives end 6, row 3 is
     * expanded, and if it reveals 2 children the limit moves to 6, so those rows are expanded as
     * well, but nothing after the block.
     */
    void expandSpez(int idx1) {
        int end = 0;
        if (idx1 != -1) {
            end = treeErrors.getRowCount() - (idx1 + 1);
        } else {
            idx1 = 0;
        }
        while (idx1 < treeErrors.getRowCount() - end) {
            treeErrors.expandRow(idx1++);
        }
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    public void tabChanged() {
        // The toolbar is pointed at this panel and the selected tab's component, so its listeners
        // reach both.
        getToolBar().activatePanels(new Object[]{this, mainTabPane.getSelectedComponent()});
        int sel = mainTabPane.getSelectedIndex();
        // The edit permission decides whether the enabled action sets below are actually enabled;
        // disabled sets are disabled regardless.
        boolean edit = hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_FEHLER_EDIT);
        getToolBar().setActionsEnabled(edit, new MesToolBarAction[]{MesToolBarAction.New, MesToolBarAction.Print, MesToolBarAction.Load,
                        MesToolBarAction.Export, MesToolBarAction.Help, MesToolBarAction.Applications});
        getToolBar().setActionsEnabled(false, new MesToolBarAction[]{MesToolBarAction.Refresh, MesToolBarAction.Save, MesToolBarAction.Delete,
                        MesToolBarAction.Search});
        switch (sel) {
            case FAILURE_TYPES_PANEL:
                getToolBar().setActionsEnabled(edit, new MesToolBarAction[]{MesToolBarAction.New, MesToolBarAction.Print, MesToolBarAction.Load,
                                MesToolBarAction.Export, MesToolBarAction.Help, MesToolBarAction.Applications});
                getToolBar().setActionsEnabled(false, new MesToolBarAction[]{MesToolBarAction.Refresh, MesToolBarAction.Save, MesToolBarAction.Delete,
                                MesToolBarAction.Search});
                // the Hist components have to be enabled when the corresponding item is selected.
                mainTabPane.setEnabledAt(FAILURE_HIST_PANEL, false);
                mainTabPane.setEnabledAt(FAILURE_CODES_HIST_PANEL, false);
                // The bottom buttons are placed again each time the tree tab is selected, because
                // the image and failure history tabs clear the bar; the null checks cover calls
                // before PflegePanel.init has created the buttons.
                if (btnCreateError != null && btnEditFailure != null && btnCreateErrorGroup != null && btnInsertIntoErrorGroup != null
                                && btnReload != null && MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_FEHLER_EDIT)) {
                    pp.addBottom(btnCreateError, 0, 0);
                    pp.addBottom(btnEditFailure, 1, 0);
                    pp.addBottom(btnCreateErrorGroup, 2, 0);
                    pp.addBottom(btnInsertIntoErrorGroup, 3, 0);
                    pp.addBottom(btnReload, 4, 0);
                }
                break;
            case FAILURE_ADMIN_PANEL:
                getToolBar().setActionsEnabled(edit, new MesToolBarAction[]{MesToolBarAction.New, MesToolBarAction.Load, MesToolBarAction.Help});
                getToolBar().setActionsEnabled(false, new MesToolBarAction[]{MesToolBarAction.Refresh, MesToolBarAction.Export, MesToolBarAction.Save,
                                MesToolBarAction.Delete, MesToolBarAction.Print, MesToolBarAction.Search, MesToolBarAction.Applications});
                // the Hist components have to be enabled when the corresponding item is selected.
                mainTabPane.setEnabledAt(FAILURE_HIST_PANEL, false);
                mainTabPane.setEnabledAt(FAILURE_CODES_HIST_PANEL, false);
                // removeBottomAll empties the tree tab's bottom bar while the image tab is shown.
                if (btnCreateError != null && btnCreateErrorGroup != null && btnInsertIntoErrorGroup != null && btnReload != null) {
                    pp.removeBottomAll();
                }
                break;
            case FAILURE_HIST_PANEL:
                getToolBar().setActionsEnabled(edit,
                                new MesToolBarAction[]{MesToolBarAction.Print, MesToolBarAction.Export, MesToolBarAction.Help, MesToolBarAction.Applications});
                getToolBar().setActionsEnabled(
                                false,
                                new MesToolBarAction[]{MesToolBarAction.Refresh, MesToolBarAction.Save, MesToolBarAction.Delete, MesToolBarAction.Search,
                                                MesToolBarAction.New, MesToolBarAction.Load});
                if (btnCreateError != null && btnCreateErrorGroup != null && btnInsertIntoErrorGroup != null && btnReload != null) {
                    pp.removeBottomAll();
                }
                break;
            case FAILURE_CODES_PANEL:
                getToolBar().setActionsEnabled(edit, new MesToolBarAction[]{MesToolBarAction.New, MesToolBarAction.Export, MesToolBarAction.Print, MesToolBarAction.Help, MesToolBarAction.Applications});
                getToolBar().setActionsEnabled(false, new MesToolBarAction[]{MesToolBarAction.Refresh, MesToolBarAction.Save, MesToolBarAction.Delete, MesToolBarAction.Search});
                // the Hist components have to be enabled when the corresponding item is selected.
                mainTabPane.setEnabledAt(FAILURE_HIST_PANEL, false);
                mainTabPane.setEnabledAt(FAILURE_CODES_HIST_PANEL, false);
                break;
            case FAILURE_CODES_HIST_PANEL:
                // The history tab enable flags are not touched here, so the failure code history
                // tab stays enabled while it is shown.
                getToolBar().setActionsEnabled(edit, new MesToolBarAction[]{MesToolBarAction.New, MesToolBarAction.Export, MesToolBarAction.Print, MesToolBarAction.Help, MesToolBarAction.Applications});
                getToolBar().setActionsEnabled(false, new MesToolBarAction[]{MesToolBarAction.Refresh, MesToolBarAction.Save, MesToolBarAction.Delete, MesToolBarAction.Search});
                break;
        }
    }

    /**
     * Getter fuer den Tab mit der FehlerCodeHistTable
     * 
     * @return FehlerCodeHistPanel fehlerCodeHistPanel
     */
    public FehlerCodeHistPanel getFehlerCodeHistPanel() {
        return fehlerCodeHistPanel;
    }

    /**
     * Getter fuer den Tab mit der FehlerCodeTabelle
     * 
     * @return FehlerCodePanel fehlerCodePanel
     */
    public FehlerCodePanel getFehlerCodePanel() {
        return fehlerCodePanel;
    }
}
