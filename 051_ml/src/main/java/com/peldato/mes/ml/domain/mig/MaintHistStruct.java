/*
 * Records one maintenance history entry for a snr mat: when it happened, its pick and miss-pick
 * counts, a single-character maintenance type, a remark and the user name.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

public final class MaintHistStruct implements Serializable
{
	private static final long serialVersionUID = -5492566919102203208L;

	public long snrMatId;
	/**
	 * A long rather than a date object; its unit is whatever the producer supplies.
	 */
	public long lastDate;
	public long picksMaint;
	public long missPicksMaint;
	public char maintType;
	public String remark;
	public String userName;
	
	public MaintHistStruct()
	{
		
	}

	public MaintHistStruct(long _snrMatId, long _lastDate, long _picksMaint,
			long _missPicksMaint, char _maintType, String _remark, String _userName)
	{
		snrMatId = _snrMatId;
		lastDate = _lastDate;
		picksMaint = _picksMaint;
		missPicksMaint = _missPicksMaint;
		maintType = _maintType;
		remark = _remark;
		userName = _userName;
	}
	
	
}
