/*
 * Shows one identifier generator in a modal dialog around an IdentGenPanel, in view, edit or
 * create mode. Each mode method sets the changing flag and the title, hands its arguments to the
 * panel, then calls setVisible(true). Because the dialog is application-modal, that call blocks
 * until the dialog is hidden. In edit and create modes, OK first calls getData and keeps the
 * dialog open when it yields null or throws. Callers read the result through getData after the
 * mode method returns.
 */
package com.peldato.mes.admin.identifier.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.GloIdentGenAltDO;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.domain.entity.GloIdentGenDO.IDENTTYP;
import com.peldato.mes.core.domain.entity.GloIdentGenDO.NUMIDENTBASE;
import com.peldato.mes.core.domain.entity.GloIdentGenDO.NUMIDENTRESET;
import com.peldato.mes.core.domain.entity.GloIdentGenDO.RANGECHECKACTION;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO;
import com.peldato.mes.core.domain.entity.GloIdentGenLayoutDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.awt.Dialog;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//-----------------------------------------------------------------------------

/**
 * The {@code IdentGenDialog} class is a GUI dialog, which shows
 * the data of an idenfifier generator.
 */
//-----------------------------------------------------------------------------

public class IdentGenDialog extends GuiDialog {
    private static final long serialVersionUID = 5264655411721655473L;

    private IdentGenPanel identGenPanel;
    /**
     * True in edit and create modes and false in show mode; doAction reads it to decide whether OK
     * must collect the data before closing.
     */
    private boolean changing;

    /**
     * @param aOwner the owner component of this dialog
     */
    public IdentGenDialog( Component aOwner ) {
        super( aOwner );
        init();
    }

    private void init() {
        // Application modality makes each setVisible(true) in the mode methods block until the
        // dialog closes, so their callers continue only afterwards.
        super.setModalityType( Dialog.ModalityType.APPLICATION_MODAL );

        identGenPanel = new IdentGenPanel(  );

        super.add( identGenPanel );

        super.setTitleText( 84300 );
        // OK and Cancel both arrive in doAction, where only OK gets extra handling.
        super.addButton( GuiButton.OK_ACTION_ID );
        super.addButton( GuiButton.CANCEL_ACTION_ID );
        super.pack();
    }

    /**
     * Method to show a identGenerator object in this dialog, as "show"-mode.
     * @param aIdentGen identGenerator object
     */
    public void show( GloIdentGenDO aIdentGen ) {
        changing = false;
        // The title joins two resource texts with " - ": the mode's own text first, then the
        // second text shared by every mode.
        super.setTitleTitle( new ResourceString( new ResourceString( 57911 ) + " - " + new ResourceString( 84299 ) ) );
        // The panel is filled before setVisible, because setVisible does not return until the
        // dialog is closed.
        identGenPanel.show( aIdentGen );
        setVisible( true );
    }

    /**
     * Method to edit a identGenerator object in this dialog, as "change"-mode.
     * @param aIdentGen identGenerator object
     */
    public void edit( GloIdentGenDO aIdentGen, GloIdentGenHeadDO aHead ) {
        changing = true;
        super.setTitleTitle( new ResourceString( new ResourceString( 74607 ) + " - " + new ResourceString( 84299 ) ) );
        identGenPanel.edit( aIdentGen, aHead );
        setVisible( true );
    }

    /**
     * Method to create a empty identGenerator object in this dialog, as "create"-mode.
     */
    public void create( GloIdentGenHeadDO aHead ) {
        changing = true;
        super.setTitleTitle( new ResourceString( new ResourceString( 79893 ) + " - " + new ResourceString( 84299 ) ) );
        identGenPanel.create( aHead );
        setVisible( true );
    }

    /**
     * Method to create a empty identGenerator object in this dialog, as "create"-mode.
     */
    public void create( GloIdentGenHeadDO aHead, GloIdentGenAltDO aAlternative ) {
        // Same as the one-argument create, but the alternative is also passed on to the panel.
        changing = true;
        super.setTitleTitle( new ResourceString( new ResourceString( 79893 ) + " - " + new ResourceString( 84299 ) ) );
        identGenPanel.create( aHead, aAlternative );
        setVisible( true );
    }

    /**
     * Method to create an identGenerator object based on the given pattern in this dialog, as "create"-mode.
     * @param aPattern existing identGenerato object
     */
    public void create( GloIdentGenDO aPattern, GloIdentGenHeadDO aHead ) {
        changing = true;
        super.setTitleTitle( new ResourceString( new ResourceString( 79893 ) + " - " + new ResourceString( 84299 ) ) );
        // Any copying from aPattern happens in the panel; the dialog itself only sets the mode and
        // the title.
        identGenPanel.create( aPattern, aHead );
        setVisible( true );
    }

    /**
     * Method to receive the identgenerator object.
     * @return filled identgenerator object
     */
    public GloIdentGenDO getData() {
        // Delegates to the panel; doAction treats a null result as data that could not be
        // received.
        return identGenPanel.getData();
    }

    @Override
    public void doAction( GuiAction aAction ) {
        if( aAction.hasActionId( GuiButton.OK_ACTION_ID ) ) {
            // Just close the Dialog when NOT in a mode to change data.
            // In change mode the dialog stays open if no data could be received.
            try {
                // In show mode the data is never read, so OK closes without any validation.
                if( changing ) {
                    GloIdentGenDO data = getData();
                    if( data == null ) {
                        // Returning here skips super.doAction, which leaves the dialog open so the
                        // input can be corrected.
                        return;
                    }
                }
                super.doAction( aAction );
            } catch( Exception e ) {
                // An exception from getData also skips super.doAction, so the dialog stays open
                // after the error is reported to the user.
                MesExceptionHandler.processThrowable(this, e, ExceptionSource.CLIENT );
            }
        } else {
            // Cancel and any other action go straight to the base dialog's handling.
            super.doAction( aAction );
        }
    }

    //-------------------------------------------------------------------------
    /*
     * Debugging
     */
    //-------------------------------------------------------------------------
    public static void main( String[] args ) {
        // Debug harness: builds a three-part layout and two generators in one alternative under a
        // head, then opens the dialog in edit mode for the first generator.
        List<GloIdentGenLayoutDO> layout1 = new ArrayList<GloIdentGenLayoutDO>();
        GloIdentGenLayoutDO l1 = new GloIdentGenLayoutDO();
        l1.setTyp( GloIdentGenLayoutDO.TYP.FIX );
        l1.setValue( "FIX_START_" );
        l1.setSeqNo( 1 );
        layout1.add( l1 );

        GloIdentGenLayoutDO l2 = new GloIdentGenLayoutDO();
        l2.setTyp( GloIdentGenLayoutDO.TYP.DATE_IDENT );
        l2.setValue( "dd.MM.yyyy" );
        l2.setSeqNo( 2 );
        layout1.add( l2 );

        GloIdentGenLayoutDO l3 = new GloIdentGenLayoutDO();
        l3.setTyp( GloIdentGenLayoutDO.TYP.NUM_IDENT );
        l3.setMinLength( 5 );
        l3.setSeqNo( 3 );
        layout1.add( l3 );

        GloIdentGenAltDO alt = new GloIdentGenAltDO();
        alt.setName( "ALT_1" );
        alt.setId( -1L );

        GloIdentGenDO identGen1 = new GloIdentGenDO();
        identGen1.setId( -1L );
        identGen1.setIdentGenAltId( -1L );
        identGen1.setIdentGenAlt( alt );
        identGen1.setName( "IDENT_GEN_1" );
        identGen1.setDescription( "a identGen description" );
        identGen1.setValidFrom( new GregorianCalendar( 2011, 0, 1 ).getTime() );
        identGen1.setValidTo( new GregorianCalendar( 2011, 11, 31 ).getTime() );
        identGen1.setIdentGenLayout( layout1 );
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

        GloIdentGenDO identGen2 = new GloIdentGenDO();
        identGen2.setId( -2L );
        identGen2.setIdentGenAltId( -1L );
        identGen2.setIdentGenAlt( alt );
        identGen2.setName( "IDENT_GEN_2" );
        identGen2.setDescription( "a other description" );
        identGen2.setValidFrom( new GregorianCalendar( 2011, 1, 1 ).getTime() );
        identGen2.setValidTo( new GregorianCalendar( 2012, 11, 31 ).getTime() );
        identGen2.setIdentGenLayout( layout1 );
        identGen2.setIdentTyp( IDENTTYP.PARTGROUP );
        identGen2.setNumIdentBase( NUMIDENTBASE.HEXADEZIMAL );
        identGen2.setNumIdentRangeStart( "0" );
        identGen2.setNumIdentRangeEnd( "FFFFFF" );
        identGen2.setNumIdentReset( NUMIDENTRESET.DAILY );
        identGen2.setRangeCheckAction( RANGECHECKACTION.STOP_ACTION );
        identGen2.setReleased( Boolean.FALSE );

        GloIdentGenHeadDO head = new GloIdentGenHeadDO();
        head.setName( "HEAD" );
        head.setId( -1L );
        Map<GloIdentGenAltDO, List<GloIdentGenDO>> map = new HashMap<GloIdentGenAltDO, List<GloIdentGenDO>>();
        List<GloIdentGenDO> list = new ArrayList<GloIdentGenDO>();
        list.add( identGen1 );
        list.add( identGen2 );
        map.put( alt, list );
        head.setIdentGenMap( map );

        IdentGenDialog d = new IdentGenDialog( null );
        identGen1.setReleased( false );
        d.edit( identGen1, head );
        // Reached only after the modal dialog has been closed, since edit blocks inside
        // setVisible.
        System.exit( 0 );
    }
}
