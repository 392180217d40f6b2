package com.peldato.mes.pm.overhead.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmGemkoStruct;
import com.peldato.mes.pm.overhead.presentation.view.GkErfPanel;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Frame;

import javax.swing.ImageIcon;

/** deletes the selected gk entry in the background */
public class GkLoeschThread extends Thread
{
    /** Message Box Titles / Icons */
    protected static final ResourcePool resPool = ResourcePool.getInstance();

    /** entry panel for overhead data */
    private GkErfPanel gkErfPanel;

    /** stop dialog icon */
    private final ImageIcon STOP_DIALOG_ICON = resPool.getImageIcon( 67110 );

    /** dialog title */
    private final String TXT_MSG_GEMEINKOSTEN_VERBUCHUNG = resPool.getString( 58937 );

    /** object not deletable */
    private final String TXT_MSG_DATENSATZ_NICHT_LOESCHBAR = resPool.getString( 58881 );

    /** nichts ausgewaehlt */
    private final String TXT_MSG_DATENSATZ_NICHT_AUSGEWAEHLT = resPool.getString( 59298 );


    /**
    * Inits the single entry object
    */
    public GkLoeschThread( GkErfPanel gkErfPanel )
    {
        this.gkErfPanel = gkErfPanel;
    }

    /**
     * Entry point
     *
     */
    @Override
    public void run()
    {
        // When setBusy(true) returns false, the thread exits before the selection is read or
        // anything is deleted.
        if ( ! MesSuite.instance().getProgressBar().setBusy( true )  )
        {
            return;
        }

        // disable date picker
        try
        {
            // The date pickers are disabled until the delete and the reload request finish. Every
            // exit path below re-enables them.
            GuiUtilities.invokeAndWait( new Runnable()
            {
                @Override
                public void run()
                {
                    gkErfPanel.getDatePickerFrom().setEnabled( false );
                    gkErfPanel.getDatePickerTo().setEnabled( false );
                }
            } );
        }
        catch ( Exception ex )
        {
            ex.printStackTrace();
        }


        int gkIdx = gkErfPanel.getSelectedGkIndex();

        // A negative index means no row is selected. Any index that is not negative must be valid
        // for the current gemkoTab.
        if ( gkIdx >= 0 )
        {
            RmGemkoStruct gkRow = MesPmModel.instance().gemkoTab[gkIdx];

            // if the gk is user owned and not generated then we can delete it
            if ( gkRow.owner.equals( "USER" ) && gkRow.genStatus.toUpperCase().equals( "N" ) )
            {
                try
                {
                    // Before the delete request, the end time is set equal to the start time. This
                    // changes the row object held in the model.
                    gkRow.auslauf = gkRow.anlauf;
                    ServiceLocator.getService( PmService.class ).rmDeleteGemko(MesContext.instance().getSessionContext(), gkRow );

                }
                catch ( Throwable th )
                {
                    // enable again
                    enableDatePicker();

                    MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );

                    // A failed delete returns before any reload, so the table still shows the old
                    // data.
                    return;
                }
                finally
                {
                    // progress bar
                    MesSuite.instance().getProgressBar().setIdle();
                }
            }

            // the gk cannot be deleted - so show a information box
            else
            {
                // enable again
                enableDatePicker();
                // progress bar
                MesSuite.instance().getProgressBar().setIdle();

                // show information that the datarow cannot be deleted
                new InfoDialog( new Frame(),
                                TXT_MSG_GEMEINKOSTEN_VERBUCHUNG,
                                TXT_MSG_DATENSATZ_NICHT_LOESCHBAR,
                                Color.black,
                                STOP_DIALOG_ICON.getImage() );

                return;
            }

            // progress bar
            MesSuite.instance().getProgressBar().setIdle();

            // reload all gk data
            GkErfInitAllThread gkInit = new GkErfInitAllThread( gkErfPanel, MesContext.instance().getPersId() );
            // After a successful delete, all overhead data is reloaded in a new thread for the
            // current user. Pickers and progress are released here, while that thread may still be
            // running.
            gkInit.start();
            // enable again
            enableDatePicker();
            return;
        }

        // enable again
        enableDatePicker();

        // progress bar
        MesSuite.instance().getProgressBar().setIdle();

        // no datarow selected - show a message dialog
        new InfoDialog( new Frame(),
                        TXT_MSG_GEMEINKOSTEN_VERBUCHUNG,
                        TXT_MSG_DATENSATZ_NICHT_AUSGEWAEHLT,
                        Color.black,
                        STOP_DIALOG_ICON.getImage() );
        return;
    }

    /**
     * enable the datepickers
     */
    private void enableDatePicker()
    {
        GuiUtilities.invokeLater( new Runnable()
        {
            @Override
            public void run()
            {
                gkErfPanel.getDatePickerFrom().setEnabled( true );
                gkErfPanel.getDatePickerTo().setEnabled( true );
            }
        } );
    }
}
