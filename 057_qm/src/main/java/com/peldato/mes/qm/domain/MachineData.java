/*
 * Per-station tally. addQsHauptId records each id and getTotal counts them, while addState raises
 * one of five counters chosen by the GUTNA value. fail, pass, scrap, inProcess and invalid have no
 * setters, so addState is their only writer; pseudoFailure is set directly.
 */
package com.peldato.mes.qm.domain;

import com.peldato.mes.core.domain.entity.GloQsHauptDO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MachineData implements Serializable
{
	private static final long serialVersionUID = -8598037521881834881L;
	
	private String stationNumber;
	private String stationDesc;
	private String serial;
	private String part;
	private String info;
	private int fail;
	private int pass;
	private int pseudoFailure;
	private int scrap;
	private int inProcess;
	private int invalid;
	private List<Long> qsHauptIds = new ArrayList<Long>();

	public String getPart() {
		return part;
	}

	public void setPart(String part) {
		this.part = part;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public int getFail() {
		return fail;
	}

	public String getSerial() {
		return serial;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public int getPass() {
		return pass;
	}

	public int getPseudoFailure() {
		return pseudoFailure;
	}

	public void setPseudoFailure(int pseudoFailure) {
		this.pseudoFailure = pseudoFailure;
	}

	public int getScrap() {
		return scrap;
	}

	public String getStationDesc()
	{
		return stationDesc;
	}

	public void setStationDesc(String stationDesc)
	{
		this.stationDesc = stationDesc;
	}

	public String getStationNumber()
	{
		return stationNumber;
	}

	public void setStationNumber(String stationNumber)
	{
		this.stationNumber = stationNumber;
	}

	public int getTotal()
	{
		// The total is the number of recorded ids, not the sum of the state counters. For example,
		// two addQsHauptId calls and one addState(GUT) give total 2 and pass 1.
		return qsHauptIds != null ? qsHauptIds.size() : 0;
	}

	public int getInProcess()
	{
		return inProcess;
	}

	public int getInvalid()
	{
		return invalid;
	}

	public void addQsHauptId(Long qsHauptId)
	{
		qsHauptIds.add(qsHauptId);
	}

	public List<Long> getQsHauptIds()
	{
		return qsHauptIds;
	}

	public void addState(GloQsHauptDO.GUTNA gutNa)
	{
		// A null gutNa throws NullPointerException here, and any GUTNA value not listed leaves
		// every counter unchanged. pseudoFailure is never touched by this switch.
		switch(gutNa)
		{
			case GUT:
			{
				pass ++;
				break;
			}
			case NACHARBEIT:
			{
				fail ++;
				break;
			}
			case AUSSCHUSS:
			{
				scrap ++;
				break;
			}
			case IN_BEARBEITUNG:
			{
				inProcess ++;
				break;
			}
			case UNGUELTIG:
			{
				invalid++;
				break;
			}
		}
	}
	
	
}
