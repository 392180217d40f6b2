/*
 * Modal dialog in which the user enters a part number, loads matching parts of the current plant
 * into a single-selection table, and picks one with OK. The constructor that is used decides the
 * search. A PM class selects getEquipPartByNumberAndPmClass, and a part group type selects
 * getPartByNumberAndPartGroupType, both on AdminService. Loading starts from the load button or
 * from Enter in the text field, and Enter in the table clicks OK. After the dialog closes, the
 * caller reads the chosen part with getSelectedValueObject.
 */
package com.peldato.mes.gui.basic.adis;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO.ARTGRPTYP;
import com.peldato.mes.core.domain.entity.GloPmTypeDO.PMCLASS;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Part chooser dialog.
 * <br>
 * Enables a user to choose an equip part via searching in a table and showing the result.
 */
public class PartChooser
    extends GuiDialog
    implements KeyListener
{
    private static final long serialVersionUID = 435859183242658577L;
    private GuiGridBagPanel dialogPanel;
    private GuiGridBagPanel topPanel;
    private GuiGridBagPanel tablePanel;
    private MesLoadButton loadButton;
    private GuiButton cancelButton;
    private GuiButton okButton;
    private GuiTextField tfAdisName;
    private PartChooserTableModel tableModel;
    private MesTable adisTable;
    private JScrollPane scrollPaneEquipTable;
    /**
     * Each constructor sets just one of these two fields, and loadParts picks the search from
     * whichever is present.
     */
    private PMCLASS pmClass;
    private ARTGRPTYP partGroupType;

    public PartChooser(PMCLASS aPmClass)
    {
        super( MesContext.instance().getFrame() );
        LogHandler.debug( "Calling PartChooser via pm class" );
        pmClass = aPmClass;
        this.jbInit();
    }
    
    public PartChooser(ARTGRPTYP aPartGroupType)
    {
        super( MesContext.instance().getFrame() );
        LogHandler.debug( "Calling PartChooser via part group type" );
        partGroupType = aPartGroupType;
        this.jbInit();
    }

    private void jbInit()
    {
        LogHandler.debug( "PartChooser.jbInit()" );
        // Set title
        this.setTitleText( 73041 );
        this.setTitleTitle( 70203 );

        // Register actions
        GuiAction actCancel = this.getCancelButton().createAddAction( GuiButton.CANCEL_ACTION_ID, this );
        // OK and cancel are not handled here; doAction passes them on to GuiDialog.
        GuiAction actSave = this.getOkButton().createAddAction( GuiButton.OK_ACTION_ID, this );

        // Create content
        this.add( this.getDialogPanel() );
        this.addButton( actSave );
        this.addButton( actCancel );
        this.setSize( new Dimension( 450, 350 ) );
        this.setModal( true );
    }

    /**
     * @return the topPanel
     */
    private GuiGridBagPanel getTopPanel()
    {
        LogHandler.debug( "PartChooser.getTopPanel()" );
        if ( this.topPanel == null )
        {
            // Two columns: the labelled text field takes the extra width (weight 1.0) while the
            // load button keeps its own size.
            this.topPanel = new GuiGridBagPanel( 2 );
            this.topPanel.add( new GuiLabelComponent( 58393, this.getAdisNameTextField() ), this.topPanel
                .weight( 1.0, 0.0 ) );
            this.topPanel.add( this.getLoadButton(), this.topPanel.weight( 0.0, 0.0 ) );
        }

        return this.topPanel;
    }

    /**
     * @return dialogPanel.
     */
    private GuiGridBagPanel getDialogPanel()
    {
        LogHandler.debug( "PartChooser.getDialogPanel()" );
        if ( this.dialogPanel == null )
        {
            this.dialogPanel = new GuiGridBagPanel( 1 );
            // The top panel gets no vertical weight, so any extra height goes to the table panel.
            this.dialogPanel.add( this.getTopPanel(), this.dialogPanel.weight( 1.0, 0.0 ) );
            this.dialogPanel.add( this.getTablePanel(), this.dialogPanel.weight( 1.0, 1.0 ) );
        }

        return this.dialogPanel;
    }

    /**
     * @return the tablePanel
     */
    private GuiGridBagPanel getTablePanel()
    {
        LogHandler.debug( "PartChooser.getTablePanel()" );
        if ( this.tablePanel == null )
        {
            this.tablePanel = new GuiGridBagPanel( 1 );
            this.tablePanel.add( this.getScrollPaneAdisTable(), this.tablePanel.weight( 1.0, 1.0 ) );
        }

        return this.tablePanel;
    }

    /**
     * @return the scrollPaneAdisTable
     */
    private JScrollPane getScrollPaneAdisTable()
    {
        LogHandler.debug( "PartChooser.getScrollPaneAdisTable()" );
        if ( this.scrollPaneEquipTable == null )
        {
            this.scrollPaneEquipTable = new JScrollPane();
            this.scrollPaneEquipTable.setViewportView( this.getAdisTable() );
        }

        return this.scrollPaneEquipTable;
    }

    /**
     * @return the adisTable
     */
    private MesTable getAdisTable()
    {
        LogHandler.debug( "PartChooser.getAdisTable()" );
        if ( this.adisTable == null )
        {
            this.adisTable = new MesTable( this.getTableModel() );
            this.adisTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
            // Each getter builds its component only on the first call, so this listener and the
            // one on the text field are added once; keyPressed tells them apart by event source.
            this.adisTable.addKeyListener( this );
        }

        return this.adisTable;
    }

    /**
     * @return the tableModel
     */
    private PartChooserTableModel getTableModel()
    {
        if ( this.tableModel == null )
        {
            this.tableModel = new PartChooserTableModel();
        }

        return this.tableModel;
    }

    /**
     * @return the okButton
     */
    private GuiButton getOkButton()
    {
        if ( this.okButton == null )
        {
            this.okButton = new GuiButton();
        }

        return this.okButton;
    }

    /**
     * @return the cancelButton
     */
    private GuiButton getCancelButton()
    {
        if ( this.cancelButton == null )
        {
            this.cancelButton = new GuiButton();
        }

        return this.cancelButton;
    }

    /**
     * @return the loadButton
     */
    private MesLoadButton getLoadButton()
    {
        if ( this.loadButton == null )
        {
            this.loadButton = new MesLoadButton();
            // The load action arrives in doAction, which handles it itself instead of passing it
            // to GuiDialog.
            this.loadButton.createAddAction( MesLoadButton.LOAD_ACTION, this );
        }

        return this.loadButton;
    }

    /**
     * @return the adisNameTextField
     */
    private GuiTextField getAdisNameTextField()
    {
        if ( this.tfAdisName == null )
        {
            this.tfAdisName = new GuiTextField();
            this.tfAdisName.getWrappedComponent().addKeyListener( this );
        }

        return this.tfAdisName;
    }

    /**
     * Loads all parts that corresponds to the
     * entered text.
     */
    private void loadParts()
    {
        LogHandler.debug( "PartChooser.loadParts()" );
        try
        {
            // The search text is passed to the service as entered, together with the current plant
            // id.
            String artString = this.getAdisNameTextField().getValue();
            List<GloAdisDO> gloAdisList = new ArrayList<>();
            // A PM class of UNDEF counts as unset and falls through to the part group type. With
            // neither criterion the empty list is shown, which clears the table.
            if(this.getPmClass() != null && !this.getPmClass().equals( PMCLASS.UNDEF ))
            {
                gloAdisList = getAdminService().getEquipPartByNumberAndPmClass( this.getSessionContext(),
                    artString, this.getWerkId(), this.getPmClass() );
            }
            else if(this.getPartGroupType() != null)
            {
                gloAdisList = getAdminService().getPartByNumberAndPartGroupType( this.getSessionContext(),
                    artString, this.getWerkId(), this.getPartGroupType() );
            }

            this.getAdisTable().setValues( gloAdisList );
        }
        catch ( Throwable th )
        {
            // Application exceptions are shown as an info dialog built from their resource id,
            // with no parent component; every other throwable goes to the central handler as a
            // server error.
            if(th instanceof ItacMesException)
            {
                ItacMesException iMex = (ItacMesException)th;
                MesOptionPane.showInfoDialog( null, iMex.getResourceId() );
            }
            else
            {
                MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
            }
        }
    }

    /**
     * Is called on a action.
     * @param anAction the performed action
     */
    @Override
    public void doAction( GuiAction anAction )
    {
        if ( anAction.getActionId().equals( MesLoadButton.LOAD_ACTION ) )
        {
            this.loadParts();
        }
        else
        {
            super.doAction( anAction );
        }
    }

    /**
     * @return the selected equip
     */
    public GloAdisDO getSelectedValueObject()
    {
        LogHandler.debug( "PartChooser.getSelectedValueObject()" );
        // The sorted row index is used only to check whether a row is selected; the object itself
        // comes from getSelectedValue.
        int row = this.getAdisTable().getSelectedRowSorted();

        // With no selection the result is null, so callers must handle null both after cancel and
        // after OK with nothing chosen.
        if ( row == -1 )
        {
            return null;
        }
        else
        {
            return  (GloAdisDO)this.getAdisTable().getSelectedValue();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    @Override
    public void keyPressed( KeyEvent e )
    {
        if ( e.getKeyCode() == KeyEvent.VK_ENTER )
        {
            if ( e.getSource() == this.getAdisNameTextField().getWrappedComponent() )
            {
                this.loadParts();
            }

            // The source is compared with the table that the model reports. The programmatic click
            // sends the same OK action as pressing the button.
            if ( e.getSource() == this.getTableModel().getTable() )
            {
                this.getOkButton().doClick();
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    @Override
    public void keyReleased( KeyEvent e )
    {
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    @Override
    public void keyTyped( KeyEvent e )
    {
    }

    /**
     * Provides access to {@link AdminService}.
     * @return AdminService.
     * @throws LookupException 
     */
    private AdminService getAdminService() throws LookupException
    {
        // Looked up anew on every load; a failed lookup ends up in the catch block of loadParts.
        return ServiceLocator.getService(AdminService.class);
    }
   
    /**
     * Returns the current plant id.
     * 
     * @return the plant id.
     */
    private long getWerkId()
    {
        // Read from MesContext on each call, so every load uses the plant that is current at that
        // moment.
        return MesContext.instance().getWerkId();
    }

    /**
     * Returns the current session context.
     * 
     * @return the session context.
     */
    private ItacMesSessionContext getSessionContext()
    {
        return MesContext.instance().getSessionContext();
    }

    /**
     * @return the pmClass
     */
    private PMCLASS getPmClass()
    {
        return pmClass;
    }

    /**
     * @return the partGroupType
     */
    private ARTGRPTYP getPartGroupType()
    {
        return partGroupType;
    }
}
