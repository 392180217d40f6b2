/*
 * Imports a machinery XML export into the plant: it parses the file, checks that its single top
 * element fits the tree node where the import started, and creates lines, machine groups,
 * stations, quality codes and links through the admin service. The constructor parses the file,
 * checkImportFile records the export type, and initNumbers builds number-to-node maps and flags
 * clashes with duplicate="1" on the number element. setNodeValue lets the caller renumber a node
 * and re-evaluates those flags, and isValid gates doImport. doImport parses every element into
 * maps keyed by old ID, maps quality codes, then walks the tree, recording old-to-new IDs and
 * logging each outcome.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.export.EnumExportDataTypes;
import com.peldato.mes.admin.domain.mig.AdmKapFehlartData;
import com.peldato.mes.admin.domain.mig.AdmKapTableField;
import com.peldato.mes.admin.domain.mig.AdmKastData;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLineData;
import com.peldato.mes.admin.domain.mig.AdmMaGrpData;
import com.peldato.mes.admin.domain.mig.AdmTxtKonfigData;
import com.peldato.mes.core.admin.domain.mig.AdmLineKapData;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.mig.AdmTestKapData;
import com.peldato.mes.core.machinery.domain.MachineryService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Die Klasse <code>ImportData</code> implementiert den Kastenimport für Kastenkonfigurationen.
 */
public class ImportData {
	/// Import-XML-Datei
	private static File xmlFile;
	/// Import-XML-Document
	private final Document xmlDoc;
	/**** HashMaps für Prüfung auf Duplikate in Import-Datei und schon vorhandene in DB ****/
	private Map<String, List<Node>> hmStationNumberNodesL;
	/**
	 * Each of these maps belongs to one element kind and export type. Its key is the number text
	 * found in the file (KAP_NR, MA_GRP_NR, LINE_NR, WERK_NR or the resource NAME), and its value
	 * is every element carrying that number. A list with more than one element therefore means an
	 * in-file duplicate. initNumbersCommon creates only the maps the current import type needs, so
	 * the others stay null.
	 */
	private Map<String, List<Node>> hmGroupNumberNodesL;
	private Map<String, List<Node>> hmStationNumberNodesT;
	private Map<String, List<Node>> hmGroupNumberNodesT;
	private Map<String, List<Node>> hmStationNumberNodesM;
	private Map<String, List<Node>> hmGroupNumberNodesM;
	private Map<String, List<Node>> hmCellTNumberNodes;
	private Map<String, List<Node>> hmCellMNumberNodes;
	private Map<String, List<Node>> hmLineMNumberNodes;
	private Map<String, List<Node>> hmLineTNumberNodes;
	private Map<String, List<Node>> hmSiteNumberNodes;
	private Map<String, List<Node>> hmResourceNumberNodes;
	
	/**
	 * Numbers already stored in the database for the plant, one list per kind. initNumbers loads
	 * only the kinds the import type needs. initDuplicates and setNodeValue test map keys against
	 * these lists with an exact, case-sensitive contains.
	 */
	private List<String> listDBStationNumbersL;
	private List<String> listDBGroupNumbersL;
	private List<String> listDBStationNumbersT;
	private List<String> listDBGroupNumbersT;
	private List<String> listDBStationNumbersM;
	private List<String> listDBGroupNumbersM;
	private List<String> listDBLineMNumbers;
	private List<String> listDBLineTNumbers;
	private List<String> listDBCellTNumbers;
	private List<String> listDBCellMNumbers;
	private List<String> listDBSiteNumbers;
	private List<String> listDBResourceNumbers;
	/**** Maps für XML Nodes nach ID ****/
	private Map<Long, AdmTestKapData> hmAdmKapDataByID;	// Stationen
	private Map<Long, AdmMaGrpData> hmAdmMaGrpDataByID;	// Gruppen
	private Map<Long, AdmTestKapData> hmAdmMaGrpAsTestKapDataByID; // Gruppen als TestKap
	private Map<Long, AdmLineData> hmAdmLineDataByID;	// Linien
	private Map<Long, BdeComponentDO> hmBdeComponentDOByID;	// Resourcen
	private List<Long> listDBKostenstellen;				// Liste der IDs der Kostenstellen der selektierten Site
	/**** Map  old ID -> new ID nach Import ****/
	private Map<Long, Long> hmLineNewIDs;
	/**
	 * Old-to-new ID maps filled as each object is created. The QS maps translate failure and cause
	 * codes from the file into codes of the target plant. importErrors and importErrorCauses drop
	 * any code that has no entry here.
	 */
	private Map<Long, Long> hmGroupNewIDs;
	private Map<Long, Long> hmStationNewIDs;
	private Map<Long, Long> hmResourceNewIDs;
	private Map<Long, Long> hmQSCodeFNewIDs;	// QS Fehler
	private Map<Long, Long> hmQSCodeUNewIDs;	// QS Ursachen
	/**
	 * Keys are short names in lower case, so "Solder" and "SOLDER" resolve to the same existing
	 * code. createQSCode adds each newly created code here, so a later entry in the file with the
	 * same name reuses it.
	 */
	private Map<String, Long> hmQSLowBezCodeF;	// QS Fehler KurzBez -> ID für Lookup
	private Map<String, Long> hmQSLowBezCodeU;	// QS Ursachen KurzBez -> ID für Lookup
	/**
	 * Maps a failure type group code from the file to the group code in the target plant.
	 * createQSCode reads this map to rewrite the CAT_CODE of new failure types.
	 */
	private Map<Long,Long> failureTypeGroupMap; // QS Fehlerart WithIn Fehlerartengruppe Import
	/// Tree Node Daten an dem der Import gestartet wurde
	private KapTreeData kapTreeData;
	/**
	 * Set by checkImportFile when the top element has exporttype L. isValid then skips the group
	 * and station number checks, because a line import links existing stations and groups by
	 * number instead of creating them.
	 */
	private boolean isLineImport = false;
	/**
	 * Filled by addLogEntry in call order, both during construction and during doImport.
	 */
	private final List<ImportLogEntry> importLog = new ArrayList<ImportLogEntry>();
	/**
	 * Export type of the top element (L, M or T), set by checkImportFile. It stays null when a
	 * SITES element has no exporttype, and initNumbers then loads every number kind.
	 */
	private String importType;
	
	//Resources
	private static final ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * Diese Klasse repräsentiert einen Logeintrag beim Importversuch.
	 */
	public class ImportLogEntry implements Comparable<ImportLogEntry> {
		/**
		 * Creation time of the entry. compareTo uses only this field, so sorting orders entries by
		 * when they were logged, and entries made within the same millisecond compare as equal.
		 */
		private Date logTS = new Date();
		private ImportLogType logType;
		private String logMessage;
		
		/**
		 * Konstruktor.
		 * @param type Loginformation.
		 * @param message Meldungstext
		 */
		public ImportLogEntry(ImportLogType type, String message) {
			logType = type;
			logMessage = message;
		}
		
		/**
		 * Liefert die Typinformation der Logmeldung zurück.
		 * @return Type der Loginformation.
		 */
		public ImportLogType getType() {
			return logType;
		}
		
		/**
		 * Liefert den Zeitstempel der Logmeldung.
		 * @return Zeitstempel vom Erzeugen der Logmeldung.
		 */
		public Date getLogTS() {
			return logTS;
		}
		
		/**
		 * Liefert die Logmeldung
		 * @return Liefert als String die Logmeldung.
		 */
		public String getLogMessage() {
			return logMessage;
		}
		
		/**
		 * Implementierung von <code>compareTo</code>-Methode aus <code>Comparable</code> für Vergleich von ImportLogEntry Objekten.
		 * @see java.lang.Comparable
		 */
		@Override
		public int compareTo(ImportLogEntry o) {
			return logTS.compareTo(o.logTS);
		}

	}

	/**
	 * Konstruktor der Klasse.
	 * @param file XML-Datei für Import.
	 * @throws ParserConfigurationException Fehler beim XML-Parsing.
	 * @throws SAXException Fehler beim XML-Parsing.
	 * @throws IOException Fehler beim Einlesen der XML-Datei.
	 * @throws LookupException Fehler beim Abruf des notwendigen Service.
	 * @throws ItacMesException Fehler bei Lookup der Server/Interfaces.
	 */
	public ImportData(final File file, final KapTreeData kapData) throws ParserConfigurationException, SAXException, IOException, LookupException, ItacMesException {
		// xmlFile is static, so constructing another ImportData replaces the file that every
		// instance refers to. Each instance still keeps its own parsed xmlDoc.
		xmlFile = file;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Externe Entitaeten und DTDs nicht laden
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		// The parser keeps whitespace text as nodes, and the child loops in this class see those
		// text nodes too. checkImportFile's one-child rule therefore holds only when MACHINERY has
		// no text around its element.
		xmlDoc = builder.parse(xmlFile);
		kapTreeData = kapData;
		// checkImportFile has to run before initNumbers. It sets importType and isLineImport, and
		// those choose which number kinds are loaded and checked.
		checkImportFile();
		initNumbers();
	}
	
	/**
	 * Eintrag der Ausfuehrenden Ergebnisse fuer die Importierte Datei
	 * @param logType Logtype einer von definierten
	 * @param resourceId  Id der Meldung
	 * @param additionalMessage zusaetzliche Nachricht
	 * @param params Parameter der Nachricht
	 */
	public void addLogEntry(final ImportLogType logType, final int resourceId, final String additionalMessage,
			final Object... params) {
		// The message text comes from the resource pool by ID, with params filled in. A non-empty
		// additionalMessage is appended after one space, so message text X with additional "L1" is
		// stored as "X L1".
		String logEntry = resPool.getMessage(resourceId, params);
		logEntry = StringUtils.isNotEmpty(additionalMessage) ? logEntry + " " + additionalMessage : logEntry + "";
		importLog.add(new ImportLogEntry(logType,logEntry));
	}
	
	/**
	 * Kurzfunktion fuer Info Message
	 * @param resourceId Id der Nachricht
	 * @param additionalMessage zusaetzliche Nachricht
	 * @param params Parameter der Nachricht
	 */
	public void addInfoLog(int resourceId, final String additionalMessage, Object... params) {
		addLogEntry(ImportLogType.INFO,resourceId, additionalMessage, params);
	}
	
	/**
	 * Kurzfunktion fuer Warnmeldung
	 * @param resourceId Id der Meldung
	 * @param additionalMessage zusaetzliche Nachricht
	 * @param params Parameter der Nachricht
	 */
	public void addWarningLog(int resourceId, final String additionalMessage, Object... params) {
		addLogEntry(ImportLogType.WARNING,resourceId, additionalMessage, params);
	}
	
	/**
	 * Kurzfunktion fuer Fehlermeldung
	 * @param resourceId Id der Meldung
	 * @param additionalMessage zusaetzliche Nachricht
	 * @param params Parameter der Nachricht
	 */
	public void addErrorLog(int resourceId, final String additionalMessage, Object... params) {
		addLogEntry(ImportLogType.ERROR,resourceId, additionalMessage, params);
	}
	
	/**
	 * Funktion um das Importlog (Erfolg/Misserfolg Log fuer die Importierten Daten)
	 * @return liste der Erfolg/Misserfolg Eintrage
	 */
	public List<ImportLogEntry> getLog(){
		// Returns the same list the class appends to, not a copy, so callers see later entries and
		// can modify it.
		return importLog;
	}

	/**
	 * Funktion zur Abfrage der Kostenstellen und Zusammenstellen der anzulegenden (Verhinderung der Duplikate)
	 * @throws LookupException Fehler beim Abruf des <code>AdminService</code>.
	 * @throws ItacMesException SQL-Fehler in der Kommunikation mit dem Server oder Datenhaltung.
	 */
	private void initNumbers() throws LookupException, ItacMesException {
		// Cost center IDs of the plant are kept so that getAdmTestKapData can accept only KST_ID
		// values that exist in the target plant. This step needs kapTreeData, which the
		// constructor sets before calling here.
		AdmKostenstelleInfoStruct[] kostenstellen = getAdminService().admGetKostenstelleInfo(getSessionContext(),
				kapTreeData.getPlantId());
		listDBKostenstellen = new ArrayList<Long>(kostenstellen.length);
		for (AdmKostenstelleInfoStruct kst : kostenstellen) {
			listDBKostenstellen.add(Long.valueOf(kst.KST_ID));
		}
		long plantId = kapTreeData.getPlantId();
		// importType selects which number kinds are loaded. Null loads all of them, and L loads
		// the line-side stations, groups and lines. M and T each load their own stations, groups
		// and cells. For M, no resource numbers are loaded or checked.
		if (Objects.isNull(importType)) {
			// Alle Nummern fuer Stationen und Gruppen in der Datenbank.
			listDBStationNumbersT = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_KAP_T, plantId);
			listDBGroupNumbersT = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_MAGRP_T, plantId);
			listDBStationNumbersM = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_KAP_M, plantId);
			listDBGroupNumbersM = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_MAGRP_M, plantId);
			listDBStationNumbersL = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_KAP_L, plantId);
			listDBGroupNumbersL = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_MAGRP_L, plantId);
			listDBCellTNumbers = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_LINE_T, plantId);
			listDBCellMNumbers = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_LINE_M, plantId);
			listDBLineMNumbers = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_LINE_L_M, plantId);
			listDBLineTNumbers = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_LINE_L_T, plantId);
			listDBSiteNumbers = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_WERK_T, plantId);
			listDBResourceNumbers = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_RESOURCE, plantId);
			// Alle Nummern fuer Nodes in der Importdatei erfassen um Duplikate feststellen.
			initNumbersCommon(EnumExportDataTypes.TYPE_KAP_T);
			initNumbersCommon(EnumExportDataTypes.TYPE_MAGRP_T);
			initNumbersCommon(EnumExportDataTypes.TYPE_KAP_M);
			initNumbersCommon(EnumExportDataTypes.TYPE_MAGRP_M);
			initNumbersCommon(EnumExportDataTypes.TYPE_KAP_L);
			initNumbersCommon(EnumExportDataTypes.TYPE_MAGRP_L);
			initNumbersCommon(EnumExportDataTypes.TYPE_LINE_M);
			initNumbersCommon(EnumExportDataTypes.TYPE_LINE_T);
			initNumbersCommon(EnumExportDataTypes.TYPE_LINE_L_M);
			initNumbersCommon(EnumExportDataTypes.TYPE_LINE_L_T);
			// TYPE_WERK builds an empty site map, because initNumbersCommon skips every SITE node.
			// Site numbers therefore never count as duplicates.
			initNumbersCommon(EnumExportDataTypes.TYPE_WERK);
			initNumbersCommon(EnumExportDataTypes.TYPE_RESOURCE);
		} else if (importType.equals("L")) {
			// Alle Nummern fuer Stationen und Gruppen in der Datenbank.
			listDBStationNumbersL = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_KAP_L, plantId);
			listDBGroupNumbersL = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_MAGRP_L, plantId);
			listDBLineMNumbers = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_LINE_L_M, plantId);
			listDBLineTNumbers = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_LINE_L_T, plantId);
			listDBSiteNumbers = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_WERK_L, plantId);
			listDBResourceNumbers = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_RESOURCE, plantId);
			// Alle Nummern fuer Nodes in der Importdatei erfassen um Duplikate feststellen.
			initNumbersCommon(EnumExportDataTypes.TYPE_KAP_L);
			initNumbersCommon(EnumExportDataTypes.TYPE_MAGRP_L);
			initNumbersCommon(EnumExportDataTypes.TYPE_LINE_L_M);
			initNumbersCommon(EnumExportDataTypes.TYPE_LINE_L_T);
			initNumbersCommon(EnumExportDataTypes.TYPE_WERK);
			initNumbersCommon(EnumExportDataTypes.TYPE_RESOURCE);
		} else if (importType.equals("M")) {
			// Alle Nummern fuer Stationen und Gruppen in der Datenbank.
			listDBStationNumbersM = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_KAP_M, plantId);
			listDBGroupNumbersM = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_MAGRP_M, plantId);
			listDBCellMNumbers = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_LINE_M, plantId);
			listDBSiteNumbers = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_WERK_M, plantId);
			// Alle Nummern fuer Nodes in der Importdatei erfassen um Duplikate feststellen.
			initNumbersCommon(EnumExportDataTypes.TYPE_KAP_M);
			initNumbersCommon(EnumExportDataTypes.TYPE_MAGRP_M);
			initNumbersCommon(EnumExportDataTypes.TYPE_LINE_M);
			initNumbersCommon(EnumExportDataTypes.TYPE_WERK);
		} else if (importType.equals("T")) {
			// Alle Nummern fuer Stationen und Gruppen in der Datenbank.
			listDBStationNumbersT = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_KAP_T, plantId);
			listDBGroupNumbersT = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_MAGRP_T, plantId);
			listDBCellTNumbers = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_LINE_T, plantId);
			listDBSiteNumbers = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_WERK_T, plantId);
			listDBResourceNumbers = getAdminService().getMachineryNumbersForType(getSessionContext(),
					EnumExportDataTypes.TYPE_RESOURCE, plantId);
			// Alle Nummern fuer Nodes in der Importdatei erfassen um Duplikate feststellen.
			initNumbersCommon(EnumExportDataTypes.TYPE_KAP_T);
			initNumbersCommon(EnumExportDataTypes.TYPE_MAGRP_T);
			initNumbersCommon(EnumExportDataTypes.TYPE_LINE_T);
			initNumbersCommon(EnumExportDataTypes.TYPE_WERK);
			initNumbersCommon(EnumExportDataTypes.TYPE_RESOURCE);
		} else {
			// Any other type string throws, so construction fails.
			LogHandler.error("Invalid import type {0}", importType);
			throw new ItacMesException(Module.ADM, 84777);
		}
	}
	
	/**
	 * Creates the number map for one kind and fills it from every element with that tag in the
	 * whole document. For example, two STATION elements with exporttype T and KAP_NR 100 give the
	 * entry "100" -> [both nodes]. Lines are also filtered by their LINE_TYP child, and elements
	 * whose exporttype differs from the kind's letter are skipped. The map is then passed to
	 * initDuplicates. An unsupported kind only logs a warning.
	 */
	private void initNumbersCommon(final EnumExportDataTypes type) {
		String typeNodeName = null;
		String nodeAttValue = null;
		String nodeType = null;
		Map<String, List<Node>> mapCommon;
		String numberNodeName;
		String nodeName;
		// Each case picks the tag, the child that holds the number, and the exporttype letter to
		// match. LINE_L_M and LINE_L_T both match exporttype L and are told apart by LINE_TYP.
		switch (type) {
		case TYPE_KAP_T:
			hmStationNumberNodesT = new HashMap<String, List<Node>>();
			mapCommon = hmStationNumberNodesT;
			numberNodeName = "KAP_NR";
			nodeName = "STATION";
			nodeAttValue = "T";
			break;
		case TYPE_KAP_M:
			hmStationNumberNodesM = new HashMap<String, List<Node>>();
			mapCommon = hmStationNumberNodesM;
			numberNodeName = "KAP_NR";
			nodeName = "STATION";
			nodeAttValue = "M";
			break;
		case TYPE_KAP_L:
			hmStationNumberNodesL = new HashMap<String, List<Node>>();
			mapCommon = hmStationNumberNodesL;
			numberNodeName = "KAP_NR";
			nodeName = "STATION";
			nodeAttValue = "L";
			break;
		case TYPE_MAGRP_T:
			hmGroupNumberNodesT = new HashMap<String, List<Node>>();
			mapCommon = hmGroupNumberNodesT;
			numberNodeName = "MA_GRP_NR";
			nodeName = "GROUP";
			nodeAttValue = "T";
			break;
		case TYPE_MAGRP_M:
			hmGroupNumberNodesM = new HashMap<String, List<Node>>();
			mapCommon = hmGroupNumberNodesM;
			numberNodeName = "MA_GRP_NR";
			nodeName = "GROUP";
			nodeAttValue = "M";
			break;
		case TYPE_MAGRP_L:
			hmGroupNumberNodesL = new HashMap<String, List<Node>>();
			mapCommon = hmGroupNumberNodesL;
			numberNodeName = "MA_GRP_NR";
			nodeName = "GROUP";
			nodeAttValue = "L";
			break;
		case TYPE_LINE_T:
			hmCellTNumberNodes = new HashMap<String, List<Node>>();
			mapCommon = hmCellTNumberNodes;
			numberNodeName = "LINE_NR";
			typeNodeName = "LINE_TYP";
			nodeName = "LINE";
			nodeAttValue = "T";
			break;
		case TYPE_LINE_M:
			hmCellMNumberNodes = new HashMap<String, List<Node>>();
			mapCommon = hmCellMNumberNodes;
			numberNodeName = "LINE_NR";
			typeNodeName = "LINE_TYP";
			nodeName = "LINE";
			nodeAttValue = "M";
			break;
		case TYPE_LINE_L_M:
			hmLineMNumberNodes = new HashMap<String, List<Node>>();
			mapCommon = hmLineMNumberNodes;
			numberNodeName = "LINE_NR";
			typeNodeName = "LINE_TYP";
			nodeName = "LINE";
			nodeAttValue = "L";
			break;
		case TYPE_LINE_L_T:
			hmLineTNumberNodes = new HashMap<String, List<Node>>();
			mapCommon = hmLineTNumberNodes;
			numberNodeName = "LINE_NR";
			typeNodeName = "LINE_TYP";
			nodeName = "LINE";
			nodeAttValue = "L";
			break;
		
		case TYPE_WERK:
			hmSiteNumberNodes = new HashMap<String, List<Node>>();
			mapCommon = hmSiteNumberNodes;
			numberNodeName = "WERK_NR";
			nodeName = "SITE";
			break;
			
		case TYPE_RESOURCE:
			hmResourceNumberNodes = new HashMap<String, List<Node>>();
			mapCommon = hmResourceNumberNodes;
			numberNodeName = "NAME";
			nodeName = "RESOURCE";
			break;
		default:
			LogHandler.warn("Could not initialize numbers for type {0}", type.name());
			addWarningLog(84775, "", type.name());
			return;
		}
		// Initialisieren
		NodeList nodes = xmlDoc.getElementsByTagName(nodeName);
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			// get Number
			String nodeNumber = getChildNodeValue(node, numberNodeName);
			if (type == EnumExportDataTypes.TYPE_LINE_L_M) {
				nodeType = getChildNodeValue(node, typeNodeName);
				if (!nodeType.equals("M")) continue;
			} else if (type == EnumExportDataTypes.TYPE_LINE_L_T) {
				nodeType = getChildNodeValue(node, typeNodeName);
				if (!nodeType.equals("T")) continue;
			} else if (type == EnumExportDataTypes.TYPE_LINE_M) {
				nodeType = getChildNodeValue(node, typeNodeName);
				if (!nodeType.equals("M")) continue;
			} else if (type == EnumExportDataTypes.TYPE_LINE_T) {
				nodeType = getChildNodeValue(node, typeNodeName);
				if (!nodeType.equals("T")) continue;
			} else if (type == EnumExportDataTypes.TYPE_WERK) {
				// Werke werden nicht erfasst
				continue;
			}
			// Resources have no letter and are counted whatever their attribute says. For the
			// other kinds, an element without exporttype is ignored and takes no part in duplicate
			// checks.
			if (Objects.nonNull(nodeAttValue)) {
				String currentExportType = getExportTypeForNode(node);
				if (Objects.isNull(currentExportType))
					continue;
				if (!currentExportType.equals(nodeAttValue))
					continue;
			} 
			List<Node> nodeList = null;
			// A number seen again is appended to its existing list, so the list size equals the
			// number of occurrences in the file.
			if (!mapCommon.containsKey(nodeNumber)) {
				nodeList = new ArrayList<Node>();
				nodeList.add(node);
				mapCommon.put(nodeNumber, nodeList);
			} else {
				nodeList = mapCommon.get(nodeNumber);
				nodeList.add(node);
			}
		}
		// Duplicates are marked only after the whole document has been scanned, because a number
		// counts as a duplicate as soon as any second element carries it.
		initDuplicates(type);
	}
	
	/**
	 * Marks every element whose number occurs more than once in the file or already exists in the
	 * database list for its kind. For example, KAP_NR 100 on one node that is also in the database
	 * list marks that single node, and 200 on two nodes marks both. The WERK cases share the site
	 * map, which initNumbersCommon leaves empty, so nothing is marked for sites.
	 */
	private void initDuplicates(final EnumExportDataTypes type) {
		Map<String, List<Node>> mapCommon;
		List<String> listCommon;
		String numberNodeName;
		
		switch (type) {
		case TYPE_KAP_T:
			mapCommon = hmStationNumberNodesT;
			listCommon = listDBStationNumbersT;
			numberNodeName = "KAP_NR";
			break;
		case TYPE_KAP_M:
			mapCommon = hmStationNumberNodesM;
			listCommon = listDBStationNumbersM;
			numberNodeName = "KAP_NR";
			break;
		case TYPE_KAP_L:
			mapCommon = hmStationNumberNodesL;
			listCommon = listDBStationNumbersL;
			numberNodeName = "KAP_NR";
			break;
		case TYPE_MAGRP_T:
			mapCommon = hmGroupNumberNodesT;
			listCommon = listDBGroupNumbersT;
			numberNodeName = "MA_GRP_NR";
			break;
		case TYPE_MAGRP_M:
			mapCommon = hmGroupNumberNodesM;
			listCommon = listDBGroupNumbersM;
			numberNodeName = "MA_GRP_NR";
			break;
		case TYPE_MAGRP_L:
			mapCommon = hmGroupNumberNodesL;
			listCommon = listDBGroupNumbersL;
			numberNodeName = "MA_GRP_NR";
			break;
		case TYPE_LINE_T:
			mapCommon = hmCellTNumberNodes;
			numberNodeName = "LINE_NR";
			listCommon = listDBCellTNumbers;
			break;
		case TYPE_LINE_M:
			mapCommon = hmCellMNumberNodes;
			numberNodeName = "LINE_NR";
			listCommon = listDBCellMNumbers;
			break;
		case TYPE_LINE_L_M:
			mapCommon = hmLineMNumberNodes;
			numberNodeName = "LINE_NR";
			listCommon = listDBLineMNumbers;
			break;
		case TYPE_LINE_L_T:
			mapCommon = hmLineTNumberNodes;
			numberNodeName = "LINE_NR";
			listCommon = listDBLineTNumbers;
			break;
			
		case TYPE_WERK_T:
		case TYPE_WERK_M:
		case TYPE_WERK_L:
		case TYPE_WERK:
			mapCommon = hmSiteNumberNodes;
			numberNodeName = "WERK_NR";
			listCommon = listDBSiteNumbers;
			break;
		case TYPE_RESOURCE:
			mapCommon = hmResourceNumberNodes;
			numberNodeName = "NAME";
			listCommon = listDBResourceNumbers;
			break;
		default:
			LogHandler.warn("Could not initialize duplicates for type {0}", type.name());
			addWarningLog(84776, "", type.name());
			return;
		}
		
		// markiere alle als duplikat, die mehr als einen Eintrag in hashMap haben oder schon in DB gefunden wurden.
		Iterator<String> itValue = mapCommon.keySet().iterator();
		while (itValue.hasNext()) {
			String numberValue = itValue.next();
			boolean isMarkDuplicates = false;
			// ist ein DB-Eintrag
			if (listCommon.contains(numberValue)) {
				isMarkDuplicates = true;
			}
			// gibt es mehr als ein Node in der Importdatei
			List<Node> nodeList = mapCommon.get(numberValue);
			if (nodeList.size() > 1) {
				isMarkDuplicates = true;
			}
			// markiere alle Nodes
			if (isMarkDuplicates) {
				Iterator<Node> itNode = nodeList.iterator();
				while (itNode.hasNext()) {
					Node node = itNode.next();
					markAsDuplicate(node, numberNodeName);
				}
			}
		}
	}
	
	/**
	 * Sets duplicate="1" on the first child named nodeName (the number element), not on the node
	 * itself. It returns false if the child was already marked or does not exist, and true
	 * otherwise. Stations and groups inside a line export are left unmarked but still report true,
	 * since a line import links existing ones by number.
	 */
	private boolean markAsDuplicate(final Node node, final String nodeName) {
		NodeList nodeList = node.getChildNodes();
		// Beim Import der Linien sind die Stationszuordnungen nicht Teil des Imports.
		if (isExportTypeLine(node)) {
			if (node.getNodeName().equals("STATION") || node.getNodeName().equals("GROUP"))
				return true;
		}
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node child = nodeList.item(i);
			if (child.getNodeName().equals(nodeName)) {
				NamedNodeMap map = child.getAttributes();
				if (Objects.nonNull(map)) {
					Node nodeAtt = map.getNamedItem("duplicate");
					if (Objects.nonNull(nodeAtt)) {
						if (nodeAtt.getNodeValue().equals("1")) {
							// schon markiert
							return false;
						} else {
							nodeAtt.setNodeValue("1");
							return true;
						}
					} else {
						((Element)child).setAttribute("duplicate", "1");
						return true;
					}
				} else {
					((Element)child).setAttribute("duplicate", "1");
					return true;
				}
			}
		}
		LogHandler.warn("Could not mark node as duplicate, node " + nodeName + " not found.");
		return false;		
	}
	
	/**
	 * Removes the duplicate attribute from the first matching number child that has it. A matching
	 * child without the attribute is passed over and the search continues. Nothing happens if no
	 * child carries the attribute.
	 */
	private void markAsNoDuplicate(final Node node, final String nodeName) {
		NodeList nodeList = node.getChildNodes();
		for (int i = 0; i < nodeList.getLength();i++) {
			Node child = nodeList.item(i);
			if (child.getNodeName().equals(nodeName)) {
				NamedNodeMap map = child.getAttributes();
				if (Objects.nonNull(map)) {
					Node nodeAtt = map.getNamedItem("duplicate");
					if (Objects.nonNull(nodeAtt)) {
						map.removeNamedItem("duplicate");
						return;
					}
				}
			}
		}
	}
	
	/**
	 * Liefert <code>true</code>, wenn der beinhaltet Node als duplicate markiert ist.
	 * @param node DOM-Element fuer das ate festgestellt werden soll.
	 * @return <code>true</code>, wenn das Node in der Liste der als duplicate markierten Nodes aufgefuehrt ist.
	 */
	public boolean isMarkedAsDuplicate(Node node) {
		// Checks the attribute on the node that is passed in. markAsDuplicate puts the flag on the
		// number child, so a caller has to pass that child, for example a station's KAP_NR
		// element, to see a mark. Only the value "1" counts.
		NamedNodeMap map = node.getAttributes();
		if (Objects.nonNull(map)) {
			Node nodeAtt = map.getNamedItem("duplicate");
			if (Objects.nonNull(nodeAtt)) {
				if (nodeAtt.getNodeValue().equals("1")) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Aktualisiert den Wert des Attributs eines Knotens fuer die Liste der Knoten, die als Liste der Duplikate markiert sind.
	 * @param node Das DOM-Element, dessen Werte aktualisiert werden soll.
	 * @param value Der neue Wert.
	 * @return <code>true</code>, wenn der Wert aktualisiert werden konnte, andernfalls <code>false</code>.
	 */
	public boolean setNodeValue(final Node node, final Object value) {
		// Renames the number of a SITE, LINE, GROUP, STATION or RESOURCE element and moves the
		// element between entries of its kind's number map. Along the way it re-decides the
		// duplicate flags for both the old and the new number. It returns true only when the text
		// actually changed. An unchanged value (ignoring case), an unknown kind, or an old number
		// missing from the map all give false.
		String nodeValueName;
		Map<String, List<Node>> mapCommon;
		List<String> listDBCommon;
		if (node.getNodeName().equals("SITE")) {
			nodeValueName = "WERK_NR";
			mapCommon = hmSiteNumberNodes;
			listDBCommon = listDBSiteNumbers;
		} else if (node.getNodeName().equals("LINE")) {
			// Lines choose their map from CELL_LINE_TYP and LINE_TYP. CELL_LINE_TYP L together
			// with LINE_TYP M or T picks the line maps; otherwise LINE_TYP M or T picks the cell
			// maps.
			nodeValueName = "LINE_NR";
			String strLineTyp = getChildNodeValue(node, "LINE_TYP");
			String strCellLineTyp = getChildNodeValue(node, "CELL_LINE_TYP");
			if (strCellLineTyp.equals("L") && strLineTyp.equals("M")) {
				mapCommon = hmLineMNumberNodes;
				listDBCommon = listDBLineMNumbers;
			} else if (strCellLineTyp.equals("L") && strLineTyp.equals("T")) {
				mapCommon = hmLineTNumberNodes;
				listDBCommon = listDBLineTNumbers;
			} else if (strLineTyp.equals("M")) {
				mapCommon = hmCellMNumberNodes;
				listDBCommon = listDBCellMNumbers;
			} else if (strLineTyp.equals("T")) {
				mapCommon = hmCellTNumberNodes;
				listDBCommon = listDBCellTNumbers;
			} else {
				LogHandler.warn("Could not set node value " + value.toString() + " for node " + node.getNodeName() + " with unknown type");
				return false;
			}
		} else if (node.getNodeName().equals("GROUP")) {
			// Groups and stations choose their map by their exporttype attribute. A missing or
			// unknown letter leaves the value unchanged and returns false.
			String exportType = getExportTypeForNode(node);
			if (Objects.isNull(exportType)) {
				LogHandler.warn("Could not set node value " + value.toString() + " for node " + node.getNodeName() + " with no type");
				return false;
			}
			if (exportType.equals("T")) {
				nodeValueName = "MA_GRP_NR";
				mapCommon = hmGroupNumberNodesT;
				listDBCommon = listDBGroupNumbersT;
			} else if (exportType.equals("M")) {
				nodeValueName = "MA_GRP_NR";
				mapCommon = hmGroupNumberNodesM;
				listDBCommon = listDBGroupNumbersM;
			} else if (exportType.equals("L")) {
				nodeValueName = "MA_GRP_NR";
				mapCommon = hmGroupNumberNodesL;
				listDBCommon = listDBGroupNumbersL;
			} else {
				LogHandler.warn("Could not set node value " + value.toString() + " for node " + node.getNodeName() + " with unknown type " + exportType);
				return false;
			}
		} else if (node.getNodeName().equals("STATION")) {
			String exportType = getExportTypeForNode(node);
			if (Objects.isNull(exportType)) {
				LogHandler.warn("Could not set node value " + value.toString() + " for node " + node.getNodeName() + " with no type");
				return false;
			}
			if (exportType.equals("T")) {
				nodeValueName = "KAP_NR";
				mapCommon = hmStationNumberNodesT;
				listDBCommon = listDBStationNumbersT;
			} else if (exportType.equals("M")) {
				nodeValueName = "KAP_NR";
				mapCommon = hmStationNumberNodesM;
				listDBCommon = listDBStationNumbersM;
			} else if (exportType.equals("L")) {
				nodeValueName = "KAP_NR";
				mapCommon = hmStationNumberNodesL;
				listDBCommon = listDBStationNumbersL;
			} else {
				LogHandler.warn("Could not set node value " + value.toString() + " for node " + node.getNodeName() + " with unknown type " + exportType);
				return false;
			}
		} else if (node.getNodeName().equals("RESOURCE")) {
			nodeValueName = "NAME";
			mapCommon = hmResourceNumberNodes;
			listDBCommon = listDBResourceNumbers;
		} else {
			LogHandler.warn("Could not set node value " + value.toString() + " for node " + node.getNodeName());
			return false;			
		}
		// Neuen Wert setzen
		Node child = getChildNode(node, nodeValueName);
		String oldValue = child.getTextContent();
		// The comparison below ignores case, so changing "a1" to "A1" counts as no change and the
		// text keeps its old spelling.
		String newValue = value.toString();
		// Wenn sich der Wert geändert hat.
		if (!oldValue.equalsIgnoreCase(newValue)) {
			// suche Node in Hashtable und markiere alle naechsten Nodes, wenn noetig, als entweder Duplicate oder nicht.
			if (!mapCommon.containsKey(oldValue)) {
				// Fehler
				LogHandler.error("Node with value " + oldValue + " not found in map, could not set new value.");
				// Site numbers are never collected into hmSiteNumberNodes, so renaming a SITE ends
				// here and returns false.
				return false;
			}
			// Example: nodes A and B both have KAP_NR 100 and are marked. Renaming A to 101 leaves
			// only B under 100. B stays marked if 100 is in the database list and is unmarked
			// otherwise. A is then unmarked, filed under 101, and marked again if 101 is already
			// used in the file or in the database.
			List<Node> nodeList = mapCommon.get(oldValue);
			// entferne Node aus Liste
			nodeList.remove(node);
			// wenn nach remove Eintrag leer, entferne auch aus Hashtable
			if (nodeList.isEmpty()) {
				mapCommon.remove(oldValue);
			} 
			// wenn nach remove nur noch ein Eintrag, dann markiere diesen Node als doppelt oder nicht doppelt
			else if (nodeList.size() == 1) {
				Node nodeOldList = nodeList.get(0); 
				String nodeOldListValue = getChildNodeValue(nodeOldList, nodeValueName);
				// wenn schon in DB vorhanden, dann als duplikat markieren
				if (listDBCommon.contains(nodeOldListValue)) {
					markAsDuplicate(nodeOldList, nodeValueName);
				} 
				// ansonsten diesen Eintrag als kein Duplikat markieren
				else {
					markAsNoDuplicate(nodeOldList, nodeValueName);
				}				
			}
			// betrachtetes Node als kein Duplikat markieren
			markAsNoDuplicate(node, nodeValueName);
			// Node mit neuem Wert in Hashtable hinzufuegen.
			List<Node> nodeNewList;
			if (mapCommon.containsKey(newValue)) {
				nodeNewList = mapCommon.get(newValue);
				nodeNewList.add(node);
			} else {
				nodeNewList = new ArrayList<Node>();
				nodeNewList.add(node);
				mapCommon.put(newValue, nodeNewList);
			}			
			// wenn in neuem Eintrag mehr als ein Node steht, dann markiere aktuellen Node und alle mit gleichem Wert als Duplikat
			boolean isMarked = false;
			if (nodeNewList.size() > 1) {
				Iterator<Node> itNew = nodeNewList.iterator();
				while (itNew.hasNext()) {
					Node newNode = itNew.next();
					markAsDuplicate(newNode, nodeValueName);
					isMarked = true;
				}
			}
			// wenn neuer Eintrag in DB vorhanden ist, dann markiere diesen als duplicat
			if (!isMarked) {
				if (listDBCommon.contains(newValue)) {
					markAsDuplicate(node, nodeValueName);
				}
			}
			// The text is replaced last, because the map bookkeeping above still needed the old
			// value.
			child.setTextContent(newValue);
			return true;
		}
		return false;
	}
	

	/**
	 * Prueft, ob das DOM-Model durch den Import von Linie/Kastenkonfiguration nach MES gueltige Daten beinhaltet.
	 * @return <code>true</code>, wenn das DOM-Modell akzeptiert wird, andernfalls <code>false</code>.
	 */
	public boolean isValid() {
		// Prüfe SITE NR
		// Wenn in Titelliste duplicate enthalten, dann return false.
		if (containsDuplicatesCommon(hmSiteNumberNodes, listDBSiteNumbers)) {
			return false;
		}
		// Prüfe Linien NR
		if (containsDuplicatesCommon(hmCellMNumberNodes, listDBCellMNumbers)) {
			return false;
		}
		if (containsDuplicatesCommon(hmCellTNumberNodes, listDBCellTNumbers)) {
			return false;
		}
		if (containsDuplicatesCommon(hmLineMNumberNodes, listDBLineMNumbers)) {
			return false;
		}
		if (containsDuplicatesCommon(hmLineTNumberNodes, listDBLineTNumbers)) {
			return false;
		}
		// Prüfe Gruppen NR
		if (!isLineImport && containsDuplicatesCommon(hmGroupNumberNodesT, listDBGroupNumbersT)) {
			return false;
		}
		if (!isLineImport && containsDuplicatesCommon(hmGroupNumberNodesM, listDBGroupNumbersM)) {
			return false;
		}
		// Prüfe Stationen NR
		if (!isLineImport && containsDuplicatesCommon(hmStationNumberNodesT, listDBStationNumbersT)) {
			return false;
		}
		if (!isLineImport && containsDuplicatesCommon(hmStationNumberNodesM, listDBStationNumbersM)) {
			return false;
		}

		return true;
	}
	
	/**
	 * Returns true at the first number that has more than one element or is in the database list.
	 * A null map counts as having no duplicates.
	 */
	private boolean containsDuplicatesCommon(final Map<String, List<Node>> map, final List<String> list) {
		if (Objects.isNull(map)) return false;
		Iterator<String> itSite = map.keySet().iterator();
		while (itSite.hasNext()) {
			String value = itSite.next();
			List<Node> listNodes = map.get(value);
			if (listNodes.size() > 1) {
				return true;
			}
			if (list.contains(value)) {
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * Looks only at direct children and returns the first one with the given name, or null if none
	 * matches.
	 */
	private Node getChildNode(final Node node, final String nodeName) {
		NodeList nodeList = node.getChildNodes();
		for (int i = 0; i < nodeList.getLength();i++) {
			Node child = nodeList.item(i);
			if (child.getNodeName().equals(nodeName))
				return child;
		}
		return null;
	}
	
	/**
	 * Liefert das DOM-Document der fuer den Import herangezogenen XML-Datei (mit evtl. geaenderten Daten).
	 * @return Das DOM-Modell der angegebenen Datei.
	 */
	public Document getDOMDocument() {
		return xmlDoc;
	}
	
	/**
	 * Liefert die Anzahl der durch das Import-File definierte Elemente.
	 * @param elementName Name fuer das Element, das gezaehlt werden soll
	 * @return Anzahl der durch das Import-File definierte Elemente.
	 */
	public int getNumberOfElements(final String elementName) {
		// Counts matching elements anywhere in the document, including nested ones.
		return xmlDoc.getElementsByTagName(elementName).getLength();
	}
	

	/**
	 * Liefert den Inhalt des ersten Kindelements mit dem angegebenen Namen.
	 * @param node DOM-Element aus dem Ergebnis. <code>node</code> darf nicht leer sein.
	 * @param nodeName Name fuer das Element, das im Ergebnis gesucht wird.
	 * @return Der Inhalt des Kindelements, oder <code>null</code>, wenn es nicht gefunden wurde.
	 */
	private String getChildNodeValue(Node node, String nodeName) {
		// getTextContent joins all text below the child, so a child with nested elements also
		// returns their text.
		NodeList nodeList = node.getChildNodes();
		for (int i = 0;i< nodeList.getLength();i++) {
			Node child = nodeList.item(i);
			if (child.getNodeName().equals(nodeName))
				return child.getTextContent();
		}
		return null;
	}
	
	/**
	 * Prueft ob das Importfile die Anforderungen erfuellt.
	 * @return Fehlermeldung, wenn das Dokument abgelehnt wird, andernfalls <code>null</code>.
	 */
	public String checkImportFile() {
		// Prüfe Format der XML-Datei (aufgrund des XML-Schemas)
		NodeList nlMachinery = xmlDoc.getElementsByTagName("MACHINERY");
		// Exactly one MACHINERY element is required, and it must have exactly one child node. Each
		// rule that fails returns a message from the resource pool instead of throwing.
		if (nlMachinery.getLength()!=1) {
			return resPool.getString(84803);
		}
		// Prüfe auf genau ein Kind-Element
		Node nodeMachinery = nlMachinery.item(0);
		if (nodeMachinery.getChildNodes().getLength() != 1) {
			return resPool.getString(84804);
		}
		Node nodeChild = nodeMachinery.getChildNodes().item(0);
		String strNodeName = nodeChild.getNodeName();
		// Text nodes have no attribute map, so a text child here is reported as an error.
		NamedNodeMap mapAttributes = nodeChild.getAttributes();
		if (null==mapAttributes) {
			return resPool.getString(84805);
		}
		Node nodeAttribute = mapAttributes.getNamedItem("exporttype");
		// Wert von Attribut EXPORTTYPE muss existieren.
		// Ausser, wenn es ein Werk ist (und Import global)
		if (null==nodeAttribute && !strNodeName.equals("SITES")) {
			return resPool.getString(84806);
		}
		// Wert von Attribut EXPORTTYPE muss gültig sein.
		String nodeTypeString = "";
		if (null != nodeAttribute) {
			nodeTypeString = nodeAttribute.getNodeValue();
			if (null == nodeTypeString) {
				// FEHLER: EXPORTTYPE-Wert ist ungueltig
				return resPool.getString(84807);
			}
			if (!nodeTypeString.equals("L") && !nodeTypeString.equals("M") && !nodeTypeString.equals("T")) {
				return resPool.getString(84808);
			}
			// The letter is stored before the check of element and tree type, so importType and
			// isLineImport are set even when that check then rejects the file.
			if (nodeTypeString.equals("L")) {
				isLineImport = true;
			}
			importType = nodeTypeString;
		}
		// Prüfe auf Kombination von ELementnamen und Attributwert zu Kastentyp
		if (strNodeName.equals("SITE") || strNodeName.equals("SITES")) {
			return kapTreeData.getType() == 20 ? null : resPool.getString(84810);
		} else if (strNodeName.equals("LINE")) {
			// nodeType muss je nach Typ des Baumknotens passen
			switch (kapTreeData.getType()) {
			case 20:
				return nodeTypeString.equals("T") ? null : resPool.getString(84813);
			case 23:
				return nodeTypeString.equals("L") ? null : resPool.getString(84811);
			default:
				return resPool.getString(84814);
			}
		} else if (strNodeName.equals("GROUP")) {
			switch (kapTreeData.getType()) {
			case 32:
				return nodeTypeString.equals("T") ? null : resPool.getString(84817);
			case 33:
			case 34:
				return nodeTypeString.equals("L") ? null : resPool.getString(84815);
			default:
				return resPool.getString(84818);
			}
		} else if (strNodeName.equals("STATION")) {
			switch (kapTreeData.getType()) {
			case 12:
				return nodeTypeString.equals("T") ? null : resPool.getString(84821);
			case 33:
			case 34:
				return nodeTypeString.equals("L") ? null : resPool.getString(84819);
			default:
				return resPool.getString(84822);
			}
		} else {
			return resPool.getString(84809);
		}
	}
	
	/**
	 * Startet den Import der importierten Daten in einem Kastenbaum
	 * @param kapData Referenz auf den Kastenbaum, an die die Daten der Import-Datei angefuegt werden sollen.
	 * @return <code>false</code>, wenn der Import nicht initialisiert werden konnte, z.B weil Duplikate in der Datei festgestellt wurden.
	 * @throws ItacMesException Fehler bei der Verarbeitung der Importdaten (z.B. Datum konnte nicht ausgelesen werden)
	 * @throws LookupException Fehler beim Abruf des MES-Server-Service.
	 */
	public boolean doImport(final KapTreeData kapData) throws ItacMesException, LookupException {
		// neuer Start
		kapTreeData = kapData;
		// List of old -> new
		hmLineNewIDs = new HashMap<Long, Long>();
		// All per-run maps are recreated, so each doImport call starts with fresh ID mappings. The
		// number maps and duplicate flags built during construction are kept.
		hmGroupNewIDs = new HashMap<Long, Long>();
		hmStationNewIDs = new HashMap<Long, Long>();
		hmResourceNewIDs = new HashMap<Long, Long>();
		hmAdmKapDataByID = new HashMap<Long, AdmTestKapData>();
		hmAdmMaGrpDataByID = new HashMap<Long, AdmMaGrpData>();
		hmAdmMaGrpAsTestKapDataByID = new HashMap<Long, AdmTestKapData>();
		hmAdmLineDataByID = new HashMap<Long, AdmLineData>();
		hmBdeComponentDOByID = new HashMap<Long,BdeComponentDO>();
		// Prüfe Validität des Importfiles
		if (!isValid()) {
			return false;
		}
		
		// Every element kind is parsed into its by-ID map before any import step. The import
		// methods fetch their data by the old ID read from the node and would get null otherwise.
		retrieveResourcesFromXML();
		
		retrieveStationsFromXml();
		
		retrieveMachineryGroupsFromXml();
		
		retrieveLinesFromXml();
		
		// Lade QS Codes
		importQSCodes(kapTreeData.getPlantId());
		
		// muss entsprechend des exportierten Types in den anderen Knoten gespeichert werden.
		Node machinery = xmlDoc.getElementsByTagName("MACHINERY").item(0);
		// The first child is taken as the imported element, matching checkImportFile's rule that
		// MACHINERY has a single child.
		Node node = machinery.getChildNodes().item(0);
		String importName = node.getNodeName();
		if (importName.equals("STATION")) {
			if (isExportTypeLine(node)) {
				// For a line-type station or group export, the MACHINERY element itself is passed.
				// Its single child is then linked to the line at the selected tree node (-1 means
				// that node) rather than created.
				importLineKap(machinery, -1l);
			} else {
				importStation(node, -1);
			}
		} else if (importName.equals("GROUP")) {
			if (isExportTypeLine(node)) {
				importLineKap(machinery, -1l);
			} else {
				importMaGrp(node, -1);
			}
		} else if (importName.equals("RESOURCE")) {
			//TODO: was tun mit einem Resource Import?
		} else if (importName.equals("LINE")) {
			// -1 makes importLine use the selected tree node as the parent.
			importLine(node, -1);
		} else if (importName.equals("SITE")) {
			importSite(node);
		} else if (importName.equals("SITES")) {
			// Sites are handled per export type in the order M, T, L, and each pass imports only
			// the first SITE with that exporttype.
			NodeList sites = node.getChildNodes();
			// Werk mit Exporttyp M importieren
			importSiteContent(sites, "M");
			// Werk mit Exporttyp T importieren
			importSiteContent(sites, "T");
			// Werk mit Exporttyp L importieren
			importSiteContent(sites, "L");
		} else {
			//NODE unbekannt
			addWarningLog(84778, "");
		}

		return true;
	}
	
	/**
	 * Scans the SITES children for the first SITE whose exporttype equals the given letter,
	 * imports it and stops. Sites without the attribute or with another letter are skipped. If
	 * none matches, nothing happens.
	 */
	private void importSiteContent(final NodeList sites, final String exportType) {
		for (int i = 0;i < sites.getLength();i++) {
		Node nodeSite = sites.item(i);
		if (nodeSite.getNodeName().equals("SITE")) {
			String exportTypeFromAttribute = getExportTypeForNode(nodeSite);
			if (Objects.isNull(exportTypeFromAttribute)) {
				// Werke ohne Exporttyp ueberspringen
				continue;
			}
			if (exportTypeFromAttribute.equals(exportType)) {
				importSite(nodeSite);
				return;
			}
		}
		}
	}
	
	/**
	 * Keys are the ID child of each RESOURCE, so a later element with the same ID replaces an
	 * earlier one.
	 */
	private void retrieveResourcesFromXML() {
		NodeList resources = xmlDoc.getElementsByTagName("RESOURCE");
		for (int i = 0; i < resources.getLength(); i++) {
			Node resourceNode = resources.item(i);
			BdeComponentDO resource = getBdeComponentDOFromNode(resourceNode);
			hmBdeComponentDOByID.put(resource.getId(), resource);
		}
	}
	
	/**
	 * Stations are keyed by KAP_ID, so a later STATION with the same ID replaces an earlier one.
	 */
	private void retrieveStationsFromXml() {
		NodeList stations = xmlDoc.getElementsByTagName("STATION");
		for (int i = 0; i < stations.getLength(); i++) {
			Node station = stations.item(i);
			AdmTestKapData admKapData = getAdmTestKapData(station);
			hmAdmKapDataByID.put(admKapData.ID, admKapData);
		}
	}
	
	/**
	 * Each GROUP is read twice: once as group data and once as station-shaped data, both keyed by
	 * MA_GRP_ID. importMaGrp creates the group from the station-shaped copy.
	 */
	private void retrieveMachineryGroupsFromXml() {
		NodeList groups = xmlDoc.getElementsByTagName("GROUP");
		for (int i = 0; i < groups.getLength(); i++) {
			Node group = groups.item(i);
			AdmMaGrpData admMaGrpData = getAdmMaGrpData(group);
			AdmTestKapData admMaGrpAsTestKapData = getAdmMaGrpAsTestKapData(group);
			hmAdmMaGrpDataByID.put(admMaGrpData.MA_GRP_ID, admMaGrpData);
			hmAdmMaGrpAsTestKapDataByID.put(admMaGrpAsTestKapData.ID, admMaGrpAsTestKapData);
		}
	}
	
	/**
	 * Lines are keyed by LINE_ID, which importLine reads back from the node to find its data.
	 */
	private void retrieveLinesFromXml() {
		NodeList lines = xmlDoc.getElementsByTagName("LINE");
		for (int i = 0; i < lines.getLength(); i++) {
			Node line = lines.item(i);
			AdmLineData lineData = getAdmLineData(line);
			hmAdmLineDataByID.put(lineData.LINE_ID, lineData);
		}
	}
	
	/**
	 * Imports each direct LINE child under the selected tree node. A failing line is logged and
	 * the loop continues with the next one.
	 */
	private void importSite(Node node) {
		// Liefere ausgewählte ID des Knoten im Baum
		long parentID = kapTreeData.getId();
		NodeList childNodes = node.getChildNodes();
		for (int i = 0; i < childNodes.getLength();i++) {
			Node child = childNodes.item(i);
			if (child.getNodeName().equals("LINE")) {
				try {
					importLine(child, parentID);
				} catch (Exception e) {
					addErrorLog(84795, e.getLocalizedMessage(), parentID);
					LogHandler.error(MessageFormat.format("Could not import line for site ID {0}: ", parentID) ,e);
				}
			}
		}
	}
	
	/**
	 * Creates the line from its parsed data, taking plant, company and client from the tree node
	 * and resetting LINE_ID to -1, then records old -> new. A line exported as L has its STATION
	 * and GROUP children linked to existing objects through importLineKap. Otherwise each GROUP
	 * child is created under the new line, and a failure is logged without stopping the rest.
	 */
	private void importLine(final Node node, final long aParentID) throws LookupException, ItacMesException {
		long parentID = aParentID;
		// LINE_ID must be numeric; Long.valueOf throws when the child is missing or not a number.
		Long oldLineId = Long.valueOf(getChildNodeValue(node, "LINE_ID"));
		Long newLineId = -1l;
		if (parentID == -1) {
			parentID = kapTreeData.getId();
		}
		AdmLineData lineData = hmAdmLineDataByID.get(oldLineId);
		lineData.WERK_ID = kapTreeData.getPlantId();
		lineData.companyId = kapTreeData.getCompanyId();
		lineData.clientId = kapTreeData.getClientId();
		lineData.LINE_ID = -1L;
		// The object ID comes from the element's partNumber attribute and is null unless exactly
		// one equipment record matches.
		lineData.objectId = getObjectIdForPartNumber(getPartNumberFromAttribute(node));
		newLineId = getAdminService().admSetLineData(getSessionContext(), lineData).getLineId();
		hmLineNewIDs.put(oldLineId, newLineId);
		addInfoLog(84779, lineData.LINE_NR, lineData.LINE_BEZ);
		// wenn Export-Typ ein Line war, dann Kast direkt importieren.
		if (isExportTypeLine(node)) {
			importLineKap(node, newLineId);
		} else {
			NodeList childNodes = node.getChildNodes();
			for (int i = 0; i < childNodes.getLength(); i++) {
				Node child = childNodes.item(i);
				if (child.getNodeName().equals("GROUP")) {
					try {
						importMaGrp(child, newLineId);
					} catch (Exception e) {
						addErrorLog(84796, e.getLocalizedMessage(), parentID);
						LogHandler.error(MessageFormat.format("Could not import machine group for line ID {0}: ", newLineId), e);
					}
				}
			}
		}
	}
	
	/**
	 * Links existing stations and groups to a line by number instead of creating them. It loads
	 * the plant's stations and groups keyed by number for types M and T. Then each STATION or
	 * GROUP child, in document order, gets a link with a running LFD_NR. Example: GROUP G1 found,
	 * STATION S1 missing, STATION S2 found give G1 LFD_NR 0, S2 LFD_NR 1, and a warning for S1.
	 * All links are saved in one call, and nothing is saved when none was found.
	 */
	private void importLineKap(final Node node, final long aNewLineId) throws LookupException, ItacMesException {
		// Erzeuge Map für M nr
		Map<String, AdmKastData> mapKastNrDataM = new HashMap<String, AdmKastData>();
		Map<String, AdmMaGrpData> mapMaGrpNrDataM = new HashMap<String, AdmMaGrpData>();
		// Erzeuge Map für T nr
		Map<String, AdmKastData> mapKastNrDataT = new HashMap<String, AdmKastData>();
		Map<String, AdmMaGrpData> mapMaGrpNrDataT = new HashMap<String, AdmMaGrpData>();
		// erzeuge LineKapData-Liste
		List<AdmLineKapData> lineKapDataList = new ArrayList<AdmLineKapData>();
		long newLineId = aNewLineId;
		// -1 means the links go to the selected tree node itself.
		if (newLineId == -1) {
			newLineId = kapTreeData.getId();
		}
		// Lade Stationen
		AdmKastData[] admKastData = getAdminService().admGetKastData(getSessionContext(), kapTreeData.getPlantId(), true);
		// An entry with the same number overwrites an earlier one, so the last one loaded wins.
		// Types other than M and T are ignored.
		for (AdmKastData admKastDataEntry : admKastData) {
			if (admKastDataEntry.KAP_TYP.equals("M")) {
				mapKastNrDataM.put(admKastDataEntry.KAP_NR, admKastDataEntry);
			} else if (admKastDataEntry.KAP_TYP.equals("T")) {
				mapKastNrDataT.put(admKastDataEntry.KAP_NR, admKastDataEntry);
			}
		}
		// Lade Gruppen
		AdmMaGrpData[] admMaGrpData = getAdminService().admGetMaGrpData(getSessionContext(), kapTreeData.getPlantId());
		for (AdmMaGrpData admMaGrpDataEntry : admMaGrpData) {
			if (admMaGrpDataEntry.MA_GRP_TYP.equals("M")) {
				mapMaGrpNrDataM.put(admMaGrpDataEntry.MA_GRP_NR, admMaGrpDataEntry);
			} else if (admMaGrpDataEntry.MA_GRP_TYP.equals("T")) {
				mapMaGrpNrDataT.put(admMaGrpDataEntry.MA_GRP_NR, admMaGrpDataEntry);
			}
		}
		// Anhand der NR der Stationen die Stationen beschaffen und Auftrag für
		// Ergänzung von LINE_KAP
		NodeList childNodes = node.getChildNodes();
		int nLfdNr = 0;
		for (int i = 0;i < childNodes.getLength(); i++) {
			Node child = childNodes.item(i);
			if (child.getNodeName().equals("GROUP")) {
				// Gruppe suchen und hinzufuegen, wenn vorhanden
				String strGroupNr = getChildNodeValue(child, "MA_GRP_NR");
				String strGroupTyp = getChildNodeValue(child, "MA_GRP_TYP");
				AdmMaGrpData currMaGrp = null;
				if (strGroupTyp.equals("M") && mapMaGrpNrDataM.containsKey(strGroupNr)) {
					currMaGrp = mapMaGrpNrDataM.get(strGroupNr);
				} else if (strGroupTyp.equals("T") && mapMaGrpNrDataT.containsKey(strGroupNr)) {
					currMaGrp = mapMaGrpNrDataT.get(strGroupNr);
				}
				if (null != currMaGrp) {
					AdmLineKapData addData = new AdmLineKapData();
					addData.clientId = kapTreeData.getClientId();
					addData.companyId = kapTreeData.getCompanyId();
					addData.werkId = kapTreeData.getPlantId();
					addData.KAP_ID = currMaGrp.MA_GRP_ID;
					addData.LINE_ID = newLineId;
					addData.MAGRP_KAP_TYP = "G";
					addData.LFD_NR = nLfdNr;
					addData.updateFlag = 1;
					lineKapDataList.add(addData);
					nLfdNr++;
					addInfoLog(84794, strGroupNr, strGroupTyp);
				} else {
					addWarningLog(84780, "", strGroupNr);
					LogHandler.info("Import Line: machine group " + strGroupNr + " not added to line, not found in site");
				}
			} else if (child.getNodeName().equals("STATION")) {
				// Kast suchen und hinzufuegen, wenn vorhanden
				String strStationNr = getChildNodeValue(child, "KAP_NR");
				String strStationTyp = getChildNodeValue(child, "KAP_TYP");
				AdmKastData currKap = null;
				if (strStationTyp.equals("M") && mapKastNrDataM.containsKey(strStationNr)) {
					currKap = mapKastNrDataM.get(strStationNr);
				} else if (strStationTyp.equals("T") && mapKastNrDataT.containsKey(strStationNr)) {
					currKap = mapKastNrDataT.get(strStationNr);
				}
				if (null != currKap) {
					boolean stationAlreadyPartOfAnotherMLine=false;
					// An M station that already belongs to another M line is skipped with a
					// warning and does not use up a sequence number. T stations are not checked.
					if(currKap.KAP_TYP.equalsIgnoreCase(BdeKastDO.KAPTYP.M.getFlag())){
						stationAlreadyPartOfAnotherMLine=getAdminService().isStationPartOfAnotherMLine(MesContext.instance().getSessionContext(), currKap.KAP_ID);
					}
					
					if(stationAlreadyPartOfAnotherMLine){
						addWarningLog(104008, strStationNr);
						LogHandler.info("Import Line: station " + strStationNr + " not added to line. Station already part of another MLine");
					}	
					else{
						AdmLineKapData addData = new AdmLineKapData();
						addData.clientId = kapTreeData.getClientId();
						addData.companyId = kapTreeData.getCompanyId();
						addData.werkId = kapTreeData.getPlantId();
						addData.KAP_ID = currKap.KAP_ID;
						addData.LINE_ID = newLineId;
						addData.MAGRP_KAP_TYP = "K";
						addData.LFD_NR = nLfdNr;
						addData.updateFlag = 1;
						lineKapDataList.add(addData);
						nLfdNr++;
						addInfoLog(84793, strStationNr, strStationTyp);
					}					
				} else {
					addWarningLog(84781, strStationNr);
					LogHandler.info("Import Line: station " + strStationNr + " not added to line, not found in site");
				}

			}
		}

		// Setze alle LineKaps
		if (!lineKapDataList.isEmpty()) {
			AdmLineKapData[] arrLineKapData = lineKapDataList.stream().toArray(AdmLineKapData[]::new);
			getAdminService().admSetLineKapData(getSessionContext(), arrLineKapData);
		}
		
	}
	
	/**
	 * Creates a group through the same tester-data call used for stations. It uses the
	 * station-shaped copy with ID -1 and KAP_ART MGR under the given parent, where -1 means the
	 * tree node. After recording old -> new, it imports the group's failure types and causes. Then
	 * it imports each direct STATION child; a failed station is logged and the rest continue.
	 */
	private void importMaGrp(Node node, long aParentID) throws LookupException, ItacMesException {
		long parentID = aParentID;
		Long oldGroupId = Long.valueOf(getChildNodeValue(node, "MA_GRP_ID"));
		Long newGroupId = -1l;
		
		if (parentID == -1) {
			parentID = kapTreeData.getId();
		}
		
		AdmTestKapData data = hmAdmMaGrpAsTestKapDataByID.get(oldGroupId);
		data.werkId = kapTreeData.getPlantId();
		data.companyId = kapTreeData.getCompanyId();
		data.clientId = kapTreeData.getClientId();
		data.ID = -1L;
		data.KAP_ART = "MGR";
		
		data.setObjectId(getObjectIdForPartNumber(getPartNumberFromAttribute(node)));

		// NONE mode, one empty field name and copy source 0 are passed unchanged to
		// admSetTesterData; importStation passes the same values.
		String modeUseForAllKap = "NONE";
		String[] fields = new String[] { "" };
		long copyFromTxtKonfigId = 0;
		
		newGroupId = getAdminService().admSetTesterData(getSessionContext(), data, modeUseForAllKap, fields, parentID, copyFromTxtKonfigId);
		addInfoLog(84782, "", data.NR, data.BEZ);
		hmGroupNewIDs.put(oldGroupId, newGroupId);
		
		importErrors(node, newGroupId, data);
		importErrorCauses(node, newGroupId, data);
		
		NodeList childNodes = node.getChildNodes();
		for (int i = 0;i< childNodes.getLength();i++) {
			Node child = childNodes.item(i);
			if (child.getNodeName().equals("STATION")) {
				try {
					importStation(child, newGroupId);
				} catch (Exception e) {
					addErrorLog(84801, e.getLocalizedMessage(), newGroupId);
					LogHandler.error(MessageFormat.format("Could not import station for machine group ID {0}: ", newGroupId), e);
				}
			}
		}		
	}
	
	/**
	 * Creates a station under the parent, then reads it back to get its configuration file ID. For
	 * T stations, it resolves KAP_M_REF_NR to an M station of the same plant and imports the
	 * configuration. Failure types and causes follow. A negative old ID finally turns the new
	 * station into a template.
	 */
	private void importStation(Node node, long aParentID) throws LookupException, ItacMesException {
		long parentID = aParentID;
		long lNewConfigID = -1;
		Long oldStationId = Long.valueOf(getChildNodeValue(node, "KAP_ID"));
		Long newStationId = -1l;
		
		if (parentID == -1) {
			parentID = kapTreeData.getId();
		}
		
		AdmTestKapData data = hmAdmKapDataByID.get(oldStationId);
		// Diese 3 Informationen überschreiben
		data.werkId = kapTreeData.getPlantId();
		data.companyId = kapTreeData.getCompanyId();
		data.clientId = kapTreeData.getClientId();
		// The exported ID is replaced by -1 before saving, and the new ID comes back from
		// admSetTesterData. KAP_ART KAP selects the station wording of the log messages in
		// importErrors and importErrorCauses.
		data.ID = -1L;
		data.KAP_ART = "KAP";
		
		// ComponentAttached wird beim Import zunaechst auf false gesetzt.
		data.setComponentAttached(false);
		
		data.setObjectId(getObjectIdForPartNumber(getPartNumberFromAttribute(node)));
		
		String modeUseForAllKap = "NONE";
		String[] fields = new String[] { "" };
		long copyFromTxtKonfigId = 0;
		
		newStationId = getAdminService().admSetTesterData(getSessionContext(), data, modeUseForAllKap, fields, parentID, copyFromTxtKonfigId);
		addInfoLog(84785, "", data.NR, data.BEZ);
		hmStationNewIDs.put(oldStationId, newStationId);
		
		// The new station's configuration file ID is taken from the station read back here and
		// passed to importStationConfig.
		MachineryService machineryService = ServiceLocator.getService(MachineryService.class);
		BdeKastDO kastDO = machineryService.getStation(getSessionContext(), newStationId);
		
		lNewConfigID = kastDO.getFileIdKon();
		Long lNewKapMRefID = -1l;
		if (data.TYP.equals("T")) {
			String sRefNr = getChildNodeValue(node, "KAP_M_REF_NR");
			if (null != sRefNr) {
				BdeKastDO refKastDO = machineryService.readByKapNo(getSessionContext(), sRefNr, BdeKastDO.KAPTYP.M);
				// The reference is used only if the M station exists in the target plant.
				// Otherwise lNewKapMRefID stays -1 and a warning is logged.
				if (null != refKastDO && refKastDO.getWerkId().longValue() == kapTreeData.getPlantId()) {
					addWarningLog(84823, "", data.NR, sRefNr);
					lNewKapMRefID = refKastDO.getKapId();
				} else {
					addWarningLog(84895, "", data.NR, sRefNr);
				}
			}
			// Konfig nur fuer KAST_T importieren
			importStationConfig(node, lNewConfigID, lNewKapMRefID);
		}
		
		// Failure types and causes are attached to the new station ID before a negative old ID
		// turns that station into a template below.
		importErrors(node, newStationId, data);
		importErrorCauses(node, newStationId, data);
		
		// Wenn neue Station angelegt wurde, dann lege diese als Template an
		// speichere von KapId in Template ID, loesche Kap, damit Konfiguration bestehen bleibt.
		if (oldStationId < 0) {
			// Setze Station als Template.
			int id = getAdminService().admSaveKastDataAsTemplateById(getSessionContext(), newStationId, data.NR+"temp", data.BEZ, data.BAUT_LOET, getPersId(),getWerkId() );
			// Lösche die kap wieder.
			getAdminService().admDeleteTesterData(getSessionContext(), newStationId, data.TYP);
			// Setze die Nummer des Templates auf die Nummer der Station.
			AdmKapTableField[] fieldss = new AdmKapTableField[1];
			// The template was saved under NR plus "temp". This update sets its KAP_NR back to the
			// station's NR through the ID returned by the template save, so S1temp becomes S1.
			AdmKapTableField kapFields = new AdmKapTableField();
			kapFields.colBez = BdeKastDO.COLUMN.KAP_NR.name();
			kapFields.value = data.NR; 
			fieldss[0] = kapFields;
			long[] ids = new long[1];
			ids[0] = id;
			getAdminService().admUpdateKastData(getSessionContext(), parentID, ids, fieldss, new Date().getTime());
		}
		
		if ("A".equals("B") && data.TYP.equals("T")) {
			NodeList childNodes = node.getChildNodes();
			for (int i = 0; i < childNodes.getLength();i++) {
				Node child = childNodes.item(i);
				if (child.getNodeName().equals("RESOURCES")) {
					importResources(child, kastDO);
				}
			}
		}
		
	}
	
	/**
	 * Creates each direct RESOURCE child as a top-level component of the given station, with no
	 * parent component.
	 */
	private void importResources(final Node resourcesNode, final BdeKastDO kastDO) throws LookupException, ItacMesException {
		NodeList childNodes = resourcesNode.getChildNodes();
		for (int i = 0; i < childNodes.getLength(); i++) {
			Node child = childNodes.item(i);
			if (child.getNodeName().equals("RESOURCE")) {
				importResource(child, null, kastDO);
			}
		}
	}
	
	/**
	 * Reuses the resource parsed for its ID and overwrites its identity and ownership fields for
	 * the target plant and station before creating it. A null or non-positive parent ID attaches
	 * the resource to the station; any other ID places it under that component.
	 */
	private void importResource(final Node node, final Long parentComponentId, final BdeKastDO kastDO) throws LookupException, ItacMesException {
		Long resourceId = Long.parseLong(getChildNodeValue(node, BdeComponentDO.COLUMN.ID.name()));
		BdeComponentDO resource = hmBdeComponentDOByID.get(resourceId);
		//Overwrite "root" attributes
		resource.setId(-1l);
		resource.setName(getChildNodeValue(node, BdeComponentDO.COLUMN.NAME.name()));
		resource.setDescription(getChildNodeValue(node, BdeComponentDO.COLUMN.DESCRIPTION.name()));
		resource.setPlantId(kapTreeData.getPlantId());
		resource.setObjectId(getObjectIdForPartNumber(getPartNumberFromAttribute(node)));
		resource.setParentComponentId(parentComponentId);
		resource.setParentKapIdT(kastDO.getKapId());
		resource.setActive(true); //TODO: get this from importFile?
		resource.setComponentAttached(false);
		resource.setHasAttributes(false);
		resource.setParentKapIdM(null);
		if (Objects.isNull(parentComponentId) || parentComponentId <= 0) {
			resource = getAdminService().createComponent(getSessionContext(), resource, kastDO, getPersId());	
		} else {
			resource = getAdminService().createComponent(getSessionContext(), resource, parentComponentId.longValue(), getPersId());
		}
	}
	
	/**
	 * Returns the equipment object ID only when exactly one equipment record matches the part
	 * number in the current plant. An empty part number, zero or several matches, or a failed
	 * service lookup all give null.
	 */
	private Long getObjectIdForPartNumber(final String partNumber) {
		if (StringUtils.isEmpty(partNumber)) {
			return null;
		}
		List<GloAdisDO> adisList = new ArrayList<GloAdisDO>();
		try {
			adisList = getAdminService().readEquipment(getSessionContext(), partNumber, getWerkId());
			if (adisList.isEmpty() || adisList.size() != 1) {
				return null;
			}
			return adisList.get(0).getObjectId();
		} catch (LookupException le) {
			return null;
		}
	}
	
	/**
	 * Liefert die Part-Nummer aus dem Attribut partNumber eines Elements.
	 * @param node Element in dem die Part-Nummer gesucht wird.
	 * @return Wert des Attributs partNumber des DOM-Elements.
	 */
	private String getPartNumberFromAttribute(final Node node) {
		// The element must carry a partNumber attribute, because getNamedItem returns null for a
		// missing one and the chained call would then throw.
		return node.getAttributes().getNamedItem("partNumber").getNodeValue();
	}
	
	/**
	 * Collects the QS_ERRORS children whose failure code was mapped to the target plant, binds
	 * them to the new station or group ID, and saves them in one call. Codes without a mapping are
	 * dropped silently. Service errors are logged for the station or group without stopping the
	 * import. Parse errors in the elements are thrown to the caller.
	 */
	private void  importErrors (Node node, long lNewID, AdmTestKapData data) {
		Node nodeErrors = getChildNode(node, "QS_ERRORS");
		if (null != nodeErrors) {
			NodeList nodeListErrors = nodeErrors.getChildNodes();
			int errorCount = nodeListErrors.getLength();
			List<AdmKapFehlartData> lFehlartData = new ArrayList<AdmKapFehlartData>();
			for (int i = 0;i < errorCount;i++) {
				Node nodeError = nodeListErrors.item(i);
				AdmKapFehlartData currError = getKapFehlartForImport(nodeError, lNewID);
				if (null != currError) {
					lFehlartData.add(currError);
				}
			}
			if (lFehlartData.size() > 0) {
				AdmKapFehlartData[] arrFehlartData = new AdmKapFehlartData[lFehlartData.size()];
				Iterator<AdmKapFehlartData> itError = lFehlartData.iterator();
				int nPos = 0;
				while (itError.hasNext()) {
					arrFehlartData[nPos++] = itError.next();
				}
				try {
					getAdminService().admAddKapFehlartData(getSessionContext(), arrFehlartData, data.BAUT_LOET);
					// KAP_ART tells stations (KAP) from groups (MGR) so the log uses the matching
					// message.
					if (data.KAP_ART.equals("KAP")) {
						addInfoLog(84786, "", arrFehlartData.length, data.NR, data.BEZ);
					} else {
						addInfoLog(84783, "", data.NR, data.BEZ);
					}
				} catch (Throwable th) {
					if (data.KAP_ART.equals("KAP")) {
						addErrorLog(84799, "", data.NR);
						LogHandler.error(MessageFormat.format("Could not add error data to station {0}", data.NR), th);
					} else {
						addErrorLog(84797, "", data.NR);
						LogHandler.error(MessageFormat.format("Could not add error data to machine group {0}", data.NR), th);
					}
				}
			}
		}
	}
	
	/**
	 * Translates each FEHLURS code of QS_CAUSES through the cause mapping and adds the mapped ones
	 * to the new station or group. Unmapped codes are dropped, and the service call is made even
	 * when none remain. Any error, including a missing or non-numeric FEHLURS, is logged and
	 * swallowed.
	 */
	private void  importErrorCauses (Node node, long lNewID, AdmTestKapData data) {
		Node nodeCauses = getChildNode(node, "QS_CAUSES");
		if (Objects.isNull(nodeCauses)) {
			return;
		}
		
		try {
			NodeList nodeListCauses = nodeCauses.getChildNodes();
			int causeCount = nodeListCauses.getLength();
			List<Long> listNewCauses = new ArrayList<Long>();
			for (int i = 0;i < causeCount; i++) {
				Node nodeCause = nodeListCauses.item(i);
				Long lOldCauseID = Long.parseLong(getChildNodeValue(nodeCause, "FEHLURS"));
				Long lNewCauseID = hmQSCodeUNewIDs.get(lOldCauseID);
				if (null != lNewCauseID) {
					listNewCauses.add(lNewCauseID);
				}
			}
			long[] lNewCauses = new long[listNewCauses.size()];
			for (int i = 0; i < listNewCauses.size();i++) {
				lNewCauses[i] = listNewCauses.get(i);
			}
			getAdminService().admAddCapFailureReasons(getSessionContext(), lNewID, lNewCauses, getPersId());
			if (data.KAP_ART.equals("KAP")) {
				addInfoLog(84787, "", lNewCauses.length, data.NR, data.BEZ);
			} else {
				addInfoLog(84784, "", lNewCauses.length, data.NR, data.BEZ);
			}
		} catch (Throwable th) {
			if (data.KAP_ART.equals("KAP")) {
				addErrorLog(84800, "", data.NR);
				LogHandler.error(MessageFormat.format("Could not add error cause data to station {0}", data.NR), th);
			} else {
				addErrorLog(84798, "", data.NR);
				LogHandler.error(MessageFormat.format("Could not add error cause data to machine group {0}", data.NR), th);
			}
		}
	}
	
	/**
	 * Replaces a station's configuration. Existing entries for the file ID are marked DEL, except
	 * those marked NOT_USED, and saved. Then each CONFIGURATIONS child is added as NEW. Code
	 * number 13200 receives the M reference station ID when one was resolved; otherwise it keeps
	 * the "-1" set by getKapConfigForImport. Any failure is logged with the file ID and ends this
	 * step.
	 */
	private void importStationConfig(final Node node, final Long lNewFileIDKon, final Long lNewKapMRefNr) {
		try {
			// loesche alte Konfigurationen
			AdmTxtKonfigData[] arrDelKonfigData = getAdminService().admGetTxtKonfigData(getSessionContext(), lNewFileIDKon.longValue());
			int nConfigCount = arrDelKonfigData.length;
			for (int i = 0; i < nConfigCount; i++) {
				AdmTxtKonfigData delKonfigData = arrDelKonfigData[i];
				if (!delKonfigData.action.equals("NOT_USED")) {
					delKonfigData.action = "DEL";
				}
			}
			getAdminService().admSetTxtKonfigData(getSessionContext(), arrDelKonfigData);
			// Lege neue an
			Node nodeConfigs = getChildNode(node, "CONFIGURATIONS");
			if (null != nodeConfigs) {
				NodeList nodeListConfig = nodeConfigs.getChildNodes();
				int configCount = nodeListConfig.getLength();
				AdmTxtKonfigData[] arrKonfigData = new AdmTxtKonfigData[configCount];
				for (int i = 0;i < configCount;i++) {
					Node nodeConfig = nodeListConfig.item(i);
					AdmTxtKonfigData config = getKapConfigForImport(nodeConfig, lNewFileIDKon);
					if (lNewKapMRefNr != -1 && config.CODE_NR == 13200) {
						config.WERT = String.valueOf(lNewKapMRefNr);
					}
					arrKonfigData[i] = config;
				}
				getAdminService().admSetTxtKonfigData(getSessionContext(), arrKonfigData);
				addInfoLog(84788, "", configCount);
			}
		} catch (Throwable th) {
			addErrorLog(84802, th.getLocalizedMessage(), lNewFileIDKon);
			LogHandler.error(MessageFormat.format("Could not set station configuration for new file id {0}: ", lNewFileIDKon), th);
		}
	}
	
	/**
	 * Binds a parsed entry to the new configuration file, stamps it with the current user and
	 * time, and marks it NEW. The value for code number 13200 is reset to "-1", and
	 * importStationConfig sets it again if a reference was resolved.
	 */
	private AdmTxtKonfigData getKapConfigForImport(Node node, Long lNewID) {
		AdmTxtKonfigData configData = getAdmTxtKonfigData(node);
		configData.USER_ID = this.getPersId();
		configData.action = "NEW";
		configData.CODE = lNewID;
		configData.STAMP = System.currentTimeMillis();
		if (configData.CODE_NR==13200) {
			configData.WERT = "-1";
		}
		return configData;
	}
	
	/**
	 * Returns null when the failure code has no mapping, so the caller drops the entry. Otherwise
	 * kap_id and fehlart are rewritten to the new IDs; for example, fehlart 17 mapped to 905
	 * becomes 905.
	 */
	private AdmKapFehlartData getKapFehlartForImport(Node node, Long lNewID) {
		AdmKapFehlartData fehlartData = getAdmKapFehlartData(node);
		fehlartData.kap_id = lNewID;
		if (hmQSCodeFNewIDs.get(fehlartData.fehlart)==null) {
			return null;
		}
		fehlartData.fehlart = hmQSCodeFNewIDs.get(fehlartData.fehlart);
		return fehlartData;
	}
	
	
	/**
	 * Maps every QS_CODE in the file to a code of the target plant. An existing code with the same
	 * short name (ignoring case) is reused with a warning; failing that, one with the same code
	 * number is reused. Only otherwise is a new code created. Failure type groups are handled
	 * first, because createQSCode rewrites the CAT_CODE of new failure types through the group
	 * mapping. Other types are logged and skipped.
	 */
	private void importQSCodes(final long werkId) {
		// Wenn Code schon existiert unter gleichem Namen, dann anderen Code benutzen.
		// Ansonsten neuen Code erzeugen und in MAP mit Kurzbez als Key eintragen.
		long lNewID = -1;
		// The maps are created before the try, so even when loading fails, later lookups find
		// empty maps and drop the codes instead of hitting null.
		hmQSLowBezCodeF = new HashMap<String, Long>();
		hmQSLowBezCodeU = new HashMap<String, Long>();
		hmQSCodeFNewIDs = new HashMap<Long, Long>();
		hmQSCodeUNewIDs = new HashMap<Long, Long>();
		HashMap<String, GloQsCodeDO> hmFCodeNrDO = new HashMap<String, GloQsCodeDO>();
		HashMap<String, GloQsCodeDO> hmUCodeNrDO = new HashMap<String, GloQsCodeDO>();
		try {
			// Lade QS Codes
			List<GloQsCodeDO> lCodesF = getAdminService().getFailureCodes(getSessionContext(), GloQsCodeDO.TYP.FAILURE_TYP, werkId);
			for (GloQsCodeDO code : lCodesF) {
				hmQSLowBezCodeF.put(code.getKurzbez().toLowerCase(), code.getCode());
				hmFCodeNrDO.put(code.getCodeNr(), code);
			}
			List<GloQsCodeDO> lCodesU = getAdminService().getFailureCodes(getSessionContext(), GloQsCodeDO.TYP.FAILURE_CAUSE, werkId);
			for (GloQsCodeDO code : lCodesU) {
				hmQSLowBezCodeU.put(code.getKurzbez().toLowerCase(), code.getCode());
				hmUCodeNrDO.put(code.getCodeNr(), code);
			}
			NodeList listNewCodes = xmlDoc.getElementsByTagName("QS_CODE");
			
			importQSCodesFailureTypeGroups(listNewCodes, werkId);
			
			for (int i = 0 ;i < listNewCodes.getLength();i++) {
				Node newCode = listNewCodes.item(i);
				String sCode = getChildNodeValue(newCode, "CODE");
				String sCodeNr = getChildNodeValue(newCode, "CODE_NR");
				String sKurzBez = getChildNodeValue(newCode, "KURZBEZ");
				String sTyp = getChildNodeValue(newCode, "TYP");
				if (sTyp.equals(GloQsCodeDO.TYP.FAILURE_TYP.getFlag())) {
					// Prüfe, ob vorhanden
					if (hmQSLowBezCodeF.containsKey(sKurzBez.toLowerCase())) {
						addWarningLog(84789, "", GloQsCodeDO.TYP.FAILURE_TYP.getFlag(), sCode, sKurzBez);
						// Example: file code 17 with short name "Solder", and an existing "solder"
						// with code 905, gives the mapping 17 -> 905.
						hmQSCodeFNewIDs.put(Long.valueOf(sCode), hmQSLowBezCodeF.get(sKurzBez.toLowerCase()));
					} else if (hmFCodeNrDO.containsKey(sCodeNr)) {
						addWarningLog(84789, "", GloQsCodeDO.TYP.FAILURE_TYP.getFlag(), sCode, sKurzBez);
						hmQSCodeFNewIDs.put(Long.valueOf(sCode), hmFCodeNrDO.get(sCodeNr).getCode());
					} else {
						// Erzeuge neuen Code
						lNewID = createQSCode(newCode);
						// -1 means the code was not created, so no mapping is stored and failure
						// types that use this code are dropped later.
						if (lNewID != -1) {
							hmQSCodeFNewIDs.put(Long.valueOf(sCode), lNewID);
						}
					}
				} else if (sTyp.equals(GloQsCodeDO.TYP.FAILURE_CAUSE.getFlag())) {
					// Prüfe, ob vorhanden
					if (hmQSLowBezCodeU.containsKey(sKurzBez.toLowerCase())) {
						addWarningLog(84789, "", GloQsCodeDO.TYP.FAILURE_CAUSE.getFlag(), sCode, sKurzBez);
						hmQSCodeUNewIDs.put(Long.valueOf(sCode), hmQSLowBezCodeU.get(sKurzBez.toLowerCase()));
					} else if (hmUCodeNrDO.containsKey(sCodeNr)) {
						addWarningLog(84789, "", GloQsCodeDO.TYP.FAILURE_CAUSE.getFlag(), sCode, sKurzBez);
						hmQSCodeUNewIDs.put(Long.valueOf(sCode), hmUCodeNrDO.get(sCodeNr).getCode());
					} else {
						// Erzeuge neuen Code
						lNewID = createQSCode(newCode);
						if (lNewID != -1) {
							hmQSCodeUNewIDs.put(Long.valueOf(sCode), lNewID);
						}
					}					
				} else {
					// Andere Typen werden hier nicht importiert
					addInfoLog(84790, "", sTyp);
					LogHandler.info("Import QS Codes: Type " + sTyp + " will not be imported.");
				}
			}
			
		} catch (Throwable th) {
			// Any error ends the loop, so codes after the failing one stay unmapped. The throwable
			// is passed to MesExceptionHandler.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}		
	}
	
	
	/**
	 * Maps failure type groups from the file into failureTypeGroupMap, in the same way
	 * importQSCodes handles the other codes. putIfAbsent keeps the first mapping when the file
	 * lists a code twice. New groups are created by createQSCode, which records their mapping
	 * itself. The lookup of existing groups runs outside the try, so a lookup error reaches
	 * importQSCodes, which then maps no codes.
	 */
	private void importQSCodesFailureTypeGroups(final NodeList listNewCodes, final long werkId) throws LookupException {
		Map<String,Long> failureTypeGroupDescriptions = new HashMap<String, Long>();
		Map<String,GloQsCodeDO> failureTypeGroupCodes = new HashMap<String, GloQsCodeDO>();
		failureTypeGroupMap = new HashMap<Long, Long>();
		List<GloQsCodeDO> existingFailureTypeGroups = getAdminService().getFailureCodes(getSessionContext(), GloQsCodeDO.TYP.FAILURE_TYP_GROUP, werkId);
		for (GloQsCodeDO code : existingFailureTypeGroups) {
			failureTypeGroupDescriptions.put(code.getKurzbez().toLowerCase(), code.getCode());
			failureTypeGroupCodes.put(code.getCodeNr(), code);
		}
		try {
			for (int i = 0 ;i < listNewCodes.getLength();i++) {
				Node newCode = listNewCodes.item(i);
				String sCode = getChildNodeValue(newCode, "CODE");
				String sCodeNr = getChildNodeValue(newCode, "CODE_NR");
				String sKurzBez = getChildNodeValue(newCode, "KURZBEZ");
				String sTyp = getChildNodeValue(newCode, "TYP");
				if (sTyp.equals(GloQsCodeDO.TYP.FAILURE_TYP_GROUP.getFlag())) {
					// Prüfe, ob vorhanden
					if (failureTypeGroupDescriptions.containsKey(sKurzBez.toLowerCase())) {
						addWarningLog(84789, "", GloQsCodeDO.TYP.FAILURE_TYP_GROUP.getFlag(), sCode, sKurzBez);
						failureTypeGroupMap.putIfAbsent(Long.valueOf(sCode), failureTypeGroupDescriptions.get(sKurzBez.toLowerCase()));
					} else if (failureTypeGroupCodes.containsKey(sCodeNr)) {
						addWarningLog(84789, "", GloQsCodeDO.TYP.FAILURE_TYP_GROUP.getFlag(), sCode, sKurzBez);
						failureTypeGroupMap.putIfAbsent(Long.valueOf(sCode), failureTypeGroupCodes.get(sCodeNr).getCode());
					} else {
						// Erzeuge neuen Code
						createQSCode(newCode);
					}
				} 
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
	}
	
	
	/**
	 * Builds a new code from the QS_CODE child elements, saves it and returns its new ID. It
	 * returns -1 when saving failed before an ID came back. Without a TYP child the type stays
	 * FAILURE_TYP. Unknown children are logged and ignored, while parse errors in the children are
	 * thrown to the caller.
	 */
	private long createQSCode(Node node) {
		GloQsCodeDO newCode;
		NodeList childNodes = node.getChildNodes();
		int nChildCount = childNodes.getLength();
		Long newCodeId = -1l;
		newCode = new GloQsCodeDO(); 
		newCode.setUserId(getPersId());
		newCode.setWerkId(getWerkId());
		GloQsCodeDO.TYP typ = GloQsCodeDO.TYP.FAILURE_TYP;
		boolean isFailureGroup = false;
		for (int j = 0;j < nChildCount;j++) {
			Node child = childNodes.item(j);
			String childNodeName = child.getNodeName();
			if (childNodeName.equals("FEHL_CODE")) {
				newCode.setFehlCode(child.getTextContent());
			} else if (childNodeName.equals("Q_RELEVANT")) {
				newCode.setQRelevant(Integer.parseInt(child.getTextContent()));
			} else if (childNodeName.equals("SCHLUPF_BAUT_LOET")) {
				newCode.setSchlupfBautLoet(child.getTextContent());
			} else if (childNodeName.equals("PROZ_VER")) {
				newCode.setProzVer(child.getTextContent());
			} else if (childNodeName.equals("CODE_NR")) {
				newCode.setCodeNr(child.getTextContent());
			} else if (childNodeName.equals("T_CODE")) {
				newCode.setTCode(Long.valueOf(child.getTextContent()));
			} else if (childNodeName.equals("MAJOR_PRESET")) {
				newCode.setMajorPreset(GloQsCodeDO.MAJORPRESET.getForFlag(Integer.parseInt(child.getTextContent())));
			} else if (childNodeName.equals("TYP")) {
				typ = GloQsCodeDO.TYP.getForFlag(child.getTextContent());
				newCode.setTyp(typ);
			} else if (childNodeName.equals("KURZBEZ")) {
				newCode.setKurzbez(child.getTextContent());
			} else if (childNodeName.equals("TEXT")) {
				newCode.setText(Long.parseLong(child.getTextContent()));
			} else if (childNodeName.equals("DEL_FLG")) {
				newCode.setDelFlg(child.getTextContent());
			} else if (childNodeName.equals("CAT_CODE")) {
				newCode.setCatCode(Long.parseLong(child.getTextContent()));
			} else {
				LogHandler.info("Import QS_CODE: value not imported for node " + childNodeName);
			}
		}
		try {
			// A failure type whose CAT_CODE is above 1 points to a group from the file, and that
			// code is replaced by the group's target ID from failureTypeGroupMap. For example,
			// CAT_CODE 7 becomes 1200 if group 7 was created as 1200.
			if (newCode.getTyp().equals(GloQsCodeDO.TYP.FAILURE_TYP) && newCode.getCatCode() > 1) {
				newCode.setCatCode(failureTypeGroupMap.get(newCode.getCatCode()));
			}
			newCodeId = getAdminService().createFailureCode(getSessionContext(), newCode);
			Long codeIdFinal = newCodeId;
			// A new group is read back by its new ID. Its stored CAT_CODE still holds the file's
			// group code, which is mapped to the new ID. The group's CAT_CODE is then set to its
			// own ID and saved. Example: a group with CAT_CODE 7 created as 1200 yields the
			// mapping 7 -> 1200 and CAT_CODE 1200.
			if (newCode.getTyp().equals(GloQsCodeDO.TYP.FAILURE_TYP_GROUP)) {
				isFailureGroup = true;
				// Angelegte Fehlerartengruppe anhand ihrer ID suchen und CAT_CODE auf die eigene ID setzen
				List<GloQsCodeDO> qsCodes = getAdminService().getFailureCodes(getSessionContext(), GloQsCodeDO.TYP.FAILURE_TYP_GROUP, getWerkId());
				if (Objects.nonNull(qsCodes) && !qsCodes.isEmpty()) {
					Optional<GloQsCodeDO> code = qsCodes.stream().filter(entry -> entry.getCode().longValue() == codeIdFinal.longValue()).findFirst();
					if (code.isPresent()) {
						// Zuordnung alter CAT_CODE -> neue ID merken
						failureTypeGroupMap.put(code.get().getCatCode(), code.get().getCode());						
						code.get().setCatCode(code.get().getCode());
						getAdminService().updateFailureCode(getSessionContext(), code.get(), getPersId());
					}
				}
			}
			int messageId = isFailureGroup ? 103522 : 84791;
			addInfoLog(messageId, "", newCode.getCodeNr(), newCode.getKurzbez());
			// New failure types and causes are added to the short-name maps, so later entries in
			// the file with the same name reuse this code.
			switch (typ) {
				case FAILURE_TYP:{
					hmQSLowBezCodeF.put(newCode.getKurzbez().toLowerCase(), newCodeId);
					break;
				}
				case FAILURE_CAUSE:{
					hmQSLowBezCodeU.put(newCode.getKurzbez().toLowerCase(), newCodeId);
					break;
				}
				default: break;	
			}
		} catch (Throwable th) {
			// On failure, the code number and short name are logged with the error text, and no
			// exception leaves the method.
			if (null==th.getMessage()) {
				addErrorLog(84792, "", newCode.getCodeNr(), newCode.getKurzbez(), th.getLocalizedMessage());
			} else {
				addErrorLog(84792, "", newCode.getCodeNr(), newCode.getKurzbez(), th.getMessage());
			}
		}
		return newCodeId;
	}
	
	
	/**
	 * Reads one failure type assignment by element name. CATEGORY keeps only its first character,
	 * the flags go through getBoolValue, and unknown elements are logged. kap_id and fehlart are
	 * replaced later by getKapFehlartForImport.
	 */
	private AdmKapFehlartData getAdmKapFehlartData(Node node) {
		AdmKapFehlartData errorData = new AdmKapFehlartData();
		NodeList childNodes = node.getChildNodes();
		Node child = null;
		int childCount = childNodes.getLength();
		String nodeName = null;
		for (int i = 0;i < childCount;i++) {
			child = childNodes.item(i);
			nodeName = child.getNodeName();
			switch (nodeName) {
			case "PPM_WERT":
				errorData.ppm_wert = Double.parseDouble(child.getTextContent());
				break;
			case "E_VON_I":
				errorData.e_von_i = Double.parseDouble(child.getTextContent());
				break;
			case "PSEUDO_FLAG":
				errorData.pseudo_flag = getBoolValue(child.getTextContent());
				break;
			case "FEHLART":
				errorData.fehlart = Long.parseLong(child.getTextContent());
				break;
			case "CATEGORY":
				errorData.category = child.getTextContent().charAt(0);
				break;
			case "KAP_ID":
				errorData.kap_id = Long.parseLong(child.getTextContent());
				break;
			case "MAX_FOLGEF":
				errorData.max_folgef = Integer.parseInt(child.getTextContent());
				break;
			case "LOOPCOUNT_AKTIV":
				errorData.loop_count_flag = getBoolValue(child.getTextContent());
				break;
			case "OPM_VIEW_VISIBLE":
				errorData.opm_view_flag = getBoolValue(child.getTextContent());
				break;

			default:
				LogHandler.info("Import QS_FEHLART (AdmKapFehlartData): value not imported for node " + nodeName);
				break;
			}
		}
		return errorData;
	}
	
	/**
	 * Reads one configuration entry, taking the value from CODE_WERT. CODE, STAMP and USER_ID are
	 * overwritten later by getKapConfigForImport.
	 */
	private AdmTxtKonfigData getAdmTxtKonfigData(Node node) {
		AdmTxtKonfigData konfigData = new AdmTxtKonfigData();
		NodeList childNodes = node.getChildNodes();
		Node child = null;
		int childCount = childNodes.getLength();
		String nodeName = null;
		for (int i = 0;i < childCount;i++) {
			child = childNodes.item(i);
			nodeName = child.getNodeName();
			switch (nodeName) {
			case "CODE_BEZ":
				konfigData.CODE_BEZ = child.getTextContent();
				break;
			case "STAMP":
				konfigData.STAMP = Long.parseLong(child.getTextContent());
				break;
			case "USER_ID":
				konfigData.USER_ID = Long.parseLong(child.getTextContent());
				break;
			case "CODE_WERT":
				konfigData.WERT = child.getTextContent();
				break;
			case "CODE_NR":
				konfigData.CODE_NR = Long.parseLong(child.getTextContent());
				break;
			case "CODE":
				konfigData.CODE = Long.parseLong(child.getTextContent());
				break;

			default:
				LogHandler.info("Import TXT_KONFIG (AdmTxtKonfigData): value not imported for node " + nodeName);
				break;
			}
		}
		return konfigData;		
	}
	
	/**
	 * Reads a LINE element into line data. AKTIV is true only for 1, and the type and registration
	 * fields go through their enum flag lookups. Nested STATION or GROUP children fall into the
	 * logging branch.
	 */
	private AdmLineData getAdmLineData(Node node) {
		AdmLineData lineData = new AdmLineData();
		NodeList childNodes = node.getChildNodes();
		Node child = null;
		int childCount = childNodes.getLength();
		String nodeName = null;
		for (int i = 0;i < childCount;i++) {
			child = childNodes.item(i);
			nodeName = child.getNodeName();
			if (nodeName.equals("STAMP")) {
				lineData.STAMP = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("CELL_LINE_TYP")) {
				lineData.CELL_LINE_TYP = BdeLineDO.CELLLINETYP.getForFlag(child.getTextContent());
			} else if (nodeName.equals("LINE_BEZ")) {
				lineData.LINE_BEZ = child.getTextContent();
			} else if (nodeName.equals("USER_ID")) {
				lineData.USER_ID = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("WERK_ID")) {
				lineData.WERK_ID = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("COMPANY_ID")) {
				lineData.companyId = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("CLIENT_ID")) {
				lineData.clientId = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("USER_REGISTRATION")) {
				lineData.userRegistration = BdeLineDO.USERREGISTRATION.getForFlag(Integer.parseInt(child.getTextContent()));
			} else if (nodeName.equals("LINE_TYP")) {
				lineData.LINE_TYP = BdeKastDO.KAPTYP.getForFlag(child.getTextContent());
			} else if (nodeName.equals("AKTIV")) {
				lineData.aktiv = Integer.parseInt(child.getTextContent()) == 1;
			} else if (nodeName.equals("LINE_NR")) {
				lineData.LINE_NR = child.getTextContent();
			} else if (nodeName.equals("LINE_ID")) {
				lineData.LINE_ID = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("INFO1")) {
				lineData.info1 = child.getTextContent();
			} else if (nodeName.equals("INFO2")) {
				lineData.info2 = child.getTextContent();
			} else if (nodeName.equals("INFO3")) {
				lineData.info3 = child.getTextContent();
			} else if (nodeName.equals("INFO4")) {
				lineData.info4 = child.getTextContent();
			} else if (nodeName.equals("INFO5")) {
				lineData.info5 = child.getTextContent();
			} else if (nodeName.equals("INFO6")) {
				lineData.info6 = child.getTextContent();
			} else if (nodeName.equals("INFO7")) {
				lineData.info7 = child.getTextContent();
			} else if (nodeName.equals("INFO8")) {
				lineData.info8 = child.getTextContent();
			} else if (nodeName.equals("INFO9")) {
				lineData.info9 = child.getTextContent();
			} else if (nodeName.equals("INF10")) {
				lineData.info10 = child.getTextContent();
			} else {
				LogHandler.info("Import LINE (AdmLineData): value not imported for node " + nodeName);
			}
		}
		return lineData;		
		
	}
	
	/**
	 * Reads a GROUP element as group data, parsing each numeric field as double or long as the
	 * field requires. A malformed number throws NumberFormatException out of
	 * retrieveMachineryGroupsFromXml and ends doImport.
	 */
	private AdmMaGrpData getAdmMaGrpData(Node node) {
		AdmMaGrpData maGrpData = new AdmMaGrpData();
		NodeList childNodes = node.getChildNodes();
		Node child = null;
		int childCount = childNodes.getLength();
		String nodeName = null;
		for (int i = 0;i < childCount;i++) {
			child = childNodes.item(i);
			nodeName = child.getNodeName();
			if (nodeName.equals("MA_GRP_TYP")) {
				maGrpData.MA_GRP_TYP = child.getTextContent();
			} else if (nodeName.equals("PPM_WERT")) {
				maGrpData.PPM_WERT = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("QZIEL_E_VON_I")) {
				maGrpData.QZIEL_E_VON_I  = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("ERZ_MIN_PROZ")) {
				maGrpData.ERZ_MIN_PROZ = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("OPM_STATUS")) {
				maGrpData.OPM_STATUS = Integer.parseInt(child.getTextContent());
			} else if (nodeName.equals("FEHLER_UNIQUE")) {
				maGrpData.FEHLER_UNIQUE = getBoolValue(child.getTextContent());
			} else if (nodeName.equals("BT_NOM_H")) {
				maGrpData.BT_NOM_H = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("BT_MIN_PROZ")) {
				maGrpData.BT_MIN_PROZ = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("STAMP")) {
				maGrpData.STAMP = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("Q_ZIEL")) {
				maGrpData.Q_ZIEL = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("MA_GRP_ID")) {
				maGrpData.MA_GRP_ID = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("USER_ID")) {
				maGrpData.USER_ID = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("WERK_ID")) {
				maGrpData.WERK_ID = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("MA_GRP_BEZ")) {
				maGrpData.MA_GRP_BEZ = child.getTextContent();
			} else if (nodeName.equals("COMPANY_ID")) {
				maGrpData.companyId = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("ERZ_NOM_H")) {
				maGrpData.ERZ_NOM_H = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("CLIENT_ID")) {
				maGrpData.clientId = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("E_VON_I")) {
				maGrpData.E_VON_I = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("GAB_VISIBLE")) {
				maGrpData.GAB_VISIBLE = getBoolValue(child.getTextContent());
			} else if (nodeName.equals("AUSLAUF")) {
				maGrpData.AUSLAUF = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("BT_LEIST_VISIBLE")) {
				maGrpData.BT_LEIST_VISIBLE = getBoolValue(child.getTextContent());
			} else if (nodeName.equals("MA_GRP_NR")) {
				maGrpData.MA_GRP_NR = child.getTextContent();
			} else if (nodeName.equals("AKTIV")) {
				maGrpData.AKTIV = getBoolValue(child.getTextContent());
			} else if (nodeName.equals("QZIEL_FRY")) {
				maGrpData.QZIEL_FRY = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("GESAMT_FEHLART_CODE")) {
				maGrpData.GESAMT_FEHLART_CODE = Integer.parseInt(child.getTextContent());
			} else if (nodeName.equals("ERZ_LEIST_VISIBLE")) {
				maGrpData.ERZ_LEIST_VISIBLE = getBoolValue(child.getTextContent());
			} else if (nodeName.equals("QZIEL_GAB")) {
				maGrpData.QZIEL_GAB = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("BAUT_LOET")) {
				maGrpData.BAUT_LOET = child.getTextContent();
			} else if (nodeName.equals("ANLAUF")) {
				maGrpData.ANLAUF = Long.parseLong(child.getTextContent());
			} else {
				LogHandler.info("Import MA_GRP (AdmMaGrpData): value not imported for node " + nodeName);
			}
		}
		return maGrpData;
	}
	
	/**
	 * Reads the same GROUP element into the station-shaped data used to create it. MA_GRP_NR,
	 * MA_GRP_BEZ, MA_GRP_TYP and MA_GRP_ID fill NR, BEZ, TYP and ID. PPM_WERT is parsed as a long
	 * here, so it must be whole-number text, while getAdmMaGrpData reads it as a double.
	 */
	private AdmTestKapData getAdmMaGrpAsTestKapData(Node node) {
		AdmTestKapData maGrpData = new AdmTestKapData();
		NodeList childNodes = node.getChildNodes();
		Node child = null;
		int childCount = childNodes.getLength();
		String nodeName = null;
		for (int i = 0;i < childCount;i++) {
			child = childNodes.item(i);
			nodeName = child.getNodeName();
			if (nodeName.equals("PPM_WERT")) {
				maGrpData.PPM_WERT = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("QZIEL_E_VON_I")) {
				maGrpData.QZIEL_E_VON_I  = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("MA_GRP_NR")) {
				maGrpData.NR = child.getTextContent();
			} else if (nodeName.equals("MA_GRP_BEZ")) {
				maGrpData.BEZ = child.getTextContent();
			} else if (nodeName.equals("OPM_STATUS")) {
				maGrpData.OPM_STATUS = Integer.parseInt(child.getTextContent());
			} else if (nodeName.equals("BT_NOM_H")) {
				maGrpData.BT_NOM_H = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("FEHLER_UNIQUE")) {
				maGrpData.FEHLER_UNIQUE = getBoolValue(child.getTextContent());
			} else if (nodeName.equals("E_VON_I")) {
				maGrpData.E_VON_I = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("GAB_VISIBLE")) {
				maGrpData.GAB_VISIBLE = getBoolValue(child.getTextContent());
			} else if (nodeName.equals("AUSLAUF")) {
				maGrpData.AUSLAUF = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("QZIEL_FRY")) {
				maGrpData.QZIEL_FRY = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("ERZ_LEIST_VISIBLE")) {
				maGrpData.ERZ_LEIST_VISIBLE = getBoolValue(child.getTextContent());
			} else if (nodeName.equals("ANLAUF")) {
				maGrpData.ANLAUF = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("ERZ_MIN_PROZ")) {
				maGrpData.ERZ_MIN_PROZ = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("MA_GRP_ID")) {
				maGrpData.ID = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("MA_GRP_TYP")) {
				maGrpData.TYP = child.getTextContent();
			} else if (nodeName.equals("BT_MIN_PROZ")) {
				maGrpData.BT_MIN_PROZ = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("Q_ZIEL")) {
				maGrpData.Q_ZIEL = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("WERK_ID")) {
				maGrpData.werkId = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("ERZ_NOM_H")) {
				maGrpData.ERZ_NOM_H = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("COMPANY_ID")) {
				maGrpData.companyId = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("CLIENT_ID")) {
				maGrpData.clientId = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("BT_LEIST_VISIBLE")) {
				maGrpData.BT_LEIST_VISIBLE = getBoolValue(child.getTextContent());
			} else if (nodeName.equals("AKTIV")) {
				maGrpData.AKTIV = getBoolValue(child.getTextContent());
			} else if (nodeName.equals("GESAMT_FEHLART_CODE")) {
				maGrpData.GESAMT_FEHLART_CODE = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("QZIEL_GAB")) {
				maGrpData.QZIEL_GAB = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("BAUT_LOET")) {
				maGrpData.BAUT_LOET = child.getTextContent();
			} else {
				LogHandler.info("Import MA_GRP (AdmMaGrpData): value not imported for node " + nodeName);
			}
		}
		return maGrpData;
	}
	
	/**
	 * Reads a STATION element. KAP_NR, KAP_BEZ, KAP_TYP, KAP_ID and ON_LINE fill NR, BEZ, TYP, ID
	 * and ONLINE, and STATUS_RELEVANT keeps only its first character.
	 */
	private AdmTestKapData getAdmTestKapData(Node node) {
		AdmTestKapData kapData = new AdmTestKapData();
		NodeList childNodes = node.getChildNodes();
		for (int i = 0; i < childNodes.getLength(); i++) {
			Node child = childNodes.item(i);
			String nodeName = child.getNodeName();
			if (nodeName.equals("PPM_WERT")) {
				kapData.PPM_WERT = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("QZIEL_E_VON_I")) {
				kapData.QZIEL_E_VON_I = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("KAP_NR")) {
				kapData.NR = child.getTextContent();
			} else if (nodeName.equals("BDE_KAP_TYP")) {
				kapData.BDE_KAP_TYP = child.getTextContent();
			} else if (nodeName.equals("UPLOAD_CHECK")) {
				kapData.UPLOAD_CHECK = Integer.parseInt(child.getTextContent());
			} else if (nodeName.equals("UPLOAD_SAG_ARTIKEL")) {
				kapData.UPLOAD_SAG_ARTIKEL = getBoolValue(child.getTextContent());
			} else if (nodeName.equals("KAP_BEZ")) {
				kapData.BEZ = child.getTextContent();
			} else if (nodeName.equals("SEQUENTIELL")) {
				kapData.SEQUENTIELL = getBoolValue(child.getTextContent());
			} else if (nodeName.equals("OPM_STATUS")) {
				kapData.OPM_STATUS = Integer.parseInt(child.getTextContent());
			} else if (nodeName.equals("BT_NOM_H")) {
				kapData.BT_NOM_H = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("MESS_MAX_ERR")) {
				kapData.MESS_MAX_ERR = Integer.parseInt(child.getTextContent());
			} else if (nodeName.equals("E_VON_I")) {
				kapData.E_VON_I = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("MESSTOOPM")) {
				kapData.MESSTOOPM = getBoolValue(child.getTextContent());
			} else if (nodeName.equals("GAB_VISIBLE")) {
				kapData.GAB_VISIBLE = getBoolValue(child.getTextContent());
			} else if (nodeName.equals("STATUS_RELEVANT")) {
				kapData.STATUS_RELEVANT = child.getTextContent().charAt(0);
			} else if (nodeName.equals("AUSLAUF")) {
				kapData.AUSLAUF = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("QZIEL_FRY")) {
				kapData.QZIEL_FRY = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("ERZ_LEIST_VISIBLE")) {
				kapData.ERZ_LEIST_VISIBLE = getBoolValue(child.getTextContent());
			} else if (nodeName.equals("ANLAUF")) {
				kapData.ANLAUF = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("FILE_ID_KON")) {
				kapData.FILE_ID_KON = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("ON_LINE")) {
				kapData.ONLINE = child.getTextContent();
			} else if (nodeName.equals("REKURSION")) {
				kapData.REKURSION = getBoolValue(child.getTextContent());
			} else if (nodeName.equals("ERZ_MIN_PROZ")) {
				kapData.ERZ_MIN_PROZ = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("ERZ_MIN_PROZ")) {
				kapData.ERZ_MIN_PROZ = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("KAP_ID")) {
				kapData.ID = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("KAP_TYP")) {
				kapData.TYP = child.getTextContent();
			} else if (nodeName.equals("BT_MIN_PROZ")) {
				kapData.BT_MIN_PROZ = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("PASSWORD")) {
				kapData.PASSWORD = child.getTextContent();
			} else if (nodeName.equals("MESS_ANZ")) {
				kapData.MESS_ANZ = Integer.parseInt(child.getTextContent());
			} else if (nodeName.equals("MESS_VISIBLE")) {
				kapData.MESS_VISIBLE = getBoolValue(child.getTextContent());
			} else if (nodeName.equals("Q_ZIEL")) {
				kapData.Q_ZIEL = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("WERK_ID")) {
				kapData.werkId = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("ERZ_NOM_H")) {
				kapData.ERZ_NOM_H = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("COMPANY_ID")) {
				kapData.companyId = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("CLIENT_ID")) {
				kapData.clientId = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("BT_LEIST_VISIBLE")) {
				kapData.BT_LEIST_VISIBLE = getBoolValue(child.getTextContent());
			} else if (nodeName.equals("AKTIV")) {
				kapData.AKTIV = getBoolValue(child.getTextContent());
			} else if (nodeName.equals("GESAMT_FEHLART_CODE")) {
				kapData.GESAMT_FEHLART_CODE = Long.parseLong(child.getTextContent());
			} else if (nodeName.equals("QZIEL_GAB")) {
				kapData.QZIEL_GAB = Double.parseDouble(child.getTextContent());
			} else if (nodeName.equals("BAUT_LOET")) {
				kapData.BAUT_LOET = child.getTextContent();
			} else if (nodeName.equals("MAX_SEQ")) {
				kapData.MAX_SEQ = Integer.parseInt(child.getTextContent());
			} else if (nodeName.equals("AUFT_CODE")) {
				kapData.AUFT_CODE = Integer.parseInt(child.getTextContent());
			} else if (nodeName.equals("KST_ID")) {
				// Falls es für die Kostenstelle des Importfiles in der Datenbank keinen Eintrag gibt, dann setze KST_ID auf 0
				kapData.KST_ID = 0L;
				// Example: KST_ID 42 is kept only if 42 is among the plant's cost centers loaded
				// in initNumbers; otherwise 0 remains.
				Long kstID = Long.valueOf(child.getTextContent());
				if (listDBKostenstellen.contains(kstID)) {
					kapData.KST_ID = kstID;
				}
			} else {
				LogHandler.info("Import KAST (AdmTestKapData): value not imported for node " + nodeName);
			}
		}
		return kapData;
	}
	
	/**
	 * Element names are the BdeComponentDO column names, and CREATED and STAMP are read as
	 * milliseconds since the epoch.
	 */
	private BdeComponentDO getBdeComponentDOFromNode(final Node node) {
		BdeComponentDO resource = new BdeComponentDO();
		NodeList childNodes = node.getChildNodes();
		for (int i = 0; i < childNodes.getLength(); i++) {
			Node child = childNodes.item(i);
			String nodeName = child.getNodeName();
			if (nodeName.equals(BdeComponentDO.COLUMN.ACTIVE.name())) {
				resource.setActive(getBoolValue(child.getTextContent()));
			} else if (nodeName.equals(BdeComponentDO.COLUMN.USER_ID.name())) {
				resource.setUserId(Long.parseLong(child.getTextContent()));
			} else if (nodeName.equals(BdeComponentDO.COLUMN.HAS_ATTRIBUTES.name())) {
				resource.setHasAttributes(getBoolValue(child.getTextContent()));
			} else if (nodeName.equals(BdeComponentDO.COLUMN.NAME.name())) {
				resource.setName(child.getTextContent());
			} else if (nodeName.equals(BdeComponentDO.COLUMN.PARENT_COMPONENT_ID.name())) {
				resource.setParentComponentId(Long.parseLong(child.getTextContent()));
			} else if (nodeName.equals(BdeComponentDO.COLUMN.CREATED.name())) {
				resource.setCreated(new Date(Long.parseLong(child.getTextContent())));
			} else if (nodeName.equals(BdeComponentDO.COLUMN.OBJECT_ID.name())) {
				resource.setObjectId(Long.parseLong(child.getTextContent()));
			} else if (nodeName.equals(BdeComponentDO.COLUMN.DESCRIPTION.name())) {
				resource.setDescription(child.getTextContent());
			} else if (nodeName.equals(BdeComponentDO.COLUMN.PARENT_KAP_ID_M.name())) {
				resource.setParentKapIdM(Long.parseLong(child.getTextContent()));
			} else if (nodeName.equals(BdeComponentDO.COLUMN.PLANT_ID.name())) {
				resource.setPlantId(Long.parseLong(child.getTextContent()));
			} else if (nodeName.equals(BdeComponentDO.COLUMN.ID.name())) {
				resource.setId(Long.parseLong(child.getTextContent()));
			} else if (nodeName.equals(BdeComponentDO.COLUMN.STAMP.name())) {
				resource.setStamp(new Date(Long.parseLong(child.getTextContent())));
			} else if (nodeName.equals(BdeComponentDO.COLUMN.COMPONENT_ATTACHED.name())) {
				resource.setComponentAttached(getBoolValue(child.getTextContent()));
			} else if (nodeName.equals(BdeComponentDO.COLUMN.PARENT_KAP_ID_T.name())) {
				resource.setParentKapIdT(Long.parseLong(child.getTextContent()));
			} else {
				LogHandler.info("Import COMPONENT (BdeComponentDO): value not imported for node " + nodeName);
			}
		}
		return resource;
		
	}
	
	
	/**
	 * Accepts J or 1 as true and N or 0 as false, ignoring case. Any other text, such as "yes", is
	 * logged and read as false.
	 */
	private boolean getBoolValue(String strBool) {
		if (strBool.equalsIgnoreCase("J"))
			return true;
		if (strBool.equalsIgnoreCase("N"))
			return false;
		if (strBool.equalsIgnoreCase("0"))
			return false;
		if (strBool.equalsIgnoreCase("1"))
			return true;
		
		
		LogHandler.info("Import bool value: could not create bool value for value " + strBool);
		return false;
	}
	
	
	
	/**
	 * Scans the attributes by name and returns the value of the first match. It returns null when
	 * the node has no attributes or none with that name.
	 */
	private String getAttributeValue(final Node node, final String attributeName) {
		NamedNodeMap map = node.getAttributes();
		Node attrNode = null;
		if (null != map && map.getLength() > 0) {
			for (int i = 0; i < map.getLength();i++) {
				attrNode = map.item(i);
				if (attrNode.getNodeName().equals(attributeName)) {
					return attrNode.getNodeValue();
				}
			}
		}
		return null;
	}
	
	/**
	 * Ermittelt ob der Export-Typ mit eine Linien verbunden ist.
	 * @param node Das DOM-Element, dessen Export-Typ abgeglichen werden soll.
	 * @return <code>true</code>, wenn mit dem Node ein Export-Typ L (Linie) verbunden ist, andernfalls <code>false</code>.
	 */
	private boolean isExportTypeLine(Node node) {
		// A null node or a missing exporttype attribute counts as not L.
		if (Objects.isNull(node)) {
			return false;
		}
		String exportType = getExportTypeForNode(node);
		if(Objects.isNull(exportType)) {
			return false;
		}
		return exportType.equals("L");
	}
	
	private String getExportTypeForNode(final Node node) {
		return getAttributeValue(node, "exporttype");
	}
	
	/**
	 * The service is looked up again on every call rather than cached.
	 */
	private AdminService getAdminService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}
	
	/**
	 * Session, plant and person are read from MesContext at call time, not from kapTreeData.
	 * createQSCode and getObjectIdForPartNumber use this plant, while most other steps use the
	 * tree node's plant.
	 */
	private ItacMesSessionContext getSessionContext() {
	    return MesContext.instance().getSessionContext();
	  }

	  private long getWerkId() {
	    return MesContext.instance().getWerkId();
	  }

	  private long getPersId() {
	    return MesContext.instance().getPersId();
	  }
	  
	  /**
	   * Logeintragstypen
	   * INFO: Hinweis
	   * WARNING: Warnung
	   * ERROR: Fehler
	   */
	  public static enum ImportLogType {INFO,WARNING,ERROR};
}
