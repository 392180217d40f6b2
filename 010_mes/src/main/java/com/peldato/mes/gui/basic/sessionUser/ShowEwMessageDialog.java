/*
 * Builds a modal dialog that shows one EwMessage in an EwMessagePanel above a single OK button.
 * The constructor creates the panel, lays everything out through init and jbInit, and then fills
 * the panel with the message. Any exception along the way is printed, and the dialog stays as far
 * as it was built. Pressing OK fires a SHOW_EW_MESSAGE_DONE property change to listeners on the
 * dialog and then disposes it.
 */
package com.peldato.mes.gui.basic.sessionUser;

import com.peldato.mes.core.domain.mig.dataobjects.bde.EwMessage;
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

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Dialog to show an EwMessage object.
 */
public class ShowEwMessageDialog extends JDialog implements ActionListener, KeyListener
{
    /**
     * Shared pool from which the dialog title and the OK button text are read by number.
     */
    protected final static ResourcePool resPool = ResourcePool.getInstance();

    /** 
     * Name of the Event, when dialog is closed with OK.
     */
    public final static String SHOW_EW_MESSAGE_DONE    = "SHOW_EW_MESSAGE_DONE";

    /** 
     * Name of the Event, when dialog is closed without action.
     */
    public final static String SHOW_EW_MESSAGE_ABORTED = "SHOW_EW_MESSAGE_ABORTED";


    BorderLayout lyMainDialog = new BorderLayout();
    
    JPanel pnMain = new JPanel();
    BorderLayout lyPnMain = new BorderLayout();

    JPanel pnBottom = new JPanel();
    BorderLayout lyBorder = new BorderLayout();

    JPanel pnButtons = new JPanel();
    JButton btnOk = new JButton();


    GridBagLayout lyTitel = new GridBagLayout();
    GridBagLayout lyButtons = new GridBagLayout();

    Component parentFrame;
    private EwMessagePanel msgPanel;

    public ShowEwMessageDialog(Frame parentFrame, EwMessage ewMsg)
    {
        super(parentFrame);
        this.parentFrame = parentFrame;
        try
        {
            // The panel must exist before init runs, because jbInit adds msgPanel to pnMain.
            msgPanel = new EwMessagePanel(1);

            init();
            // The message is filled in only after the layout is complete.
            msgPanel.showEwMessage(ewMsg);
        }
        catch (Exception ex)
       {
            ex.printStackTrace();
        }
    }

    private void init() throws Exception
    {
        System.out.print("ShowEwMessageDialog init");
        this.setModal(true);
        this.setResizable(true);
        jbInit();
        // The size is set after jbInit, and the centring below reads it back through getSize.
        this.setSize(650,450);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = getSize();
        // On a 1920x1080 screen this puts the 650x450 dialog at (635, 315), which is (1920-650)/2
        // and (1080-450)/2.
        this.setLocation((screenSize.width - frameSize.width) / 2,
                         (screenSize.height - frameSize.height) / 2);
    }

    private void jbInit() throws Exception
    {
        
        this.getContentPane().setLayout(lyMainDialog);
        pnMain.setLayout(lyPnMain);
        pnBottom.setLayout(lyBorder);
        btnOk.addActionListener(this);
        pnButtons.setLayout(lyButtons);
        pnMain.setBorder(BorderFactory.createEtchedBorder());

        pnMain.add(msgPanel);

        pnBottom.setBorder(BorderFactory.createEtchedBorder());

        this.getContentPane().add(pnMain, BorderLayout.CENTER);
        this.getContentPane().add(pnBottom, BorderLayout.SOUTH);

        pnBottom.add(pnButtons, BorderLayout.CENTER);
        // The button sits in column 1, row 0, anchored east and filled horizontally, with 5-pixel
        // top and bottom and 10-pixel left and right insets.
        pnButtons.add(btnOk, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                                    ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));

        this.setTitle(resPool.getString(71557));
        btnOk.setText(resPool.getString(64990));

        btnOk.setEnabled(true);
    }

    /* (non-Javadoc)
    * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
    */
    public void actionPerformed(ActionEvent e)
    {
        // Only the OK button is handled here; events from any other source do nothing.
        if (e.getSource().equals(btnOk))
        {
            // The old and new values differ, so the property change is actually delivered.
            // Listeners are notified before dispose runs.
            firePropertyChange(SHOW_EW_MESSAGE_DONE, "0", "1");
            dispose();
            return;
        }
    }

    /** 
     * Not implemented yet.
     * 
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    public void keyReleased(KeyEvent ev)
    {
    }

    /** 
     * Not implemented yet.
     * 
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    public void keyTyped(KeyEvent ev)
    {
    }

    /** 
     * Change RETURN into TAB on RETURN key pressed.
     * 
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    public void keyPressed(KeyEvent ev)
    {
        // Enter is rewritten to Tab and consumed, while all other keys pass through unchanged.
        if ( ev.getKeyCode() == KeyEvent.VK_ENTER)
        {
            ev.setKeyCode(KeyEvent.VK_TAB);
            ev.consume();
            return;
        }
    }

    /**
     * Remove this object from listening to keyboard events.
     */
    public void finalize()
    {
        // The null check covers a constructor that failed before the panel was created.
        if ( msgPanel != null ) msgPanel.removeKeyListener(this) ;
    }
}
