/*
 * Shows the results of validating one booking in a modal table and lets the user jump to the
 * booking a selected result points at. The constructor fills the table model from the validator's
 * result list and attaches a selection listener. That listener enables the goto button and action
 * only when getSelectedResult returns a result. doAction handles goto by asking the controller to
 * open the result's target booking and closing the dialog; it passes every other action, including
 * close, to the superclass. Buttons, actions and the action id are created lazily, and each action
 * is built from its button, so code must use the getters rather than the fields.
 */
package com.peldato.mes.pm.pfdc.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.pfdc.domain.validation.PfdcBookingDataValidator;
import com.peldato.mes.pm.pfdc.domain.validation.PfdcBookingValidationResult;
import com.peldato.mes.pm.pfdc.presentation.control.PmPfdcViewController;
import com.peldato.mes.pm.pfdc.presentation.model.PmPfdcBookingValidationTableModel;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class BookingValidationResultDialog extends GuiDialog
{
    private static final long          serialVersionUID        = -611663061271243717L;

    private GuiButton                  closeButton;
    private GuiAction                  closeAction;
    private GuiButton                  gotoButton;
    private GuiAction                  gotoAction;
    private GuiActionId                gotoActionId;

    private MesTable                   table;
    private PmPfdcBookingValidationTableModel      tableModel;

    private PmPfdcViewController       controller;

    public BookingValidationResultDialog( PmPfdcViewController controller, BdeBdeBookingDO bookingDo, PfdcBookingDataValidator bookingDataValidator )
    {
        super( MesContext.instance().getFrame() );

        this.controller = controller;

        // The title text is a message with the booking id filled in as its only parameter.
        setTitleText( ResourcePool.getInstance().getMessage( 94864, new Object[] 
        {
            bookingDo.getId()
        } ) );
        setTitleTitle( 94863 );
        setModal( true );
        addButton( getGotoAction() );
        addButton( getCloseAction() );

        setSize( new Dimension( 800, 400 ) );

        // Create components
        // -----------------------------------------------------
        tableModel = new PmPfdcBookingValidationTableModel( this );
        // The model gets the dialog as its owner and holds whatever list the validator returns;
        // the table shows these values.
        tableModel.setValues( bookingDataValidator.getValidationResult() );

        table = new MesTable( tableModel );
        add( table );

        // Any selection change recomputes whether goto is allowed.
        table.getSelectionModel().addListSelectionListener( new ListSelectionListener()
        {
            public void valueChanged( ListSelectionEvent e )
            {
                doActionSelectionChanged();
            }
        } );
        // Nothing is selected yet, so goto starts disabled; the button and the action are always
        // switched together.
        getGotoButton().setEnabled( false );
        getGotoAction().setEnabled( false );
    }

    private void doActionSelectionChanged()
    {
        PfdcBookingValidationResult bookingValidationResult = getSelectedResult();
        if( null == bookingValidationResult )
        {
            getGotoButton().setEnabled( false );
            getGotoAction().setEnabled( false );
        }
        else
        {
            getGotoButton().setEnabled( true );
            getGotoAction().setEnabled( true );
        }
    }

    public void doAction( GuiAction action )
    {
        // The identity check works because getGotoAction always returns the same lazily created
        // instance.
        if( action == getGotoAction() )
        {
            PfdcBookingValidationResult bookingValidationResult = getSelectedResult();
            // With no usable selection, nothing happens and the dialog stays open; the return
            // keeps the superclass from handling goto.
            if( null != bookingValidationResult )
            {
                controller.gotoBookingId( bookingValidationResult.getTargetBookingId() );
                dispose();
            }
            return;
        }
        else
        {
            super.doAction( action );
        }
    }

    /**
     * Returns a result only when exactly one row is selected, it is a PfdcBookingValidationResult,
     * and its target booking id is zero or more. For example, a result with target id -1 yields
     * null, so goto stays disabled for it.
     */
    private PfdcBookingValidationResult getSelectedResult()
    {
        Object[] selectedObject = table.getSelectedValues();
        if( ( null == selectedObject ) || ( selectedObject.length != 1 ) )
        {
            return null;
        }
        
        Object object = selectedObject[0];
        if( object instanceof PfdcBookingValidationResult )
        {
            PfdcBookingValidationResult bookingValidationResult = (PfdcBookingValidationResult)object;
            
            if( bookingValidationResult.getTargetBookingId() >= 0 )
            {
                return bookingValidationResult;
            }
        }
        
        return null;
    }

    private GuiActionId getGotoActionId()
    {
        // Uses the same resource number, 94861, as the goto button.
        if( gotoActionId == null )
            gotoActionId = new GuiActionId( 94861, null );
        return gotoActionId;
    }

    private GuiAction getGotoAction()
    {
        if( gotoAction == null )
        {
            gotoAction = getGotoButton().createAddAction( getGotoActionId(), this );
        }
        return gotoAction;
    }

    private GuiAction getCloseAction()
    {
        if( closeAction == null )
        {
            // The standard close id is not intercepted in doAction, so the superclass handles
            // closing.
            closeAction = getCloseButton().createAddAction( GuiButton.CLOSE_ACTION_ID, this );
        }
        return closeAction;
    }

    private GuiButton getCloseButton()
    {
        if( closeButton == null )
        {
            closeButton = new GuiButton();
        }
        return closeButton;
    }

    private GuiButton getGotoButton()
    {
        if( gotoButton == null )
        {
            gotoButton = new GuiButton( 94861 );
        }
        return gotoButton;
    }
}
