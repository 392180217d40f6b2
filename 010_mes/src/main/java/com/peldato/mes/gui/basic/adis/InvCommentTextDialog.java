/*
 * Modal text-entry dialog for a comment. The caller passes a view mode, may seed the text with
 * setInitialMessageText, shows the dialog, and reads the result with getTxt afterwards. OK stores
 * the area's current text. Cancel restores the seeded text and stores that, so getTxt returns
 * either the edited text or the original. In VIEW mode the OK button is not added and the area is
 * read-only.
 */
package com.peldato.mes.gui.basic.adis;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class InvCommentTextDialog 
	extends GuiDialog
{
	/**
	 * Of these modes only VIEW changes behaviour in this class; the other values act alike.
	 */
	public static final int INSERT = 0;
	public static final int UPDATE = 1;
	public static final int COPY   = 2;
    public static final int VIEW   = 3;
	
	private static final long serialVersionUID = -7070136899585974355L;

    public long initialTextHash;
    private GuiButton okButton;
    private GuiButton cancelButton;
    private JTextArea txtArea;
    private GuiGridBagPanel dialogPanel; 
    private JScrollPane scrollPane;
    /**
     * Null until OK or cancel runs, so getTxt returns null before either button is used.
     */
    private String txtString;
    private int viewMode = -1;
    /**
     * Defaults to "", so cancel without a seeded text clears the area and returns an empty string.
     */
    private String oldString = "";
    /**
     * @param aComponent
     * @param aViewMode
     */
    public InvCommentTextDialog( Component aComponent , int aViewMode )
    {
        super( aComponent );
        LogHandler.debug( "Calling InvCommentTextDialog" );
        // viewMode is assigned before initializePanel because the text area is first created from
        // there, through getDialogPanel and getScrollPane, and getTxtArea reads the mode at that
        // moment.
        viewMode=aViewMode;
        this.setSize( new Dimension(450,400) );
        this.setTitleText( 56932 );
        this.setTitle( ResourcePool.getInstance().getString( 56932 ) );
        this.initializePanel();
    }

    private void initializePanel()
    {
        LogHandler.debug( "InvCommentTextDialog.initialize()" );
        GuiAction actCancel = this.getCancelButton().createAddAction( GuiButton.CANCEL_ACTION_ID, this );
        this.add( this.getDialogPanel() );
        // Without OK in VIEW mode, cancel is the only button left and it returns the seeded text
        // unchanged.
        if (viewMode!=InvCommentTextDialog.VIEW)
        	{	GuiAction actSave = this.getOkButton().createAddAction( GuiButton.OK_ACTION_ID, this );
        		this.addButton( actSave );
        	}
        this.addButton( actCancel );
        this.setModal( true );
    }

    /* (non-Javadoc)
     * @see com.peldato.gui.dialog.GuiDialog#doAction(com.peldato.gui.event.GuiAction)
     */
    @Override
    public void doAction( GuiAction anAction )
    {
        if ( anAction.getActionId().equals( GuiButton.OK_ACTION_ID ) )
        {
        	setTypedText(this.getTxtArea().getText());
        	// This comparison only writes a log entry; the text has already been stored and the
        	// dialog closes either way.
        	if (oldString.toString().equals(this.getTxtArea().getText().toString()))
        	{
        		LogHandler.debug( "InvCommentTextDialog.OK_ACTION():: no textChange" );
        	} 
      	
            this.dispose();
            
        }
        if ( anAction.getActionId().equals( GuiButton.CANCEL_ACTION_ID ) )
        {
          // Putting the seeded text back into the area first lets the same setTypedText call serve
          // both buttons.
          getTxtArea().setText(oldString.toString());
          setTypedText(this.getTxtArea().getText());
          this.dispose();
         
        }     
        
    }
    
    public void setInitialMessageText(String initTxt)
    {
    	LogHandler.debug( "InvCommentTextDialog.setInitialMessageText()" );
    	try
        {
    		// oldString is set before the area so that cancel can restore exactly this text later.
    		oldString=initTxt;
    		this.getTxtArea().setText(initTxt);
        }
        catch ( Exception anException )
        {
            LogHandler.error( "InvCommentTextDialog.setInitialMessageText() failed!" );
            MesOptionPane.showException( this, anException );
        }
    	
    	
    }
    
    private void setTypedText (String typedText)
    {
    	
    	this.txtString=typedText;
    }
    
    public String getTxt()
    {
    	return this.txtString;
    }

    /** @return the dialogPanel */
    private GuiGridBagPanel getDialogPanel()
    {
        if ( this.dialogPanel == null )
        {
            this.dialogPanel = new GuiGridBagPanel( 1 );
            this.dialogPanel.add( this.getScrollPane(), this.dialogPanel.weight( 1.0,1.0 ).fill( GuiGridBagConstraints.BOTH ) );
        }

        return this.dialogPanel;
    }

    private JScrollPane getScrollPane()
    {
        if (scrollPane==null)
        {
            this.scrollPane = new JScrollPane();
            this.scrollPane.setViewportView( getTxtArea() );
        }
        return scrollPane;
    }

    /** @return the txtArea */
    private JTextArea getTxtArea()
    {
        // Created once, so the read-only setting depends on the mode at the first call and later
        // mode changes have no effect.
        if (txtArea==null )
        {
        	this.txtArea = new JTextArea();
            if (viewMode==VIEW)
            	{this.txtArea.setEditable(false);
            	}
        }
        
        return txtArea;
    }

    /** @return the okButton */
    private GuiButton getOkButton()
    {
        if ( this.okButton == null )
        {
            this.okButton = new GuiButton();
        }
        return this.okButton;
    }

    /** @return the cancelButton */
    private GuiButton getCancelButton()
    {
        if ( this.cancelButton == null )
        {
            this.cancelButton = new GuiButton();
        }
        return this.cancelButton;
    }

}
