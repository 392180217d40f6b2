/*
 * Supplies a read-only Swing table of part master records (Adis), one row per record and one
 * column per entry of the header array. The constructor stores the rows, gives the status icons
 * their tooltip texts, adds the columns and loads a unit lookup map from the client cache.
 * getValueAt turns each column index into a cell value. It either returns a record property
 * directly, finds the matching reference object by scanning a list from the shared client cache,
 * or wraps the record in an icon or a cell marker object. The printing flag makes several columns
 * return plain text instead of markers, and those texts are fetched from the server per cell. A
 * nested marker class writes the element count back into its record and repaints the table.
 */
package com.peldato.mes.admin.part.presentation.model;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.admin.pflege.presentation.view.AdisImageFailureCellMarker;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpDO;
import com.peldato.mes.core.domain.entity.GloMengeneinheitDO;
import com.peldato.mes.core.domain.mig.dataobjects.ArtikelStatus;
import com.peldato.mes.core.domain.mig.dataobjects.Beschaffungsart;
import com.peldato.mes.core.domain.mig.dataobjects.DispoMode;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Buchkreis;
import com.peldato.mes.core.domain.mig.dataobjects.bde.DispoGrp;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Mandant;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Purdept;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Werk;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisHist;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisTyp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.core.domain.mig.dataobjects.glo.GloTxt;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Partform;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatExpiration;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.PartMasterStorageCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeCellMarker;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.equipment.EquipmentCellMarker;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.productioncontrol.ProductionControlCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.util.math.GrammConverter;
import com.peldato.resource.Resources;
import com.peldato.util.tool.ValueParser;

import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.swing.ImageIcon;

public class PartMasterTableModel extends EasyWorksDefaultTableModel<Adis>
		implements Resources {
	private static final long serialVersionUID = 4073993668718814343L;
	/**
	 * Shared singleton client cache; getValueAt looks up every reference list here on each call,
	 * by a fixed string key per column.
	 */
	EwClientCache cache = EwClientCache.getInstance();
	/**
	 * Unit objects keyed by id, loaded once in the constructor; column 28 uses it to show a short
	 * unit name instead of the raw id.
	 */
	private HashMap<Long, GloMengeneinheitDO> unitMap;
	/**
	 * When true, columns 15, 20, 36 and 46 return printable text instead of interactive cell
	 * markers; set through setIsPrinting.
	 */
	boolean printing;
	/**
	 * Each entry holds the localized header text at index 0 and the same resource number as a
	 * string at index 1. The position of an entry is its column index, so the order here must
	 * match the case numbers in getValueAt: the 87 entries map to cases 0 through 86.
	 */
	String[][] columns = {
			{ resPool.getString(56785), Integer.toString(56785) },
			{ resPool.getString(57621), Integer.toString(57621) },
			{ resPool.getString(56792), Integer.toString(56792) },
			{ resPool.getString(56353), Integer.toString(56353) },
			{ resPool.getString(57391), Integer.toString(57391) },
			{ resPool.getString(57128), Integer.toString(57128) },
			{ resPool.getString(56856), Integer.toString(56856) },
			{ resPool.getString(56833), Integer.toString(56833) },
			{ resPool.getString(57709), Integer.toString(57709) },
			{ resPool.getString(56760), Integer.toString(56760) },
			{ resPool.getString(57729), Integer.toString(57729) },
			{ resPool.getString(57376), Integer.toString(57376) },
			{ resPool.getString(56910), Integer.toString(56910) },
			{ resPool.getString(57216), Integer.toString(57216) },
			{ resPool.getString(57907), Integer.toString(57907) },
			{ resPool.getString(57346), Integer.toString(57346) },
			{ resPool.getString(57691), Integer.toString(57691) },
			{ resPool.getString(57487), Integer.toString(57487) },
			{ resPool.getString(57280), Integer.toString(57280) },
			{ resPool.getString(56329), Integer.toString(56329) },
			{ resPool.getString(56422), Integer.toString(56422) },
			{ resPool.getString(56303), Integer.toString(56303) },
			{ resPool.getString(56557), Integer.toString(56557) },
			{ resPool.getString(56771), Integer.toString(56771) },
			{ resPool.getString(56964), Integer.toString(56964) },
			{ resPool.getString(56761), Integer.toString(56761) },
			{ resPool.getString(56712), Integer.toString(56712) },
			{ resPool.getString(57856), Integer.toString(57856) },
			{ resPool.getString(56238), Integer.toString(56238) },
			{ resPool.getString(57127), Integer.toString(57127) },
			{ resPool.getString(56683), Integer.toString(56683) },
			{ resPool.getString(57987), Integer.toString(57987) },
			{ resPool.getString(57779), Integer.toString(57779) },
			{ resPool.getString(57290), Integer.toString(57290) },
			{ resPool.getString(57592), Integer.toString(57592) },
			{ resPool.getString(57009), Integer.toString(57009) },
			{ resPool.getString(56448), Integer.toString(56448) },
			{ resPool.getString(56831), Integer.toString(56831) },
			{ resPool.getString(57086), Integer.toString(57086) },
			{ resPool.getString(57263), Integer.toString(57263) },
			{ resPool.getString(56867), Integer.toString(56867) },
			{ resPool.getString(56225), Integer.toString(56225) },
			{ resPool.getString(56596), Integer.toString(56596) },
			{ resPool.getString(56601), Integer.toString(56601) },
			{ resPool.getString(57559), Integer.toString(57559) },
			{ resPool.getString(57300), Integer.toString(57300) },
			{ resPool.getString(56446), Integer.toString(56446) },
			{ resPool.getString(57799), Integer.toString(57799) },
			{ resPool.getString(57925), Integer.toString(57925) },
			{ resPool.getString(57889), Integer.toString(57889) },
			{ resPool.getString(56976), Integer.toString(56976) },
			{ resPool.getString(57145), Integer.toString(57145) },
			{ resPool.getString(57805), Integer.toString(57805) },
			{ resPool.getString(69606), Integer.toString(69606) },
			{ resPool.getString(56417), Integer.toString(56417) },
			{ resPool.getString(56317), Integer.toString(56317) },
			{ resPool.getString(56314), Integer.toString(56314) },
			{ resPool.getString(56938), Integer.toString(56938) },
			{ resPool.getString(57130), Integer.toString(57130) },
			{ resPool.getString(57215), Integer.toString(57215) },
			{ resPool.getString(57298), Integer.toString(57298) },
			{ resPool.getString(56645), Integer.toString(56645) },
			{ resPool.getString(57784), Integer.toString(57784) },
			{ resPool.getString(57684), Integer.toString(57684) },
			{ resPool.getString(56245), Integer.toString(56245) },
			{ resPool.getString(57336), Integer.toString(57336) },
			{ resPool.getString(56590), Integer.toString(56590) },
			{ resPool.getString(56919), Integer.toString(56919) },
			{ resPool.getString(56234), Integer.toString(56234) },
			{ resPool.getString(57110), Integer.toString(57110) },
			{ resPool.getString(56904), Integer.toString(56904) },
			{ resPool.getString(56339), Integer.toString(56339) },
			{ resPool.getString(56450), Integer.toString(56450) },
			{ resPool.getString(56667), Integer.toString(56667) },
			{ resPool.getString(57062), Integer.toString(57062) },
			{ resPool.getString(57415), Integer.toString(57415) },
			{ resPool.getString(70011), Integer.toString(70011) },
			{ resPool.getString(70022), Integer.toString(70022) },
			{ resPool.getString(70423), Integer.toString(70423) },
			{ resPool.getString(72613), Integer.toString(72613) },
			{ resPool.getString(103328), Integer.toString(103328) },
			{ resPool.getString(75436), Integer.toString(75436) },
			{ resPool.getString(75435), Integer.toString(75435) },
			{ resPool.getString(85139), Integer.toString(85139) },
			{ resPool.getString(90404), Integer.toString(90404) },
			{ resPool.getString(96459), Integer.toString(96459) },
			{ resPool.getString(97610), Integer.toString(97610) }, };

	/**
	 * Registers one column per header entry, passing the resource-number string as key, the
	 * localized text as header, the array position as model index and the same value 75 for every
	 * column. It runs from the constructor after the field initializers, so columns is already
	 * filled.
	 */
	public void createColumnModel2() {
		for (int i = 0; i < columns.length; i++) {
			addColumn(columns[i][1], columns[i][0], i, 75);
		}
	}

	/**
	 * The rows are set before the columns are built, so getColumnCount already reflects whether
	 * any records exist once the columns are registered.
	 */
	public PartMasterTableModel(List<Adis> anAdisDataList) {
		super("PartMasterTableModel");
		setValues(anAdisDataList);
		// The TXT_DESC and icon fields are declared further down, but Java runs all field
		// initializers right after super(), so they are already loaded when these calls execute.
		UPD_STATE_LOCK_ICON.setDescription(TXT_DESC_ICON_LOCKED);
		UPD_STATE_ORG_ICON.setDescription(TXT_DESC_ICON_OK);
		UPD_ALTLASTEN.setDescription(TXT_DESC_ICON_OHNE_FREIGABE);
		WF_PROCESS_INITIALISIERT.setDescription(TXT_DESC_ICON_WORKFLOW_READY);
		UPD_STATE_UNRELEASED_ICON.setDescription(TXT_DESC_ICON_WORKFLOW_UNRELEASED);
		// This second description for the same icon replaces the one set above, so
		// UPD_STATE_ORG_ICON ends with the released text. In the same way, the line after next
		// leaves WF_PROCESS_INITIALISIERT with the init text. getValueAt passes its texts to
		// ImageIconData explicitly anyway.
		UPD_STATE_ORG_ICON.setDescription(TXT_DESC_ICON_STATE_RELEASED);
		UPD_STATE_UPD_ICON.setDescription(TXT_DESC_ICON_STATE_CANCELED);
		WF_PROCESS_INITIALISIERT.setDescription(TXT_DESC_ICON_STATE_INIT);
		createColumnModel2();
		// The cache entry is cast without a check; if it holds another map type, failures show up
		// only later, when column 28 reads values from it.
		unitMap = (HashMap<Long, GloMengeneinheitDO>) (cache.getCacheData(1));
	}

	/**
	 * With no records, the table reports zero columns, so an empty list shows no headers at all
	 * rather than empty columns.
	 */
	@Override
	public int getColumnCount() {
		return getValues().isEmpty() ? 0 : columns.length;
	}

	/**
	 * Each description is a localized resource text; the locked text joins two resource entries
	 * with a space.
	 */
	private String TXT_DESC_ICON_LOCKED = resPool.getString(58484) + " "
			+ resPool.getString(58428);
	private String TXT_DESC_ICON_OK = resPool.getString(58505);
	private String TXT_DESC_ICON_OHNE_FREIGABE = resPool.getString(69721);
	private String TXT_DESC_ICON_WORKFLOW_READY = resPool.getString(69722);
	private String TXT_DESC_ICON_WORKFLOW_UNRELEASED = resPool.getString(69723);
	private String TXT_DESC_ICON_STATE_RELEASED = resPool.getString(69520);
	private String TXT_DESC_ICON_STATE_CANCELED = resPool.getString(69521);
	private String TXT_DESC_ICON_STATE_INIT = resPool.getString(69724);

	private ImageIcon UPD_STATE_UNRELEASED_ICON = resPool.getImageIcon(67046);
	private ImageIcon UPD_STATE_ORG_ICON = resPool.getImageIcon(67158);
	private ImageIcon UPD_STATE_LOCK_ICON = resPool.getImageIcon(67044);
	private ImageIcon UPD_STATE_UPD_ICON = resPool.getImageIcon(67040);
	private ImageIcon WF_PROCESS_INITIALISIERT = resPool.getImageIcon(69640);
	/**
	 * Built as a separate ImageIcon over the same image as UPD_STATE_ORG_ICON, so it can carry its
	 * own description without changing the one on the shared released icon.
	 */
	private ImageIcon UPD_ALTLASTEN = new ImageIcon(resPool.getImageIcon(67158).getImage());

	/**
	 * Any exception raised while building a cell is passed to the GUI exception handler, and the
	 * cell becomes null. This also covers a reference list missing from the cache, a failed cast
	 * or an out-of-range list index. Columns without a case fall through to an empty string.
	 */
	@Override
	public Object getValueAt(int row, int column) {
		try {
			// The record is read fresh for every cell, so a change to the underlying list is
			// visible the next time the table repaints.
			Adis adis = getRecord(row);
			List<GloTxt> qsTxtList = null;

			switch (column) {
			// The status column has two schemes. Normal records show only locked or OK. History
			// records are classified by workflow state and process id.
			case 0:
				// For a plain Adis (not an AdisHist), the edit lock decides between the lock icon
				// and the OK icon; the workflow fields are not consulted.
				if (!(adis instanceof AdisHist)) {
					if (adis.isInEditLock()) {
						return new ImageIconData(UPD_STATE_LOCK_ICON, TXT_DESC_ICON_LOCKED, TXT_DESC_ICON_LOCKED);
					}
					return new ImageIconData(UPD_STATE_ORG_ICON, TXT_DESC_ICON_OK, TXT_DESC_ICON_OK);
				}
				// Example for history records: state 0 with process id -1 shows unreleased, state
				// 0 with id 0 shows the without-release icon, and state 0 with id 42 shows
				// workflow ready. State 10 shows released, -10 shows canceled, and any other
				// state, such as 5, shows the init icon.
				if (adis.getWfState() == 0) {
					if (adis.getWfProcessId() != -1) {
						if (adis.getWfProcessId() == 0) {
							return new ImageIconData(UPD_ALTLASTEN, TXT_DESC_ICON_OHNE_FREIGABE,
									TXT_DESC_ICON_OHNE_FREIGABE);
						} else {
							return new ImageIconData(WF_PROCESS_INITIALISIERT, TXT_DESC_ICON_WORKFLOW_READY,
									TXT_DESC_ICON_WORKFLOW_READY);
						}
					}
					return new ImageIconData(UPD_STATE_UNRELEASED_ICON, TXT_DESC_ICON_WORKFLOW_UNRELEASED,
							TXT_DESC_ICON_WORKFLOW_UNRELEASED);
				} else if (adis.getWfState() == 10) {
					// Freigabestatus
					return new ImageIconData(UPD_STATE_ORG_ICON, TXT_DESC_ICON_STATE_RELEASED,
							TXT_DESC_ICON_STATE_RELEASED);
				} else if (adis.getWfState() == -10) {
					// Canceled
					return new ImageIconData(UPD_STATE_UPD_ICON, TXT_DESC_ICON_STATE_CANCELED,
							TXT_DESC_ICON_STATE_CANCELED);
				} else {
					// any other workflow state
					return new ImageIconData(WF_PROCESS_INITIALISIERT, TXT_DESC_ICON_STATE_INIT,
							TXT_DESC_ICON_STATE_INIT);
				}
			case 1:
				return new I18nText(adis::getArtBez);
			case 2:
				// Scans the cached article groups for the record's group id; the first match wins
				// and null means no match. Most reference columns below follow this same linear
				// scan over a cache list.
				List<Artgrp> artGrps = (List<Artgrp>) cache.get("ArtikelGruppen");
				Iterator<Artgrp> iterArtGrps = artGrps.iterator();
				while (iterArtGrps.hasNext()) {
					Artgrp ag = iterArtGrps.next();
					if (ag.getArtgrpId() == adis.getArtGrpId()) {
						// Only the matching group is translated before it is returned, so the
						// rendered group text uses the current language.
						I18nTranslationCache.translate(ag);
						return ag;
					}
				}
				return null;
			case 3:
				return adis.getArtikel();
			case 4:
				return adis.getArtikelStatusComment();
			case 5:
				return adis.getMeTeObj();
			case 6:
				List<AdisTyp> artTypes = (List<AdisTyp>) cache.get("ArtikelTypen");
				Iterator<AdisTyp> iterArtTypes = artTypes.iterator();
				while (iterArtTypes.hasNext()) {
					AdisTyp at = iterArtTypes.next();
					if (at.getCode() == adis.getArtikelTyp()) {
						return at;
					}
				}
				return null;
			case 7:
				return new I18nText(adis::getAttrib1);
			case 8:
				return adis.getBulkObj();
			case 9:
				return adis.getCalcKostenBasisObj();
			case 10:
				return adis.getCalcKostenObj();
			case 11:
				List<Mandant> clients = (List<Mandant>) cache.get("Mandanten");
				Iterator<Mandant> iterClients = clients.iterator();
				while (iterClients.hasNext()) {
					Mandant m = iterClients.next();
					if (m.getClientId() == adis.getClientId()) {
						return m;
					}
				}
				return null;
			case 12:
				List<Buchkreis> companies = (List<Buchkreis>) cache.get("Buchkreise");
				Iterator<Buchkreis> iterCompanies = companies.iterator();
				while (iterCompanies.hasNext()) {
					Buchkreis b = iterCompanies.next();
					if (b.getCompanyId() == adis.getCompanyId()) {
						return b;
					}
				}
				return null;
			case 13:
				return adis.getCreated();
			case 14:
				List<CustHerst> customers = (List<CustHerst>) cache.get("Customers");
				Iterator<CustHerst> iterCustomers = customers.iterator();
				while (iterCustomers.hasNext()) {
					CustHerst ch = iterCustomers.next();
					if (ch.getCustHerstId() == adis.getCustId()) {
						return ch;
					}
				}
				return null;
			case 15:
				// In printing mode, a fixed text replaces the storage marker object, because a
				// printed page cannot show an interactive marker.
				if (printing) {
					return "Lagerort zugewiesen";
				} else {
					return new PartMasterStorageCellMarker(adis);
				}
			case 16:
				List<BdeMaGrpDO> maGrps = (List<BdeMaGrpDO>) cache.get("MaschinenGruppen");
				Iterator<BdeMaGrpDO> iter = maGrps.iterator();
				BdeMaGrpDO maGrp;
				while (iter.hasNext()) {
					maGrp = iter.next();
					// The cached id is compared as an object against the boxed record id, so
					// Objects.equals matches equal values even when they are different Long
					// instances. A matching group is translated and shown through its name; if
					// none matches, the code falls back to the id as text rather than leaving the
					// cell empty.
					if (Objects.equals(maGrp.getMaGrpId(), Long.valueOf(adis.getDefaultMaGrpId()))) {
						I18nTranslationCache.translate(maGrp);
						return new I18nText(maGrp::getMaGrpBez);
					}
				}
				// Wenn nichts gefunden wurde lieber Id als nix anzeigen
				return adis.getDefaultMagrpIdObj().toString();
			case 17:
				return adis.getDispofensterObj();
			case 18:
				List<DispoGrp> dispoGruppen = (List<DispoGrp>) cache.get("DispoGruppen");
				Iterator<DispoGrp> iterDispoGruppen = dispoGruppen.iterator();
				while (iterDispoGruppen.hasNext()) {
					DispoGrp dp = iterDispoGruppen.next();
					if (dp.getDispogrpId() == adis.getDisponentId()) {

						return dp;
					}
				}
				return null;
			case 19:
				return adis.getDurchlaufzeitObj();
			case 20:
				if (printing) {
					// For printing, every text line stored under the record's code is loaded from
					// the server and joined with a newline after each non-empty line. The result
					// is the StringBuffer itself, not a String. This server call happens for each
					// rendered cell while printing is on.
					StringBuffer text = new StringBuffer();
					try {
						qsTxtList = ServiceLocator.getService(BasicService.class)
								.getGloTxtDataAll(MesContext.instance().getSessionContext(), adis.getElekBez());
					} catch (Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
						// A server failure is reported through the MES handler with a server
						// source, and the cell becomes an empty string rather than null.
						return "";
					}

					if (qsTxtList != null) {
						Iterator<GloTxt> iterQsTxt = qsTxtList.iterator();
						GloTxt gt = null;
						while (iterQsTxt.hasNext()) {
							gt = iterQsTxt.next();
							// Lines whose text is null or empty are skipped, so they add no blank
							// lines to the joined text.
							if (gt.getTxtText() == null || gt.getTxtText().equals("")) {
								continue;
							}
							text.append(gt.getTxtText());
							text.append("\n");
						}
					}
					return text;
				} else {
					// Outside printing, the cell holds a marker carrying only the text code, not
					// the text itself.
					return new PartMasterCellMarker(adis.getElekBez());
				}
			case 21:
				List<BdeFrtgsteuerGrpDO> frtSteuerGrp = (List<BdeFrtgsteuerGrpDO>) cache
						.get("FertigungsSteurerGruppe");
				Iterator<BdeFrtgsteuerGrpDO> iterFrtSteuerGrp = frtSteuerGrp.iterator();
				while (iterFrtSteuerGrp.hasNext()) {
					BdeFrtgsteuerGrpDO fsp = iterFrtSteuerGrp.next();
					if (fsp.getFrtgsteuerId().longValue() == adis.getFrtgSteuerId()) {
						return new ProductionControlCellMarker(fsp);

					}
				}
				// When no production control group matches, the marker is still created with null,
				// so the cell always has a marker object.
				return new ProductionControlCellMarker(null);
			case 22:
				return new I18nText(adis::getInfo40);
			case 23:
				return adis.getInvComment();
			case 24:
				return adis.getInvDate();
			case 25:
				return adis.getLieferzeitObj();
			case 26:
				List<Artgrp> matArtGruppe = (List<Artgrp>) cache.get("MaterialArtikelGruppen");
				Iterator<Artgrp> iterMatArtGruppe = matArtGruppe.iterator();
				while (iterMatArtGruppe.hasNext()) {
					Artgrp mag = iterMatArtGruppe.next();
					if (mag.getArtgrpId() == adis.getMatArtGrpId()) {
						return mag;
					}
				}
				return null;
			case 27:
				List<Code> matArt = (List<Code>) cache.get("MaterialArten");
				Iterator<Code> iterMatArt = matArt.iterator();
				while (iterMatArt.hasNext()) {
					Code c = iterMatArt.next();
					if (c.getCode() == adis.getMaterialArtCode()) {
						return c;
					}
				}
				return null;
			case 28:
				// A unit id found in the map shows its short name, or the full unit text if the
				// short name is null. Otherwise the raw id object is returned, which also covers
				// the case where the cache gave no map.
				if (unitMap != null && unitMap.containsKey(adis.getMehObj())) {
					if (unitMap.get(adis.getMehObj()).getKurzbez() != null) {
						return unitMap.get(adis.getMehObj()).getKurzbez();
					} else {
						return unitMap.get(adis.getMehObj()).getEinheit();
					}
				}
				return adis.getMehObj();
			case 29:
				return adis.getMehrVerbrauchObj();
			case 30:
				return adis.getMehrVerbrauchUnitObj();
			case 31:
				// A new status object is built from the stored code on every call, so no cached
				// list is needed here.
				ArtikelStatus as = new ArtikelStatus(adis.getArtikelStatus());
				return as;
			case 32:
				return adis.getNutzenFlagObj();
			case 33:
				return adis.getNutzenObj();
			case 34:
				List<Partform> partforms = (List<Partform>) cache.get("Partforms");
				Iterator<Partform> iterPartforms = partforms.iterator();
				while (iterPartforms.hasNext()) {
					Partform pf = iterPartforms.next();
					if (pf.getFormId() == adis.getPartFormId()) {
						return pf;
					}
				}
				return null;
			case 35:
				return adis.getQsPruefungObj();
			case 36:
				if (printing) {
					StringBuffer text = new StringBuffer();
					try {
						qsTxtList = ServiceLocator.getService(BasicService.class)
								.getGloTxtDataAll(MesContext.instance().getSessionContext(), adis.getQsPruefungTxtCode());
					} catch (Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
						return "";
					}

					if (qsTxtList != null) {
						Iterator<GloTxt> iterQsTxt = qsTxtList.iterator();
						GloTxt gt = null;
						while (iterQsTxt.hasNext()) {
							gt = iterQsTxt.next();
							if (gt.getTxtText() == null || gt.getTxtText().equals("")) {
								continue;
							}
							text.append(gt.getTxtText());
							text.append("\n");
						}
					}
					return text;
				} else {
					return new PartMasterCellMarker(adis.getQsPruefungTxtCode());
				}
			case 37:
				// The setup flag is turned into its string form and parsed back to a Boolean
				// through ValueParser, so the column yields a Boolean cell value.
				boolean setupFlag = ValueParser.format(Boolean.class,
						String.valueOf(adis.getRuestFlag()));
				return setupFlag;
			case 38:
				return adis.getSagArtikel();
			case 39:
				return adis.getSichBestandObj();
			case 40:
				return adis.getSoakTimeObj();
			case 41:
				return adis.getStamp();
			case 42:
				return adis.getTeStandObj();
			case 43:
				return adis.getTransferStatusObj();
			case 44:
				return adis.getTrStandObj();
			case 45:
				return adis.getVerfallzeitObj();
			case 46:
				if (printing) {
					StringBuffer text = new StringBuffer();
					try {
						qsTxtList = ServiceLocator.getService(BasicService.class)
								.getGloTxtDataAll(MesContext.instance().getSessionContext(), adis.getVerglTyp());
					} catch (Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
						return "";
					}

					if (qsTxtList != null) {
						Iterator<GloTxt> iterQsTxt = qsTxtList.iterator();
						GloTxt gt = null;
						while (iterQsTxt.hasNext()) {
							gt = iterQsTxt.next();
							if (gt.getTxtText() == null || gt.getTxtText().equals("")) {
								continue;
							}
							text.append(gt.getTxtText());
							text.append("\n");
						}
					}
					return text;
				} else {
					return new PartMasterCellMarker(adis.getVerglTyp());
				}
			case 47:
				List<Werk> werke = (List<Werk>) cache.get("Werke");
				Iterator<Werk> iterWerke = werke.iterator();
				while (iterWerke.hasNext()) {
					Werk w = iterWerke.next();
					if (w.getWerkId() == adis.getWerkId()) {
						return w;
					}
				}
				return null;
			case 48:
				return adis.isDispoRelObj();
			case 49:
				return adis.isErzeugnisFlgObj();
			case 50:
				return adis.isRetrogradObj();
			case 51:
				return adis.isRichtTeilObj();
			case 52:
				List<Code> subOrderGen = (List<Code>) cache.get("SubOrderGen");
				// The record's value is used directly as a list position, not searched by code, so
				// the cached list order must line up with the stored values. A value outside the
				// list raises IndexOutOfBoundsException, which the outer catch turns into a null
				// cell. Columns 68 and 77 work the same way.
				return subOrderGen.get(adis.getSubOrderGen());
			case 53:
				List<PersStamm> persStamm = (List<PersStamm>) cache.get("PersStamm");
				Iterator<PersStamm> iterPersStamm = persStamm.iterator();
				while (iterPersStamm.hasNext()) {
					PersStamm ps = iterPersStamm.next();
					if (ps.getPersId() == adis.getUserId()) {
						return ps;
					}
				}
				return null;
			case 54:
				return adis.getObjectIdObj();
			case 55:
				return new I18nText(adis::getAttrib2);
			case 56:
				return new I18nText(adis::getAttrib3);
			case 57:
				List<MatExpiration> expirationLevel = (List<MatExpiration>) cache.get("expirationLevel");
				Iterator<MatExpiration> iterExpirationLevel = expirationLevel.iterator();
				while (iterExpirationLevel.hasNext()) {
					MatExpiration mex = iterExpirationLevel.next();
					// equals is called on the cached entry's level, so an entry with a null level
					// raises a NullPointerException, which the outer catch turns into a null cell.
					if (mex.getExpirationLevel().equals(adis.getExpirationLevel())) {
						return mex;
					}
				}
				return null;
			case 58:
				return adis.getUsePlanObj();
			case 59:
				return adis.getUsePlanPastDaysObj();
			case 60:
				return adis.getUsePlanFutureDaysObj();
			case 61:
				return adis.getKonsiZeitraumObj();
			case 62:
				return adis.getMinLosgroesseObj();
			case 63:
				return adis.getMinBestellmengeObj();
			case 64:
				return adis.getMIndex();
			case 65:
				return adis.getZeichnr();
			case 66:
				return adis.isDoKundenbedarfConsumePlanbedarfObj();
			case 67:
				return adis.isDoSekundaerbedarfConsumePlanbedarfObj();
			case 68:
				List<Code> skslbearbeiten = (List<Code>) cache.get("SkslBearbeiten");
				return skslbearbeiten.get(adis.getOrderbomChangeMode());
			case 69:
				List<Beschaffungsart> beschaffungsart = (List<Beschaffungsart>) cache
						.get("Beschaffungsart");
				Iterator<Beschaffungsart> iterBeschaffungsart = beschaffungsart.iterator();
				while (iterBeschaffungsart.hasNext()) {
					Beschaffungsart ba = iterBeschaffungsart.next();
					if (ba.getBeschaffungsart() == adis.getBeschaffungsart()) {
						return ba;
					}
				}
				return null;
			case 70:
				List<DispoMode> dispoMode = (List<DispoMode>) cache.get("DispoMode");
				Iterator<DispoMode> iterDispoMode = dispoMode.iterator();
				while (iterDispoMode.hasNext()) {
					DispoMode dm = iterDispoMode.next();
					if (dm.getDispoMode() == adis.getDispoMode()) {
						return dm;
					}
				}
				return null;
			case 71:
				return adis.getRoundfaktorObj();
			case 72:
				List<Purdept> purDept = (List<Purdept>) cache.get("purDeptGroups");
				Iterator<Purdept> iterPurDept = purDept.iterator();
				while (iterPurDept.hasNext()) {
					Purdept pd = iterPurDept.next();
					if (pd.getPurdeptId() == adis.getPureDept()) {
						return pd;
					}
				}
				return null;
			case 73:
				return adis.isVariantObj();
			case 74:
				return adis.getDispoDelayTimeObj();

			case 75:
				return adis.getAbcStatusObj();
			case 76:
				// The raw weight value goes through GrammConverter, which builds the cell's weight
				// string.
				return GrammConverter.getCompleteWeightString(adis.getWeight());
			case 77: {
				List<Code> dynWorkOrdList = (List<Code>) cache.get("DynWorkOrd");
				return dynWorkOrdList.get(adis.getDynWorkOrdObj());
			}
			case 78:
				// The marker opens in edit mode with the record's current element count; the
				// nested class below writes any new count back into this record.
				return new PartMasterMDACellMarker(MDAElementChooser.MODE_EDIT, adis.getMdaElementCount(), adis);
			case 79:
				return adis.getCustModel();
			case 80:
				// The equipment marker gets the record's object id, its maintenance flag and the
				// application frame from the shared context.
				return new EquipmentCellMarker(adis.getObjectId(), adis.isHasPm(), MesContext.instance().getFrame());
			case 81:
				return adis.getWoOverbookUnit();
			case 82:
				return adis.getWoOverbookPerc();
			case 83:
				// A null group name becomes an empty string, so this column never returns null.
				if (adis.getMslGroupName() != null) {
					return adis.getMslGroupName();
				} else {
					return "";
				}
			case 84:
				return new AttributeCellMarker(MesAttributeType.PART, adis.getObjectId(), adis.getArtikel(),
						adis.isHasAttributes());
			case 85:
				// The stored transfer number becomes a Boolean: 0 is false and any other value,
				// such as 2, is true.
				return adis.getApsTransfer() != 0;
			case 86:
				return new AdisImageFailureCellMarker(adis.getGloAdisImageFailureDO());
			default:
			}
		} catch (Exception ex) {
			// The exception is consumed here and not rethrown, so one bad record yields a null
			// cell instead of breaking the table paint.
			EwExceptionHandlerGUI.instance().consumeAll(ex);
			return null;
		}
		// Reached only for column indexes without a case, which all leave the switch through the
		// empty default.
		return "";
	}

	/**
	 * Every cell is read-only; interaction happens through the marker objects, not through editing
	 * cell values.
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	/**
	 * Non-static inner class, so it can call fireTableDataChanged on the enclosing model after an
	 * edit.
	 */
	class PartMasterMDACellMarker extends MDACellMarker {
		Adis adis;

		PartMasterMDACellMarker(long mode, int count, Adis adis) {
			super(mode, count);
			this.adis = adis;
		}

		@Override
		public void onDoubleClick(MouseEvent mouseEvent) {
			// The superclass handles the double click first, and only then is the count field
			// copied into the record. Firing the data-changed event makes the table call
			// getValueAt again, so the new count shows up in the rebuilt marker.
			super.onDoubleClick(mouseEvent);
			adis.setMdaElementCount(count);
			fireTableDataChanged();
		}

		/**
		 * Builds the root key from the record's article number, description, plant id and object
		 * id on each call.
		 */
		public MDARootKeyInfo getRootKeyInfo() {
			MDARootKeyInfo rki = new MDARootKeyInfo();
			rki.fromAdis(adis.getArtikel(), adis.getArtBez(), adis.getWerkId(), adis.getObjectId());
			return rki;
		}

		/**
		 * Returns the session's plant id from the shared context, not the record's own plant id,
		 * which getRootKeyInfo uses.
		 */
		public long getWerkId() {
			return MesContext.instance().getWerkId();
		}
	}

	/**
	 * Takes effect at the next getValueAt calls; the model fires no change event here, so
	 * switching modes does not repaint rows already shown.
	 */
	public void setIsPrinting(boolean isPrinting) {
		this.printing = isPrinting;
	}
}
