/*
 * Shows capacity utilisation for a chosen date range as a main table plus a three-row sum table
 * beneath it. mesInitialize builds the layout: a date range selector, three filter checkboxes and
 * a load button on top, and the title label and sum table panel below. Pressing the button,
 * directly or through the toolbar Load action, reaches actionPerformed, which starts a
 * GetKapAuslastungThread with the panel, the range and the checkbox states. setKapAuslastungData
 * pushes a result into the table model and fills the sum rows via calculateData. A change in
 * replica state empties both tables through setWerkChanged.
 */
package com.peldato.mes.pm.fis.presentation.view;

import com.peldato.gui.date.GuiDateRangeTabbedPanel;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.pm.domain.mig.RmAuslastungData;
import com.peldato.mes.pm.domain.mig.RmKapazitaetsAuslastung;
import com.peldato.mes.pm.fis.presentation.control.GetKapAuslastungThread;
import com.peldato.mes.pm.fis.presentation.model.FisKapAuslastungTableModel;
import com.peldato.mes.pm.presentation.view.MesPmFisPanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.math.Statistics;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;

public class FisKapAuslastungPanel extends MesPmFisPanel implements CoreElementProducer, ActionListener 
{
	private static final long serialVersionUID = -2612129326540583510L;

	/**
	 * Also used as the button's action command, so actionPerformed recognises the load click by
	 * comparing against this same resource text.
	 */
	private final String TXT_BTN_DATEN_HOLEN  = resPool.getString( 59511 );
	private final String TXT_LABEL_ZEITRAUM   = resPool.getString( 59446 );
	private final String TXT_LABEL_ZEITRAUM_BIS   = resPool.getString( 59614 );
	private final String TXT_ROW_SCHICHTEN    = resPool.getString( 58853 );
	private final String TXT_ROW_SUMME_GESAMT = resPool.getString( 59954 );
	private final String TXT_ROW_SUMME_OFFEN = resPool.getString( 58798 );
	
	private GuiDateRangeTabbedPanel dateTimeSelection;

	private JPanel  dateTimeSelectionPanel;
	private JPanel  clientSelectionButtonPanel;
	private JPanel  tablesPanel;

	private JLabel titleLabel;
	
	private MesLoadButton 	fetchDataButton;
	private JCheckBox chbBedarfe;
	private JCheckBox chbOffeneAuftraege;
	private JCheckBox chbGestarteteAuftraege;
	
	private JSplitPane      splitPane;

	private BorderLayout borderLy2;
	private GridBagLayout gridBagLy;
	private FlowLayout flowLy;

	private FisKapAuslastungTableModel model;
	private EasyWorksDefaultTable table;
	private EasyWorksSumTablePanel sumPanel;
	/**
	 * Wired into the date selector in mesInitialize; the selector and this source are linked only
	 * from there.
	 */
	private final MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.PM);


	public FisKapAuslastungPanel() {
		super( 78303, 58925 );
	}

	
	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BDE_FIS_KAPAUSLASTUNG);
	}

	
	/**
	 * Must run before any other method here, because it creates the button, the model, the table
	 * and the sum panel that the others dereference.
	 */
	protected void mesInitialize() {
		fetchDataButton = new MesLoadButton();
		
		gridBagLy = new GridBagLayout();
		borderLy2 = new BorderLayout();
		flowLy = new FlowLayout( FlowLayout.LEFT );

		setMinimumSize( new Dimension( 800, 400 ) );
		setPreferredSize( new Dimension( 800, 400 ) );
		setBorder( BorderFactory.createRaisedBevelBorder() );

		dateTimeSelectionPanel = new JPanel();
		dateTimeSelectionPanel.setLayout( flowLy );

		dateTimeSelection = new GuiDateRangeTabbedPanel();
		this.dateTimeSelection.addDateSourceTo( this.dateSource );
		
		fetchDataButton.getWrappedComponent().setActionCommand(TXT_BTN_DATEN_HOLEN);
		fetchDataButton.setMinimumSize( new Dimension( 100, 25 ) );
		fetchDataButton.getWrappedComponent().addActionListener(this);
		
		// All three filters start selected, so a first load asks for every category unless the
		// user clears one.
		chbBedarfe = new JCheckBox(resPool.getString(59555));
		chbBedarfe.setSelected(true);
		chbOffeneAuftraege = new JCheckBox(resPool.getString(58803));
		chbOffeneAuftraege.setSelected(true);
		chbGestarteteAuftraege = new JCheckBox(resPool.getString(59599));
		chbGestarteteAuftraege.setSelected(true);
		
		clientSelectionButtonPanel = new JPanel();
		clientSelectionButtonPanel.setLayout( gridBagLy );
		clientSelectionButtonPanel.add(this.chbBedarfe, new GridBagConstraints( 0, 1, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 10, 0, 0 ), 0, 0 ) );
		clientSelectionButtonPanel.add(this.chbOffeneAuftraege, new GridBagConstraints( 0, 2, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 10, 0, 0 ), 0, 0 ) );
		clientSelectionButtonPanel.add(this.chbGestarteteAuftraege, new GridBagConstraints( 0, 3, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 10, 0, 0 ), 0, 0 ) );
		// Spans grid rows 1 to 3, the same rows as the checkboxes, and is anchored SOUTH so it
		// lines up with the bottom one.
		clientSelectionButtonPanel.add(fetchDataButton, new GridBagConstraints( 1, 1, 1, 3, 0, 0,
				GridBagConstraints.SOUTH, GridBagConstraints.NONE, new Insets( 0, 10, 0, 0 ), 0, 0 ) );

		dateTimeSelectionPanel.add( dateTimeSelection );
		dateTimeSelectionPanel.add( clientSelectionButtonPanel );
		dateTimeSelectionPanel.setMaximumSize(new Dimension(700,140));
		dateTimeSelectionPanel.setMinimumSize(new Dimension(700,140));
		dateTimeSelectionPanel.setPreferredSize(new Dimension(700,140));
		dateTimeSelectionPanel.setBorder( BorderFactory.createEtchedBorder() );
		
		tablesPanel = new JPanel();
		tablesPanel.setLayout( borderLy2 );
		
		titleLabel = new JLabel();
		titleLabel.setText(TXT_LABEL_ZEITRAUM);
		titleLabel.setMinimumSize( new Dimension( 100, 30 ));
		titleLabel.setPreferredSize( new Dimension( 100, 30 ) );
		
		model = new FisKapAuslastungTableModel();
		table = new EasyWorksDefaultTable(this.model, MesContext.instance().getPersId() );
		sumPanel = new EasyWorksSumTablePanel(this.table,true);
		
		tablesPanel.add(titleLabel, BorderLayout.NORTH);
		tablesPanel.add(this.sumPanel, BorderLayout.CENTER);
		
		splitPane = new JSplitPane( JSplitPane.VERTICAL_SPLIT );
		// The 140 pixel divider matches the fixed 140 pixel height given to the selection panel
		// above.
		splitPane.setDividerLocation( 140 );
		splitPane.setDividerSize( 8 );
		splitPane.setOneTouchExpandable( true );
		splitPane.setContinuousLayout( true );
		splitPane.setTopComponent( dateTimeSelectionPanel );
		splitPane.setBottomComponent( tablesPanel );
		
		this.add( splitPane, BorderLayout.CENTER );
	}


	public void actionPerformed(ActionEvent event) {
		if ( event.getActionCommand().equals(TXT_BTN_DATEN_HOLEN) ) {
			long dateFrom = 0;
			long dateTo = 0;
			
			try{
				// The range end comes from the checked date, not a date-to getter; if either read
				// throws, the trace is printed and no load is started.
				dateFrom = this.dateTimeSelection.getDateFrom().getTime();
				dateTo = this.dateTimeSelection.getCheckedDate().getTime();
			}catch(Exception ex){ex.printStackTrace(); return;}
			
			// The three flags are read at click time and passed in the order demand, open orders,
			// started orders; later checkbox changes do not affect a running load.
			GetKapAuslastungThread getKapAuslastungThread = new GetKapAuslastungThread(this, dateFrom, dateTo, chbBedarfe.isSelected(), chbOffeneAuftraege.isSelected(), chbGestarteteAuftraege.isSelected());
			getKapAuslastungThread.start();
		}
	}


	/**
	 * Re-checks the replica state on each activation, so switching data source while the panel was
	 * hidden still clears stale results.
	 */
	public void mesActivate() {
		this.onToolbarDbSource();
	}

	
	/**
	 * Passing empty arrays makes calculateData return a zero-size array, which empties the sum
	 * table; the title drops any date range shown before.
	 */
	public void setWerkChanged() {
		titleLabel.setText(TXT_LABEL_ZEITRAUM);
		RmAuslastungData data = new RmAuslastungData( new RmKapazitaetsAuslastung[0],new String[0], new String[0]);
		this.setKapAuslastungData(data);
	}
	
	
	/**
	 * The table's model is set again after updating it, and the sum rows are then derived from the
	 * model's rows and the table's current column model.
	 */
	public void setKapAuslastungData( RmAuslastungData kapazitaetsAuslastung ) {
		this.model.setKapAuslastungData(kapazitaetsAuslastung);
		this.table.setModel(this.model);
		
		this.sumPanel.setData(this.calculateData(kapazitaetsAuslastung,this.model.getData(),(EasyWorksDefaultTableColumnModel)table.getColumnModel()));
	}
	
	
	/**
	 * Returns three rows of width 12 plus one label column plus one column per ERP group and per
	 * cost-centre group, or an empty array when tmdata is empty. Every tmdata entry must hold
	 * erpGruppen and kstGruppen arrays at least as long as the matching name arrays, or indexing
	 * fails.
	 */
	public Object[][] calculateData(
		RmAuslastungData kapazitaetsAuslastung,
		RmKapazitaetsAuslastung[] tmdata,
		EasyWorksDefaultTableColumnModel columnModel
	) {
		String[] erpGrpNames = kapazitaetsAuslastung.erpGrpNames;
		String[] kstNames=kapazitaetsAuslastung.kstGrpNames;
		
		final int visibleColumns = 12;
		final double HOUR = 3600.0;
		
		Double[][] data;
		
		// With no rows there is nothing to sum, and the early return below hands this zero-size
		// array straight to the sum panel.
		if(tmdata.length==0) {
			data = new Double[0][0];
		} else {
			// Column 0 is only a placeholder; ERP groups occupy columns 1 to erpGrpNames.length
			// and cost-centre groups follow.
			data = new Double[3][erpGrpNames.length+kstNames.length+1];
	
			data[0][0] = new Double(0);
			data[1][0] = new Double(0);
			data[2][0] = new Double(0);
		
			for(int i=0;i<erpGrpNames.length;i++) {
				for(int sapIndex = 0;sapIndex<tmdata.length;sapIndex++) {
					// Slots start as null; the first pass of the inner loop sets them to zero, and
					// since tmdata is non-empty here every slot gets set.
					if(data[0][i+1]==null) {
						data[0][i+1] = new Double(0);
						data[1][i+1] = new Double(0);
						data[2][i+1] = new Double(0);
					}
	
					// Each entry's seconds are converted to hours and rounded with
					// Statistics.roundValue(…,1) before summing. For example 5400 and 1800 seconds
					// give 1.5 + 0.5 = 2.0 hours.
					data[0][i+1] = new Double(data[0][i+1].doubleValue()+Statistics.roundValue(tmdata[sapIndex].erpGruppen[i].summeGesamt/HOUR,1));
					data[1][i+1] = new Double(data[1][i+1].doubleValue()+Statistics.roundValue(tmdata[sapIndex].erpGruppen[i].summeOffen/HOUR,1));
					// Row 2 sums summeOffen divided by 7.0 rather than by HOUR; the hour
					// conversion for this row happens only after the loop.
					data[2][i+1] = new Double(data[2][i+1].doubleValue()+Statistics.roundValue(tmdata[sapIndex].erpGruppen[i].summeOffen/7.0,1));
				}
				// The summed hours are rounded again and turned back into seconds, so 2.0 hours
				// become 7200.0.
				data[0][i+1] = new Double(Statistics.roundValue(data[0][i+1].doubleValue(),1)*3600.0);
				data[1][i+1] = new Double(Statistics.roundValue(data[1][i+1].doubleValue(),1)*3600.0);
				// For row 2 the sum is divided by HOUR here, then rounded and scaled back; one
				// entry with summeOffen 25200 gives 3600.0, then 1.0, then 3600.0.
				data[2][i+1] = new Double(Statistics.roundValue(data[2][i+1].doubleValue()/HOUR,1)*3600.0);
			}
	
			// Same three-row accumulation as the ERP loop, shifted right by erpGrpNames.length
			// columns.
			for(int i=0;i<kstNames.length;i++) {
				for(int sapIndex=0;sapIndex<tmdata.length;sapIndex++) {
					if(data[0][i+erpGrpNames.length+1]==null) {
						data[0][i+erpGrpNames.length+1] = new Double(0);
						data[1][i+erpGrpNames.length+1] = new Double(0);
						data[2][i+erpGrpNames.length+1] = new Double(0);
					}
	
					data[0][i+erpGrpNames.length+1] = new Double(data[0][i+erpGrpNames.length+1].doubleValue()+Statistics.roundValue(tmdata[sapIndex].kstGruppen[i].summeGesamt/HOUR,1));
					data[1][i+erpGrpNames.length+1] = new Double(data[1][i+erpGrpNames.length+1].doubleValue()+Statistics.roundValue(tmdata[sapIndex].kstGruppen[i].summeOffen/HOUR,1));
					data[2][i+erpGrpNames.length+1] = new Double(data[2][i+erpGrpNames.length+1].doubleValue()+Statistics.roundValue(tmdata[sapIndex].kstGruppen[i].summeOffen/7.0,1));
				}
				data[0][i+erpGrpNames.length+1] = new Double(Statistics.roundValue(data[0][i+erpGrpNames.length+1].doubleValue(),1)*3600.0);
				data[1][i+erpGrpNames.length+1] = new Double(Statistics.roundValue(data[1][i+erpGrpNames.length+1].doubleValue(),1)*3600.0);
				data[2][i+erpGrpNames.length+1] = new Double(Statistics.roundValue(data[2][i+erpGrpNames.length+1].doubleValue()/HOUR,1)*3600.0);
			}
		}
		
		if ( data.length == 0 ) {
			return data;
		}
		
		// leading columns stay empty, the row labels go into the column at visibleColumns
		Object[][] result = new Object[3][data[0].length+visibleColumns];
		
		for (int i = 0; i < result[0].length; i++ ) {
			if ( i < visibleColumns) {
				result[0][i] = null;
				result[1][i] = null;
				result[2][i] = null;
			} else if ( i == visibleColumns ) {
				result[0][i] = this.TXT_ROW_SUMME_GESAMT;
				result[1][i] = this.TXT_ROW_SUMME_OFFEN;
				result[2][i] = this.TXT_ROW_SCHICHTEN;
			} else {
				result[0][i] = data[0][i-visibleColumns];
				result[1][i] = data[1][i-visibleColumns];
				result[2][i] = data[2][i-visibleColumns];
			}
		}
		
		return result;
	}


	/**
	 * Both timestamps are formatted with the global date-time format to build the title "from … to
	 * …" above the tables.
	 */
	public void setDateFromDateTo(long dateFrom, long dateTo) {
		String fromDate =  DateStringFormatter.globalDateTimeFormat.format(new Date(dateFrom));
		String toDate = DateStringFormatter.globalDateTimeFormat.format(new Date(dateTo));
		
		this.titleLabel.setText(this.TXT_LABEL_ZEITRAUM+" "+fromDate+" "+this.TXT_LABEL_ZEITRAUM_BIS+" "+toDate);
	}
	
	
	public JTable getKapAuslastungTable() {
		return this.table;
	}
	
	
	/**
	 * Gives direct access to the sum panel's own table, separate from the main table returned
	 * above.
	 */
	public JTable getKapAuslastungSummeTable() {
		return this.sumPanel.sumTable;
	}
	

	@MesToolBarListener( MesToolBarAction.Load )
	public void loadData() {
		LogHandler.debug("FisKapAuslastungPanel.loadData()"); //$NON-NLS-1$
		fetchDataButton.doClick();
	}

	
	@MesToolBarListener( MesToolBarAction.Print )
	public void print() {
		LogHandler.debug("FisKapAuslastungPanel.print()"); //$NON-NLS-1$
		this.printApp(""); //$NON-NLS-1$
	}

	
	@MesToolBarListener( MesToolBarAction.Applications )
	public void printApp(String extApp) {
		LogHandler.debug("FisKapAuslastungPanel.printApp()"); //$NON-NLS-1$
		((EasyWorksDefaultTable)getKapAuslastungTable()).exportToApplication(extApp,ResourcePool.getInstance().getString( 58925 ),new Vector<CoreElement>()); 
	}

	
	@MesToolBarListener( MesToolBarAction.DbSource )
	public void onToolbarDbSource() {
		boolean stateChanged = fetchDataButton.checkAndChangedReplicaState();
		if ( stateChanged ) {
			// if replica state changed, reset tables
			this.setWerkChanged();	
		}
		
	}


	/**
	 * Builds an export block with a level-3 title from the panel's title resource, followed by the
	 * main table's own element; the sum table is not included.
	 */
	public CoreElement produceElement() {
		LogHandler.debug("LockingStationPanel.produceElement()");
		TextBlock block = new TextBlock();
		String title1 = ResourcePool.getInstance().getString( 58925 );

		block.addElement( new TextTitle( 3 ).addText( title1 ) );
		block.addElement( ((EasyWorksDefaultTable)this.getKapAuslastungTable()).produceElement() );

		return block;
	}



}//class
