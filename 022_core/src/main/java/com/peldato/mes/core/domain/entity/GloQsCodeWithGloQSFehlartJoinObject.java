/*
 * Holds one result row of a join between GLO.QS_CODE and GLO.QS_FEHLART, where each QS_CODE row is
 * paired with the QS_FEHLART row whose FEHLART equals its CODE. The nested COLUMN enum exposes the
 * joined columns under table-prefixed names and borrows all their metadata from the single-table
 * GloQsCodeDO and GloQsFehlartDO column enums. Each field carries a @Column annotation that ties
 * that same prefixed name to its source table and source column. The getters hand values out
 * unchanged, as defensive copies for dates, or, for some QS_CODE flags, converted into enums of
 * GloQsCodeDO.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * Database object class for the join of "QS_CODE" with "QS_FEHLART".
 */
@SuppressWarnings("nls")
@Join(baseTable = @JoinBaseTable(name="QS_CODE", schema = "GLO"), 
	joinTables = {@JoinTableInfo(name="QS_FEHLART", schema="GLO", condition = "QS_CODE.CODE = QS_FEHLART.FEHLART")})
public class GloQsCodeWithGloQSFehlartJoinObject implements Serializable, DO {

	/** Serial Version UID. */
  	private static final long serialVersionUID = 23821838L;

	// Each constant name is the source table name, an underscore and the source column name, and
	// it equals the name attribute of the matching @Column field below. Renaming a constant
	// without the field annotation, or the other way round, breaks that pairing. The declaration
	// order here differs from the field order (FAILURE_ORIGIN comes before FAILURE_WEIGHT), so the
	// two lists must not be matched by position.
	public enum COLUMN implements ColumnInfo {  
		QS_CODE_CAT_CODE(GloQsCodeDO.COLUMN.CAT_CODE),
		QS_CODE_CODE(GloQsCodeDO.COLUMN.CODE),
		QS_CODE_CODE_NR(GloQsCodeDO.COLUMN.CODE_NR),
		QS_CODE_CREATED(GloQsCodeDO.COLUMN.CREATED),
		QS_CODE_DEL_FLG(GloQsCodeDO.COLUMN.DEL_FLG),
		QS_CODE_FEHL_CODE(GloQsCodeDO.COLUMN.FEHL_CODE),
		QS_CODE_KURZBEZ(GloQsCodeDO.COLUMN.KURZBEZ),
		QS_CODE_PROZ_VER(GloQsCodeDO.COLUMN.PROZ_VER),
		QS_CODE_Q_RELEVANT(GloQsCodeDO.COLUMN.Q_RELEVANT),
		QS_CODE_SCHLUPF_BAUT_LOET(GloQsCodeDO.COLUMN.SCHLUPF_BAUT_LOET),
		QS_CODE_STAMP(GloQsCodeDO.COLUMN.STAMP),
		QS_CODE_TEXT(GloQsCodeDO.COLUMN.TEXT),
		QS_CODE_TYP(GloQsCodeDO.COLUMN.TYP),
		QS_CODE_T_CODE(GloQsCodeDO.COLUMN.T_CODE),
		QS_CODE_MAJOR_PRESET(GloQsCodeDO.COLUMN.MAJOR_PRESET),
		QS_CODE_USER_ID(GloQsCodeDO.COLUMN.USER_ID),
		QS_CODE_WERK_ID(GloQsCodeDO.COLUMN.WERK_ID),
		QS_CODE_FAILURE_ORIGIN(GloQsCodeDO.COLUMN.FAILURE_ORIGIN),
		QS_CODE_FAILURE_WEIGHT(GloQsCodeDO.COLUMN.FAILURE_WEIGHT),
		QS_CODE_PREMIUM_WAGE_RELEVANT(GloQsCodeDO.COLUMN.PREMIUM_WAGE_RELEVANT),
		QS_FEHLART_CATEGORY(GloQsFehlartDO.COLUMN.CATEGORY),
		QS_FEHLART_CREATED(GloQsFehlartDO.COLUMN.CREATED),
		QS_FEHLART_E_VON_I(GloQsFehlartDO.COLUMN.E_VON_I),
		QS_FEHLART_FEHLART(GloQsFehlartDO.COLUMN.FEHLART),
		QS_FEHLART_KAP_ID(GloQsFehlartDO.COLUMN.KAP_ID),
		QS_FEHLART_LOOPCOUNT_AKTIV(GloQsFehlartDO.COLUMN.LOOPCOUNT_AKTIV),
		QS_FEHLART_MAX_FOLGEF(GloQsFehlartDO.COLUMN.MAX_FOLGEF),
		QS_FEHLART_OPM_VIEW_VISIBLE(GloQsFehlartDO.COLUMN.OPM_VIEW_VISIBLE),
		QS_FEHLART_PPM_WERT(GloQsFehlartDO.COLUMN.PPM_WERT),
		QS_FEHLART_PSEUDO_FLAG(GloQsFehlartDO.COLUMN.PSEUDO_FLAG),
		QS_FEHLART_QZIEL(GloQsFehlartDO.COLUMN.QZIEL),
		QS_FEHLART_STAMP(GloQsFehlartDO.COLUMN.STAMP),
		QS_FEHLART_USER_ID(GloQsFehlartDO.COLUMN.USER_ID),
		QS_FEHLART_X_KOORD_U1(GloQsFehlartDO.COLUMN.X_KOORD_U1),
		QS_FEHLART_X_KOORD_U2(GloQsFehlartDO.COLUMN.X_KOORD_U2),
		QS_FEHLART_Y_KOORD_U1(GloQsFehlartDO.COLUMN.Y_KOORD_U1),
		QS_FEHLART_Y_KOORD_U2(GloQsFehlartDO.COLUMN.Y_KOORD_U2);

		/**
		 * Column metadata of the single-table data object that this constant stands for; type,
		 * maximum length, nullability and resource id are all read from it, so a joined column
		 * always reports the same metadata as its source column.
		 */
		ColumnInfo  ci;

		/** Constructor for enumeration value. */
		@SuppressWarnings("hiding")
        private COLUMN(ColumnInfo e) {
			// Set once per constant when the enum is initialised; every constant passes a non-null
			// constant of a single-table COLUMN enum.
			this.ci = e;
		};	

		/**
		 * Return the java type of the column.
		 * 
		 * @return  the java type of the column.
		 * 
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@Override
        public Class getType() {
			// Delegates to the wrapped column, so e.g. QS_CODE_CODE reports the same Java type as
			// GloQsCodeDO.COLUMN.CODE.
			return ci.getType();
		}

		/**
		 * Returns the maximum length of the database column. 
		 * 
		 * @return The maximum length.
		 */
		@Override
        public int getMaxLength() {
			return ci.getMaxLength();
		}
		

		/**
		 * Return a enumeration value as string.
		 * 
		 * @return The string value for column.
		 */
		@Override
		public String toString() {											
			// A positive resource id selects a localised label from the resource pool, while zero
			// or a negative id falls back to the constant name; for example, a wrapped column with
			// resource id 0 prints as "QS_CODE_CODE". Because the id comes from the wrapped
			// column, the joined column shows the same label as the single-table column.
			if (getResourceId() > 0 ) {				
				return ResourcePool.getInstance().getString(getResourceId());
			}		
			else return name();
		}

		/**
		 * Returns the flag isnullable.
		 * 
		 * @return True if the column can be nullable, otherwise false.
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
        public boolean isNullable() {
			return ci.isNullable();
		}
		
		/**
		 * Returns the resource id of the column.
		 * 
		 * @return The resource id.
		 * 
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
        public int getResourceId() {
			// Forwarded from the wrapped column; toString above uses this value to decide between
			// a resource lookup and the plain constant name.
			return ci.getResourceId();
		}
	}	
	
	
	
	/*** QsCode Attributes ***/

	@Column(name="QS_CODE_CAT_CODE", table="QS_CODE", columnDefinition="CAT_CODE")
	private Long 	qsCodeCatCode;

	// In these annotations, name is the prefixed column name used by this join object, table is
	// the source table, and columnDefinition holds the bare source column name rather than an SQL
	// type fragment.
	@Column(name="QS_CODE_CODE", table="QS_CODE", columnDefinition="CODE")
	private Long 	qsCodeCode;

	@Column(name="QS_CODE_CODE_NR", table="QS_CODE", columnDefinition="CODE_NR")
	private String 	qsCodeCodeNr;

	@Column(name="QS_CODE_CREATED", table="QS_CODE", columnDefinition="CREATED")
	private Date 	qsCodeCreated;

	@Column(name="QS_CODE_DEL_FLG", table="QS_CODE", columnDefinition="DEL_FLG")
	private String 	qsCodeDelFlg;
	
	@Column(name="QS_CODE_FEHL_CODE", table="QS_CODE", columnDefinition="FEHL_CODE")
	private String 	qsCodeFehlCode;

	@Column(name="QS_CODE_KURZBEZ", table="QS_CODE", columnDefinition="KURZBEZ")
	private String 	qsCodeKurzbez;

	@Column(name="QS_CODE_PROZ_VER", table="QS_CODE", columnDefinition="PROZ_VER")
	private String 	qsCodeProzVer;

	@Column(name="QS_CODE_Q_RELEVANT", table="QS_CODE", columnDefinition="Q_RELEVANT")
	private Integer qsCodeQRelevant;

	@Column(name="QS_CODE_SCHLUPF_BAUT_LOET", table="QS_CODE", columnDefinition="SCHLUPF_BAUT_LOET")
	private String qsCodeSchlupfBautLoet;

	@Column(name="QS_CODE_STAMP", table="QS_CODE", columnDefinition="STAMP")
	private Date 	qsCodeStamp;

	@Column(name="QS_CODE_TEXT", table="QS_CODE", columnDefinition="TEXT")
	private Long 	qsCodeText;

	@Column(name="QS_CODE_TYP", table="QS_CODE", columnDefinition="TYP")
	private String 	qsCodeTyp;

	@Column(name="QS_CODE_T_CODE", table="QS_CODE", columnDefinition="T_CODE")
	private Long 	qsCodeTCode;

	@Column(name="QS_CODE_MAJOR_PRESET", table="QS_CODE", columnDefinition="MAJOR_PRESET")
	private Integer qsCodeMajorPreset;

	@Column(name="QS_CODE_USER_ID", table="QS_CODE", columnDefinition="USER_ID")
	private String qsCodeUserId;

	@Column(name="QS_CODE_WERK_ID", table="QS_CODE", columnDefinition="WERK_ID")
	private Long 	qsCodeWerkId;
	
	@Column(name="QS_CODE_FAILURE_WEIGHT", table="QS_CODE", columnDefinition="FAILURE_WEIGHT")
	private String qsCodeFailureWeight;

	@Column(name="QS_CODE_FAILURE_ORIGIN", table="QS_CODE", columnDefinition="FAILURE_ORIGIN")
	private String qsCodeFailureOrigin;

	// The field name lacks the qsCode prefix, but the annotation name keeps the QS_CODE_ prefix,
	// which is what matches the COLUMN constant.
	@Column(name="QS_CODE_PREMIUM_WAGE_RELEVANT", table="QS_CODE", columnDefinition="PREMIUM_WAGE_RELEVANT")
	private Integer premiumWageRelevant;


	/*** QsFehlart Attributes ***/

	@Column(name="QS_FEHLART_CATEGORY", table="QS_FEHLART", columnDefinition="CATEGORY")
	private String 	qsFehlartCategory;

	@Column(name="QS_FEHLART_CREATED", table="QS_FEHLART", columnDefinition="CREATED")
	private Date 	qsFehlartCreated;

	@Column(name="QS_FEHLART_E_VON_I", table="QS_FEHLART", columnDefinition="E_VON_I")
	private Double 	qsFehlartEVonI;

	// Join key on the QS_FEHLART side; by the join condition its value equals qsCodeCode in every
	// row of this join.
	@Column(name="QS_FEHLART_FEHLART", table="QS_FEHLART", columnDefinition="FEHLART")
	private Long 	qsFehlartFehlart;

	@Column(name="QS_FEHLART_KAP_ID", table="QS_FEHLART", columnDefinition="KAP_ID")
	private Long 	qsFehlartKapId;
	
	@Column(name="QS_FEHLART_LOOPCOUNT_AKTIV", table="QS_FEHLART", columnDefinition="LOOPCOUNT_AKTIV")
	private String qsFehlartLoopcountAktiv;

	@Column(name="QS_FEHLART_MAX_FOLGEF", table="QS_FEHLART", columnDefinition="MAX_FOLGEF")
	private Long 	qsFehlartMaxFolgef;

	@Column(name="QS_FEHLART_OPM_VIEW_VISIBLE", table="QS_FEHLART", columnDefinition="OPM_VIEW_VISIBLE")
	private String qsFehlartOpmViewVisible;

	@Column(name="QS_FEHLART_PPM_WERT", table="QS_FEHLART", columnDefinition="PPM_WERT")
	private Long 	qsFehlartPpmWert;

	@Column(name="QS_FEHLART_PSEUDO_FLAG", table="QS_FEHLART", columnDefinition="PSEUDO_FLAG")
	private String qsFehlartPseudoFlag;

	@Column(name="QS_FEHLART_QZIEL", table="QS_FEHLART", columnDefinition="QZIEL")
	private Double 	qsFehlartQziel;

	@Column(name="QS_FEHLART_STAMP", table="QS_FEHLART", columnDefinition="STAMP")
	private Date 	qsFehlartStamp;

	@Column(name="QS_FEHLART_USER_ID", table="QS_FEHLART", columnDefinition="USER_ID")
	private String qsFehlartUserId;
	
	@Column(name="QS_FEHLART_X_KOORD_U1", table="QS_FEHLART", columnDefinition="X_KOORD_U1")
	private Double qsFehlartXKoordU1;

	@Column(name="QS_FEHLART_X_KOORD_U2", table="QS_FEHLART", columnDefinition="X_KOORD_U2")
	private Double qsFehlartXKoordU2;

	@Column(name="QS_FEHLART_Y_KOORD_U1", table="QS_FEHLART", columnDefinition="Y_KOORD_U1")
	private Double qsFehlartYKoordU1;

	@Column(name="QS_FEHLART_Y_KOORD_U2", table="QS_FEHLART", columnDefinition="Y_KOORD_U2")
	private Double qsFehlartYKoordU2;

	
	//***** QS_CODE Attributes *****//
	
	public Long getQsCodeCatCode() {
		// Non-date getters return the stored reference directly, which is harmless because Long,
		// String, Integer and Double are immutable.
		return qsCodeCatCode;
	}		
	public Long getQsCodeCode() {
		return qsCodeCode;
	}		
	public String getQsCodeCodeNr() {
		return qsCodeCodeNr;
	}		
	public Date getQsCodeCreated() {
		// Returns a new Date with the same millisecond value so callers cannot change the stored
		// timestamp; a null field stays null. The other date getters follow the same pattern.
		return qsCodeCreated != null ? new Date (qsCodeCreated.getTime()) : null;
	}		
	public String getQsCodeDelFlg() {
		return qsCodeDelFlg;
	}		
	public String getQsCodeFehlCode() {
		return qsCodeFehlCode;
	}		
	public String getQsCodeKurzbez() {
		return qsCodeKurzbez;
	}		
	public String getQsCodeProzVer() {
		return qsCodeProzVer;
	}		
	public Integer getQsCodeQRelevant() {
		return qsCodeQRelevant;
	}		
	public String getQsCodeSchlupfBautLoet() {
		return qsCodeSchlupfBautLoet;
	}		
	public Date getQsCodeStamp() {
		return qsCodeStamp != null ? new Date (qsCodeStamp.getTime()) : null;
	}		
	public Long getQsCodeText() {
		return qsCodeText;
	}		
	public String getQsCodeTyp() {
		return qsCodeTyp;
	}		
	public Long getQsCodeTCode() {
		return qsCodeTCode;
	}		
	// The stored Integer flag is turned into a GloQsCodeDO.MAJORPRESET constant by that enum's
	// getForFlag; what comes back for null or an unknown flag is decided there.
	public GloQsCodeDO.MAJORPRESET getQsCodeMajorPreset() {
		return GloQsCodeDO.MAJORPRESET.getForFlag(qsCodeMajorPreset);
	}		
	public String getQsCodeUserId() {
		return qsCodeUserId;
	}		
	public Long getQsCodeWerkId() {
		return qsCodeWerkId;
	}		
	// Unlike the integer preset flag, the failure weight is stored as a String and is mapped to a
	// GloQsCodeDO.FAILUREWEIGHT constant by that enum's getForFlag.
	public GloQsCodeDO.FAILUREWEIGHT getQsCodeFailureWeight(){
		return GloQsCodeDO.FAILUREWEIGHT.getForFlag(qsCodeFailureWeight);
	}
	// Maps the stored String flag to a GloQsCodeDO.FAILUREORIGIN constant; the getter name is
	// spelled with "Qss", so callers must use that exact name.
	public GloQsCodeDO.FAILUREORIGIN getQssCodeFailureOrigin(){
		return GloQsCodeDO.FAILUREORIGIN.getForFlag(qsCodeFailureOrigin); 
	}
	// The Integer is first turned into text and then parsed as a Boolean by ValueParser, e.g. a
	// stored 1 is passed as "1". A null field becomes the text "null" through String.valueOf, so
	// the parser always receives a string and never a null reference.
	public Boolean isQsCodePremiumWageRelevant() {
		return ValueParser.format(Boolean.class, String.valueOf(premiumWageRelevant));
	}
	
	//***** QS_FEHLART Attributes *****//
	
	public String getQsFehlartCategory() {
		// None of the QS_FEHLART getters converts its value; flag-like columns such as
		// LOOPCOUNT_AKTIV, OPM_VIEW_VISIBLE and PSEUDO_FLAG come back as their raw strings, unlike
		// the enum-converted QS_CODE flags.
		return qsFehlartCategory;
	}		
	public Date getQsFehlartCreated() {
		return qsFehlartCreated != null ? new Date (qsFehlartCreated.getTime()) : null;
	}		
	public Double getQsFehlartEVonI() {
		return qsFehlartEVonI;
	}		
	public Long getQsFehlartFehlart() {
		return qsFehlartFehlart;
	}		
	public Long getQsFehlartKapId() {
		return qsFehlartKapId;
	}		
	public String getQsFehlartLoopcountAktiv() {
		return qsFehlartLoopcountAktiv;
	}		
	public Long getQsFehlartMaxFolgef() {
		return qsFehlartMaxFolgef;
	}		
	public String getQsFehlartOpmViewVisible() {
		return qsFehlartOpmViewVisible;
	}		
	public Long getQsFehlartPpmWert() {
		return qsFehlartPpmWert;
	}		
	public String getQsFehlartPseudoFlag() {
		return qsFehlartPseudoFlag;
	}		
	public Double getQsFehlartQziel() {
		return qsFehlartQziel;
	}		
	public Date getQsFehlartStamp() {
		return qsFehlartStamp != null ? new Date (qsFehlartStamp.getTime()) : null;
	}		
	public String getQsFehlartUserId() {
		return qsFehlartUserId;
	}		
	// The four coordinate getters return the raw Double values, null included, without any scaling
	// or check between the U1 and U2 pairs.
	public Double getQsFehlartXKoordU1() {
		return qsFehlartXKoordU1;
	}		
	public Double getQsFehlartXKoordU2() {
		return qsFehlartXKoordU2;
	}		
	public Double getQsFehlartYKoordU1() {
		return qsFehlartYKoordU1;
	}		
	public Double getQsFehlartYKoordU2() {
		return qsFehlartYKoordU2;
	}
	
}
