/*
 * Shows and edits the order-specific component list of a demand (BedarfErp) or a work order
 * (PpsAuft) in a Swing panel with a main row table and three detail tables for alternatives,
 * original data and operations. A loader fetches the Sksl rows and the operation list from server
 * services, fills the header and rebuilds the main table model, whose row selection drives the
 * detail tables. Menu actions change the selected Sksl objects in memory and flag them; save sends
 * changed rows as SkslDelta records and reloads. setEditMode gates actions per view, edit or group
 * mode, and checkDataChanges guards unsaved edits before a mode change, reload or close.
 */
package com.peldato.mes.gui.basic.bom;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.apptoolkit.data.DefaultTableOutputModel;
import com.peldato.gui.apptoolkit.print.PrintRequest;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.admin.domain.mig.AdmTxtCodeStruct;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloProzDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaDOBranchKey;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PpsAuft;
import com.peldato.mes.core.domain.mig.dataobjects.bde.VAuft;
import com.peldato.mes.core.domain.mig.dataobjects.erp.BedarfErp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisSkslVer;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Sksl;
import com.peldato.mes.core.domain.mig.dataobjects.glo.SkslDelta;
import com.peldato.mes.core.domain.mig.dataobjects.glo.SkslVer;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.basic.table.view.EwTableScrollPanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Handles every button and menu item of the panel through one actionPerformed, and receives
 * property events from its tables and from the part and component selection dialogs it opens.
 * Callers set the context with setVAuft or setCharge first, then call setBedarfData or
 * setWorkOrderData, and register a SkslAuftPanelListener to learn when the user closes the panel.
 */
public class SkslAuftPanel extends JPanel implements ActionListener, PropertyChangeListener {
    private static final long serialVersionUID = 2550315795646377200L;

    private JMenuItem mniActivateAlternativeForSkslDelta = new JMenuItem();
    private JMenuItem mniAvoidAlternativeForSkslDelta = new JMenuItem();
    private JMenuItem mniToogleEditMode = new JMenuItem();
    private JMenuItem mniGroupData = new JMenuItem();
    private JMenuItem mniPrint = new JMenuItem();
    private JMenuItem mniRemoveDeltaFromPos = new JMenuItem();
    private JMenuItem mniReload = new JMenuItem();
    private JMenuItem mniAddNewComponent = new JMenuItem();
    private JMenuItem mniAddNewAlternativ = new JMenuItem();
    private JMenuItem mniReplaceComponent = new JMenuItem();
    private JMenuItem mniToggleMaterialRsv = new JMenuItem();
    private JMenuItem mniUpdateInfoTxt = new JMenuItem();
    private JMenuItem mniEditProz = new JMenuItem();
    private JMenuItem mniEditAttributes = new JMenuItem();
    private JCheckBoxMenuItem mcbShowOnlyMeGt0 = new JCheckBoxMenuItem();
    private BorderLayout borderLayout1 = new BorderLayout();
    protected JPanel pnHeader = new JPanel();
    protected JPanel pnMain = new JPanel();
    protected JPanel pnBottom = new JPanel();
    /**
     * Created lazily by getPopupMenuSkslOrg and never given items, so the original-data table
     * shows an empty popup.
     */
    JPopupMenu tablePopupMenuSkslOrg;
    JPopupMenu tablePopupMenuProz;
    protected JLabel lbTitel = new JLabel();
    protected BorderLayout borderLayout2 = new BorderLayout();
    protected JPanel pnHeaderDetails = new JPanel();
    protected JLabel lbArtikel = new JLabel();
    protected GridBagLayout gridBagLayout1 = new GridBagLayout();
    protected JTextField edArtikel = new JTextField();
    protected JLabel lbArtBez = new JLabel();
    protected MesI18nTextField edArtBez = new MesI18nTextField("description");
    protected JLabel lbBomType = new JLabel();
    protected JTextField edBomType = new JTextField();
    protected JLabel lbStkVers = new JLabel();
    protected JTextField edStkVers = new JTextField();
    protected JLabel lbFartVers = new JLabel();
    protected JTextField edFartVers = new JTextField();
    protected BorderLayout lyBoMain = new BorderLayout();
    /**
     * Model of the main table; replaced by a new instance on every load, group or reload, so
     * references to an older instance go stale.
     */
    private SkslAuftTableModel tbmSkslDelta;
    /**
     * Created on the first row selection and reused afterwards; only that first creation passes
     * the order context to it.
     */
    private SkslAltTableModel tbmSkslAlt;
    private SkslAuftTableModel tbmSkslOrg;
    private SkslProzTableModel tbmProz;
    private ResourcePool resPool = ResourcePool.getInstance();
    /**
     * Values for editMode; MODE_GROUP shows rows merged per part and hides the detail panels,
     * MODE_EDIT unlocks the change actions.
     */
    public static final int MODE_VIEW = 0;
    public static final int MODE_EDIT = 1;
    public static final int MODE_GROUP = 2;
    private int editMode = MODE_VIEW;
    protected GridBagLayout gridBagLayout2 = new GridBagLayout();
    protected JPanel pnButton = new JPanel();
    protected JButton btnSave = new JButton();
    protected JButton btnClose = new JButton();
    protected JPanel pnStatus = new JPanel();
    protected JLabel lbEditMode = new JLabel();
    /**
     * Exactly one of bedarfErp and ppsAuft is set by a successful loader, which clears the other;
     * save, reload and the title logic branch on which one is non-null, checking bedarfErp first.
     */
    private BedarfErp bedarfErp;
    private PpsAuft ppsAuft;
    /**
     * Full operation list of the current order, fetched by the loaders and filtered per row by
     * getProzFromList; new components append their generated operation here.
     */
    List<GloProzDO> prozList;

    /**
     * Divider positions saved on entering group mode; edit and view mode restore them only when
     * positive and then set them to -1 so they are applied once.
     */
    private int lastDeviderLocationMain;
    private int lastDeviderLocationOrg;
    private int lastDeviderLocationProz;
    /**
     * Last name, quantity and kind read from a component selection dialog; propertyChange passes
     * them on to addNewKomponent.
     */
    private String tmpKompName = "";
    private double tmpMenge = 1;
    private long tmpKompArtCode = 10200;
    /**
     * Product record of the loaded order; setupAdisForProduct derives allowAddKomponent and
     * allowReplaceKomponent from it.
     */
    private Adis adisProduct;
    /**
     * Object id of the loaded product; new component rows take it as their own object id and the
     * operation fetch uses it.
     */
    private long objectId = -1;
    /**
     * Version dates of the loaded order; skslStg anchors the validity window of added components
     * and fartStg selects the operations and is written into every work-order delta.
     */
    private java.util.Date skslStg;
    private java.util.Date fartStg;
    private long werkId;
    /**
     * When false, setEditMode never enters the edit configuration and the edit toggle stays
     * disabled.
     */
    private boolean allowEdit = true;
    private boolean avwFeature;
    private boolean allowAddKomponent;
    private boolean allowReplaceKomponent;
    /**
     * Optional context set before loading; it takes priority over chargeDO for charge numbers and
     * attribute keys, and both shape the title text.
     */
    private VAuft vAuft;
    private BdeChargeDO chargeDO;
    protected boolean doCoding = true;
    /**
     * Copy-on-write listener list: add and remove replace the whole Vector, so firePanelClosed can
     * loop over the instance it read without locking.
     */
    private transient Vector<SkslAuftPanelListener> skslAuftListeners;
    JSplitPane splitPnMain = new JSplitPane();
    JSplitPane splitPnOrg = new JSplitPane();
    JSplitPane splitPnProz = new JSplitPane();
    JPanel pnSkslDelta = new JPanel();
    EwTableScrollPanel pnScrollTableSkslDelta = new EwTableScrollPanel();
    EasyWorksDefaultTable tableSkslDelta;
    BorderLayout boLyPnStatus = new BorderLayout();
    JPanel pnSkslDeltaAlt = new JPanel();
    BorderLayout lyBoPnSkslDeltaAlt = new BorderLayout();
    JPanel pnPropTitel = new JPanel();
    BorderLayout lyBoPropTitel = new BorderLayout();
    JLabel lbPropTitel = new JLabel();
    JPanel pnSkslAltMain = new JPanel();
    BorderLayout lyBoPnPropMain = new BorderLayout();
    EwScrollPane scrollTableSkslAlt = new EwScrollPane();
    EasyWorksDefaultTable tableSkslAlt;
    TitledBorder titledBorder1;
    /**
     * Titles of the detail sub-panels; the original-data titles are rebuilt with the selected
     * component name on each selection.
     */
    private String TXT_TITEL_SKSL_ALTERNATIVEN;
    private String TXT_TITEL_SKSL_ORGINAL_DATEN;
    private String TXT_TITEL_SKSL_ORGINAL_ALTERNATIV_DATEN;
    private String TXT_TITEL_PROZESSINFO;
    JPanel pnSkslOrg = new JPanel();
    JLabel lbTitleSkslOrg = new JLabel();
    EwScrollPane scrollTableSkslOrg = new EwScrollPane();
    EasyWorksDefaultTable tableSkslOrg;
    GridBagLayout lyGbPnSkslOrg = new GridBagLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    JPanel pnProz = new JPanel();
    JLabel lbTitleProz = new JLabel();
    EwScrollPane scrollTableProz = new EwScrollPane();
    EasyWorksDefaultTable tableProz;
    GridBagLayout lyGbPnProz = new GridBagLayout();

    /**
     * Column model shared by the main table; enableAvwFeature and setEditMode switch its coding
     * and attribute columns.
     */
    SkslAuftTableColumnModel skslAuftTableColumnModel;

    /**
     * Gates loading of the operation list in both loaders; it is not reassigned anywhere in this
     * class.
     */
    private boolean withProz = true;

    /**
     * Builds the widgets, then caches the attribute permission; any failure is only logged, so the
     * panel can come up partly built.
     */
    public SkslAuftPanel() {
        try {
            jbInit();
            initPermission();

        } catch (Exception ex) {
            LogHandler.error("Init error: ", ex, new Object[0]);
        }
    }

    /**
     * Each call asks the ServiceLocator again; a LookupException propagates to the caller, and
     * every caller wraps the call in a catch of Throwable.
     */
    BasicService basicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    AdminService adminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }

    WorkorderService getWorkorderService() throws LookupException {
        return ServiceLocator.getService(WorkorderService.class);
    }

    /**
     * Builds the header, the nested split panes and the four tables, then sets initial divider
     * positions; it runs once from the constructor before any data is loaded.
     */
    final void jbInit() throws Exception {
        titledBorder1 = new TitledBorder("");
        titledBorder1.setTitle(resPool.getString(58545));

        this.setLayout(borderLayout1);
        lbTitel.setBorder(BorderFactory.createRaisedBevelBorder());
        lbTitel.setText(resPool.getString(58720));
        pnHeader.setLayout(borderLayout2);
        lbArtikel.setText(resPool.getString(58393));
        pnHeaderDetails.setLayout(gridBagLayout1);
        edArtikel.setText("");
        lbArtBez.setText(resPool.getString(58619));
        edArtBez.setText("");
        lbBomType.setText(resPool.getString(94893) + ":");
        edBomType.setText("");
        edBomType.setMinimumSize(new Dimension(40, 16));
        lbStkVers.setText(resPool.getString(58759));
        edStkVers.setText("");
        edStkVers.setMinimumSize(new Dimension(40, 16));
        lbFartVers.setText(ResourcePool.getInstance().getString(60365));
        edFartVers.setText("");
        edFartVers.setMinimumSize(new Dimension(40, 16));
        pnMain.setLayout(lyBoMain);
        pnBottom.setLayout(gridBagLayout2);
        btnSave.setText(resPool.getString(70502));
        btnSave.addActionListener(this);
        btnClose.setText(resPool.getString(58537));
        btnClose.addActionListener(this);
        lbEditMode.setHorizontalAlignment(SwingConstants.CENTER);
        lbEditMode.setHorizontalTextPosition(SwingConstants.CENTER);
        lbEditMode.setText("EditMode");
        mniToogleEditMode.setText(resPool.getString(58710));
        mniToogleEditMode.addActionListener(this);
        mniGroupData.setText(resPool.getString(58521));
        mniGroupData.addActionListener(this);
        mniPrint.setText(resPool.getString(58622));
        mniPrint.addActionListener(this);
        mniReload.setText(resPool.getString(58636));
        mniReload.addActionListener(this);
        mniRemoveDeltaFromPos.addActionListener(this);
        mniRemoveDeltaFromPos.setText(resPool.getString(58728));
        mniActivateAlternativeForSkslDelta.addActionListener(this);
        mniActivateAlternativeForSkslDelta.setText(resPool.getString(58769));
        mniAvoidAlternativeForSkslDelta.addActionListener(this);
        mniAvoidAlternativeForSkslDelta.setText(resPool.getString(84163));
        mniToggleMaterialRsv.setText(resPool.getString(82351));
        mniToggleMaterialRsv.addActionListener(this);
        mniAddNewComponent.addActionListener(this);
        mniAddNewComponent.setText(resPool.getString(58582));
        mniAddNewAlternativ.addActionListener(this);
        mniAddNewAlternativ.setText(resPool.getString(88325));
        mniUpdateInfoTxt.addActionListener(this);
        mniUpdateInfoTxt.setText(resPool.getString(61451));
        mniReplaceComponent.addActionListener(this);
        mniReplaceComponent.setText(resPool.getString(58656));
        mniEditProz.addActionListener(this);
        mniEditProz.setText(resPool.getString(58484));
        mniEditAttributes.addActionListener(this);
        mniEditAttributes.setText(resPool.getString(73948));
        mcbShowOnlyMeGt0.addActionListener(this);
        mcbShowOnlyMeGt0.setText(resPool.getString(74774));
        mcbShowOnlyMeGt0.setSelected(true);
        pnStatus.setToolTipText(resPool.getString(58607));
        pnStatus.setLayout(boLyPnStatus);
        pnStatus.setFont(new Font("Dialog", Font.BOLD, 12));
        pnStatus.setBorder(BorderFactory.createLoweredBevelBorder());
        pnStatus.setPreferredSize(new Dimension(125, 31));
        splitPnMain.setOrientation(JSplitPane.VERTICAL_SPLIT);
        splitPnMain.setMinimumSize(new Dimension(3, 63));
        splitPnMain.setPreferredSize(new Dimension(3, 615));
        splitPnMain.setDividerSize(10);
        splitPnMain.setOneTouchExpandable(true);
        splitPnProz.setOrientation(JSplitPane.VERTICAL_SPLIT);
        splitPnProz.setMinimumSize(new Dimension(3, 60));
        splitPnProz.setPreferredSize(new Dimension(3, 60));
        splitPnProz.setDividerSize(10);
        splitPnProz.setOneTouchExpandable(true);
        splitPnOrg.setOrientation(JSplitPane.VERTICAL_SPLIT);
        splitPnOrg.setMinimumSize(new Dimension(3, 60));
        splitPnOrg.setPreferredSize(new Dimension(3, 60));
        splitPnOrg.setDividerSize(10);
        splitPnOrg.setOneTouchExpandable(true);
        pnSkslDelta.setLayout(gridBagLayout3);
        pnSkslDelta.setPreferredSize(new Dimension(30, 400));
        pnScrollTableSkslDelta.setPreferredSize(new Dimension(30, 400));
        pnPropTitel.setLayout(lyBoPropTitel);
        lbPropTitel.setHorizontalAlignment(SwingConstants.CENTER);
        lbPropTitel.setHorizontalTextPosition(SwingConstants.CENTER);
        lbTitleSkslOrg.setHorizontalAlignment(SwingConstants.CENTER);
        lbTitleSkslOrg.setHorizontalTextPosition(SwingConstants.CENTER);
        lbTitleProz.setHorizontalAlignment(SwingConstants.CENTER);
        lbTitleProz.setHorizontalTextPosition(SwingConstants.CENTER);
        pnPropTitel.setBorder(BorderFactory.createRaisedBevelBorder());
        pnSkslAltMain.setLayout(lyBoPnPropMain);
        scrollTableSkslAlt.setPreferredSize(new Dimension(30, 60));
        pnSkslDeltaAlt.setLayout(lyBoPnSkslDeltaAlt);
        pnSkslDeltaAlt.setBorder(BorderFactory.createEtchedBorder());
        pnSkslDeltaAlt.setPreferredSize(new Dimension(30, 100));
        scrollTableSkslOrg.setPreferredSize(new Dimension(30, 40));
        scrollTableSkslOrg.setMinimumSize(new Dimension(30, 40));
        pnSkslOrg.setLayout(lyGbPnSkslOrg);
        pnSkslOrg.setPreferredSize(new Dimension(30, 80));
        pnSkslOrg.setMinimumSize(new Dimension(30, 80));
        scrollTableProz.setPreferredSize(new Dimension(30, 40));
        scrollTableProz.setMinimumSize(new Dimension(30, 40));
        pnProz.setLayout(lyGbPnProz);
        pnProz.setPreferredSize(new Dimension(30, 80));
        pnProz.setMinimumSize(new Dimension(30, 80));
        this.add(pnHeader, java.awt.BorderLayout.NORTH);
        pnHeader.add(lbTitel, java.awt.BorderLayout.NORTH);
        this.add(pnMain, java.awt.BorderLayout.CENTER);
        pnMain.add(splitPnMain, java.awt.BorderLayout.CENTER);
        this.add(pnBottom, java.awt.BorderLayout.SOUTH);
        pnBottom.add(pnButton, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0), 0, 0));
        pnHeader.add(pnHeaderDetails, java.awt.BorderLayout.CENTER);
        pnHeaderDetails.add(lbArtikel, new GridBagConstraints(0, 0, 1, 1, 0.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 0, 0), 0, 0));
        pnHeaderDetails.add(edArtikel, new GridBagConstraints(1, 0, 1, 1, 1.0,
                0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(0, 2, 0, 0), 0, 0));
        pnHeaderDetails.add(lbArtBez, new GridBagConstraints(2, 0, 1, 1, 0.0,
                0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(0, 5, 0, 0), 0, 0));
        pnHeaderDetails.add(edArtBez, new GridBagConstraints(3, 0, 1, 1, 10.0,
                10.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(0, 2, 0, 0), 0, 0));
        pnHeaderDetails.add(lbBomType, new GridBagConstraints(4, 0, 1, 1, 0.0,
                0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(0, 5, 0, 0), 0, 0));
        pnHeaderDetails.add(edBomType, new GridBagConstraints(5, 0, 1, 1, 0.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 2, 0, 5), 0, 0));
        pnHeaderDetails.add(lbStkVers, new GridBagConstraints(6, 0, 1, 1, 0.0,
                0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(0, 5, 0, 0), 0, 0));
        pnHeaderDetails.add(edStkVers, new GridBagConstraints(7, 0, 1, 1, 0.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 2, 0, 5), 0, 0));
        pnHeaderDetails.add(lbFartVers, new GridBagConstraints(8, 0, 1, 1, 0.0,
                0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(0, 5, 0, 0), 0, 0));
        pnHeaderDetails.add(edFartVers, new GridBagConstraints(9, 0, 1, 1, 0.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 2, 0, 5), 0, 0));
        pnButton.add(btnSave, null);
        pnButton.add(btnClose, null);
        pnBottom.add(pnStatus, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));
        pnStatus.add(lbEditMode, BorderLayout.WEST);
        this.setMinimumSize(new Dimension(300, 200));
        this.setSize(new Dimension(800, 600));
        edArtBez.setEditable(false);
        edArtikel.setEditable(false);
        edBomType.setEditable(false);
        edStkVers.setEditable(false);
        edFartVers.setEditable(false);

        // Runs before the table models and the column model exist, so the null checks at the end
        // of setEditMode skip the model updates here.
        setEditMode(editMode);
        // Nesting: the main table sits above the operations panel in splitPnProz, that pane sits
        // above the original-data panel in splitPnOrg, and splitPnMain puts all of this above the
        // alternatives panel.
        splitPnProz.add(pnScrollTableSkslDelta, JSplitPane.TOP);
        splitPnProz.add(pnProz, JSplitPane.BOTTOM);
        splitPnOrg.add(pnSkslOrg, JSplitPane.BOTTOM);
        splitPnOrg.add(splitPnProz, JSplitPane.TOP);
        pnSkslDelta.add(splitPnOrg, new GridBagConstraints(0, 0, 1, 1, 1.0,
                1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        splitPnMain.add(pnSkslDeltaAlt, JSplitPane.BOTTOM);
        splitPnMain.add(pnSkslDelta, JSplitPane.TOP);
        pnSkslDeltaAlt.add(pnPropTitel, BorderLayout.NORTH);
        pnPropTitel.add(lbPropTitel, java.awt.BorderLayout.CENTER);
        pnSkslDeltaAlt.add(pnSkslAltMain, java.awt.BorderLayout.CENTER);
        pnSkslAltMain.add(scrollTableSkslAlt, java.awt.BorderLayout.CENTER);

        skslAuftTableColumnModel = new SkslAuftTableColumnModel();
        // Starts with an empty model; the popup handler builds its menu through
        // getPopupMenuSkslDelta and routes menu clicks back to this panel's actionPerformed, so
        // all commands share one dispatcher.
        tableSkslDelta = new EasyWorksDefaultTable(skslAuftTableColumnModel, new SkslAuftTableModel(new ArrayList(), this),
                MesContext.instance().getPersId(), new EasyWorksDefaultPopupHandler() {
            @Override
            public JPopupMenu getPopupMenu() {
                return getPopupMenuSkslDelta();
            }

            @Override
            public void actionPerformed(ActionEvent e) {
                SkslAuftPanel.this.actionPerformed(e);
            }
        }, false);
        tableSkslDelta.addPropertyChangeListener(this);
        tableSkslDelta.getSelectionModel().setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);
        pnScrollTableSkslDelta.addTable(tableSkslDelta);
        pnScrollTableSkslDelta.disableRowLimit();
        // Ignores intermediate events of a selection drag so the detail tables are refilled only
        // once per settled selection.
        tableSkslDelta.getSelectionModel().addListSelectionListener((e) -> {
            if (e.getValueIsAdjusting())
                return;
            tableSkslDelta_valueChanged(e);

        });
        // The alternatives table routes its popup actions into the same dispatcher, so activate
        // and avoid act on the row selected here together with the main table's selection.
        tableSkslAlt = new EasyWorksDefaultTable(new SkslAltTableColumnModel(),
                new SkslAltTableModel(new ArrayList()), MesContext
                        .instance().getPersId(), new EasyWorksDefaultPopupHandler() {
            @Override
            public JPopupMenu getPopupMenu() {
                return getPopupMenuSkslAlt();
            }

            @Override
            public void actionPerformed(ActionEvent e) {
                SkslAuftPanel.this.actionPerformed(e);
            }
        }, false);
        tableSkslAlt.addPropertyChangeListener(this);
        tableSkslAlt.getSelectionModel().setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);
        tableSkslAlt.getSelectionModel().addListSelectionListener((lse) -> {
            if (lse.getValueIsAdjusting())
                return;
            tableSkslAlt_valueChanged(lse);
        });
        scrollTableSkslAlt.getViewport().add(tableSkslAlt);
        pnSkslOrg.add(lbTitleSkslOrg, new GridBagConstraints(0, 0, 1, 1, 0.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        pnSkslOrg.add(scrollTableSkslOrg, new GridBagConstraints(0, 1, 1, 1,
                1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        // Shows the saved original of the selected row or alternative; it has no selection
        // listener, so it is display only.
        tableSkslOrg = new EasyWorksDefaultTable(new SkslAuftTableColumnModel(),
                new SkslAuftTableModel(new ArrayList(), this), MesContext.instance().getPersId(), new EasyWorksDefaultPopupHandler() {
            @Override
            public JPopupMenu getPopupMenu() {
                // set here the right popupmenu for tableSkslOrg
                return getPopupMenuSkslOrg();
            }

            @Override
            public void actionPerformed(ActionEvent e) {
                SkslAuftPanel.this.actionPerformed(e);
            }
        }, false);
        tableSkslOrg.getTableHeader().setVisible(true);
        tableSkslOrg.setBorder(BorderFactory.createEtchedBorder());
        tableSkslOrg
                .getSelectionModel()
                .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        scrollTableSkslOrg.getViewport().add(tableSkslOrg);

        pnProz.add(lbTitleProz, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        pnProz.add(scrollTableProz, new GridBagConstraints(0, 1, 1, 1, 1.0,
                1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        // The operations table is built without a column model argument and gets its real model
        // lazily in setTableModelProz.
        tableProz = new EasyWorksDefaultTable(new SkslProzTableModel(), MesContext
                .instance().getPersId(), new EasyWorksDefaultPopupHandler() {
            @Override
            public JPopupMenu getPopupMenu() {
                return getPopupMenuProz();
            }

            @Override
            public void actionPerformed(ActionEvent e) {
                SkslAuftPanel.this.actionPerformed(e);
            }
        }, false);
        tableProz.getTableHeader().setVisible(true);
        tableProz.setBorder(BorderFactory.createEtchedBorder());
        tableProz
                .getSelectionModel()
                .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        scrollTableProz.getViewport().add(tableProz);

        TXT_TITEL_SKSL_ALTERNATIVEN = resPool.getString(58464);
        lbPropTitel.setText(TXT_TITEL_SKSL_ALTERNATIVEN);
        TXT_TITEL_SKSL_ORGINAL_DATEN = resPool.getString(58547);
        lbTitleSkslOrg.setText(TXT_TITEL_SKSL_ORGINAL_DATEN);

        TXT_TITEL_PROZESSINFO = ResourcePool.getInstance().getString(70887);
        lbTitleProz.setText(TXT_TITEL_PROZESSINFO);

        this.splitPnMain.setVisible(true);
        // Sets the divider positions from the split pane height or, before layout, from the panel
        // height. Before layout the pane height is 0 while setSize above gave the panel 600, so
        // main is 600*0.8=480 (kept between 80 and 520), org is 600*0.6=360 (between 160 and 440)
        // and proz is 600*0.4=240 (between 220 and 380).
        int h = this.splitPnMain.getSize().height;
        if (h <= 0) {
            h = this.getHeight();
            if (h > 0) {
                int he = (int) (h * 0.8);
                if (he < 80) {
                    he = 80;
                } else if (he > (h - 80)) {
                    he = h - 80;
                }

                this.splitPnMain.setDividerLocation(he);
            }
        } else {
            this.splitPnMain.setDividerLocation(this.splitPnMain.getSize().height
                    - this.splitPnMain.getInsets().left
                    - this.splitPnMain.getDividerSize() - 150);
        }
        // The laid-out branch measures from splitPnMain, not from splitPnOrg, and leaves 220
        // pixels below the divider.
        h = this.splitPnOrg.getSize().height;
        if (h <= 0) {
            h = this.getHeight();
            if (h > 0) {
                int he = (int) (h * 0.6);
                if (he < 160) {
                    he = 160;
                } else if (he > (h - 160)) {
                    he = h - 160;
                }

                this.splitPnOrg.setDividerLocation(he);
            }
        } else {
            this.splitPnOrg.setDividerLocation(this.splitPnMain.getSize().height
                    - this.splitPnMain.getInsets().left
                    - this.splitPnMain.getDividerSize() - 220);
        }
        h = this.splitPnProz.getSize().height;
        if (h <= 0) {
            h = this.getHeight();
            if (h > 0) {
                int he = (int) (h * 0.4);
                if (he < 220) {
                    he = 220;
                } else if (he > (h - 220)) {
                    he = h - 220;
                }

                this.splitPnProz.setDividerLocation(he);
            }
        } else {
            this.splitPnOrg.setDividerLocation(this.splitPnMain.getSize().height
                    - this.splitPnMain.getInsets().left
                    - this.splitPnMain.getDividerSize() - 280);
        }
    }

    // --------------------------------------------------
    private boolean hasAttribPermission = false;

    /**
     * Read once at construction; updateMenuToSelection uses the cached value, so a permission
     * change needs a new panel.
     */
    private void initPermission() {
        hasAttribPermission = MesContext.instance().hasPermission(
                UserPermission.BIT_ADM_BERECHTIGUNG_BOM_POSITION_WORKORDER_ATTRIBUTE);
    }

    /**
     * Applies the mode to widgets: edit needs allowEdit, group hides the detail panels and keeps
     * their divider positions, anything else is treated as view. If edit is requested while
     * allowEdit is false, the view branch configures the widgets although editMode keeps the
     * requested value and is passed on to the table model.
     */
    public void setEditMode(int editModus) {
        this.editMode = editModus;
        if ((this.editMode == MODE_EDIT) && (this.allowEdit)) {
            this.lbEditMode.setText("Edit");
            this.lbEditMode.setBackground(Color.orange);
            this.btnSave.setEnabled(true);
            this.mniGroupData.setEnabled(false);

            this.pnSkslDeltaAlt.setVisible(true);
            this.pnSkslOrg.setVisible(true);
            if (this.lastDeviderLocationMain > 0) {
                this.splitPnMain.setDividerLocation(this.lastDeviderLocationMain);
            }
            this.lastDeviderLocationMain = -1;
            if (this.lastDeviderLocationOrg > 0) {
                this.splitPnOrg.setDividerLocation(this.lastDeviderLocationOrg);
            }
            this.lastDeviderLocationOrg = -1;
            if (this.lastDeviderLocationProz > 0) {
                this.splitPnProz.setDividerLocation(this.lastDeviderLocationProz);
            }
            this.lastDeviderLocationProz = -1;

            this.mniAddNewComponent.setEnabled(this.allowAddKomponent);
            this.mniAddNewAlternativ.setEnabled(this.allowAddKomponent);
            this.mniReplaceComponent.setEnabled(this.allowReplaceKomponent);
            this.mniUpdateInfoTxt.setEnabled(true);

            this.mniToggleMaterialRsv.setEnabled(true);

            // Operation editing additionally needs a loaded work order, since editProz and save
            // take the order number from ppsAuft or the charge.
            this.mniEditProz.setEnabled(allowReplaceKomponent && ppsAuft != null);
            this.mniEditAttributes.setVisible(true);
        } else if (this.editMode == MODE_GROUP) {
            this.lbEditMode.setText("Group");
            this.lbEditMode.setBackground(Color.lightGray);
            // Negative divider locations make each split pane fall back to its components'
            // preferred sizes, which collapses the space of the hidden panels.
            this.lastDeviderLocationMain = this.splitPnMain.getDividerLocation();
            this.lastDeviderLocationOrg = this.splitPnOrg.getDividerLocation();
            this.lastDeviderLocationProz = this.splitPnProz.getDividerLocation();
            this.splitPnOrg.setDividerLocation(-1);
            this.splitPnMain.setDividerLocation(-1);
            this.splitPnProz.setDividerLocation(-1);

            this.btnSave.setEnabled(false);
            this.mniGroupData.setEnabled(false);
            // The edit toggle stays disabled in group mode; only a reload returns to view mode
            // with ungrouped rows.
            this.mniToogleEditMode.setEnabled(false);

            this.pnSkslDeltaAlt.setVisible(false);
            this.pnSkslOrg.setVisible(false);
            this.mniAddNewComponent.setEnabled(false);
            this.mniAddNewAlternativ.setEnabled(false);
            this.mniReplaceComponent.setEnabled(false);
            this.mniToggleMaterialRsv.setEnabled(false);
            this.mniUpdateInfoTxt.setEnabled(false);
            this.mniEditProz.setEnabled(false);
            this.mniEditAttributes.setVisible(false);       
        } else {
            this.lbEditMode.setText("View");
            this.lbEditMode.setBackground(Color.gray);
            this.btnSave.setEnabled(false);
            this.mniGroupData.setEnabled(true);
            // The edit branch does not touch this item, so whatever view mode set here remains in
            // effect while editing.
            this.mniToogleEditMode.setEnabled(allowEdit
                    && hasPermission(UserPermission.BIT_APS_OM_TOOGLE_EDIT_MODE_OF_ORDER_BASED_BOM));
            this.pnSkslDeltaAlt.setVisible(true);
            this.pnSkslOrg.setVisible(true);
            this.mniAddNewComponent.setEnabled(false);
            this.mniAddNewAlternativ.setEnabled(false);
            this.mniUpdateInfoTxt.setEnabled(false);
            this.mniToggleMaterialRsv.setEnabled(false);
            this.mniEditProz.setEnabled(false);
            this.mniEditAttributes.setVisible(false);            

            if (this.lastDeviderLocationMain > 0) {
                this.splitPnMain.setDividerLocation(this.lastDeviderLocationMain);
            }
            this.lastDeviderLocationMain = -1;
            if (this.lastDeviderLocationOrg > 0) {
                this.splitPnOrg.setDividerLocation(this.lastDeviderLocationOrg);
            }
            lastDeviderLocationOrg = -1;
            if (this.lastDeviderLocationProz > 0) {
                this.splitPnProz.setDividerLocation(this.lastDeviderLocationProz);
            }
            this.lastDeviderLocationProz = -1;
        }
        // The model learns the mode so its own cell editability follows it; attribute columns are
        // hidden only in group mode.
        if (this.tbmSkslDelta != null) {
            this.tbmSkslDelta.setEditMode(this.editMode);
        }
        if (skslAuftTableColumnModel != null) {
            skslAuftTableColumnModel.enableAttributes(this.editMode != MODE_GROUP);
        }
    }

    /**
     * Leaving edit mode runs checkDataChanges first; a result of -1 (cancel, closed dialog or
     * error) keeps the panel in edit mode.
     */
    public void toggleEditMode() {
        if (this.editMode == MODE_EDIT) {
            if (checkDataChanges() < 0) {
                return;
            }
            setEditMode(MODE_VIEW);
        } else {
            setEditMode(MODE_EDIT);
        }
    }

    /**
     * Grouping is refused in edit mode so unsaved changes are not merged away; the grouped rows
     * replace the main model until the next reload.
     */
    public void groupData() {
        if (editMode == MODE_EDIT) {
            return;
        }
        setEditMode(MODE_GROUP);
        List<Sksl> group = Sksl.groupSkslByPart(tbmSkslDelta.getSkslDataList());
        setTableModelSkslDelta(group);
    }

    /**
     * Replaces the main model rather than refilling it; the new model takes the current mode, the
     * show-only filter and the order context, so setVAuft, setCharge and the loaders must have set
     * those first. A null list becomes an empty one, and the first row is selected only when rows
     * exist.
     */
    public void setTableModelSkslDelta(List<Sksl> skslAuftList) {
        if (this.tbmSkslDelta != null) {
            this.tbmSkslDelta.removeData();
        }
        this.tbmSkslDelta = null;
        if (skslAuftList == null) {
            skslAuftList = new ArrayList<>();
        }
        this.tbmSkslDelta = new SkslAuftTableModel(skslAuftList, editMode, (this.mcbShowOnlyMeGt0.isSelected()), this);
        this.tbmSkslDelta.setIsMergedView(true);
        this.tbmSkslDelta.setVAuft(vAuft);
        this.tbmSkslDelta.setPpsAuft(ppsAuft);
        this.tbmSkslDelta.setBdeCharge(chargeDO);
        this.tableSkslDelta.setModel(this.tbmSkslDelta);
        if (skslAuftList.size() > 0) {
            tableSkslDelta.setRowSelectionAllowed(true);
            tableSkslDelta.setRowSelected(0);

        }
    }

    /**
     * Pushes the filter to both models; the alternatives model exists only once a row has been
     * selected.
     */
    public void setTableModelSkslDeltaShowOnlyMeGt0(boolean showOnlyMeGt0) {
        this.tbmSkslDelta.setShowOnlyMeGt0(showOnlyMeGt0);
        this.tbmSkslAlt.setShowOnlyMeGt0(showOnlyMeGt0);
    }

    /**
     * A null list clears the alternatives; the order context is passed only when the model is
     * first created.
     */
    public void setTableModelSkslAlt(List<Sksl> skslAltList) {
        if (this.tbmSkslAlt != null) {
            this.tbmSkslAlt.removeData();
            this.tbmSkslAlt.setData(skslAltList);
        } else {
            this.tbmSkslAlt = new SkslAltTableModel(skslAltList);
            this.tbmSkslAlt.setVAuft(vAuft);
            this.tbmSkslAlt.setPpsAuft(ppsAuft);
            this.tbmSkslAlt.setBdeCharge(chargeDO);
            this.tableSkslAlt.setModel(this.tbmSkslAlt);
        }
    }

    /**
     * Wraps the single original in a one-element list; a row without original yields a list
     * holding one null element.
     */
    public void setTableModelSkslOrg(Sksl skslOrg) {
        if (this.tbmSkslOrg != null) {
            this.tbmSkslOrg.removeData();
        }
        this.tbmSkslOrg = null;
        List<Sksl> al = new ArrayList<>(1);
        al.add(skslOrg);
        this.tbmSkslOrg = new SkslAuftTableModel(al, this);
        this.tbmSkslOrg.setIsMergedView(false);
        this.tbmSkslOrg.setVAuft(vAuft);
        this.tbmSkslOrg.setPpsAuft(ppsAuft);
        this.tbmSkslOrg.setBdeCharge(chargeDO);
        this.tableSkslOrg.setModel(this.tbmSkslOrg);
    }

    /**
     * The model is created once, listens for mouse clicks on the table and reports back to this
     * panel; its original operation list is set here only at creation and later only by
     * reloadData.
     */
    public void setTableModelProz(List<GloProzDO> actProzList) {
        if (tbmProz == null) {
            tbmProz = new SkslProzTableModel();
            this.tableProz.setModel(tbmProz);
            this.tableProz.addMouseListener(tbmProz);
            tbmProz.addActionListener(this);

            tbmProz.setProzOrg(prozList);
        }

        tbmProz.setDataList(actProzList);
    }

    /**
     * Fetches the rows for the demand and delegates; any failure of the fetch or of the delegate
     * is reported as a server error.
     */
    public void setBedarfData(long bedarfId) {
        List<Sksl> SKSL_AUFT_LIST = null;

        try {
            SKSL_AUFT_LIST = basicService().getIndividualSkslForBedarf(
                    MesContext.instance().getSessionContext(), bedarfId);
            setBedarfData(SKSL_AUFT_LIST, bedarfId);
        } catch (Throwable ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }

    /**
     * Loads a demand context. If the demand is missing it shows an error and returns with all
     * previous state kept; otherwise it clears ppsAuft so save and reload take the demand path.
     */
    public void setBedarfData(List<Sksl> skslAuftList, long bedarfId) {

        this.bedarfErp = getBedarfErp(bedarfId);
        if (this.bedarfErp == null) {

            JOptionPane.showMessageDialog(this,
                    "Cancelation Bedarf not found for BedarfId:" + bedarfId,
                    "Bedarf not found", JOptionPane.ERROR_MESSAGE);
            return;
        }
        werkId = bedarfErp.getWerkId();
        ppsAuft = null;
        getBomType(bedarfErp.getObjectId(), (int) bedarfErp.getArtStkVers(), werkId);

        lbTitel.setText(resPool.getString(58705) + "   "
                + this.bedarfErp.getBedarfExt() + "   "
                + this.bedarfErp.getBedarfTyp() + "-"
                + this.bedarfErp.getBedarfNr());
        I18nTranslationCache.translate(this.bedarfErp);
        this.edArtBez.setText(this.bedarfErp, bedarfErp::getArtBez);
        this.edArtikel.setText(this.bedarfErp.getArtikel());
        this.edBomType.setText("");
        this.edStkVers.setText(String.valueOf(this.bedarfErp.getArtStkVers()));
        this.edFartVers.setText(String.valueOf(this.bedarfErp.getArtFart()));

        this.objectId = this.bedarfErp.getObjectId();
        this.skslStg = this.bedarfErp.getSkslArtStg();
        this.fartStg = this.bedarfErp.getFartArtStg();
        this.werkId = this.bedarfErp.getWerkId();
        // The operation list is fetched without an order number; on failure prozList keeps its
        // previous contents.
        if (withProz) {
            // build list of operations
            try {
                BdeWdupRefDO.APTYP bomType1 = getBomType(bedarfErp.getObjectId(), (int) bedarfErp.getArtStkVers(), werkId);
                this.prozList = this.getWorkorderService().getProzDOforWaNr(
                        MesContext.instance().getSessionContext(),
                        this.objectId,
                        this.fartStg,
                        this.werkId, bomType1, null);
            } catch (Throwable ex) {
                MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
            }
        }

        // Must run before the model is built so the add and replace permissions match the new
        // product when edit mode is entered.
        try {
            setupAdisForProduct(this.bedarfErp.getObjectId());
        } catch (Throwable ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
        }
        // Built last because selecting the first row looks up its operations in prozList, which
        // has to be loaded by then.
        setTableModelSkslDelta(skslAuftList);
    }

    public void setWorkOrderData(long waNr) {
        List<Sksl> SKSL_AUFT_LIST = null;

        try {
            SKSL_AUFT_LIST = basicService().getIndividualSkslForWaNr(
                    MesContext.instance().getSessionContext(), waNr);
            setWorkOrderData(SKSL_AUFT_LIST, waNr);
        } catch (Throwable ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }

    /**
     * Loads a work-order context and clears bedarfErp so save and reload take the work-order path;
     * a missing order shows an error and keeps the previous state.
     */
    public void setWorkOrderData(List<Sksl> skslAuftList, long waNr) {

        this.ppsAuft = getPpsAuft(waNr);
        if (this.ppsAuft == null) {
            JOptionPane.showMessageDialog(this,
                    "Cancelation Workorder not found for WaNr:" + waNr,
                    "Workorder not found", JOptionPane.ERROR_MESSAGE);
            return;
        }
        werkId = ppsAuft.getWerkId();
        this.bedarfErp = null;
        StringBuilder lbTitleString = new StringBuilder();
        BdeWdupRefDO.APTYP bomType = getBomType(this.ppsAuft.getObjectId(), (int) this.ppsAuft.getArtStkVers(), werkId);
        // Title priority: charge, then the work order when no VAuft is set, then VAuft. With
        // charge text C1 and order text W1 the order text is appended after two spaces; when both
        // match it is shown once.
        if (this.chargeDO != null) {
            lbTitleString.append(resPool.getString(58542)).append("   ").append(this.chargeDO.getChargeExt()).append("   ").append(this.chargeDO.getChargeBez(true));
            if (this.ppsAuft!=null && (!this.ppsAuft.getWaExt().equals(this.chargeDO.getChargeExt()))) {
                lbTitleString.append("  ").append(this.ppsAuft.getWaExt());
            }
        } else if (this.ppsAuft != null && vAuft == null) {
            if (this.ppsAuft.getWaExt() != null
                    && this.ppsAuft.getWaExt().length() > 0) {
                lbTitleString.append(resPool.getString(58542)).append("   ").append(this.ppsAuft.getWaExt());
            } else {
                lbTitleString.append(resPool.getString(58542));
            }
        } else if (vAuft != null) {
            lbTitleString.append(resPool.getString(58542)).append("   ").append(vAuft.getChargeExt()).append("   ").append(vAuft.getChargeBez());
        } else {
            lbTitleString.append(resPool.getString(58542));
        }
        lbTitel.setText(lbTitleString.toString());
        I18nTranslationCache.translate(this.ppsAuft);
        this.edArtBez.setText(this.ppsAuft, ppsAuft::getArtBez);

        this.edArtikel.setText(this.ppsAuft.getArtikel());
        if (bomType != null) {
            this.edBomType.setText(bomType.toString());
        }
        this.edStkVers.setText(String.valueOf(this.ppsAuft.getArtStkVers()));
        this.edFartVers.setText(String.valueOf(this.ppsAuft.getArtFart()));

        this.objectId = ppsAuft.getObjectId();
        this.skslStg = this.ppsAuft.getSkslArtStg();
        this.fartStg = this.ppsAuft.getFartArtStg();

        this.werkId = ppsAuft.getWerkId();

        // Unlike the demand loader, this passes the order number, and failures here are consumed
        // by the GUI handler instead of being reported as server errors.
        if (this.withProz) {
            // build list of operations
            try {
                this.prozList = this.getWorkorderService().getProzDOforWaNr(
                        MesContext.instance().getSessionContext(),
                        this.objectId,
                        this.fartStg,
                        this.werkId,
                        bomType,
                        this.ppsAuft.getWaNr());
            } catch (Throwable ex) {
                EwExceptionHandlerGUI.instance().consumeAll(ex);
            }
        }

        try {
            setupAdisForProduct(this.ppsAuft.getObjectId());
        } catch (Throwable ex) {
            EwExceptionHandlerGUI.instance().consumeAll(ex);
        }

        setTableModelSkslDelta(skslAuftList);
    }

    /**
     * Takes the type of the first SkslVer returned for product, version and plant; with no
     * versions or any error the result is APTYP.UNDEF.
     */
    private BdeWdupRefDO.APTYP getBomType(long objectId, int stkVers, long werkId) {
        BdeWdupRefDO.APTYP bomType = BdeWdupRefDO.APTYP.UNDEF;
        try {
            List<SkslVer> skslVer = basicService().getSKSLVerforObjectIdAndStkVers(
                    MesContext.instance().getSessionContext(),
                    objectId,
                    stkVers,
                    werkId);
            if (skslVer != null && !skslVer.isEmpty()) {
                bomType = skslVer.get(0).getBomType();
            }
        } catch (Throwable ex) {
            EwExceptionHandlerGUI.instance().consumeAll(ex);
        }
        return bomType;
    }

    /**
     * Clears the header but keeps bedarfErp and ppsAuft, so save and reload still refer to the
     * previously loaded order.
     */
    public void setSkslAuftData(List<Sksl> skslAuftList) {
        this.edArtBez.setText("");
        this.edArtikel.setText("");
        this.edBomType.setText("");
        this.edStkVers.setText("");
        this.edFartVers.setText("");
        setTableModelSkslDelta(skslAuftList);
    }

    /**
     * Refetches the rows of whichever order is loaded and returns to view mode, which also ends
     * group mode. With withCheck true, checkDataChanges reloads with withCheck false on every path
     * except cancel, and this call then reloads a second time.
     */
    public void reloadData(boolean withCheck) {
        try {
            if (withCheck && checkDataChanges() < 0) {
                return;
            }
            pnProz.setPreferredSize(new Dimension(30, 60));

            if (this.bedarfErp != null) {
                this.werkId = bedarfErp.getWerkId();
                List<Sksl> SKSL_AUFT_LIST = basicService().getIndividualSkslForBedarf(
                        MesContext.instance().getSessionContext(),
                        this.bedarfErp.getBedarfId());
                setTableModelSkslDelta(SKSL_AUFT_LIST);
                tbmSkslDelta.setChanged(false);
                setEditMode(MODE_VIEW);
            } else if (this.ppsAuft != null) {
                this.werkId = ppsAuft.getWerkId();
                List<Sksl> SKSL_AUFT_LIST = basicService().getIndividualSkslForWaNr(
                        MesContext.instance().getSessionContext(),
                        this.ppsAuft.getWaNr());
                setTableModelSkslDelta(SKSL_AUFT_LIST);
                tbmSkslDelta.setChanged(false);
                setEditMode(MODE_VIEW);
            }
            // Only a work order refreshes its operation list, and it passes the new list to an
            // existing operations model as its original set.
            if (this.ppsAuft != null) {
                BdeWdupRefDO.APTYP bomType = getBomType(this.ppsAuft.getObjectId(), (int) this.ppsAuft.getArtStkVers(), werkId);
                this.prozList = this.getWorkorderService().getProzDOforWaNr(
                        MesContext.instance().getSessionContext(),
                        this.objectId,
                        this.fartStg,
                        this.werkId, bomType,
                        this.ppsAuft.getWaNr());

                if (tbmProz != null) {
                    tbmProz.setProzOrg(this.prozList);
                }
            }
        } catch (Throwable ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }

    /**
     * Persists edited info texts: a positive text code with a text list updates the stored texts
     * in place; code 0 with a non-empty list saves them as new texts and stores the returned code
     * on the delta, not on the row. Negative codes are left alone. Failures are logged and
     * reported, and the caller's save continues.
     */
    private void updateInfoTxt(Sksl sksl, SkslDelta sd) {
        try {
            if (sksl.getTextInfoList() != null && sksl.getTxtCode() > 0) {
                adminService().updateGloTxtCode(
                        MesContext.instance().getSessionContext(),
                        sksl.getTxtCode(),
                        sksl.getTextInfoList(),
                        MesContext.instance().getPersId());
            }

            if ((sksl.getTextInfoList() != null)
                    && (sksl.getTextInfoList().size() > 0)
                    && (sksl.getTxtCode() == 0)) {
                long aTxtCode = adminService().saveGloTxtCode(
                        MesContext.instance().getSessionContext(),
                        sksl.getTextInfoList(),
                        MesContext.instance().getPersId());
                sd.setTxtCode(aTxtCode);
            }
        } catch (Throwable th) {
            LogHandler.error("Error while saving/updating info text (GloTxtDO)!", new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Returns the first match or null; service exceptions are shown as an error dialog, others
     * reported, and the caller then also shows its not-found message.
     */
    private BedarfErp getBedarfErp(long bedarfId) {

        try {
            List<BedarfErp> bedarfList = this.basicService().fetchBedarfErpForBedarfId(
                    MesContext.instance().getSessionContext(), bedarfId);

            if (bedarfList != null && bedarfList.size() > 0) {
                return bedarfList.get(0);
            }
        } catch (ItacMesException bse) {
            StandardDialog.showErrorMessage(bse);
        } catch (Throwable ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }

        return null;
    }

    /**
     * Derives the add and replace permissions from the product's change mode: no product disables
     * both, 0 allows both, 1 allows replace only, 2 allows neither. Other values and any error
     * leave the previous flags. It always returns null; callers use only these side effects.
     */
    private Adis setupAdisForProduct(long objectId) {

        try {
            Adis adis = basicService().getAdisForObjectId(
                    MesContext.instance().getSessionContext(),
                    objectId);

            if (adis != null) {
                adisProduct = adis;
            } else {
                adisProduct = null;
            }
            if (adisProduct == null) {
                this.allowAddKomponent = false;
                this.allowReplaceKomponent = false;
            } else if (adisProduct.getOrderbomChangeMode() == 0) {
                this.allowReplaceKomponent = true;
                this.allowAddKomponent = true;
            } else if (adisProduct.getOrderbomChangeMode() == 1) {
                this.allowReplaceKomponent = true;
                this.allowAddKomponent = false;
            } else if (adisProduct.getOrderbomChangeMode() == 2) {
                this.allowReplaceKomponent = false;
                this.allowAddKomponent = false;
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
        return null;
    }

    /**
     * Returns the first work order found for the number, or null when none is found or the lookup
     * fails.
     */
    private PpsAuft getPpsAuft(long waNr) {

        try {
            List<PpsAuft> ppsAuftList = this.basicService().fetchPpsAuftForWaNr(MesContext
                    .instance().getSessionContext(), waNr);

            if (ppsAuftList != null && ppsAuftList.size() > 0) {
                return ppsAuftList.get(0);
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return null;
    }

    /**
     * Has to be set before loading: loaders build the title from it and the table models receive
     * it on creation.
     */
    public void setVAuft(VAuft vAuft) {
        this.vAuft = vAuft;
    }

    public void setCharge(BdeChargeDO chargeDO) {
        this.chargeDO = chargeDO;
    }

    /**
     * Returns 1 after saving, 0 after discarding or when nothing changed, and -1 on cancel, closed
     * dialog or error; callers go ahead on any value of at least 0. Both discard paths and the
     * unchanged path reset info texts and reload, and an unknown dialog answer counts as discard.
     */
    private int checkDataChanges() {
        try {
            if ((tbmSkslDelta != null && tbmSkslDelta.isChanged())
                    || (tbmProz != null && tbmProz.isChanged())) {
                int iRet = JOptionPane.showConfirmDialog(this,
                        resPool.getString(58447),
                        resPool.getString(58648),
                        JOptionPane.YES_NO_CANCEL_OPTION,
                        JOptionPane.QUESTION_MESSAGE);

                if (iRet == JOptionPane.YES_OPTION) {
                    save();
                    return 1;
                } else if (iRet == JOptionPane.NO_OPTION) {
                    LogHandler.info("Changed Data will be destroyed", new Object[0]);
                    resetInfoText();
                    reloadData(false);
                    return 0;
                } else if (iRet == JOptionPane.CANCEL_OPTION || iRet == JOptionPane.CLOSED_OPTION) {
                    LogHandler.info("Changed Data found, cancel action", new Object[0]);
                    return -1;
                } else {
                    LogHandler.info("Changed Data found, Unknown Confirmation", new Object[0]);
                    resetInfoText();
                    reloadData(false);
                    return 0;
                }
            } else {
                resetInfoText();
                reloadData(false);
                return 0;
            }
        } catch (Throwable ex) {
            EwExceptionHandlerGUI.instance().consumeAll(ex);
            return -1;
        }
    }

    /**
     * Discards the edited info texts of all rows of the table model.
     */
    private void resetInfoText() {
        LogHandler.debug("SkslAuftPanel.resetInfoText()", new Object[0]);

        // action might happen while table model is empty.
        List<Sksl> skslDataList = tbmSkslDelta.getSkslDataList();
        // Texts are set to null rather than emptied so actionUpdateInfoTxt fetches them from the
        // server again on next use.
        if (skslDataList == null || skslDataList.isEmpty()) {
            return;
        }

        for (Sksl next : skslDataList) {
            next.setTextInfoList(null);
        }

        tbmSkslDelta.fireTableDataChanged();
    }

    /**
     * Saves one row at once, outside save. The demand path sends one delta together with the
     * demand; the work-order path also writes info texts and then recomputes the changed flag from
     * the other rows. The stkMode sent is 3 when the order's stkMode is 2 and 1 for any other
     * value, e.g. 0 gives 1 and 2 gives 3.
     */
    private void saveSingleItem(Sksl skslToSave) {
        try {
            if (skslToSave.getUpdateFlag().isUnChanged()) {
                return;
            }

            if (this.bedarfErp != null) {
                List<SkslDelta> saveDeltaList = new ArrayList<>();
                List<BedarfErp> bedarfErpList = new ArrayList<>();
                bedarfErpList.add(this.bedarfErp);

                SkslDelta sd = convertToSkslDelta(skslToSave);
                sd.setUserId(MesContext.instance().getPersId());
                sd.setBedarfId(this.bedarfErp.getBedarfId());
                saveDeltaList.add(sd);
                int stkMode = 1;
                if (this.bedarfErp.getStkMode() == 2) {
                    stkMode = 3;
                }
                this.bedarfErp.setStkMode(stkMode);
                basicService().saveSkslDeltaDataForBedarf(
                        MesContext.instance().getSessionContext(),
                        saveDeltaList,
                        bedarfErpList);
                LogHandler.info("Bedarf Data saved", new Object[0]);
            } else if (ppsAuft != null) {
                List<SkslDelta> saveDeltaList = new ArrayList<>();

                SkslDelta sd = convertToSkslDelta(skslToSave);
                sd.setWaNr(this.ppsAuft.getWaNr());
                sd.setUserId(MesContext.instance().getPersId());
                saveDeltaList.add(sd);

                // skslCode bei Änderungen = 0
                // wenn geändert = neue skslTxtInfoCode eintragen oder alte ersetzen
                updateInfoTxt(skslToSave, sd);

                int stkMode = 1;
                if (this.ppsAuft.getStkMode() == 2) {
                    stkMode = 3;
                }

                basicService().saveSkslDeltaDataForWaNr(
                        MesContext.instance().getSessionContext(),
                        saveDeltaList,
                        this.ppsAuft.getWaNr(),
                        stkMode);
                LogHandler.info("WO Data saved", new Object[0]);
                // The demand path above leaves the changed flag as it was; only this path clears
                // it when nothing else is pending.
                tbmSkslDelta.setChanged(hasOtherPendingChanges(skslToSave));
            }
        } catch (Throwable ex) {
            EwExceptionHandlerGUI.instance().consumeAll(ex);
        }
    }

    /**
     * Reports whether any row other than the one just saved, or any alternative including those of
     * the saved row, still has a pending update flag; rows whose flag is null count as unchanged.
     */
    private boolean hasOtherPendingChanges(Sksl saved) {
        for (Sksl s : tbmSkslDelta.getSkslDataList()) {
            if (s != saved && s.getUpdateFlag() != null && !s.getUpdateFlag().isUnChanged()) {
                return true;
            }
            if (s.getAlternatives() != null) {
                for (Sksl alt : s.getAlternatives()) {
                    if (alt.getUpdateFlag() != null && !alt.getUpdateFlag().isUnChanged()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Persists edits in order: optional production-version confirmation, operation changes, then
     * row deltas for the demand or the work order, and finally a checked reload when anything was
     * written. Declining the confirmation aborts before anything is saved, and all errors are
     * consumed by the GUI handler.
     */
    protected void save() {
        try {
            boolean changed = false;
            boolean toChangeProductionVersion = false;
            boolean tbmProzChanged = tbmProz != null && tbmProz.isChanged();
            boolean tbmSkslDeltaChanged = tbmSkslDelta != null && tbmSkslDelta.isChanged();
            // replace production version id/no
            if (ppsAuft != null
                    && ppsAuft.getProductionVersionId() != null
                    && (tbmProzChanged || tbmSkslDeltaChanged)) {
                // Asked only for a work order that has a production version and pending changes;
                // agreeing later clears the version, but only in the work-order delta branch.
                GuiAction actProdVersion = GuiOptionPane.showConfirmDialog(this, 104233);
                if (!actProdVersion.hasActionId(new GuiActionId[]{GuiButton.YES_ACTION_ID})) {
                    return;
                }
                toChangeProductionVersion = true;
            }

            // if OperationList has Changes
            if (tbmProzChanged && ppsAuft != null) {
                List<GloProzDO> newProzDeltas = new ArrayList<>();
                for (GloProzDO prozDO : tbmProz.getProzOrg()) {
                    // Keeps operations whose state is declared after INSERT in GloProzDO.STATE, so
                    // the test depends on the enum's declaration order.
                    if (prozDO.getState().ordinal() > GloProzDO.STATE.INSERT.ordinal()) {
                        newProzDeltas.add(prozDO);
                    }
                }
                if (!newProzDeltas.isEmpty()) {
                    this.getWorkorderService()
                            .createUpdateProzDelta(MesContext.instance().getSessionContext(), newProzDeltas);
                }
                tbmProz.setChanged(false);
                changed = true;
            }
            // The demand branch sends every row whose delta flag is not unchanged, without walking
            // alternatives, and writes the adjusted stkMode back onto the demand.
            if (tbmSkslDeltaChanged) {

                if (this.bedarfErp != null) {
                    Iterator<Sksl> iter = this.tbmSkslDelta.getSkslDataList().iterator();
                    List<SkslDelta> saveDeltaList = new ArrayList<>();
                    List<BedarfErp> bedarfErpList = new ArrayList<>();
                    bedarfErpList.add(this.bedarfErp);
                    while (iter.hasNext()) {
                        Sksl sksl = iter.next();

                        SkslDelta sd = convertToSkslDelta(sksl);
                        if (!sd.getUpdateFlag().isUnChanged()) {
                            sd.setBedarfId(this.bedarfErp.getBedarfId());
                            sd.setUserId(MesContext.instance().getPersId());
                            saveDeltaList.add(sd);
                        }
                    }
                    int stkMode = 1;
                    if (this.bedarfErp.getStkMode() == 2) {
                        stkMode = 3;
                    }
                    this.bedarfErp.setStkMode(stkMode);
                    basicService().saveSkslDeltaDataForBedarf(
                            MesContext.instance().getSessionContext(),
                            saveDeltaList,
                            bedarfErpList);
                    LogHandler.info("Bedarf Data saved", new Object[0]);
                    this.tbmSkslDelta.setChanged(false);
                } else if (this.ppsAuft != null) {
                    Iterator<Sksl> iter = this.tbmSkslDelta.getSkslDataList().iterator();
                    List<SkslDelta> saveDeltaList = new ArrayList<>();
                    while (iter.hasNext()) {
                        Sksl sksl = iter.next();
                        SkslDelta sd = convertToSkslDelta(sksl);
                        sd.setFartStg(this.fartStg);
                        if (!sd.getUpdateFlag().isUnChanged()) {
                            // Deleting a row that carries a kompLpId moves the work order's LP
                            // reference to that component and updates the order's bare board;
                            // removeDeltaFromPos sets kompLpId when the restored component is the
                            // order's LP.
                            if (sd.getUpdateFlag().isDelete() && sksl.getKompLpId() > 0) {
                                sksl.setKompLpId(0);
                                this.ppsAuft.setLpId(sksl.getKomponenteId());
                                this.getWorkorderService()
                                        .updateWorkOrderBareBoard(
                                                MesContext.instance().getSessionContext(),
                                                this.ppsAuft.getWaNr(),
                                                sksl.getKomponenteId(),
                                                MesContext.instance().getPersId());

                            }
                            // If the original component was the order's LP and the row now holds a
                            // different component, the LP reference follows the replacement.
                            if (sksl.getDeltaOrginal() != null && (sksl.getDeltaOrginal().getKomponenteId() == ppsAuft.getLpId() && sksl.getKomponenteId() != sksl.getDeltaOrginal().getKomponenteId())) {
                                this.ppsAuft.setLpId(sksl.getKomponenteId());
                                this.getWorkorderService()
                                        .updateWorkOrderBareBoard(
                                                MesContext.instance().getSessionContext(),
                                                this.ppsAuft.getWaNr(),
                                                sksl.getKomponenteId(),
                                                MesContext.instance().getPersId());
                            }
                            sd.setWaNr(this.ppsAuft.getWaNr());
                            sd.setUserId(MesContext.instance().getPersId());
                            saveDeltaList.add(sd);
                            updateInfoTxt(sksl, sd);
                        } else {
                            // Alternatives are sent only for rows that are themselves unchanged,
                            // so alternative edits under a changed row are not collected in this
                            // pass.
                            if (sksl.getAlternatives() != null) {
                                for (Sksl skslAlt : sksl.getAlternatives()) {
                                    sd = convertToSkslDelta(skslAlt);
                                    if (!sd.getUpdateFlag().isUnChanged()) {
                                        sd.setWaNr(this.ppsAuft.getWaNr());
                                        saveDeltaList.add(sd);
                                        sd.setUserId(MesContext.instance().getPersId());

                                        // skslCode bei Änderungen = 0
                                        // wenn geändert = neue skslTxtInfoCode eintragen oder alte ersetzen
                                        updateInfoTxt(skslAlt, sd);
                                    }
                                }
                            }
                        }
                    }
                    // Same mapping as in saveSingleItem: order stkMode 2 sends 3, anything else
                    // sends 1, and it is not written back to the order.
                    int stkMode = 1;
                    if (this.ppsAuft.getStkMode() == 2) {
                        stkMode = 3;
                    }
                    basicService().saveSkslDeltaDataForWaNr(
                            MesContext.instance().getSessionContext(),
                            saveDeltaList,
                            this.ppsAuft.getWaNr(),
                            stkMode);
                    if (toChangeProductionVersion) {
                        getWorkorderService().setPpsAuftProductionVersionWithHist(
                                MesContext.instance().getSessionContext(),
                                this.ppsAuft.getWaNr(),
                                null,
                                null, // productionVersionNr
                                MesContext.instance().getPersId());
                        LogHandler.info("WO Data: set null values for production version id and no", new Object[0]);
                    }
                    LogHandler.info("WO Data saved", new Object[0]);
                    tbmSkslDelta.setChanged(false);
                }
                changed = true;
            }
            // The checked reload finds the models marked unchanged, so it reloads without asking;
            // when nothing was saved the user only gets an information message.
            if (changed) {
                reloadData(true);
            } else {
                JOptionPane.showMessageDialog(this, resPool.getString(58577), resPool.getString(58524),
                        JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Throwable ex) {
            EwExceptionHandlerGUI.instance().consumeAll(ex);
        }
    }

    /**
     * Adds the charge number, taking VAuft over the charge. For inserted rows it attaches the
     * first operation whose component name and kind match the row; with no match the delta has no
     * operation.
     */
    private SkslDelta convertToSkslDelta(Sksl sksl) {
        SkslDelta skslDelta = sksl.convertToSkslDelta();
        if (vAuft != null) {
            skslDelta.setChargeNr(vAuft.getChargeNr());
        } else if (chargeDO != null) {
            skslDelta.setChargeNr(chargeDO.getChargeNr());
        }
        if (skslDelta.getUpdateFlag().isInsert()) {
            // set proze for insert
            List<GloProzDO> prozs = getProzFromList(sksl);
            if (prozs != null && !prozs.isEmpty()) {
                skslDelta.setProz(prozs.get(0));
            }
        }
        return skslDelta;
    }

    /**
     * Close first runs checkDataChanges and notifies listeners unless the user cancelled. Every
     * other command first stops cell editing in the main table so a value still in the editor
     * reaches the model before the command reads it; the source is then matched by identity to one
     * handler.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnClose)) {
            if (checkDataChanges() >= 0) {
                firePanelClosed();
            }
        } else {
            if (this.tableSkslDelta.getCellEditor() != null) {
                this.tableSkslDelta.getCellEditor().stopCellEditing();
            }

            if (e.getSource().equals(mniReplaceComponent)) {
                actionReplaceComponent();
            } else if (e.getSource().equals(mniUpdateInfoTxt)) {
                actionUpdateInfoTxt();
            } else if (e.getSource().equals(mcbShowOnlyMeGt0)) {
                actionShowOnlyMeGt0();
            } else if (e.getSource().equals(mniAddNewComponent)) {
                actionAddNewComponent();
            } else if (e.getSource().equals(mniAddNewAlternativ)) {
                actionAddNewAlternativ();
            } else if (e.getSource().equals(mniEditProz)) {
                editProz(null);
            } else if (e.getSource().equals(mniEditAttributes)) {
                editAttributes();
            } else {
                if ((e.getSource().equals(this.mniReload))) {
                    reloadData(true);
                } else {
                    if (e.getSource().equals(this.btnSave)) {
                        save();
                    } else {
                        if (e.getSource().equals(mniPrint)) {
                            print();
                        } else {
                            if (e.getSource().equals(mniRemoveDeltaFromPos)) {
                                removeDeltaFromPos();
                            } else {
                                if (e.getSource().equals(mniActivateAlternativeForSkslDelta)) {
                                    activateAlternativeForSkslDelta();
                                } else {
                                    if (e.getSource().equals(mniAvoidAlternativeForSkslDelta)) {
                                        avoidAlternativeForSkslDelta();
                                    } else {
                                        if (e.getSource().equals(mniToogleEditMode)) {
                                            LogHandler.info("toggleEditMode", new Object[0]);
                                            toggleEditMode();
                                        } else {
                                            if (e.getSource().equals(mniGroupData)) {
                                                LogHandler.info("groupdata", new Object[0]);
                                                // Gives the operations panel more room before
                                                // grouping, since the grouped view hides the other
                                                // detail panels.
                                                pnProz.setPreferredSize(new Dimension(30, 100));
                                                groupData();
                                            } else {
                                                if (e.getSource().equals(mniToggleMaterialRsv)) {
                                                    saveMatReservationFlag();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }


                }
            }
        }
    }

    /**
     * Opens the attribute dialog for the selected row. Pending changes are saved first, and a row
     * that is not yet a delta gets an original, is marked as delta and saved, so the attribute key
     * refers to a stored delta.
     */
    private void editAttributes() {
        final int selectedRowIndex = this.tableSkslDelta.getSelectedRow();
        if (selectedRowIndex >= 0) {    
            // The visible table holds a sorter model; getSortedRowIndex maps the view row to the
            // row index of tbmSkslDelta, and every handler here reads rows this way.
            final int modelRowIndex = ((EasyWorksDefaultTableSorter) this.tableSkslDelta.getModel())
                    .getSortedRowIndex(selectedRowIndex);
            final Sksl selectedSksl = this.tbmSkslDelta.getSkslForRow(modelRowIndex);
            if (selectedSksl.getUpdateFlag() != null && !selectedSksl.getUpdateFlag().isUnChanged()) {
                saveSingleItem(selectedSksl);                
            }
            if (!selectedSksl.isDelta() || selectedSksl.getDeltaOrginal() == null) {
                selectedSksl.createDeltaOrginal();
                selectedSksl.isDelta(true);
                selectedSksl.getUpdateFlag().setUpdate();
                saveSingleItem(selectedSksl);
                this.tbmSkslDelta.fireTableDataChanged();
            }
            // The key takes object, position and plant from the row; order, work order and charge
            // come from VAuft when set, otherwise from the work order and the charge separately.
            GloSkslDeltaDOBranchKey key = new GloSkslDeltaDOBranchKey();
            key.setObjectId(selectedSksl.getObjectIdObj());
            key.setPositionNr(selectedSksl.getPositionNrObj());
            key.setWerkId(selectedSksl.getWerkIdObj());
            if (vAuft != null) {
                key.setBedarfId(vAuft.getBedarfIdObj());
                key.setChargeNr(vAuft.getChargeNrObj());
                key.setWaNr(vAuft.getWaNrObj());
            } else {
                if (this.ppsAuft != null) {
                    key.setBedarfId(this.ppsAuft.getBedarfIdObj());
                    key.setWaNr(this.ppsAuft.getWaNrObj());
                } 
                if (this.chargeDO != null) {
                    key.setChargeNr(this.chargeDO.getChargeNr());
                } 
            }
            final String title = ResourcePool.getInstance().getString(58460) + " " + key.getWaNr() + " #" + selectedSksl.getPositionNrObj().toString() + ": " + selectedSksl.getAdis().getArtikel() + " - " + selectedSksl.getAdis().getArtBez(true);
            AttributeAssignmentDialog dialog = new AttributeAssignmentDialog(MesAttributeType.BOM_POSITION_WORKORDER, key, title, true);
            dialog.setVisible(true);
            // Reads the assignment result after setVisible returns and redraws the row's attribute
            // marker.
            selectedSksl.setHasAttributes(dialog.hasAttributesAssigned());
            this.tbmSkslDelta.fireTableDataChanged();
        }
    }

    /**
     * Receives results from the selection dialogs while they are open: a chosen part replaces the
     * selected row's component, a chosen BOM component is added with the dialog's name, quantity,
     * kind and master row, and an abort is only logged. The BOM event source is cast to
     * BomKompSelectionDialog, so it must come from that dialog; other property names are ignored.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals("PART_SELECTION_DONE")) {
            LogHandler.info("PART_SELECTION_DONE", new Object[0]);
            if (evt.getNewValue() instanceof AdisSkslVer) {
                replaceComponent((AdisSkslVer) evt.getNewValue());
            }
        } else if (evt.getPropertyName().equals("BOM_KOMP_SELECTION_DONE")) {
            LogHandler.info("BOM_KOMP_SELECTION_DONE", new Object[0]);
            if (evt.getNewValue() instanceof AdisSkslVer) {
                tmpKompName = ((BomKompSelectionDialog) evt.getSource())
                        .getKompName();
                tmpMenge = ((BomKompSelectionDialog) evt.getSource())
                        .getMenge();
                tmpKompArtCode = ((BomKompSelectionDialog) evt.getSource())
                        .getKompArtCode();
                Sksl masterSksl = ((BomKompSelectionDialog) evt.getSource()).getMasterSksl();
                addNewKomponent((AdisSkslVer) evt.getNewValue(), tmpKompName,
                        tmpKompArtCode, tmpMenge, masterSksl);
            }
        } else if (evt.getPropertyName().equals("PART_SELECTION_ABORTED")) {
            LogHandler.info("PART_SELECTION_ABORTED", new Object[0]);
        }
    }

    /**
     * Loads the row's texts from the server once when none are cached, lets the user edit them,
     * and on confirm stores them and flags the row; a null result from the panel means cancel and
     * changes nothing.
     */
    private void actionUpdateInfoTxt() {
        int row = this.tableSkslDelta.getSelectedRow();
        if (row >= 0) {
            row = ((EasyWorksDefaultTableSorter) this.tableSkslDelta.getModel())
                    .getSortedRowIndex(row);
            Sksl sksl = this.tbmSkslDelta.getSkslForRow(row);
            try {
                if (sksl.getTextInfoList() == null) {
                    AdmTxtCodeStruct res = adminService().getTxtCodeStruct(
                            MesContext.instance().getSessionContext(),
                            sksl.getTxtCode(),
                            "GLOBAL~SKSL");
                    if (res != null) {
                        List<String> retList = Arrays.asList(res.text);
                        sksl.setTextInfoList(retList);
                    }
                }
                InfoTxtPanel infoPanel = new InfoTxtPanel(1);
                infoPanel.setInitialMessageText(sksl.getTextInfoList());
                infoPanel.setVisible(true);
                List<String> txtList = infoPanel.getTxtList();
                if (txtList != null) {
                    sksl.setTextInfoList(txtList);
                    // A row that is not yet a delta gets text code 0, so updateInfoTxt saves a new
                    // text code for the delta instead of overwriting the existing one.
                    if (!sksl.isDelta()) {
                        sksl.setTxtCode(0L);
                    }
                    sksl.getUpdateFlag().setUpdate();
                    // A row already flagged for deletion is switched to a forced update so the new
                    // text is still written.
                    if (sksl.getUpdateFlag().isDelete()) {
                        sksl.getUpdateFlag().setUpdateForce();
                    }
                    sksl.getUpdateFlag();
                    this.tbmSkslDelta.setChanged(true);
                    this.tbmSkslDelta.fireTableDataChanged();
                }
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }

    }

    /**
     * Opens the operation dialog for the given operation or, when null, for the selected row of
     * the operations table. Order number, charge number and WDUP id come from the charge when set,
     * otherwise only the order number from the work order; the charge number defaults to 0.
     */
    private void editProz(GloProzDO proz) {
        if (proz == null) {
            int row = tableProz.getSelectedRowSorted();
            if (row >= 0) {
                proz = this.tbmProz.data[row];
            }
        }
        try {
            Long waNr = null;
            Long chargeNr = 0L;
            Long wdupId = null;
            if (this.chargeDO != null) {
                waNr = this.chargeDO.getWaNr();
                chargeNr = this.chargeDO.getChargeNr();
                wdupId = this.chargeDO.getWdupId();
            } else {
                if (this.ppsAuft != null) {
                    waNr = this.ppsAuft.getWaNr();
                }
            }
            ProzEditDialog editDialog = new ProzEditDialog(
                    MesContext.instance().getFrame(),
                    proz, waNr, chargeNr, wdupId);
            editDialog.setVisible(true);
            proz = editDialog.getProz();
            // The changed flag is taken from the returned operation's state alone, using the same
            // after-INSERT rule as save.
            tbmProz.setChanged(proz.getState().ordinal() > GloProzDO.STATE.INSERT.ordinal());
            tbmProz.fireTableDataChanged();
        } catch (Throwable e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
    }

    /**
     * The dialog is modal; this panel listens only while it is open, so PART_SELECTION_DONE
     * reaches propertyChange during the dialog and a later open does not register twice.
     */
    private void actionReplaceComponent() {
        PartSelectionDialog dlg = new PartSelectionDialog(MesContext.instance().getFrame(), this.werkId);
        dlg.addPropertyChangeListener(this);
        dlg.setModal(true);
        dlg.setVisible(true);
        dlg.removePropertyChangeListener(this);
    }

    private void actionShowOnlyMeGt0() {
        setTableModelSkslDeltaShowOnlyMeGt0(this.mcbShowOnlyMeGt0.isSelected());
    }

    /**
     * Passes no master row, so a chosen component becomes a new position with its own operation;
     * the first main row is selected after the dialog closes.
     */
    private void actionAddNewComponent() {
        BomKompSelectionDialog dlg = new BomKompSelectionDialog(
                MesContext.instance().getFrame(), this.werkId, tbmSkslDelta.getSkslDataListOrg(), null);
        dlg.addPropertyChangeListener(this);
        dlg.setModal(true);
        dlg.setTitle(resPool.getString(58776));
        dlg.setVisible(true);
        tmpKompName = dlg.getKompName();
        tmpMenge = dlg.getMenge();
        dlg.removePropertyChangeListener(this);
        this.pnScrollTableSkslDelta.setFirstRowSelected();
    }

    /**
     * Passes the selected row as master, so addNewKomponent numbers the new entry as its next
     * alternative.
     */
    private void actionAddNewAlternativ() {
        int row = this.tableSkslDelta.getSelectedRow();
        if (row >= 0) {
            row = ((EasyWorksDefaultTableSorter) this.tableSkslDelta.getModel()).getSortedRowIndex(row);
            Sksl sksl = this.tbmSkslDelta.getSkslForRow(row);
            BomKompSelectionDialog dlg = new BomKompSelectionDialog(
                    MesContext.instance().getFrame(), this.werkId, this.tbmSkslDelta.getSkslDataListOrg(), sksl);
            dlg.addPropertyChangeListener(this);
            dlg.setModal(true);
            dlg.setTitle(resPool.getString(58776));
            dlg.setVisible(true);
            tmpKompName = dlg.getKompName();
            tmpMenge = dlg.getMenge();
            dlg.removePropertyChangeListener(this);
        }
    }

    /**
     * Undoes a row's delta in memory; non-delta rows are left alone. A row without original, such
     * as one added here, is flagged for delete with quantity 0; otherwise the original's
     * component, version, quantity, unit and text code are copied back and the original is
     * dropped.
     */
    private void removeDeltaFromPos() {
        int row = this.tableSkslDelta.getSelectedRow();
        if (row >= 0) {
            row = ((EasyWorksDefaultTableSorter) this.tableSkslDelta.getModel())
                    .getSortedRowIndex(row);
            Sksl sksl = this.tbmSkslDelta.getSkslForRow(row);
            if (sksl.isDelta()) {
                sksl.getUpdateFlag().setDelete();
                sksl.isDelta(false);
                if (sksl.getDeltaOrginal() == null) {
                    sksl.setMe(0);
                } else {
                    if (ppsAuft != null && ppsAuft.getLpId() == sksl.getKomponenteId()) {
                        sksl.setKompLpId(sksl.getKomponenteId());
                    }
                    sksl.setMe(sksl.getDeltaOrginal().getMe());
                    sksl.setAdis(sksl.getDeltaOrginal().getAdis());
                    sksl.setAlternativ(sksl.getDeltaOrginal().getAlternativ());
                    sksl.setErzeugnisFlag(sksl.getDeltaOrginal().isErzeugnisFlag());
                    sksl.setKomponenteId(sksl.getDeltaOrginal().getKomponenteId());
                    sksl.setKompSkslStg(sksl.getDeltaOrginal().getKompSkslStg());
                    sksl.setKompStkVers(sksl.getDeltaOrginal().getKompStkVers());
                    sksl.setMe(sksl.getDeltaOrginal().getMe());
                    sksl.setMeh(sksl.getDeltaOrginal().getMeh());
                    // Infotext zurückführen, um wieder auf die Info-Texte des Standard-SKSL zugreifen zu können.
                    sksl.setTxtCode(sksl.getDeltaOrginal().getTxtCode());

                    sksl.setDeltaOrginal(null);
                }
                this.tbmSkslDelta.setChanged(true);
                this.tbmSkslDelta.fireTableDataChanged();
                pnScrollTableSkslDelta.setRowSelected(row);
            }
        }
    }

    /**
     * Toggles the reservation flag in memory; delta rows are flagged as update, other rows as
     * insert so save creates a delta for them.
     */
    private void saveMatReservationFlag() {
        int row = this.tableSkslDelta.getSelectedRow();
        if (row >= 0) {
            row = ((EasyWorksDefaultTableSorter) this.tableSkslDelta.getModel())
                    .getSortedRowIndex(row);
            Sksl sksl = this.tbmSkslDelta.getSkslForRow(row);
            if (sksl.isDelta()) {
                sksl.getUpdateFlag().setUpdate();
            } else {
                sksl.getUpdateFlag().setInsert();
            }
            sksl.setMaterialreserve(!sksl.isMaterialreserve());
            this.tbmSkslDelta.setChanged(true);
            this.tbmSkslDelta.fireTableDataChanged();
            pnScrollTableSkslDelta.setRowSelected(row);
        }
    }

    /**
     * Copies the selected alternative into the selected main row. The first change creates the
     * original and flags insert, later changes flag update; the menu enables this only in edit
     * mode for alternatives with a quantity above 0.
     */
    private void activateAlternativeForSkslDelta() {
        int rowDelta = this.tableSkslDelta.getSelectedRow();
        if (rowDelta >= 0) {
            rowDelta = ((EasyWorksDefaultTableSorter) this.tableSkslDelta.getModel())
                    .getSortedRowIndex(rowDelta);
            Sksl skslDelta = this.tbmSkslDelta.getSkslForRow(rowDelta);
            int rowAlt = this.tableSkslAlt.getSelectedRow();
            rowAlt = ((EasyWorksDefaultTableSorter) this.tableSkslAlt.getModel())
                    .getSortedRowIndex(rowAlt);
            Sksl skslAlt = this.tbmSkslAlt.getSkslForRow(rowAlt);
            if (skslDelta.getDeltaOrginal() == null) {
                skslDelta.createDeltaOrginal();
                skslDelta.getUpdateFlag().setInsert();
            } else {
                skslDelta.getUpdateFlag().setUpdate();
            }
            skslDelta.isDelta(true);
            skslDelta.setAdis(skslAlt.getAdis());
            skslDelta.setAlternativ(skslAlt.getAlternativ());
            skslDelta.setErzeugnisFlag(skslAlt.isErzeugnisFlag());
            skslDelta.setKomponenteId(skslAlt.getKomponenteId());
            skslDelta.setKompSkslStg(skslAlt.getKompSkslStg());
            skslDelta.setKompStkVers(skslAlt.getKompStkVers());
            skslDelta.setMe(skslAlt.getMe());
            skslDelta.setMeh(skslAlt.getMeh());
            skslDelta.setTxtCode(skslAlt.getTxtCode());
            skslDelta.setChildSkslProzadis(skslAlt.getChildSkslProzadis());
            this.tbmSkslDelta.setChanged(true);
            this.tbmSkslDelta.setSkslDataList();
            this.tbmSkslDelta.fireTableDataChanged();
            pnScrollTableSkslDelta.setRowSelected(rowDelta);
        }
    }

    /**
     * Switches the selected alternative off or back on. First use creates an original, flags
     * insert and sets quantity 0; the next use restores the original quantity and either reverts
     * an unsaved insert to its original state or flags delete. Example: quantity 2 becomes 0 with
     * insert, then 2 again with the original removed.
     */
    private void avoidAlternativeForSkslDelta() {
        int rowDelta = this.tableSkslDelta.getSelectedRow();
        if (rowDelta >= 0) {
            rowDelta = ((EasyWorksDefaultTableSorter) this.tableSkslDelta.getModel())
                    .getSortedRowIndex(rowDelta);
            int rowAlt = this.tableSkslAlt.getSelectedRow();
            rowAlt = ((EasyWorksDefaultTableSorter) this.tableSkslAlt.getModel())
                    .getSortedRowIndex(rowAlt);
            Sksl skslAlt = this.tbmSkslAlt.getSkslForRow(rowAlt);
            if (skslAlt.getDeltaOrginal() == null) {
                skslAlt.createDeltaOrginal();
                skslAlt.getUpdateFlag().setInsert();
                skslAlt.setMe(0);
            } else {
                skslAlt.setMe(skslAlt.getDeltaOrginal().getMe());
                if (skslAlt.getUpdateFlag().isInsert()) {
                    skslAlt.setDeltaOrginal(null);
                    skslAlt.getUpdateFlag().setOrg();
                } else {
                    skslAlt.getUpdateFlag().setDelete();
                }

            }
            skslAlt.isDelta(true);
            // The alternative's own model is not flagged; the main model's changed flag is what
            // makes save walk the alternatives.
            this.tbmSkslDelta.setChanged(true);
            this.tbmSkslAlt.fireTableDataChanged();
        }
    }

    /**
     * Called from propertyChange once a part is chosen; writes the part into the selected row with
     * alternative 0. Without a SkslVer the version date becomes Date(-1) and the version 0.
     */
    private void replaceComponent(AdisSkslVer adisSkslVer) {
        int rowDelta = this.tableSkslDelta.getSelectedRow();
        if (rowDelta >= 0) {
            rowDelta = ((EasyWorksDefaultTableSorter) this.tableSkslDelta.getModel())
                    .getSortedRowIndex(rowDelta);
            Sksl skslDelta = this.tbmSkslDelta.getSkslForRow(rowDelta);
            if (skslDelta.getDeltaOrginal() == null) {
                skslDelta.createDeltaOrginal();
                skslDelta.getUpdateFlag().setInsert();
            } else {
                skslDelta.getUpdateFlag().setUpdate();
            }
            skslDelta.isDelta(true);
            skslDelta.setAdis(adisSkslVer.getAdis());
            skslDelta.setAlternativ(0);
            skslDelta.setErzeugnisFlag(adisSkslVer.getAdis()
                    .getErzeugnisFlag());
            skslDelta.setKomponenteId(adisSkslVer.getAdis()
                    .getObjectId());
            if (adisSkslVer.getSkslVer() != null) {
                skslDelta.setKompSkslStg(adisSkslVer.getSkslVer()
                        .getSkslStg());
                skslDelta.setKompStkVers((int) adisSkslVer.getSkslVer()
                        .getStkVers());
            } else {
                skslDelta.setKompSkslStg(new java.util.Date(-1));
                skslDelta.setKompStkVers(0);
            }

            this.tbmSkslDelta.setChanged(true);
            this.tbmSkslDelta.fireTableDataChanged();
            pnScrollTableSkslDelta.setRowSelected(rowDelta);
        }
    }

    /**
     * Creates a new row from the chosen part and adds it to the main model; with a master row it
     * becomes that position's next alternative, otherwise a new component with a generated
     * operation that is opened for editing at once.
     */
    private void addNewKomponent(final AdisSkslVer adisSkslVer, String kompName, long kompArt, double me, Sksl masterSksl) {
        Sksl newSksl = new Sksl();
        newSksl.setAdis(adisSkslVer.getAdis());

        if (masterSksl != null) {
            newSksl.setAlternativ(masterSksl.getMaxAlternativ() + 1);
            newSksl.setAltivposNr(masterSksl.getPositionNr());
        } else {
            newSksl.setAlternativ(0);
            newSksl.setAltivposNr(-1);
        }
        // The position is -1 for new rows. The validity window is one day (86400000 ms) either
        // side of skslStg: for skslStg T it runs from T-1d to T+1d.
        newSksl.setPositionNr(-1);
        // validity period
        newSksl.setAnlauf(new java.util.Date(skslStg.getTime() - 86400000));
        newSksl.setAuslauf(new java.util.Date(skslStg.getTime() + 86400000));
        newSksl.setKompArt(kompArt);
        newSksl.setKompName(kompName);
        newSksl.setErzeugnisFlag(adisSkslVer.getAdis().getErzeugnisFlag());
        newSksl.setKomponenteId(adisSkslVer.getAdis().getObjectId());
        if (adisSkslVer.getSkslVer() != null) {
            newSksl.setKompSkslStg(adisSkslVer.getSkslVer()
                    .getSkslStg());
            newSksl.setKompStkVers((int) adisSkslVer.getSkslVer()
                    .getStkVers());
        } else {
            newSksl.setKompSkslStg(new java.util.Date(-1));
            newSksl.setKompStkVers(0);
        }
        // The quantity is set to 0 before the original is created and to the entered value after
        // it, so the original records 0 and the delta the new quantity.
        newSksl.setMe(0);
        newSksl.setMeh(adisSkslVer.getAdis().getMeh());
        newSksl.setTxtCode(0);
        newSksl.setUserId(MesContext.instance().getPersId());
        newSksl.setWerkId(adisSkslVer.getAdis().getWerkId());

        newSksl.setKompNameXy("");
        newSksl.setObjectId(this.objectId);
        newSksl.setProzHinw("");
        newSksl.setSapPos("");
        newSksl.setVstKenn("");
        newSksl.createDeltaOrginal();
        newSksl.getUpdateFlag().setInsert();
        newSksl.setMe(me);
        newSksl.isDelta(true);
        newSksl.setBomType(this.tbmSkslDelta.getBomTypeStr());

        this.tbmSkslDelta.setChanged(true);
        this.tbmSkslDelta.addRow(newSksl);

        // Only standalone components get an operation; it is derived for fartStg, appended to
        // prozList so getProzFromList finds it, and edited in the dialog.
        if (masterSksl == null) {
            GloProzDO proz = newSksl.convertToSkslDelta().getProz(fartStg);
            this.prozList.add(proz);
            editProz(proz);
        }
    }

    /**
     * Builds a table print job from the main table's printable columns and current rows plus a
     * header block of order and product text; returns null after a warning when no column is
     * printable.
     */
    protected PrintRequest createPrintRequest() {
        final TableModel TM = this.tableSkslDelta.getModel();
        final String OUTPUT_ID = "ORDERBOM";
        EasyWorksDefaultTableColumnModel mod = (EasyWorksDefaultTableColumnModel) this.tableSkslDelta
                .getRealColumnModel();
        List<String> colList = new ArrayList<>();
        Enumeration<TableColumn> en = mod.getColumns();
        while (en.hasMoreElements()) {
            EasyWorksDefaultTableColumn col = (EasyWorksDefaultTableColumn) en
                    .nextElement();
            if (!col.isPrintable()) {
                continue;
            }
            colList.add(col.getColumnData().getDefaultCaption());
        }
        if (colList.size() <= 0) {
            JOptionPane.showMessageDialog(this, "No Columns setup for Printing."
                    + "\n\nPlease select printable columns \nusing the ColumnHeader-Popupmenu",
                    "Cancel Printing", JOptionPane.WARNING_MESSAGE);
            return null;
        }
        final String[] COLUMN_NAMES = new String[colList.size()];
        for (int c = 0; c < colList.size(); c++) {
            COLUMN_NAMES[c] = colList.get(c);
        }
        final String[][] OUTPUT_CONTENT = new String[TM.getRowCount()][COLUMN_NAMES.length];
        // c counts output columns and cTm counts all model columns, so skipping an unprintable
        // column keeps them aligned: with A printable, B not, C printable, output 0 takes model 0
        // and output 1 takes model 2. The model columns must be in the same order as the real
        // column model.
        for (int r = 0; r < TM.getRowCount(); r++) {
            int c = 0;
            int cTm = 0;
            en = mod.getColumns();
            while (en.hasMoreElements()) {
                EasyWorksDefaultTableColumn col = (EasyWorksDefaultTableColumn) en
                        .nextElement();
                if (!col.isPrintable()) {
                    cTm++;
                    continue;
                }
                OUTPUT_CONTENT[r][c] = TM.getValueAt(r, cTm++).toString();
                c++;

            }
        }
        final DefaultTableOutputModel OUTPUT = new DefaultTableOutputModel();

        // get charge/wocharge/bdecharge
        String orderTxt = "";
        // Same priority as the work-order title, except that the last case uses the demand text.
        if (this.chargeDO != null) {
            orderTxt = resPool.getString(58542) + "   " + this.chargeDO.getChargeExt()
                    + "   " + this.chargeDO.getChargeBez(true);
        } else if ((this.ppsAuft != null) && vAuft == null) {
            if (this.ppsAuft.getWaExt() != null
                    && this.ppsAuft.getWaExt().length() > 0) {
                orderTxt = resPool.getString(58542) + "   " + this.ppsAuft.getWaExt();
            } else {
                orderTxt = resPool.getString(58542);
            }
        } else if (vAuft != null) {
            orderTxt = resPool.getString(58542) + "   "
                    + vAuft.getChargeExt() + "   " + vAuft.getChargeBez();
        } else {
            orderTxt = resPool.getString(58705) + "   "
                    + this.bedarfErp.getBedarfExt() + "   "
                    + this.bedarfErp.getBedarfTyp() + "-"
                    + this.bedarfErp.getBedarfNr();
        }

        OUTPUT.setOutputID(OUTPUT_ID);
        OUTPUT.setTitle(resPool.getString(58720));
        OUTPUT.setInfoText(new String[]{
                orderTxt,
                this.lbArtikel.getText() + " " + this.edArtikel.getText(),
                this.lbArtBez.getText() + " " + this.edArtBez.getText(),
                this.lbBomType.getText() + " " + this.edBomType.getText(),
                this.lbStkVers.getText() + " " + this.edStkVers.getText(),
                this.lbFartVers.getText() + " " + this.edFartVers.getText()});
        OUTPUT.setColumnNames(COLUMN_NAMES);
        OUTPUT.setContent(OUTPUT_CONTENT);

        PrintRequest req = new PrintRequest(this);
        req.setContent(OUTPUT);

        return req;
    }

    /**
     * Built new on each popup from shared item instances; the change items appear only in edit
     * mode with a row selected, and removing a delta is enabled only for rows that are deltas.
     */
    public JPopupMenu getPopupMenuSkslDelta() {
        JPopupMenu tablePopupMenuSkslDelta = new JPopupMenu();
        Sksl sksl = null;

        tablePopupMenuSkslDelta.add(this.mniToogleEditMode);
        int row = this.tableSkslDelta.getSelectedRow();
        if (row >= 0) {
            row = ((EasyWorksDefaultTableSorter) this.tableSkslDelta.getModel())
                    .getSortedRowIndex(row);
            sksl = this.tbmSkslDelta.getSkslForRow(row);
            if (this.editMode == MODE_EDIT) {
                tablePopupMenuSkslDelta.add(new JSeparator());
                tablePopupMenuSkslDelta.add(mniReplaceComponent);
                tablePopupMenuSkslDelta.add(this.mniAddNewComponent);
                tablePopupMenuSkslDelta.add(this.mniAddNewAlternativ);
                tablePopupMenuSkslDelta.add(mniToggleMaterialRsv);
                tablePopupMenuSkslDelta.add(this.mniEditAttributes);
                tablePopupMenuSkslDelta.add(mniUpdateInfoTxt);

                tablePopupMenuSkslDelta.add(this.mniRemoveDeltaFromPos);
                this.mniRemoveDeltaFromPos.setEnabled(sksl.isDelta());
            }
        }
        tablePopupMenuSkslDelta.add(new JSeparator());
        tablePopupMenuSkslDelta.add(this.mniGroupData);

        tablePopupMenuSkslDelta.add(new JSeparator());
        tablePopupMenuSkslDelta.add(this.mniReload);

        tablePopupMenuSkslDelta.add(new JSeparator());
        tablePopupMenuSkslDelta.add(this.mniPrint);

        tablePopupMenuSkslDelta.add(new JSeparator());
        tablePopupMenuSkslDelta.add(this.mcbShowOnlyMeGt0);

        return tablePopupMenuSkslDelta;
    }

    /**
     * Both items start disabled. In edit mode with an alternative selected, avoid is always
     * enabled, while activate is enabled and the avoid text switched only for alternatives with a
     * quantity above 0.
     */
    public JPopupMenu getPopupMenuSkslAlt() {
        JPopupMenu tablePopupMenuSkslAlt = new JPopupMenu();
        tablePopupMenuSkslAlt.add(this.mniActivateAlternativeForSkslDelta);
        this.mniActivateAlternativeForSkslDelta.setEnabled(false);
        tablePopupMenuSkslAlt.add(this.mniAvoidAlternativeForSkslDelta);
        this.mniAvoidAlternativeForSkslDelta.setEnabled(false);
        int row = this.tableSkslAlt.getSelectedRow();
        this.mniAvoidAlternativeForSkslDelta.setText(resPool.getString(84179));
        if (row >= 0 && this.editMode == MODE_EDIT) {
            row = ((EasyWorksDefaultTableSorter) this.tableSkslAlt.getModel()).getSortedRowIndex(row);
            Sksl sksl = this.tbmSkslAlt.getSkslForRow(row);
            if (sksl.getMe() > 0) {
                this.mniActivateAlternativeForSkslDelta.setEnabled(true);
                this.mniAvoidAlternativeForSkslDelta.setText(resPool.getString(84163));
            }
            this.mniAvoidAlternativeForSkslDelta.setEnabled(true);
        }
        return tablePopupMenuSkslAlt;
    }

    public JPopupMenu getPopupMenuSkslOrg() {
        if (tablePopupMenuSkslOrg == null) {
            tablePopupMenuSkslOrg = new JPopupMenu();
            LogHandler.info("getPopupMenuSkslOrg", new Object[0]);
        }
        return tablePopupMenuSkslOrg;
    }

    /**
     * The menu is created once; the edit item's state is recomputed here only in edit mode with an
     * operation selected, otherwise it keeps what setEditMode set.
     */
    public JPopupMenu getPopupMenuProz() {
        if (tablePopupMenuProz == null) {
            tablePopupMenuProz = new JPopupMenu();
            tablePopupMenuProz.add(mniEditProz);
        }
        int row = this.tableProz.getSelectedRowSorted();
        LogHandler.info("getPopupMenuSkslProz", new Object[0]);
        if (row >= 0 && editMode == MODE_EDIT) {
            int skslRow = this.tableSkslDelta.getSelectedRowSorted();
            Sksl sksl = tbmSkslDelta.getSkslDataList().get(skslRow);
            mniEditProz.setEnabled(allowReplaceKomponent && ppsAuft != null);
        }

        return tablePopupMenuProz;
    }

    /**
     * Only logs, deferred to the event thread, and only for events from the main table.
     */
    public void stateChanged(ChangeEvent ce) {
        if (ce.getSource() == tableSkslDelta) {
            GuiUtilities.invokeLater(() -> LogHandler.info("State Changed", new Object[0]));
        }
    }

    /**
     * Labels and enables the attribute item to match editAttributes: a pending change gets one
     * prefix because it will be saved first, a row that is not yet a delta gets another because a
     * delta will be created, and a stored delta gets the plain label. Enabling always needs the
     * cached attribute permission.
     */
    private void updateMenuToSelection() {

        final int row = this.tableSkslDelta.getSelectedRow();
        if(row < 0) {
            mniEditAttributes.setText(resPool.getString(73948));
            mniEditAttributes.setEnabled(false);
        } else {
            final int sortedRow = ((EasyWorksDefaultTableSorter) this.tableSkslDelta.getModel()).getSortedRowIndex(row);
            final Sksl sksl = this.tbmSkslDelta.getSkslForRow(sortedRow);
            if (sksl == null) {
                mniEditAttributes.setText(resPool.getString(73948));
                mniEditAttributes.setEnabled(false);
            } else {
                if (!sksl.getUpdateFlag().isUnChanged()) {
                    mniEditAttributes.setText(resPool.getString(95235) + " & " + resPool.getString(73948));
                    mniEditAttributes.setEnabled(hasAttribPermission);
                } else if (!sksl.isDelta()) {
                    mniEditAttributes.setText(resPool.getString(95236) + " & " + resPool.getString(73948));
                    mniEditAttributes.setEnabled(hasAttribPermission);
                } else {
                    mniEditAttributes.setText(resPool.getString(73948));
                    mniEditAttributes.setEnabled(hasAttribPermission);
                }
            }
        }
    }

    /**
     * Accepts a null event for direct calls. Without a selection it resets the titles and clears
     * the three detail tables; otherwise it shows the row's alternatives, original and operations,
     * then updates the attribute menu item.
     */
    public void tableSkslDelta_valueChanged(ListSelectionEvent ev) {
        if ((ev != null) && ev.getValueIsAdjusting()) {
            return;
        }
        int row = this.tableSkslDelta.getSelectedRow();
        if (row < 0) {
            lbPropTitel.setText(TXT_TITEL_SKSL_ALTERNATIVEN);
            TXT_TITEL_SKSL_ORGINAL_DATEN = resPool.getString(58547);
            this.lbTitleSkslOrg.setText(TXT_TITEL_SKSL_ORGINAL_DATEN);
            setTableModelSkslAlt(null);
            setTableModelSkslOrg(null);
            setTableModelProz(null);
        } else {
            Sksl sksl;
            row = ((EasyWorksDefaultTableSorter) this.tableSkslDelta.getModel()).getSortedRowIndex(row);
            sksl = this.tbmSkslDelta.getSkslForRow(row);

            if (sksl != null) {
                lbPropTitel.setText(TXT_TITEL_SKSL_ALTERNATIVEN + " ["
                        + sksl.getKompName() + "]");
                TXT_TITEL_SKSL_ORGINAL_DATEN = resPool.getString(58547) + " ["
                        + sksl.getKompName() + "]";
                this.lbTitleSkslOrg.setText(TXT_TITEL_SKSL_ORGINAL_DATEN);
                setTableModelSkslAlt(sksl.getAlternatives());
                setTableModelSkslOrg(sksl.getDeltaOrginal());
                setTableModelProz(getProzFromList(sksl));
            }
        }
        updateMenuToSelection();
    }

    /**
     * Get all entries from prozList (whole operation list), belonged to the given sksl!
     *
     * @param sksl - the Sksl/GloSkslDELTA
     * @return a sub list of prozList or null
     */
    private List<GloProzDO> getProzFromList(Sksl sksl) {
        // Returns null when there is no row or no operation list, and an empty list when nothing
        // matches. In group mode the component name is split on commas and the first matching
        // operation is taken per name: "R1, R2" yields the first R1 and the first R2 of the row's
        // kind; otherwise every operation with the same name and kind is returned.
        if (sksl == null) {
            return null;
        }
        if (this.prozList != null && !prozList.isEmpty()) {
            List<GloProzDO> prozKompList = new ArrayList<>();
            if (this.editMode == MODE_GROUP) {
                String[] komps = sksl.getKompName().split(",");
                // Get Operations from KompName
                for (String kompNameSplit : komps) {
                    kompNameSplit = kompNameSplit.trim();
                    for (GloProzDO proz : this.prozList) {
                        if (proz.getKompName().equals(kompNameSplit) && proz
                                .getKompArt().longValue() == sksl.getKompArt()) {
                            prozKompList.add(proz);
                            break;
                        }
                    }
                }
            } else {
                for (GloProzDO proz : this.prozList) {
                    if (proz.getKompName().equals(sksl.getKompName()) && proz
                            .getKompArt().longValue() == sksl.getKompArt()) {
                        prozKompList.add(proz);
                    }
                }
            }
            return prozKompList;
        }
        return null;
    }

    /**
     * An empty selection leaves the original-data table as it is; a selected alternative shows its
     * own original and its alternative number in the title.
     */
    public void tableSkslAlt_valueChanged(ListSelectionEvent ev) {
        if (ev.getValueIsAdjusting()) {
            return;
        }
        int row = this.tableSkslAlt.getSelectedRow();
        if (row < 0) {

        } else {
            Sksl sksl;
            row = ((EasyWorksDefaultTableSorter) this.tableSkslAlt.getModel()).getSortedRowIndex(row);
            sksl = this.tbmSkslAlt.getSkslForRow(row);

            if (sksl != null) {
                TXT_TITEL_SKSL_ORGINAL_ALTERNATIV_DATEN = resPool.getString(72880) + " ["
                        + sksl.getKompName() + "] " + "[" + sksl.getAlternativ()
                        + "]";
                this.lbTitleSkslOrg
                        .setText(TXT_TITEL_SKSL_ORGINAL_ALTERNATIV_DATEN);
                setTableModelSkslOrg(sksl.getDeltaOrginal());
            }
        }
    }

    /**
     * Exports the main table directly to the browser; createPrintRequest is not used on this path.
     */
    private void print() {
        LogHandler.debug("SkslAuftPanel.print()", new Object[0]);

        this.tableSkslDelta.exportToBrowser(resPool.getString(58545), new Vector<>());
    }

    /**
     * Does not change the current mode; it only re-evaluates the toggle item, which also needs the
     * toggle permission.
     */
    public void setAllowEdit(boolean allow) {
        LogHandler.debug("set AllowEdit to "+allow, new Object[0]);
        this.allowEdit = allow;
        this.mniToogleEditMode.setEnabled(this.allowEdit && hasPermission(UserPermission.BIT_APS_OM_TOOGLE_EDIT_MODE_OF_ORDER_BASED_BOM));
    }

    public boolean isAllowEdit() {
        return this.allowEdit;
    }

    protected boolean isAvwFeatureEnabled() {
        return this.avwFeature;
    }

    /**
     * Switches the coding columns and reapplies the column model to the main table as its
     * user-specific model.
     */
    protected void enableAvwFeature(boolean enable) {
        this.avwFeature = enable;
        skslAuftTableColumnModel.enableCodierDaten(enable);
        tableSkslDelta.setUserSpecificColumnModel(skslAuftTableColumnModel);
    }

    /**
     * Replaces the list with a copy lacking the listener, so an iteration in firePanelClosed keeps
     * its own instance.
     */
    public synchronized void removeSkslAuftPanelListener(SkslAuftPanelListener l) {
        if (skslAuftListeners != null && skslAuftListeners.contains(l)) {
            Vector<SkslAuftPanelListener> v = (Vector<SkslAuftPanelListener>) skslAuftListeners.clone();
            v.removeElement(l);
            skslAuftListeners = v;
        }
    }

    /**
     * Füge einen {@link SkslAuftPanelListener} hinzu
     *
     * @param l
     */
    public synchronized void addSkslAuftPanelListener(SkslAuftPanelListener l) {
        // Copies the list before adding and ignores a listener that is already registered, so each
        // listener is notified once per close.
        Vector<SkslAuftPanelListener> v = (skslAuftListeners == null) ? new Vector<SkslAuftPanelListener>(2) : (Vector<SkslAuftPanelListener>) skslAuftListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            skslAuftListeners = v;
        }
    }

    /**
     * Notifies every listener in registration order; it runs only after checkDataChanges allowed
     * the close.
     */
    protected void firePanelClosed() {
        if (skslAuftListeners != null) {
            Vector<SkslAuftPanelListener> listeners = skslAuftListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                listeners.elementAt(i).closed();
            }
        }
    }

    /**
     * Proportional positions are computed from each pane's current size, so this only has a
     * visible effect once the panes have been laid out.
     */
    public void setDefaultDividerLoacation() {
        this.splitPnProz.setDividerLocation(0.7);
        this.splitPnOrg.setDividerLocation(0.8);
        this.splitPnMain.setDividerLocation(0.8);
    }

    /**
     * Asks the context on every call, unlike the attribute permission cached at construction.
     */
    private boolean hasPermission(int permission) {
        return MesContext.instance().hasPermission(permission);
    }
}
