/*
 * Shows the bits of one PermissionSource as a tree table of checkbox rows and writes each change
 * straight back into that source. The constructor builds a fixed node tree once through
 * createPermissions, wraps it in a TreeNodeModel and a tree table with a hidden root, and adds
 * numeric-keypad shortcuts for expanding and collapsing rows. permissionEvent replaces the shared
 * selection and masterPermissions fields, which the non-static inner PermissionNode classes read
 * each time a row is drawn or edited. Each PermissionNode maps one UserPermission constant to a
 * 64-bit word index and a bit. getColumn reports that bit, setColumn sets or clears it, and
 * isEditable decides per row from the master flag, the logged-in user's rights and the master
 * group's bits.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.util.swing.tree.TreeNodeModel;
import com.peldato.gui.util.swing.tree.TreeParentNodeAdapter;
import com.peldato.gui.util.swing.treetable.TreeTableNode;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PermissionGroup;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksEnableableCellMarker;
import com.peldato.mes.gui.basic.treetable.EasyWorksDefaultTreeTable;
import com.peldato.mes.util.constants.PermissionSource;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.BorderLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTree;

/** Ein Berechtigungs-Editor f&uuml;r {@link PermissionGroup}. Dargestellt werden die Berechtigungen als Tree und
 * als Table.
 */
public class PermissionTreeEditor extends PermissionPanel
{
    private static final long serialVersionUID = -2070155766016551630L;

    // Tree
    protected TreeParentNodeAdapter permissions;
    /**
     * Tree table that draws the nodes under permissions. Its rows call getColumn, setColumn and
     * isEditable on each PermissionNode, and it is refreshed with fireTableDataChanged after the
     * selected source changes or after a recursive change touches many rows at once.
     */
    protected EasyWorksDefaultTreeTable permissionsTreeTable;
    /**
     * Model built over the root node in the constructor, after createPermissions has filled it.
     * createPermissions refills the same root object instead of replacing it, so this model keeps
     * pointing at the current tree.
     */
    protected TreeNodeModel permissionsTreeModel;
    /**
     * JTree that renders the tree column of permissionsTreeTable. Expanding, collapsing and row
     * selection go through it, and its row indexes count only the rows that are currently visible,
     * so they shift whenever a node above opens or closes.
     */
    private JTree tree;

    // Selection and data
    protected PermissionSource selection;
    /**
     * Group whose bits limit what a non-master selection may change: isEditable lets such a row be
     * edited only if this group has the row's bit set. It is set through permissionEvent key 2.
     * While it is null, no row is editable unless the selection is itself a master group.
     */
    protected PermissionGroup masterPermissions;

    /**
     * The manager goes to PermissionPanel and is later used by setColumn as the source of the
     * dialog's parent frame. The order matters: createPermissions must fill the root before the
     * model and the table are built over it.
     */
    PermissionTreeEditor(PermissionManager manager)
    {
        super(manager);
        // With BorderLayout, the scroll pane added at the end goes into CENTER and takes all of
        // the panel's free space.
        setLayout(new BorderLayout());
        createPermissions();
        this.permissionsTreeModel = new TreeNodeModel(permissions);
        this.permissionsTreeTable = new EasyWorksDefaultTreeTable(permissionsTreeModel, new PermissionGroupTableColumnModel());
        // The root only carries the fixed label set in createPermissions. Hiding it makes the
        // sixteen area nodes added at the end of createPermissions the top-level rows.
        this.permissionsTreeTable.setRootVisible(false);
        // Keeps the renderer tree so the key handler and the expand and collapse helpers can work
        // on visible row indexes directly.
        this.tree = this.permissionsTreeTable.getTreeRenderer();

        // Numeric-keypad shortcuts: multiply expands every node, divide collapses every node, and
        // plus and minus expand or collapse the first selected row. The event is never consumed,
        // so the table's own key handling still runs for every key, including these four.
        this.permissionsTreeTable.addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyPressed(KeyEvent e)
            {
                // expandSpez(-1) runs from row 0 up to a row count that grows as rows open, so
                // nested levels that become visible along the way are expanded too.
                if (e.getKeyCode() == KeyEvent.VK_MULTIPLY) expandSpez(-1);
                else
                {
                    if (e.getKeyCode() == KeyEvent.VK_DIVIDE) collapseAll();
                }
                // Only the first selected row is used when several rows are selected. With nothing
                // selected, getSelectionRows can return null or an empty array, and both cases are
                // skipped without any change.
                if (e.getKeyCode() == KeyEvent.VK_ADD)
                {
                    int[] selRows = tree.getSelectionRows();
                    if (selRows != null && selRows.length > 0)
                    {
                        tree.expandRow(selRows[0]);
                        // setSelectionRow replaces the whole selection with this single row, so
                        // after the key press exactly the expanded row stays selected even if
                        // several rows were selected before.
                        tree.setSelectionRow(selRows[0]);
                    }
                }
                else
                {
                    if (e.getKeyCode() == KeyEvent.VK_SUBTRACT)
                    {
                        int[] selRows = tree.getSelectionRows();
                        if (selRows != null && selRows.length > 0)
                        {
                            // Collapses the same first selected row and then reselects only that
                            // row, in the same way as the expand branch above.
                            tree.collapseRow(selRows[0]);
                            tree.setSelectionRow(selRows[0]);
                        }
                    }
                }
            }
        });

        // Wrapping the table in a scroll pane lets a long, fully expanded tree scroll instead of
        // stretching the panel.
        add(new JScrollPane(permissionsTreeTable), BorderLayout.CENTER);
    }

    /** Alle Knoten zuklappen. */
    void collapseAll()
    {
        // Walks from the bottom up because collapsing a row removes the rows below it. Going
        // upward, every index still to come lies above the current row and keeps pointing at the
        // same row. Child rows lie below their parent, so a visible expanded child is collapsed
        // before its parent. The loop starts at getRowCount(), one past the last row index, and
        // ends at row 0.
        for (int row = tree.getRowCount(); row >= 0; row--)
        {
            tree.collapseRow(row);
        }
    }

    /** Klappt die angegebene Zeile samt Unterknoten auf, bei -1 alle Knoten. */
    void expandSpez(int row)
    {
        // end counts the rows that lie below the given row at the time of the call, and those rows
        // must stay untouched. With -1, end stays 0 and the start moves to row 0, so the loop runs
        // through the whole tree.
        int end = 0;
        if (row != -1) end = tree.getRowCount() - (row + 1);
        else
            row = 0;
        // The bound is recomputed on each pass. Expanding a row adds its children to
        // getRowCount(), which moves the bound down by the same amount, so the new rows of the
        // subtree are visited in turn. Example: with 10 rows and row 3 given, end = 10 - 4 = 6 and
        // the bound is 4. Expanding row 3 adds 2 children, so the count becomes 12 and the bound
        // 6. Rows 4 and 5 are expanded next, and the six rows that followed row 3 stay as they
        // were.
        while (row < (tree.getRowCount() - end))
        {
            tree.expandRow(row++);
        }
    }

    /**
     * Receives an event key and a value from elsewhere in the program. Keys 0 and 1 both replace
     * the edited source, key 2 replaces the master group, and any other key is ignored. The value
     * is cast without a check, so keys 0 and 1 need a PermissionSource and key 2 a
     * PermissionGroup. A null value is accepted and clears the field.
     */
    @Override
    public void permissionEvent(int key, Object value)
    {
        switch (key)
        {
            case 0:
            case 1:
            {
                // Ends a running cell edit before the field changes, so an editor opened while the
                // previous source was selected does not stay open over the new one.
                permissionsTreeTable.stopCellEditing();
                selection = (PermissionSource) value;
                // Every row reads its checked state from selection in getColumn, so the whole
                // table is redrawn after the swap rather than single rows.
                permissionsTreeTable.fireTableDataChanged();
                break;
            }

            case 2:
            {
                // No redraw happens here. isEditable reads this field on its next call, so rows
                // show the new edit limits when they are next drawn, for example after the next
                // selection change.
                masterPermissions = (PermissionGroup) value;
                break;
            }
        }
    }

    /**
     * Lets code outside this panel end a running cell edit in the tree table.
     */
    public void stopCellEditing()
    {
        permissionsTreeTable.stopCellEditing();
    }

    /**
     * Builds the whole fixed tree: one grouping node per area, filled with permission nodes, then
     * hung under the root in a set order. The node subclass decides which right is needed to edit
     * a row. The first argument of every node is a resource key for its label, read through
     * PermissionPanel.resPool. The second, where given, is the UserPermission constant the row
     * stands for. The nesting of the addNode calls gives the tree shape the user sees, and the
     * recursive mode of setColumn follows exactly this nesting.
     */
    private void createPermissions()
    {
        // The root is created on the first call only. Later calls clear it and refill it in place,
        // so a model already built over it keeps the same root object and does not end up with
        // duplicate children.
        if (permissions == null)
        {
            permissions = new TreeParentNodeAdapter("Berechtigungen");
        }
        else
        {
            permissions.clear();
        }

        // VIEW and EDIT are label resource keys reused by several nodes below. They are always
        // passed as the first, resource argument, never as a permission. EDIT labels many "edit"
        // child rows in the administration, ML and MDA areas.
        final int VIEW = 56814;
        final int EDIT = 57593;

        // Global area. Its rows are GlobalPermissionNodes, so outside a master group they can be
        // edited only by users holding UserPermission.GLOBAL. The first child holds the rights
        // ending in _ADM, _TR, _QM, _BDE, _ML, _PR, _BOM, _MDA, _API, _AMS, _ARC, _OPM_MD, _FR,
        // _APS and _CRP. These are the same constants the area subclasses below store as
        // editPermission and that isEditable checks through MesContext. Two label-only grouping
        // nodes with table-layout and database rights follow, then one direct row.
        PermissionNode globalPermissions = (PermissionNode) new PermissionNode(96984)
                .addNode(new GlobalPermissionNode(57277, UserPermission.BIT_ADM_BERECHTIGUNG_BERECHTIGUNG)
                        .addNode(new GlobalPermissionNode(71517, UserPermission.BIT_ADM_BERECHTIGUNG_BERECHTIGUNGS_GRUPPEN)
                                .addNode(new GlobalPermissionNode(88426,
                                        UserPermission.BIT_ADM_BERECHTIGUNG_ASSIGN_USER_GROUPS)))
                        .addNode(new GlobalPermissionNode(96984, UserPermission.GLOBAL))
                        .addNode(new GlobalPermissionNode(56837, UserPermission.BIT_ADM_BERECHTIGUNG_MODUL_SETUP))
                        .addNode(new GlobalPermissionNode(56649,
                                UserPermission.BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_CUST_USER_KOFIG))
                        .addNode(new GlobalPermissionNode(57811, UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_USERWERK))
                        .addNode(new GlobalPermissionNode(56648, UserPermission.BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_ADM))
                        .addNode(new GlobalPermissionNode(56669, UserPermission.BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_TR))
                        .addNode(new GlobalPermissionNode(86048, UserPermission.BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_QM))
                        .addNode(new GlobalPermissionNode(57584, UserPermission.BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_BDE))
                        .addNode(new GlobalPermissionNode(56347, UserPermission.BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_ML))
                        .addNode(new GlobalPermissionNode(71675, UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_PR))
                        .addNode(new GlobalPermissionNode(71700, UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_BOM))
                        .addNode(new GlobalPermissionNode(71717, UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_MDA))
                        .addNode(new GlobalPermissionNode(85503, UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_API))
                        .addNode(new GlobalPermissionNode(71749, UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_AMS))
                        .addNode(new GlobalPermissionNode(77596, UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_ARC))
                        .addNode(new GlobalPermissionNode(78080, UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_OPM_MD))
                        .addNode(new GlobalPermissionNode(90999, UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_FR))
                        .addNode(new GlobalPermissionNode(92645, UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_APS))
                        .addNode(new GlobalPermissionNode(98338, UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_CRP)))
                .addNode(new PermissionNode(58638)
                        .addNode(new GlobalPermissionNode(96985, UserPermission.GLOBAL_TABLE_CUSTOMIZE_LAYOUT))
                        .addNode(new GlobalPermissionNode(96986, UserPermission.GLOBAL_TABLE_EDIT_COLUMN_HEADER))
                        .addNode(new GlobalPermissionNode(96987, UserPermission.GLOBAL_TABLE_EDIT_TOOLTIP))
                        .addNode(new GlobalPermissionNode(70006, UserPermission.GLOBAL_TABLE_MANAGE_DEFAULT_SETTINGS)))
                .addNode(new PermissionNode(98213)
                        .addNode(new GlobalPermissionNode(98074, UserPermission.CHOOSE_DATABASE))
                        .addNode(new GlobalPermissionNode(98214, UserPermission.BIT_APS_BIGDATA_BERECHTIGUNG)))
                .addNode(new GlobalPermissionNode(72941, UserPermission.BIT_ADM_BERECHTIGUNG_IDOC_TRAN_MONITOR));

        // Administration area. Every permission row is an AdmPermissionNode and needs
        // BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_ADM to edit. Some rows are plain PermissionNodes built
        // with a label only, and getColumn returns null for them. Several label keys repeat, for
        // example EDIT and the storage child labels, while each row still has its own
        // UserPermission constant. The detection-point branch is built by getDetectionPointNode
        // and added near the end of the maintenance branch.
        PermissionNode admPermissions = (PermissionNode) new PermissionNode(56648)
                .addNode(new AdmPermissionNode(57554, UserPermission.BIT_ADM_BERECHTIGUNG_MASCHINEN)
                        .addNode(new AdmPermissionNode(57521, UserPermission.BIT_ADM_BERECHTIGUNG_MASCHINEN_KAST)
                                .addNode(new AdmPermissionNode(71538, UserPermission.BIT_ADM_BERECHTIGUNG_LIZENZEINSTELLUNGEN))
                                .addNode(new AdmPermissionNode(86957, UserPermission.BIT_ADM_BERECHTIGUNG_EDIT_STATIONS)))
                        .addNode(new AdmPermissionNode(56580, UserPermission.BIT_ADM_BERECHTIGUNG_MASCHINEN_ERP_GRP))
                        .addNode(new AdmPermissionNode(77459, UserPermission.BDE_SELECT_ALL_LINES)))
                .addNode(new AdmPermissionNode(56264, UserPermission.BIT_ADM_BERECHTIGUNG_LAGERVERWALTUNG)
                        .addNode(new PermissionNode(56998)
                                .addNode(new AdmPermissionNode(97798, UserPermission.BIT_STORAGE_VIEW_TYPES)
                                        .addNode(new AdmPermissionNode(70231, UserPermission.BIT_STORAGE_CREATE_TYPE))
                                        .addNode(new AdmPermissionNode(58484, UserPermission.BIT_STORAGE_EDIT_TYPE))
                                        .addNode(new AdmPermissionNode(98220,
                                                UserPermission.BIT_STORAGE_SET_TYPE_ACTIVE_INACTIVE)))
                                .addNode(new AdmPermissionNode(97799, UserPermission.BIT_STORAGE_VIEW_STATES)
                                        .addNode(new AdmPermissionNode(70231, UserPermission.BIT_STORAGE_CREATE_STATE))
                                        .addNode(new AdmPermissionNode(58484, UserPermission.BIT_STORAGE_EDIT_STATE))
                                        .addNode(new AdmPermissionNode(98220,
                                                UserPermission.BIT_STORAGE_SET_STATE_ACTIVE_INACTIVE))))
                        .addNode(new AdmPermissionNode(56325, UserPermission.BIT_STORAGE_VIEW_STORAGE)))
                .addNode(new AdmPermissionNode(57432, UserPermission.BIT_ADM_BERECHTIGUNG_KONFIG)
                        .addNode(new AdmPermissionNode(77399, UserPermission.BIT_ADM_BERECHTIGUNG_SYSTEM_CONFIG_VIEW)
                                .addNode(new AdmPermissionNode(EDIT, UserPermission.BIT_ADM_BERECHTIGUNG_SYSTEM_CONFIG_EDIT))
                                .addNode(new AdmPermissionNode(84591, UserPermission.BIT_ADM_BERECHTIGUNG_SYSTEM_CONFIG_ADMIN))))
                .addNode(new AdmPermissionNode(70647, UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_VIEW_TREE_NODE)
                        .addNode(new AdmPermissionNode(69664, UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_VIEW_GRP_USER)
                                .addNode(new AdmPermissionNode(EDIT, UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_EDIT_GRP)))
                        .addNode(new AdmPermissionNode(69662, UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_EDIT_WFL))
                        .addNode(new AdmPermissionNode(69665, UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_SET_PROCESS)))
                .addNode(new AdmPermissionNode(56998, UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN)
                        .addNode(new AdmPermissionNode(99882, UserPermission.BIT_ADM_BERECHTIGUNG_MASTER_DATA_PART_TYPE)
                                .addNode(new AdmPermissionNode(71753,
                                        UserPermission.BIT_ADM_BERECHTIGUNG_MASTER_DATA_PART_TYPE_CREATE))
                                .addNode(new AdmPermissionNode(EDIT,
                                        UserPermission.BIT_ADM_BERECHTIGUNG_MASTER_DATA_PART_TYPE_EDIT)))
                        .addNode(new AdmPermissionNode(56560, UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_VIEW)
                                .addNode(new AdmPermissionNode(EDIT,
                                        UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_EDIT)))
                        .addNode(new AdmPermissionNode(57736, UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTGRP_VIEW)
                                .addNode(new AdmPermissionNode(EDIT,
                                        UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTGRP_EDIT)))
                        .addNode(new AdmPermissionNode(57323, UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_WDUP_VIEW)
                                .addNode(new AdmPermissionNode(EDIT,
                                        UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_WDUP_EDIT))
                                .addNode(new AdmPermissionNode(71131,
                                        UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_ERSTLOS))
                                .addNode(new AdmPermissionNode(69806,
                                        UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARBEITSGANGKATALOG))
                                .addNode(new AdmPermissionNode(87663, UserPermission.BIT_ADM_BERECHTIGUNG_ACTIVITY_TYPES))
                                .addNode(new AdmPermissionNode(87664, UserPermission.BIT_ADM_BERECHTIGUNG_ACTIVITY_CATALOG)))
                        .addNode(new AdmPermissionNode(56706, UserPermission.BIT_ADM_BERECHTIGUNG_BOM_VIEW))
                        .addNode(new AdmPermissionNode(56611, UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_PROZ))
                        .addNode(new AdmPermissionNode(56286, UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_STK_STEUER))
                        .addNode(new AdmPermissionNode(100218, UserPermission.BIT_ADM_BERECHTIGUNG_EQUIPMENT_SHOW)
                                .addNode(new PermissionNode(73013)
                                        .addNode(new AdmPermissionNode(98346,
                                                UserPermission.BIT_ADM_BERECHTIGUNG_EQUIPMENT_EDIT))
                                        .addNode(new AdmPermissionNode(98347,
                                                UserPermission.BIT_ADM_BERECHTIGUNG_EQUIPMENT_REMOVE)
                                                .addNode(new AdmPermissionNode(73013,
                                                        UserPermission.BIT_PERM7_ADM_EQUIP_EDIT_EQUIPMENT))
                                                .addNode(new AdmPermissionNode(73014,
                                                        UserPermission.BIT_PERM7_ADM_EQUIP_EDIT_INTERVAL))
                                                .addNode(new AdmPermissionNode(73015,
                                                        UserPermission.BIT_PERM7_ADM_EQUIP_EDIT_HISTORY))))
                                .addNode(new PermissionNode(100221)
                                        .addNode(new AdmPermissionNode(98346,
                                                UserPermission.BIT_PERM7_ADM_CARRIER_CREATE_CARRIER))
                                        .addNode(new AdmPermissionNode(98347,
                                                UserPermission.BIT_PERM7_ADM_CARRIER_EDIT_CARRIER))
                                        .addNode(new AdmPermissionNode(73014,
                                                UserPermission.BIT_PERM7_ADM_CARRIER_EDIT_INTERVAL)))
                                .addNode(new PermissionNode(103787)
                                        .addNode(new AdmPermissionNode(98346,
                                                UserPermission.BIT_PERM7_ADM_CAVITY_CREATE_CAVITY))
                                        .addNode(new AdmPermissionNode(98347,
                                                UserPermission.BIT_PERM7_ADM_CAVITY_EDIT_CAVITY))
                                        .addNode(new AdmPermissionNode(73014,
                                                UserPermission.BIT_PERM7_ADM_CAVITY_EDIT_INTERVAL))))
                        .addNode(new AdmPermissionNode(82482, UserPermission.BIT_BERECHTIGUNG_SHOW_TESTPLAN)
                                .addNode(new AdmPermissionNode(82519, UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN))
                                .addNode(new AdmPermissionNode(95830, UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_LIGHT))
                                .addNode(new AdmPermissionNode(82520, UserPermission.BIT_BERECHTIGUNG_RELEASE_LOCK_TESTPLAN))
                                .addNode(new AdmPermissionNode(82521,
                                        UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG))))
                .addNode(new AdmPermissionNode(57786, UserPermission.BIT_ADM_BERECHTIGUNG_AUFTRAG)
                        .addNode(new AdmPermissionNode(56725, UserPermission.BIT_ADM_BERECHTIGUNG_AUFTRAG_MAINTENANCE)
                                .addNode(new AdmPermissionNode(56553, UserPermission.BIT_APS_OM_CREATE_WORKORDER))
                                .addNode(new AdmPermissionNode(98211, UserPermission.BIT_APS_OM_VIEW_WORKORDER))
                                .addNode(new AdmPermissionNode(84574, UserPermission.BIT_APS_OM_EDIT_WORKORDER))
                                .addNode(new AdmPermissionNode(57909, UserPermission.BIT_APS_OM_CANCEL_WORKORDER))
                                .addNode(new AdmPermissionNode(78147, UserPermission.BIT_APS_OM_CHANGE_PRODUCT_VERSION))
                                .addNode(new AdmPermissionNode(96978, UserPermission.BIT_APS_OM_CHANGE_WORKPLAN_VERSION))
                                .addNode(new AdmPermissionNode(96976, UserPermission.BIT_APS_OM_VIEW_ORDER_BASED_BOM)
                                        .addNode(new AdmPermissionNode(56234,
                                                UserPermission.BIT_APS_OM_TOOGLE_EDIT_MODE_OF_ORDER_BASED_BOM)))
                                .addNode(new AdmPermissionNode(94547, UserPermission.BIT_APS_OM_UPDATE_ERP_GROUP))
                                .addNode(new AdmPermissionNode(98209, UserPermission.BIT_APS_OM_CHANGE_WORKORDER_STATE))
                                .addNode(new AdmPermissionNode(96973, UserPermission.BIT_APS_OM_CREATE_ORDER_NET))
                                .addNode(new AdmPermissionNode(96974, UserPermission.BIT_APS_OM_RESOLVE_ORDER_NET))
                                .addNode(new AdmPermissionNode(82550, UserPermission.BIT_APS_OM_ASSIGN_TESTPLAN))
                                .addNode(new AdmPermissionNode(96975,
                                        UserPermission.BIT_APS_OM_CREATE_ORDER_BASED_TESTPLAN_COPY))
                                .addNode(new AdmPermissionNode(98210, UserPermission.BIT_APS_OM_EDIT_ATTRIBUTE)
                                        .addNode(new AdmPermissionNode(96977, UserPermission.BIT_APS_OM_EDIT_ATTRIBUTE_VALUE))
                                        .addNode(new AdmPermissionNode(90552,
                                                UserPermission.BIT_APS_OM_REMOVE_ATTRIBUTE_ASSIGMENT)))
                                .addNode(new AdmPermissionNode(82197, UserPermission.BIT_STORAGE_CHECK_MATERIAL))
                                .addNode(new AdmPermissionNode(82198, UserPermission.BIT_STORAGE_CHECK_STORAGE))
                                .addNode(new AdmPermissionNode(92784, UserPermission.BIT_STORAGE_CREATE_BATCH))
                                .addNode(new AdmPermissionNode(82924, UserPermission.BIT_STORAGE_LOGISTIC_INFO))
                                .addNode(new AdmPermissionNode(70786, UserPermission.BIT_APS_OM_LINKED_ITEMS)))
                        .addNode(new AdmPermissionNode(95698, UserPermission.BIT_APS_OM_ACCESS_ORDER_CLUSTER_MAINTENANCE)
                                .addNode(new AdmPermissionNode(96982, UserPermission.BIT_APS_OM_CREATE_ORDER_CLUSTER))
                                .addNode(new AdmPermissionNode(95701, UserPermission.BIT_ADM_BERECHTIGUNG_ORDER_CLUSTER_EDIT))
                                .addNode(new AdmPermissionNode(96983, UserPermission.BIT_APS_OM_DELETE_ORDERCLUSTER)))
                        .addNode(new AdmPermissionNode(73581, UserPermission.BIT_ADM_BERECHTIGUNG_SERVICE_MESSAGE_SHOW)
                                .addNode(new AdmPermissionNode(73686,
                                        UserPermission.BIT_ADM_BERECHTIGUNG_SERVICE_MESSAGE_EDIT)))
                        .addNode(new AdmPermissionNode(73617, UserPermission.BIT_ADM_BERECHTIGUNG_AUFTRAG_REP))
                        .addNode(new AdmPermissionNode(80977, UserPermission.BIT_BERECHTIGUNG_SNR_POOL)
                                .addNode(new AdmPermissionNode(EDIT, UserPermission.BIT_BERECHTIGUNG_SNR_POOL_EDIT))
                                .addNode(new AdmPermissionNode(69953, UserPermission.BIT_BERECHTIGUNG_SNR_POOL_REMOVE))
                                .addNode(new AdmPermissionNode(81058, UserPermission.BIT_BERECHTIGUNG_SNR_POOL_DETAILS_EDIT)))
                        .addNode(new AdmPermissionNode(80976, UserPermission.BIT_BERECHTIGUNG_SHOW_CHANGE_ORDER)
                                .addNode(new AdmPermissionNode(81025, UserPermission.BIT_BERECHTIGUNG_EDIT_CHANGE_ORDER))))
                .addNode(new AdmPermissionNode(57750, UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE)
                        .addNode(new AdmPermissionNode(74230, UserPermission.BIT_ADM_BERECHTIGUNG_BC_PFLEGE)
                                .addNode(new AdmPermissionNode(EDIT, UserPermission.BIT_ADM_BERECHTIGUNG_BC_PFLEGE_EDIT)))
                        .addNode(new AdmPermissionNode(74733, UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_PERSON)
                                .addNode(new AdmPermissionNode(EDIT, UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_PERSON_EDIT))
                                .addNode(new AdmPermissionNode(90447, UserPermission.BDE_SYNC_LDAP))
                                .addNode(new AdmPermissionNode(91607, UserPermission.BIT_ADM_BERECHTIGUNG_AMCGROUP_ASSIGNMENT))
                                .addNode(new AdmPermissionNode(91799,
                                        UserPermission.BIT_ADM_BERECHTIGUNG_BI_GROUP_ASSIGNMENT)))
                        .addNode(new AdmPermissionNode(74775, UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_LOHNART)
                                .addNode(new AdmPermissionNode(EDIT,
                                        UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_LOHNART_EDIT)))
                        .addNode(new AdmPermissionNode(96758, UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_TIME_PROCESSING)
                                .addNode(new AdmPermissionNode(EDIT,
                                        UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_TIME_PROCESSING_EDIT)))
                        .addNode(new AdmPermissionNode(96442, UserPermission.ADMIN_LOCK_VIEW)
                                .addNode(new AdmPermissionNode(EDIT, UserPermission.ADMIN_LOCK_EDIT)))
                        .addNode(new AdmPermissionNode(69731, UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_FEHLER)
                                .addNode(new AdmPermissionNode(73678, UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_FEHLER_EDIT)))
                        .addNode(new AdmPermissionNode(87662, UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_DYNAMIC_PARAM)
                                .addNode(new AdmPermissionNode(87666,
                                        UserPermission.BIT_ADM_BERECHTIGUNG_EDIT_PFLEGE_DYNAMIC_PARAM)))
                        .addNode(new AdmPermissionNode(71251, UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_SNRMODEL))
                        .addNode(new AdmPermissionNode(85688, UserPermission.BDE_EXTERNALDATA_VIEW)
                                .addNode(new AdmPermissionNode(EDIT, UserPermission.BDE_EXTERNALDATA_EDIT)))
                        .addNode(new AdmPermissionNode(81437, UserPermission.BIT_ADM_BERECHTIGUNG_WOC_PFLEGE)
                                .addNode(new AdmPermissionNode(EDIT, UserPermission.BIT_ADM_BERECHTIGUNG_WOC_PFLEGE_EDIT)))
                        .addNode(new AdmPermissionNode(86999, UserPermission.BIT_ADM_BERECHTIGUNG_BEWEGART_PFLEGE)
                                .addNode(new AdmPermissionNode(EDIT,
                                        UserPermission.BIT_ADM_BERECHTIGUNG_BEWEGART_PFLEGE_EDIT)))
                        .addNode(new AdmPermissionNode(77182, UserPermission.BIT_ADM_BERECHTIGUNG_MASCHINEN_MELDUNG))
                        .addNode(new AdmPermissionNode(85139, UserPermission.BIT_ADM_BERECHTIGUNG_MSL_PFLEGE_VIEW)
                                .addNode(new AdmPermissionNode(85192, UserPermission.BIT_ADM_BERECHTIGUNG_MSL_PFLEGE_EDIT)))
                        .addNode(new AdmPermissionNode(85166, UserPermission.BIT_ADM_BERECHTIGUNG_PARTFORM_PFLEGE))
                        .addNode(new AdmPermissionNode(56810, UserPermission.BIT_ADM_BERECHTIGUNG_QUANTITY_UNIT_VIEW))
                        .addNode(new AdmPermissionNode(90404, UserPermission.TR_BG_ATTRIBUTES)
                                .addNode(new AdmPermissionNode(99867, UserPermission.BIT_PERM7_MASTER_ASSIGN_ATTRIBUTE))
                                .addNode(new AdmPermissionNode(90609,
                                        UserPermission.BIT_ADM_BERECHTIGUNG_MASCHINENPARK_ATTRIBUTE))
                                .addNode(new AdmPermissionNode(90610, UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ATTRIBUTE))
                                .addNode(new AdmPermissionNode(90611, UserPermission.BIT_ADM_BERECHTIGUNG_PERSONAL_ATTRIBUTE))
                                .addNode(new AdmPermissionNode(81065, UserPermission.TR_SNR_ATTRIBUT_EDIT))
                                .addNode(new AdmPermissionNode(81066, UserPermission.TR_WO_ATTRIBUT_EDIT))
                                .addNode(new AdmPermissionNode(81435, UserPermission.TR_LOT_ATTRIBUT_EDIT))
                                .addNode(new AdmPermissionNode(95936,
                                        UserPermission.BIT_ADM_BERECHTIGUNG_BOM_POSITION_WORKORDER_ATTRIBUTE))
                                .addNode(new AdmPermissionNode(95935,
                                        UserPermission.BIT_ADM_BERECHTIGUNG_PURCHASEORDER_ATTRIBUTE))
                                .addNode(new AdmPermissionNode(95937,
                                        UserPermission.BIT_ADM_BERECHTIGUNG_INCOMING_GOODS_ATTRIBUTE)))
                        .addNode(getDetectionPointNode())
                        .addNode(new AdmPermissionNode(101453, UserPermission.I18N_TRANSLATIONS)))
                .addNode(new AdmPermissionNode(56484, UserPermission.BIT_ADM_BERECHTIGUNG_SCHICHTKALENDAR))
                .addNode(new AdmPermissionNode(84592, UserPermission.BIT_ADM_AUTHENTICATION))
                .addNode(new AdmPermissionNode(72844, UserPermission.BIT_ADM_BERECHTIGUNG_ADVICE_SHOW)
                        .addNode(new AdmPermissionNode(72753, UserPermission.BIT_ADM_BERECHTIGUNG_ADVICE_EDIT))
                        .addNode(new AdmPermissionNode(72853, UserPermission.BIT_ADM_BERECHTIGUNG_ADVICE_DELETE)))
                .addNode(new AdmPermissionNode(99223, UserPermission.BIT_PERM7_ADM_VIEW_DATA_CLEANUP)
                        .addNode(new AdmPermissionNode(99222, UserPermission.BIT_PERM7_ADM_EDIT_CLEANUP_RULES)));

        // TR area. All rows below the top node are TrPermissionNodes, so each one carries a
        // permission and, outside a master group, needs BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_TR to
        // edit. There are no label-only grouping nodes inside this branch, so a recursive change
        // from any parent row reaches every descendant row that is editable.
        PermissionNode trPermissions = (PermissionNode) new PermissionNode(56669)
                .addNode(new TrPermissionNode(56728, UserPermission.TR_BG_INFO)
                        .addNode(new TrPermissionNode(57294, UserPermission.TR_BGLISTE))
                        .addNode(new TrPermissionNode(56955, UserPermission.TR_BGHISTORIE))
                        .addNode(new TrPermissionNode(70043, UserPermission.TR_BGTRACE))
                        .addNode(new TrPermissionNode(86219, UserPermission.TR_BG_EXTERNAL_DATA)))
                .addNode(new TrPermissionNode(91149, UserPermission.TR_MIS_EVALUATION)
                        .addNode(new TrPermissionNode(57966, UserPermission.TR_PRODUKTIVITAET))
                        .addNode(new TrPermissionNode(91152, UserPermission.TR_MIS_EVALUATION_VIEW_ATTRIBUTES)))
                .addNode(new TrPermissionNode(56920, UserPermission.TR_FIS_MATERIAL)
                        .addNode(new TrPermissionNode(65120, UserPermission.TR_MATCHARGE))
                        .addNode(new TrPermissionNode(65354, UserPermission.TR_MATBG)))
                .addNode(new TrPermissionNode(94276, UserPermission.TR_FIS_MACHINE_DATA)
                        .addNode(new TrPermissionNode(94275, UserPermission.TR_FIS_PROCESS_DATA))
                        .addNode(new TrPermissionNode(73781, UserPermission.TR_FIS_EQUIPMENT))
                        .addNode(new TrPermissionNode(100246, UserPermission.TR_FIS_CARRIER)))
                .addNode(new TrPermissionNode(56674, UserPermission.TR_FIS_AUFTRAG)
                        .addNode(new TrPermissionNode(68627, UserPermission.TR_INFO_FUER_AUFTRAG))
                        .addNode(new TrPermissionNode(65337, UserPermission.TR_FIS_FERTIGUNGSSTAND))
                        .addNode(new TrPermissionNode(84574, UserPermission.TR_AUFTRAG)
                                .addNode(new TrPermissionNode(56318, UserPermission.TR_AUFTRAGSFREIGABE))
                                .addNode(new TrPermissionNode(56754, UserPermission.TR_AUFTRAG_AKTIVIEREN))
                                .addNode(new TrPermissionNode(71589, UserPermission.TR_AUFTRAG_RUESTUNG))
                                .addNode(new TrPermissionNode(56864, UserPermission.TR_AUFTRAGSFREIGABE_2))))
                .addNode(new TrPermissionNode(99501, UserPermission.TR_CONFIGMAN))
                .addNode(new TrPermissionNode(65874, UserPermission.TR_SHIP_VIEW))
                .addNode(new TrPermissionNode(79896, UserPermission.TR_LOCKING)
                        .addNode(new TrPermissionNode(67718, UserPermission.TR_BG_SN_LOCK)
                                .addNode(new TrPermissionNode(68177, UserPermission.TR_LOCK_SERIALNUMBERS))
                                .addNode(new TrPermissionNode(68173, UserPermission.TR_RELEASE_SERIALNUMBERS)))
                        .addNode(new TrPermissionNode(79897, UserPermission.TR_STATION_LOCKING)
                                .addNode(new TrPermissionNode(79903, UserPermission.TR_LOCK_STATIONS))
                                .addNode(new TrPermissionNode(79904, UserPermission.TR_UNLOCK_STATIONS))));

        // QM area with six QmPermissionNode leaves directly under the grouping node. size() is 0
        // for each of them, so setColumn never asks the subtree question here.
        PermissionNode qmPermissions = (PermissionNode) new PermissionNode(86048)
                .addNode(new QmPermissionNode(94041, UserPermission.QM_PROCESS_ANALYSIS))
                .addNode(new QmPermissionNode(94042, UserPermission.QM_PRODUCT_ANALYSIS))
                .addNode(new QmPermissionNode(94043, UserPermission.QM_ERROR_DATA_ANALYSIS))
                .addNode(new QmPermissionNode(94044, UserPermission.QM_MEASURING_DATA_ANALYSIS))
                .addNode(new QmPermissionNode(86049, UserPermission.QM_FAC_VIEW))
                .addNode(new QmPermissionNode(94282, UserPermission.QM_AQDEF_EXPORT));

        // BDE area. Its rows are BdePermissionNodes that need
        // BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_BDE. Four of its five main branches start with
        // label-only grouping nodes, one of them nested inside another. getColumn returns null for
        // those rows, so their children can only be set row by row, not through a parent checkbox.
        PermissionNode bdePermissions = (PermissionNode) new PermissionNode(57584)
                .addNode(new BdePermissionNode(96493, UserPermission.BDE_PFDC_ERFASSUNG)
                        .addNode(new BdePermissionNode(94382, UserPermission.BDE_PFDC_MANU_ERFASSUNG)
                                .addNode(new BdePermissionNode(57790, UserPermission.BDE_PFDC_MANU_ERFASSUNG_CREATE))
                                .addNode(new BdePermissionNode(80773, UserPermission.BDE_PFDC_MANU_ERFASSUNG_EDIT))
                                .addNode(new BdePermissionNode(69953, UserPermission.BDE_PFDC_MANU_ERFASSUNG_DELETE)))
                        .addNode(new BdePermissionNode(96494, UserPermission.BDE_PFDC_ACCOUNTING_PERIOD)
                                .addNode(new BdePermissionNode(56808,
                                        UserPermission.BDE_PFDC_ACCOUNTING_PERIOD_CHANGE_STATE)))
                        .addNode(new BdePermissionNode(96765, UserPermission.BDE_PFDC_TIME_ACCOUNT)))
                .addNode(new PermissionNode(78353)
                        .addNode(new PermissionNode(78338)
                                .addNode(new BdePermissionNode(75464, UserPermission.BDE_RUECKMELDEN))
                                .addNode(new BdePermissionNode(59003, UserPermission.BDE_GEMEINKOSTEN_PERSON))
                                .addNode(new BdePermissionNode(59583, UserPermission.BDE_MEHRKOSTEN))
                                .addNode(new BdePermissionNode(59145, UserPermission.BDE_RUECKMELDEN_TIME_TRACKER)))
                        .addNode(new BdePermissionNode(59062, UserPermission.BDE_TEAM_INFO_PERSON))
                        .addNode(new BdePermissionNode(77628, UserPermission.TIME_CAPTURE)))
                .addNode(new PermissionNode(75467)
                        .addNode(new BdePermissionNode(75466, UserPermission.BDE_GEMEINKOSTEN_KAPAZITAET))
                        .addNode(new BdePermissionNode(59206, UserPermission.BDE_FIS_STATISTIK))
                        .addNode(new BdePermissionNode(59822, UserPermission.BDE_INFO_MASCHINE)))
                .addNode(new PermissionNode(77175)
                        .addNode(new BdePermissionNode(77638, UserPermission.MDE_SUMMARY))
                        .addNode(new BdePermissionNode(77176, UserPermission.MDE_COLLECTION)
                                .addNode(new BdePermissionNode(81080, UserPermission.EDIT_LOGENTRY))
                                .addNode(new BdePermissionNode(81081, UserPermission.EDIT_NOTIFICATION))
                                .addNode(new BdePermissionNode(81082, UserPermission.EDIT_MESSAGE)))
                        .addNode(new BdePermissionNode(77651, UserPermission.MDE_LOGBOOK))
                        .addNode(new BdePermissionNode(77694, UserPermission.MDE_ANALYSIS)))
                .addNode(new PermissionNode(56322)
                        .addNode(new BdePermissionNode(57497, UserPermission.BDE_INFO_AUFTRAG)
                                .addNode(new BdePermissionNode(83782, UserPermission.BDE_INFO_AUFTRAG_GRAPH_DATA)))
                        .addNode(new BdePermissionNode(57609, UserPermission.BDE_FIS_FSTAND))
                        .addNode(new BdePermissionNode(58925, UserPermission.BDE_FIS_KAPAUSLASTUNG)));

        // ML area. Its rows are MlPermissionNodes that need BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_ML.
        // Label-only grouping nodes also sit inside permission rows, such as under the
        // goods-receipt and the VERWALTUNG view rows. A recursive change from such a row still
        // passes through the grouping node to the rows inside it. The same grouping label key is
        // used at two levels of the goods-receipt branch.
        PermissionNode mlPermissions = (PermissionNode) new PermissionNode(56347)
                .addNode(new MlPermissionNode(93307, UserPermission.BIT_ADM_BERECHTIGUNG_ORDER)
                        .addNode(new MlPermissionNode(93308, UserPermission.BIT_ADM_BERECHTIGUNG_ORDER_CREATE))
                        .addNode(new MlPermissionNode(93309, UserPermission.BIT_ADM_BERECHTIGUNG_ORDER_EDIT))
                        .addNode(new MlPermissionNode(90567, UserPermission.BIT_PERM7_ML_ORDER_EDIT_ATTRIBUTE)))
                .addNode(new MlPermissionNode(62233, UserPermission.BIT_ML_BERECHTIGUNG_LABELING)
                        .addNode(new MlPermissionNode(57542, UserPermission.BIT_ML_BERECHTIGUNG_LABELING_DRUCK))
                        .addNode(new MlPermissionNode(56460, UserPermission.BIT_ML_BERECHTIGUNG_RICHTLISTE_DRUCK))
                        .addNode(new MlPermissionNode(57635, UserPermission.BIT_ML_BERECHTIGUNG_RUESTLISTE_DRUCK)))
                .addNode(new PermissionNode(56654)
                        .addNode(new MlPermissionNode(83515, UserPermission.BIT_ML_BERECHTIGUNG_WE_ERFASSEN)
                                .addNode(new PermissionNode(56654)
                                        .addNode(new MlPermissionNode(57506,
                                                UserPermission.BIT_ML_BERECHTIGUNG_QS_PRUEFUNG_DURCHFUEHREN))
                                        .addNode(new MlPermissionNode(57872,
                                                UserPermission.BIT_ML_BERECHTIGUNG_QS_PRUEFUNG_UEBERGEHEN))
                                        .addNode(new MlPermissionNode(71220,
                                                UserPermission.BIT_ML_BERECHTIGUNG_WE_LIEFERFRIST_UEBERGEHEN)))
                                .addNode(new MlPermissionNode(57411, UserPermission.BIT_ML_BERECHTIGUNG_WE_SICHTEN))
                                .addNode(new PermissionNode(62120)
                                        .addNode(new MlPermissionNode(56906, UserPermission.BIT_ML_BERECHTIGUNG_WE_STORNO))
                                        .addNode(new MlPermissionNode(70759,
                                                UserPermission.BIT_ML_BERECHTIGUNG_WE_STORNO_AUSGLEICH)))
                                .addNode(new MlPermissionNode(62389, UserPermission.BIT_ML_BERECHTIGUNG_MISSING_PART_VIEW)
                                        .addNode(new MlPermissionNode(71456,
                                                UserPermission.BIT_ML_BERECHTIGUNG_MISSING_PART_EDIT))))
                        .addNode(new MlPermissionNode(83516, UserPermission.BIT_ML_BERECHTIGUNG_WE_MANUAL))
                        .addNode(new MlPermissionNode(11920000, UserPermission.BIT_ML_BERECHTIGUNG_WE_MATERIAL_TEST)))
                .addNode(new PermissionNode(62811)
                        .addNode(new MlPermissionNode(62427, UserPermission.BIT_ML_BERECHTIGUNG_EINBUCHEN))
                        .addNode(new PermissionNode(62369)
                                .addNode(new MlPermissionNode(56597, UserPermission.BIT_ML_BERECHTIGUNG_AUSBUCHEN_ART))
                                .addNode(new MlPermissionNode(56543, UserPermission.BIT_ML_BERECHTIGUNG_AUSBUCHEN_AUF))
                                .addNode(new MlPermissionNode(90567,
                                        UserPermission.BIT_PERM7_ML_STORAGE_BOOKOUT_EDIT_ATTRIBUTE)))
                        .addNode(new MlPermissionNode(62738, UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_VIEW)
                                .addNode(new PermissionNode(62738)
                                        .addNode(new MlPermissionNode(EDIT,
                                                UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_EDIT))
                                        .addNode(new MlPermissionNode(62823,
                                                UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_EXPIRATION_DATE_HISTORY))
                                        .addNode(new MlPermissionNode(88392,
                                                UserPermission.BIT_ML_BERECHTIGUNG_MSL_ADMINISTRATION))
                                        .addNode(new MlPermissionNode(57077, UserPermission.BIT_ML_BERECHTIGUNG_LV_KM_MENGE))
                                        .addNode(new MlPermissionNode(57226,
                                                UserPermission.BIT_ML_BERECHTIGUNG_LV_KM_UMLAGERN))
                                        .addNode(new MlPermissionNode(57980, UserPermission.BIT_ML_BERECHTIGUNG_LV_KM_EIGNER))
                                        .addNode(new MlPermissionNode(57476,
                                                UserPermission.BIT_ML_BERECHTIGUNG_LV_KM_BEISTELLER))
                                        .addNode(new MlPermissionNode(56808, UserPermission.BIT_ML_BERECHTIGUNG_LV_KM_STATUS))
                                        .addNode(new MlPermissionNode(71738,
                                                UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_CLASSIFICATION))
                                        .addNode(new MlPermissionNode(62274,
                                                UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_STORE_IN))
                                        .addNode(new MlPermissionNode(62692,
                                                UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_SHOW_STARTED_WO))
                                        .addNode(new MlPermissionNode(62043,
                                                UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_QA_TEST))
                                        .addNode(new MlPermissionNode(91659,
                                                UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_DISPLAY_CONT_ATTRIB))
                                        .addNode(new MlPermissionNode(73948,
                                                UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_ASSIGN_ATTRIB))
                                        .addNode(new MlPermissionNode(70786,
                                                UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_LINKED_ITEMS))
                                        .addNode(new MlPermissionNode(99515,
                                                UserPermission.BIT_PERM7_ML_EDIT_MSL_EXPIRATION_DATE))
                                        .addNode(new MlPermissionNode(99516,
                                                UserPermission.BIT_PERM7_ML_EDIT_MSL_EXPIRATION_DATE_FINAL)))
                                .addNode(new MlPermissionNode(62188, UserPermission.BIT_ML_BERECHTIGUNG_MATERIAL_MOVE)
                                        .addNode(new MlPermissionNode(56408, UserPermission.BIT_ML_BERECHTIGUNG_STORNO))
                                        .addNode(new MlPermissionNode(57661, UserPermission.BIT_ML_BERECHTIGUNG_STORNO_TEIL)))
                                .addNode(new MlPermissionNode(56289, UserPermission.BIT_ML_BERECHTIGUNG_INVENTUR))
                                .addNode(new MlPermissionNode(56633, UserPermission.BIT_ML_BERECHTIGUNG_INVENTUR_GEBINDE))
                                .addNode(new MlPermissionNode(57457, UserPermission.BIT_ML_BERECHTIGUNG_INVENTUR_NULLMENGE))
                                .addNode(new MlPermissionNode(57178, UserPermission.BIT_ML_BERECHTIGUNG_EIGNER_VIEW))
                                .addNode(new MlPermissionNode(57168, UserPermission.BIT_ML_BERECHTIGUNG_ARTIKEL_BESTAND))))
                .addNode(new MlPermissionNode(81084, UserPermission.BIT_PERM7_ML_VIEW_ADMIN)
                        .addNode(new MlPermissionNode(81085, UserPermission.BIT_PERM7_ML_VIEW_CHARGE)
                                .addNode(new MlPermissionNode(81410, UserPermission.BIT_PERM7_ML_LOCK_CHARGE))
                                .addNode(new MlPermissionNode(81411, UserPermission.BIT_PERM7_ML_UNLOCK_CHARGE))
                                .addNode(new MlPermissionNode(62127, UserPermission.BIT_PERM7_ML_VIEW_CHARGE_ADMIN)))
                        .addNode(new MlPermissionNode(81409, UserPermission.BIT_ML_BERECHTIGUNG_LOCK_VIEW)
                                .addNode(new MlPermissionNode(81410, UserPermission.BIT_ML_BERECHTIGUNG_LOCK_MATERIAL))
                                .addNode(new MlPermissionNode(81411, UserPermission.BIT_ML_BERECHTIGUNG_UNLOCK_MATERIAL)))
                        .addNode(new MlPermissionNode(90507, UserPermission.BIT_ML_BERECHTIGUNG_LOCK_SHIPPING_LOT)))
                .addNode(new MlPermissionNode(71150, UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_STATION)
                        .addNode(new MlPermissionNode(71151, UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_VERPACK))
                        .addNode(new MlPermissionNode(71152, UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_VERSAND))
                        .addNode(new MlPermissionNode(71153, UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ADMIN))
                        .addNode(new MlPermissionNode(83601, UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_F7_LABEL))
                        .addNode(new MlPermissionNode(83602, UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_F8_PRINT))
                        .addNode(new MlPermissionNode(83603, UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_F9_CLOSE))
                        .addNode(new MlPermissionNode(84224,
                                UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ALLOW_CLOSE_NOT_FULL))
                        .addNode(new MlPermissionNode(83604, UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_OPEN))
                        .addNode(new MlPermissionNode(83605, UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_RE_INIT))
                        .addNode(new MlPermissionNode(83606, UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_STORNO))
                        .addNode(new MlPermissionNode(86962, UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_REMOVE))
                        .addNode(new MlPermissionNode(87621,
                                UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_CANCEL_ENTER_SNR_OR_LOT))
                        .addNode(new MlPermissionNode(83607, UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_REMOVE_SNR))
                        .addNode(new MlPermissionNode(83612,
                                UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_REMOVE_ALL_SNR))
                        .addNode(new MlPermissionNode(83613, UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_MOVE_SNR))
                        .addNode(new MlPermissionNode(83614,
                                UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_MOVE_ALL_SNR)));

        // PR area with one PrPermissionNode leaf, editable outside a master group only with
        // BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_PR.
        PermissionNode prPermissions = (PermissionNode) new PermissionNode(71675)
                .addNode(new PrPermissionNode(71292, UserPermission.TR_PR_CLIENT));

        // BOM area with one BomPermissionNode leaf, which needs
        // BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_BOM.
        PermissionNode bomPermissions = (PermissionNode) new PermissionNode(71700)
                .addNode(new BomPermissionNode(57593, UserPermission.BIT_ADM_BERECHTIGUNG_BOM_EDIT));

        // MDA area. The view row is labelled with VIEW and has four child rows, the first labelled
        // with EDIT. A separate tree-edit row follows. A recursive change on the view row reaches
        // its four children.
        PermissionNode mdaPermissions = (PermissionNode) new PermissionNode(71717)
                .addNode(new MdaPermissionNode(VIEW, UserPermission.BIT_ADM_BERECHTIGUNG_MDA_VIEW)
                        .addNode(new MdaPermissionNode(EDIT, UserPermission.BIT_ADM_BERECHTIGUNG_MDA_EDIT))
                        .addNode(new MdaPermissionNode(101455, UserPermission.BIT_PERM7_ADM_MDA_EDIT_PROTECTED))
                        .addNode(new MdaPermissionNode(113747, UserPermission.BIT_PERM7_ADM_MDA_EDIT_SCRIPT))
                        .addNode(new MdaPermissionNode(72756, UserPermission.BIT_ADM_BERECHTIGUNG_MDA_DEACTIVATE)))
                .addNode(new MdaPermissionNode(72631, UserPermission.BIT_ADM_BERECHTIGUNG_MDA_EDIT_TREE));

        // API area with two ApiPermissionNode leaves directly under the grouping node.
        PermissionNode apiPermissions = (PermissionNode) new PermissionNode(85503)
                .addNode(new ApiPermissionNode(80967, UserPermission.BIT_API_PERMISSION_IMS))
                .addNode(new ApiPermissionNode(80966, UserPermission.BIT_API_PERMISSION_API));

        // AMS area with three show rows, each with its own create, import or delete child rows.
        // The same label key is shared by children of different show rows.
        PermissionNode amsPermissions = (PermissionNode) new PermissionNode(71749)
                .addNode(new AMSPermissionNode(91987, UserPermission.AMS_OBSERVER_SHOW)
                        .addNode(new AMSPermissionNode(71753, UserPermission.AMS_OBSERVER_IMPORT)))
                .addNode(new AMSPermissionNode(92498, UserPermission.AMS_ALERT_SHOW)
                        .addNode(new AMSPermissionNode(71753, UserPermission.AMS_ALERT_CREATE))
                        .addNode(new AMSPermissionNode(71754, UserPermission.AMS_ALERT_DELETE)))
                .addNode(new AMSPermissionNode(92497, UserPermission.AMS_PROTOCOL_SHOW)
                        .addNode(new AMSPermissionNode(71754, UserPermission.AMS_PROTOCOL_DELETE)));

        // Archive area. Three label-only grouping nodes each hold a view and edit pair, followed
        // by a direct login row. Since the grouping rows carry no permission, each pair is set row
        // by row.
        PermissionNode archivPermissions = (PermissionNode) new PermissionNode(77596)
                .addNode(new PermissionNode(75521)
                        .addNode(new ArcPermissionNode(77615, UserPermission.BIT_ARC_VIEW_GUIDLINE))
                        .addNode(new ArcPermissionNode(77602, UserPermission.BIT_ARC_EDIT_GUIDLINE)))
                .addNode(new PermissionNode(75522)
                        .addNode(new ArcPermissionNode(77614, UserPermission.BIT_ARC_VIEW_ASSIGNMENT))
                        .addNode(new ArcPermissionNode(77601, UserPermission.BIT_ARC_EDIT_ASSIGNMENT)))
                .addNode(new PermissionNode(77953)
                        .addNode(new ArcPermissionNode(79991, UserPermission.BIT_ARC_VIEW_MEASUREDATA))
                        .addNode(new ArcPermissionNode(79990, UserPermission.BIT_ARC_EDIT_MEASUREDATA)))
                .addNode(new ArcPermissionNode(77603, UserPermission.BIT_ARC_LOGIN));

        // OPM_MD area with a single leaf row.
        PermissionNode opmmdPermissions = (PermissionNode) new PermissionNode(78080)
                .addNode(new OpmMdPermissionNode(78079, UserPermission.BIT_OPMMD_BERECHTIGUNG_LOAD_OTHER_CONFIG));

        // FR area with a single leaf row.
        PermissionNode frPermissions = (PermissionNode) new PermissionNode(90999)
                .addNode(new FrPermissionNode(90997, UserPermission.BIT_REPORT_BI_PORTAL));

        // APS area with two leaf rows directly under the grouping node.
        PermissionNode apsPermissions = (PermissionNode) new PermissionNode(92645)
                .addNode(new ApsPermissionNode(92646, UserPermission.BIT_APS_BERECHTIGUNG_ADMINISTRATOR))
                .addNode(new ApsPermissionNode(92647, UserPermission.BIT_APS_BERECHTIGUNG_BENUTZER));

        // CRP area with two CrpPermissionNode leaves, which need
        // BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_CRP.
        PermissionNode crpPermissions = (PermissionNode) new PermissionNode(98274)
                .addNode(new CrpPermissionNode(98025, UserPermission.BIT_CRP_ROUTE_PERMISSION))
                .addNode(new CrpPermissionNode(98123, UserPermission.BIT_CRP_TRANSPORTORDER_PERMISSION));

        // The order of these calls is the order of the top-level rows, because the root itself is
        // hidden.
        permissions.addNode(globalPermissions);
        permissions.addNode(admPermissions);
        permissions.addNode(trPermissions);
        permissions.addNode(qmPermissions);
        permissions.addNode(bdePermissions);
        permissions.addNode(mlPermissions);
        permissions.addNode(prPermissions);
        permissions.addNode(bomPermissions);
        permissions.addNode(mdaPermissions);
        permissions.addNode(apiPermissions);
        permissions.addNode(amsPermissions);
        permissions.addNode(archivPermissions);
        permissions.addNode(opmmdPermissions);
        permissions.addNode(frPermissions);
        permissions.addNode(apsPermissions);
        permissions.addNode(crpPermissions);
    }

    /**
     * Builds the detection-point branch: a view row with two edit rows below it, all
     * AdmPermissionNodes. The result is declared as Object and passed straight to addNode inside
     * the administration area.
     */
    private Object getDetectionPointNode()
    {
        return new AdmPermissionNode(
                98798,
                UserPermission.BIT_PERM7_ADM_VIEW_DETECTION_POINTS).addNode(new AdmPermissionNode(99896,
                        UserPermission.BIT_PERM7_ADM_EDIT_DETECTION_POINTS)).addNode(
                                new AdmPermissionNode(99897,
                                        UserPermission.BIT_PERM7_ADM_EDIT_DETECTION_POINTS_MEASURE_DATA));
    }

    public CoreElement produceElement()
    {
        TextBlock block = new TextBlock();
        return block;
    }

    /**
     * One row of the tree table. Built with a label only, it is a grouping row: permission and
     * permissionSource stay -1 and permissionBit stays 0. Built with a permission, it maps the
     * constant to one word and one bit of a PermissionSource. As a non-static inner class it reads
     * the editor's selection and masterPermissions on every call, so a row never caches its
     * checked state. The subclasses only fill in editPermission.
     */
    class PermissionNode extends TreeParentNodeAdapter implements TreeTableNode
    {
        private static final long serialVersionUID = 1374402299670427224L;
        /**
         * UserPermission constant of this row, or -1 for a grouping row. getColumn and isEditable
         * test it with >= 0.
         */
        protected int permission;
        /**
         * Right the logged-in user must hold to edit this row outside a master group. -1 skips
         * that check. Subclasses set it after the superclass constructor runs.
         */
        protected int editPermission;
        /**
         * Index of the 64-bit word in a PermissionSource that holds this row's bit. It is -1 for
         * grouping rows, and setPermission and isEditable use that value to skip them.
         */
        protected int permissionSource;
        /**
         * Single-bit mask inside that word. It stays 0 for grouping rows because only the
         * two-argument constructor sets it.
         */
        protected long permissionBit;

        public PermissionNode(int resource)
        {
            // The label text comes from PermissionPanel.resPool by resource key. The -1 values
            // mark this node as a grouping row.
            super(PermissionPanel.resPool.getString(resource));
            permission = -1;
            editPermission = -1;
            permissionSource = -1;
        }

        /**
         * Splits the constant into a word and a bit. permission / 64 picks the word, and the shift
         * picks the bit, because Java uses only the low six bits of a long shift count. Example:
         * permission 70 gives permissionSource 1 and permissionBit 1L << 6 = 64, and permission 5
         * gives source 0 and bit 32.
         */
        public PermissionNode(int resource, int permission)
        {
            super(PermissionPanel.resPool.getString(resource));
            // editPermission starts at -1 here, so the subclasses must assign their right after
            // calling this constructor.
            this.editPermission = -1;
            this.permissionSource = permission / 64;
            this.permission = permission;
            this.permissionBit = (1l << permission);
        }

        /**
         * getColumn builds its marker the same way for both columns. The column index only reaches
         * isEditable, which does not read it.
         */
        public int getColumnCount()
        {
            return 2;
        }

        public Object getColumn(int column)
        {
            // No marker is returned without a selected source, or for grouping rows.
            if (selection != null && permission >= 0)
            {
                long permissions = selection.getPermissions(permissionSource);
                // True when this row's bit is set in the selected source's word. Because the mask
                // has one bit, comparing with the mask gives the same result as testing for
                // non-zero.
                Boolean value = (permissionBit & permissions) == permissionBit;
                // The marker carries the checked state together with whether the row may be
                // changed at this moment, as isEditable decides.
                return new EasyWorksEnableableCellMarker(value, isEditable(column));
            }
            else
                return null;
        }

        /**
         * Sets or clears this node's bit in the selected source if the node is editable. With recursiv set, it does the
         * same for every descendant. Grouping nodes change nothing themselves but still pass the
         * call down. The cast assumes every child is a PermissionNode, which holds for the tree
         * built in createPermissions. It needs a non-null selection whenever a node with a source
         * is reached.
         */
        public void setPermission(boolean flag, boolean recursiv)
        {
            // isEditable(0) is checked for each row, so a recursive change skips rows the user may
            // not edit while still visiting their children.
            if (permissionSource != -1 && isEditable(0))
            {
                // Read-modify-write of one word, so the other 63 bits are kept. Example: word
                // 0b0001 with mask 0b0100 becomes 0b0101 when set, and setting it again leaves it
                // unchanged. Clearing 0b0101 with the same mask gives 0b0001.
                long permissions = selection.getPermissions(permissionSource);
                if (flag) permissions |= permissionBit;
                else
                    permissions &= ~permissionBit;
                // The word is a long copied by value, so the change reaches the source only
                // through setPermissions.
                selection.setPermissions(permissionSource, permissions);
            }
            if (recursiv)
            {
                // Children are visited even when this row itself was skipped.
                for (int c = 0; c < size(); c++)
                    ((PermissionNode) get(c)).setPermission(flag, true);
            }
        }

        /**
         * Called by the tree table when a checkbox changes, with a Boolean value that must not be
         * null. A row with children asks whether to apply the change to its whole subtree.
         */
        public void setColumn(int column, Object value)
        {
            boolean flag = ((Boolean) value).booleanValue();
            // size() is the number of child nodes. Leaves skip the question and change only
            // themselves.
            if (size() > 0)
            {
                // Dialog title and message are read from resPool by key, like the row labels.
                String title = PermissionPanel.resPool.getString(71864);
                String message = PermissionPanel.resPool.getString(71863);
                // JOptionPane.YES_OPTION and OK_OPTION share the value 0, so answering yes takes
                // this branch. Answering no or closing the dialog changes only this row.
                if (JOptionPane.showConfirmDialog(manager.getFrame(), message, title, JOptionPane.YES_NO_OPTION) == JOptionPane.OK_OPTION)
                {
                    setPermission(flag, true);
                    // The whole table is redrawn because descendants may have changed too.
                    // Single-row changes fire no extra event here.
                    permissionsTreeTable.fireTableDataChanged();
                }
                else
                    setPermission(flag, false);
            }
            else
                setPermission(flag, false);
        }

        /**
         * The column is not read, so editability depends only on the row, the selection and the
         * master group.
         */
        public boolean isEditable(int column)
        {
            // Without a selected source, no row is editable.
            if (selection == null) return false;
            else
            {
                // A selected master group may set any row that has a bit, without checking the
                // logged-in user's rights or another group. Grouping rows fall through to the
                // final false.
                if (selection instanceof PermissionGroup && ((PermissionGroup) selection).isMasterPermissions())
                {
                    if (permissionSource != -1) return true;
                }
                else
                {
                    // Outside a master group, the logged-in user, as MesContext reports, must
                    // first hold the subclass's edit right.
                    if (editPermission != -1 && !MesContext.instance().hasPermission(editPermission)) return false;
                    // The row is then editable only if the master group has the same bit. Example:
                    // master word 0b0110 allows the mask 0b0010 but not the mask 0b1000. When no
                    // master group is known, every row stays read-only.
                    if (permission >= 0 && masterPermissions != null)
                    {
                        long permissions = masterPermissions.getPermissions(permissionSource);
                        return (permissions & permissionBit) == permissionBit;
                    }
                }
            }
            // Reached for grouping rows, and for any non-master selection while masterPermissions
            // is null.
            return false;
        }
    }

    /**
     * Rows of the global area. Editing them outside a master group needs UserPermission.GLOBAL.
     */
    class GlobalPermissionNode extends PermissionNode
    {
        private static final long serialVersionUID = 5774387405145550220L;

        public GlobalPermissionNode(int resource, int permission)
        {
            super(resource, permission);
            // Set after super() because PermissionNode's two-argument constructor writes -1 into
            // editPermission.
            this.editPermission = UserPermission.GLOBAL;
        }
    }

    /**
     * Rows of the administration area, edited outside a master group only by users holding
     * BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_ADM.
     */
    class AdmPermissionNode extends PermissionNode
    {
        private static final long serialVersionUID = 7862240755537293483L;

        AdmPermissionNode(int resource, int permission)
        {
            super(resource, permission);
            this.editPermission = UserPermission.BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_ADM;
        }
    }

    /**
     * Rows of the TR area, which need BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_TR.
     */
    class TrPermissionNode extends PermissionNode
    {
        private static final long serialVersionUID = -1246384182158731642L;

        TrPermissionNode(int resource, int permission)
        {
            super(resource, permission);
            this.editPermission = UserPermission.BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_TR;
        }
    }

    /**
     * Rows of the QM area, which need BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_QM.
     */
    class QmPermissionNode extends PermissionNode
    {
        private static final long serialVersionUID = -3684713882928897361L;

        QmPermissionNode(int resource, int permission)
        {
            super(resource, permission);
            this.editPermission = UserPermission.BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_QM;
        }
    }

    /**
     * Rows of the BDE area, which need BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_BDE.
     */
    class BdePermissionNode extends PermissionNode
    {
        private static final long serialVersionUID = -7074160268638976030L;

        BdePermissionNode(int resource, int permission)
        {
            super(resource, permission);
            this.editPermission = UserPermission.BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_BDE;
        }
    }

    /**
     * Rows of the ML area, which need BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_ML.
     */
    class MlPermissionNode extends PermissionNode
    {
        private static final long serialVersionUID = -2189522491027699163L;

        MlPermissionNode(int resource, int permission)
        {
            super(resource, permission);
            this.editPermission = UserPermission.BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_ML;
        }
    }

    /**
     * Rows of the PR area, which need BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_PR.
     */
    class PrPermissionNode extends PermissionNode
    {
        private static final long serialVersionUID = 4500339751980191997L;

        PrPermissionNode(int resource, int permission)
        {
            super(resource, permission);
            this.editPermission = UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_PR;
        }
    }

    /**
     * Rows of the BOM area, which need BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_BOM.
     */
    class BomPermissionNode extends PermissionNode
    {
        private static final long serialVersionUID = 5627958910794411544L;

        BomPermissionNode(int resource, int permission)
        {
            super(resource, permission);
            this.editPermission = UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_BOM;
        }
    }

    /**
     * Rows of the MDA area, which need BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_MDA.
     */
    class MdaPermissionNode extends PermissionNode
    {

        private static final long serialVersionUID = 4212837032158916398L;

        MdaPermissionNode(int resource, int permission)
        {
            super(resource, permission);
            this.editPermission = UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_MDA;
        }
    }

    /**
     * Rows of the API area, which need BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_API.
     */
    class ApiPermissionNode extends PermissionNode
    {

        private static final long serialVersionUID = -1619916432570730613L;

        ApiPermissionNode(int resource, int permission)
        {
            super(resource, permission);
            this.editPermission = UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_API;
        }
    }

    /**
     * Rows of the AMS area, which need BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_AMS.
     */
    class AMSPermissionNode extends PermissionNode
    {
        private static final long serialVersionUID = -3482082593801207405L;

        public AMSPermissionNode(int resource, int permission)
        {
            super(resource, permission);
            this.editPermission = UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_AMS;
        }
    }

    /**
     * Rows of the archive area, which need BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_ARC.
     */
    class ArcPermissionNode extends PermissionNode
    {

        private static final long serialVersionUID = -8075885871707310300L;

        ArcPermissionNode(int resource, int permission)
        {
            super(resource, permission);
            this.editPermission = UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_ARC;
        }
    }

    /**
     * Rows of the OPM_MD area, which need BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_OPM_MD.
     */
    class OpmMdPermissionNode extends PermissionNode
    {

        private static final long serialVersionUID = -1776899141628615371L;

        OpmMdPermissionNode(int resource, int permission)
        {
            super(resource, permission);
            this.editPermission = UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_OPM_MD;
        }
    }

    /**
     * Rows of the FR area, which need BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_FR.
     */
    class FrPermissionNode extends PermissionNode
    {

        private static final long serialVersionUID = -7271895194755614113L;

        FrPermissionNode(int resource, int permission)
        {
            super(resource, permission);
            this.editPermission = UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_FR;
        }
    }

    /**
     * Rows of the APS area, which need BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_APS.
     */
    class ApsPermissionNode extends PermissionNode
    {

        private static final long serialVersionUID = -1901086404904537721L;

        ApsPermissionNode(int resource, int permission)
        {
            super(resource, permission);
            this.editPermission = UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_APS;
        }
    }

    /**
     * Rows of the CRP area, which need BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_CRP.
     */
    class CrpPermissionNode extends PermissionNode
    {

        private static final long serialVersionUID = -7506313047973695111L;

        CrpPermissionNode(int resource, int permission)
        {
            super(resource, permission);
            this.editPermission = UserPermission.BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_CRP;
        }
    }
}
