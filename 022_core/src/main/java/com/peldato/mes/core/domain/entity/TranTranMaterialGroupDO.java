/*
 * Maps one row of TRAN.TRAN_MATERIAL_GROUP to a JPA entity whose setters pass each value, with its
 * column's nullability, length and precision, to DataObjectUtility.testFormat and return this for
 * chaining. The nested COLUMN enum repeats the same column metadata for generic callers, while
 * MATERIALGRPTYPE turns the stored one-character type flag into an enum on each read. Identity
 * rests on the generated tranId alone, and the unique key is the idocId plus materialGrpNumber
 * pair named through @UniqueKeys. getArtgrpType and compareWithArtGrp translate the material group
 * type into GloArtgrpDO.ARTGRPTYP and compare it with a requested type.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@javax.persistence.Table(name="TRAN_MATERIAL_GROUP", schema="TRAN")
@Entity
@UniqueKeys(TranTranMaterialGroupUniqueUniqueKey.class)
public class TranTranMaterialGroupDO implements Serializable, DO {
@Transient
private static final long serialVersionUID = -413138177L;
public enum COLUMN implements ColumnInfo {
STAMP(0, false, 14, Date.class),
CREATED(0, false, 14, Date.class),
TRAN_ID(0, false, 19, Long.class),
MATERIAL_GRP_NUMBER(0, false, 40, String.class),
MATERIAL_GRP_DESC(0, false, 80, String.class),
/**
 * Typed as the enum although the mapped field holds its one-character flag string.
 */
MATERIAL_GRP_TYPE(0, false, 1, MATERIALGRPTYPE.class),
MATERIAL_GRP_STATUS(0, false, 2, Integer.class),
MATERIAL_GRP_STATUS_COMMENT(0, false, 80, String.class),
CLIENT_NO(0, false, 20, String.class),
COMPANY_NO(0, false, 20, String.class),
PLANT_NO(0, false, 20, String.class),
IDOC_ID(0, false, 19, Long.class),
SOURCE(0, false, 1, Integer.class),
STATUS(0, false, 3, Integer.class),
ATTRIB_ID(0, true, 19, Long.class),
MDA_ID(0, true, 19, Long.class),
TRANSLATE_ID(0, true, 19, Long.class)
;
private final int maxLen;
private final int resourceId;
private final boolean nullable;
private final Class type;
/**
 * Parameter order is resource id, nullable, max length, type, which differs from the field order
 * above, so keep it in mind when adding constants.
 */
private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
this.maxLen = aMaxLen;
this.nullable = isNullable;
this.type = aType;
this.resourceId = aResourceId;
}

@Override
public Class getType() {
return type;
}
@Override
public int getMaxLength() {
return maxLen;
}
@Override
public String toString() {
// Every constant here has resource id 0, so this falls through to name(), e.g. PLANT_NO prints as
// "PLANT_NO"; a positive id would instead look up a label in the ResourcePool.
if (resourceId > 0)
return ResourcePool.getInstance().getString(resourceId);
else
return this.name();
}
@Override
public boolean isNullable() {
return nullable;
}

@Override
public int getResourceId() {
return resourceId;
}
}
/**
 * Both timestamps default to the construction time, so a new instance already has values for these
 * non-null columns before any setter runs.
 */
@Column(name="STAMP", nullable = false , table="TRAN_MATERIAL_GROUP", length=14, precision=3)
@Temporal(TemporalType.TIMESTAMP)
private Date stamp = new Date();
@Column(name="CREATED", nullable = false , table="TRAN_MATERIAL_GROUP", length=14, precision=3)
@Temporal(TemporalType.TIMESTAMP)
private Date created = new Date();
/**
 * Generated through the SEQ_TRAN_MATERIAL_GROUP generator on persist; equals and hashCode depend
 * on this value alone.
 */
@Column(name="TRAN_ID", nullable = false , table="TRAN_MATERIAL_GROUP", length=19, precision=0)
@Id
@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_MATERIAL_GROUP")
private Long tranId;
@Column(name="MATERIAL_GRP_NUMBER", nullable = false , table="TRAN_MATERIAL_GROUP", length=40, precision=0)
private String materialGrpNumber;
@Column(name="MATERIAL_GRP_DESC", nullable = false , table="TRAN_MATERIAL_GROUP", length=80, precision=0)
private String materialGrpDesc;
/**
 * Holds the raw MATERIALGRPTYPE flag, not the enum, so read and write it through
 * getMaterialGrpType and setMaterialGrpType.
 */
@Column(name="MATERIAL_GRP_TYPE", nullable = false , table="TRAN_MATERIAL_GROUP", length=1, precision=0)
private String materialGrpType;
@Column(name="MATERIAL_GRP_STATUS", nullable = false , table="TRAN_MATERIAL_GROUP", length=2, precision=0)
private Integer materialGrpStatus;
@Column(name="MATERIAL_GRP_STATUS_COMMENT", nullable = false , table="TRAN_MATERIAL_GROUP", length=80, precision=0)
private String materialGrpStatusComment;
@Column(name="CLIENT_NO", nullable = false , table="TRAN_MATERIAL_GROUP", length=20, precision=0)
private String clientNo;
@Column(name="COMPANY_NO", nullable = false , table="TRAN_MATERIAL_GROUP", length=20, precision=0)
private String companyNo;
@Column(name="PLANT_NO", nullable = false , table="TRAN_MATERIAL_GROUP", length=20, precision=0)
private String plantNo;
@Column(name="IDOC_ID", nullable = false , table="TRAN_MATERIAL_GROUP", length=19, precision=0)
private Long idocId;
@Column(name="SOURCE", nullable = false , table="TRAN_MATERIAL_GROUP", length=1, precision=0)
private Integer source;
@Column(name="STATUS", nullable = false , table="TRAN_MATERIAL_GROUP", length=3, precision=0)
private Integer status;
@Column(name="ATTRIB_ID", nullable = true , table="TRAN_MATERIAL_GROUP", length=19, precision=0)
private Long attribId;
@Column(name="MDA_ID", nullable = true , table="TRAN_MATERIAL_GROUP", length=19, precision=0)
private Long mdaId;
@Column(name="TRANSLATE_ID", nullable = true , table="TRAN_MATERIAL_GROUP", length=19, precision=0)
private Long translateId;
/**
 * Transient, so these three ids are never persisted and start at 0 on each new instance.
 */
@Transient
private long werkId;
@Transient
private long clientId;
@Transient
private long companyId;
public Date getStamp() {
// Returns a copy so callers cannot change the stored timestamp in place; the setters copy incoming
// dates for the same reason.
return stamp != null ? new Date(stamp.getTime()) : null;
}
public TranTranMaterialGroupDO setStamp(Date aValue) {
// Passes the column rules (not nullable, length 14, precision 3) to testFormat before storing.
DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_GROUP", "STAMP", 14, 3, false);
this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
return this;
}
public Date getCreated() {
return created != null ? new Date(created.getTime()) : null;
}
public TranTranMaterialGroupDO setCreated(Date aValue) {
DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_GROUP", "CREATED", 14, 3, false);
this.created = aValue != null ? new Date(aValue.getTime()) : null;
return this;
}
public Long getTranId() {
return tranId;
}
public TranTranMaterialGroupDO setTranId(Long aValue) {
DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_GROUP", "TRAN_ID", 19, 0, false);
this.tranId = aValue;
return this;
}
public String getMaterialGrpNumber() {
return materialGrpNumber;
}
public TranTranMaterialGroupDO setMaterialGrpNumber(String aValue) {
DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_GROUP", "MATERIAL_GRP_NUMBER", 40, 0, false);
this.materialGrpNumber = aValue;
return this;
}
public String getMaterialGrpDesc() {
return materialGrpDesc;
}
public TranTranMaterialGroupDO setMaterialGrpDesc(String aValue) {
DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_GROUP", "MATERIAL_GRP_DESC", 80, 0, false);
this.materialGrpDesc = aValue;
return this;
}
public enum MATERIALGRPTYPE implements FlaggedEnum<MATERIALGRPTYPE, String> {
/**
 * Each constant pairs its stored flag with a resource id for its display label; UNDEF has no flag
 * and serves as the decoding fallback.
 */
ASSEMBLY("A", 74917),
BOARD("B", 74918),
COMPONENT("C", 74919),
EQUIPMENT("E", 83583),
SHIPPINGPART("S", 74916),
@Deprecated
UNDEF( null, 75008);
private final String flag;
private final Integer resourceId;
private MATERIALGRPTYPE(final String aFlag, Integer aResourceId) {
flag = aFlag;
resourceId = aResourceId;
}

@Override
public String getFlag() {
return flag;
}
public String toString() {
  // Every constant has a non-null resource id, so each prints its ResourcePool string rather than
  // its name.
  if (resourceId != null)
    return ResourcePool.getInstance().getString(resourceId);
  else
    return this.name();
}
public static MATERIALGRPTYPE getForFlag(String aFlag) {
  // UNDEF is passed as the default, so a flag that matches no constant decodes to UNDEF instead of
  // null.
  return FlaggedEnumUtility.<MATERIALGRPTYPE, String>getForFlag(MATERIALGRPTYPE.class, aFlag, UNDEF);
}
}
public MATERIALGRPTYPE getMaterialGrpType() {
// Decodes on every call; an unknown or null stored flag gives UNDEF.
return MATERIALGRPTYPE.getForFlag(this.materialGrpType);
}

/**
 * null clears the stored flag, UNDEF is ignored and keeps the previous flag, and any other value
 * stores its flag; e.g. with "B" stored, setMaterialGrpType(UNDEF) still leaves BOARD. Unlike the
 * other setters this one calls no testFormat.
 */
public TranTranMaterialGroupDO setMaterialGrpType(MATERIALGRPTYPE aValue) {
if (aValue == null)
 this.materialGrpType = null;
else if (aValue != MATERIALGRPTYPE.UNDEF)
 this.materialGrpType = aValue.getFlag();
return this;
}
public Integer getMaterialGrpStatus() {
return materialGrpStatus;
}
public TranTranMaterialGroupDO setMaterialGrpStatus(Integer aValue) {
DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_GROUP", "MATERIAL_GRP_STATUS", 2, 0, false);
this.materialGrpStatus = aValue;
return this;
}
public String getMaterialGrpStatusComment() {
return materialGrpStatusComment;
}
public TranTranMaterialGroupDO setMaterialGrpStatusComment(String aValue) {
DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_GROUP", "MATERIAL_GRP_STATUS_COMMENT", 80, 0, false);
this.materialGrpStatusComment = aValue;
return this;
}
public String getClientNo() {
return clientNo;
}
public TranTranMaterialGroupDO setClientNo(String aValue) {
DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_GROUP", "CLIENT_NO", 20, 0, false);
this.clientNo = aValue;
return this;
}
public String getCompanyNo() {
return companyNo;
}
public TranTranMaterialGroupDO setCompanyNo(String aValue) {
DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_GROUP", "COMPANY_NO", 20, 0, false);
this.companyNo = aValue;
return this;
}
public String getPlantNo() {
return plantNo;
}
public TranTranMaterialGroupDO setPlantNo(String aValue) {
DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_GROUP", "PLANT_NO", 20, 0, false);
this.plantNo = aValue;
return this;
}
public Long getIdocId() {
return idocId;
}
public TranTranMaterialGroupDO setIdocId(Long aValue) {
DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_GROUP", "IDOC_ID", 19, 0, false);
this.idocId = aValue;
return this;
}
public Integer getSource() {
return source;
}
public TranTranMaterialGroupDO setSource(Integer aValue) {
DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_GROUP", "SOURCE", 1, 0, false);
this.source = aValue;
return this;
}
public Integer getStatus() {
return status;
}
public TranTranMaterialGroupDO setStatus(Integer aValue) {
DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_GROUP", "STATUS", 3, 0, false);
this.status = aValue;
return this;
}
public Long getAttribId() {
return attribId;
}
public TranTranMaterialGroupDO setAttribId(Long aValue) {
// nullable is true here, so null passes for the three optional ids.
DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL_GROUP", "ATTRIB_ID", 19, 0, false);
this.attribId = aValue;
return this;
}
public Long getMdaId() {
return mdaId;
}
public TranTranMaterialGroupDO setMdaId(Long aValue) {
DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL_GROUP", "MDA_ID", 19, 0, false);
this.mdaId = aValue;
return this;
}
public Long getTranslateId() {
return translateId;
}
public TranTranMaterialGroupDO setTranslateId(Long aValue) {
DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL_GROUP", "TRANSLATE_ID", 19, 0, false);
this.translateId = aValue;
return this;
}
/**
 * Two instances are equal when their tranId values match, including when both are still null
 * before persisting; no other field takes part.
 */
public boolean equals(Object aObject) {
if (this == aObject) return true;
if (aObject == null) return false;
// Uses getClass rather than instanceof, so an instance of a subclass never equals one of this
// class.
if (getClass() != aObject.getClass()) return false;
TranTranMaterialGroupDO other = (TranTranMaterialGroupDO)aObject;
if (tranId == null) {
if (other.tranId != null) return false;
}
else {
if (! tranId.equals(other.tranId)) return false;
}

return true;
}
public int hashCode() {
int hashCode = 1;
int PRIME = 31;
// Identifier should not be null
if (tranId != null)
{
 // For tranId 5 this gives 31 * 1 + 5 = 36.
 hashCode = PRIME * hashCode + tranId.hashCode();
}
else
{
 // Throws instead of hashing null, so an instance can go into a hash-based collection only after
 // its id is set.
 throw new IllegalStateException("Identifier tranId is null!");
}
return hashCode;
}
public String toString() {
return this.toString(true);
}
/**
 * trace is handed to DataObjectUtility.toString; the no-argument form always passes true.
 */
public String toString(boolean trace) {
return DataObjectUtility.toString(this, trace);
}
public long getWerkId() {
return werkId;
}
public void setWerkId(long werkId) {
this.werkId = werkId;
}
public long getClientId() {
return clientId;
}
public void setClientId(long clientId) {
this.clientId = clientId;
}
public long getCompanyId() {
return companyId;
}
public void setCompanyId(long companyId) {
this.companyId = companyId;
}
/**
 * Returns -1 for MASTER_ARBEITSPLAN or MATERIAL_ARBEITSPLAN whatever this group's type is,
 * otherwise 0 when the argument equals getArtgrpType() and 1 when it differs; e.g. a stored flag
 * "B" maps to LEITERPLATTE, so comparing with LEITERPLATTE gives 0 and with KOMPONENTE gives 1.
 */
public int compareWithArtGrp(GloArtgrpDO.ARTGRPTYP artgrpTyp) {
    int ret;
    GloArtgrpDO.ARTGRPTYP tranArtgrpType = getArtgrpType();
    if( artgrpTyp != GloArtgrpDO.ARTGRPTYP.MASTER_ARBEITSPLAN && artgrpTyp != GloArtgrpDO.ARTGRPTYP.MATERIAL_ARBEITSPLAN )
        // gleicher Typ: 0, anderer Typ: 1
        if (artgrpTyp == tranArtgrpType)
            ret = 0;
        else
            ret = 1;
        // MASTER_ARBEITSPLAN oder MATERIAL_ARBEITSPLAN: -1
    else
        ret = -1;

    return ret;
}
/**
 * Maps the five known material group types one to one and never returns UNDEF: a flag that decodes
 * to UNDEF is retried against ARTGRPTYP and otherwise defaults to KOMPONENTE. Each check decodes
 * the flag again through getMaterialGrpType.
 */
public GloArtgrpDO.ARTGRPTYP getArtgrpType() {
	if (getMaterialGrpType() == MATERIALGRPTYPE.EQUIPMENT)
		return GloArtgrpDO.ARTGRPTYP.EQUIPMENT;
	if (getMaterialGrpType() == MATERIALGRPTYPE.ASSEMBLY)
		return GloArtgrpDO.ARTGRPTYP.BAUGRUPPE;
	if (getMaterialGrpType() == MATERIALGRPTYPE.SHIPPINGPART)
		return GloArtgrpDO.ARTGRPTYP.SHIPPINGPART;
	if (getMaterialGrpType() == MATERIALGRPTYPE.BOARD)
		return GloArtgrpDO.ARTGRPTYP.LEITERPLATTE;
	if (getMaterialGrpType() == MATERIALGRPTYPE.COMPONENT)
		return GloArtgrpDO.ARTGRPTYP.KOMPONENTE;

	// For an unknown flag, the stored flag is retried against ARTGRPTYP, so a flag valid only
	// there still maps.
	if(getMaterialGrpType() == MATERIALGRPTYPE.UNDEF) {
		// Uses the raw stored string, since the decoded MATERIALGRPTYPE is only UNDEF and no
		// longer carries the flag.
		GloArtgrpDO.ARTGRPTYP artgrp = GloArtgrpDO.ARTGRPTYP.getForFlag(this.materialGrpType);
		if (artgrp != GloArtgrpDO.ARTGRPTYP.UNDEF)
			return artgrp;
	}

	// default
	return GloArtgrpDO.ARTGRPTYP.KOMPONENTE;
}
}
