/*
 * Lets the user find locked serial numbers by date range, work order pattern or lock group, lists
 * them in a table, and lock or release rows from a popup menu. mesInitialize builds the components
 * in jbInit and only then calls reset, so no field may be touched before jbInit runs. reload reads
 * the inputs on a MesProgressBarThread, calls TrService.getLockedSerialNumbers and hands the
 * result to the LockInfoTableModel through setSnrLockInfo. Popup actions run a LockThread and then
 * call reload to show the new state, while printing and export both read the same masterTable.
 */
package com.peldato.mes.tr.info.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.date.GuiDateRangeTabbedPanel;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.serialunit.domain.entity.SerialUnitLockJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.exception.EWRuntimeException;
import com.peldato.mes.gui.basic.lock.LockGrpSelectionDialog;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.info.presentation.control.LockThread;
import com.peldato.mes.tr.info.presentation.model.LockInfoTableModel;
import com.peldato.mes.tr.presentation.control.PrintThread;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.LayoutMap;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * An overview of the locked serialnumbers.
 */
public class BgLockPanel extends MesTrLockPanel implements Resources.TRClient, CoreElementProducer {

	private static final long serialVersionUID = 3485423603245749462L;

	/**
	 * Enabled only while both text fields are blank, because reload ignores the dates once a work
	 * order or lock group is given.
	 */
	private GuiDateRangeTabbedPanel dateTimePickPanel = null;

	private JTextField tfWorkOrder = null;
	private JTextField tfLockGroup = null;
	private GuiButton btnSelectLockGroup = null;

	/**
	 * Built on a LockInfoTableModel; several methods cast getRealModel() to that type, so the
	 * model must stay of that class.
	 */
	private EasyWorksSumTablePanel lockedSnrTable = null;

    /**
     * A single listener shared by both text fields, so either one updates the date picker state.
     */
    private KeyAdapter textFieldAdapter = null;

	/**
	 * Constructor
	 */
	public BgLockPanel() {
		super(77562, 79898);
	}
	
	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.TR_BG_SN_LOCK);
	}
	
	/**
	 * reset writes to fields that jbInit creates, so this order is required; focus goes to the
	 * work order field last.
	 */
	protected void mesInitialize() {
		jbInit();
		reset();
		tfWorkOrder.requestFocus();
	}

	private void jbInit() {
		final TitledBorder topBorder = new TitledBorder(resPool.getString(65223));
		topBorder.setTitleColor(Color.blue);

		dateTimePickPanel = new GuiDateRangeTabbedPanel();
		dateTimePickPanel.setVisible( true );
		// Start equals end, which reload treats as "no date range chosen".
		dateTimePickPanel.setDateFrom( dateTimePickPanel.getDateTo() );
		dateTimePickPanel.setPreferredSize( new Dimension( 175, 125 ));

        textFieldAdapter = new KeyAdapter() {

            // Enabled only when both trimmed fields are empty; typing "A" into the work order
            // field disables the picker, and clearing it enables the picker again.
            private void checkDateTimePicker() {
                dateTimePickPanel.setEnabled( tfWorkOrder.getText().trim().isEmpty() && tfLockGroup.getText().trim().isEmpty() );
            }

            @Override
            public void keyPressed( final KeyEvent event ) {
                checkDateTimePicker();
                // The enable check runs before reload, so the query thread reads the current
                // picker state.
                if ( event.getKeyCode() == KeyEvent.VK_ENTER ) {
                    reload();
                }
            }


            @Override
            public void keyReleased( final KeyEvent event ) {
                // Repeats the check on release because keyPressed fires before the typed character
                // reaches the field's text.
                checkDateTimePicker();
            }
        };

		final GuiLabel workorderLabel = new GuiLabel(resPool.getString(67494) + ":");
		tfWorkOrder = new JTextField();
		tfWorkOrder.setColumns(20);
		tfWorkOrder.addKeyListener( textFieldAdapter );

		final GuiLabel lockGroupLabel = new GuiLabel(resPool.getString(78002) + ":");
		tfLockGroup = new JTextField();
        tfLockGroup.addKeyListener( textFieldAdapter );

		btnSelectLockGroup = new GuiButton();
		btnSelectLockGroup.setText("...");
		// Gives the button the text field's height so both line up in the same grid row.
		btnSelectLockGroup.setPreferredSize(new Dimension(btnSelectLockGroup.getPreferredSize().width, tfLockGroup.getPreferredSize().height));
		btnSelectLockGroup.createAddAction(SELECT_ACTION, e -> selectLockGroup());

		// The text field takes all extra width (weightx 1.0), while the button keeps its preferred
		// size (weightx 0.0).
		final GuiGridBagPanel panelLockGroup = new GuiGridBagPanel( 2 );
		panelLockGroup.add(tfLockGroup,           new GridBagConstraints( 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH,  GridBagConstraints.HORIZONTAL, new Insets(  0, 0, 0, 0 ), 0, 0 ));
		panelLockGroup.add(btnSelectLockGroup,    new GridBagConstraints( 1, 0, 1, 1, 0.0, 1.0, GridBagConstraints.WEST,   GridBagConstraints.NONE, new Insets(  0, 0, 0, 0 ), 0, 0 ));

		final MesLoadButton loadButton = new MesLoadButton();
		loadButton.addAction( this::reload );

        // Registers the column spec in the shared root LayoutMap, so any FormLayout can use it as
        // $labeledInput: a label column, a 3dlu gap, then a bounded input column that grows.
        LayoutMap.getRoot().columnPut("labeledInput", "left:pref, 3dlu, [pref, 65dlu]:grow");

		// Rows 1, 3 and 5 hold the work order, the lock group and the load button; rows 2 and 4
		// are 3dlu gaps.
		final JPanel workorderPanel = new JPanel(new FormLayout("$labeledInput", "pref, 3dlu, pref, 3dlu, pref"));
		workorderPanel.add(workorderLabel, "1, 1, fill, fill");
		workorderPanel.add(tfWorkOrder, "3, 1, fill, fill");
		workorderPanel.add(lockGroupLabel, "1, 3, fill, fill");
		workorderPanel.add(panelLockGroup, "3, 3, fill, fill");
		workorderPanel.add(loadButton,     "3, 5, right, fill");
		workorderPanel.setMaximumSize(new Dimension(800, 23));

		// The empty middle column grows with a quarter weight and keeps the date picker and the
		// input block apart.
		final JPanel topPanel = new JPanel(new FormLayout("pref:grow, 0:grow(0.25), pref:grow", "fill:pref:grow"));
		topPanel.setBorder(topBorder);
		topPanel.add(dateTimePickPanel, "1, 1, fill, fill");
		topPanel.add(workorderPanel, "3, 1, fill, bottom");

		final JPanel bottomPanel = new JPanel();
		bottomPanel.setLayout( new BorderLayout() );

		LockInfoTableModel snrLckTabMod = new LockInfoTableModel( "LockSnrTable" );
		lockedSnrTable = new EasyWorksSumTablePanel( snrLckTabMod );
		bottomPanel.add( lockedSnrTable );
		// The handler builds its menu lazily, the first time it is requested.
		lockedSnrTable.masterTable.setPopupHandler( new LockPopupHandler() );

		JSplitPane mainSplitPane = new JSplitPane( JSplitPane.VERTICAL_SPLIT );
		mainSplitPane.setDividerSize( 6 );
		mainSplitPane.setOneTouchExpandable( true );
		mainSplitPane.setLeftComponent( topPanel );
		mainSplitPane.setRightComponent( bottomPanel );
		mainSplitPane.setPreferredSize( new Dimension( 550, 400 ) );

		this.add( mainSplitPane, BorderLayout.CENTER );

	}
	
	private void selectLockGroup() {
		// The dialog starts filtered by whatever the user has already typed as the group pattern.
		final LockGrpSelectionDialog selectDialog = new LockGrpSelectionDialog(MesContext.instance().getFrame());
		selectDialog.setGroupPattern(tfLockGroup.getText());
		selectDialog.show(LockGrpSelectionDialog.ViewMode.FILTER_SELECTION, new String[0]);

		// Only an OK exit copies the name. The picker state is recomputed here because setText
		// does not fire the key listener.
		if ( selectDialog.exitBy() == StandardDialog.OK_OPTION ) {
			tfLockGroup.setText(selectDialog.getLockName());
			dateTimePickPanel.setEnabled( tfWorkOrder.getText().trim().isEmpty() && tfLockGroup.getText().trim().isEmpty() );
		}
	}



	/**
	 * Reset the panel.
	 */
	public void reset() {
		// Collapses the range to one instant, which reload reads as "no date range chosen".
		dateTimePickPanel.setDateFrom( dateTimePickPanel.getDateTo() );
		tfWorkOrder.setText("");
		tfLockGroup.setText("");
	}


	/**
	 *  Set workorders to be displayed
	 *
	 * @param workOrders workOrders to be displayed
	 */
	public void setWorkorder(String[] workOrders) {
		// Only the first element is used; an empty array throws ArrayIndexOutOfBoundsException.
		tfWorkOrder.setText(workOrders[0]);
	}
	
	/**
	 *  Sets the selection date range.
	 *
	 * @param from start of the range in milliseconds
	 * @param to end of the range in milliseconds
	 */
	public void setSelectionDate(long from, long to) {
		// Values are epoch milliseconds as java.util.Date expects; equal values make reload treat
		// the range as unset.
		dateTimePickPanel.setDateFrom( new Date(from) );
		dateTimePickPanel.setDateTo( new Date(to) );
	}

	/**
	 * Set the locking history data. The panel is updated
	 *
	 * @param lockHistoryData locking data list
	 */
	public void setSnrLockInfo( List<SerialUnitLockJoinObject> lockHistoryData ) {
		( (LockInfoTableModel)lockedSnrTable.masterTable.getRealModel() ).setSnrLockHistory( lockHistoryData );
	}

	/**
	 *  Query the database with the chosen parameters
	 */
	@MesToolBarListener( MesToolBarAction.Load )
	public void reload() {
		//Fire progress bar
		new MesProgressBarThread( 67492, true) {

			protected void runJob() {
				// A user '*' becomes '%', so "WO12*" is sent as "WO12%".
				String wo = tfWorkOrder.getText().replace('*','%');
				String lockGroup = tfLockGroup.getText().replace('*', '%');
				long from = dateTimePickPanel.getDateFrom().getTime();
				long to = dateTimePickPanel.getDateTo().getTime();

				// Refuses to query when the range is zero-length and no usable work order narrows
				// it. Example: both fields empty and from == to, so the picker is enabled and the
				// notice is shown. With wo "*" (now "%") and no lock group the result is the same.
				// With lock group "G1" and no work order, the second clause is false and the query
				// runs. Otherwise any non-empty work order or lock group sets from equal to to, so
				// the patterns drive the query.
				if( to-from == 0 
				 && (dateTimePickPanel.isEnabled() || (wo.equals("%") && lockGroup.trim().length() == 0))
				 && (wo.length() == 0 || wo.equals("%")) ) {
					JOptionPane.showMessageDialog(
						MesContext.instance().getFrame(),
						ResourcePool.getInstance().getString(  71209 ),
						ResourcePool.getInstance().getString( 69728 ),
						JOptionPane.INFORMATION_MESSAGE,
						MesTrPanel.stopImage);

					return;

				}else if(wo.length() != 0 || wo.equals("%")
					   || lockGroup.length() != 0 || lockGroup.equals("%")) {
					//WO or lock group is present -> ignore date
					from = to;
				}

				// Marks the suite progress bar busy for the server call; the finally block sets it
				// idle again even when the call fails.
				MesSuite.instance().getProgressBar().setBusy();
				try {
					final TrService trService = ServiceLocator.getService(TrService.class);
					// Besides the range and patterns, the session context and the plant id from
					// MesContext scope the query.
					final List<SerialUnitLockJoinObject> lockHistoryData = trService.getLockedSerialNumbers(MesContext.instance().getSessionContext(), from,to, wo, lockGroup, MesContext.instance().getWerkId());

					// A null or empty result clears the table before the notice, so rows from an
					// earlier query do not stay visible.
					if(lockHistoryData == null || lockHistoryData.isEmpty()) {
						// no Data found
						setSnrLockInfo(new ArrayList<>());
						JOptionPane.showMessageDialog(null, ResourcePool.getInstance().getString(70708) );
					}
					else {
						setSnrLockInfo(lockHistoryData);
					}

				}
				catch (Throwable t) {
					// Any Throwable, runtime errors included, goes to the central handler marked
					// as a server-side failure.
					MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);	
				}
				finally {
					MesSuite.instance().getProgressBar().setIdle();
				}
			}
		}.start();
	}
	

	/**
	 * Prints the table without opening a dialog
	 */
	@MesToolBarListener( MesToolBarAction.Print )
	public void toolBarPrint() {
	  // An empty program name selects the plain print path in toolBarApplication.
	  toolBarApplication( "" );
	}

	@MesToolBarListener( MesToolBarAction.Applications )
	public void toolBarApplication(String program) {
		// If setBusy reports false, the method returns and nothing is printed.
		if( !MesSuite.instance().getProgressBar().setBusy() ) {
			return;
		}

		// The same title is used for export in produceElement.
		final String title = resPool.getString( 67493 );
		final Vector<String> text = new Vector<>();

		PrintThread printThread;
		// The empty string selects the "BgLockDaten" key; any other value is passed on together
		// with the "BgLockDatenDrucken" key.
		if( program.equals( "" ) ) {
			printThread = new PrintThread(lockedSnrTable.masterTable, title, text, "BgLockDaten" );
		}
		else {
			printThread = new PrintThread(lockedSnrTable.masterTable, title, text, "BgLockDatenDrucken", program );
		}

		try {
        	// run() is called directly, so printing happens on the calling thread and its
        	// EWRuntimeException reaches the catch below.
        	printThread.run();
		}
		catch (EWRuntimeException e) {
            LogHandler.error( "Exception executing PrintThread" );
            MesOptionPane.showWarnDialog( MesContext.instance().getFrame(), 73176, new ResourceString( e.getMessage() ) );
		}
	}


    /**
     * snr_ext attribute of serialnumbers in case of pressed button
     * @return serialnumbers
     */
    public String[] getSelectedSnrExt() {
	  // Indices from getSelectedRowsSorted are used directly as positions in the model's list, so
	  // they must be model-order indices for the right rows to be read.
	  final List<SerialUnitLockJoinObject> data = ( (LockInfoTableModel)lockedSnrTable.masterTable.getRealModel() ).getSnrLockHistory();
	  final int[] rowsSorted = lockedSnrTable.masterTable.getSelectedRowsSorted();
	  // One entry per selected row; with no selection the array is empty.
	  final String[] snrExt = new String[ rowsSorted.length ];
	  for ( int i = 0; i < rowsSorted.length; i++ ) {
		  snrExt[i] = data.get( rowsSorted[i] ).getSnrExt();
	  }
	  return( snrExt );
  }


    /**
     * The popup handler for the serialnumber table.
     */
    protected class LockPopupHandler implements EasyWorksDefaultPopupHandler {

        public LockPopupHandler() {
            super();
        }

        /**
         * Created on the first getPopupMenu call and reused after that.
         */
        private JPopupMenu pmPnTable = null;
        private JMenu mnuLockSerialNumbers;
        private JMenu mnuReleaseSerialNumbers;
        private JMenuItem mniLockSelected;
        private JMenuItem mniLockAll;
        private JMenuItem mniReleaseSelected;
        private JMenuItem mniReleaseAll;

        @Override
        public void actionPerformed( ActionEvent e ) {
            // not needed
        }

        public void createPopupMenu() {
            pmPnTable = new JPopupMenu();
            this.mnuLockSerialNumbers = new JMenu(BgLockPanel.resPool.getString(67718));

            // LockThread mode 0 locks, 1 releases
            this.mniLockAll = new JMenuItem(BgLockPanel.resPool.getString(67720));
			this.mniLockAll.addActionListener( new ActionListener() {

				@Override
				public void actionPerformed(final ActionEvent arg0) {
					// Selecting every row first makes getSelectedSnrExt return all serial numbers.
					// run() executes on this thread, so the lock has finished before reload
					// queries again.
					lockedSnrTable.masterTable.selectAll();
					final LockThread lockThread = new LockThread( 0, getSelectedSnrExt() );
					lockThread.run();
					reload();
				}
			});

            this.mniLockSelected = new JMenuItem(BgLockPanel.resPool.getString(67721));
            this.mniLockSelected.addActionListener( new ActionListener() {

                @Override
                public void actionPerformed( final ActionEvent arg0 ) {
                	// Acts on the current selection only; getPopupMenu disables this item when
                	// nothing is selected.
                	final LockThread lockThread = new LockThread( 0, getSelectedSnrExt() );
                    lockThread.run();
                    reload();
                }
            } );

            mnuLockSerialNumbers.add(mniLockAll);
            mnuLockSerialNumbers.add(mniLockSelected);

            this.mnuReleaseSerialNumbers = new JMenu(BgLockPanel.resPool.getString(67719));
            this.mniReleaseAll = new JMenuItem(BgLockPanel.resPool.getString(67720));
			this.mniReleaseAll.addActionListener( new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					// Same steps as lock-all, but with mode 1 so every listed serial number is
					// released.
					lockedSnrTable.masterTable.selectAll();
					final LockThread lockThread = new LockThread( 1, getSelectedSnrExt() );
					lockThread.run();
					reload();
				}
			});

            this.mniReleaseSelected = new JMenuItem( BgLockPanel.resPool.getString( 67721 ) );
            this.mniReleaseSelected.addActionListener( new ActionListener() {

                @Override
                public void actionPerformed( final ActionEvent arg0 ) {
                	// Releases only the selected rows, then reloads so released entries show their
                	// new state.
                	final LockThread lockThread = new LockThread( 1, getSelectedSnrExt() );
                    lockThread.run();
                    reload();
                }
            } );
            mnuReleaseSerialNumbers.add(mniReleaseAll);
            mnuReleaseSerialNumbers.add(mniReleaseSelected);

            // Each submenu is added only if the user holds the matching permission; with neither
            // permission the popup stays empty.
            final UserPermission permission = MesContext.instance().getUser().getPermissions();

            if(permission.hasPermission(UserPermission.TR_LOCK_SERIALNUMBERS)) {
            	pmPnTable.add(mnuLockSerialNumbers);
            }

            if(permission.hasPermission(UserPermission.TR_RELEASE_SERIALNUMBERS)) {
            	pmPnTable.add(mnuReleaseSerialNumbers);
            }
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler#getPopupMenu
         * ()
         */
        @Override
        public JPopupMenu getPopupMenu() {
            // Because of the lazy build, the permission check in createPopupMenu runs once per
            // handler.
            if ( pmPnTable == null ) {
                createPopupMenu();
            }

            // Enablement is recomputed each time the menu opens: the "selected" items need at
            // least one selected row, and the "all" items need at least one row in the table.
            final boolean rowSelected = ( lockedSnrTable.getSelectedRowsSorted().length > 0 );
            final boolean rowCount = ( lockedSnrTable.masterTable.getRowCount() > 0 );
            mniReleaseSelected.setEnabled( rowSelected );
            mniReleaseAll.setEnabled( rowCount );
            mniLockSelected.setEnabled( rowSelected );
            mniLockAll.setEnabled( rowCount );

            return pmPnTable;
        }
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.peldato.gui.export.content.core.CoreElementProducer#produceElement()
	 */
	@Override
	public CoreElement produceElement() {
		// Export content is the same title as printing, added as a TextTitle(3), followed by the
		// table's own element.
		final TextBlock block = new TextBlock();
		final String title = resPool.getString( 67493 );
		block.addElement(new TextTitle(3).addText(title));
		block.addElement( lockedSnrTable.masterTable.produceElement() );

		return block;
	}
}
