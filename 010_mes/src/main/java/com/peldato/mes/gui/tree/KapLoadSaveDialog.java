/*
 * Modal dialog that lists the tree selections stored on the server under the picker's master key.
 * It lets the user save the current tree selection, load one back into the picker, delete entries,
 * or edit their info text in the table. The constructor encodes the picker's selected nodes into a
 * key string, builds the table and buttons, then loads the list. Every change goes through
 * BasicService and is followed by a reload of the whole list. Entries with a person id of zero are
 * shared with all users; here they can be deleted or edited only by holders of the
 * manage-default-settings permission.
 */
package com.peldato.mes.gui.tree;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.table.GuiComboBoxData;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersKapSelection;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.gui.treemodel.data.Werk;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceString;

import java.awt.Frame;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

@SuppressWarnings("unused")
public class KapLoadSaveDialog extends GuiDialog {

    private static final long serialVersionUID = 6783475498876545796L;

    /**
     * Default name offered by the save prompt; saveData overwrites it with each entered name, so
     * the next save in this dialog starts from the last one.
     */
    private String                     savename    = resPool.getString(70762);

    /**
     * Last entered info text, kept so that a repeated or restarted save prompt starts from it.
     */
    private String                     userInfo    = "";
    /**
     * Encoded tree selection built by getKeys; when it is empty the Add button stays disabled.
     */
    private String                     keys        = "";

    /**
     * Suffix appended to the picker's master key to form the parent key used for saving and,
     * unless loadAll is set, for loading.
     */
    private String                     offset      = "";

    private KapTreePickerInterface     parent;
    /**
     * Decides three things: whether saveData offers saving for all users, and whether shared
     * entries (person id 0) may be deleted or edited in the table.
     */
    private boolean                    allowEditForAll;

    private final String               TXT_MSG_UEBERSCHREIBEN          = resPool.getString(58714);
    private final int                  TXT_COL_SAVENAME                = 58608;
    private final int                  TXT_COL_USERINFO                = 58727;
    private final int                  TXT_COL_INHALT                  = 58762;
    private final String               TXT_TITLE_CREATE_SEL_GROUPS     = resPool.getString(70118);

    private final GuiActionId          ACTION_ADD                      = new GuiActionId(58682);
    private final GuiActionId          ACTION_DELETE                   = new GuiActionId(58735);
    private GuiAction                  delAction;
    private final GuiActionId          ACTION_LOAD                     = new GuiActionId(58768);
    private GuiAction                  loadAction;

    private InnerTableModel            tablemodel                      = new InnerTableModel();
    private MesTable                   table                           = new MesTable();

    /**
     * When true, the list is loaded with master followed by "%" instead of master plus offset.
     */
    private boolean loadAll;

    public KapLoadSaveDialog(final Frame owner, final KapTreePickerInterface parent, final String _offset, final boolean _loadAll) {
        super(owner);
        this.parent = parent;

        this.loadAll = _loadAll;
        this.offset = _offset;

        // check the permission to edit other people filter:
        this.allowEditForAll = MesContext.instance().hasPermission(UserPermission.GLOBAL_TABLE_MANAGE_DEFAULT_SETTINGS);

        // Must run before init, because init enables the Add button from the length of keys.
        this.keys = getKeys();
        init();
        refreshData();

    }

    BasicService basicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    public void init() {
        table.setModel(tablemodel);
        this.add(table);

        // Load and Delete start disabled; the selection listener enables them once a row is
        // chosen.
        this.loadAction = addButton(this.ACTION_LOAD);
        this.loadAction.setEnabled(false);

        addButton(this.ACTION_ADD).setEnabled(this.keys.length() > 0);

        this.delAction = addButton(ACTION_DELETE);
        this.delAction.setEnabled(false);
        addButton(GuiButton.CLOSE_ACTION_ID);

        table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(final ListSelectionEvent e) {
                // Intermediate events during a drag are skipped, so the buttons are updated once
                // per finished selection.
                if (e.getValueIsAdjusting()) {
                    return;
                }


                int row = table.getSelectedRowSorted();
                PersKapSelection data = (PersKapSelection) tablemodel.getValue(row);

                // Load needs exactly one selected row, because it applies a single stored
                // selection to the tree.
                loadAction.setEnabled(row != -1 && table.getSelectedRows().length == 1);

                // Delete is allowed for the user's own entries, or for shared entries (person id
                // 0) when allowEditForAll is set.
                delAction.setEnabled(row != -1 && (data.getPersId() != 0L || allowEditForAll));
            }
        });

        this.setSize(650, 300);
        this.setModal(true);
        this.setTitle(TXT_TITLE_CREATE_SEL_GROUPS);
    }

    void refreshData() {
        // The job is run directly with run(), so the server call happens on the calling thread
        // before refreshData returns.
        Runnable UI_JOB = new Runnable() {
            public void run() {
                try {

                    String key = "";
                    // The key picks which stored selections are fetched, together with the
                    // session, the person id and the plant id from MesContext.
                    if (loadAll) {
                        key = parent.getMaster() + "%";
                    } else {
                        key = parent.getMaster() + offset;
                    }

                    List<PersKapSelection> list = basicService().getPersKapSelectionByPersID(MesContext.instance().getSessionContext(), MesContext.instance().getPersId(), MesContext.instance().getWerkId(), key);
                    KapLoadSaveDialog.this.tablemodel.setValues(list);
                } catch (Throwable th) {
                    // On failure the table keeps its previous values and the error goes to the
                    // central handler.
                    th.printStackTrace();
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }
            }
        };
        UI_JOB.run();
    }

    /**
     * Encodes each selected tree node as a type letter, its id and a semicolon, in the order of
     * the selection array. Example: a Kapazitaet with kapId 12 and a Linie with linieId 3 give
     * "K12;L3;". Nodes of any other type add nothing, and a null array gives "".
     */
    private String getKeys() {
        this.keys = "";
        DefaultMutableTreeNode nodes[] = this.parent.getSelectedObjects();

        if (nodes == null) {
            return "";
        }

        for (int i = 0; i < nodes.length; i++) {
            // The four checks are independent, so an object matching none of the types is skipped
            // silently.
            if (nodes[i].getUserObject() instanceof Kapazitaet) {
                this.keys = this.keys + "K" + ((Kapazitaet) nodes[i].getUserObject()).kapId + ";";
            }
            if (nodes[i].getUserObject() instanceof MaschGruppe) {
                this.keys = this.keys + "M" + ((MaschGruppe) nodes[i].getUserObject()).maGrpId + ";";
            }
            if (nodes[i].getUserObject() instanceof Linie) {
                this.keys = this.keys + "L" + ((Linie) nodes[i].getUserObject()).linieId + ";";
            }
            if (nodes[i].getUserObject() instanceof Werk) {
                this.keys = this.keys + "W" + ((Werk) nodes[i].getUserObject()).werkId + ";";
            }
        }
        return this.keys;
    }

    /**
     * Builds a record from the session and the picker, then asks in turn for the audience, the
     * name and the info text. Any cancel returns false, and the caller then leaves the tree and
     * the dialog unchanged. Returns true only after the server call succeeds.
     */
    private boolean saveData() {

        PersKapSelection dataToSave = new PersKapSelection();
        dataToSave.setWerkId(MesContext.instance().getWerkId());
        dataToSave.setPersId(MesContext.instance().getPersId());
        dataToSave.setUserId(MesContext.instance().getPersId());
        dataToSave.setAutoinfotext(parent.getAutoInfoText());
        dataToSave.setParent(parent.getMaster() + offset);
        dataToSave.setKeys(keys);

        // Yes stores the record with person id 0 so it is shared. No keeps the user's own id.
        // Cancel aborts. Closing the prompt returns CLOSED_OPTION, which matches neither branch,
        // so the entry stays personal.
        if (this.allowEditForAll) {
            int optio = JOptionPane.showConfirmDialog(this, resPool.getString(74537));
            // Yes = All users
            if (optio == JOptionPane.YES_OPTION) {
                dataToSave.setPersId(0L);
            } else if (optio == JOptionPane.CANCEL_OPTION) {
                return false;
            }
        }

        // A null result means the input prompt was cancelled.
        savename = MesOptionPane.showInputDialog(this, 58627, savename);
        if (savename == null) {
            return false;
        }
        dataToSave.setSavename(savename);

        // Compares the new name with every loaded row by exact, case-sensitive equality.
        for (int i = 0; i < tablemodel.getRowCount(); i++) {
            if (((PersKapSelection) tablemodel.getValue(i)).getSavename().equals(savename)) {
                int optio = JOptionPane.showConfirmDialog(this, TXT_MSG_UEBERSCHREIBEN);
                // No restarts the whole save by recursion, including the all-users question, with
                // the prompt prefilled with the rejected name.
                if (optio == JOptionPane.NO_OPTION) {
                    return saveData();
                } else if (optio == JOptionPane.CANCEL_OPTION) {
                    return false;
                } else if (optio == JOptionPane.YES_OPTION) {
                    // Yes keeps the duplicate name and continues. Closing the prompt matches no
                    // branch, so the loop just goes on to the next rows.
                    break;
                }
            }
        }

        // An empty info text aborts the save, just as cancelling does.
        userInfo = MesOptionPane.showInputDialog(this, 58411, userInfo);
        if (userInfo == null || userInfo.length() == 0) {
            return false;
        }
        dataToSave.setUserinfotext(userInfo);

        try {
            // Errors are shown to the user and reported as a failed save, so doAction neither
            // hides the dialog nor updates the tree.
            basicService().setPersKapSelectionByPersID(MesContext.instance().getSessionContext(), dataToSave);
        } catch (Exception ex) {
            MesOptionPane.showException(this, ex);
            return false;
        }
        return true;
    }

    /**
     * Deletes each selected row through its own server call. A failing call is only printed, and
     * the loop carries on with the rest. The table is not reloaded here; doAction calls
     * refreshData afterwards.
     */
    public void delData() {
        int[] row = table.getSelectedRowsSorted();
        if (row.length == 0) {
            return;
        }

        // All row indices are read up front, and the model is not changed during the loop, so they
        // stay valid throughout.
        for (int i = 0; i < row.length; i++) {
            final PersKapSelection dat = (PersKapSelection) tablemodel.getValue(row[i]);
            Runnable UI_JOB = new Runnable() {
                public void run() {
                    try {
                        basicService().deletePersKapSelectionByPersID(MesContext.instance().getSessionContext(), dat);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            };
            UI_JOB.run();
        }
    }

    @Override
    public void doAction(final GuiAction action) {

        int row = table.getSelectedRowSorted();

        // Ends a running cell edit first, so a pending info-text edit is saved through setValueAt
        // before the action runs.
        if (table.getCellEditor() != null) {
            table.getCellEditor().stopCellEditing();
        }

        // The info text " (name)" is set only while doTreeSelection runs and is cleared right
        // after. The list is then reloaded and the dialog hidden.
        if (action.getActionId().equals(ACTION_ADD)) {
            if (!saveData()) {
                return;
            }
            parent.setInfoText(" (" + savename + ")");
            parent.doTreeSelection();
            parent.setInfoText("");
            refreshData();
            setVisible(false);
        }

        // The row read at the start is reselected, and its record is handed to setTreeSelection.
        // Hiding the dialog ends the modal wait.
        if (action.getActionId().equals(ACTION_LOAD)) {
            if (row == -1) {
                return;
            }
            table.setSelectedRow(row);
            parent.setInfoText(" (" + ((PersKapSelection) tablemodel.getValue(row)).getSavename() + ")");
            parent.setTreeSelection((PersKapSelection) tablemodel.getValue(row));
            parent.setInfoText("");
            setVisible(false);
        }

        // Deletes and reloads, but leaves the dialog open.
        if (action.getActionId().equals(ACTION_DELETE)) {
            delData();
            refreshData();
        }

        // Every action, including the three above, is also passed to GuiDialog.
        super.doAction(action);
    }

    /**
     * Table model over PersKapSelection rows, with three columns: save name, user info and
     * content.
     */
    private class InnerTableModel extends MesDefaultTableModel {

        ResourceString spaltenNamen[] = { new ResourceString(TXT_COL_SAVENAME),
                new ResourceString(TXT_COL_USERINFO),
                new ResourceString(TXT_COL_INHALT)
        };

        /**
         * Pixel widths matched by index to spaltenNamen.
         */
        int spaltenBreiten[] = { 100, 200, 300
        };

        public InnerTableModel() {
            super("KapLoadSaveDialog.InnerTableModel");
            for (int j = 0; j < spaltenNamen.length; j++) {
                addColumn(spaltenNamen[j].toString(), spaltenNamen[j], j, spaltenBreiten[j]);
            }
        }

        /**
         * Column 0, the save name, is never editable. Columns 1 and 2 follow the same rule as the
         * Delete button.
         */
        public boolean isCellEditable(final int row, final int col) {
            final PersKapSelection drow = (PersKapSelection) getValue(row);
            switch (col) {
                case 1:
                case 2:
                    return drow.getPersId() != 0L || allowEditForAll;
            }
            return false;
        }

        public Object getValueAt(final int row, final int col) {
            final PersKapSelection drow = (PersKapSelection) getValue(row);
            switch (col) {
                case 0:
                    return drow.getSavename();
                case 1:
                    return drow.getUserinfotext();
                case 2:
                    // Shows the auto info texts as a combo box preselecting the first entry, so
                    // the list must hold at least one item.
                    return new GuiComboBoxData(drow.getAutoinfotextList().get(0), drow.getAutoinfotextList());
            }
            // Any column outside 0 to 2 returns the whole record.
            return drow;
        }

        public void setValueAt(final Object value, final int row, final int col) {
            final PersKapSelection drow = (PersKapSelection) getValue(row);

            // Column 1 stores the new text. Column 2 returns without saving. Any other column
            // saves the record unchanged.
            switch (col) {
                case 1:
                    drow.setUserinfotext(value.toString());
                    break;
                case 2:
                    return;
            }

            // On a failed save the error is shown, but the list is still reloaded below, so the
            // table goes back to the server state.
            Runnable UI_JOB = new Runnable() {
                public void run() {
                    try {
                        basicService().setPersKapSelectionByPersID(MesContext.instance().getSessionContext(), drow);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        MesOptionPane.showException(KapLoadSaveDialog.this, ex);
                    }
                }
            };
            UI_JOB.run();

            // Reloads all rows from the server and then notifies the table, so every cell shows
            // stored values.
            refreshData();
            fireTableDataChanged();

        }
    }
}
