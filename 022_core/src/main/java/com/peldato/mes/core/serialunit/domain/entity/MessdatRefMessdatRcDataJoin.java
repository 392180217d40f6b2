package com.peldato.mes.core.serialunit.domain.entity;

import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * Holder for joins for Messdat & MessdatRef objects.
 */
@Join(
       baseTable =  @JoinBaseTable( schema ="GLO", name="QS_MESSDAT_REF"),
       joinTables = {
           @JoinTableInfo( schema = "GLO", name = "QS_MESSDAT", condition ="QS_MESSDAT_REF.MESSDAT_CODE = QS_MESSDAT.CODE"),
           @JoinTableInfo( schema = "GLO", name = "RC_CATALOG", condition ="QS_MESSDAT.RC_CATALOG_ID = RC_CATALOG.ID"),
           @JoinTableInfo( schema = "GLO", name = "RC_REVISION", condition = "QS_MESSDAT_REF.RC_REV_ID = RC_REVISION.RC_REV_ID"),
           @JoinTableInfo( schema = "GLO", name = "RC_DATA", condition = "RC_DATA.RC_ID = RC_REVISION.RC_ID AND RC_REVISION.VERSION >= RC_DATA.VERS_FROM AND RC_REVISION.VERSION < RC_DATA.VERS_TO AND QS_MESSDAT.RC_CATALOG_ID = RC_DATA.RC_CATALOG_ID")
       }
)
public class MessdatRefMessdatRcDataJoin implements Serializable, DO
{   
    // The RC_DATA join keeps only the data row whose version range contains the revision version.
    // The lower bound is inclusive and the upper bound is exclusive: for version 5, a row with
    // VERS_FROM 5 and VERS_TO 8 matches, but a row with VERS_FROM 3 and VERS_TO 5 does not. The
    // row must also carry the same catalog id as QS_MESSDAT.
    private static final long serialVersionUID = 1564640051987335822L;
    
    // The fields from here to lfdNr come from QS_MESSDAT_REF, the base table.
    @Column(name="KAP_ID", precision=0, length=20, table="QS_MESSDAT_REF", nullable=false)
    private Long kapId;
    @Column(name="SNR_ID", precision=0, length=20, table="QS_MESSDAT_REF", nullable=false)
    private Long snrId;
    @Column(name="AS_NR", precision=0, length=10, table="QS_MESSDAT_REF", nullable=false)
    private Long asNr;
    @Column(name="SEQ_NR", precision=0, length=10, table="QS_MESSDAT_REF", nullable=false)
    private Long seqNr;
    @Column(name="RC_REV_ID", precision=0, length=20, table="QS_MESSDAT_REF", nullable=false)
    private Long rcRevId;
    @Column(name="MESSDAT_CODE", precision=0, length=20, table="QS_MESSDAT_REF", nullable=true)
    private Long messdatCode;
    @Column(name="CREATED", precision=3, length=11, table="QS_MESSDAT_REF", nullable=true)
    private Date created;
    @Column(name="QS_HAUPT_ID", precision=0, length=20, table="QS_MESSDAT_REF", nullable=true)
    private Long qsHauptId;
    @Column(name="CHARGE_NR", precision=0, length=20, table="QS_MESSDAT_REF", nullable=true)
    private Long chargeNr;
    
    // QS_MESSDAT is joined through MESSDAT_CODE = CODE. For a given row, code and messdatCode
    // therefore hold the same value.
    @Column(name="LFD_NR", precision=0, length=10, table="QS_MESSDAT", nullable=false)
    private Long lfdNr;
    @Column(name="DATA", precision=0, length=800, table="QS_MESSDAT", nullable=true)
    private String data;
    @Column(name="FAILCODE", precision=0, length=10, table="QS_MESSDAT", nullable=true)
    private Long failcode;
    @Column(name="RC_CATALOG_ID", precision=0, length=20, table="QS_MESSDAT", nullable=false)
    private Long rcCatalogId;
    @Column(name="CODE", precision=0, length=20, table="QS_MESSDAT", nullable=false)
    private Long code;
    
    // RC_CATALOG and RC_DATA both have columns named NAME, MIN_VAL and so on. For these fields the
    // real column is in columnDefinition, and name carries a prefixed alias (CATALOG_ or DATA_).
    // The alias keeps the two sets apart in the result. Keep each alias unique, or one table's
    // value would overwrite the other's.
    @Column( columnDefinition = "NAME", name="CATALOG_NAME", precision=0, length=80, table="RC_CATALOG", nullable=false)
    private String catalog_name;
    @Column( columnDefinition = "MIN_VAL", name="CATALOG_MIN_VAL", precision=0, length=30, table="RC_CATALOG", nullable=true)
    private String catalog_min_val;
    @Column( columnDefinition = "MAX_VAL", name="CATALOG_MAX_VAL", precision=0, length=30, table="RC_CATALOG", nullable=true)
    private String catalog_max_val;
    @Column( columnDefinition = "NOM_VAL",name="CATALOG_NOM_VAL", precision=0, length=50, table="RC_CATALOG", nullable=true)
    private String catalog_nom_val;
    @Column( columnDefinition = "TOLERANZ", name="CATALOG_TOLERANZ", precision=0, length=30, table="RC_CATALOG", nullable=true)
    private String catalog_toleranz;
    @Column( columnDefinition = "UNIT", name="CATALOG_UNIT", precision=0, length=20, table="RC_CATALOG", nullable=true)
    private String catalog_unit;
    @Column( columnDefinition = "MESSTYP", name="CATALOG_MESSTYP", precision=0, length=1, table="RC_CATALOG", nullable=true)
    private String catalog_messtyp;
    
    // The DATA_ fields have setters but no getters of their own. They are read only as the
    // fallback inside getName, getMinVal and the other combined getters.
    @Column( columnDefinition = "NAME", name="DATA_NAME", precision=0, length=80, table="RC_DATA", nullable=false)
    private String data_name;
    @Column( columnDefinition = "MIN_VAL", name="DATA_MIN_VAL", precision=0, length=30, table="RC_DATA", nullable=true)
    private String data_min_val;
    @Column( columnDefinition = "MAX_VAL", name="DATA_MAX_VAL", precision=0, length=30, table="RC_DATA", nullable=true)
    private String data_max_val;
    @Column( columnDefinition = "NOM_VAL", name="DATA_NOM_VAL", precision=0, length=50, table="RC_DATA", nullable=true)
    private String data_nom_val;
    @Column( columnDefinition = "TOLERANZ", name="DATA_TOLERANZ", precision=0, length=30, table="RC_DATA", nullable=true)
    private String data_toleranz;
    @Column( columnDefinition = "UNIT", name="DATA_UNIT", precision=0, length=20, table="RC_DATA", nullable=true)
    private String data_unit;
    // This field allows a length of 20, while the RC_CATALOG counterpart allows 1. Both are
    // returned through getMesstyp.
    @Column( columnDefinition = "MESSTYP", name="DATA_MESSTYP", precision=0, length=20, table="RC_DATA", nullable=true)
    private String data_messtyp;
    

    /**
     * @return the kapId
     */
    public Long getKapId() {
        return kapId;
    }

    /**
     * @param kapId the kapId to set
     */
    public void setKapId( Long kapId ) {
        this.kapId = kapId;
    }

    /**
     * @return the snrId
     */
    public Long getSnrId() {
        return snrId;
    }

    /**
     * @param snrId the snrId to set
     */
    public void setSnrId( Long snrId ) {
        this.snrId = snrId;
    }

    /**
     * @return the qsHauptId
     */
    public Long getQsHauptId() {
        return qsHauptId;
    }

    /**
     * @param qsHauptId the qsHauptId to set
     */
    public void setQsHauptId( Long qsHauptId ) {
        this.qsHauptId = qsHauptId;
    }

    /**
     * @return the chargeNr
     */
    public Long getChargeNr() {
        return chargeNr;
    }

    /**
     * @param chargeNr the chargeNr to set
     */
    public void setChargeNr( Long chargeNr ) {
        this.chargeNr = chargeNr;
    }

    /**
     * @return the asNr
     */
    public Long getAsNr() {
        return asNr;
    }

    /**
     * @param asNr the asNr to set
     */
    public void setAsNr( Long asNr ) {
        this.asNr = asNr;
    }

    /**
     * @return the seqNr
     */
    public Long getSeqNr() {
        return seqNr;
    }

    /**
     * @param seqNr the seqNr to set
     */
    public void setSeqNr( Long seqNr ) {
        this.seqNr = seqNr;
    }

    /**
     * @return the rcRevId
     */
    public Long getRcRevId() {
        return rcRevId;
    }

    /**
     * @param rcRevId the rcRevId to set
     */
    public void setRcRevId( Long rcRevId ) {
        this.rcRevId = rcRevId;
    }

    /**
     * @return the messdatCode
     */
    public Long getMessdatCode() {
        return messdatCode;
    }

    /**
     * @param messdatCode the messdatCode to set
     */
    public void setMessdatCode( Long messdatCode ) {
        this.messdatCode = messdatCode;
    }

    /**
     * @return the created
     */
    public Date getCreated() {
        return created;
    }

    /**
     * @param created the created to set
     */
    public void setCreated_2( Date created ) {
        this.created = created;
    }

    /**
     * @return the code
     */
    public Long getCode() {
        return code;
    }

    /**
     * @param code the code to set
     */
    public void setCode( Long code ) {
        this.code = code;
    }

    /**
     * @return the lfdNr
     */
    public Long getLfdNr() {
        return lfdNr;
    }

    /**
     * @param lfdNr the lfdNr to set
     */
    public void setLfdNr( Long lfdNr ) {
        this.lfdNr = lfdNr;
    }

    /**
     * @return the data
     */
    public String getData() {
        return data;
    }

    /**
     * @param data the data to set
     */
    public void setData( String data ) {
        this.data = data;
    }

    /**
     * @return the failcode
     */
    public Long getFailcode() {
        return failcode;
    }

    /**
     * @param failcode the failcode to set
     */
    public void setFailcode( Long failcode ) {
        this.failcode = failcode;
    }

    /**
     * @return the rcCatalogId
     */
    public Long getRcCatalogId() {
        return rcCatalogId;
    }

    /**
     * @param rcCatalogId the rcCatalogId to set
     */
    public void setRcCatalogId( Long rcCatalogId ) {
        this.rcCatalogId = rcCatalogId;
    }

    /**
     * @return the name 
     */
    public String getName() {
        // The catalog value takes precedence. The RC_DATA value is returned only when the catalog
        // value is null; an empty catalog string still wins. The result is null only when both
        // values are null.
        if (this.catalog_name == null)
            return this.data_name;
        return this.catalog_name;
    }


    /**
     * @param name the name to set
     */
    public void setCatalogName( String name ) {
        // This sets only the catalog value. A non-null value here hides any DATA_NAME value from
        // getName.
        this.catalog_name = name;
    }


    /**
     * @return the minVal
     */
    public String getMinVal() {
        // Same precedence as getName: the catalog value first, then the RC_DATA value.
        if (this.catalog_min_val == null)
            return this.data_min_val;
        return this.catalog_min_val;
    }


    /**
     * @param minVal the minVal to set
     */
    public void setCatalogMinVal( String minVal ) {
        this.catalog_min_val = minVal;
    }


    /**
     * @return the maxVal
     */
    public String getMaxVal() {
        // Same precedence as getName: the catalog value first, then the RC_DATA value.
        if (this.catalog_max_val == null)
            return this.data_max_val;
        return this.catalog_max_val;
    }


    /**
     * @param maxVal the maxVal to set
     */
    public void setCatalogMaxVal( String maxVal ) {
        this.catalog_max_val = maxVal;
    }


    /**
     * @return the nomVal
     */
    public String getNomVal() {
        // Same precedence as getName: the catalog value first, then the RC_DATA value.
        if (this.catalog_nom_val == null)
            return this.data_nom_val;
        return this.catalog_nom_val;
    }


    /**
     * @param nomVal the nomVal to set
     */
    public void setCatalogNomVal( String nomVal ) {
        this.catalog_nom_val = nomVal;
    }


    /**
     * @return the toleranz
     */
    public String getToleranz() {
        // Same precedence as getName: the catalog value first, then the RC_DATA value.
        if (this.catalog_toleranz == null)
            return this.data_toleranz;
        return this.catalog_toleranz;
    }


    /**
     * @param rcToleranz the toleranz to set
     */
    public void setCatalogToleranz( String rcToleranz ) {
        this.catalog_toleranz = rcToleranz;
    }


    /**
     * @return the unit
     */
    public String getUnit() {
        // Same precedence as getName: the catalog value first, then the RC_DATA value.
        if (this.catalog_unit == null)
            return this.data_unit;
        return this.catalog_unit;
    }


    /**
     * @param rcId the unit to set
     */
    public void setCatalogUnit( String rcId ) {
        this.catalog_unit = rcId;
    }


    /**
     * @return the messtyp
     */
    public String getMesstyp() {
        // Same precedence as getName: the catalog value first, then the RC_DATA value.
        if (this.catalog_messtyp == null)
            return this.data_messtyp;
        return this.catalog_messtyp;
    }


    /**
     * @param messtyp the messtyp to set
     */
    public void setCatalogMesstyp( String messtyp ) {
        this.catalog_messtyp = messtyp;
    }

    /**
     * @param data_name the data_name to set
     */
    public void setDataName( String data_name ) {
        // The RC_DATA value set here is visible through getName only while the catalog name is
        // null.
        this.data_name = data_name;
    }

    /**
     * @param data_min_val the data_min_val to set
     */
    public void setDataMinVal( String data_min_val ) {
        this.data_min_val = data_min_val;
    }

    /**
     * @param data_max_val the data_max_val to set
     */
    public void setDataMaxVal( String data_max_val ) {
        this.data_max_val = data_max_val;
    }

    /**
     * @param data_nom_val the data_nom_val to set
     */
    public void setDataNomVal( String data_nom_val ) {
        this.data_nom_val = data_nom_val;
    }

    /**
     * @param data_toleranz the data_toleranz to set
     */
    public void setDataToleranz( String data_toleranz ) {
        this.data_toleranz = data_toleranz;
    }

    /**
     * @param data_unit the data_unit to set
     */
    public void setDataUnit( String data_unit ) {
        this.data_unit = data_unit;
    }

    /**
     * @param data_messtyp the data_messtyp to set
     */
    public void setDataMesstyp( String data_messtyp ) {
        this.data_messtyp = data_messtyp;
    }


}
