/*
 * Shows one check box for the license flag of a BdeLicenseLineDO and reads its state back. build()
 * creates the box, so it must run before setData or getSelectedSMTLicenseActive.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.mes.core.domain.entity.BdeLicenseLineDO;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class PnSMTLineLicensePanel extends GuiFormPanel implements PnSMTLinePanel {


	private GuiCheckBox chkSMTLicenseActive;

	private BdeLicenseLineDO data;

	public static void main(final String[] args) {
		JFrame frame = new JFrame(PnSMTLineLicensePanel.class.getSimpleName());
		final PnSMTLineLicensePanel myPanel = new PnSMTLineLicensePanel();
		myPanel.build();
		frame.add(myPanel);
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null); // center on screen
		frame.pack();
		frame.setVisible(true);
	}

    public PnSMTLineLicensePanel build() {
		// Two 200dlu columns and one row; only column 0 holds a component.
		final ColumnSpec[] columnSpecs = { ColumnSpec.decode("200dlu"), FormSpecs.UNRELATED_GAP_COLSPEC,
				ColumnSpec.decode("200dlu") };
		final RowSpec[] rowSpecs = { FormSpecs.DEFAULT_ROWSPEC };
		setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));
		int row = 0;
		chkSMTLicenseActive = new GuiCheckBox(92956);
        add(this.chkSMTLicenseActive, new GuiFormPanel().xy(0, row));
		return this;
	}

	/**
	 * Sets the data.
	 *
	 * @param aData the data to set
	 * @param modus the mode
	 */
	@Override
	public void setData(final BdeLicenseLineDO aData, final int modus) {
		this.data = aData;
		// The box mirrors the record's flag until the user toggles it.
		this.chkSMTLicenseActive.setSelected(data.getLicenseFlag());
	}

	/**
	 * Sets the un editable.
	 */
	@Override
	public void setUnEditable() {
		final List<Component> components = new ArrayList<Component>();
		components.forEach(component -> {
			component.setEnabled(false);
		});
	}

	
	public boolean getSelectedSMTLicenseActive() {
		// Returns the box's current state, which PnSMTLine writes into setLicenseFlag on save.
		return chkSMTLicenseActive.isSelected();
	}

}
