/*
 * Picker field whose button opens a SelectSerialsDialog instead of a popup. The dialog is built
 * once and reused, so its selection survives between openings. After each opening, and after each
 * setSelectedSerials call, the disabled text field shows a summary of the selection.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiPickerComponent;
import com.peldato.gui.layout.GuiPickerPopup;
import com.peldato.mes.qm.domain.SerialInfo;
import com.peldato.mes.qm.presentation.control.QmContentController;
import com.peldato.resource.ResourceString;

import java.awt.Insets;
import java.util.List;

public class SerialPicker extends GuiPickerComponent {

	private static final long serialVersionUID = 721432996600262680L;
	
	private QmContentController _ctrl;
	private SelectSerialsDialog selectSerialsDialog;

	public SerialPicker(QmContentController ctrl) {
		super(new GuiTextField(), new GuiButton(75191));
		// The field is disabled, so its text changes only through the selection summary.
		super.pickerField.setEnabled(false);
		super.dropDownButton.setMargin(new Insets(0, 0, 0, 0));
		super.dropDownButton.setName("SerialPicker.dropDownButton");
		_ctrl = ctrl;
	}

	// Shows the modal selection dialog and updates the field text; no popup is returned
	public GuiPickerPopup getPickerPopup() {
		if (selectSerialsDialog == null) {
			selectSerialsDialog = new SelectSerialsDialog(_ctrl);
		}
		selectSerialsDialog.setVisible(true);
		if (getSelectedSerials() != null) {
			// More than one serial shows the count and a resource text, so three selected gives "3
			// " followed by that text. Exactly one shows its toString, and null clears the field.
			// getSelectedSerials never returns an empty list, so get(0) always has an element
			// here.
			if (getSelectedSerials().size() > 1) {
				((GuiTextField) super.pickerField).setText(getSelectedSerials().size() + " " + new ResourceString(58644).toString());
			} else {
				((GuiTextField) super.pickerField).setText(getSelectedSerials().get(0).toString());
			}
		} else {
			((GuiTextField) super.pickerField).setText("");
		}
	return null;
	}

	/**
	 * Returns null until the dialog has been created by an opening or by setSelectedSerials.
	 */
	public List<SerialInfo> getSelectedSerials() {
		if (selectSerialsDialog == null) {
			return null;
		}
		return selectSerialsDialog.getSelectedSerials();
	}

	public void setSelectedSerials(List<SerialInfo> serialInfoList) {
		if (selectSerialsDialog == null) {
			// The dialog is created if needed, which also loads the serials from the server, so a
			// preset selection can be applied without showing it.
			selectSerialsDialog = new SelectSerialsDialog(_ctrl);
		}
		selectSerialsDialog.setSelectedSerials(serialInfoList);
		if (getSelectedSerials() != null) {
			if (getSelectedSerials().size() > 1) {
				((GuiTextField) super.pickerField).setText(getSelectedSerials().size() + " " + new ResourceString(58644).toString());
			} else {
				((GuiTextField) super.pickerField).setText(getSelectedSerials().get(0).toString());
			}
		} else {
			((GuiTextField) super.pickerField).setText("");
		}
	}

}
