/*
 * Shows a modal dialog where the user moves attribute conditions between an "available" list and
 * an "assigned" list, for either an AttributeCodeDataObject or a GloAttributeCodeCatalogDO. The
 * constructor only builds the widgets and the layout. One of the assign overloads then fills both
 * list models: it asks the controller for the plant's released conditions of the entity's type and
 * leaves out those already assigned. It then shows the dialog and blocks, because the dialog is
 * modal. After it returns, the caller reads the user's choice through getConditionsToSet, which
 * reads the assigned model. So the required call order is: construct, assign, getConditionsToSet.
 */
package com.peldato.mes.core.attributes.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.attribute.domain.AttributeConditionSearchObject;
import com.peldato.mes.core.domain.entity.GloAttributeCodeCatalogDO;
import com.peldato.mes.core.domain.entity.GloAttributeConditionDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.basic.attribute.view.AttributeConditionDialog;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeCondition;
import com.peldato.util.persistence.AttributeData;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class AssignConditionsDialog extends GuiDialog {
	private static final long serialVersionUID = -8147880298654842745L;

	private AttributesController controller;
	/**
	 * Builds the text shown in both lists, for example name "C1", version 3 and description "Temp"
	 * give "C1 - 3: Temp".
	 */
	private final Function<GloAttributeConditionDO, String> conditionToString = condition -> String
			.format("%s - %d: %s", condition.getName(), condition.getVersionNo(), condition.getDescription());

	/**
	 * Only one of code and codeCatalog is set, depending on which assign overload was called; the
	 * other stays null.
	 */
	private AttributeCodeDataObject code;
	private GloAttributeCodeCatalogDO codeCatalog;

	/**
	 * One instance is shared by both lists, so it works out the list that was clicked from the
	 * event source.
	 */
	private MouseAdapter showConditionDetailsMouseAdapter;

	private GuiLabel availableConditionsLabel;
	private JList<Value2StringPair<GloAttributeConditionDO>> availableConditions;
	private DefaultListModel<Value2StringPair<GloAttributeConditionDO>> availableConditionsModel;
	private GuiLabel assignedConditionsLabel;
	private JList<Value2StringPair<GloAttributeConditionDO>> assignedConditions;
	private DefaultListModel<Value2StringPair<GloAttributeConditionDO>> assignedConditionsModel;

	private GuiButton addCondition;
	private GuiButton addConditions;
	private GuiButton removeCondition;
	private GuiButton removeConditions;

	/**
	 * Creates a new AssignConditionsDialog.
	 * @param controller Controller to assign the Conditions with.
	 */
	public AssignConditionsDialog(final AttributesController controller) {
		super(MesContext.instance().getFrame());
		this.controller = controller;

		initComponents();
		initLayout();

		// Because the dialog is modal, setVisible(true) inside assign does not return until the
		// dialog is closed.
		setModal(true);
		setPreferredSize(new Dimension(800, 520));

		pack();
	}

	/**
	 * Assigns the already saved {@link AttributeCodeDataObject} to Conditions.
	 * @param code Entity to assign Conditions.
	 * @throws IllegalArgumentException When provided {@link AttributeCodeDataObject} is {@code null} or not saved
	 */
	public void assign(final AttributeCodeDataObject code) {
		// Only non-null entities that already have an id are accepted; anything else throws
		// IllegalArgumentException.
		if (code != null && code.getId() != null) {
			this.code = code;

			// A null condition collection is replaced with an empty one, so the contains filter
			// and the stream in initAvailableAndAssignedConditions always have a collection to
			// work on.
			if (this.code.getAttributeConditions() == null) {
				this.code.setAttributeConditions(Collections.emptyList());
			}

			// The models must be filled before setVisible below, since that call blocks until the
			// user closes the dialog.
			initAvailableAndAssignedConditions(this.code.getTyp(), this.code.getAttributeConditions());

			setTitleText(96565);
			setTitleTitle(96565);

			addButton(new GuiButton().createAddAction(GuiButton.SAVE_ACTION_ID, this));
			addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));

			setVisible(true);
		} else {
			throw new IllegalArgumentException("AssignConditionsDialog.assign(AttributeCodeDataObject code) :: "
					+ "Please provide an already saved (AttributeCodeDataObject.getId() != null), not null entity!");
		}
	}
	
	/**
	 * Assigns the already saved {@link GloAttributeCodeCatalogDO} to Conditions.
	 * @param codeCatalog Entity to assign Conditions.
	 * @throws IllegalArgumentException When provided {@link GloAttributeCodeCatalogDO} is {@code null} or not saved
	 */
	public void assign(final GloAttributeCodeCatalogDO codeCatalog) {
		if (codeCatalog != null && codeCatalog.getId() != null) {
			this.codeCatalog = codeCatalog;

			if (this.codeCatalog.getConditions() == null) {
				this.codeCatalog.setConditions(new LinkedList<GloAttributeConditionDO>());
			}

			initAvailableAndAssignedConditions(this.codeCatalog.getTyp(), this.codeCatalog.getConditions());

			setTitleText(96565);
			setTitleTitle(96565);

			addButton(new GuiButton().createAddAction(GuiButton.SAVE_ACTION_ID, this));
			addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));

			setVisible(true);
		} else {
			throw new IllegalArgumentException("AssignConditionsDialog.assign(GloAttributeCodeCatalogDO codeCatalog) :: "
					+ "Please provide an already saved (codeCatalog.getId() != null), not null entity!");
		}
	}

	/**
	 * Initializes the two {@link DefaultListModel}s available and assigned Conditions. 
	 * @param dataType {@link AttributeData.Typ} of the entity to assign the Conditions to.
	 * @param assignedConditions Already assigned conditions.
	 */
	private void initAvailableAndAssignedConditions(final AttributeData.Typ<?> dataType, final Collection<GloAttributeConditionDO> assignedConditions) {
		// The search is limited to the current plant (werk id), to conditions of the same data
		// type as the entity, and to the RELEASED state.
		try {
			final AttributeConditionSearchObject searchObject = new AttributeConditionSearchObject(MesContext.instance().getWerkId())
					.setType(dataType)
					.setState(GloRcCatalogDO.STATE.RELEASED);
			
			// Leaves out every found condition that the assigned collection contains, using its
			// equals. For example, found {A, B, C} with assigned {B} gives available {A, C} and
			// assigned {B}.
			controller.getAttributeConditions(searchObject).stream()
					.filter(foundCondition -> !assignedConditions.contains(foundCondition))
					.forEach(notAssignedCondition -> availableConditionsModel.addElement(new Value2StringPair<>(notAssignedCondition, conditionToString.apply(notAssignedCondition))));
		} catch (ItacMesException e) {
			// If the server call fails, the available list stays empty or partly filled, but the
			// assigned list below is still filled.
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}

		// Assigned conditions are listed in the iteration order of the given collection.
		assignedConditions.stream().forEach(assignedCondition -> assignedConditionsModel.addElement(new Value2StringPair<>(assignedCondition, conditionToString.apply(assignedCondition))));
	}

	/**
	 * Initializes the {@link Component}s and their actions.
	 */
	private void initComponents() {
		// A double-click opens an AttributeConditionDialog for the entry under the pointer; single
		// clicks are ignored.
		showConditionDetailsMouseAdapter = new MouseAdapter() {
			@SuppressWarnings("unchecked")
			@Override
			public void mouseClicked(MouseEvent e) {
				// These casts hold because the adapter is added only to the two lists built below,
				// and each of them is backed by a DefaultListModel.
				JList<Value2StringPair<GloAttributeConditionDO>> sourceList = (JList<Value2StringPair<GloAttributeConditionDO>>) e.getSource();
				DefaultListModel<Value2StringPair<GloAttributeConditionDO>> listModel = (DefaultListModel<Value2StringPair<GloAttributeConditionDO>>) sourceList
						.getModel();
				if (e.getClickCount() == 2) {
					// Double-click detected
					int closestIndex = sourceList.locationToIndex(e.getPoint());
					// locationToIndex returns -1 for an empty list. Otherwise it returns the
					// closest entry, so a double-click below the last row opens the last
					// condition.
					if (closestIndex >= 0) {
						final AttributeConditionDialog conditionDialog = new AttributeConditionDialog(controller);
						conditionDialog.show(listModel.get(closestIndex).getValue());
					}
				}
			}
		};

		availableConditionsLabel = new GuiLabel(96555);
		availableConditionsModel = new DefaultListModel<>();
		availableConditions = new JList<>(availableConditionsModel);
		availableConditions.setCellRenderer(new ConditionListCellRenderer());
		availableConditions.addMouseListener(showConditionDetailsMouseAdapter);
		availableConditions.setFixedCellHeight(25);

		assignedConditionsLabel = new GuiLabel(96549);
		assignedConditionsModel = new DefaultListModel<>();
		assignedConditions = new JList<>(assignedConditionsModel);
		assignedConditions.setCellRenderer(new ConditionListCellRenderer());
		assignedConditions.addMouseListener(showConditionDetailsMouseAdapter);
		assignedConditions.setFixedCellHeight(25);

		// Actions for moving the conditions between lists.
		addCondition = new GuiButton(new GuiActionId(0, 69467));
		// First copies the selected entries to the assigned list, then removes them from the
		// available list.
		addCondition.addAction(() -> {
			availableConditions.getSelectedValuesList()
					.forEach(wrappedCondition -> assignedConditionsModel.addElement(wrappedCondition));
			
			int[] selectedIndices = availableConditions.getSelectedIndices();
			// Indices are removed from highest to lowest so that each removal does not shift the
			// ones still to come. For selected [1, 3], 3 is removed first and then 1; going upward
			// would remove the element that was at 4 instead.
			for (int i = selectedIndices.length - 1; i >= 0; i--) {
				availableConditionsModel.remove(selectedIndices[i]);
			}
		});
		// Stays disabled until the selection listener below sees a non-empty selection in the
		// available list.
		addCondition.setEnabled(false);

		addConditions = new GuiButton(new GuiActionId(0, 69468));
		addConditions.addAction(() -> {
			// Copies every entry in its current order and then empties the source model in one
			// step.
			for (int i = 0; i < availableConditionsModel.size(); i++) {
				assignedConditionsModel.addElement(availableConditionsModel.get(i));
			}

			availableConditionsModel.clear();
		});

		removeCondition = new GuiButton(new GuiActionId(0, 69470));
		removeCondition.addAction(() -> {
			assignedConditions.getSelectedValuesList()
					.forEach(wrappedCondition -> availableConditionsModel.addElement(wrappedCondition));

			int[] selectedIndices = assignedConditions.getSelectedIndices();
			// Same descending removal as in addCondition, so selected indices stay valid while
			// entries are removed.
			for (int i = selectedIndices.length - 1; i >= 0; i--) {
				assignedConditionsModel.remove(selectedIndices[i]);
			}
		});
		// Stays disabled until the assigned list has a selection.
		removeCondition.setEnabled(false);

		removeConditions = new GuiButton(new GuiActionId(0, 69471));
		removeConditions.addAction(() -> {
			for (int i = 0; i < assignedConditionsModel.size(); i++) {
				availableConditionsModel.addElement(assignedConditionsModel.get(i));
			}

			assignedConditionsModel.clear();
		});

		availableConditions.addListSelectionListener(selectionEvent -> {
			// Events fired while a selection is still being dragged are skipped, so the button
			// state changes only once the selection settles.
			if (!selectionEvent.getValueIsAdjusting()) {
				addCondition.setEnabled(!availableConditions.isSelectionEmpty());
			}
		});

		assignedConditions.addListSelectionListener(selectionEvent -> {
			if (!selectionEvent.getValueIsAdjusting()) {
				removeCondition.setEnabled(!assignedConditions.isSelectionEmpty());
			}
		});
	}

	/**
	 * Initializes the {@link JPanel} layout.
	 */
	private void initLayout() {
		// The two list columns share the spare width equally, and the middle button column takes
		// its preferred width. Each list spans rows 3 to 7. The growing row 5 sits between the add
		// buttons (rows 3 and 4) and the remove buttons (rows 6 and 7), which pushes the two pairs
		// apart.
		FormLayout layout = new FormLayout(
				"7dlu, 0:grow(0.4), 7dlu, pref, 7dlu, 0:grow(0.4), 7dlu",
				"7dlu, pref, pref, pref, fill:pref:grow, pref, pref, 7dlu");
		JPanel mainPanel = new JPanel(layout);
		mainPanel.add(availableConditionsLabel, "2, 2, center, fill");
		mainPanel.add(new JScrollPane(availableConditions), "2, 3, 1, 5, fill, fill");
		mainPanel.add(addCondition, "4, 3, fill, fill");
		mainPanel.add(addConditions, "4, 4, fill, fill");
		mainPanel.add(removeConditions, "4, 6, fill, fill");
		mainPanel.add(removeCondition, "4, 7, fill, fill");
		mainPanel.add(assignedConditionsLabel, "6, 2, center, fill");
		mainPanel.add(new JScrollPane(assignedConditions), "6, 3, 1, 5, fill, fill");
		add(mainPanel);
	}

	/**
	 * Getter for the assigned Conditions.
	 * @return List of all selected {@link AttributeCondition}s.
	 */
	public List<AttributeCondition> getConditionsToSet() {
		// Returns a new list that follows the display order of the assigned list. It holds the
		// GloAttributeConditionDO values unwrapped from their display pairs.
		List<AttributeCondition> conditionsToSet = new LinkedList<AttributeCondition>();
		for (int i = 0; i < assignedConditionsModel.size(); i++) {
			conditionsToSet.add(assignedConditionsModel.get(i).getValue());
		}

		return conditionsToSet;
	}

	/**
	 * Custom list cell renderer for the {@link AttributeCondition}s.
	 */
	class ConditionListCellRenderer extends DefaultListCellRenderer {
		private static final long serialVersionUID = 6805375456098437482L;

		@Override
		public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
				boolean cellHasFocus) {
			// Reuses the default label rendering for text, selection and focus, and only adds the
			// icon. A new ImageIcon is created each time a cell is rendered.
			JLabel rendererComponent = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected,
					cellHasFocus);
			rendererComponent.setIcon(new ImageIcon(ResourcePool.getInstance().getImage(66451)));
			return rendererComponent;
		}
	}
}
