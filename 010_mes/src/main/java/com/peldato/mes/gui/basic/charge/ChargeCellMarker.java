package com.peldato.mes.gui.basic.charge;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class ChargeCellMarker implements EasyWorksDefaultCellMarker {
	//Charge im ExceptionFormat
	private long werkId;
	private String charge_ext;
	//Charge im JBDS Format and Auftrag
	private long charge_nr = -1;
	private long wa_nr = -1; //Wenn Arbeitsgang -nummer != -1, dann soll auch das Icon gezeigt werden, da es dn Auftrag gibt.

	private String anzeigetext = "";
	private static ImageIcon icon;

	public static boolean BERECHTIGUNG_AUFTRAG;
	
	/**
	 * Charge
	 * 
	 * @param wa_nr
	 * @param text
	 */
	public ChargeCellMarker(long wa_nr, String text) {
		// The private constructor sets charge_nr to -1 and charge_ext to null; wa_nr is set
		// afterwards, so the icon depends on wa_nr only.
		this(text, null, -1, MesContext.instance().getWerkId());
		this.wa_nr = wa_nr;
	}

	/**
	 * Charge
	 * 
	 * @param charge_ext
	 * @param werkId
	 */
	public ChargeCellMarker(String charge_ext, long werkId) {
		// charge_nr 0 is not -1, so once the permission is held the icon shows even with a null
		// charge_ext.
		this(charge_ext, charge_ext, 0, werkId);
	}

	/**
	 * Charge
	 * 
	 * @param anzeigetext
	 * @param charge_ext
	 * @param werkId
	 */
	public ChargeCellMarker(String anzeigetext, String charge_ext, long werkId) {
		this(anzeigetext, charge_ext, 0, werkId);
	}

	/**
	 * Charge
	 * 
	 * @param anzeigetext
	 * @param chargeNr
	 * @param werkId
	 */
	public ChargeCellMarker(String anzeigetext, long chargeNr, long werkId) {
		this(anzeigetext, "", chargeNr, werkId);
	}

	/**
	 * Konstruktor der ChargeCellMarker Klasse.
	 * 
	 * @param anzeigetext
	 * @param charge_ext
	 * @param charge_nr
	 * @param werkId
	 */
	private ChargeCellMarker(String anzeigetext, String charge_ext, long charge_nr, long werkId) {
		// The icon is loaded once and shared by every instance; the check is unsynchronised.
		if (icon == null) {
			icon = ResourcePool.getInstance().getImageIcon(66451);
		}

		// Every construction rewrites the shared static permission flag, so all markers reflect
		// the latest permission check.
		initUserPermission();
		this.anzeigetext = anzeigetext;
		this.charge_ext = charge_ext;
		this.werkId = werkId;
		this.charge_nr = charge_nr;
	}

	@Override
	public ImageIcon getImageIcon() {
		// The icon shows only with the order permission and either a charge number other than -1,
		// or an external charge with a nonzero plant id.
		if (BERECHTIGUNG_AUFTRAG && (charge_nr != -1 || (charge_ext != null && werkId != 0))) {
			return icon;
		} else if (BERECHTIGUNG_AUFTRAG && wa_nr != -1 && werkId != 0) {
			return icon;
		}
		return null;
	}
		
	/**
	 * Liefert die Arbeitsgang-Nummer.
	 * 
	 * @return the wa_nr in case of auftrag otherweise -1
	 */
	public long getWaNr() {
		return wa_nr;
	}

	/**
	 * Liefert die Chargennummer.
	 * 
	 * @return die Chargennummer
	 */
	public long getChargeNr() {
		return charge_nr;
	}

	/**
	 * Liefert die Chargenbezeichnung im Exception-Format XM5440-112 = "XM5440",
	 * "1", "12"
	 * 
	 * @return the chargeExt
	 */
	public String getChargeExt() {
		return charge_ext;
	}

	/**
	 * Liefert die Werk-ID.
	 * 
	 * @return the werkId
	 */
	public long getWerkId() {
		return werkId;
	}

	/**
	 * Liefert den Anzeigetext.
	 * 
	 * @return the anzeigetext
	 */
	@Override
	public String toString() {
		return anzeigetext;
	}

	/**
	 * Liefert den Anzeigetext für die Druckausgabe.
	 * 
	 * @return the anzeigetext
	 */
	@Override
	public String getPrintOutput() {
		return toString();
	}

	private void initUserPermission() {
		BERECHTIGUNG_AUFTRAG = MesContext.instance().hasPermission(
				UserPermission.BIT_ADM_BERECHTIGUNG_AUFTRAG);
	}

	@Override
	public void onDoubleClick(MouseEvent mouseEvent) {
		// The double click opens the dialog only when an icon would show, so the permission and
		// identifier rules apply here too.
		if (getImageIcon() != null) {
			// A null owner is passed; the dialog receives this marker as its source.
			ChargeInfoDialog dialog = new ChargeInfoDialog(null, this);
			dialog.setVisible(true);
		}
	}
}
