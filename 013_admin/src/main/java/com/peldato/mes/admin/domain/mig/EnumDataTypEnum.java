/*
 * Each constant registers itself in a shared array at its own number, and from_int looks it up by
 * that number.
 */
package com.peldato.mes.admin.domain.mig;

public class EnumDataTypEnum {
	
	private int __value;
	private static int __size = 4;
	/**
	 * Must stay declared before the constants, since static fields initialize in text order and
	 * the constructor writes into this array.
	 */
	private static EnumDataTypEnum[] __array = new EnumDataTypEnum[__size];
	
	public static final int _aSTRING = 0;
	public static final EnumDataTypEnum aSTRING = new EnumDataTypEnum(_aSTRING);
	public static final int _aBOOL = 1;
	public static final EnumDataTypEnum aBOOL = new EnumDataTypEnum(_aBOOL);
	public static final int _aLONG = 2;
	public static final EnumDataTypEnum aLONG = new EnumDataTypEnum(_aLONG);
	public static final int _anINT = 3;
	public static final EnumDataTypEnum anINT = new EnumDataTypEnum(_anINT);
	
	public int value () {
		return __value;
	}
	
	/**
	 * Accepts 0 to 3 only; from_int(2) returns aLONG, while -1 or 4 throws a RuntimeException with
	 * no message.
	 */
	public static EnumDataTypEnum from_int (int value) {
		if ((value >= 0)&&(value <__size)) {
			return __array[value];
		} else {
			throw new RuntimeException();
		}
	}
	
	protected EnumDataTypEnum (int value) {
		__value = value;
		__array[__value] = this;
	}
}
