/*
 * Backs a read-only Swing table of merge history rows, each pairing a serial with another serial
 * together with merge and unmerge dates. The constructor replaces the placeholder headers with 16
 * localized headers and registers them with their widths; rows arrive later through setData.
 * getValueAt picks one of two column layouts depending on whether the row has a parent serial. The
 * inner MDA marker decides which serial's data to open and pushes its updated element count back
 * into the row.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.SnrTypeCellMarker;
import com.peldato.mes.tr.domain.mig.TrMergePartsHistorieData;

import java.awt.event.MouseEvent;
import java.util.Date;

public class BgMergeHistorieTableModel extends EasyWorksDefaultTableModel<TrMergePartsHistorieData> {

	private static final long serialVersionUID = 8356243199818439052L;

	/**
	 * Placeholder names only; the constructor overwrites the array with the resource headers
	 * before any column is created.
	 */
	private String[] columns = new String[] { "Snr", "SnrPos", "SlaveSnr", "WerkBez",
												"WerkBezSlave",
												"UnmergeDate", "mergeDate",
												"info",
												"Auftrag", "Sachnr", "SachnrBez",
												"StkIndex", "StkVersion",
												"StationsNr", "StationBez"
	};
	
	/**
	 * One width per column; the 16 entries match the 16 constructor headers, and
	 * createColumnModel2 reads both arrays with the same index.
	 */
	private int[] widths = new int[] {
		100, 100, 100, 100, 100, 100, 100, 100, 100,
		100, 100, 100, 100, 100, 100, 100
	};

	public BgMergeHistorieTableModel() {
		super("BgMergeHistorieTableModel");
		
		// column headers from the resource pool
		columns = new String[] {
  				  resPool.getString(65440)
				, resPool.getString(65930)
				, resPool.getString(65821)
				, resPool.getString(73156)
				, resPool.getString(73157)
				, resPool.getString(65487)
				, resPool.getString(65961)
				, resPool.getString(65066)
				, resPool.getString(65568)
				, resPool.getString(65374)
				, resPool.getString(65832)
				, resPool.getString(65548)
				, resPool.getString(65633)
				, resPool.getString(65949)
				, resPool.getString(65587)
				, resPool.getString(70423)
		};	
		
		// Create the columns
		createColumnModel2();
	}

	/**
	 * Registers each current header with the width at the same index, so the header array must not
	 * be longer than widths.
	 */
	public void createColumnModel2() {
		for (int i = 0; i < columns.length; i++) {
			addColumn(columns[i], columns[i], i, widths[i]);
		}
	}

  // Set new Data
    public void setData(TrMergePartsHistorieData[] artikelStammDaten) {
    	// Null becomes an empty array so a null input shows an empty table.
    	if (artikelStammDaten == null) {			
    		artikelStammDaten = new TrMergePartsHistorieData[0];
    	}
		setValues(artikelStammDaten);
	}

	/**
	 * @param columns the columns to set
	 */
	public void setColumns(String[] columns) {
		this.columns = columns;
	}

	/**
	 * @return Integer
	 */
	public int getColumnCount() {
		return columns.length;
	}

	/**
	 * @return String
	 */
	public String getColumnName(int columnIndex) {
		return columns[columnIndex];
	}

	/**
	 * @return boolean
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		final TrMergePartsHistorieData mergedPartsHistoryData = getRecord(rowIndex);
		  
		// A parentSnrId of -1 marks a serial without parent: column 0 shows the row's own serial
		// and column 2 the slave serial. Otherwise column 0 shows the parent serial with the
		// master type, and column 2 shows the row's own serial.
		if (mergedPartsHistoryData.parentSnrId == -1) { // serial without parent
			switch (columnIndex) {
			case 0:
				return new SnrTypeCellMarker(
						trimValue(mergedPartsHistoryData.serialType),
						mergedPartsHistoryData.apTyp,
						trimValue(mergedPartsHistoryData.serialNumber));

			case 1:
				return trimValue(mergedPartsHistoryData.serialNumberPos);
				
			case 2:
				return new SnrTypeCellMarker(
						trimValue(mergedPartsHistoryData.slaveSerialType),
						mergedPartsHistoryData.slaveApTyp,
						trimValue(mergedPartsHistoryData.slaveSerialNumber));
				
			case 3:
				return trimValue(mergedPartsHistoryData.werkBez);
			
			case 4:
				return trimValue(mergedPartsHistoryData.werkBezSlave);
				
			case 5:
				return new Date(mergedPartsHistoryData.unMergedDate);
				
			case 6:
				return new Date(mergedPartsHistoryData.mergedDate);
			
			case 7:
				return trimValue(mergedPartsHistoryData.info);
				
			case 8:
				return new ChargeCellMarker(trimValue(mergedPartsHistoryData.workOrder), MesContext.instance().getWerkId());

			case 9:
				return new ArtikelCellMarker(trimValue(mergedPartsHistoryData.partNr), MesContext.instance().getWerkId());

            case 10:
                {
                    // Descriptions are translated in place before the supplier reads them; only
                    // this branch translates, while the parent branch shows partDesc and
                    // stationDesc as stored.
                    I18nTranslationCache.translate(mergedPartsHistoryData);
                    return new I18nText(mergedPartsHistoryData::getPartDesc);
                }
			case 11:
				return trimValue(mergedPartsHistoryData.bomIndex);
				
			case 12:
				return mergedPartsHistoryData.bomVersion;
				
			case 13:
				return trimValue(mergedPartsHistoryData.stationNr);
				
			case 14:
				{
				    I18nTranslationCache.translate(mergedPartsHistoryData);
				    return new I18nText(mergedPartsHistoryData::getStationDesc);
				}
			case 15: // MDA
				return new SnrMDACellMarker(mergedPartsHistoryData);				
			}
		} else {
			
			switch (columnIndex) {
			case 0:
				return new SnrTypeCellMarker(
						trimValue(mergedPartsHistoryData.masterSerialType),
						mergedPartsHistoryData.masterApTyp,
						trimValue(mergedPartsHistoryData.parentSerialNumber));

			case 1:
				return trimValue(mergedPartsHistoryData.serialNumberPos);
				
			case 2:
				return new SnrTypeCellMarker(
						trimValue(mergedPartsHistoryData.serialType),
						mergedPartsHistoryData.apTyp,
						trimValue(mergedPartsHistoryData.serialNumber));
				
			case 3:
				return trimValue(mergedPartsHistoryData.werkBez);
			
			case 4:
				return trimValue(mergedPartsHistoryData.werkBezSlave);
				
			case 5:
				return new Date(mergedPartsHistoryData.unMergedDate);
				
			case 6:
				return new Date(mergedPartsHistoryData.mergedDate);
			
			case 7:
				return trimValue(mergedPartsHistoryData.info);
				
			case 8:
				return new ChargeCellMarker(trimValue(mergedPartsHistoryData.workOrder), MesContext.instance().getWerkId());

			case 9:
				return new ArtikelCellMarker(trimValue(mergedPartsHistoryData.partNr), MesContext.instance().getWerkId());

            case 10:
            	return trimValue(mergedPartsHistoryData.partDesc);
                
			case 11:
				return trimValue(mergedPartsHistoryData.bomIndex);
				
			case 12:
				return mergedPartsHistoryData.bomVersion;
				
			case 13:
				return trimValue(mergedPartsHistoryData.stationNr);
				
			case 14:
				return trimValue(mergedPartsHistoryData.stationDesc);
				
			case 15: // MDA
				return new SnrMDACellMarker(mergedPartsHistoryData);				
			}
		}
        // Reached only for a column index outside 0 to 15, because every listed case in both
        // branches returns.
        return new Object(); // Should never occur
	}

	/**
	 * This class renders the MDA Cellmarker.
	 *
	 */
	class SnrMDACellMarker extends MDACellMarker {
		TrMergePartsHistorieData data;
		
		SnrMDACellMarker(final TrMergePartsHistorieData data) {
			super(MDAElementChooser.MODE_VIEW, data.mdaElementCnt);
			this.data = data;
		}
		
		public long getWerkId() {
			return MesContext.instance().getWerkId();
		}
		
		/**
		 * Prefers the slave serial: the slave id and slave external serial are used unless
		 * slaveSnrId is zero or less. For example, slaveSnrId 0 with snrId 42 opens serial 42
		 * under its own external number. The WerkId and charge always come from werkIdSlave and
		 * workOrderSlave.
		 */
		public MDARootKeyInfo getRootKeyInfo() {
			final MDARootKey mrkKey = new MDARootKey();
			mrkKey.setSnrId(data.slaveSnrId);
			if (data.slaveSnrId <= 0) {
				mrkKey.setSnrId(data.snrId);
			}
			mrkKey.setWerkId(data.werkIdSlave);
			
			final MDARootKeyInfo mriKeyInfo = new MDARootKeyInfo();
			mriKeyInfo.setParent(mrkKey);
			mriKeyInfo.setSnrExt(data.slaveSerialNumber);
			if (data.slaveSnrId <= 0) {
				mriKeyInfo.setSnrExt(data.serialNumber);
			}
			mriKeyInfo.setChargeExt(data.workOrderSlave);
			mode = MDAElementChooser.MODE_VIEW;
			
			return mriKeyInfo;
		}
		
		@Override
        public void onDoubleClick(final MouseEvent mouseEvent) {
            super.onDoubleClick(mouseEvent);
            // Stores the count back into the row because getValueAt builds a new marker on each
            // call, then refreshes the whole table so the cell shows it.
            data.mdaElementCnt = count;
            BgMergeHistorieTableModel.this.fireTableDataChanged();
        }		
	}
} // class BgMergeHistorieTableModel
