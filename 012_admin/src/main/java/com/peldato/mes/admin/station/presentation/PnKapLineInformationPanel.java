/*
 * Helper that builds a separate form panel with ten label/text-field pairs for a line's info1 to
 * info10 values; it is not itself a Swing component. buildPanel creates every field and must be
 * called before setLineInformation, setDisplayMode or any getter. setLineInformation copies the
 * ten values from an optional AdmLineData, and the getInformationNN methods read back the current
 * texts. The display mode is shared state: enableDisableFields applies it to all ten fields, both
 * when the panel is built and whenever setDisplayMode changes it.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.admin.domain.mig.AdmLineData;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import javax.swing.JComponent;

/****
 * Helper class to encapsulate the GUI part of the Line Information
 *
 */
public class PnKapLineInformationPanel {

	/**
	 * Labels 01 to 10 use the resource ids 99246 to 99255 in order, and each pairs with the text
	 * field of the same number.
	 */
	private GuiLabel lblInformation01;
	private GuiLabel lblInformation02;
	private GuiLabel lblInformation03;
	private GuiLabel lblInformation04;
	private GuiLabel lblInformation05;
	private GuiLabel lblInformation06;
	private GuiLabel lblInformation07;
	private GuiLabel lblInformation08;
	private GuiLabel lblInformation09;
	private GuiLabel lblInformation10;

	private GuiTextField txtInformation01;
	private GuiTextField txtInformation02;
	private GuiTextField txtInformation03;
	private GuiTextField txtInformation04;
	private GuiTextField txtInformation05;
	private GuiTextField txtInformation06;
	private GuiTextField txtInformation07;
	private GuiTextField txtInformation08;
	private GuiTextField txtInformation09;
	private GuiTextField txtInformation10;

	private Container parentContainer;
	/**
	 * VIEW disables all ten fields; any other mode enables them.
	 */
	private GuiValueDialog.DisplayMode mode;

	public PnKapLineInformationPanel(final Container aParentContainer, final GuiValueDialog.DisplayMode aMode) {
		parentContainer = aParentContainer;
		mode = aMode;
	}

	public Component buildPanel() {

		// Four growing columns are declared, but the pairs are placed only at column 0 and column
		// 1.
		ColumnSpec[] columnSpecs = { ColumnSpec.decode("fill:pref:grow"), ColumnSpec.decode("fill:pref:grow"),
				ColumnSpec.decode("fill:pref:grow"), ColumnSpec.decode("fill:pref:grow") };

		// Ten rows hold five pairs per column: each label sits in an even row (0, 2, 4, 6, 8) and
		// its field in the next row.
		RowSpec[] rowSpecs = { RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref"),
				RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref"),
				RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref") };

		GuiFormPanel panel = new GuiFormPanel(buildGuiFormLayout(columnSpecs, rowSpecs));

		int row = 0;

		// The left column takes fields 01 to 05 and the right column takes 06 to 10, so the
		// numbers run top to bottom within each column.
		lblInformation01 = new GuiLabel(99246);
		txtInformation01 = new GuiTextField();

		addComponentWithLabel(panel, lblInformation01, txtInformation01, 0, row, 1);

		lblInformation06 = new GuiLabel(99251);
		txtInformation06 = new GuiTextField();

		addComponentWithLabel(panel, lblInformation06, txtInformation06, 1, row, 1);

		row = 2;

		lblInformation02 = new GuiLabel(99247);
		txtInformation02 = new GuiTextField();

		addComponentWithLabel(panel, lblInformation02, txtInformation02, 0, row, 1);

		lblInformation07 = new GuiLabel(99252);
		txtInformation07 = new GuiTextField();

		addComponentWithLabel(panel, lblInformation07, txtInformation07, 1, row, 1);

		row = 4;

		lblInformation03 = new GuiLabel(99248);
		txtInformation03 = new GuiTextField();

		addComponentWithLabel(panel, lblInformation03, txtInformation03, 0, row, 1);

		lblInformation08 = new GuiLabel(99253);
		txtInformation08 = new GuiTextField();

		addComponentWithLabel(panel, lblInformation08, txtInformation08, 1, row, 1);

		row = 6;

		lblInformation04 = new GuiLabel(99249);
		txtInformation04 = new GuiTextField();

		addComponentWithLabel(panel, lblInformation04, txtInformation04, 0, row, 1);

		lblInformation09 = new GuiLabel(99254);
		txtInformation09 = new GuiTextField();

		addComponentWithLabel(panel, lblInformation09, txtInformation09, 1, row, 1);

		row = 8;

		lblInformation05 = new GuiLabel(99250);
		txtInformation05 = new GuiTextField();

		addComponentWithLabel(panel, lblInformation05, txtInformation05, 0, row, 1);

		lblInformation10 = new GuiLabel(99255);
		txtInformation10 = new GuiTextField();

		addComponentWithLabel(panel, lblInformation10, txtInformation10, 1, row, 1);

		// Initial all fields are enable when in edit modus
		enableDisableFields();

		return panel;
	}

	/**
	 * An empty Optional sets every field to "" because the getter is never applied. Each lambda
	 * ignores its parameter and reads the captured lineData, which is the same object.
	 */
	public void setLineInformation(final Optional<AdmLineData> lineData) {

		setLineSingleInformation(lineData, txtInformation01, (final Optional<AdmLineData> data) -> lineData.get().info1);
		setLineSingleInformation(lineData, txtInformation02, (final Optional<AdmLineData> data) -> lineData.get().info2);
		setLineSingleInformation(lineData, txtInformation03, (final Optional<AdmLineData> data) -> lineData.get().info3);
		setLineSingleInformation(lineData, txtInformation04, (final Optional<AdmLineData> data) -> lineData.get().info4);
		setLineSingleInformation(lineData, txtInformation05, (final Optional<AdmLineData> data) -> lineData.get().info5);
		setLineSingleInformation(lineData, txtInformation06, (final Optional<AdmLineData> data) -> lineData.get().info6);
		setLineSingleInformation(lineData, txtInformation07, (final Optional<AdmLineData> data) -> lineData.get().info7);
		setLineSingleInformation(lineData, txtInformation08, (final Optional<AdmLineData> data) -> lineData.get().info8);
		setLineSingleInformation(lineData, txtInformation09, (final Optional<AdmLineData> data) -> lineData.get().info9);
		setLineSingleInformation(lineData, txtInformation10, (final Optional<AdmLineData> data) -> lineData.get().info10);
	}

	/**
	 * The getter runs twice when data is present. A null value becomes "", so if info3 is null,
	 * field 03 shows an empty text.
	 */
	private void setLineSingleInformation(final Optional<AdmLineData> data, final GuiTextField textField,
			final Function<Optional<AdmLineData>, String> getInformation) {
		textField.setValue(data.isPresent() && getInformation.apply(data) != null ? getInformation.apply(data) : "");
	}

	/**
	 * The label goes into the given row and the component into row + 1, both spanning span
	 * columns. A null label leaves the label row empty. A new GuiFormPanel is created on each call
	 * only to obtain its xyw constraints.
	 */
	private void addComponentWithLabel(final JComponent container, final JComponent label, final JComponent component,
			final int column, final int row, int span) {

		if (label != null) {
			container.add(label, new GuiFormPanel().xyw(column, row, span));
		}

		container.add(component, new GuiFormPanel().xyw(column, row + 1, span));
	}

	private GuiFormLayout buildGuiFormLayout(final ColumnSpec[] columnSpecs, final RowSpec[] rowSpecs) {

		return new GuiFormLayout().addColumns(columnSpecs).addRows(rowSpecs).finishLayout();
	}

	/**
	 * Can be called after buildPanel to switch modes at any time, for example to VIEW, which
	 * disables all ten fields at once.
	 */
	public void setDisplayMode(final GuiValueDialog.DisplayMode aMode) {
		mode = aMode;
		enableDisableFields();
	}

	/**
	 * Every field must already exist, because setEnabled is called on each one. That is why
	 * buildPanel calls this method only after creating all ten fields.
	 */
	private void enableDisableFields() {

		List<GuiComponent> components = new ArrayList<>();
		components.add(txtInformation01);
		components.add(txtInformation02);
		components.add(txtInformation03);
		components.add(txtInformation04);
		components.add(txtInformation05);
		components.add(txtInformation06);
		components.add(txtInformation07);
		components.add(txtInformation08);
		components.add(txtInformation09);
		components.add(txtInformation10);
		components.forEach(component -> component.setEnabled(mode != GuiValueDialog.DisplayMode.VIEW));
	}

	/**
	 * Each getter returns the field's current text whether or not the field is enabled, and needs
	 * buildPanel to have run.
	 */
	public String getInformation01() {
		return txtInformation01.getValue();
	}

	public String getInformation02() {
		return txtInformation02.getValue();
	}

	public String getInformation03() {
		return txtInformation03.getValue();
	}

	public String getInformation04() {
		return txtInformation04.getValue();
	}

	public String getInformation05() {
		return txtInformation05.getValue();
	}

	public String getInformation06() {
		return txtInformation06.getValue();
	}

	public String getInformation07() {
		return txtInformation07.getValue();
	}

	public String getInformation08() {
		return txtInformation08.getValue();
	}

	public String getInformation09() {
		return txtInformation09.getValue();
	}

	public String getInformation10() {
		return txtInformation10.getValue();
	}
}
