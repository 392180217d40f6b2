/*
 * Shows a modal dialog for editing one GloAttributeClassItemConditionDO: its enabled flag, minimum
 * and maximum value, allowed values and description. edit copies the entity's fields into the
 * controls and shows the dialog, blocking until it closes. When the save action reaches doAction,
 * the trimmed control values are written back into the same entity object. Cancel or close
 * disposes the dialog without writing anything. The caller then reads the result through
 * getAttributeClassCondition.
 */
package com.peldato.mes.core.attributes.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.filter.LimitInputDocumentFilter;
import com.peldato.mes.core.domain.entity.GloAttributeClassItemConditionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.view.AllowedValuesPanel;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.LayoutMap;

import java.awt.Dimension;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.AbstractDocument;
import javax.swing.text.DefaultCaret;

public class AttributeClassConditionDialog extends GuiDialog {
	private static final long serialVersionUID = -6940192726063777824L;

	/**
	 * Holds the object passed to edit, which the save action changes in place.
	 */
	private GloAttributeClassItemConditionDO attributeClassCondition;

	private JPanel mainPanel;
	private GuiLabel enabledLabel;
	private JCheckBox enabled;
	private GuiLabel minValueLabel;
	private GuiTextField minValue;
	private GuiLabel maxValueLabel;
	private GuiTextField maxValue;
	private GuiLabel allowedValuesLabel;
	private AllowedValuesPanel valueRange;
	private GuiLabel descriptionLabel;
	private JTextArea description;

	/**
	 * Constructor.<br>
	 * Sets GUI layout.
	 */
	public AttributeClassConditionDialog() {
		super(MesContext.instance().getFrame());

		initComponents();
		initLayout();

		setModal(true);
		setPreferredSize(new Dimension(366, 455));

		pack();
	}

	/**
	 * Getter for the edited {@link GloAttributeClassItemConditionDO}.
	 * 
	 * @return the edited {@link GloAttributeClassItemConditionDO}.
	 */
	public GloAttributeClassItemConditionDO getAttributeClassCondition() {
		// Returns the same reference that was passed to edit, or null if edit was never called.
		return this.attributeClassCondition;
	}

	/**
	 * Display the provided {@link GloAttributeClassItemConditionDO} in the dialog.<br>
	 * Maps data from the {@link GloAttributeClassItemConditionDO} to the controls.
	 * 
	 * @param classCondition
	 *            {@link GloAttributeClassItemConditionDO} to display.
	 * @throws IllegalArgumentException
	 *             If the provided {@link GloAttributeClassItemConditionDO} is not already persisted.
	 */
	public void edit(final GloAttributeClassItemConditionDO classCondition) {
		// The check passes when any one of the class id, code id, condition id or type is set; it
		// throws only when all four are null.
		if (classCondition.getAttributeClassId() != null || classCondition.getAttributeCodeId() != null || classCondition.getAttributeConditionId() != null || classCondition.getTyp() != null) {
			this.attributeClassCondition = classCondition;

			// The controls are filled before setVisible, because a modal dialog blocks there until
			// it is closed.
			mapDataToComponents();

			setTitleText(96659);
			setTitleTitle(96659);
			addButton(new GuiButton().createAddAction(GuiButton.SAVE_ACTION_ID, this));
			addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));
			setVisible(true);
		} else {
			throw new IllegalArgumentException("AttributeClassConditionDialog.edit :: Please provide an already saved entity!");
		}
	}

	/* (non-Javadoc)
	 * @see com.peldato.gui.dialog.GuiDialog#doAction(com.peldato.gui.event.GuiAction)
	 */
	@Override
	public void doAction(final GuiAction action) {
		// Cancel and close dispose the dialog and forward the action without touching the entity.
		if (action.hasActionId(GuiButton.CANCEL_ACTION_ID) || action.hasActionId(GuiButton.CLOSE_ACTION_ID)) {
			dispose();
			super.doAction(action);
		} else {
			// Values are trimmed, so " 5 " is stored as "5" and a blank field is stored as an
			// empty string.
			String minVal = minValue.getText().trim();
			String maxVal = maxValue.getText().trim();
			List<String> values = valueRange.getValues();

			boolean enabled = this.enabled.isSelected();
			String description = this.description.getText().trim();

			// Only the save action writes to the entity; any other action is forwarded to the
			// superclass unchanged.
			if (action.hasActionId(GuiButton.SAVE_ACTION_ID)) {
				attributeClassCondition.setEnabled(enabled);
				attributeClassCondition.setMinVal(minVal);
				attributeClassCondition.setMaxVal(maxVal);
				attributeClassCondition.setValues(values);
				attributeClassCondition.setDescription(description);
			}

			super.doAction(action);
		}
	}

	/**
	 * Initializes GUI components.
	 * Is part of the default implementation of an {@link GuiDialog}.
	 */
	private void initComponents() {
		enabledLabel = new GuiLabel(resPool.getString(96607) + ":");
		enabled = new JCheckBox();

		minValueLabel = new GuiLabel(resPool.getString(96662) + ":");
		minValue = new GuiTextField();
		// The input length is capped at the width of the matching entity column, so the text typed
		// here cannot exceed it.
		minValue.setMaxLength(GloAttributeClassItemConditionDO.COLUMN.MIN_VAL.getMaxLength());
		maxValueLabel = new GuiLabel(resPool.getString(96663) + ":");
		maxValue = new GuiTextField();
		maxValue.setMaxLength(GloAttributeClassItemConditionDO.COLUMN.MAX_VAL.getMaxLength());

		allowedValuesLabel = new GuiLabel(resPool.getString(96664) + ":");
		valueRange = new AllowedValuesPanel();

		descriptionLabel = new GuiLabel(resPool.getString(96665) + ":");
		description = new JTextArea(6, 1);
		description.setWrapStyleWord(true);
		description.setLineWrap(true);
		description.setBorder(null);
		description.setCaretPosition(0);
		AbstractDocument document = (AbstractDocument) description.getDocument();
		// The document filter applies the description column's length cap to the text area, which
		// has no maximum-length setter of its own.
		document.setDocumentFilter(new LimitInputDocumentFilter(GloAttributeClassItemConditionDO.COLUMN.DESCRIPTION.getMaxLength()));
		DefaultCaret caret = (DefaultCaret) description.getCaret();
		// The caret position follows every document change, including the setText calls from
		// mapDataToComponents.
		caret.setUpdatePolicy(DefaultCaret.ALWAYS_UPDATE);
	}

	/**
	 * Initializes the layout.<br>
	 * Is part of the default implementation of an {@link GuiDialog}.
	 */
	private void initLayout() {
		// Registers the "labeledInput" column spec in the root LayoutMap, where every layout that
		// refers to $labeledInput can use it. Labels are right-aligned at their preferred width,
		// and the input column is at least 65dlu wide and grows.
		LayoutMap.getRoot().columnPut("labeledInput", "5dlu, right:pref, 3dlu, [pref, 65dlu]:grow, 5dlu");

		// Content sits in the even rows 2 to 10, separated by 5dlu gaps; only the allowed-values
		// and description rows grow.
		String rowDefinition = "5dlu, center:pref, 5dlu, center:pref, 5dlu, center:pref, 5dlu, fill:pref:grow, 5dlu, fill:pref:grow, 5dlu";

		FormLayout mainPanelLayout = new FormLayout("$labeledInput", rowDefinition);
		mainPanel = new JPanel(mainPanelLayout);
		mainPanel.add(enabledLabel, "2, 2, fill, fill");
		mainPanel.add(enabled, "4, 2, fill, fill");
		mainPanel.add(minValueLabel, "2, 4, fill, fill");
		mainPanel.add(minValue, "4, 4, fill, fill");
		mainPanel.add(maxValueLabel, "2, 6, fill, fill");
		mainPanel.add(maxValue, "4, 6, fill, fill");
		mainPanel.add(allowedValuesLabel, "2, 8, fill, top");
		mainPanel.add(valueRange, "4, 8, fill, top");
		mainPanel.add(descriptionLabel, "2, 10, fill, top");
		mainPanel.add(new JScrollPane(description), "4, 10, fill, top");
		add(mainPanel);
	}

	/**
	 * Maps the {@link #attributeClassCondition} to the controls.
	 */
	private void mapDataToComponents() {
		// The allowed values are copied only when they are not null, so in that case the panel
		// keeps whatever it already showed.
		if (attributeClassCondition != null) {
			enabled.setSelected(attributeClassCondition.isEnabled());
			minValue.setText(attributeClassCondition.getMinVal());
			maxValue.setText(attributeClassCondition.getMaxVal());
			if (attributeClassCondition.getValues() != null) {
				valueRange.setValues(attributeClassCondition.getValues());
			}
			
			description.setText(attributeClassCondition.getDescription());
		}
	}
}
