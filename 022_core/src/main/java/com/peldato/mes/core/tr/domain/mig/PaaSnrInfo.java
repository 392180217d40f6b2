/*
 * Serializable record for one serial-number entry. It holds an external string, an id and a
 * position, four long values, four int values and an array of PaaMeasureValue objects.
 */
package com.peldato.mes.core.tr.domain.mig;

import java.io.Serializable;

public final class PaaSnrInfo implements Serializable {
	private static final long serialVersionUID = -6775323442392201289L;

	public String snrExt =null;
	public long snrId =0;
	public String snrPos =null;
	
  public long qsHauptId =0;
  public long firstCreated =0;
  public long created =0;
  public long stamp =0;
  public int state =0; 
  public int anomalie =0;
  public int cp =0;
  public int cpk =0;	

  /**
   * Stays null after the no-argument constructor.
   */
  public PaaMeasureValue[] measureValueArray =null;
  
	public PaaSnrInfo() {
	}
	
	/**
	 * Assigns each of the twelve parameters to the field of the same name. The array is kept by
	 * reference rather than copied.
	 */
	public PaaSnrInfo(String _snrExt, long _snrId, String _snrPos,
			long _qsHauptId, long _firstCreated, long _created, long _stamp,
			int _state, int _anomalie, int _cp, int _cpk, PaaMeasureValue[] _measureValueArray) {
		snrExt = _snrExt;
		snrId = _snrId;
		snrPos = _snrPos;
		qsHauptId = _qsHauptId;
		firstCreated = _firstCreated;
		created = _created;
		stamp = _stamp;
		state = _state;
		anomalie = _anomalie;
		cp = _cp;
		cpk = _cpk;
  
    measureValueArray =_measureValueArray;
 	}
}
