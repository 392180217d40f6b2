/*
 * Panel showing the setup-data trace table, with a MatSetupDataSelectionPanel above it for the
 * query criteria. One MatSetupDataTraceTableModel instance backs the table and is handed to the
 * selection panel, which passes it to each trace thread it starts. Toolbar actions export or print
 * the table, or start a load by clicking the selection panel's button, so toolbar loads go through
 * the same checks. produceElement turns the current criteria into a titled text block for export.
 */
package com.peldato.mes.tr.material.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.tr.material.presentation.model.MatSetupDataTraceTableModel;
import com.peldato.resource.DateStringFormatter;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.util.Vector;

import javax.swing.border.TitledBorder;

public class MatSetupDataTracePanel extends StandardPanel implements
		CoreElementProducer
{
	static final long serialVersionUID = -6144769376254544369L;

	private MatSetupDataSelectionPanel choicePanel;
	private TitledBorder choiceBorder = new TitledBorder(
			"choiceBorder" );
	private TitledBorder mainBorder = new TitledBorder(
			"mainBorder" );
	/**
	 * Created with the field so that createTable and the selection panel share the same instance.
	 */
	private MatSetupDataTraceTableModel tableModel = new MatSetupDataTraceTableModel();

	public MatSetupDataTracePanel()
	{

		// Must run before getTable(), which the following lines use.
		createTable( tableModel );

		getTable().setName( "MatSetupDataTraceTable" );

		mainBorder.setTitle( resPool.getString( 71098 ) );
		mainBorder.setTitleColor( Color.blue );
		setBorder( mainBorder );

		choiceBorder.setTitle( resPool.getString( 71101 ) );
		choiceBorder.setTitleColor( Color.blue );

		choicePanel = new MatSetupDataSelectionPanel( tableModel );
		choicePanel.setBorder( choiceBorder );

		GridBagConstraints constraint = new GridBagConstraints();
		constraint.gridx = 0;
		constraint.gridy = 0;
		constraint.gridwidth = 1;
		constraint.gridheight = 1;
		constraint.fill = GridBagConstraints.HORIZONTAL;
		constraint.anchor = GridBagConstraints.WEST;
		constraint.weightx = 1.0;

		addTop( choicePanel, constraint );
	}

	@MesToolBarListener( MesToolBarAction.Applications )
	public void printToApp( String extApp )
	{

		getTable().getTransferData( resPool.getString( 71098 ), null )
				.exportToApplication( extApp );
	}

	@MesToolBarListener( MesToolBarAction.Print )
	public void printTable()
	{
		// Printing reuses the export path with an empty application name.
		printToApp( "" );
	}

	@MesToolBarListener( MesToolBarAction.Load )
	public void loadData()
	{
		getSelectionPanel().getDatenHolenButton().doClick();
	}

	public MatSetupDataSelectionPanel getSelectionPanel()
	{
		return choicePanel;
	}

	public CoreElement produceElement()
	{
		TextBlock block = new TextBlock();

		String title = resPool.getString( 65116 );
		Vector<String> text = new Vector<String>();

		// The order line is added whenever the box is ticked, even if the field is blank, unlike
		// actionPerformed, which ignores a blank order. With both boxes ticked the block gets two
		// lines, the order first and then the period.
		if ( getSelectionPanel().isWorkOrderRel() )
			text.addElement( resPool
					.getString( 65689 )
					+ ": " 
					+ getSelectionPanel().getWorkOrderNo() + "  " );

		if ( getSelectionPanel().isTimePeriodRel() )
			text.addElement( resPool
					.getString( 65282 )
					+ DateStringFormatter.globalDateTimeFormat.format( Long
							.valueOf( getSelectionPanel().getFromDate() ) )
					+ " "
					+ resPool.getString( 65888 )
					+ DateStringFormatter.globalDateTimeFormat.format( Long
							.valueOf( getSelectionPanel().getToDate() ) ) );

		getTable().produceTitledTextTable( block, title, text );

		return block;
	}
}
