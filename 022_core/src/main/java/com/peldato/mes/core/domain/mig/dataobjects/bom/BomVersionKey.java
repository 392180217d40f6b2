package com.peldato.mes.core.domain.mig.dataobjects.bom;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

/**
 * Serves as an identification key for a bom<br>
 * which uses an object-id and a version number<br>
 * and is unique within one plant.
 */
public class BomVersionKey implements DataObject{

	
	private static final long serialVersionUID = 3257847701298163769L;
	
	/** 
	 * Artikel ObjectId
	 */
	protected long objectId = 0;
	
	/**
	 * Artikel WerkId
	 */
	protected long werkId = 0;
	
	/**
	 * Stkl Version
	 */
	protected int stkVers = 0;
	
	
	/**
	 * Default constructor
	 *
	 */
	public BomVersionKey(){
		
	}
	
	/**
	 * Constructor
	 * @param aObjectId
	 * @param aStkVers
	 * @param aWerkId
	 */
	public BomVersionKey(long aObjectId, int aStkVers, long aWerkId){
		this.objectId = aObjectId;
		this.werkId = aWerkId;
		this.stkVers = aStkVers;
	}
	
	/**
	 * Plain accessor
	 */
	
	public long getObjectId() {
		return objectId;
	}

	public void setObjectId(long aObjectId) {
		this.objectId = aObjectId;
	}

	public int getStkVers() {
		return stkVers;
	}

	public void setStkVers(int aStkVers) {
		this.stkVers = aStkVers;
	}

	public long getWerkId(){
		return werkId;
	}
	
	public void setWerkId(long aWerkId){
		this.werkId = aWerkId;
	}

	public boolean equals(Object aOther) {
		if (this == aOther) {
			return true;
		}
		if (aOther == null || getClass() != aOther.getClass()) {
			return false;
		}
		BomVersionKey other = (BomVersionKey) aOther;
		return objectId == other.objectId
			&& werkId == other.werkId
			&& stkVers == other.stkVers;
	}

	public int hashCode() {
		int result = (int) (objectId ^ (objectId >>> 32));
		result = 31 * result + (int) (werkId ^ (werkId >>> 32));
		result = 31 * result + stkVers;
		return result;
	}

	

}
