package com.peldato.mes.gui.basic.dialog;

import com.peldato.gui.export.BrowserRenderer;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.util.swing.TitleEwTextArea;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class pops up a Dialog to edit exiting text or to input new text.<br>
 * <br>In keyPressed the ENTER key is turned into the TAB key and consumed.
 * The edit and save buttons are disabled if the textarea is for viewing only.
 * 
 *
 */
public class TextAreaInputDialog
    extends JDialog
    implements ActionListener, KeyListener, WindowListener {

    public static final String EVENT_SAVE_TEXT = "EVENT_SAVE_TEXT";
    public static final String EVENT_DIALOG_CLOSED = "EVENT_DIALOG_CLOSED";

    BorderLayout          lyMainDialog = new BorderLayout();
    JPanel                pnMain       = new JPanel();
    BorderLayout          lyPnMain     = new BorderLayout();
    JPanel                pnBottom     = new JPanel();
    BorderLayout          lyBorder     = new BorderLayout();
    JPanel                pnButtons    = new JPanel();
    JButton               btnSave      = new JButton();
    JButton               btnEdit      = new JButton();
    JButton               btnClose     = new JButton();
    JButton               btnPrint     = new JButton();
 
    // buttons for getTextOnly mode
    JButton               btnOk        = new JButton();
    JButton               btnCancel    = new JButton();
    
    private ResourcePool  resPool      = ResourcePool.getInstance();
    GridBagLayout         lyButtons    = new GridBagLayout();

    Component             parentFrame;
    TitleEwTextArea       txtArea      = new TitleEwTextArea();

    String                oldText      = "";

    static final int      MODE_VIEW    = 0;
    static final int      MODE_EDIT    = 1;
    private int           mode         = MODE_VIEW;

    private SimpleDateFormat simpleDateFormat   = null;
    private Locale        l            = null;
    private int           maxChar      = 0;
    private boolean       enable4Edit  = false;
    private String        subTitle     = "";
    private String        modeTitle    = "";
    private boolean		  getTextOnly   = false;
    private boolean		  textRequired = false;
    
    public TextAreaInputDialog( Frame frame, String text, int maxCharacters, boolean enableForEdit) {
    	this(frame, text, maxCharacters,enableForEdit, false);
    }
    
    /**
	 * Call this Constructor if only the text should be the result
	 * 
	 * @param frame
	 * @param text - input
	 * @param maxCharacters
	 * @param enableForEdit
	 * @param getTextOnly - no "SaveText-Event" will be fired; the returnValue will be the resulting text
	 */
    public TextAreaInputDialog( Frame frame, String text, int maxCharacters, boolean enableForEdit, boolean getTextOnly) {
    	// Delegates with textRequired false, so the OK button starts enabled.
    	this(frame, text, maxCharacters, enableForEdit, getTextOnly, false);
    }
    
    /**
     * Create new Instance of this dialog
     *
     * @param frame             Parent Frame of this dialog
     * @param text              Text of the input field
     * @param maxCharacters     Max length of the allowed text
     * @param enableForEdit     false - this field is readonly
     * @param getTextOnly		no "SaveText-Event" will be fired; the returnValue will be the resulting text
     * @param textRequired      The OK-button should be enabled only if text length > 0. (only relevant GetText==true)
     */
    public TextAreaInputDialog( Frame frame, String text, int maxCharacters, boolean enableForEdit, boolean getTextOnly, boolean textRequired) {
        super( frame);

        parentFrame = frame;
        // A null text keeps the empty default, so the later equals check against oldText never
        // sees null.
        if ( text != null)
            oldText = text;

        maxChar = maxCharacters;
        txtArea.getEWTextArea().setTextLength(maxChar);

        enable4Edit = enableForEdit;
        this.getTextOnly = getTextOnly;
        this.textRequired = textRequired;

        try {
            // Exceptions from building the dialog are only printed; the dialog may then come up
            // partly initialised.
            init();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create new Instance of this dialog with max characters 80 and enableForEdit false
     * 
     * @param frame                         Parent Frame of this dialog
     * @param text                          Lines of the input field
     */
    public TextAreaInputDialog( Frame frame, String[] text) {
    	// Runs the full init with empty text first; lines are appended afterwards, so oldText
    	// stays empty and the dialog is read-only with an 80-character limit.
    	this( frame, "", 80, false);

        for( int i=0; i < text.length; i++) {
            // A newline is placed only between lines, never after the last one.
            if ( i > 0)
                txtArea.getEWTextArea().append( "\n");
            txtArea.getEWTextArea().append( text[i]);
        }
    }

    
    /**
     * Create new Instance of this dialog with max characters 80 and enableForEdit false
     * 
     * @param frame                         Parent Frame of this dialog
     */
    public TextAreaInputDialog( Frame frame, String text) {
        this( frame, text, 80, false);
    }

    private void init() throws Exception
    {
        setModal( true);
        setResizable(true);

		// Read from the resource pool before jbInit builds the components.
		simpleDateFormat = resPool.getDateFormat( 54794);
        jbInit();
        setSize( 450, 450);       
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize  = this.getSize();

        // Centres the dialog on the screen using the fixed 450x450 size set just above.
        this.setLocation( (screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    }

    private void jbInit() throws Exception {
        getContentPane().setLayout( lyMainDialog);
        pnMain.setLayout( lyPnMain);
        pnBottom.setLayout( lyBorder);

        btnClose.addActionListener( this);
        btnSave.addActionListener( this);
        btnSave.setEnabled(false); // by default, this button is disabled !

        btnEdit.addActionListener( this);
        btnEdit.setEnabled( false); // enable this button later with method "enableForEdit(...)" !!!
        
        btnOk.addActionListener( this);
        btnOk.setEnabled(false);
        btnCancel.addActionListener( this);
        btnCancel.setEnabled(false);
        
        btnPrint.addActionListener( this);
        pnButtons.setLayout( lyButtons);

        pnMain.setBorder( BorderFactory.createEtchedBorder());
        pnMain.add( txtArea, BorderLayout.CENTER);
        
        pnBottom.setBorder( BorderFactory.createEtchedBorder());

        getContentPane().add( pnMain, BorderLayout.CENTER);
        getContentPane().add( pnBottom, BorderLayout.SOUTH);
        
        // In text-only mode only OK and Cancel are laid out; Edit, Save, Close and Print are never
        // added, although enableForEdit still changes their state.
        if (getTextOnly) {
        	pnButtons.add(btnOk, new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                    GridBagConstraints.HORIZONTAL, new Insets(5,10,5,20), 0, 0));
        	pnButtons.add(btnCancel, new GridBagConstraints( 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                    GridBagConstraints.HORIZONTAL, new Insets(5,10,5,10), 0, 0));
        	pnBottom.add( pnButtons, BorderLayout.CENTER);
        } else {
	        pnButtons.add( btnEdit, new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
	                GridBagConstraints.HORIZONTAL, new Insets( 5, 10, 5, 20), 0, 0));
	        pnButtons.add( btnSave, new GridBagConstraints( 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
	                GridBagConstraints.HORIZONTAL, new Insets( 5, 10, 5, 10), 0, 0));
	        pnButtons.add( btnClose, new GridBagConstraints( 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
	                GridBagConstraints.HORIZONTAL, new Insets( 0, 10, 0, 10), 0, 0));
	        pnButtons.add( btnPrint, new GridBagConstraints( 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
	                GridBagConstraints.HORIZONTAL, new Insets( 0, 20, 0, 10), 0, 0));
	        pnBottom.add( pnButtons, BorderLayout.CENTER);
        }
       
        this.setTitle( resPool.getString( 57162));
        modeTitle = "View Text";

        btnClose.setText( resPool.getString( 64928));
        btnSave.setText( resPool.getString( 69026));
        btnEdit.setText( resPool.getString( 58484));
        btnPrint.setText( resPool.getString( 58622));
        btnOk.setText( resPool.getString( 58606));
        btnCancel.setText( resPool.getString( 58397));

        // Listener for closing
        this.setDefaultCloseOperation( DO_NOTHING_ON_CLOSE);
        this.addWindowListener( this);

        // Adds text and let this window grep focus
        txtArea.getEWTextArea().setText( oldText);
        txtArea.getEWTextArea().requestDefaultFocus();
        
        if (getTextOnly){
        	txtArea.setEditable( true);
        	// With textRequired, OK starts disabled, and the listener registered below re-enables
        	// it once non-blank text is present.
        	btnOk.setEnabled(!textRequired);
        	btnCancel.setEnabled(true);
        }else{
	        // view mode: text is read-only until the edit button is pressed
	        txtArea.setEditable( false);
        }
	    // Must run after the editable state is set, because it decides whether the Edit button
	    // becomes usable and turns Save off when editing is not allowed.
	    enableForEdit( enable4Edit);
	    
	    setTxtAreaTitel();
	    
	    if (getTextOnly && textRequired){
	    	txtArea.getEWTextArea().getDocument().addDocumentListener(new DocumentListener (){
				@Override
				public void removeUpdate(DocumentEvent e){
					checkRequiredText();					
				}
				@Override
				public void insertUpdate(DocumentEvent e){
					checkRequiredText();
				}			
				@Override
				public void changedUpdate(DocumentEvent e){
					checkRequiredText();
				}
	    	});
	    }
	    
    }
    
    private void checkRequiredText( ) {
    	String text = txtArea.getEWTextArea().getText();
    	// Text of only whitespace counts as empty.
    	if (text == null || text.trim().isEmpty()){
    		btnOk.setEnabled(false);
    	}else{
    		btnOk.setEnabled( true);
    	}
    }
    
    public void setTitle( String title) {
        super.setTitle( title);
    }

    /**
     * Gets the current string
     * 
     * @return Returns the editable string
     */
    public String getText() {
        return txtArea.getText();
    }

    /**
     * Gets the current text as array
     * 
     * @return      Returns the current text as array
     */
    public String[] getTextArray( int maxLineSize) {
        return convertText2TextArray( txtArea.getText(), maxLineSize);
    }
    
	public static String[] convertText2TextArray(String txt, int maxLineSize) {
		if (txt == null || txt.length() == 0) {
			return new String[0];
		} else {
			int start = 0;
			int idx = txt.indexOf('\n', start);
			List strList = new ArrayList();

			// An idx of 0 means the text starts with a newline; that case also takes this branch,
			// so the whole text, newlines included, is split by length only.
			if (idx <= 0) {
				// no lines
				splitStringAfterMaxSize(strList, txt, maxLineSize);
			} else {
				// A newline at index 0 cannot occur here because the search starts at the position
				// after the previous newline; consecutive newlines yield empty lines.
				while (idx > 0) {
					splitStringAfterMaxSize(strList, txt.substring(start, idx), maxLineSize);
					start = idx + 1;

					idx = txt.indexOf('\n', start);
				}

				// Always true after the loop, so a trailing newline adds an empty last line; e.g.
				// "ab\n" gives ["ab", ""].
				if (txt.length() >= start) {
					splitStringAfterMaxSize(strList, txt.substring(start), maxLineSize);
				}
			}

			return (String[]) strList.toArray(new String[strList.size()]);
		}
	}

    /**
     * Split a String if maxLineLength is reached and add the parts to the given list.
     * 
     * E.g.: A String of 8500 Chars which must 
     *       be splitted to small peaces of 2000.
     * 
     * 
     * @param list4String   list the parts are added to
     * @param string2split  string to split
     * @param maxLineLength maximum length of one part (at least 3)
     */
    private static void splitStringAfterMaxSize( List list4String, String string2split, int maxLineLength) {
		try {
			if (list4String == null) {
				return;
			}
			if (string2split == null) {
				return;
			}
			// Values of 3 or less are forced to 3, and a warning is logged even when the given
			// value is exactly 3.
			if (maxLineLength <= 3) {
				LogHandler.warn("TextAreaInputDialog.splitAfterMaxSize: Incompatiable maxlinesize given:"
						+ maxLineLength + " set to 3");
				maxLineLength = 3; // minimal value
			}
			if (string2split.length() <= maxLineLength) {
				// short text -> no need to split
				list4String.add(string2split);
				return;
			}

			int start = 0;
			int idx = -1;
			int len = string2split.length();

			// Cuts fixed-size pieces; e.g. length 8500 with a maximum of 2000 gives four pieces of
			// 2000 and one of 500.
			while (len > (start + maxLineLength)) {
				idx = start + maxLineLength;
				list4String.add(string2split.substring(start, idx));
				start = idx;
			}
			if (start < len) {
				list4String.add(string2split.substring(start));
			}
			return;
		} catch (Exception ex) {
			LogHandler.warn("TextAreaInputDialog.splitAfterMaxSize: Error:" + ex.getMessage(), ex);
		}
    }

    /**
     * Sets/Change the length of allowed characters
     * 
     * @param maxchar           Max length
     */
    public void setMaxChar( int maxchar) {
        maxChar = maxchar;
        txtArea.getEWTextArea().setTextLength(maxChar);
    }

    /**
     * Enable this dialog for edit
     * 
     * false - this field is readonly
     */
    public void enableForEdit( boolean enableForEdit) {
        enable4Edit = enableForEdit;
        btnEdit.setEnabled( enable4Edit);
        // Disabling edit also disables Save, so a pending edit can no longer be saved through the
        // button.
        if ( !enable4Edit)
            btnSave.setEnabled( false);
    }

    /**
     * Button-Events
     */
    public void actionPerformed( ActionEvent e) {

        if ( e.getSource().equals( btnEdit)) {
            // The text at the moment edit begins becomes the baseline for the unsaved-changes
            // check in closeDialog.
            oldText = txtArea.getText();
            btnSave.setEnabled( true);
            btnEdit.setEnabled( false);
            btnSave.setEnabled( true);

            mode = MODE_EDIT;
            modeTitle = "Edit Text";
            setTxtAreaTitel();
            txtArea.setEditable( true);

            moveToLastTxtPos();
            txtArea.getEWTextArea().requestFocus();
            txtArea.revalidate();
            txtArea.repaint();
            return;  
        } else if ( e.getSource().equals( btnClose)) {
            closeDialog();
            return;
        } else if ( e.getSource().equals( btnSave)) {
            // Unlike the other branches, Save does not return early, but nothing follows, so the
            // dialog stays open.
            saveInfoTxt();
        } else if( e.getSource().equals( btnPrint)) {
            printInfo();

            return;
        } else if( e.getSource().equals( btnOk)) {
        	dispose();
        	return;
        } else if( e.getSource().equals( btnCancel)) {
        	// Cancel clears the text so that getText afterwards returns an empty string instead of
        	// the edited text.
        	txtArea.setText("");
        	dispose();
        	return;
        }
        
    }
    

    private void printInfo() {
        HtmlContainer container = new HtmlContainer();

        container.streamPreDocument( "info.html", getTitle(), txtArea.getEWTextArea().getText());
        // invoke web-browser for preview
        BrowserRenderer.getInstance().render( container);
    }

    /**
     * Close dialog and check for unsaved data in edit mode. 
     */
    private void closeDialog() {
        // in edit mode ?
        if ( mode == MODE_EDIT && !txtArea.getEWTextArea().getText().equals( oldText)) {
            int iRet = JOptionPane.showConfirmDialog( 	this, 
            											ResourcePool.getInstance().getString( 74752), 
														resPool.getString( 58648), 
														JOptionPane.YES_NO_CANCEL_OPTION, 
														JOptionPane.QUESTION_MESSAGE);

            // Closing the prompt window returns CLOSED_OPTION and closes without saving.
            if ( iRet == JOptionPane.YES_OPTION) { 							// save and close
                saveInfoTxt();
            } else if ( iRet == JOptionPane.NO_OPTION) {					// close without saving
            } else if ( iRet == JOptionPane.CANCEL_OPTION) { 					// cancel;
                return;
            }
        }
        // Fired with differing old and new values so that listeners always receive the event.
        firePropertyChange( EVENT_DIALOG_CLOSED, "0", "1");
        this.dispose();
    }

    /**
     * Fire event, to save text
     */
    private void saveInfoTxt() {

        try {

            // check for maxChar
            if ( txtArea.getText().length() <= maxChar) {
                // The old value is prefixed so it never equals the new text; otherwise
                // firePropertyChange would drop the event when the text is unchanged.
                firePropertyChange( EVENT_SAVE_TEXT, "xxx" + oldText, txtArea.getEWTextArea().getText());

                // reset oldText
                oldText = txtArea.getEWTextArea().getText();

                return;
            }

            int iRet = JOptionPane.showConfirmDialog( 	this,
            											"Text is longer than allowed. Do you want to save it?\n[" + String.valueOf( maxChar) + "]", 
            											"Text is longer than allowed", 
            											JOptionPane.YES_NO_OPTION, 
            											JOptionPane.QUESTION_MESSAGE);

            // Declining or closing the prompt fires nothing and leaves oldText as it is, so the
            // text still counts as unsaved.
            if ( iRet == JOptionPane.YES_OPTION) { 							// save anyway
                firePropertyChange( EVENT_SAVE_TEXT, "xxx" + oldText, txtArea.getEWTextArea().getText());

                // reset oldText
                oldText = txtArea.getEWTextArea().getText();

                return;
            } else if ( iRet == JOptionPane.NO_OPTION) { 					// cancel

            }
        } catch( Throwable ex) {
            EwExceptionHandlerGUI.instance().consumeAll( ex);

        }

    }

    /**
     * Override keyReleased method for NO_KEY_Action
     */
    public void keyReleased( KeyEvent ev) {
    }

    /**
     * Override keyTyped method for NO_KEY_Action
     */
    public void keyTyped( KeyEvent ev) {

    }

    /**
     * Override keyPressed method to "disable" the ENTER-key
     */
    public void keyPressed( KeyEvent ev) {
        // ENTER is turned into TAB and consumed
        if ( ev.getKeyCode() == KeyEvent.VK_ENTER) {
            // Changing the key code to TAB and consuming the event keeps ENTER from reaching the
            // text area; this only applies where this dialog is registered as a key listener.
            ev.setKeyCode( KeyEvent.VK_TAB);
            ev.consume();
            return;
        }
    }


    public static void main( String[] args) {
        TextAreaInputDialog dia = new TextAreaInputDialog(null,"");
        dia.setVisible(true);
    }

    /**
     * Set cursor to last position
     */
    private void moveToLastTxtPos() {
        try {
            int pos = txtArea.getEWTextArea().getText().length();
            // The caret is not moved for empty text.
            if ( pos > 0)
                txtArea.getEWTextArea().setCaretPosition( pos);
        } catch( Throwable ex) {
            EwExceptionHandlerGUI.instance().consumeAll( ex);
        }
    }
    

    /*
     * WindowListener
     */

    public void windowOpened( WindowEvent e) {
    }

    public void windowClosing( WindowEvent e) {
        System.out.println( "windowClosing");
        closeDialog();
    }

    public void windowClosed( WindowEvent e) {
        System.out.println( "windowClosed");
    }

    public void windowIconified( WindowEvent e) {
    }

    public void windowDeiconified( WindowEvent e) {
    }

    public void windowActivated( WindowEvent e) {
    }

    public void windowDeactivated( WindowEvent e) {
    }

    public void setSubTitel( String subTitel) {
        this.subTitle = subTitel;
        setTxtAreaTitel();
    }
    private void setTxtAreaTitel() {
    	if (getTextOnly) {
    		txtArea.setTitle( subTitle); 
    	}else {
    		// Outside text-only mode the title always starts with the mode in brackets, followed
    		// by the subtitle.
    		txtArea.setTitle( "[" + modeTitle + "]  " + subTitle); 	
    	}
    }
}
