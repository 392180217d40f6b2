/*
 * Shows a modal form for creating a new attribute code or editing an existing one, and hands the
 * entered values to an AttributesController. The constructor builds the widgets, lays them out and
 * picks the button set from the mode. In edit mode, setAttributeCodeToEdit must fill the form
 * before the user saves. doAction reads the form on OK or Save and passes it to the controller as
 * a creation call or as an update object. It then disposes the dialog after any action that gets
 * past field verification.
 */
package com.peldato.mes.core.attributes.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiDialogTitleLabel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloAttributeCodeCatalogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.combobox.MesAttributeEditableByComboBox;
import com.peldato.mes.util.attribute.AttributeCodeUpdateObject;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeEditableBy;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.LayoutMap;

import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Dialog to Create or edit an attribute code.
 */
public class AttributesMaintenanceDialog extends GuiDialog {
	private static final long serialVersionUID = 239274341009288035L;

	/**
	 * Mode values passed to the constructor; the dialog compares its mode against these same
	 * constants.
	 */
	public static final String CREATE_NEW_ATTRIBUTE_CODE = "create";
	public static final String EDIT_ATTRIBUTE_CODE = "edit";

	/**
	 * Receives create and update calls and supplies the map from display name to attribute type,
	 * both when the combo is filled and when its selection is resolved.
	 */
	private AttributesController controller;
	private String mode;
	/**
	 * Attribute type chosen by the caller; its resource string becomes the fixed selection of the
	 * attribute type combo.
	 */
	private MesAttributeType givenType;

	// resources
	private ResourcePool resPool = ResourcePool.getInstance();

	// ----- buttons ---------------------------------------------------------------------------
	private GuiButton okButton;
	private GuiButton saveButton;
	private GuiButton cancelButton;

	private GuiAction okAction;
	private GuiAction saveAction;
	private GuiAction cancelAction;

	// ----- title -----------------------------------------------------------------------------
	GuiDialogTitleLabel titleLabel = null;

	// ----- attribute type --------------------------------------------------------------------
	private GuiLabel mesAttributeTypeLabel;
	/**
	 * Holds display-name strings, not MesAttributeType values; doAction maps the selected string
	 * back to a type through the controller's map.
	 */
	private JComboBox mesAttributeType;

	// ----- code ------------------------------------------------------------------------------
	private GuiLabel codeLabel;
	private GuiTextField code;

	// ----- datatype --------------------------------------------------------------------------
	private GuiLabel typeLabel;
	private GuiComboBox type;

	// ----- description -----------------------------------------------------------------------
	private GuiLabel descriptionLabel;
	private MesI18nTextField description;

	// ----- unique ----------------------------------------------------------------------------
	private GuiLabel uniqueLabel;
	private JCheckBox unique;

	// ----- ERP transfer ----------------------------------------------------------------------
	private GuiLabel erpTransferLabel;
	private JCheckBox erpTransfer;

	// ----- APS transfer ----------------------------------------------------------------------
	private GuiLabel apsTransferLabel;
	private JCheckBox apsTransfer;
	
	// ----- SCT transfer ----------------------------------------------------------------------
	private GuiLabel sctTransferLabel;
	private JCheckBox sctTransfer;
	// ----- Sct Pub Sub Message Sender ----------------------------------------------------------------------
	private GuiLabel pubSubMessageSenderLabel;
	private JCheckBox pubSubMessageSender;

	// ----- Driven By -------------------------------------------------------------------------
	private GuiLabel attributeEditableByLabel;
	private MesAttributeEditableByComboBox attributeEditableBy;

	// ----- change comment --------------------------------------------------------------------
	private GuiLabel changeCommentLabel;
	private GuiTextField changeComment;

	/**
	 * Stays null until setAttributeCodeToEdit is called; the Save branch reads it for the plant id
	 * and as the baseline for change detection.
	 */
	private AttributeCodeDataObject attributeCodeToEdit;

	/**
	 * Dialog to Create or edit an attribute code.
	 * 
	 * @param controller
	 * @param mode // "create" or "edit"
	 * @param type // given type
	 */
	public AttributesMaintenanceDialog(AttributesController controller, String mode, MesAttributeType type) {
		// Parented to the application frame from MesContext, so the modal dialog blocks that
		// window.
		super(MesContext.instance().getFrame());

		this.controller = controller;
		this.mode = mode;
		this.givenType = type;

		// Widgets and actions must exist before initLayout places them and before addButton
		// receives okAction, saveAction or cancelAction.
		initComponents();
		initLayout();

		// Create mode offers OK and edit mode offers Save; a mode matching neither constant gets
		// only the Cancel button added below.
		if (this.mode == CREATE_NEW_ATTRIBUTE_CODE) {
			setTitleTitle(90442);
			setTitleText(90442, new Object[0]);
			addButton(okAction);
		} else if (this.mode == EDIT_ATTRIBUTE_CODE) {
			setTitleTitle(90443);
			setTitleText(90443, new Object[0]);
			addButton(saveAction);
		}
		addButton(cancelAction);

		setModal(true);
		// The fixed preferred size is set before pack, so pack sizes the dialog to 335 by 460
		// rather than to the layout's own preferred size.
		setPreferredSize(new Dimension(335, 460));
		pack();
	}

	/**
	 * @param attributeCodeToEdit the attributeCode to edit
	 */
	public void setAttributeCodeToEdit(AttributeCodeDataObject attributeCodeToEdit) {
		// Kept as the baseline: on Save each field is compared with this object and only differing
		// values are written to the update object.
		this.attributeCodeToEdit = attributeCodeToEdit;

		this.code.setText(attributeCodeToEdit.getCode());
		this.type.setSelectedValue(attributeCodeToEdit.getTyp());
		this.unique.setSelected(attributeCodeToEdit.isUnique());
		this.erpTransfer.setSelected(attributeCodeToEdit.isErpTransfer());
		this.apsTransfer.setSelected(attributeCodeToEdit.isApsTransfer());
		this.sctTransfer.setSelected(attributeCodeToEdit.isSctTransfer());
		this.pubSubMessageSender.setSelected(attributeCodeToEdit.isPubSubMessageSender());
		final AttributeEditableBy editableBy = attributeCodeToEdit.getEditableBy();
		attributeEditableBy.setSelectedValue(editableBy);
		// Repeats the mandatory flag already set in initComponents, based on whether the
		// EDITABLE_BY column allows null.
		this.attributeEditableBy.setMandatory(!GloAttributeCodeCatalogDO.COLUMN.EDITABLE_BY.isNullable());
		// The i18n field is given the edited object together with a getter for its description
		// rather than a plain string.
		this.description.setText(attributeCodeToEdit, attributeCodeToEdit::getDescription);
	}

	/**
	 * @see com.peldato.gui.dialog.GuiDialog#doAction(com.peldato.gui.event.GuiAction)
	 */
	@Override
	public void doAction(GuiAction action) {

		// Fetched on every action, Cancel included, although only the OK branch uses it.
		Map<String, MesAttributeType> typeMap = controller.getDisplayNameForAttributeType();

		if (action.hasActionId(new GuiActionId[] { GuiButton.OK_ACTION_ID })) {

			String attributeCode = null;
			try {
				// getValue runs the field's verifier; on failure the error is shown and the method
				// returns early, so the dialog stays open for correction and is not disposed.
				attributeCode = code.getValue();
			} catch (FieldVerifierException fex) {
				JOptionPane.showMessageDialog(this, fex.getLocalizedMessage(), "", JOptionPane.ERROR_MESSAGE);
				return;
			}

			AttributeData.Typ<?> dataType = (AttributeData.Typ<?>) type.getSelectedValue();

			// The description is trimmed before sending; the other inputs are passed as checkbox
			// states and combo selections.
			String attributeDescription = description.getText().trim();
			boolean isUnique = unique.isSelected();
			boolean erpTransfer = this.erpTransfer.isSelected();
			boolean apsTransfer = this.apsTransfer.isSelected();
			boolean sctTransfer = this.sctTransfer.isSelected();
			boolean pubSubMessageSender = this.pubSubMessageSender.isSelected();
			AttributeEditableBy editableBy = attributeEditableBy.getSelectedValue();

			try {
				// Resolves the selected display string through the same map that filled the combo,
				// giving the type whose entity class name the controller needs.
				MesAttributeType type = typeMap.get(mesAttributeType.getSelectedItem());
				controller.createNewAttributeCode(type.getEntityClassName(), attributeCode, attributeDescription,
						isUnique, erpTransfer, apsTransfer, sctTransfer, pubSubMessageSender, dataType, editableBy);
			} catch (ItacMesException e) {
				// Server errors are reported through the shared handler, after which execution
				// still reaches dispose, so the dialog closes even when creation fails.
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}

		} else if (action.hasActionId(new GuiActionId[] { GuiButton.SAVE_ACTION_ID })) {
			// Save path: builds an update object that carries only the values the user changed,
			// plus identity and audit data.
			String newAttributeDescription = this.description.getText().trim();

			// Uses getText rather than getValue, so no field verification runs here; the code
			// field is disabled in edit mode and holds the value loaded from the edited object.
			AttributeCodeUpdateObject attributeCodeUpdateObject = new AttributeCodeUpdateObject(
					attributeCodeToEdit.getClass(), this.code.getText(), this.attributeCodeToEdit.getPlantId(),
					MesContext.instance().getPersId(), this.changeComment.getText().trim());

			// The current description is always copied in first and then replaced only when the
			// trimmed new text differs, so the update object never carries a null description.
			attributeCodeUpdateObject.setDescription(attributeCodeToEdit.getDescription());

			if (!newAttributeDescription.equals(this.attributeCodeToEdit.getDescription()))
				attributeCodeUpdateObject.setDescription(newAttributeDescription);

			boolean shouldBeUnique = this.unique.isSelected();
			boolean shouldErpTransfer = this.erpTransfer.isSelected();
			boolean shoudApsTransfer = this.apsTransfer.isSelected();
			boolean shouldSctTransfer = this.sctTransfer.isSelected();
			boolean shouldPubSubMessageSender = this.pubSubMessageSender.isSelected();
			AttributeEditableBy editableBy = attributeEditableBy.getSelectedValue();

			// Each flag is set only when it differs from the stored value. Example: stored unique
			// false and box checked gives setUnique(true), while unchanged ERP, APS, SCT and
			// pub-sub flags stay unset.
			if (shouldBeUnique != this.attributeCodeToEdit.isUnique())
				attributeCodeUpdateObject.setUnique(shouldBeUnique);

			if (shouldErpTransfer != this.attributeCodeToEdit.isErpTransfer())
				attributeCodeUpdateObject.setErpTransfer(shouldErpTransfer);

			if (shoudApsTransfer != this.attributeCodeToEdit.isApsTransfer())
				attributeCodeUpdateObject.setApsTransfer(shoudApsTransfer);

			if (shouldSctTransfer != this.attributeCodeToEdit.isSctTransfer())
				attributeCodeUpdateObject.setSctTransfer(shouldSctTransfer);
			
			if (shouldPubSubMessageSender != this.attributeCodeToEdit.isPubSubMessageSender())
				attributeCodeUpdateObject.setPubSubMessageSender(shouldPubSubMessageSender);

			if (!editableBy.equals(this.attributeCodeToEdit.getEditableBy()))
				attributeCodeUpdateObject.setEditableBy(editableBy);

			try {
				controller.updateAttributeCode(attributeCodeUpdateObject);
			} catch (ItacMesException e) {
				// As with create, a failed update is reported and the dialog is still disposed
				// afterwards.
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}

		}
		// Reached for OK, Save and Cancel alike, so every action that passes verification lets the
		// superclass handle it and then closes the dialog.
		super.doAction(action);
		this.dispose();
	}

	/**
	 * Create (but not layout) elements. Add actionlisteners to elements.
	 */
	private void initComponents() {

		// ----- attribute type --------------------------------------------------------------------
		mesAttributeTypeLabel = new GuiLabel(resPool.getString(96462) + ":");
		// The map's key set supplies the display names, in the map's iteration order.
		Map<String, MesAttributeType> mappings = controller.getDisplayNameForAttributeType();
		mesAttributeType = new JComboBox<>(mappings.keySet().toArray(new String[0]));
		mesAttributeType.setSelectedItem(resPool.getString(givenType.getResourceID()));
		// The attribute type is fixed by the caller and shown read-only in both modes.
		mesAttributeType.setEnabled(false); // don't allow changing attribute type

		// ----- type ------------------------------------------------------------------------------
		typeLabel = new GuiLabel(resPool.getString(96457) + ":");
		type = new GuiComboBox();
		// Offers every AttributeData type except UNDEF, each paired with its flag as the shown
		// text; setAttributeCodeToEdit selects by value, so it matches these pairs.
		type.setValues(AttributeData.values().stream().filter(dataType -> dataType != AttributeData.UNDEF)
				.map(dataType -> new Value2StringPair(dataType, dataType.getFlag())).toArray(Value2StringPair[]::new));
		// Data type and code identify an existing attribute code, so both are locked in edit mode
		// and editable only when creating.
		type.setEnabled(mode != EDIT_ATTRIBUTE_CODE);

		// ----- code ------------------------------------------------------------------------------
		codeLabel = new GuiLabel(resPool.getString(57859) + ":");
		code = new GuiTextField();
		// Mandatory only when creating; in edit mode the field is disabled and filled from the
		// edited object.
		code.setMandatory(mode == CREATE_NEW_ATTRIBUTE_CODE);
		code.setEnabled(mode != EDIT_ATTRIBUTE_CODE);

		// ----- unique ----------------------------------------------------------------------------
		uniqueLabel = new GuiLabel(resPool.getString(90444) + ":");
		unique = new JCheckBox();

		// ----- ERP transfer ----------------------------------------------------------------------
		erpTransferLabel = new GuiLabel(resPool.getString(74187) + ":");
		erpTransfer = new JCheckBox();

		// ----- APS transfer ----------------------------------------------------------------------
		apsTransferLabel = new GuiLabel(resPool.getString(96459) + ":");
		apsTransfer = new JCheckBox();
		
		// ----- SCT transfer ----------------------------------------------------------------------
		sctTransferLabel = new GuiLabel(resPool.getString(96554) + ":");
		sctTransfer = new JCheckBox();
		
		// ----- Pub Sub Message Sender ------------------------------------------------------------
		pubSubMessageSenderLabel = new GuiLabel(resPool.getString(103928) + ":");
		pubSubMessageSender = new JCheckBox();

		// ----- Driven By -------------------------------------------------------------------------
		attributeEditableByLabel = new GuiLabel(
				resPool.getString(99871) + ":");
		attributeEditableBy = new MesAttributeEditableByComboBox(1501);
		// Mandatory exactly when the EDITABLE_BY column is declared non-nullable.
		this.attributeEditableBy.setMandatory(!GloAttributeCodeCatalogDO.COLUMN.EDITABLE_BY.isNullable());

		// ----- description -----------------------------------------------------------------------
		descriptionLabel = new GuiLabel(resPool.getString(56898) + ":");
		description = new MesI18nTextField("description");
		// Passing null makes the description field inherit its container's traversal keys for
		// forward and backward focus moves.
		description.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
		description.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);

		// ----- change comment --------------------------------------------------------------------
		changeCommentLabel = new GuiLabel(resPool.getString(75515) + ":");
		// Created in both modes, but initLayout adds it only in edit mode, and only the Save
		// branch reads it.
		changeComment = new GuiTextField();

		// ----- buttons ---------------------------------------------------------------------------
		okButton = new GuiButton();
		// createAddAction ties each button to this dialog, so its action comes back through
		// doAction, which tells them apart by action id.
		okAction = okButton.createAddAction(GuiButton.OK_ACTION_ID, this);
		saveButton = new GuiButton();
		saveAction = saveButton.createAddAction(GuiButton.SAVE_ACTION_ID, this);
		cancelButton = new GuiButton();
		cancelAction = cancelButton.createAddAction(GuiButton.CANCEL_ACTION_ID, this);
	}

	/**
	 * Layout elements in their panel.
	 */
	private void initLayout() {

		// first define columnDefinition
		LayoutMap.getRoot().columnPut("labeledInput", "5dlu, right:pref, 5dlu, fill:pref:grow, 5dlu");
		// Each field takes a 5dlu gap row followed by a content row, so the nth field sits in row
		// 2n. Example: Driven By, the ninth field, lands in row 18.
		String rowDefinition = "5dlu, center:pref" // attribute type
				+ ", 5dlu, center:pref" // type
				+ ", 5dlu, center:pref" // code
				+ ", 5dlu, center:pref" // unique
				+ ", 5dlu, center:pref" // ERP-Transfer
				+ ", 5dlu, center:pref" // APS-Transfer
				+ ", 5dlu, center:pref" // SCT-Transfer
				+ ", 5dlu, center:pref" // Pub-Sub Message Sender
				+ ", 5dlu, center:pref" // Driven By
				+ ", 5dlu, fill:pref"; // description

		// Only edit mode adds the change comment row (22) and a trailing gap, so in create mode
		// the row spec ends at the description row.
		if (mode == EDIT_ATTRIBUTE_CODE) {
			rowDefinition += ", 5dlu, center:pref" // change comment
					+ ", 5dlu"; // space below
		}
		// Layout mit FormLayout
		FormLayout layout = new FormLayout("$labeledInput", rowDefinition);
		JPanel mainPanel = new JPanel(layout);

		// ----- attribute type --------------------------------------------------------------------
		mainPanel.add(mesAttributeTypeLabel, "2, 2, fill, fill");
		mainPanel.add(mesAttributeType, "4, 2, fill, fill");

		// ----- type ------------------------------------------------------------------------------
		mainPanel.add(typeLabel, "2, 4, fill, fill");
		mainPanel.add(type, "4, 4, fill, fill");

		// ----- code ------------------------------------------------------------------------------
		mainPanel.add(codeLabel, "2, 6, fill, fill");
		mainPanel.add(code, "4, 6, fill, fill");

		// ----- unique ----------------------------------------------------------------------------
		mainPanel.add(uniqueLabel, "2, 8, fill, fill");
		mainPanel.add(unique, "4, 8, fill, fill");

		// ----- ERP transfer ----------------------------------------------------------------------
		mainPanel.add(erpTransferLabel, "2, 10, fill, fill");
		mainPanel.add(erpTransfer, "4, 10, fill, fill");

		// ----- APS transfer ----------------------------------------------------------------------
		mainPanel.add(apsTransferLabel, "2, 12, fill, fill");
		mainPanel.add(apsTransfer, "4, 12, fill, fill");
		
		// ----- SCT transfer ----------------------------------------------------------------------
		mainPanel.add(sctTransferLabel, "2, 14, fill, fill");
		mainPanel.add(sctTransfer, "4, 14, fill, fill");
		
		// ----- Pub Sub Message Sender ------------------------------------------------------------
		mainPanel.add(pubSubMessageSenderLabel, "2, 16, fill, fill");
		mainPanel.add(pubSubMessageSender, "4, 16, fill, fill");

		// ----- Driven By -------------------------------------------------------------------------
		mainPanel.add(attributeEditableByLabel, "2, 18, fill, fill");
		mainPanel.add(attributeEditableBy, "4, 18, fill, fill");

		// ----- description -----------------------------------------------------------------------
		mainPanel.add(descriptionLabel, "2, 20, fill, top");
		// The description row is fill:pref and both its cells are top-aligned, so the label stays
		// beside the first line of a taller multi-line field.
		mainPanel.add(description, "4, 20, fill, top");

		if (mode == EDIT_ATTRIBUTE_CODE) {
			mainPanel.add(changeCommentLabel, "2, 22, fill, fill");
			mainPanel.add(changeComment, "4, 22, fill, fill");
		}

		add(mainPanel);
	}

	/**
	 * Returns the live combo itself rather than a copy of its selection, so callers see and can
	 * act on the component the dialog displays.
	 */
	public JComboBox getAttributeTypeSelection() {

		return mesAttributeType;

	}
}
