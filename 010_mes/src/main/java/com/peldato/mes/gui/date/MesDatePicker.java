/*
 * Date picker built on a MesDateField, whose text and label it exposes; getCheckedDate runs the
 * picked date through the popup's date source, whose checkDate may react, for example by warning,
 * before the date is returned.
 */
package com.peldato.mes.gui.date;

import com.peldato.gui.date.DatePickerDateSource;
import com.peldato.gui.date.GuiDatePicker;
import com.peldato.gui.date.GuiDatePickerPopup;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.resource.ResourceString;

import java.util.Date;

public class MesDatePicker extends GuiDatePicker implements LabelEnabled {

	public MesDatePicker() {
		super(new MesDateField());
	}

	public MesDatePicker(Date value) {
		super(new MesDateField(value));
	}

	public String getDateString() {
		return ((MesDateField)pickerField).getText();

	}

	@Override
	public ResourceString getLabel() {
		return ((LabelEnabled) pickerField).getLabel();
	}

	public Date getCheckedDate(){
		Date date= super.getDate();
		DatePickerDateSource source = pickerPopup.getDateSource();
		return source.checkDate(date);
	}

}
