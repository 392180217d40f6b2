/*
 * Shows a modal, centred dialog that holds an EwMessagePanel in mail mode, with OK and Cancel
 * buttons. OK runs sendMail, which checks that at least one recipient is picked and a subject is
 * entered, and collects the recipients' personnel ids. On any negative result the dialog stays
 * open. On success or cancel the dialog fires SEND_EW_MESSAGE_DONE or SEND_EW_MESSAGE_ABORTED to
 * its property listeners and disposes itself.
 */
package com.peldato.mes.gui.basic.sessionUser;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.EwMessage;
import com.peldato.mes.core.domain.mig.dataobjects.bde.SessionUser;
import com.peldato.resource.ResourcePool;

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
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class SendEwMailDialog extends JDialog implements ActionListener,KeyListener
{
  protected static final ResourcePool resPool = ResourcePool.getInstance();
    
  /**
   * Property names fired on close; the old and new values "0" and "1" differ, so
   * firePropertyChange always delivers them.
   */
  public static final String SEND_EW_MESSAGE_ABORTED="SEND_EW_MESSAGE_ABORTED";
  public static final String SEND_EW_MESSAGE_DONE="SEND_EW_MESSAGE_DONE";

  BorderLayout lyMainDialog = new BorderLayout();
  JPanel pnMain = new JPanel();
  BorderLayout lyPnMain = new BorderLayout();
  JPanel pnBottom = new JPanel();
  BorderLayout lyBorder = new BorderLayout();
  JPanel pnButtons = new JPanel();
  JButton btnOk = new JButton();
  JButton btnCancel = new JButton();

  GridBagLayout lyTitel = new GridBagLayout();
  GridBagLayout lyButtons = new GridBagLayout();


  Component parentFrame;

  private EwMessagePanel msgPanel;

  public SendEwMailDialog(Frame frame)
  {
    super(frame);
    parentFrame = frame;
    // Exceptions from building the panel or the layout are printed and not rethrown, so the
    // constructor still returns a dialog.
    try
    {
      msgPanel = new EwMessagePanel(EwMessagePanel.MODE_SEND_MAIL);
      init();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }

  private void init() throws Exception
  {
    System.out.print("SendEwMailDialog init");
    this.setModal( true );
    this.setResizable( true );
    jbInit();
    // The size is set before it is read back for centring; e.g. on a 1920x1080 screen the 650x450
    // dialog lands at (635, 315).
    setSize(650, 450);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = getSize();
    this.setLocation((screenSize.width-frameSize.width)/2, (screenSize.height-frameSize.height)/2);
  }

  private void jbInit() throws Exception
  {
    this.getContentPane().setLayout(lyMainDialog);
    pnMain.setLayout(lyPnMain);
    pnBottom.setLayout(lyBorder);
    btnCancel.addActionListener(this);
    btnOk.addActionListener(this);
    pnButtons.setLayout(lyButtons);

    pnMain.setBorder(BorderFactory.createEtchedBorder());
    pnMain.add(msgPanel);
    
    pnBottom.setBorder(BorderFactory.createEtchedBorder());
    this.getContentPane().add(pnMain, BorderLayout.CENTER);
    this.getContentPane().add(pnBottom, BorderLayout.SOUTH);
    pnBottom.add(pnButtons, BorderLayout.CENTER);
    // OK sits in grid column 1 and Cancel in column 3 of the button row, both anchored east.
    pnButtons.add(btnOk,
        new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
    pnButtons.add(btnCancel,
        new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));

    // The title and button captions are fetched from the resource pool by numeric key.
    this.setTitle(resPool.getString(58760));
    btnOk.setText(resPool.getString(64931));
    btnCancel.setText(resPool.getString(64990));
  }


  public void actionPerformed( ActionEvent e )
  {
    if( e.getSource().equals( btnCancel ))
    {
      firePropertyChange( SEND_EW_MESSAGE_ABORTED, "0", "1" );
      dispose();
    }
    else if( e.getSource().equals( btnOk ) )
    {
      // A negative code from sendMail keeps the dialog open and fires no event.
      if (sendMail()<0)
      {
        return;
      }
      firePropertyChange( SEND_EW_MESSAGE_DONE, "0", "1" );
      dispose();
    }
  }
     
  /**
   * Looks the service up through the ServiceLocator on each call and passes on its
   * LookupException.
   */
  BasicService basicService() throws LookupException{
    return ServiceLocator.getService(BasicService.class );
  }
  
  private int sendMail(){
      try{
          // Error prüfen
         // Empfänger
          java.util.Vector vUser = msgPanel.getToSesionUserList();
          // Returns -1 when the panel's recipient Vector is null or empty.
          if ((vUser == null) || (vUser.size()<=0))
          {
              System.out.println("Cancel SendMessage: No SessionUser selected");
              return -1;
          }
          
          // Holds one personnel id per recipient, in list order; the cast holds because the panel
          // adds only SessionUser objects to this Vector.
          long[] recivePersIds = new long[vUser.size()];
          for (int i=0;i<vUser.size();i++){
              SessionUser sesUser = (SessionUser)vUser.get(i);
              recivePersIds[i] = sesUser.getPersId();
          }
          // Titel
          EwMessage msg = msgPanel.getEwMessage();
          // Returns -2 when the subject is empty; a null subject throws and ends as -100 in the
          // catch.
          if (msg == null || msg.getBetreff().length()<=0){
            System.out.println("Cancel SendMessage: No MessageTitel added");
            return -2;
          }

          // 0 means both checks passed.
          return 0;
      }
      catch (Exception ex)
      {
          System.out.println("Exception:"+ex.getMessage());
          ex.printStackTrace(System.out);
      }
      
      // Reached only after an exception has been caught and logged.
      return -100;
  }

  public void keyReleased(KeyEvent e) {}

  public void keyTyped(KeyEvent e) {
      
  }

  /**
   * Turns Enter into Tab and consumes the event so it is not also handled as Enter.
   */
  public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER){
            e.setKeyCode(KeyEvent.VK_TAB);
            e.consume();
        }
  }

  /**
   * When the dialog is collected, it detaches itself as a key listener from the panel, if the
   * panel was created.
   */
  public void finalize(){
      if (msgPanel != null)
      {
       msgPanel.removeKeyListener(this);
      }
  }

}
