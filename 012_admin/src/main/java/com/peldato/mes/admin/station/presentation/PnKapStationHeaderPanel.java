/*
 * Shows a station's number and description in a two-column form and fills them from a TesterData
 * record through the PnKapStationPanel interface. build must run before setData or the enable
 * methods, because it creates the text fields they use. setData switches the label texts and the
 * description source by whether the record's type is a machine group. It then sets the number with
 * a tooltip listing two ids and enables the number field only in new and copy modes. main shows
 * the panel alone in a frame.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpDO;
import com.peldato.mes.gui.MesI18nTextField;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

public class PnKapStationHeaderPanel extends GuiFormPanel implements PnKapStationPanel {

	private GuiLabel lblStationNumber;
	private GuiTextField txtStationNumber;

	private GuiLabel lblStationDescription;
	private MesI18nTextField txtStationDescription;

	@SuppressWarnings("unused")
	private TesterData data;

	/***** For testing *****/

	public static void main(final String[] args) {
		final JFrame frame = new JFrame(PnKapStationHeaderPanel.class.getSimpleName());
		final PnKapStationHeaderPanel myPanel = new PnKapStationHeaderPanel();

		myPanel.build();
		frame.add(myPanel);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.pack();
		frame.setVisible(true);

	}

	public PnKapStationHeaderPanel() {

	}

	public PnKapStationHeaderPanel build() {

		// The middle gap column separates the two 200dlu field columns, so the description pair is
		// placed in column 2, after the gap.
		final ColumnSpec[] columnSpecs = {
				//
				ColumnSpec.decode("fill:200dlu"), //
				FormSpecs.UNRELATED_GAP_COLSPEC, //
				ColumnSpec.decode("fill:200dlu") //
		};
		final RowSpec[] rowSpecs = { //
				FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC //
		};

		setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));

		// row 0 (0-based)
		int row = 0;

		txtStationNumber = new GuiTextField();
		// The max lengths are taken from the entity column definitions, which keeps input within
		// what the KAP_NR and KAP_BEZ columns hold.
		txtStationNumber.setMaxLength(BdeKastDO.COLUMN.KAP_NR.getMaxLength());
		txtStationNumber.setMandatory(true);

		lblStationNumber = new GuiLabel(57421);
		addComponentWithLabel(this, lblStationNumber, txtStationNumber, 0, row, 1);

		// row 0 (0-based)
		txtStationDescription = new MesI18nTextField("description");
		txtStationDescription.setMaxLength(BdeKastDO.COLUMN.KAP_BEZ.getMaxLength());
		txtStationDescription.setMandatory(true);

		lblStationDescription = new GuiLabel(56784);
		addComponentWithLabel(this, lblStationDescription, txtStationDescription, 2, row, 1);

		return this;

	}

	/***** Interface methods *****/

	@Override
	public void enableStationFields() {

	}

	@Override
	public void enableOnlyMaGrpFields() {

	}

	@Override
	public void setUnEditable() {
		// Disables both text fields, including a number field that setData enabled in new or copy
		// mode.
		final List<Component> components = new ArrayList<>();
		components.add(this.txtStationNumber);

		components.add(this.txtStationDescription);

		components.forEach(component -> component.setEnabled(false));
	}

	@Override
	public void enableCommonKapAndMaGrpFields() {
		// Only the description is enabled; the number field keeps the state that setData or
		// setUnEditable left it in.
		final List<Component> components = new ArrayList<>();
		components.add(this.txtStationDescription);

		components.forEach(component -> component.setEnabled(true));
	}

	@Override
	public void showUnusedMaGrpFields(final boolean visible) {
		// The list is never filled, so this call changes no visibility in this panel.
		final List<Component> components = new ArrayList<Component>();

		components.forEach(component -> component.setVisible(visible));

	}

	@Override
	public void setData(final TesterData aData, final int modus) {
		// Translate/externalize data
		I18nTranslationCache.translate(aData);

		this.data = aData;

		// KAP_ART must not be null, since isMachineGroup calls equalsIgnoreCase on it; "MGR" in
		// any letter case picks the machine-group labels.
		if (isMachineGroup(this.data.KAP_ART)) {
			this.lblStationNumber.setText(71848);
			this.lblStationDescription.setText(71847);

			// The id and text are wrapped in a BdeMaGrpDO and translated, so the field shows the
			// machine-group description through that entity's getter.
			final BdeMaGrpDO maGrpDO = new BdeMaGrpDO().setMaGrpId(this.data.ID).setMaGrpBez(this.data.BEZ);

			// Translate/externalize the ma group bez
			I18nTranslationCache.translate(maGrpDO);
			this.txtStationDescription.setText(maGrpDO, maGrpDO::getMaGrpBez);

		} else {
			this.lblStationNumber.setText(57421);
			this.lblStationDescription.setText(56784);

			this.txtStationDescription.setText(this.data, this.data::getDescription);
		}

		this.txtStationNumber.setText(this.data.NR);

		// The tooltip is HTML with two lines: the id label twice, marked T and M, then ID and
		// KAP_ID_TWIN joined by " / ", so ID 1 and twin 2 give "1 / 2".
		final StringBuffer tooltipIdString = new StringBuffer("<html>");
		tooltipIdString.append(resPool.getString(57600)).append(" T / ")
		.append(resPool.getString(57600)).append(" M");
		tooltipIdString.append("<br/>");
		tooltipIdString.append(String.valueOf(this.data.ID) + " / " + String.valueOf(this.data.KAP_ID_TWIN));
		this.txtStationNumber.setToolTipText(tooltipIdString.toString());

		// new and copy modes allow editing the station number
		if (modus == PnKapStation.MODUS_NEW || modus == PnKapStation.MODUS_COPY) {
			// There is no else branch: in any other mode the number field keeps its current
			// enabled state.
			this.txtStationNumber.setEnabled(true);
		}

	}

	private boolean isMachineGroup(final String type) {
		return type.equalsIgnoreCase("MGR");
	}

	public GuiTextField getTxtStationNumber() {
		return txtStationNumber;
	}

	public GuiTextField getTxtStationDescription() {
		return txtStationDescription;
	}

}
