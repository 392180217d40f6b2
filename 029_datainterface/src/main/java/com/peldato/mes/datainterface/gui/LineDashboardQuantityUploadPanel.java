/*
 * Shows an editable form for a quantity and failure upload request and turns it into one on
 * demand. The constructor lays out twelve label and text field pairs prefilled with sample values,
 * and the fields stay in this panel so they can be read later. Each call to
 * getUploadQuantityRequest reads the current text into a new request stamped with the current
 * time. The identifying fields are passed through as text, and the six counts are parsed as
 * integers.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.linedashboard.data.Machine;
import com.peldato.mes.linedashboard.data.QuantityAndFailureUploadRequest;
import com.jgoodies.forms.factories.DefaultComponentFactory;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LineDashboardQuantityUploadPanel extends JPanel {
	/**
	 * These are fields rather than locals, unlike the labels, because getUploadQuantityRequest
	 * reads their text after construction.
	 */
	private JTextField tfLineName;
	private JTextField tfMachineName;
	private JTextField tfLane;
	private JTextField tfModule;
	private JTextField txtTfworkorder;
	private JTextField txtTfprocesslayer;
	private JTextField tfPass;
	private JTextField tfFail;
	private JTextField tfScrap;
	private JTextField tfFirstPass;
	private JTextField tfFirstFail;
	private JTextField tfFirstScrap;

	public LineDashboardQuantityUploadPanel() {
		// Uses the same two-column scheme as the production time form, here with twelve content
		// rows on even indices 2 to 24 and gap rows between them. Every constraint string below
		// must name an even row within this list.
		setLayout(new FormLayout(new ColumnSpec[] {
				FormSpecs.RELATED_GAP_COLSPEC,
				FormSpecs.DEFAULT_COLSPEC,
				FormSpecs.RELATED_GAP_COLSPEC,
				ColumnSpec.decode("default:grow"),},
			new RowSpec[] {
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,}));
		
		JLabel lblLinename = new JLabel("LineName");
		add(lblLinename, "2, 2, right, default");
		
		tfLineName = new JTextField();
		tfLineName.setText("*");
		add(tfLineName, "4, 2, fill, default");
		tfLineName.setColumns(10);
		
		JLabel lblMachine = DefaultComponentFactory.getInstance().createLabel("MachineName");//$NON-NLS-1$
		add(lblMachine, "2, 4, right, default");
		
		tfMachineName = new JTextField();
		tfMachineName.setText("machine");
		add(tfMachineName, "4, 4, fill, center");
		tfMachineName.setColumns(10);
		
		JLabel lblLanename = DefaultComponentFactory.getInstance().createLabel("LaneName");
		add(lblLanename, "2, 6, right, default");
		
		tfLane = new JTextField();
		tfLane.setText("*");
		add(tfLane, "4, 6, fill, default");
		tfLane.setColumns(10);
		
		JLabel lblNewJgoodiesLabel = DefaultComponentFactory.getInstance().createLabel("Module");//$NON-NLS-1$
		add(lblNewJgoodiesLabel, "2, 8, right, default");
		
		tfModule = new JTextField();
		tfModule.setText("*");
		add(tfModule, "4, 8, fill, default");
		tfModule.setColumns(10);
		
		JLabel lblWorkorder = new JLabel("workorder");
		add(lblWorkorder, "2, 10, right, default");
		
		txtTfworkorder = new JTextField();
		txtTfworkorder.setText("WOFUJI05");
		add(txtTfworkorder, "4, 10, fill, default");
		txtTfworkorder.setColumns(10);
		
		JLabel lblProcesslayer = new JLabel("processLayer");
		add(lblProcesslayer, "2, 12, right, default");
		
		txtTfprocesslayer = new JTextField();
		txtTfprocesslayer.setText("0");
		add(txtTfprocesslayer, "4, 12, fill, default");
		txtTfprocesslayer.setColumns(10);
		
		JLabel lblPass = new JLabel("pass");
		add(lblPass, "2, 14, right, default");
		
		tfPass = new JTextField();
		tfPass.setText("1");
		add(tfPass, "4, 14, fill, default");
		tfPass.setColumns(10);
		
		JLabel lblFail = new JLabel("fail");
		add(lblFail, "2, 16, right, default");
		
		tfFail = new JTextField();
		tfFail.setText("2");
		add(tfFail, "4, 16, fill, default");
		tfFail.setColumns(10);
		
		JLabel lblScrap = new JLabel("Scrap");
		add(lblScrap, "2, 18, right, default");
		
		tfScrap = new JTextField();
		tfScrap.setText("3");
		add(tfScrap, "4, 18, fill, default");
		tfScrap.setColumns(10);
		
		JLabel lblFirstPass = new JLabel("firstPass");
		add(lblFirstPass, "2, 20, right, default");
		
		tfFirstPass = new JTextField();
		tfFirstPass.setText("4");
		add(tfFirstPass, "4, 20, fill, default");
		tfFirstPass.setColumns(10);
		
		JLabel lblFirstFail = new JLabel("firstFail");
		add(lblFirstFail, "2, 22, right, default");
		
		tfFirstFail = new JTextField();
		tfFirstFail.setText("5");
		// This field fills its row vertically, and the next label is top-aligned, while the other
		// rows use default vertical alignment.
		add(tfFirstFail, "4, 22, fill, fill");
		tfFirstFail.setColumns(10);
		
		JLabel llfirstScrap = new JLabel("firstScrap");
		add(llfirstScrap, "2, 24, right, top");
		
		tfFirstScrap = new JTextField();
		tfFirstScrap.setText("6");
		add(tfFirstScrap, "4, 24, fill, default");
		tfFirstScrap.setColumns(10);
	}

	/**
	 * Identifying fields go in as typed, so the defaults yield line, lane and module '*', machine
	 * 'machine', and process layer '0' as text rather than a number.
	 */
	public QuantityAndFailureUploadRequest getUploadQuantityRequest() {
		QuantityAndFailureUploadRequest  result= new QuantityAndFailureUploadRequest();
		// The date is taken at call time, so two calls on an unchanged form give requests that
		// differ only in this value.
		result.setEventDate(new Date());
		// The Machine is created first because the next four lines fill it through getMachine.
		result.setMachine(new Machine());
		result.getMachine().setLineName(tfLineName.getText());
		result.getMachine().setMachineName(tfMachineName.getText());
		result.getMachine().setLane(tfLane.getText());
		result.getMachine().setModuleName(tfModule.getText());
		
		result.setWorkorder(txtTfworkorder.getText());
		result.setProcessLayer(txtTfprocesslayer.getText());
		
		// Counts are parsed in the order pass, fail, scrap, firstPass, firstFail, firstScrap; with
		// the defaults they come out as 1, 2, 3, 4, 5 and 6. The first field that is empty,
		// non-numeric, padded with spaces, or beyond the int range (for example '3000000000')
		// throws NumberFormatException, and the partly filled request is never returned.
		result.setPass(Integer.parseInt(tfPass.getText()));
		result.setFail(Integer.parseInt(tfFail.getText()));
		result.setScrap(Integer.parseInt(tfScrap.getText()));
		result.setFirstPass(Integer.parseInt(tfFirstPass.getText()));
		result.setFirstFail(Integer.parseInt(tfFirstFail.getText()));
		result.setFirstScrap(Integer.parseInt(tfFirstScrap.getText()));
		
		// No check relates the counts to each other. The defaults, for instance, send firstPass 4
		// against pass 1 unchanged.
		return result;
	}


}
