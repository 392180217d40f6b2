/*
 * Callbacks through which client code asks its host to show an HTML document under a title, show a
 * status message, or jump to a tree point named by a main key and a sub key; the constants below
 * supply those keys.
 */
package com.peldato.mes.tr.presentation.control;

import java.net.URL;

public interface TrClientBeanCallback {

	String MAIN_BG_INFO = "BgMainInfo";
	String SUB_BG_INFO_LIST = "BgListe";
	String SUB_BG_INFO_HIST = "BgHistorie";
	String SUB_BG_LOCK_INFO = "BgLockInfo";
	String MAIN_PRODUKTIV = "Produktivitaet";
	String MAIN_FIS_MAT = "FIS-Material";
	String MAIN_FIS_EQUIPMENT = "FIS-Betriebsmittel";
	String SUB_FIS_MAT_CHARGE = "MatCharge";
	String SUB_FIS_MAT_BG = "MatBg";
	String MAIN_FIS_AUFT = "FIS-Auftrag";
	String SUB_FIS_AUFT_AUFT = "Auftrag";
	String SUB_FIS_AUFT_FSTAND = "Fis-Fertigungsstand";
	/**
	 * Holds the same value as SUB_FIS_AUFT_AUFT, so which tree point it names depends on whether
	 * it is passed as the main or the sub key.
	 */
	String MAIN_AUFTRAG = "Auftrag";
	String MAIN_CONFIG = "KonfigMain";
	String SUB_CONFIG_MAN = "ConfigMan";
	String SUB_CONFIG_LIST = "ConfigList";
	String SUB_CONFIG_HIST = "ConfigHist";
	String MAIN_SHIP_INFO = "ShipView";
	String MAIN_TR_LOCKING = "TR-Locking";
	String SUB_TR_LOCKING_STATION = "Station locking";
	String SUB_TR_LOCKING_SNR = "Serial no. locking";

	public void showAnHtmlDocument(URL anUrl, String aTitle);

	public void showStatusMessage(String theMessage);

	public void switchToTreePoint(String mainTp, String subTp);
}
