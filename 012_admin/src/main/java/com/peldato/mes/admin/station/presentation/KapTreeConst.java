/*
 * Holds the numeric type and status codes shared by the station tree's data objects and renderer,
 * along with display and category texts. The int codes are constants, but the String fields can
 * change: setupLanguage replaces their built-in defaults with localized texts from the resource
 * pool. Any text read before that call therefore keeps its default. The category strings, such as
 * ART_LINE, are also what KapTreeData.setKapType compares incoming categories against, so after
 * setup they are in the current language.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.mes.admin.presentation.AdminClientController;
import com.peldato.resource.ResourcePool;

public class KapTreeConst {
	protected static final ResourcePool resPool = ResourcePool.getInstance();

	AdminClientController resourcePool;

	/**
	 * For the site, machine group and station levels, setKapType picks the _M, _T or _L code from
	 * the letter M, T or L and the base code from a single blank. Lines use their own _L_M and
	 * _L_T codes for line definitions.
	 */
	public static final int TYPE_UNKNOWN = -1;
	public static final int TYPE_CLIENT = 40;
	public static final int TYPE_COMPANY = 50;
	public static final int TYPE_WERK = 20;
	public static final int TYPE_WERK_T = 21;
	public static final int TYPE_WERK_M = 22;
	public static final int TYPE_WERK_L = 23;
	public static final int TYPE_LINE = 30;
	public static final int TYPE_LINE_M = 31;
	public static final int TYPE_LINE_T = 32;
	public static final int TYPE_LINE_L_T = 33;
	public static final int TYPE_LINE_L_M = 34;
	public static final int TYPE_SMT_LINES = 35;
	public static final int TYPE_SMT_LINE = 36;
	public static final int TYPE_MAGRP = 10;
	public static final int TYPE_MAGRP_M = 11;
	public static final int TYPE_MAGRP_T = 12;
	public static final int TYPE_MAGRP_L = 13;
	public static final int TYPE_KAP = 1;

	public static final int TYPE_KAP_M = 2;
	public static final int TYPE_KAP_T = 3;
	public static final int TYPE_KAP_L = 4;
	public static final int TYPE_RESOURCE = 5;

	/**
	 * Not final: these texts are overwritten by setupLanguageVar and read afresh each time a
	 * display string is built.
	 */
	public static String TXT_LINE_DEFINITION = "Line definition";
	public static String TXT_LINE_TYP_MASCHINE = "Maschine-Linie";
	public static String TXT_LINE_TYP_TESTER = "Tester-Linie";
	public static String TXT_LINE_TYP_ANONYM = "Anonyme-Linie";
	public static String TXT_LINE_TYP_LINE = "Linie";

	/**
	 * Category names compared case-insensitively in KapTreeData.setKapType; ART_SMT_LINES and
	 * ART_SMT_LINE serve only as display titles here.
	 */
	public static String ART_UNKNOWN = "";
	public static String ART_CLIENT = "CLIENT";
	public static String ART_COMPANY = "COMPANY";
	public static String ART_WERK = "WERK";
	public static String ART_LINE = "LINE";
	public static String ART_SMT_LINES = "SMT-LINES";
	public static String ART_SMT_LINE = "SMT-LINE";
	public static String TXT_RESOURCE = "Resource";
	public static String ART_MAGRP = "MAGRP";
	public static String ART_KAP = "KAP";

	public static String BAUT_LOET_TYPE_B = "B";
	public static String BAUT_LOET_TYPE_D = "D";
	public static String BAUT_LOET_TYPE_R = "R";
	public static String BAUT_LOET_TYPE_L = "L";

	/**
	 * The leading spaces are part of the label and appear in the display string before the
	 * bracketed value.
	 */
	public static String TXT_BEZEICHNUNG = "   Bezeichnung:";
	public static String TXT_BEMERKUNG = "   Bemerkung:";
	public static String TXT_PART_NUMBER = "Artikelnummer";
	public static String TXT_EQUIP_NUMBER = "Anlagenbetriebsmittelnummer";

	/**
	 * Status codes read by the renderer. STATUS_INAKTIV and STATUS_GELOESCHT share one icon, while
	 * STATUS_UNKNOWN and STATUS_AKTIV fall to the neutral icon.
	 */
	public static final int STATUS_UNKNOWN = -1;
	public static final int STATUS_OKAY = 0; // kein Status
	public static final int STATUS_INAKTIV = 1;
	public static final int STATUS_GELOESCHT = 2;
	public static final int STATUS_FEHLERHAFT = 3;
	public static final int STATUS_AKTIV = 4;

	/**
	 * Must run once the resource pool is ready and before tree data is built, because later
	 * display strings and setKapType comparisons use whatever values are current at that moment.
	 */
	public static void setupLanguage() {
		setupLanguageVar();
	}

	private static void setupLanguageVar() {

		// Replaces every text field except the BAUT_LOET_TYPE letters, which keep their fixed
		// values.
		TXT_LINE_TYP_MASCHINE = resPool.getString(57773);
		TXT_LINE_TYP_TESTER = resPool.getString(56558);
		TXT_LINE_TYP_ANONYM = resPool.getString(56440);
		TXT_LINE_TYP_LINE = resPool.getString(57165);
		ART_UNKNOWN = resPool.getString(57203);
		ART_CLIENT = resPool.getString(57540);
		ART_COMPANY = resPool.getString(57837);
		ART_WERK = resPool.getString(57468);
		ART_LINE = resPool.getString(56581);
		ART_SMT_LINES = resPool.getString(92690);
		ART_SMT_LINE = resPool.getString(92689);
		ART_MAGRP = resPool.getString(56531);
		ART_KAP = resPool.getString(56380);
		TXT_BEZEICHNUNG = resPool.getString(56992);
		TXT_BEMERKUNG = resPool.getString(56770);
		TXT_PART_NUMBER = resPool.getString(56351);
		TXT_LINE_DEFINITION = resPool.getString(88094);
		TXT_RESOURCE = resPool.getString(97753);
		TXT_EQUIP_NUMBER = resPool.getString(101474);
	}
}
