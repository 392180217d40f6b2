/*
 * Holds one record of setup-list values as a mutable, serializable bean with a no-argument
 * constructor, one getter and setter pair per field, and a text dump. Callers fill it through the
 * setters in any order. No method checks, converts or links fields, so every value except the text
 * list starts as null. The text list is the only field with a starting value. Its getter hands out
 * the live list, so edits made through getTxt change this object directly. toString reads every
 * field and writes one "name: \tvalue" line for each.
 */
package com.peldato.mes.core.workorder.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Instances can go through Java serialization because every field type here (Long, String, Date,
 * Double and the default ArrayList) is itself serializable.
 */
public class SetupListData implements Serializable {
	
	/**
	 * A fixed serial version ID lets streams written before a recompile still be read, as long as
	 * this value is unchanged. Changing it makes earlier serialized instances fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -4876152250534778563L;

	private Long objectId;
	private String artikel; 
	private String artBez; 
	private String kompName; 
	private Long kompArt; 
	private String verCode; 
	private String verText; 
	private Long maGrpId;
	private String maGrpNr;
	private String maGrpBez;
	private Date anlauf;
	private Date auslauf;
	private String manuPruef;
	private String manuFlag;
	private String maschPruef;
	private Long txtCode;
	/**
	 * Initialised here so the list is not null right after construction. setTxt can later replace
	 * it with any list, including null.
	 */
	private List<String> txt = new ArrayList<String>();
	private String lageBg;
	private String lageBgKzb;
	private String lageBgBez;
	private Date created;
	private Long userId;
	private Date stamp;
	private Double menge;
	private String meh;
	private String mehKzb;
	private Long skslTxtCode;
	private String defLagerNr;
	private String defLagerGrp;
	private String defLagerCell;
	private String zeichnungsNr;
	private String adisInfo;
	private String mIndex;

	/**
	 * Field initialisers run before the constructor body, so txt already exists when the
	 * constructor adds to it. Lines a caller appends come after that first entry, e.g. adding "A"
	 * gives ["", "A"].
	 */
	public SetupListData() {
		super();
		this.txt.add(""); // text list starts with one empty line
	}
	
	public Date getAnlauf() {
		return anlauf;
	}
	
	public void setAnlauf(Date anlauf) {
		this.anlauf = anlauf;
	}
	public String getArtBez() {
		return artBez;
	}
	public void setArtBez(String artBez) {
		this.artBez = artBez;
	}
	public String getArtikel() {
		return artikel;
	}
	public void setArtikel(String artikel) {
		this.artikel = artikel;
	}
	public Date getAuslauf() {
		return auslauf;
	}
	public void setAuslauf(Date auslauf) {
		this.auslauf = auslauf;
	}
	public Date getCreated() {
		return created;
	}
	public void setCreated(Date created) {
		this.created = created;
	}
	public Long getKompArt() {
		return kompArt;
	}
	public void setKompArt(Long kompArt) {
		this.kompArt = kompArt;
	}
	public String getKompName() {
		return kompName;
	}
	public void setKompName(String kompName) {
		this.kompName = kompName;
	}
	public String getLageBg() {
		return lageBg;
	}
	public void setLageBg(String lageBg) {
		this.lageBg = lageBg;
	}
	public String getLageBgBez() {
		return lageBgBez;
	}
	public void setLageBgBez(String lageBgBez) {
		this.lageBgBez = lageBgBez;
	}
	public String getLageBgKzb() {
		return lageBgKzb;
	}
	public void setLageBgKzb(String lageBgKzb) {
		this.lageBgKzb = lageBgKzb;
	}
	public String getMaGrpBez() {
		return maGrpBez;
	}
	public void setMaGrpBez(String maGrpBez) {
		this.maGrpBez = maGrpBez;
	}
	public Long getMaGrpId() {
		return maGrpId;
	}
	public void setMaGrpId(Long maGrpId) {
		this.maGrpId = maGrpId;
	}
	public String getMaGrpNr() {
		return maGrpNr;
	}
	public void setMaGrpNr(String maGrpNr) {
		this.maGrpNr = maGrpNr;
	}
	public String getManuFlag() {
		return manuFlag;
	}
	public void setManuFlag(String manuFlag) {
		this.manuFlag = manuFlag;
	}
	public String getManuPruef() {
		return manuPruef;
	}
	public void setManuPruef(String manuPruef) {
		this.manuPruef = manuPruef;
	}
	public String getMaschPruef() {
		return maschPruef;
	}
	public void setMaschPruef(String maschPruef) {
		this.maschPruef = maschPruef;
	}
	public String getMeh() {
		return meh;
	}
	public void setMeh(String meh) {
		this.meh = meh;
	}
	public String getMehKzb() {
		return mehKzb;
	}
	public void setMehKzb(String mehKzb) {
		this.mehKzb = mehKzb;
	}
	public Double getMenge() {
		return menge;
	}
	public void setMenge(Double menge) {
		this.menge = menge;
	}
	public Long getObjectId() {
		return objectId;
	}
	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}
	public Long getSkslTxtCode() {
		return skslTxtCode;
	}
	public void setSkslTxtCode(Long skslTxtCode) {
		this.skslTxtCode = skslTxtCode;
	}
	public Date getStamp() {
		return stamp;
	}
	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}
	/**
	 * Returns the stored list itself, not a copy, so add, remove or clear calls by the caller
	 * change this object's state.
	 */
	public List<String> getTxt() {
		return txt;
	}
	/**
	 * Stores the given reference as it is, so the empty first entry from the constructor is
	 * dropped. After setTxt(null), getTxt returns null and toString prints "txt: \tnull".
	 */
	public void setTxt(List<String> txt) {
		this.txt = txt;
	}
	public Long getTxtCode() {
		return txtCode;
	}
	public void setTxtCode(Long txtCode) {
		this.txtCode = txtCode;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public String getVerCode() {
		return verCode;
	}
	public void setVerCode(String verCode) {
		this.verCode = verCode;
	}
	public String getVerText() {
		return verText;
	}
	public void setVerText(String verText) {
		this.verText = verText;
	}
	public String getAdisInfo() {
		return adisInfo;
	}
	public void setAdisInfo(String adisInfo) {
		this.adisInfo = adisInfo;
	}
	public String getDefLagerCell() {
		return defLagerCell;
	}
	public void setDefLagerCell(String defLagerCell) {
		this.defLagerCell = defLagerCell;
	}
	public String getDefLagerGrp() {
		return defLagerGrp;
	}
	public void setDefLagerGrp(String defLagerGrp) {
		this.defLagerGrp = defLagerGrp;
	}
	public String getDefLagerNr() {
		return defLagerNr;
	}
	public void setDefLagerNr(String defLagerNr) {
		this.defLagerNr = defLagerNr;
	}
	public String getMIndex() {
		return mIndex;
	}
	/**
	 * The parameter is named index, not mIndex, so the assignment needs no this prefix. getMIndex
	 * and setMIndex are the accessor pair for the mIndex field.
	 */
	public void setMIndex(String index) {
		mIndex = index;
	}
	public String getZeichnungsNr() {
		return zeichnungsNr;
	}
	public void setZeichnungsNr(String zeichnungsNr) {
		this.zeichnungsNr = zeichnungsNr;
	}

	/**
	 * Builds one line per field in declaration order. Each line is the field name, a colon, a tab,
	 * the value converted by string concatenation, and a newline. Null fields print as "null"
	 * instead of throwing.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("objectId: \t" + this.objectId + "\n");
		sb.append("artikel: \t" + this.artikel + "\n");
		sb.append("artBez: \t" + this.artBez + "\n");
		sb.append("kompName: \t" + this.kompName + "\n");
		sb.append("kompArt: \t" + this.kompArt + "\n");
		sb.append("verCode: \t" + this.verCode + "\n");
		sb.append("verText: \t" + this.verText + "\n");
		sb.append("maGrpId: \t" + this.maGrpId + "\n");
		sb.append("maGrpNr: \t" + this.maGrpNr + "\n");
		sb.append("maGrpBez: \t" + this.maGrpBez + "\n");
		// Date values go through Date.toString, which formats them in the JVM default time zone.
		sb.append("anlauf: \t" + this.anlauf + "\n");
		sb.append("auslauf: \t" + this.auslauf + "\n");
		sb.append("manuPruef: \t" + this.manuPruef + "\n");
		sb.append("manuFlag: \t" + this.manuFlag + "\n");
		sb.append("maschPruef: \t" + this.maschPruef + "\n");
		sb.append("txtCode: \t" + this.txtCode + "\n");
		// The list prints through ArrayList.toString. A fresh object's single empty entry shows as
		// "[]", the same as an empty list, while ["", "A"] shows as "[, A]".
		sb.append("txt: \t" + this.txt + "\n");
		sb.append("lageBg: \t" + this.lageBg + "\n");
		sb.append("lageBgKzb: \t" + this.lageBgKzb + "\n");
		sb.append("lageBgBez: \t" + this.lageBgBez + "\n");
		sb.append("created: \t" + this.created + "\n");
		sb.append("userId: \t" + this.userId + "\n");
		sb.append("stamp: \t" + this.stamp + "\n");
		sb.append("menge: \t" + this.menge + "\n");
		sb.append("meh: \t" + this.meh + "\n");
		sb.append("mehKzb: \t" + this.mehKzb + "\n");
		sb.append("skslTxtCode: \t" + this.skslTxtCode + "\n");
		sb.append("defLagerNr: \t" + this.defLagerNr + "\n");
		sb.append("defLagerGrp: \t" + this.defLagerGrp + "\n");
		sb.append("defLagerCell: \t" + this.defLagerCell + "\n");
		sb.append("zeichnungsNr: \t" + this.zeichnungsNr + "\n");
		sb.append("adisInfo: \t" + this.adisInfo + "\n");
		sb.append("mIndex: \t" + this.mIndex + "\n");		
		
		// The result always ends with the newline after the mIndex line.
		return sb.toString();
	}	

}
