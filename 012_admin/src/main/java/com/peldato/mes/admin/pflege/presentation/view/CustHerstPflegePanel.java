/*
 * Shows MlCustHerstDO records in a table and lets the user reload, create, edit, view, bulk-edit,
 * print and export them. mesInitialize builds the table and split pane, creates the popup menu
 * items and starts the first load. reloadData asks AdminService for records that match the search
 * values from CustHerstDataPanel and puts them into the table model. Single-row edits go through
 * CreateEditCustHerstDialog. Multi-row edits go through MesMultiEditDialog, whose save action
 * comes back through doAction. The shared edit fields and label components link
 * showMultipleEditDialog to updateMultipleSelection, and every successful save ends in a reload.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.pflege.presentation.CustHerstSearchObject;
import com.peldato.mes.core.domain.entity.BdeRemoteTargetDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.MlCustHerstDO;
import com.peldato.mes.extsys.domain.RemoteTargetSearchObject;
import com.peldato.mes.extsys.presentation.model.RemoteTargetModel;
import com.peldato.mes.extsys.presentation.view.MesRemoteTargetCellMarker;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.custherst.CustHerstTableColumnModel;
import com.peldato.mes.gui.basic.custherst.CustHerstTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.combobox.MesOwnerComboBox;
import com.peldato.mes.gui.combobox.MesProducerComboBox;
import com.peldato.mes.gui.combobox.MesSupplierComboBox;
import com.peldato.mes.gui.dialog.MesMultiEditDialog;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class CustHerstPflegePanel extends MesAdminPflegePanel implements CoreElementProducer {

    /**
     * Fixed serial id, so a changed class shape does not change the serialized form's identity.
     */
    private static final long serialVersionUID = -3958142826386650921L;

    //--- Form Components
    private GuiBorderPanel tablePanel;
    /**
     * Created lazily by getCustHerstScrollPane and holds mainTable as its viewport view.
     */
    private JScrollPane custHerstScrollPane;
    /**
     * Search and filter panel shown above the table; getCustHerst reads its search values before
     * every load.
     */
    private CustHerstDataPanel custHerstDataPanel;

    //--- Table Components
    private CustHerstTableColumnModel custHerstTableColumnModel;
    /**
     * Backing model of mainTable, set to a CustHerstTableModel2 in init; rows are read from it by
     * selected row index.
     */
    private CustHerstTableModel custHerstTableModel;
    /**
     * Table allows multiple-interval selection, so edit can go either to the single-record dialog
     * or to the multi-edit dialog.
     */
    private EasyWorksDefaultTable mainTable;

    //--- Popup Menu
    private GuiPopupMenu aPopupMenu;
    private GuiMenuItem mniCreate;
    private GuiMenuItem mniEdit;
    private GuiMenuItem mniReload;
    private GuiMenuItem mniShow;
    private CustHerstPopupHandler custHerstPopupHandler;

    /**
     * Label components are rebuilt by every showMultipleEditDialog call. updateMultipleSelection
     * matches the dialog's edited components against these fields by identity, so only those from
     * the latest dialog are recognised.
     */
    private GuiLabelComponent custHerstName;
    private GuiLabelComponent custHerstStrasse;
    private GuiLabelComponent custHerstPlz;
    private GuiLabelComponent custHerstOrt;
    private GuiLabelComponent custHerstLand;
    private GuiLabelComponent custHerstLieferant;
    private GuiLabelComponent custHerstKunde;
    private GuiLabelComponent custHerstHersteller;
    private GuiLabelComponent custHerstInventur;
    private GuiLabelComponent custHerstStatus;

    /**
     * Edit fields are created once by their getters and reused by every multi-edit dialog. Their
     * text and check state therefore carry over from one dialog to the next.
     */
    private GuiTextField tfName;
    private GuiTextField tfStrasse;
    private GuiTextField tfPlz;
    private GuiTextField tfOrt;
    private GuiTextField tfLand;
    private GuiCheckBox chbLieferant;
    private GuiCheckBox chbKunde;
    private GuiCheckBox chbHersteller;
    private GuiCheckBox chbInventur;
    private GuiComboBox cmbState;

    /**
     * Multi-edit dialog last opened; doAction reads its edited components and
     * updateMultipleSelection disposes it after a save.
     */
    private MesMultiEditDialog med;

    /**
     * Set in mesActivate and read by CustHerstTableModel2.getValueAt to resolve the remote target
     * ids of columns 16 and 17.
     */
    private RemoteTargetModel remoteTargetModel;

    public CustHerstPflegePanel() {
        // Passes two fixed ids to MesAdminPflegePanel; 74230 is also the key used with
        // resPool.getString for the table title and the progress bar.
        super(77538, 74230);
    }

    @Override
    public boolean mesHasPermission() {
        // Viewing the panel needs the base maintenance permission; editing is checked separately
        // against the _EDIT bit.
        return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_BC_PFLEGE);
    }

    @Override
    public void mesActivate() {
        // Only the New toolbar action depends on the edit permission here; the popup menu checks
        // the same bit on its own when it is first built.
        boolean edit = hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_BC_PFLEGE_EDIT);
        getToolBar().setActionsEnabled(edit, MesToolBarAction.New);

        // The model is created with a search object for SCT targets and then given a second one
        // for ACKNOWLEDGE targets, so findById can resolve ids of either type. Columns 16 and 17
        // depend on this having run.
        this.remoteTargetModel = new RemoteTargetModel(new RemoteTargetSearchObject(true).setType(BdeRemoteTargetDO.TYP.SCT));
        this.remoteTargetModel.addSearchObject(new RemoteTargetSearchObject(true).setType(BdeRemoteTargetDO.TYP.ACKNOWLEDGE));
    }

    /**
     * Order matters: init creates mainTable and the table model, initializeMenuItems creates the
     * items that the mouse listener and popup handler use, and reloadData fills the model that
     * init created.
     */
    protected void mesInitialize() {
        init();
        initializeMenuItems();
        reloadData();
    }

    /**
     * @see com.peldato.mes.admin.pflege.presentation.view.MesAdminPflegePanel#mesSiteChanged(com.peldato.mes.core.domain.entity.BdeWerkDO)
     */
    @Override
    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
    	// Any site change triggers a fresh load with the current search values.
    	reloadData();
    }

    private void init() {
        // A separate CustHerstMouseListener instance is attached to both the table and its header,
        // so clicks on either update which popup items are enabled.
        custHerstPopupHandler = new CustHerstPopupHandler();
        custHerstTableColumnModel = new CustHerstTableColumnModel();
        custHerstTableModel = new CustHerstTableModel2();
        mainTable = new EasyWorksDefaultTable(custHerstTableColumnModel, custHerstTableModel,
                MesContext.instance().getPersId());
        mainTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        getCustHerstScrollPane().setViewportView(mainTable);
        mainTable.setPopupHandler(custHerstPopupHandler);
        mainTable.addMouseListener(new CustHerstMouseListener());
        mainTable.getTableHeader().addMouseListener(new CustHerstMouseListener());

        tablePanel = new GuiBorderPanel();
        tablePanel.add(getCustHerstScrollPane());

        GuiSplitPane splitPane = new GuiSplitPane();
        splitPane.setTopBottom(getCustHerstDataPanel(), tablePanel);
        // Places the divider at the data panel's minimum height, so the search panel opens as
        // small as its layout allows and the table takes the rest.
        splitPane.setDividerLocation(getCustHerstDataPanel().getMinimumSize().height);
        this.add(splitPane);

    }

    
    /**
     * Lazily creates the data panel, passing this panel as its owner. init and getCustHerst both
     * reach it through this getter, so only one instance exists.
     */
    private CustHerstDataPanel getCustHerstDataPanel() {
        if (custHerstDataPanel == null) {
            custHerstDataPanel = new CustHerstDataPanel(this);
            custHerstDataPanel.setName("custHerstDataPanel");
        }
        return custHerstDataPanel;
    }

    /**
     * This method initializes custHerstScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getCustHerstScrollPane() {
        if (custHerstScrollPane == null) {
            custHerstScrollPane = new JScrollPane();
            custHerstScrollPane.setName("custHerstScrollPane");
        }
        return custHerstScrollPane;
    }

    /**
     * Inner model that overrides two columns to render remote targets as MesRemoteTargetCellMarker
     * objects looked up in remoteTargetModel.
     */
    class CustHerstTableModel2 extends CustHerstTableModel {
        private static final long serialVersionUID = -913152980784847967L;

        CustHerstTableModel2() {
            // Starts with the current site id from MesContext and an empty list; reloadData
            // supplies the rows later.
            super(MesContext.instance().getWerkId(), new ArrayList<MlCustHerstDO>());
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {

            // columns 16 and 17 show the SCT target and the acknowledge target
            if (columnIndex == 16) {
                // The row's record is fetched by the same index the table passed in, and its SCT
                // remote target id is resolved through remoteTargetModel.
                MlCustHerstDO mlCustHerstDO = getDataObjectForSelectedRow(rowIndex);

                return new MesRemoteTargetCellMarker(remoteTargetModel.findById(mlCustHerstDO.getSctRemoteTargetId()));
            } else if (columnIndex == 17) {
                MlCustHerstDO mlCustHerstDO = getDataObjectForSelectedRow(rowIndex);

                // Column 17 reads the acknowledge target id instead; every other column index
                // falls through to the base model.
                return new MesRemoteTargetCellMarker(remoteTargetModel.findById(mlCustHerstDO.getSctAcknowledgeTargetId()));
            }

            return super.getValueAt(rowIndex, columnIndex);
        }
    }

    /**
     * Only creates the items; listeners, action commands and permission-dependent placement are
     * added later, when the popup menu is first built.
     */
    private void initializeMenuItems() {
        mniCreate = new GuiMenuItem(58009);
        mniEdit = new GuiMenuItem(56333);
        mniReload = new GuiMenuItem(69794);
        mniShow = new GuiMenuItem(57911);
    }

    // ==========================================================================================================================
	// ==========================================================================================================================
	// == Model-Queries, -Commands
	// ==========================================================================================================================
	// ==========================================================================================================================

    private List<MlCustHerstDO> getCustHerst() {
        // A null search object means there is nothing to search for, and null is returned without
        // calling the server.
        CustHerstSearchObject chso = getCustHerstDataPanel().getSearchValues();
        if (chso == null) {
            return null;
        }
        try {
			AdminService adminService = ServiceLocator.getService(AdminService.class);

			// All search criteria go to the server in one call: the state, the number, name, group
			// and external number fields, and the three role flags for supplier, customer and
			// producer.
			List<MlCustHerstDO> mlCustHerstDOList = adminService.getCustHerstForValues(MesContext.instance()
					.getSessionContext(), chso.getState(), chso.getNr(), chso.getName(), chso.getGroup(),
					chso.getExtNr(), chso.isLieferant(), chso.isKunde(), chso.isHersteller());

			return mlCustHerstDOList;
		} catch(Throwable th) {
        	// Failures are handed to MesExceptionHandler as server errors, and the method then
        	// returns null, the same as when there are no search values.
        	MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return null;
    }
	// ==========================================================================================================================
	// == CoreElementProducer - Methods
	// ==========================================================================================================================
    public CoreElement produceElement() {

        TextBlock block = new TextBlock();
        // Renders the current table contents, with the resource title, into the text block that
        // export consumers receive.
        mainTable.produceTitledTable(block, resPool.getString(74230));
        return block;
    }
	// ==========================================================================================================================
	// == MesToolbar-Actions
	// ==========================================================================================================================
    @MesToolBarListener(MesToolBarAction.Print)
    public void doPrint() {
        // Printing reuses the export path with a null application argument.
        exportToHtml(null);
    }

    @MesToolBarListener(MesToolBarAction.Applications)
    public void exportToHtml(String extApp) {
        mainTable.exportToApplication(extApp, resPool.getString(74230), null);
    }

    @MesToolBarListener(MesToolBarAction.New)
    public void createCustHerst() {
        // The table is reloaded only when openCreateDialog returns true.
        if (new CreateEditCustHerstDialog(MesContext.instance().getFrame()).openCreateDialog()) {
            reloadData();
        }
    }
	// ==========================================================================================================================
	// == Special-Actions
	// ==========================================================================================================================
    public void editCustHerst() {
        // Zero rows does nothing, one row opens the single-record editor, and two or more rows
        // open the multi-edit dialog.
        switch (mainTable.getSelectedRowCount()) {
        case 0:
            break;
        case 1:
            // The selected record comes from getSelectedValueObject, and the table reloads only
            // when the dialog returns true.
            if (new CreateEditCustHerstDialog(MesContext.instance().getFrame())
                    .openEditDialog(getSelectedValueObject())) {
                reloadData();
            }
            break;
        default:
            showMultipleEditDialog();
            break;
        }
    }

    /**
     * Shows a custHerst in readonly mode.
     */
    private void showCustHerst() {
        // One selected row opens the record read-only. With several rows selected this falls back
        // to the editable multi-edit dialog, the same as editCustHerst.
        switch (mainTable.getSelectedRowCount()) {
        case 0:
         break;
        case 1:
         new CreateEditCustHerstDialog(MesContext.instance().getFrame())
               .openViewDialog(getSelectedValueObject());
         break;
        default:
         showMultipleEditDialog();
         break;
        }
    }

    /**
     * liefert das Valueobject des aktuell selektierten Datensatzes
     */
    public MlCustHerstDO getSelectedValueObject() {
        // -1 means no selection. Both the no-selection case and a null record return null, and the
        // two are logged at debug and error level respectively.
        int row = mainTable.getSelectedRowSorted();
        if (row != -1) {
            MlCustHerstDO dataObject = custHerstTableModel.getDataObjectForSelectedRow(row);
            if (dataObject != null) {
                return dataObject;
            } else {
                LogHandler.error("Selected Object is null!");
                return null;
            }
        } else {
            LogHandler.debug("No row selected!");
            return null;
        }
    }

    public void showMultipleEditDialog() {
        // Builds ten label components in a fixed order, each wrapping one shared edit field with a
        // label key, and hands them to a new MesMultiEditDialog. The dialog calls back through
        // doAction, which passes the components the user edited to updateMultipleSelection.
        List<GuiLabelComponent> compList = new ArrayList<GuiLabelComponent>();

        custHerstName = new GuiLabelComponent(56801, this.getTfName());
        custHerstStrasse = new GuiLabelComponent(58131, this.getTfStrasse());
        custHerstPlz = new GuiLabelComponent(58132, this.getTfPlz());
        custHerstOrt = new GuiLabelComponent(60217, this.getTfOrt());
        custHerstLand = new GuiLabelComponent(58164, this.getTfLand());
        custHerstLieferant = new GuiLabelComponent(70539, this.getChbLieferant());
        custHerstKunde = new GuiLabelComponent(56262, this.getChbKunde());
        custHerstHersteller = new GuiLabelComponent(57055, this.getChbHersteller());
        custHerstInventur = new GuiLabelComponent(57852, this.getChbInventur());
        custHerstStatus = new GuiLabelComponent(56785, this.getCmbState());
        
        
        compList.add(custHerstName);
        compList.add(custHerstStrasse);
        compList.add(custHerstPlz);
        compList.add(custHerstOrt);
        compList.add(custHerstLand);
        compList.add(custHerstLieferant);
        compList.add(custHerstKunde);
        compList.add(custHerstHersteller);
        compList.add(custHerstInventur);
        compList.add(custHerstStatus);
        
        med = new MesMultiEditDialog(compList, this);
        med.setVisible(true);
    }

    public void updateMultipleSelection(List<GuiLabelComponent> compList) {
        // The selected records are collected before any field is applied, so every edited
        // component is written to the same set of records.
        int[] selectedRows = mainTable.getSelectedRowsSorted();
        List<MlCustHerstDO> aMlCustHerstDOList = new ArrayList<MlCustHerstDO>();
        for (int j = 0; j < selectedRows.length; j++) {
            aMlCustHerstDOList.add(custHerstTableModel.getDataObjectForSelectedRow(selectedRows[j]));
        }
        // An empty or null component list leaves the records untouched, keeps the dialog open and
        // skips both save and reload.
        if (compList != null && compList.size() > 0) {
            // Example: three selected rows, edited components name and customer, customer box
            // unchecked. Each of the three records gets setName with the name field's text and
            // setIskunde(0), then one update call carries all three records.
            for (GuiLabelComponent iterator : compList) {
                for (MlCustHerstDO custHerstDO : aMlCustHerstDOList) {
                    try {
                        // Components are told apart by reference, not by equals. A component from
                        // an earlier dialog matches nothing, and its field is skipped.
                        if (custHerstName == iterator) {
                            custHerstDO.setName(this.getTfName().getText());
                        } else if (custHerstStrasse == iterator) {
                            custHerstDO.setStrasse(this.getTfStrasse().getText());
                        } else if (custHerstPlz == iterator) {
                            custHerstDO.setPlz(this.getTfPlz().getText());
                        } else if (custHerstOrt == iterator) {
                            custHerstDO.setOrt(this.getTfOrt().getText());
                        } else if (custHerstLand == iterator) {
                            custHerstDO.setLand(this.getTfLand().getText());
                        } else if (custHerstLieferant == iterator) {
                            // Check boxes are stored as 1 when selected and 0 otherwise; the same
                            // mapping is used for producer and inventory below.
                            if (this.getChbLieferant().isSelected()) {
                                custHerstDO.setIslieferant(1);
                            } else {
                                custHerstDO.setIslieferant(0);
                            }
                        } else if (custHerstKunde == iterator) {
                            if (this.getChbKunde().isSelected()) {
                                custHerstDO.setIskunde(1);
                            } else {
                                custHerstDO.setIskunde(0);
                            }
                        } else if (custHerstHersteller == iterator) {
                            if (this.getChbHersteller().isSelected()) {
                                custHerstDO.setIshersteller(1);
                            } else {
                                custHerstDO.setIshersteller(0);
                            }
                        } else if (custHerstInventur == iterator) {
                            if (this.getChbInventur().isSelected()) {
                                custHerstDO.setInventur(1);
                            } else {
                                custHerstDO.setInventur(0);
                            }
                        } else if (custHerstStatus == iterator) {
                            // The combo box model holds only MlCustHerstDO.STATE values, so the
                            // selected value is cast to that enum.
                            custHerstDO.setState((MlCustHerstDO.STATE) this.getCmbState().getSelectedValue());
                        }
                    } catch (Throwable th) {
                    	// The first setter that throws is reported as a client error, and the
                    	// method returns at once. The dialog stays open, nothing is sent to the
                    	// server and there is no reload.
                    	MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
                        return;
                    }
                }
            }
            // The dialog is closed before the server update, and the reload follows that update.
            this.med.dispose();
            this.updateMultipleCustHerst(aMlCustHerstDOList);

            reloadData();
        }
    }

    private void updateMultipleCustHerst(List<MlCustHerstDO> mlCustHerstDOList) {
        LogHandler.debug("CustHerstPflegePanel.updateMultipleCustHerst()");
        try {
			AdminService adminService = ServiceLocator.getService(AdminService.class);
			// Sends every changed record in one call, together with the session context and the
			// current person id.
			adminService.updateMultipleCustHerst(MesContext.instance().getSessionContext(),
					mlCustHerstDOList, MesContext.instance().getPersId());
        } catch(Throwable th) {
        	MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        // Runs whether or not the update succeeded.
        MesModelFactory.getRefreshedModel(1107);
    }
    
    @Override
    public void doAction(GuiAction action) {
    	// Only the multi-edit save action is handled here. After the edits are applied, the
    	// customer, owner, supplier and producer combo boxes are refreshed, and every action, this
    	// one included, is then passed on to the superclass.
    	if (action.getActionId().equals(MesMultiEditDialog.GUI_MUTLI_SAVE_ACTION_ID)) {
    		updateMultipleSelection(med.getEditedComponents());
    		MesCustomerComboBox.refresh();
    		MesOwnerComboBox.refresh();
    		MesSupplierComboBox.refresh();
    		MesProducerComboBox.refresh();
    	}
        super.doAction(action);
    }
	// ==========================================================================================================================
	// == Table-Update-Methoden
	// ==========================================================================================================================
    @MesToolBarListener(MesToolBarAction.Load)
    public void reloadData() {

        // Uses the same resource key as the table title for the progress bar. getCustHerst runs
        // inside runJob, and the model update is queued through GuiUtilities.invokeLater.
        new MesProgressBarThread(74230) {
            protected void runJob() {
                final List<MlCustHerstDO> list = getCustHerst();
                GuiUtilities.invokeLater(new Runnable() {
                    public void run() {
                        // list can be null when there were no search values or the server call
                        // failed, and it is passed to setData as it is.
                        custHerstTableModel.setData(list);
                        // The cursor is reset to the default once the data is in the model.
                        CustHerstPflegePanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

                    }
                });
            }
        }.start();

    }

	// ==========================================================================================================================
	// == Popupmenu
	// ==========================================================================================================================
    
    class CustHerstPopupHandler implements EWPopupHandler {

        public JPopupMenu getPopupMenu() {
            // Listeners and commands are attached only during the first build. Attaching them
            // again on later calls would add duplicate listeners to the same items, and each click
            // would then fire its action more than once.
            if (aPopupMenu == null) {

                aPopupMenu = new GuiPopupMenu();
                mniCreate.addActionListener(this);
                mniCreate.setActionCommand("create");
                mniEdit.addActionListener(this);
                mniEdit.setActionCommand("edit");
                mniReload.addActionListener(this);
                mniReload.setActionCommand("reload");
                mniShow.addActionListener(this);
                mniShow.setActionCommand("show");
                // Show and Reload are always in the menu; Create, Edit and the separator are added
                // only with the edit permission, checked when the menu is first built.
                aPopupMenu.add(mniShow);
                if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_BC_PFLEGE_EDIT)) {
                aPopupMenu.add(mniCreate);
                aPopupMenu.add(mniEdit);
                aPopupMenu.addSeparator();
                }
                aPopupMenu.add(mniReload);
            }
            return aPopupMenu;
        }

        public void actionPerformed(ActionEvent e) {
            // The four commands are distinct strings, so at most one branch runs per event.
            if (e.getActionCommand().equals("create")) {
                createCustHerst();
            }
            if (e.getActionCommand().equals("edit")) {
                editCustHerst();
            }
            if (e.getActionCommand().equals("reload")) {
                reloadData();
            }
            if (e.getActionCommand().equals("show")) {
                showCustHerst();
            }
           
        }

    }
    
    
    class CustHerstMouseListener extends MouseAdapter {

        
        public void mousePressed(MouseEvent e) {

        }

        public void mouseReleased(MouseEvent e) {

        }

        /**
         * Enables items by selection count. With 0 rows, Edit and Show are off; with 1 row, all
         * four are on; with 2 or more, Show is off while Edit stays on for multi-edit. Create and
         * Reload are on in every case.
         */
        public void mouseClicked(MouseEvent e) {
            if (mainTable.getSelectedRowCount() == 1) {
                mniCreate.setEnabled(true);
                mniEdit.setEnabled(true);
                mniShow.setEnabled(true);
                mniReload.setEnabled(true);
            } else if (mainTable.getSelectedRowCount() == 0) {
                mniCreate.setEnabled(true);
                mniEdit.setEnabled(false);
                mniShow.setEnabled(false);
                mniReload.setEnabled(true);
            } else if (mainTable.getSelectedRowCount() > 1) {
                mniCreate.setEnabled(true);
                mniEdit.setEnabled(true);
                mniShow.setEnabled(false);
                mniReload.setEnabled(true);
            }
        }
    }
    

	// ==========================================================================================================================
	// == Komponentenzugriffe
	// ==========================================================================================================================

	public GuiCheckBox getChbHersteller() {
		// The check box getters create their box once, with argument 0, and give it a component
		// name; later calls return the same instance.
		if(chbHersteller == null) {
			chbHersteller = new GuiCheckBox(0);
			chbHersteller.setName("chbHersteller");
		}
		
		return chbHersteller;
	}
	
	public GuiCheckBox getChbInventur() {
		if(chbInventur == null) {
			chbInventur = new GuiCheckBox(0);
			chbInventur.setName("chbInventur");
		}
		
		return chbInventur;
	}
	
	public GuiCheckBox getChbKunde() {
		if(chbKunde == null) {
			chbKunde = new GuiCheckBox(0);
			chbKunde.setName("chbKunde");
		}
		
		return chbKunde;
	}
	
	public GuiCheckBox getChbLieferant() {
		if(chbLieferant == null) {
			chbLieferant = new GuiCheckBox(0);
			chbLieferant.setName("chbLieferant");
		}
		
		return chbLieferant;
	}
	
	public GuiComboBox getCmbState() {
		// Lazily builds the state combo box for the multi-edit dialog.
		if(cmbState == null) {
			cmbState = new GuiComboBox();
			cmbState.setName("cmbState");
			
			MultiValueModel<MlCustHerstDO.STATE> stateModel = new MultiValueModel<MlCustHerstDO.STATE>();
			
			for(MlCustHerstDO.STATE state : MlCustHerstDO.STATE.values()) {
				// Leaves out every state whose flag equals the ALL_STATES flag, so ALL_STATES
				// itself, which is not a single record state, cannot be chosen.
				if(state.getFlag() != MlCustHerstDO.STATE.ALL_STATES.getFlag()) {
					stateModel.addValue(state);
				}
			}
			
			cmbState.setModel(stateModel);
		}
		
		return cmbState;
	}
	
	public GuiTextField getTfLand() {
		if(tfLand == null) {
			tfLand = new GuiTextField();
			tfLand.setName("tfLand");
			// The text fields cap input length: land and city at 40, name at 80, postal code at
			// 20, street at 50.
			tfLand.setMaxLength(40);
		}
		
		return tfLand;
	}
	
	public GuiTextField getTfName() {
		if(tfName == null) {
			tfName = new GuiTextField();
			tfName.setName("tfName");
			tfName.setMaxLength(80);
			// Only the name field is marked mandatory among these edit fields.
			tfName.setMandatory(true);
		}
		
		return tfName;
	}
	
	public GuiTextField getTfOrt() {
		if(tfOrt == null) {
			tfOrt = new GuiTextField();
			tfOrt.setName("tfOrt");
			tfOrt.setMaxLength(40);
		}
		
		return tfOrt;
	}
	
	public GuiTextField getTfPlz() {
		if(tfPlz == null) {
			tfPlz = new GuiTextField();
			tfPlz.setName("tfPlz");
			tfPlz.setMaxLength(20);
		}
		
		return tfPlz;
	}
	
	public GuiTextField getTfStrasse() {
		if(tfStrasse == null) {
			tfStrasse = new GuiTextField();
			tfStrasse.setName("tfStrasse");
			tfStrasse.setMaxLength(50);
		}
		
		return tfStrasse;
	}
}
