/*
 * Builds the one-row search bar of the failure tally card: a label, a charge picker, a filler
 * column that takes the spare width, and a load button whose action is routed to the parent panel
 * under ActionId.Load. getSearchObject turns the charges currently chosen in the picker into a
 * FailureBookingSearchObject for the session's plant, which the parent can use for loading.
 */
package com.peldato.mes.pm.failure.tallycard.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.gui.MesChargePicker;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.pm.failure.domain.FailureBookingSearchObject;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.List;
import java.util.stream.Collectors;

public class SearchPanel extends GuiFormPanel {

	private static final long serialVersionUID = 1L;

	GuiLabel workorderNumberDesignatorLabel;
	GuiTextField workorderNumberTextField;
	MesChargePicker workorderPicker;
	MesLoadButton loadButton;
	FailureTallyCardPanel parent;

	public SearchPanel(FailureTallyCardPanel parent) {
		super();
		this.parent = parent;
		initialize();
	}
	
	private void initialize() {
		// Four columns: the label at its default width, the picker fixed at 300, a growing gap
		// that pushes the button right, and the button at 150.
		this.getLayout().addColumns(new ColumnSpec[]{FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("300"), ColumnSpec.decode("0:grow"), ColumnSpec.decode("150") })
		.addRows(new RowSpec[]{FormSpecs.DEFAULT_ROWSPEC }).finishLayout();

		workorderNumberDesignatorLabel = new GuiLabel(97420);
		workorderNumberTextField = createWildCardTextField();
		workorderPicker = new MesChargePicker(false, false);
		loadButton = new MesLoadButton(createAddAction(FailureTallyCardPanel.ActionId.Load, parent));

		this.add(workorderNumberDesignatorLabel, xy(0, 0)); //Label "Auftragsnummer"
		this.add(workorderPicker, xy(1, 0)); //Charge picker
		this.add(new GuiVSpace(), xy(2, 0)); //Ein Leer...
		this.add(loadButton, xy(3, 0)); // ...Ein Button
	}

	private GuiTextField createWildCardTextField() {
		final GuiTextField textField = new GuiTextField();
		
	     textField.setValue("*");
		
		return textField;
	}
	
	FailureBookingSearchObject getSearchObject() {
		
		long plantId = MesContext.instance().getSessionContext().getPlantId();
		
		FailureBookingSearchObject searchObject = new FailureBookingSearchObject(plantId);
		// Stores one charge number per selected charge, in the order the picker returns them.
		searchObject.setChargeNrList(
				workorderPicker.getSelectedValues().stream()
				.map(BdeChargeDO::getChargeNr)
				.collect(Collectors.toList())
				);
		return searchObject;
	}

}
