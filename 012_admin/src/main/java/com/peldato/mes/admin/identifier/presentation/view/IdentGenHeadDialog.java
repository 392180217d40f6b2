/*
 * A modal dialog that shows, edits or creates an identifier generator head. The caller picks
 * `show`, `edit` or `create`. Each one sets a title and which fields can be edited, loads the head
 * into the fields through `setData`, and then opens the dialog. On OK, `doAction` copies name,
 * description, object type and the chosen alternative back into the held head and stamps it with
 * the current time. If that copying throws, the error is reported and the dialog stays open.
 * Callers then read the result with `getData`. The alternatives are fetched once at construction
 * and feed both the default alternative and the alternative combo box.
 */
package com.peldato.mes.admin.identifier.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.identifier.presentation.control.IdentGenController;
import com.peldato.mes.core.domain.entity.GloIdentGenAltDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;

import java.awt.Component;
import java.awt.Dialog;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class IdentGenHeadDialog extends GuiDialog {

	private static final long serialVersionUID = 6473345223558219973L;

	private GuiTextField nameTextField;

	private GuiTextField descTextField;

	private GuiComboBox typComboBox;

	private GuiComboBox stateComboBox;

	private GuiComboBox alternativeComboBox;

	/**
	 * Head on display: `setData` replaces it on every `show`, `edit` or `create`, and OK changes
	 * it in place, so `getData` returns the same object the caller passed in.
	 */
	private GloIdentGenHeadDO head;

	/**
	 * May be null if the controller returns no list; the default search in the public constructor
	 * and `getIdentGenAltCmbModel` both check for that.
	 */
	private List<GloIdentGenAltDO> alternatives;

	/**
	 * Stays null when no alternative is flagged as default; `create` then hands null to the new
	 * head.
	 */
	private GloIdentGenAltDO defaultAlternative;

	public IdentGenHeadDialog(Component comp) {
		super(comp);
		this.alternatives = IdentGenController.instance().getIdentifierAlternatives();
		// The loop keeps the last flagged match, so if alternatives two and three are both
		// default, the third one wins.
		if (alternatives != null) {
			for (GloIdentGenAltDO alternative : alternatives) {
				if (alternative.isIsDefault()) {
					this.defaultAlternative = alternative;
				}
			}
		}
		init();
	}

	/**
	 * Takes the list directly and does not check it for null, so a null list fails in the loop
	 * before `init` runs.
	 */
	private IdentGenHeadDialog(List<GloIdentGenAltDO> alternatives) {
		this.alternatives = alternatives;
		for (GloIdentGenAltDO alternative : alternatives) {
			if (alternative.isIsDefault()) {
				this.defaultAlternative = alternative;
			}
		}
		init();
	}

	private void init() {
		// Application modality makes `setVisible(true)` block until the dialog closes, so `show`,
		// `edit` and `create` return only after the user is done and `getData` can be read right
		// after.
		super.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		GuiGridBagPanel mainPanel = new GuiGridBagPanel(1);
		// Name
		nameTextField = new GuiTextField();
		nameTextField.setMandatory(true);
		nameTextField.setMaxLength(40);
		mainPanel.add(new GuiLabelComponent(58672, nameTextField), mainPanel.weight(1.0, 1.0));
		// Description
		descTextField = new GuiTextField();
		descTextField.setMaxLength(80);
		mainPanel.add(new GuiLabelComponent(56898, descTextField));
		// Type
		Set<GloIdentGenHeadDO.OBJECTTYPE> typeSet = EnumSet.noneOf(GloIdentGenHeadDO.OBJECTTYPE.class);
		typeSet.add(GloIdentGenHeadDO.OBJECTTYPE.SERIAL_NUMBER);
		typComboBox = new GuiComboBox(new MultiValueModel(typeSet.toArray()));
		mainPanel.add(new GuiLabelComponent(56542, typComboBox));
		// State
		Set<GloIdentGenHeadDO.STATE> headSet = EnumSet.allOf(GloIdentGenHeadDO.STATE.class);
		// `UNDEF` is removed, so it can never be picked.
		headSet.remove(GloIdentGenHeadDO.STATE.UNDEF);
		stateComboBox = new GuiComboBox(new MultiValueModel(headSet.toArray()));
		mainPanel.add(new GuiLabelComponent(56785, stateComboBox));
		// Built from the `alternatives` field, which is why both constructors assign it before
		// calling `init`.
		alternativeComboBox = new GuiComboBox(getIdentGenAltCmbModel());
		mainPanel.add(new GuiLabelComponent(84099, alternativeComboBox));
		super.add(mainPanel);
		super.setTitleText(84302);
		super.addButton(GuiButton.OK_ACTION_ID);
		super.addButton(GuiButton.CANCEL_ACTION_ID);
		super.pack();
	}

	public void show(GloIdentGenHeadDO aIdentGenHead) {
		super.setTitleTitle(new ResourceString(new ResourceString(57911) + " - " + new ResourceString(84301)));
		// Show mode makes every field read-only; only the title and the loaded data differ from
		// `edit`.
		nameTextField.setEditable(false);
		descTextField.setEditable(false);
		typComboBox.setEditable(false);
		stateComboBox.setEditable(false);
		alternativeComboBox.setEditable(false);
		setData(aIdentGenHead);
		setVisible(true);
	}

	public void edit(GloIdentGenHeadDO aIdentGenHead) {
		super.setTitleTitle(
				new ResourceString(new ResourceString(74607) + " - " + new ResourceString(84301)));
		nameTextField.setEditable(false);
		descTextField.setEditable(true);
		stateComboBox.setEditable(false);
		// Type and alternative are editable only when the head allows a full edit; name and state
		// stay fixed in edit mode either way.
		boolean fullEditAllowed = aIdentGenHead.isFullEditAllowed();
		typComboBox.setEditable(fullEditAllowed);
		alternativeComboBox.setEditable(fullEditAllowed);
		setData(aIdentGenHead);
		setVisible(true);
	}

	public void create() {
		// The new head gets plant and user from the current context and the default alternative,
		// so `setData` below preselects that alternative in the combo box.
		head = new GloIdentGenHeadDO();
		head.setPlantId(MesContext.instance().getWerkId());
		head.setUserId(MesContext.instance().getPersId());
		head.setDefaultGeneratorAlternative(defaultAlternative);
		head.setObjectType(GloIdentGenHeadDO.OBJECTTYPE.SERIAL_NUMBER);
		super.setTitleTitle(
				new ResourceString(new ResourceString(79893) + " - " + new ResourceString(84299)));
		nameTextField.setEditable(true);
		descTextField.setEditable(true);
		typComboBox.setEditable(true);
		stateComboBox.setEditable(false);
		stateComboBox.setSelectedValue(GloIdentGenHeadDO.STATE.INIT);
		alternativeComboBox.setEditable(true);
		setData(head);
		setVisible(true);
	}

	private void setData(GloIdentGenHeadDO aIdentGenHead) {
		this.head = aIdentGenHead;
		nameTextField.setText(aIdentGenHead.getName());
		descTextField.setText(aIdentGenHead.getDescription());
		typComboBox.setSelectedValue(aIdentGenHead.getObjectType());
		stateComboBox.setSelectedValue(aIdentGenHead.getState());
		alternativeComboBox.setSelectedValue(aIdentGenHead.getDefaultGeneratorAlternative());
	}

	private MultiValueModel<Value2StringPair<GloIdentGenAltDO>> getIdentGenAltCmbModel() {
		MultiValueModel<Value2StringPair<GloIdentGenAltDO>> model = new MultiValueModel<Value2StringPair<GloIdentGenAltDO>>();
		if (alternatives != null) {
			for (GloIdentGenAltDO alt : alternatives) {
				// Each entry pairs the alternative object with its name as the visible text.
				model.addValue(new Value2StringPair<GloIdentGenAltDO>(alt, alt.getName()));
			}
		}
		return model;
	}

	public GloIdentGenHeadDO getData() {
		return head;
	}

	@Override
	@SuppressWarnings({"java:S3776"})
	public void doAction(GuiAction action) {
		// Only OK writes data back; Cancel and any other action go straight to the superclass.
		if (action.hasActionId(new GuiActionId[]{GuiButton.OK_ACTION_ID})) {
			try {
				head.setName(nameTextField.getValue());
				head.setDescription(descTextField.getValue());
				head.setObjectType((GloIdentGenHeadDO.OBJECTTYPE) typComboBox.getSelectedValue());
				head.setDefaultGeneratorAlternative((GloIdentGenAltDO) alternativeComboBox.getSelectedValue());
				// The stamp is set to the current time on every successful OK, including when
				// nothing was changed.
				head.setStamp(new Date());
			} catch (Exception any) {
				MesExceptionHandler.processThrowable(this, any, ExceptionSource.CLIENT);
				// Verlasse den Dialog nicht bis Eingabe gültig.
				return;
			}
		}
		// On OK this is reached only after every setter above has succeeded, so the dialog closes
		// only with data that was accepted.
		super.doAction(action);
	}
	
	/**
	 * Manual launcher: builds three in-memory alternatives, opens the `create` variant through the
	 * private constructor, and exits the JVM once the modal dialog returns.
	 */
	public static void main(String[] args) {
		List<GloIdentGenAltDO> altList = new ArrayList<GloIdentGenAltDO>();
		GloIdentGenAltDO alt1 = new GloIdentGenAltDO();
		alt1.setName("ALT_1");
		alt1.setCode("A");
		altList.add(alt1);
		GloIdentGenAltDO alt2 = new GloIdentGenAltDO();
		alt2.setName("ALT_2");
		alt2.setCode("B");
		altList.add(alt2);
		GloIdentGenAltDO alt3 = new GloIdentGenAltDO();
		alt3.setName("ALT_3");
		alt3.setCode("C");
		altList.add(alt3);
		IdentGenHeadDialog d = new IdentGenHeadDialog(altList);
		GloIdentGenHeadDO testee = new GloIdentGenHeadDO();
		testee.setName("Name");
		testee.setDescription("Description");
		testee.setObjectType(GloIdentGenHeadDO.OBJECTTYPE.SERIAL_NUMBER);
		testee.setDefaultGeneratorAlternative(alt1);
		d.create();
		System.exit(0);
	}
}
