package com.peldato.mes.core.domain.mig.dataobjects.bom;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;

/**
 * Filter for BOM usage searches; all fields start as null, 0 or MODE_NONE, meaning not set.
 */
public class BomUsageCriteria implements DataObject{

	private static final long serialVersionUID = 3904959742152552499L;
	
	/** This is the group of statuses which can be chosen by the filter:
	 * where used statuses */
	public final static int MODE_NONE = 0;
	/**
	 * Modes are spaced by 10; setMode does not check that a value is one of these constants.
	 */
	public final static int MODE_SHOW_UNUSED_BOMS = 10;
	public final static int MODE_SHOW_USED_BOMS_IN_BOM = 20;
	public final static int MODE_SHOW_USED_BOMS_IN_PROD = 30;
	public final static int MODE_SHOW_ALL = 40;
	
	/** Beginning of the search-pattern */
	protected String partNoPattern = null;
	
	protected Artgrp artgrp = null;
	
	/**
	 * The array is stored and returned by reference, so callers share it.
	 */
	protected Adis[] adisArray = null;
	/**
	 * Zero is the initial value and means no plant has been given.
	 */
	protected long werkId = 0L;
	
	/**
	 * The array is stored and returned by reference, so callers share it.
	 */
	protected BomVersionKey[] bomVersKeys = null;
	
	protected int mode = MODE_NONE;
	
	
	/**
	 * @return Artgrp
	 */
	public Artgrp getArtgrp() {
		return artgrp;
	}

	/**
	 * Sets the artGrp
	 * @param artGrp The artGrp to set
	 */
	public void setArtGrp(Artgrp artGrp) {
		// The setter name uses "ArtGrp" while the getter uses "Artgrp", so bean tools see them as
		// different properties.
		this.artgrp = artGrp;
	}

	/**
	 * @return adisArray
	 */
	public Adis[] getAdisArray() {
		return adisArray;
	}

	/**
	 * @param aAdisArray
	 */
	public void setAdisArray(Adis[] aAdisArray) {
		this.adisArray = aAdisArray;
	}

	/**
	 * @return Returns the partNoPattern.
	 */
	public String getPartNoPattern() {
		return partNoPattern;
	}
	/**
	 * @param partNoPattern The partNoPattern to set.
	 */
	public void setPartNoPattern(String partNoPattern) {
		this.partNoPattern = partNoPattern;
	}
	/**
	 * @return bomVersKeys
	 */
	public BomVersionKey[] getBomVersKeys() {
		return bomVersKeys;
	}

	/**
	 * @param aBomVersKeys
	 */
	public void setBomVersKeys(BomVersionKey[] aBomVersKeys) {
		this.bomVersKeys = aBomVersKeys;
	}

	/**
	 * @return mode
	 */
	public int getMode() {
		return mode;
	}

	/**
	 * @param aMode The mode to set.
	 */
	public void setMode(int aMode) {
		mode = aMode;
	}

	/**
	 * @return werkId
	 */
	public long getWerkId() {
		return werkId;
	}

	/**
	 * @param aWerkId The werkId to set.
	 */
	public void setWerkId(long aWerkId) {
		werkId = aWerkId;
	}
	

}
