/*
 * Lets the user filter external data types by name, description and active state, load the matches
 * into a table, and create, edit or delete types. Toolbar actions and property events on the
 * shared ExternalDataModel (the events come from the table's popup menu) call the same handler
 * methods, so both paths behave the same. After each change the panel reloads the table and fires
 * "typesChanged" on the model. Selection changes arrive as "typeSelection" and switch the
 * toolbar's Edit and Delete actions on or off.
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
import com.peldato.mes.core.domain.entity.GloExternalDataListDO;
import com.peldato.mes.core.domain.entity.GloExternalDataTypeDO;
import com.peldato.mes.edata.domain.ExternalDataListSearchObject;
import com.peldato.mes.edata.domain.ExternalDataTypeSearchObject;
import com.peldato.mes.edata.presentation.controller.ExternalDataController;
import com.peldato.mes.edata.presentation.model.ExternalDataModel;
import com.peldato.mes.edata.presentation.model.ExternalDataTypeTableModel;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.ArrayList;
import java.util.List;

import org.jdesktop.swingx.JXTitledSeparator;

public class ExternalDataTypePanel extends GuiFormPanel
		implements Resources.ExternalData {

	/**
	 * Its combo value is null, and loadTypes passes that null to setActiv unchanged, so this entry
	 * applies no state filter.
	 */
	String NO_SELECTION = resPool.getMessage(73533,
			resPool.getString(72898));
	String STATE_ACTIVE = resPool.getString(85853);
	String STATE_INACTIVE = resPool.getString(85854);

	GuiActionId LOAD_ACTION = new GuiActionId(72896, 71800);

	ExternalDataModel model;

	GuiTextField filterTypeName;
	GuiTextField filterTypeDescription;
	GuiComboBox filterTypeState;
	GuiButton loadData;

	ExternalDataTypeTableModel filterTypeTableModel;
	ExternalDataTypeTable filterTypeTable;

	ExternalDataTypeDialog externalDataTypeDialog;

	/**
	 * Registering with the model lets it deliver the annotated "typeSelection", "plantId",
	 * "typeCreate", "typeEdit" and "typeDelete" events to this panel's methods.
	 */
	public ExternalDataTypePanel(ExternalDataModel model) {
		this.model = model;
		model.registerPropertyListener(this);
		initComponents();
		layoutComponents();
	}

	/**
	 * Reads the table's current selection directly, so toolbar state can be refreshed without
	 * waiting for a property event.
	 */
	public void validateToolBar() {
		validateToolBar((GloExternalDataTypeDO) filterTypeTable
				.getSelectedValue());
	}

	@PropertyModel.Listener("typeSelection")
	void validateToolBar(GloExternalDataTypeDO selection) {
		// Edit and Delete are enabled only while a type is selected; New and Load are left as they
		// are.
		MesSuite.instance().getToolBar().setActionsEnabled(selection != null,
				MesToolBarAction.Delete, MesToolBarAction.Edit);
	}

	/**
	 * Runs from the Load toolbar action, the load button, a plant change and after every create,
	 * edit or delete. On any failure the table keeps its previous rows and the error goes to the
	 * model under the "doLoad" key.
	 */
	@MesToolBarListener(MesToolBarAction.Load)
	@PropertyModel.Listener("plantId")
	protected void loadTypes() {
		try {
			// The plant id defaults to -1L when the property is absent. A value that is not a Long
			// causes a ClassCastException, which the catch below handles.
			ExternalDataTypeSearchObject searchObject = new ExternalDataTypeSearchObject(
					(Long) model.getProperty("plantId", -1L)).setName(
					filterTypeName.getText()).setDescription(
					filterTypeDescription.getText()).setActiv(
					(Boolean) filterTypeState.getSelectedValue());
			List<GloExternalDataTypeDO> externalDataTypes = ExternalDataController
					.instance().selectTypes(searchObject);
			filterTypeTableModel.setValues(externalDataTypes);
		} catch (Exception ex) {
			model.throwException("doLoad", ex);
		}
	}

	@MesToolBarListener(MesToolBarAction.New)
	@PropertyModel.Listener("typeCreate")
	protected void doOpenCreateDialog() {
		// The selection is captured before the dialog opens and restored after the reload, so the
		// old row is reselected rather than the new type.
		GloExternalDataTypeDO selectedValue = (GloExternalDataTypeDO) filterTypeTable
				.getSelectedValue();
		GloExternalDataTypeDO externalDataType = externalDataTypeDialog
				.openCreate();
		// A null result means the dialog produced no type, and nothing is inserted or reloaded.
		if (externalDataType != null) {
			try {
				externalDataType = ExternalDataController.instance()
						.insertType(externalDataType);
			} catch (Exception ex) {
				model.throwException("doOpenCreateDialog", ex);
			} finally {
				// This runs in finally, so the reload and "typesChanged" happen even when the
				// insert failed.
				loadTypes();
				filterTypeTable.setSelectedValue(selectedValue);
				model.firePropertyEvent("typesChanged");
			}
		}
	}

	@MesToolBarListener(MesToolBarAction.Edit)
	@PropertyModel.Listener("typeEdit")
	protected void doOpenEditDialog() {
		GloExternalDataTypeDO selectedValue = (GloExternalDataTypeDO) filterTypeTable
				.getSelectedValue();
		// With no selection, or when openEdit returns null, selectedValue is null and the whole
		// update is skipped.
		if (selectedValue != null) {
			selectedValue = externalDataTypeDialog.openEdit(selectedValue);
		}
		if (selectedValue != null) {
			try {
				// If updateType throws, selectedValue keeps the object returned by the dialog, and
				// that object is what gets reselected.
				selectedValue = ExternalDataController.instance().updateType(
						selectedValue);
			} catch (Exception ex) {
				model.throwException("doOpenEditDialog", ex);
			} finally {
				loadTypes();
				filterTypeTable.setSelectedValue(selectedValue);
				model.firePropertyEvent("typesChanged");
			}
		}
	}

	@MesToolBarListener(MesToolBarAction.Delete)
	@PropertyModel.Listener("typeDelete")
	protected void doOpenDeleteDialog() {
		// This requires a selection, because selectedValue is dereferenced before the try. The
		// Delete action and menu item are enabled only when a row is selected.
		GloExternalDataTypeDO selectedValue = (GloExternalDataTypeDO) filterTypeTable
				.getSelectedValue();
		ExternalDataListSearchObject searchObject = new ExternalDataListSearchObject(
				selectedValue.getPlantId()).setExternalDataTypeId(selectedValue
				.getId());
		try {
			List<GloExternalDataListDO> externalDataLists = ExternalDataController
					.instance().selectLists(searchObject);
			// The type is deleted only when no external data list in its plant refers to its id;
			// otherwise the user sees a warning and nothing is removed.
			if (externalDataLists.isEmpty()) {
				ExternalDataController.instance().deleteType(selectedValue);
			} else {
				GuiOptionPane.showWarnDialog(this, 85937,
						new ResourceString(85938));
			}
		} catch (Exception ex) {
			model.throwException("doOpenDeleteDialog", ex);
		} finally {
			// The reload runs after a delete, a warning or a failure. No selection is restored,
			// because the deleted row is gone.
			loadTypes();
			model.firePropertyEvent("typesChanged");
		}
	}

	@PropertyModel.Listener("plantId")
	protected void plantIdChanged() {
		// Clears the rows through the table itself, not through filterTypeTableModel.
		filterTypeTable.setValues(new ArrayList<GloExternalDataTypeDO>());
	}

	// initialize
	protected void initComponents() {
		filterTypeName = new GuiTextField();
		filterTypeDescription = new GuiTextField();
		filterTypeState = new GuiComboBox();
		// The entries are, in order, any state (null), active (TRUE) and inactive (FALSE).
		filterTypeState.getModel().addValue(new Value2StringPair(null, NO_SELECTION));
		filterTypeState.getModel().addValue(new Value2StringPair(Boolean.TRUE, STATE_ACTIVE));
		filterTypeState.getModel().addValue(new Value2StringPair(Boolean.FALSE, STATE_INACTIVE));
		
		// The button's action is overridden to call loadTypes, the same handler as the Load
		// toolbar action.
		loadData = new GuiButton(LOAD_ACTION) {
			@Override
			public void doAction() {
				loadTypes();
			}
		};

		filterTypeTableModel = new ExternalDataTypeTableModel();
		// The table receives the model so that its selection and popup items feed property events
		// back into this panel.
		filterTypeTable = new ExternalDataTypeTable(model,
				filterTypeTableModel);

		// One dialog instance is reused for every create and edit.
		externalDataTypeDialog = new ExternalDataTypeDialog();
	}

	// initialize
	protected void layoutComponents() {
		// @formatter:off
		getLayout().addColumns(FormSpecs.DEFAULT_COLSPEC,
								ColumnSpec.decode("80dlu:grow")).
						addColumns(FormSpecs.DEFAULT_COLSPEC).
						addRows(FormSpecs.DEFAULT_ROWSPEC,
								FormSpecs.DEFAULT_ROWSPEC,
								FormSpecs.DEFAULT_ROWSPEC,
								FormSpecs.DEFAULT_ROWSPEC).
						addRows(FormSpecs.DEFAULT_ROWSPEC,
								RowSpec.decode("default:grow")).
						finishLayout();

		// Column 0 holds labels, column 1 the growing fields, and column 2 only the load button
		// beside the state row. The separators and the table span all three columns, and row 5
		// grows.
		add(new JXTitledSeparator(resPool.getString(85846)), xyw(0,0,3));
		add(new GuiLabel(85858), xy(0,1));
		add(filterTypeName, xy(1,1));
		add(new GuiLabel(85859), xy(0,2));
		add(filterTypeDescription, xy(1,2));
		add(new GuiLabel(85849), xy(0,3));
		add(filterTypeState, xy(1,3));
		add(loadData, xy(2,3));

		add(new JXTitledSeparator(resPool.getString(85845)), xyw(0,4,3));
		add(filterTypeTable, xyw(0,5,3));
		// @formatter:on
	}

}
