/*
 * Shows the line name and description of a BdeLicenseLineDO in one form row and reads them back.
 * build() creates both fields, so it must run before setData or the getters. setData also places
 * the record id in the name field's tooltip.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.mes.core.domain.entity.BdeLicenseLineDO;
import com.peldato.mes.gui.MesI18nTextField;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class PnSMTLineHeaderPanel extends GuiFormPanel implements PnSMTLinePanel {

	/**
	 * Null until build() creates it.
	 */
	private GuiTextField txtLineName;

	private MesI18nTextField txtLineDescription;

	private BdeLicenseLineDO data;

	public static void main(final String[] args) {
		JFrame frame = new JFrame(PnSMTLineHeaderPanel.class.getSimpleName());
		final PnSMTLineHeaderPanel myPanel = new PnSMTLineHeaderPanel();
		myPanel.build();
		frame.add(myPanel);
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null); // center on screen
		frame.pack();
		frame.setVisible(true);
	}

	public PnSMTLineHeaderPanel build() {
		// Two 200dlu columns with unrelated gaps; the name goes in column 0 and the description in
		// column 2.
		final ColumnSpec[] columnSpecs = { ColumnSpec.decode("fill:200dlu"), FormSpecs.UNRELATED_GAP_COLSPEC,
				ColumnSpec.decode("fill:200dlu"), FormSpecs.UNRELATED_GAP_COLSPEC };
		final RowSpec[] rowSpecs = { FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC };
		setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));
		int row = 0;
		// 1. Row: line name and description
		txtLineName = new GuiTextField();
		// Both length limits come from the BdeLicenseLineDO column definitions.
		txtLineName.setMaxLength(BdeLicenseLineDO.COLUMN.LINE_NAME.getMaxLength());
		txtLineName.setMandatory(true);
		addComponentWithLabel(this, new GuiLabel(92709), txtLineName, 0, row, 1);
		txtLineDescription = new MesI18nTextField("description");
		txtLineDescription.setMaxLength(BdeLicenseLineDO.COLUMN.LINE_DESC.getMaxLength());
		txtLineDescription.setMandatory(true);
		addComponentWithLabel(this, new GuiLabel(92710), txtLineDescription, 2, row, 1);

		return this;
	}

	@Override
	public void setData(final BdeLicenseLineDO aData, final int modus) {
		// aData must not be null; the name is set as plain text, while the description field gets
		// the record and a getter.
		this.data = aData;
		this.txtLineName.setText(data.getLineName());
		// Tooltip for IDs
		final StringBuffer tooltipIdString = new StringBuffer("<html>");
		tooltipIdString.append(resPool.getString(57600));
		tooltipIdString.append("<br/>");
		// In copy mode the id was cleared to null, and String.valueOf then appends the text null.
		tooltipIdString.append(String.valueOf(data.getId()));
		this.txtLineName.setToolTipText(tooltipIdString.toString());
		this.txtLineDescription.setText(data, data::getLineDesc);
	}

	

	/**
	 * Sets the un editable.
	 */
    @Override
	public void setUnEditable() {
	}

	
	public String getLineName() {
		// Returns the field's current text, including edits made after setData; PnSMTLine copies
		// it into setLineName.
		return txtLineName.getValue();
	}

	public String getLineDescription() {
		return txtLineDescription.getValue();
	}

	
}
