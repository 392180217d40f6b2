/*
 * A Swing panel where the user types one serial or lot number and then confirms or cancels it. One
 * of six mode setters picks the labels and button texts shown and which property-change event a
 * confirm or cancel fires. Pressing Enter in the text field and clicking the action button both
 * reach serialNumberEntered, which filters the text through ShippingSetup and fires the mode's
 * entered event with that value. The cancel button fires the mode's canceled event. A mode setter
 * must run before any input, because the initial mode matches no case and nothing would be fired.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.material.shipping.presentation.control.ShippingSetup;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PnEnterSerialOrLotNumber extends JPanel implements ActionListener {
   private static final long serialVersionUID = 2432171098626126435L;

   /**
    * Shared pool from which every label text, button text and the action icon are fetched by
    * numeric key.
    */
   protected static final ResourcePool resPool = ResourcePool.getInstance();

   /**
    * Used as the component name and as the prefix of every log message written here.
    */
   final String MODUL_NAME = "PnEnterSerialNumber";
   // Konstanten (Public für den Listener) zum rucksenden der Events an den
   // Listener
   public static final String EVENT_SERIALNUMBER_ADD_ENTERED = "EVENT_SERIALNUMBER_ADD_ENTERED";
   public static final String EVENT_SERIALNUMBER_CHECK_ENTERED = "EVENT_SERIALNUMBER_CHECK_ENTERED";
   public static final String EVENT_SERIALNUMBER_REMOVE_ENTERED = "EVENT_SERIALNUMBER_REMOVE_ENTERED";
   /**
    * Canceled events are fired with "0" as old and "1" as new value; because the two differ, the
    * change support never suppresses them.
    */
   public static final String EVENT_SERIALNUMBER_CHECK_CANCELED = "EVENT_SERIALNUMBER_CHECK_CANCELED";
   // TODO: EVENT_SERIALNUMBER_ADD_CANCEL unusuall name
   public static final String EVENT_SERIALNUMBER_ADD_CANCEL = "EVENT_SERIALNUMBER_ADD_CANCEL";
   public static final String EVENT_SERIALNUMBER_REMOVE_CANCELED = "EVENT_SERIALNUMBER_REMOVE_CANCELED";
   public static final String EVENT_LOTNUMBER_CHANGE_ENTERED = "EVENT_LOTNUMBER_CHANGE_ENTERED";
   public static final String EVENT_LOTNUMBER_CHANGE_CANCELED = "EVENT_LOTNUMBER_CHANGE_CANCELED";
   public static final String EVENT_CHILD_LOTNUMBER_ADD_ENTERED = "EVENT_CHILD_LOTNUMBER_ADD_ENTERED";
   public static final String EVENT_CHILD_LOTNUMBER_ADD_CANCELED = "EVENT_CHILD_LOTNUMBER_ADD_CANCELED";
   public static final String EVENT_CHILD_LOTNUMBER_REMOVE_ENTERED = "EVENT_CHILD_LOTNUMBER_REMOVE_ENTERED";
   public static final String EVENT_CHILD_LOTNUMBER_REMOVE_CANCELED = "EVENT_CHILD_LOTNUMBER_REMOVE_CANCELED";

   // Parametert zum Steuern des Dialoges
   private static final int MODE_ADD_SERIAL_NUMBER = 0;
   private static final int MODE_CHECK_SERIAL_NUMBER = 1;
   private static final int MODE_REMOVE_SERIAL_NUMBER = 2;
   private static final int MODE_CHANGE_LOT_NUMBER = 10;
   private static final int MODE_ADD_CHILDLOT_NUMBER = 20;
   private static final int MODE_REMOVE_CHILDLOT_NUMBER = 22;

   /**
    * -1 matches no case, so until a mode setter runs, confirm and cancel fire nothing, while
    * getFilteredSerialNumber still returns filtered text.
    */
   private int mode = -1;

   // Gui - vars

   private JPanel pnButton = new JPanel();
   GridBagLayout gblyPnButton = new GridBagLayout();
   private JLabel lbEnterSerialNumber = new JLabel();
   /**
    * The field accepts String input; jbInit caps its length at 80 characters.
    */
   private EWTextField edNumber = new EWTextField(true, java.lang.String.class);
   private JButton btnAction = new JButton();
   private JButton btnCancel = new JButton();
   private JLabel lbActivMode = new JLabel();
   private BorderLayout bdLyThis = new BorderLayout();

   /**
    * If jbInit throws, the stack trace is printed and the panel may be left only partly built.
    */
   public PnEnterSerialOrLotNumber() {
      try {
         jbInit();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Row 0 holds the mode label spanning all four columns; row 1 holds the field label, the input
    * field, the action button and the cancel button.
    */
   void jbInit() throws Exception {
      this.setName(MODUL_NAME);
      edNumber.setMinimumSize(new Dimension(150, 21));
      edNumber.setPreferredSize(new Dimension(200, 27));
      edNumber.setTextLength(80);
      // Lets Enter in the field confirm the number exactly as the action button does.
      edNumber.addKeyListener(new java.awt.event.KeyAdapter() {
         public void keyPressed(KeyEvent e) {
            btnEdSnrExt_keyPressed(e);
         }
      });
      btnAction.setPreferredSize(new Dimension(100, 27));
      btnCancel.setPreferredSize(new Dimension(100, 27));
      btnAction.setMinimumSize(new Dimension(90, 27));
      btnCancel.setMinimumSize(new Dimension(90, 27));
      btnAction.setMargin(new Insets(2, 2, 2, 2));
      btnCancel.setMargin(new Insets(2, 2, 2, 2));
      // Both buttons share this panel as their listener, and actionPerformed tells them apart by
      // event source.
      btnAction.addActionListener(this);
      btnCancel.addActionListener(this);
      lbEnterSerialNumber.setHorizontalAlignment(SwingConstants.RIGHT);
      // TODO [muss]: use ResourcePool
      lbEnterSerialNumber.setText("SerialNumber:");
      this.setLayout(bdLyThis);
      pnButton.setLayout(gblyPnButton);
      lbActivMode.setBorder(BorderFactory.createLoweredBevelBorder());
      lbActivMode.setHorizontalAlignment(SwingConstants.CENTER);
      lbActivMode.setFont(ShippingSetup.FONT_DEF_BOLD);
      lbActivMode.setForeground(EWSwingComponentConstants.DARK_BLUE);

      pnButton.add(lbActivMode, new GridBagConstraints(0, 0, 4, 1, 1.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      pnButton.add(lbEnterSerialNumber, new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER,
            GridBagConstraints.VERTICAL, new Insets(2, 2, 2, 1), 0, 0));
      pnButton.add(edNumber, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL, new Insets(2, 1, 1, 1), 0, 0));
      pnButton.add(btnAction, new GridBagConstraints(2, 1, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER,
            -1, new Insets(2, 2, 2, 1), 0, 0));
      pnButton.add(btnCancel, new GridBagConstraints(3, 1, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER,
            -1, new Insets(2, 2, 2, 2), 0, 0));

      this.add(pnButton, BorderLayout.CENTER);
      btnAction.setIcon(resPool.getImageIcon(69464));
      initTexte();
      edNumber.requestDefaultFocus();
      // Je nach den GUI-Parameter die Abbruch-Button sperren oder freimachen
      btnCancel.setEnabled(ShippingSetup.getInstance().isEnabledButtonCancelEnterSnrOrLot());
   }

   /**
    * Reloads only the field label text; the mode label and the button texts keep their current
    * text until a mode setter runs again.
    */
   public void setupLanguage() {
      String FUNC_NAME = "setupLanguage";
      try {
         LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);
         initTexte();
         this.repaint();
      } catch (Exception ex) {
         LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + ex.getMessage(), ex);
      }
   }

   /**
    * Errors from the resource lookup are logged and the label keeps its previous text.
    */
   private void initTexte() {
      String FUNC_NAME = "initTexte";
      try {
         lbEnterSerialNumber.setText(resPool.getString(65003));
      } catch (Exception ex) {
         LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + ex.getMessage(), ex);
      }
   }

   /**
    * Each mode setter stores the mode, sets the mode label, both button texts and the field label,
    * then re-enables editing; this mode uses a different field-label key than the serial modes.
    */
   public void setModeChangeLotNumber() {
      mode = MODE_CHANGE_LOT_NUMBER;
      lbActivMode.setText(resPool.getString(64995));
      btnAction.setText(resPool.getString(64879));
      btnCancel.setText(resPool.getString(64997));
      lbEnterSerialNumber.setText(resPool.getString(65004));
      enableForEdit(true);
   }

   /**
    * Serial-number modes share the field-label key that initTexte also uses.
    */
   public void setModeAddSerialNumber() {
      mode = MODE_ADD_SERIAL_NUMBER;
      lbActivMode.setText(resPool.getString(64942));
      btnAction.setText(resPool.getString(65006));
      btnCancel.setText(resPool.getString(64916));
      lbEnterSerialNumber.setText(resPool.getString(65003));
      enableForEdit(true);
   }

   public void setModeCheckSerialNumber() {
      mode = MODE_CHECK_SERIAL_NUMBER;
      lbActivMode.setText(resPool.getString(64987));
      btnAction.setText(resPool.getString(64912));
      btnCancel.setText(resPool.getString(64873));
      lbEnterSerialNumber.setText(resPool.getString(65003));
      enableForEdit(true);
   }

   public void setModeRemoveSerialNumber() {
      mode = MODE_REMOVE_SERIAL_NUMBER;
      lbActivMode.setText(resPool.getString(78658));
      btnAction.setText(resPool.getString(78659));
      btnCancel.setText(resPool.getString(78660));
      lbEnterSerialNumber.setText(resPool.getString(65003));
      enableForEdit(true);
   }

   /**
    * The child-lot modes share their own field-label key.
    */
   public void setModeAddChildLotNumber() {
      mode = MODE_ADD_CHILDLOT_NUMBER;
      lbActivMode.setText(resPool.getString(64900));
      btnAction.setText(resPool.getString(64972));
      btnCancel.setText(resPool.getString(64999));
      lbEnterSerialNumber.setText(resPool.getString(65016));
      enableForEdit(true);
   }

   public void setModeRemoveChildNumber() {
      mode = MODE_REMOVE_CHILDLOT_NUMBER;
      lbActivMode.setText(resPool.getString(78661));
      btnAction.setText(resPool.getString(78662));
      btnCancel.setText(resPool.getString(78663));
      lbEnterSerialNumber.setText(resPool.getString(65016));
      enableForEdit(true);
   }

   /**
    * Appends spaces until the length reaches len, for example "AB" with len 5 gives "AB   "; a
    * string already at least len long is returned unchanged.
    */
   String fillString(String s, int len) {
      if (s.length() >= len) {
         return s;
      }
      int startLen = s.length();
      for (int i = startLen; i < len; i++) {
         s = s + " ";
      }
      return s;
   }

   /**
    * Confirm is handled the same way in every mode, while cancel maps the current mode to its
    * canceled event; in mode -1 cancel does nothing.
    */
   public void actionPerformed(ActionEvent event) {
      String FUNC_NAME = "actionPerformed";

      LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": Action:" + event.getActionCommand());
      if (event.getSource().equals(btnAction)) {
         serialNumberEntered();
         // Focus goes back to the field after a confirm so the next number can be entered straight
         // away.
         edNumber.requestFocus();
         return;
      } else if (event.getSource().equals(btnCancel)) {
         switch (mode) {
         case MODE_ADD_SERIAL_NUMBER:
            firePropertyChange(EVENT_SERIALNUMBER_ADD_CANCEL, "0", "1");
            break;
         case MODE_CHECK_SERIAL_NUMBER:
            firePropertyChange(EVENT_SERIALNUMBER_CHECK_CANCELED, "0", "1");
            break;
         case MODE_REMOVE_SERIAL_NUMBER:
            firePropertyChange(EVENT_SERIALNUMBER_REMOVE_CANCELED, "0", "1");
            break;
         case MODE_CHANGE_LOT_NUMBER:
            firePropertyChange(EVENT_LOTNUMBER_CHANGE_CANCELED, "0", "1");
            break;
         case MODE_ADD_CHILDLOT_NUMBER:
            firePropertyChange(EVENT_CHILD_LOTNUMBER_ADD_CANCELED, "0", "1");
            break;
         case MODE_REMOVE_CHILDLOT_NUMBER:
            firePropertyChange(EVENT_CHILD_LOTNUMBER_REMOVE_CANCELED, "0", "1");
            break;
         default:
            break;
         }
      }
   }

   /**
    * Only Enter is handled; any other key falls through to the field's normal typing.
    */
   private void btnEdSnrExt_keyPressed(KeyEvent e) {
      if (e.getKeyCode() == KeyEvent.VK_ENTER) {
         serialNumberEntered();
         // Consuming the event stops the Enter key from being processed any further once the
         // number has been fired.
         e.consume();
         // Nach einem Event wieder den Focus der Snr-Eingabe setzen, damit bei
         // der nächsten Snr die Dialogbedienung einfach ist.
         edNumber.requestFocus();
      }
   }

   /**
    * Whatever the mode, the raw text passes through filterSerialNumber, and the result is fired as
    * the new value with a null old value, so listeners are notified even when the same number is
    * entered twice.
    */
   private void serialNumberEntered() {
      String snrOrg = edNumber.getText();
      String snr = ShippingSetup.getInstance().filterSerialNumber(snrOrg);

      switch (mode) {
      case MODE_ADD_SERIAL_NUMBER:
         firePropertyChange(EVENT_SERIALNUMBER_ADD_ENTERED, null, snr);
         break;
      case MODE_CHECK_SERIAL_NUMBER:
         firePropertyChange(EVENT_SERIALNUMBER_CHECK_ENTERED, null, snr);
         break;
      case MODE_REMOVE_SERIAL_NUMBER:
         firePropertyChange(EVENT_SERIALNUMBER_REMOVE_ENTERED, null, snr);
         break;
      case MODE_CHANGE_LOT_NUMBER:
         firePropertyChange(EVENT_LOTNUMBER_CHANGE_ENTERED, null, snr);
         break;
      case MODE_ADD_CHILDLOT_NUMBER:
         firePropertyChange(EVENT_CHILD_LOTNUMBER_ADD_ENTERED, null, snr);
         break;
      case MODE_REMOVE_CHILDLOT_NUMBER:
         firePropertyChange(EVENT_CHILD_LOTNUMBER_REMOVE_ENTERED, null, snr);
         break;
      default:
         break;
      }
   }

   /**
    * Returns the serial-filtered text in every mode except change-lot, including mode -1; in
    * change-lot mode it returns an empty string.
    */
   public String getFilteredSerialNumber() {
      if (mode != MODE_CHANGE_LOT_NUMBER) {
         String snr = ShippingSetup.getInstance().filterSerialNumber(edNumber.getText());
         return snr;
      } else {
         return "";
      }
   }

   /**
    * Only change-lot mode yields filterLotNumber output; every other mode yields an empty string.
    */
   public String getFilteredLotNumber() {
      if (mode == MODE_CHANGE_LOT_NUMBER) {
         String lotnr = ShippingSetup.getInstance().filterLotNumber(edNumber.getText());
         return lotnr;
      } else {
         return "";
      }
   }

   /**
    * Returns lot-filtered text only in add-child-lot mode; in remove-child-lot and all other modes
    * it returns an empty string.
    */
   public String getFilteredChildLotNumber() {
      if (mode == MODE_ADD_CHILDLOT_NUMBER) {
         String lotnr = ShippingSetup.getInstance().filterLotNumber(edNumber.getText());
         return lotnr;
      } else {
         return "";
      }
   }

   /**
    * Raw field content with no filtering, whatever the mode.
    */
   public String getUnfilteredText() {
      return edNumber.getText();
   }

   /**
    * Sets the field text directly without firing any event; a confirm is still needed to notify
    * listeners.
    */
   public void setNumber(String number) {
      edNumber.setText(number);
   }

   public void selectNumber() {
      edNumber.selectAll();
   }

   /**
    * Overrides the panel's focus request so that callers focusing the panel land in the input
    * field.
    */
   public void requestFocus() {
      edNumber.requestFocus();
   }

   /**
    * The field and action button always follow b, while the cancel button follows it only when the
    * ShippingSetup setting allows cancel.
    */
   public void enableForEdit(boolean b) {
      edNumber.setEditable(b);
      btnAction.setEnabled(b);
      if (ShippingSetup.getInstance().isEnabledButtonCancelEnterSnrOrLot()) {
         btnCancel.setEnabled(b);
      }
   }

}
