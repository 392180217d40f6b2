package com.peldato.mes.admin.detectionpoint.measure.model;

import com.peldato.mes.core.domain.entity.BdeDetectionPointDO;
import com.peldato.mes.core.domain.entity.BdeDetectionPointHistDO;
import com.peldato.mes.core.domain.entity.BdeMeasureDetectionPointHistDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.detectionpoint.measure.model.RcCatalogDOSupplier;

import java.util.Date;

/**
 * Klasse fuer History Objekte zu Messwerterfassungspunkte Daten.
 */
public class MeasureDataDetectionPointHistory implements RcCatalogDOSupplier {
	/**
	 * Exactly one of measureDataHistory and detectionPointHistory is set, depending on which
	 * constructor built the object; the other stays null.
	 */
	private BdeMeasureDetectionPointHistDO measureDataHistory;
	private BdeDetectionPointHistDO detectionPointHistory;
    private BdeDetectionPointDO detectionPoint;
    private BdePersStammDO persStamm;
    private java.util.Date changeStamp;
    
    /**
     * Konstruktor fuer einem Eintrag in Messwerterfassungspunkt-History.
     * 
     * @param historyEntry - Eintrag in der Messwerterfassungspunkt-History
     * @param detectionPoint - der Messwerterfassungspunkt
     */
    public MeasureDataDetectionPointHistory(final BdeMeasureDetectionPointHistDO historyEntry, 
    		final BdeDetectionPointDO detectionPoint) {
        this.measureDataHistory = historyEntry;
        this.detectionPoint = detectionPoint;
        // The history entry must not be null, because its change stamp is read here.
        this.changeStamp = historyEntry.getChangeStamp();
        this.detectionPointHistory = null;
    }
    
    /**
     * Konstruktor fuer einen Eintrag in der History von einem Erfassungspunkt.
     * 
     * @param detectionPointHistory - Eintrag in der Messwerterfassungspunkt-History
     * @param detectionPoint - der Messwerterfassungspunkt
     */
    public MeasureDataDetectionPointHistory(final BdeDetectionPointHistDO detectionPointHistory, 
    		final BdeDetectionPointDO detectionPoint) {
    	this.detectionPointHistory = detectionPointHistory;
    	this.detectionPoint = detectionPoint;
    	// The history entry must not be null, because its change stamp is read here.
    	this.changeStamp = detectionPointHistory.getChangeStamp();
    	this.measureDataHistory = null;
    }
    
    /**
     * Lesenachricht ueber RcCatalog für die HistoryMeasureDataDetectionPoint.
     * 
     * @return RcCatalog 
     */
    @Override
    public GloRcCatalogDO getRcCatalog() {
        // An object built from a detection point history entry has no measure data history, so it
        // yields no catalog.
        if (getMeasureDataHistory() != null) {
            return getMeasureDataHistory().getRcCatalog();	
        }
        return null;
    }
    
    /**
     * Lesenachricht ueber MeasureDataHistory.
     * 
     * @return MeasureDataHistory 
     */
    public BdeMeasureDetectionPointHistDO getMeasureDataHistory() {
        return this.measureDataHistory;
    }
    
    /**
     * Lesenachricht ueber DetectionPointHistory.
     * 
     * @return DetectionPointHistory 
     */
    public BdeDetectionPointHistDO getDetectionPointHistory() {
    	return this.detectionPointHistory;
    }
    
    /**
     * Lesenachricht ueber DetectionPoint.
     * 
     * @return DetectionPoint 
     */
    public BdeDetectionPointDO getDetectionPoint() {
        return this.detectionPoint;
    }
    
    /**
     * Lesenachricht ueber ChangeStamp.
     * 
     * @return ChangeStamp
     */
    public Date getChangeStamp() {
        return this.changeStamp;
    }

	/**
	 * Lesenachricht ueber PersStamm.
	 * 
	 * @return PersStamm
	 */
	public BdePersStammDO getPersStamm() {
		// Stays null until setPersStamm is called; neither constructor sets it.
		return persStamm;
	}

	/**
	 * Setzen PersStamm.
	 * 
	 * @param persStamm
	 *            - PersStamm
	 */
	public void setPersStamm(BdePersStammDO persStamm) {
		this.persStamm = persStamm;
	}

	/**
	 * Lesenachricht ueber Name.
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		// The name comes from the current detection point, not from the history entry; the
		// detection point and its measure detection point must not be null, or this throws a
		// NullPointerException.
		if (this.getDetectionPoint().getMeasureDetectionPointDO().getRcCatalog() != null) {
			return this.getDetectionPoint().getMeasureDetectionPointDO().getRcCatalog().getName();
		} else {
			return "";
		}
	}
}
