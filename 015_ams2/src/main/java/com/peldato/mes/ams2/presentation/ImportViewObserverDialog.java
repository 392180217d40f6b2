/*
 * Shows one AmsObserverDO in a modal dialog whose fields are all read-only. The constructor stores
 * the observer and mode. buildComponent then creates the fields and two single-selection tables
 * and copies the observer's values into them. layoutComponent places everything on a four-column
 * form and packs it. The mode chooses the title and the buttons: VIEW gets only a close button,
 * and every other mode gets OK and Cancel.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateTimeField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.ams.domain.entity.AmsObserverDO;
import com.peldato.mes.ams2.model.ObserverParameterTableModel;
import com.peldato.mes.ams2.model.ObserverResultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.ListSelectionModel;

public class ImportViewObserverDialog extends GuiDialog {
	private static final long serialVersionUID = -6676484570386071009L;

	private GuiFormPanel mainPanel;

	private GuiTextField tfName;

	private GuiTextField tfObserverType;
	private GuiTextField tfDescription;

	private GuiTextField tfClassName;
	private GuiTextField tfVersionNumber;
	private MesTable observerResultTable;
	private ObserverResultTableModel observerResultTableModel;
	private GuiDateTimeField tfVersionStamp;

	private GuiTextArea taScript;

	private MesTable observerParameterTable;

	private ObserverParameterTableModel observerParameterTableModel;

	private AmsObserverDO observer;

	/**
	 * Used for the title resource and compared with Ams2DialogMode.VIEW in buildComponent, so it
	 * must not be null.
	 */
	private Ams2DialogMode viewMode;

	public ImportViewObserverDialog(AmsObserverDO aObserver, Ams2DialogMode aViewMode) {
		this.viewMode = aViewMode;
		this.observer = aObserver;
		// Build must run before layout, because layoutComponent adds the components created here
		// to mainPanel and sizes the dialog from them.
		buildComponent();
		layoutComponent();

	}

	private void buildComponent() {
		setTitleTitle(viewMode.getResourceId());
		setTitleText(91987);

		tfName = new GuiTextField();
		tfName.setEditable(false);

		tfDescription = new GuiTextField();
		tfDescription.setEditable(false);

		tfObserverType = new GuiTextField();
		tfObserverType.setEditable(false);
		tfClassName = new GuiTextField();
		tfClassName.setEditable(false);

		taScript = new GuiTextArea(20, 80);
		taScript.setEditable(false);

		tfVersionNumber = new GuiTextField();
		tfVersionNumber.setEditable(false);

		tfVersionStamp = new GuiDateTimeField();
		tfVersionStamp.setEditable(false);

		observerResultTableModel = new ObserverResultTableModel();
		observerResultTable = new MesTable(observerResultTableModel);
		observerResultTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		mainPanel = new GuiFormPanel();

		observerParameterTableModel = new ObserverParameterTableModel();
		observerParameterTable = new MesTable(observerParameterTableModel);
		observerParameterTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// Values are copied only when an observer is given, and because every field is read-only
		// nothing flows back into the observer.
		if (observer != null) {
			tfName.setText(observer.getName());
			tfObserverType.setText(observer.getType());
			tfDescription.setText(observer.getDescription());
			tfClassName.setText(observer.getClassName());
			tfVersionNumber.setValue(observer.getVersionNumber());
			tfVersionStamp.setValue(observer.getVersionStamp());
			// A missing version stamp is shown as the literal text "<>" instead of an empty date
			// field.
			if (observer.getVersionStamp() == null) {
				tfVersionStamp.setText("<>");
			}
			taScript.setValue(observer.getScript());
			// Conditions fill the parameter table and results fill the result table; both are set
			// through the MesTable, not through the models directly.
			observerParameterTable.setValues(observer.getConditions());
			observerResultTable.setValues(observer.getResults());
		}

		// mainPanel is still empty at this point; layoutComponent sets its layout and fills it
		// afterwards.
		add(mainPanel);

		// View mode only offers a close button
		if (viewMode.equals(Ams2DialogMode.VIEW)) {
			tfName.setText(observer.getName());
			tfDescription.setText(observer.getDescription());
			// The script is set again from its toString form. Any exception here, for example from
			// a null script, is swallowed, so the dialog still opens and the text area keeps the
			// value set above.
			try {
				taScript.setValue(observer.getScript().toString());
			} catch (Exception e) {
				// EMPTY
			}
			addButton(GuiButton.CLOSE_ACTION_ID);
		} else {
			addButton(GuiButton.OK_ACTION_ID);
			addButton(GuiButton.CANCEL_ACTION_ID);
		}

	}

	private void layoutComponent() {
		int row = 0;

		// Columns are label, a growing 200dlu field, label, and a growing 200dlu field. Rows are
		// four default rows for the single-line fields (rows 0 to 3), a growing 175dlu row for the
		// script (row 4), and a fixed 100dlu row for both tables (row 5).
		mainPanel.setLayout(new GuiFormLayout(true)
				.addColumns(
						FormSpecs.DEFAULT_COLSPEC,
						ColumnSpec.decode("200dlu:grow"),
						FormSpecs.DEFAULT_COLSPEC,
						ColumnSpec.decode("200dlu:grow")) //
				.addRows(
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC)
				.addRows(
						RowSpec.decode("175dlu:grow"))
				.addRows(
						RowSpec.decode("100dlu"))
				.finishLayout());

		// Name and type
		row = 0;

		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92453) + ":"),
				mainPanel.xy(0, row, "right", "top"));
		mainPanel.add(tfName, mainPanel.xy(1, row));
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92452) + ":"),
				mainPanel.xy(2, row, "right", "top"));
		mainPanel.add(tfObserverType, mainPanel.xy(3, row));

		row++;

		// Description
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(68162) + ":"),
				mainPanel.xy(0, row, "right", "top"));
		// The description spans columns 1 to 3, so it takes the full width of the form.
		mainPanel.add(tfDescription, mainPanel.xywh(1, row, 3, 1));

		row++;

		// Version number and version stamp
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92455) + ":"),
				mainPanel.xy(0, row, "right", "top"));
		mainPanel.add(tfVersionNumber, mainPanel.xy(1, row));
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92456) + ":"),
				mainPanel.xy(2, row, "right", "top"));
		mainPanel.add(tfVersionStamp, mainPanel.xy(3, row));

		row++;

		// Class name
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92457) + ":"),
				mainPanel.xy(0, row, "right", "top"));
		mainPanel.add(tfClassName, mainPanel.xyw(1, row, 3));

		row++;

		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92613) + ":"),
				mainPanel.xy(0, row, "right", "top"));
		// The script area fills the growing 175dlu row in both directions.
		mainPanel.add(taScript, mainPanel.xywh(1, row, 3, 1, "fill", "fill"));

		row++;

		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92460) + ":"),
				mainPanel.xy(0, row, "right", "top"));
		// The parameter table (column 1) and the result table (column 3) sit side by side in the
		// fixed-height last row.
		mainPanel.add(observerParameterTable, mainPanel.xyw(1, row, 1));

		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92458) + ":"),
				mainPanel.xy(2, row, "right", "top"));
		mainPanel.add(observerResultTable, mainPanel.xyw(3, row, 1));

		// pack runs only after all components are placed, so the dialog size includes the
		// preferred size of the 20 by 80 text area.
		pack();

		setModal(true);
	}

}
