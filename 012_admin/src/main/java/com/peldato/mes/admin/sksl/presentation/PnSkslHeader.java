/*
 * Shows the read-only header data of one bill of materials in a Swing panel, and builds title text
 * from the same data. The constructor lays out label and field pairs in a grid and then loads the
 * localized label names. setHeaderData stores the values and copies them into the fields, and
 * setupLanguage reloads the names later. The label names are static, so reloading them in any
 * instance changes the names used by every instance. That includes the strings returned by
 * getSelectionTitel and getHtmlTitelVector, which read the stored values and format dates through
 * formatDate.
 */
package com.peldato.mes.admin.sksl.presentation;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Date;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnSkslHeader extends JPanel {
	/**
	 * Shared by all instances; initTexte looks up every label name in it by numeric key.
	 */
	protected static final ResourcePool resPool = ResourcePool.getInstance();
	final String MODUL_NAME = "PnSkslHeader";

	/**
	 * Five non-breaking HTML spaces that separate the entries of both title strings, so the gaps
	 * are not collapsed when the text is rendered as HTML.
	 */
	static String TXT_HTML_SEPARATOR = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";

	/**
	 * German defaults that stay in use until initTexte replaces them. They are static and not
	 * final, so one lookup updates the names for every instance.
	 */
	static String TXT_NAME_ARTIKEL    = "Artikel";
	static String TXT_NAME_ART_BEZ    = "Artikelbez.";
	static String TXT_NAME_STK_STG    = "Stichtag";
	static String TXT_NAME_VALID_FROM = "gültig ab";
	static String TXT_NAME_VALID_TO   = "gültig bis";
	static String TXT_NAME_STK_VERS   = "Stk-Version";
	static String TXT_NAME_STK_TYP    = "Stk-Typ";
	static String TXT_NAME_STK_HOST   = "Host-Version";
	static String TXT_NAME_STK_INFO   = "Info";
	static String TXT_NAME_STK_AUSG   = "Ausgabe";

	/**
	 * Kept from the last setHeaderData call; no field or title text of this class displays it.
	 */
	Long    objectId      = 0L;   // ID des Stücklisteneintrages
	String  sArtikel      = "";   // Stücklisten-Artikel
	String  sArtBez       = "";   // in der Stückliste uebergebene Artikelbezeichnung
	/**
	 * Starts as the current time but is replaced by the first setHeaderData call. It is shown only
	 * in edSkslStg, never in the title strings.
	 */
	Date    skslStg       = new Date(); // Stichtag der Stückliste
	Date    stkValidFrom;         // gültig ab
	Date    stkValidTo;           // gültig bis
	String  sStkVers;             // Stückliste-Version
	String  sBomType;             // Stückliste-Typ
	String  sStkInfo;             // zusätzliche Info
	String  sStkHost;             // Host-Version
	String  sStkAusg;             // Ausgabe

	private BorderLayout boLayout = new BorderLayout();
	private JPanel pnHeader = new JPanel();
	private GridBagLayout gridBagLayout1 = new GridBagLayout();

	private MesI18nTextField edArtBez = new MesI18nTextField("description");
	private JLabel lbArtBez = new JLabel();

	private JLabel lbArtikel = new JLabel();
	private JTextField edArtikel = new JTextField();

	private JLabel lbSkslStg = new JLabel();
	private JTextField edSkslStg = new JTextField();

	private JLabel lbValidFrom = new JLabel();
	private JTextField edValidFrom = new JTextField();

	private JLabel lbValidTo = new JLabel();
	private JTextField edValidTo = new JTextField();

	private JLabel lbStkVers = new JLabel();
	private JTextField edStkVers = new JTextField();

	private JLabel lbStkHost = new JLabel();
	private JTextField edStkHost = new JTextField();

	private JLabel lbStkInfo = new JLabel();
	private JTextField edStkInfo = new JTextField();

	private JLabel lbStkAusg = new JLabel();
	private JTextField edStkAusg = new JTextField();

	private JLabel lbBomType = new JLabel();
	private JTextField edBomType = new JTextField();

	/**
	 * CTOR
	 */
	public PnSkslHeader() {
		// If building the layout throws, the handler reports it and the panel keeps only the
		// components added before the failure.
		try {
			jbInit();
		}
		catch (Throwable t) {
			MesExceptionHandler.processThrowable(t, ExceptionSource.CLIENT);
		}
	}


	/**
	 * Places the pairs in a five-column grid inside pnHeader. Rows 0 and 1 hold the labels and
	 * fields for article, description, type, version and host version; rows 2 and 3 hold those for
	 * key date, issue, info, valid from and valid to. Each column gets a horizontal weight of 1.0
	 * through its field, so extra width is shared equally among the five columns.
	 */
	void jbInit() {
		pnHeader.setLayout(gridBagLayout1);
		this.setLayout(boLayout);
		this.add( pnHeader, BorderLayout.CENTER );

		// (initial) Bezeichnung
		lbArtBez.setMinimumSize(new Dimension(70, 17));
		// GridBagLayout falls back to the minimum sizes when the panel is narrower than the
		// preferred widths, so each pair can shrink down to these values.
		lbArtBez.setPreferredSize(new Dimension(150, 17));
		edArtBez.setEditable(false);
		edArtBez.setMinimumSize(new Dimension(100, 21));
		edArtBez.setPreferredSize(new Dimension(200, 21));
		edArtBez.setEditable(false);

		// Artikel-Nummer
		lbArtikel.setMinimumSize(new Dimension(50, 17));
		lbArtikel.setPreferredSize(new Dimension(150, 17));
		edArtikel.setEditable(false);
		edArtikel.setMinimumSize(new Dimension(100, 21));
		edArtikel.setPreferredSize(new Dimension(150, 21));
		edArtikel.setEditable(false);

		// Stückliste-Stichtag
		lbSkslStg.setMinimumSize(new Dimension(60, 17));
		lbSkslStg.setPreferredSize(new Dimension(60, 17));
		lbSkslStg.setToolTipText("");
		edSkslStg.setEditable(false);
		edSkslStg.setMinimumSize(new Dimension(80, 21));
		edSkslStg.setPreferredSize(new Dimension(100, 21));
		edSkslStg.setEditable(false);
		// Stückliste gültig ab
		lbValidFrom.setMinimumSize(new Dimension(60, 17));
		lbValidFrom.setPreferredSize(new Dimension(60, 17));
		edValidFrom.setEditable(false);
		edValidFrom.setMinimumSize(new Dimension(80, 21));
		edValidFrom.setPreferredSize(new Dimension(100, 21));
		edValidFrom.setEditable(false);
		// Stückliste gültig bis
		lbValidTo.setMinimumSize(new Dimension(60, 17));
		lbValidTo.setPreferredSize(new Dimension(60, 17));
		edValidTo.setEditable(false);
		edValidTo.setMinimumSize(new Dimension(80, 21));
		edValidTo.setPreferredSize(new Dimension(100, 21));
		edValidTo.setEditable(false);

		// Stückliste-Info
		lbStkInfo.setMinimumSize(new Dimension(60, 17));
		lbStkInfo.setPreferredSize(new Dimension(60, 17));
		edStkInfo.setEditable(false);
		edStkInfo.setMinimumSize(new Dimension(80, 21));
		edStkInfo.setPreferredSize(new Dimension(200, 21));
		edStkInfo.setEditable(false);

		// Stückliste-Host-Version
		lbStkHost.setMinimumSize(new Dimension(60, 17));
		lbStkHost.setPreferredSize(new Dimension(60, 17));
		edStkHost.setEditable(false);
		edStkHost.setMinimumSize(new Dimension(80, 21));
		edStkHost.setPreferredSize(new Dimension(100, 21));
		edStkHost.setEditable(false);

		// Stückliste-Ausgabe
		lbStkAusg.setMinimumSize(new Dimension(60, 17));
		lbStkAusg.setPreferredSize(new Dimension(60, 17));
		edStkAusg.setMinimumSize(new Dimension(80, 21));
		edStkAusg.setPreferredSize(new Dimension(100, 21));
		edStkAusg.setEditable(false);

		// Stückliste-Version
		lbStkVers.setMinimumSize(new Dimension(60, 17));
		lbStkVers.setPreferredSize(new Dimension(60, 17));
		edStkVers.setEditable(false);
		edStkVers.setMinimumSize(new Dimension(80, 21));
		edStkVers.setPreferredSize(new Dimension(100, 21));

		// Stückliste-Type
		lbBomType.setMinimumSize(new Dimension(60, 17));
		lbBomType.setPreferredSize(new Dimension(60, 17));
		edBomType.setEditable(false);
		edBomType.setMinimumSize(new Dimension(80, 21));
		edBomType.setPreferredSize(new Dimension(100, 21));

		// Each cell keeps 10 pixels on the left and right, and the labels in row 0 add a 5-pixel
		// top gap.
		pnHeader.add(lbArtikel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 10, 0, 10), 0, 0));
		pnHeader.add(edArtikel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 0, 10), 0, 0));
		pnHeader.add(lbArtBez, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 10, 0, 10), 0, 0));
		pnHeader.add(edArtBez, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 0, 10), 0, 0));

		pnHeader.add(lbBomType, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 10, 0, 10), 0, 0));
		pnHeader.add(edBomType, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 0, 10), 0, 0));

		pnHeader.add(lbStkVers, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 10, 0, 10), 0, 0));
		pnHeader.add(edStkVers, new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 0, 10), 0, 0));

		pnHeader.add(lbStkHost, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 10, 0, 10), 0, 0));
		pnHeader.add(edStkHost, new GridBagConstraints(4, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 0, 10), 0, 0));

		pnHeader.add(lbSkslStg, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 10, 0, 10), 0, 0));
		pnHeader.add(edSkslStg, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 0, 10), 0, 0));

		pnHeader.add(lbStkAusg, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 0, 10), 0, 0));
		// The issue, info and validity fields in row 3 add a 5-pixel bottom gap; the key-date
		// field in column 0 does not.
		pnHeader.add(edStkAusg, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 5, 10), 0, 0));

		pnHeader.add(lbStkInfo, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 0, 10), 0, 0));
		pnHeader.add(edStkInfo, new GridBagConstraints(2, 3, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 5, 10), 0, 0));

		pnHeader.add(lbValidFrom, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 0, 10), 0, 0));
		pnHeader.add(edValidFrom, new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 5, 10), 0, 0));

		pnHeader.add(lbValidTo, new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 0, 10), 0, 0));
		pnHeader.add(edValidTo, new GridBagConstraints(4, 3, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 5, 10), 0, 0));

		// Called last so that every label already exists before its text is set.
		initTexte();
	}

	/**
	 * Methode zum setzen der Komponenten f. den Header der Stückliste
	 */
	public void setHeaderData(
			Long ObjectId, String Artikel, String ArtBez, Date StkStg, Date StkValidFrom, Date StkValidTo,
			String StkVers, String StkInfo, String StkHost, String StkAusg, String bomType)
	{
		// Every value is first stored in the fields that the title methods read, and only then
		// copied into the text fields.
		objectId = ObjectId;
		sArtikel = Artikel;
		sArtBez = ArtBez;
		this.skslStg = StkStg;
		this.stkValidFrom = StkValidFrom;
		this.stkValidTo = StkValidTo;
		this.sStkVers = StkVers;
		this.sStkInfo = StkInfo;
		this.sStkHost = StkHost;
		this.sStkAusg = StkAusg;
		// bomType is dereferenced here. A null type therefore throws after the other values are
		// stored but before any text field is updated.
		this.sBomType = bomType.toString();

		edArtikel.setText(sArtikel);
		// The tooltips repeat the article, description and info values, so text cut off by a
		// narrow field can still be read on hover.
		edArtikel.setToolTipText(sArtikel);
		edArtBez.setText(sArtBez);
		edArtBez.setToolTipText(sArtBez);
		// Each Date is passed to the shared format; a null date here (stkValidFrom and stkValidTo
		// start as null) is shown as an empty field.
		edSkslStg.setText(formatDate(skslStg));
		edValidFrom.setText(formatDate(stkValidFrom));
		edValidTo.setText(formatDate(stkValidTo));
		edStkHost.setText(sStkHost);
		edStkVers.setText(sStkVers);
		edStkAusg.setText(sStkAusg);
		edStkInfo.setText(sStkInfo);
		edStkInfo.setToolTipText(sStkInfo);
		edBomType.setText(sBomType);
	}

	/**
	 * Weiterverteilung-Uebersetzungsrefresh
	 */
	public void setupLanguage()
	{
		try {
			// Writes the class name to standard output on every refresh, then rebuilds the label
			// texts and repaints.
			System.out.println("Init-Language:" + this.getClass().toString());

			this.initTexte();
			this.repaint();
		}
		catch (Throwable t) {
			MesExceptionHandler.processThrowable(t, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Weiterverteilung-Uebersetzungsrefresh (f. alle Komponenten)
	 */
	private void initTexte() {
		try {
			// Each name is read from the resource pool by key. If one lookup throws, the names
			// after it keep their previous values and no label changes, because the label updates
			// come only after all lookups.
			TXT_NAME_ARTIKEL    = resPool.getString(56327); // Artikel
			TXT_NAME_ART_BEZ    = resPool.getString(57048); // Artikelbez.
			TXT_NAME_STK_STG    = resPool.getString(57153); // Stichtag
			TXT_NAME_STK_VERS   = resPool.getString(57778); // Stk-Version
			TXT_NAME_STK_HOST   = resPool.getString(57173); // Host-Version
			TXT_NAME_STK_INFO   = resPool.getString(56742); // Info
			TXT_NAME_STK_AUSG   = resPool.getString(57232); // Ausgabe
			TXT_NAME_VALID_FROM = resPool.getString(57325); // gültig ab
			TXT_NAME_VALID_TO   = resPool.getString(56464); // gültig bis
			TXT_NAME_STK_TYP    = resPool.getString(94893); // Typ

			// The labels show the name followed by a colon and a space, while the title methods
			// add their own separators.
			lbArtikel.setText( TXT_NAME_ARTIKEL    + ": ");
			lbArtBez.setText(  TXT_NAME_ART_BEZ    + ": ");
			lbSkslStg.setText( TXT_NAME_STK_STG    + ": ");
			lbStkVers.setText( TXT_NAME_STK_VERS   + ": ");
			lbStkInfo.setText( TXT_NAME_STK_INFO   + ": ");
			lbStkHost.setText( TXT_NAME_STK_HOST   + ": ");
			lbStkAusg.setText( TXT_NAME_STK_AUSG   + ": ");
			lbValidFrom.setText( TXT_NAME_VALID_FROM + ": ");
			lbValidTo.setText( TXT_NAME_VALID_TO   + ": ");
			lbBomType.setText( TXT_NAME_STK_TYP     + ": ");
		}
		catch (Throwable t) {
			MesExceptionHandler.processThrowable(t, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Titelzeile mit den Kopfdaten der Stückliste
	 */
	public String getSelectionTitel() {
		// Returns one line with each value in brackets. For article A1 it starts with "Artikel:
		// [A1]" followed by two separators, ten non-breaking spaces, before the description entry.
		// Key date and type are not included. Null strings appear as "null" through string
		// concatenation, and null dates as "[]" through formatDate.
		return
		TXT_NAME_ARTIKEL    + ": [" + sArtikel        + "]" + TXT_HTML_SEPARATOR +
		TXT_HTML_SEPARATOR +
		TXT_NAME_ART_BEZ    + ": [" + sArtBez         + "]" + TXT_HTML_SEPARATOR +
		TXT_NAME_STK_VERS   + ": [" + sStkVers        + "]" + TXT_HTML_SEPARATOR +
		TXT_NAME_STK_HOST   + ": [" + sStkHost        + "]" + TXT_HTML_SEPARATOR +
		TXT_NAME_STK_AUSG   + ": [" + sStkAusg        + "]" + TXT_HTML_SEPARATOR +
		TXT_NAME_STK_INFO   + ": [" + sStkInfo        + "]" + TXT_HTML_SEPARATOR +
		TXT_NAME_VALID_FROM + ": [" + formatDate(stkValidFrom) + "]" + TXT_HTML_SEPARATOR +
		TXT_NAME_VALID_TO   + ": [" + formatDate(stkValidTo) + "]";
	}
	/**
	 * Builds three HTML lines: first article and description, then version, host version, issue
	 * and info, then the two validity dates. The ":&nbsp;" keeps each name joined to its value.
	 * Unlike getSelectionTitel, the values here are not bracketed.
	 */
	public Vector<String> getHtmlTitelVector()
	{
		Vector<String> v = new Vector<String>();
		v.add(
				TXT_NAME_ARTIKEL    + ":&nbsp;"     + sArtikel        +
				TXT_HTML_SEPARATOR +
				TXT_HTML_SEPARATOR +
				TXT_NAME_ART_BEZ    + ":&nbsp;"     + sArtBez         );
		v.add(
				TXT_NAME_STK_VERS   + ":&nbsp;"     + sStkVers        +
				TXT_HTML_SEPARATOR +
				TXT_NAME_STK_HOST   + ":&nbsp;"     + sStkHost        +
				TXT_HTML_SEPARATOR +
				TXT_NAME_STK_AUSG   + ":&nbsp;"     + sStkAusg        +
				TXT_HTML_SEPARATOR +
				TXT_NAME_STK_INFO   + ":&nbsp;"     + sStkInfo        );
		v.add(
			TXT_NAME_VALID_FROM + ":&nbsp;" + formatDate(stkValidFrom) +
			TXT_HTML_SEPARATOR +
			TXT_NAME_VALID_TO   + ":&nbsp;" + formatDate(stkValidTo) + "" );
		return v;
	}

	/**
	 * Returns an empty string for null and otherwise uses the shared global date format, so the
	 * fields and both titles show dates the same way.
	 */
	private static String formatDate(Date date) {
		return date == null ? "" : DateStringFormatter.globalDateFormat.format(date);
	}

}
