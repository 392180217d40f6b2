/*
 * Shows an editable form for a production time request and converts it into one on demand. The
 * constructor lays out ten label and text field pairs, each field prefilled with a sample value,
 * and keeps the fields so they can be read later. Each call to getProductionTimeRequest builds a
 * fresh request from whatever text the fields hold at that moment, stamped with the current time.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.linedashboard.data.Machine;
import com.peldato.mes.linedashboard.data.ProductionTimeRequest;
import com.jgoodies.forms.factories.DefaultComponentFactory;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LineDashboardProductionTimePanel extends JPanel {
	/**
	 * These are fields rather than locals, unlike the labels, because getProductionTimeRequest
	 * reads their text after construction.
	 */
	private JTextField tfLineName;
	private JTextField tfMachineName;
	private JTextField tfLane;
	private JTextField tfModule;
	private JTextField txtTfworkorder;
	private JTextField txtTfprocesslayer;
	private JTextField txtProductiontime;
	private JTextField txtSetuptime;
	private JTextField txtProcesstype;
	private JTextField txtMultiboard;
	
	/**
	 * Text fields go into the request unchanged, so the defaults give line, lane and module '*'
	 * and machine 'machine'. The last three values are parsed; with the defaults they become
	 * productionTime 30.5, setupTime 80.8 and multiBoard 0. Any parse failure throws
	 * NumberFormatException out of this method, and no request is returned.
	 */
	public ProductionTimeRequest getProductionTimeRequest() {
		ProductionTimeRequest  productionTimeRequest = new ProductionTimeRequest();
		// The date is taken when the request is built, not when the form was edited.
		productionTimeRequest.setEventDate(new Date());
		// The next four lines write through getMachine, so the Machine must be in place first.
		productionTimeRequest.setMachine(new Machine());
		productionTimeRequest.getMachine().setLineName(tfLineName.getText());
		productionTimeRequest.getMachine().setMachineName(tfMachineName.getText());
		productionTimeRequest.getMachine().setLane(tfLane.getText());
		productionTimeRequest.getMachine().setModuleName(tfModule.getText());
		
		productionTimeRequest.setWorkorder(txtTfworkorder.getText());
		productionTimeRequest.setProcessLayer(txtTfprocesslayer.getText());
		
		productionTimeRequest.setProcessType(txtProcesstype.getText());
		// Double.parseDouble trims surrounding whitespace and accepts only a point as decimal
		// separator, so ' 30.5 ' works but '30,5' or an empty field throws.
		productionTimeRequest.setProductionTime(Double.parseDouble(txtProductiontime.getText()));
		productionTimeRequest.setSetupTime(Double.parseDouble(txtSetuptime.getText()));
		// Integer.parseInt does not trim and rejects decimals: '0' gives 0, while ' 0', '1.5' or a
		// value beyond the int range throws.
		productionTimeRequest.setMultiBoard(Integer.parseInt(txtMultiboard.getText()));
		return productionTimeRequest;
	}
	

	public LineDashboardProductionTimePanel() {
		// Column 2 holds the right-aligned labels, and column 4 holds the fields and takes all
		// spare width. Rows 2, 4 and so on up to 20 each hold one pair, and the odd rows are gaps,
		// so a new field needs both a gap row and a default row added here.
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
		
		JLabel lblProductiontime = new JLabel("productionTime");
		add(lblProductiontime, "2, 14, right, default");
		
		txtProductiontime = new JTextField();
		txtProductiontime.setText("30.5");
		add(txtProductiontime, "4, 14, fill, default");
		txtProductiontime.setColumns(10);
		
		JLabel lblSetuptime = new JLabel("setupTime");
		add(lblSetuptime, "2, 16, right, default");
		
		txtSetuptime = new JTextField();
		txtSetuptime.setText("80.8");
		add(txtSetuptime, "4, 16, fill, default");
		txtSetuptime.setColumns(10);
		
		JLabel lblProcesstype = new JLabel("processType");
		add(lblProcesstype, "2, 18, right, default");
		
		txtProcesstype = new JTextField();
		txtProcesstype.setText("M");
		add(txtProcesstype, "4, 18, fill, default");
		txtProcesstype.setColumns(10);
		
		JLabel lblMultiboard = new JLabel("multiboard");
		add(lblMultiboard, "2, 20, right, default");
		
		txtMultiboard = new JTextField();
		txtMultiboard.setText("0");
		add(txtMultiboard, "4, 20, fill, default");
		txtMultiboard.setColumns(10);


	}

}
