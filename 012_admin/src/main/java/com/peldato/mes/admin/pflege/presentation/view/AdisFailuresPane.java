/*
 * Swing form panel that lets the user move QS failure codes from a tree on the left into a
 * two-column table on the right, keeping the table rows and the failure list of a GloAdisDO in
 * step. setAdisDo fills the table from the DO's existing failures. The add and remove actions then
 * change both the table model and that list together. Editing the checkbox column writes the scrap
 * flag back to the matching failure DO. setAdisDo must run before any add, remove or edit, since
 * those paths read adisDo, and in VIEW mode adding, removing and editing are all switched off.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.gui.table.AutoAdjustingTable;
import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisFailureDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tree.MesAutoFillTree;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;

public class AdisFailuresPane extends GuiFormPanel implements GuiActionListener {

	private static final long serialVersionUID = -307081310095738660L;

	/**
	 * All three actions report back to doAction on this panel; only add and delete are handled
	 * there, and any other action goes to the superclass.
	 */
	private final GuiAction actAdd = new GuiAction(new GuiActionId(58682), this);
	private final GuiAction actDelete = new GuiAction(new GuiActionId(58735), this);
	private final GuiAction actSelect = new GuiAction(new GuiActionId(91507), this);

	private JScrollPane scrollPanel;
	private GuiTree failureTree;
	private GuiButton btnAdd;
	private GuiButton btnRemove;
	private MesTable assignedFailures;

	private ButtonGroup btnGrp;
	private GuiRadioButton rbtnFixError;
	private GuiRadioButton rbtnErrorList;

	/**
	 * Fixed at construction; VIEW disables both actions and makes every cell read-only.
	 */
	private AdisImageDialogMode mode;

	/**
	 * Record whose failure list mirrors the table rows; assigned by setAdisDo and read by every
	 * change path.
	 */
	private GloAdisDO adisDo;

	public AdisFailuresPane(AdisImageDialogMode mode) {
		this.mode = mode;

		buildComponent();
		layoutComponent();
	}

	/**
	 * Appends to the model without clearing it, so repeated calls accumulate rows.
	 */
	protected void setValues(List<QsCode> selectedItems) {
		assignedFailures.getModel().addAll(selectedItems);
	}

	/**
	 * The returned rows carry any scrap flags changed through the checkbox column.
	 */
	public List<QsCode> getValues() {
		return assignedFailures.getModel().getValueList();
	}

	private void buildComponent() {
		btnGrp = new ButtonGroup();
		rbtnFixError = new GuiRadioButton(82394);
		rbtnFixError.setGroup(btnGrp);
		rbtnFixError.addAction(actSelect);

		rbtnErrorList = new GuiRadioButton(82395);
		rbtnErrorList.setGroup(btnGrp);
		// Error-list mode is the default, so selecting a node with children adds all of its
		// children.
		rbtnErrorList.setSelected(true);

		failureTree = new MesAutoFillTree(1314);
		failureTree.expandRow(0);
		scrollPanel = new JScrollPane(failureTree);

		((MesAutoFillTree) failureTree).refresh();

		assignedFailures = new MesTable() {
			private static final long serialVersionUID = -7938109279175594763L;

			@Override
			protected void initialize(String tableId) {
				// The wrapped table is assigned before super.initialize runs, so the base
				// initialization works on the auto-adjusting table.
				table = new AutoAdjustingTable();
				super.initialize(tableId);
			}
		};
		assignedFailures.setModel(new FailureTableModel());
		assignedFailures.getWrappedComponent().setShowGrid(false);
		assignedFailures.getWrappedComponent().setTableHeader(null);
		DefaultCellEditor failureScrapEnabledEditor = new DefaultCellEditor(
				new JCheckBox(resPool.getString(104129)));
		// With a click count of two, a single click only selects the row and a double click starts
		// toggling the scrap checkbox.
		failureScrapEnabledEditor.setClickCountToStart(2);
		assignedFailures.getColumnModel().getColumn(1).setCellEditor(failureScrapEnabledEditor);
		// One renderer class serves every column and picks the label or checkbox form by column
		// index.
		for (GuiDefaultTableColumn tableColumn : assignedFailures.getColumnModel().getAllColumns()) {
			tableColumn.setCellRenderer(new FailureTableCellRenderer());
		}
		assignedFailures.getWrappedComponent().setFillsViewportHeight(true);

		btnAdd = new GuiButton(actAdd);
		btnAdd.setText("");
		btnAdd.setIcon(ResourcePool.getInstance().getImageIcon(94107));
		btnRemove = new GuiButton(actDelete);
		btnRemove.setText("");
		btnRemove.setIcon(ResourcePool.getInstance().getImageIcon(94106));

		// Both actions share the same mode check, so add and remove are either both available or
		// both off.
		actAdd.setEnabled(mode != AdisImageDialogMode.VIEW);
		actDelete.setEnabled(mode != AdisImageDialogMode.VIEW);
	}

	private void layoutComponent() {
		// Tree, narrow button column and table side by side; the two growing rows above and below
		// keep the two button rows in the vertical middle.
		setLayout(new GuiFormLayout(true)
				.addColumns(ColumnSpec.decode("200dlu:grow"), FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("200dlu:grow"))
				.addRows(RowSpec.decode("40dlu:grow"), FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
						RowSpec.decode("40dlu:grow"))
				.finishLayout());

		// Tree and table span all four rows, while the buttons occupy the two middle rows of the
		// centre column.
		add(scrollPanel, xywh(0, 0, 1, 4, "fill", "fill"));
		add(btnAdd, xy(1, 1));
		add(btnRemove, xy(1, 2));
		add(assignedFailures, xywh(2, 0, 1, 4, "fill", "fill"));
	}

	@Override
	public void doAction(GuiAction action) {
		LogHandler.debug(getClass().getSimpleName() + ".doAction ('" + action.toString() + "')", new Object[0]);
		if (action.hasActionId(actAdd.getActionId())) {
			addAction();
		} else if (action.hasActionId(actDelete.getActionId())) {
			removeAction();
		} else {
			super.doAction(action);
		}
	}

	/**
	 * remove selected failures
	 * 
	 */
	private void removeAction() {
		// For each selected row the model row is removed and then the first failure DO with the
		// same code number is deleted; the break removes just one DO per row, matching the one DO
		// that addQsCode creates per row.
		Object[] selected = assignedFailures.getSelectedValues();
		if (selected != null && selected.length > 0) {
			for (int i = 0; i < selected.length; i++) {
				assignedFailures.getModel().removeValue(selected[i]);
				if (selected[i] instanceof QsCode) {
					QsCode qsC = (QsCode) selected[i];
					if (adisDo.getAdisFailureList() != null) {
						for (int k = 0; k < adisDo.getAdisFailureList().size(); k++) {
							// Both sides are compared as primitive long values, so equal codes
							// match even when the stored code is a boxed Long.
							if (adisDo.getAdisFailureList().get(k).getQsCodeDO().getCode().longValue() == qsC
									.getCode()) {
								adisDo.getAdisFailureList().remove(k);
								break;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * adding selected failure
	 * 
	 */
	private void addAction() {
		// Each selected node is handled by its type and the radio mode: childless nodes of type
		// 'C' are ignored, a node with children in error-list mode adds its children, and any
		// other node adds its own code.
		GuiTreeNode[] selectedNodes = failureTree.getSelectedNodes();
		if (selectedNodes != null && selectedNodes.length > 0) {

			for (int i = 0; i < selectedNodes.length; i++) {
				DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) (Object) selectedNodes[i];
				if (selectedNode.getUserObject() instanceof QsCode) {

					QsCode qsC = (QsCode) selectedNode.getUserObject();
					// groups without children are skipped
					if (qsC.getTyp() != 'C'
							|| selectedNode.getChildCount() != 0) {
						// Example: in error-list mode a group node with three children adds
						// whichever of the three are not yet in the table; in fix-error mode the
						// same node falls through to the else branch.
						if (selectedNode.getChildCount() > 0 && rbtnErrorList.isSelected()) {
							// if the user selects a group of failure take all
							// its children
							Enumeration<?> children = selectedNode.children();
							while (children.hasMoreElements()) {
								DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) children
										.nextElement();
								QsCode qsCode = (QsCode) childNode.getUserObject();
								// The contains check keeps a group added twice from creating
								// duplicate rows and duplicate failure DOs.
								if (!assignedFailures.getModel().contains(qsCode)) {
									addQsCode(qsCode);
								}
							}
						} else {
							QsCode qsCode = (QsCode) selectedNode.getUserObject();
							// Fix-error mode keeps a single code, so the table is cleared first.
							// The table and adisDo's failure list are both cleared.
							if (rbtnFixError.isSelected()) {
								assignedFailures.getModel().removeAllValues();
								if (adisDo.getAdisFailureList() != null) {
									adisDo.getAdisFailureList().clear();
								}
							}
							// A code whose type equals the group flag is never added as a row, so
							// in fix-error mode such a node leaves the table empty after the
							// clear; with several nodes selected in fix-error mode each one clears
							// again, so only the last eligible code remains.
							if (!assignedFailures.getModel().contains(qsCode)
									&& qsCode.getTyp() != GloQsCodeDO.TYP.FAILURE_TYP_GROUP.getFlag()
											.charAt(0)) {
								addQsCode(qsCode);
							}
						}
					}
				}
			}
		}
	}

	/*
	 * Adding a qscode to table and corresponding adis do
	 */
	private void addQsCode(QsCode qsCode) {
		// The table row and a new failure DO are created together, with the DO linked to adisDo's
		// object id and carrying the code's scrap flag.
		assignedFailures.getModel().addValue(qsCode);

		GloAdisFailureDO adisFailure = new GloAdisFailureDO();
		adisFailure.setQsCodeDO(getQsCodeDo(qsCode));
		adisFailure.setObjectId(adisDo.getObjectId());
		adisFailure.setFailureTypeId(qsCode.getCode());
		adisFailure.setFailureScrapEnable(qsCode.isFailureScrapEnable());

		adisDo.addAdisFailure(adisFailure);
	}

	/*
	 * returns QsCodeDO for a given QsCode.
	 */
	private GloQsCodeDO getQsCodeDo(QsCode qsCode) {
		// Only the five identifying fields are copied; the scrap flag is kept on the failure DO,
		// not on the QS code DO.
		GloQsCodeDO qloQsCodeDo = new GloQsCodeDO();
		qloQsCodeDo.setCatCode(qsCode.getCatCode());
		qloQsCodeDo.setCode(qsCode.getCode());
		qloQsCodeDo.setCodeNr(qsCode.getCodeNr());
		qloQsCodeDo.setFehlCode(qsCode.getFehlCode());
		qloQsCodeDo.setKurzbez(qsCode.getKurzbez());
		return qloQsCodeDo;
	}

	/*
	 * sets a adis do for this tab and the failure types
	 */
	public void setAdisDo(GloAdisDO adisDo) {
		// Rows are appended rather than replaced, so the table is expected to be empty when this
		// is called; a null failure list leaves the table untouched.
		this.adisDo = adisDo;
		List<QsCode> qsCodeDoList = new ArrayList<>();
		if (adisDo.getAdisFailureList() != null) {
			for (GloAdisFailureDO item : adisDo.getAdisFailureList()) {
				QsCode qsCode = getQsCode(item.getQsCodeDO());
				// getQsCode always resets the flag to false, so the stored value is copied from
				// the failure DO afterwards.
				qsCode.setFailureScrapEnable(item.isFailureScrapEnable());
				qsCodeDoList.add(qsCode);
			}
			setValues(qsCodeDoList);
		}
	}

	/*
	 * returns QsCode for given Qscode DO.
	 */
	private QsCode getQsCode(GloQsCodeDO qsCodeDo) {
		QsCode qsCde = new QsCode();
		qsCde.setCatCode(qsCodeDo.getCatCode());
		qsCde.setCode(qsCodeDo.getCode());
		qsCde.setCodeNr(qsCodeDo.getCodeNr());
		qsCde.setFehlCode(qsCodeDo.getFehlCode());
		qsCde.setKurzbez(qsCodeDo.getKurzbez());
		qsCde.setFailureScrapEnable(false);
		return qsCde;
	}

	private class FailureTableModel extends MesDefaultTableModel<QsCode> {

		private static final long serialVersionUID = 834252840080736790L;

		public FailureTableModel() {
			super("FailureTableModel");
		}

		@Override
		public void initColumns() {
			super.initColumns();
			// Both headers are empty, since the table's header was removed in buildComponent.
			addColumn("0", new ResourceString(""), 0, 130);
			addColumn("1", new ResourceString(""), 1, 130);
		}

		@Override
		public Object getValueAt(QsCode value, int columnIndex) {
			// Column 0 yields the code's text and column 1 a Boolean, which the renderer and the
			// checkbox editor cast directly.
			switch (columnIndex) {
				case 0:
					return value.toString();
	
				case 1:
					return value.isFailureScrapEnable();
	
				default:
					return "";
			}
		}

		@Override
		public void setValueAt(Object value, QsCode row, int columnIndex) {
			// Only column 1 is written; the flag is set on the row and on the failure DO with the
			// same code, so getValues and adisDo agree.
			if (columnIndex == 1) {
				Boolean isFailureScrapEnabled = (Boolean) value;
				row.setFailureScrapEnable(isFailureScrapEnabled);
				GloAdisFailureDO correspondingAdisFailure = adisDo.getAdisFailureList().parallelStream()
						.filter(adisFailure -> adisFailure.getQsCodeDO().getCode().equals(row.getCodeObj()))
						.findFirst().get();
				correspondingAdisFailure.setFailureScrapEnable(isFailureScrapEnabled);
			}
		}

		@Override
		public boolean isCellEditable(QsCode row, int columnIndex) {
			// A cell is editable only in the checkbox column and only outside VIEW mode.
			return columnIndex == 1 && mode != AdisImageDialogMode.VIEW;
		}
	}

	private class FailureTableCellRenderer implements TableCellRenderer {

		/**
		 * The delegate's component is kept only for columns other than 0 and 1; those two get a
		 * newly built label or checkbox on every call.
		 */
		private DefaultTableCellRenderer delegate = new DefaultTableCellRenderer();

		public FailureTableCellRenderer() {
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {

			Component rendererComponent = delegate.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, column);
			switch (column) {
				case 0:
					String failureInformation = (String) value;
					JLabel failureLabel = new JLabel(failureInformation);
					// A JLabel is transparent by default, so it must be opaque for the background
					// colours set below to be painted.
					failureLabel.setOpaque(true);
					rendererComponent = failureLabel;
					break;

				case 1:
					Boolean isFailureScrapEnabled = (Boolean) value;
					JCheckBox failureScrapEnable = new JCheckBox(resPool.getString(104129));
					failureScrapEnable.setSelected(isFailureScrapEnabled);
					rendererComponent = failureScrapEnable;
					break;

				default:
					break;
			}

			// Selection colours are applied to whichever component was chosen, so the label and
			// the checkbox both follow the row selection.
			if (isSelected) {
				rendererComponent.setBackground(table.getSelectionBackground());
				rendererComponent.setForeground(table.getSelectionForeground());
			} else {
				rendererComponent.setBackground(table.getBackground());
				rendererComponent.setForeground(table.getForeground());
			}
			return rendererComponent;
		}

	}
}
