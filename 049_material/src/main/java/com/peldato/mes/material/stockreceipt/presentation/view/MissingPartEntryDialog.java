/*
 * Builds a modal dialog that records a negative material quantity for a production order, an
 * article, an optional BOM version (STK_VERS) and a free info text, then submits it through
 * BasicService.addMatFehlbestand. The fields are filled in a fixed order. The charge lookup sets
 * vauft, chargeNr and asNr and clears the article and version. The article chooser is filtered by
 * chargeNr and clears the version. The version chooser runs only while the stk vers parameter is
 * on. The quantity is always normalised to a negative value. After every action and focus loss,
 * checkData recomputes which inputs are enabled and whether OK is allowed.
 */
package com.peldato.mes.material.stockreceipt.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.swing.EWTextArea;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.VAuft;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.AdisChooser;
import com.peldato.mes.gui.basic.bom.SkslChooserDialog;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.material.presentation.view.ChargeDialog;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.util.tool.ValueParser;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 *  Dialog zur Eingabe von Fehlbuchungen
 * 
 */
public class MissingPartEntryDialog extends StandardDialog implements FocusListener {
   private static final long serialVersionUID = 2678273579440992517L;
   private String TXT_MENGE = resPool.getString(62128,"Menge");
   private String TXT_CHARGE = resPool.getString(62349, "Auftrag");
   private String TXT_ASNR = resPool.getString(58422,"TXT_COL_ASNR");
   private String TXT_ADIS = resPool.getString(62731,"Artikel");
   private String TXT_SKSL = resPool.getString(58532, "STK_VERS");
   private String TXT_INFOTEXT = resPool.getString(62137,"infotext");
   private String TXT_MN_NEW_MISSING_PART = resPool.getString(71477,"neuer Fehlbestand");
   /**
    * Title of the quantity prompt opened by inputMenge when the entered quantity is zero.
    */
   private String TXT_MENGE_EINGEBEN_TITEL = resPool.getString(62264, "Kommissionierliste Drucken");   
   private String TXT_MSG_INPUT_ME = resPool.getString(58637, "MENGE_EINGEBEN_Text");
   
   /* Steuer-Elemente */
   private JLabel      lbl_Menge               = new JLabel(TXT_MENGE);
   private JLabel      lbl_Charge              = new JLabel(TXT_CHARGE);
   private JLabel      lbl_AsNr                = new JLabel(TXT_ASNR);
   private JLabel      lbl_Adis                = new JLabel(TXT_ADIS);
   private JLabel      lbl_Sksl                = new JLabel(TXT_SKSL);
   private JLabel      lbl_InfoText            = new JLabel(TXT_INFOTEXT);
   private EWTextField txt_Menge               = new EWTextField(true, Double.class);
   private EWTextField txt_Charge              = new EWTextField(10, false, true, String.class, false);
   /**
    * Text typed here is only normalised by checkAsNr; the asNr sent on OK is the one set by
    * checkChargeNr.
    */
   private EWTextField txt_AsNr                = new EWTextField(true, Integer.class);
   private EWTextField txt_Adis                = new EWTextField(10, false, true, String.class, false);
   /**
    * Editable only for articles whose isErzeugnisFlgObj is true; see checkData.
    */
   private EWTextField txt_Sksl                = new EWTextField(true, Integer.class);
   private EWTextArea  txt_InfoText            = new EWTextArea();
   private JScrollPane src_InfoText            = new JScrollPane();
   /**
    * Shared fixed size for the three lookup buttons.
    */
   private Dimension   dimDefButton            = new Dimension(22, 21);
   private ImageIcon   info_icon               = resPool.getImageIcon(69475);

   /* Variablen */
   private JButton     btn_Charge;
   private JButton     btn_Adis;
   private JButton     btn_Sksl;
   /**
    * Zero means no order has been chosen yet, and it forces checkChargeNr to open its dialog.
    */
   private int         asNr           = 0;
   private long        chargeNr       = 0;
   /**
    * Zero means no BOM version is selected; it is sent unchanged to the service, so it stays 0
    * when the parameter is off.
    */
   private long stk_vers;
   /**
    * Zero only until the first checkMe run; after that it is always negative.
    */
   private double      newMe          = 0;
   private Adis        refAdis        = null;
   /**
    * Keeps the last version chosen in SkslChooserDialog; clearSksl resets it.
    */
   private StkHeader   skslRef        = null;
   private VAuft       vauft          = null;

   /**
    *  Creates a new instance of MissingPartEntryDialog
    */
   public MissingPartEntryDialog() {
      super(MesContext.instance().getFrame());
      setTitle(TXT_MN_NEW_MISSING_PART);
      jbInit();
      // Runs once after layout so OK starts disabled, since newMe, refAdis and vauft are still
      // unset.
      checkData();
   }

   /**
    *  Der Aufbau der GUI
    */
   private void jbInit() {

      /* Objekte initialisieren und GUI erstellen */
      txt_Sksl.setText("0");
      txt_Sksl.setName("txt_Sksl");
      txt_Sksl.addFocusListener(this);
      // Enter in the quantity field fires MENGE, which normalises the value at once instead of
      // waiting for focus loss.
      txt_Menge.setActionCommand("MENGE");
      txt_Menge.addActionListener(this);
      txt_Menge.setName("txt_Menge");
      txt_Menge.addFocusListener(this);
      txt_Charge.addActionListener(this);
      txt_Charge.setActionCommand("CHARGE_FIELD");
      txt_Charge.setName("txt_Charge");
      txt_AsNr.setName("txt_AsNr");
      txt_AsNr.addFocusListener(this);
      txt_Adis.addActionListener(this);
      txt_Adis.setActionCommand("ADIS_FIELD");
      txt_Adis.setName("txt_Adis");
      // Fixed 22x40 size for the info text scroll pane, stretched by the BOTH fill and 1.0 weights
      // given below.
      src_InfoText.setMinimumSize(new Dimension(22, 40));
      src_InfoText.setPreferredSize(new Dimension(22, 40));
      src_InfoText.setMaximumSize(new Dimension(22, 40));
      src_InfoText.setViewportView(txt_InfoText);
      txt_InfoText.setName("txt_InfoText");

      /* Objekte  den Container zufügen */
      addMiddle(lbl_Charge, 1, 1);
      addMiddle(txt_Charge, 3, 1);
      addMiddle(getBtnCharge(), 5, 1);
      addMiddle(lbl_AsNr, 1, 2);
      addMiddle(txt_AsNr, 3, 2);
      addMiddle(lbl_Adis, 1, 3);
      addMiddle(txt_Adis, 3, 3);
      addMiddle(getBtnAdis(), 5, 3);
      // The version row is only shown when the parameter is on; txt_Sksl is still enabled or
      // disabled by checkData either way.
      if (MesMlPanel.isUseStkVersParameter()) {
         addMiddle(lbl_Sksl, 1, 4);
         addMiddle(txt_Sksl, 3, 4);
         addMiddle(getBtnSksl(), 5, 4);
      }
      addMiddle(lbl_Menge, 1, 5);
      addMiddle(txt_Menge, 3, 5);
      addMiddle(lbl_InfoText, 1, 6);
      addMiddle(src_InfoText, new GridBagConstraints(3, 6, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
      addBottom(btn_ok, 1, 0);
      addBottom(btn_cancel, 3, 0);
      setSize(270, 340);
      // owner comes from StandardDialog and is the frame passed to super in the constructor.
      setLocationRelativeTo(owner);
      setModal(true);
   } /* jbInit(..) */

   /**
    *  Bestimmt den Button für die Artikel-Auswahl
    */
   private JButton getBtnAdis() {
      // Created lazily on first layout; checkData checks btn_Adis for null so that it never
      // creates the button itself.
      if (btn_Adis == null) {
         btn_Adis = new JButton();
         btn_Adis.setActionCommand("ADIS");
         btn_Adis.addActionListener(this);
         btn_Adis.setIcon(info_icon);
         btn_Adis.setMinimumSize(dimDefButton);
         btn_Adis.setPreferredSize(dimDefButton);
         btn_Adis.setMaximumSize(dimDefButton);
         btn_Adis.setName("btn_Adis");
      }
      return btn_Adis;
   } /* getBtnAdis() */

   /**
    *  Bestimmt den Button für die Stücklisten-Auswahl
    */
   private JButton getBtnSksl() {
      // Only ever created when the version row is laid out, so checkData touches it only in that
      // case.
      if (btn_Sksl == null) {
         btn_Sksl = new JButton();
         btn_Sksl.setActionCommand("SKSL");
         btn_Sksl.addActionListener(this);
         btn_Sksl.setIcon(info_icon);
         btn_Sksl.setMinimumSize(dimDefButton);
         btn_Sksl.setPreferredSize(dimDefButton);
         btn_Sksl.setMaximumSize(dimDefButton);
         btn_Sksl.setName("btn_Sksl");
      }
      return btn_Sksl;
   } /* getBtnSksl() */

   /**
    *  Bestimmt den Button für die Chargen-Auswahl
    */
   private JButton getBtnCharge() {
      if (btn_Charge == null) {
         btn_Charge = new JButton();
         btn_Charge.setActionCommand("CHARGE");
         btn_Charge.addActionListener(this);
         btn_Charge.setIcon(info_icon);
         btn_Charge.setMinimumSize(dimDefButton);
         btn_Charge.setPreferredSize(dimDefButton);
         btn_Charge.setMaximumSize(dimDefButton);
         btn_Charge.setName("btn_Charge");
      }
      return btn_Charge;
   } /* getBtnCharge() */

   /**
    *  @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
    */
   public void focusLost(FocusEvent e) {
      // Each watched field runs its own check, and checkData then refreshes enablement whatever
      // the source was.
      if (e.getSource().equals(txt_AsNr)) {
         checkAsNr();
      }

      if (e.getSource().equals(txt_Sksl)) {
         checkSksl(false);
      }

      if (e.getSource().equals(txt_Menge)) {
         checkMe();
      }
      checkData();
   }

   /**
    *  @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
    */
   public void focusGained(FocusEvent e) {}

   /**
    *  Diese Methode prüft, ob alle Eingabe Felder für die Buchungstabelle ausgefüllt sind.
    */
   private void checkData() {
      /* Texfelder anpassen */
      txt_Adis.setEditable(false);
      // The version field is enabled only when an article is chosen and it is flagged by
      // isErzeugnisFlgObj.
      txt_Sksl.setEnabled((refAdis != null) ? refAdis.isErzeugnisFlgObj() : false);
      txt_Menge.setEnabled(true);
      txt_Charge.setEditable(false);

      // Article lookup is offered only after an order has been chosen.
      if (btn_Adis != null) {
         getBtnAdis().setEnabled(vauft != null);
      }
      if (btn_Sksl != null) {
         getBtnSksl().setEnabled(txt_Sksl.isEnabled());
      }

      // OK requires a negative quantity, an article and an order. With the parameter on, a version
      // must be set exactly when the field is enabled. Example: parameter on, product article,
      // stk_vers 0 gives a disabled OK; a non-product article with stk_vers 0 gives an enabled OK.
      btn_ok.setEnabled((newMe < 0) //-- keine Nullbuchung
            && (refAdis != null) && (vauft != null)
            && ((!MesMlPanel.isUseStkVersParameter())
                    || (txt_Sksl.isEnabled() && (stk_vers != 0))
                    || ((!txt_Sksl.isEnabled()) && (stk_vers == 0))));
   } /* checkData() */

   /**
    *  Callback für Buttons
    */
   public void actionPerformed(ActionEvent e) {

      //Bebuchung
      if ("OK".equals(e.getActionCommand())) {
         // Re-runs all checks with force off, so lookup dialogs open only where data is still
         // missing, before the service call. Any Throwable is handed to MesExceptionHandler as a
         // server error.
         try {
            checkChargeNr(false);
            checkAdis(false);
            checkSksl(false);
            checkMe();
            ServiceLocator.getService(BasicService.class).addMatFehlbestand(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), refAdis.getObjectId(), refAdis.getCustId(), stk_vers, chargeNr, 
                  	asNr, newMe, MesContext.instance().getPersId()+"", txt_InfoText.getText());
         } catch (Throwable ex) {
        	 MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
         }
      }

      //Charge Suchen
      if ("CHARGE_FIELD".equals(e.getActionCommand())) {
         // Enter in the charge field opens the dialog only if order data is incomplete, while the
         // button at CHARGE always opens it.
         checkChargeNr(false);
         txt_Adis.requestFocus();
      }
      if ("CHARGE".equals(e.getActionCommand())) {
         checkChargeNr(true);
         txt_Adis.requestFocus();
      }

      // ArtikelNummer Suchen
      if ("ADIS".equals(e.getActionCommand())) {
         checkAdis(true);
         txt_Menge.requestFocus();
      }
      // Enter in the article field opens the chooser only when no article is chosen yet.
      if ("ADIS_FIELD".equals(e.getActionCommand())) {
         checkAdis(false);
         txt_Menge.requestFocus();
      }

      if ("MENGE".equals(e.getActionCommand())) {
         checkMe();
         txt_InfoText.requestFocus();
      }

      if ("SKSL".equals(e.getActionCommand())) {
         checkSksl(true);
         txt_Menge.requestFocus();
      }

      // Enablement is refreshed before the base class handles the command, and this also happens
      // after a failed OK.
      checkData();
      super.actionPerformed(e);
   } /* actionPerformed(..) */

   /**
    * dient der abfrage und anzeige der STK VERS 
    * 
    * wenn der parameter mm_use_stk_vers aktiviert ist wird ueberprueft ob es sich bei dem
    * zu bebuchenden material um ein erzeugnis handelt. wenn es ein erzeugnis ohne
    * stk_vers ist, wird die STUECKLISTENVERSION mit dialog abgefragt.
    * 
    * @param immer erzwingt die abfrage
    */
   private void checkSksl(boolean immer) {
      // With the parameter off the version is forced to 0, which satisfies the first clause of the
      // OK rule.
      if (!MesMlPanel.isUseStkVersParameter()) {
         stk_vers = 0;
         return;
      }

      // Opens the chooser for a product article with no version, or whenever forced by the button.
      if ((refAdis.isErzeugnisFlgObj()&&(stk_vers==0))||(immer)) {
         SkslChooserDialog skslDialog = new SkslChooserDialog(MesContext.instance().getWerkId(), refAdis.getArtikel(),1, false);
         skslDialog.show();

         // Cancelling keeps the previous stk_vers and field text.
         if (skslDialog.exitBy() != StandardDialog.OK_OPTION) {
            return;
         }

         skslRef = skslDialog.getSelectedSksl();
      }

      // A chosen version is written back here on every later call until clearSksl resets skslRef.
      if (skslRef != null) {
         stk_vers = skslRef.stk_vers;
         txt_Sksl.setText(stk_vers + "");
      }
   }

   /**
    * dient der abfrage und anzeige der ADIS
    * 
    * @param immer erzwingt die abfrage
    */
   private void checkAdis(boolean immer) {
      // Without force the chooser opens only while no article is chosen.
      if ((refAdis == null) || (immer)) {
         String       text   = txt_Adis.getText();

         // An empty field is searched as "*"; the chooser is also given chargeNr.
         if (text.length() == 0) {
            text = "*";
         }

         AdisChooser dialog = new AdisChooser(MesContext.instance().getWerkId(), text, chargeNr);
         dialog.show();

         if (dialog.exitBy() == StandardDialog.OK_OPTION) {
            if (dialog.getSelectedAdis() != null) {
               refAdis = dialog.getSelectedAdis();
               // A zero newMe means no quantity has been checked yet, so the article's getMeTe
               // value is prefilled and normalised. Example: 5 becomes -5.0.
               if (newMe == 0) {
                  txt_Menge.setText(refAdis.getMeTe() + "");
                  checkMe();
               }
               txt_Adis.setText(refAdis.getArtikel());
               // A new article invalidates any chosen version.
               clearSksl();
            }
         }
      }
   } /* checkAdis() */

   /**
    * dient der abfrage und anzeige der CHARGENNUMMER
    * 
    * @param immer erzwingt die abfrage
    */
   private void checkChargeNr(boolean immer) {
      // The dialog opens if any of order, charge number or AS number is missing, or when forced.
      if ((vauft == null) || (chargeNr == 0) || (asNr == 0) || immer) {
         ChargeDialog dialog = new ChargeDialog();
         dialog.setChargeTxt(txt_Charge.getText());
         // An AS number of 0 from the dialog counts as a cancel and leaves all state unchanged.
         int newAsNr = dialog.run().getAsNr();

         // Abfrage abgebrochen
         if (newAsNr == 0) {
            return;
         }

         vauft    = dialog.getAuftragsdaten();
         chargeNr = vauft.getChargeNr();
         asNr     = newAsNr;
         // A new order clears the article and version, because the article choice depends on
         // chargeNr.
         clearAdis();
         clearSksl();
      }

      if (vauft != null) {
         // The field shows getChargeExt, while the numeric chargeNr is what gets sent.
         txt_Charge.setText(vauft.getChargeExt());
      }
      
      // Always rewritten, so after a cancel any text typed into txt_AsNr reverts to the stored
      // asNr.
      txt_AsNr.setText("" +asNr);
   } /* checkChargeNr() */

   /**
    * dient der abfrage und anzeige der MENGEN. eine leere eingabe wird als 1 gewertet,
    * bei 0 wird die menge erneut abgefragt.
    */
   private void checkMe() {
      // Empty input counts as quantity 1.
      if ((txt_Menge.getText() == null) || (txt_Menge.getText().length() == 0)) {
         txt_Menge.setText("1");
      }

      // Non-numeric text makes parseDouble throw NumberFormatException; on the OK path the
      // Throwable handler receives it.
      newMe = Double.parseDouble(txt_Menge.getText());

      // Prompts until the value is non-zero; inputMenge returns 1 for unparsable input, so only an
      // entered 0 repeats the prompt.
      while (newMe == 0) {
         newMe = inputMenge();
      }

      //die menge muss einen negativen wert bekommen
      if (newMe > 0) {
         newMe = -newMe;
      }

      txt_Menge.setText(newMe + "");
   } /* checkMe() */

   /**
    * prueft die asnr eingabe, 0 wird durch 1 ersetzt
    */
   private void checkAsNr() {
      // The text is converted to an Integer with 0 given as the default, and 0 is then shown as 1.
      // Only the field text changes, not asNr.
      int asNrCheck = ValueParser.format(Integer.class, txt_AsNr.getText(), Integer.valueOf(0)).intValue();

      if (asNrCheck == 0) {
         asNrCheck = 1;
      }

      txt_AsNr.setText(asNrCheck + "");
   } /* checkAsNr() */

   /**
    * setzt die stk_vers zurueck
    */
   private void clearSksl() {
      // Resets the value and the visible field together so checkData sees them in step.
      stk_vers = 0;
      skslRef = null;
      txt_Sksl.setText(0 + "");
   }

   /**
    * setzt den artikel zurueck
    */
   private void clearAdis() {
      refAdis = null;
      txt_Adis.setText("");
   }

   /**
    * Eingabe der Menge.
    *
    */
   protected double inputMenge() {
      StandardDialog dialog = null;
      String         menge;
      // A fresh StandardDialog on the main frame serves only to show the input prompt.
      dialog = new com.peldato.mes.gui.basic.templates.dialog.StandardDialog(MesContext.instance().getFrame());
      menge  = dialog.standardInputSet1(TXT_MSG_INPUT_ME, TXT_MENGE_EINGEBEN_TITEL);
      try {
         double newMenge = StandardDialog.parseDouble(menge); 
         return newMenge;
      } catch (Exception ex) {
         // Any parse failure yields 1, which ends the retry loop in checkMe.
         return 1;
      }
   }
}
