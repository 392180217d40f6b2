/*
 * Modal dialog that asks which position information to copy and returns the choice as a bit set
 * built from three checkboxes. The controller constructor makes it modal over the main frame, so
 * showDialog marks the controller busy, centers the dialog and then blocks in setVisible until a
 * button disposes it. actionPerformed builds the result from the checkboxes before closing. The
 * caller gets the sum of CONST_HERSTELLER_SPERRE, CONST_TEXT and CONST_PROZ_DATEN for the checked
 * boxes, or CONST_CANCEL.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;

public class BECopyPosInfoDialog extends JDialog implements ActionListener {
  protected static final ResourcePool resPool = ResourcePool.getInstance ();
  private final static String OK = "OK";
  private final static String CANCEL = "CANCEL";
  protected final String TXT_BTN_CANCEL = resPool.getString (60357);
  protected final String TXT_BTN_OK = resPool.getString (60262);
  protected final String TXT_CHK_INFO_HERSTELLER_SPERRE = resPool.getString (60188); 
  protected final String TXT_CHK_INFO_TEXT = resPool.getString (60542); 
  protected final String TXT_CHK_PROZ_DATEN = resPool.getString (60269);
  protected final String TXT_INFO1 = resPool.getString (60478);
  protected final String TXT_TITEL = resPool.getString (60134);
  /**
   * -1 lies outside the range 0 to 7 that the flag combinations can take; each of the three other
   * constants is a single bit with the value 1, 2 or 4.
   */
  public static final long CONST_CANCEL = -1;
  public static final long CONST_HERSTELLER_SPERRE = 1L << 0;
  public static final long CONST_TEXT = 1L << 1;
  public static final long CONST_PROZ_DATEN = 1L << 2;

  
  
  /**
   * Starts at 0 and is changed only in actionPerformed; closing the window without a button leaves
   * it at its current value, which is 0 on a first display.
   */
  private long ergebniss;
  private JFrame frame;
  private DTBController dtbController;
  private  JTextField txt_info1 = new JTextField();
  private JPanel pnl_main = new JPanel();
  private JPanel pnl_top = new JPanel();
  private JPanel pnl_button = new JPanel();
  private JCheckBox chk_info_hersteller_sperre = new JCheckBox();
  private JCheckBox chk_proz_daten = new JCheckBox();
  private JCheckBox chk_info_text = new JCheckBox();
  private JButton btn_Ok = new JButton();
  private JButton btn_Cancel = new JButton();
  
  

  
  /**
   * Builds the same layout without an owner, modality or controller; showDialog uses the
   * controller, so it needs the other constructor.
   */
  public BECopyPosInfoDialog() {
    
    try {
      jbInit ();
    }
    catch (Exception e) {
      e.printStackTrace ();
    }
  }  
  
   
  public BECopyPosInfoDialog(DTBController dtbController) {
      // Owned by the main frame and modal (true), which makes the setVisible call in showDialog
      // block.
      super (MesContext.instance ().getFrame (), true);
      this.dtbController = dtbController;
      try {
        jbInit ();
      }
      catch (Exception e) {
        e.printStackTrace ();
      }
    }

  
  
  private void jbInit () throws Exception {

    btn_Cancel.setActionCommand (CANCEL);
    btn_Cancel.setText (TXT_BTN_CANCEL);
    // OK and Cancel name each other as the next focus component, so focus traversal cycles between
    // the two buttons.
    btn_Cancel.setNextFocusableComponent (btn_Ok);
    btn_Cancel.addActionListener (this);
    btn_Cancel.setName ("btn_Cancel");

    btn_Ok.setActionCommand (OK);
    btn_Ok.setText (TXT_BTN_OK);
    btn_Ok.setNextFocusableComponent (btn_Cancel);
    btn_Ok.addActionListener (this);
    btn_Ok.setName ("btn_Ok");
    
    chk_info_hersteller_sperre.setText (TXT_CHK_INFO_HERSTELLER_SPERRE);
    chk_info_hersteller_sperre.setName ("chk_info_hersteller_sperre");
    
    chk_info_text.setText (TXT_CHK_INFO_TEXT);
    chk_info_text.setName ("chk_info_text");
    
    chk_proz_daten.setText (TXT_CHK_PROZ_DATEN);
    chk_proz_daten.setName ("chk_proz_daten");

    
    // All three options start checked, so pressing OK at once returns 1 + 2 + 4 = 7.
    chk_info_hersteller_sperre.setSelected (true);
    chk_info_text.setSelected (true);
    chk_proz_daten.setSelected (true);
    
    pnl_main.setLayout (new GridBagLayout ());
    pnl_top.setBorder (new EtchedBorder (EtchedBorder.LOWERED));
    pnl_button.setBorder (new EtchedBorder (EtchedBorder.LOWERED));
        
    pnl_top.setLayout (new GridBagLayout ());
    pnl_button.setLayout (new GridBagLayout ());

    txt_info1.setText (TXT_INFO1);
    txt_info1.setEditable (false);
    txt_info1.setBackground (UIManager.getColor ("TableHeader.background"));
    txt_info1.setForeground (new Color (0, 0, 0));
    txt_info1.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
    txt_info1.setPreferredSize(new Dimension(120, 55));
    txt_info1.setMinimumSize(new Dimension(120, 55));
    txt_info1.setName ("txt_info1");

    this.getContentPane ().setLayout (new BorderLayout ());
    this.setSize (350, 230);
    this.setTitle(TXT_TITEL);

    pnl_top.add (chk_info_hersteller_sperre,
                     new GridBagConstraints (1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets (5, 5, 5, 5),
                                             0, 0));
    
    pnl_top.add (chk_info_text,
        new GridBagConstraints (1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets (5, 5, 5, 5),
                                0, 0));
    
    pnl_top.add (chk_proz_daten,
                 new GridBagConstraints (1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets (5, 5, 5, 5),
                                         0, 0));
   
    
    
    
    // An empty label with horizontal weight 1.0 takes the spare width of the row and pushes both
    // buttons to the right.
    pnl_button.add (new Label(), 
                    new GridBagConstraints (0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (0, 0, 0, 0), 
                                            0, 0));
    
    pnl_button.add (btn_Ok,
                    new GridBagConstraints (1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, 
                                            new Insets (5, 5, 5, 5), 0, 0));    

    pnl_button.add (btn_Cancel,
                    new GridBagConstraints (2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, 
                                            new Insets (5, 5, 5, 5), 0, 0));     
   
    
    
    pnl_main.add (txt_info1,
                  new GridBagConstraints (1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets (0, 0, 0, 0), 0, 0));
   
    // Only the checkbox panel has vertical weight, so extra height goes to it while the info text
    // and the button row keep their size.
    pnl_main.add (pnl_top,
                  new GridBagConstraints (1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, 
                                          new Insets (0, 0, 0, 0), 0, 0));
   
    pnl_main.add (pnl_button,
                  new GridBagConstraints (1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
                                          new Insets (0, 0, 0, 0), 0, 0));
   
    this.getContentPane ().add (pnl_main, BorderLayout.CENTER);


    this.validate ();
  }


  public long showDialog () {
    // Busy is set before setVisible and cleared after it; because the modal setVisible returns
    // only once the dialog closes, the controller stays busy for the whole time the dialog is
    // shown.
    dtbController.setBusy (true);
    setResizable (false);
    frame = MesContext.instance ().getFrame ();

    Dimension frameSize = this.getSize ();
    if (frame != null) {
      // Centers over the frame: a frame at screen x 100 with width 1000 and this dialog's width of
      // 350 give x = 100 + (1000 - 350) / 2 = 425; y is derived the same way from the heights.
      this.setLocation (new Point (
          frame.getAccessibleContext ().getAccessibleComponent ().
          getLocationOnScreen ().x + ( (frame.getSize ().width - frameSize.width) / 2),
          frame.getAccessibleContext ().getAccessibleComponent ().
          getLocationOnScreen ().y + ( (frame.getSize ().height - frameSize.height) / 2)));
    }
    else {
      // Without a frame the dialog is centered on the screen, e.g. (1920 - 350) / 2 = 785
      // horizontally.
      Dimension screenSize = Toolkit.getDefaultToolkit ().getScreenSize ();
      this.setLocation ( (screenSize.width - frameSize.width) / 2,
                        (screenSize.height - frameSize.height) / 2);
    }
    this.setVisible (true);
    dtbController.setBusy (false);
    return ergebniss;
  }

  @Override
public void actionPerformed (ActionEvent evt) {
    // Each checked box adds its own bit to the starting value of 0; with only the text and process
    // data boxes checked the result is 2 + 4 = 6.
    if (evt.getActionCommand ().equals (OK)) {
      if(chk_info_hersteller_sperre.isSelected()) {
        ergebniss = ergebniss + CONST_HERSTELLER_SPERRE;
      }
      if(chk_info_text.isSelected()) {
        ergebniss = ergebniss + CONST_TEXT;
      }
      if(chk_proz_daten.isSelected()) {
        ergebniss = ergebniss + CONST_PROZ_DATEN;
      }
      
      close ();
    }
    if (evt.getActionCommand ().equals (CANCEL)) {
      // Cancel overwrites the result with -1 whatever the checkboxes show.
      ergebniss = CONST_CANCEL;
      close ();
    }

  }

  /**
   * dispose ends the modal setVisible call, so showDialog continues and returns the result.
   */
  public void close () {
    this.dispose ();
  }
}
