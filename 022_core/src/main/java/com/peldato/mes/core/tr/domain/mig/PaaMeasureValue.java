/*
 * Serializable holder for one entry, stored both as a double and as a string, together with a
 * moving average, a moving deviation and three int fields.
 */
package com.peldato.mes.core.tr.domain.mig;

import java.io.Serializable;

public final class PaaMeasureValue implements Serializable {
	private static final long serialVersionUID = 1041422761230773386L;
	
 	public double value =0;
 	public String stringValue =null;
 	public double movingAverage =0;
 	public double movingDeviation =0;
 	public int anomalie =0;
 	public int cp =0;
 	public int cpk =0;
 	
	public PaaMeasureValue() {
	}
	
	/**
	 * Copies the seven arguments one-to-one into the public fields. The no-argument form leaves
	 * the numbers at 0 and stringValue null.
	 */
	public PaaMeasureValue(double _value, String _stringValue, double _movingAverage, double _movingDeviation,
			int _anomalie, int _cp, int _cpk) {
		value = _value;
		stringValue =_stringValue;
		movingAverage = _movingAverage;
		movingDeviation = _movingDeviation;
		anomalie = _anomalie;
		cp = _cp;
		cpk = _cpk;
 	}
}
