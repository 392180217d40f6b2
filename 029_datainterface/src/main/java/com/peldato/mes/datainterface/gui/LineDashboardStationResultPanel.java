/*
 * Builds a form of labelled text fields, one per value in LABELS and prefilled from DEFAULTS, and
 * turns the entered text into a StationResultRequest. The request carries the current time, a
 * Machine built from the first four fields, the part number and work order, and exactly one
 * StationResult built from the other nine fields.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.linedashboard.data.Machine;
import com.peldato.mes.linedashboard.data.StationResult;
import com.peldato.mes.linedashboard.data.StationResultRequest;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Form for building a station result request (one measured value) from the entered line,
 * machine, lane, module, part, work order and measurement.
 */
public class LineDashboardStationResultPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * LABELS and DEFAULTS are parallel by index, both of length 15, and getStationResultRequest
	 * reads the fields by those same indices; reordering an entry means changing all three.
	 */
	private static final String[] LABELS = { "LineName", "MachineName", "LaneName", "Module", "PartNumber", "Workorder",
			"MeasureName", "MeasureValue", "LowerLimit", "UpperLimit", "Nominal", "Tolerance", "Unit", "Type",
			"MeasureFailCode" };
	private static final String[] DEFAULTS = { "*", "machine", "*", "*", "", "", "measure", "0", "", "", "", "", "",
			"", "" };

	private final JTextField[] fields = new JTextField[LABELS.length];

	public LineDashboardStationResultPanel() {
		// Each field takes a gap row followed by a content row, so 15 fields need 30 row specs.
		RowSpec[] rows = new RowSpec[LABELS.length * 2];
		for (int i = 0; i < LABELS.length; i++) {
			rows[2 * i] = FormSpecs.RELATED_GAP_ROWSPEC;
			rows[2 * i + 1] = FormSpecs.DEFAULT_ROWSPEC;
		}
		// Four columns: gap, label column, gap and a growing field column; labels go into column 2
		// and fields into column 4.
		setLayout(new FormLayout(new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC,
				FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("default:grow"), }, rows));
		for (int i = 0; i < LABELS.length; i++) {
			// FormLayout rows count from 1, so field i lands on content row 2i+2; for example, i=0
			// is row 2 and i=14 is row 30.
			add(new JLabel(LABELS[i]), "2, " + (2 * i + 2) + ", right, default");
			fields[i] = new JTextField(DEFAULTS[i]);
			fields[i].setColumns(10);
			add(fields[i], "4, " + (2 * i + 2) + ", fill, default");
		}
	}

	private String text(int index) {
		return fields[index].getText();
	}

	/**
	 * Each call builds a new request stamped with the time of the call. Field text is copied as it
	 * stands, without checks, so the MeasureValue default "0" stays text.
	 */
	public StationResultRequest getStationResultRequest() {
		StationResultRequest request = new StationResultRequest();
		request.setEventDate(new Date());
		request.setMachine(new Machine());
		request.getMachine().setLineName(text(0));
		request.getMachine().setMachineName(text(1));
		request.getMachine().setLane(text(2));
		request.getMachine().setModuleName(text(3));
		request.setPartNumber(text(4));
		request.setWorkorder(text(5));

		StationResult result = new StationResult();
		result.setMeasureName(text(6));
		result.setMeasureValue(text(7));
		result.setLowerLimit(text(8));
		result.setUpperLimit(text(9));
		result.setNominal(text(10));
		result.setTolerance(text(11));
		result.setUnit(text(12));
		result.setType(text(13));
		result.setMeasureFailCode(text(14));
		request.getStationResults().add(result);
		return request;
	}
}
