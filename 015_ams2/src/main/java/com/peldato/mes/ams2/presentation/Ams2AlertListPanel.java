/*
 * Provides a Swing panel for searching and maintaining alerts. The name, type, active and level
 * filters feed load(), which builds an AlertSearchObject limited to the current plant, asks the
 * controller for matching alerts and fills the upper table. Selecting a row shows that alert's
 * conditions in the lower table and notifies the one registered PropertyChangeListener. The popup
 * menu entries for new, edit, delete and clear properties all go through doAction, which opens
 * dialogs or calls the controller and then reloads. The constructor must build the components
 * before it lays them out, and load and every action use the controller field, which the setter
 * can replace.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.ams.domain.entity.AmsAlertBaseDO;
import com.peldato.mes.ams.domain.entity.AmsAlertConditionDO;
import com.peldato.mes.ams.domain.entity.AmsAlertDO;
import com.peldato.mes.ams.domain.entity.AmsObserverDO;
import com.peldato.mes.ams.domain.search.AlertSearchObject;
import com.peldato.mes.ams.domain.search.ObserverSearchObject;
import com.peldato.mes.ams2.control.Ams2MaintenanceController;
import com.peldato.mes.ams2.model.AlertConditionsTableModel;
import com.peldato.mes.ams2.model.AlertTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Registers itself both as the handler for its own GuiActions and as the listener for alert table
 * row selection.
 */
public class Ams2AlertListPanel extends GuiFormPanel implements GuiActionListener, ListSelectionListener {

	private static final long serialVersionUID = -705931755214307074L;
	private MesLoadButton btnLoadData = null;
	/**
	 * cbActive index 0 holds null and means no filter, index 1 means active is true and index 2
	 * means active is false; load and getActive both rely on this order.
	 */
	private GuiComboBox cbActive, cbLevel;
    private GuiTextField tfType;
    private GuiTextField tfName;
    private MesTable table;
	private AlertTableModel alertListTableModel;
	private MesTable conditionsTable;
	private AlertConditionsTableModel conditionsTableModel;
	private Ams2MaintenanceController ams2MaintenanceController;

	private GuiMenuItem menuItemNew;
	private GuiMenuItem menuItemEdit;
	private GuiMenuItem menuItemDelete;
    private GuiMenuItem menuItemClearProperties;
	
	/**
	 * doAction tells these actions apart only by comparing action ids, so each id must stay
	 * distinct from the others and from MesLoadButton.LOAD_ACTION.
	 */
	private final GuiAction actEdit = new GuiAction(new GuiActionId(58484), this);
	private final GuiAction actNew = new GuiAction(new GuiActionId(61789), this);
	private final GuiAction actDelete = new GuiAction(new GuiActionId(61817), this);
	private final GuiAction actClearProperties = new GuiAction(new GuiActionId(92823), this);
	/**
	 * Holds at most one listener; a later setSelectionListener call replaces it, and while it is
	 * null fireSelectionChanged sends nothing.
	 */
	private PropertyChangeListener selectionChangeListener;
    
    /**
     * When the mode is VIEW, the editing entries are never added to the table's popup menu.
     */
    private final Ams2DialogMode dialogMode;	
    
	public Ams2AlertListPanel(Ams2MaintenanceController ams2MaintenanceController, Ams2DialogMode dialogMode) {
		this.ams2MaintenanceController = ams2MaintenanceController;
		this.dialogMode = dialogMode;
		LogHandler.debug("Creating Ams2AlertListPanel");
		// Must run before layoutComponents, because the layout adds the fields created here; in
		// the reverse order it would add null components.
		initComponents( );
		layoutComponents();
	}

	private void initComponents() {
		LogHandler.debug("Ams2AlertListPanel.initialize()");
		tfName = new GuiTextField( );
		
		MultiValueModel<String> activeModel = new MultiValueModel<String>( );
		activeModel.addValue(null);
		activeModel.addValue(ResourcePool.getInstance().getString(92507));
		activeModel.addValue(ResourcePool.getInstance().getString(92508));
		cbActive = new GuiComboBox( activeModel );
		// Starts on index 1, so the first load without user changes returns only active alerts.
		cbActive.setSelectedIndex(1);
		
		MultiValueModel<AmsAlertBaseDO.LEVEL> itemModel = new MultiValueModel<AmsAlertBaseDO.LEVEL>( );
		// A null first entry means any level; load adds a level criterion only when the selected
		// object is non-null.
		itemModel.addValue( null );
		itemModel.addValue(AmsAlertBaseDO.LEVEL.ERROR);
		itemModel.addValue(AmsAlertBaseDO.LEVEL.WARN);
		itemModel.addValue(AmsAlertBaseDO.LEVEL.INFO);

		cbLevel = new GuiComboBox( itemModel );
		cbLevel.createAddAction( GuiComboBox.SELECTION_ACTION, this );
		
		tfType = new GuiTextField( );
		btnLoadData = new MesLoadButton( );
		btnLoadData.createAddAction( MesLoadButton.LOAD_ACTION, this );
		
		menuItemNew = new GuiMenuItem( actNew );
		menuItemEdit = new GuiMenuItem( actEdit );
		menuItemDelete = new GuiMenuItem( actDelete );
		menuItemClearProperties = new GuiMenuItem( actClearProperties );
		
		alertListTableModel = new AlertTableModel( );
		// Recomputes the menu state each time the popup is prepared. New needs only the create
		// permission. Edit needs a selected row plus the create permission, and Delete needs a
		// selected row plus the delete permission. Clear properties also requires that the
		// selected alert has non-null properties.
		table = new MesTable( alertListTableModel ) {
			private static final long serialVersionUID = 1L;
			
			@Override
			public void updatePopupMenu( GuiPopupMenu popupMenu ) {
				super.updatePopupMenu( popupMenu );
				
				AmsAlertDO observerConfigDo = getSelectedAlert();
				menuItemNew.setEnabled( MesContext.instance().hasPermission(UserPermission.AMS_ALERT_CREATE) );
				menuItemEdit.setEnabled( observerConfigDo!=null && MesContext.instance().hasPermission(UserPermission.AMS_ALERT_CREATE) );
				menuItemClearProperties.setEnabled( observerConfigDo!=null && MesContext.instance().hasPermission(UserPermission.AMS_ALERT_CREATE) && observerConfigDo.getProperties()!=null );
				menuItemDelete.setEnabled( observerConfigDo!=null && MesContext.instance().hasPermission(UserPermission.AMS_ALERT_DELETE) );
			}
		};
		// Single selection keeps getSelectedValue tied to exactly one alert, which edit, delete
		// and clear properties all act on.
		table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		table.getSelectionModel( ).addListSelectionListener( this );
				
        // The menu items are still created in VIEW mode because updatePopupMenu refers to them,
        // but only non-VIEW modes make them reachable.
        if (this.dialogMode!=Ams2DialogMode.VIEW) {	
			table.getPopupMenu().addSeparator();
        	table.getPopupMenu().add(menuItemNew);
        	table.getPopupMenu().add(menuItemEdit);
        	table.getPopupMenu().add(menuItemDelete);
            table.getPopupMenu().add(menuItemClearProperties);
        }
		conditionsTableModel = new AlertConditionsTableModel( );
		conditionsTable = new MesTable( conditionsTableModel );
	}
	
	/**
	 * Returns null when no row is selected, which the popup enablement and deleteAlert check for.
	 */
	protected AmsAlertDO getSelectedAlert() {
		return (AmsAlertDO) table.getSelectedValue();
	}

	private void layoutComponents( ) {

		// Uses four columns as two label/field pairs. It has three default rows for the filters
		// and the load button, then a growing 150dlu row for the alert table and a fixed 100dlu
		// row for the conditions table; the row counter below starts at 0 to match.
		this.setLayout(new GuiFormLayout(true)
			.addColumns(
					FormSpecs.DEFAULT_COLSPEC,
					ColumnSpec.decode("100dlu:grow"),
					FormSpecs.DEFAULT_COLSPEC,
					ColumnSpec.decode("100dlu:grow"))
			.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
			.addRows(RowSpec.decode("150dlu:grow"))
			.addRows(RowSpec.decode("100dlu"))
			.finishLayout());
		int row = 0;
		add( new GuiLabel( ResourcePool.getInstance().getString(92453)+":"), xy(0,row, "right", "top"));
		add( tfName, xy(1,row));

		add( new GuiLabel( ResourcePool.getInstance().getString(92452)+":"), xy(2,row, "right", "top"));
		add( tfType, xy(3,row));

		row++;
    	add( new GuiLabel( ResourcePool.getInstance().getString(58469)+":"), xy(0,row, "right", "top"));
    	add( cbActive, xy(1,row));
    		
    	add( new GuiLabel( ResourcePool.getInstance().getString(92466)+":"), xy(2,row, "right", "top"));
		add( cbLevel, xy(3,row));
		
		row++;
		// The load button spans all four columns and sits at the right edge.
		add(btnLoadData, xyw(0, row, 4, "right"));
				
		row++;
		add( new GuiLabel( ResourcePool.getInstance().getString(92468)+":"), xy(0,row, "right", "top"));
		add( table, xywh( 1, row, 3, 1, "fill", "fill"));

		row++;
		add( new GuiLabel( ResourcePool.getInstance().getString(92528)+":"), xy(0,row, "right", "top"));
		add( conditionsTable, xyw( 1, row, 3));
	}

	public void setAms2MaintenanceController(
			Ams2MaintenanceController ams2MaintenanceController) {
		this.ams2MaintenanceController = ams2MaintenanceController;
	}
	
	public void load() throws Exception {
		AlertSearchObject alertSearchObject = new AlertSearchObject( );
				
		// The name field filters on the alert description, while the type field filters on the
		// observer name.
		alertSearchObject.description().isLike(tfName.getText());
		alertSearchObject.observerName().isLike(tfType.getText());
		
		// -1: active=default of JCombobox => don't set SearchObject
		// 0: active are not set
		// 1: active is 'true'
		// other: active is 'false'
		if (cbActive.getSelectedIndex()>0) {
			alertSearchObject.active().is(cbActive.getSelectedIndex()==1);
		}
		
		AmsAlertBaseDO.LEVEL level = (AmsAlertBaseDO.LEVEL) cbLevel.getSelectedObject();
		if (level!=null) {
			alertSearchObject.level().isEqualTo(level);
		}
		
		// The current plant id from MesContext is always added, whatever the other filters say.
		alertSearchObject.plantId().isEqualTo(MesContext.instance().getWerkId());
		
		List<AmsAlertDO> result = ams2MaintenanceController.searchAlerts(alertSearchObject);
		// The search result replaces the whole table content.
		alertListTableModel.setValues(result);
	}

	@Override
	public void doAction( GuiAction action ) {
		LogHandler.debug(this.getClass( ).getSimpleName( ) + ".doAction ('" + action.toString( ) + "')");
		// Every exception from any branch, including dialogs and server calls, is caught here and
		// passed to MesExceptionHandler as a server-side error instead of reaching the event
		// thread.
		try {
			if( action.getActionId().equals( MesLoadButton.LOAD_ACTION ) ) {
				load();
			} else if (action.getActionId().equals(actNew.getActionId())) {
				createNewAlert();
			} else if (action.getActionId().equals(actDelete.getActionId())) {
				deleteAlert();
			} else if (action.getActionId().equals(actEdit.getActionId())) {
				editAlert();
			}  else if (action.getActionId().equals(actClearProperties.getActionId())) {
				// After a Yes answer, this nulls the properties on the selected alert object
				// itself and merges it. The table is not reloaded, so the row keeps showing that
				// local object.
				if (MesOptionPane.showConfirmDialog( this, new ResourceMessage(92824)).hasActionId(GuiButton.YES_ACTION_ID)) {
					AmsAlertDO amsAlertDO = (AmsAlertDO) table.getSelectedValue();
					amsAlertDO.setProperties(null);
					ams2MaintenanceController.mergeAlert( amsAlertDO );
				}
			}
		} catch ( Exception ex ) {
			MesExceptionHandler.processThrowable( ex, ExceptionSource.SERVER );
		}
	}

	/**
	 * Delete an alert. 
	 * The current selected item in alert table is deleted.
	 * 
	 * @throws Exception
	 */
	public void deleteAlert() throws Exception {
		
		AmsAlertDO selectedAlert = getSelectedAlert();
		
		// The confirmation is asked only when a row is selected; the reload afterwards makes the
		// table show the server state without the deleted alert.
		if(null != selectedAlert && GuiOptionPane.showConfirmDialog(Ams2AlertListPanel.this, 90419).hasActionId(GuiButton.YES_ACTION_ID)) {
			ams2MaintenanceController.deleteAlert(selectedAlert);
			load();
		}
	}

	/**
	 * Edit an alert. 
	 * The current selected position in alerts table will be edited.
	 * @throws Exception
	 */
	public void editAlert() throws Exception {
		
		AmsAlertDO amsAlertDo = (AmsAlertDO) table.getSelectedValue();
		
		// Looks up the observer by exact name. Exactly one match is required: zero or several
		// matches show a warning naming the observer, and no dialog opens.
		ObserverSearchObject obsSearchObject = new ObserverSearchObject().name().isEqualTo(amsAlertDo.getObserverName());
		List<AmsObserverDO> obserers = ams2MaintenanceController.searchObservers(obsSearchObject);

		if( obserers.size() != 1) {
			GuiOptionPane.showWarnDialog( this, 10000001, new ResourceString( amsAlertDo.getObserverName() ));
		} else {
		
			AmsObserverDO observerDo = obserers.get(0);

			CreateEditAlertDialog ceDialog = new CreateEditAlertDialog(ams2MaintenanceController,
					amsAlertDo,
					observerDo, 
					Ams2DialogMode.EDIT);
	
			ceDialog.setVisible( true );
			// The exit value is read right after setVisible, so the dialog is treated as closed
			// once the call returns.
			System.err.println( );
			
			// Only OK leads to a merge and a reload; any other exit leaves the server and the
			// table untouched.
			if( ceDialog.hasExitValue(GuiButton.OK_ACTION_ID) ) {
				AmsAlertDO alert = ceDialog.getAlert( );
				ams2MaintenanceController.mergeAlert( alert );
				load();
			}
		}
	}


	/**
	 * Create a new alert. 
	 * 
	 * @throws Exception
	 */
	public void createNewAlert() throws Exception{
				
		// NEW mode passes null for both the alert and the observer, so the dialog must supply
		// them; OK then sends its alert to the server.
		CreateEditAlertDialog ceDialog = new CreateEditAlertDialog(ams2MaintenanceController, null, null, Ams2DialogMode.NEW);

		ceDialog.setVisible(true);
		
		// if user completed dialog with OK_ACTION send the alert to the server and reload the alert list for displaying.
		if (ceDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			ams2MaintenanceController.mergeAlert(ceDialog.getAlert( ));
			load();
		}
	}

	@Override
	public void valueChanged(ListSelectionEvent event) {
		AmsAlertDO amsAlertDo = (AmsAlertDO) table.getSelectedValue();
		
		if (amsAlertDo!=null) {
			setConditions(amsAlertDo.getConditions());
		} else {
			setConditions(null);
		}
		fireSelectionChanged();
	}
	
	private void fireSelectionChanged() {
		if (selectionChangeListener!=null) {
			// The event carries no old or new value, so the receiver must read the panel's state
			// itself.
			selectionChangeListener.propertyChange(new PropertyChangeEvent(this, "alertSelectionChanged", null, null));
		}
		
	}

	private void setConditions(List<AmsAlertConditionDO> conditions) {
		conditionsTableModel.setValues(conditions);
	}

	public String getDescription() {
		return tfName.getText();
	}
	
	public String getObserverType() {
		return tfType.getText();
	}
	
	/**
	 * Returns null for index 0, TRUE for index 1 and FALSE for any other index, including -1 when
	 * nothing is selected.
	 */
	public Boolean getActive () {
		if (cbActive.getSelectedIndex()==0) { // 0 means active "not selected" => return "null" 
			return null;
		} else {
			return (cbActive.getSelectedIndex()==1);
		}
	}

	/**
	 * Shows exactly one row. Conditions are replaced only for a non-null alert, so a null argument
	 * leaves the earlier conditions on screen.
	 */
	public void setAlerts(AmsAlertDO aAlert) {
		alertListTableModel.setValues(new Object[] {aAlert});
		if (aAlert!=null) {
			setConditions(aAlert.getConditions());
		}
		
	}
	
    public AmsAlertBaseDO.LEVEL getLevel() {
    	// Index 0 is the null entry; any other index returns the selected enum value.
    	if (this.cbLevel.getSelectedIndex()==0) { // 0 means level "not selected" => return "null" 
    		return null;
    	} else {
        	return (AmsAlertBaseDO.LEVEL) this.cbLevel.getSelectedObject();
    	}
	}

	/**
	 * Replaces the alert rows but leaves the conditions table as it was.
	 */
	public void setAlerts(List<AmsAlertDO> alertDos) {
		alertListTableModel.setValues(alertDos);
	}

	public void setSelectionListener(PropertyChangeListener propChangeListener) {
		// Overwrites any earlier listener; passing null stops notifications.
		selectionChangeListener = propChangeListener;
		
	}
}
