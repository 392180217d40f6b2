/*
 * Bundles an array of SetupPrepared values with three per-row message channels, each a resource id
 * plus a parameter object. The channels are held in parallel arrays sized once by the constructor.
 * Callers fill rows with setMessage, setMessageF and setMessageR and read them back by the same
 * row index.
 */
package com.peldato.mes.ml.domain;

import com.peldato.mes.ml.domain.mig.SetupPrepared;

import java.io.Serializable;

public class SetupPreparedAndMessages implements Serializable {

	private static final long serialVersionUID = -8977828425127488312L;

	SetupPrepared[] values;

	int[] messageRecourceIds;
	Object[] messageParameter;

	int[] messageFRecourceIds;
	Object[] messageFParameter;

	int[] messageRRecourceIds;
	Object[] messageRParameter;


	/**
	 * Empty; the public constructor calls it through this() before allocating the arrays.
	 */
	private SetupPreparedAndMessages(){
	}

	/**
	 * All seven arrays get length cntRows, and unset rows read 0 as resource id and null as
	 * parameter. Rows must lie in 0 to cntRows-1; with cntRows 3, row 3 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public SetupPreparedAndMessages(int cntRows) {
		this();

		values = new SetupPrepared[cntRows];

		messageRecourceIds = new int[cntRows];
		messageParameter = new Object[cntRows];

		messageFRecourceIds = new int[cntRows];
		messageFParameter = new Object[cntRows];

		messageRRecourceIds = new int[cntRows];
		messageRParameter = new Object[cntRows];
	}

	/**
	 * Replaces the values array outright; its length need not match cntRows.
	 */
	public void setValues(SetupPrepared[] mlGetSetupsPrepared) {
		this.values = mlGetSetupsPrepared;
	}

	public void setMessage(int row, int resId, Object data) {
		messageRecourceIds[row] = resId;
		messageParameter[row] = data;
	}

	public void setMessageR(int row, int resId, Object data) {
		messageRRecourceIds[row] = resId;
		messageRParameter[row] = data;
	}

	public void setMessageF(int row, int resId, Object data) {
		messageFRecourceIds[row] = resId;
		messageFParameter[row] = data;
	}

	public SetupPrepared[] getValues() {
		return values;
	}

	/**
	 * Reports cntRows from messageRecourceIds, not the length of values, which setValues may have
	 * replaced with an array of another length.
	 */
	public int getSize() {
		return messageRecourceIds.length;
	}

	public int getMessageRecourceId(int row) {
		return messageRecourceIds[row];
	}

	public Object getMessageParameter(int row) {
		return messageParameter[row];
	}

	public int getMessageRRecourceId(int row) {
		return messageRRecourceIds[row];
	}

	public Object getMessageRParameter(int row) {
		return messageRParameter[row];
	}

	public int getMessageFRecourceId(int row) {
		return messageFRecourceIds[row];
	}

	public Object getMessageFParameter(int row) {
		return messageFParameter[row];
	}

}
