/*
 * Builds a titled form for the general settings of an identifier generator: setData moves a
 * GloIdentGenDO into the controls and fill copies them back into one. init creates every control
 * once in a grid of four columns, and each combo box lists its enum's constants except UNDEF. Key
 * listeners on the range fields and a verifier on the increment field check input as the user
 * types, each reading the currently selected number base, while fill repeats the range check and
 * throws FieldFormatMandatoryException when it fails. setData also sets editability: view-only
 * mode or a released generator locks the settings, and block mode further needs the switch
 * range-check action.
 */
package com.peldato.mes.admin.identifier.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.feature.verify.Verifier;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.identifier.presentation.control.IdentGenController;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.domain.entity.GloIdentGenDO.BLOCKMODE;
import com.peldato.mes.core.domain.entity.GloIdentGenDO.IDENTTYP;
import com.peldato.mes.core.domain.entity.GloIdentGenDO.NUMIDENTBASE;
import com.peldato.mes.core.domain.entity.GloIdentGenDO.NUMIDENTRESET;
import com.peldato.mes.core.domain.entity.GloIdentGenDO.RANGECHECKACTION;
import com.peldato.resource.ResourceString;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;

import javax.swing.JFrame;

import org.jdesktop.swingx.JXTitledPanel;
import org.jdesktop.swingx.JXTitledSeparator;

/**
 * The {@code IdentGenConfigPanel} class is a GUI panel, which shows
 * the generell identifier generator data.
 */
//-----------------------------------------------------------------------------
public class IdentGenConfigPanel extends JXTitledPanel {
	private static final long serialVersionUID = -6170416982580099993L;
	
	private GuiDateRangePanel dateRangePanel;
	private GuiComboBox numIdentBaseComboBox;
	private GuiComboBox identTypComboBox;
	private GuiCheckBox stationBasedCheckBox;
	private GuiComboBox numIdentResetComboBox;
	private GuiComboBox rangeCheckActionComboBox;
	private GuiTextField numIdentRangeStartTextField;
	private GuiTextField numIdentRangeEndTextField;
    private GuiTextField numIdentIncrementByTextField;
    private GuiLabelComponent numIdentIncrementByLabelComponent;
    /**
     * Assigned last in init, after the range-check listener that reads it has been registered, so
     * that listener can run while this field is still null.
     */
    private GuiComboBox blockModeComboBox;
	
    /**
     * Constructor
     */
	public IdentGenConfigPanel() {
		super( new ResourceString( 77670 ).toString() );
		init();
	}

	/**
	 * Create controls
	 */
	private void init() {
		GuiGridBagPanel mainPanel = new GuiGridBagPanel( 4 );
		super.add( mainPanel );
				
		// weight(1.0, 1.0) on this first separator is the only vertical weight set anywhere in
		// this form.
		mainPanel.add( new JXTitledSeparator( new ResourceString( 71339 ).toString() ), mainPanel.span( 4, 1 ).weight( 1.0, 1.0 ) );
        
		dateRangePanel = new GuiDateRangePanel( false );
		mainPanel.add( dateRangePanel, mainPanel.span( 4, 1 ) );
        
        mainPanel.add( new JXTitledSeparator( new ResourceString( 83820 ).toString() ), mainPanel.span( 4, 1 ) );
		
		Set<NUMIDENTBASE> numIdentBaseSet = EnumSet.allOf( NUMIDENTBASE.class );
        numIdentBaseSet.remove( NUMIDENTBASE.UNDEF ); // remove the undefined value
		// EnumSet keeps declaration order, so this combo and the others built the same way list
		// their remaining constants in the order the enum declares them.
		numIdentBaseComboBox = new GuiComboBox( new MultiValueModel( numIdentBaseSet.toArray() ) );		
		mainPanel.add( new GuiLabelComponent( 71324, numIdentBaseComboBox ) );
		
		numIdentRangeStartTextField = new GuiTextField();
        // Checks the range on every key release: when both range fields hold non-blank text, both
        // are parsed in the radix given by the selected base's flag, and this field turns
        // COLOR_INVALID unless 0 <= start < end. With radix 16, start "10" and end "F" parse to 16
        // and 15, so this field is marked invalid.
        numIdentRangeStartTextField.getWrappedComponent().addKeyListener(new KeyAdapter(){
        	@Override
        	public void keyReleased(KeyEvent e){
        		try{
	        		NUMIDENTBASE base = (NUMIDENTBASE)numIdentBaseComboBox.getSelectedValue();
	        		
	        		String startString = String.valueOf(numIdentRangeStartTextField.getText());
	        		String endString = String.valueOf(numIdentRangeEndTextField.getText());
	        		
	        		if(!startString.trim().isEmpty() && !endString.trim().isEmpty()){
	        			
	        			// Long.parseLong throws NumberFormatException for text that is not valid
	        			// in that radix or lies outside the long range, and a null base throws
	        			// NullPointerException; the catch below then clears the colour rather than
	        			// marking the field.
	        			Long start = Long.parseLong(startString, base.getFlag().intValue());
	        			Long end = Long.parseLong(endString, base.getFlag().intValue());
	        			
	        			if(start >= 0 && start < end){
		        			numIdentRangeStartTextField.setBackground(null);
	        			} else {
	        				numIdentRangeStartTextField.setBackground(GuiConstants.COLOR_INVALID);
	        			}
	        		}
        		}catch(Exception any){
        			numIdentRangeStartTextField.setBackground(null);
        		}
        	}
        });
		numIdentRangeStartTextField.setMandatory( true );
        numIdentRangeStartTextField.setMaxLength( 20 );
		mainPanel.add( new GuiLabelComponent( 70361, numIdentRangeStartTextField ) );
		
		numIdentRangeEndTextField = new GuiTextField();
        // Same range rule as the start field, but it colours the end field and also clears that
        // colour whenever either field is blank.
        numIdentRangeEndTextField.getWrappedComponent().addKeyListener(new KeyAdapter(){
        	@Override
        	public void keyReleased(KeyEvent e){
        		try{
        		NUMIDENTBASE base = (NUMIDENTBASE)numIdentBaseComboBox.getSelectedValue();
        		
        		String startString = String.valueOf(numIdentRangeStartTextField.getText());
        		String endString = String.valueOf(numIdentRangeEndTextField.getText());
        		
        		if(!startString.trim().isEmpty() && !endString.trim().isEmpty()){
        			
        			Long start = Long.parseLong(startString, base.getFlag().intValue());
        			Long end = Long.parseLong(endString, base.getFlag().intValue());	
        			
        			// Equal values fail as well: start "5" and end "5" parse to 5 and 5, and 5 < 5
        			// is false.
        			if(start >= 0 && start < end){
	        			numIdentRangeEndTextField.setBackground(null);
        			} else {
        				numIdentRangeEndTextField.setBackground(GuiConstants.COLOR_INVALID);
        			}
        		} else {
        			numIdentRangeEndTextField.setBackground(null);
        		}
        		}catch(Exception any){
        			numIdentRangeEndTextField.setBackground(null);
        		}
        	}
        });        numIdentRangeEndTextField.setMaxLength( 20 );
		numIdentRangeEndTextField.setMandatory( true );
		mainPanel.add( new GuiLabelComponent( 70362, numIdentRangeEndTextField ) );
					
        // The controller decides whether the increment text suits the selected base, so the check
        // changes with the base; with no base selected, any text is accepted.
        numIdentIncrementByTextField = new GuiTextField( new Verifier<String>() {
            
            @Override
            public boolean accept( String aIncrementBy ) {
                if( numIdentBaseComboBox.getSelectedObject() != null ) {
                    return IdentGenController.instance().checkIncrementBy( aIncrementBy, (NUMIDENTBASE) numIdentBaseComboBox.getSelectedObject() );
                } else {
                    return true;
                }
            }
        });
        numIdentIncrementByTextField.setMaxLength( 5 );
        numIdentIncrementByLabelComponent = new GuiLabelComponent( 85677, numIdentIncrementByTextField );
        mainPanel.add( numIdentIncrementByLabelComponent, mainPanel.next().weight( 1.0, 0.0 ) );
        
		mainPanel.newline();
				
		Set<NUMIDENTRESET> numIdentResetSet = EnumSet.allOf( NUMIDENTRESET.class );
        numIdentResetSet.remove( NUMIDENTRESET.UNDEF ); // remove the undefined value
		numIdentResetComboBox = new GuiComboBox( new MultiValueModel( numIdentResetSet.toArray() ) );		
		mainPanel.add( new GuiLabelComponent( 71346, numIdentResetComboBox ) );
		
		mainPanel.newline();
		
		Set<IDENTTYP> identTypSet = EnumSet.allOf( IDENTTYP.class );
        identTypSet.remove( IDENTTYP.UNDEF ); // remove the undefined value
		identTypComboBox = new GuiComboBox( new MultiValueModel( identTypSet.toArray() ) );
		
		stationBasedCheckBox = new GuiCheckBox( new ResourceString( 82485 ) );
		
		mainPanel.add( new GuiLabelComponent( 71326, identTypComboBox ) );
		mainPanel.add( stationBasedCheckBox );
		
		mainPanel.newline();
		
		mainPanel.add( new JXTitledSeparator( new ResourceString( 67389 ).toString() ), mainPanel.span( 4, 1 ) );

		Set<RANGECHECKACTION> rangeCheckActionSet = EnumSet.allOf( RANGECHECKACTION.class );
        rangeCheckActionSet.remove( RANGECHECKACTION.UNDEF ); // remove the undefined value
		rangeCheckActionComboBox = new GuiComboBox( new MultiValueModel( rangeCheckActionSet.toArray() ) );		
		mainPanel.add( new GuiLabelComponent( 71508, rangeCheckActionComboBox ), mainPanel.span( 2, 1 ) );

        // Enables block mode only while the range-check combo is editable and SWITCH_ACTION is
        // selected, so the block mode can be chosen only for the switch action.
        rangeCheckActionComboBox.addGuiActionListener( new GuiActionListener() {
            
            @Override
            public void doAction( GuiAction aAction ) {
                RANGECHECKACTION rangeCheckAction = (RANGECHECKACTION) rangeCheckActionComboBox.getSelectedValue();
                // The null check covers an action fired before blockModeComboBox is created
                // further down in init.
                if( blockModeComboBox != null ) {
                    blockModeComboBox.setEnabled( rangeCheckActionComboBox.isEditable() && rangeCheckAction.equals( RANGECHECKACTION.SWITCH_ACTION ) );
                }
            }
        } );
		
		Set<BLOCKMODE> blockModeSet = EnumSet.allOf(BLOCKMODE.class);
		blockModeSet.remove( BLOCKMODE.UNDEF ); 
		blockModeComboBox = new GuiComboBox( new MultiValueModel( blockModeSet.toArray() ) );
		mainPanel.add( new GuiLabelComponent( 85863, blockModeComboBox ), mainPanel.span( 2, 1 ) );		
	}

	/**
	 * Method to enter the identifier generator data into the panel.
	 * @param aIdentGen The identifier generator data.
     * @param viewOnly disables editing
	 */
	public void setData(GloIdentGenDO aIdentGen, boolean viewOnly ) {
		// aIdentGen must be non-null, and its range-check action must be non-null too, because the
		// last step calls equals on it. Values are copied first and editability is set afterwards.
		dateRangePanel.setDateFrom( aIdentGen.getValidFrom() );
		dateRangePanel.setDateTo( aIdentGen.getValidTo() );
		
		numIdentBaseComboBox.setSelectedValue( aIdentGen.getNumIdentBase() );
		identTypComboBox.setSelectedValue( aIdentGen.getIdentTyp() );
		stationBasedCheckBox.setSelected( aIdentGen.isStationBased() );
		numIdentResetComboBox.setSelectedValue( aIdentGen.getNumIdentReset() );
		rangeCheckActionComboBox.setSelectedValue( aIdentGen.getRangeCheckAction() );

		numIdentRangeStartTextField.setText( aIdentGen.getNumIdentRangeStart() );
		numIdentRangeEndTextField.setText( aIdentGen.getNumIdentRangeEnd() );
        numIdentIncrementByTextField.getWrappedComponent().setText(aIdentGen.getNumIdentIncrement());
		
		blockModeComboBox.setSelectedValue( aIdentGen.getBlockMode() );
		
		// The dates are locked only by viewOnly, so they stay editable on a released generator,
		// unlike the controls below.
		dateRangePanel.getFromPicker().setEditable( !viewOnly );
		dateRangePanel.getToPicker().setEditable( !viewOnly );
		
		numIdentBaseComboBox.setEditable( !aIdentGen.isReleased() && !viewOnly  );
		identTypComboBox.setEditable( !aIdentGen.isReleased() && !viewOnly  );
		stationBasedCheckBox.setEditable( !aIdentGen.isReleased() && !viewOnly  );
		numIdentResetComboBox.setEditable( !aIdentGen.isReleased() && !viewOnly  );
		rangeCheckActionComboBox.setEditable( !aIdentGen.isReleased() && !viewOnly  );
		numIdentRangeStartTextField.setEditable( !aIdentGen.isReleased() && !viewOnly  );
		numIdentRangeEndTextField.setEditable( !aIdentGen.isReleased() && !viewOnly  );
        numIdentIncrementByTextField.setEditable( !aIdentGen.isReleased() && !viewOnly  );
		// Block mode editability is computed from the data here instead of being left to the combo
		// listener. That listener reads the range-check combo's editability, which is updated only
		// after that combo's value was selected above.
		blockModeComboBox.setEditable( !aIdentGen.isReleased() && !viewOnly  && aIdentGen.getRangeCheckAction().equals(RANGECHECKACTION.SWITCH_ACTION) );		
	}
	
	/**
	 * Method to receive the entered identifier generator data and to fill 
	 * it into the given identifier generator.
     * @param aIdentGen the identer generator object
	 */
	public void fill( GloIdentGenDO aIdentGen ) throws FieldFormatMandatoryException {
				
		// Every control is written into aIdentGen before the range is validated, so when this
		// method throws, the object already holds the new values, including the unchecked range
		// texts.
		aIdentGen.setValidFrom( dateRangePanel.getDateFrom() );
		aIdentGen.setValidTo( dateRangePanel.getDateTo() );
		
		aIdentGen.setNumIdentBase( (NUMIDENTBASE) numIdentBaseComboBox.getSelectedValue() );
		aIdentGen.setIdentTyp( (IDENTTYP) identTypComboBox.getSelectedValue() );
		aIdentGen.setStationBased( stationBasedCheckBox.isSelected() );
		aIdentGen.setNumIdentReset( (NUMIDENTRESET) numIdentResetComboBox.getSelectedValue() );
		aIdentGen.setRangeCheckAction( (RANGECHECKACTION) rangeCheckActionComboBox.getSelectedValue() );
		aIdentGen.setBlockMode( (BLOCKMODE) blockModeComboBox.getSelectedValue() );
        // This call is outside the try below, so an exception from it reaches the caller
        // unwrapped.
        aIdentGen.setNumIdentIncrement( numIdentIncrementByTextField.getValue() );
				
		// Any exception while reading the two range fields becomes a FieldFormatMandatoryException
		// carrying the text of resource 71338.
		try {
			aIdentGen.setNumIdentRangeStart( numIdentRangeStartTextField.getValue() );
			aIdentGen.setNumIdentRangeEnd( numIdentRangeEndTextField.getValue() );
		} catch( Exception any ) {
			throw new FieldFormatMandatoryException( new ResourceString( 71338 ).toString() );
		}

		//check if received values can be interfered to numeric
		NUMIDENTBASE base = (NUMIDENTBASE)numIdentBaseComboBox.getSelectedValue();
						
		String startString = String.valueOf(numIdentRangeStartTextField.getText());
		String endString = String.valueOf(numIdentRangeEndTextField.getText());
		
		// When either field is blank the numeric check is skipped. With radix 16, "0" and "FFFFFF"
		// parse to 0 and 16777215 and pass.
		if(!startString.trim().isEmpty() && !endString.trim().isEmpty()){
			
			// Text invalid for the base, or a null base, is reported as
			// FieldFormatMandatoryException.
			Long start;
			Long end;
			try {
				start = Long.parseLong(startString, base.getFlag().intValue());
				end = Long.parseLong(endString, base.getFlag().intValue());
			} catch( RuntimeException any ) {
				throw new FieldFormatMandatoryException( new ResourceString( 71338 ).toString() );
			}
			
			// Same rule as the key listeners: start must be non-negative and strictly below end,
			// so in radix 16 both "-1" to "F" and "F" to "F" throw.
			if(!(start >= 0 && start < end)){
				throw new FieldFormatMandatoryException( new ResourceString( 71338 ).toString() );
			}
		}
	}
	
    //-------------------------------------------------------------------------
    /*
     * Debugging
     */
    //-------------------------------------------------------------------------
    public static void main( String[] args ) {
        
        // Debug harness: fills an unreleased hexadecimal sample generator into the panel with
        // editing enabled and shows it in a frame that exits the JVM when closed.
        JFrame frame = new JFrame( "IdentGenConfigPanel" );
        IdentGenConfigPanel testee = new IdentGenConfigPanel();
        
        GloIdentGenDO identGen1 = new GloIdentGenDO();
        identGen1.setId( -1L );
        identGen1.setIdentGenAltId( -1L );
        identGen1.setName( "IDENT_GEN_1" );
        identGen1.setDescription( "a identGen description" );
        identGen1.setValidFrom( new GregorianCalendar( 2011, 0, 1 ).getTime() );
        identGen1.setValidTo( new GregorianCalendar( 2011, 11, 31 ).getTime() );
        identGen1.setIdentTyp( IDENTTYP.PARTGROUP );
        identGen1.setNumIdentBase( NUMIDENTBASE.HEXADEZIMAL );
        identGen1.setNumIdentRangeStart( "0" );
        identGen1.setNumIdentRangeEnd( "FFFFFF" );
        identGen1.setNumIdentReset( NUMIDENTRESET.DAILY );
        identGen1.setRangeCheckAction( RANGECHECKACTION.STOP_ACTION );
        identGen1.setReleased( Boolean.FALSE );
        List<String> infotext1 = new ArrayList<String>();
        infotext1.add( "row1" );
        infotext1.add( "row2" );
        identGen1.setIdentGenTxt( infotext1 );

        testee.setData( identGen1, false );
        
        frame.add( testee );
        frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
        frame.setLocationRelativeTo( null );
        frame.pack();
        frame.setVisible( true );
    }
}
