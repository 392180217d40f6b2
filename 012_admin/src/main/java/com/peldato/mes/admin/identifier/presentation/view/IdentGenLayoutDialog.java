/*
 * A modal dialog for one layout element of an identifier generator: its type, a value (fixed text
 * or a date pattern), a minimum length, a fill character and a flag for special characters.
 * `show`, `edit` and `create` set a `Mode` and which fields can be edited, then load the layout
 * through `setData`, which re-runs three adjust helpers so the enabled states and the
 * fill-character verifier match the loaded data. Listeners on the type combo box, the length field
 * and the checkbox keep these in step while the user edits. On OK, `doAction` writes the fields
 * back into the layout, clearing the value for types other than `DATE_IDENT` and `FIX`, and keeps
 * the dialog open if anything throws.
 */
package com.peldato.mes.admin.identifier.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.Verifier;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.GloIdentGenLayoutDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.datetime.gui.DateTimePatternDialog;
import com.peldato.mes.gui.basic.datetime.gui.DateTimePatternEditPanel;
import com.peldato.mes.gui.basic.datetime.gui.DateTimePatternFactory;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.EnumSet;
import java.util.Set;

public class IdentGenLayoutDialog extends GuiDialog {

	private static final long serialVersionUID = 6652800923082142609L;

	private GuiComboBox typComboBox;

	private GuiTextField valueTextField;

	private GuiNumberIntegerField minLengthNumberField;

	private GuiTextField fillCharTextField;

	private GuiCheckBox allowSpecialCharsCheckBox;

	private GuiButton dateDialogButton;

	/**
	 * Null until `show`, `edit` or `create` runs. `adjustToMode` calls `mode.equals`, so it needs
	 * one of those three to have run first.
	 */
	private Mode mode;

	private enum Mode {
		SHOW, EDIT, CREATE
	}

	private GloIdentGenLayoutDO layout;

	public IdentGenLayoutDialog(Component comp) {
		super(comp);
		init();
	}

	private void init() {
		super.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		GuiGridBagPanel mainPanel = new GuiGridBagPanel(2);
		// Typ
		Set<GloIdentGenLayoutDO.TYP> typeSet = EnumSet.allOf(GloIdentGenLayoutDO.TYP.class);
		typeSet.remove(GloIdentGenLayoutDO.TYP.UNDEF);
		typComboBox = new GuiComboBox(new MultiValueModel(typeSet.toArray()));
		typComboBox.addGuiActionListener(new GuiActionListener() {
			@Override
			public void doAction(GuiAction action) {
				// Each change of type re-applies the rules for the value field and the date
				// button.
				adjustToMode((GloIdentGenLayoutDO.TYP) typComboBox.getSelectedObject());
			}
		});
		valueTextField = new GuiTextField();
		valueTextField.setMandatory(true);
		valueTextField.setMaxLength(40);
		dateDialogButton = new GuiButton(73968);
		dateDialogButton.addGuiActionListener(new GuiActionListener() {
			@Override
			public void doAction(GuiAction action) {
				// Opens the pattern editor seeded with the current value text; the value field is
				// overwritten only when that dialog ends with OK.
				DateTimePatternDialog dtpd = new DateTimePatternDialog(MesContext.instance().getFrame(), valueTextField.getText(), DateTimePatternFactory.Mode.DATE_AND_TIME, DateTimePatternEditPanel.Formatter.SNR_MODEL_DATE_FORMATTER);
				if (dtpd.hasExitValue(GuiButton.OK_ACTION_ID)) {
					valueTextField.setText(dtpd.getPattern());
				}
			}
		});
		// Accepts 0 to 99, which matches the two-digit length limit set below.
		minLengthNumberField = new GuiNumberIntegerField(0, 99);
		// Every change of the length re-decides whether the fill character can be entered.
		minLengthNumberField.createAddAction(GuiNumberIntegerField.CHANGE_ACTION, new GuiActionListener() {
			@Override
			public void doAction(GuiAction action) {
				enableFillCharTxtField();
			}
		});
		minLengthNumberField.setMandatory(true);
		minLengthNumberField.setMaxLength(2);
		// This first verifier accepts anything; `adjustAllowSpecialChars`, called from `setData`,
		// replaces it before the dialog is shown.
		fillCharTextField = new GuiTextField(new Verifier() {
			@Override
			public boolean accept(Object value) {
				return true;
			}
		});
		fillCharTextField.setMaxLength(1);
		fillCharTextField.setMandatory(true);
		// Füllzeichen nach jeder Eingabe erneut prüfen
		fillCharTextField.getWrappedComponent().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e){
				super.keyReleased(e);
				// Re-runs the current verifier after each key release, so an invalid fill
				// character is flagged while typing.
				fillCharTextField.accept(fillCharTextField.getText());
			}
		});
		allowSpecialCharsCheckBox = new GuiCheckBox(new ResourceString(83821));
		allowSpecialCharsCheckBox.addGuiActionListener(new GuiActionListener(){
			@Override
			public void doAction(GuiAction action) {
				adjustAllowSpecialChars();
			}
		});
		mainPanel.add(new GuiLabelComponent(56542, typComboBox), mainPanel.span(3, 1).weight(1.0, 0.0));
		mainPanel.add(new GuiLabelComponent(70743, valueTextField), mainPanel.weight(1.0, 0.0));
		mainPanel.add(dateDialogButton);
		mainPanel.add(new GuiLabelComponent(71841, minLengthNumberField));
		mainPanel.add(new GuiLabelComponent(71842, fillCharTextField));
		mainPanel.add(allowSpecialCharsCheckBox);
		super.add(mainPanel);
		super.setTitleText(84307);
		super.pack();
		super.addButton(GuiButton.OK_ACTION_ID);
		super.addButton(GuiButton.CANCEL_ACTION_ID);
	}

	/**
	 * In `CREATE` and `EDIT`, the type decides the controls; a null type leaves them as they are.
	 */
	private void adjustToMode(GloIdentGenLayoutDO.TYP aTyp) {
		if (!mode.equals(Mode.SHOW)) {
			if (aTyp != null) {
				// Only `FIX` enables the value field and makes it mandatory. For `DATE_IDENT`, the
				// field stays disabled and the date button is shown, so a pattern is entered only
				// through the pattern dialog.
				valueTextField.setEnabled(aTyp.equals(GloIdentGenLayoutDO.TYP.FIX));
				valueTextField.setMandatory(aTyp.equals(GloIdentGenLayoutDO.TYP.FIX));
				dateDialogButton.setVisible(aTyp.equals(GloIdentGenLayoutDO.TYP.DATE_IDENT));
			}
		} else {
			// In `SHOW` mode, the value field is disabled and the date button is hidden, whatever
			// the type.
			valueTextField.setEnabled(false);
			dateDialogButton.setVisible(false);
		}

	}

	/**
	 * Sonderzeichen im Füllzeichen-Feld sind nur im AllowSpecialChars Modus erlaubt
	 */
	private void adjustAllowSpecialChars() {
		if (allowSpecialCharsCheckBox.isSelected()) {
			fillCharTextField.setVerifier(new Verifier<String>() {
				@Override
				public boolean accept(String value) {
					// With special characters allowed, any value whose trimmed length is under 2
					// passes, for example "#" or a blank.
					return	value.trim().length()<2;
				}
			});
		} else {
			fillCharTextField.setVerifier(new Verifier<String>() {
				@Override
				public boolean accept(String value) {
					// Leeres Feld ist erlaubt
					if ( value.trim().isEmpty()){
						return true;
					}
					// Nur Buchstaben und Ziffern
					return	value.matches("[A-Za-z0-9]");
				}
			});
			// When special characters are switched off, a stored single non-alphanumeric character
			// is cleared. For example "*", or a single blank, becomes "".
			if (fillCharTextField.getText().matches("[^A-Za-z0-9]")) {
				fillCharTextField.setText("");
			}
		}
		//Eine Prüfung wird direkt beim AllowSpecialChars Klick durchgeführt
		fillCharTextField.accept(fillCharTextField.getText());
	}

	public void show(GloIdentGenLayoutDO aIdentGenLayout) {
		mode = Mode.SHOW;
		super.setTitleTitle(
				new ResourceString(new ResourceString(57911) + " - " + new ResourceString(84306)));
		valueTextField.setEditable(false);
		fillCharTextField.setEditable(false);
		typComboBox.setEditable(false);
		minLengthNumberField.setEditable(false);
		allowSpecialCharsCheckBox.setEditable(false);
		setData(aIdentGenLayout);
		setVisible(true);
	}

	public void edit(GloIdentGenLayoutDO aIdentGenLayout) {
		mode = Mode.EDIT;
		super.setTitleTitle(
				new ResourceString(new ResourceString(74607) + " - " + new ResourceString(84306)));
		valueTextField.setEditable(true);
		fillCharTextField.setEditable(true);
		typComboBox.setEditable(true);
		minLengthNumberField.setEditable(true);
		allowSpecialCharsCheckBox.setEditable(true);
		setData(aIdentGenLayout);
		setVisible(true);
	}

	public void create() {
		mode = Mode.CREATE;
		super.setTitleTitle(
				new ResourceString(new ResourceString(79893) + " - " + new ResourceString(84299)));
		layout = new GloIdentGenLayoutDO();
		layout.setUserId(MesContext.instance().getPersId());
		// A new layout starts as `NUM_IDENT`, so the value field begins disabled.
		layout.setTyp(GloIdentGenLayoutDO.TYP.NUM_IDENT);
		valueTextField.setEditable(true);
		fillCharTextField.setEditable(true);
		typComboBox.setEditable(true);
		minLengthNumberField.setEditable(true);
		allowSpecialCharsCheckBox.setEditable(true);
		allowSpecialCharsCheckBox.setSelected(true);
		setData(layout);
		setVisible(true);
	}

	private void setData(GloIdentGenLayoutDO aIdentGenLayout) {
		this.layout = aIdentGenLayout;
		valueTextField.setText(aIdentGenLayout.getValue());
		fillCharTextField.setText(aIdentGenLayout.getFillChar());
		typComboBox.setSelectedValue(aIdentGenLayout.getTyp());
		minLengthNumberField.setNumber(aIdentGenLayout.getMinLength());
		allowSpecialCharsCheckBox.setSelected(aIdentGenLayout.isAllowSpecialChars());
		// The fill-character enabling is done first, then the type rules, then the verifier, which
		// may clear the fill text if the loaded flag forbids special characters.
		enableFillCharTxtField();
		adjustToMode(aIdentGenLayout.getTyp());
		adjustAllowSpecialChars();
	}

	@Override
	@SuppressWarnings({"java:S3776"})
	public void doAction(GuiAction action) {
		if (action.hasActionId(new GuiActionId[]{GuiButton.OK_ACTION_ID})) {
			try {
				layout.setTyp((GloIdentGenLayoutDO.TYP) typComboBox.getSelectedValue());
				// A value is kept only for `DATE_IDENT` and `FIX`; every other type stores null,
				// even if the disabled field still shows text.
				if (layout.getTyp().equals(GloIdentGenLayoutDO.TYP.DATE_IDENT)
						|| layout.getTyp().equals(GloIdentGenLayoutDO.TYP.FIX)) {
					layout.setValue(valueTextField.getValue());
				} else {
					layout.setValue(null);
				}
				layout.setFillChar(fillCharTextField.getValue());
				// The number field limits the input to 0 to 99.
				layout.setMinLength(minLengthNumberField.getNumber());
				layout.setAllowSpecialChars(allowSpecialCharsCheckBox.isSelected());
				layout.setStamp(new Date());
			} catch (Exception any) {
				MesExceptionHandler.processThrowable(this, any, ExceptionSource.CLIENT);
				// Verlasse den Dialog nicht bis Eingabe gültig.
				return;
			}
		}
		super.doAction(action);
	}

	public GloIdentGenLayoutDO getData() {
		return layout;
	}

	private void enableFillCharTxtField() {
		// Guards calls made during `init`: the length field and its change listener exist before
		// `fillCharTextField` is created.
		if (fillCharTextField != null && minLengthNumberField != null) {
			// The fill character is enabled only for a valid length above 0; for example, 0
			// disables it and 5 enables it.
			fillCharTextField.setEnabled(
					minLengthNumberField.isValidNumber() && minLengthNumberField.getNumber().intValue() > 0);
		}
	}

	/**
	 * Manual launcher: opens a `DATE_IDENT` layout with a date pattern in edit mode, with no
	 * parent component, and exits once the modal dialog returns.
	 */
	public static void main(String[] args) {
		GloIdentGenLayoutDO l = new GloIdentGenLayoutDO();
		l.setTyp(GloIdentGenLayoutDO.TYP.DATE_IDENT);
		l.setValue("dd.MM.yyyy");
		l.setSeqNo(2);
		IdentGenLayoutDialog d = new IdentGenLayoutDialog(null);
		d.edit(l);
		System.exit(0);
	}

}
