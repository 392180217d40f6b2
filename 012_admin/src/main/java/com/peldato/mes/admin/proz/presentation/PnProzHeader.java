/*
 * Shows the key data of one selected article as read-only label and field pairs, and turns the
 * same data into title strings. The constructor builds the grid through jbInit, which ends by
 * loading the localized label texts through initTexte; setupLanguage repeats that load later.
 * setHeaderData stores the values and writes them into the text fields. getSelectionTitel and
 * getHtmlTitelVector build their text from those stored values, so they reflect whatever
 * setHeaderData last received. The label texts are static, so loading them in one instance changes
 * them for every instance of this class.
 */
package com.peldato.mes.admin.proz.presentation;

import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnProzHeader extends JPanel {

	/**
	 * Shared resource pool from which initTexte fetches the localized label texts by number.
	 */
	protected static final ResourcePool resPool = ResourcePool.getInstance();

	final String MODUL_NAME = "PnProzHeader";

	/**
	 * Five HTML non-breaking spaces placed between items in the title strings; they only appear as
	 * a gap where the text is rendered as HTML.
	 */
	static String TXT_HTML_SEPARATOR = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";

	/**
	 * German defaults for the label texts. initTexte replaces them with resource strings, and
	 * because they are static every instance and both title builders see the replaced values.
	 */
	static String TXT_NAME_ARTIKEL = "Artikel";
	static String TXT_NAME_ART_BEZ = "Artikelbez.";
	static String TXT_NAME_STK_STG = "Stichtag";
	static String TXT_NAME_VALID_FROM = "g\u00fcltig ab";
	static String TXT_NAME_VALID_TO = "g\u00fcltig bis";
	static String TXT_NAME_STK_VERS = "Stk-Version";
	static String TXT_NAME_FART_VERS = "FART-Version";

	/**
	 * Data of the shown article as last passed to setHeaderData. fartStg starts as the
	 * construction time, while the validity dates and version strings start as null.
	 */
	long objectId = 0;
	String sArtikel = "";
	String sArtBez = "";
	java.util.Date fartStg = new java.util.Date();
	java.util.Date fartValidFrom;
	java.util.Date fartValidTo;
	String sStkVers;
	String sFartVers;

	private BorderLayout boLayout = new BorderLayout();
	private JPanel pnHeader = new JPanel();
	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private JTextField edArtBez = new JTextField();
	private JLabel lbArtBez = new JLabel();
	private JLabel lbArtikel = new JLabel();
	private JTextField edArtikel = new JTextField();
	private JLabel lbFartStg = new JLabel();
	private JTextField edFartStg = new JTextField();
	private JLabel lbValidFrom = new JLabel();
	private JTextField edValidFrom = new JTextField();
	private JLabel lbValidTo = new JLabel();
	private JTextField edValidTo = new JTextField();
	private JLabel lbStkVers = new JLabel();
	private JTextField edStkVers = new JTextField();
	private JLabel lbFartVers = new JLabel();
	private JTextField edFartVers = new JTextField();
	
	/** Erzeugt ein neues PnProzHeader-Objekt. */
	public PnProzHeader() {
		// A failure while building the layout is only printed, so the panel is still created,
		// possibly with an incomplete layout.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Layout setzen etc. */
	void jbInit() throws Exception {
		// The grid panel fills the center of this panel and so receives all the space the parent
		// gives it.
		pnHeader.setLayout(gridBagLayout1);
		setLayout(boLayout);
		add(pnHeader, BorderLayout.CENTER);
		// Every label and field gets a minimum and a preferred size. The fields are made read-only
		// because they only display data set through setHeaderData.
		lbArtBez.setMinimumSize(new Dimension(70, 17));
		lbArtBez.setPreferredSize(new Dimension(150, 17));
		edArtBez.setEditable(false);
		edArtBez.setMinimumSize(new Dimension(100, 21));
		edArtBez.setPreferredSize(new Dimension(200, 21));
		edArtBez.setEditable(false);
		lbArtikel.setMinimumSize(new Dimension(50, 17));
		lbArtikel.setPreferredSize(new Dimension(150, 17));
		edArtikel.setEditable(false);
		edArtikel.setMinimumSize(new Dimension(100, 21));
		edArtikel.setPreferredSize(new Dimension(150, 21));
		edArtikel.setEditable(false);
		lbFartStg.setMinimumSize(new Dimension(60, 17));
		lbFartStg.setPreferredSize(new Dimension(60, 17));
		lbFartStg.setToolTipText("");
		edFartStg.setEditable(false);
		edFartStg.setMinimumSize(new Dimension(80, 21));
		edFartStg.setPreferredSize(new Dimension(100, 21));
		edFartStg.setEditable(false);
		lbValidFrom.setMinimumSize(new Dimension(60, 17));
		lbValidFrom.setPreferredSize(new Dimension(60, 17));
		edValidFrom.setEditable(false);
		edValidFrom.setMinimumSize(new Dimension(80, 21));
		edValidFrom.setPreferredSize(new Dimension(100, 21));
		edValidFrom.setEditable(false);
		lbValidTo.setMinimumSize(new Dimension(60, 17));
		lbValidTo.setPreferredSize(new Dimension(60, 17));
		edValidTo.setEditable(false);
		edValidTo.setMinimumSize(new Dimension(80, 21));
		edValidTo.setPreferredSize(new Dimension(100, 21));
		edValidTo.setEditable(false);
		
		lbFartVers.setMinimumSize(new Dimension(60, 17));
		lbFartVers.setPreferredSize(new Dimension(60, 17));
		edFartVers.setEditable(false);
		edFartVers.setMinimumSize(new Dimension(80, 21));
		edFartVers.setPreferredSize(new Dimension(100, 21));
		edFartVers.setEditable(false);
		lbStkVers.setMinimumSize(new Dimension(60, 17));
		lbStkVers.setPreferredSize(new Dimension(60, 17));
		edStkVers.setEditable(false);
		edStkVers.setMinimumSize(new Dimension(80, 21));
		edStkVers.setPreferredSize(new Dimension(100, 21));
		edStkVers.setEditable(false);
		
		// Rows 0 and 1 hold labels above their fields for article, description, piece-list version
		// and FART version in columns 0 to 3. Each column contains a field with weightx 1.0, so
		// the four columns share extra width equally, while the labels add no weight. The top
		// inset of 5 on the label row gives the grid its upper margin.
		pnHeader.add(lbArtikel,
			 new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
									GridBagConstraints.HORIZONTAL,
									new Insets(5, 10, 0, 10), 0, 0));
		pnHeader.add(edArtikel,
			 new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
									GridBagConstraints.HORIZONTAL,
									new Insets(0, 10, 0, 10), 0, 0));
		pnHeader.add(lbArtBez,
			 new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
									GridBagConstraints.HORIZONTAL,
									new Insets(5, 10, 0, 10), 0, 0));
		pnHeader.add(edArtBez,
			 new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
									GridBagConstraints.HORIZONTAL,
									new Insets(0, 10, 0, 10), 0, 0));
		
		pnHeader.add(lbStkVers,
				 new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
										GridBagConstraints.HORIZONTAL,
										new Insets(5, 10, 0, 10), 0, 0));
		pnHeader.add(edStkVers,
				 new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
										GridBagConstraints.HORIZONTAL,
										new Insets(0, 10, 0, 10), 0, 0));

		pnHeader.add(lbFartVers,
				 new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
										GridBagConstraints.HORIZONTAL,
										new Insets(5, 10, 0, 10), 0, 0));
		pnHeader.add(edFartVers,
				 new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
										GridBagConstraints.HORIZONTAL,
										new Insets(0, 10, 0, 10), 0, 0));

		// The validity dates sit in rows 2 and 3 under the two version columns. A top inset of 0
		// keeps these labels close to the row above, and a bottom inset of 5 on the fields gives
		// the grid its lower margin.
		pnHeader.add(lbValidFrom,
				 new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
										GridBagConstraints.HORIZONTAL,
										new Insets(0, 10, 0, 10), 0, 0));
		pnHeader.add(edValidFrom,
				 new GridBagConstraints(2, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
										GridBagConstraints.HORIZONTAL,
										new Insets(0, 10, 5, 10), 0, 0));
		pnHeader.add(lbValidTo,
				 new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
										GridBagConstraints.HORIZONTAL,
										new Insets(0, 10, 0, 10), 0, 0));
		pnHeader.add(edValidTo,
				 new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
										GridBagConstraints.HORIZONTAL,
										new Insets(0, 10, 5, 10), 0, 0));

		// Captions are set only after all components are placed; setupLanguage calls the same
		// method later to relabel them.
		initTexte();
	}


	/** Befülle alle relevanten Daten. */
	public void setHeaderData(long ObjectId, String Artikel, String ArtBez, java.util.Date FartStg,
			java.util.Date FartValidFrom, java.util.Date FartValidTo,
			String StkVers, String FartVers) {
		// Values are stored before the fields are filled because both title methods read these
		// members, not the text fields.
		objectId = ObjectId;

		sArtikel = Artikel;
		sArtBez = ArtBez;
		fartStg = FartStg;
		fartValidFrom = FartValidFrom;
		fartValidTo = FartValidTo;
		sStkVers = StkVers;
		sFartVers = FartVers;

		// The tooltips repeat article and description so that text wider than its field can still
		// be read in full.
		edArtikel.setText(sArtikel);
		edArtikel.setToolTipText(sArtikel);
		edArtBez.setText(sArtBez);
		edArtBez.setToolTipText(sArtBez);
		// All three dates go through the shared global date format, so their appearance follows
		// that formatter.
		edFartStg.setText(DateStringFormatter.globalDateFormat.format(fartStg));
		edValidFrom.setText(DateStringFormatter.globalDateFormat.format(fartValidFrom));
		edValidTo.setText(DateStringFormatter.globalDateFormat.format(fartValidTo));
		edStkVers.setText(sStkVers);
		edFartVers.setText(sFartVers);
	}

	/**
	 * Setzt die Texte in der aktuellen Sprache neu.
	 */
	public void setupLanguage() {
		try {
			System.out.println("Init-Language:" + this.getClass().toString());
			// Reloads the static texts and the label captions, then repaints so the new captions
			// become visible.
			initTexte();
			repaint();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

    /***
     * init der Texte mit dem ResourcePool
     */
    private void initTexte() {
	    try {
			// Each text is looked up by its resource number. If one lookup throws, the texts after
			// it keep their previous values, and no caption is updated because the caption lines
			// are skipped.
			TXT_NAME_ARTIKEL = (resPool.getString(56327));
			TXT_NAME_ART_BEZ = (resPool.getString(57048));
			TXT_NAME_STK_STG = (resPool.getString(57153));
			TXT_NAME_STK_VERS = (resPool.getString(57778));
			TXT_NAME_FART_VERS = (resPool.getString(56508));
			TXT_NAME_VALID_FROM = (resPool.getString(57325));
			TXT_NAME_VALID_TO = (resPool.getString(56464));
				
			// Each caption is the text plus ": ", for example "Artikel: " while the defaults are
			// still in place.
			lbArtikel.setText(TXT_NAME_ARTIKEL + ": ");
			lbArtBez.setText(TXT_NAME_ART_BEZ + ": ");
			lbFartStg.setText(TXT_NAME_STK_STG + ": ");
			lbStkVers.setText(TXT_NAME_STK_VERS + ": ");
			lbFartVers.setText(TXT_NAME_FART_VERS + ": ");
			lbValidFrom.setText(TXT_NAME_VALID_FROM + ": ");
			lbValidTo.setText(TXT_NAME_VALID_TO + ": ");
		} catch (Exception ex) {
		ex.printStackTrace();
		}
    }

    /** liefert in einem String den ausgewählten Artikel mit den 
     * wichtigsten Daten. */
    public String getSelectionTitel() {
      // Builds one line of "Label: [value]" pairs joined by the separator, with a double separator
      // after the article. For example, it starts with "Artikel: [A1]", then ten non-breaking
      // spaces, then "Artikelbez.: [...]". A string never set through setHeaderData appears as
      // "null" through string concatenation.
      return TXT_NAME_ARTIKEL + ": [" + sArtikel + "]" + TXT_HTML_SEPARATOR + TXT_HTML_SEPARATOR
    		  + TXT_NAME_ART_BEZ + ": [" + sArtBez + "]" + TXT_HTML_SEPARATOR 
    		  + TXT_NAME_STK_VERS + ": [" + sStkVers + "]" + TXT_HTML_SEPARATOR 
    		  + TXT_NAME_FART_VERS + ": [" + sFartVers + "]" + TXT_HTML_SEPARATOR
    		  + TXT_NAME_VALID_FROM + ": [" + DateStringFormatter.globalDateFormat.format(fartValidFrom) + "]" + TXT_HTML_SEPARATOR
    		  + TXT_NAME_VALID_TO + ": [" + DateStringFormatter.globalDateFormat.format(fartValidTo) + "]";
    }

    /** liefert Vektor mit Strings analog zu getSelectionTitel */
    public Vector getHtmlTitelVector() {
    	// Splits the same data as getSelectionTitel into two entries without brackets.
    	Vector v = new Vector();
    	// Entry 0 holds article, description and both versions. ":&nbsp;" keeps each label on the
    	// same rendered line as its value.
    	v.add(TXT_NAME_ARTIKEL + ":&nbsp;" + sArtikel + TXT_HTML_SEPARATOR + TXT_HTML_SEPARATOR 
    			+ TXT_NAME_ART_BEZ + ":&nbsp;" + sArtBez + TXT_HTML_SEPARATOR 
    			+ TXT_NAME_STK_VERS + ":&nbsp;" + sStkVers + TXT_HTML_SEPARATOR 
    			+ TXT_NAME_FART_VERS + ":&nbsp;" + sFartVers);
    	// Entry 1 holds the validity dates, formatted like the fields above.
    	v.add(TXT_NAME_VALID_FROM + ":&nbsp;" + DateStringFormatter.globalDateFormat.format(fartValidFrom) 
    				+ TXT_HTML_SEPARATOR 
    				+ TXT_NAME_VALID_TO + ":&nbsp;" + DateStringFormatter.globalDateFormat.format(fartValidTo));
    	return v;
    }
    
}
