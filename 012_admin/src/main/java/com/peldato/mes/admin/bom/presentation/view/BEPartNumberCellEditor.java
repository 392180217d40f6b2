/*
 * Lets the user search parts by number pattern, name pattern and part group, pick one from a
 * result list, and write it into the BOM position or component group being edited.
 * getTableCellEditorComponent records the table and its selected row object, marks the controller
 * busy and shows this dialog. The load button, or Return in either pattern field, starts
 * getPartList, which queries AdminService on a new thread and hands the result back to the event
 * thread through setPartList. OK runs updateBOMPositions, which copies the chosen part into each
 * affected position and, for a part group type "L" with the replace option checked, into the
 * NUTZEN_BS/NUTZEN_LS components and the BOM header. The fields table, selectedRowObject and
 * dtbController carry state between these steps, and setEnabled locks the dialog while a load
 * runs.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewListener;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;
import com.peldato.mes.admin.bom.presentation.control.BENodeEditServer;
import com.peldato.mes.admin.bom.presentation.control.BETextDocument;
import com.peldato.mes.admin.bom.presentation.model.BECompGroup;
import com.peldato.mes.admin.bom.presentation.model.BEEditModel;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.BEPartNumNameTableModel;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.bom.presentation.model.CompNodeObject;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.adis.CreateEditPartDialog;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.util.constants.core.Constants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;

/**
 * Serves both as the TableCellEditor of a table and as the dialog that editor opens, and listens
 * to mouse clicks on its own result table to open a part dialog on double click.
 */
public class BEPartNumberCellEditor extends BEDialog implements TableCellEditor, MouseListener{

  private static final long serialVersionUID = -7554332579684934841L;
	/**
	 * Each text is read by id from resPool when an instance is created.
	 */
	protected final String TXT_PART_NUM_ERROR_VIEW_TITLE	= resPool.getString( 60443 );
	protected final String TXT_PART_NUM_CELL_EDITOR_TITLE	= resPool.getString( 60165 );
	protected final String TXT_PART_NUM_PATTERN_INPUT			= resPool.getString( 60546 );
	protected final String TXT_PART_NUM_NAME_PATTERN_INPUT= resPool.getString( 60448 );
	protected final String TXT_PART_NUM_PART_GROUP_CHOICE	= resPool.getString( 60465 );
	protected final String TXT_PART_NUM_LOAD_PARTS				= resPool.getString( 60298 );
	/**
	 * Only its first character is used, as the load button's mnemonic.
	 */
	protected final String MNM_PART_NUM_LOAD_PARTS				= resPool.getString( 60438 );
	protected final String TXT_PART_CHOICE_DATA_INPUT			= resPool.getString( 60174 );
	protected final String TXT_PART_LIST_TITLE						= resPool.getString( 60528 );
	protected final String TXT_MSG_PART_LIST_READ_ERROR		= resPool.getString( 60117 );
	protected final String TXT_OPTION_REPLACE_BASIC_UNIT	= resPool.getString( 60189 );
	protected BorderLayout		aLyUserInput				= new BorderLayout();
	protected JPanel					pnPartDataInput			= new JPanel();
	protected GridBagLayout		lyPartDataInput			= new GridBagLayout();
	protected JLabel					lbPartNumberPattern	= new JLabel();
	protected JTextField			tfPartNumberPattern	= new JTextField();
	protected JLabel					lbPartNamePattern		= new JLabel();
	protected JTextField			tfPartNamePattern		= new JTextField();
	protected JLabel					lbPartGroupChoice		= new JLabel();
  /**
   * Part group filter built with FILTER_VALID; getSelectedPartGroups maps its selection to at most
   * one AdmArtikelGruppe of the edit model.
   */
  MesPartGroupComboBox  cbx_artGrp = new MesPartGroupComboBox(MesPartGroupComboBox.FILTER_VALID);
	protected JButton					btnLoadParts			= new JButton();
	protected JScrollPane    	spPartList      	= new JScrollPane();
	/**
	 * Result list; jbInit gives it partListTableModel, and its selection drives partSelected and
	 * getSelectedPart.
	 */
	protected  DTBTable partListTable	    = new DTBTable(null);
	protected JPanel					pnOptions						= new JPanel();
	protected BorderLayout		lyOptions						= new BorderLayout();
	protected JCheckBox				cbxReplaceBasicUnit	= new JCheckBox();
  /**
   * Set only while a load error message is shown; ErrMsgViewListener sets it back to null when the
   * message is dismissed.
   */
  protected BEMessageDialog	errorMsgView;
	/**
	 * Cell editor listeners, notified by fireEditingCancelled and fireEditingStopped in the order
	 * they were added.
	 */
	protected Vector	ceListeners				= new Vector();

  //----------------------------------------------------------------------------
  //
	// The next part is the code that watches out that this editor steers the dialog
	// exclusively.
	//
	protected JTable						table;
	/**
	 * Added to the table each time editing starts; on the table's next focus gain it removes
	 * itself and returns focus to this dialog if it is still visible.
	 */
	protected FocusAdapter							tableFocusGrabber = new TableFocusGrabber();
	protected BEPartNumNameTableModel	partListTableModel;
	protected ErrMsgViewListener errMsgViewListener	= new ErrMsgViewListener();
	//
	protected Object						selectedRowObject;
  //
  //----------------------------------------------------------------------------
	



	private Object lastValue = "";
  


  /**
   * Class constructor.
   */
	public BEPartNumberCellEditor(){
    // No controller is known yet; setController is called later from getTableCellEditorComponent.
    super();
    partListTableModel = new BEPartNumNameTableModel();
		// Layout failures are printed and swallowed, so the editor is still created even if jbInit
		// stopped part way.
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public BEPartNumberCellEditor( DTBController dtbController ){
		super( dtbController );
		partListTableModel = new BEPartNumNameTableModel();
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
		// selectedRowObject is still null here, so the title keeps its plain text; the call mainly
		// starts the result list empty.
		if( this.dtbController != null ){
			updateSelectedBOMPositionView();
			partListTableModel.setTableData( new StkPosition[] {} );
		}
	}

	

  /**
   * Init the GUI components.
   */
  private void jbInit() throws Exception {
    // Both pattern fields and the load button send their actions to this dialog, so
    // actionPerformed treats Return in a field like pressing load.
    this.setTitle( TXT_PART_NUM_CELL_EDITOR_TITLE );
		pnUserInput.setLayout( aLyUserInput );
		pnPartDataInput.setLayout( lyPartDataInput );
		lbPartNumberPattern.setMinimumSize( new Dimension( 125, 21 ));
		lbPartNumberPattern.setHorizontalAlignment( SwingConstants.RIGHT );
		lbPartNumberPattern.setText( TXT_PART_NUM_PATTERN_INPUT );
		lbPartNamePattern.setMinimumSize( new Dimension( 125, 21 ));
		lbPartNamePattern.setHorizontalAlignment( SwingConstants.RIGHT );
		lbPartNamePattern.setText( TXT_PART_NUM_NAME_PATTERN_INPUT );
		lbPartGroupChoice.setMinimumSize( new Dimension( 125, 21 ));
		lbPartGroupChoice.setHorizontalAlignment( SwingConstants.RIGHT );
		lbPartGroupChoice.setText( TXT_PART_NUM_PART_GROUP_CHOICE );
		btnLoadParts.setMnemonic( MNM_PART_NUM_LOAD_PARTS.charAt( 0 ));
		btnLoadParts.setText( TXT_PART_NUM_LOAD_PARTS );
		btnLoadParts.addActionListener( this );
    btnLoadParts.setName("btnLoadParts");
		tfPartNumberPattern.setDocument(new BETextDocument());
		tfPartNumberPattern.setMinimumSize( new Dimension( 110, 21 ));
		tfPartNumberPattern.setColumns( 10 );
		tfPartNumberPattern.addActionListener( this );
    tfPartNumberPattern.setName("tfPartNumberPattern");
		tfPartNamePattern.setDocument(new BETextDocument());
		tfPartNamePattern.setMinimumSize( new Dimension( 110, 21 ));
		tfPartNamePattern.setColumns( 10 );
		tfPartNamePattern.addActionListener( this );
    tfPartNamePattern.setName("tfPartNamePattern");
		pnPartDataInput.setBorder( new TitledBorder( BorderFactory.createEtchedBorder( Color.white,new Color( 134, 134, 134 )),
												 TXT_PART_CHOICE_DATA_INPUT ));
		spPartList.setViewportBorder( BorderFactory.createLoweredBevelBorder());
		spPartList.setAutoscrolls( true );
		spPartList.setBorder( new TitledBorder( BorderFactory.createEtchedBorder( Color.white,new Color( 134, 134, 134 )),
												TXT_PART_LIST_TITLE ));
		
    cbxReplaceBasicUnit.setText( TXT_OPTION_REPLACE_BASIC_UNIT );
    cbxReplaceBasicUnit.setName("cbxReplaceBasicUnit");
		partListTable.setModel(partListTableModel);
		partListTable.addMouseListener(this);
		// Waiting for the final selection event makes partSelected run once per finished selection
		// change instead of once per intermediate step.
		partListTable.getSelectionModel().addListSelectionListener( new ListSelectionListener()
		{
			@Override
      public void valueChanged( ListSelectionEvent e )
			{
				if( e.getValueIsAdjusting()){
					return;
				}
				partSelected();
			}	// end of valueChanged
		});
    partListTable.setAutoscrolls(true);
		spPartList.setViewportView( partListTable );
		cbx_artGrp.setMinimumSize( new Dimension( 120, 21 ));
		cbx_artGrp.setPreferredSize( new Dimension( 120, 21 ));
    cbx_artGrp.setName("cbPartGroupChoice");
		pnOptions.setLayout( lyOptions );
		pnOptions.setBorder( BorderFactory.createEmptyBorder( 0, 5, 0, 0 ));
		pnOptions.add( cbxReplaceBasicUnit, BorderLayout.WEST );
		pnUserInput.add( pnPartDataInput, BorderLayout.NORTH );
		// Grid: labels in column 0 and fields in column 1 for number (row 0) and name (row 1); the
		// part group label and combo box take columns 2 and 3 of row 0, with the load button below
		// the combo box.
		pnPartDataInput.add( lbPartNumberPattern, new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0 ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 2 ), 0, 0 ));
		pnPartDataInput.add( tfPartNumberPattern, new GridBagConstraints( 1, 0, 1, 1, 0.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ));
		pnPartDataInput.add( lbPartNamePattern, new GridBagConstraints( 0, 1, 1, 1, 0.0, 0.0 ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 2 ), 0, 0 ));
		pnPartDataInput.add( tfPartNamePattern, new GridBagConstraints( 1, 1, 1, 1, 0.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ));
		pnPartDataInput.add( lbPartGroupChoice, new GridBagConstraints( 2, 0, 1, 1, 0.0, 0.0 ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 0, 2 ), 0, 0 ));
		pnPartDataInput.add( cbx_artGrp, new GridBagConstraints( 3, 0, 1, 1, 0.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ));
		pnPartDataInput.add( btnLoadParts, new GridBagConstraints( 3, 1, 1, 1, 0.0, 0.0 ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets( 5, 0, 0, 0 ), 0, 0 ));
		pnUserInput.add( spPartList, BorderLayout.CENTER );
		pnUserInput.add( pnOptions, BorderLayout.SOUTH );

		// Explicit focus chain: number field, name field, group, load, result list, OK; Cancel
		// leads back to the number field.
		tfPartNumberPattern.setNextFocusableComponent( tfPartNamePattern );
    tfPartNamePattern.setNextFocusableComponent(cbx_artGrp);
		cbx_artGrp.setNextFocusableComponent( btnLoadParts );
		btnLoadParts.setNextFocusableComponent( partListTable );
		partListTable.setNextFocusableComponent(btnOk);

		btnCancel.setNextFocusableComponent( tfPartNumberPattern );
    
    this.setPreferredSize(new Dimension(480, 300));
		this.validate();
	}
	
	

	/*
	 * Internal Use Only.
	 */
	protected void updateSelectedBOMPositionView()
	{
		// The title becomes the base title followed by the position's part number and name in
		// brackets; with no position the title is left as it was, which may still name an earlier
		// position.
		CompNodeObject SELECTED_BOM_POSITION = getSelectedBOMPosition();
		StkPosition COMP_INFO = null;

		if( SELECTED_BOM_POSITION != null ){
			COMP_INFO = SELECTED_BOM_POSITION.getCompInfo();
			StringBuffer SB = new StringBuffer( TXT_PART_NUM_CELL_EDITOR_TITLE );
			SB.append( "[" );
			SB.append( COMP_INFO.ARTIKEL );
			SB.append( " " );
			SB.append( COMP_INFO.getArtBez( true ));
			SB.append( "]" );
			this.setTitle( SB.toString());
			this.revalidate();
			this.repaint();
		}
	}

	/*
	 * Internal Use Only.
	 */
	protected AdmArtikelGruppe[] getSelectedPartGroups()
	{
		// Empty when there is no edit model or no group is chosen; the loader then sends an empty
		// id list.
		AdmArtikelGruppe[]	selectedPartGroups = new AdmArtikelGruppe[0];

		if( dtbController != null && dtbController.getDTBModel() instanceof BEEditModel ){
			BEEditModel BEEM = (BEEditModel)dtbController.getDTBModel();
			AdmArtikelGruppe[] PART_GROUPS = BEEM.getBEPartGroups();
      
  		Artgrp temp		= this.cbx_artGrp.getSelectedValue();
  		if (temp == null)
  		  return selectedPartGroups;
      
        // Picks the model group whose artGrpId equals the combo box group's id; if several match,
        // the last wins, and if none match the result stays empty.
        for( int idx=0; idx<PART_GROUPS.length; idx++ ){
          if (temp.getArtgrpId()==PART_GROUPS[idx].artGrpId) {
            selectedPartGroups = new AdmArtikelGruppe[]{ PART_GROUPS[idx] };
          }
        }
		}
		return selectedPartGroups;
	}

	/*
	 * Internal Use Only.
	 */
	protected void getPartList(){
		// The dialog is disabled first and each path re-enables it: the early returns here
		// directly, a successful load through setPartList, a failed load when ErrMsgViewListener
		// handles the dismissed message.
		this.setEnabled( false );
		if( dtbController != null && dtbController.getDTBModel() instanceof BEModel){
			// A load needs a customer on the BE model and a BENodeEditServer as node data server;
			// without them nothing is queried.
			if( ((BEModel)dtbController.getDTBModel()).getBECustomer() == null ||
				dtbController.getDTBNodeServer() == null ||
				!( dtbController.getDTBNodeServer().getDTBNodeDataServer() instanceof BENodeEditServer )){
				this.setEnabled( true );
				this.requestFocus();
				return;
			}

			final BENodeEditServer BENES = 
				(BENodeEditServer)dtbController.getDTBNodeServer().getDTBNodeDataServer();
				// Inputs are read and trimmed on the event thread before the job starts, so the
				// job works from these copies instead of reading the fields.
				final String  PART_NUM_PATTERN		= tfPartNumberPattern.getText().trim();
			final String	 PART_NAME_PATTERN	 = tfPartNamePattern.getText().trim();
			final AdmArtikelGruppe[]  SELECTED_PGS = getSelectedPartGroups();
			final long		CUSTOMER_ID		 = ((BEModel)dtbController.getDTBModel())
				.getBECustomer().cust_id;
			// Runs on the loader thread: builds the error notifier, converts the selected groups
			// to ids, calls the server and passes the result to setPartList.
			final Runnable SERVER_JOB = new Runnable(){
				@Override
        public void run()
				{
					// Holds the read error text that ERROR_NOTIFIER shows.
					final StringBuffer ERROR_MESSAGE_BUFFER
		          = new StringBuffer( TXT_MSG_PART_LIST_READ_ERROR );
							Runnable ERROR_NOTIFIER = new Runnable(){
								@Override
                public void run()
								{
									// Created and shown on the event thread through invokeLater;
									// errMsgViewListener is what later closes it and re-enables
									// this editor.
									errorMsgView = (BEMessageDialog)BEDialogFactory.getBEDialog( BEMessageDialog.class, new Object[0] );
									errorMsgView.setMode( 2 );
									errorMsgView.showButtons( false );
									errorMsgView.setTitle( TXT_PART_NUM_ERROR_VIEW_TITLE );
									errorMsgView.addDTBViewListener( errMsgViewListener );
									errorMsgView.setMessage( ERROR_MESSAGE_BUFFER.toString());
									dtbController.showUserDialog( BEPartNumberCellEditor.this, errorMsgView );
								}
							};
							// One id per selected group, e.g. one group gives a one-element array
							// with its artGrpId and no group gives an empty array.
							long[] PART_GRP_IDS = new long[ SELECTED_PGS.length ];
							for( int pg=0; pg<PART_GRP_IDS.length; pg++ ){
								PART_GRP_IDS[pg] = SELECTED_PGS[pg].artGrpId;
							}
					StkPosition[] parts	= null;
					try{
            AdminService as = ServiceLocator.getService(AdminService.class);
            // Queries by both patterns, the group ids and the customer id, scoped by the session
            // context and MesContext's getWerkId.
            parts = as.getStkPositionDataForPartNumNameAndArtGrpIds(MesContext.instance().getSessionContext(),
                                                               MesContext.instance().getWerkId(),
                                                               PART_NUM_PATTERN, 
                                                               PART_NAME_PATTERN,
                                                               PART_GRP_IDS, 
                                                               CUSTOMER_ID);
					}catch( Throwable th ){
            // Any failure is passed to MesExceptionHandler as a server exception and the error
            // message is scheduled; setPartList is skipped, so the dialog stays disabled until the
            // message is dismissed.
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
						GuiUtilities.invokeLater( ERROR_NOTIFIER );
						return;
					}

					setPartList( parts );
				}
			};
			// Cleared before the thread starts so the previous search's results are not shown
			// during the load.
			partListTableModel.setTableData( new StkPosition[] {} );
			// Each load runs on its own new thread at normal priority.
			Thread PART_LIST_LOADER = new Thread( SERVER_JOB );
			PART_LIST_LOADER.setPriority( Thread.NORM_PRIORITY );
			PART_LIST_LOADER.start();
		} else {
			this.setEnabled( true );
			this.requestFocus();
		}
	}

	/*
	 * Internal Use Only.
	 */
	protected void setPartList( StkPosition[] parts ){
		// Called from the loader thread; the model update and re-enabling are deferred to the
		// event thread, and the server's result is passed to setTableData as it came.
		final StkPosition[] PARTS = parts;
		final Runnable UPDATE_JOB = new Runnable(){
			@Override
      public void run(){
				partListTableModel.setTableData( PARTS );
				BEPartNumberCellEditor.this.setEnabled( true );
				BEPartNumberCellEditor.this.requestFocus();
			}
		};
		GuiUtilities.invokeLater( UPDATE_JOB );
	}

	/*
	 * Internal Use Only.
	 */
	protected CompNodeObject getSelectedBOMPosition()
	{
		// For a component group the group's selected component stands for the whole group, e.g.
		// for the title and getCellEditorValue, while updateBOMPositions updates all members.
		if( selectedRowObject instanceof BECompGroup ){
			BECompGroup BECG = (BECompGroup)selectedRowObject;
			return BECG.getSelectedComponent();
		} else if( selectedRowObject instanceof CompNodeObject ) {
			return (CompNodeObject)selectedRowObject;
		} else {
			return null;
		}
	}

	/*
	 * Internal Use Only.
	 */
	protected StkPosition getSelectedPart()
	{
		// Row object of the result table's selection, or null when nothing is selected or it is
		// not a StkPosition.
		Object	SELECTED_ROW_OBJECT = partListTable.getSelectedRowObject();

		if( SELECTED_ROW_OBJECT instanceof StkPosition ){
			return (StkPosition)SELECTED_ROW_OBJECT;
		} else {
			return null;
		}
	}

	/*
	 * Internal Use Only.
	 */
	protected void	updateBOMPositions()
	{
		// Without a chosen part nothing changes, not even the BOM header.
		StkPosition	SELECTED_PART = getSelectedPart();
		if( SELECTED_PART == null ){
			return;
		}

		//----------------------------------------------------------------------------
		//
		// 1. Look up if qty unit of part is assigned to another position of the same BOM.
		//
		Integer		qtyUnitCode = getQtyUnitCode( SELECTED_PART.ARTIKEL );

		
		//----------------------------------------------------------------------------
		//
		//2. Update all selected BOM positions.
		//
		CompNodeObject[] bomPositions = new CompNodeObject[] {};
		// A single position gives a one-element array, a group gives all its members via toArray,
		// and any other row object leaves the array empty so step 2 does nothing.
		if( selectedRowObject instanceof CompNodeObject ){
			bomPositions = new CompNodeObject[] { (CompNodeObject)selectedRowObject };
		} else if( selectedRowObject instanceof BECompGroup ) {
			BECompGroup	SELECTED_COMP_GROUP = (BECompGroup)selectedRowObject;
			bomPositions = (CompNodeObject[])SELECTED_COMP_GROUP.toArray( new CompNodeObject[SELECTED_COMP_GROUP.size()] );
		}
		int		BP_COUNT = bomPositions.length;
		for( int bp=0; bp<BP_COUNT; bp++ ){
			// Properties are looked up by these exact keys in each position's property table and
			// set directly, so every position is expected to carry all of them.
			DTBNodeObjectProperty	COMPONENT_ID_PROP = (DTBNodeObjectProperty)bomPositions[bp].getPropertyTable().get( "Component ID" );
			DTBNodeObjectProperty	PART_NUM_PROP     = (DTBNodeObjectProperty)bomPositions[bp].getPropertyTable().get( "Part Number" );
			DTBNodeObjectProperty	PART_NAME_PROP    = (DTBNodeObjectProperty)bomPositions[bp].getPropertyTable().get( "Part Name" );
			DTBNodeObjectProperty	QTY_UNIT_PROP			= (DTBNodeObjectProperty)bomPositions[bp].getPropertyTable().get( "Material Unit" );
			StkPosition						COMP_INFO					= bomPositions[bp].getCompInfo();

			PART_NUM_PROP.setValue( SELECTED_PART.ARTIKEL );
			PART_NAME_PROP.setValue( SELECTED_PART.ARTBEZ );
			COMPONENT_ID_PROP.setValue( SELECTED_PART.KOMPONENTE_ID );

			// Group fields are copied onto the position's StkPosition too, so data read later
			// through getCompInfo matches the displayed properties.
			COMP_INFO.artgrp = SELECTED_PART.artgrp;
			COMP_INFO.artgrp_bez = SELECTED_PART.artgrp_bez;
			COMP_INFO.artgrp_id	= SELECTED_PART.artgrp_id;
			COMP_INFO.artgrp_typ= SELECTED_PART.artgrp_typ;
      // product flag
	    DTBNodeObjectProperty PRODUKT_FLAG = (DTBNodeObjectProperty)bomPositions[bp].getPropertyTable().get( "Product" );
	    // StkVers is unlocked only to reset it to 0 and locked again, so the user still cannot
	    // edit it.
	    DTBNodeObjectProperty STK_VERS = (DTBNodeObjectProperty)bomPositions[bp].getPropertyTable().get( "StkVers" );
	    PRODUKT_FLAG.setValue(SELECTED_PART.ERZEUGNIS_FLAG);
	    STK_VERS.setEditable(true);
	    STK_VERS.setValue(0);
	    STK_VERS.setEditable(false);
	    // For a part with ERZEUGNIS_FLAG 'J' the position is added to the edit server's compList
	    // and a BEProductVersionView is shown with a clone of its component info and the BE table;
	    // failures are printed and the loop continues.
	    if (SELECTED_PART.ERZEUGNIS_FLAG == 'J') {

				try{
			    BEProductVersionView pvv = (BEProductVersionView)BEDialogFactory.getBEDialog( BEProductVersionView.class,new Object[]{dtbController} );
			    ((BENodeEditServer)getController().getDTBNodeServer().getDTBNodeDataServer()).compList.add(bomPositions[bp]);
			    StkPosition pos = bomPositions[bp].getCompInfo();
			    pvv.showBOMList((BENodeEditServer)getController().getDTBNodeServer().getDTBNodeDataServer(),pos.clone(),this.table);
				} catch (Exception ex) {
				  ex.printStackTrace();
				}
			}
			// Reuses the unit already used for this part number among the editor components; if
			// none, qtyUnitCode takes this position's meh and carries it on. Example: a group of
			// two positions, part not used elsewhere, first meh 5: the second position's Material
			// Unit becomes 5, and step 3 also writes 5.
			if( qtyUnitCode != null ){
				QTY_UNIT_PROP.setValue( qtyUnitCode );
			} else {
				qtyUnitCode = COMP_INFO.meh;
			}

			// Marks the position as changed through Constants.getNewUpdateState with 0 as second
			// argument; skipped when there is no updateInfo.
			if( COMP_INFO != null && COMP_INFO.updateInfo != null ){
				COMP_INFO.updateInfo.updateCode = Constants.getNewUpdateState(COMP_INFO.updateInfo.updateCode, 0);
			}
		  
		}

		//----------------------------------------------------------------------------
		//
		// 3. Replace 'Nutzen_BS' or 'Nutzen_LS' by the part if part group is a lead
		// frame and replace basic unit option is selected.
		//
		if( dtbController != null && dtbController.getDTBModel() instanceof BEEditModel ){
			// Only for a part whose artgrp_typ is "L" (any case) with the replace option checked
			// are the editor components named NUTZEN_BS or NUTZEN_LS overwritten;
			// setEditorComponents writes the array back to the model in every case.
			BEEditModel BEEM	= (BEEditModel)dtbController.getDTBModel();
			CompNodeObject[] EDITOR_COMPONENTS = BEEM.getEditorComponents();
			if( SELECTED_PART.artgrp_typ.equalsIgnoreCase( "L" ) && cbxReplaceBasicUnit.isSelected()){
				for( int c=0; c<EDITOR_COMPONENTS.length; c++ ){
					StkPosition COMP_INFO = EDITOR_COMPONENTS[c].getCompInfo();
					// 
					// 3.1 Replace 'Nutzen_BS' or 'Nutzen_LS' by the part
					//
					if(  COMP_INFO.KOMP_NAME.equals( "NUTZEN_BS" ) ||
						COMP_INFO.KOMP_NAME.equals( "NUTZEN_LS" ) ){

						COMP_INFO.ARTIKEL = SELECTED_PART.ARTIKEL;
						COMP_INFO.ARTBEZ	= SELECTED_PART.ARTBEZ;
						COMP_INFO.artgrp = SELECTED_PART.artgrp;
						COMP_INFO.artgrp_bez = SELECTED_PART.artgrp_bez;
						COMP_INFO.artgrp_id	= SELECTED_PART.artgrp_id;
						COMP_INFO.artgrp_typ= SELECTED_PART.artgrp_typ;
						COMP_INFO.KOMPONENTE_ID = SELECTED_PART.KOMPONENTE_ID;
						// 
						// 3.2 Get and set the qty unit of the part if it is assigned to another part
						//	 of the same BOM yet, otherwise take the lead frame's qty unit.
						//
						COMP_INFO.meh = qtyUnitCode;
						// Marks the replaced component as changed in the same way as the positions
						// in step 2.
						COMP_INFO.updateInfo.updateCode = Constants.getNewUpdateState(COMP_INFO.updateInfo.updateCode, 0);
						EDITOR_COMPONENTS[c].setCompInfo( COMP_INFO );
					}
				}
			}
			BEEM.setEditorComponents( EDITOR_COMPONENTS );
		}

		//----------------------------------------------------------------------------
		//
		// 4. Replace basic unit by the part is 'Leadframe' type and option is selected.
		//
		if( this.table instanceof BETable ){
			// The node info comes from the sorter's model when there is a sorter, otherwise from
			// the table model, and its root must be a BOMNodeObject.
			BETable BET = (BETable)this.table;
			DTBNodeInfo dtbNodeInfo = null;
			if( BET.getTableSorter() != null && BET.getTableSorter().getModel() instanceof DTBNodeInfo ){
				dtbNodeInfo = (DTBNodeInfo)BET.getTableSorter().getModel();
			} else if( BET.getModel() instanceof DTBNodeInfo ){
				dtbNodeInfo = (DTBNodeInfo)this.table.getModel();
			}
			if( dtbNodeInfo != null && dtbNodeInfo.getRootNodeObject() instanceof BOMNodeObject ){
				BOMNodeObject PARENT_BOM = (BOMNodeObject)dtbNodeInfo.getRootNodeObject();
				StkHeader BOM_INFO	= PARENT_BOM.getBOMInfo();
				if( BOM_INFO != null ){
					if( BOM_INFO.stkUpdateInfo != null ){
						// The BOM header gets update code 1 whenever a part was applied; lp,
						// lp_bez and lp_id take the part's number, name and component id only
						// under the same "L"-and-option rule as step 3.
						BOM_INFO.stkUpdateInfo.updateCode = 1;
					}
					if( SELECTED_PART.artgrp_typ.equalsIgnoreCase( "L" ) && cbxReplaceBasicUnit.isSelected()){
						BOM_INFO.lp = SELECTED_PART.ARTIKEL;
						BOM_INFO.lp_bez = SELECTED_PART.ARTBEZ;
						BOM_INFO.lp_id = SELECTED_PART.KOMPONENTE_ID;
					}
				}
			}
		}
	}

	/*
	 * Internal Use Only.
	 */
	protected Integer	getQtyUnitCode( String partNumber )
	{
		// Linear search for the first editor component with the same ARTIKEL, returning its meh;
		// null when there is no edit model, no components or no match.
		if( dtbController != null && dtbController.getDTBModel() instanceof BEEditModel ){
			BEEditModel BEEM = (BEEditModel)dtbController.getDTBModel();
			CompNodeObject[] EDITOR_COMPONENTS = BEEM.getEditorComponents();
			int COMP_COUNT = EDITOR_COMPONENTS != null ? EDITOR_COMPONENTS.length : 0;
			for( int c=0; c<COMP_COUNT; c++ ){
				StkPosition COMP_INFO = EDITOR_COMPONENTS[c].getCompInfo();
				if( COMP_INFO.ARTIKEL.equals( partNumber )){
					return COMP_INFO.meh;
				}
			}
		}
		return null;
	}
	
	@Override
  public void setEnabled( boolean enabled ){
		// Returns early when the state is unchanged, so repeated calls neither touch the controls
		// nor repaint.
		if( enabled == isEnabled()){
			return;
		}
		super.setEnabled( enabled );
		tfPartNumberPattern.setEnabled( enabled );
		tfPartNamePattern.setEnabled( enabled );
		cbx_artGrp.setEnabled( enabled );
		btnLoadParts.setEnabled( enabled );
		// The result table is locked instead of disabled.
		partListTable.setViewLocked( !enabled );
		cbxReplaceBasicUnit.setEnabled( enabled );
		// Controls inherited from base class BEDialog.
		btnClose.setEnabled( enabled );
		btnCancel.setEnabled( enabled );
		btnOk.setEnabled( enabled );
		if( enabled ){
			// The replace option was disabled with everything else, so re-enabling recomputes it
			// from the current part selection.
			partSelected();
		}
		this.revalidate();
		this.repaint();
	}

	@Override
  public void requestFocus(){
		super.requestFocus();
		this.revalidate();
		this.repaint();
		// Focus ends in the part number field, so every re-enable after a load lands the user in
		// the search input.
		tfPartNumberPattern.requestFocus();
	}

	/*
	 * Implementation of TableCellEditor.
	 */
	@Override
  public Component getTableCellEditorComponent( JTable aTable, Object value,
												boolean isSelected, final int row, final int col ){
    
      // Stored so getCellEditorValue can return it when nothing else is selected.
      lastValue = value;
      
  		// Cancels the table's editing session and clears the controller's busy flag on a later
  		// event, so the table's own edit ends while the dialog stays open; the chosen part reaches
  		// the positions through OK in actionPerformed. It is queued before and after the dialog is
  		// shown, so it runs twice.
  		final Runnable EDITOR_FINALIZER = new Runnable(){
  			@Override
        public void run()
  			{
  				fireEditingCancelled();
  				if( dtbController != null ){
  					dtbController.setBusy( false );
  				}
  			}
  		};
  
  		this.table	= aTable;
  		// Selecting the edited cell makes the BE table's selected row object, read below, the row
  		// being edited.
  		this.table.setRowSelectionInterval( row, row );
  		this.table.setColumnSelectionInterval( col, col );
      GuiUtilities.invokeLater( EDITOR_FINALIZER );
  
  		if( this.table instanceof BETable ){
  			BETable BE_TABLE = (BETable)this.table;
  				selectedRowObject = BE_TABLE.getSelectedRowObject();
  				this.setController( BE_TABLE.getController());
  				if( dtbController != null ){
  					dtbController.setBusy( true );
  					updateSelectedBOMPositionView();
  					partListTableModel.setTableData( new StkPosition[] {} );
            // The table's next focus gain sends focus back to the dialog.
            this.table.addFocusListener(tableFocusGrabber); 
  					// The dialog is shown relative to the table.
  					dtbController.showUserDialog( this.table, this );
  					partSelected();
  				}
  		}
  		GuiUtilities.invokeLater( EDITOR_FINALIZER );
  
  		// Returns the table's own renderer component showing getCellEditorValue, so the cell
  		// displays a part number instead of an input field.
  		return this.table.getCellRenderer( row, col ).getTableCellRendererComponent(table, getCellEditorValue(), isSelected, false, row, col );
	}

	@Override
  public Object getCellEditorValue()
	{
		// Order of preference: the part chosen in the result list, then the part number of the
		// selected position, then the value the cell had when editing started. For a component
		// group, the second case uses the group's selected component.
		if( getSelectedPart() != null ){
			return getSelectedPart().ARTIKEL;
		}else if (getSelectedBOMPosition() != null){
			return getSelectedBOMPosition().getCompInfo().ARTIKEL;
		} else {
			return lastValue;
		}
	}

	@Override
  public boolean isCellEditable(final EventObject evo){
		// Mouse events start editing only from a double click; any other event always does, e.g. a
		// single click gives false, a double click true.
		if(( evo instanceof MouseEvent ) && (((MouseEvent)evo).getClickCount() < 2 )){
			return false;
		}
		return true;
	}

	@Override
  public boolean shouldSelectCell( EventObject anEvent )
	{
		return true;
	}

	@Override
  public boolean stopCellEditing() 
	{
		// Hides the dialog and notifies the listeners; it never refuses, always returning true.
		setVisible( false );
		fireEditingStopped();
		return true;
	}

	@Override
  public void cancelCellEditing() 
	{
		setVisible( false );
		// Same as stopCellEditing but sends editingCanceled and has no result.
		fireEditingCancelled();
	}

	@Override
  public void addCellEditorListener( CellEditorListener l ){
		ceListeners.addElement( l );
	}

	@Override
  public void removeCellEditorListener(  CellEditorListener l  ){
		ceListeners.removeElement( l );
	}

	/*
	 * Internal Use Only.
	 */
	protected void fireEditingCancelled(){
		// A new ChangeEvent with this editor as source goes to each listener in turn.
		ChangeEvent CE = new ChangeEvent( this );
		CellEditorListener CEL;
		for( Enumeration LISTENERS=ceListeners.elements(); LISTENERS.hasMoreElements(); ){
			CEL = (CellEditorListener)LISTENERS.nextElement();
			CEL.editingCanceled( CE );
		}
	}

	/*
	 * Internal Use Only.
	 */
	protected void fireEditingStopped(){
		// Same loop as fireEditingCancelled, calling editingStopped instead.
		ChangeEvent CE = new ChangeEvent( this );
		CellEditorListener CEL;
		for( Enumeration LISTENERS=ceListeners.elements(); LISTENERS.hasMoreElements(); ){
			CEL = (CellEditorListener)LISTENERS.nextElement();
			CEL.editingStopped( CE );
		}
	}
  
  /**
   * Leadframe as part can replace basic unit - for other parttypes this is not allowed!
   */
  protected void partSelected() {
    // The selection is read now, but the checkbox is updated on a later event: enabled only for a
    // part whose artgrp_typ is "L" ignoring case, disabled for no part or any other type. Its
    // checked state is kept, and updateBOMPositions tests artgrp_typ again itself.
    final StkPosition PART = getSelectedPart(); 
    GuiUtilities.invokeLater(new Runnable() {

      @Override
      public void run() {
        if( PART != null && PART.artgrp_typ.equalsIgnoreCase( "L" ))
          cbxReplaceBasicUnit.setEnabled( true );
        else
          cbxReplaceBasicUnit.setEnabled( false );
        
        cbxReplaceBasicUnit.revalidate();
        cbxReplaceBasicUnit.repaint();

      }
    });
  }
  

	@Override
  public void actionPerformed( ActionEvent ae ){
		// The three load sources return early and keep the dialog open; any other source closes
		// it, OK applying the chosen part first and every other source clearing the result
		// selection.
		if( ae.getSource() == btnLoadParts ){
			getPartList();														// Load button has been pressed
			return;
		}
		if( ae.getSource() == tfPartNumberPattern ){
			getPartList();														// Part number pattern input ended by press of return
			return;
		}
		if( ae.getSource() == tfPartNamePattern ){
			getPartList();														// Part name pattern input ended by press of return
			return;
		}
		if( ae.getSource() == btnOk ){
			updateBOMPositions();
		} else {
			partListTable.getSelectionModel().clearSelection();
		}
    
		// Closing repaints the table so the changed position properties appear, and releases the
		// controller's busy flag.
		setVisible( false );
		if( this.table != null ){
			this.table.revalidate();
			this.table.repaint();
		}
		if( dtbController != null ){
			dtbController.setBusy( false );
		}
	}

	protected class TableFocusGrabber extends FocusAdapter
	{
		@Override
    public void focusGained( FocusEvent fe ){
      BEPartNumberCellEditor.this.table.removeFocusListener( this );
			// One-shot: the listener has already removed itself, and focus is pulled back only
			// while the dialog is visible.
			if( BEPartNumberCellEditor.this.isVisible() ){
        BEPartNumberCellEditor.this.requestFocus();
			}
		}
	}

	protected class ErrMsgViewListener implements DTBViewListener
	{

		@Override
    public void viewActionPerformed( DTBViewEvent dtbve )
		{
			// Any action on the message view closes and releases it, then re-enables this editor,
			// which the failed load left disabled.
			errorMsgView.setVisible( false );
			errorMsgView.removeDTBViewListener( this );
			errorMsgView = null;
			BEPartNumberCellEditor.this.setEnabled( true );
			BEPartNumberCellEditor.this.requestFocus();
		}

		@Override
		public void keyActionPerformed( DTBViewEvent dtbve ) {
			// do nothing
			
		}

		@Override
		public void mouseActionPerformed( DTBViewEvent dtbve ) {
			// do nothing
			
		}
	}

  /**
   * Method for mouse click event.
   * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
   */   
  @Override
  public void mouseClicked( MouseEvent ev ){
  // Only double clicks in the result list are handled; the cell at the selected row and column is
  // used, not the clicked point.
  if (ev.getClickCount()==2) {
    // soll der Part editiert werden?
    int numcol = partListTable.getSelectedColumn();
    int numrow = partListTable.getSelectedRow();
    
    // -1 means no row or no column is selected.
    if (numrow==-1 || numcol==-1)
      return;
    
    Object inValue = partListTable.getValueAt(numrow, numcol);
    // Wrapped cell values are unwrapped, ColorValue first and then ImageIconData, to reach the
    // marker.
    if( inValue instanceof ColorValue ){
        ColorValue colorValue = (ColorValue) inValue;
        inValue = colorValue.getValue();
      }
    if( inValue instanceof ImageIconData ){
      inValue = ((ImageIconData)inValue).getValue();
    }
    
      // A marker with an empty part number or without part permission is ignored.
      if( inValue instanceof ArtikelCellMarker )  {
        if (((ArtikelCellMarker)inValue).getArtikelNr().equals(""))          
          return;
        if (!((ArtikelCellMarker)inValue).hasArtikelPermission()) 
          return;
        // The event is consumed once the part dialog is about to open.
        ev.consume(); 
        // Mode 3 unless the marker grants edit permission, in which case mode 1 is passed.
        int mode = 3;
        if (((ArtikelCellMarker)inValue).hasArtikelEditPermision())
          mode = 1;
        
        // Opened for the marker's part number and customer id in MesContext's getWerkId, with null
        // as fourth argument.
        CreateEditPartDialog dialog = new CreateEditPartDialog(((ArtikelCellMarker)inValue).getArtikelNr(),
                                                               mode,
                                                               MesContext.instance().getWerkId(),
                                                               null, 
                                                               ((ArtikelCellMarker)inValue).getCustomerId());
        dialog.setVisible(true);
      }
    }
  }


  /**
   * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
   */
  @Override
  public void mousePressed(MouseEvent e) {
    // nicht benötigt
  }

  /**
   * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
   */
  @Override
  public void mouseReleased(MouseEvent e) {
    // nicht benötigt
  }


  /**
   * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
   */
  @Override
  public void mouseEntered(MouseEvent e) {
    // nicht benötigt
  }


  /**
   * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
   */
  @Override
  public void mouseExited(MouseEvent e) {
    // nicht benötigt
    
  }
}
