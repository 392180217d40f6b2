/*
 * Shows the test plan changes carried by a message object in a modal dialog with up to three
 * tables: affected workorders, formula changes and dependency changes. Each table sits under a
 * titled separator. The constructor runs init to build the layout, then setData to fill the
 * tables, then makes the dialog visible. The formula and dependency sections are hidden when their
 * change lists are null. Both change tables use the same layout: a first column, three A-side
 * columns and three B-side columns. Header texts for the two sides get different suffixes from the
 * two label helpers.
 */
package com.peldato.mes.admin.tp.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.tr.testplan.domain.TestplanChangeMessageObject;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.mda.recipe.view.RcFormulaCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.editor.presentation.model.DependencyCellMarker;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.WindowConstants;

import org.jdesktop.swingx.JXTitledSeparator;

public class TestplanChangesDialog extends GuiDialog {
	private GuiGridBagPanel panel;
	private MesTable workorderTable;
	private JXTitledSeparator depSeparator;
	private MesTable dependencyTable;
	private JXTitledSeparator formulaSeparator;
	private MesTable formulaTable;

	/**
	 * The order is fixed: setData writes into tables and separators that only init creates, and
	 * setVisible comes last so the dialog opens already filled. The message object must not be
	 * null, and setData reads its charges without a check.
	 */
	public TestplanChangesDialog(Component aParent, TestplanChangeMessageObject aTestplanChangeMessageObject) {
		super(aParent);
		init();
		setData(aTestplanChangeMessageObject);
		setVisible(true);
	}

	private void init() {
		setTitle(new ResourceString(82519).toString());
		setTitleText(new ResourceString(85034));
		// The dialog adds only Yes and No buttons. Nothing in this class reacts to them.
		addButton(GuiButton.YES_ACTION_ID);
		addButton(GuiButton.NO_ACTION_ID);
		// Everything is stacked in one column in add order. Separators are added with weight(1, 0)
		// and tables with weight(1, 1), so the three tables share the vertical space between them.
		panel = new GuiGridBagPanel(1);
		panel.add(new JXTitledSeparator(new ResourceString(85035).toString()), panel.weight(1, 0));
		workorderTable = new MesTable();
		panel.add(workorderTable, panel.weight(1, 1));
		depSeparator = new JXTitledSeparator(new ResourceString(85036).toString());
		panel.add(depSeparator, panel.weight(1, 0));
		dependencyTable = new MesTable();
		panel.add(dependencyTable, panel.weight(1, 1));
		formulaSeparator = new JXTitledSeparator(new ResourceString(85037).toString());
		panel.add(formulaSeparator, panel.weight(1, 0));
		formulaTable = new MesTable();
		panel.add(formulaTable, panel.weight(1, 1));

		add(panel);

		setSize(new Dimension(1000, 400));

		// Modality is set here, before the constructor calls setVisible.
		setModal(true);
	}

	/**
	 * The workorder table is always filled. A formula or dependency section is hidden only when
	 * its list is null, so a non-null empty list still shows its separator and an empty table.
	 */
	private void setData(TestplanChangeMessageObject aTestplanChangeMessageObject) {
		AffectedWorkorderTableModel woModel = new AffectedWorkorderTableModel();
		woModel.setValues(aTestplanChangeMessageObject.getCharges());
		workorderTable.setModel(woModel);
		// This is called after setModel so that it acts on the new model's columns.
		workorderTable.doOptimaleSpaltenBreite();

		if (aTestplanChangeMessageObject.getFormulaChanges() == null) {
			formulaSeparator.setVisible(false);
			formulaTable.setVisible(false);
		} else {
			ChangedFormulaTableModel formulaModel = new ChangedFormulaTableModel();
			formulaModel.setValues(aTestplanChangeMessageObject.getFormulaChanges());
			formulaTable.setModel(formulaModel);
			formulaTable.doOptimaleSpaltenBreite();
		}

		if (aTestplanChangeMessageObject.getDependencyChanges() == null) {
			depSeparator.setVisible(false);
			dependencyTable.setVisible(false);
		} else {
			ChangedDependencyTableModel depModel = new ChangedDependencyTableModel();
			depModel.setValues(aTestplanChangeMessageObject.getDependencyChanges());
			dependencyTable.setModel(depModel);
			dependencyTable.doOptimaleSpaltenBreite();
		}
	}

	/**
	 * Builds a header such as "<text of aResourceId> (<text of 74792>)". Both ResourceStrings are
	 * turned into text by string concatenation, and the result is wrapped in a new ResourceString.
	 * The change tables use it for their A-side columns.
	 */
	private ResourceString getCurrentResourceString(int aResourceId) {
		return new ResourceString(new ResourceString(aResourceId) + " ("
				+ new ResourceString(74792) + ")");
	}

	/**
	 * Works like getCurrentResourceString but uses suffix 74748. The change tables use it for
	 * their B-side columns.
	 */
	private ResourceString getSelectedResourceString(int aResourceId) {
		return new ResourceString(new ResourceString(aResourceId) + " ("
				+ new ResourceString(74748) + ")");
	}

	/**
	 * Has a single column. Each BdeChargeDO becomes a ChargeCellMarker built from its charge ext,
	 * charge number and plant id.
	 */
	private class AffectedWorkorderTableModel extends MesDefaultTableModel<BdeChargeDO> {
		public AffectedWorkorderTableModel() {
			super("AffectedWorkorderTableModel");
		}

		@Override
		public void initColumns() {
			super.initColumns();
			int i = 0;
			addColumn("workorder", new ResourceString(57355), i++, 100);
		}

		@Override
		public Object getValueAt(BdeChargeDO aCharge, int col) {
			switch (col) {
				case 0:
					return new ChargeCellMarker(aCharge.getChargeExt(), aCharge.getChargeNr(), aCharge.getWerkId());
			}
			// Any column index other than 0 shows "?".
			return "?";
		}
	}

	/**
	 * Defines seven columns, numbered 0 to 6 by i++. The indices must stay in step with the cases
	 * in getValueAt, so adding or reordering a column means changing both.
	 */
	private class ChangedFormulaTableModel extends MesDefaultTableModel<TestplanChangeMessageObject.FormulaChange> {
		public ChangedFormulaTableModel() {
			super("ChangedFormulaTableModel");
		}

		@Override
		public void initColumns() {
			super.initColumns();
			int i = 0;
			addColumn("As Nr", new ResourceString(56823), i++, 100);
			addColumn("Teststep name a", getCurrentResourceString(82993), i++, 100);
			addColumn("Test characteristic a", getCurrentResourceString(82373), i++, 100);
			addColumn("Formula a", getCurrentResourceString(82467), i++, 100);
			addColumn("Teststep name b", getSelectedResourceString(82993), i++, 100);
			addColumn("Test characteristic b", getSelectedResourceString(82373), i++, 100);
			addColumn("Formula b", getSelectedResourceString(82467), i++, 100);
		}

		@Override
		public Object getValueAt(TestplanChangeMessageObject.FormulaChange aFormulaChange, int col) {
			switch (col) {
				case 0:
					// Columns 0 to 3 read getPva_A without a null check, so every FormulaChange
					// must have an A side. Only the B-side columns 4 to 6 fall back to resource
					// 77193 when their value is null.
					return aFormulaChange.getPva_A().getAsNr();
				case 1:
					return aFormulaChange.getPva_A().getPvoName();
				case 2:
					return aFormulaChange.getTestName_A();
				case 3:
					// The dialog is passed as the owner of the formula marker, and the third
					// argument is left null.
					return new RcFormulaCellMarker(TestplanChangesDialog.this, aFormulaChange.getFormulaId_A(), null);
				case 4:
					if (aFormulaChange.getPva_B() == null) {
						return new ResourceString(77193);
					}
					return aFormulaChange.getPva_B().getPvoName();
				case 5:
					if (aFormulaChange.getTestName_B() == null) {
						return new ResourceString(77193);
					}
					return aFormulaChange.getTestName_B();
				case 6:
					// Each B column is checked on its own. A change can therefore show a B formula
					// while its B name shows the fallback text, or the other way round.
					if (aFormulaChange.getFormulaId_B() == null) {
						return new ResourceString(77193);
					}
					return new RcFormulaCellMarker(TestplanChangesDialog.this, aFormulaChange.getFormulaId_B(), null);
			}
			// An index outside 0 to 6 shows "?".
			return "?";
		}
	}

	/**
	 * Mirrors ChangedFormulaTableModel column for column. The formula cells are replaced by
	 * DependencyCellMarkers, each built with the test plan head version of the same side's pva.
	 */
	private class ChangedDependencyTableModel extends MesDefaultTableModel<TestplanChangeMessageObject.DependencyChange> {
		public ChangedDependencyTableModel() {
			super("ChangedDependencyTableModel");
		}

		@Override
		public void initColumns() {
			super.initColumns();
			int i = 0;
			addColumn("As Nr", new ResourceString(56823), i++, 100);
			addColumn("Teststep name a", getCurrentResourceString(82993), i++, 100);
			addColumn("Test characteristic a", getCurrentResourceString(82373), i++, 100);
			addColumn("Dependencies a", getCurrentResourceString(82985), i++, 100);
			addColumn("Teststep name b", getSelectedResourceString(82993), i++, 100);
			addColumn("Test characteristic b", getSelectedResourceString(82373), i++, 100);
			addColumn("Dependencies b", getSelectedResourceString(82985), i++, 100);
		}

		@Override
		public Object getValueAt(TestplanChangeMessageObject.DependencyChange aDependencyChange, int col) {
			switch (col) {
				case 0:
					return aDependencyChange.getPva_A().getAsNr();
				case 1:
					return aDependencyChange.getPva_A().getPvoName();
				case 2:
					return aDependencyChange.getTestName_A();
				case 3:
					return new DependencyCellMarker(TestplanChangesDialog.this,
						aDependencyChange.getDependencyId_A(), aDependencyChange.getPva_A().getTpHeadVersion());
				case 4:
					if (aDependencyChange.getPva_B() == null) {
						return new ResourceString(77193);
					}
					return aDependencyChange.getPva_B().getPvoName();
				case 5:
					if (aDependencyChange.getTestName_B() == null) {
						return new ResourceString(77193);
					}
					return aDependencyChange.getTestName_B();
				case 6:
					// Only the dependency id is checked here. The next return calls getPva_B()
					// without a check, so a non-null dependencyId_B must come with a non-null
					// pva_B.
					if (aDependencyChange.getDependencyId_B() == null) {
						return new ResourceString(77193);
					}
					return new DependencyCellMarker(TestplanChangesDialog.this,
						aDependencyChange.getDependencyId_B(), aDependencyChange.getPva_B().getTpHeadVersion());
			}
			// An index outside 0 to 6 shows "?".
			return "?";
		}
	}

	/**
	 * Opens the dialog with one sample charge whose charge number and plant id are both -1. No
	 * formula or dependency changes are added.
	 */
	public static void main(String[] args) {
		TestplanChangeMessageObject testData = new TestplanChangeMessageObject();
		BdeChargeDO charge = new BdeChargeDO();
		charge.setChargeExt("TEST_AUFTRAG");
		charge.setChargeNr(-1L);
		charge.setWerkId(-1L);
		testData.addCharge(charge);
		TestplanChangesDialog dialog = new TestplanChangesDialog(null, testData);
		// These calls run only after the constructor returns, because the constructor itself shows
		// the modal dialog.
		dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		dialog.setLocationRelativeTo(null);
		dialog.dispose();
	}
}
