/*
 * Status bar with a label and an optional one-line input field. The field moves a status string
 * through "INIT" when shown, "INPUT" after the first key press, and "DONE" or "CANCEL" when Enter
 * or Escape ends it. Ending the input hides the field, shows a result message and notifies the
 * registered listeners with code 1 for done or -1 for canceled. Status messages go through
 * WorkerStatusInputBarShow, which also hides the field, so a message shown while the user is
 * typing hides the field and the hide handler then reports a cancel.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import java.awt.BorderLayout;
import java.awt.Color;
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

public class PnStatusInputBar extends JPanel
{
  BorderLayout borderLayout1 = new BorderLayout();
  JLabel jLbStatus = new JLabel();
  JTextField jTextInput = new JTextField();
  /**
   * Input state: "", "INIT", "INPUT", "DONE" or "CANCEL"; it is changed only by showInputField,
   * hideInputField, the key handler and the hide handler.
   */
  private String status = "";
  /**
   * Listeners in registration order; a listener added twice gets each event twice, and
   * removeStatusInputListener drops only one registration.
   */
  Vector listeners = new Vector();


  public void addStatusInputListener(StatusInputListener l)
  {
    listeners.addElement( l );
  }

  public void removeStatusInputListener(StatusInputListener l)
  {
    listeners.removeElement( l );
  }

  public PnStatusInputBar()
  {
    try
    {
      jLbStatus.setText("");
      jTextInput.setText("");
      jTextInput.setVisible(false);
      jbInit();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }
  public PnStatusInputBar(String sStatus)
  {
    try
    {
      jTextInput.setText("");
      jLbStatus.setText(sStatus);
      jTextInput.setVisible(false);
      jbInit();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }
  /**
   * The field is made visible here, but jbInit disables it, so it takes no keys until
   * showInputField enables it.
   */
  public PnStatusInputBar(String sStatus, String sInputText)
  {
    try
    {
      jLbStatus.setText(sStatus);
      jTextInput.setText(sInputText);
      jTextInput.setVisible(true);
      jbInit();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }
  private void jbInit() throws Exception
  {
    jLbStatus.setBorder(BorderFactory.createEtchedBorder());
    jTextInput.addKeyListener(new KeyAdapter()
    {
      public void keyPressed( KeyEvent e )
      {
        jTextInput_keyPressed(e);
      }
    });
    this.setLayout(borderLayout1);
    // The field starts disabled; only showInputField enables it.
    jTextInput.setEnabled(false);
    jTextInput.setBorder(BorderFactory.createEtchedBorder());
    jTextInput.setMinimumSize(new Dimension(50, 21));
    jTextInput.setPreferredSize(new Dimension(100, 21));
    jTextInput.addComponentListener(new ComponentAdapter()
    {
      public void componentHidden(ComponentEvent e)
      {
        jTextInput_componentHidden(e);
      }
    });
    this.add(jLbStatus, BorderLayout.CENTER);
    this.add(jTextInput, BorderLayout.EAST);
  }

  /**
   * Calls run() directly, so the label is updated on the calling thread before this method
   * returns, and the priority setting has no effect on this path.
   */
  public void setStatus(String sStatus)
  {
    WorkerStatusInputBarShow thread = new WorkerStatusInputBarShow(this);
    thread.setPriority(Thread.MAX_PRIORITY);
    thread.initStatus(sStatus, Color.black);
    thread.run();
  }
  /**
   * Hides the field first, then updates the label from a new thread, so the text may change after
   * this method returns.
   */
  public void setWarning( String sStatus )
  {
    hideInputField();
    WorkerStatusInputBarShow thread = new WorkerStatusInputBarShow(this);
    thread.setPriority(Thread.MAX_PRIORITY);
    thread.initStatus(sStatus,Color.red);
    thread.start();
  }
  /**
   * Like setWarning but without the hide beforehand; the worker still hides the field when it
   * runs.
   */
  public void setError( String sStatus )
  {
    WorkerStatusInputBarShow thread = new WorkerStatusInputBarShow(this);
    thread.setPriority(Thread.MAX_PRIORITY);
    thread.initStatus(sStatus,Color.red);
    thread.start();
  }
  public void setInfo( String sStatus )
  {
    WorkerStatusInputBarShow thread = new WorkerStatusInputBarShow(this);
    thread.setPriority(Thread.MAX_PRIORITY);
    thread.initStatus(sStatus,Color.blue);
    thread.start();
  }

  public void setInputText( String sInput )
  {
    jTextInput.setText(sInput);
    jTextInput.setVisible(true);
  }
  public String getInputText()
  {
    return jTextInput.getText();
  }
  /**
   * Clears the state, except for a pending input, which keeps "INPUT" so the hide event of the
   * field counts as a cancel.
   */
  public void hideInputField()
  {
    jTextInput.setEnabled(false);
    jTextInput.setVisible(false);
    if( status.compareTo("INPUT") != 0 )
      status = "";
  }
  public void showInputField()
  {
    jTextInput.setEnabled(true);
    jTextInput.setVisible(true);
    // The status is reset to INIT even if an input was already pending, so the next key press
    // starts a new INPUT phase.
    status = "INIT";
    jTextInput.requestFocus();
  }

  void fireEvent( StatusInputEvent e )
  {
    // Dispatches over a copy, so a listener can add or remove listeners during the loop without
    // shifting the indices.
    Vector list = (Vector) listeners.clone();

    for( int i = 0; i < list.size(); i++ )
    {
      StatusInputListener l = (StatusInputListener) list.elementAt( i );
      // Codes other than 1 and -1 reach no listener method.
      switch( e.getStatus() )
      {
        case 1:
          //inputDone
          l.inputDone( e );
          break;
        case -1:
          //inputCanceled
          l.inputCanceled( e );
          break;
      }
    }
  }
  void jTextInput_keyPressed(KeyEvent e)
  {
    // The first key after showInputField moves INIT to INPUT, which arms the cancel in the hide
    // handler; if that first key is Enter, the status goes INIT, INPUT, DONE in this one call.
    if( status.compareTo("INIT") == 0 )
      status = "INPUT";

    if( e.getKeyChar() == '\n' )
    {
      // Setting DONE before hiding makes hideInputField clear the status, so the hide event that
      // follows does not report a cancel.
      status = "DONE";
      hideInputField();
      setStatus( "Eingabewert: " + jTextInput.getText() );
      e.consume();
      // Listeners run after the field is hidden and the message is set; hiding does not clear the
      // text, so getInputText still returns what was typed.
      fireEvent( new StatusInputEvent(this,1) );
    }
    // '\033' is the Escape character.
    if( e.getKeyChar() == '\033' )
    {
      status = "CANCEL";
      hideInputField();
      setStatus( "Eingabe abgebrochen ");
      e.consume();
      fireEvent( new StatusInputEvent(this,-1) );
    }
  }
  void jTextInput_componentHidden(ComponentEvent e)
  {
    // Only a hide while an input is pending counts as a cancel, for example when setWarning or
    // setStatus hides the field during typing; after Enter or Escape the status is already
    // cleared.
    if( status.compareTo("INPUT") == 0 )
    {
      // CANCEL is set before firing so that hideInputField afterwards clears the status to "".
      status = "CANCEL";
      fireEvent( new StatusInputEvent(this,-1) );
      hideInputField();
      setStatus( "Eingabe abgebrochen ");
    }
  }
}
