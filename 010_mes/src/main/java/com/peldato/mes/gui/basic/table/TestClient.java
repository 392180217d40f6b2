/*
 * Builds a demonstration window: a column model with three visible columns is combined with a
 * two-row sample data model and a popup handler into an EasyWorksDefaultTable, which is shown in a
 * scrollable frame that ends the process when it is closed. Any exception thrown during setup is
 * only printed, and in that case no window appears.
 */
package com.peldato.mes.gui.basic.table;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.container.TableColumnData;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

public class TestClient
{
	public static void main( String[] args )
	{
		try
		{
			// Reads the com.easyworks.confBase system property; if it is unset or is not a valid
			// URL, the constructor throws and the catch block below prints the trace before any
			// frame is built.
			URL urlTest = new URL( System.getProperty("com.easyworks.confBase") );
			DefaultTableModel tblModel = new DefaultTableModel();

			// Das neue Columnmodel aufbauen:
			EasyWorksDefaultTableColumnModel tblColModel = new EasyWorksDefaultTableColumnModel();
			// Each TableColumnData gets the table id, a column id, a header title and a last
			// argument that runs 0, 1, 2 in the order the columns are added.
			TableColumnData tblColData1 = new TableColumnData( "testTable", "name", "Name", 0 );
			tblColData1.setVisible( true );
			EasyWorksDefaultTableColumn tblCol1 = new EasyWorksDefaultTableColumn( tblColData1 );
			tblColModel.addColumn( tblCol1 );
			
			TableColumnData tblColData2 = new TableColumnData( "testTable", "birthday", "Birthday", 1 );
			tblColData2.setVisible( true );
			EasyWorksDefaultTableColumn tblCol2 = new EasyWorksDefaultTableColumn( tblColData2 );
			tblColModel.addColumn( tblCol2 );

			TableColumnData tblColData3 = new TableColumnData( "testTable", "xyz", "XYZ", 2 );
			tblColData3.setVisible( true );
			EasyWorksDefaultTableColumn tblCol3 = new EasyWorksDefaultTableColumn( tblColData3 );
			tblColModel.addColumn( tblCol3 );
									
			// Die Table aufbauen:
			EasyWorksDefaultTable table = new EasyWorksDefaultTable( tblColModel, new TestClientTableModel(), 221L, -1L, new TestClientPopupMenu() );
			JFrame frame = new JFrame( "Tabellentest" );
			JScrollPane scrollPane = new JScrollPane( table );
							
			frame.getContentPane().add( scrollPane );
			frame.pack();
			frame.setVisible( true );
			
			// Closing the window exits the JVM with status 1.
			frame.addWindowListener( new WindowAdapter()
									 {
									 	public void windowClosing( WindowEvent evt )
									 	{
									 		System.exit( 1 );
									 	}
									 } );
			
			System.out.println( Integer.MAX_VALUE );
			System.out.println( Long.MAX_VALUE );
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
		}
	}
	
}
