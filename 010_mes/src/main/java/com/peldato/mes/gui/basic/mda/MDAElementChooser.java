/*
 * Shows, in a modal dialog, the MDA revisions attached to one root key and lets the user open,
 * create, bind, unbind, reorder, activate and release them, as allowed by the construction mode
 * and the user's MDA permissions. The constructor resolves the root key's header id, builds the
 * table and group tree in jbInit, then fills the table through load or, in add-new mode, through a
 * name, type and group-path search. Menu commands pass through actionPerformed to MdaService or
 * the MDAEditor helpers and mostly end with load. The change number in givenNumber is reused
 * across operations, reordering stays in memory until the dialog is hidden, and hasDataChanged
 * reports writes to callers.
 */
package com.peldato.mes.gui.basic.mda;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.gui.util.swing.EWMenuItem;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.gui.util.swing.TitleEwTextArea;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.WdupAenderungsnummern;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObjectException;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAAttribute;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAElement;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAInstruktion;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARecipe;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyElementRef;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDATyp;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MdaGroup;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfProcess;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.view.RecipeEditorDialog;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.basic.workflow.WFChooseWorkflow;
import com.peldato.mes.gui.basic.workflow.WFRunProcessDialog;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.Resources;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;

/**
 * The table calls getPopupMenu through the popup handler interface each time a popup opens, and
 * this ActionListener receives both the search-row buttons and the popup items, which share
 * command strings such as loadData.
 */
public class MDAElementChooser extends StandardDialog implements ActionListener, EasyWorksDefaultPopupHandler, Resources.MDA {

    private static final long serialVersionUID = -7311176964927470502L;
    /**
     * Built lazily on the first getPopupMenu call and then reused, so the set of items is fixed
     * from that point and only their enabled states change later.
     */
    private JPopupMenu poup;
    private long werkId;
    private MDAElementTableModel model;
    private EWMenuItem mnGOGOGO;
    private EWMenuItem mnNew;
    private EWMenuItem mnDelete;
    private EWMenuItem mnAdd;
    private EWMenuItem mnUp;
    private EWMenuItem mnDown;
    private EWMenuItem mnEdit;
    private EWMenuItem mnReLoad;
    /**
     * Starts unchecked, so load drops inactive revisions; the box is placed in the popup only
     * outside add-new and add-existing modes and only when both view and edit permission are held.
     */
    private JCheckBox mnShowAll = new JCheckBox(resPool.getString(69844), false);
    private EWMenuItem mnAktivate;
    private EWMenuItem mnFreigabe;
    private JButton btn_load = new JButton();
    private JLabel lbl_MdaTyp = new JLabel(resPool.getString(70226));
    private EWComboBox cbo_MdaTyp = new EWComboBox(false);
    private JLabel lbl_name = new JLabel(resPool.getString(69929));
    private EWTextField txt_name = new EWTextField(false, String.class);
    private JToggleButton btn_grouppath = new JToggleButton();
    private JLabel lbl_grouppath = new JLabel(resPool.getString(72624));
    private JTextField txt_grouppath = new JTextField();
    private TitleEwTextArea ttaHeadInfo = new TitleEwTextArea();
    /**
     * The mode decides the title, the table's selection mode, whether the search row is built and
     * which popup items exist; MODE_UNKNOWN also gets no OK button.
     */
    public static long MODE_UNKNOWN = 0x00;
    public static long MODE_EDIT = 0x01;
    public static long MODE_VIEW = 0x02;
    public static long MODE_ADDNEW = 0x03;
    public static long MODE_ADD_EXISTING = 0x04;
    /**
     * Set to MODE_VIEW in the constructor when edit permission is missing, before jbInit reads it,
     * so the whole dialog then behaves as read-only.
     */
    long mode = MODE_UNKNOWN;
    private boolean view_permission;
    private boolean edit_permisson;
    private boolean isInitHead;
    /**
     * Root key whose elements are listed; the header id of its parent separates this chooser's own
     * bindings from rows that come in through secLoader.
     */
    MDARootKeyInfo loader;
    /**
     * Optional further root keys whose valid elements are appended in view and edit modes; their
     * rows point to other headers and are treated as linked, and so as read-only, in the popup
     * menu.
     */
    ArrayList<MDARootKeyInfo> secLoader;
    /**
     * Zero lets the user choose among all permitted types; any other value pins both the type
     * combo box and the create command to that single type.
     */
    private final int requestTyp;
    protected JPanel pnHeadInfo = new JPanel();
    protected JPanel pnHeadSelection = new JPanel();
    /**
     * Set by moveRowUp and moveRowDown; while true the OK button stays enabled and hiding the
     * dialog writes the new order to the server.
     */
    private boolean lfdNrHasChanged;
    /**
     * Reported to callers through hasMDAElementDataChanged; set after binds, unbinds, check-ins,
     * server-side recipe creation and saved reorders.
     */
    boolean hasDataChanged;
    /**
     * When true, the searches also list unreleased revisions that have a workflow process id and a
     * workflow state other than -10.
     */
    boolean erstlosVerfahren;
    /**
     * Change number obtained from MDAEditor.getErpAenderungsnummer and passed back into it on each
     * later bind or unbind; a null result cancels the operation that asked for it.
     */
    private WdupAenderungsnummern givenNumber;
    /**
     * Left side holds the group tree, right side the table; a divider size and location of zero
     * hide the tree until the group-path toggle is pressed.
     */
    private JSplitPane splitti = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
    private StandardPanel middleRightPanel = new StandardPanel() {
		private static final long serialVersionUID = -748787582466321604L;
    };
    private GroupPathTree groupTree;
    private JScrollPane scrolli = new JScrollPane();
    /**
     * Last divider position, stored when the tree is hidden and restored when it is shown again;
     * starts at 200 pixels.
     */
    private int location = 200;
    /**
     * Types hidden from the combo box and the group tree; fillMDATypSelection adds to this list,
     * and addNewMdaElement hands this same list instance to the chooser it opens.
     */
    ArrayList<MDATyp> exclusion = new ArrayList<MDATyp>();

    /**
     * The shorter constructors fill the missing secondary loaders and exclusion list with null and
     * the first-lot flag with false, then delegate to the full constructor.
     */
    public MDAElementChooser(long werkId, int requestTyp, MDARootKeyInfo loader, long mode, WdupAenderungsnummern givenNumber) {
        this(werkId, requestTyp, loader, null, mode, false, givenNumber);
    }

    public MDAElementChooser(long werkId, int requestTyp, MDARootKeyInfo loader, long mode, boolean erstlosVerfahren, WdupAenderungsnummern givenNumber) {
        this(werkId, requestTyp, loader, null, mode, erstlosVerfahren, givenNumber, null);
    }

    public MDAElementChooser(long werkId, int requestTyp, MDARootKeyInfo loader, ArrayList<MDARootKeyInfo> secLoader, long mode, boolean erstlosVerfahren, WdupAenderungsnummern givenNumber) {
        this(werkId, requestTyp, loader, secLoader, mode, erstlosVerfahren, givenNumber, null);
    }

    public MDAElementChooser(long werkId, int requestTyp, MDARootKeyInfo loader, long mode, boolean erstlosVerfahren, WdupAenderungsnummern givenNumber, ArrayList<MDATyp> exclusion) {
        this(werkId, requestTyp, loader, null, mode, erstlosVerfahren, givenNumber, exclusion);
    }

    /**
     * Everything after jbInit runs inside one try block, so a failure while resolving the header
     * id or loading is passed to the exception handler and the dialog is still returned, possibly
     * with an empty table.
     */
    public MDAElementChooser(long aWerkId, int aRequestTyp, MDARootKeyInfo aLoader, ArrayList<MDARootKeyInfo> aSecLoader, long aMode, boolean aErstlosVerfahren,
            WdupAenderungsnummern aGivenNumber, ArrayList<MDATyp> aExclusion) {
        super(MesContext.instance().getFrame());
        this.werkId = aWerkId;
        this.mode = aMode;
        this.requestTyp = aRequestTyp;
        this.loader = aLoader;
        this.secLoader = aSecLoader;
        this.exclusion = aExclusion;
        // A null exclusion list is replaced with an empty one because fillMDATypSelection adds
        // entries to it.
        if (exclusion == null) {
            exclusion = new ArrayList<MDATyp>();
        }
        this.givenNumber = aGivenNumber;
        this.erstlosVerfahren = aErstlosVerfahren;
        setName("MDAElementChooser");
        view_permission = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MDA_VIEW);
        edit_permisson = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MDA_EDIT);
        if (this.loader != null && this.loader.getParent() != null && this.loader.getParent().getHeaderId() == -999) {
            //Sonderfall: Header-Id -999 wird werkübergreifend angezeigt
            werkId = 0;
        }

        // Built after the -999 check so that in that case the tree loads the groups of plant 0.
        groupTree = new GroupPathTree(MDATyp.getMDATyp(0), werkId);
        // Only a selection with a lead path reloads the table; clearing the selection, as load
        // does, produces a null lead path and so does not start a second load.
        groupTree.getSelectionModel().addTreeSelectionListener(e -> {
            if (e.getNewLeadSelectionPath() != null) {
                loadByTreeSelection();
            }
        });
        // Runs before jbInit so the title, selection mode and popup items all follow the view
        // mode.
        if (edit_permisson == false) {
            this.mode = MODE_VIEW;
        }
        try {
            jbInit();
            // When both header ids are zero, the header id is fetched from the root key values
            // first, so loading and the later comparisons against getHeaderId have a real id to
            // work with.
            if (loader.getParent().getHeaderId() == 0 && loader.getParent().getRcHeaderId() == 0) {
                loadRootKeyIdForLoader(loader);
            }
            // A non-positive ewTyp is derived from the key values before any loading, because the
            // type exclusions and the cross-site search attribute read it.
            if (loader.getParent().getEwTyp() <= 0) {
                loader.getParent().calculateEwTypFromKeyValues(true);
            }
            // View and edit load the bound elements and hide OK; add-existing loads the root key's
            // elements; add-new and unknown modes only build the search row and wait for the load
            // button or a tree selection.
            if (mode != MODE_VIEW && mode != MODE_EDIT) {
                //fill new Mask
                if (mode == MODE_ADD_EXISTING) {
                    load(loader);
                } else {
                    initKopf();
                }
            } else {
                load(loader);
                btn_ok.setVisible(false);
            }
            // Runs last so the info text shows the loader after its header id and ewTyp were
            // filled in.
            initHeadInfo();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    static BasicService basicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    /**
     * Looked up anew on each call; a LookupException propagates to the caller's catch block.
     */
    MdaService mdaService() throws LookupException {
        return ServiceLocator.getService(MdaService.class);
    }

    public WdupAenderungsnummern getGivenNumber() {
        return this.givenNumber;
    }

    /**
     * Takes the selected row through getSelectedRowSorted before reading the model, and returns
     * null when nothing is selected.
     */
    public MDARevision getSelectedMDARevision() {
        int row = getTable().getSelectedRowSorted();
        if (row == -1) {
            return null;
        }
        return model.getRecord(row);
    }

    /**
     * Returns null, not an empty list, when nothing is selected; addNewMdaElement checks for both.
     */
    public List<MDARevision> getSelectedMDARevisionList() {
        int[] rows = getTable().getSelectedRowsSorted();
        if (rows == null || rows.length == 0) {
            return null;
        }
        List<MDARevision> resList = new ArrayList<MDARevision>();
        for (int i = 0; i < rows.length; i++) {
            resList.add(model.getRecord(rows[i]));
        }
        return resList;
    }
    
    /**
     * The text is refreshed on every call, but the panel is laid out and added to the dialog only
     * once, guarded by isInitHead.
     */
    private void initHeadInfo() {
        if (loader == null) {
            ttaHeadInfo.setText("");
        } else {
            ttaHeadInfo.setText(loader.toInfo());
        }
        if (isInitHead) {
            return;
        }
        pnHeadInfo.setLayout(new GridBagLayout());
        ttaHeadInfo.setMinimumSize(new Dimension(200, 45));
        ttaHeadInfo.setPreferredSize(new Dimension(200, 45));
        ttaHeadInfo.setBorder(BorderFactory.createEtchedBorder());
        ttaHeadInfo.setEditable(false);
        ttaHeadInfo.getEWTextArea().setBackground(getBackground());
        pnHeadInfo.add(ttaHeadInfo, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 1, 1, 1), 0, 0));
        addTop(pnHeadInfo, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 1, 1, 1), 0, 0));
        isInitHead = true;
    }

    /**
     * Builds the search row used in add-new and unknown modes; the name field starts as "*", which
     * loadForNameAndType sends unchanged as the name filter.
     */
    private void initKopf() {
        cbo_MdaTyp.setMinimumSize(new Dimension(100, 21));
        cbo_MdaTyp.setPreferredSize(new Dimension(100, 21));
        cbo_MdaTyp.setName("cbo_MdaTyp");

        txt_name.setMinimumSize(new Dimension(100, 21));
        txt_name.setPreferredSize(new Dimension(100, 21));
        txt_name.setName("txt_name");
        txt_name.setText("*");

        btn_load.setText(resPool.getString(70227));
        btn_load.setActionCommand("loadData");
        btn_load.addActionListener(this);
        btn_load.setName("btn_load");

        btn_grouppath.setMinimumSize(new Dimension(26, 21));
        btn_grouppath.setPreferredSize(new Dimension(26, 21));
        btn_grouppath.setName("btn_grouppath");
        btn_grouppath.setIcon(resPool.getImageIcon(66430));
        btn_grouppath.setActionCommand("hideShowTree");
        btn_grouppath.addActionListener(this);

        txt_grouppath.setMinimumSize(new Dimension(100, 21));
        txt_grouppath.setPreferredSize(new Dimension(100, 21));
        txt_grouppath.setName("txt_grouppath");

        // Fills the combo box and also sets the group tree's excluded types, so it relies on
        // groupTree having been created in the constructor.
        fillMDATypSelection();

        pnHeadSelection.setLayout(new GridBagLayout());
        pnHeadSelection.add(btn_grouppath, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        pnHeadSelection.add(lbl_grouppath, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        pnHeadSelection.add(txt_grouppath, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        pnHeadSelection.add(lbl_name, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        pnHeadSelection.add(txt_name, new GridBagConstraints(4, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        pnHeadSelection.add(lbl_MdaTyp, new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        pnHeadSelection.add(cbo_MdaTyp, new GridBagConstraints(6, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        pnHeadSelection.add(btn_load, new GridBagConstraints(7, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 25, 5, 5), 0, 0));

        // Placed at grid row 1 of the top area, below the head info panel that initHeadInfo adds
        // at row 0.
        addTop(pnHeadSelection, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    }

    /**
     * Keeps the combo box and the group tree in step: the types the tree excludes are the ones
     * left out of the combo box.
     */
    private void fillMDATypSelection() {
        ArrayList<MDATyp> mdaList = (ArrayList<MDATyp>)MDATyp.getMdaTyps();
        // With a fixed type, the tree excludes every type except the requested one plus types 9
        // and 11, which are added again even if one of them was requested, and the combo box
        // offers only the requested type.
        if (requestTyp != 0) {
            mdaList.remove(MDATyp.getMDATyp(requestTyp));
            mdaList.add(MDATyp.getMDATyp(9));
            mdaList.add(MDATyp.getMDATyp(11));

            groupTree.getGroupTreeModel().setExclusionMDATyps(mdaList);
            this.cbo_MdaTyp.addItem(MDATyp.getMDATyp(requestTyp));
        } else {
            // With no fixed type, types are excluded from both combo box and tree when the root
            // key's parent rejects them through its isValidFor checks, when texts are not
            // assignable, or by its ewTyp of 118 or 120.
            exclusion.add(MDATyp.getMDATyp(0));
            exclusion.add(MDATyp.getMDATyp(7));
            if (loader != null && loader.getParent() != null) {
                if (!loader.getParent().isValidForRecipe()) {
                    exclusion.add(MDATyp.getMDATyp(2));
                }
                if (!loader.getParent().isValidForRule()) {
                    exclusion.add(MDATyp.getMDATyp(10));
                    exclusion.add(MDATyp.getMDATyp(11));
                }
                if (!loader.getParent().isValidForScript()) {
                    exclusion.add(MDATyp.getMDATyp(8));
                    exclusion.add(MDATyp.getMDATyp(9));
                }
                if (!MDAEditor.isMDATextAssignable()) {
                    exclusion.add(MDATyp.getMDATyp(6));
                }
                if (!loader.getParent().isValidForReport()) {
                    exclusion.add(MDATyp.getMDATyp(12));
                }
                if (!loader.getParent().isValidForDNC()) {
                    exclusion.add(MDATyp.getMDATyp(14));
                }
                if (loader.getParent().getEwTyp() == 118) {
                    exclusion.add(MDATyp.getMDATyp(3));
                    exclusion.add(MDATyp.getMDATyp(7));
                    exclusion.add(MDATyp.getMDATyp(5));
                    exclusion.add(MDATyp.getMDATyp(2));
                    exclusion.add(MDATyp.getMDATyp(4));
                    exclusion.add(MDATyp.getMDATyp(6));
                }
                if (loader.getParent().getEwTyp() == 120) {
                    exclusion.add(MDATyp.getMDATyp(3));
                    exclusion.add(MDATyp.getMDATyp(7));
                    exclusion.add(MDATyp.getMDATyp(5));
                    exclusion.add(MDATyp.getMDATyp(2));
                    exclusion.add(MDATyp.getMDATyp(4));
                    exclusion.add(MDATyp.getMDATyp(6));
                }
            }
            // ArrayList.removeAll drops every matching entry, so duplicates in the exclusion list,
            // which the ewTyp branches can add, do no harm here.
            mdaList.removeAll(exclusion);
            groupTree.getGroupTreeModel().setExclusionMDATyps(exclusion);
            ((GroupPathTreeModel)groupTree.getModel()).refresh();
            Iterator<MDATyp> iter = mdaList.iterator();
            int selIdx = -1;
            int cnt = 0;
            while (iter.hasNext()) {
                MDATyp t = iter.next();
                if (this.requestTyp == t.getTyp()) {
                    selIdx = cnt;
                }
                cbo_MdaTyp.addItem(t);
                cnt++;
            }
            if (this.requestTyp > 0 && selIdx >= 0) {
                cbo_MdaTyp.setSelectedIndex(selIdx);
            }
        }
    }

    /**
     * Builds the dialog frame before any data exists; the model starts empty and is filled later
     * by load or loadByTreeSelection.
     */
    private void jbInit() {
        if (mode == MODE_VIEW) {
            setTitle(resPool.getString(70731));
        } else if (mode == MODE_EDIT) {
            setTitle(resPool.getString(70730));
        } else if (mode == MODE_ADDNEW) {
            setTitle(resPool.getString(70732));
        } else {
            setTitle(resPool.getString(70228));
        }

        // OK stays disabled until the selection listener or a reorder enables it.
        btn_ok.setEnabled(false);
        btn_ok.addActionListener(this);

        // The table is created with no data; model.setData in the load methods supplies the rows.
        model = new MDAElementTableModel(null);
        middleRightPanel.createSumTable(model);
        getTable().setName(getName() + ".tbl");
        middleRightPanel.showMicroButton(false);
        middleRightPanel.removeMiddleBorder();

        // Size and location zero keep the group tree hidden until the toggle in the search row
        // shows it.
        splitti.setDividerSize(0);
        splitti.setDividerLocation(0);
        scrolli.setViewportView(groupTree);
        splitti.setLeftComponent(scrolli);
        splitti.setRightComponent(middleRightPanel);
        splitti.setBorder(null);
        addMiddle(splitti, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        // Both add modes allow picking several rows, read back through getSelectedMDARevisionList;
        // view and edit work on a single row.
        if (mode == MODE_ADDNEW || mode == MODE_ADD_EXISTING) {
            getTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        } else {
            getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        getTable().getSelectionModel().addListSelectionListener(event -> {
            int row = getTable().getSelectedRowSorted();
            // Evaluated as (a row is selected and an add mode is active) or lfdNrHasChanged, so a
            // pending reorder keeps OK enabled regardless of the selection.
            btn_ok.setEnabled((row != -1)
                    && ((mode == MODE_ADDNEW) || (mode == MODE_ADD_EXISTING)) || lfdNrHasChanged);

        });
        getTable().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A double click opens the row with view mode 0, the same as the open item of the
                // popup menu.
                if ((e.getClickCount() == 2) && (e.isConsumed() == false)) {
                    viewSelectedRow(0);
                }
            }
        });

        getTable().setPopupHandler(this);
        // The table itself serves as the mouse listener of the surrounding scroll pane, so clicks
        // there reach the table's handling too.
        middleRightPanel.getScrollPane().addMouseListener(getTable());
        // MODE_UNKNOWN gets no OK button, only the cancel button.
        if (mode == MODE_ADDNEW || mode == MODE_EDIT || mode == MODE_VIEW || mode == MODE_ADD_EXISTING) {
            addBottom(btn_ok, 4, 1);
        }
        if (mode == MODE_VIEW) {
            btn_cancel.setText(resPool.getString(58537));
        } else {
            btn_cancel.setText(resPool.getString(58537));

        }
        addBottom(btn_cancel, 5, 1);

        if (mode == MODE_ADDNEW || mode == MODE_ADD_EXISTING) {
            setSize(new Dimension(680, 600));
        } else {
            setSize(new Dimension(600, 600));
        }
        setLocationRelativeTo(owner);
        setModal(true);
    }

    public EasyWorksDefaultTable getTable() {
        return middleRightPanel.getTable();
    }

    /**************************************************************************
     * <p> Gibt das Element je nach Werkskonfiguration sofort (ggf. nach
     *     Rückfrage) frei.
     * </p>
     *************************************************************************/
    private boolean checkSofortFreigabe(MDARevision ref) {
        try {
            // Revisions of type 7 are never released from here.
            if (ref.getMdaTyp() == 7) {
                return false;
            }
            MdaService mdaService = ServiceLocator.getService(MdaService.class);

            MesConfigService srv = ServiceLocator.getService(MesConfigService.class);
            // The plant setting decides: value 1 asks the user first, value 2 releases without
            // asking, and any other value or a missing setting leaves the revision unreleased.
            PlantConfigItem pci = srv.getPlantConfigItem(getSessionContext(), PlantConfigCodeEnum.WERK_KONFIG_CODE_MDA_CHOOSER_QUICK_RELEASE.getCode(), werkId);
            // A non-numeric setting makes parseInt throw; the catch below passes that to the
            // exception handler and the method returns false.
            if (pci != null && Integer.parseInt(pci.getCodeValue()) == 0x01) { //mit Rückfrage
                int option = JOptionPane.showConfirmDialog(this, resPool.getString(70684), resPool.getString(58546), JOptionPane.YES_NO_OPTION);
                // JOptionPane.OK_OPTION has the same value as YES_OPTION, so answering yes
                // releases.
                if (option == JOptionPane.OK_OPTION) {
                    checkin(ref);
                    // The revision as changed by checkin is written back with mdaUpdate, and
                    // returning true tells the caller to reload it.
                    mdaService.mdaUpdate(getSessionContext(), ref);
                    return true;
                } else {
                    return false;
                }
            } else if (pci != null && Integer.parseInt(pci.getCodeValue()) == 0x02) { //ohne Rückfrage
                checkin(ref);
                mdaService.mdaUpdate(getSessionContext(), ref);
                return true;
            } else {
                return false;
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return false;
    }

    /**
     * Sends only references that belong to this chooser's own header; rows from secondary loaders
     * and rows without a reference keep their stored order.
     */
    private void saveChangedMdaElementPosition() {
        try {
            // With no data loaded there is nothing to save.
            if (model.getData() == null) {
                return;
            }
            List<MDARootKeyElementRef> saveList = new ArrayList<MDARootKeyElementRef>();
            for (MDARevision mdaRev : model.getData()) {
                if (mdaRev.getRootKeyRef() != null && mdaRev.getRootKeyRef().getId() == this.loader.getParent().getHeaderId()) {
                    saveList.add(mdaRev.getRootKeyRef());
                }
            }
            MdaService services = ServiceLocator.getService(MdaService.class);
            services.mdaChangeLfdNrForMdaRootKeyElementRefs(getSessionContext(), saveList);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Releases a revision either through a workflow chosen by the user or directly through
     * MDAEditor.checkIn, depending on the plant configuration.
     */
    private void checkin(MDARevision ref) throws Exception {
        MdaService mdaService = ServiceLocator.getService(MdaService.class);
        MesConfigService srv = ServiceLocator.getService(MesConfigService.class);
        PlantConfigItem pci = srv.getPlantConfigItem(getSessionContext(), PlantConfigCodeEnum.WERK_KONFIG_CODE_WF_MDA_ELEMENT.getCode(), werkId);
        boolean release = false;
        // Any non-zero general workflow setting turns on release by workflow.
        if (pci != null && Integer.parseInt(pci.getCodeValue()) != 0x00) {
            release = true;
        }
        // Types 13 and 8 use the script workflow setting when one exists, and release holds if
        // either setting is non-zero. Example: general 0 and script 2 give release with workflow
        // value 2; general 3 and no script setting give release with value 3.
        if (ref.getMdaTyp() == 13 || ref.getMdaTyp() == 8) {
            srv = ServiceLocator.getService(MesConfigService.class);
            PlantConfigItem scriptPci = srv.getPlantConfigItem(getSessionContext(), PlantConfigCodeEnum.WERK_KONFIG_CODE_WF_MDA_ELEMENT_SCRIPT.getCode(), werkId);
            if (scriptPci != null) {
                pci = scriptPci;
            }
            release = release || (pci != null && Integer.parseInt(pci.getCodeValue()) != 0x00);

        }
        if (release) {
            // pci here is the last setting found, which for types 13 and 8 is the script setting
            // when it exists; otherwise it is the general setting.
            WFChooseWorkflow dialog = new WFChooseWorkflow(this.werkId, 7, ref, Integer.parseInt(pci.getCodeValue()));
            dialog.show();
            // Leaving the workflow chooser without OK returns before the validity dates and the
            // change flag are set.
            if (dialog.exitBy() != OK_OPTION) {
                return;
            }
            // The revision is fetched again by its version id so ref can be refreshed from the
            // server; a search with no hits is repeated with the negated version id, and ref is
            // overwritten only when exactly one revision comes back.
            List<MDARevision> mdaRevisions = mdaService.mdaFindElementByVersId(getSessionContext(), ref.getVersId());

            //Kein Treffer: mit negativer Vers-Id erneut suchen
            if (mdaRevisions != null && mdaRevisions.size() == 0) {
                mdaRevisions = mdaService.mdaFindElementByVersId(getSessionContext(), -ref.getVersId());
            }
            if (mdaRevisions != null && mdaRevisions.size() == 1) {
                ref.copyFrom(mdaRevisions.get(0));
            }
        } else {
            MDAEditor.checkIn(ref);
        }
        // On both release paths the revision becomes valid from now until Datum.getLastDate().
        ref.setAnlauf(new Date());
        ref.setAuslauf(Datum.getLastDate());
        hasDataChanged = true;
    }

    /**
     * Saving happens when the dialog is hidden, so a reorder reaches the server only at that
     * moment, and the change flag then tells the caller to reload.
     */
    @Override
    public void setVisible(boolean isVisible) {
        if (!isVisible && lfdNrHasChanged) {
            saveChangedMdaElementPosition();
            hasDataChanged = true;
        }
        super.setVisible(isVisible);

    }

    /**
     * Dispatches on the action command strings of the search-row buttons and popup items; commands
     * not matched here fall through to StandardDialog.actionPerformed.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if ("loadData".equals(e.getActionCommand())) {
            load(loader);
        } else if ("hideShowTree".equals(e.getActionCommand())) {
            // The tree's visibility follows the toggle; hiding stores the current divider position
            // in location so that showing the tree again restores it.
            splitti.getLeftComponent().setVisible(btn_grouppath.isSelected());
            if (btn_grouppath.isSelected()) {
                splitti.setDividerSize(5);
                splitti.setDividerLocation(location);
            } else {
                location = splitti.getDividerLocation();
                splitti.setDividerSize(0);
                splitti.setDividerLocation(0);
            }
        } else if ("EDIT".equals(e.getActionCommand())) {
            viewSelectedRow(1);
        } else if ("AKTIVIEREN".equals(e.getActionCommand())) {
            // Opens the selected revision with view mode 3, then reloads the table.
            viewSelectedRow(3);
            load(loader);
        } else if ("freigabe".equals(e.getActionCommand())) {
            try {
                MDARevision ref = getSelectedMDARevision();
                // A revision that already has a workflow process opens that process in its dialog;
                // otherwise it is checked in here. In both cases the table is reloaded afterwards,
                // also after an error.
                if (ref.getWfProcessId() != 0x00) {
                    WorkflowService services = ServiceLocator.getService(WorkflowService.class);
                    WfProcess processRowData = services.wfGetProcess(getSessionContext(), ref.getWfProcessId());
                    WFRunProcessDialog dialog = new WFRunProcessDialog(this.werkId, processRowData);
                    dialog.setVisible(true);

                } else {
                    checkin(ref);
                }
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
            load(loader);
            return;
        } else if ("OEffnen".equals(e.getActionCommand())) {
            viewSelectedRow(0);
            return;
        } else if ("ADD".equals(e.getActionCommand())) {
            addNewMdaElement();
        } else if ("NEW".equals(e.getActionCommand())) {
            // In add-new mode a successful create closes the dialog by clicking cancel; in edit
            // mode the list is reloaded to show the new binding.
            boolean bSuccess = createElementBoundToRootKey();
            if (bSuccess && mode == MODE_ADDNEW) {
                btn_cancel.doClick();
            }
            if (bSuccess && mode == MODE_EDIT) {
                load(loader);
            }
            return;
        } else if ("DELETE".equals(e.getActionCommand())) {
            //Verknuepfung löschen (nicht ein eigentliches DELETE!!!)
            removeElementBoundFromRootKey();
            return;
        } else if ("UP".equals(e.getActionCommand())) {
            moveRowUp();
            return;
        } else if ("DOWN".equals(e.getActionCommand())) {
            moveRowDown();
            return;
        }
        super.actionPerformed(e);
    }

    /**
     * Types 101 and 102 are passed as the first argument of the change-number prompt.
     */
    private boolean isWdupSelected() {
        return this.loader.getParent().getEwTyp() == 101 || this.loader.getParent().getEwTyp() == 102;
    }

    /**
     * Asks for the change number first; a null answer leaves everything unchanged and does not
     * reload.
     */
    private void removeElementBoundFromRootKey() {
        int row = getTable().getSelectedRowSorted();
        //Nachfragen!
        this.givenNumber = MDAEditor.getErpAenderungsnummer(isWdupSelected(), this.givenNumber, this.werkId);
        if (this.givenNumber == null) {
            return;
        }

        try {
            MdaService services = ServiceLocator.getService(MdaService.class);
            long user_id = MesContext.instance().getPersId();
            MDARevision mdaRev = model.getRecord(row);
            List<MDARevision> mdaRevList = new ArrayList<MDARevision>();
            mdaRevList.add(mdaRev);
            // A row without an element id, or a root key without a header id, gets no server call,
            // but the table is still reloaded.
            if (mdaRev.getId() != 0 && this.loader.getParent().getHeaderId() != 0) {
                services.mdaUnbindMdaRevisionsFromRootKey(this.getSessionContext(), this.loader.getParent(), mdaRevList, user_id, this.givenNumber);
                hasDataChanged = true;
            }
            load(loader);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Lets the user create a new element, binds it to the root key when a loader exists and may
     * release it at once; returns true only when the editor closed with OK and no later step
     * failed or was cancelled.
     */
    private boolean createElementBoundToRootKey() {
        int mdaTyp = this.requestTyp;
        // With no fixed type the user picks one from a button dialog; the offered types are
        // filtered much like the combo box, except that type 7 is dropped when the parent's WdupId
        // is zero and ewTyp 120 also drops types 8 and 9.
        if (this.requestTyp == 0) {
            List<MDATyp> mdaList = MDATyp.getMdaTyps();
            mdaList.remove(MDATyp.getMDATyp(0));
            if (loader != null && loader.getParent() != null) {
                if (!loader.getParent().isValidForRecipe()) {
                    mdaList.remove(MDATyp.getMDATyp(2));
                }
                if (loader.getParent().getWdupId() == 0x00) {
                    mdaList.remove(MDATyp.getMDATyp(7));
                }
                if (!MDAEditor.isMDATextAssignable()) {
                    mdaList.remove(MDATyp.getMDATyp(6));
                }
                if (loader.getParent().getEwTyp() == 118) {
                    mdaList.remove(MDATyp.getMDATyp(3));
                    mdaList.remove(MDATyp.getMDATyp(7));
                    mdaList.remove(MDATyp.getMDATyp(5));
                    mdaList.remove(MDATyp.getMDATyp(2));
                    mdaList.remove(MDATyp.getMDATyp(4));
                    mdaList.remove(MDATyp.getMDATyp(6));
                }
                if (loader.getParent().getEwTyp() == 120) {
                    mdaList.remove(MDATyp.getMDATyp(3));
                    mdaList.remove(MDATyp.getMDATyp(7));
                    mdaList.remove(MDATyp.getMDATyp(5));
                    mdaList.remove(MDATyp.getMDATyp(2));
                    mdaList.remove(MDATyp.getMDATyp(4));
                    mdaList.remove(MDATyp.getMDATyp(6));
                    mdaList.remove(MDATyp.getMDATyp(8));
                    mdaList.remove(MDATyp.getMDATyp(9));
                }
                if (!loader.getParent().isValidForRule()) {
                    mdaList.remove(MDATyp.getMDATyp(10));
                    mdaList.remove(MDATyp.getMDATyp(11));
                }
                if (!loader.getParent().isValidForScript()) {
                    mdaList.remove(MDATyp.getMDATyp(8));
                    mdaList.remove(MDATyp.getMDATyp(9));
                }
                if (!loader.getParent().isValidForReport()) {
                    mdaList.remove(MDATyp.getMDATyp(12));
                }
                if (!loader.getParent().isValidForDNC()) {
                    mdaList.remove(MDATyp.getMDATyp(14));
                }
            }
            // typs and exitList come from the same list in the same order, so the index of the
            // pressed button's action id in exitList is the index of its type in typs. Example:
            // with types [1, 3, 5] and the second button pressed, choosen is 1 and mdaTyp becomes
            // 3.
            MDATyp[] typs = new MDATyp[mdaList.size()];
            typs = mdaList.toArray(typs);
            GuiDialog dialog = new GuiDialog(this);
            GuiGridBagPanel panel = new GuiGridBagPanel(3);
            Iterator iter = mdaList.iterator();
            List exitList = new ArrayList();
            GuiActionId actionid = null;
            MDATyp typ = null;
            while (iter.hasNext()) {
                typ = (MDATyp)iter.next();
                actionid = new GuiActionId(MDATyp.getTypResourcesId(typ.getTyp()));
                exitList.add(actionid);
                panel.add(new GuiButton(new GuiAction(actionid, dialog)));
            }
            dialog.add(panel);
            dialog.setTitle(resPool.getString(81711));
            dialog.setTitleText(82964);
            dialog.addButton(GuiButton.CANCEL_ACTION_ID);
            dialog.setModal(true);
            dialog.pack();
            dialog.setVisible(true);

            // The cancel button's id was never added to exitList, so indexOf yields -1 and nothing
            // is created.
            int choosen = exitList.indexOf(dialog.getExitValue().getActionId());
            if (choosen == -1) {
                return false;
            }
            mdaTyp = typs[choosen].getTyp();
        }

        // The editor's class selects one of two branches; they differ mainly in how exceptions are
        // caught and how the exit button is read.
        MDAEditorInterface editor = MDAEditor.createEditorDialog(mdaTyp);
        if (editor instanceof RecipeEditorDialog) {
            try {
                MDARevision revisionX = new MDARevision();
                revisionX.setUserId(pers_id);
                if (this.werkId != 0) {
                    revisionX.setWerkId(this.werkId);
                }

                // When a loader exists, a recipe is stored with mdaCreate before the editor opens,
                // with the user id, a version description and the root key set; leaving the editor
                // without OK later calls mdaUncheckout for it. A missing person record leaves the
                // user name in the description empty.
                if (mdaTyp == 2) {
                    revisionX = new MDARecipe();
                    revisionX.setUserId(pers_id);
                    BdePersStammDO p = getPersStamm(MesContext.instance().getPersId());
                    String userName = "";
                    if (p != null) {
                        userName = p.getBdeUserid();
                    }
                    revisionX.setVersDesc("Created by User " + userName);
                    if (this.loader != null) {
                        ((MDARecipe)revisionX).setRootKey(this.loader.getParent());
                        revisionX = mdaService().mdaCreate(getSessionContext(), revisionX);
                    }
                }
                // Mode 2 is the editor mode used for new elements here; a false result from load
                // ends creation.
                if (!editor.load(revisionX, 2)) {
                    return false;
                }
                // The group selected in the tree becomes the default group, and both default names
                // start with the type label followed by the tree path, once as getSelectedPathText
                // returns it and once as it returns it for "-".
                editor.setDefaultMDAGroup(groupTree.getSelectedMdaGroup(), MDATyp.getTypBez(mdaTyp) + this.groupTree.getSelectedPathText(), MDATyp.getTypBez(mdaTyp) + this.groupTree.getSelectedPathText("-"));
                ((RecipeEditorDialog)editor).setVisible(true);
                MDARevision ref = editor.getMDARevision();
                if (mdaTyp == 2) {
                    if (ref == null) {
                        return false;
                    }
                    if (!((RecipeEditorDialog)editor).hasExitValue(GuiButton.OK_ACTION_ID)) {
                        mdaService().mdaUncheckout(getSessionContext(), revisionX);
                        return false;
                    }
                    hasDataChanged = true;

                } else {
                    if (ref == null || !((RecipeEditorDialog)editor).hasExitValue(GuiButton.OK_ACTION_ID)) {
                        return false;
                    }
                }
                // The saved revision is loaded again in full so binding and release work on the
                // stored state; null ends creation.
                ref = MDAEditor.loadElement(ref);
                if (ref == null) {
                    return false;
                }
                if (this.loader != null) {
                    // Nachfragen, wenn nötig
                    this.givenNumber = MDAEditor.getErpAenderungsnummer(isWdupSelected(), this.givenNumber, werkId);
                    if (this.givenNumber == null) {
                        return false;
                    }
                    // The parent's element count is set to zero for the binding call and restored
                    // afterwards, so its value is unchanged when this method returns.
                    int idHolder = this.loader.getParent().getMdaElementCount();
                    loader.getParent().setMdaElementCount(0);
                    // Recipes are not bound through boundRootKeyWithElement in this branch; the
                    // root key was set on the recipe before it was created.
                    if (mdaTyp != 2) {
                        MDAEditor.boundRootKeyWithElement(this.loader, ref, this.givenNumber);
                    }
                    loader.getParent().setMdaElementCount(idHolder);
                    hasDataChanged = true;
                }
                // Immediate release depends on the plant setting read in checkSofortFreigabe; when
                // it releases, the element is loaded again.
                if (checkSofortFreigabe(ref)) {
                    ref = MDAEditor.loadElement(ref);
                }
            } catch (Throwable t) {
                MesExceptionHandler.processThrowable(t, ExceptionSource.CLIENT);
                return false;
            }
        } else if (editor instanceof StandardDialog) {
            // Same creation flow as the recipe-editor branch, but each server call has its own
            // catch, and the exit button is read through exitBy.
            MDARevision revisionX = new MDARevision();
            revisionX.setUserId(pers_id);
            if (this.werkId != 0) {
                revisionX.setWerkId(this.werkId);
            }
            if (mdaTyp == 2) {
                revisionX = new MDARecipe();
                revisionX.setUserId(pers_id);
                BdePersStammDO p = getPersStamm(MesContext.instance().getPersId());
                String userName = "";
                if (p != null) {
                    userName = p.getBdeUserid();
                }
                revisionX.setVersDesc("Created by User " + userName);
                if (this.loader != null) {
                    try {
                        ((MDARecipe)revisionX).setRootKey(this.loader.getParent());
                        revisionX = mdaService().mdaCreate(getSessionContext(), revisionX);
                    } catch (Throwable th) {
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                        return false;
                    }
                }
            }
            // A new MDAInstruktion starts active, valid from now to Datum.getLastDate(), in group
            // 7, with plant, WdupId and position taken from the root key's parent.
            if (mdaTyp == 7 && this.loader != null) {
                revisionX = new MDAInstruktion();
                revisionX.setUserId(pers_id);
                ((MDAInstruktion)revisionX).setWerkId(loader.getParent().getWerkId());
                ((MDAInstruktion)revisionX).setWdupId(loader.getParent().getWdupId());
                ((MDAInstruktion)revisionX).setAktiv(true);
                ((MDAInstruktion)revisionX).setAnlauf(new Date());
                ((MDAInstruktion)revisionX).setAuslauf(Datum.getLastDate());
                ((MDAInstruktion)revisionX).setWdupPosId(loader.getParent().getWdupPosId());
                ((MDAInstruktion)revisionX).setMdaTyp(7);
                ((MDAInstruktion)revisionX).setGroupid(7L);
                // Example: number A100, ALT 01, VERS 2 and AS number 10 give " A100-01-2 / 10"; an
                // empty AS number drops the slash part, and the leading space is kept in both
                // cases.
                String name = " " + loader.getArtWdupNr() + "-" + loader.getArtWdupALT() + "-" + loader.getArtWdupVERS();
                if (!loader.getAsNr().equals("")) {
                    name += " / " + loader.getAsNr();
                }
                revisionX.setName(name);
                revisionX.setVersName(name);
            }
            // Editors for types 9 and 8 are set to cross-site whenever a loader exists; for types
            // 12 and 14 cross-site holds only when the header id is -999.
            if (mdaTyp == 9 && this.loader != null) {
                ((MDALinkEditor)editor).setCrossSite(true);
            }
            if (mdaTyp == 8 && this.loader != null) {
                ((MDADocumentEditor)editor).setCrossSite(true);
            }
            if ((mdaTyp == 12 || mdaTyp == 14) && this.loader != null) {
                ((MDADocumentEditor)editor).setCrossSite(loader.getParent().getHeaderId() == -999);
            }
            try {
                // Here an exception from load is reported and ends creation with false.
                if (!editor.load(revisionX, 2)) {
                    return false;
                }
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
                return false;
            }
            editor.setDefaultMDAGroup(groupTree.getSelectedMdaGroup(), MDATyp.getTypBez(mdaTyp) + this.groupTree.getSelectedPathText(), MDATyp.getTypBez(mdaTyp) + this.groupTree.getSelectedPathText("-"));
            ((StandardDialog)editor).setVisible(true);
            MDARevision ref = editor.getMDARevision();
            if (mdaTyp == 2) {
                if (ref == null) {
                    return false;
                }
                // A recipe left without OK is unchecked out again, since it was already stored
                // before the editor opened.
                if (((StandardDialog)editor).exitBy() != OK_OPTION) {
                    try {
                        mdaService().mdaUncheckout(getSessionContext(), revisionX);
                        return false;
                    } catch (Throwable th) {
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                        return false;
                    }
                }
                hasDataChanged = true;
            } else {
                if (ref == null || ((StandardDialog)editor).exitBy() != OK_OPTION) {
                    return false;
                }
            }
            ref = MDAEditor.loadElement(ref);
            if (ref == null) {
                return false;
            }
            if (this.loader != null) {
                // Nachfragen, wenn nötig
                this.givenNumber = MDAEditor.getErpAenderungsnummer(isWdupSelected(), this.givenNumber, werkId);
                if (this.givenNumber == null) {
                    return false;
                }
                int idHolder = this.loader.getParent().getMdaElementCount();
                loader.getParent().setMdaElementCount(0);
                // Unlike the recipe-editor branch, recipes are bound here as well.
                MDAEditor.boundRootKeyWithElement(this.loader, ref, this.givenNumber);
                loader.getParent().setMdaElementCount(idHolder);
                hasDataChanged = true;
            }
            if (checkSofortFreigabe(ref)) {
                ref = MDAEditor.loadElement(ref);
            }

        }
        return true;
    }

    /**
     * Errors are logged and yield null, which the callers turn into an empty user name.
     */
    private BdePersStammDO getPersStamm(long persId) {
        BdePersStammDO pers = null;
        try {
            PersonService srv = ServiceLocator.getService(PersonService.class);
            pers = srv.getBdePersStammForId(getSessionContext(), persId);
        } catch (Exception th) {
            LogHandler.error("Exception occured during search for PersStamm for PersId: " + persId, th);
        }
        return pers;
    }

    /* Lädt die Elemente der im Baum ausgewählten Gruppen */
    protected void loadByTreeSelection() {
        // Runs in two passes over the elements of all selected groups: first every active
        // revision, then, for elements without an active revision, released ones and, when
        // erstlosVerfahren is set, those in a workflow not in state -10.
        MdaGroup[] selectedGroups = this.groupTree.getSelectedMdaGroups();
        // With no selected groups the table is left as it is.
        if (selectedGroups == null) {
            return;
        }
        try {
            long[] groupIds = new long[selectedGroups.length];
            for (int idx = 0; idx < groupIds.length; ++idx) {
                groupIds[idx] = selectedGroups[idx].getGroupId();
            }
            List<MDAElement> mdaElements = this.mdaService().mdaGetMdaElementsByMdaGroupIds(getSessionContext(), groupIds, this.werkId);
            ArrayList<MDARevision> mdaRevisions = new ArrayList<MDARevision>();
            HashMap<String, String> inList = new HashMap<String, String>();
            // Revisions of types 8 and 9 with plant id 0 are hidden unless the root key's header
            // id is -999; their ids are still recorded, so the second pass does not add them
            // either.
            boolean checkWerkId = this.loader == null || this.loader.getParent() == null || this.loader.getParent().getHeaderId() != -999;
            Iterator<MDAElement> iter = mdaElements.iterator();
            while (iter.hasNext()) {
                MDAElement element = iter.next();
                if (element instanceof MDARevision) {
                    MDARevision revision = (MDARevision)element;
                    if (revision.isAktiv()) {
                        if (checkWerkId && revision.getWerkId() == 0 && (revision.getMdaTyp() == 8 || revision.getMdaTyp() == 9)) {
                            //Dieses MDA Element darf nicht geladen werden!
                        } else {
                            mdaRevisions.add(revision);
                        }
                        // The element id, not the revision, is recorded, so the second pass skips
                        // every revision of an element that has an active one. Example: active A1
                        // and released, inactive A2 of element A list only A1.
                        inList.put("" + revision.getId(), "drin");
                    }
                }
            }
            iter = mdaElements.iterator();
            while (iter.hasNext()) {
                // Ids are not recorded in this pass, so several qualifying revisions of one
                // element without an active revision can all be listed.
                MDARevision element = (MDARevision)iter.next();
                /*
                 * Nicht freigegebene Revisionen im Erstlos-Verfahren mit Workflow ebenfalls anzeigen
                 */
                if (!inList.containsKey("" + element.getId()) && (element.isReleased() || (erstlosVerfahren && element.getWfProcessId() != 0 && element.getWfState() != -10))) {
                    mdaRevisions.add(element);
                }
            }
            // The table shows only the result of this search until the next load.
            model.setData(mdaRevisions);
            resortTable();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Refills the table for the current mode and first clears the tree selection so the table no
     * longer stands for a group selection.
     */
    public void load(final MDARootKeyInfo aLoader) {
        try {
            this.groupTree.setSelectionRows(new int[0]);
            List<MDARevision> filteredRevisions = new ArrayList<>();
            // Add-existing searches by the loader field rather than by aLoader, and keeps inactive
            // revisions only while show-all is checked.
            if (mode == MODE_ADD_EXISTING) {
                List<MDARevision> mdaRevisions = mdaService().mdaFindElementByRootKeyInfo(getSessionContext(), loader);
                for (MDARevision mdaRevision : mdaRevisions) {
                    if (!mdaRevision.isAktiv() && !mnShowAll.isSelected()) {
                        continue;
                    }
                    filteredRevisions.add(mdaRevision);
                }
            } else if (mode == MODE_ADDNEW) {
                // Add-new fills the table from the search row instead of from the root key's
                // bindings.
                filteredRevisions = loadForNameAndType(aLoader);
            } else {
                // View and edit list the valid elements of the root key and append those of every
                // secondary loader; the show-all filter then applies to the combined list.
                List<MDARevision> mdaRevisions = mdaService().mdaFindValidElementByRootKey(getSessionContext(), aLoader.getParent(), false);

                if (this.secLoader != null) {
                    Iterator<MDARootKeyInfo> iter = secLoader.iterator();
                    while (iter.hasNext()) {
                        List<MDARevision> loaderRevisions = mdaService().mdaFindValidElementByRootKey(getSessionContext(), iter.next().getParent(), false);
                        if (loaderRevisions != null) {
                            mdaRevisions.addAll(loaderRevisions);
                        }
                    }
                }
                for (MDARevision mdaRevision : mdaRevisions) {
                    if (!mdaRevision.isAktiv() && !mnShowAll.isSelected()) {
                        continue;
                    }
                    filteredRevisions.add(mdaRevision);
                }
            }
            model.setData(filteredRevisions);
            this.model.setPrimHeaderId(loader.getParent().getHeaderId());
            // Sorting last puts the rows in lfdNr order, with rows lacking a reference at the end.
            resortTable();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Opens a second chooser in add-new mode with the same plant, type, loader, first-lot flag,
     * change number and exclusion list, then binds each revision picked there.
     */
    private void addNewMdaElement() {
        if (this.loader == null) {
            return;
        }
        MDAElementChooser dialog = new MDAElementChooser(this.werkId, this.requestTyp, this.loader, MODE_ADDNEW, erstlosVerfahren, givenNumber, exclusion);
        dialog.setTitle(resPool.getString(70229));
        dialog.setName("MDAElementChooser.addNewMdaElement");
        dialog.setVisible(true);
        // Only the cancel exit stops here; any other exit goes on with the selection.
        if (dialog.exitBy() == StandardDialog.CANCEL_OPTION) {
            return;
        }
        List<MDARevision> resList = dialog.getSelectedMDARevisionList();
        if (resList == null || resList.size() == 0) {
            return;
        }

        //Nachfragen!
        this.givenNumber = MDAEditor.getErpAenderungsnummer(isWdupSelected(), this.givenNumber, werkId);
        // One change number is used for every revision bound in this call.
        if (this.givenNumber == null) {
            return;
        }
        Iterator<MDARevision> iter = resList.iterator();
        while (iter.hasNext()) {
            MDARevision ref = iter.next();
            // Each revision is loaded in full before binding, and recipes also get the root key
            // set on themselves.
            ref = MDAEditor.loadElement(ref);
            if (ref instanceof MDARecipe) {
                ((MDARecipe)ref).setRootKey(this.loader.getParent());
            }
            MDARootKey ok = MDAEditor.boundRootKeyWithElement(this.loader, ref, this.givenNumber);
            // A null result stops the loop, keeping the binds already made; the table is reloaded
            // either way.
            if (ok == null) {
                //Nicht mehr versuchen...
                break;
            }
            hasDataChanged = true;
        }
        load(loader);
    }

    /**
     * Writes the header id found for the key values into aLoader's parent; on failure the id stays
     * unchanged and the error goes to the exception handler.
     */
    private void loadRootKeyIdForLoader(MDARootKeyInfo aLoader) {
        try {
            long id = mdaService().mdaGetHeaderIdForRootKeyValues(getSessionContext(), aLoader.getParent());
            aLoader.getParent().setHeaderId(id);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /** Load all MDA elements fitting example data object
     * described by attributes, name and gruppenpfad
     * @param rootKeyInfo Loader
     * @return List of MDARevision
     * @throws DataObjectException On errors
     *
     */
    private List<MDARevision> loadForNameAndType(MDARootKeyInfo rootKeyInfo) throws DataObjectException {
        List<MDARevision> mdaRevisions = new ArrayList<MDARevision>();
        Map<MDAAttribute, Object> attributeMap = new HashMap<MDAAttribute, Object>();
        // A disabled combo box or an empty selection leaves the type out of the filter.
        if (this.cbo_MdaTyp.isEnabled() && this.cbo_MdaTyp.getSelectedIndex() >= 0) {
            final MDATyp selectetMDATyp = (MDATyp)this.cbo_MdaTyp.getSelectedItem();

            attributeMap.put(MDAAttribute.ATTR_ELEMENT_TYP, selectetMDATyp.getTyp());
        }
        // For ewTyp 120 and 118 the cross-site attribute is true exactly when the parent's plant
        // id is 0.
        if (rootKeyInfo.getParent().getEwTyp() == 120 || rootKeyInfo.getParent().getEwTyp() == 118) {
            attributeMap.put(MDAAttribute.ATTR_CROSS_SITE, rootKeyInfo.getParent().getWerkId() == 0);
        }
        String name = "";
        if (this.txt_name.getText() != null) {
            name = this.txt_name.getText();
        }

        String groupIds = "";
        // An empty group path or a lone "*" means no group filter, and groupIds stays empty.
        if (this.txt_grouppath.getText() != null && this.txt_grouppath.getText().length() > 0 && !this.txt_grouppath.getText().trim().equals("*")) {
            // Regex metacharacters are escaped, then each * becomes .*, so the text works as a
            // wildcard pattern that must match a group's whole path text. Example: "Line(1)*"
            // becomes "Line\(1\).*".
            String grouppath = this.txt_grouppath.getText().replaceAll("[\\\\\\[\\](){}.+?^$|]", "\\\\$0").replaceAll("\\*", ".*");
            Iterator<MdaGroup> iter = ((GroupPathTreeModel)this.groupTree.getModel()).overallIterator();
            while (iter.hasNext()) {
                MdaGroup typ = iter.next();
                LogHandler.fatal(this.groupTree.getMdaGroupPathText(typ));
                if (this.groupTree.getMdaGroupPathText(typ).matches(grouppath)) {
                    // Matching ids form a comma list closed by -1, so a path that matches no group
                    // still gives the non-empty list "-1". Example: groups 12 and 15 give
                    // "12,15,-1".
                    groupIds += typ.getGroupId() + ",";
                }
            }
            groupIds += "-1";
        }

        attributeMap.put(MDAAttribute.ATTR_WERK_ID, this.werkId);
        try {
            // Results are capped at 10000; a failed search is reported and leaves the list empty,
            // so an empty list is returned.
            mdaRevisions = mdaService().mdaFindBoundMDAElements(getSessionContext(), attributeMap, 10000, name, groupIds);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        ArrayList<MDARevision> filteredRevisions = new ArrayList<MDARevision>();
        Iterator<MDARevision> iter = mdaRevisions.iterator();
        HashMap<String, String> inList = new HashMap<String, String>();
        boolean checkWerkId = rootKeyInfo == null || rootKeyInfo.getParent() == null || rootKeyInfo.getParent().getHeaderId() != -999;
        while (iter.hasNext()) {
            MDARevision element = iter.next();
            // The first pass keeps released revisions that are active or of type 2, with the same
            // plant-0 rule for types 8 and 9 as loadByTreeSelection; the second pass adds
            // revisions of elements not seen yet.
            if (element.isReleased() && (element.isAktiv() || element.getMdaTyp() == 2)) {
                if (checkWerkId && element.getWerkId() == 0 && (element.getMdaTyp() == 8 || element.getMdaTyp() == 9)) {
                    //Dieses MDA Element darf nicht geladen werden!
                } else {
                    filteredRevisions.add(element);
                }
                inList.put("" + element.getId(), "drin");
            }
        }
        iter = mdaRevisions.iterator();
        while (iter.hasNext()) {
            MDARevision element = iter.next();
            /*
             * Nicht freigegebene Revisionen im Erstlos-Verfahren mit Workflow ebenfalls anzeigen
             */
            if (!inList.containsKey("" + element.getId()) && (element.isReleased() || (erstlosVerfahren && element.getWfProcessId() != 0 && element.getWfState() != -10))) {
                filteredRevisions.add(element);
            }
        }
        mdaRevisions = filteredRevisions;
        return mdaRevisions;
    }

    /**
     * Sorts first, then selects later through GuiUtilities.invokeLater so the selection is applied
     * to the new row order; the row is found by matching both id and version id.
     */
    private void setSelectedMDARevision(final MDARevision rev) {
        getTable().getSorter().sort();
        Runnable thread = () -> {
            int row = -1;
            for (int i = 0; i < getTable().getRowCount(); i++) {
                MDARevision mdaRev = (MDARevision)getTable().getSorter().getRecord(i);
                if (mdaRev.getId() == rev.getId() && mdaRev.getVersId() == rev.getVersId()) {
                    row = i;
                    break;
                }
            }
            if (row >= 0) {
                int selectionRow = row;
                getTable().setRowSelected(selectionRow);
            }
        };
        GuiUtilities.invokeLater(thread);

    }

    /**
     * Swaps the selected row's lfdNr with the next higher number in the table. Example: numbers 1,
     * 3, 5 with 3 selected leave the selected row at 5 and the former 5 row at 3, so the selected
     * row now sorts last.
     */
    private void moveRowDown() {
        MDARevision selRev = getSelectedMDARevision();
        List<MDARevision> mdaRevs = model.getData();
        int orgLfdNr = selRev.getRootKeyRef().getLfdNr();
        // A row with lfdNr 0 is not moved.
        if (orgLfdNr == 0) {
            return;
        }
        int nextHigher = Integer.MAX_VALUE;
        for (int i = 0; i < mdaRevs.size(); i++) {
            if ((mdaRevs.get(i).getRootKeyRef() != null)
                    && (mdaRevs.get(i).getRootKeyRef().getLfdNr() > orgLfdNr)
                    && (mdaRevs.get(i).getRootKeyRef().getLfdNr() < nextHigher)) {
                nextHigher = mdaRevs.get(i).getRootKeyRef().getLfdNr();
            }
        }
        if (nextHigher < Integer.MAX_VALUE) {
            // setzte nextHigher auf orgLfdNr
            // setzte orgLfdNr auf nextHigher
            for (int i = 0; i < mdaRevs.size(); i++) {
                // Every row holding either number is changed, so rows sharing a number move
                // together.
                if (mdaRevs.get(i).getRootKeyRef() == null) {
                    continue;
                }
                if ((mdaRevs.get(i).getRootKeyRef().getLfdNr() == orgLfdNr)) {
                    mdaRevs.get(i).getRootKeyRef().setLfdNr(nextHigher);
                } else if (mdaRevs.get(i).getRootKeyRef().getLfdNr() == nextHigher) {
                    mdaRevs.get(i).getRootKeyRef().setLfdNr(orgLfdNr);
                }
            }
            // Nothing is saved yet; lfdNrHasChanged makes setVisible(false) save the order, and OK
            // is enabled.
            resortTable();
            model.fireTableDataChanged();
            lfdNrHasChanged = true;
            btn_ok.setEnabled(true);
            setSelectedMDARevision(selRev);
        }
    }

    /**
     * Orders rows by sequence number. Rows without a root key reference sort after all others.
     */
    private void resortTable() {
        List<MDARevision> mdaRevisions = new ArrayList<MDARevision>();
        mdaRevisions.addAll(model.getData());
        // Collections.sort is stable, so rows with equal lfdNr, including all rows without a
        // reference, keep their previous relative order.
        Collections.sort(mdaRevisions, new Comparator<MDARevision>() {

            @Override
            public int compare(MDARevision o1, MDARevision o2) {
                boolean n1 = o1 == null || o1.getRootKeyRef() == null;
                boolean n2 = o2 == null || o2.getRootKeyRef() == null;
                if (n1 || n2) {
                    // Boolean.compare puts false before true, so a row with a reference sorts
                    // before one without; two rows without references compare equal.
                    return Boolean.compare(n1, n2);
                }
                if (o1.getRootKeyRef().getLfdNr() > o2.getRootKeyRef().getLfdNr()) {
                    return 1;
                } else if (o1.getRootKeyRef().getLfdNr() < o2.getRootKeyRef().getLfdNr()) {
                    return -1;
                }
                return 0;
            }
        });
        // The sorted copy replaces the model data.
        model.setData(mdaRevisions);
    }

    /**
     * Mirror of moveRowDown that swaps with the next lower positive lfdNr. Example: numbers 2, 4,
     * 7 with 7 selected swap 7 and 4.
     */
    private void moveRowUp() {
        MDARevision selRev = getSelectedMDARevision();
        List<MDARevision> mdaRevs = model.getData();
        int orgLfdNr = selRev.getRootKeyRef().getLfdNr();
        if (orgLfdNr == 0) {
            return;
        }
        // Numbers of 0 and below are never swap targets, so rows holding them stay in place.
        int nextLower = Integer.MIN_VALUE;
        for (int i = 0; i < mdaRevs.size(); i++) {
            if ((mdaRevs.get(i).getRootKeyRef() != null)
                    && (mdaRevs.get(i).getRootKeyRef().getLfdNr() < orgLfdNr)
                    && (mdaRevs.get(i).getRootKeyRef().getLfdNr() > nextLower)
                    && (mdaRevs.get(i).getRootKeyRef().getLfdNr() > 0)) {
                nextLower = mdaRevs.get(i).getRootKeyRef().getLfdNr();
            }
        }
        if (nextLower > Integer.MIN_VALUE) {
            // setzte nextLower auf orgLfdNr
            // setzte orgLfdNr auf nextLower
            for (int i = 0; i < mdaRevs.size(); i++) {
                if (mdaRevs.get(i).getRootKeyRef() == null) {
                    continue;
                }
                if ((mdaRevs.get(i).getRootKeyRef().getLfdNr() == orgLfdNr)) {
                    mdaRevs.get(i).getRootKeyRef().setLfdNr(nextLower);
                } else if (mdaRevs.get(i).getRootKeyRef().getLfdNr() == nextLower) {
                    mdaRevs.get(i).getRootKeyRef().setLfdNr(orgLfdNr);
                }
            }
            resortTable();
            model.fireTableDataChanged();
            lfdNrHasChanged = true;
            btn_ok.setEnabled(true);
            setSelectedMDARevision(selRev);
        }
    }

    /**
     * Loads the selected revision in full, creates the editor for its type and passes viewmode to
     * editor.load; the dialog is shown only when load returns true.
     */
    void viewSelectedRow(int viewmode) {
        int row = getTable().getSelectedRowSorted();
        if (row < 0) {
            return;
        }
        MDARevision mdaRev = model.getRecord(row);
        try {
            mdaRev = MDAEditor.loadElement(mdaRev);

            MDAEditorInterface editor = MDAEditor.createEditorDialog(mdaRev.getMdaTyp());
            if (editor.load(mdaRev, viewmode)) {
                if (editor instanceof RecipeEditorDialog) {
                    ((RecipeEditorDialog)editor).setVisible(true);
                } else if (editor instanceof StandardDialog) {
                    ((StandardDialog)editor).setVisible(true);
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Recomputes only the enabled states on each popup; which items exist was fixed when the menu
     * was first built, from the mode and permissions at that time.
     */
    @Override
    public JPopupMenu getPopupMenu() {
        final int[] row = getTable().getSelectedRowsSorted();
        // generell holds when exactly one row is selected and view permission is held.
        final boolean generell = ((row != null && row.length == 1) && (view_permission));
        boolean linkedElement = false;
        final boolean editable = ((mode == MODE_EDIT) && (edit_permisson));
        boolean addable = ((mode == MODE_ADDNEW) && (edit_permisson));
        long maxLfdNr;
        if (poup == null) {
            String last;
            poup = new JPopupMenu();
            if (mode != MODE_ADDNEW) {
                last = resPool.getString(58636);
                mnReLoad = new EWMenuItem(last, "loadData", this, poup);
                poup.add(mnReLoad);
                if (view_permission && edit_permisson && (mode != MODE_ADD_EXISTING)) {
                    poup.add(mnShowAll);
                }
            }
            mnGOGOGO = new EWMenuItem(resPool.getString(56509), "OEffnen", this, poup);
            // Add and delete need a changeable loader and edit rights outside view mode; add-new
            // mode offers only the new item.
            if (mode != MODE_VIEW && edit_permisson && loader.isChangable()) {
                poup.addSeparator();

                if (mode != MODE_ADDNEW)
                {
                    mnAdd = new EWMenuItem(resPool.getString(70237), "ADD", this, poup);
                    mnDelete = new EWMenuItem(resPool.getString(70241), "DELETE", this, poup);
                }
                mnNew = new EWMenuItem(resPool.getString(70240), "NEW", this, poup);
            }
            // Reordering, editing, release and activation exist only in edit mode with edit
            // permission.
            if (loader != null && mode == MODE_EDIT && edit_permisson) {
                poup.addSeparator();
                mnUp = new EWMenuItem(resPool.getString(70749), "UP", this, poup);
                mnDown = new EWMenuItem(resPool.getString(70750), "DOWN", this, poup);
                poup.addSeparator();
                mnEdit = new EWMenuItem(resPool.getString(58484), "EDIT", this, poup);
                mnFreigabe = new EWMenuItem(resPool.getString(70647), "freigabe", this, poup);
                mnAktivate = new EWMenuItem(resPool.getString(70020), "AKTIVIEREN", this, poup);
            }
        }
        if (generell && getSelectedMDARevision() != null && getSelectedMDARevision().getRootKeyRef() != null) {
            // A row whose reference points to a header other than the loader's counts as linked,
            // and every item below is then disabled for it, except new in add-new mode; reload and
            // show-all are not touched.
            linkedElement = (getSelectedMDARevision().getRootKeyRef().getId() != loader.getParent().getHeaderId());
        }
        if (mnUp != null) {
            if (!linkedElement && (generell && getSelectedMDARevision() != null && getSelectedMDARevision().getRootKeyRef() != null && getTable().getRowCount() > 1)) {
                // Rows without a reference each add one to the running maximum. Example: sorted
                // rows numbered 1 and 2 followed by one row without a reference give maxLfdNr 3,
                // so down stays enabled on the row numbered 2.
                maxLfdNr = 0;
                List<MDARevision> mdaRevisions = model.getData();
                for (int i = 0; i < mdaRevisions.size(); i++) {
                    if (mdaRevisions.get(i).getRootKeyRef() == null) {
                        maxLfdNr += 1;
                        continue;
                    }
                    if (mdaRevisions.get(i).getRootKeyRef().getLfdNr() > maxLfdNr) {
                        maxLfdNr = mdaRevisions.get(i).getRootKeyRef().getLfdNr();
                    }
                }
                // Up needs a number above 1, down a number below the maximum.
                mnUp.setEnabled(getSelectedMDARevision().getRootKeyRef().getLfdNr() > (1));
                mnDown.setEnabled(getSelectedMDARevision().getRootKeyRef().getLfdNr() < maxLfdNr);
            } else {
                mnUp.setEnabled(false);
                mnDown.setEnabled(false);
            }
        }
        if (mnGOGOGO != null) {
            mnGOGOGO.setEnabled(!linkedElement && generell);
        }
        if (mnDelete != null) {
            // Released revisions of type 7 cannot be unbound here.
            mnDelete.setEnabled(!linkedElement && generell && editable && !(getSelectedMDARevision().getMdaTyp() == 7 && getSelectedMDARevision().isReleased()));
        }
        if (mnAdd != null) {
            mnAdd.setEnabled(!linkedElement && editable);
        }
        if (mnNew != null) {
            mnNew.setEnabled(!linkedElement && editable || addable);
        }
        if (mnEdit != null) {
            // Edit needs an unreleased revision with workflow state 0; release needs an unreleased
            // one whose workflow state is not -10; activation needs a released, inactive one.
            mnEdit.setEnabled(!linkedElement && generell && editable && !getSelectedMDARevision().isReleased() && getSelectedMDARevision().getWfState() == 0);
        }
        if (mnAktivate != null) {
            mnAktivate.setEnabled(!linkedElement && generell && editable && getSelectedMDARevision().isReleased() && !getSelectedMDARevision().isAktiv());
        }
        if (mnFreigabe != null) {
            mnFreigabe.setEnabled(!linkedElement && generell && editable && !getSelectedMDARevision().isReleased() && getSelectedMDARevision().getWfState() != -10);
        }
        return poup;
    }

    /**
     * Selects the combo entry whose type number equals the given type's; a null type is ignored.
     */
    public void setMdaType(MDATyp mdaTyp) {
        if (mdaTyp == null) {
            return;
        }
        int cnt = this.cbo_MdaTyp.getItemCount();
        MDATyp cktyp = null;
        for (int i = 0; i < cnt; i++) {
            Object o = (MDATyp)this.cbo_MdaTyp.getItemAt(i);
            if (o != null && (o instanceof MDATyp)) {
                cktyp = (MDATyp)o;
                if (cktyp.getTyp() == mdaTyp.getTyp()) {
                    this.cbo_MdaTyp.setSelectedItem(cktyp);
                    break;
                }
            }
        }
        this.cbo_MdaTyp.setSelectedItem(mdaTyp);
    }

    /**
     * Counts distinct element ids, because several revisions of one element can be listed.
     * Example: rows with ids 5, 5 and 7 give 2.
     */
    public int getMdaElementeCount() {
        ArrayList<String> hold = new ArrayList<String>();
        int ret = 0;
        List<MDARevision> mdaRevisions = model.getData();
        for (int idx = 0; idx < mdaRevisions.size(); idx++) {
            if (!hold.contains("" + mdaRevisions.get(idx).getId())) {
                hold.add("" + mdaRevisions.get(idx).getId());
                ret++;
            }
        }
        return ret;
    }

    /**
     * Counts released rows, not distinct elements, so two released revisions of one element count
     * twice.
     */
    public int getValidMdaElementeCount() {
        int ret = 0;
        List<MDARevision> refs = model.getData();
        for (int idx = 0; idx < refs.size(); idx++) {
            if (refs.get(idx).isReleased()) {
                ret++;
            }
        }
        return ret;
    }

    public boolean hasMDAElementDataChanged() {
        return hasDataChanged;
    }

    /**
     * @return A populated session context object
     *
     */

    private ItacMesSessionContext getSessionContext() {
        return MesContext.instance().getSessionContext();
    }
}
