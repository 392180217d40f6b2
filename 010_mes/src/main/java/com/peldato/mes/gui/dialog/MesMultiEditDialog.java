/*
 * Modal dialog in which the user picks components from a sorted combo box and moves them into a
 * list of checkbox rows, then reads the chosen components back through getEditedComponents. The
 * add button builds a CompPanelRow, records it in selectedRowCompList and drops the matching entry
 * from typeModel, so a component is offered in the combo only while it has no row. Removing
 * checked rows undoes both steps. Save is a GuiAction built with the caller's listener, and cancel
 * disposes the dialog. Panels, buttons and actions are built lazily by their getters, so use the
 * getters and not the fields.
 */
package com.peldato.mes.gui.dialog;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.sorter.SortedValueModel;
import com.peldato.gui.feature.sorter.Sorter;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiHLine;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;

/**
 * This Dialog shows a list of Components which can be edited at the same time.
 */
public class MesMultiEditDialog extends GuiDialog {

	private static final long serialVersionUID = -4921087173403869959L;

	private GuiButton cancelButton = null;
	private GuiButton addButton = null;
	private GuiButton removeButton = null;

	private GuiAction addAction = null;

	private GuiActionId addActionId = null;
	private GuiActionId removeActionId = null;

	private GuiAction cancelAction = null;
	private GuiAction removeAction = null;

	private GuiComboBox compCombo = null;

	private GuiGridBagPanel comboPanel = null;
	private GuiGridBagPanel compPanel = null;
	private GuiGridBagPanel mainPanel = null;

	private JScrollPane mainScrollPane = null;

	/**
	 * Supplied by the caller and read only when the combo is first built, so later changes to this
	 * list do not reach the combo.
	 */
	private List<GuiLabelComponent> compList = null;

	/**
	 * Rows now shown in compPanel, in the order they were added; kept in step with compPanel's
	 * children and disjoint from typeModel.
	 */
	private ArrayList<CompPanelRow> selectedRowCompList = null;

	/**
	 * Unsorted source behind the combo. It is assigned only in getCompCombo, so it stays null
	 * until the constructor's initialize chain has built the combo.
	 */
	private MultiValueModel<Value2StringPair<GuiLabelComponent>> typeModel = null;

	/**
	 * Public so the save listener can tell the save action apart.
	 */
	public static final GuiActionId GUI_MUTLI_SAVE_ACTION_ID = new GuiActionId(74612);

	/**
	 * Editiing Constructor.
	 *
	 * @param paramCompList List of the selectable and editable components.
	 * @param saveActionListener The listener for the save action.
	 */
	public MesMultiEditDialog(final List<GuiLabelComponent> paramCompList, final GuiActionListener saveActionListener) {
		super(MesContext.instance().getFrame());

		LogHandler.debug("Calling MesMultiEditDialog");

		this.compList = paramCompList;

		this.selectedRowCompList = new ArrayList<CompPanelRow>();

		setTitleText(74608);
		setTitleTitle(74607);
		setModal(true);
		this.setMinimumSize(new Dimension(500, 500));
		this.setPreferredSize(new Dimension(500, 500));
		// Footer buttons are added in the order remove, save, cancel; the add button sits in the
		// combo panel instead.
		addButton(this.getRemoveAction());
		addButton(new GuiAction(GUI_MUTLI_SAVE_ACTION_ID, saveActionListener));
		addButton(this.getCancelAction());

		// Exceptions raised while building the view are shown in an exception dialog and not
		// rethrown, so the constructor still completes.
		this.initialize();

	}

	protected void initialize() {
		LogHandler.debug("MesMultiEditDialog.initialize()");

		try {
			// Adding the scroll pane sets off the lazy chain main panel, combo panel, combo box,
			// which also fills typeModel.
			this.add(this.getMainScrollPane());

		} catch (Exception ex) {
			LogHandler.error("Initiaize MesMultiEditDialog failed!");
			MesOptionPane.showExceptionDialog(this, ex);
		}

	}

	/**
	 * Return the MainScrollPane.
	 * @return The Main mainScrollPane to be used.
	 */
	private JScrollPane getMainScrollPane() {
		if (this.mainScrollPane == null) {
			this.mainScrollPane = new JScrollPane();
			this.mainScrollPane.setViewportView(this.getMainPanel());
		}
		return this.mainScrollPane;
	}

	/**
	 * Return the MainPanel.
	 * @return The Main mainPanel to be used.
	 */
	private GuiGridBagPanel getMainPanel() {
		if (this.mainPanel == null) {
			this.mainPanel = new GuiGridBagPanel(0);
			this.mainPanel.add(this.getComboPanel(), this.mainPanel.weight(1, 0));
			this.mainPanel.add(new GuiHLine());
			this.mainPanel.add(this.getCompPanel(), this.mainPanel.weight(1, 0));
			// Spacer stretched in both directions at grid row 99 that takes up the space the
			// panels above leave unused.
			this.mainPanel.add(new GuiVSpace(), new GuiGridBagConstraints(0, 99, 1, 1).fill(GuiGridBagConstraints.BOTH));
		}
		return this.mainPanel;
	}

	/**
	 * Unlike the remove id (74610), the add id is built without a number.
	 */
	private GuiActionId getAddActionId() {
		if (this.addActionId == null) {
			this.addActionId = new GuiActionId();
		}
		return this.addActionId;
	}

	private GuiActionId getRemoveActionId() {
		if (this.removeActionId == null) {
			this.removeActionId = new GuiActionId(74610);
		}
		return this.removeActionId;
	}

	private GuiComboBox getCompCombo() {
		if (this.compCombo == null) {
			this.typeModel = new MultiValueModel();
			for (GuiLabelComponent result : this.compList) {
				// Each component is paired with its label text, and that text is what the sorter
				// compares.
				this.typeModel.addValue(new Value2StringPair(result, result.getLabelText()));
			}

			SortedValueModel svm = new SortedValueModel(this.typeModel);
			// Orders entries by label text with String.compareTo, which is case-sensitive, so
			// "Zeta" sorts before "alpha". Two values that are not both pairs compare as equal.
			svm.addSorter(new Sorter() {
				public int compare(final Object o1, final Object o2) {
					int result = 0;
					if ((o1 instanceof Value2StringPair) && (o2 instanceof Value2StringPair)) {
						result = ((Value2StringPair) o1).getString().compareTo(((Value2StringPair) o2).getString());
					}
					return result;
				}
			});
			this.compCombo = new GuiComboBox(svm);
		}
		return this.compCombo;
	}

	private GuiAction getAddAction() {
		if (this.addAction == null) {
			// Built directly and then wrapped by getAddButton, whereas remove and cancel get their
			// actions from createAddAction on their own buttons.
			this.addAction = new GuiAction(this.getAddActionId(), this);
		}
		return this.addAction;
	}

	private GuiAction getRemoveAction() {
		if (this.removeAction == null) {
			this.removeAction = this.getRemoveButton().createAddAction(this.getRemoveActionId(), this);
		}
		return this.removeAction;
	}

	private GuiAction getCancelAction() {
		if (this.cancelAction == null) {
			this.cancelAction = this.getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		}
		return this.cancelAction;
	}

	private GuiButton getAddButton() {
		if (this.addButton == null) {
			this.addButton = new GuiButton(this.getAddAction());
			this.addButton.setText(74611);
		}
		return this.addButton;
	}

	private GuiButton getRemoveButton() {
		if (this.removeButton == null) {
			this.removeButton = new GuiButton();
		}
		return this.removeButton;
	}

	private GuiButton getCancelButton() {
		if (this.cancelButton == null) {
			this.cancelButton = new GuiButton();
		}
		return this.cancelButton;
	}

	private GuiGridBagPanel getCompPanel() {
		if (this.compPanel == null) {
			this.compPanel = new GuiGridBagPanel(1);
		}
		return this.compPanel;
	}

	private GuiGridBagPanel getComboPanel() {
		if (this.comboPanel == null) {
			this.comboPanel = new GuiGridBagPanel(2);
			this.comboPanel.add(new GuiLabelComponent(74609, this.getCompCombo()));
			this.comboPanel.add(this.getAddButton());
		}
		return this.comboPanel;
	}

	/**
	 * Independent ifs, not else-ifs. Save is not handled here and stays with the listener given to
	 * the constructor.
	 */
	@Override
	public void doAction(final GuiAction action) {

		if (action.equals(GuiButton.CANCEL_ACTION_ID)) {
			this.dispose();
		}
		if (action.equals(this.getAddAction())) {
			this.addSelectedComp();
		}
		if (action.equals(this.getRemoveAction())) {
			this.removeSelectedComps();
		}
	}

	private void addSelectedComp() {
		// Null when nothing is selected, for example once every component has a row; the dialog
		// then stays unchanged.
		GuiLabelComponent o = (GuiLabelComponent) this.getCompCombo().getSelectedValue();
		if (o == null) {
			return;
		}

		CompPanelRow cpr = new CompPanelRow(o);

		this.selectedRowCompList.add(cpr);

		// Linear search by equals for the pair that wraps the chosen component; only the first
		// match is removed, so the combo stops offering it.
		List valueList = this.typeModel.getValueList();
		for (int i = 0; i < valueList.size(); i++) {
			Value2StringPair<GuiLabelComponent> v2p = (Value2StringPair<GuiLabelComponent>) valueList.get(i);
			if (v2p.getValue().equals(o)) {
				this.typeModel.removeValue(v2p);
				break;
			}
		}

		// revalidate and repaint make the new row lay out and show at once.
		this.getCompPanel().add(cpr);
		this.getCompPanel().revalidate();
		this.getCompPanel().repaint();
	}

	/**
	 * Returns the components of the selected rows.
	 * @return The selected components
	 */
	public List<GuiLabelComponent> getEditedComponents() {
		// Fresh list in the order the rows were added; the caller may change it without touching
		// the dialog.
		ArrayList<GuiLabelComponent> editCompList = new ArrayList<GuiLabelComponent>();
		for (CompPanelRow res : this.selectedRowCompList) {
			editCompList.add(res.getCompLabelComponent());
		}
		// When no row exists the user gets an info dialog, but the empty list is still returned,
		// so callers must handle an empty result.
		if (editCompList.size() == 0) {
			GuiOptionPane.showInfoDialog(this, 74657);
		}
		return editCompList;
	}

	private void removeSelectedComps() {
		// Walks from the end, so removing a row leaves the indices still to be visited valid; with
		// rows A,B,C and B checked, C is checked first, then B is removed, then A is checked.
		for (int i = this.selectedRowCompList.size() - 1; i >= 0; i--) {
			CompPanelRow row = this.selectedRowCompList.get(i);
			if (row.getCompCheckBox().isSelected()) {
				this.selectedRowCompList.remove(row);

				GuiLabelComponent toRemove = row.getCompLabelComponent();
				// The component goes back to the combo in a fresh pair, and the sorted model
				// places it by its label.
				this.typeModel.addValue(new Value2StringPair(toRemove, toRemove.getLabelText()));

				this.getCompPanel().remove(row);
			}
		}
		// Layout is refreshed once after all removals rather than once per row.
		this.getCompPanel().revalidate();
		this.getCompPanel().repaint();

	}

	/**
	 * Panel row to hold a selectable component
	 */
	class CompPanelRow extends GuiGridBagPanel {

		private static final long serialVersionUID = -6701070326655505838L;

		private GuiCheckBox compCheckBox = null;
		private GuiLabelComponent compLabelComponent = null;

		/**
		 * Constructor.
		 * @param labelComp Comp to edit
		 */
		public CompPanelRow(final GuiLabelComponent labelComp) {
			// Two columns: the checkbox, then the component, which takes all the horizontal
			// weight.
			super(2);

			this.compLabelComponent = labelComp;
			this.add(this.getCompCheckBox());
			this.add(this.getCompLabelComponent(), this.weight(1, 0));
			// Fixed preferred size of 450 by 25, so every row has the same height inside the
			// 500-wide dialog.
			super.setPreferredSize(new Dimension(450, 25));
		}

		private GuiCheckBox getCompCheckBox() {
			if (this.compCheckBox == null) {
				this.compCheckBox = new GuiCheckBox(0);
			}
			return this.compCheckBox;
		}

		/**
		 * @return the compLabelComponent
		 */
		public GuiLabelComponent getCompLabelComponent() {
			return this.compLabelComponent;
		}

	}

}
