/*
 * Edits one work-plan activity in a modal dialog with a property panel on top and a tabbed pane
 * below that holds an item table and a parameter table. setActivity copies the activity's fields
 * and its sorted item and parameter lists into the panels, and setActivities supplies the other
 * activities used to resolve the activity named in its error action. Every action of this dialog,
 * its two panels and its two child dialogs reaches doAction, which picks a handler by comparing
 * action objects by identity. The child dialogs write their fields into the table models on save.
 * saveActivity then renumbers the rows, copies the panel values back into the same activity object
 * and passes it to WpaCatalogService.updateWpActivity.
 */
package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.admin.activity.catalog.presentation.control.WpaCatalogService;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeMesParamValueDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityItemBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityItemDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityParamBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityParamDO;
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
import java.util.Objects;

import javax.swing.JOptionPane;

/**
 * Handles the actions of its own buttons, both panels and both child dialogs in doAction.
 */
public class WpActivityCreateDialog extends GuiDialog
{
	private static final long serialVersionUID = 1367919482619920849L;
	private GuiGridBagPanel dialogPanel;
	private WpActivityPropertyPanel propertyPanel;
	private WpActivityItemPanel itemPanel;
	private WpActivityParameterPanel parameterPanel;
	private WpActivityItemDialog wpActivityItemDialog;
	private WpActivityParameterDialog wpActivityParameterDialog;
	private GuiTabbedPane itemParameterTab;
	private GuiButton closeButton;
	private GuiButton cancelButton;
	private GuiButton saveButton;
	private GuiAction closeAction;
	private GuiAction cancelAction;
	private GuiAction saveAction;
	/**
	 * Stays -1 only until the constructor stores the caller's mode; initialize only tells VIEW
	 * apart from the other modes.
	 */
	private int iViewMode = -1;
	/**
	 * These mode values are also handed to the child dialogs through setViewMode and read back
	 * from them with getViewMode.
	 */
	public static final int VIEW = 0;
	public static final int EDIT = 1;
	public static final int NEW = 2;
	/**
	 * The activity being edited; saveActivity writes into this same object rather than into a new
	 * one.
	 */
	private BdeWpActivityDO bdeWpActivityDO;
	/**
	 * Other activities whose names setActivityValues searches when it resolves the error action of
	 * the edited activity.
	 */
	private List<BdeWpActivityDO> activityList;

	public WpActivityCreateDialog(int viewMode, Frame parentFrame)
	{
		super(parentFrame);
		// The mode must be stored before initialize runs, because initialize chooses the buttons
		// from it.
		iViewMode = viewMode;
		initialize();
	}

	public void setActivity(BdeWpActivityDO activity)
	{
		bdeWpActivityDO = activity;
		// A null activity leaves the panels empty, since setActivityValues returns at once. Call
		// setActivities first, or the goto check in setActivityValues finds no list and is
		// skipped.
		setActivityValues();
	}

	public void setActivities(List<BdeWpActivityDO> activityList)
	{
		this.activityList = activityList;
		// The property panel gets the same list, which it can offer as error-action targets.
		getPropertyPanel().setActivities(activityList);
	}

	private void initialize()
	{
		LogHandler.debug("WpActivityCreateDialog.initialize()");
		setTitleTitle(87709);
		setTitleText(87710);
		setModal(true);
		// Fixed initial size in pixels.
		setSize(new Dimension(802, 503));
		add(getDialogPanel());
		// VIEW gets only a Close button; EDIT and NEW get Save and Cancel, so saveActivity can be
		// reached only outside VIEW.
		if (iViewMode != VIEW)
		{
			addButton(getSaveAction());
			addButton(getCancelAction());
		}
		else
		{
			addButton(getCloseAction());
		}
	}

	/**
	 * Returns the in which mode the dialog is opened.
	 * 
	 * @return the mode.
	 */
	public int getViewMode()
	{
		return iViewMode;
	}

	/**
	 * Return dialog panel.
	 * 
	 * @return GuiGrigdBagPanel
	 */
	private GuiGridBagPanel getDialogPanel()
	{
		if (dialogPanel == null)
		{
			dialogPanel = new GuiGridBagPanel(1);
			// The property panel takes no extra height, so the tabbed pane below it absorbs any
			// resizing.
			dialogPanel.add(getPropertyPanel(), dialogPanel.weight(1.0, 0.0));
			dialogPanel.add(getItemParameterTabPanel(), dialogPanel.weight(1.0, 1.0));
		}
		return dialogPanel;
	}

	/**
	 * Return close action.
	 * 
	 * @return GuiAction
	 */
	private GuiAction getCloseAction()
	{
		if (closeAction == null)
		{
			// The action returned here is the object that doAction later compares against.
			closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
		}
		return closeAction;
	}

	/**
	 * Return cancel action.
	 * 
	 * @return GuiAction
	 */
	private GuiAction getCancelAction()
	{
		if (cancelAction == null)
		{
			cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		}
		return cancelAction;
	}

	/**
	 * Return save action.
	 * 
	 * @return GuiAction
	 */
	private GuiAction getSaveAction()
	{
		if (saveAction == null)
		{
			saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		}
		return saveAction;
	}

	/**
	 * Return close button.
	 * 
	 * @return GuiButton
	 */
	private GuiButton getCloseButton()
	{
		if (closeButton == null)
		{
			closeButton = new GuiButton();
		}
		return closeButton;
	}

	/**
	 * Return cancel button.
	 * 
	 * @return GuiButton
	 */
	private GuiButton getCancelButton()
	{
		if (cancelButton == null)
		{
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}

	/**
	 * Return save button.
	 * 
	 * @return GuiButton
	 */
	private GuiButton getSaveButton()
	{
		if (saveButton == null)
		{
			saveButton = new GuiButton();
		}
		return saveButton;
	}

	/**
	 * Return property panel.
	 * 
	 * @return WpActivityPropertyPanel
	 */
	private WpActivityPropertyPanel getPropertyPanel()
	{
		if (propertyPanel == null)
		{
			// When this runs from the constructor no activity has been set yet, so the panel
			// receives null and gets the activity later through setCurrentActivity.
			propertyPanel = new WpActivityPropertyPanel(this, bdeWpActivityDO);
		}
		return propertyPanel;
	}

	/**
	 * Return item panel.
	 * 
	 * @return WpActivityItemPanel
	 */
	private WpActivityItemPanel getItemPanel()
	{
		if (itemPanel == null)
		{
			itemPanel = new WpActivityItemPanel(this);
		}
		return itemPanel;
	}

	/**
	 * Return parameter panel.
	 * 
	 * @return WpActivityParameterPanel
	 */
	private WpActivityParameterPanel getParameterPanel()
	{
		if (parameterPanel == null)
		{
			parameterPanel = new WpActivityParameterPanel(this);
		}
		return parameterPanel;
	}

	/**
	 * Return item and parameter tab panel.
	 * 
	 * @return GuiTabbedPane
	 */
	private GuiTabbedPane getItemParameterTabPanel()
	{
		if (itemParameterTab == null)
		{
			itemParameterTab = new GuiTabbedPane();
			// The item tab comes first and the parameter tab second; both titles are resource
			// strings.
			itemParameterTab.addTab(new ResourceString(ResourcePool.getInstance().getString(87711)), getItemPanel());
			itemParameterTab.addTab(new ResourceString(ResourcePool.getInstance().getString(87712)), getParameterPanel());
		}
		return itemParameterTab;
	}

	private void showWpActivityItemDialog(int viewMode)
	{
		try
		{
			// The equipment-part model is reloaded on every opening under a wait cursor, and the
			// finally block restores the normal cursor even if loading throws.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			getWpActivityItemDialog().setEquipmentPartModel();
		}
		finally
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		getWpActivityItemDialog().setViewMode(viewMode);
		// In EDIT and VIEW the selected table row is handed to the dialog; in NEW no item is
		// passed.
		if (viewMode != NEW)
		{
			BdeWpActivityItemDO activityItem = (BdeWpActivityItemDO) getItemPanel().getItemTable().getSelectedValue();
			getWpActivityItemDialog().setItem(activityItem);
		}
		getWpActivityItemDialog().setVisible(true);
	}

	private WpActivityItemDialog getWpActivityItemDialog()
	{
		if (wpActivityItemDialog == null)
		{
			wpActivityItemDialog = new WpActivityItemDialog(this);
		}
		return wpActivityItemDialog;
	}

	private void showWpActivityParameterDialog(int viewMode)
	{
		try
		{
			// Same pattern as for items: the MES parameter model is reloaded each time and the
			// cursor is restored in the finally block.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			getWpActivityParameterDialog().setMesParamValueModel();
		}
		finally
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		getWpActivityParameterDialog().setViewMode(viewMode);
		// In EDIT and VIEW the selected parameter row is passed to the dialog; in NEW none is.
		if (viewMode != NEW)
		{
			BdeWpActivityParamDO activityParameter = (BdeWpActivityParamDO) getParameterPanel().getParameterTable().getSelectedValue();
			getWpActivityParameterDialog().setParameter(activityParameter);
		}
		getWpActivityParameterDialog().setVisible(true);
	}

	private WpActivityParameterDialog getWpActivityParameterDialog()
	{
		if (wpActivityParameterDialog == null)
		{
			wpActivityParameterDialog = new WpActivityParameterDialog(this);
		}
		return wpActivityParameterDialog;
	}

	@Override
	public void doAction(GuiAction action)
	{
		// Each branch compares one action object by identity. Because the getters are lazy, an
		// action that is not matched early passes through the child dialog getters, which create
		// both child dialogs if they do not exist yet.
		if (action == getItemPanel().getUpAction())
		{
			switchItemUp();
		}
		else if (action == getItemPanel().getDownAction())
		{
			switchItemDown();
		}
		else if (action == getItemPanel().getAddAction())
		{
			showWpActivityItemDialog(NEW);
		}
		else if (action == getItemPanel().getRemoveAction())
		{
			removeActivityItem();
		}
		else if (action == getItemPanel().getActEdit())
		{
			showWpActivityItemDialog(EDIT);
		}
		else if (action == getItemPanel().getActNew())
		{
			showWpActivityItemDialog(NEW);
		}
		else if (action == getItemPanel().getActOpen())
		{
			showWpActivityItemDialog(VIEW);
		}
		else if (action == getItemPanel().getActRemove())
		{
			removeActivityItem();
		}
		else if (action == getParameterPanel().getUpAction())
		{
			switchParameterUp();
		}
		else if (action == getParameterPanel().getDownAction())
		{
			switchParameterDown();
		}
		else if (action == getParameterPanel().getAddAction())
		{
			showWpActivityParameterDialog(NEW);
		}
		else if (action == getParameterPanel().getRemoveAction())
		{
			removeActivityParameter();
		}
		else if (action == getParameterPanel().getActEdit())
		{
			showWpActivityParameterDialog(EDIT);
		}
		else if (action == getParameterPanel().getActNew())
		{
			showWpActivityParameterDialog(NEW);
		}
		else if (action == getParameterPanel().getActOpen())
		{
			showWpActivityParameterDialog(VIEW);
		}
		else if (action == getParameterPanel().getActRemove())
		{
			removeActivityParameter();
		}
		else if (action == getWpActivityItemDialog().getCancelAction())
		{
			getWpActivityItemDialog().setVisible(false);
		}
		else if (action == getWpActivityItemDialog().getCloseAction())
		{
			getWpActivityItemDialog().setVisible(false);
		}
		else if (action == getWpActivityItemDialog().getSaveAction())
		{
			addActivityItem();
		}
		else if (action == getWpActivityParameterDialog().getCancelAction())
		{
			getWpActivityParameterDialog().setVisible(false);
		}
		else if (action == getWpActivityParameterDialog().getCloseAction())
		{
			getWpActivityParameterDialog().setVisible(false);
		}
		else if (action == getWpActivityParameterDialog().getSaveAction())
		{
			addActivityParameter();
		}
		else if (action == getCancelAction())
		{
			dispose();
		}
		else if (action == getCloseAction())
		{
			dispose();
		}
		else if (action == getSaveAction())
		{
			saveActivity();
		}
	}

	/**
	 * Reads the parameter dialog's fields into a parameter object and puts it into the parameter
	 * table. In NEW mode a name already in the table is rejected, and the dialog stays open.
	 */
	private void addActivityParameter()
	{
		LogHandler.debug("WpActivityCreateDialog.addActivityParameter()");
		try
		{
			// Used when the data type combo has no selection; paramValue then stays null.
			BdeWpActivityParamBaseDO.PARAMDATATYPE type = BdeWpActivityParamBaseDO.PARAMDATATYPE._STRING;
			String name = getWpActivityParameterDialog().getTfName().getValue();
			if (getWpActivityParameterDialog().getViewMode() == NEW)
			{
				if (!checkAddActivityParameter(name))
				{
					LogHandler.warn("Activity parameter with name " + name + " already assigned");
					JOptionPane.showMessageDialog(getWpActivityParameterDialog(), ResourcePool.getInstance().getMessage(87713, new Object[]
					{
							name
					}));
					return;
				}
			}
			String desc = getWpActivityParameterDialog().getTfDesc().getValue();
			// -1 stands for no MES parameter; only the _MES_PARAM branch sets a real id.
			long mesParamId = -1;
			String paramValue = null;
			Object paramType = getWpActivityParameterDialog().getCbParamDataType().getSelectedValue();
			if (paramType != null && paramType instanceof BdeWpActivityParamBaseDO.PARAMDATATYPE)
			{
				BdeWpActivityParamBaseDO.PARAMDATATYPE paramDataType = (BdeWpActivityParamBaseDO.PARAMDATATYPE) paramType;
				type = paramDataType;
				switch (paramDataType)
				{
					// A boolean is stored as the text TRUE or FALSE.
					case _BOLEAN:
					{
						if (getWpActivityParameterDialog().getCbValueBoolean().isSelected())
						{
							paramValue = "TRUE";
						}
						else
						{
							paramValue = "FALSE";
						}
						break;
					}
					case _DOUBLE:
					{
						// An empty field leaves the value null rather than the text "null".
						paramValue = Objects.toString(getWpActivityParameterDialog().getTfValueDouble().getValue(), null);
						break;
					}
					case _INTEGER:
					{
						paramValue = Objects.toString(getWpActivityParameterDialog().getTfValueInteger().getValue(), null);
						break;
					}
					case _LONG:
					{
						paramValue = Objects.toString(getWpActivityParameterDialog().getTfValueLong().getValue(), null);
						break;
					}
					case _STRING:
					{
						paramValue = getWpActivityParameterDialog().getTfValueString().getValue();
						break;
					}
					// A MES parameter must be chosen; without one a message is shown and the
					// method returns before anything is written. Its value may still be null if no
					// value is chosen.
					case _MES_PARAM:
					{
						BdeMesParamDO selectedMesParam = getWpActivityParameterDialog().getSelectedMesParam();
						if (selectedMesParam == null)
						{
							JOptionPane.showMessageDialog(getWpActivityParameterDialog(), ResourcePool.getInstance().getString(87735));
							return;
						}
						BdeMesParamValueDO selectedMesParamValue = getWpActivityParameterDialog().getSelectedMesParamValue();
						if (selectedMesParamValue != null)
						{
							paramValue = selectedMesParamValue.getValue();
						}
						else
						{
							paramValue = null;
						}
						mesParamId = selectedMesParam.getId();
						break;
					}
					// Any other type leaves the value null.
					default:
					{
						break;
					}
				}
			}
			BdeWpActivityParamDO paramCalatolgDO = null;
			// In EDIT and VIEW the dialog holds the object the table row already refers to, so the
			// setters below change that row in place.
			if (getWpActivityParameterDialog().getParameter() != null)
			{
				paramCalatolgDO = getWpActivityParameterDialog().getParameter();
			}
			else
			{
				paramCalatolgDO = new BdeWpActivityParamDO();
			}
			paramCalatolgDO.setName(name);
			paramCalatolgDO.setDescription(desc);
			paramCalatolgDO.setParamDataType(type);
			paramCalatolgDO.setMesParamId(mesParamId);
			paramCalatolgDO.setValue(paramValue);
			paramCalatolgDO.setUserId(MesContext.instance().getPersId());
			// Only NEW adds a row; otherwise the edited object is already in the table.
			if (getWpActivityParameterDialog().getViewMode() == NEW)
			{
				getParameterPanel().getParameterTableModel().addValue(paramCalatolgDO);
			}
			else
			{
				// model is not changed here, therefore update must be forced
				getParameterPanel().getParameterTableModel().fireTableDataChanged();
				getParameterPanel().getParameterTableModel().fireValuesChanged();
			}
			// Reached only on success; the earlier returns and any exception leave the dialog open
			// for correction.
			getWpActivityParameterDialog().dispose();
		}
		catch (Throwable th)
		{
			// Any failure goes to the client exception handler, and nothing is added to the table.
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Returns false when a parameter of the table has the same name ignoring case, so for example
	 * SPEED clashes with Speed. A null or empty table returns true.
	 */
	private boolean checkAddActivityParameter(String aName)
	{
		LogHandler.debug("WpActivityCreateDialog.checkAddActivityParameter() " + aName);
		boolean check = true;
		List valueList = getParameterPanel().getParameterTableModel().getValueList();
		if (valueList != null && !valueList.isEmpty())
		{
			for (Object o : valueList)
			{
				BdeWpActivityParamDO paramItem = (BdeWpActivityParamDO) o;
				if (paramItem.getName().equalsIgnoreCase(aName))
				{
					check = false;
					break;
				}
			}
		}
		return check;
	}

	/**
	 * Reads the item dialog's fields into an item and puts it into the item table. In NEW mode an
	 * item with the same name and equipment address is rejected.
	 */
	private void addActivityItem()
	{
		LogHandler.debug("WpActivityCreateDialog.addActivityItem()");
		try
		{
			String name = getWpActivityItemDialog().getTfName().getValue();
			String equipmentAdress = getWpActivityItemDialog().getTfEquipAddress().getValue();
			if (getWpActivityItemDialog().getViewMode() == NEW)
			{
				if (!checkAddActivityItem(name, equipmentAdress))
				{
					LogHandler.warn("Activity item with name " + name + " and equipment adress " + equipmentAdress + " already assigned");
					JOptionPane.showMessageDialog(getWpActivityItemDialog(), ResourcePool.getInstance().getMessage(87714, new Object[]
					{
							name
					}));
					return;
				}
			}
			String desc = getWpActivityItemDialog().getTfDesc().getValue();
			String equipAddress = getWpActivityItemDialog().getTfEquipAddress().getValue();
			String equipInit = getWpActivityItemDialog().getTfEquipInit().getValue();
			// intValue() needs the fields to hold values, not null.
			int logicLevel = getWpActivityItemDialog().getTfLogicLevel().getValue().intValue();
			int logicRank = getWpActivityItemDialog().getTfLogicRank().getValue().intValue();
			int signalDuration = getWpActivityItemDialog().getTfSignalDuration().getValue().intValue();
			String signalType = getWpActivityItemDialog().getTfSignalType().getValue();
			GloAdisDO equipPart = getWpActivityItemDialog().getSelectedEquipmentPart();
			// The logic operation is stored as selected, null included.
			BdeWpActivityItemBaseDO.LOGICOPERATION logicObject = getWpActivityItemDialog().getSelectedLogic();
			BdeWpActivityItemDO itemDO = null;
			// In EDIT and VIEW the dialog holds the item of the selected row, so the setters below
			// change that row in place.
			if (getWpActivityItemDialog().getItem() != null)
			{
				itemDO = getWpActivityItemDialog().getItem();
			}
			else
			{
				itemDO = new BdeWpActivityItemDO();
			}
			itemDO.setName(name);
			itemDO.setDescription(desc);
			itemDO.setEquipmentAddress(equipAddress);
			itemDO.setEquipmentInit(equipInit);
			itemDO.setLogicLevel(logicLevel);
			itemDO.setLogicRank(logicRank);
			itemDO.setLogicOperation(logicObject);
			itemDO.setSignalDurationMs(signalDuration);
			itemDO.setSignalType(signalType);
			// A selected equipment part is required here; without one the exception goes to the
			// handler and the dialog stays open.
			itemDO.setObjectId(equipPart.getObjectId());
			itemDO.setUserId(MesContext.instance().getPersId());
			if (getWpActivityItemDialog().getViewMode() == NEW)
			{
				getItemPanel().getItemTableModel().addValue(itemDO);
			}
			else
			{
				// model is not changed here, therefore update must be forced
				getItemPanel().getItemTableModel().fireTableDataChanged();
				getItemPanel().getItemTableModel().fireValuesChanged();
			}
			// Reached only on success, so a rejected or failed save keeps the dialog open.
			getWpActivityItemDialog().dispose();
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Rejects only a match of both name and trimmed address, each ignoring case. An existing
	 * "Lamp" with a null address counts as address "", so a new "lamp" with address " " is
	 * rejected, while "lamp" with address "A1" is accepted.
	 */
	private boolean checkAddActivityItem(String aName, String equipmentAdress)
	{
		LogHandler.debug("WpActivityCreateDialog.checkAddActivityItem() " + aName);
		boolean check = true;
		List valueList = getItemPanel().getItemTableModel().getValueList();
		if (valueList != null && !valueList.isEmpty())
		{
			for (Object o : valueList)
			{
				BdeWpActivityItemDO item = (BdeWpActivityItemDO) o;
				if (item.getName().equalsIgnoreCase(aName))
				{
					String itemEquipmentAdress = item.getEquipmentAddress();
					if (itemEquipmentAdress == null)
					{
						itemEquipmentAdress = "";
					}
					if (itemEquipmentAdress.trim().equalsIgnoreCase(equipmentAdress.trim()))
					{
						check = false;
						break;
					}
				}
			}
		}
		return check;
	}

	/**
	 * Removes the selected rows by object identity and hands the remaining rows to the table
	 * model; errors are only logged.
	 */
	private void removeActivityItem()
	{
		LogHandler.debug("WpActivityCreateDialog.removeActivityItem()");
		try
		{
			Object[] allValues = getItemPanel().getItemTable().getValues();
			// Arrays.asList gives a fixed-size list, so the rows are copied into an ArrayList that
			// supports remove.
			List<Object> allValueList = new ArrayList<Object>();
			allValueList.addAll(Arrays.asList(allValues));
			Object[] selValues = getItemPanel().getItemTable().getSelectedValues();
			List<Object> selValueList = Arrays.asList(selValues);
			// The loop runs backwards so that removing index i does not shift the rows still to be
			// visited. Only the selected rows themselves are removed.
			for (int i = allValueList.size() - 1; i >= 0; i--)
			{
				BdeWpActivityItemDO item = (BdeWpActivityItemDO) allValueList.get(i);
				for (int j = 0; j < selValueList.size(); j++)
				{
					BdeWpActivityItemDO selItem = (BdeWpActivityItemDO) selValueList.get(j);
					if (item == selItem)
					{
						allValueList.remove(i);
						break;
					}
				}
			}
			getItemPanel().getItemTableModel().setValues(allValueList);
		}
		catch (Throwable th)
		{
			LogHandler.error("Error removing selected items", th);
		}
	}

	/**
	 * Unlike item removal, rows are matched by name ignoring case, so every row sharing a selected
	 * name is removed. Errors are only logged.
	 */
	private void removeActivityParameter()
	{
		LogHandler.debug("WpActivityCreateDialog.removeActivityParameter()");
		try
		{
			Object[] allValues = getParameterPanel().getParameterTable().getValues();
			List<Object> allValueList = new ArrayList<Object>();
			allValueList.addAll(Arrays.asList(allValues));
			Object[] selValues = getParameterPanel().getParameterTable().getSelectedValues();
			List<Object> selValueList = Arrays.asList(selValues);
			for (int i = allValueList.size() - 1; i >= 0; i--)
			{
				BdeWpActivityParamDO item = (BdeWpActivityParamDO) allValueList.get(i);
				for (int j = 0; j < selValueList.size(); j++)
				{
					BdeWpActivityParamDO selItem = (BdeWpActivityParamDO) selValueList.get(j);
					if (item.getName().equalsIgnoreCase(selItem.getName()))
					{
						allValueList.remove(i);
						break;
					}
				}
			}
			getParameterPanel().getParameterTableModel().setValues(allValueList);
		}
		catch (Throwable th)
		{
			LogHandler.error("Error removing selected parameters", th);
		}
	}

	/**
	 * Row 0 and no selection (-1) do nothing. For row 3 the rows 3 and 2 are swapped and row 2 is
	 * selected, so repeated clicks keep moving the same row.
	 */
	private void switchItemUp()
	{
		LogHandler.debug("WpActivityCreateDialog.switchItemUp()");
		try
		{
			int selRow = getItemPanel().getItemTable().getSelectedRow();
			if (selRow > 0)
			{
				getItemPanel().getItemTableModel().swapValues(selRow, selRow - 1);
				getItemPanel().getItemTable().setSelectedRow(selRow - 1);
			}
		}
		catch (Throwable th)
		{
			LogHandler.error("Error switching rows");
		}
	}

	/**
	 * Any selection goes ahead; the selection then follows the moved row to selRow + 1. A failure
	 * is logged without the exception.
	 */
	private void switchItemDown()
	{
		LogHandler.debug("WpActivityCreateDialog.switchItemDown()");
		try
		{
			int selRow = getItemPanel().getItemTable().getSelectedRow();
			if (selRow > -1)
			{
				getItemPanel().getItemTableModel().swapValues(selRow, selRow + 1);
				getItemPanel().getItemTable().setSelectedRow(selRow + 1);
			}
		}
		catch (Throwable th)
		{
			LogHandler.error("Error switching rows");
		}
	}

	/**
	 * Same rule as for items: the first row and no selection are left alone.
	 */
	private void switchParameterUp()
	{
		LogHandler.debug("WpActivityCreateDialog.switchParameterUp()");
		try
		{
			int selRow = getParameterPanel().getParameterTable().getSelectedRow();
			if (selRow > 0)
			{
				getParameterPanel().getParameterTableModel().swapValues(selRow, selRow - 1);
				getParameterPanel().getParameterTable().setSelectedRow(selRow - 1);
			}
		}
		catch (Throwable th)
		{
			LogHandler.error("Error switching rows");
		}
	}

	/**
	 * Same as switchItemDown, on the parameter table.
	 */
	private void switchParameterDown()
	{
		LogHandler.debug("WpActivityCreateDialog.switchParameterDown()");
		try
		{
			int selRow = getParameterPanel().getParameterTable().getSelectedRow();
			if (selRow > -1)
			{
				getParameterPanel().getParameterTableModel().swapValues(selRow, selRow + 1);
				getParameterPanel().getParameterTable().setSelectedRow(selRow + 1);
			}
		}
		catch (Throwable th)
		{
			LogHandler.error("Error switching rows");
		}
	}

	/**
	 * Fills the property panel, resolves the error action, selects the type, and loads the items
	 * and parameters sorted by order number.
	 */
	private void setActivityValues()
	{
		LogHandler.debug("WpActivityCreateDialog.setActivityValues()");
		if (bdeWpActivityDO == null)
		{
			return;
		}
		getPropertyPanel().getTfName().setValue(bdeWpActivityDO.getName());
		getPropertyPanel().getTfDesc().setValue(bdeWpActivityDO.getDescription());
		getPropertyPanel().getFeedbackRequired().setValue(bdeWpActivityDO.isRm());
		getPropertyPanel().setCurrentActivity(bdeWpActivityDO);
		// Hidden first, so a message from an earlier call does not remain; it is shown again only
		// when the goto check below fails.
		getPropertyPanel().getErrorLabel().setVisible(false);
		getPropertyPanel().getCbActionAfterError().setSelectedValue(bdeWpActivityDO.getActionAfterErrType());
		// A non-empty error action is read in two ways: for GOTO_WORKSTEP the stored text goes
		// straight to the panel, otherwise it is taken as the name of another activity.
		if (bdeWpActivityDO.getActionAfterError() != null && bdeWpActivityDO.getActionAfterError().length() > 0)
		{
			if (bdeWpActivityDO.getActionAfterErrType() == BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.GOTO_WORKSTEP)
			{
				getPropertyPanel().setSelectedGoToWorkstep(bdeWpActivityDO.getActionAfterError());
			}
			else
			{
				String actionAfterError = bdeWpActivityDO.getActionAfterError();
				Integer gotoOrderNo = bdeWpActivityDO.getGotoOrderNo();
				boolean wrongOrderNo = true;
				BdeWpActivityDO gotoActivity = null;
				// The first activity with the stored name is the fallback, and one whose order
				// number also matches wins and clears the error. With "Clean" at 2 and "Clean" at
				// 5 and a stored 5, the second is chosen and no error shows; with a stored 7, the
				// first is chosen and the error shows. No name match leaves gotoActivity null and
				// shows the error.
				if (null != activityList && activityList.size() > 0)
				{
					for (BdeWpActivityDO activity : activityList)
					{
						if (actionAfterError.equals(activity.getName()))
						{
							if (gotoActivity == null)
							{
								gotoActivity = activity;
							}
							if (gotoOrderNo != null && gotoOrderNo.equals(activity.getOrderNo()))
							{
								wrongOrderNo = false;
								gotoActivity = activity;
							}
						}
					}
				}
				else
				{
					wrongOrderNo = false; // no activities -> no check
				}
				if (wrongOrderNo)
				{
					// The message gets the stored name and order number as arguments, followed by
					// a second resource text.
					String errorText = resPool.getMessage(94365, new Object[]
					{
							actionAfterError, gotoOrderNo
					});
					errorText += " " + resPool.getString(94366);
					getPropertyPanel().getErrorLabel().setText(errorText);
					getPropertyPanel().getErrorLabel().setVisible(true);
				}
				// May select null when no activity of the list has the stored name.
				getPropertyPanel().getCbAction().setSelectedValue(gotoActivity);
			}
		}
		else
		{
			// With no error action the panel sets up its selection itself.
			getPropertyPanel().actionAfterErrorSelection();
		}
		
		// The type is found by id among the combo values; with no match the combo selection and
		// the type description are left unchanged.
		long typeId = bdeWpActivityDO.getWpActivityType();
		Object[] typeValues = getPropertyPanel().getCbType().getValues();
		for (Object aTypeObject : typeValues)
		{
			BdeWpActivityTypeDO aTypeDO = (BdeWpActivityTypeDO) aTypeObject;
			if (aTypeDO.getId() == typeId)
			{
				getPropertyPanel().getCbType().setSelectedValue(aTypeDO);
				getPropertyPanel().getTfTypeDesc().setText(aTypeDO.getDescription());
				break;
			}
		}
		@SuppressWarnings("unchecked")
		List<BdeWpActivityItemDO> activityItemList = bdeWpActivityDO.getWpActivityItems();
		if (activityItemList != null && !activityItemList.isEmpty())
		{
			// Sorts the activity's own list in place by ascending order number, with a null
			// element or null number counting as 0. Collections.sort is stable, so equal numbers
			// keep their order.
			Collections.sort(activityItemList, new Comparator<BdeWpActivityItemDO>()
			{
				@Override
				public int compare(BdeWpActivityItemDO o1, BdeWpActivityItemDO o2)
				{
					int orderNo1 = 0;
					int orderNo2 = 0;
					if (o1 != null && o1.getOrderNo() != null)
					{
						orderNo1 = o1.getOrderNo().intValue();
					}
					if (o2 != null && o2.getOrderNo() != null)
					{
						orderNo2 = o2.getOrderNo().intValue();
					}
					if (orderNo1 > orderNo2)
					{
						return 1;
					}
					else if (orderNo1 < orderNo2)
					{
						return -1;
					}
					return 0;
				}
			});
			// Only a non-empty list is loaded; otherwise the table model keeps its current rows.
			getItemPanel().getItemTableModel().setValues(activityItemList);
		}
		@SuppressWarnings("unchecked")
		List<BdeWpActivityParamDO> activityParameterList = bdeWpActivityDO.getWpActivityParams();
		if (activityParameterList != null && !activityParameterList.isEmpty())
		{
			Collections.sort(activityParameterList, new Comparator<BdeWpActivityParamDO>()
			{
				@Override
				public int compare(BdeWpActivityParamDO o1, BdeWpActivityParamDO o2)
				{
					int orderNo1 = 0;
					int orderNo2 = 0;
					if (o1 != null && o1.getOrderNo() != null)
					{
						orderNo1 = o1.getOrderNo().intValue();
					}
					if (o2 != null && o2.getOrderNo() != null)
					{
						orderNo2 = o2.getOrderNo().intValue();
					}
					if (orderNo1 > orderNo2)
					{
						return 1;
					}
					else if (orderNo1 < orderNo2)
					{
						return -1;
					}
					return 0;
				}
			});
			getParameterPanel().getParameterTableModel().setValues(activityParameterList);
		}
	}

	/**
	 * Writes the panel and table contents into the edited activity and sends it to the catalog
	 * service.
	 */
	private void saveActivity()
	{
		LogHandler.debug("WpActivityCreateDialog.saveActivity()");
		try
		{
			List<BdeWpActivityItemDO> itemList = (List) getItemPanel().getItemTableModel().getValueList();
			if (itemList != null && !itemList.isEmpty())
			{
				// Order numbers are rewritten from table order, so three rows become 1, 2 and 3,
				// and moves made with up and down are saved this way.
				int i = 1;
				for (BdeWpActivityItemDO item : itemList)
				{
					item.setOrderNo(i++);
				}
			}
			List<BdeWpActivityParamDO> paramList = (List) getParameterPanel().getParameterTableModel().getValueList();
			if (paramList != null && !paramList.isEmpty())
			{
				int i = 1;
				for (BdeWpActivityParamDO param : paramList)
				{
					param.setOrderNo(i++);
				}
			}
			// The edited activity is changed directly, so the caller's object holds the new values
			// even if the service call then fails.
			BdeWpActivityDO activity = bdeWpActivityDO;
			activity.setName(getPropertyPanel().getTfName().getValue());
			activity.setDescription(getPropertyPanel().getTfDesc().getValue());
			activity.setRm(getPropertyPanel().getFeedbackRequired().getValue());
			activity.setActionAfterErrType((BdeWpActivityBaseDO.ACTIONAFTERERRTYPE) getPropertyPanel().getCbActionAfterError().getSelectedValue());
			// A WpWdupPosData target is stored as the text of its AVO; an activity target is
			// stored as its name plus its order number, which setActivityValues later matches. No
			// selection clears the error action.
			if (getPropertyPanel().getCbAction().getSelectedObject() != null)
			{
				Object selObject = getPropertyPanel().getCbAction().getSelectedValue();
				if (selObject != null && selObject instanceof WpWdupPosData)
				{
					WpWdupPosData posData = (WpWdupPosData) selObject;
					activity.setActionAfterError(posData.AVO + "");
				}
				else if (selObject != null && selObject instanceof BdeWpActivityDO)
				{
					BdeWpActivityDO selActivity = (BdeWpActivityDO) selObject;
					activity.setActionAfterError(selActivity.getName());
					activity.setGotoOrderNo(selActivity.getOrderNo());
				}
			}
			else
			{
				activity.setActionAfterError(null);
			}
			activity.setWpActivityItems(itemList);
			activity.setWpActivityParams(paramList);
			activity.setUserId(MesContext.instance().getPersId());
			activity.setPlantId(MesContext.instance().getWerkId());
			// The parameter count is stored, 0 for a null or empty list.
			if (paramList != null && !paramList.isEmpty())
			{
				activity.setMesParamCnt(paramList.size());
			}
			else
			{
				activity.setMesParamCnt(0);
			}
			// A type must be selected; with none, getId throws and the exception handler takes
			// over.
			BdeWpActivityTypeDO aTypeDO = (BdeWpActivityTypeDO) getPropertyPanel().getCbType().getSelectedValue();
			activity.setWpActivityType(aTypeDO.getId());
			// The dialog closes only when the service returns true; otherwise it stays open with
			// the edits in place.
			if (WpaCatalogService.updateWpActivity(activity))
			{
				dispose();
			}
		}
		catch (Throwable th)
		{
			// Any failure is passed to the client exception handler and the dialog stays open.
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
}
