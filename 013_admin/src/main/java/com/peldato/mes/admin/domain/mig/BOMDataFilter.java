/*
 * Collects search criteria as public fields, set by a seven-argument constructor or one by one.
 */
package com.peldato.mes.admin.domain.mig;

/*
 * POJO
 * 
 */
public final class BOMDataFilter {
	public int rootLevel = 0;   
    public long customerID = 0;   
    public long userID = 0;   
    public String partNumPattern = null;
    public String partNamePattern = null;
    /**
     * Null by default, and the constructor keeps the caller's array rather than a copy.
     */
    public long[] partGroupIDs = null;
    public boolean nurAktuelle = false;
    /**
     * Neither constructor changes rowLimit, so every filter starts at 100 unless it is assigned
     * afterwards.
     */
    public int rowLimit = 100;
	
    // andere Konstruktoren
	public BOMDataFilter(
			int  _rootLevel,
			long _customerID,
			long _userID,
			String _partNumPattern,
			String _partNamePattern,
			long[] _partGroupIDs,
			boolean _nurAktuelle
	) {
		this.rootLevel = _rootLevel;
		this.customerID = _customerID;
		this.userID = _userID;
		this.partNumPattern = _partNumPattern;
		this.partNamePattern = _partNamePattern;
		this.partGroupIDs = _partGroupIDs;
		this.nurAktuelle = _nurAktuelle;
	}
	
	// default Konstruktor
	public BOMDataFilter() {
	}
	
}
