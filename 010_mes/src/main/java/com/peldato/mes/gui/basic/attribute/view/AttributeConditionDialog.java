/*
 * Modal dialog that creates, edits or shows one GloAttributeConditionDO. Each of create, edit and
 * show stores the condition, sets which fields can be changed, adds its buttons and then calls
 * setVisible(true), which blocks because the dialog is modal. Button presses come back through
 * doAction. doAction reads the fields, copies them into the stored condition and passes it to the
 * AttributesController. The dialog's OK, Save or Close button chooses which controller call is
 * made.
 */
package com.peldato.mes.gui.basic.attribute.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.filter.LimitInputDocumentFilter;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.mes.core.domain.entity.GloAttributeConditionDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.persistence.AttributeData;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.LayoutMap;

import java.awt.Dimension;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.AbstractDocument;
import javax.swing.text.DefaultCaret;

/**
 * Dialog for creating, editing and showing attribute conditions.
 *
 *
 */
public class AttributeConditionDialog extends GuiDialog {

	private static final long serialVersionUID = -3176995867813755677L;

	/**
	 * The controller for attributes.
	 */
	private AttributesController controller;

	/**
	 * The edited/created classification condition.
	 */
	private GloAttributeConditionDO condition;

	// Components
	private JPanel mainPanel;
	private GuiLabel typeLabel;
	private GuiComboBox type;
	private GuiLabel nameLabel;
	private GuiTextField name;
	private GuiLabel minValueLabel;
	private GuiTextField minValue;
	private GuiLabel maxValueLabel;
	private GuiTextField maxValue;
	private GuiLabel allowedValuesLabel;
	private AllowedValuesPanel valueRange;
	private GuiLabel descriptionLabel;
	private JTextArea description;
	private GuiLabel changeCommentLabel;
	/**
	 * Shown only in edit mode; initComponents hides this field and its label.
	 */
	private GuiTextField changeComment;


	/**
	 * The constructor.
	 *
	 * @param controller attributes controller
	 */
	public AttributeConditionDialog(final AttributesController controller) {

		// Delegates to the no-argument constructor, so all components and the layout exist before
		// the controller is assigned.
		this();

		this.controller = controller;
	}

	/**
	 * The constructor.
	 */
	public AttributeConditionDialog() {

		super(MesContext.instance().getFrame());

		// Order matters: initLayout adds the components that initComponents creates, so reversing
		// these calls would add null components.
		initComponents();
		initLayout();

		// Modality makes the setVisible(true) call at the end of create, edit and show block until
		// the dialog is disposed.
		this.setModal(true);

		setPreferredSize(new Dimension(410, 510));
		pack();
	}

	/**
	 * Getter for <i>condition</i>.
	 *
	 * @return rc
	 */
	public GloAttributeConditionDO getCondition() {

		return condition;
	}

	/**
	 * Create a new classification condition.
	 *
	 * @param condition classification condition
	 */
	public void create(final GloAttributeConditionDO condition) {

		if (condition.getId() != null) {
			throw new IllegalArgumentException("AttributeConditionDialog.create :: Please provide a newly created entity (GloAttributeConditionDO.getId() == null)!");
		}

		this.condition = condition;

		// With the name mandatory, name.getValue() in doAction throws FieldVerifierException for
		// missing input, which keeps the dialog open.
		name.setMandatory(true);

		this.setTitleText(96521);
		this.setTitleTitle(96521);

		addButton(new GuiButton().createAddAction(GuiButton.OK_ACTION_ID, this));
		addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));

		this.setVisible(true);
	}

	/**
	 * Edit classification condition.
	 *
	 * @param condition classification condition
	 */
	public void edit(final GloAttributeConditionDO condition) {

		if (condition.getId() == null) {
			throw new IllegalArgumentException("AttributeConditionDialog.edit :: Please provide an already saved entity (GloAttributeConditionDO.getId() != null)!");
		}

		this.condition = condition;

		// Fields are filled before they are disabled, so read-only fields still show the stored
		// values.
		mapDataToComponents();

		name.setEnabled(false);

		// Only a condition in STATE.INIT keeps type, limits and allowed values editable. Otherwise
		// just the description and change comment stay editable, matching the description-only
		// update branch in doAction.
		if (this.condition.getState() != GloRcCatalogDO.STATE.INIT) {
			type.setEditable(false);
			name.setEnabled(false);
			minValue.setEnabled(false);
			maxValue.setEnabled(false);
			valueRange.setEnabled(false);
		}

		changeCommentLabel.setVisible(true);
		changeComment.setVisible(true);

		this.setTitleText(96522);
		this.setTitleTitle(96522);

		addButton(new GuiButton().createAddAction(GuiButton.SAVE_ACTION_ID, this));
		addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));

		this.setVisible(true);
	}

	/**
	 * Show classification condition read-only.
	 *
	 * @param condition classification condition
	 */
	public void show(final GloAttributeConditionDO condition) {

		// Unlike create and edit, the id is not checked, so both saved and unsaved conditions can
		// be shown.
		if (condition == null) {
			throw new IllegalArgumentException("AttributeConditionDialog.show :: Please provide a valid entity (GloAttributeConditionDO != null)!");
		}

		this.condition = condition;

		mapDataToComponents();

		type.setEditable(false);
		name.setEnabled(false);
		minValue.setEnabled(false);
		maxValue.setEnabled(false);
		valueRange.setEnabled(false);
		// The description is disabled only here; edit always leaves it editable.
		description.setEnabled(false);

		this.setTitleText(96520);
		this.setTitleTitle(96520);

		// The only button is Close, which doAction handles by disposing without reading any field.
		addButton(new GuiButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this));

		this.setVisible(true);
	}

	@Override
	public void doAction(final GuiAction action) {

		// Cancel and Close dispose and forward the action without touching the condition or the
		// controller.
		if (action.hasActionId(GuiButton.CANCEL_ACTION_ID) || action.hasActionId(GuiButton.CLOSE_ACTION_ID)) {
			dispose();
			super.doAction(action);
		} else {

			// get the values from the fields
			// ------------------------------
			final AttributeData.Typ<?> dataType = (AttributeData.Typ<?>) type.getSelectedValue();
			String name = null;
			try {
				name = this.name.getValue();
			} catch (final FieldVerifierException fex) {
				JOptionPane.showMessageDialog(this, fex.getLocalizedMessage(), "", JOptionPane.ERROR_MESSAGE);
				return;
			}
			// Trimming means blank fields reach the condition as empty strings. For example, "  5
			// " becomes "5".
			final String minVal = minValue.getText().trim();
			final String maxVal = maxValue.getText().trim();
			final List<String> values = valueRange.getValues();
			final String description = this.description.getText().trim();

			// handle the new creation
			// ------------------------
			if (action.hasActionId(GuiButton.OK_ACTION_ID)) {

				condition.setTyp(dataType);
				condition.setName(name);
				condition.setMinVal(minVal);
				condition.setMaxVal(maxVal);
				condition.setValues(values);
				condition.setDescription(description);
				// The creating user and plant come from the MesContext singleton rather than from
				// any input field.
				condition.setUserId(MesContext.instance().getPersId());
				condition.setPlantId(MesContext.instance().getWerkId());

				try {
					// create entity
					controller.createAttributeCondition(condition);
					// The action is forwarded only after the controller call returns. After an
					// ItacMesException the error handler runs, the action is not forwarded and the
					// dialog stays open.
					super.doAction(action);
				} catch (final ItacMesException e) {
					MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
				} catch (final NullPointerException npe) {
					super.doAction(action);
				}
			}

			// handle the update
			// ------------------
			else if (action.hasActionId(GuiButton.SAVE_ACTION_ID)) {

				// The change comment is read only for Save, because it is visible only in edit
				// mode.
				final String changeComment = this.changeComment.getText().trim();

				// The same state test as in edit, so the branch taken here matches the fields that
				// were enabled.
				if (condition.getState() == GloRcCatalogDO.STATE.INIT) {

					condition.setTyp(dataType);
					condition.setName(name);
					condition.setMinVal(minVal);
					condition.setMaxVal(maxVal);
					condition.setValues(values);
					condition.setDescription(description);

					try {
						controller.updateAttributeCondition(condition, changeComment);
						super.doAction(action);
					} catch (final ItacMesException e) {
						MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
					} catch (final NullPointerException npe) {
						super.doAction(action);
					}
				} else {

					try {
						// Only the id, description and change comment are sent. The type, name,
						// limits and values read above are not applied in this branch.
						controller.updateAttributeConditionDescription(condition.getId(), description, changeComment);
						super.doAction(action);
					} catch (final ItacMesException e) {
						MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
					} catch (final NullPointerException npe) {
						super.doAction(action);
					}
				}
			}
		}
	}

	/**
	 * Init all components to be displayed.
	 */
	private void initComponents() {

		typeLabel = new GuiLabel(resPool.getString(96457) + ":");
		type = new GuiComboBox();
		// Every AttributeData value except UNDEF becomes a choice, paired with its flag as the
		// display text. The selected value is read back in doAction as an AttributeData.Typ.
		type.setValues(AttributeData.values().stream()
				.filter(dataType -> dataType != AttributeData.UNDEF)
				.map(dataType -> new Value2StringPair(dataType, dataType.getFlag()))
				.toArray(size -> new Value2StringPair[size]));
		nameLabel = new GuiLabel(resPool.getString(96502) + ":");
		name = new GuiTextField();
		// Input limits come from the entity's column definitions, so typed text cannot exceed what
		// the column accepts.
		name.setMaxLength(GloAttributeConditionDO.COLUMN.NAME.getMaxLength());
		minValueLabel = new GuiLabel(resPool.getString(96506) + ":");
		minValue = new GuiTextField();
		minValue.setMaxLength(GloAttributeConditionDO.COLUMN.MIN_VAL.getMaxLength());
		maxValueLabel = new GuiLabel(resPool.getString(96508) + ":");
		maxValue = new GuiTextField();
		maxValue.setMaxLength(GloAttributeConditionDO.COLUMN.MAX_VAL.getMaxLength());
		allowedValuesLabel = new GuiLabel(resPool.getString(96509) + ":");
		valueRange = new AllowedValuesPanel();
		descriptionLabel = new GuiLabel(resPool.getString(96515) + ":");
		description = new JTextArea(6, 1);
		description.setWrapStyleWord(true);
		description.setLineWrap(true);
		description.setBorder(null);
		description.setCaretPosition(0);
		final AbstractDocument document = (AbstractDocument) description.getDocument();
		// A JTextArea has no length limit of its own, so the document filter caps the description
		// at the DESCRIPTION column's maximum length.
		document.setDocumentFilter(new LimitInputDocumentFilter(GloAttributeConditionDO.COLUMN.DESCRIPTION.getMaxLength()));
        final DefaultCaret caret =  (DefaultCaret) description.getCaret();
        // ALWAYS_UPDATE makes the caret follow document changes even when they are not made on the
        // event thread.
        caret.setUpdatePolicy(DefaultCaret.ALWAYS_UPDATE);

		changeCommentLabel = new GuiLabel(resPool.getString(75515) + ":");
		changeComment = new GuiTextField();

		changeCommentLabel.setVisible(false);
		changeComment.setVisible(false);
	}

	/**
	 * Init the layout of the panel.
	 */
	private void initLayout() {

		// The column spec is registered globally on the root LayoutMap under "labeledInput", with
		// labels in column 2 and inputs in column 4. Each new dialog puts it again.
		LayoutMap.getRoot().columnPut("labeledInput", "5dlu, right:pref, 3dlu, [pref, 65dlu]:grow, 5dlu");
		// Odd rows are 5dlu gaps and even rows 2 to 14 hold the seven label-input pairs. Rows 10
		// and 12, for allowed values and description, are the only ones that grow.
		final String rowDefinition = "5dlu, center:pref, 5dlu, center:pref, 5dlu, center:pref, 5dlu, center:pref, 5dlu, fill:pref:grow, 5dlu, fill:pref:grow, 5dlu, center:pref, 5dlu";
		final FormLayout mainPanelLayout = new FormLayout("$labeledInput", rowDefinition);
		mainPanel = new JPanel(mainPanelLayout);

		mainPanel.add(typeLabel, "2, 2, fill, fill");
		mainPanel.add(type, "4, 2, fill, fill");
		mainPanel.add(nameLabel, "2, 4, fill, fill");
		mainPanel.add(name, "4, 4, fill, fill");
		mainPanel.add(minValueLabel, "2, 6, fill, fill");
		mainPanel.add(minValue, "4, 6, fill, fill");
		mainPanel.add(maxValueLabel, "2, 8, fill, fill");
		mainPanel.add(maxValue, "4, 8, fill, fill");
		// Top alignment keeps the label level with the first line of the taller allowed-values
		// panel; the description row below uses it too.
		mainPanel.add(allowedValuesLabel, "2, 10, fill, top");
		mainPanel.add(valueRange, "4, 10, fill, top");
		mainPanel.add(descriptionLabel, "2, 12, fill, top");
		// The text area is wrapped in a scroll pane, so descriptions longer than its six rows
		// scroll instead of enlarging the dialog.
		mainPanel.add(new JScrollPane(description), "4, 12, fill, top");

		mainPanel.add(changeCommentLabel, "2, 14, fill, fill");
		// Placed in the layout even in create and show modes; it stays invisible there because
		// initComponents hides it.
		mainPanel.add(changeComment, "4, 14, fill, fill");

		add(mainPanel);
	}

	/**
	 * Map the data of the condition onto the components.
	 */
	private void mapDataToComponents() {

		// Without a condition the components keep their current contents.
		if (condition != null) {

			type.setSelectedValue(condition.getTyp());
			name.setText(condition.getName());
			minValue.setText(condition.getMinVal());
			maxValue.setText(condition.getMaxVal());
			// A null value list leaves the allowed-values panel unchanged rather than passing null
			// to it.
			if (condition.getValues() != null) {
				valueRange.setValues(condition.getValues());
			}
			description.setText(condition.getDescription());
		}
	}
}
