package com.peldato.mes.gui.basic.charge.print;

import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.workorder.domain.TRAVELLER_TEMPLATE;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.config.MesSuiteBootConfiguration;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Diese Klasse dient zur Erzeugung des Magazinzettels
 * 
 */
public class MagazinZettelDruck{

	private OrderPrintTravellerList orderPrintTravellerList;
	private boolean isAktiv;

	private static final int LAYOUT_MODE_NON = 0;
	private static final int LAYOUT_MODE_HEAD = 1;
	private static final int LAYOUT_MODE_POS = 2;
	private static final int LAYOUT_MODE_FOOT = 3;
	private static final int LAYOUT_MODE_FIRST_PAGE = 4;
	private static final int LAYOUT_MODE_PAGE_CNT = 5;
	private static final int LAYOUT_MODE_POS_HEAD = 6;
	private static final int LAYOUT_MODE_CHILD = 7;
	private static final int LAYOUT_MODE_CHILD_HEAD = 8;

	private static String PAGE_BREAK = "<P style=\"page-break-before: always\">"; //$NON-NLS-1$
	// das ist die Anfangskennung eines Variablennamens |<|Variable|>|
	private static String LAYOUT_VAR_START_KENNUNG = "[_";  //$NON-NLS-1$
	// das ist die Endkennung eines Variablennamens |<|Variable|>|
	private static String LAYOUT_VAR_STOP_KENNUNG = "_]";  //$NON-NLS-1$
	private int stopKenLen;

	private MesSuiteBootConfiguration bootConfig;

	private int iGesMagAnz; // Anzahl der Magazinzettel
	private int iAnzPseudoMagZettel; // Anzahl der Pseudo-Magazinzettel
	private String sPseudoTitle = ResourcePool.getInstance().getString(56932);
	private int iGesPageAnz;
	// das sind die Positionen auf den einzelnen Seiten, Startwert festlegen
	private int iFirstPagePosCnt = 10, iNextPagePosCnt = 20;

	private long chargeNo = -1;
	
    private List<String> vAllPosStr = new ArrayList<String>(); // alle Positionen
    private List<ArrayList<String>> vPagePosStr = new ArrayList<ArrayList<String>>(); // Positionen je Seite
    private List<String> vAllChildStr = new ArrayList<String>(); // alle Child-Positionen

	// Kopf vor Kopfsteuerzeichen
	private String sBeforeHead = "";
	// Aktueller Kopf der nächsten Seite
	private String sHead = "";
	// original gelesener Kopf ohne Ersetzungen
	private String sHeadOrigin = "";
	// Kopf der letzten Seite als Abspann
	private String sLastPageHead = "";
	// Seitenzaehler vor Kopfsteuerzeichen
	private String sBeforePageCnt = "";
	// Seitenzaehler ohne Kopfsteuerzeichen
	private String sPageCnt = "";
	private String sBeforeFirstPage = "";
	// Text der Erste Seite, wird nur unter Erste-Seite-ein/aus eingefuegt
	private String sFirstPage = "";
	// Text vor der Positions Kopfsteuerzeichen
	private String sBeforePosHead = "";
	private String sPosHead = "";
	// Text vor der Child Kopfsteuerzeichen
	private String sBeforeChildHead = "";
	private String sChildHead = "";
	// Fuss vor Fusssteuerzeichen
	private String sBeforeFoot = "";
	// Fuss ohne Fusssteuerzeichen
	private String sFoot = "";

	// Druckverzeichnis
	private String sMagDruckDir = "";

	/**
	 * Erzeugt ein Druckobjekt zur Ausgabe des Magazinzettels in eine File.
	 * @param chargeNo Chargennummer
	 * @param chargeExt Chargenerweiterung
	 */
	public MagazinZettelDruck(long chargeNo, String chargeExt) {
		
		LogHandler.debug("Calling MagazinZettelDruck() with chargeNo: " + chargeNo + " and chargeExt: " + chargeExt);
		
		bootConfig = MesContext.instance().getConfiguration(MesSuiteBootConfiguration.class);
		orderPrintTravellerList = new OrderPrintTravellerList(chargeNo, chargeExt);
		
		this.chargeNo = chargeNo;
		this.stopKenLen = LAYOUT_VAR_STOP_KENNUNG.length();
	}
	
	protected MagazinZettelDruck() {
		// do nothing
	}

	/**
	 * Gibt den Gesamtwert der Traveler-Drucken. 
	 * 
	 * @return Gesamtanzahl der zu druckenden Traveller
	 */
    public int getPrintCount() {
    	
    	LogHandler.debug("MagazinZettelDruck.getPrintCount()");
    	
    	int count = 1;
    	int countPseudo = 0;
    	
    	// Without traveller data the count falls back to 1, so callers always get at least one
    	// traveller to print.
    	if (orderPrintTravellerList == null || orderPrintTravellerList.getTravellerData() == null) {
    		
    		LogHandler.error("Traveller data is null! Print count is set to 1!");
    	} else {
    		
    		count = orderPrintTravellerList.getTravellerData().getCountAll();
    		countPseudo = orderPrintTravellerList.getTravellerData().getCountPseudo();
    	}
    	
    	LogHandler.debug("MagazinZettelDruck.getPrintCount() Print count: " + count
    			+ " + count pseudo: " + countPseudo);
    	
        return count + countPseudo;
    }
    
    /**
     * Setzt den Barcode Typ.
     * 
     * @param barcodeType Barcode Typ
     */
    private void setBarcodeType(String barcodeType) {
    	
    	orderPrintTravellerList.setBarcodeType(barcodeType);
    }
    
    /**
     * Setzt den Barcode Höhe.
     * 
     * @param barcodeHeight Barcode Höhe
     */
    private void setBarcodeHeight(int barcodeHeight) {
    	
    	orderPrintTravellerList.setBarcodeHeight(barcodeHeight);
    }
    
    /**
     * Setzt ob es Barcode text geben soll oder nicht.
     * 
     * @param barcodeTextOn Text ON/OFF
     */
    private void setBarcodeTextOn(boolean barcodeTextOn) {
    	
    	orderPrintTravellerList.setBarcodeTextOn(barcodeTextOn);
    }

    /**
     * Erzeugt die Magazinzettel als HTML-Datei und zeigt sie im Browser an.
     * @param iPrintMenge Anzahl der zu druckenden Magazinzettel.
     */
	public void printMagazinZettel(int iPrintMenge) {
		LogHandler.debug("MagazinZettelDruck.printMagazinZettel()");
		
		// isAktiv blocks a second print while one is running; every return path below resets it so
		// later prints are not locked out.
		if (isAktiv) {
			LogHandler.debug("An other printing is active...");
			GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), 57627,
					new ResourceString(75285));
			return;
		}

		isAktiv = true;
		int iReturn;
		vAllPosStr.clear();
		vPagePosStr.clear();
		vAllChildStr.clear();

		String sMagFile = orderPrintTravellerList.getTravellerFileName();
		sMagDruckDir = orderPrintTravellerList.getTravellerFileDir();
		// Holen Sie sich die anzahl und die Pseudo-Magazinzettel
		// Ohne Travellerdaten wird abgebrochen
		if (orderPrintTravellerList.getTravellerData() == null) {
			isAktiv = false;
			return;
		}
		iGesMagAnz = orderPrintTravellerList.getTravellerData().getCountAll();
		iAnzPseudoMagZettel = orderPrintTravellerList.getTravellerData().getCountPseudo();
		sPseudoTitle = orderPrintTravellerList.getTravellerData().getTitlePseudo();

		try {
			iReturn = extractLayout();
			if (iReturn < 0) {
				isAktiv = false;
				LogHandler.error("Error validating layout file!");
				GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), 57627,
						new ResourceString(75286));
				return;
			} else {
				iReturn = writeLayoutInNewFile(sMagFile, iPrintMenge);
				// hier auf Fehler prüfen
				if (iReturn < 0) {
					isAktiv = false;
					LogHandler.error("Error generating print out!");
					GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), 57627,
							new ResourceString(75287));
					return;
				}

			}
		} catch (Throwable e) {
			LogHandler.error("Error creating traveller!");
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
			isAktiv = false;
			return;
		}
		
		isAktiv = false;

		// The traveller date is updated only after the file was written, and the document is
		// opened even if that update fails.
		if (!orderPrintTravellerList.updateTravellerDate(chargeNo)) {
			GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), 57627,
					new ResourceString(75284));
		}


		openDocument(sMagFile);
	}

	/**
	 * Wandelt einen datei namen ohne URL-sichere zeichen in 
	 * eine url um. -> leerzeichen und kommas und andere spezialchars
	 * @param urlName
	 * @return der umgewandelte Name
	 */
	public String toUrl(String urlName) {
		boolean converted = false;
		String orgName = urlName;
		List<Character> chList = Arrays.asList(new Character[]{' ', '!', '#', '$','&',(char)39,'(',')',','});
		for(Character ch:chList) {
			int num = (int) ch;
			// The test is > 0, so a special character at index 0 is not encoded; any later
			// occurrence replaces every occurrence of that character. For example, a space becomes
			// %20.
			if(urlName.indexOf(ch) > 0) {
				urlName = urlName.replace(ch.toString(), "%"+Integer.toHexString(num));
				converted = true;
			}
		}
		if(converted) {
			LogHandler.debug(this.getClass().getSimpleName() + ".toUrl()::converted ["+orgName+"] to [" + urlName+"]");
		}
		return urlName;
	}
	/**
	 * Zeigt das übergebene Dokument.
	 * @param file Name des anzuzeigenden Dokumentes.
	 */
	private void openDocument(String file) {

		LogHandler.debug("MagazinZettelDruck.openDocument() " + sMagDruckDir + file);
		
		URL url;
        File outFile;

		try {

			outFile = new File(sMagDruckDir + file);

			if (outFile.exists()) {
				
				String fileName = outFile.getAbsolutePath();
				fileName = toUrl(fileName);

				// The path goes through toUrl first so that spaces and the listed characters do
				// not break the file URL.
				url = new URL("file:///" + fileName); 
				MesContext.instance().showDocumentInBrowser(url, "_BLANK");

			} else {
				
				LogHandler.error("Html-document does not exist!");
				GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), 57627,
						new ResourceMessage(75288, sMagDruckDir + file));
			}
		} catch (MalformedURLException e) {
			
			LogHandler.error("Html-document could not be opened!");
			GuiOptionPane.showExceptionDialog(MesContext.instance().getFrame(), e);
			GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), 57627,
					new ResourceMessage(75289, sMagDruckDir + file));
		}
	}

	/**
	 * Zerlegt das Layout aus der Boot-Konfiguration in seine Abschnitte
	 * und teilt die Positionen auf die Seiten auf.
	 * 
	 * @return Anzahl der Seiten oder -1 bei Fehler
	 */
	private int extractLayout() {
		int iStart = 0;
		int iPos = 0;
		int layoutMode = LAYOUT_MODE_NON;
		boolean bFound;
		StringBuilder sLayout = new StringBuilder();
		String sTmp = "";
		String sMod = "";
		String sVar = "";
		String s = "";
		int iVar = 0;
		String sLayoutPosText = "";
		String sLayoutChildText = "";

		try {
			if (bootConfig == null) {
				LogHandler.error("Boot configuration not found!");
				return -1;
			}

			sLayout = (StringBuilder) bootConfig.getValue(MesSuiteBootConfiguration.Keys.magazinZettelLayout);
			// A missing layout is treated as empty. It then yields no positions, and zero pages.
			if (sLayout == null) {
				sLayout = new StringBuilder("");
			}
		} catch (Throwable th) {
			th.printStackTrace();
			return -1;
		}

		try {
			iStart = 0;
			iPos = 0;
			sMod = new String(sLayout);
			sTmp = "";
			layoutMode = LAYOUT_MODE_NON;

			int loopCnt = 0;
			// The layout is consumed by cutting each handled tag off the front of sMod; a tag that
			// never shrinks it would loop forever, so the counter caps the scan at 1000 tags and
			// treats more as a layout error (-1).
			while(iPos >= 0) {
				if(++loopCnt > 1000) {
					return -1;
				}

				// naechste Variable suchen
				iPos = sMod.indexOf(LAYOUT_VAR_START_KENNUNG, 0);
				if (iPos < 0){
					sTmp = sTmp + sMod;
					break;
				}
		
				// hole die variablen
				iStart = iPos; // POS der Variable
				sTmp = sTmp + sMod.substring(0, iPos);
				if (layoutMode == LAYOUT_MODE_HEAD) {
					sLastPageHead = sLastPageHead + sMod.substring(0, iPos);
				}

				// The stop marker is searched from the start marker on; if a start marker has no
				// matching stop marker, iPos becomes -1 and the substring call throws, which the
				// outer catch turns into -1.
				iPos = sMod.indexOf(LAYOUT_VAR_STOP_KENNUNG, iStart);
				sVar = sMod.substring(iStart, iPos + stopKenLen);

				if (sVar.startsWith(TRAVELLER_TEMPLATE.SETPAGEBREAK.getTemplate())) {
					s = sVar.substring(TRAVELLER_TEMPLATE.SETPAGEBREAK.getTemplate().length(), sVar.length() - stopKenLen);
					LogHandler.debug("set page break: " + s);
					// PAGE_BREAK is static, so a break string set by one layout stays in effect
					// for every later instance in the same JVM.
					PAGE_BREAK = s;
					// jetzt muss der Anfang des Strings
					// neu gesetzt werden, da das Tag nicht mehr
					// reinkommen darf
					sMod = sMod.substring(iPos + stopKenLen);
					continue;
				} else if (sVar.startsWith(TRAVELLER_TEMPLATE.SETFIRSTPAGECNT.getTemplate())) {
					s = sVar.substring(TRAVELLER_TEMPLATE.SETFIRSTPAGECNT.getTemplate().length(), sVar.length() - stopKenLen);
					LogHandler.debug("set work step count of first page: " + s);
					int p = Integer.parseInt(s);
					// Values of 2 or less are ignored and the previous count stays; a non-numeric
					// value throws and aborts the whole layout with -1.
					if (p > 2) {
						// nicht weniger als 2 Zeilen zulassen
						iFirstPagePosCnt = p;
					}
					// jetzt muss der Anfang des Strings
					// neu gesetzt werden, da das Tag nicht mehr
					// reinkommen darf
					sMod = sMod.substring(iPos + stopKenLen);
					continue;
				} else if (sVar.startsWith(TRAVELLER_TEMPLATE.SETNEXTPAGECNT.getTemplate())) {
					s = sVar.substring(TRAVELLER_TEMPLATE.SETNEXTPAGECNT.getTemplate().length(), sVar.length() - stopKenLen);
					LogHandler.debug("set work step count for further pages: " + s);
					int p = Integer.parseInt(s);
					if (p > 2) {
						// nicht weniger als 2 Zeilen zulassen
						iNextPagePosCnt = p;
					}
					// jetzt muss der Anfang des Strings
					// neu gesetzt werden, da das Tag nicht mehr
					// reinkommen darf
					sMod = sMod.substring(iPos + stopKenLen);
					continue;
				} else if (sVar.startsWith(TRAVELLER_TEMPLATE.SETBARCODE.getTemplate())) {
					s = sVar.substring(TRAVELLER_TEMPLATE.SETBARCODE.getTemplate().length(), sVar.length() - stopKenLen);
					LogHandler.debug("set barcode type: " + s);
					setBarcodeType(s);
					sMod = sMod.substring(iPos + stopKenLen);
					continue;
				} else if (sVar.startsWith(TRAVELLER_TEMPLATE.SETBARTEXTPOS.getTemplate())) {
					s = sVar.substring(TRAVELLER_TEMPLATE.SETBARTEXTPOS.getTemplate().length(), sVar.length() - stopKenLen);
					LogHandler.debug("set barcode text (on/off): " + s);
					if(s.equalsIgnoreCase("off")) {
						setBarcodeTextOn(false);
					}
					else if(s.equalsIgnoreCase("on")) {
						setBarcodeTextOn(true);
					}
					sMod = sMod.substring(iPos + stopKenLen);
					continue;
				} else if (sVar.startsWith(TRAVELLER_TEMPLATE.SETBARHEIGHT.getTemplate())) {
					s = sVar.substring(TRAVELLER_TEMPLATE.SETBARHEIGHT.getTemplate().length(), sVar.length() - stopKenLen);
					LogHandler.debug("set barcode height: " + s);
					int iH = Integer.parseInt(s);
					if (iH > 0) {
						setBarcodeHeight(iH);
					}
					sMod = sMod.substring(iPos + stopKenLen);
					continue;
				} else if (sVar.startsWith(TRAVELLER_TEMPLATE.SETBARRATIO.getTemplate())) {
					s = sVar.substring(TRAVELLER_TEMPLATE.SETBARRATIO.getTemplate().length(), sVar.length() - stopKenLen);
					sMod = sMod.substring(iPos + stopKenLen);
					continue;
				} else if (sVar.equals(TRAVELLER_TEMPLATE.PAGE_CNT_ON.getTemplate())) {
					LogHandler.debug("page counter on");
					layoutMode = LAYOUT_MODE_PAGE_CNT;
					// jetzt muss der Anfang des Strings
					// neu gesetzt werden, da das Tag nicht mehr
					// reinkommen darf
					sMod = sMod.substring(iPos + stopKenLen);
					// The page counter text is cut out up to the OFF tag without removing it from
					// sMod, so the tags inside it are skipped in LAYOUT_MODE_PAGE_CNT and the OFF
					// tag is still found and handled later. A missing OFF tag makes indexOf return
					// -1 and the substring throw.
					sPageCnt = sMod.substring(0, sMod.indexOf(TRAVELLER_TEMPLATE.PAGE_CNT_OFF.getTemplate()));
					if (sTmp.length() > 0) {
						sBeforePageCnt = sTmp;
						sBeforePageCnt = generateHeaderData(sBeforePageCnt); // Das generelles Daten wird schon gerichtet
					}
					sTmp = "";
					continue;
				} else if (sVar.equals(TRAVELLER_TEMPLATE.PAGE_CNT_OFF.getTemplate())) {
					LogHandler.debug("page counter off");
					layoutMode = LAYOUT_MODE_NON;
					// jetzt muss der Anfang des Strings
					// neu gesetzt werden, da das Tag nicht mehr
					// reinkommen darf
					sMod = sMod.substring(iPos + stopKenLen);
					sTmp = ""; // das tag für seitenzahl hat nicht in diesen text
					continue;
				} else if (sVar.equals(TRAVELLER_TEMPLATE.FIRST_PAGE_ON.getTemplate())) {
					LogHandler.debug("first page on");
					layoutMode = LAYOUT_MODE_FIRST_PAGE;
					// jetzt muss der Anfang des Strings
					// neu gesetzt werden, da das Tag nicht mehr
					// reinkommen darf
					sMod = sMod.substring(iPos + stopKenLen);
					if (sTmp.length() > 0) {
						sBeforeFirstPage = sTmp;
						sBeforeFirstPage = generateHeaderData(sBeforeFirstPage);
					}
					sTmp = "";
					continue;
				} else if (sVar.equals(TRAVELLER_TEMPLATE.FIRST_PAGE_OFF.getTemplate())) {
					LogHandler.debug("first page off");
					layoutMode = LAYOUT_MODE_NON;
					// jetzt muss der Anfang des Strings
					// neu gesetzt werden, da das Tag nicht mehr
					// reinkommen darf
					sMod = sMod.substring(iPos + stopKenLen);
					sFirstPage = sTmp;
					sFirstPage = generateHeaderData(sFirstPage);
					sTmp = "";

					continue;
				} else if (sVar.equals(TRAVELLER_TEMPLATE.HEAD_ON.getTemplate())) {
					LogHandler.debug("head on");
					layoutMode = LAYOUT_MODE_HEAD;
					// jetzt muss der Anfang des Strings
					// neu gesetzt werden, da das Tag nicht mehr
					// reinkommen darf
					sMod = sMod.substring(iPos + stopKenLen);
					if (sTmp.length() > 0) {
						sBeforeHead = sTmp;
						sBeforeHead = generateHeaderData(sBeforeHead);
					}
					sTmp = "";
					sLastPageHead = ""; // für einen neuen Anfang
					continue;
				} else if (sVar.equals(TRAVELLER_TEMPLATE.HEAD_OFF.getTemplate())) {
					LogHandler.debug("head off");
					layoutMode = LAYOUT_MODE_NON;
					// jetzt muss der Anfang des Strings
					// neu gesetzt werden, da das Tag nicht mehr
					// reinkommen darf
					sMod = sMod.substring(iPos + stopKenLen);
					sHead = sTmp;
					sHeadOrigin = sTmp;
					sHead = generateHeaderData(sHead);
					sTmp = "";
					continue;
				} else if (sVar.equals(TRAVELLER_TEMPLATE.POS_HEAD_ON.getTemplate())) {
					LogHandler.debug("position head on");
					layoutMode = LAYOUT_MODE_POS_HEAD;
					// jetzt muss der Anfang des Strings
					// neu gesetzt werden, da das Tag nicht mehr
					// reinkommen darf
					sMod = sMod.substring(iPos + stopKenLen);
					if (sTmp.length() > 0) {
						sBeforePosHead = sTmp;
						sBeforePosHead = generateHeaderData(sBeforePosHead);
					}
					sTmp = "";
					continue;
				} else if (sVar.equals(TRAVELLER_TEMPLATE.POS_HEAD_OFF.getTemplate())) {
					LogHandler.debug("position head off");
					layoutMode = LAYOUT_MODE_NON;
					// jetzt muss der Anfang des Strings
					// neu gesetzt werden, da das Tag nicht mehr
					// reinkommen darf
					sMod = sMod.substring(iPos + stopKenLen);
					sPosHead = sTmp;
					sPosHead = generateHeaderData(sPosHead);
					sTmp = "";
					continue;
				} else if (sVar.equals(TRAVELLER_TEMPLATE.CHILD_HEAD_ON.getTemplate())) {
					LogHandler.debug("child head on");
					layoutMode = LAYOUT_MODE_CHILD_HEAD;
					// jetzt muss der Anfang des Strings
					// neu gesetzt werden, da das Tag nicht mehr
					// reinkommen darf
					sMod = sMod.substring(iPos + stopKenLen);
					if (sTmp.length() > 0) {
						sBeforeChildHead = sTmp;
						sBeforeChildHead = generateHeaderData(sBeforeChildHead);
					}
					sTmp = "";
					continue;
				} else if (sVar.equals(TRAVELLER_TEMPLATE.CHILD_HEAD_OFF.getTemplate())) {
					LogHandler.debug("child head off");
					layoutMode = LAYOUT_MODE_NON;
					// jetzt muss der Anfang des Strings
					// neu gesetzt werden, da das Tag nicht mehr
					// reinkommen darf
					sMod = sMod.substring(iPos + stopKenLen);
					sChildHead = sTmp;
					sChildHead = generateHeaderData(sChildHead);
					sTmp = "";
					continue;
				} else if (sVar.equals(TRAVELLER_TEMPLATE.FOOT_ON.getTemplate())) {
					LogHandler.debug("position foot on");
					layoutMode = LAYOUT_MODE_FOOT;
					// jetzt muss der Anfang des Strings
					// neu gesetzt werden, da das Tag nicht mehr
					// reinkommen darf
					sMod = sMod.substring(iPos + stopKenLen);
					if (sTmp.length() > 0) {
						sBeforeFoot = sTmp;
						sBeforeFoot = generateHeaderData(sBeforeFoot);
					}
					sTmp = "";
					continue;
				} else if (sVar.equals(TRAVELLER_TEMPLATE.FOOT_OFF.getTemplate())) {
					LogHandler.debug("position foot off");
					layoutMode = LAYOUT_MODE_NON;
					// jetzt muss der Anfang des Strings
					// neu gesetzt werden, da das Tag nicht mehr
					// reinkommen darf
					sMod = sMod.substring(iPos + stopKenLen);
					sFoot = sTmp;
					sFoot = generateHeaderData(sFoot);
					sTmp = "";
					continue;
				} else if (sVar.equals(TRAVELLER_TEMPLATE.POS_ON.getTemplate())) {
					LogHandler.debug("position on");
					layoutMode = LAYOUT_MODE_POS;
					// jetzt muss der Anfang des Strings
					// neu gesetzt werden, da das Tag nicht mehr
					// reinkommen darf
					sMod = sMod.substring(iPos + stopKenLen);
					// Same pattern as the page counter: the position template is copied up to the
					// POS_OFF tag, while the loop keeps walking over the template's own tags in
					// LAYOUT_MODE_POS until POS_OFF fills vAllPosStr.
					sLayoutPosText = sMod.substring(0, sMod.indexOf(TRAVELLER_TEMPLATE.POS_OFF.getTemplate()));
					continue;
				} else if (sVar.equals(TRAVELLER_TEMPLATE.POS_OFF.getTemplate())) {
					LogHandler.debug("position off");
					layoutMode = LAYOUT_MODE_NON;
					// jetzt muss der Anfang des Strings
					// neu gesetzt werden, da das Tag nicht mehr
					// reinkommen darf
					vAllPosStr.add(generatePosData(sLayoutPosText));
					sMod = sMod.substring(iPos + stopKenLen);
					sTmp = "";
					continue;
				} else if (sVar.equals(TRAVELLER_TEMPLATE.CHILD_ON.getTemplate())) {
					LogHandler.debug("child on");
					layoutMode = LAYOUT_MODE_CHILD;
					// jetzt muss der Anfang des Strings
					// neu gesetzt werden, da das Tag nicht mehr
					// reinkommen darf
					sMod = sMod.substring(iPos + stopKenLen);
					// This end tag is built from the start marker and a literal rather than from
					// TRAVELLER_TEMPLATE.CHILD_OFF, so both must agree for the child block to be
					// cut out.
					sLayoutChildText = sMod.substring(0, sMod.indexOf(LAYOUT_VAR_START_KENNUNG + "CHILD_OFF_]"));
					continue;	
				} else if (sVar.equals(TRAVELLER_TEMPLATE.CHILD_OFF.getTemplate())) {
					LogHandler.debug("child off");
					layoutMode = LAYOUT_MODE_NON;
					// jetzt muss der Anfang des Strings
					// neu gesetzt werden, da das Tag nicht mehr
					// reinkommen darf
					vAllChildStr.add(generateChildData(sLayoutChildText));
					sMod = sMod.substring(iPos + stopKenLen);
					sTmp = "";
					continue;
				}

				LogHandler.debug("Variable: " + sVar + " at position: " + iPos);
				iVar++;

				// jetzt muss der Anfang des Strings
				// neu gesetzt werden, da das tag nicht mehr
				// reinkommen darf
				sMod = sMod.substring(iPos + stopKenLen);
				bFound = false;
				// POS parameter NICHT rein!!!
				// Nur globale Parameter & Header
				if (layoutMode == LAYOUT_MODE_POS || layoutMode == LAYOUT_MODE_CHILD || layoutMode == LAYOUT_MODE_PAGE_CNT || bFound == true) {
					continue;
				} else {
					LogHandler.info("Replacement:" + sVar + " not found");

					sTmp = sTmp + sVar;
					if (layoutMode == LAYOUT_MODE_HEAD) {
						sLastPageHead = sLastPageHead + sVar;
					}
					continue; // kein Replacement gefunden
				}
			}
		} catch (Throwable e) {
			LogHandler.error("Error while analysing the layout");
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
			return -1;
		}

		// The page split runs only after the whole layout has been scanned, because it needs every
		// position in vAllPosStr.
		return splitPages();
	}

	/**
	 * Teilt Seiten Nach Vorgaben.
	 * @return Anzahl der Seiten oder -1 bei Fehler
	 */
	private int splitPages() {
		// das muss immer mit einer Seite anfangen
		// sonst ist ja was ganz schief gelaufen
		int pageCnt = 1;
		int lineCnt = 1;

		// jetzt haben wir alle positionen in vAllPosStr
		// als liste und muessen sie auf die jeweiligen Seiten kopieren
		ArrayList<String> vPos = new ArrayList<String>();
		try {
			for (int i = 0; i < vAllPosStr.size(); i++) {
				// teile die seiten
				// auf der ersten seite muss vor geschaut werden
				if (pageCnt == 1) {
					// lineCnt starts at 1 and the entry that reaches the limit is still added
					// before the page is closed, so a page holds exactly the configured count.
					if (lineCnt >= iFirstPagePosCnt) {
						// ok, neue seite
						vPos.add(vAllPosStr.get(i));
						vPagePosStr.add(vPos);
						vPos = new ArrayList<String>(); // neue Liste
						pageCnt++;
						lineCnt = 1;
						continue;
					} else {
						vPos.add(vAllPosStr.get(i));
					}
				} else {
					// hier auf den folgenden Seiten ist auch
					// die Kopfzeile bereitgestellt
					if (lineCnt >= iNextPagePosCnt) {
						// ok, neue seite
						vPos.add(vAllPosStr.get(i));
						vPagePosStr.add(vPos);
						vPos = new ArrayList<String>(); // neue Liste
						pageCnt++;
						lineCnt = 1;
						continue;
					} else {
						vPos.add(vAllPosStr.get(i));
					}
				}

				lineCnt++;

			}
			// am ende muss die letzte seite die nicht leer ist uebernommen werden
			if (lineCnt > 1) {
				vPagePosStr.add(vPos);
			} else {
				pageCnt--;
			}

		} catch (Throwable e) {
			LogHandler.error("Error while resolving the pages");
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
			return -1;
		}

		iGesPageAnz = pageCnt;

		LogHandler.debug("Divide positions to " + iGesPageAnz + " pages");
		return pageCnt;
	}

	/**
	 * Schreibt die Layout in eine neue Datei.
	 * @param newFileName Name der zu schreibenden Datei.
	 * @return 0 bei Erfolg, -1 bei Fehler
	 */
	private int writeLayoutInNewFile(String newFileName, int iPrintMenge) {
		FileWriter out;
		String s;
        File outFile;

		try {
			LogHandler.debug("Write data to file: " + sMagDruckDir + newFileName);
			outFile = new File(sMagDruckDir + newFileName);
			out = new FileWriter(outFile);

			try {
				// The outer loop runs over real plus pseudo travellers. Pseudo travellers come
				// first, because generatePageCntData numbers only the numbers above
				// iAnzPseudoMagZettel as real ones.
				for (int i = 1; i <= iGesMagAnz + iAnzPseudoMagZettel; i++) {
					// Abbruch, wenn die gewünschte Anzahl erreicht ist
					if (i > iPrintMenge && i > 1) {
						LogHandler.debug("Requested amount of WorkOrder-Traveler reached: " + String.valueOf(iPrintMenge) + ", printing stopped");
						break;
					}
					

					// If splitPages returned 0 pages, this loop does not run and the file gets no
					// body at all.
					for (int j = 1; j <= iGesPageAnz; j++) {
						// Text vor dem Seitenzaehler nur ganz am Anfang
						if (sBeforePageCnt != null) {
							// The text before the page counter is written once, at the very start
							// of the file.
							if (i == 1 && j == 1) {
								out.write(sBeforePageCnt);
							}
						}

						if (sPageCnt != null) {
							// ok, die seitenzahl ist gefuellt
							s = generatePageCntData(sPageCnt, j, i); // den content je seite und au magnzettelcnt
							out.write(s);
						}

						if (sBeforeHead != null) {
							// ok, es gibt einen header
							out.write(sBeforeHead);
						} 
						
						// This condition always holds for the values the loop reaches, so the
						// sLastPageHead branch is never taken.
						if (i < iGesMagAnz + iAnzPseudoMagZettel + 1) {
							if (sHead != null) {
								// das muss noch auf die letze seite epruft und modifiziert werden
								if (i == iGesMagAnz + iAnzPseudoMagZettel) {
									// änderungen am header
									sHead = generateHeaderDataLastPage(sHeadOrigin, iGesMagAnz);
								}

								// ok, es gibt einen header
								out.write(sHead);
							}
						} else if (sLastPageHead != null) {
							out.write(sLastPageHead);
						}
						
						if (sBeforeFirstPage != null) {
							// ok, es gibt einen text vor der ersten auftragsseite
							out.write(sBeforeFirstPage);
						}

						// hier das childs nur auf der ersten Seite
						if (j == 1) {
							if (sFirstPage != null) {
								// ok, es gibt einen text nur unter der ersten auftragsseite
								out.write(sFirstPage);
							}

							if (sBeforeChildHead != null) {
								// ok, es gibt eine nachricht vor dem Child-Kopf
								out.write(sBeforeChildHead);

							}
							if (sChildHead != null) {
								if (vAllChildStr.size() > 0) { // nur mit dem Kopf drucken, wenn es überhaupt eine Child-Position gibt
									out.write(sChildHead);
								}
							}

							// alle childs drucken
							for (int c = 0; c < vAllChildStr.size(); c++) {
								s = vAllChildStr.get(c);
								out.write(s);
							}
						}
						
						if (sBeforePosHead != null) {
							// ok, es gibt eine nachricht vor dem Positions-Kopf
							out.write(sBeforePosHead);
						}
						
						if (sPosHead != null) {
							// es gibt einen Kopf vor dem eigentlichen positions blockl
							out.write(sPosHead);
						}

						// alle positionen drucken
						List<String> vPos = new ArrayList<>(vPagePosStr.get(j - 1));
						for (int p = 0; p < vPos.size(); p++) {
							s = vPos.get(p);
							out.write(s);
						}

						if (sBeforeFoot != null) {
							// ok, es gibt eine nachricht vor dem Fuss
							out.write(sBeforeFoot);
						}

						if (sFoot != null) {
							// ok, es gibt einen Fuss
							out.write(sFoot);
						}
						
						// Seitenumbruch wird nicht gesetzt, wenn der Zettel der letzten Seite des letzten Auftrags ist.
						if (i != iGesMagAnz + iAnzPseudoMagZettel || j != iGesPageAnz) {
							
							if (j == iGesPageAnz && (i == iPrintMenge || i == iGesMagAnz + iAnzPseudoMagZettel)) {
							
								LogHandler.debug("Last page, don't write page break: " + PAGE_BREAK);
							} else {
								
								// Seiten Ende einfuegen
								out.write(PAGE_BREAK);
								LogHandler.debug("Write page break: " + PAGE_BREAK);
							}
						}
					}

				}

			} catch (Throwable e) {
		        LogHandler.error("Error while filling the Output-File: " + newFileName);
				MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
				return -1;
			} finally {
				// The writer is closed even when writing fails, so the partly written file is
				// released before -1 is returned.
				out.close();
			}
		} catch (IOException ioe) {
	        LogHandler.error("Error during creation of the Output-File: " + newFileName, ioe);
			GuiOptionPane.showExceptionDialog(MesContext.instance().getFrame(), ioe);
			return -1;
		} catch (Throwable e) {
	        LogHandler.error("Error while filling the Output-File: " + newFileName, e);
			return -1;
		}

		return 0; // no error
	}

	/**
	 * Erzeugt Positionsinformation aus den im String mit Kennzeichen
	 * enthaltenen Daten.
	 * @param sLayoutPosText String, der die Variablen-Platzhalter
	 *                       für die Positionsdaten enthält.
	 * @return String in dem alle Platzhalter gegen ihre echten Werte
	 *         ersetzt wurden.
	 */
	private String generatePosData(String sLayoutPosText) {
		return orderPrintTravellerList.createPosData(sLayoutPosText);
	}

	/**
	 * Erzeugt Child-Information aus den im String mit Kennzeichen
	 * enthaltenen Daten.
	 * @param sLayoutPosText String, der die Variablen-Platzhalter
	 *                       für die Child-Daten enthält.
	 * @return String in dem alle Platzhalter gegen ihre echten Werte
	 *         ersetzt wurden.
	 */
	private String generateChildData(String sLayoutPosText) {
		return orderPrintTravellerList.createChildData(sLayoutPosText);
	}

	
	/**
	 * Erzeugt Headerinformation aus den im String mit Kennzeichen
	 * enthaltenen Daten.
	 * @param sLayoutPosText String, der die Variablen-Platzhalter
	 *                       für die Headerdaten enthält.
	 * @return String in dem alle Platzhalter gegen ihre echten Werte
	 *         ersetzt wurden.
	 */
	private String generateHeaderData(String sLayoutPosText) {
		return orderPrintTravellerList.createHeaderData(sLayoutPosText, -1);
	}
	
	/**
	 * Erzeugt Headerinformation aus den im String mit Kennzeichen
	 * enthaltenen Daten.
	 * @param sLayoutPosText String, der die Variablen-Platzhalter
	 *                       für die Headerdaten enthält.
	 * @return String in dem alle Platzhalter gegen ihre echten Werte
	 *         ersetzt wurden.
	 */
	private String generateHeaderDataLastPage(String sLayoutPosText, int pageNo) {
		return orderPrintTravellerList.createHeaderData(sLayoutPosText, pageNo);
	}

	/**
	 * Erzeugt den Seitennummerierungsstring aus den im String mit Kennzeichen
	 * enthaltenen Daten.
	 * @param sLayoutPageCnt String, der die Variablen-Platzhalter
	 *                       für die Seitennummerienrung
	 *                       enthält.
	 * @return String in dem alle Platzhalter gegen ihre echten Werte
	 *         ersetzt wurden.
	 */
	private String generatePageCntData(String sLayoutPageCnt, int iAktPage, int iAktMag) {

		String sOut = sLayoutPageCnt;
		String sData = "";

		try {
			// hier muss der String durchgesucht werden und "seite" in der form seite/anzseite
			// sowie die Magazinzettelnummer eingefuegt werden

			if (sOut.indexOf(TRAVELLER_TEMPLATE.ASC_MAG_ANZ.getTemplate()) >= 0) {
				// Traveller numbers up to iAnzPseudoMagZettel are pseudo travellers and show the
				// pseudo title with their own number. Later ones are renumbered from 1. For
				// example, with 2 pseudo and 5 real travellers, iAktMag 4 shows as 2/5.
				if (iAktMag > iAnzPseudoMagZettel) {
					sData = ResourcePool.getInstance().getString(75290) + " " + String.valueOf((iAktMag - iAnzPseudoMagZettel)) + "/" + String.valueOf(iGesMagAnz);
				} else {
					sData = sPseudoTitle + ": " + String.valueOf(iAktMag);
				}
				// Only the first occurrence is replaced; further counter tags in the same template
				// are left as they are.
				sOut = replaceFirstString(sOut, TRAVELLER_TEMPLATE.ASC_MAG_ANZ.getTemplate(), sData);
			}

			if (sOut.indexOf(TRAVELLER_TEMPLATE.ASC_SEITE.getTemplate()) >= 0) {
				sData = String.valueOf(iAktPage) + "/" + String.valueOf(iGesPageAnz);
				sOut = replaceFirstString(sOut, TRAVELLER_TEMPLATE.ASC_SEITE.getTemplate(), sData);
			}

			return sOut;
		} catch (Throwable e) {
	        LogHandler.error("Error in generatePageCntData");
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
			return sLayoutPageCnt;
		}
	}

	/**
	 * Ersetzt in einem String einen beliebigen String durch den gewünschten anderen mit
	 * Suchstart bei 0 und nur jeweils das erste Vorkommnis des bezeichneten
	 * Suchmusters.
	 * @param sIn String, in dem gesucht werden soll.
	 * @param sOldString String, nachdem gesucht wird.
	 * @param sNewString String, durch den der zuvor beschriebene String
	 *                   ersetzt werden soll.
	 * @return String, in dem das erste Vorkommnis ersetzt wurde.
	 */
	public String replaceFirstString(String sIn, String sOldString, String sNewString) {
		String sMod = "";
		int i = 0;

		i = sIn.indexOf(sOldString, i);
		if (i < 0) {
			return sIn;
		}
		sMod = sIn.substring(0, i) + sNewString + sIn.substring(i + sOldString.length());
		return sMod;
	}

}
