/*
 * Shows a browser window for idoc records loaded from ErpService. The filter row at the top (date
 * range, type, content type, status and id) drives a server query whose rows fill the master
 * table, and selecting exactly one master row loads that record's sub-tables into tabs below a
 * split pane. Right-click menus on the master table change the status of the selected records,
 * copy them or view them, and the menu on the tab strip lets the user open any listed table
 * through SettingDialog, edit cells, save, reset or delete sub rows. Work started by buttons,
 * menus and selection runs in LoadDataThread instances that share the static allResources list,
 * and model updates are posted back to the event thread. The dialog itself is never shown: its
 * content pane is moved into InnerFrame, and setVisible forwards to that frame.
 */
package com.peldato.mes.gui.basic.dialog;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiProgressBar;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiHLine;
import com.peldato.gui.layout.GuiHSpace;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.core.domain.mig.dataobjects.linked.HiddenFeatureSqlResultData;
import com.peldato.mes.core.domain.mig.dataobjects.linked.TranTableData;
import com.peldato.mes.core.domain.mig.dataobjects.tran.TranMonitorCenter;
import com.peldato.mes.erp.domain.ErpService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as the action listener for the filter buttons and the id field, and as the popup handler of
 * the master table; the sub-tables use SubPopupHandler instead.
 */
@SuppressWarnings("unchecked")
public class TranMonitorDialog extends StandardDialog implements ActionListener, EWPopupHandler {

    private static final long serialVersionUID = 4528367346609149197L;
    /**
     * Date range for the main query. It starts one hour before the dialog is built and ends 24
     * hours after, and SettingDialog copies it as its own default range.
     */
    private GuiDateRangePanel dateField;
    private JButton btn_binLaden = new JButton();
    private JButton btn_clearTimerConfig = new JButton();
    private JSplitPane spl_middle = new JSplitPane();
    /**
     * Master list. A selection of exactly one row here is what loads the tabs in tbd_subTables.
     */
    private EasyWorksSumTablePanel tbl_Idoc; //hauptobjektliste
    /**
     * The model is created empty once and is only refilled through setData on each load, so the
     * table panel built around it stays the same.
     */
    private InnerTableModel model_Idoc;
    /**
     * Each tab component is a table panel whose masterTable model is an InnerTableModel;
     * stopCellediting, getSubTableModels and the close and properties actions cast on that basis.
     */
    private JTabbedPane tbd_subTables = new JTabbedPane();
    private GuiComboBox cbx_idocTypes = new GuiComboBox();
    private GuiComboBox cbx_contentTypes = new GuiComboBox();
    private GuiComboBox cbx_idocStati = new GuiComboBox();
    private GuiTextField txt_idocId = new GuiTextField();
    /**
     * Created lazily by getPogressBar. Its tooltip text doubles as the space-separated list of
     * labels of the tasks that are running.
     */
    private GuiProgressBar prg_Bar;
    private JPopupMenu popup;
    private JMenuItem mn_view_xml;
    private JMenuItem mn_status_delete;
    private JMenuItem mn_status_0;
    private JMenu mn_status_1;
    private JMenuItem mn_status_2;
    private JMenuItem mn_status_1_all;
    private JMenuItem mn_status_1_all_error;
    private JMenuItem mn_status_1_only_head;
    private JMenuItem mn_kopieren;
    private JMenuItem mn_kopieren_ext;                //Menüeintrag 'kopieren in EXT.System' 
    private JMenuItem mn_load_SubTable;
    /**
     * Created when the field is initialised, unlike the other menu items, because every
     * SubPopupHandler constructor calls setSaveEnable on it before any popup exists; a single
     * instance is shared by all handlers, so its enabled state is the pending-save flag.
     */
    private JMenuItem mn_save_SubTable = new JMenuItem(resPool.getString(74383));
    private JMenuItem mn_delete_SubTable;
    private JMenuItem mn_reset_SubTable;
    private JMenuItem mn_properties_SubTable;
    private JMenuItem mn_close_SubTable;
    /**
     * True after a master selection has filled the tabs; loading a table by hand clears the tabs
     * first only in that case.
     */
    private boolean listenerfilledSubtable;
    /**
     * Set only after initThis returned without throwing; otherwise setVisible never shows the
     * frame.
     */
    private boolean inited;
    /**
     * Probed once at the end of initThis and used to enable the copy-to-external entry.
     */
    private boolean isExtDBAvailable;
    /**
     * Handler of the current tab set. It is replaced on every single-row selection and on every
     * manual load, and InnerTableModel.setValueAt uses it to turn on saving.
     */
    private SubPopupHandler handler;
    /**
     * Pool of table panels taken out of the tabs. addTableToTab reuses them before it builds new
     * ones, and usedTables holds those currently shown.
     */
    private ArrayList<EasyWorksSumTablePanel> unUsedTables = new ArrayList<>();
    private ArrayList<EasyWorksSumTablePanel> usedTables = new ArrayList<>();
    /**
     * Links each tab the user opened by hand to the SettingDialog that produced it, so the
     * properties action can reopen it with the previous choices. removeAllSubtables clears it.
     */
    private HashMap<EasyWorksSumTablePanel, SettingDialog> dialog = new HashMap<>();

    /**
     * NONE means no tabs are shown, USER_SELECTED means a table was opened by hand, and
     * IDOC_SELECTED means tabs came from a master selection. SubPopupHandler uses the mode to
     * decide which items are visible.
     */
    private enum Mode {

        NONE,
        USER_SELECTED, IDOC_SELECTED
    };
    Mode mode = Mode.NONE;
    private InnerFrame myFrame = null;

    /**
     * The window that is really shown, with the same title and icon resources as the dialog and a
     * 1024 by 768 size.
     */
    private class InnerFrame extends JFrame {

        public InnerFrame() throws HeadlessException {
            super(resPool.getString(72937));
            this.setIconImage(ResourcePool.getInstance().getImage(71804).getIcon().getImage());

            this.setSize(new Dimension(1024, 768));

        }
    }

    /**
     * The frame is built before initThis because the master table and the cancel button refer to
     * myFrame. A failure during init is reported, and inited stays false.
     */
    public TranMonitorDialog(JFrame owner) {
        super(null);

        this.myFrame = new InnerFrame();
        this.setIconImage(ResourcePool.getInstance().getImage(71804).getIcon().getImage());
        try {
            initThis();
            inited = true;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(null, th, ExceptionSource.CLIENT);
        }

        // Moves everything initThis placed on the dialog's content pane into the frame, which is
        // the window the user sees.
        myFrame.setContentPane(super.getContentPane());
        disableSaveSettingsMenue();
    }

    /**
     * Shows or hides the frame, not the dialog, and does nothing when initialisation failed.
     */
    @Override
    public void setVisible(boolean b) {
        if (inited) {
            this.myFrame.setVisible(b);
        }
    }

    /**
     * Runs on the event thread right after a main load has put its result into the master model,
     * calling synchronizeValue on the four filter inputs.
     */
    private void setHistory() {
        txt_idocId.synchronizeValue();
        cbx_idocTypes.synchronizeValue();
        cbx_contentTypes.synchronizeValue();
        cbx_idocStati.synchronizeValue();
    }

    /**
     * The empty tooltip at creation matters: startProgressbar and stopProgressbar edit that text
     * and test it for emptiness.
     */
    private GuiProgressBar getPogressBar() {
        if (prg_Bar == null) {
            prg_Bar = new GuiProgressBar();
            prg_Bar.setMinimumSize(new Dimension(120, 16));
            prg_Bar.setPreferredSize(new Dimension(120, 16));
            prg_Bar.getWrappedComponent().setToolTipText("");
        }
        return prg_Bar;
    }

    /**
     * Blocks the load button, the master table and the timer-config button while a background task
     * is running.
     */
    private void setActionsEnabled(boolean b) {
        btn_binLaden.setEnabled(b);
        tbl_Idoc.masterTable.setEnabled(b);
        btn_clearTimerConfig.setEnabled(b);
    }
    //globale liste aller arten, angefragt wurde

    public static ArrayList<String> allResources = new ArrayList<>();

    /**
     * Removes "label " from the tooltip and stops the spinning bar only when no label is left.
     * Example: starting A gives "A ", starting B then gives "B A ", and stopping A leaves "B ", so
     * the bar keeps spinning. Actions are re-enabled on every call.
     */
    public void stopProgressbar(ResourceString myResource) {
        getPogressBar().getWrappedComponent().setToolTipText(getPogressBar().getWrappedComponent().getToolTipText().replaceAll(myResource.toString() + " ", ""));
        if (getPogressBar().getWrappedComponent().getToolTipText().equals("")) {
            getPogressBar().setIndeterminate(false);
        }
        setActionsEnabled(true);
    }

    /**
     * Prepends the task label to the tooltip so that several running tasks can be listed, then
     * disables the actions.
     */
    public void startProgressbar(ResourceString myResource) {
        getPogressBar().setIndeterminate(true);
        getPogressBar().getWrappedComponent().setToolTipText(myResource.toString() + " " + getPogressBar().getWrappedComponent().getToolTipText());
        setActionsEnabled(false);
    }

    /**
     * Builds the filter row in grid columns 2 to 7. The date panel spans two rows, label and box
     * pairs fill columns 3 to 6 on two rows, and the two buttons sit in column 7. It then builds
     * the split pane and the bottom bar and fills the choosers from the server. LookupException
     * from the fill methods ends init early.
     */
    private void initThis() throws LookupException {
        setTitle(resPool.getString(72937));
        dateField = new GuiDateRangePanel();
        // The offsets are in milliseconds: 1000*60*60 = 3,600,000 is one hour back, and
        // 1000*60*60*24 = 86,400,000 is one day ahead; both fit in int arithmetic.
        dateField.setDateFrom(new Date(System.currentTimeMillis() - 1000 * 60 * 60));
        dateField.setDateTo(new Date(System.currentTimeMillis() + 1000 * 60 * 60 * 24));
        this.btn_binLaden.setIcon(resPool.getImageIcon(71800));
        btn_binLaden.setText(resPool.getString(72896));
        btn_binLaden.setActionCommand("btn_binLaden");
        btn_binLaden.addActionListener(this);

        this.btn_clearTimerConfig.setIcon(resPool.getImageIcon(73222));
        this.btn_clearTimerConfig.setText(resPool.getString(81393));
        this.btn_clearTimerConfig.setActionCommand("btn_clearTimerConfig");
        this.btn_clearTimerConfig.addActionListener(this);

        // Pressing Enter in the id field sends the same command as the load button.
        txt_idocId.getWrappedComponent().setActionCommand("btn_binLaden");
        txt_idocId.getWrappedComponent().addActionListener(this);
        //filterpanel
        dateField.setMinimumSize(new Dimension(170, 21));
        dateField.setPreferredSize(new Dimension(240, 21));

        cbx_idocTypes.setMinimumSize(new Dimension(100, 21));
        cbx_idocTypes.setPreferredSize(new Dimension(140, 21));

        cbx_contentTypes.setMinimumSize(new Dimension(100, 21));
        cbx_contentTypes.setPreferredSize(new Dimension(140, 21));

        cbx_idocStati.setMinimumSize(new Dimension(100, 21));
        cbx_idocStati.setPreferredSize(new Dimension(140, 21));

        addTop(this.dateField, new GridBagConstraints(2, 0, 1, 2, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        addTop(new JLabel("IDOCTYPE"), new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        addTop(cbx_idocTypes, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

        addTop(new JLabel("CONTENT_TYPE"), new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        addTop(cbx_contentTypes, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

        addTop(new JLabel("EW_STATUS"), new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        addTop(cbx_idocStati, new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

        addTop(new JLabel("IDOCID"), new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        addTop(txt_idocId, new GridBagConstraints(6, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

        addTop(this.btn_clearTimerConfig, new GridBagConstraints(7, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        addTop(this.btn_binLaden, new GridBagConstraints(7, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
//hauptobjektliste
        model_Idoc = new InnerTableModel(new Object[0][0], new String[0]);
        tbl_Idoc = new EasyWorksSumTablePanel(model_Idoc);
        tbl_Idoc.masterTable.setFrame(myFrame);
        // Reacts only when the selection has settled and exactly one row is selected, then hands
        // off to valueChanged, which does its work on a background thread. Multi-row selections
        // leave the tabs as they are.
        tbl_Idoc.masterTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                if (!e.getValueIsAdjusting()) {
                    if (tbl_Idoc.masterTable.getSelectedRowCount() != 1) {
                        return;
                    }
                    TranMonitorDialog.this.valueChanged(null);
                }
            }
        });
        tbl_Idoc.masterTable.setPopupHandler(this);
        this.tbl_Idoc.masterTable.getHeaderListener().setSaveable(false);
        // A separate 0/0 handler listens on the tab strip itself, so a right-click still offers
        // loading a table when no tab exists yet.
        tbd_subTables.addMouseListener(new SubPopupHandler(0, 0));
        // Switching tabs commits any open cell edit so the typed value reaches the model.
        tbd_subTables.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent event) {
                stopCellediting();
            }
        });
        spl_middle.setTopComponent(tbl_Idoc);
        spl_middle.setBottomComponent(tbd_subTables);
        spl_middle.setOrientation(JSplitPane.VERTICAL_SPLIT);
        spl_middle.setDividerLocation(300);
        addMiddle(spl_middle, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        btn_cancel.setText(resPool.getString(72848));
        // Closing disposes the frame, which is the visible window.
        btn_cancel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                myFrame.dispose();
            }
        });
        // The spacer in column 1 has the progress bar's size, and the bar sits in column 5.
        // Together with the two weighted labels in columns 2 and 4, this keeps the cancel button
        // in column 3 centred.
        GuiVSpace vspace = new GuiVSpace();
        vspace.setMinimumSize(getPogressBar().getMinimumSize());
        vspace.setPreferredSize(getPogressBar().getPreferredSize());
        addBottom(vspace, 1, 0);
        addBottom(new JLabel(), new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        addBottom(btn_cancel, 3, 0);
        addBottom(new JLabel(), new GridBagConstraints(4, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        addBottom(getPogressBar(), new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

        this.setSize(new Dimension(1024, 768));
        this.setLocationRelativeTo(owner);

        // fillIdocTypes reports its own errors, while the other three fill methods let
        // LookupException reach the constructor.
        fillIdocTypes();
        fillContentTypes();
        fillIdocStati();
        fillErrorTypes();
        // Assigns the result of the method with the same name; the external source is checked only
        // once per dialog.
        isExtDBAvailable = isExtDBAvailable();
    }

    /**
     * Returns true only for content types 4, 9, 11, 18, 19, 20, 22, 23, 24, 25 and 26. It gates
     * the sub-table reset entry and the reset entries for all errors and for the head record only.
     */
    private boolean checkTyp(int typ) {
        switch (typ) {
            case 4:
            case 9:
            case 11:
            case 18:
            case 19:
            case 20:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                return true;
          default:
              return false;
        }
    }

    /**
     * Popup and mouse handler for the sub-table tabs. typ and status are the content type and
     * ewstatus of the master row it was built for, or 0 and 0 for manual loads and the tab strip.
     */
    private class SubPopupHandler implements EWPopupHandler, MouseListener {

        private int typ;
        private long status;
        private JPopupMenu subPopup;

        /**
         * Creating a handler turns the shared save item off, so replacing the handler drops any
         * pending save state.
         */
        public SubPopupHandler(int typ, long status) {
            this.typ = typ;
            this.status = status;
            setSaveEnable(false);
        }

        /**
         * Builds the menu anew on each call and reassigns the outer item fields, except the shared
         * save item.
         */
        @Override
        public JPopupMenu getPopupMenu() {
            subPopup = new JPopupMenu();
            mn_load_SubTable = new JMenuItem(resPool.getString(72942));
            mn_delete_SubTable = new JMenuItem(resPool.getString(74376));
            mn_reset_SubTable = new JMenuItem(resPool.getString(73310));
            mn_close_SubTable = new JMenuItem(resPool.getString(78258));
            mn_properties_SubTable = new JMenuItem(resPool.getString(78259));

            mn_load_SubTable.addActionListener(this);
            mn_load_SubTable.setActionCommand("mn_load_SubTable");
            mn_save_SubTable.addActionListener(this);
            mn_save_SubTable.setActionCommand("mn_save_SubTable");
            mn_delete_SubTable.addActionListener(this);
            mn_delete_SubTable.setActionCommand("mn_delete_SubTable");
            mn_reset_SubTable.addActionListener(this);
            mn_reset_SubTable.setActionCommand("mn_reset_SubTable");
            mn_close_SubTable.addActionListener(this);
            mn_close_SubTable.setActionCommand("mn_close_SubTable");
            mn_properties_SubTable.addActionListener(this);
            mn_properties_SubTable.setActionCommand("mn_properties_SubTable");
            subPopup.add(mn_load_SubTable);
            subPopup.add(mn_close_SubTable);
            subPopup.add(mn_properties_SubTable);
            subPopup.add(mn_reset_SubTable);
            subPopup.add(mn_save_SubTable);
            subPopup.add(mn_delete_SubTable);

            // Delete is allowed when the master status is -99 or the current tab shows one of the
            // two TranMonitorCenter tables named here, and only if rows are selected in that tab.
            boolean del = status == -99;
            if (getSubTableModel() != null) {
                del = del || getSubTableModel().getTableId().equals(TranMonitorCenter.TRAN_TABLE_TRAN_TRACEDATA);
                del = del || getSubTableModel().getTableId().equals(TranMonitorCenter.TRAN_TABLE_TRAN_BESTPOS);
            }
            mn_delete_SubTable.setEnabled(del && getSubTableSelectedRowcount() > 0);

            // Visibility by mode: NONE shows only load; USER_SELECTED shows load, close,
            // properties and delete; IDOC_SELECTED shows load, reset, save and delete.
            mn_reset_SubTable.setEnabled(checkTyp(typ) && getSelectedSubStatus() != 0);
            mn_close_SubTable.setVisible(mode == Mode.USER_SELECTED);
            mn_properties_SubTable.setVisible(mode == Mode.USER_SELECTED);
            mn_reset_SubTable.setVisible(mode == Mode.IDOC_SELECTED);
            mn_save_SubTable.setVisible(mode == Mode.IDOC_SELECTED);
            mn_delete_SubTable.setVisible(mode != Mode.NONE);

            return subPopup;
        }

        /**
         * Enabling has effect only for handlers built with status -99. That matches
         * isCellEditable, which allows edits only in tables whose idocStatus is -99.
         */
        public void setSaveEnable(boolean enable) {
            if (enable) {
                mn_save_SubTable.setEnabled(status == -99);
            } else {
                mn_save_SubTable.setEnabled(false);
            }
        }

        public boolean isSaveEnable() {
            return mn_save_SubTable.isEnabled();
        }

        /**
         * Runs the chosen action in a LoadDataThread. If a thread with the same label is already
         * running, the action is dropped.
         */
        @Override
        public void actionPerformed(final ActionEvent e) {
            new LoadDataThread(72896) {
                @Override
                public void run() {
                    _actionPerformed(e);
                }
            }.start();
        }

        /**
         * Runs on the background thread; any nested reload it needs is called directly, because
         * starting another LoadDataThread with the same label would be ignored.
         */
        public void _actionPerformed(ActionEvent e) {
            if (e.getActionCommand().equals("mn_delete_SubTable")) {
                HiddenFeatureSqlResultData data = null;
                InnerTableModel model = getSubTableModel();
                // Row indices come sorted from the table, and the column count is taken from the
                // model's first data row.
                int[] selRows = ((EasyWorksDefaultTable) model.getTable()).getSelectedRowsSorted();
                data = new HiddenFeatureSqlResultData();
                Object[][] mydata = new Object[selRows.length][model.getData()[0].length];
                for (int row = 0; row < mydata.length; row++) {
                    for (int col = 0; col < mydata[row].length; col++) {
                        mydata[row][col] = model.getData()[selRows[row]][col];
                    }
                }
                // The table id travels in the sql field of the result object together with the
                // copied rows and the current header.
                data.setData(mydata);
                data.setHeader(model.columns);
                data.setSql(model.getTableId());

                try {
                    getErpServer().deleteIDocSubDataForTyp(MesContext.instance().getSessionContext(), "deprecated", data);
                    // The local rows are rebuilt only after the server call returned. Example:
                    // with five rows and rows 1 and 3 selected, the new array holds old rows 0, 2
                    // and 4. A failed call leaves the table unchanged.
                    Object[][] oldDatas = model.getData();
                    Object[][] newDatas = new Object[oldDatas.length - selRows.length][oldDatas[0].length];
                    int newRow = 0;
                    for (int oldRow = 0; oldRow < oldDatas.length; oldRow++) {
                        boolean toAdd = true;
                        for (int selIndex = 0; selIndex < selRows.length; selIndex++) {
                            if (selRows[selIndex] == oldRow) {
                                toAdd = false;
                            }
                        }
                        if (toAdd) {
                            for (int col = 0; col < oldDatas[oldRow].length; col++) {
                                newDatas[newRow][col] = oldDatas[oldRow][col];
                            }
                            newRow++;
                        }
                    }
                    model.setData(newDatas, model.columns);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }
            } else if (e.getActionCommand().equals("mn_save_SubTable")) {
                HiddenFeatureSqlResultData data = null;
                InnerTableModel model = null;
                ArrayList<HiddenFeatureSqlResultData> dataList = new ArrayList<>();

                // Gathers every tab whose model was edited (isSaveAble) and sends them all in one
                // server call. Tabs that were not edited are skipped.
                Iterator<InnerTableModel> iter = getSubTableModels().iterator();
                while (iter.hasNext()) {
                    model = iter.next();
                    if (model.isSaveAble) { //stati wird beim editieren speziell behandelt
                        data = new HiddenFeatureSqlResultData();
                        data.setData(model.data);
                        data.setHeader(model.columns);
                        data.setSql(model.getTableId());
                        dataList.add(data);
                    }
                }
                try {
                    getErpServer().setIDocSubDataForTyp(MesContext.instance().getSessionContext(), "deprecated", dataList);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }
                // Save is turned off and the sub-tables are reloaded through _valueChanged in this
                // same thread, even when the server call failed.
                setSaveEnable(false);
                TranMonitorDialog.this._valueChanged(null);
            } else if (e.getActionCommand().equals("mn_reset_SubTable")) {
                HiddenFeatureSqlResultData data = null;
                InnerTableModel model = getSubTableModel();
                // Copies the selected rows the same way as delete, sends them to
                // resetIDocSubDataForTyp and then reloads the tabs.
                int[] selRows = ((EasyWorksDefaultTable) model.getTable()).getSelectedRowsSorted();
                data = new HiddenFeatureSqlResultData();
                Object[][] mydata = new Object[selRows.length][model.getData()[0].length];
                for (int row = 0; row < mydata.length; row++) {
                    for (int col = 0; col < mydata[row].length; col++) {
                        mydata[row][col] = model.getData()[selRows[row]][col];
                    }
                }
                data.setData(mydata);
                data.setHeader(model.columns);
                data.setSql(model.getTableId());
                try {
                    getErpServer().resetIDocSubDataForTyp(MesContext.instance().getSessionContext(), data);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }
                TranMonitorDialog.this._valueChanged(null);
            } else if (e.getActionCommand().equals("mn_load_SubTable")) {
                // Tabs that came from a master selection are removed first; tabs opened by hand
                // stay and the new table is added beside them.
                if (listenerfilledSubtable) {
                    removeAllSubtables();
                }
                if (tbl_Idoc.masterTable.getSelectedRowCount() > 0) {
                    // Clearing the master selection fires the selection listener with zero rows,
                    // which returns at once. It also makes getSelectedStatus return 0, so tables
                    // loaded here are not editable.
                    tbl_Idoc.masterTable.removeRowSelectionInterval(0, tbl_Idoc.masterTable.getRowCount() - 1);
                }
                listenerfilledSubtable = false;
                handler = new SubPopupHandler(0, 0);

                List<String> listi = getTranMonitorCenterTables();
                String[] values = new String[listi.size()];
                values = listi.toArray(values);
                String value = (String) JOptionPane.showInputDialog(owner, resPool.getString(72943),
                        resPool.getString(57148), JOptionPane.QUESTION_MESSAGE, null, values, values[0]);

                if (value == null) {
                    return;
                }
                try {
                    // SettingDialog is modal, so setVisible blocks until the user closes it; only
                    // OK goes on to run the query.
                    SettingDialog opDialog = new SettingDialog(value);
                    opDialog.setVisible(true);
                    if (!GuiButton.OK_ACTION_ID.equals(opDialog.getExitValue().getActionId())) {
                        return;
                    }
                    // getDatas runs the filtered server query, and the resulting panel is added as
                    // the last tab and linked to its dialog for later use by the properties
                    // action.
                    EasyWorksSumTablePanel added_table = addTableToTab(opDialog.getDatas(), handler);
                    mode = Mode.USER_SELECTED;

                    // Settingdialog der zugehörigen table hinzufügen
                    dialog.put(added_table, opDialog);
                } catch (Exception ex) {
                    showErrorMessage(ex);
                }
            } else if (e.getActionCommand().equals("mn_close_SubTable")) {
                // Drops the dialog link and returns the current tab's panel to the pool; the mode
                // is left unchanged.
                EasyWorksSumTablePanel subTable = (EasyWorksSumTablePanel) tbd_subTables.getComponentAt(tbd_subTables.getSelectedIndex());
                // Settingdialog löschen 
                dialog.remove(subTable);
                removeTableFromTabAt(tbd_subTables.getSelectedIndex());
            } else if (e.getActionCommand().equals("mn_properties_SubTable")) {
                // Reopens the stored dialog with its earlier choices. On OK it queries again and
                // swaps the tab's data on the event thread.
                final EasyWorksSumTablePanel subTable = (EasyWorksSumTablePanel) tbd_subTables.getComponentAt(tbd_subTables.getSelectedIndex());

                SettingDialog opDialog = dialog.get(subTable);

                opDialog.setVisible(true);
                if (!GuiButton.OK_ACTION_ID.equals(opDialog.getExitValue().getActionId())) {
                    return;
                }
                HiddenFeatureSqlResultData datas = null;
                try {
                    datas = opDialog.getDatas().getData();
                } catch (Exception ex) {
                    GuiOptionPane.showExceptionDialog(TranMonitorDialog.this, ex);
                    return;
                }
                // If getDatas failed, the table is left as it is.
                final HiddenFeatureSqlResultData datas2 = datas;
                GuiUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        ((InnerTableModel) subTable.masterTable.getRealModel()).setData(datas2);
                    }
                });
            }
        }

        /**
         * Click, enter and exit are ignored; the popup depends only on press and release.
         */
        @Override
        public void mouseClicked(MouseEvent e) {
        }

        @Override
        public void mouseEntered(MouseEvent e) {
        }

        @Override
        public void mouseExited(MouseEvent e) {
        }

        @Override
        public void mousePressed(MouseEvent e) {
            // The popup trigger is tested on both press and release because Swing platforms differ
            // on which of the two events carries it.
            if (e.isPopupTrigger()) {
                getPopupMenu().show(tbd_subTables, e.getX(), e.getY());
            }
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            if (e.isPopupTrigger()) {
                getPopupMenu().show(tbd_subTables, e.getX(), e.getY());
            }
        }
    }

    /**
     * Klasse für einen Dialog, der die Suche nach einer Tabelle regelt
     */
    public class SettingDialog
            extends GuiDialog {

        private static final long serialVersionUID = -4361074371762467568L;
        /**
         * chk_date and chk_value switch the date filter and the value filter on or off. cbx_model
         * feeds the date column chooser and cbx_allmodel feeds the value column chooser, and each
         * chooser filters the same column list by type. value holds the chosen table name.
         */
        final GuiCheckBox chk_date = new GuiCheckBox(0);
        final GuiCheckBox chk_value = new GuiCheckBox(0);
        private final GuiTextField txt_value = new GuiTextField();
        private final GuiDateRangePanel pnl_date = new GuiDateRangePanel();
        final GuiComboBox cbx_operator = new GuiComboBox();
        MultiValueModel<Value2StringPair<String>> cbx_model = new MultiValueModel<>();
        MultiValueModel<Value2StringPair<String>> cbx_allmodel = new MultiValueModel<>();
        final GuiComboBox dateKeyChooser = new GuiComboBox(cbx_model);
        final GuiComboBox dateVKeyChooser = new GuiComboBox(cbx_allmodel);
        String value = "";

        /**
         * Konstruktor
         *
         * @param _value Tabellenname
         */
        public SettingDialog(String _value) {
            // Init errors are reported, and the dialog is still built.
            value = _value;
            try {
                init();
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(null, th, ExceptionSource.SERVER);
            }
        }

        /**
         * Liefert das Resultat, das durch die Datatbasesuche gefunden wurde.
         *
         * @return
         * @throws LookupException
         */
        public TranTableData getDatas() throws LookupException {
            // Reads the text, operator and column choices and blanks the column of any filter
            // whose checkbox is off, then queries the table with the date range in milliseconds. A
            // null text returns null without querying.
            String keyValue = txt_value.getText();
            String operator = "" + cbx_operator.getSelectedValue();
            // Both choosers are read by their selected index; the value chooser needs a selection
            // even when its checkbox is off, and an empty date chooser gives an empty key.
            String dateKey = dateKeyChooser.getSelectedIndex() < 0 ? "" : ((Value2StringPair) dateKeyChooser.getModel().getValue(dateKeyChooser.getSelectedIndex())).getString();
            String key = ((Value2StringPair) dateVKeyChooser.getModel().getValue(dateVKeyChooser.getSelectedIndex())).getString();

            if (keyValue == null) {
                return null;
            }

            txt_value.synchronizeValue();
            pnl_date.synchronizeValue();
            if (!chk_date.isSelected()) {
                dateKey = "";
            }
            if (!chk_value.isSelected()) {
                key = "";
            }
            return getErpServer().getTranTable(MesContext.instance().getSessionContext(),
                    value, keyValue, key, operator, dateKey, pnl_date.getDateFrom().getTime(), pnl_date.getDateTo().getTime());
        }

        private void init()
                throws LookupException {

            // Queries the table once with empty filters and zero dates only to learn its header.
            // The first column is skipped: for a header ID, A, B the pairs are built for A and B,
            // each with its type as value and its name as string.
            HiddenFeatureSqlResultData holder = getErpServer().getTranTable(MesContext.instance().getSessionContext(), value, "", "", "", "", 0, 0).getData();
            String[] columnsAll = holder.getHeader();
            String[] columnsTypeAll = holder.getHeaderTypeObj();
            Value2StringPair[] columns = new Value2StringPair[columnsAll.length - 1];
            for (int i = 0; i < columns.length; i++) {
                columns[i] = new Value2StringPair(columnsTypeAll[i + 1], columnsAll[i + 1]);
            }

            addButton(GuiButton.CANCEL_ACTION_ID);
            final GuiButton btn_OK = addCreateButton(GuiButton.OK_ACTION_ID);

            GuiGridBagPanel opDialogPanel = new GuiGridBagPanel(4);

            // The search range starts as the range set in the main filter row.
            pnl_date.setDateFrom(TranMonitorDialog.this.dateField.getDateFrom());
            pnl_date.setDateTo(TranMonitorDialog.this.dateField.getDateTo());
            // die vorhandenen spalten einfügen
            cbx_model.addAll(columns);
            dateKeyChooser.setMinimumSize(new Dimension(150, 21));
            dateKeyChooser.setPreferredSize(new Dimension(150, 21));
            //auswahlbox schränkt sich auf alle tabellen die datum enthalten ein
            dateKeyChooser.addFilter(new Filter<Value2StringPair>() {
                @Override
                public boolean accept(Value2StringPair valuepair) {
                    String obj = "" + valuepair.getValue();
                    if (obj.indexOf("Timestamp") > -1
                            || obj.indexOf("Date") > -1
                            || obj.indexOf("TIMESTAMP") > -1) {
                        return true;
                    }
                    return false;
                }
            });
            cbx_allmodel.addAll(columns);
            // Value columns exclude date types, checked with the same spellings as the date filter.
            dateVKeyChooser.addFilter(new Filter<Value2StringPair>() {
                @Override
                public boolean accept(Value2StringPair valuepair) {
                    String obj = "" + valuepair.getValue();
                    if (obj.indexOf("Date") > -1) {
                        return false;
                    }
                    if (obj.indexOf("TIMESTAMP") > -1) {
                        return false;
                    }
                    if (obj.indexOf("Timestamp") > -1) {
                        return false;
                    }
                    return true;
                }
            });
            dateVKeyChooser.setMinimumSize(new Dimension(10, 22));
            dateVKeyChooser.setPreferredSize(new Dimension(10, 22));
            //operatoren
            cbx_operator.getModel().addValue("=");
            cbx_operator.getModel().addValue(">");
            cbx_operator.getModel().addValue("<");
            cbx_operator.getModel().addValue(new Value2StringPair("like", "*"));
            cbx_operator.setMinimumSize(new Dimension(40, 21));
            cbx_operator.setPreferredSize(new Dimension(40, 21));
            //alles zusammenbauen
            opDialogPanel.add(new GuiHSpace());
            opDialogPanel.add(chk_date);
            opDialogPanel.add(dateKeyChooser);
            opDialogPanel.add(pnl_date, opDialogPanel.next().span(2, 1).weight(1.0, 0.0));
            opDialogPanel.add(new GuiHLine());
            opDialogPanel.add(chk_value);
            opDialogPanel.add(dateVKeyChooser);
            opDialogPanel.add(cbx_operator);
            opDialogPanel.add(txt_value);
            opDialogPanel.add(new GuiHSpace());
            add(opDialogPanel);
            // OK is enabled only while at least one checkbox is ticked, and each checkbox enables
            // only its own inputs. The listener is run once right away so the initial state
            // matches the boxes.
            GuiActionListener actionListener = new GuiActionListener() {
                @Override
                public void doAction(GuiAction action) {
                    btn_OK.setEnabled(chk_date.isSelected() || chk_value.isSelected());

                    dateKeyChooser.setEnabled(chk_date.isSelected());
                    pnl_date.setEnabled(chk_date.isSelected());
                    dateVKeyChooser.setEnabled(chk_value.isSelected());
                    cbx_operator.setEnabled(chk_value.isSelected());
                    txt_value.setEnabled(chk_value.isSelected());
                }
            };
            chk_date.addGuiActionListener(actionListener);
            chk_value.addGuiActionListener(actionListener);
            actionListener.doAction(null);
            // wenn keine Datumsspalte vorhanden, nicht editierbar machen
            if (dateKeyChooser.getValues().length == 0) {
                chk_date.setEditable(false);
            }
            setTitle(resPool.getString(58758));
            setTitleText(resPool.getMessage(74390, new Object[]{value}));
            this.getRootPane().setDefaultButton((JButton) btn_OK.getWrappedComponent());
            pack();
            //immer modal
            this.setModal(true);
        }
    }

    // erstellt das Menue
    @Override
    public JPopupMenu getPopupMenu() {
        if (popup == null) {
            popup = new JPopupMenu();
            mn_view_xml = new JMenuItem(resPool.getString(74605));
            mn_status_delete = new JMenuItem(resPool.getString(74376));
            mn_status_0 = new JMenuItem(resPool.getString(73309));
            mn_status_1 = new JMenu(resPool.getString(73310));
            mn_status_1_all = new JMenuItem(resPool.getString(61797, "alle"));
            mn_status_1_all_error = new JMenuItem(resPool.getString(74393, "alle Fehlerhaften"));
            mn_status_1_only_head = new JMenuItem(resPool.getString(74394, "nur der Kopfdatensatz"));
            mn_status_1.add(mn_status_1_all);
            mn_status_1.add(mn_status_1_all_error);
            mn_status_1.add(mn_status_1_only_head);
            mn_status_2 = new JMenuItem(resPool.getString(74375));
            mn_kopieren = new JMenuItem(resPool.getString(61888));
            mn_kopieren_ext = new JMenuItem(resPool.getString(74395));

            mn_status_delete.addActionListener(this);
            mn_status_0.addActionListener(this);
            mn_status_1_all.addActionListener(this);
            mn_status_1_all_error.addActionListener(this);
            mn_status_1_only_head.addActionListener(this);
            mn_status_2.addActionListener(this);
            mn_kopieren.addActionListener(this);
            mn_kopieren_ext.addActionListener(this);
            mn_view_xml.addActionListener(this);
            mn_status_delete.setActionCommand("mn_status_delete");
            mn_status_0.setActionCommand("mn_status_0");
            mn_status_1_all.setActionCommand("mn_status_1_all");
            mn_status_1_all_error.setActionCommand("mn_status_1_all_error");
            mn_status_1_only_head.setActionCommand("mn_status_1_only_head");
            mn_status_2.setActionCommand("mn_status_2");
            mn_kopieren.setActionCommand("mn_kopieren");
            mn_kopieren_ext.setActionCommand("mn_kopieren_ext");
            mn_view_xml.setActionCommand("mn_view_xml");

            popup.add(mn_view_xml);
            popup.add(mn_status_delete);
            popup.add(mn_status_0);
            popup.add(mn_status_1);
            popup.add(mn_status_2);
            popup.add(mn_kopieren);
            popup.add(mn_kopieren_ext);
        }

        // With no selected row every entry is disabled; the submenu items of mn_status_1 are then
        // reachable only through their disabled parent.
        if (tbl_Idoc.masterTable.getSelectedRowSorted() == -1) {
            mn_status_delete.setEnabled(false);
            mn_status_0.setEnabled(false);
            mn_status_1.setEnabled(false);
            mn_status_2.setEnabled(false);
            mn_kopieren.setEnabled(false);
            mn_kopieren_ext.setEnabled(false);
            mn_view_xml.setEnabled(false);
        } else {
            // Every flag starts true and only ever turns false inside the loop, so one unsuitable
            // row disables its entry for the whole selection.
            boolean statusRecallPossible = true;
            boolean statusResetPossible = true;
            boolean statusResendMessage = true;
            boolean checkedState = true;
            boolean workaroundA = true;
            boolean workaroundB = true;
            int[] stati = getSelectedStati();
            int[] sources = getSelectedIdocSources();
            String[] errorCode = getSelectedErrorcodes();
            int[] typ = getSelectedTyps();
            for (int i = 0; i < stati.length; i++) {
                // Any row whose status is neither 1 nor -1 and whose source is 0 blocks
                // mn_status_0, unless workaroundB stays true.
                if (stati[i] != 1 && stati[i] != -1) {
                    if (sources[i] == 0) { //db
                        statusRecallPossible = false;
                    }
                }
                // Reset needs each row's status to be -99, 2 or -2 and its source not to be 1.
                if ((stati[i] != -99) && (stati[i] != 2) && (stati[i] != -2)) {
                    statusResetPossible = false;
                } else if (sources[i] == 1) { //db_ext
                    statusResetPossible = false;
                }

                // Resend needs status -3 or -4, or status 3 when the login passes the admin check.
                if (stati[i] != -3 && stati[i] != -4 && (stati[i] != 3 || !PersStamm.isItacAdmin(MesContext.instance().getLoginId()))) {
                    statusResendMessage = false;
                }
                // Trace for one row with status -3, source 0 and an empty error code: recall and
                // reset become false and resend stays true, so workaroundA turns false and
                // workaroundB stays true. mn_status_0 is then enabled and mn_status_1 is disabled.
                // With a non-empty error code it is the other way round.
                if (statusResendMessage) { //nur wenn status gesetzt werden soll
                    //workaround um stati der ausgehenden changen als auf 0 setzen nicht durchführen wenn im fehler zustand
                    if (sources[i] == 1 || stati[i] == 3) {
                        workaroundA = false;
                        workaroundB = false;
                    } else if (errorCode[i] != null && !errorCode[i].equals("")) { //wenn diese gesetzt wurde, dann darf status nicht auf 0 gesetzt werden
                        workaroundB = false;
                    } else {
                        workaroundA = false;
                    }
                } else {
                    workaroundA = false;
                    workaroundB = false;
                }
                // Any selected row whose content type fails checkTyp disables the reset entries
                // for all errors and for the head record only.
                if (!checkTyp(typ[i])) {
                    checkedState = false;
                }
            }
            mn_status_delete.setEnabled(true);
            mn_status_0.setEnabled(statusRecallPossible || workaroundB);
            mn_status_1.setEnabled(statusResetPossible || workaroundA);
            mn_status_1_all.setEnabled(statusResetPossible || workaroundA);
            mn_status_1_all_error.setEnabled((statusResetPossible || workaroundA) && checkedState);
            mn_status_1_only_head.setEnabled(((statusResetPossible || workaroundA) && checkedState));
            mn_status_2.setEnabled(statusResendMessage);
            mn_kopieren.setEnabled(true);
            mn_kopieren_ext.setEnabled(isExtDBAvailable);
            // Viewing the XML needs exactly one selected row.
            mn_view_xml.setEnabled(stati.length == 1);
        }
        return popup;
    }

    // Abfrage ob die externe Datenquelle vorhanden ist.
    private boolean isExtDBAvailable() {
        boolean isAvailable = false;
        try {
            isAvailable = getErpServer().isExternalDSAvailable(MesContext.instance().getSessionContext());
            LogHandler.debug("External data source 'dsExtErpNJTA' is not configured/available");
        } catch (ItacMesException iMes) {
            LogHandler.warn("External data source 'dsExtErpNJTA' is not configured/available");
        } catch (LookupException ex) {
            LogHandler.error("Error fetching external data source", ex);
        }
        return isAvailable;
    }
//liefert alle tabellen für die eX DB oder die Default DB

    public List<String> getTranMonitorCenterTables() {
        try {
            List<String> tc = getErpServer().getTranTables(MesContext.instance().getSessionContext());
            TranMonitorCenter.sync(tc);
            return tc;
        } catch (Exception e) {
            MesOptionPane.showException(this, e);
            return TranMonitorCenter.getTables();
        }
    }

    //wird gefeuert wenn die auswahl sich auf der hauptliste ändert
    public void valueChanged(final ListSelectionEvent e) {
        new LoadDataThread(72896) {
            @Override
            public void run() {
                _valueChanged(e);
            }
        }.start();
    }

    /**
     * Runs on a background thread. It commits cell edits on the event thread and waits for that,
     * then offers to save pending edits before the tabs are replaced. The save runs synchronously
     * in this thread.
     */
    public void _valueChanged(ListSelectionEvent e) {
        try {
            GuiUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    stopCellediting();
                }
            });
            if ((handler != null) && (handler.isSaveEnable())) {
                if (MesOptionPane.showConfirmDialog(this, 71411).hasActionId(GuiButton.YES_ACTION_ID)) {// save this?
                    handler._actionPerformed(new ActionEvent("", 0, "mn_save_SubTable"));
                }
            }
            if (handler != null) {
                handler.setSaveEnable(false);
            }
            // Clearing is queued on the event thread before the adding below is queued, and the
            // event queue runs them in that order, so old tabs are removed before the new ones
            // arrive.
            GuiUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    removeAllSubtables();
                }
            });
            // The tabs are cleared even when no single row is selected; the sub-data is fetched
            // only for exactly one selected row.
            if (tbl_Idoc.masterTable.getSelectedRowSorted() == -1) {
                return;
            }
            if (tbl_Idoc.masterTable.getSelectedRowCount() != 1) {
                return;
            }

            final List<TranTableData> data = getErpServer().getIDocSubTable(MesContext.instance().getSessionContext(), getSelectedIdocId());
            // The handler takes the row's content type and status, and these decide whether reset
            // and save are possible for the new tabs.
            handler = new SubPopupHandler(getSelectedTyp(), getSelectedStatus());
            final Iterator<TranTableData> itero = data.iterator();
            GuiUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    while (itero.hasNext()) {
                        TranTableData tableData = itero.next();
                        if (tableData == null) {
                            continue;
                        }
                        addTableToTab(tableData, handler);
                        // The mode becomes IDOC_SELECTED only if at least one non-null table was
                        // added, but the filled flag is set in every case.
                        mode = Mode.IDOC_SELECTED;
                    }
                    listenerfilledSubtable = true;
                }
            });
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Every shown panel goes back to the pool, the dialog links are dropped and the mode resets.
     * listenerfilledSubtable keeps its value.
     */
    private void removeAllSubtables() {
        unUsedTables.addAll(usedTables);
        usedTables = new ArrayList<>();
        tbd_subTables.removeAll();
        dialog.clear();
        mode = Mode.NONE;
    }

    /**
     * Takes the tab at the index off the strip and moves its panel from usedTables into the pool
     * for reuse.
     */
    private void removeTableFromTabAt(int index) {
        EasyWorksSumTablePanel actualTable = (EasyWorksSumTablePanel) tbd_subTables.getComponentAt(index);
        usedTables.remove(actualTable);
        unUsedTables.add(actualTable);
        tbd_subTables.removeTabAt(index);
    }

    /**
     * Counts the selected rows in the currently selected tab.
     */
    private int getSubTableSelectedRowcount() {
        EasyWorksSumTablePanel actualTable = (EasyWorksSumTablePanel) tbd_subTables.getComponentAt(tbd_subTables.getSelectedIndex());
        return actualTable.getSelectedRowsSorted().length;
    }
    //methode fügt unterobjektliste in tab ein.

    private EasyWorksSumTablePanel addTableToTab(TranTableData tableData, EWPopupHandler _handler) {
        EasyWorksSumTablePanel subTable = null;
        if (unUsedTables.size() > 0) {
            subTable = unUsedTables.get(0);
            ((InnerTableModel) subTable.masterTable.getRealModel()).setTableId(tableData.getTablename());
            ((InnerTableModel) subTable.masterTable.getRealModel()).idocStatus = getSelectedStatus();
            ((InnerTableModel) subTable.masterTable.getRealModel()).setData(tableData.getData());
            unUsedTables.remove(0);
        } else {
            subTable = new EasyWorksSumTablePanel(new InnerTableModel(tableData.getData(), tableData.getTablename(), getSelectedStatus()));
        }
        // Asks the header listener for optimal column widths, then wires the frame and the given
        // popup handler to the table.
        subTable.masterTable.getHeaderListener().actionPerformed(new ActionEvent(this, 0, "OptimaleSpaltenbreite"));
        subTable.masterTable.getHeaderListener().setSaveable(false);
        subTable.masterTable.setFrame(myFrame);
        usedTables.add(subTable);
        subTable.masterTable.setPopupHandler(_handler);
        tbd_subTables.add(subTable);
        tbd_subTables.setTitleAt(tbd_subTables.getTabCount() - 1, tableData.getTablename());

        return subTable;
    }
    public List<String> idocTypesList = null;

    /**
     * Entry 0 is NO_SELECTION, and the load action reads index 0 as "no filter". The raw list is
     * kept for the timer-config dialog. On failure the error is reported and the list stays null.
     */
    private void fillIdocTypes() {
        try {
            cbx_idocTypes.getModel().removeAllValues();
            cbx_idocTypes.getModel().addValue(SingleSelectionModel.NO_SELECTION);
            idocTypesList = getErpServer().getIdocTypes(MesContext.instance().getSessionContext());
            Iterator<String> itero = idocTypesList.iterator();
            while (itero.hasNext()) {
                cbx_idocTypes.getModel().addValue("" + itero.next());
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }
    private List<Long> contentTypList = null;

    /**
     * Same layout as the type chooser, with NO_SELECTION first, but a LookupException here ends
     * initThis.
     */
    private void fillContentTypes() throws LookupException {
        cbx_contentTypes.getModel().removeAllValues();
        cbx_contentTypes.getModel().addValue(SingleSelectionModel.NO_SELECTION);
        contentTypList = getErpServer().getIdocContentTypes(MesContext.instance().getSessionContext());
        Iterator itero = contentTypList.iterator();
        while (itero.hasNext()) {
            cbx_contentTypes.getModel().addValue("" + itero.next());
        }
    }
    private List<Long> idocStatiList = null;

    /**
     * Same pattern for the status chooser; the list is passed on to the timer-config dialog.
     */
    private void fillIdocStati() throws LookupException {
        cbx_idocStati.getModel().removeAllValues();
        cbx_idocStati.getModel().addValue(SingleSelectionModel.NO_SELECTION);
        idocStatiList = getErpServer().getIdocStati(MesContext.instance().getSessionContext());
        Iterator itero = idocStatiList.iterator();
        while (itero.hasNext()) {
            cbx_idocStati.getModel().addValue("" + itero.next());
        }
    }
    private List<Long> errorTypesList = null;

    /**
     * The error types are only kept for the timer-config dialog; no chooser shows them.
     */
    private void fillErrorTypes() throws LookupException {
        errorTypesList = getErpServer().getIdocErrorTypes(MesContext.instance().getSessionContext());
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        new LoadDataThread(72896) {
            @Override
            public void run() {
                _actionPerformed(e);
            }
        }.start();
    }

    /**
     * Runs on the background thread. Any exception from a command is shown to the user, and the
     * cursor is reset afterwards, after super.actionPerformed.
     */
    public void _actionPerformed(ActionEvent e) {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            if (e.getActionCommand().equals("btn_clearTimerConfig")) {
                // The timer-config dialog gets the four lists loaded during init.
                TranClearTimerConfigDialog dialog = new TranClearTimerConfigDialog(owner, idocTypesList, errorTypesList, idocStatiList, contentTypList);
                dialog.setVisible(true);
            } else if (e.getActionCommand().equals("btn_binLaden")) {
                removeAllSubtables();
                long dataFrom = dateField.getDateFrom().getTime();
                long dateTo = dateField.getDateTo().getTime();
                String idocTyptext = "";
                // Index 0 (NO_SELECTION) sends an empty string, meaning no filter. A selected
                // value whose text is empty is sent as the text "null".
                if (cbx_idocTypes.getSelectedIndex() != 0) {
                    idocTyptext = "" + cbx_idocTypes.getSelectedValue();
                    if (idocTyptext.length() == 0) {
                        idocTyptext = "null";
                    }
                }
                String contentTyptext = "";
                if (cbx_contentTypes.getSelectedIndex() != 0) {
                    contentTyptext = "" + cbx_contentTypes.getSelectedValue();
                    if (contentTyptext.length() == 0) {
                        contentTyptext = "null";
                    }
                }
                String idocStati = "";
                if (cbx_idocStati.getSelectedIndex() != 0) {
                    idocStati = "" + cbx_idocStati.getSelectedValue();
                    if (idocStati.length() == 0) {
                        idocStati = "null";
                    }
                }
                // Dots are stripped and the text trimmed, so "12.345 " becomes "12345". A
                // non-empty id clears the other filters and widens the range to the first and last
                // dates Datum provides.
                String idocidSearch = txt_idocId.getText().replaceAll("\\.", "").trim();
                if (!idocidSearch.isEmpty()) {
                    idocStati = "";
                    contentTyptext = "";
                    idocTyptext = "";
                    dataFrom = Datum.getFirstDate().getTime();
                    dateTo = Datum.getLastDate().getTime();
                }
                final HiddenFeatureSqlResultData data = getErpServer().getIDocTableForPeriod(MesContext.instance().getSessionContext(), dataFrom, dateTo, idocTyptext, contentTyptext, idocStati, idocidSearch);

                // The master model is updated on the event thread; the filter fields are
                // synchronized afterwards.
                GuiUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        model_Idoc.setData(data);
                        TranMonitorDialog.this.validate();
                        setHistory();
                    }
                });

            } else if ("mn_view_xml".equals(e.getActionCommand())) {

                // When IDOCNUM is "0", the viewer is opened by the OBJECTNO value. Otherwise a
                // file name is built: type T1 with number 42 gives "IDOC_T1_42.xml". The dialog is
                // shown only if its XML loaded.
                if (getSelectedIdocNr().equals("0")) {
                    IdocTreeViewDialog dialog =
                            new IdocTreeViewDialog(owner, getSelectedObjectNo());
                    if (dialog.isXmlLoaded()) {
                        dialog.setVisible(true);
                    }
                } else {
                    IdocTreeViewDialog dialog =
                            new IdocTreeViewDialog(owner, "IDOC_" + getSelectedIdocTyp() + "_" + getSelectedIdocNr() + ".xml");
                    if (dialog.isXmlLoaded()) {
                        dialog.setVisible(true);
                    }
                }
            } else if (e.getActionCommand().equals("mn_status_delete")) {
                // Sends the fixed values -1, -1 and 0 for every selected id, then reloads the
                // whole list by calling the load branch directly in this thread.
                long[] idocId = getSelectedIdocIds();
                getErpServer().setIDocStatus(MesContext.instance().getSessionContext(), idocId, -1, -1, 0);
                _actionPerformed(new ActionEvent("", 0, "btn_binLaden"));
            } else if (e.getActionCommand().equals("mn_status_0")) {
                long[] idocId = getSelectedIdocIds();
                int[] sources = getSelectedIdocSources();

                // The first call handles only rows with source 0; the second only rows with
                // source 1.
                long[] idocIds = calcIdocIds(idocId, sources, 0l);
                if (idocIds.length != 0) {
                    getErpServer().setIDocStatus(MesContext.instance().getSessionContext(), idocIds, 0, 0, 0);
                }
                idocIds = calcIdocIds(idocId, sources, 1l);
                if (idocIds.length != 0) {
                    getErpServer().setIDocStatus(MesContext.instance().getSessionContext(), idocIds, 0, 1, 0);
                }

                setSelectedState(0);
            } else if (e.getActionCommand().equals("mn_status_1_all")) {
                // The three reset variants differ only in the last argument (0, 56130 or 56112);
                // each then sets the shown status to 1 locally.
                long[] idocId = getSelectedIdocIds();
                getErpServer().setIDocStatus(MesContext.instance().getSessionContext(), idocId, 1, -1, 0);
                setSelectedState(1);
            } else if (e.getActionCommand().equals("mn_status_1_all_error")) {
                long[] idocId = getSelectedIdocIds();
                getErpServer().setIDocStatus(MesContext.instance().getSessionContext(), idocId, 1, -1, 56130);
                setSelectedState(1);
            } else if (e.getActionCommand().equals("mn_status_1_only_head")) {
                long[] idocId = getSelectedIdocIds();
                getErpServer().setIDocStatus(MesContext.instance().getSessionContext(), idocId, 1, -1, 56112);
                setSelectedState(1);
            } else if (e.getActionCommand().equals("mn_status_2")) {
                long[] idocId = getSelectedIdocIds();
                int[] stati = getSelectedStati();

                // A null filter in calcIdocIds selects every selected id, and -4 selects only rows
                // whose status is -4. Example: ids 5 and 6 with stati -3 and -4 send ids 5 and 6
                // with status 2, then id 6 with -2. setSelectedState shows -4 rows as -2.
                long[] idocIds = calcIdocIds(idocId, stati, null);
                if (idocIds.length != 0) {
                    getErpServer().setIDocStatus(MesContext.instance().getSessionContext(), idocIds, 2, -1, 0);
                }
                idocIds = calcIdocIds(idocId, stati, -4l);
                if (idocIds.length != 0) {
                    getErpServer().setIDocStatus(MesContext.instance().getSessionContext(), idocIds, -2, -1, 56112);
                }
                setSelectedState(2);
            } else if (e.getActionCommand().equals("mn_kopieren")) {
                // The list is reloaded after copying so the new entries appear.
                long[] idocId = getSelectedIdocIds();
                getErpServer().copyIDoc(MesContext.instance().getSessionContext(), idocId);
                _actionPerformed(new ActionEvent("", 0, "btn_binLaden"));   //neu laden weils doppelt ist.
                GuiOptionPane.showInfoDialog(this, 78267);                // "Eintrag erfolgreich 'kopiert'"

            } else if ("mn_kopieren_ext".equals(e.getActionCommand())) {
                long[] idocId = getSelectedIdocIds();
                // Copying to the external database does not reload the list.
                getErpServer().copyIDocToDifferentDB(MesContext.instance().getSessionContext(), idocId);
                GuiOptionPane.showInfoDialog(this, 78267); // erfolgreich kopiert
            }

        } catch (Exception ex) {
            showErrorMessage(ex);
        }

        // The base handler runs for every command, including after an error.
        super.actionPerformed(e);
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Takes the entries of idocId whose parallel entry in sources equals value, with the Long
     * unboxed for the comparison; a null value takes them all. The result keeps selection order.
     */
    private long[] calcIdocIds(long[] idocId, int[] sources, Long value) {
        ArrayList<Long> result = new ArrayList<>();
        for (int i = 0; i < sources.length; i++) {
            if (value == null || (value == sources[i])) {
                result.add(idocId[i]);
            }
        }
        long[] resArray = new long[result.size()];
        for (int i = 0; i < resArray.length; i++) {
            resArray[i] = result.get(i);
        }
        return resArray;
    }

    /**
     * Reads the IDOCTYPE cell of the selected row as text; with no selection it returns an empty
     * string.
     */
    private String getSelectedIdocTyp() {
        if (tbl_Idoc.masterTable.getSelectedRowSorted() == -1) {
            return "";
        }
        int idocidcol = model_Idoc.getColForName("IDOCTYPE");
        return "" + model_Idoc.getValueAt(tbl_Idoc.masterTable.getSelectedRowSorted(), idocidcol);
    }

    /**
     * Reads the IDOCNUM cell the same way; the XML viewer checks it against "0".
     */
    private String getSelectedIdocNr() {
        if (tbl_Idoc.masterTable.getSelectedRowSorted() == -1) {
            return "";
        }
        int idocidcol = model_Idoc.getColForName("IDOCNUM");
        return "" + model_Idoc.getValueAt(tbl_Idoc.masterTable.getSelectedRowSorted(), idocidcol);
    }

    /**
     * Reads the OBJECTNO cell, which the XML viewer uses when the number is "0".
     */
    private String getSelectedObjectNo() {
        if (tbl_Idoc.masterTable.getSelectedRowSorted() == -1) {
            return "";
        }
        int idoccol = model_Idoc.getColForName("OBJECTNO");
        return "" + model_Idoc.getValueAt(tbl_Idoc.masterTable.getSelectedRowSorted(), idoccol);
    }

    /**
     * Table model over plain arrays, used both for the master list and for every sub-table.
     * idocStatus gates editing, and isSaveAble records that a cell was changed so the save action
     * includes this table.
     */
    public class InnerTableModel extends EasyWorksDefaultTableModel {

        private static final long serialVersionUID = -4587407796548301513L;
        public Object[][] data;
        public String[] columns;
        private long idocStatus = 0;
        public boolean isSaveAble = false;

        /**
         * Builds a sub-table model from a query result and keeps the master status it belongs to.
         */
        public InnerTableModel(HiddenFeatureSqlResultData data, String tableId, long idocStatus) {
            this(data.getData(), data.getHeader(), tableId);
            this.idocStatus = idocStatus;
        }

        /**
         * Removing the last row leaves an empty array; every removal fires fireTableDataChanged.
         */
        public void removeRow(int i) {
            // Example: removing index 1 from three rows copies rows 0 and 2 into a two-row array;
            // the column count is taken from the first row.
            if (data.length == 1) {
                data = new Object[0][0];
                fireTableDataChanged();
                return;
            }
            int count = 0;
            Object[][] neData = new Object[data.length - 1][data[0].length];
            for (int row = 0; row < data.length; row++) {
                if (row != i) {
                    for (int col = 0; col < data[row].length; col++) {
                        neData[count][col] = data[row][col];
                    }
                    count++;
                }
            }
            data = neData;
            fireTableDataChanged();
        }

        /**
         * The master list uses this fixed table id.
         */
        private InnerTableModel(Object[][] data, String[] columns) {
            this(data, columns, "TranMonitorDialog.InnerTableModel");
        }

        private InnerTableModel(Object[][] data, String[] columns, String tableId) {
            super(tableId);
            this.data = data;
            this.columns = columns;
            createColumnModel2();
        }

        /**
         * With no column names a single empty placeholder column is added. Otherwise each width is
         * the widest label minimum width over the header and all cells plus 20, capped at 500.
         * Example: a header of 60 and a longest cell of 120 gives 140.
         */
        private void createColumnModel2() {
            if (columns == null || columns.length == 0) {
                addColumn("", "", 0, 0);
                return;
            }
            JLabel widtCheck = new JLabel();
            for (int col = 0; col < columns.length; col++) {
                widtCheck.setText("" + columns[col]);
                int width = widtCheck.getMinimumSize().width + 20;
                try {
                    for (int i = 0; i < data.length; i++) {
                        widtCheck.setText("" + data[i][col]);
                        if (width < widtCheck.getMinimumSize().width + 20) {
                            width = widtCheck.getMinimumSize().width + 20;
                        }
                    }
                } catch (Exception e) {
                }
                if (width > 500) {
                    width = 500;
                }

                // Appending the index to the column key keeps two columns with the same name
                // apart, for example A0 and A1.
                TableColumnData column = new TableColumnData(tableId, columns[col] + col, columns[col], col, col, width);
                columnModel.addColumn(new EasyWorksDefaultTableColumn(EasyWorksDefaultTableCellRenderer.getInstance(), null, column));
            }
        }

        /**
         * A result with no rows reports zero columns as well, even when headers exist.
         */
        @Override
        public int getColumnCount() {
            if (data != null && data.length > 0) {
                return columns.length;
            }
            return 0;
        }

        @Override
        public int getRowCount() {
            if (data != null && data.length > 0) {
                return data.length;
            }
            return 0;
        }

        /**
         * Matches the name regardless of case; a missing name returns -1, and getValueAt then
         * returns " error " for that column.
         */
        public int getColForName(String colname) {
            for (int col = 0; col < columns.length; col++) {
                if (columns[col].toUpperCase().equals(colname.toUpperCase())) {
                    return col;
                }
            }
            return -1;
        }

        @Override
        public Object getRecord(int row) {
            return data[row];
        }

        /**
         * Takes both the rows and the header from the result and rebuilds the columns.
         */
        public void setData(HiddenFeatureSqlResultData data) {
            setData(data.getData(), data.getHeader());
        }

        /*
         * Setzt die Daten und baut das Spaltenmodell neu auf
         */
        public void setData(Object[][] data, String[] columns)
        {
            // Existing filters are removed before the arrays are swapped. A new column model is
            // built and handed to the table and to its sum table, if there is one.
            if (getTable() != null) {
                ((EasyWorksDefaultTable) getTable()).removeAllFilters();
            }
            this.data = data;
            this.columns = columns;
            columnModel = new EasyWorksDefaultTableColumnModel();
            createColumnModel2();
            if (table != null) {
                ((EasyWorksDefaultTable) table).setUserSpecificColumnModel(columnModel);
                ((EasyWorksDefaultTable) table).setUserSpecificColumnModel(((EasyWorksDefaultTable) table).getUserSpecificColumnModel());

                if (((EasyWorksDefaultTable) table).getSumTable() != null) {
                    ((EasyWorksDefaultTable) ((EasyWorksDefaultTable) table).getSumTable()).setUserSpecificColumnModel(columnModel);
                    ((EasyWorksDefaultTable) ((EasyWorksDefaultTable) table).getSumTable()).setUserSpecificColumnModel(((EasyWorksDefaultTable) ((EasyWorksDefaultTable) table).getSumTable()).getUserSpecificColumnModel());
                }
            }
            // Widths are computed with the same rule as createColumnModel2 and written into the
            // new columns' data, then the model is handed to the table again and structure and
            // data change events are fired.
            JLabel widtCheck = new JLabel();
            for (int col = 0; col < columns.length; col++) {
                widtCheck.setText("" + columns[col]);
                int width = widtCheck.getMinimumSize().width + 20;
                try {
                    for (int i = 0; i < data.length; i++) {
                        widtCheck.setText("" + data[i][col]);
                        if (width < widtCheck.getMinimumSize().width + 20) {
                            width = widtCheck.getMinimumSize().width + 20;
                        }
                    }
                } catch (Exception e) {
                }
                if (width > 500) {
                    width = 500;
                }
                ((EasyWorksDefaultTableColumn) columnModel.getColumn(col)).getColumnData().setWidth(width);
            }
            if (table != null) {
                ((EasyWorksDefaultTable) table).setUserSpecificColumnModel(columnModel);
            }
            fireTableStructureChanged();
            fireTableDataChanged();

            if (table != null && ((EasyWorksDefaultTable) table).getSumTable() != null) {
                ((EasyWorksDefaultTable) ((EasyWorksDefaultTable) table).getSumTable()).setUserSpecificColumnModel(columnModel);
            }
        }

        /**
         * Returns the model's own array; the delete and reset actions read rows straight from it.
         */
        public Object[][] getData() {
            return data;
        }

        /**
         * Any bad index prints a stack trace and yields the text " error " instead of throwing.
         */
        @Override
        public Object getValueAt(int row, int col) {
            try {
                return data[row][col];
            } catch (Exception e) {
                e.printStackTrace();
            }
            return " error ";
        }

        /**
         * Editing needs the master status -99, a column past the first, and a key for this table
         * in TranMonitorCenter. Columns named IDOC_ID, SOURCE, STATUS, CREATED, TRAN_ID or TXT_ID
         * and sub-key columns are never editable.
         */
        @Override
        public boolean isCellEditable(int row, int col) {
            if (idocStatus != -99 || col <= 0) {
                return false;
            }
            if (TranMonitorCenter.getKeyForTable(getTableId()).equals("")) {
                return false;
            }
            if (columns[col].equals("IDOC_ID")) {
                return false;
            }
            if (columns[col].equals("SOURCE")) {
                return false;
            }
            if (columns[col].equals("STATUS")) {
                return false;
            }
            if (columns[col].equals("CREATED")) {
                return false;
            }
            if (columns[col].equals("TRAN_ID")) {
                return false;
            }
            if (columns[col].equals("TXT_ID")) {
                return false;
            }
            if (TranMonitorCenter.isSubKey(columns[col])) {
                return false;
            }
            return true;
        }

        @Override
        public void setValueAt(Object value, int row, int col) {
            // Compares with null in mind and acts only on a real change. It then marks this model
            // for saving and asks the current handler to enable saving, which has effect only for
            // status -99.
            if (data[row][col] == null ? value != null : !data[row][col].equals(value)) {
                data[row][col] = value;
                fireTableDataChanged();
                handler.setSaveEnable(true);
                isSaveAble = true;
            }
        }
    }

    /**
     * Runs a task while the progress bar spins. start registers the label's text in the static
     * allResources list and returns without starting when the label is already there. Every use in
     * this class passes 72896, so at most one such task runs at a time, across all instances, and
     * other requests made meanwhile are ignored.
     */
    public class LoadDataThread extends Thread {

        ResourceString myResource = null;

        /**
         * All three constructors store a ResourceString, whose toString value is the key in
         * allResources and in the tooltip list.
         */
        public LoadDataThread(String resource) {
            this.myResource = new ResourceString(resource);
        }

        public LoadDataThread(ResourceString resource) {
            this.myResource = resource;
        }

        public LoadDataThread(int resource) {
            this.myResource = new ResourceString(resource);
        }

        @Override
        public synchronized void start() {
            synchronized (allResources) {
                if (allResources.contains(myResource.toString())) {
                    return;
                }
                allResources.add(myResource.toString());
            }
            // A watcher thread polls every 100 ms until the task thread ends, then stops the bar
            // on the event thread and frees the label so later tasks can start.
            startProgressbar(myResource);
            super.start();
            new Thread() {
                @Override
                public void run() {
                    while (LoadDataThread.this.isAlive()) {
                        try {
                            this.sleep(100);
                        } catch (InterruptedException e) {
                        }
                    }
                    GuiUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            stopProgressbar(myResource);
                        }
                    });
                    synchronized (allResources) {
                        allResources.remove(myResource.toString());
                    }
                }
            }.start();
        }
    }

    /**
     * Builds the master header's settings menu and disables its save-settings entry.
     */
    private void disableSaveSettingsMenue() {
        tbl_Idoc.masterTable.getHeaderListener().createSettingsMenue();

        this.tbl_Idoc.masterTable.getHeaderListener().getMenuItemSaveSettings().setEnabled(false);

    }

    /**
     * Looks the service up on every call; a failed lookup throws LookupException to the caller.
     */
    private ErpService getErpServer() throws LookupException {
        return ServiceLocator.getService(ErpService.class);
    }

    /**
     * Parses the "id" cell of the selected row; it returns 0 with no selection and throws on text
     * that is not a number.
     */
    private long getSelectedIdocId() {
        if (tbl_Idoc.masterTable.getSelectedRowSorted() == -1) {
            return 0;
        }
        int idocidcol = model_Idoc.getColForName("id");
        return Long.parseLong("" + model_Idoc.getValueAt(tbl_Idoc.masterTable.getSelectedRowSorted(), idocidcol));
    }

    /**
     * Parses the "ewstatus" cell of the selected row, or returns 0 with no selection;
     * addTableToTab and new handlers take their status from here.
     */
    private long getSelectedStatus() {
        if (tbl_Idoc.masterTable.getSelectedRowSorted() == -1) {
            return 0;
        }
        int idocidcol = model_Idoc.getColForName("ewstatus");
        return Long.parseLong("" + model_Idoc.getValueAt(tbl_Idoc.masterTable.getSelectedRowSorted(), idocidcol));
    }

    /**
     * Reads the "status" cell of the selected row in the current tab, or returns 0 when no row
     * there is selected.
     */
    private long getSelectedSubStatus() {
        InnerTableModel model = getSubTableModel();
        int[] selRows = ((EasyWorksDefaultTable) model.getTable()).getSelectedRowsSorted();
        if (selRows.length == 0) {
            return 0;
        }
        int idocidcol = model.getColForName("status");
        return Long.parseLong("" + model.getValueAt(((EasyWorksDefaultTable) model.getTable()).getSelectedRowSorted(), idocidcol));
    }

    /**
     * Parses CONTENT_TYPE of the selected row, or returns 0; the value becomes the handler's typ
     * for checkTyp.
     */
    private int getSelectedTyp() {
        if (tbl_Idoc.masterTable.getSelectedRowSorted() == -1) {
            return 0;
        }
        int idocidcol = model_Idoc.getColForName("CONTENT_TYPE");
        return Integer.parseInt("" + model_Idoc.getValueAt(tbl_Idoc.masterTable.getSelectedRowSorted(), idocidcol));
    }

    /**
     * Like the other plural getters it walks getSelectedRowsSorted in the same order, so its array
     * lines up index by index with theirs in getPopupMenu.
     */
    private int[] getSelectedTyps() {
        int idocidcol = model_Idoc.getColForName("CONTENT_TYPE");
        int[] rows = tbl_Idoc.masterTable.getSelectedRowsSorted();
        int[] result = new int[rows.length];
        for (int i = 0; i < rows.length; i++) {
            result[i] = Integer.parseInt("" + model_Idoc.getValueAt(rows[i], idocidcol));
        }
        return result;
    }

    /**
     * Each cell is turned into text with "" +, so a null cell becomes the text "null".
     */
    private String[] getSelectedErrorcodes() {
        int idocidcol = model_Idoc.getColForName("ERRORCODE");
        int[] rows = tbl_Idoc.masterTable.getSelectedRowsSorted();
        String[] result = new String[rows.length];
        for (int i = 0; i < rows.length; i++) {
            result[i] = "" + model_Idoc.getValueAt(rows[i], idocidcol);
        }
        return result;
    }

    /**
     * Parses the "id" cell of every selected row, in sorted row order.
     */
    private long[] getSelectedIdocIds() {
        int idocidcol = model_Idoc.getColForName("id");
        int[] rows = tbl_Idoc.masterTable.getSelectedRowsSorted();
        long[] result = new long[rows.length];
        for (int i = 0; i < rows.length; i++) {
            result[i] = Long.parseLong("" + model_Idoc.getValueAt(rows[i], idocidcol));
        }
        return result;
    }

    /**
     * Parses the "source" cell of every selected row; the status actions split ids by this value.
     */
    private int[] getSelectedIdocSources() {
        int idocidcol = model_Idoc.getColForName("source");
        int[] rows = tbl_Idoc.masterTable.getSelectedRowsSorted();
        int[] result = new int[rows.length];
        for (int i = 0; i < rows.length; i++) {
            result[i] = Integer.parseInt("" + model_Idoc.getValueAt(rows[i], idocidcol));
        }
        return result;
    }

    /**
     * Reuses the row index array and overwrites each index with that row's status.
     */
    private int[] getSelectedStati() {
        int statuscol = model_Idoc.getColForName("ewstatus");
        int[] rows = tbl_Idoc.masterTable.getSelectedRowsSorted();
        for (int i = 0; i < rows.length; i++) {
            rows[i] = Integer.parseInt("" + model_Idoc.getValueAt(rows[i], statuscol));
        }
        return rows;
    }

    /**
     * Walks the rows from last to first so removing one does not shift the indices still to visit.
     * Example: with rows 2 and 5 selected, row 5 is handled before row 2. Rows at -99 are removed
     * instead of updated, and -4 becomes -2 when the new state is 2.
     */
    private void setSelectedState(int state) {
        int statuscol = model_Idoc.getColForName("ewstatus");
        int[] rows = tbl_Idoc.masterTable.getSelectedRowsSorted();
        for (int i = rows.length - 1; i >= 0; i--) {
            if (Long.parseLong("" + model_Idoc.getValueAt(rows[i], statuscol)) == -99) { // beim NOTSENT löschen
                model_Idoc.removeRow(rows[i]);
            } else {
                int newS = state;
                int oldS = Integer.parseInt("" + model_Idoc.getValueAt(rows[i], statuscol));
                if (oldS == -4 && newS == 2) {
                    newS = -2;
                }

                model_Idoc.setValueAt("" + newS, rows[i], statuscol);
            }
        }
    }

    /**
     * Commits any open editor in every tab so typed values reach the models.
     */
    private void stopCellediting() {
        EasyWorksDefaultTable tab;
        for (int i = 0; i < tbd_subTables.getTabCount(); i++) {
            tab = ((EasyWorksSumTablePanel) tbd_subTables.getComponentAt(i)).masterTable;
            if (tab.getCellEditor() != null) {
                tab.getCellEditor().stopCellEditing();
            }
        }
    }

    /**
     * Returns the tab models in tab order and commits open edits first, so the save action sends
     * current values.
     */
    private ArrayList<InnerTableModel> getSubTableModels() {
        ArrayList<InnerTableModel> res = new ArrayList<>();
        EasyWorksDefaultTable tab;
        for (int i = 0; i < tbd_subTables.getTabCount(); i++) {
            tab = ((EasyWorksSumTablePanel) tbd_subTables.getComponentAt(i)).masterTable;
            if (tab.getCellEditor() != null) {
                tab.getCellEditor().stopCellEditing();
            }
            res.add((InnerTableModel) tab.getRealModel());
        }
        return res;
    }

    /**
     * Returns null when there are no tabs; otherwise the model of the selected tab.
     */
    private InnerTableModel getSubTableModel() {
        if (tbd_subTables.getComponentCount() == 0) {
            return null;
        }

        return (InnerTableModel) ((EasyWorksSumTablePanel) tbd_subTables.getComponentAt(tbd_subTables.getSelectedIndex())).masterTable.getRealModel();
    }
}
