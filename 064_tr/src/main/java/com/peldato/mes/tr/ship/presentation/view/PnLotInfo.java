/*
 * Read-only panel that shows the data of one shipping lot in three side-by-side columns, each
 * holding three titled fields. The constructor builds the nested layout, then sets the field
 * titles and makes all fields non-editable. It then sets the fonts. showLotInfo either clears the
 * fields or fills them from a ShippingLot. For the total and remaining quantities it uses the
 * packing quantities and falls back to the lot quantities when the packing quantities yield zero.
 */
package com.peldato.mes.tr.ship.presentation.view;

import com.peldato.gui.util.swing.TitleEwTextField;
import com.peldato.gui.util.swing.TitleTextField;
import com.peldato.gui.util.text.PrintOutText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * Die Klasse PnLotInfo enthaelt Informationen zu dem ausgewaehlten Verpackungslos
 */

public class PnLotInfo
    extends JPanel
{
    /**
     * Static and shared by all instances. It only supplies the field titles.
     */
    protected static ResourcePool resPool = ResourcePool.getInstance();

	private static final long serialVersionUID = -6814087787629415157L;


    /**
     * Used as the panel's component name and as the prefix in error output from initTexte.
     */
    final String MODUL_NAME = "PnLotHeader";

        static String TXT_DRUCK_TITLE   = "Lot Header";
        static String TXT_DRUCK_MESSAGE = "Lot-Info-Drucken";

    // PropertyChangeEvent
    public static final String PROPERTY_CHANGE_EVENT_RENAME_LOT_DESC = "PROPERTY_CHANGE_EVENT_RENAME_LOT_DESC";

	private static int FONT_SIZE_SMALL = 12;

	private static int FONT_SIZE_DEF   = 14;

	/**
	 * Font for field contents.
	 */
	public static final Font FONT_DEF_BOLD
			= new Font ("Dialog", Font.BOLD  , FONT_SIZE_DEF);
	/**
	 * Font for field titles.
	 */
	public static final Font FONT_SMALL
			= new Font ("Dialog", Font.PLAIN , FONT_SIZE_SMALL);

    /**
     * Set by init on its first run, so any later init call returns at once.
     */
    private boolean isInit=false;
    
    /**
     * This panel holds only pnLotInfo, which in turn holds the three column panels.
     */
    GridBagLayout gblyThisPanel = new GridBagLayout();

    JPanel pnLotInfo   = new JPanel();
    GridBagLayout gblyLotInfo  = new GridBagLayout();

    /**
     * Holds the last lot passed to showLotInfo, including null after clearing.
     */
    private ShippingLot aktShipLot=null;
    
    /**
     * First column: lot number, lot description and lot article.
     */
    private JPanel pnLot     = new JPanel();
    private GridLayout gdlLot = new GridLayout();
    private TitleEwTextField edLotNr     = new TitleEwTextField();
    /**
     * The description fields wrap an i18n text field and are reached through getTextField, while
     * the other fields use getEWTextField.
     */
    private TitleTextField<MesI18nTextField> edLotDesc = new TitleTextField<MesI18nTextField>(new MesI18nTextField("description"));
    private TitleEwTextField edLotPart   = new TitleEwTextField();

    /**
     * Second column: part number, part description and start date.
     */
    private JPanel pnPart     = new JPanel();
    private GridLayout gdlPart = new GridLayout();
    private TitleEwTextField edPartNr   = new TitleEwTextField();
    private TitleTextField<MesI18nTextField> edPartDesc = new TitleTextField<MesI18nTextField>(new MesI18nTextField("description"));
    private TitleEwTextField edStartDate   = new TitleEwTextField();

    /**
     * Third column: total quantity, remaining quantity and state.
     */
    private JPanel pnCust     = new JPanel();
    private TitleEwTextField edQtyTotal   = new TitleEwTextField();
    private TitleEwTextField edQtyRest   = new TitleEwTextField();
    private TitleEwTextField edState   = new TitleEwTextField();
    private GridLayout gdlCust = new GridLayout();

    /**
     * Konstruktor der Klasse PnLotInfo.
     */
    public PnLotInfo() {
        this.setName(MODUL_NAME);
        this.setLayout(gblyThisPanel);
        this.setMinimumSize(new Dimension(100, 150));
        // The three column panels below get the same minimum and preferred sizes.
        this.setPreferredSize(new Dimension(500, 160));


        pnLotInfo.setLayout(gblyLotInfo);

        // Teil 1
        edLotNr.getEWTextField().setTextLength(20);
        // This field has its own limit method because it is the i18n field, not an EW text field.
        edLotDesc.getTextField().setMaxLength(80);
        edLotPart.getEWTextField().setTextLength(40);

        pnLot.add(edLotNr, null);
        pnLot.add(edLotDesc, null);
        pnLot.add(edLotPart, null);
        pnLot.setMinimumSize(new Dimension(100, 150));
        pnLot.setPreferredSize(new Dimension(500, 160));
        // The layout may be set after the fields are added because GridLayout only reads its
        // settings when the panel is laid out.
        pnLot.setLayout(gdlLot);

        // GridLayout() starts with 1 row and 0 columns. With 3 rows the three fields stack
        // vertically in a single column.
        gdlLot.setRows(3);
        // The column panels share row 1 at gridx 0, 1 and 2. Their equal weights of 1.0 split any
        // extra width evenly.
        pnLotInfo.add(pnLot, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        // Teil 2
        edPartNr.getEWTextField().setTextLength(20);
        edPartDesc.getTextField().setMaxLength(80);
        edStartDate.getEWTextField().setTextLength(10);

        pnPart.add(edPartNr, null);
        pnPart.add(edPartDesc, null);
        pnPart.add(edStartDate, null);
        pnPart.setMinimumSize(new Dimension(100, 150));
        pnPart.setPreferredSize(new Dimension(500, 160));
        pnPart.setLayout(gdlPart);

        gdlPart.setRows(3);
        pnLotInfo.add(pnPart, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        // Teil 3
        edQtyTotal.getEWTextField().setTextLength(20);
        edQtyRest.getEWTextField().setTextLength(80);
        // The state field takes a shorter length of 10, like the start date.
        edState.getEWTextField().setTextLength(10);

        pnCust.add(edQtyTotal, null);
        pnCust.add(edQtyRest, null);
        pnCust.add(edState, null);
        pnCust.setMinimumSize(new Dimension(100, 150));
        pnCust.setPreferredSize(new Dimension(500, 160));
        pnCust.setLayout(gdlCust);

        gdlCust.setRows(3);
        pnLotInfo.add(pnCust, new GridBagConstraints(2, 1, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        // pnLotInfo fills this panel in both directions.
        this.add(pnLotInfo, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        // The constructor runs these steps once, and the fields stay empty until showLotInfo is
        // called.
        initTexte();
        init();
        enableForEdit();
        setIndividualFont();
    }

    //****************************************
    // Schriften fuer Titel und Textfelder setzen
    //****************************************
    public void setIndividualFont() {
       // Contents are bold at size 14 and titles plain at size 12.
       Font textFont  = FONT_DEF_BOLD;
       Font titleFont = FONT_SMALL;

       this.edQtyTotal.setTitleFont(titleFont);
       this.edQtyRest.setTitleFont(titleFont);
       this.edState.setTitleFont(titleFont);
       this.edStartDate.setTitleFont(titleFont);
       this.edPartNr.setTitleFont(titleFont);
       this.edPartDesc.setTitleFont(titleFont);
       this.edLotPart.setTitleFont(titleFont);
       this.edLotNr.setTitleFont(titleFont);
       this.edLotDesc.setTitleFont(titleFont);

       this.edQtyTotal.getEWTextField().setFont(textFont);
       this.edQtyRest.getEWTextField().setFont(textFont);
       this.edState.getEWTextField().setFont(textFont);
       this.edStartDate.getEWTextField().setFont(textFont);
       this.edPartNr.getEWTextField().setFont(textFont);
       this.edPartDesc.getTextField().setFont(textFont);
       this.edLotPart.getEWTextField().setFont(textFont);
       this.edLotNr.getEWTextField().setFont(textFont);
       this.edLotDesc.getTextField().setFont(textFont);
    }

    //****************************************
    // Initialisierung aller GUI-Elemente
    //****************************************
    public void init() {
        final String FUNC_NAME="init";

        //Probe auf Wiederholte Initialisierung
        if (isInit == true) {
          return;
        }

        isInit=true;

    }

    //*********************************************************
    // Titel der Felder setzen
    //*********************************************************
    private void initTexte() {
        final String FUNC_NAME="initTexte";

        // One try block covers all titles, so an exception leaves the remaining titles unset. The
        // error is logged with "PnLotHeader.initTexte", the message and the exception class.
        try {
          edState.setTitle(resPool.getString(65656));
          edQtyRest.setTitle(resPool.getString(65775));
          edQtyTotal.setTitle(resPool.getString(65990));
          edLotNr.setTitle(resPool.getString(65644));
          edLotDesc.setTitle(resPool.getString(65264));
          edLotPart.setTitle(resPool.getString(65265));
          edPartNr.setTitle(resPool.getString(65947));
          edPartDesc.setTitle(resPool.getString(65737));
          edStartDate.setTitle(resPool.getString(65802));
        } catch (Exception ex) {
          PrintOutText.printOutError(MODUL_NAME + "." + FUNC_NAME,
                                     ex.getMessage(),
                                     ex.getClass().toString());
        }
    }

    //********************************************************
    // Aufbau fuer Edit-Modus
    //********************************************************
    void enableForEdit() {
      // Every field is made read-only. For the two description fields this is done on the inner
      // text field.
      edLotPart.setEditable(false);
      edLotNr.setEditable(false);
      edLotDesc.getTextField().setEditable(false);
      edState.setEditable(false);
      edQtyTotal.setEditable(false);
      edQtyRest.setEditable(false);
      edPartDesc.getTextField().setEditable(false);
      edPartNr.setEditable(false);
      edStartDate.setEditable(false);
    }

    
    //********************************************************
    // Anzeige der Daten zum uebergebenen Los
    //********************************************************
    public void showLotInfo(ShippingLot shipLot, String formattedStartDate) {

        // The lot is stored before the null check, so clearing also resets it to null.
        this.aktShipLot=shipLot;

        // Felder loeschen
        if(shipLot==null) {
        	this.edLotPart.setText("");
        	this.edLotNr.setText("");
        	this.edLotDesc.getTextField().setText("");
        	this.edPartNr.setText("");
        	this.edPartDesc.getTextField().setText("");
        	this.edStartDate.setText(formattedStartDate);
        	this.edQtyTotal.setText("");
        	this.edQtyRest.setText("");
        	this.edState.setText("");
        	return;
        }

        // -- Werte fuer alle GUI-Elemente setzen --
        edLotPart.setText(aktShipLot.getAdis().getArtikel());
        edLotNr.setText(aktShipLot.getChargeSnrMat().getSnrMatExt());


        // The lot description is set from the adis object together with its getArtBez accessor.
        edLotDesc.getTextField().setText(aktShipLot.getAdis(), aktShipLot.getAdis() :: getArtBez);

        // Without an SKSL version, both part fields are cleared.
        if(aktShipLot.getSkslVer() != null) {
           edPartNr.setText(aktShipLot.getSkslVer().getAdis().getArtikel());
           // The part's adis object is passed to the translation cache before its description is
           // shown.
           I18nTranslationCache.translate(aktShipLot.getSkslVer().getAdis());
           edPartDesc.getTextField().setText(aktShipLot.getSkslVer().getAdis(), aktShipLot.getSkslVer().getAdis() :: getArtBez);
        } else {
          edPartNr.setText("");
          edPartDesc.getTextField().setText("");
        }


        // The start date is shown as given, in both branches.
        edStartDate.setText(formattedStartDate);



       // Menge
       // Gesamtmenge
       // hat das Los keine Verpackungsmengen, wird die Losmenge genommen
       if(this.aktShipLot.getChargeMatLot().getMeSnrTotal() == 0.0 &&
    	  this.aktShipLot.getChargeMatLot().getMeLotTotal() > 0.0) {
           // Example: packing total 0.0 and lot total 50.0 show "50.0". A packing total of 0.0
           // with a lot total of 0.0 shows "0.0".
           edQtyTotal.setText(String.valueOf(this.aktShipLot.getChargeMatLot().getMeLotTotal()));
       } else {
           edQtyTotal.setText(String.valueOf(this.aktShipLot.getChargeMatLot().getMeSnrTotal()));
       }
       // Restmenge
       double restMenge = this.aktShipLot.getChargeMatLot().getMeSnrTotal() -
                          this.aktShipLot.getChargeMatLot().getMeSnrAct();
       // hat das Los keine Verpackungsmengen, wird die Losmenge genommen
       if(restMenge == 0.0 &&
     	  this.aktShipLot.getChargeMatLot().getMeLotTotal() > 0.0) {
           // Example: packing total 100 and packing actual 100 give 0, so the lot values are used.
           // A lot total of 80 with a lot actual of 30 then shows "50.0". This also applies when
           // packing quantities exist but are fully used.
           restMenge = this.aktShipLot.getChargeMatLot().getMeLotTotal() -
           		       this.aktShipLot.getChargeMatLot().getMeLotAct();
        }
       edQtyRest.setText(String.valueOf(restMenge));

       // Status
       edState.setText(aktShipLot.getChargeSnrMat().getBeaStatus().toString());
  }

    /**
     * finalize (overridden) - entfernt die Unterpanels
     */
    @Override
    public void finalize()
    {
      // Removes the column panels from this panel when the object is finalized.
      this.remove(pnLotInfo);
      this.remove(pnCust);
      this.remove(pnPart);

      
    }

}
