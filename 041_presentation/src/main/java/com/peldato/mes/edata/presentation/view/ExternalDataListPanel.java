/*
 * Lets the user filter, list and maintain external data lists for the plant held in the shared
 * ExternalDataModel. The panel registers as a property listener on that model, so events fired by
 * the table's context menu, the toolbar or other views (listCreate, listEdit, valuesImport,
 * plantId and others) reach the annotated methods here. Each action opens a dialog or wizard that
 * is created on first use, hands the result to ExternalDataController, then calls loadLists to
 * refresh the table and, where it can, selects the affected list again. Failures go to
 * model.throwException, except batch-insert failures of values, which show a warning instead.
 */
package com.peldato.mes.edata.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.model.PropertyModel;
import com.peldato.mes.core.domain.entity.GloExternalDataAssignmentDO;
import com.peldato.mes.core.domain.entity.GloExternalDataListDO;
import com.peldato.mes.core.domain.entity.GloExternalDataTypeDO;
import com.peldato.mes.edata.domain.ExternalDataListSearchObject;
import com.peldato.mes.edata.domain.ExternalDataTypeSearchObject;
import com.peldato.mes.edata.presentation.controller.ExternalDataController;
import com.peldato.mes.edata.presentation.model.ExternalDataListTableModel;
import com.peldato.mes.edata.presentation.model.ExternalDataModel;
import com.peldato.mes.edata.presentation.model.ExternalDataTypeMap;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.sql.BatchUpdateException;
import java.text.MessageFormat;
import java.util.List;

import org.jdesktop.swingx.JXTitledSeparator;

public class ExternalDataListPanel extends GuiFormPanel implements Resources.ExternalData
{
	// Language Dependent
	String NO_SELECTION = resPool.getMessage(73533, resPool.getString(72898));
	String STATE_ACTIVE = resPool.getString(85853);
	String STATE_INACTIVE = resPool.getString(85854);
	
	GuiActionId LOAD_ACTION = new GuiActionId(72896, 71800);
	
	/**
	 * Shared property model holding plantId, typesForPlant and the selected list; it also carries
	 * the events this panel listens for.
	 */
	ExternalDataModel model;
	
	GuiComboBox filterListType;
	GuiTextField filterListName;
	GuiTextField filterListDescription;
	GuiComboBox filterListState;
	GuiButton loadData;
	
	ExternalDataListTableModel filterListTableModel;
	ExternalDataListTable filterListTable;
	
	/**
	 * Created on first use by the private getters below and reused on every later call.
	 */
	ExternalDataListDialog listDialog;
	ExternalDataListAssignmentDialog listAssignmentDialog;
	ExternalDataValuesDialog valuesDialog;
	ExternalDataValuesImportWizard valuesImportWizard;
	ExternalDataValuesGenerateWizard valuesGenerateWizard;
	
	public ExternalDataListPanel(ExternalDataModel model)
	{
		this.model = model;
		// Registering first lets property events reach the annotated listeners; initComponents
		// must run before reloadTypes, which reads and refills filterListType.
		model.registerPropertyListener(this);
		
		initComponents();
		layoutComponents();
		
		reloadTypes();
	}
	
	public void validateToolBar()
	{
		validateToolBar(null);
	}
	
	@PropertyModel.Listener("listSelection")
	void validateToolBar(GloExternalDataListDO selection)
	{
		// Edit needs any selection; Delete also needs a list with no used values. The && stops
		// hasUsedValues from being called when validateToolBar() passes null.
		MesSuite.instance().getToolBar().setActionsEnabled((selection != null), MesToolBarAction.Edit);
		MesSuite.instance().getToolBar().setActionsEnabled((selection != null) && !selection.hasUsedValues(), MesToolBarAction.Delete);
	}
	
	@PropertyModel.Listener({"typesChanged", "plantId"})
	protected void reloadTypes()
	{
		try
		{
			// plantId falls back to -1 when the model holds none.
			ExternalDataTypeSearchObject searchObject = new ExternalDataTypeSearchObject((Long) model.getProperty("plantId", -1L));
			List<GloExternalDataTypeDO> externalDataTypes = ExternalDataController.instance().selectTypes(searchObject);
			
			// Keeps the current type filter so it can be restored once the combo box is rebuilt.
			Long selectedId = (Long) filterListType.getSelectedValue();

			filterListType.getModel().removeAllValues();
			// The first entry carries a null value, which loadLists passes on as no type filter.
			filterListType.getModel().addValue(new Value2StringPair(null, NO_SELECTION));
			
			ExternalDataTypeMap externalDataTypeMap = (ExternalDataTypeMap) model.getProperty("typesForPlant", new ExternalDataTypeMap());
			// The map is cleared and refilled in place, so it holds only the types returned for
			// the current plant.
			externalDataTypeMap.clear();
			
			for (GloExternalDataTypeDO externalDataType : externalDataTypes)
			{
				externalDataTypeMap.put(externalDataType.getId(), externalDataType);
				// Example: a type named A with description B that is inactive is shown as A - B
				// followed by the inactive text in brackets.
				String externalDataTypeString = MessageFormat.format("{0} - {1} ({2})", externalDataType.getName(), externalDataType.getDescription(), externalDataType.isActive() ? STATE_ACTIVE : STATE_INACTIVE);
				filterListType.getModel().addValue(new Value2StringPair(externalDataType.getId(), externalDataTypeString));
			}
			
			// Restores the type chosen before the rebuild, so a reload keeps the user's filter
			// when that type is still loaded.
			filterListType.setSelectedValue(selectedId);
		}
		catch (Exception any)
		{
			model.throwException("reloadTypes", any);
		}
	}
	
	@MesToolBarListener(MesToolBarAction.New)
	@PropertyModel.Listener("listCreate")
	protected void openListCreateDialog()
	{
		ExternalDataListDialog listDialog = getListDialog();
		GloExternalDataListDO externalDataList = null;
		
		// getListDialog returns null when the plant has no types, and then no dialog is opened.
		if (listDialog != null)
		{
			externalDataList = listDialog.openCreateDialog();
		}
		
		// The dialog yields null on cancel, so only a confirmed list is created, followed by a
		// reload of the table.
		if (externalDataList != null)
		{
			try
			{
				externalDataList = ExternalDataController.instance().createList(externalDataList);
				loadLists();
			}
			catch (Exception any)
			{
				model.throwException("openListCreateDialog", any);
			}
		}
	}
	
	@MesToolBarListener(MesToolBarAction.Load)
	@PropertyModel.Listener("plantId")
	protected void loadLists()
	{
		try
		{
			// Types are reloaded first so the type filter and the map handed to the table model
			// match the current plant.
			reloadTypes();
			
			// Each filter goes into the search object as it stands, including null from the
			// no-filter combo entries.
			ExternalDataListSearchObject searchObject = new ExternalDataListSearchObject((Long) model.getProperty("plantId", -1L))
				.setExternalDataTypeId((Long) filterListType.getSelectedValue())
				.setName(filterListName.getText())
				.setDescription(filterListDescription.getText())
				.setState((GloExternalDataListDO.STATE) filterListState.getSelectedValue());
			
			List<GloExternalDataListDO> externalDataLists = ExternalDataController.instance().selectLists(searchObject);
			
			filterListTableModel.setValues(externalDataLists);
			filterListTableModel.setTypes((ExternalDataTypeMap) model.getProperty("typesForPlant"));
		}
		catch (Exception any)
		{
			model.throwException("doLoad", any);
		}
	}
	
	@MesToolBarListener(MesToolBarAction.Edit)
	@PropertyModel.Listener("listEdit")
	protected void openListEditDialog()
	{
		ExternalDataListDialog listDialog = getListDialog();
		GloExternalDataListDO externalDataList = null;
		
		if (listDialog != null)
		{
			externalDataList = listDialog.openEditDialog(model.getSelectedList());
		}
		
		if (externalDataList != null)
		{
			try
			{
				ExternalDataController.instance().updateList(externalDataList);
				loadLists();
				// loadLists replaces the table contents, so the edited list is selected again
				// afterwards.
				filterListTable.setSelectedValue(externalDataList);
			}
			catch (Exception any)
			{
				model.throwException("openListEditDialog", any);
			}
		}
	}
	
	@MesToolBarListener(MesToolBarAction.Delete)
	@PropertyModel.Listener("listDelete")
	protected void openListDeleteDialog()
	{
		try
		{
			ResourceString message = new ResourceMessage(85940, model.getSelectedList().getName());
			
			// Nothing is deleted unless the user answers Yes; the reload comes last, so the
			// selected list still supplies the name for the result message.
			if (GuiOptionPane.showConfirmDialog(this, 85939, message).hasActionId(GuiButton.YES_ACTION_ID))
			{
				ExternalDataController.instance().deleteList(model.getSelectedList());
				message = new ResourceMessage(85941, model.getSelectedList().getName());
				GuiOptionPane.showInfoDialog(this, 85939, message);
				loadLists();
			}
		}
		catch (Exception any)
		{
			model.throwException("openListDeleteDialog", any);
		}
	}
	
	@PropertyModel.Listener("listAssignment")
	protected void openListAssignmentDialog()
	{
		try
		{
			// A null result means cancel; otherwise the assignments are stored and also set on the
			// selected list, so the model matches without a reload.
			List<GloExternalDataAssignmentDO> assignments = getListAssignmentDialog().openDialog(model.getSelectedList());
			if (assignments != null)
			{
				ExternalDataController.instance().updateListAssignments(model.getSelectedList(), assignments);
				model.getSelectedList().setAssignments(assignments);
			}
		}
		catch (Exception any)
		{
			model.throwException("openListAssignmentDialog", any);
		}
	}
	
	@PropertyModel.Listener("valuesView")
	protected void openValuesViewDialog()
	{
		try
		{
			// getValuesDialog fires typesChanged first when the type map is empty, so reloadTypes
			// refills it.
			getValuesDialog().openViewDialog(model.getSelectedList());
		}
		catch (Exception any)
		{
			model.throwException("openValuesViewDialog", any);
		}
	}
	
	@PropertyModel.Listener("valuesImport")
	protected void openValuesImportWizard()
	{
		GloExternalDataListDO externalDataList = model.getSelectedList();
		
		// The wizard is opened outside the try block; only import, capacity check and insert are
		// guarded.
		if (getValuesImportWizard().openWizard(externalDataList))
		{
			try 
			{
				List<String> values = getValuesImportWizard().importValues();
				String firstValue = getValuesImportWizard().getFirstValue();
				String lastValue = getValuesImportWizard().getLastValue();
				// A null maximum is taken as Integer.MAX_VALUE. Room left is maximum minus current
				// total: with maximum 100 and 90 values, 15 imported values exceed the 10 left, so
				// only a warning naming 100 and 10 is shown and nothing is inserted.
				Integer maxElementCnt = (externalDataList.getMaxElementCnt() == null)? Integer.MAX_VALUE : externalDataList.getMaxElementCnt();
				if (values.size() > (maxElementCnt - externalDataList.getCntTotal()))
				{
					GuiOptionPane.showWarnDialog(this, 0, new ResourceMessage(86026, maxElementCnt, (maxElementCnt - externalDataList.getCntTotal())));
				}
				else
				{					
					// After inserting with the wizard's first and last value, the table is
					// reloaded and the list reselected before the inserted count is reported.
					ExternalDataController.instance().insertValues(externalDataList, values, firstValue, lastValue);
					loadLists();
					filterListTable.setSelectedValue(externalDataList);
					
					GuiOptionPane.showInfoDialog(this, 86221, new ResourceMessage(86224, values.size()));
				}
			}
			catch (Exception any)
			{
				// A BatchUpdateException found as the inner cause is shown as a warning; any other
				// failure goes to the model's exception handling.
				if (MesExceptionHandler.getInnerThrowable(any) instanceof BatchUpdateException)
				{
					GuiOptionPane.showWarnDialog(this, 0, new ResourceString(86212));
				}
				else
				{
					model.throwException("openValuesImportWizard", any);
				}
			}
		}
	}
	
	@PropertyModel.Listener("valuesGenerate")
	protected void openValuesGenerateDialog()
	{
		GloExternalDataListDO externalDataList = model.getSelectedList();
		
		try 
		{
			// The wizard is offered the generators of the current plant, using -1 when no plantId
			// is set.
			if (getValuesGenerateWizard().openWizard(externalDataList, ExternalDataController.instance().selectGenerators((Long) model.getProperty("plantId", -1L))))
			{
				List<String> values = getValuesGenerateWizard().generateValues();
				String firstValue = getValuesGenerateWizard().getFirstValue();
				String lastValue = getValuesGenerateWizard().getLastValue();
				ExternalDataController.instance().insertValues(externalDataList, values, firstValue, lastValue);
				loadLists();
				filterListTable.setSelectedValue(externalDataList);
				
				GuiOptionPane.showInfoDialog(this, 86222, new ResourceMessage(86223, values.size()));
			}
		}
		catch (Exception any)
		{
			// Handled like the import: a batch update failure becomes a warning, anything else is
			// reported under openValuesGenerateWizard.
			if (MesExceptionHandler.getInnerThrowable(any) instanceof BatchUpdateException)
			{
				GuiOptionPane.showWarnDialog(this, 0, new ResourceString(86212));
			}
			else
			{
				model.throwException("openValuesGenerateWizard", any);
			}
		}
	}
	
	private ExternalDataListDialog getListDialog()
	{
		// The dialog is created once and kept, even when this call then returns null.
		if (listDialog == null)
		{
			listDialog = new ExternalDataListDialog(model);
		}
		
		ExternalDataTypeMap typesForPlant = model.getTypesForPlant();
		// With no types for the plant the user is informed and null is returned; both callers
		// check for null before using the dialog.
		if ((typesForPlant == null) || typesForPlant.isEmpty())
		{
			LogHandler.debug("No external data types configured!");
			MesOptionPane.showInfoDialog(this, 85845, new ResourceString(88928));
			return null;
		}
		
		return listDialog;
	}
	
	private ExternalDataListAssignmentDialog getListAssignmentDialog()
	{
		if (listAssignmentDialog == null)
		{
			listAssignmentDialog = new ExternalDataListAssignmentDialog(model);
		}
		
		return listAssignmentDialog;
	}
	
	private ExternalDataValuesDialog getValuesDialog()
	{
		if (valuesDialog == null)
		{
			valuesDialog = new ExternalDataValuesDialog(model);
		}
		
		ExternalDataTypeMap typesForPlant = model.getTypesForPlant();
		if ((typesForPlant == null) || typesForPlant.isEmpty())
		{
			// reloadTypes listens for typesChanged and fills the map; the dialog is returned
			// either way.
			model.firePropertyEvent("typesChanged");
		}
		
		return valuesDialog;
	}
	
	private ExternalDataValuesImportWizard getValuesImportWizard()
	{
		if (valuesImportWizard == null)
		{
			valuesImportWizard = new ExternalDataValuesImportWizard();
		}
		
		return valuesImportWizard;
	}
	
	private ExternalDataValuesGenerateWizard getValuesGenerateWizard()
	{
		if (valuesGenerateWizard == null)
		{
			valuesGenerateWizard = new ExternalDataValuesGenerateWizard();
		}
		
		return valuesGenerateWizard;
	}
	
	private void initComponents()
	{
		filterListType = new GuiComboBox();
		
		filterListName = new GuiTextField();
		
		filterListDescription = new GuiTextField();
		
		filterListState = new GuiComboBox();
		// State filter: a null entry for no filter, then one entry per list state, each shown as
		// the state value itself.
		filterListState.getModel().addValue(new Value2StringPair(null, NO_SELECTION));
		filterListState.getModel().addValue(new Value2StringPair(GloExternalDataListDO.STATE.RELEASED, GloExternalDataListDO.STATE.RELEASED));
		filterListState.getModel().addValue(new Value2StringPair(GloExternalDataListDO.STATE.LOCKED, GloExternalDataListDO.STATE.LOCKED));
		filterListState.getModel().addValue(new Value2StringPair(GloExternalDataListDO.STATE.FINISHED, GloExternalDataListDO.STATE.FINISHED));
		
		// Runs the same loadLists as the Load toolbar action.
		loadData = new GuiButton(LOAD_ACTION)
		{
			public void doAction()
			{
				loadLists();
			}
		};
		
		// The table model receives whatever typesForPlant holds now; loadLists hands it the
		// current map after every search.
		filterListTableModel = new ExternalDataListTableModel((ExternalDataTypeMap) model.getProperty("typesForPlant"));
		filterListTable = new ExternalDataListTable(model, filterListTableModel);
	}
	
	private void layoutComponents()
	{
		// Three columns (label, growing field, button) and seven rows; only the last row grows,
		// giving spare height to the table.
		getLayout()
			.addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
			.addColumns(FormSpecs.DEFAULT_COLSPEC)
			.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
			.addRows(FormSpecs.DEFAULT_ROWSPEC, RowSpec.decode("default:grow"))
			.finishLayout();
		
		add(new JXTitledSeparator(resPool.getString(85846)), xyw(0, 0, 3));
		add(new GuiLabel(85847), xy(0, 1));
		add(filterListType, xy(1, 1));
		add(new GuiLabel(85837), xy(0, 2));
		add(filterListName, xy(1, 2));
		add(new GuiLabel(85838), xy(0, 3));
		add(filterListDescription, xy(1, 3));
		add(new GuiLabel(85839), xy(0, 4));
		add(filterListState, xy(1, 4));
		add(loadData, xy(2, 4));
		add(new JXTitledSeparator(resPool.getString(85844)), xyw(0, 5, 3));
		// The table spans all three columns and fills the growing last row.
		add(filterListTable, xywh(0, 6, 3, 1, "default", "fill"));
	}
}
