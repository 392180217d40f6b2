/*
 * Selection form for a setup-data trace: the user picks entries in a KapSelectionPanel, ticks a
 * time period and/or a work order, and presses the load button. The two check boxes drive
 * stateChanged, which enables and selects the matching tab of the tabbed pane holding either the
 * date range or the order field. actionPerformed checks the selection and starts a
 * MatSetupDataTraceThread with the chosen criteria, the load button and the shared table model.
 * The getters let MatSetupDataTracePanel read the same criteria for its printed output.
 */
package com.peldato.mes.tr.material.presentation.view;

import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.tr.info.presentation.view.KapSelectionPanel;
import com.peldato.mes.tr.material.presentation.control.MatSetupDataTraceThread;
import com.peldato.mes.tr.material.presentation.model.MatSetupDataTraceTableModel;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MatSetupDataSelectionPanel extends JPanel implements
		ActionListener, ChangeListener
{

	// Resources object
	// ----------------
	protected static ResourcePool resPool = ResourcePool.getInstance();

	static final long serialVersionUID = -2282826505239178829L;
	private GuiDateRangePanel dateTimePickPanel;
	private KapSelectionPanel linieKapSelectionPanel;
	private JTabbedPane tp = new JTabbedPane();
	private JPanel timePeriodSelectionPanel = new JPanel();
	private JPanel workOrderSelectionPanel = new JPanel();
	private JCheckBox timePeriodCB = new JCheckBox();
	private JCheckBox workOrderCB = new JCheckBox();
	private JLabel orderLabel = new JLabel();
	private JLabel stationLabel = new JLabel();
	private JTextField orderTF = new JTextField(10);
	private MesLoadButton btn_get_data = new MesLoadButton();
	/**
	 * These indexes follow the addTab order in the constructor, where the date tab is added first
	 * and the order tab second; reordering the tabs means changing these constants too.
	 */
	private static final int TIME_PERIOD_TAB = 0;
	private static final int WORK_ORDER_TAB = 1;
	private MatSetupDataTraceTableModel tableModel;
	/**
	 * Supplies both the initial from and to dates and the to-picker's date source.
	 */
	private MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource( Module.TR );

	public MatSetupDataSelectionPanel()
	{
		// Define Constraints
		// ------------------
		GridBagConstraints constraint = new GridBagConstraints();
		// Places linieKapSelectionPanel at column 1, row 0, beside the station label in column 0.
		// weightx 0.5 gives it a share of the spare width, and the right inset of 20 keeps it
		// apart from the tabbed pane in column 2.
		constraint.gridx = 1;
		constraint.gridy = 0;
		constraint.gridwidth = 1;
		constraint.gridheight = 1;
		constraint.fill = GridBagConstraints.HORIZONTAL;
		constraint.anchor = GridBagConstraints.WEST;
		constraint.insets = new Insets( 0, 5, 0, 20 );
		constraint.weightx = 0.5;

		GridBagConstraints constraint11 = new GridBagConstraints();
		constraint11.gridx = 0;
		constraint11.gridy = 0;
		constraint11.gridwidth = 1;
		constraint11.gridheight = 1;
		constraint11.fill = GridBagConstraints.HORIZONTAL;
		constraint11.anchor = GridBagConstraints.NORTHWEST;
		constraint11.insets = new Insets( 0, 5, 0, 5 );

		GridBagConstraints constraintWO1 = new GridBagConstraints();
		// constraintWO1 and constraintWO2 lay out the work-order tab: the label sits unstretched
		// in column 0 and the text field fills horizontally in column 1.
		constraintWO1.gridx = 0;
		constraintWO1.gridy = 0;
		constraintWO1.gridwidth = 1;
		constraintWO1.gridheight = 1;
		constraintWO1.anchor = GridBagConstraints.NORTHWEST;
		constraintWO1.insets = new Insets( 0, 5, 0, 5 );

		GridBagConstraints constraintWO2 = new GridBagConstraints();
		constraintWO2.gridx = 1;
		constraintWO2.gridy = 0;
		constraintWO2.gridwidth = 1;
		constraintWO2.gridheight = 1;
		constraintWO2.fill = GridBagConstraints.HORIZONTAL;
		constraintWO2.anchor = GridBagConstraints.NORTHWEST;
		constraintWO2.insets = new Insets( 0, 5, 0, 5 );

		GridBagConstraints constraint1 = new GridBagConstraints();
		// constraint1 and constraint2 put the two check boxes on rows 1 and 2 across both left
		// columns. constraint2's extra top and bottom insets set the second box apart from its
		// neighbours.
		constraint1.gridx = 0;
		constraint1.gridy = 1;
		constraint1.gridwidth = 2;
		constraint1.gridheight = 1;
		constraint1.fill = GridBagConstraints.HORIZONTAL;
		constraint1.anchor = GridBagConstraints.NORTHWEST;
		constraint1.insets = new Insets( 0, 5, 0, 5 );

		GridBagConstraints constraint2 = new GridBagConstraints();
		constraint2.gridx = 0;
		constraint2.gridy = 2;
		constraint2.gridwidth = 2;
		constraint2.gridheight = 1;
		constraint2.fill = GridBagConstraints.HORIZONTAL;
		constraint2.anchor = GridBagConstraints.NORTHWEST;
		constraint2.insets = new Insets( 5, 5, 5, 5 );

		GridBagConstraints constraint21 = new GridBagConstraints();
		constraint21.gridx = 0;
		// Row 3, under the check boxes, holds the load button.
		constraint21.gridy = 3;
		constraint21.gridwidth = 2;
		constraint21.gridheight = 1;
		// no stretch the button!
		constraint21.anchor = GridBagConstraints.NORTHWEST;
		constraint21.insets = new Insets( 0, 0, 0, 5 );

		GridBagConstraints constraint3 = new GridBagConstraints();
		// gridheight 4 lets the tabbed pane in column 2 span rows 0 to 3, the full height of the
		// left columns.
		constraint3.gridx = 2;
		constraint3.gridy = 0;
		constraint3.gridwidth = 1;
		constraint3.gridheight = 4;
		constraint3.fill = GridBagConstraints.HORIZONTAL;
		constraint3.anchor = GridBagConstraints.NORTHWEST;
		constraint3.insets = new Insets( 0, 5, 0, 5 );

		// Init gui
		// --------
		this.setLayout( new GridBagLayout() );
		setPreferredSize( new Dimension( 500, 150 ) );
		dateTimePickPanel = new GuiDateRangePanel();
		// Only the to-picker gets dateSource, but both ends of the range start at its current
		// date, so the initial range is empty.
		dateTimePickPanel.getToPicker().setDateSource( dateSource );
		dateTimePickPanel.setOpaque( true );
		dateTimePickPanel.setVisible( true );
		dateTimePickPanel.setDateFrom( dateSource.getCurrentDate() );
		dateTimePickPanel.setDateTo( dateSource.getCurrentDate() );
		timePeriodSelectionPanel.add( dateTimePickPanel );

		orderLabel.setText( resPool.getString( 65424 ) );
		orderTF.requestFocus();
		stationLabel.setText( resPool.getString( 71104 ) );

		workOrderSelectionPanel.setLayout( new GridBagLayout() );
		workOrderSelectionPanel.add( orderLabel, constraintWO1 );
		workOrderSelectionPanel.add( orderTF, constraintWO2 );

		tp.addTab( resPool.getString( 65899 ),
				timePeriodSelectionPanel );
		tp.addTab( resPool.getString( 65907 ),
				workOrderSelectionPanel );
		// The initial tab state mirrors the check boxes: timePeriodCB starts selected and
		// workOrderCB does not, so only the date tab is enabled, just as stateChanged would set
		// it.
		tp.setEnabledAt( TIME_PERIOD_TAB, true );
		tp.setEnabledAt( WORK_ORDER_TAB, false );

		linieKapSelectionPanel = new KapSelectionPanel( "MatSetupDataSelection" );
		timePeriodCB.setText( resPool.getString( 71106 ) );
		timePeriodCB.setSelected( true );
		timePeriodCB.setName( "timePeriodCB" );
		timePeriodCB.addChangeListener( this );
		dateTimePickPanel.setEnabled( true );

		workOrderCB.setText( resPool.getString( 71105 ) );
		workOrderCB.setName( "workOrderCB" );
		workOrderCB.addChangeListener( this );
		btn_get_data.setText( resPool.getString( 65731 ) );
		// The listener and action command are registered on the wrapped component, so clicks on
		// the button inside MesLoadButton reach actionPerformed.
		btn_get_data.getWrappedComponent().addActionListener( this );
		btn_get_data.getWrappedComponent().setActionCommand( "getMatSetupData" );

		add( stationLabel, constraint11 );
		add( linieKapSelectionPanel, constraint );
		add( timePeriodCB, constraint1 );
		add( workOrderCB, constraint2 );
		add( btn_get_data, constraint21 );
		add( tp, constraint3 );
	}

	/**
	 * Only this constructor sets tableModel. The no-arg constructor leaves it null, and that value
	 * is what actionPerformed passes to each trace thread.
	 */
	public MatSetupDataSelectionPanel( MatSetupDataTraceTableModel pTableModel )
	{
		this();
		tableModel = pTableModel;
	}

	public void actionPerformed( ActionEvent e )
	{
		LogHandler.debug( "performing " + e.getActionCommand() );
		// Get selected Kaps
		// -----------------
		long[] ids = getSelectedKaps();
		// With no selected entries nothing is loaded: an error dialog is shown and the time and
		// order criteria are not checked.
		if ( ids.length == 0 )
			showError( resPool.getString( 71100 ) );

		else
		{
			boolean timePeriod = false;
			boolean workOrder = false;
			// -1 and a single space are the values sent to the thread for a criterion that is not
			// used.
			long from = -1;
			long to = -1;
			String chargeExt = " ";
			// Check the selection
			// -------------------
			if ( isTimePeriodRel() )
			{
				timePeriod = true;
				from = getFromDate();
				to = getToDate();
			}

			// A ticked work order counts only if its trimmed text is non-empty. For example, a
			// ticked box with "   " trims to "" and leaves chargeExt as " "; if the time period is
			// also unticked, the missing-criteria error follows.
			if ( isWorkOrderRel() && ( getWorkOrderNo().length() > 0 ) )
			{
				workOrder = true;
				chargeExt = getWorkOrderNo();
			}

			// Both criteria may be active at once, in which case the thread receives both the
			// dates and the order number.
			if ( !( workOrder || timePeriod ) )
				showError( resPool.getString( 71099 ) );
			else
			{
				// The button is disabled before the thread starts and is passed to the thread
				// together with the table model.
				getDatenHolenButton().setEnabled( false );
				MatSetupDataTraceThread mthread = new MatSetupDataTraceThread(
						chargeExt, from, to, ids, getDatenHolenButton(),
						tableModel );
				mthread.start();
			}// else
		}// else
		LogHandler.debug( "finished " + e.getActionCommand() );
	}

	private void showError( String err )
	{
		// showMessageDialog is modal and blocks until the dialog is closed, so the progress bar
		// stays busy for as long as the error is shown.
		MesSuite.instance().getProgressBar().setBusy();

		JOptionPane.showMessageDialog( MesContext.instance().getFrame(), err,
				resPool.getString( 69988 ),
				JOptionPane.ERROR_MESSAGE );
		MesSuite.instance().getProgressBar().setIdle();
	}

	/**
	 * return the selected, checked KAPs
	 * 
	 * @return array of KAPs
	 */
	public long[] getSelectedKaps()
	{
		return linieKapSelectionPanel.getSelectedKaps();

	}

	/**
	 * return true if WO Button is selected
	 * 
	 * @return work order status
	 */
	public boolean isWorkOrderRel()
	{
		return workOrderCB.isSelected();
	}

	/**
	 * return true if timeperiod Button is selected
	 * 
	 * @return timeperiod status
	 */
	public boolean isTimePeriodRel()
	{
		return timePeriodCB.isSelected();
	}

	public void stateChanged( ChangeEvent e )
	{
		// Recomputes both tabs from the current state of both boxes, so the result is the same
		// whichever box fired and however often. JCheckBox change events also fire on rollover and
		// press, not only on selection.
		if ( timePeriodCB.isSelected() )
		{
			tp.setEnabledAt( TIME_PERIOD_TAB, true );
			tp.setSelectedIndex( TIME_PERIOD_TAB );
			dateTimePickPanel.setEnabled( true );
		} else
		{
			tp.setEnabledAt( TIME_PERIOD_TAB, false );
			dateTimePickPanel.setEnabled( false );
		}

		if ( workOrderCB.isSelected() )
		{
			tp.setEnabledAt( WORK_ORDER_TAB, true );
			// The work-order block runs second, so when both boxes are ticked the work-order tab
			// ends up selected and the order field gets focus.
			tp.setSelectedIndex( WORK_ORDER_TAB );
			orderTF.requestFocus();
		} else
		{
			tp.setEnabledAt( WORK_ORDER_TAB, false );
		}
	}

	/**
	 * return current workorder text
	 * 
	 * @return WorkorderNO
	 */
	public String getWorkOrderNo()
	{
		// The text is trimmed, so surrounding blanks never reach the trace thread or the printed
		// criteria.
		return orderTF.getText().trim();
	}

	/**
	 * get the from date
	 * 
	 * @return from date
	 */
	public long getFromDate()
	{
		return dateTimePickPanel.getDateFrom().getTime();
	}

	/**
	 * get the to date
	 * 
	 * @return to date
	 */
	public long getToDate()
	{
		return dateTimePickPanel.getDateToChecked().getTime();
	}

	/**
	 * get a reference to the load button
	 * 
	 * @return the load button
	 */
	public MesLoadButton getDatenHolenButton()
	{
		return btn_get_data;
	}
}
