/*
 * Modal dialog that shows, edits or creates a booking through a BdeBookingEditPanel and saves it
 * with the PFDC service. The constructor settles the effective mode, sets the title, and adds save
 * and cancel buttons for edit or new, or only a close button for view. On save, doAction calls
 * updateBooking or createBooking depending on the mode. Each reads the booking and station
 * selection from the panel and calls the service. On success the controller redisplays its current
 * page and the dialog closes. On failure the error is logged and reported, and the dialog stays
 * open with the user's input. All other actions go to the superclass.
 */
package com.peldato.mes.pm.pfdc.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.pm.pfdc.domain.PFDCService;
import com.peldato.mes.pm.pfdc.domain.StationSelection;
import com.peldato.mes.pm.pfdc.presentation.control.PmPfdcViewController;
import com.peldato.util.logging.LogHandler;

public class CreateEditBookingDialog extends GuiDialog
{
    private static final long serialVersionUID = -611663061271243717L;

    /**
     * MODE_VIEW shows only a close button; MODE_EDIT and MODE_NEW show save and cancel.
     */
    public enum ViewMode
    {
        MODE_VIEW, MODE_EDIT, MODE_NEW
    }

    private GuiButton      closeButton;
    private GuiButton      cancelButton;
    private GuiButton      saveButton;
    private GuiAction      closeAction;
    private GuiAction      cancelAction;
    private GuiAction      saveAction;

    private BdeBookingEditPanel    editPanel;
    private ViewMode       viewMode;
    private PmPfdcViewController controller;

    public CreateEditBookingDialog( PmPfdcViewController controller )
    {
        // A new booking starts with no booking object.
        this( controller, null, ViewMode.MODE_NEW );
    }

    public CreateEditBookingDialog( PmPfdcViewController controller, BdeBdeBookingDO bookingDo, ViewMode viewMode )
    {
        super( MesContext.instance().getFrame() );
        
        this.controller = controller;

        // Only an approved booking requested in MODE_EDIT is downgraded. For example, APPROVED
        // with MODE_EDIT becomes MODE_VIEW, while APPROVED with MODE_NEW, or a null booking, keeps
        // the requested mode.
        if( ( null != bookingDo ) && 
            (bookingDo.getConfirmationState() == BdeBdeBookingDO.CONFIRMATIONSTATE.APPROVED ) &&
            ( viewMode == ViewMode.MODE_EDIT ) )
        {
            // Force view mode
            viewMode = ViewMode.MODE_VIEW;
        }
        // The parameter was reassigned above, so the field, the title, the buttons and the panel
        // all use the effective mode.
        this.viewMode = viewMode;
        
        if( viewMode == ViewMode.MODE_EDIT )
        {
            setTitleText( 94486 );
        }
        else if( viewMode == ViewMode.MODE_VIEW )
        { 
            setTitleText( 94487 );
        }
        else if( viewMode == ViewMode.MODE_NEW )
        { 
            setTitleText( 94488 );
        }
        setTitleTitle( 94489 );

        setModal( true );

        // Because view mode never adds the save action, a save can only reach doAction in edit or
        // new mode.
        if( viewMode != ViewMode.MODE_VIEW ) 
        {
            addButton( getSaveAction() );
            addButton( getCancelAction() );
        }
        else
        {
            addButton( getCloseAction() );
        }
        
        // Create components
        // -----------------------------------------------------
        editPanel = new BdeBookingEditPanel( this, viewMode, bookingDo );
        add( editPanel );

        // Runs after the panel is added so the dialog is sized to its content.
        pack();
    }

    public PmPfdcViewController getController()
    {
        return controller;
    }
    
    /**
     * The save action uses OK_ACTION_ID. In edit or new mode it is fully handled here. Cancel,
     * close and anything else fall through to the superclass.
     */
    public void doAction( GuiAction action )
    {
        if( action == getSaveAction() )
        {
            if( viewMode == ViewMode.MODE_EDIT )
            {
                boolean result = updateBooking();
                if( result == true )
                {
                    // Redisplaying the current page makes the saved booking visible before the
                    // dialog closes.
                    controller.showPage( controller.getCurrentPage() );
                    dispose();
                }
                // Returns even when the save fails, so the superclass never handles the OK action
                // and the dialog stays open for correction.
                return;
            }
            else if( viewMode == ViewMode.MODE_NEW )
            {
                boolean result = createBooking();
                if( result == true )
                {
                    controller.showPage( controller.getCurrentPage() );
                    dispose();
                }
                return;
            }
        }

        super.doAction( action );
    }

    /**
     * Stamps the plant id from the context onto the panel's booking. It then sends the booking
     * with the session, the current person id and the station selection. Any Throwable is logged,
     * reported as a server exception, and turned into false.
     */
    private boolean updateBooking()
    {
        BdeBdeBookingDO bookingDo = getValue();
        bookingDo.setPlantId( MesContext.instance().getWerkId() );

        StationSelection stationSelection = getStationSelection();

        try
        {
            PFDCService pfdcService = ServiceLocator.getService( PFDCService.class );
            pfdcService.updateBdeBooking( MesContext.instance().getSessionContext(), bookingDo, MesContext.instance().getPersId(), stationSelection );
            return true;
        }
        catch( Throwable th )
        {
            LogHandler.error( "Cannot update booking id " + bookingDo.getId(), th );
            MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
            return false;
        }
    }

    /**
     * Unlike updateBooking, this sets no plant id and passes no person id; it sends only the
     * session, the booking and the station selection. It has the same failure handling and returns
     * false on error.
     */
    private boolean createBooking()
    {
        BdeBdeBookingDO bookingDo = getValue();
        
        StationSelection stationSelection = getStationSelection();
        
        try
        {
            PFDCService pfdcService = ServiceLocator.getService( PFDCService.class );
            pfdcService.createBdeBooking( MesContext.instance().getSessionContext(), bookingDo, stationSelection );
            return true;
        }
        catch( Throwable th )
        {
            LogHandler.error( "Cannot create booking id " + bookingDo.getId(), th );
            MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
            return false;
        }
    }

    /**
     * Delegates to the edit panel, which exists only after the constructor has run.
     */
    public BdeBdeBookingDO getValue()
    {
       return editPanel.getValue();
    }
    
    public StationSelection getStationSelection()
    {
        return editPanel.getStationSelection();
    }
    
    
    // Close button
    // -----------------------------------------------------
    private GuiAction getCloseAction()
    {
        if( closeAction == null )
        {
            closeAction = getCloseButton().createAddAction( GuiButton.CLOSE_ACTION_ID, this );
        }
        return closeAction;
    }

    private GuiAction getCancelAction()
    {
        if( cancelAction == null )
        {
            cancelAction = getCancelButton().createAddAction( GuiButton.CANCEL_ACTION_ID, this );
        }
        return cancelAction;
    }

    /**
     * Public, and it always returns the same instance, which the identity check in doAction relies
     * on.
     */
    public GuiAction getSaveAction()
    {
        if( saveAction == null )
        {
            saveAction = getSaveButton().createAddAction( GuiButton.OK_ACTION_ID, this );
        }
        return saveAction;
    }

    private GuiButton getCloseButton()
    {
        if( closeButton == null )
        {
            closeButton = new GuiButton();
        }
        return closeButton;
    }

    private GuiButton getCancelButton()
    {
        if( cancelButton == null )
        {
            cancelButton = new GuiButton();
        }
        return cancelButton;
    }

    public GuiButton getSaveButton()
    {
        if( saveButton == null )
        {
            saveButton = new GuiButton();
        }
        return saveButton;
    }
}
