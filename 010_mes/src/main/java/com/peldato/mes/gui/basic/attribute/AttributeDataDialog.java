/*
 * Shows one attribute in a modal form and writes the edited value back into it. The constructor
 * builds the fields and a JGoodies FormLayout whose rows depend on the attribute type: WORKORDER
 * adds key, type and value-description rows. The caller then calls create or edit, which stores
 * the attribute, copies its data into the fields and shows the dialog. Because the dialog is
 * modal, setVisible blocks until it closes. On any action other than cancel or close, doAction
 * copies the value text into the stored attribute, and the trimmed getters return the other inputs
 * with blank mapped to null.
 */
package com.peldato.mes.gui.basic.attribute;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeChargeAttribDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.util.persistence.AttributeDataObject;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.LayoutMap;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.text.DefaultCaret;

/**
 * A dialog showing data like key, description, code and value.
 * <ul>
 *  <li> If {@link #create(AttributeDataObject)} is called, the change comment is disabled and a foot note is shown. </li>
 * 	<li> If {@link #edit(AttributeDataObject)} is called, the change comment may be entered. </li>
 * </ul>
 */
public class AttributeDataDialog extends GuiDialog {

	private static final long serialVersionUID = -5988080042156771475L;

	private GuiLabel attributeCodeLabel;
	private GuiTextField attributeCode;
	private GuiLabel attributeValueLabel;
	private GuiTextField attributeValue;
	private GuiLabel changeCommentLabel;
	private JTextArea changeComment;
	private JLabel footNoteLabel;
	private GuiLabel attributeKeyLabel;
	private GuiTextField attributeKey;
	private GuiLabel attributeTypeLabel;
	private GuiTextField attributeType;
	private GuiLabel attributeValueDescLabel;
	private GuiTextField attributeValueDescription;

	/**
	 * Set only by create or edit. doAction writes into it on every non-cancel action, so one of
	 * them must run before such an action arrives.
	 */
	private AttributeDataObject attributeData;
	/**
	 * Fixed in the constructor; it decides both the layout rows and whether mapDataToComponents
	 * treats the attribute as a BdeChargeAttribDO.
	 */
	private MesAttributeType type;
	private JPanel mainPanel;

	public AttributeDataDialog(MesAttributeType attributeType) {
		super(MesContext.instance().getFrame());
		this.type = attributeType;

		 // The type is stored first and the components are created before the layout, because
		 // initLayout reads type and adds the fields that initComponents builds.
		 this.initComponents();
		 this.initLayout();

		this.setTitleTitle(96623);
		this.setTitleText(90549);
		this.addButton(new GuiButton().createAddAction(GuiButton.SAVE_ACTION_ID, this));
		this.addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));

		this.setModal(true);

		// The WORKORDER form has three extra label/field rows, which is why it gets 80 pixels more
		// height.
		if (type == MesAttributeType.WORKORDER) {
			this.setPreferredSize(new Dimension(300, 320));
		} else {
			this.setPreferredSize(new Dimension(300, 240));
		}
		
		this.pack();
	}
	
	public AttributeDataObject getAttributeData() {
		return this.attributeData;
	}
	
	/**
	 * Creates a new Attribute.
	 * @param attributeData the newly created, valid Attribute (AttributeDataObject.getAttributeCodeId() == null and with a valid AttributeCodeDataObject).
	 */
	public void create(AttributeDataObject attributeData) {
		// Rejects only an attribute that has a code id but no code data object; every other
		// combination passes.
		if (attributeData.getAttributeCodeId() != null && attributeData.getAttributeCodeDataObject() == null) {
			throw new IllegalArgumentException("AttributeDataDialog.create :: Please provide a newly created, valid entity (AttributeDataObject.getAttributeCodeId() == null and with a valid AttributeCodeDataObject set)!");
		}
		
		this.attributeData = attributeData;
		this.mapDataToComponents();
		// In create mode the change comment cannot be typed, is painted with the look-and-feel's
		// disabled text-field background, and the foot note is shown. edit does not touch these,
		// so a freshly built dialog keeps the comment enabled and the foot note hidden.
		changeComment.setEnabled(false);
		changeComment.setBackground(UIManager.getColor("TextField.disabledBackground"));
		footNoteLabel.setVisible(true);
		// Blocks here until the modal dialog is closed; afterwards the caller reads
		// getAttributeData and the getters.
		setVisible(true);
	}

	/**
	 * Edits an existing Attribute.
	 * @param attributeData the already saved, valid Attribute with a valid AttributeCodeDataObject.
	 */
	public void edit(AttributeDataObject attributeData) {
		// Rejects only an attribute lacking both a code id and a code data object.
		if (attributeData.getAttributeCodeId() == null && attributeData.getAttributeCodeDataObject() == null) {
			throw new IllegalArgumentException("AttributeDataDialog.edit :: Please provide an already saved, valid entity (AttributeDataObject.getAttributeCodeId() == null and with a valid AttributeCodeDataObject set)!");
		}
		
		this.attributeData = attributeData;
		this.mapDataToComponents();
		setVisible(true);
	}

	private void initComponents() {
		attributeCodeLabel = new GuiLabel(resPool.getString(57859)+":");
		attributeCode = new GuiTextField();
		// The code is display-only and is never written back to the attribute.
		attributeCode.setEnabled(false);

		attributeValueLabel = new GuiLabel(resPool.getString(57405)+":");
		attributeValue = new GuiTextField();

		attributeKeyLabel = new GuiLabel(resPool.getString(79727)+":");
		attributeKey = new GuiTextField();

		attributeTypeLabel = new GuiLabel(resPool.getString(73945)+":");
		attributeType = new GuiTextField();

		attributeValueDescLabel = new GuiLabel(resPool.getString(79728)+":");
		attributeValueDescription = new GuiTextField();

		changeCommentLabel = new GuiLabel(resPool.getString(75515)+":");
		// Three visible rows; initLayout wraps it in a JScrollPane, so longer text scrolls.
		changeComment = new JTextArea(3,1);
		changeComment.setFont(attributeValue.getFont());
		DefaultCaret caret = (DefaultCaret) changeComment.getCaret();
		// ALWAYS_UPDATE makes the caret follow document changes even when they happen off the
		// event dispatch thread.
		caret.setUpdatePolicy(DefaultCaret.ALWAYS_UPDATE);

		footNoteLabel = new JLabel(resPool.getString(91317));
		footNoteLabel.setFont(footNoteLabel.getFont().deriveFont(Font.ITALIC, 9));
		// Hidden until create makes it visible.
		footNoteLabel.setVisible(false);
	}


	private void initLayout() {
		// Registers the alias on the root LayoutMap, which FormLayout uses to resolve
		// "$labeledInput". Labels sit in column 2 and inputs in column 4, with 5dlu outer margins
		// and a 3dlu gap between them.
		LayoutMap.getRoot().columnPut("labeledInput", "5dlu, right:pref, 3dlu, [pref, 65dlu]:grow, 5dlu");
		
		// Counts the rows WORKORDER inserts so the comment and foot-note rows can be shifted.
		// Without WORKORDER the comment lands in row 6 and the foot note in row 7; with it they
		// land in rows 6+6 = 12 and 13.
		int numberOfAdditionalRows = 0;
		String rowDefinition = "5dlu, center:pref, 5dlu, center:pref, ";
		if (type == MesAttributeType.WORKORDER) {
			rowDefinition += "5dlu, center:pref, 5dlu, center:pref, 5dlu, center:pref, ";
			numberOfAdditionalRows = 6;
		}
		// The growing fill row holds the comment, and the top-aligned row after it holds the foot
		// note.
		rowDefinition += "5dlu, fill:pref:grow, top:pref, 5dlu";
		
		FormLayout mainPanelLayout = new FormLayout("$labeledInput", rowDefinition);
		mainPanel = new JPanel(mainPanelLayout);
		
		mainPanel.add(attributeCodeLabel, "2, 2, fill, fill");
		mainPanel.add(attributeCode, "4, 2, fill, fill");

		mainPanel.add(attributeValueLabel, "2, 4, fill, fill");
		mainPanel.add(attributeValue, "4, 4, fill, fill");

		if (type == MesAttributeType.WORKORDER) {
			mainPanel.add(attributeKeyLabel, "2, 6, fill, fill");
			mainPanel.add(attributeKey, "4, 6, fill, fill");

			mainPanel.add(attributeTypeLabel, "2, 8, fill, fill");
			mainPanel.add(attributeType, "4, 8, fill, fill");

			mainPanel.add(attributeValueDescLabel, "2, 10, fill, fill");
			mainPanel.add(attributeValueDescription, "4, 10, fill, fill");
		}

		mainPanel.add(changeCommentLabel, String.format("2, %d, fill, top", 6+numberOfAdditionalRows));
		mainPanel.add(new JScrollPane(changeComment), String.format("4, %d, fill, top", 6+numberOfAdditionalRows));		
		mainPanel.add(footNoteLabel, String.format("4, %d, fill, top", 6+numberOfAdditionalRows+1));
		add(mainPanel);
	}

	@Override
	public void doAction(GuiAction action) {
		// Cancel and close dispose the dialog without touching the attribute; every other action,
		// including save, falls through to the else branch.
		if (action.hasActionId(GuiButton.CANCEL_ACTION_ID) || action.hasActionId(GuiButton.CLOSE_ACTION_ID)) {
			dispose();
			super.doAction(action);
		} else {
			String attributeValue = this.attributeValue.getText();
			// Absent text becomes an empty string, so setData never receives null from here.
			if (attributeValue == null) attributeValue = "";
			attributeData.setData(attributeValue);
			
			super.doAction(action);
		}
	}

	/**
	 * Returns the trimmed input, with blank turned into null; the other three getters follow the
	 * same rule.
	 */
	public String getChangeComment(){
		String changeCommentInput = this.changeComment.getText().trim();
		return changeCommentInput.isEmpty() ? null : changeCommentInput;
	}

	public String getAttributeKey(){
		String attributeKeyInput = this.attributeKey.getText().trim();
		return attributeKeyInput.isEmpty() ? null : attributeKeyInput;
	}

	public String getAttributeType(){
		String attributeTypeinput = this.attributeType.getText().trim();
		return attributeTypeinput.isEmpty() ? null : attributeTypeinput;
	}

	public String getAttributeValueDescription(){
		String attributeValueDescription = this.attributeValueDescription.getText().trim();
		return attributeValueDescription.isEmpty() ? null : attributeValueDescription;
	}
	
	/**
	 * Does nothing while no attribute is set. The code data object must be non-null, since its
	 * code is read directly.
	 */
	private void mapDataToComponents() {
		if (attributeData != null) {
			attributeCode.setText(attributeData.getAttributeCodeDataObject().getCode());
			attributeValue.setText(attributeData.getData());

			// For WORKORDER the attribute must be a BdeChargeAttribDO, otherwise the cast throws
			// ClassCastException. A missing attribute type shows as an empty field.
			if (type == MesAttributeType.WORKORDER) {
				BdeChargeAttribDO chargeAttribDO = (BdeChargeAttribDO)this.attributeData;
				attributeKey.setText(chargeAttribDO.getObjectKey());
				attributeType.setText(chargeAttribDO.getAttribTyp() != null ? chargeAttribDO.getAttribTyp().getTyp() : "");
				attributeValueDescription.setText(chargeAttribDO.getValueDesc());
			}
		}
	}
}
