/*
 * Builds a form header for a line with a mandatory number field and a mandatory description field.
 * build creates the components and must run before setData, setUnEditable or the getters, which
 * all use those fields. setData fills the fields from an AdmLineData, picks the number label by
 * cell/line type, and enables the fields according to the modus. setUnEditable disables both
 * fields, and the getters let callers read what was entered. main shows the panel alone in a
 * frame.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.mes.admin.domain.mig.AdmLineData;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.gui.MesI18nTextField;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

/**
 *
 * Header panel to show some key information for a line
 *
 */
public class PnKapLineHeaderPanel extends GuiFormPanel implements PnKapLinePanel {

	private GuiLabel lblLineNumber;
	private GuiTextField txtLineNumber;
	private MesI18nTextField txtLineDescription;   

	private AdmLineData data;

	/**
	 * Standalone launcher: it calls only build and never setData, so the number label has no text
	 * and both fields are empty.
	 */
	public static void main(final String[] args) {

		JFrame frame = new JFrame(PnKapLineHeaderPanel.class.getSimpleName());
		PnKapLineHeaderPanel myPanel = new PnKapLineHeaderPanel();

		myPanel.build();

		frame.add(myPanel);

		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.pack();
		frame.setVisible(true);
	}

	public PnKapLineHeaderPanel build() {

		// Each of the two columns is a fixed 200dlu fill column followed by an unrelated gap; the
		// rows are two default rows and a related gap.
		ColumnSpec[] columnSpecs = { ColumnSpec.decode("fill:200dlu"), FormSpecs.UNRELATED_GAP_COLSPEC,
				ColumnSpec.decode("fill:200dlu"), FormSpecs.UNRELATED_GAP_COLSPEC };

		RowSpec[] rowSpecs = { FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC };

		setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));

		int row = 0;

		txtLineNumber = new GuiTextField();
		// The length limit comes from the LINE_NR column definition, so typed input cannot exceed
		// the column's length.
		txtLineNumber.setMaxLength(BdeLineDO.COLUMN.LINE_NR.getMaxLength());
		txtLineNumber.setMandatory(true);

		// The label gets no text here, because its text depends on the data's CELL_LINE_TYP and is
		// set in setData.
		lblLineNumber = new GuiLabel();
		addComponentWithLabel(this, lblLineNumber, txtLineNumber, 0, row, 1);

		txtLineDescription = new MesI18nTextField("description");
		txtLineDescription.setMaxLength(BdeLineDO.COLUMN.LINE_BEZ.getMaxLength());
		txtLineDescription.setMandatory(true);

		addComponentWithLabel(this, new GuiLabel(57823), txtLineDescription, 2, row, 1);

		return this;
	}

	/**
	 * This disables both fields. A later setData re-enables the description, but it re-enables the
	 * number only in new or copy modus.
	 */
	@Override
	public void setUnEditable() {

		List<Component> components = new ArrayList<>();
		components.add(txtLineNumber);
		components.add(txtLineDescription);
		components.forEach(component -> component.setEnabled(false));
	}

	@Override
	public void setData(final AdmLineData aData, final int modus) {

		// build must have run first, and aData must not be null, because its fields are read right
		// away.
		this.data = aData;

		// A LINE gets label text 101463; any other CELL_LINE_TYP, such as a cell, gets 101464.
		int labelId = (data.CELL_LINE_TYP == BdeLineDO.CELLLINETYP.LINE) ? 101463 : 101464;
		lblLineNumber.setText(resPool.getString(labelId));
		txtLineNumber.setText(data.LINE_NR);

		// The tooltip is HTML with two lines: the resource text 57600 followed by " T / ", then
		// 57600 followed by " M", then a break and the two ids, for example "12 / 13" for LINE_ID
		// 12 and LINE_ID_TWIN 13.
		StringBuffer tooltipIdString = new StringBuffer("<html>");
		tooltipIdString.append(resPool.getString(57600));
		tooltipIdString.append(" T / ");
		tooltipIdString.append(resPool.getString(57600));
		tooltipIdString.append(" M");
		tooltipIdString.append("<br/>");
		tooltipIdString.append(String.valueOf(data.LINE_ID) + " / " + String.valueOf(data.LINE_ID_TWIN));

		txtLineNumber.setToolTipText(tooltipIdString.toString());

		// The description is passed as the data object plus a getter reference instead of a plain
		// string.
		txtLineDescription.setText(data, data::getLINE_BEZ);
		txtLineDescription.setEnabled(true);

		// Number stays disabled unless modus is new or copy; this method never disables it, so a prior
		// enabled state persists for other modi.
		if (modus == PnKapLine.MODUS_NEW || modus == PnKapLine.MODUS_COPY) {
			txtLineNumber.setEnabled(true);
		}
	}

	/**
	 * Returns null until build has run.
	 */
	public GuiTextField getTxtLineNumber() {
		return txtLineNumber;
	}

	public MesI18nTextField getTxtLineDescription() {
		return txtLineDescription;
	}
}
