/*
 * Wraps a Long, and the Object constructor casts, so a non-Long argument throws
 * ClassCastException.
 */
package com.peldato.mes.mrp.presentation.data;

class Kunde{
	Long value = new Long(0);
	
	public Kunde(Object o){
		value = (Long)o;
	}
	
	public Kunde(Long o){
		value = o;
	}
	
	public Long getLong(){
		return value;
	}
}
