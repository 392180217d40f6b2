/*
 * Holds a saved selection whose id sets are kept in two matching forms: four long arrays, and one
 * keys string with a letter-prefixed, semicolon-ended entry per id. Each setter for an id array
 * rebuilds keys from all four arrays, and setKeys parses the string back into all four arrays, so
 * whichever form was written last defines the other. The String arrays kapNrs, lineNrs and
 * maGrpNrs and the werkId field are stored on their own and take no part in this matching.
 * clone(PersKapSelection) copies through setKeys, so the id arrays are rebuilt rather than shared.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.StringTokenizer;

public class PersKapSelection implements DataObject, Cloneable {
	static final String MODUL_NAME = "PersKapSelection";

	static final Date defDate = new Date((long) -1);

	public static final String DB_PARENT_KEY_FOR_ALL = "all";
	public static final int DB_PERS_ID_KEY_FOR_ALL = 0;

	final static long serialVersionUID = -5021512469470628809L;

	private long persId;

	private String savename;

	private String userinfotext;

	private String autoinfotext;

	private String keys;

	private Date created;

	private long userId;

	private Date stamp;

	private String[] kapNrs = new String[] {};

	private String[] lineNrs = new String[] {};

	private String[] maGrpNrs = new String[] {};

	/**
	 * The id arrays start empty rather than null. This lets fillKeysWithArrays read all four
	 * lengths even when only one of the array setters has been called.
	 */
	private long[] werkIds = new long[] {};
	private long[] lineIds = new long[] {};
	private long[] kapIds = new long[] {};
	private long[] magrpIds = new long[] {};

	private long werkId;

	private String parent;

	public String[] getKapNrs() {
		return kapNrs;
	}

	public String[] getLineNrs() {
		return lineNrs;
	}

	public String[] getMaGrpNrs() {
		return maGrpNrs;
	}

	public long getPersId() {
		return persId;
	}

	public String getSavename() {
		return savename;
	}

	public String getUserinfotext() {
		return userinfotext;
	}

	public String getAutoinfotext() {
		return autoinfotext;
	}

	public String getKeys() {
		return keys;
	}

	public String getParent() {
		return parent;
	}

	public Date getCreated() {
		return created;
	}

	public long getUserId() {
		return userId;
	}

	public Date getStamp() {
		return stamp;
	}

	public Long getPersIdObj() {
		return persId;
	}

	public Long getUserIdObj() {
		return userId;
	}

	public long[] getWerkIds() {
		return werkIds;
	}

	public long[] getMaGrpIds() {
		return magrpIds;
	}

	public long[] getLineIds() {
		return lineIds;
	}

	public long[] getKapIds() {
		return kapIds;
	}

	public long getWerkId() {
		return werkId;
	}

	public void setWerkId(long value) {
		werkId = value;
	}

	public void setKapNrs(String[] aKapNr) {
		kapNrs = aKapNr;
	}

	public void setLineNrs(String[] aLineNr) {
		lineNrs = aLineNr;
	}

	public void setMaGrpNrs(String[] aMaGrpNr) {
		maGrpNrs = aMaGrpNr;
	}

	/**
	 * The order of calls does not change the result, because keys is always rebuilt in W, M, L, K
	 * order. Example: setKapIds({4,5}) followed by setWerkIds({1}) gives "W1;K4;K5;".
	 */
	public void setWerkIds(long[] value) {
		werkIds = value;
		fillKeysWithArrays();
	}

	public void setMaGrpIds(long[] value) {
		magrpIds = value;
		fillKeysWithArrays();
	}

	public void setLineIds(long[] value) {
		lineIds = value;
		fillKeysWithArrays();
	}

	public void setKapIds(long[] value) {
		kapIds = value;
		fillKeysWithArrays();
	}

	public void setParent(String value) {
		parent = value;
	}

	public void setPersId(long value) {
		persId = value;
	}

	public void setSavename(String value) {
		savename = value;
	}

	public void setUserinfotext(String value) {
		userinfotext = value;
	}

	public void setAutoinfotext(String value) {
		autoinfotext = value;
	}

	/**
	 * Replaces all four id arrays with what the string contains. An id kind that is absent from
	 * the string becomes an empty array.
	 */
	public void setKeys(String value) {
		keys = value;
		fillAllArraysWithIds();
	}

	public void setCreated(Date value) {
		created = value;
	}

	public void setUserId(long value) {
		userId = value;
	}

	public void setStamp(Date value) {
		stamp = value;
	}

	/**
	 * Copies into this instance. kapNrs, lineNrs, maGrpNrs and werkId are not copied and keep
	 * their current values.
	 */
	public void clone(PersKapSelection clone) throws CloneNotSupportedException {
		if (clone == null)
			return;

		super.clone();

		persId = clone.getPersId();
		savename = clone.getSavename();
		userinfotext = clone.getUserinfotext();
		autoinfotext = clone.getAutoinfotext();
		// Going through setKeys gives this instance freshly parsed id arrays instead of sharing
		// the other instance's arrays.
		setKeys(clone.getKeys());
		created = clone.getCreated();
		userId = clone.getUserId();
		stamp = clone.getStamp();
		parent = clone.getParent();
	}

	// Builds the key string, e.g. "W1;M2;L3;K4;", from the id arrays
	private void fillKeysWithArrays() {
		// When all arrays are empty the result is an empty string. Ids are written in decimal
		// form, so a negative id appears as, for example, "K-7;".
		StringBuffer stb = new StringBuffer();

		for (int i = 0; i < werkIds.length; i++)
			stb.append("W").append(werkIds[i]).append(";");

		for (int i = 0; i < magrpIds.length; i++)
			stb.append("M").append(magrpIds[i]).append(";");

		for (int i = 0; i < lineIds.length; i++)
			stb.append("L").append(lineIds[i]).append(";");

		for (int i = 0; i < kapIds.length; i++)
			stb.append("K").append(kapIds[i]).append(";");

		keys = stb.toString();
	}

	// Parses the key string back into the id arrays
	private void fillAllArraysWithIds() {
		try {
			ArrayList werk = new ArrayList();
			ArrayList magr = new ArrayList();
			ArrayList line = new ArrayList();
			ArrayList kapa = new ArrayList();

			// StringTokenizer skips empty pieces, so ";;" or a trailing ";" produces no token, and
			// charAt(0) below always finds a character.
			StringTokenizer tok = new StringTokenizer(keys, ";");

			while (tok.hasMoreTokens()) {
				String zwischen = tok.nextToken();
				char ident = zwischen.charAt(0);
				zwischen = zwischen.substring(1);

				// Tokens with any other leading letter are dropped without being parsed. Example:
				// "W1;Xq;K4" yields werkIds {1}, kapIds {4}, and empty line and group arrays.
				switch (ident) {
				case 'W':
					werk.add(Long.valueOf(zwischen));
					break;
				case 'M':
					magr.add(Long.valueOf(zwischen));
					break;
				case 'L':
					line.add(Long.valueOf(zwischen));
					break;
				case 'K':
					kapa.add(Long.valueOf(zwischen));
					break;
				}
			}

			// The fields are assigned only after every token has parsed. So a
			// NumberFormatException, for example from "W" alone or from "Wx", leaves all four
			// arrays at their previous values while keys already holds the new string.
			int i = 0;
			Iterator iter = werk.iterator();
			werkIds = new long[werk.size()];

			while (iter.hasNext())
				werkIds[i++] = ((Long) iter.next()).longValue();

			i = 0;
			iter = kapa.iterator();
			kapIds = new long[kapa.size()];

			while (iter.hasNext())
				kapIds[i++] = ((Long) iter.next()).longValue();

			i = 0;
			iter = magr.iterator();
			magrpIds = new long[magr.size()];

			while (iter.hasNext())
				magrpIds[i++] = ((Long) iter.next()).longValue();

			i = 0;
			iter = line.iterator();
			lineIds = new long[line.size()];

			while (iter.hasNext())
				lineIds[i++] = ((Long) iter.next()).longValue();

		} catch (java.lang.NumberFormatException e) {
			LogHandler.error("fillAllArraysWithIds:NumberFormatException", e);
		}
	}

	/**
	 * Splits autoinfotext at each ";" into a new list of the non-empty pieces. Changing the list
	 * does not affect autoinfotext.
	 */
	public ArrayList getAutoinfotextList() {
		ArrayList res = new ArrayList();

		StringTokenizer tok = new StringTokenizer(autoinfotext, ";");

		while (tok.hasMoreTokens())
			res.add(tok.nextToken());

		return (res);
	}
}
