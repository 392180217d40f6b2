/*
 * Shows an array of UsageList records as a Swing table that reports ten columns. The constructor
 * replaces a null array with an empty one, loads two status icons from the resource pool and takes
 * a unit map from the client cache. getValueAt builds each cell from the row's record: it turns
 * the validity timestamps into Dates, picks a status icon by comparing them with the current time,
 * and resolves the unit code through the cached map.
 */
package com.peldato.mes.admin.part.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.admin.domain.mig.UsageList;
import com.peldato.mes.core.domain.entity.GloMengeneinheitDO;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.util.Date;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.table.AbstractTableModel;

public class UsageListTableModel extends AbstractTableModel implements Resources {

	/** serialVersionUID */
	private static final long serialVersionUID = -4539941877426238749L;

	/**
	 * Never null after construction, so getRowCount can read its length directly.
	 */
	UsageList[] usageList;
	/**
	 * Maps unit codes to unit entities. It may be null if the cache holds nothing, which is why
	 * getValueAt checks it before use.
	 */
	private HashMap<Long,GloMengeneinheitDO> unitMap;
	ImageIcon sel = null;
	ImageIcon selOld= null;
	ResourcePool resPool = ResourcePool.getInstance();

	public UsageListTableModel(UsageList[] anUsageList){
		sel = resPool.getImageIcon(78644);
		selOld = resPool.getImageIcon(78637);
		if(anUsageList == null){
			anUsageList = new UsageList[0];
		}

		usageList = anUsageList;

		// The cache result is cast unchecked. A value of any other type would fail here, at
		// construction time.
		unitMap = (HashMap<Long,GloMengeneinheitDO>) EwClientCache.getInstance().getCacheData(1);


	}

	public int getColumnCount() {
		return 10;
	}


	public UsageList getRow(int row){

		// A row at or past the end gives null instead of throwing. A negative row still throws
		// ArrayIndexOutOfBoundsException.
		if(usageList != null && usageList.length > row){
			return usageList[row];
		}
		else{
			return null;
		}
	}

	public Object getValueAt(int row, int column) {
		// An empty model returns null for every cell.
		if(usageList.length > 0){
			UsageList ul = usageList[row];
			Date validFrom = new Date(ul.validFrom);
			Date validTo = new Date(ul.validTo);
			Date now = new Date(System.currentTimeMillis());

			switch (column)
			{
				case 0:
					// A validity range that is inverted (validTo before validFrom) or already
					// ended shows sel with its texts. For example, validTo one day ago selects sel
					// even though validFrom is earlier. All other ranges show selOld.
					if(validTo.before(validFrom) || validTo.before(now)){
						sel.setDescription(resPool.getString(56660));
						return new ImageIconData(sel, "", resPool.getString(73121));
					}
					else{
						selOld.setDescription(resPool.getString(57577));
						return new ImageIconData(selOld, "", resPool.getString(73122));
					}
				case 1: return ul.artbez;
				case 2: return ul.artikle;
				case 3: return ul.kompNames;
				case 4: return ul.anzahl;
				case 5: return ul.gesmenge;
				case 6:{
					// The code is widened to a boxed Long so the lookup key matches the map's Long
					// keys. An Integer key would never match.
					Long unitCode = (long) ul.meh ;

					if(unitMap != null && unitMap.containsKey(unitCode)){
						if(unitMap.get(unitCode).getKurzbez() != null){
							return unitMap.get(unitCode).getKurzbez();
						}
						else{
							return unitMap.get(unitCode).getEinheit();
						}
					}
					else{
						// Unknown codes, or a missing map, show the raw numeric code instead of a
						// unit name.
						return unitCode;
					}

				}
				case 7: return ul.stkVers;
				case 8: return validFrom;
				case 9: return validTo;
				case 10: return ul.alternative;
				case 11: return ul.alternative ? ul.altForArt : "";
				case 12: return ul.alternative ? ul.altForArtbez : "";
			}
		}
		return null;
	}


	public int getRowCount() {
		return this.usageList.length;
	}

}
