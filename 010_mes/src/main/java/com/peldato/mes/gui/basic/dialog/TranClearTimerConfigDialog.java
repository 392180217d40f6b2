/*
 * Edits the list of rules for clearing the transaction table in a modal dialog. Entries are loaded
 * from, and saved through, a TranTableClearConfiguration backed by a ConfigFrameworkClient. The
 * outer dialog shows the entries in a MesTable over the shared InnerTableModel. Its buttons add,
 * remove, or save them. Add opens the nested TimerDialog, which builds one TranTableClearEntry
 * from its inputs and puts it straight into that model, replacing the selected row if one was
 * selected when it opened. The caller's candidate lists become strings that fill the TimerDialog
 * combo boxes.
 */
package com.peldato.mes.gui.basic.dialog;

import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.verify.NumberVerifier;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.table.GuiTable;
import com.peldato.mes.erp.domain.TranTableClearConfiguration;
import com.peldato.mes.erp.domain.TranTableClearEntry;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourceString;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class TranClearTimerConfigDialog extends GuiDialog {
	
	
	private static final long serialVersionUID = -1434851221578016844L;
	
	
	
	/**
	 * Placeholder shown as the first item of every filter combo box; a field whose text still
	 * equals it is left unset on the new entry.
	 */
	private String NO_CONSTRAINTS = resPool.getString(70320);
	
	/**
	 * Must be declared before tbl_info, because the table's initializer passes this model in;
	 * TimerDialog also adds and removes entries here directly.
	 */
	private 	InnerTableModel model = new InnerTableModel();
	private  MesTable tbl_info = new MesTable(model);
	
	private GuiActionId ADD_ACTION_ID = new GuiActionId(58682);
	private GuiActionId REMOVE_ACTION_ID = new GuiActionId(81394);
	
	
	/**
	 * Stays null until initThis assigns the Remove button's action; doAction checks for null
	 * before using it.
	 */
	private GuiAction removeAction = null;
	private TranTableClearConfiguration config = null;
	
	private List<String> idocTypesList  = null;
	private List<String> errorTypesList = null; 
	private List<String> idocStatiList  = null;
	private List<String> contentTypList = null;

	
	
	
	/**
	 * Error types, statuses and content types arrive as Long and are turned into strings, while
	 * IDOC types are kept as given. initThis then builds the window and loads the stored entries,
	 * so a failing load makes the constructor throw.
	 */
	public TranClearTimerConfigDialog( Frame owner, List<String> _idocTypesList, List<Long> _errorTypesList, List<Long> _idocStatiList, List<Long> _contentTypList ) throws Exception{
		config = new TranTableClearConfiguration(new ConfigFrameworkClient());
		
		idocTypesList = _idocTypesList;
		errorTypesList = convertListEntrys(_errorTypesList);
		idocStatiList = convertListEntrys(_idocStatiList);
		contentTypList = convertListEntrys(_contentTypList);
		
		initThis();
		setLocationRelativeTo(owner);
	}

	
	
	
	
	/**
	 * Turns each Long into its decimal text, keeping the order, so [3, 51] becomes ["3", "51"]; a
	 * null list throws at listado.size().
	 */
	private List<String> convertListEntrys(List<Long> listado) {
		List<String> resultado = new ArrayList<String>(listado.size());
		Iterator<Long> iterator = listado.iterator();
		while(iterator.hasNext()){
			resultado.add(""+iterator.next() );
		}
		
		return resultado;
	}




	private void initThis() throws Exception{
		// Sends table selection changes to doAction, which keeps the Remove button in step with
		// the selection.
		tbl_info.createAddAction(GuiTable.SELECTION_ACTION, this);
		add(tbl_info);
		
		
		addButton(ADD_ACTION_ID);
		removeAction = addButton( REMOVE_ACTION_ID );
		addButton( GuiButton.OK_ACTION_ID);
		addButton( GuiButton.CANCEL_ACTION_ID);
	    setSize(new Dimension(500,400));
	    setTitleText( resPool.getString(81398) );
	    setTitle( resPool.getString(81393) );
	    setModal(true);
	    // Nothing is selected yet, so Remove starts disabled.
	    removeAction.setEnabled(false);
		load();
	}
	
	/**
	 * Sets the model to an empty array first, then to the entries returned by loadConfig.
	 */
	private void load() throws Exception{
		model.setValues( new TranTableClearEntry[0] );
		model.setValues( config.loadConfig() );
	}
	

	
	
	/**
	 * Sorts the entries by their natural order, copies them into an array and saves it. Returns
	 * true on success; on failure it returns false after showing the exception.
	 */
	private boolean save(){
		List<TranTableClearEntry> oDatas = model.getValueList();
		Collections.sort( oDatas );
		TranTableClearEntry[] datas = new TranTableClearEntry[oDatas.size()];
		datas = oDatas.toArray( datas );
		try {
			config.saveConfig(datas);
			return true;
		} catch (Exception ex) {
			// A failed save shows the exception and keeps the dialog open, so the entries are
			// not lost.
			MesOptionPane.showException(this, ex);
			return false;
		}
	}
	
	
	/**
	 * Selection events only toggle Remove. Add and Remove return without reaching super. OK
	 * reaches super only after a successful save, so the dialog stays open when saving fails; any
	 * other action, such as Cancel, goes straight to super.
	 */
	@Override
	  public void doAction( GuiAction action) {
	    
	    if( action.equals( GuiTable.SELECTION_ACTION ) ){
	    	boolean anyRowSelected = tbl_info.getSelectedRows().length > 0;
	    	if ( removeAction != null ) {
	    		removeAction.setEnabled( anyRowSelected );	
	    	}
	    	return;
	    }
	    
	    
	    if (action.equals(ADD_ACTION_ID)) {
	    	// TimerDialog is modal and pre-fills itself from the selected row, so Add also serves
	    	// to edit an existing entry.
	    	TimerDialog newEntryDialog = new TimerDialog();
	    	newEntryDialog.setVisible( true );
	    	return;
	    }
	    
	    if ( action.equals(REMOVE_ACTION_ID)) {
	    	model.removeSelected();
	    	return;
	    }
	    
	    if ( action.equals( GuiButton.OK_ACTION_ID)){
	    	if ( !save() ) {
	    		return;
	    	}
	    }
	    
	    super.doAction( action );
	  }
	
	
	
	
	




	/**
	 * Shows one TranTableClearEntry per row in five columns: IDOC type, EW status, error code,
	 * content type and time.
	 */
	private class InnerTableModel extends MesDefaultTableModel<TranTableClearEntry> {
		private static final long serialVersionUID = -4497829327423124332L;

		public InnerTableModel() {
			super("TranClearTimerConfigDialog.InnerTableModel");
		}
		
		
		@Override
		public void initColumns() {
			super.initColumns();
			// i goes up by one with each addColumn, so the column keys "0" to "4" match the
			// indices that getValueAt switches on.
			int i=0;
			 addColumn( ""+i,new ResourceString( 81399 ), i++,80);
			 addColumn( ""+i,new ResourceString( 81396 ), i++,80);
			 addColumn( ""+i,new ResourceString( 81415 ), i++,80);
			 
			 addColumn( ""+i,new ResourceString( 81395 ), i++,80);
			 addColumn( ""+i,new ResourceString( 81397 ), i++,150);

		}
		
		
		
	
		/**
		 * Columns 1 to 3 test the raw field for null but show its Info text; a null field shows as
		 * an empty string. Column 4 always shows the time info, and any other index gives "-err-".
		 */
		public Object getValueAt(TranTableClearEntry data, int col) {

			switch( col ){
			case 0:
				if( data.getIdocTyp()==null){
					return "";
				}
			   return data.getIdocTyp();
			case 1:
				
				if( data.getEwStatus()==null){
					return "";
				}
				return data.getEwStatusInfo();
				 
			
			case 2:				
				if( data.getErrorCode()==null){
					return "";
				}
				
				return data.getErrorCodeInfo();
			
			case 3:            
				if( data.getContentTyp() == null ){
					return "";
				}
				
				return data.getContentTypInfo();
			
		
			case 4:
				 
				return data.getTimeInfo();
		
			}

			return "-err-";
		}
		
		
		
	   public void removeSelected(){
		   
		   
		// Takes the selected values first and then removes each one by value, so row positions
		// shifting during removal do not matter.
		Object[] datas = tbl_info.getSelectedValues();
		
		for ( int i=0 ; i<datas.length; i++ ) {
			super.removeValue( datas[i] );
		}
	   }
		
	}
	
	
	
	
	
	
	/**
	 * Modal form that builds one TranTableClearEntry. The field initializers below call the create
	 * methods, which read the outer dialog's lists and NO_CONSTRAINTS, both already set by then.
	 */
	private class TimerDialog extends GuiDialog {
				
		private static final long serialVersionUID = -4855404020522829060L;
		 
		
		
		
		/**
		 * Accepts only whole numbers from 1 up to Long.MAX_VALUE.
		 */
		GuiNumberLongField txtTime = new GuiNumberLongField(1L, Long.MAX_VALUE);
	    
		GuiComboBox cbxTimeDimension =  createTimeDimensionCBX();
		/* idoc_type */
		GuiComboBox cbx_IDOCTyp = createIDOCTypCBX();
		
		GuiComboBox cbx_ErrorCode = createErrorTypCBX();
		
		
		GuiComboBox cbxEWStatus = createIdocStatCBX();
		GuiComboBox cbxContentTyp = createContentTypCBX();
		   
		/**
		 * Each filter gets its own operator combo box with its own model, so the three choices are
		 * independent.
		 */
		GuiComboBox cbx_operator_EWStatus 	= createOperatorCBX();
		GuiComboBox cbx_operator_ContentTyp = createOperatorCBX();
		GuiComboBox cbx_operator_ErrorCode	= createOperatorCBX();
		
		/**
		 * Non-null only when the dialog opened with a table row selected; on OK that row is
		 * removed before the new entry is added.
		 */
		TranTableClearEntry editedEntry = null;
	    
	   
	    
	    public TimerDialog(){
	    	
	    	
	    	
	    	myinit();
	    	
	    	
	    	setSize(350,350);
	    }
	    
		/**
		 * Lays the fields out in a two-column grid of label and input; the three operator combo
		 * boxes sit inside their label cells. The IDOC type combo gets the listener that enables
		 * and disables the other fields.
		 */
		private void myinit() {
	    	
	    	
	    	setTitle(resPool.getString(81393));
			setTitleText(81417);
			 txtTime.setMinimumSize(new Dimension(51, 21));
			 txtTime.setPreferredSize(new Dimension(51, 21));
			
			cbx_IDOCTyp.createAddAction(GuiComboBox.SELECTION_ACTION, listener );
			GuiGridBagPanel newEntryDialogPanel = new GuiGridBagPanel(2);
		
			newEntryDialogPanel.add( new GuiLabel( 81399));
	    	newEntryDialogPanel.add(cbx_IDOCTyp);
	    	newEntryDialogPanel.add( new GuiLabelComponent( 81396, cbx_operator_EWStatus ) );
	    	newEntryDialogPanel.add(cbxEWStatus);
			newEntryDialogPanel.add( new GuiLabelComponent( 81415, cbx_operator_ErrorCode ) );
	    	newEntryDialogPanel.add(cbx_ErrorCode);
			newEntryDialogPanel.add( new GuiLabelComponent(81395, cbx_operator_ContentTyp ) );
	    	newEntryDialogPanel.add(cbxContentTyp, newEntryDialogPanel.next().weight(1.0,0.0) );
			newEntryDialogPanel.add(new GuiLabelComponent( 81397 ,txtTime ) );
			newEntryDialogPanel.add(cbxTimeDimension);
	      
			
	      add( newEntryDialogPanel );
	      addButton( GuiButton.OK_ACTION_ID);
	      addButton(GuiButton.CANCEL_ACTION_ID);
	      setModal(true);
	      
	      
	      
	      /* In case we are editing an existing entry we fill it with the clicked values */
	      if( tbl_info.getSelectedRow() != -1 ){
	      TranTableClearEntry selectedValue = (TranTableClearEntry) tbl_info.getSelectedValue();
	      editedEntry = selectedValue;
	      
	      cbx_operator_EWStatus.setSelectedValue( selectedValue.getEwStatusOperator() );
	      cbx_operator_ErrorCode.setSelectedValue( selectedValue.getErrorCodeOperator() );
	      cbx_operator_ContentTyp.setSelectedValue( selectedValue.getContentTypOperator() );
	      
	      
	      /* Is it a number or a Kachel? */
	      if( selectedValue.getContentTyp() != null ){
	    	  cbxContentTyp.setText( ""+ selectedValue.getContentTyp() );
	      }
	      
	      /* same for the error code */
	      if( selectedValue.getErrorCode() !=null ){
	    	  cbx_ErrorCode.setText( ""+selectedValue.getErrorCode() );
	      }
	      
	      
	      
	      if( selectedValue.getIdocTyp()!=null  ){
	    	  // The BestPos and Tracedata flags are checked before the raw IDOC type, so a special
	    	  // entry selects its fixed combo item.
	    	  if( selectedValue.isBestPos() ){
	    		  cbx_IDOCTyp.setSelectedValue( resPool.getString(81401));
	    	  
	    		  } else if( selectedValue.isTracedata() ){
	    			  
	    			  cbx_IDOCTyp.setSelectedValue( resPool.getString(81400));
		    	  
	    		  } else {
	    	  cbx_IDOCTyp.setSelectedValue( selectedValue.getIdocTyp());
	    		  }
	      }
	      
	      
	      if( selectedValue.getEwStatus()!=null ){
	    	  cbxEWStatus.setText( ""+selectedValue.getEwStatus());
	      }
	      
	      
	      
	      
	      
	      // Restores the amount and its TimeDimension separately, as they were stored on the
	      // entry.
	      txtTime.setValue(  selectedValue.getTimeValue() );
	      cbxTimeDimension.setSelectedValue(selectedValue.getTyp() );
	      
	      
	     
	      }
		}
	    
	    
	    
	    /**
	     * Offers the comparison operators =, >, < and !=; on OK the chosen one is stored on the
	     * entry as text.
	     */
	    public GuiComboBox createOperatorCBX(){
	    	 
		    MultiValueModel<String> mvm = new MultiValueModel<String>();
		    mvm.addValue("=");
		    mvm.addValue(">");
		    mvm.addValue("<");
		    mvm.addValue("!=");
		    GuiComboBox cbx = new GuiComboBox(mvm);
		    cbx.setMinimumSize(new Dimension(51, 21));
		    cbx.setPreferredSize(new Dimension(51, 21));
		    return cbx;
	    }
	    
	    
	    
	    
	    
	    private GuiComboBox createTimeDimensionCBX(){
	    	GuiComboBox cbx = new GuiComboBox();
	    	// Holds the TimeDimension constants themselves, so doAction can cast the value back to
	    	// read its multiplier.
	    	cbx.setValues( TranTableClearEntry.TimeDimension.values() );
	    	
	    	
	    	return cbx;
	    }
	    
	    /* The combobox for the IDOC-Type */
	    private GuiComboBox createIDOCTypCBX(){
	    	 // Lists NO_CONSTRAINTS, then the two fixed Tracedata and BestPos items, then the
	    	 // caller's IDOC types. Unlike the other filter combo boxes, it is not made
	    	 // text-editable.
	    	 MultiValueModel<String> mvm = new MultiValueModel<String>();
	   	    mvm.addValue( NO_CONSTRAINTS );
	   	    mvm.addValue( resPool.getString(81400));
	   	    mvm.addValue( resPool.getString(81401));
	   	    
	   	    mvm.addAll( idocTypesList );
	       	   GuiComboBox cbx = new GuiComboBox(mvm);
	      
		       cbx.setValue(NO_CONSTRAINTS);
	           return cbx;
	    }
	    
	    
	   
	    /* The combobox for the Error Codes */
	    private GuiComboBox createErrorTypCBX(){
	    	 MultiValueModel<String> mvm = new MultiValueModel<String>();
	   	    mvm.addValue( NO_CONSTRAINTS );
	   	    
	   	    mvm.addAll( errorTypesList );
	   	    
		    GuiComboBox cbx = new GuiComboBox(mvm);
		    // Editable, so an error code that is not in the list can be typed in.
		    cbx.setTextEditable(true);
		    
		    cbx.setValue(NO_CONSTRAINTS);
		    return cbx;
	    }
	    
	    
	    
	    /* The combobox for the EWS-Status */
	    private GuiComboBox createIdocStatCBX(){
	    	 MultiValueModel<String> mvm = new MultiValueModel<String>();
	   	    mvm.addValue( NO_CONSTRAINTS );
	   	    
	   	    mvm.addAll( idocStatiList );
	   	    
		    GuiComboBox cbx = new GuiComboBox(mvm);
		    cbx.setTextEditable(true);
		    
		    cbx.setValue(NO_CONSTRAINTS);
		    return cbx;
	    }
	    
	    
	    
	    
	    
	    
	    
	    /* The combobox for the Content Types */
	    private GuiComboBox createContentTypCBX(){
	    	 MultiValueModel<String> mvm = new MultiValueModel<String>();
	   	    mvm.addValue( NO_CONSTRAINTS );
	   	    
	   	    mvm.addAll( contentTypList );
	   	    
		    GuiComboBox cbx = new GuiComboBox(mvm);
		    cbx.setTextEditable(true);
		    
		    cbx.setValue(NO_CONSTRAINTS);
		    return cbx;
	    }
	    
	    
	    
	    
	    
	    /**
	     * When Tracedata or BestPos is chosen, the error code and content type inputs and their
	     * operators are disabled. The EW status inputs stay enabled, matching doAction, which
	     * skips those two fields for special entries.
	     */
	    GuiActionListener listener = new GuiActionListener() {
			
			public void doAction(GuiAction action) {
				/* disable if Tracedata or BestPos is chosen */
				boolean spezial = (
			     	cbx_IDOCTyp.getSelectedValue().equals( resPool.getString(81400)) ||  // Tracedata
				    cbx_IDOCTyp.getSelectedValue().equals( resPool.getString(81401))	   // BestPos		
			    		);
				
				
				cbx_operator_ContentTyp.setEnabled( !spezial );
				cbxContentTyp.setEnabled( !spezial );
				
				
				cbx_operator_ErrorCode.setEnabled( !spezial );
				cbx_ErrorCode.setEnabled( !spezial );
				
		
			}
		};	    
	    
	    
		

	    @Override
	    public void doAction( GuiAction action ){
	
	      // Builds the entry only for OK. Each early return below leaves the dialog open without
	      // adding anything.
	      if( action.equals(GuiButton.OK_ACTION_ID ) ){
	    	  /* verifier for the contentTyp*/
	    	  NumberVerifier<Integer> intVerifier = new NumberVerifier<Integer>("0");
	    	  // Both EW status and content type must be whole numbers from -99 to 99; the error
	    	  // code is not checked.
	    	  intVerifier.setLimits(-99, 99);	
	    	  
	    	  
	    	  // Stores the amount times the unit's multiplier as text; an amount of 2 in a unit
	    	  // whose multiplier is 60 is stored as "120".
	    	  String time = ""+ txtTime.getValue().longValue() *
	    			  ((TranTableClearEntry.TimeDimension) cbxTimeDimension.getValue()).getMultiplikator();
	          
	    	  TranTableClearEntry data = new TranTableClearEntry();
	    	  data.setTime(time);
	    
	    	  if( ! cbxEWStatus.getText().equals( NO_CONSTRAINTS)    ){
	    		  
	    		  // An EW status outside the verifier's range stops the OK here, so the user can
	    		  // correct it.
	    		  if( ! intVerifier.accept(  cbxEWStatus.getText() ) ) {
	    			  return;
	    		  }
	    		  
	    		  data.setEwStatus( cbxEWStatus.getText()  );
	    	  }
	    	  
	    	  
	    	  data.setEwStatusOperator( ""+ cbx_operator_EWStatus.getSelectedValue() );
	    	  data.setErrorCodeOperator( ""+ cbx_operator_ErrorCode.getSelectedValue() );
	    	  data.setContentTypOperator( ""+ cbx_operator_ContentTyp.getSelectedValue() );
	    	 
	    	  
	    	  
	    	  
	    	  
	    	  // A chosen Tracedata or BestPos item is also stored as the IDOC type, because its
	    	  // text is not NO_CONSTRAINTS.
	    	  if(  ! cbx_IDOCTyp.getText().equals( NO_CONSTRAINTS )){
	    		  data.setIdocTyp(cbx_IDOCTyp.getText() );
	    	  }
	    	  
	    	  
	    	  /* if tracedata or best pos selected */
	    	  data.setTracedata( cbx_IDOCTyp.getText().equals( resPool.getString(81400) ));
	    	  data.setBestPos(   cbx_IDOCTyp.getText().equals( resPool.getString(81401) ));  
	    	  
	    	  
	    	 // Special entries get no error code or content type, matching the fields the listener
	    	 // disables.
	    	 if( ! (data.isBestPos() || data.isTracedata())  ){
	    	  
	    	  if( ! cbx_ErrorCode.getText().equals( NO_CONSTRAINTS )){
		    	  data.setErrorCode( cbx_ErrorCode.getText() );
		      }
		      
		      if( ! cbxContentTyp.getText().equals( NO_CONSTRAINTS )   ){
		    	  // A number within the limits is stored as the content type. Any other text
		    	  // aborts the OK unless the selected value is an empty string; in that case the
		    	  // entry is added without a content type.
		    	  if( intVerifier.accept(  cbxContentTyp.getText() )){
		    		  data.setContentTyp( cbxContentTyp.getText() );  
		    	  } else {
		    		  // keine Zahl, also wird ein Kachelstring angenommen
		    		  if( ! cbxContentTyp.getSelectedValue().equals("")){
		    			  return; // nur anwenden, wenn die Eingabe sinnvoll ist
		    		  }
		    	  }
		      }
	    	 }
		      
		     // When the dialog was opened with a row selected, the old row is replaced by the new one.
		     if( editedEntry != null ){
		    	 model.removeValue( editedEntry );
		     }
		     // The new entry is appended to the model; the outer dialog sorts the list only when
		     // it saves.
		     model.addValue( data );
	    	  
	      }
	      
	      // Also reached by Cancel, which leaves the model unchanged.
	      super.doAction(action);
	    }
	  }
}
