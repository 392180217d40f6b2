/*
 * Hands out process-wide sequence numbers from a static counter: 1, 2, up to 999999, then back to
 * 1; reset restarts at 1.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class SequenceGenerator {
	
	private static int value = 1; 
	public final static int startValue = 1;
	public final static int maxValue = 999999;
	
	public SequenceGenerator() {
		
	}
	
	public static int getNextSequence() {
		int thisSequence = value;
		if(value < maxValue) {
			value++;
		} else {
			value = startValue;
		}
		return thisSequence;
	}
	public static void reset() {
		value = startValue;
	}
	
}
