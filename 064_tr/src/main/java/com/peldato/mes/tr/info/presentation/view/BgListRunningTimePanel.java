/*
 * Shows serial-number running times in a titled table that has a sum row. The constructor wires a
 * BgListRunningTimeTableModel into an EasyWorksSumTablePanel and adds a header filter on column 8.
 * setSnrRunningTime later pushes each new array into that same model, so the table shows it
 * without being rebuilt.
 */
package com.peldato.mes.tr.info.presentation.view;

import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.table.view.TableFilter;
import com.peldato.mes.tr.domain.mig.TrSnrRunningTime;
import com.peldato.mes.tr.info.presentation.model.BgListRunningTimeTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.preferences.TableFilterPreferences;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class BgListRunningTimePanel extends JPanel {

	protected static ResourcePool resPool = ResourcePool.getInstance();

	private static final long serialVersionUID = 6209247298003360109L;
	
	private TitledBorder          myBorder         = null;
	private EasyWorksSumTablePanel runTimeTable     = null;

	
	private BgListRunningTimeTableModel runTimeTableModel = null;



	public BgListRunningTimePanel() {
		myBorder = new TitledBorder( resPool.getString( 65408 ));
		myBorder.setTitleColor( Color.blue );
		setBorder( myBorder );
		setLayout( new BorderLayout() );
		
		 
		// create Runningtime Table
		runTimeTableModel = new BgListRunningTimeTableModel();
		runTimeTable = new EasyWorksSumTablePanel( runTimeTableModel );

		// filter on the basic level (column 8)
		try {
    		// Only rows whose column 8 equals 0.0 are shown at first, and the user can change this
    		// through the header filter. If building the filter throws, the table is shown
    		// unfiltered.
    		TableFilter iFilterLevelZero = new TableFilter( 8, runTimeTable.masterTable );
    		iFilterLevelZero.setFirst(TableFilterPreferences.Operator.EQUAL.getValue(), 0.0)
    				.setOperator(TableFilterPreferences.Operator.NOP.getValue())
    				.setFirst(TableFilterPreferences.Operator.EQUAL.getValue(), 0.0);
    				runTimeTable.masterTable.getHeaderListener().addFilter( iFilterLevelZero, 8 );
		}
		catch (Exception e) {
		}
		
		add( runTimeTable,     BorderLayout.CENTER );
	}
	
	/**
	 * Replaces the whole data set; because runTimeTable was built on this model, the displayed
	 * rows follow.
	 */
	public void setSnrRunningTime( TrSnrRunningTime[] aRunningTime) {
		runTimeTableModel.setData( aRunningTime );
	}
	
    /**
     * Taken from the model rather than from runTimeTable; the cast requires the model's table to
     * be an EasyWorksDefaultTable.
     */
    public EasyWorksDefaultTable getBgRunningTimeTable() {
        return (EasyWorksDefaultTable)runTimeTableModel.getTable();
    }
    

}
