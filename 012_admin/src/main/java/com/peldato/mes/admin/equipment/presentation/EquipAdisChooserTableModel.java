/*
 * Read-only, three-column table model over adis records. setData indexes the article groups by id
 * and then loads the records as rows. getValueAt shows each row as an article marker for the
 * current werk, the record's artbez, and the bezeichnung of its article group from that index. The
 * constructor's list does not become rows; only setData fills the table.
 */
package com.peldato.mes.admin.equipment.presentation;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class EquipAdisChooserTableModel represents the table model for the
 * EquipAdisChooserTable.
 *
 */
public class EquipAdisChooserTableModel extends EasyWorksDefaultTableModel<GloAdisDO> implements Resources.Images {

	private static final long serialVersionUID = -144109668860314997L;
	/**
	 * Article groups by group id, used only by column 2 and rebuilt on each setData call.
	 */
	private Map<Long, Artgrp> artGroups = new HashMap<>();

	/**
	 * Constructor for the table model for the EquipAdisChooserTable.
	 * 
	 * @param DO the list of data objects
	 */
	public EquipAdisChooserTableModel(List<GloAdisDO> DO) {
		super(EquipAdisChooserTableModel.class.getSimpleName());
		LogHandler.debug("Calling EquipAdisChooserTableModel", new Object[0]);
	}


	public void setData(final List<GloAdisDO> aGloAdisDOList, final List<Artgrp> aArtgrpList) {
		LogHandler.debug("EquipAdisChooserTableModel.setData()", new Object[0]);
		
		// Clears groups from the previous load so their ids no longer resolve.
		artGroups.clear();

		I18nTranslationCache.translate(aArtgrpList);
			
		aArtgrpList.forEach(artGroup -> {
			// If two groups share an id, the later one replaces the earlier one.
			Artgrp artgrp = artGroups.put(artGroup.getArtgrpId(), artGroup);
		});
		
		// Groups are indexed before the rows are set, so column 2 lookups see the new groups.
		setValues(aGloAdisDOList);
		
		
	}
	
	
	public int getColumnCount() {
		// Fixed at three, matching cases 0 to 2 in getValueAt.
		return 3;
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}
	public Object getValueAt(int row, int col) {
		GloAdisDO adisDO = getRecord(row);
		switch (col) {
		case 0:
			return new ArtikelCellMarker(adisDO.getArtikel(), MesContext.instance().getWerkId());
		case 1:
			return new I18nText(translated -> adisDO.getArtbez());
		case 2:
			// A record whose group id is not in the index, for example because it was missing from
			// the last setData list, shows an empty string instead of a group name.
			return artGroups.containsKey(adisDO.getArtgrpId())
			           ? new I18nText(artGroups.get(adisDO.getArtgrpId())::getBezeichnung)
			                   : "";
		}

		// Any column index outside 0 to 2 also renders as an empty string.
		return "";
	}

}
