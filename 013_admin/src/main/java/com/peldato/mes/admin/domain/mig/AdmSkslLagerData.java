/*
 * Wraps one AdmSkslData reference together with three plain values; the object is held by
 * reference, not copied, and stays null after the no-argument constructor.
 */
package com.peldato.mes.admin.domain.mig;

/*
 * POJO
 * 
 */
public final class AdmSkslLagerData {
	
	public AdmSkslData skslData	= null;
	public long DEF_LAGER_ID = 0;
	public String LAGER_NR = null;
	public String LAGER_BEZ = null;


	// andere Konstruktoren
	public AdmSkslLagerData(
			AdmSkslData _skslData,
			long _DEF_LAGER_ID,
			String _LAGER_NR,
			String _LAGER_BEZ
	) {
		this.skslData = _skslData;
		this.DEF_LAGER_ID = _DEF_LAGER_ID;
		this.LAGER_NR = _LAGER_NR;
		this.LAGER_BEZ = _LAGER_BEZ;
	}
	
	// default Konstruktor
	public AdmSkslLagerData() {
	}

}
