/*
 * Builds and runs a modal dialog that creates, edits or views one activity catalog entry: a header
 * (name, description, type, feedback flag, action after error) plus ordered tables of items and
 * parameters. The mode passed to the constructor is fixed for the dialog's life and decides which
 * buttons it offers and whether saving creates or updates. All button and menu actions from the
 * two table panels, the two sub-dialogs and the dialog itself come back through doAction, which
 * matches them by identity and routes each to a handler. The item and parameter sub-dialogs fill
 * catalog objects that go into the panels' table models. saveActivity then numbers the rows,
 * copies the header fields and passes the entry to WpaCatalogService. In any mode other than NEW,
 * saveActivity writes into the entry given to setActivityCatalog, so that call must come first.
 */
package com.peldato.mes.admin.activity.catalog.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.admin.activity.catalog.presentation.control.WpaCatalogService;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeMesParamValueDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityCtlgDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityItemBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityItemCtlgDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityParamBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityParamCtlgDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityTypeDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JOptionPane;

public class WpaCatalogCreateDialog extends GuiDialog {

	private static final long serialVersionUID = 1367919482619920849L;

	/**
	 * The panels, sub-dialogs, buttons and actions below start null and are built once by their
	 * getters. Later calls return the same instance, which doAction relies on for its identity
	 * checks.
	 */
	private GuiGridBagPanel	dialogPanel;
	private WpaCatalogPropertyPanel wpaCatalogPropertyPanel;
	private WpaCatalogItemPanel wpaCatalogItemPanel;
	private WpaCatalogParameterPanel wpaCatalogParameterPanel;
	/**
	 * Each sub-dialog is created once and reused; every show call reloads its combo model and sets
	 * its mode again before it becomes visible.
	 */
	private WpaCatalogItemDialog wpaCatalogItemDialog;
	private WpaCatalogParameterDialog wpaCatalogParameterDialog;

	private GuiTabbedPane			itemParameterTab;

	private GuiButton				closeButton;
	private GuiButton				cancelButton;
	private GuiButton				saveButton;
	
	private GuiAction					closeAction;
	private GuiAction					cancelAction;
	private GuiAction					saveAction;

	/**
	 * Holds one of VIEW, EDIT or NEW once the constructor has run. The same constants are also
	 * passed to the sub-dialogs as their own modes.
	 */
	private int iViewMode = -1;
	public static final int	VIEW = 0;
	public static final int	EDIT = 1;
	public static final int	NEW = 2;
	
	/**
	 * Entry loaded by setActivityCatalog. When the mode is not NEW, saveActivity changes this
	 * object in place and sends it to the update call.
	 */
	private BdeWpActivityCtlgDO wpaCatalogItem;
	
	/**
   * Constructs a new instance of a dialog.
   *
   * @param owner a parent frame for the dialog
   */
	public WpaCatalogCreateDialog(int aViewMode, Frame owner) {
  	super(owner);
  	// The mode must be stored before initialize runs, because initialize picks the buttons from
  	// it.
  	this.iViewMode = aViewMode;
  	initialize();
	}
	
	public void setActivityCatalog(BdeWpActivityCtlgDO aItem) {
		this.wpaCatalogItem = aItem;
		// A null entry is stored but leaves the panels untouched, because setActivityValues
		// returns at once on null.
		setActivityValues();
	}
	
  /**
   * Initializes this dialog.
   */
  private void initialize() {
  	LogHandler.debug("WpaCatalogCreateDialog.initialize()");
  	
  	this.setTitleTitle(87709);
  	this.setTitleText(87710, new Object[0]);
  	this.setModal(true);
  	this.setSize(new Dimension(800 + 2 , 500 + 3));
  	
  	add(getDialogPanel());
  	// EDIT and NEW get Save and Cancel, while VIEW gets only Close. doAction still compares
  	// against all three getters, so the unused actions are created lazily there too.
  	if (iViewMode != VIEW) {
  		this.addButton(getSaveAction());
  		this.addButton(getCancelAction());	
  	} else {
  		this.addButton(getCloseAction());
  	}
  	
  	
  }

  public int getViewMode() {
  	return this.iViewMode;
  }
  
  private GuiGridBagPanel getDialogPanel() {
  	if (dialogPanel == null) {
  		dialogPanel = new GuiGridBagPanel(1);

  		// The property panel has no vertical weight and the tab pane has full weight, so extra
  		// dialog height goes to the item and parameter tabs.
  		dialogPanel.add(getPropertyPanel(), dialogPanel.weight(1.0D, 0.0D));
  		dialogPanel.add(getItemParameterTabPanel(), dialogPanel.weight(1.0D, 1.0D));
  	}
  	return dialogPanel;
  }
  
	private GuiAction getCloseAction() {
	  if (closeAction == null) {
	  	// The action is created with this dialog as the second argument, and doAction recognises
	  	// it only by comparing it with this cached field. The getter must therefore keep returning
	  	// one instance.
	  	closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
	  }
	    return closeAction;
	  }

	private GuiAction getCancelAction() {
	    if (cancelAction == null) {
	      cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
	    }
	    return cancelAction;
	  }

	private GuiAction getSaveAction() {
	    if (saveAction == null) {
	      saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
	    }
	    return saveAction;
	  }
	
	private GuiButton getCloseButton() {
	    if (closeButton == null) {
	      closeButton = new GuiButton();
	    }
	    return closeButton;
	  }
	
	private GuiButton getCancelButton() {
	    if (cancelButton == null) {
	      cancelButton = new GuiButton();
	    }
	    return cancelButton;
	  }
	
	private GuiButton getSaveButton() {
	    if (saveButton == null) {
	      saveButton = new GuiButton();
	    }
	    return saveButton;
	  }

  private WpaCatalogPropertyPanel getPropertyPanel() {
  	if (wpaCatalogPropertyPanel == null) {
  		// Each panel is built with this dialog as its argument, and doAction compares incoming
  		// actions against the actions these panels expose.
  		wpaCatalogPropertyPanel = new WpaCatalogPropertyPanel(this);
  	}
  	return this.wpaCatalogPropertyPanel;
  }
  
  private WpaCatalogItemPanel getItemPanel() {
  	if (wpaCatalogItemPanel == null) {
  		wpaCatalogItemPanel = new WpaCatalogItemPanel(this);
  	}
  	return this.wpaCatalogItemPanel;
  }
  
  private WpaCatalogParameterPanel getParameterPanel() {
  	if (wpaCatalogParameterPanel == null) {
  		wpaCatalogParameterPanel = new WpaCatalogParameterPanel(this);
  	}
  	return this.wpaCatalogParameterPanel;
  }
  
  private GuiTabbedPane getItemParameterTabPanel() {
  	if (itemParameterTab == null) {
  		itemParameterTab = new GuiTabbedPane();
  		// Tab titles are read from the resource pool by numeric key. The item tab is added first
  		// and the parameter tab second.
  		itemParameterTab.addTab(new ResourceString(ResourcePool.getInstance().getString(87711)), getItemPanel());
  		itemParameterTab.addTab(new ResourceString(ResourcePool.getInstance().getString(87712)), getParameterPanel());
  	}
  	return this.itemParameterTab;
  }
  
  private void showWpaCatalogItemDialog(int aViewMode) {
  	try {
  		// A wait cursor is shown while the equipment part model loads. The finally block restores
  		// the default cursor even if loading throws.
  		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  		this.getWpaCatalogItemDialog().setEquipmentPartModel();
  	} finally {
  		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  	}
  	
  	this.getWpaCatalogItemDialog().setViewMode(aViewMode);
  	
  	//get currently selected item in case of open, edit
  	if (aViewMode != NEW) {
  		BdeWpActivityItemCtlgDO activityItem = (BdeWpActivityItemCtlgDO) this.getItemPanel().getItemTable().getSelectedValue();
  		this.getWpaCatalogItemDialog().setItem(activityItem);
  	}
  	
  	this.getWpaCatalogItemDialog().setVisible(true);
  }
  
  private WpaCatalogItemDialog getWpaCatalogItemDialog() {
  	if (wpaCatalogItemDialog == null) {
  		wpaCatalogItemDialog = new WpaCatalogItemDialog(this);
  	}
  	return wpaCatalogItemDialog;
  }
  
  private void showWpaCatalogParameterDialog(int aViewMode) {
  	
  	try {
  		// Same cursor handling as for items, here around loading the MES parameter value model.
  		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  		this.getWpaCatalogParameterDialog().setMesParamValueModel();
  	} finally {
  		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  	}
  	this.getWpaCatalogParameterDialog().setViewMode(aViewMode);
  	
  	//get currently selected parameter in case of open, edit
  	if (aViewMode != NEW) {
  		BdeWpActivityParamCtlgDO activityParameter = (BdeWpActivityParamCtlgDO) this.getParameterPanel().getParameterTable().getSelectedValue();
  		this.getWpaCatalogParameterDialog().setParameter(activityParameter);
  	}
  	
  	this.getWpaCatalogParameterDialog().setVisible(true);
  }
  
  private WpaCatalogParameterDialog getWpaCatalogParameterDialog() {
  	if (wpaCatalogParameterDialog == null) {
  		wpaCatalogParameterDialog = new WpaCatalogParameterDialog(this);
  	}
  	return wpaCatalogParameterDialog;
  }
	
  /**
   * {@inheritDoc}
   */
  @Override
  public void doAction(GuiAction aAction) {
  	
  	//item panel
  	if (aAction == getItemPanel().getUpAction()) {
  		// The first matching branch wins. The panel's add action and its new menu action both open
  		// the sub-dialog in NEW mode, and both remove actions lead to the same handler. Evaluating
  		// each getter may build a panel or sub-dialog on first use.
  		switchItemUp();
  	} else if (aAction == getItemPanel().getDownAction()) {
  		switchItemDown();
  	} else if (aAction == getItemPanel().getAddAction()) {
  		showWpaCatalogItemDialog(NEW);
  	} else if (aAction == getItemPanel().getRemoveAction()) {
  		removeCatalogItem();
  	} else if (aAction == getItemPanel().getActEdit()) {
  		showWpaCatalogItemDialog(EDIT);
  	} else if (aAction == getItemPanel().getActNew()) {
  		showWpaCatalogItemDialog(NEW);
   	} else if (aAction == getItemPanel().getActOpen()) {
  		showWpaCatalogItemDialog(VIEW);
  	} else if (aAction == getItemPanel().getActRemove()) {
  		removeCatalogItem();
  	//parameter panel
  	} else if (aAction == getParameterPanel().getUpAction()) {
  		switchParameterUp();
  	} else if (aAction == getParameterPanel().getDownAction()) {
  		switchParameterDown();
  	} else if (aAction == getParameterPanel().getAddAction()) {
  		showWpaCatalogParameterDialog(NEW);
  	} else if (aAction == getParameterPanel().getRemoveAction()) {
  		removeCatalogParameter();
  	} else if (aAction == getParameterPanel().getActEdit()) {
  		showWpaCatalogParameterDialog(EDIT);
  	} else if (aAction == getParameterPanel().getActNew()) {
  		showWpaCatalogParameterDialog(NEW);
   	} else if (aAction == getParameterPanel().getActOpen()) {
  		showWpaCatalogParameterDialog(VIEW);
  	} else if (aAction == getParameterPanel().getActRemove()) {
  		removeCatalogParameter();
  		//item dialog
  	} else if (aAction == getWpaCatalogItemDialog().getCancelAction()) {
  			// Cancel and Close on a sub-dialog only hide it, so the instance and its fields stay
  			// ready for the next show call.
  			this.getWpaCatalogItemDialog().setVisible(false);
  	} else if (aAction == getWpaCatalogItemDialog().getCloseAction()) {
  			this.getWpaCatalogItemDialog().setVisible(false);
  	} else if (aAction == getWpaCatalogItemDialog().getSaveAction()) {
  			// Save on the item sub-dialog runs addCatalogItem, which disposes the sub-dialog only
  			// after the item is stored. A validation failure leaves it open.
  			addCatalogItem();
  	//parameter dialog
  	} else if (aAction == getWpaCatalogParameterDialog().getCancelAction()) {
  			this.getWpaCatalogParameterDialog().setVisible(false);
  	} else if (aAction == getWpaCatalogParameterDialog().getCloseAction()) {
  			this.getWpaCatalogParameterDialog().setVisible(false);
  	} else if (aAction == getWpaCatalogParameterDialog().getSaveAction()) {
  			addCatalogParameter();
  	//main screen
  	} else if (aAction == getCancelAction()) {
  		// Cancel and Close drop the dialog without calling the service.
  		dispose();
  	} else if (aAction == getCloseAction()) {
  		dispose();
  	} else if (aAction == getSaveAction()) {
  		saveActivity();
  	}
  	
  }
  
  private void addCatalogParameter() {
  	LogHandler.debug("WpaCatalogCreateDialog.addCatalogParameter()");
  	try {

  		// _STRING is kept as the type when the combo holds nothing of the data type enum, and in
  		// that case the value stays null.
  		BdeWpActivityParamBaseDO.PARAMDATATYPE type = BdeWpActivityParamBaseDO.PARAMDATATYPE._STRING;
  		
	  	String name = this.getWpaCatalogParameterDialog().getTfName().getValue();
	  	// Only new parameters are checked for a name already in the table; in EDIT mode the typed
	  	// name is taken as it is.
	  	if (this.getWpaCatalogParameterDialog().getViewMode() == NEW) {
		  	if (!this.checkAddCatalogParameter(name)) {
		  		LogHandler.warn("Activity parameter with name " + name + " already assigned");
		  		JOptionPane.showMessageDialog(this.getWpaCatalogParameterDialog(), 
		  				ResourcePool.getInstance().getMessage(87713, new Object[]{name})); 
		  		return;
		  	}
	  	}
  		
	  	String desc = this.getWpaCatalogParameterDialog().getTfDesc().getValue();
	  	
	  	// Stays -1 unless the _MES_PARAM branch records the id of the chosen MES parameter.
	  	long mesParamId = -1;
	  	
	  	String paramValue = null;
	  	
  		Object paramType = this.getWpaCatalogParameterDialog().getCbParamDataType().getSelectedValue();
  		
  		if (paramType != null && paramType instanceof BdeWpActivityParamBaseDO.PARAMDATATYPE) {
  			BdeWpActivityParamBaseDO.PARAMDATATYPE paramDataType = (BdeWpActivityParamBaseDO.PARAMDATATYPE)paramType;
	  		type = paramDataType;
		  	switch(paramDataType) {
		  		case _BOLEAN:
		  			// A boolean is stored as the text "TRUE" or "FALSE" according to the check
		  			// box.
		  			if (this.getWpaCatalogParameterDialog().getCbValueBoolean().isSelected()) {
		  				paramValue = "TRUE";
		  			} else {
		  				paramValue = "FALSE";
		  			}
		  			break;
		  		case _DOUBLE:
		  			// Number values are stored as text through string concatenation; a null
		  			// field value stays null.
		  			paramValue = toValueText(this.getWpaCatalogParameterDialog().getTfValueDouble().getValue());
		  			break;
		  		case _INTEGER:
		  			// For example, an integer field holding 42 is stored as "42", and an empty
		  			// field gives null.
		  			paramValue = toValueText(this.getWpaCatalogParameterDialog().getTfValueInteger().getValue());
		  			break;
		  		case _LONG:
		  			paramValue = toValueText(this.getWpaCatalogParameterDialog().getTfValueLong().getValue());
		  			break;
		  		case _STRING:
		  			paramValue = this.getWpaCatalogParameterDialog().getTfValueString().getValue();
		  			break;
		  		case _MES_PARAM:
		  			// A MES parameter is required and its absence stops the save with a message. A
		  			// value is optional: without one, paramValue stays null while the id is still
		  			// recorded.
		  			BdeMesParamDO selectedMesParam = this.getWpaCatalogParameterDialog().getSelectedMesParam();
		  			if (selectedMesParam == null) {
		  				JOptionPane.showMessageDialog(this.getWpaCatalogParameterDialog(), ResourcePool.getInstance().getString(87735));
		  				return;
		  			}
		  			BdeMesParamValueDO selectedMesParamValue = this.getWpaCatalogParameterDialog().getSelectedMesParamValue();
		  			if (selectedMesParamValue != null) {
		  				paramValue = selectedMesParamValue.getValue();
		  			}
		  			mesParamId = selectedMesParam.getId();
		  			break;
		  	}
  		}
	  	
	  	BdeWpActivityParamCtlgDO paramCalatolgDO;
	  	// In EDIT or VIEW mode the sub-dialog's current parameter object is updated. Otherwise a
	  	// fresh object is built.
	  	if (this.getWpaCatalogParameterDialog().getParameter() != null) {
	  		paramCalatolgDO = this.getWpaCatalogParameterDialog().getParameter();
	  	} else {
	  		paramCalatolgDO = new BdeWpActivityParamCtlgDO();
	  	}
	  	paramCalatolgDO.setName(name);
	  	paramCalatolgDO.setDescription(desc);
	  	paramCalatolgDO.setParamDataType(type);
	  	paramCalatolgDO.setMesParamId(mesParamId);
	  	
	  	paramCalatolgDO.setValue(paramValue);
	  	paramCalatolgDO.setUserId(MesContext.instance().getPersId());

	  	// A new parameter is appended to the model. An edited one is already in the table, so only
	  	// change events are fired so the table repaints and listeners see the new values.
	  	if (this.getWpaCatalogParameterDialog().getViewMode() == NEW) {
	  		this.getParameterPanel().getParameterTableModel().addValue(paramCalatolgDO);
	  	} else {
	  		this.getParameterPanel().getParameterTableModel().fireTableDataChanged();
	  		this.getParameterPanel().getParameterTableModel().fireValuesChanged();
	  	}
	  	// Reached only after every check has passed; each early return above leaves the sub-dialog
	  	// open so the input can be corrected.
	  	this.getWpaCatalogParameterDialog().dispose();
	  	
  	} catch (Throwable th) {
  		// Any failure is passed to the MES exception handler, and the sub-dialog stays open.
  		MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
  	}
  	
  }
  
  private static String toValueText(Object aValue) {
  	// Turns a field value into text by concatenation, for example 2.5 becomes "2.5". Null passes
  	// through unchanged.
  	return aValue == null ? null : "" + aValue;
  }
  
  private boolean checkAddCatalogParameter(String aName) {
  	LogHandler.debug("WpaCatalogCreateDialog.checkAddCatalogParameter() " + aName);
  	// Starts true and turns false on the first table row whose name equals aName ignoring case.
  	// For example, "TEMP" collides with an existing "Temp". A null or empty list always allows the
  	// name, and a null aName never matches because equalsIgnoreCase(null) is false.
  	boolean check = true;
  	
  	List valueList = this.getParameterPanel().getParameterTableModel().getValueList();
  	if (valueList != null && !valueList.isEmpty()) { 
  		for (Object object : valueList) {
  			BdeWpActivityParamCtlgDO paramItem = (BdeWpActivityParamCtlgDO) object;
  			if (paramItem.getName().equalsIgnoreCase(aName)) {
  				check = false;
  				break;
  			}
  		}
  	}
  	return check;
  }
  
  private void addCatalogItem() {
  	LogHandler.debug("WpaCatalogCreateDialog.addCatalogItem()");
  	try {

	  	String name = this.getWpaCatalogItemDialog().getTfName().getValue();
	  	String equipmentAdress = this.getWpaCatalogItemDialog().getTfEquipAddress().getValue();
	  	
	  	// As for parameters, only NEW items are checked against the table. The duplicate check
	  	// runs before the equipment part check, so a duplicate name is reported first.
	  	if (this.getWpaCatalogItemDialog().getViewMode() == NEW) {
		  	if (!this.checkAddCatalogItem(name, equipmentAdress)) {
		  		LogHandler.warn("Activity item with name " + name + " already assigned");
		  		JOptionPane.showMessageDialog(this.getWpaCatalogItemDialog(), 
		  				ResourcePool.getInstance().getMessage(87714, new Object[]{name})); 
		  		return;
		  	}
	  	}
  		
	  	String desc = this.getWpaCatalogItemDialog().getTfDesc().getValue();
	  	String equipAdress = this.getWpaCatalogItemDialog().getTfEquipAddress().getValue();
	  	String equipInit = this.getWpaCatalogItemDialog().getTfEquipInit().getValue();
	  	// Logic level, logic rank and signal duration are read as int values from their fields.
	  	int logicLevel = this.getWpaCatalogItemDialog().getTfLogicLevel().getValue();
	  	int logicRank = this.getWpaCatalogItemDialog().getTfLogicRank().getValue();
	  	int signalDuration = this.getWpaCatalogItemDialog().getTfSignalDuration().getValue();
	  	String signalType = this.getWpaCatalogItemDialog().getTfSignalType().getValue();
	  	GloAdisDO equipPart = this.getWpaCatalogItemDialog().getSelectedEquipmentPart();
	  	// An equipment part must be selected; without one a message is shown and nothing is
	  	// stored.
	  	if (equipPart == null) {
	  		LogHandler.warn("No equipment part configured!");
	  		JOptionPane.showMessageDialog(this.getWpaCatalogItemDialog(), ResourcePool.getInstance().getString(87758));
	  		return;
	  	}
	  	BdeWpActivityItemBaseDO.LOGICOPERATION logicObject = this.getWpaCatalogItemDialog().getSelectedLogic();
	  	
	  	BdeWpActivityItemCtlgDO itemCatalogDO;
	  	if (this.getWpaCatalogItemDialog().getItem() != null) {
	  		itemCatalogDO = this.getWpaCatalogItemDialog().getItem();
	  	} else {
	  		itemCatalogDO = new BdeWpActivityItemCtlgDO();
	  	}
	  	itemCatalogDO.setName(name);
	  	itemCatalogDO.setDescription(desc);
	  	itemCatalogDO.setEquipmentAddress(equipAdress);
	  	itemCatalogDO.setEquipmentInit(equipInit);
	  	itemCatalogDO.setLogicLevel(logicLevel);
	  	itemCatalogDO.setLogicRank(logicRank);
	  	itemCatalogDO.setLogicOperation(logicObject);
	  	itemCatalogDO.setSignalDurationMs(signalDuration);
	  	itemCatalogDO.setSignalType(signalType);
	  	
	  	// The item's object id comes from the selected equipment part, not from a typed field.
	  	itemCatalogDO.setObjectId(equipPart.getObjectId());
	  	itemCatalogDO.setUserId(MesContext.instance().getPersId());

	  	// Same rule as for parameters: append when new, otherwise refresh the rows that already
	  	// hold the edited object.
	  	if (this.getWpaCatalogItemDialog().getViewMode() == NEW) {
	  		this.getItemPanel().getItemTableModel().addValue(itemCatalogDO);
	  	} else {
		  		this.getItemPanel().getItemTableModel().fireTableDataChanged();
		  		this.getItemPanel().getItemTableModel().fireValuesChanged();
	  	}
	  	this.getWpaCatalogItemDialog().dispose();
	  	
  	} catch (Throwable th) {
  		MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
  	}
  	
  }
  
  private boolean checkAddCatalogItem(String aName, String equipmentAdress) {
  	LogHandler.debug("WpaCatalogCreateDialog.checkAddCatalogItem() name: " + aName + ", equipmentAdress: " + equipmentAdress);
  	// An item counts as a duplicate only when both its name and its trimmed equipment address
  	// match ignoring case, and a stored null address counts as "". For example, an existing
  	// ("Valve", " A1 ") blocks ("VALVE", "a1"), while ("Valve", "B2") is allowed.
  	boolean check = true;
  	
  	List valueList = this.getItemPanel().getItemTableModel().getValueList();
  	if (valueList != null && !valueList.isEmpty()) { 
  		for (Object object : valueList) {
  			BdeWpActivityItemCtlgDO item = (BdeWpActivityItemCtlgDO) object;
  			if (item.getName().equalsIgnoreCase(aName)) {
  				String itemEquipmentAdress = item.getEquipmentAddress();
  				if (itemEquipmentAdress == null) {
  					itemEquipmentAdress = "";
  				}
  				if (itemEquipmentAdress.trim().equalsIgnoreCase(equipmentAdress.trim())) {
		  				check = false;
		  				break;
  				}
  			}
  		}
  	}
  	return check;
  }
  
  private void removeCatalogItem() {
  	
  	LogHandler.debug("WpaCatalogCreateDialog.removeCatalogItem()");
  	
  	try {
	  	// The rows are copied into an ArrayList because the list from Arrays.asList has a fixed
	  	// size and cannot remove entries.
	  	Object[] allValues = this.getItemPanel().getItemTable().getValues();
	
	  	List<Object> allValueList = new ArrayList<Object>();
	  	allValueList.addAll(Arrays.asList(allValues));
	  	
	  	Object[] selValues = this.getItemPanel().getItemTable().getSelectedValues();
	  	List<Object> selValueList = Arrays.asList(selValues);
	  	
	  	// Walking from the last index down means a remove(i) never shifts an entry that is still
	  	// to be visited. Only the selected rows themselves are dropped.
	  	for (int i = allValueList.size() - 1; i >= 0; i--) {
	  		BdeWpActivityItemCtlgDO item = (BdeWpActivityItemCtlgDO) allValueList.get(i);
	  		for (int j = 0; j < selValueList.size(); j++) {
	  			BdeWpActivityItemCtlgDO selItem = (BdeWpActivityItemCtlgDO) selValueList.get(j);
	  			// Rows are matched by object identity with the selected objects, not by equals or
	  			// name.
	  			if (item == selItem) {
	  				allValueList.remove(i);
	  				break;
	  			}
	  		}
	  	}
	
	  	// The remaining rows replace the model's contents. Any failure is only logged, and the
	  	// table keeps its previous contents.
	  	this.getItemPanel().getItemTableModel().setValues(allValueList);
  	} catch (Throwable th) {
  		LogHandler.error("Error removing selected catalog items", th);
  	}
  }
  
  private void removeCatalogParameter() {

  	LogHandler.debug("WpaCatalogCreateDialog.removeCatalogParameter()");
  	try {
	  	Object[] allValues = this.getParameterPanel().getParameterTable().getValues();
	  	List<Object> allValueList = new ArrayList<Object>();
	  	allValueList.addAll(Arrays.asList(allValues));
	  	
	  	Object[] selValues = this.getParameterPanel().getParameterTable().getSelectedValues();
	  	List<Object> selValueList = Arrays.asList(selValues);
	  	
	  	// Here a row is dropped when its name equals a selected row's name ignoring case. Every
	  	// row sharing that name goes, even if it was not itself selected.
	  	for (int i = allValueList.size() - 1; i >= 0; i--) {
	  		BdeWpActivityParamCtlgDO item = (BdeWpActivityParamCtlgDO) allValueList.get(i);
	  		for (int j = 0; j < selValueList.size(); j++) {
	  			BdeWpActivityParamCtlgDO selItem = (BdeWpActivityParamCtlgDO) selValueList.get(j);
	  			if (item.getName().equalsIgnoreCase(selItem.getName())) {
	  				allValueList.remove(i);
	  				break;
	  			}
	  		}
	  	}
	
	  	this.getParameterPanel().getParameterTableModel().setValues(allValueList);
  	} catch (Throwable th) {
  		LogHandler.error("Error removing selected catalog parameters", th);
  	}
  	
  }
	
  private void switchItemUp() {

  	LogHandler.debug("WpaCatalogCreateDialog.switchItemUp()");
  	try {
	  	// Row 0 and no selection (-1) do nothing. For example, row 3 swaps with row 2 and the
	  	// selection moves to 2, so repeated presses keep moving the same entry up.
	  	int selRow = this.getItemPanel().getItemTable().getSelectedRow();
	  	if (selRow > 0) {
	  		this.getItemPanel().getItemTableModel().swapValues(selRow, (selRow-1));
	  		this.getItemPanel().getItemTable().setSelectedRow(selRow -1);
	  	}
  	} catch (Throwable th) {
  		LogHandler.error("Error switching rows");
  	}
  }
  
  private void switchItemDown() {

  	LogHandler.debug("WpaCatalogCreateDialog.switchItemDown()");
  	try {
	  	// Any selected row is passed on to swapValues. If the swap throws, the error is logged and
	  	// the selection is not moved.
	  	int selRow = this.getItemPanel().getItemTable().getSelectedRow();
	  	if (selRow > -1) {
	  		this.getItemPanel().getItemTableModel().swapValues(selRow, (selRow+1));
	  		this.getItemPanel().getItemTable().setSelectedRow(selRow + 1);
	  	}
  	} catch (Throwable th) {
  		LogHandler.error("Error switching rows");
  	}
  }

  private void switchParameterUp() {

  	LogHandler.debug("WpaCatalogCreateDialog.switchParameterUp()");
  	try {
	  	// Same rule as for items: only a selected row below the first moves up, and the selection
	  	// follows it.
	  	int selRow = this.getParameterPanel().getParameterTable().getSelectedRow();
	  	if (selRow > 0) {
	  		this.getParameterPanel().getParameterTableModel().swapValues(selRow, (selRow-1));
	  		this.getParameterPanel().getParameterTable().setSelectedRow(selRow -1);
	  	}
  	} catch (Throwable th) {
  		LogHandler.error("Error switching rows");
  	}
  }
  
  private void switchParameterDown() {

  	LogHandler.debug("WpaCatalogCreateDialog.switchParameterDown()");
  	try {
	  	// Same as for items: the selection moves down with the row, and a throw from the swap is
	  	// only logged.
	  	int selRow = this.getParameterPanel().getParameterTable().getSelectedRow();
	  	if (selRow > -1) {
	  		this.getParameterPanel().getParameterTableModel().swapValues(selRow, (selRow+1));
	  		this.getParameterPanel().getParameterTable().setSelectedRow(selRow + 1);
	  	}
  	} catch (Throwable th) {
  		LogHandler.error("Error switching rows");
  	}
  }
  
  private void setActivityValues() {
  	LogHandler.debug("WpaCatalogCreateDialog.setActivityValues()");
  	
  	if (this.wpaCatalogItem == null) {
  		return;
  	}
  	
  	// The header fields are copied straight from the loaded entry into the property panel.
  	this.getPropertyPanel().getTfName().setValue(wpaCatalogItem.getName());
  	this.getPropertyPanel().getTfDesc().setValue(wpaCatalogItem.getDescription());
  	this.getPropertyPanel().getFeedbackRequired().setValue(wpaCatalogItem.isRm());
  	this.getPropertyPanel().getCbActionAfterError().setSelectedValue(wpaCatalogItem.getActionAfterErrType());
  	
  	//select wp activity type
  	long typeId = wpaCatalogItem.getWpActivityType();
  	// The type combo entry whose id equals the stored type id is selected, and its description is
  	// shown. If none matches, the combo and description stay as they were.
  	Object typeValues[] = this.getPropertyPanel().getCbType().getValues();
  	for ( Object aTypeObject : typeValues) {
  		BdeWpActivityTypeDO aTypeDO = (BdeWpActivityTypeDO)aTypeObject;
  		if (aTypeDO.getId().longValue() == typeId) {
  			this.getPropertyPanel().getCbType().setSelectedValue(aTypeDO);
  			this.getPropertyPanel().getTfTypeDesc().setText(aTypeDO.getDescription());
  			break;
  		}
  	}
  	
  	List<BdeWpActivityItemCtlgDO> activityItemList = wpaCatalogItem.getWpActivityItemCatalogs();
  	if (activityItemList != null && !activityItemList.isEmpty()) {
  		// Sorts the returned list in place by order number, treating a null number or a null
  		// element as 0. For example, numbers 3, null, 1 end up as null, 1, 3. A null or empty list
  		// leaves the model untouched.
  		Collections.sort(activityItemList, new Comparator<BdeWpActivityItemCtlgDO>() {
  			public int compare(BdeWpActivityItemCtlgDO o1, BdeWpActivityItemCtlgDO o2) {
  				int orderNo1 = 0;
  				int orderNo2 = 0;
  				
  				if (o1 != null && o1.getOrderNo() != null) {
  					orderNo1 = o1.getOrderNo().intValue();
  				}
  				if (o2 != null && o2.getOrderNo() != null) {
  					orderNo2 = o2.getOrderNo().intValue();
  				}
  				if (orderNo1 > orderNo2) {
  					return 1;
  				} else if (orderNo1 < orderNo2) {
  					return -1;
  				} else {
  					return 0;
  				}
  			}
  		});
  		this.getItemPanel().getItemTableModel().setValues(activityItemList);
  	}
  	
  	List<BdeWpActivityParamCtlgDO> activityParameterList = wpaCatalogItem.getWpActivityParamCatalogs();
  	if (activityParameterList != null && !activityParameterList.isEmpty()) {
  		// Parameters are sorted with the same null-as-0 order-number rule before they fill the
  		// parameter table.
  		Collections.sort(activityParameterList, new Comparator<BdeWpActivityParamCtlgDO>() {
  			public int compare(BdeWpActivityParamCtlgDO o1, BdeWpActivityParamCtlgDO o2) {
  				int orderNo1 = 0;
  				int orderNo2 = 0;
  				
  				if (o1 != null && o1.getOrderNo() != null) {
  					orderNo1 = o1.getOrderNo().intValue();
  				}
  				if (o2 != null && o2.getOrderNo() != null) {
  					orderNo2 = o2.getOrderNo().intValue();
  				}
  				if (orderNo1 > orderNo2) {
  					return 1;
  				} else if (orderNo1 < orderNo2) {
  					return -1;
  				} else {
  					return 0;
  				}
  			}
  		});
  		this.getParameterPanel().getParameterTableModel().setValues(activityParameterList);
  	}
  	
  }
  
  /**
   * Is called, when the activity header and the items and parameters should be
   * either updated or saved. As a new activity is composed of a header and a list
   * of facts or items and parameters.
   */
  private void saveActivity() {
  	LogHandler.debug("WpaCatalogCreateDialog.saveActivity()");
  	
  	try {
	  	// Order numbers are rewritten as 1, 2, 3 … following the current table order, so moves
	  	// made with the up and down actions are kept. For example, rows [C, A, B] get 1, 2, 3 in
	  	// that order.
	  	List<BdeWpActivityItemCtlgDO> itemList = (List) this.getItemPanel().getItemTableModel().getValueList();
	  	if (itemList != null && !itemList.isEmpty()) {
	  		int i = 1;
	  		for(BdeWpActivityItemCtlgDO item : itemList) {
	  			item.setOrderNo(i++);
	  		}
	  	}
	  	
	  	List<BdeWpActivityParamCtlgDO> paramList = (List) this.getParameterPanel().getParameterTableModel().getValueList();
	  	if (paramList != null && !paramList.isEmpty()) {
	  		int i = 1;
	  		for (BdeWpActivityParamCtlgDO param : paramList) {
	  			param.setOrderNo(i++);
	  		}
	  	}
	  	
	  	BdeWpActivityCtlgDO activity;
	  	// A new entry starts in the INITIALIZED state. In every other mode the loaded entry itself
	  	// is updated, so setActivityCatalog must have been called.
	  	if (this.iViewMode == NEW) {
	  		activity = new BdeWpActivityCtlgDO();
	  		activity.setState(BdeMesParamDO.STATE.INITIALIZED);
	  	} else {
	  		activity = this.wpaCatalogItem;
	  	}
	  	activity.setName(this.getPropertyPanel().getTfName().getValue());
	  	activity.setDescription(this.getPropertyPanel().getTfDesc().getValue());
	  	activity.setRm(this.getPropertyPanel().getFeedbackRequired().getValue());
	  	activity.setActionAfterErrType((BdeWpActivityBaseDO.ACTIONAFTERERRTYPE)this.getPropertyPanel().getCbActionAfterError().getSelectedValue());
	  	activity.setWpActivityItemCatalogs(itemList);
	  	activity.setWpActivityParamCatalogs(paramList);
	  	activity.setUserId(MesContext.instance().getPersId());
	  	activity.setPlantId(MesContext.instance().getWerkId());
	  	
	  	// The MES parameter count equals the number of parameter rows, or 0 when there are none.
	  	if (paramList != null && !paramList.isEmpty()) {
	  		activity.setMesParamCnt(paramList.size());
	  	} else {
	  		activity.setMesParamCnt(0);
	  	}
	  	BdeWpActivityTypeDO aTypeDO = (BdeWpActivityTypeDO)this.getPropertyPanel().getCbType().getSelectedValue();
	  	// A type must be chosen. This check comes after the header fields and lists have already
	  	// been copied into the entry, so in EDIT mode the loaded object is changed even when the
	  	// method returns here.
	  	if (aTypeDO == null) {
	  		JOptionPane.showMessageDialog(this.getWpaCatalogItemDialog(), ResourcePool.getInstance().getString(87757));
	  		return;
	  	}
	  	activity.setWpActivityType(aTypeDO.getId());
	  	boolean result = false;
	  	// NEW creates the entry through the service, and every other mode updates it.
	  	if (this.iViewMode == NEW) {
	  		result = WpaCatalogService.createWpaCatalogActivity(activity);
	  	} else {
	  		result = WpaCatalogService.updateWpaCatalogActivity(activity);
	  	}
	  	// The dialog closes only when the service call returns true. Otherwise it stays open with
	  	// its input intact.
	  	if (result) {
	  		this.dispose();
	  	}
  	} catch (Throwable th) {
  		// Any failure while saving goes to the MES exception handler, and the dialog stays open.
  		MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
  	}
  }
 
}
