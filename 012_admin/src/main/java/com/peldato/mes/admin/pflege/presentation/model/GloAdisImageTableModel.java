/*
 * Supplies the cell values for a table of GloAdisDO rows. initColumns registers six columns, each
 * with a resource id and a width of 150, and getValueForResourceId maps each id back to a value of
 * the row's entity, so both must use the same ids.
 */
package com.peldato.mes.admin.pflege.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.admin.pflege.presentation.view.AdisImageFailureCellMarker;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.table.MesIndexNeedlessTableModel;

public class GloAdisImageTableModel extends MesIndexNeedlessTableModel<GloAdisDO> {

	private static final long serialVersionUID = -3539829104572738620L;

    /**
     * Used only to turn a row's part group id into the part group shown in its column.
     */
    private MesPartGroupComboBox partGroups = new MesPartGroupComboBox();
	  
	public GloAdisImageTableModel() {
		super("GloAdisImageTableModel");
	}


	@Override
	public void initColumns() {
		super.initColumns();
		addColumn(56353, 150);
		addColumn(57621, 150);
		addColumn(56792, 150);
		addColumn(97610, 150);
		addColumn(57216, 150);
		addColumn(56225, 150);		
	}
	
	@Override
	protected Object getValueForResourceId(GloAdisDO value, int resourceId) {
		// A null row shows an empty string in every column, as does any id not handled below.
		if (value == null)
			return "";
		switch (resourceId) {
		case 56353:
			return value.getArtikel();
		case 57621: {
			// The entity is passed to the translation cache before the I18nText is built, and the
			// I18nText gets a method reference to getArtbez rather than a fixed string.
			I18nTranslationCache.translate(value);
			return new I18nText(value::getArtbez);
		}
		case 56792:
			return partGroups.getPartGroupForPartGroupId(value.getArtgrpId());
		case 57216:
			return value.getCreated();
		case 56225:
			return value.getStamp();
		case 97610:
			return new AdisImageFailureCellMarker(value);

		default:
			return "";
		}
	}

}
