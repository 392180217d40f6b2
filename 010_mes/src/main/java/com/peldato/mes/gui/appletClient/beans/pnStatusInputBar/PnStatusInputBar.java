/*
 * A status line panel with a label in the center and an optional text field on the right.
 * setStatus, setWarning, setError and setInfo each start a low-priority worker thread. That thread
 * hides the input field and sets the label text and color. showInputField puts the state string
 * into "INIT". The first key press moves it to "INPUT". Enter then finishes with event status 1,
 * and Escape cancels with event status -1; both notify the registered StatusInputListeners. The
 * key handler, hideInputField and the componentHidden handler share the state string. Hiding the
 * field while it is "INPUT" is treated as a cancel.
 */
package com.peldato.mes.gui.appletClient.beans.pnStatusInputBar;

import com.peldato.mes.admin.tool.presentation.gui.StatusInputEvent;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnStatusInputBar extends JPanel {

  /**
   * Default label text; the worker thread also shows this text for a null or empty message.
   */
  static final String DUMMY_STRING = " - ";
  BorderLayout borderLayout1 = new BorderLayout();
  JLabel jLbStatus = new JLabel();
  JTextField jTextInput = new JTextField();

  /**
   * Input state, one of "INIT", "INPUT", "DONE", "CANCEL" or "", set by the show, hide, key and
   * hidden handlers.
   */
  private String status = DUMMY_STRING;

  /**
     * Registered status input listeners.
     */
    Vector listeners;

    /**
     * Register a listener.  Called multiple times to register multiple
     * listeners.
     */
    public void addStatusInputListener(StatusInputListener l){
        // Each constructor creates the Vector. It allows duplicates, so a listener added twice is
        // notified twice per event.
        listeners.addElement(l);
    }

    /**
     * Deregister a listener.  Called multiple times to deregister multiple
     * listeners.
     */
    public void removeStatusInputListener(StatusInputListener l){
        // removeElement drops only the first matching entry, so a listener added twice must be
        // removed twice.
        listeners.removeElement(l);
    }


  public PnStatusInputBar() {
    try {
      listeners = new Vector();

      jLbStatus.setText(DUMMY_STRING);
      jTextInput.setText("");
      jTextInput.setVisible(false);

      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Shows the given status text with the input field hidden.
   */
  public PnStatusInputBar( String sStatus) {
    try {
      listeners = new Vector();

      jTextInput.setText("");
      jLbStatus.setText(sStatus);
      jTextInput.setVisible(false);

      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }


  /**
   * The field is made visible with the given text, but jbInit disables it. It stays read-only
   * until showInputField enables it.
   */
  public PnStatusInputBar( String sStatus, String sInputText) {
    try {
      listeners = new Vector();

      jLbStatus.setText(sStatus);
      jTextInput.setText(sInputText);
      jTextInput.setVisible(true);

      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }



  /**
   * Registers the key handler that drives the input states, and the component listener that turns
   * hiding during input into a cancel.
   */
  private void jbInit() throws Exception {
    this.setMinimumSize(new Dimension(50, 24));
    this.setPreferredSize(new Dimension(100, 24));
    jLbStatus.setBorder(BorderFactory.createEtchedBorder());
    jTextInput.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        jTextInput_keyPressed(e);
      }
    });
    this.setLayout(borderLayout1);
    // The field starts disabled; only showInputField enables it.
    jTextInput.setEnabled(false);
    jTextInput.setBorder(BorderFactory.createEtchedBorder());
    jTextInput.setMinimumSize(new Dimension(50, 21));
    jTextInput.setPreferredSize(new Dimension(100, 21));
    jTextInput.addComponentListener(new ComponentAdapter() {
      public void componentHidden(ComponentEvent e) {
        jTextInput_componentHidden(e);
      }
    });
    jLbStatus.setMinimumSize(new Dimension(50, 21));
    jLbStatus.setPreferredSize(new Dimension(100, 21));
    this.add(jLbStatus, BorderLayout.CENTER);
    // The label in CENTER takes all width left over after the field's preferred 100 pixels.
    this.add(jTextInput, BorderLayout.EAST);
    this.setDoubleBuffered( true );
    jLbStatus.setDoubleBuffered( true );
  }

  /**
   * Each call starts its own thread, so two quick calls may finish in either order, and the label
   * may show the earlier message. The worker hides the input field, so a status message during
   * typing ends in a cancel.
   */
  public void setStatus( String sStatus) {
    WorkerStatusInputBarShow thread = new WorkerStatusInputBarShow( this );
    thread.setPriority( Thread.MIN_PRIORITY );
    thread.initStatus( sStatus, java.awt.Color.black );
    thread.start();
  }

  public void setWarning( String sStatus) {
    // Unlike setError, the field is hidden at once on the calling thread; the worker hides it
    // again.
    hideInputField();
    WorkerStatusInputBarShow thread = new WorkerStatusInputBarShow( this );
    thread.setPriority( Thread.MIN_PRIORITY );
    thread.initStatus( sStatus, java.awt.Color.red );
    thread.start();
  }

  public void setError( String sStatus) {
    WorkerStatusInputBarShow thread = new WorkerStatusInputBarShow( this );
    thread.setPriority( Thread.MIN_PRIORITY );
    thread.initStatus( sStatus, java.awt.Color.red );
    thread.start();
  }


  public void setInfo( String sStatus) {
    WorkerStatusInputBarShow thread = new WorkerStatusInputBarShow( this );
    thread.setPriority( Thread.MIN_PRIORITY );
    thread.initStatus( sStatus, java.awt.Color.blue );
    thread.start();
  }


  /**
   * Shows the text but neither enables the field nor changes the input state.
   */
  public void setInputText( String sInput) {
    jTextInput.setText( sInput);
    jTextInput.setVisible( true);
  }

  public String getInputText() {
    return jTextInput.getText();
  }
  public void hideInputField() {
    jTextInput.setEnabled( false);
    jTextInput.setVisible( false);
    // A pending input keeps "INPUT" so the componentHidden handler can fire the cancel event.
    if( status.compareTo("INPUT") != 0)
      status = "";
  }

  /**
   * Setting "INIT" lets the next key press mark input as started.
   */
  public void showInputField() {
    jTextInput.setEnabled( true);
    jTextInput.setVisible( true);
    status = "INIT";
    jTextInput.requestFocus();
  }

  void fireEvent(StatusInputEvent e){
        // Iterating over a copy lets a listener add or remove listeners during dispatch without
        // disturbing this loop.
        Vector list = (Vector)listeners.clone();
        for(int i = 0; i < list.size(); i++){
            StatusInputListener l = (StatusInputListener)list.elementAt(i);
            // 1 = done, -1 = canceled
            switch( e.getStatus()){
              case 1:
                l.inputDone(e);
              break;
              case -1:
                l.inputCanceled(e);
              break;
            }


        }
    }

  /**
   * Trace: showInputField gives "INIT"; typing 'a' gives "INPUT". Enter sets "DONE" before
   * hideInputField runs, so the state falls to "". The componentHidden handler then sees no
   * "INPUT" and does not also cancel. The label then shows "Eingabewert: a" and listeners get
   * inputDone.
   */
  void jTextInput_keyPressed(KeyEvent e) {
    if( status.compareTo("INIT") == 0)
      status = "INPUT";
    if ( e.getKeyChar() == '\n'){
      status = "DONE";
      hideInputField();
      setStatus( "Eingabewert: " + jTextInput.getText());
      e.consume();
      fireEvent( new StatusInputEvent( this, 1));
    }
    if ( e.getKeyChar() == KeyEvent.VK_ESCAPE){
      // As with Enter, the state leaves "INPUT" before hiding, so only this one cancel event is
      // fired.
      status = "CANCEL";
      hideInputField();
      setStatus( "Eingabe abgebrochen ");
      e.consume();
      fireEvent( new StatusInputEvent( this, -1));
    }
  }

  void jTextInput_componentHidden(ComponentEvent e) {
    // Cancels only when the field is hidden in the middle of typing; hideInputField keeps
    // "INPUT" for this.
    if( status.compareTo("INPUT") == 0){
      // Switching to "CANCEL" first makes the following hideInputField reset the state to "". This
      // keeps the cancel from repeating.
      status = "CANCEL";
      fireEvent( new StatusInputEvent( this, -1));
      hideInputField();
      setStatus( "Eingabe abgebrochen ");
    }

  }

}
