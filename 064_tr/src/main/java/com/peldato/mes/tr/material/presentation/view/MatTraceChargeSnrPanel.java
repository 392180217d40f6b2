/*
 * Traces charge positions for a list of serial numbers: the top table holds the serial numbers,
 * and the bottom table shows the charge positions that `MatTraceChargeSnrThread` returns for them.
 * The `serialNumbers` array is the shared state. `addSerialNumber`, `setSerialNumbers`, `setSnrId`
 * and the delete commands replace it and push it into the top table model. `reload` passes it,
 * together with the merge-hierarchy checkbox as 0 or 1, to the trace thread. Popup menus, the
 * Insert and Delete keys and the Enter key in the edit field all end in `actionPerformed`.
 * Printing and `produceElement` read the same array and the detail table.
 */
package com.peldato.mes.tr.material.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargePos;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarActionListener;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.tr.material.presentation.control.MatTraceChargeSnrThread;
import com.peldato.mes.tr.material.presentation.model.MatBgSerialNumber;
import com.peldato.mes.tr.material.presentation.model.MatBgTraceChargeSnrTableModel;
import com.peldato.mes.tr.material.presentation.model.MatSnrTableModel;
import com.peldato.mes.tr.presentation.control.PrintThread;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class MatTraceChargeSnrPanel extends StandardPanel implements ActionListener, MouseListener, CoreElementProducer {
	private static final long serialVersionUID = -2351125347555742791L;

	private JSplitPane mainSplitPane;

	private JPanel topPanel = new JPanel();
	private JPanel bottomPanel = new JPanel();

	private EasyWorksSumTablePanel snrExtTable;
	private EasyWorksSumTablePanel detailTable;

	/**
	 * Starts empty, so the first model and `produceElement` never see null unless a caller passes
	 * null to `setSerialNumbers`.
	 */
	private MatBgSerialNumber serialNumbers[] = new MatBgSerialNumber[0];	

	private JLabel lNumSnrs = new JLabel();
	private JCheckBox withMergeHierarchy = new JCheckBox();

	/**
	 * Holds the serial count that is handed to the trace thread and shown when printing; the top
	 * table's model listener resets it to the array length.
	 */
	private int numSelectedSnrs;

	private JButton printButton = new JButton();
	private SnrPopupHandler snrPopup;

	private JTextField snrEditField;


	public MatTraceChargeSnrPanel() {
		initialize();
	}

	/**
	 * Builds two header blocks: the serial count plus, if checked, the merge-hierarchy note. The
	 * thread then prints the serial table and the detail table. An empty `extProg` is used for a
	 * plain print.
	 */
	@MesToolBarListener(MesToolBarAction.Applications)
	public void toolbarPrintExt( String extProg ) {
		String title = resPool.getString(65674);

		Vector<String> text1 = new Vector<String>();
		Vector<String> text2 = new Vector<String>();
		text1.addElement(resPool.getString(65937) + ": " + getNumSelectedSnrs());
		if (getWithMergeHierarchy() > 0) {
			text1.add(resPool.getString(65729));
		}
		text2.add(resPool.getString(65674));

		PrintThread printThread = new PrintThread(snrExtTable.masterTable, title, text1, text2, detailTable.masterTable, "MatTraceChargeDrucken", extProg);
		printThread.start();
	}


	@MesToolBarListener(MesToolBarAction.Print)
	public void toolbarPrint() {
		toolbarPrintExt( "" );
	}


	public void actionPerformed( ActionEvent event ) {
		if( event.getActionCommand().equals( "ShowHistorie" )) {
			// Uses the sorted row index so that the row under the user's selection is mapped to
			// the right entry in the model's data.
			int row = detailTable.getSelectedRowSorted();
			if( row < 0 ) {
				return;
			}
			
			final CsChargePos xx = getData( row );
			
			if( xx == null ) {
				return;
			}
			
			MesSuite.instance().getNavigation().display(65120, new Object[]{xx.cs_charge_ext});

		} else if( event.getActionCommand().equals( "addSerialNumber" )) {

			// The new serial number is ignored if its text matches an existing one, ignoring case.
			// For example, "ab12" is skipped when "AB12" is already listed.
			for( int i = 0; i < serialNumbers.length; i++ ) {
				if( serialNumbers[ i ].getSnrExt().equalsIgnoreCase( snrEditField.getText())) {
					return;
				}
			}

			MatTraceChargeSnrThread matTraceCSThread = new MatTraceChargeSnrThread( this , new MatBgSerialNumber[]{ new MatBgSerialNumber(snrEditField.getText()) }, 0, 1, 1);
			// The trace thread is started with `run()`, not `start()`, so it runs on the calling
			// thread before this branch returns.
			matTraceCSThread.run();

		} else if( event.getActionCommand().equals( "deleteSerialNumber" )) {

			 int anzDel = snrExtTable.masterTable.getSelectedRowCount();
			 
			 final ArrayList<MatBgSerialNumber> xx = new ArrayList<MatBgSerialNumber>();
			 for( int i = 0; i < serialNumbers.length; i++ ) {
				 xx.add( serialNumbers[ i ] );
			 }

			 int rowToDelete = 0;
			 
			 // Walks the selected rows from last to first, so that with ascending indexes each
			 // removal leaves the lower indexes still to be removed unchanged. For example, with
			 // {1,3} selected in five rows, row 3 goes first, then row 1. After the loop,
			 // `rowToDelete` holds the first selected index, and that row is reselected.
			 int[] selRows = snrExtTable.masterTable.getSelectedRowsSorted();
			 for( int j = anzDel-1; j >= 0 ; j-- ) {
				 rowToDelete = selRows[ j ];
				 xx.remove( rowToDelete );
			 }

			 serialNumbers = new MatBgSerialNumber[ xx.size()];
			 xx.toArray( serialNumbers );

			 ((MatSnrTableModel)snrExtTable.getRealModel()).setData( serialNumbers );
			 if( serialNumbers.length > 0 ) {
				 snrExtTable.masterTable.setRowSelected( rowToDelete );
			 }

		 } else if( event.getActionCommand().equals( "deleteAllSerialNumber" )) {
			 
			 // Empties both the array and the top table. The detail table is left as it is.
			 serialNumbers = new MatBgSerialNumber[ 0 ];
			 ((MatSnrTableModel)snrExtTable.getRealModel()).setData( serialNumbers );
			 
		 }
	}
	

	public void mouseClicked( MouseEvent event ) {
		 checkPopupMenu( event );
	}

	public void mousePressed( MouseEvent event ) {
		 checkPopupMenu( event );
	}
	 
	public void mouseReleased( MouseEvent event ) {
		 checkPopupMenu( event );
	}
	 
	public void mouseEntered( MouseEvent event ) {
	}
	 
	public void mouseExited( MouseEvent event ) {
	}
	 
	/**
	 * Called from clicked, pressed and released events because Swing reports the popup trigger on
	 * different events on different platforms; nothing is shown while the detail table has no
	 * rows.
	 */
	private void checkPopupMenu( MouseEvent event ) {
		if( detailTable.masterTable.getRowCount() == 0 ) {
			return;
		}

		if( event.isPopupTrigger()) {
		 	popup.show( event.getComponent(), event.getX(), event.getY());
		}
	}
	
	
	private void initialize() {
		this.snrPopup = new SnrPopupHandler();		
		this.setName( "MatTraceChargeSnrPanel" );
		
		printButton.addActionListener(new MesToolBarActionListener(this, MesToolBarAction.Print));

		final TitledBorder mainBorder = new TitledBorder(resPool.getString(65674));
		mainBorder.setTitleColor(Color.blue);

		popup = new JPopupMenu();
		final JMenuItem mniShowCharge = new JMenuItem();
		
		mniShowCharge.setText(resPool.getString(65552));
		mniShowCharge.setActionCommand("ShowHistorie");
		mniShowCharge.addActionListener(this);
		popup.add(mniShowCharge);
		
		snrExtTable = new EasyWorksSumTablePanel(new MatSnrTableModel(serialNumbers)) ;
		// Keeps the count label and `numSelectedSnrs` equal to the array length after each change
		// to the top table model.
		snrExtTable.getRealModel().addTableModelListener(new TableModelListener() {
			public void tableChanged(TableModelEvent e) {
				numSelectedSnrs = serialNumbers.length;
				lNumSnrs.setText(" " + serialNumbers.length + " ");
			}
		});

		snrExtTable.masterTable.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) {
				// Insert adds the text of the edit field as a serial number, and Delete removes
				// the selected rows, through the same commands the menus use.
				if(e.getKeyCode() == KeyEvent.VK_INSERT) {
					actionPerformed(new ActionEvent(this, 0, "addSerialNumber"));
				}
				if(e.getKeyCode() == KeyEvent.VK_DELETE) {
					actionPerformed(new ActionEvent(this, 0, "deleteSerialNumber"));
				}
			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyTyped(KeyEvent e) {
			}});

		snrExtTable.masterTable.setPopupHandler(this.snrPopup);
		snrExtTable.masterTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		snrExtTable.masterTable.setColumnSelectionAllowed(true);
		snrExtTable.masterTable.setCellSelectionEnabled(true);

		JPanel snrInfoPanel = new JPanel();
		snrInfoPanel.setLayout(new BorderLayout());

		JPanel snrShowPanel = new JPanel();
		JLabel lblNumSelectedSnr = new JLabel(resPool.getString(65937));
		snrShowPanel.add(lblNumSelectedSnr);

		lNumSnrs.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		snrShowPanel.add(lNumSnrs);
		snrInfoPanel.add(snrShowPanel, BorderLayout.EAST);

		JPanel snrEditPanel = new JPanel();
		snrEditField = new JTextField();
		snrEditField.setColumns(18);
		snrEditPanel.add(new JLabel(resPool.getString( 70781 )));
		snrEditPanel.add(snrEditField);

		snrEditField.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode() == KeyEvent.VK_ENTER) {
					// An empty field is not added. The field is cleared only after the add
					// command, because that command reads its text.
					if(snrEditField.getText().equals("")) {
						return;
					}

					actionPerformed(new ActionEvent(snrEditField, 0, "addSerialNumber"));

					try { 
						Thread.sleep(50);
					} catch (InterruptedException e1) {
						LogHandler.error( "Thread:InterruptedException", e1 );
					}

					snrEditField.setText("");
				}
			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyTyped(KeyEvent e) {
			}});

		snrInfoPanel.add(snrEditPanel, BorderLayout.WEST);

		topPanel.setLayout(new BorderLayout());
		topPanel.add(snrInfoPanel, BorderLayout.NORTH);

		// The detail table starts with no charge positions; the popup offering the history view is
		// used only on this table.
		detailTable = new EasyWorksSumTablePanel(new MatBgTraceChargeSnrTableModel( new CsChargePos[ 0 ]));
		detailTable.masterTable.add(popup);
		detailTable.masterTable.setPopupActive(true);
		detailTable.masterTable.addMouseListener(this);

		bottomPanel.setLayout(new BorderLayout());
		bottomPanel.add(detailTable, BorderLayout.CENTER);
		
		withMergeHierarchy.setText(resPool.getString(65729));
		bottomPanel.add(withMergeHierarchy, BorderLayout.NORTH);

		topPanel.add(snrExtTable, BorderLayout.CENTER);

		mainSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, topPanel, bottomPanel);
		mainSplitPane.setDividerSize(6);
		mainSplitPane.setDividerLocation(150);
		mainSplitPane.setOneTouchExpandable(true);
		mainSplitPane.setBorder(mainBorder);
		this.add(mainSplitPane);
	}
	

	/**
	 * Replaces the list, shows it in the top table and runs the trace straight away.
	 */
	public void setSerialNumbers( MatBgSerialNumber[] serialNumbers ) {
		this.serialNumbers = serialNumbers;

		((MatSnrTableModel)snrExtTable.getRealModel()).setData(serialNumbers);

		reload();
	}

	/**
	 * Appends without the duplicate check that the "addSerialNumber" command does, and does not
	 * run a trace.
	 */
	public void addSerialNumber( String snr ) {
		ArrayList<MatBgSerialNumber> xx = new ArrayList<MatBgSerialNumber>();
		for( int i = 0; i < serialNumbers.length; i++ ) {
			xx.add( serialNumbers[ i ] );
		}
		xx.add( new MatBgSerialNumber( snr ));

		serialNumbers = new MatBgSerialNumber[ xx.size()];
		serialNumbers = xx.toArray( serialNumbers );

		((MatSnrTableModel)snrExtTable.getRealModel()).setData( serialNumbers );
	}

	/**
	 * Null is ignored. Each id becomes a serial named "ID:" plus the id, so {7, 9} gives "ID:7"
	 * and "ID:9". The top table is cleared rather than filled with these entries before the trace
	 * runs.
	 */
	public void setSnrId(long[] snrIds) {
		if(snrIds == null) return;

		this.serialNumbers = new MatBgSerialNumber[snrIds.length];
		for( int i = 0; i < snrIds.length; i++ ) {
			this.serialNumbers[ i ] = new MatBgSerialNumber("ID:" + snrIds[i], snrIds[i]);
		}
		this.numSelectedSnrs = snrIds.length;

		((MatSnrTableModel)snrExtTable.getRealModel()).setData(new MatBgSerialNumber[0]);

		reload();
	}


	public void setData( CsChargePos[] data, int numberSelSnrs ) {
		((MatBgTraceChargeSnrTableModel)detailTable.getRealModel()).setData(data, numberSelSnrs);
	}

	/**
	 * `row` is a model index into the current detail data; callers map sorted view rows first.
	 */
	public CsChargePos getData( int row ) {
		return ((MatBgTraceChargeSnrTableModel)detailTable.getRealModel()).getData()[ row ];
	}

	/**
	 * Gives the checkbox as 1 or 0, the same flag that `reload` passes to the trace thread.
	 */
	public int getWithMergeHierarchy() {
		if(this.withMergeHierarchy.isSelected()) {
			return 1;
		}
		return 0;
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void reload() {

		int withMergeFlag = 0;
		if( withMergeHierarchy.isSelected( )) {
			withMergeFlag = 1;
		}
		
		// The trace always uses the current array and count. `run()` executes it on the calling
		// thread.
		MatTraceChargeSnrThread traceThread = new MatTraceChargeSnrThread( this, serialNumbers, withMergeFlag, numSelectedSnrs, 0 );
        traceThread.run();
	}


	public void printTable() {
		detailTable.masterTable.getTransferData( resPool.getString(65674), null ).exportToBrowser();
	}


	public void installButtonListener( ActionListener listener ) {
		printButton.addActionListener( listener );
	}


	public EasyWorksDefaultTable getTable() {
		return super.getTable();
	}


	public int getNumSelectedSnrs() {
		return numSelectedSnrs;
	}

	public MatBgSerialNumber[] getSnrs() {
		return serialNumbers;
	}
	
	public JTable getSnrTable() {
		return detailTable.masterTable;
	}

	/**
	 * Supplies the top table's context menu with delete-selected and delete-all items, and
	 * forwards their commands to the outer `actionPerformed`.
	 */
	protected class SnrPopupHandler implements EasyWorksDefaultPopupHandler {
		private JPopupMenu pmPopup;

		public void actionPerformed(ActionEvent event) {
			MatTraceChargeSnrPanel.this.actionPerformed(event);
		}

		public void createPopupMenu() {
			pmPopup = new JPopupMenu();
			JMenuItem mniDeleteItem = new JMenuItem();
			JMenuItem mniDeleteAll = new JMenuItem();

			mniDeleteAll.setText( MatTraceChargeSnrPanel.this.resPool.getString( 65742 ));
			mniDeleteAll.setActionCommand("deleteAllSerialNumber");
			mniDeleteAll.addActionListener(this);

	
			mniDeleteItem.setText(MatTraceChargeSnrPanel.this.resPool.getString(65274));
			mniDeleteItem.setActionCommand("deleteSerialNumber");
			mniDeleteItem.addActionListener(this);
			
	
			pmPopup.add(mniDeleteItem);
			pmPopup.add(mniDeleteAll);
		}

		/**
		 * The menu is built on first use and then reused.
		 */
		public JPopupMenu getPopupMenu() {
			if(pmPopup == null)
				createPopupMenu();

			return pmPopup;
		}
	}


	/**
	 * Export writes one text line per serial number, then the merge note if it is checked, as the
	 * title block above the detail table.
	 */
	public CoreElement produceElement() {
		TextBlock block = new TextBlock();
		String title = resPool.getString(65116);

		Vector<String> text = new Vector<String>();
		MatBgSerialNumber snrs[] = getSnrs();
		for( int i = 0; i < snrs.length; i++ ) {
			text.addElement(resPool.getString( 65655 ) + " " + snrs[i].getSnrExt());
		}
		
		if(getWithMergeHierarchy() == 1) {
			text.addElement(resPool.getString(65729));
		}
		
		((EasyWorksDefaultTable)getSnrTable()).produceTitledTextTable( block, title, text );

		return block;
	}
}
