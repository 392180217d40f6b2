/*
 * Builds a message form that either shows a received EwMessage read-only or lets the user write
 * one for recipients picked in a session-user selection dialog. The constructor lays out the
 * subject and body rows. setMode then fills the top row with either a recipient combo box, a count
 * label and a pick button, or sender and send-time fields. Picking opens a modal selection dialog
 * whose property-change events add users to a combo model backed by vUser, which the send dialogs
 * read through getToSesionUserList. getEwMessage builds an outgoing message from the logged-in
 * user and the entered text.
 */
package com.peldato.mes.gui.basic.sessionUser;

import com.peldato.gui.util.swing.TitleEwComboBox;
import com.peldato.gui.util.swing.TitleEwTextArea;
import com.peldato.gui.util.swing.TitleEwTextField;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.EwMessage;
import com.peldato.mes.core.domain.mig.dataobjects.bde.SessionUser;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EwMessagePanel extends JPanel implements ActionListener, PropertyChangeListener, KeyListener
{
  protected static final ResourcePool resPool = ResourcePool.getInstance();

  public static final int MODE_RECIVE = 1;
  public static final int MODE_SEND_MESSAGE = 2;
  public static final int MODE_SEND_MAIL = 3;
  /**
   * Changed only through setMode; it decides which top-row fields exist and whether the user
   * picker is told to show active sessions only.
   */
  int mode = MODE_RECIVE;
  private EwMessage ewMessage;
  TitleEwTextField ttfBetreff = new TitleEwTextField();
  TitleEwComboBox  tcbTo = new TitleEwComboBox();
  TitleEwTextField ttfFrom = new TitleEwTextField();
  TitleEwTextField ttfSendTime = new TitleEwTextField();
  TitleEwTextArea ttaMsg = new TitleEwTextArea();
  JButton btnSelUser = new JButton();
  
  // backing store of the recipient combo box model
  Vector vUser = new Vector();
  /**
   * DefaultComboBoxModel keeps the given Vector as its own storage, so each addElement on the
   * model also grows vUser.
   */
  DefaultComboBoxModel dcbmTo = new DefaultComboBoxModel(vUser);
  

  /**
   * Disabled label beside the recipient box that shows how many recipients the model holds,
   * starting at "0".
   */
  javax.swing.JLabel lbUserCnt = new  javax.swing.JLabel();
    
  public EwMessagePanel(){
      this(MODE_RECIVE);
  }
    
  public EwMessagePanel(int modus){
      this.mode = modus;
      jbInit();
  }

  private void jbInit(){
  
    // Row 0 is left for setMode. Row 1 holds the subject and row 2 the body, both spanning all
    // three columns, and only the body has vertical weight, so it takes any extra height.
    setLayout(new GridBagLayout());
    
    ttfFrom.getEWTextField().setTextLength(80);
    ttfBetreff.getEWTextField().setTextLength(80);
    lbUserCnt.setEnabled(false);
    lbUserCnt.setPreferredSize(new Dimension(40,20));
    lbUserCnt.setText("0");
    
    add(ttfBetreff,  new GridBagConstraints(0, 1, 3, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 5 ), 0, 0));
    add(ttaMsg,  new GridBagConstraints(0, 2, 3, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 5, 5, 5, 5 ), 0, 0));
    // The button is wired both by source and by the "AddUser" command, and actionPerformed accepts
    // either one.
    btnSelUser.addActionListener(this);
    btnSelUser.setActionCommand("AddUser");
    
    ttfSendTime.setEnabled(false);
    ttfFrom.setEnabled(false);
    
    // Only the subject field feeds keyPressed, so the Enter rewrite applies there alone.
    ttfBetreff.addKeyListener(this);
    // Called last because it adds the row-0 components into the grid set up above.
    setMode(mode);
  }
  
 /**
  * Shows a receive-mode panel in a bare dialog for a quick visual check.
  */
 public static void main(String[] args) {
     EwMessagePanel pa = new EwMessagePanel();
     JDialog dia = new JDialog();
     dia.getContentPane().add(pa);
     dia.pack();
     dia.setVisible(true);
 }
  
  /**
   * msg must not be null, since its getters are called directly; the send time is set as an editor
   * object rather than as text.
   */
  public void showEwMessage(EwMessage msg){
      ewMessage = msg;
      ttfFrom.setText(ewMessage.getFromUser());
      ttfBetreff.setText(ewMessage.getBetreff());
      ttaMsg.setText(ewMessage.getMessage());
      ttfSendTime.getEWTextField().setEditorObject(ewMessage.getCreated());
  }
  
  private void setMode(int modus) {
    // Titles come from the resource pool by numeric key and are set again on each call.
    ttfBetreff.setTitle(resPool.getString(58516));
    ttaMsg.setTitle(resPool.getString(58481));
    tcbTo.setTitle(resPool.getString(58643));
    ttfFrom.setTitle(resPool.getString(58528));
    ttfSendTime.setTitle(resPool.getString(58512));
    btnSelUser.setText(resPool.getString(58660));
    
    mode = modus;
    // Removing the row-0 components first keeps a repeated call from leaving the previous mode's
    // fields in the grid.
    remove(tcbTo);
    remove(ttfFrom);
    remove(ttfSendTime);
    // Both send modes share one layout: the recipient box in column 0 takes the spare width, the
    // count label sits in column 1 and the pick button in column 2, and subject and body are
    // editable.
    if (mode == MODE_SEND_MAIL || mode == MODE_SEND_MESSAGE){
        tcbTo.setModel(dcbmTo);
        add(tcbTo, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 0 ), 0, 0));
        add(lbUserCnt, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.SOUTHWEST, GridBagConstraints.BOTH, new Insets( 5, 5, 5, 5 ), 0, 0));
        add(btnSelUser, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 5 ), 0, 0));        
        ttaMsg.setEnabled(true);
        ttfBetreff.setEnabled(true);
    }
    else if (mode == MODE_RECIVE)
    {
        // Receive mode shows sender and send time in columns 0 and 2 and locks subject and body,
        // so the message can only be read.
        add(ttfFrom,  new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 5 ), 0, 0));
        add(ttfSendTime,  new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,new Insets( 5, 5, 5, 5 ), 0, 0));
        ttaMsg.setEnabled(false);
        ttfBetreff.setEnabled(false);
    }
    else
    {
        // Any mode value other than the three constants gets the same layout as receive mode.
        add(ttfFrom,  new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 5 ), 0, 0));
        add(ttfSendTime,  new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,new Insets( 5, 5, 5, 5 ), 0, 0));
        ttaMsg.setEnabled(false);
        ttfBetreff.setEnabled(false);
    }
  }

  public void actionPerformed( ActionEvent e )
  {
    if((e.getSource().equals(btnSelUser) == true) || (e.getActionCommand().equals("AddUser") == true))
    {
      selectUser();
    }
  }
  
  private void selectUser()
  {
      // Mail mode passes false to the selection dialog; every other mode passes true.
      boolean onlyActiveSession = true;
      if (mode == MODE_SEND_MAIL)
      {
          onlyActiveSession = false;
      }
    SessionUserSelectionDialog dlg = new SessionUserSelectionDialog( MesContext.instance().getFrame(),onlyActiveSession);
    // On a modal dialog, show() blocks until the dialog closes, so the listener is attached just
    // before and removed just after, catching only the events this dialog fires.
    dlg.addPropertyChangeListener( this );
    dlg.setModal( true );
    dlg.show();
    dlg.removePropertyChangeListener( this );
    
  }
  
  public void propertyChange( PropertyChangeEvent evt )
  {
    if(evt.getPropertyName().equals( "SESSION_USERS_SELECTION_DONE" ) == true)
    {
        boolean noAdd = false;
      // A new value that is not a List adds nothing, but the count label is still refreshed and
      // focus still moves to the subject.
      if(evt.getNewValue() instanceof java.util.List)
      {
        List l = (List)evt.getNewValue();
        for (int i=0;i<l.size();i++)
        {
            Object o = l.get(i);
            // Elements that are not SessionUser are skipped. Duplicates are judged by toString: a
            // user whose text matches an existing entry is logged and not added, so picking the
            // same user twice leaves one entry.
            if (o instanceof SessionUser){
                noAdd = false;
                for (int d=0;d<dcbmTo.getSize();d++)
                {
                    if (dcbmTo.getElementAt(d).toString().equals(o.toString())){
                        noAdd= true;
                        break;
                    }
                }
                if (!noAdd){
                    dcbmTo.addElement(o);
                }
                else {
                    System.out.println("Already exists:"+o.toString());
                }
            }
        }
      }
      // The model size equals the number of entries in vUser, because the model stores its
      // elements there.
      lbUserCnt.setText(String.valueOf(dcbmTo.getSize()));
      this.ttfBetreff.getEWTextField().requestFocus();
      return;
    }
    
    // An aborted selection leaves the recipients unchanged.
    if(evt.getPropertyName().equals( "SESSION_USERS_SELECTION_ABORTED" ) == true)
    {
      return;
    }
  }
  
  /**
   * Returns the live Vector behind the combo model, not a copy, so it holds every recipient added
   * so far, in the order added.
   */
  public Vector getToSesionUserList(){
      return vUser;
  }
  
  public EwMessage getEwMessage(){
      // Uses the logged-in user's personnel record; recipients are not set on the message and come
      // from getToSesionUserList instead.
      BdePersStammDO pers = MesContext.instance().getUser().getPersStamm();
      
      EwMessage msg = new EwMessage();
      msg.setBetreff(ttfBetreff.getText());
      msg.setMessage(ttaMsg.getText());
      msg.setCreated(new Date());
      msg.setFromPersId(pers.getPersId());
      // The sender text is name, first name and BDE user id, e.g. surname X, first name Y and id 5
      // give "X, Y [5]".
      msg.setFromUser(pers.getName()+", "+pers.getVorname()+" ["+pers.getBdeUserid()+"]");
      msg.setSessionId(MesContext.instance().getSessionContext().getSessionId());
      return msg;
  }

    // Enter moves on like Tab
    public void keyPressed(KeyEvent e) {
        // Rewrites the key code in place so later handling treats the key as Tab.
        if (e.getKeyCode() == KeyEvent.VK_ENTER){
            e.setKeyCode(KeyEvent.VK_TAB);
        }
    }

    public void keyReleased(KeyEvent e) {}

    public void keyTyped(KeyEvent e) {}

}
