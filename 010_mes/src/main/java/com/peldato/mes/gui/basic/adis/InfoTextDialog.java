/*
 * Modal Swing dialog that shows one stored text for editing and writes it back through
 * BasicService. For a positive text code, init loads the rows, joins them into the text area and
 * keeps the result as oldText. On OK, an empty text is sent as a single row with a marker text; a
 * changed text is split into numbered rows of up to 80 characters and passed to setGloTxt. The id
 * the service returns is kept in newId and announced as a "newId" property change, and cancel sets
 * newId to -1. In don't-update mode the rows are only built in gloTxtList and no service call is
 * made.
 */
package com.peldato.mes.gui.basic.adis;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.swing.EWTextArea;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.GloTxt;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class InfoTextDialog

    extends JDialog

    implements ActionListener, Resources.Workframe

{

    JLabel lblInfoText = new JLabel();

    JScrollPane jScrollPane1 = new JScrollPane();

    EWTextArea txtInfoText = new EWTextArea();

    JPanel pnlButtons = new JPanel();

    JButton btnOk = new JButton();

    JButton btnCancel = new JButton();

    /**
     * Text shown when the dialog opened; save compares the edited text against it and writes
     * nothing when the two are equal.
     */
    String oldText;

    /**
     * Rows as loaded for an existing text. The dialog text is rebuilt from them by joining the
     * non-empty rows, which carry their own line feeds.
     */
    List<GloTxt> qsTxtList;

    long txtCode;

    int textType;

    long werkId;

    long objectId;

    /**
     * Id returned by the last successful save. It stays 0 until a save or cancel runs, becomes -1
     * on cancel, and is left unchanged by don't-update mode or an unchanged text.
     */
    long newId;

    boolean dontUpdate;

   /**
    * Replaced with a fresh list on every OK, so it holds only the rows built by the latest save,
    * including in don't-update mode where the service is skipped.
    */
   List<GloTxt> gloTxtList = new ArrayList<>();

    /**
     * Creates a new InfoTextDialog initialized
     *
     * @param txtCode long
     * @param werkId long
     * @param objectId long
     * @param textType int
     */
    public InfoTextDialog( long txtCode, long werkId, long objectId, int textType )
    {
        super( MesContext.instance().getFrame() );
        this.werkId   = werkId;
        this.objectId = objectId;
        this.textType = textType;
        this.txtCode  = txtCode;
        // init reads txtCode and the other fields, so they must be assigned before it runs.
        init();
    }

    /**
     * Retrieve service
     *
     * @return BasicService
     * @throws LookupException
     */
    BasicService basicService()
    throws LookupException
    {
        return ServiceLocator.getService( BasicService.class );
    }

    private void init()
    {
        try
        {
            // A code of zero or below means no stored text yet, so the editor starts empty and
            // oldText becomes "".
            if ( txtCode > 0 ) // Check if there is already Text
            {
                StringBuffer t = new StringBuffer();
                qsTxtList     = basicService().getGloTxtDataAll( MesContext.instance().getSessionContext(), txtCode );
                Iterator iterQsTxt = qsTxtList.iterator();
                GloTxt gt = null;
                while ( iterQsTxt.hasNext() )
                {
                    gt = ( GloTxt ) iterQsTxt.next();
                    // Null or empty rows are skipped. A row carries its own line feed at its start,
                    // as save splits before each one, so the rows are joined as they are.
                    if ( gt.getTxtText() == null || gt.getTxtText().equals( "" ) ) {
                        continue;
                    }
                    t.append( gt.getTxtText() );
                }

                txtInfoText.setEditorObject( t.toString() );
            }
            else
            {
                txtInfoText.setEditorObject( "" );
            }
            // Captured after the editor is filled so that the comparison on OK uses exactly the
            // text the user first saw.
            oldText = ( String ) txtInfoText.getEditorObject();

            jbInit();
        }
        catch ( Throwable th )
        {
            // A failed load or layout is reported here, and the dialog is still made modal, sized
            // and centred below.
            MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
        }

        setModal( true );
        pack();
        // setSize after pack fixes the size at 400x300 whatever pack computed, and centring uses
        // that size: on a 1920x1080 screen the location is (760, 390).
        setSize( 400, 300 );
        // center dialog on screen
        Dimension d1 = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension d2 = this.getSize();
        this.setLocation( ( d1.width - d2.width ) / 2, ( d1.height - d2.height ) / 2 );

    }

    private void jbInit()
        throws Exception
    {

        ResourcePool resPool = ResourcePool.getInstance();

        lblInfoText.setText( resPool.getString( 61451 ) );
        btnOk.setText( resPool.getString( 61506 ) );
        // actionPerformed matches these commands case-insensitively.
        btnOk.setActionCommand( "save" );
        btnOk.addActionListener( this );
        btnCancel.setText( resPool.getString( 61416 ) );
        btnCancel.setActionCommand( "cancel" );
        btnCancel.addActionListener( this );
        this.getContentPane().add( lblInfoText, BorderLayout.NORTH );
        this.getContentPane().add( jScrollPane1, BorderLayout.CENTER );
        this.getContentPane().add( pnlButtons, BorderLayout.SOUTH );
        pnlButtons.add( btnOk, null );
        pnlButtons.add( btnCancel, null );
        jScrollPane1.getViewport().add( txtInfoText, null );
    }

    public long getNewId()
    {
        return newId;
    }

    public int getTextType()
    {
        return textType;
    }

    /**
     * Only OK is disabled; cancel still closes the dialog and sets newId to -1.
     */
    public void setViewMode()
    {
        this.btnOk.setEnabled( false );
    }

    /**
     * Must be called before OK is pressed; rows built afterwards carry no txtCode and are never
     * sent to the service.
     */
    public void setDontUpdateMode()
    {
        dontUpdate = true;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed( ActionEvent e )
    {

        if ( e.getActionCommand().equalsIgnoreCase( "save" ) )
        {
            gloTxtList = new ArrayList<>();
            String newText = ( String ) txtInfoText.getEditorObject();

            if ( newText.equals( "" ) ) // DELETE Text if empty
            {
            	// The row gets no line number, carries the fixed text "deleteWhileEmpty" instead
            	// of content, and gets the text code only outside don't-update mode.
            	GloTxt txt = new GloTxt();
                if ( ! dontUpdate ) {
                    txt.setTxtCode( txtCode );
                }
                txt.setTxtText( "deleteWhileEmpty" );
                txt.setUserId( String.valueOf(MesContext.instance().getPersId()) );
                gloTxtList.add( txt );
                // In don't-update mode the dialog closes before any service call, so newId keeps
                // its earlier value.
                if ( dontUpdate ) {
                    dispose();
                    setVisible( false );
                    return;
                }
                try
                {
                    newId = basicService().setGloTxt( MesContext.instance().getSessionContext(), gloTxtList, werkId, objectId, textType );
                    // The old value of -1 makes listeners see a change unless the service itself
                    // returns -1.
                    this.firePropertyChange( "newId", Long.valueOf( -1L ), Long.valueOf( newId ) );
                }
                catch ( Throwable th )
                {
                    MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
                }
            }
            else if ( !oldText.equals( newText) )
            {
                StringBuffer buffer     = new StringBuffer();
                int charCounter         = 0;
                int lineCounter         = 0;
                char[] textArray        = newText.toCharArray();

                // split into lines of at most 80 characters, also breaking at line feeds
                for ( int i = 0; i < textArray.length; )
                {
                    // A row is closed when 80 characters are collected or a line feed is reached.
                    // For example, 170 characters without a line feed give rows of 80, 80 and 10
                    // characters numbered 0, 1 and 2, and "ab\ncd" gives "ab" and "\ncd".
                    if ( charCounter == 80 || textArray[i] == '\n' )
                    {

                    	GloTxt txt = new GloTxt();
                        txt.setTxtLfd( lineCounter );
                        txt.setTxtText( buffer.toString() );
                        if ( ! dontUpdate ) {
                            txt.setTxtCode( txtCode );
                        }
                        txt.setUserId( String.valueOf(MesContext.instance().getPersId()) );
                        gloTxtList.add( txt );
                        lineCounter++;
                        charCounter = 0;
                        buffer      = new StringBuffer();

                    }
                    // The character that triggered the split, including a line feed, becomes the
                    // first character of the next row, which matches init joining rows without
                    // adding separators.
                    buffer.append( textArray[i] );
                    i++;
                    charCounter++;
                }

                // The loop always appends the last character after any flush, so this final row is
                // never empty; a text of exactly 80 characters gives this single row.
                GloTxt txt = new GloTxt();
                txt.setTxtLfd( lineCounter );
                txt.setTxtText( buffer.toString() );
                if ( ! dontUpdate ) {
                    txt.setTxtCode( txtCode );
                }
                txt.setUserId( String.valueOf(MesContext.instance().getPersId()) );
                gloTxtList.add( txt );
                if ( dontUpdate ) {
                    dispose();
                    setVisible( false );
                    return;
                }
                try
                {
                    newId = basicService().setGloTxt( MesContext.instance().getSessionContext(), gloTxtList , werkId, objectId, textType );
                    this.firePropertyChange( "newId", Long.valueOf( -1L ), new Long( newId ) );
                }
                catch ( Throwable th )
                {
                    MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
                }

            }

            // Also reached when the text is unchanged, so OK then simply closes without saving.
            this.dispose();
            this.setVisible( false );

        }
        else if ( e.getActionCommand().equalsIgnoreCase( "cancel" ) ) {
            newId = -1;
            this.dispose();
            this.setVisible( false );
        }
    }

}
