/*
 * Holds one node of the station tree: identifiers, parent links, a type code and status, the texts
 * shown, and the color the renderer uses. The type code is either set directly or derived by
 * setKapType from a category name and type letters. createDisplayString then assembles
 * displayString from that type and the texts, and toString returns it, so that string is what the
 * tree shows. Callers must set type, texts and comment before calling createDisplayString, and
 * call it again after changing any of them, because displayString is never recomputed on its own.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.mes.core.domain.entity.BdeMaGrpDO;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Font;

import org.apache.commons.lang.StringUtils;

public class KapTreeData {
	private String description; // Name des KAP
	private String comment; // Bemerkung des KAP
	private String numberString = ""; // Nummer als String
	private String kapTyp = ""; // Typ des KAP (M, T, L...)
	/**
	 * Not used when building the display string.
	 */
	private String statusText;
	/**
	 * When true, createDisplayString drops every category title and the Bezeichnung part, leaving
	 * only numbers and extra values.
	 */
	private boolean displayShortInformation;

	private long parentId; // ID des Eltern-Eltment der Maschine
	private long parentKapIdT;		// Parent-MaGrp for Testers
	private long parentKapIdM;		// Parent-MaGrp for Operators
	private int status; // ID des Status des KAP
	private long id; // ID des KAP
	private int lfdNr; // Lfd-Nr. der Anzeige im JTree, jeder Knoten bekommt einen Eintrag,
										// der hier gespeichert wird
	private int type; // KAP-Typ
	private long clientId; // ID of clientof Stations raster
	private long companyId; // ID of company of Stations raster
	private long plantId; // ID of site of Stations raster
	private String additionalInfo;
	private String partNumber;
	private String assetEquipNumber;
	private Font font;
	/**
	 * Foreground color the renderer uses for this node when it is neither selected nor focused.
	 */
	private Color color;
	/**
	 * Marks a station with an attached component; only TYPE_KAP_T nodes show it, as a leading "[+]
	 * ".
	 */
	private boolean componentAttached;

	/**
	 * Text returned by toString; set by createDisplayString, or directly through setString or
	 * setDisplayString.
	 */
	private String displayString;
	
	private BdeMaGrpDO.TYPE_DEPENDENCY typeDependency;

	/**
	 * Creates the display string for the tree entry depending on the node type
	 */
	public void createDisplayString() {
		// In short mode every title is blank, so a station reads " : [7]" instead of " KAP: [7]
		// Bezeichnung: [Oven]".
		String titleCompany = displayShortInformation ? "" : KapTreeConst.ART_COMPANY;
		String titlePlant = displayShortInformation ? "" : KapTreeConst.ART_WERK;
		String titleClient = displayShortInformation ? "" : KapTreeConst.ART_CLIENT;
		String titleResource = displayShortInformation ? "" : KapTreeConst.TXT_RESOURCE;
		String titleLineDefinition = displayShortInformation ? "" : KapTreeConst.TXT_LINE_DEFINITION;
		String titleMachineGroup = displayShortInformation ? "" : KapTreeConst.ART_MAGRP;
		String titleMachine = displayShortInformation ? "" : KapTreeConst.ART_KAP;
		String titleLineTypeAnonym = displayShortInformation ? "" : KapTreeConst.TXT_LINE_TYP_ANONYM;
		String titleLineTypeLine = displayShortInformation ? "" : KapTreeConst.TXT_LINE_TYP_LINE;
		// The tester line title comes straight from the resource pool rather than from
		// KapTreeConst.
		String titleLineTypeTester = displayShortInformation ? "" : ResourcePool.getInstance().getString(72063);
		String titleLineTypeMachine = displayShortInformation ? "" : KapTreeConst.TXT_LINE_TYP_MASCHINE;
		String titleSmtLine = displayShortInformation ? "" : KapTreeConst.ART_SMT_LINE;
		String titleSmtLines = displayShortInformation ? "" : KapTreeConst.ART_SMT_LINES;

		// Most cases differ only in the title they pass on; the helper still reads the type field
		// itself to choose a prefix.
		switch (type) {
			case KapTreeConst.TYPE_RESOURCE:
				displayString = createDisplayString(titleResource, numberString, description, "", partNumber, assetEquipNumber);
				break;

			case KapTreeConst.TYPE_KAP_L:
				displayString = createDisplayString(titleMachine, numberString, description, "", partNumber, assetEquipNumber);
				break;
			case KapTreeConst.TYPE_KAP_T:
				displayString = createDisplayString(titleMachine, numberString, description, "", partNumber, assetEquipNumber);
				break;
			case KapTreeConst.TYPE_KAP_M:
				displayString = createDisplayString(titleMachine, numberString, description, "", partNumber, assetEquipNumber);
				break;

			case KapTreeConst.TYPE_KAP:
				displayString = createDisplayString(titleMachine, numberString, description, "", partNumber, assetEquipNumber);
				break;

			case KapTreeConst.TYPE_MAGRP_L:
				// The machine group _L title carries the upper-cased kapTyp, for example "MAGRP
				// L", or just " L" in short mode.
				displayString = createDisplayString(titleMachineGroup + " " + kapTyp, numberString, description, "", partNumber, assetEquipNumber);
				break;
			case KapTreeConst.TYPE_MAGRP_M:
				displayString = createDisplayString(titleMachineGroup, numberString, description, "", partNumber, assetEquipNumber);
				break;
			case KapTreeConst.TYPE_MAGRP_T:
				displayString = createDisplayString(titleMachineGroup, numberString, description, "", partNumber, assetEquipNumber);
				break;

			case KapTreeConst.TYPE_MAGRP:
				displayString = createDisplayString(titleMachineGroup, numberString, description, "", partNumber, assetEquipNumber);
				break;

			case KapTreeConst.TYPE_WERK:
				displayString = createDisplayString(titlePlant, numberString, description, "", partNumber, assetEquipNumber);
				break;

			case KapTreeConst.TYPE_WERK_T:
				// Site _T and _M titles get a suffix; for example, "WERK-TR " renders as " WERK-TR
				// : [12]".
				displayString = createDisplayString(titlePlant + "-TR ", numberString, description, "", partNumber, assetEquipNumber);
				break;

			case KapTreeConst.TYPE_WERK_M:
				displayString = createDisplayString(titlePlant + "-PM ", numberString, description, "", partNumber, assetEquipNumber);
				break;

			case KapTreeConst.TYPE_WERK_L:
				displayString = createDisplayString(titleLineDefinition, numberString, description, "", partNumber, assetEquipNumber);
				break;

			case KapTreeConst.TYPE_LINE:
				displayString = createDisplayString(titleLineTypeAnonym, numberString, description, "", partNumber, assetEquipNumber);
				break;

			case KapTreeConst.TYPE_LINE_M:
				displayString = createDisplayString(titleLineTypeMachine, numberString, description, "", partNumber, assetEquipNumber);
				break;

			case KapTreeConst.TYPE_LINE_T:
				displayString = createDisplayString(titleLineTypeTester, numberString, description, "", partNumber, assetEquipNumber);
				break;

			case KapTreeConst.TYPE_LINE_L_T:
				displayString = createDisplayString(titleLineTypeLine, numberString, description, "", partNumber, assetEquipNumber);
				break;

			case KapTreeConst.TYPE_LINE_L_M:
				displayString = createDisplayString(titleLineTypeLine, numberString, description, "", partNumber, assetEquipNumber);
				break;

			case KapTreeConst.TYPE_SMT_LINES:
				// The SMT line collection shows only its title, with no number, description or
				// part data.
				displayString = " " + titleSmtLines;
				break;

			case KapTreeConst.TYPE_SMT_LINE:
				// This is the only case that passes additionalInfo, so only SMT lines can show it.
				displayString = createDisplayString(titleSmtLine, numberString, description, additionalInfo, partNumber, assetEquipNumber);
				break;

			case KapTreeConst.TYPE_COMPANY:
				displayString = createDisplayString(titleCompany, numberString, description, "", partNumber, assetEquipNumber);
				break;

			case KapTreeConst.TYPE_CLIENT:
				displayString = createDisplayString(titleClient, numberString, description, "", partNumber, assetEquipNumber);
				break;

			default:
				// An unrecognised type is turned into TYPE_UNKNOWN, and displayString is left as
				// it was.
				type = KapTreeConst.TYPE_UNKNOWN;
				break;
		}

		// comment must be non-null here. An empty comment adds nothing; otherwise a segment like "
		// Bemerkung: [spare]" is appended.
		if (comment.length() > 0) {
			displayString += createDescriptionValueString(KapTreeConst.TXT_BEMERKUNG, comment);
		}
	}

	/**
	 * Assemble node string
	 */
	private String createDisplayString(final String typeString, final String numberString, final String description, final String additional, String partNumber, String assetEquipNumber) {
		// Builds the prefix, then the title and number, then the optional description, part
		// number, equipment number and additional info, each as " label [value]". Worked through
		// with the default texts: TYPE_KAP_T with a component attached, full mode, number "7",
		// description "Oven" and no part or equipment number gives "[+]  KAP: [7]    Bezeichnung:
		// [Oven]".
		String displayString = "";

		if (isComponentAttached()) {
			if (type == KapTreeConst.TYPE_KAP_T) {
				displayString = "[+] ";
			}
		}

		// Line definitions of type L_T and L_M get a one-letter prefix instead. These assignments
		// replace rather than append, but the attached marker applies only to TYPE_KAP_T, so the
		// two never meet.
		if (type == KapTreeConst.TYPE_LINE_L_T) {
			displayString = "T - ";
		}
		if (type == KapTreeConst.TYPE_LINE_L_M) {
			displayString = "M - ";
		}

		displayString += createDescriptionValueString(typeString + ":", numberString);

		if (!displayShortInformation) {
			displayString += createDescriptionValueString(KapTreeConst.TXT_BEZEICHNUNG, description);
		}

		// StringUtils.isNotEmpty treats null and "" alike, so either one leaves the part out.
		if (StringUtils.isNotEmpty(partNumber)) {
			displayString += createDescriptionValueString(KapTreeConst.TXT_PART_NUMBER, partNumber);
		}
		if (StringUtils.isNotEmpty(assetEquipNumber)) {
			displayString += createDescriptionValueString(KapTreeConst.TXT_EQUIP_NUMBER, assetEquipNumber);
		}
		// The parameter decides whether to append, but the appended value is the additionalInfo
		// field; the only caller passing a non-empty value passes that same field.
		if (StringUtils.isNotEmpty(additional)) {
			displayString += createDescriptionValueString("", additionalInfo);
		}

		return displayString;
	}

	/**
	 * Formats one " label [value]" segment; every part of the display string goes through here, so
	 * the spacing is defined in one place.
	 */
	private String createDescriptionValueString(final String description, final String value) {
		return " " + description + " [" + value + "]";
	}

	/**
	 * Writes a line to standard output and calls setupLanguageVar, which changes no fields.
	 */
	public static void setupLanguage() {
		System.out.println("Init-Language:  static " + KapTreeData.class.getSimpleName());

		setupLanguageVar();
	}

	private static void setupLanguageVar() {
	}

	public String getStatusText() {
		return statusText;
	}

	public void setStatusText(final String text) {
		this.statusText = text;
	}

	public int getStatus() {
		int iRc = status;
		return iRc;
	}

	/**
	 * Returns the value just stored, not the previous status; setType, setBezeichnung and
	 * setNummer follow the same pattern.
	 */
	public int setStatus(final int aStatus) {
		int iRc = status;

		iRc = status = aStatus;

		return iRc;
	}

	public int getType() {
		int iRc = type;

		return iRc;
	}

	public String getKapTyp() {
		return kapTyp;
	}

	public long getParentId() {
		long iRc = parentId;

		return iRc;
	}

	/**
	 * Returns the same value as getParentId.
	 */
	public long getParentIdAsLong() {

		return this.parentId;
	}

	public int setType(final int aType) {
		int iRc = type;

		iRc = type = aType;

		return iRc;
	}

	/**
	 * Derives the type from the category sKAPART and the letter aKapTyp, where a single blank
	 * selects the base type. The checks are independent ifs without else, and a combination that
	 * matches none leaves type unchanged; the result is returned. lineCellTyp is read only for
	 * lines, where "L" selects the line-definition codes. Example: ("t", "X", "LINE") yields
	 * TYPE_LINE_T (32) and stores kapTyp "T", while ("M", "L", "LINE") yields TYPE_LINE_L_M (34).
	 * sKAPART and aKapTyp must be non-null, and so must lineCellTyp for lines.
	 */
	public int setKapType(final String aKapTyp, final String lineCellTyp, final String sKAPART) {
		int iRc = type;

		// Compared with the current KapTreeConst texts, which setupLanguage may have localized, so
		// callers must pass category names in the same language.
		if (sKAPART.equalsIgnoreCase(KapTreeConst.ART_CLIENT)) {
			type = KapTreeConst.TYPE_CLIENT;
		}
		if (sKAPART.equalsIgnoreCase(KapTreeConst.ART_COMPANY)) {
			type = KapTreeConst.TYPE_COMPANY;
		}
		if (sKAPART.equalsIgnoreCase(KapTreeConst.ART_WERK)) {
			if (aKapTyp.compareToIgnoreCase(" ") == 0) {
				type = KapTreeConst.TYPE_WERK;
			}
			if (aKapTyp.compareToIgnoreCase("M") == 0) {
				type = KapTreeConst.TYPE_WERK_M;
			}
			if (aKapTyp.compareToIgnoreCase("T") == 0) {
				type = KapTreeConst.TYPE_WERK_T;
			}
			if (aKapTyp.compareToIgnoreCase("L") == 0) {
				type = KapTreeConst.TYPE_WERK_L;
			}
		}
		// Lines have no case for the letter "L", so that letter leaves the type as it was.
		if (sKAPART.equalsIgnoreCase(KapTreeConst.ART_LINE)) {
			if (lineCellTyp.compareToIgnoreCase("L") == 0) {
				if (aKapTyp.compareToIgnoreCase(" ") == 0) {
					type = KapTreeConst.TYPE_LINE;
				}
				if (aKapTyp.compareToIgnoreCase("M") == 0) {
					type = KapTreeConst.TYPE_LINE_L_M;
				}
				if (aKapTyp.compareToIgnoreCase("T") == 0) {
					type = KapTreeConst.TYPE_LINE_L_T;
				}
			} else {
				if (aKapTyp.compareToIgnoreCase(" ") == 0) {
					type = KapTreeConst.TYPE_LINE;
				}
				if (aKapTyp.compareToIgnoreCase("M") == 0) {
					type = KapTreeConst.TYPE_LINE_M;
				}
				if (aKapTyp.compareToIgnoreCase("T") == 0) {
					type = KapTreeConst.TYPE_LINE_T;
				}
			}
		}
		if (sKAPART.equalsIgnoreCase(KapTreeConst.ART_MAGRP)) {
			if (aKapTyp.compareToIgnoreCase(" ") == 0) {
				type = KapTreeConst.TYPE_MAGRP;
			}
			if (aKapTyp.compareToIgnoreCase("M") == 0) {
				type = KapTreeConst.TYPE_MAGRP_M;
			}
			if (aKapTyp.compareToIgnoreCase("T") == 0) {
				type = KapTreeConst.TYPE_MAGRP_T;
			}
			if (aKapTyp.compareToIgnoreCase("L") == 0) {
				type = KapTreeConst.TYPE_MAGRP_L;
			}
		}
		if (sKAPART.equalsIgnoreCase(KapTreeConst.ART_KAP)) {
			if (aKapTyp.compareToIgnoreCase(" ") == 0) {
				type = KapTreeConst.TYPE_KAP;
			}
			if (aKapTyp.compareToIgnoreCase("M") == 0) {
				type = KapTreeConst.TYPE_KAP_M;
			}
			if (aKapTyp.compareToIgnoreCase("T") == 0) {
				type = KapTreeConst.TYPE_KAP_T;
			}
			if (aKapTyp.compareToIgnoreCase("L") == 0) {
				type = KapTreeConst.TYPE_KAP_L;
			}
		}
		// Stored upper-cased, so the machine group _L title shows "L" even when the input is "l".
		kapTyp = aKapTyp.toUpperCase();
		iRc = type;

		return iRc;
	}

	public String getBezeichnung() {
		return this.description;
	}

	public String setBezeichnung(final String aDescription) {
		String sRc = this.description;

		sRc = this.description = aDescription;

		return sRc;
	}

	public String getNummer() {
		return this.numberString;
	}

	public String setNummer(final String aNumber) {
		String iRc = this.numberString;

		iRc = this.numberString = aNumber;

		return iRc;
	}

	public String getBemerkung() {
		String rc = "";

		rc = this.comment;

		return rc;
	}

	public String setBemerkung(final String aComment) {
		String rc = "";

		rc = this.comment = aComment;

		return rc;
	}

	public long getId() {
		return this.id;
	}

	public String getIdStr() {
		return String.valueOf(this.id);
	}

	// JTree display function
	public void setString(final String aDisplayString) {
		displayString = aDisplayString;
	}

	@Override
	public String toString() {
		// This is the text the tree shows for the node, reached through
		// DefaultMutableTreeNode.toString and JTree.convertValueToText.
		return getDisplayString();
	}

	public long getPlantId() {
		return plantId;
	}

	public long getClientId() {
		return clientId;
	}

	public long getCompanyId() {
		return companyId;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public String getNumberString() {
		return numberString;
	}

	public void setNumberString(final String numberString) {
		this.numberString = numberString;
	}

	public void setKapTyp(final String kapTyp) {
		this.kapTyp = kapTyp;
	}

	public String getComment() {
		return this.comment;
	}

	public void setComment(final String comment) {
		this.comment = comment;
	}

	/**
	 * Reads the same field as getId and getIdStr; setiD is the only setter for the id.
	 */
	public long getiD() {
		return this.id;
	}

	public void setiD(final long iD) {
		this.id = iD;
	}

	public Font getFont() {
		return font;
	}

	public void setFont(final Font font) {
		this.font = font;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(final Color color) {
		this.color = color;
	}

	public String getAdditionalInfo() {
		return this.additionalInfo;
	}

	public void setAdditionalInfo(final String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public void setParentId(final long parentId) {
		this.parentId = parentId;
	}

	public int getLfdNr() {
		return this.lfdNr;
	}

	public void setLfdNr(final int lfdNr) {
		this.lfdNr = lfdNr;
	}

	public boolean isDisplayShortInformation() {
		return displayShortInformation;
	}

	public void setDisplayShortInformation(final boolean displayShortInformation) {
		this.displayShortInformation = displayShortInformation;
	}

	public void setPlantId(final long plantId) {
		this.plantId = plantId;
	}

	public void setCompanyId(final long companyId) {
		this.companyId = companyId;
	}

	public void setClientId(final long clientId) {
		this.clientId = clientId;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(final String partNumber) {
		this.partNumber = partNumber;
	}

	public String getAssetEquipNumber() {
		return assetEquipNumber;
	}

	public void setAssetEquipNumber(String assetEquipNumber) {
		this.assetEquipNumber = assetEquipNumber;
	}

	public String getDisplayString() {
		return displayString;
	}

	public void setDisplayString(final String displayString) {
		this.displayString = displayString;
	}
	
    public long getParentKapIdT() {
		return parentKapIdT;
	}

	public void setParentKapIdT(long parentKapIdT) {
		this.parentKapIdT = parentKapIdT;
	}

	public long getParentKapIdM() {
		return parentKapIdM;
	}

	public void setParentKapIdM(long parentKapIdM) {
		this.parentKapIdM = parentKapIdM;
	}

	public boolean isComponentAttached() {
		return this.componentAttached;
	}

	public void setComponentAttached(final boolean aComponentAttached) {
		this.componentAttached = aComponentAttached;
	}
	
	public void setTypeDependency(BdeMaGrpDO.TYPE_DEPENDENCY aTypeDependency) {
		this.typeDependency = aTypeDependency;
	}

	public BdeMaGrpDO.TYPE_DEPENDENCY getTypeDependency() {
		return this.typeDependency;
	}
}
