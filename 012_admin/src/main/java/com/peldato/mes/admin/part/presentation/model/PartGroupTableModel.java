/*
 * Serves rows of Artgrp part groups to a Swing table. Each of the sixteen column indexes from
 * PartGroupTableColumnModel maps to a value read from the group or resolved against lookup lists
 * in the shared EwClientCache. The list is translated on construction and can be swapped later
 * through setNewData, which also refreshes the table and its header listener. getValueAt,
 * getDataObjectForSelectedRow and getRecord all index the same list. The inner
 * PartGroupMDACellMarker links a row to its MDA element editor and writes the edited count back
 * into the group.
 */
package com.peldato.mes.admin.part.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.mig.dataobjects.ArtgrpStatus;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Mandant;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Werk;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisTyp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeCellMarker;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.Resources;

import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.TableModelEvent;

/**
 * Tablemodel für Artikelgruppen
 * 
 */
public class PartGroupTableModel extends EasyWorksDefaultTableModel implements
		Resources {
	private static final long serialVersionUID = 7997794370508947438L;

	/**
	 * Null means no data: getRowCount reports zero and getValueAt returns null.
	 */
	List<Artgrp> dataList;

	EwClientCache cache = EwClientCache.getInstance();

	// +++++ constructor ++++++++++++++++++++++++++++++++++++++++++++

	public PartGroupTableModel(List<Artgrp> aDataList) {
		I18nTranslationCache.translate(aDataList);
		dataList = aDataList;
	}

	// +++++ methods ++++++++++++++++++++++++++++++++++++++++++++

	public int getColumnCount() {
		return 16;
	}

	/**
	 * Cache lookups scan their list and return the first entry whose id matches. When none
	 * matches, the case breaks out of the switch and the method returns null, leaving the cell
	 * empty. Indexes outside 0 to 15 return an empty string.
	 */
	public Object getValueAt(int row, int column) {

		if (dataList != null) {
			Artgrp artgrp = dataList.get(row);
			switch (column) {
				case 0:
					// LOGISTIC_PART_GROUP
					return artgrp.getArtgrp();
				case 1:
					// DESCRIPTION
					I18nTranslationCache.translate(artgrp);
					return new I18nText(artgrp::getBezeichnung);
				case 2:
					// COSTS
					return artgrp.getKostenObj();
				case 3:
					// PART_TYPE
					List<GloArtgrpDO.ARTGRPTYP> bdeKonfigList =
										(List<GloArtgrpDO.ARTGRPTYP>)
										cache.get("BdeKonfigArtgrpTyp");
					Iterator<GloArtgrpDO.ARTGRPTYP> iterBdeKonfigList =
															bdeKonfigList.iterator();
					// A blank type returns an empty string at once. Otherwise the type's text is
					// compared with each configured type's flag rendered as a string.
					if (artgrp.getArtgrpTypObj().toString().trim().equals("")) {
						return "";
					}
					while (iterBdeKonfigList.hasNext()) {
						GloArtgrpDO.ARTGRPTYP bk = iterBdeKonfigList.next();
						if (String.valueOf(bk.getFlag()).equals(
								artgrp.getArtgrpTypObj().toString())) {
							return bk.toString();
						}
					}
					break;
				case 4:
					// STAMP
					return artgrp.getStamp();
				case 5:
					// CLIENT
					List<Mandant> mandanten =
							(List<Mandant>) cache.get("Mandanten");
					Iterator<Mandant> iterMandanten =
															mandanten.iterator();
					while (iterMandanten.hasNext()) {
						Mandant m = iterMandanten.next();
						if (m.getClientId() == artgrp.getClientId()) {
							return m;
						}
					}
					break;
				case 6:
					// PART_TYPE
					List<AdisTyp> artikelTypen =
																(List<AdisTyp>) cache.get("ArtikelTypen");
					Iterator<AdisTyp> iterArtikelTypen =
																		artikelTypen.iterator();
					while (iterArtikelTypen.hasNext()) {
						AdisTyp a = iterArtikelTypen.next();
						if (a.getCode() == artgrp.getDefArtikelTyp()) {
							return a;
						}
					}
					break;
				case 7:
					// COMPANY_IDC
					List<Werk> werke = (List<Werk>) cache.get("Werke");
					Iterator<Werk> iterWerke = werke.iterator();
					while (iterWerke.hasNext()) {
						Werk w = iterWerke.next();
						if (w.getWerkId() == artgrp.getWerkId()) {
							return w;
						}
					}
					break;
				// The marker opens in edit mode with the group's current element count.
				case 8:
					return new PartGroupMDACellMarker(MDAElementChooser.MODE_EDIT,
							artgrp.getMdaElementCount(), artgrp);
				case 9:
					// MASTER_ROUTING
					List<WdupRef> workPlans = (List<WdupRef>) cache
							.get("MasterArbeitsplaene");
					Iterator<WdupRef> iterWorkPlans = workPlans.iterator();
					while (iterWorkPlans.hasNext()) {
						WdupRef r = iterWorkPlans.next();
						if (r.getWdupId() == artgrp.getDefaultWdupId()) {
							return r;
						}
					}
					break;
				case 10:
					// STATUS
					String status = "";
					// Only statuses 0, 10 and 20 get a label from ArtgrpStatus. Any other value,
					// such as 5, leaves the cell empty.
					if (artgrp.getArtgrpStatus() == 0) {
						status = ArtgrpStatus.getBez(0);
					}
					if (artgrp.getArtgrpStatus() == 10) {
						status = ArtgrpStatus.getBez(10);
					}
					if (artgrp.getArtgrpStatus() == 20) {
						status = ArtgrpStatus.getBez(20);
					}
					return status;
				case 11:
					// STATUS_COMMENT
					return artgrp.getArtgrpStatusComment();
				case 12:
					// Materialtransfer
					return artgrp.isMaterialTransfer();
				case 13:
					// Art-Grp. Id
					return artgrp.getArtgrpId();
				case 14:
					return new AttributeCellMarker(MesAttributeType.PART_GROUP,
							artgrp.getArtgrpId(), artgrp.getArtgrp(),
							artgrp.isHasAttributes());
				case 15:
					boolean circLot = false;
					Object defaultReleaseTime = "";
					// The circulating-lot flag counts only for shipping-part groups, whose type
					// string matches the SHIPPINGPART flag ignoring case. Such a group with the
					// flag set shows its auto release time. Every other group shows an empty
					// string, even one whose isCircLot is true.
					if (GloArtgrpDO.ARTGRPTYP.SHIPPINGPART.getFlag()
							.equalsIgnoreCase(artgrp.getArtgrpTyp() + ""))
						circLot = artgrp.isCircLot();
					if (circLot) {
						defaultReleaseTime = artgrp.getCircLotAutoReleaseTime();
					}
					return defaultReleaseTime;
				default:
					return "";
			}
		}

		return null;

	}

	public int getRowCount() {
		if (null == dataList) {
			return 0;
		} else {
			return dataList.size();
		}
	}

	public void setNewData(List<Artgrp> aDataList) {
		this.dataList = aDataList;
		// The cast requires the attached table to be an EasyWorksDefaultTable. Both the table and
		// its header listener receive a full-change event for the new list.
		table.tableChanged(new TableModelEvent(this));
		((EasyWorksDefaultTable) table).getHeaderListener().tableChanged(
				new TableModelEvent(this));
	}

	/**
	 * Gibt das für die übergebene View-Reihe angezeigte Objekt des Models
	 * zurück.
	 * 
	 * @param row
	 *            Index der View-Reihe
	 * @return Model-Objekt oder <code>null</code>
	 */
	public Artgrp getDataObjectForSelectedRow(int row) {
		// A null or empty list yields null. A row beyond the list size still throws from List.get.
		if (dataList != null && dataList.size() > 0) {
			return dataList.get(row);
		} else {
			return null;
		}
	}

	class PartGroupMDACellMarker extends MDACellMarker {

		Artgrp artGroup;

		PartGroupMDACellMarker(long mode, int count, Artgrp artGroup) {
			super(mode, count);
			this.artGroup = artGroup;
		}


		public void onDoubleClick(MouseEvent mouseEvent) {
			super.onDoubleClick(mouseEvent);
			// The marker's count is copied into the group, and the whole table is told to redraw,
			// so column 8 shows the new number.
			artGroup.setMdaElementCount(count);
			PartGroupTableModel.this.fireTableDataChanged();
		}


		public MDARootKeyInfo getRootKeyInfo() {
			MDARootKeyInfo rki = new MDARootKeyInfo();
			I18nTranslationCache.translate(artGroup);
			rki.fromArtGroup(artGroup.getArtgrp(), artGroup.getBezeichnung(true),
							artGroup.getArtgrpId(), artGroup.getWerkId());
			return rki;
		}


		public long getWerkId() {
			// This takes the plant of the current session context, not the group's own werk id
			// that getRootKeyInfo passes.
			return MesContext.instance().getWerkId();
		}

	}

	public Object getRecord(int aRow) {
		// Minus one, Swing's no-selection index, returns null. Other indexes go straight to the
		// list, so a null list or an out-of-range row throws.
		if (aRow==-1) {
			return null;
		} else {
			Object objReturn = dataList.get(aRow);
			return objReturn;
		}
	}
}
