/*
 * Builds a form panel for editing a license line's type, application name and identifier, and
 * reads those values back through its getters. build() must run before setData(), because
 * setData() fills the combo box and text fields that build() creates. The combo box listener makes
 * both text fields mandatory unless the selected line type is one of four exempt types. main()
 * shows the panel alone in a frame.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeLicenseLineDO;
import com.peldato.mes.core.domain.entity.BdeLicenseLineDO.LINETYP;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/** the line setup panel displays line type, application name and identifier */
public class PnSMTLineSetupPanel extends GuiFormPanel implements PnSMTLinePanel {

	private GuiComboBox cboLineType;

	private GuiTextField txtApplicationName;

	private GuiTextField txtIdentifier;

	private BdeLicenseLineDO data;

	/**
	 * Builds the panel, places it in a frame that exits the program on close, sizes the frame to
	 * the panel and shows it centred on the screen.
	 */
	public static void main(final String[] args) {
		JFrame frame = new JFrame(PnSMTLineSetupPanel.class.getSimpleName());
		PnSMTLineSetupPanel myPanel = new PnSMTLineSetupPanel();
		myPanel.build();
		frame.add(myPanel);
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * Lays out a three-column grid: two 200dlu columns with an unrelated gap between them. The
	 * grid has five rows, one of which is a related gap. Returns this so that the call can be
	 * chained after the constructor.
	 */
	public PnSMTLineSetupPanel build() {

		// define columns
		ColumnSpec[] columnSpecs = {//
				ColumnSpec.decode("200dlu"), 			// column 1
				FormSpecs.UNRELATED_GAP_COLSPEC, 	    // gap column
				ColumnSpec.decode("200dlu")             // column 2
		};

		// define rows
		RowSpec[] rowSpecs = {
				FormSpecs.DEFAULT_ROWSPEC,      		// row 1
				FormSpecs.DEFAULT_ROWSPEC,              // row 2
				FormSpecs.RELATED_GAP_ROWSPEC,   		// gap row
				FormSpecs.DEFAULT_ROWSPEC,              // row 3
				FormSpecs.DEFAULT_ROWSPEC};             // row 4

		this.setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));

		int row = 0;

		// components are placed by row and column
		cboLineType = new GuiComboBox();
		addComponentWithLabel(this, new GuiLabel(92711), cboLineType, 0, row, 1);
		// Moves row from 0 to 3, stepping past the first two row specs and the gap row so that the
		// text fields sit below the line type.
		row += 3;

		txtApplicationName = new GuiTextField();
		txtApplicationName.setMaxLength(BdeLicenseLineDO.COLUMN.CFG_APP_ID.getMaxLength());
		// Column 0 is the first 200dlu column; the identifier uses index 2, the second one, past
		// the unrelated gap at index 1.
		addComponentWithLabel(this, new GuiLabel(77360), txtApplicationName, 0, row, 1);

		txtIdentifier = new GuiTextField();
		txtIdentifier.setMaxLength(BdeLicenseLineDO.COLUMN.CFG_IDENTIFIER.getMaxLength());
		addComponentWithLabel(this, new GuiLabel(80256), txtIdentifier, 2, row, 1);

		// application name and identifier are mandatory except for some line types
		cboLineType.addGuiActionListener((GuiAction action) -> {
			List<LINETYP> exceptLineTypes = new ArrayList<>();
			exceptLineTypes.add(LINETYP.PLC);
			exceptLineTypes.add(LINETYP.OPCUA);
			exceptLineTypes.add(LINETYP.SDA_NODE);
			exceptLineTypes.add(LINETYP.SDA_BACK_END);
			Predicate<LINETYP> isExceptedLineType = (LINETYP lineType) -> {
				return exceptLineTypes.contains(lineType);
			};
			txtApplicationName.setMandatory(!isExceptedLineType.test(getSelectedLineType()));
			txtIdentifier.setMandatory(!isExceptedLineType.test(getSelectedLineType()));
		});

		return this;
	}

	@Override
	public void setData(final BdeLicenseLineDO aData, final int modus) {
		this.data = aData;

		cboLineType.setModel(getLineTypeModel());
		// A line without a type is shown as COMMONSMT, so the combo box always starts with a
		// value.
		cboLineType.setSelectedValue(Objects.isNull(data.getLineTyp()) ? LINETYP.COMMONSMT : data.getLineTyp());
		txtApplicationName.setValue(data.getCfgAppId());
		txtIdentifier.setValue(data.getCfgIdentifier());
	}

	@Override
	public void setUnEditable () {
		List<Component> components = new ArrayList<>();
		components.forEach(component -> {
			component.setEnabled(false);
		});
	}

	/**
	 * Offers every LINETYP except UNDEF, wrapped with its toString() text, so UNDEF cannot be
	 * picked in the panel.
	 */
	private MultiValueModel<Value2StringPair<LINETYP>> getLineTypeModel() {
		MultiValueModel<Value2StringPair<LINETYP>> model = new MultiValueModel<>();
		Arrays.stream(BdeLicenseLineDO.LINETYP.values())
				.filter(lineType -> lineType != LINETYP.UNDEF)
				.map(lineType -> new Value2StringPair<>(lineType, lineType.toString()))
				.forEach(wrappedLineType -> {
					model.addValue(wrappedLineType);
				});
		return model;
	}

	public LINETYP getSelectedLineType() {
		return (LINETYP) cboLineType.getSelectedValue();
	}

	public String getApplicationName() {
		return txtApplicationName.getValue();
	}

	public String getIdentifier() {
		return txtIdentifier.getValue();
	}

}
