/*
 * Value of an array node in the function tree: the number of elements the user asks for. The
 * ArrayLengthRenditor changes it in place, and the array nodes resize their children to it.
 */
package com.peldato.mes.imsapi.presentation.model;

/** Length of an IMS API array parameter, as edited in the function tree.
 */
public class ArrayLength {

	int length;

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	@Override	public String toString() {
		return String.valueOf(length);
	}

}
