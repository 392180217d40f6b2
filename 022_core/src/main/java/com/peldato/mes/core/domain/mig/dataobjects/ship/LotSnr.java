/*
 * Wraps one ChargeSnr with a row number and a running count of successful scan checks, for tree
 * display and for label and XML output. checkSnr compares a scanned external serial number with
 * the wrapped one, counts repeated matches and flags a missing or inactive record.
 * convertChargeSnrList2LotSnrList builds numbered wrappers from a list. toXMLList and
 * fillReplaceMap render the serial number and its dates, formatting the dates through
 * formatDateString.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ship;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ChargeSnr;
import com.peldato.mes.util.text.PlaceholderReplacer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class LotSnr extends PlaceholderReplacer implements DataObject, Cloneable {

	static final String MODUL_NAME = "LotSnr";

	static final long serialVersionUID = 4065944735173405834L;
	private ChargeSnr snr;
	private int checkOkCnt;
	private int no;
	private boolean checkFailed;

	/**
	 * nr becomes the row number; the no-argument constructor uses 0 instead.
	 */
	public LotSnr(final int nr) {
		super();
		this.no = nr;
	}

	public LotSnr() {
		this.no = 0;
	}

	public ChargeSnr getChargeSnr() {
		return this.snr;
	}

	public int getNo() {
		return this.no;
	}

	public int getCheckOkCnt() {
		return this.checkOkCnt;
	}

	public void setChargeSnr(final ChargeSnr chargeSnr) {
		this.snr = chargeSnr;
	}

	public void setNo(final int no) {
		this.no = no;
	}

	@Override
	public String toString() {
		// Gives the external serial number when a ChargeSnr is set, otherwise a fixed marker text.
		if(snr != null)
			return snr.getSnrExt();
		else
			return "LotSnr: ChargeSnr is null";
	}

	/**
	 * Return codes: -2 with no ChargeSnr, -1 when the serial matches but its aktiv flag is not 'J'
	 * (both reset the count and set checkFailed), 0 on no match, otherwise the new match count;
	 * e.g. two matching scans of an active serial return 1 and then 2.
	 */
	public int checkSnr(final String checkSnrExt) {
		if (this.snr == null) {
			this.checkFailed = true;
			this.checkOkCnt = 0;
			return -2;
		}

		// A null checkSnrExt makes equals return false, so it counts as no match and yields 0.
		if (this.snr.getSnrExt().equals(checkSnrExt)) {
			if (this.snr.getAktiv() != 'J') {
				this.checkFailed = true;
				this.checkOkCnt = 0;
				return -1;
			} else {
				this.checkOkCnt++;
				this.checkFailed = false;
				return this.checkOkCnt;
			}
		} else {
			// On a mismatch, checkOkCnt and checkFailed keep their values, so scanning a different
			// serial neither resets nor fails this one.
			return 0;
		}
	}

	public void setCheckFailed(final boolean checkFailed) {
		this.checkFailed = checkFailed;
	}

	public boolean isCheckFailed() {
		return this.checkFailed;
	}

	// ------------------------- for TREES---------------------

	public static List<LotSnr> convertChargeSnrList2LotSnrList(final List<ChargeSnr> chargeSnrList) {
		// create LotSnr List for the Tree handling
		final List<LotSnr> lotSnrList = new LinkedList<>();
		// Rows are numbered from 0 in list order; e.g. three serials get 0, 1 and 2, and an empty
		// list gives an empty result.
		int no = 0;
		for (final ChargeSnr chargeSnr : chargeSnrList) {
			final LotSnr lotSnr = new LotSnr();
			lotSnr.setChargeSnr(chargeSnr);
			lotSnr.setNo(no++);
			lotSnrList.add(lotSnr);
		}
		return lotSnrList;
	}

	public List<String> toXMLList() {
		final String lf = System.getProperty("line.separator");
		String tag;
		final List<String> xmlList = new ArrayList<>();

		// Without a ChargeSnr, no XML lines are produced and the empty list is returned.
		if (this.getChargeSnr() == null)
			return xmlList;

		tag = "LotSnr";
		// Emits an attribute-style element: an opening tag line, one name='value' line per
		// attribute, then a self-closing line; the serial number is escaped.
		xmlList.add(new StringBuffer().append("<").append(tag).append(lf).toString());
		// Only the serial number is passed through ShippingLot.xmlEscape; the Created value goes
		// in as formatDateString returns it.
		tag = "SerialNumber";
		xmlList.add(new StringBuffer("  ").append(tag).append("='").append(ShippingLot.xmlEscape(this.getChargeSnr().getSnrExt())).append("'")
				.append(lf).toString());
		tag = "Created";
		xmlList.add(new StringBuffer("  ").append(tag).append("='")
				.append(formatDateString(this.getChargeSnr().getCreated())).append("'").append(lf).toString());
		tag = "LotSnr";
		// Closes the element opened above as self-closing, so every line in the list belongs to
		// one element.
		xmlList.add(new StringBuffer().append("/>").append(lf).toString());

		return xmlList;

	}

	/**
	 * Adds four keys (SERIAL_NO, SNR_ROW, SNR_CREATED, SNR_PACK_DATE), replacing any values the
	 * map already holds for them; with no ChargeSnr the map stays unchanged; SNR_ROW is the row
	 * number as a decimal string, e.g. "2".
	 */
	public void fillReplaceMap(final Map<String, Object> map) {

		if (this.getChargeSnr() != null) {
			map.put("SERIAL_NO", this.getChargeSnr().getSnrExt());
			map.put("SNR_ROW", String.valueOf(this.getNo()));
			map.put("SNR_CREATED", formatDateString(this.getChargeSnr().getCreated()));
			map.put("SNR_PACK_DATE", formatDateString(this.getChargeSnr().getPackDate()));
			
		}
		// else - do nothing

	}

}
