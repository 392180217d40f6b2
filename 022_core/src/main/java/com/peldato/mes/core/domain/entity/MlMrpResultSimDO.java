/*
 * Maps one row of table ML.MRP_RESULT_SIM to a JPA entity. Its composite primary key is made of
 * the six @Id fields bedarfId, chargeNr, custId, komponenteId, kompStkVers and waNr, bound through
 * the id class named in @IdClass. The nested COLUMN enum holds each column's resource id,
 * nullability, maximum length and Java type for the ColumnInfo interface. Each setter hands its
 * value, along with the column's nullability, table, name, length and precision, to
 * DataObjectUtility.testFormat before storing it, and returns this so calls can be chained. equals
 * and hashCode use only the six key fields, and every Date field is copied both when it is stored
 * and when it is read.
 */
package com.peldato.mes.core.domain.entity;

@javax.persistence.Entity
@javax.persistence.IdClass(MlMrpResultSimDOBranchKey.class)
@javax.persistence.Table(name = "MRP_RESULT_SIM", schema = "ML")
public class MlMrpResultSimDO implements java.io.Serializable, com.peldato.util.persistence.DO {

    /**
     * Because the field is static, it is neither a persistent attribute nor part of an instance's
     * serialized state. It only versions the Serializable form of the class.
     */
    @javax.persistence.Transient
    private static final long serialVersionUID = 1971728612L;
   
    public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
        /**
         * Every constant passes 0 as its resource id, so toString returns the constant's name. For
         * example, AUTO_DISPO_STATUS.toString() yields "AUTO_DISPO_STATUS".
         */
        AUTO_DISPO_STATUS(0, true, 3, java.lang.Integer.class),
        BEARBEITET(0, true, 1, java.lang.Integer.class),
        BEDARF_DISPO_MODE(0, true, 4, java.lang.Integer.class),
        BEDARF_ID(0, false, 19, java.lang.Long.class),
        CHARGE_NR(0, false, 19, java.lang.Long.class),
        CHILD_OBJECT_ID(0, true, 19, java.lang.Long.class),
        CLIENT_ID(0, false, 19, java.lang.Long.class),
        COMPANY_ID(0, false, 19, java.lang.Long.class),
        CREATED(0, false, 11, java.util.Date.class),
        CUST_ID(0, false, 19, java.lang.Long.class),
        DATE_NEED(0, false, 11, java.util.Date.class),
        ERZEUGNISFLAG(0, true, 1, java.lang.String.class),
        FART(0, false, 10, java.lang.Long.class),
        HERST_ANZ(0, false, 10, java.lang.Long.class),
        KOMP_COUNT(0, false, 10, java.lang.Long.class),
        KOMP_FART(0, true, 10, java.lang.Long.class),
        KOMPONENTE_ID(0, false, 19, java.lang.Long.class),
        KOMP_STK_VERS(0, false, 10, java.lang.Long.class),
        LIEFERZEIT(0, true, 32, java.lang.Long.class),
        MAT_TYP(0, true, 1, java.lang.String.class),
        MEH(0, true, 10, java.lang.Long.class),
        MEHRVERBRAUCH(0, true, 5, java.lang.Double.class),
        MEHRVERBRAUCH_UNIT(0, true, 15, java.lang.Double.class),
        ME_NEED(0, false, 16, java.lang.Double.class),
        ME_NEED_ACT(0, true, 16, java.lang.Double.class),
        ME_NEED_STK(0, false, 16, java.lang.Double.class),
        ME_NEED_STK_ACT(0, true, 16, java.lang.Double.class),
        ME_ON_ORDER(0, true, 16, java.lang.Double.class),
        ME_ON_REQUEST(0, true, 16, java.lang.Double.class),
        ME_ON_STOCK(0, true, 16, java.lang.Double.class),
        ME_ORDER(0, false, 16, java.lang.Double.class),
        MRP_ID(0, false, 19, java.lang.Long.class),
        MRP_LFD(0, false, 19, java.lang.Long.class),
        OBJECT_ID(0, false, 19, java.lang.Long.class),
        ORDER_CHECK(0, true, 19, java.lang.Long.class),
        ORDER_DELAYED(0, true, 5, java.lang.Integer.class),
        PARENT_MRP_ID(0, false, 19, java.lang.Long.class),
        PARENT_MRP_LFD(0, false, 19, java.lang.Long.class),
        REQNUM(0, true, 19, java.lang.Long.class),
        REQUEST_DATE(0, true, 11, java.util.Date.class),
        SICHBESTAND(0, false, 15, java.lang.Double.class),
        STAMP(0, false, 11, java.util.Date.class),
        STK_VERS(0, false, 10, java.lang.Long.class),
        TEMP_USE(0, true, 1, java.lang.Integer.class),
        USER_ID(0, false, 12, java.lang.String.class),
        WA_NR(0, false, 19, java.lang.Long.class),
        WERK_ID(0, false, 19, java.lang.Long.class);

        /**
         * A value of zero or below means there is no label to look up, and toString falls back to
         * name().
         */
        private final int resourceId;
        private final int maxLen;
        private final boolean nullable;
        private final java.lang.Class<?> type;

        /**
         * The arguments come in the order resource id, nullable, max length, type, which differs
         * from the order of the fields above. In a new constant the second argument is the boolean
         * and the third is the length. For example, (0, false, 19, Long.class) describes a
         * non-nullable column of width 19 holding Long values.
         */
        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final java.lang.Class<?> aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public java.lang.Class<?> getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public java.lang.String toString() {
            // ResourcePool is consulted only for a positive id. With the 0 that every constant
            // here passes, the lookup is skipped and the enum name is returned.
            if (resourceId > 0) {
                return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
            }
            return name();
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
     * Each field is named in camel case after its column, and its initializer is the value a
     * freshly constructed object carries. The Integer status fields start at 0 rather than null.
     */
    @javax.persistence.Column(name = "AUTO_DISPO_STATUS", precision = 0, length = 3, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.Integer autoDispoStatus = 0;

    @javax.persistence.Column(name = "BEARBEITET", precision = 0, length = 1, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.Integer bearbeitet = 0;

    @javax.persistence.Column(name = "BEDARF_DISPO_MODE", precision = 0, length = 4, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.Integer bedarfDispoMode = 0;

    /**
     * This is the first of the six key fields. Its column is non-nullable, and setBedarfId passes
     * false for nullability to match.
     */
    @javax.persistence.Column(name = "BEDARF_ID", precision = 0, length = 19, table = "MRP_RESULT_SIM", nullable = false)
    @javax.persistence.Id
    private java.lang.Long bedarfId = 0L;

    @javax.persistence.Column(name = "CHARGE_NR", precision = 0, length = 19, table = "MRP_RESULT_SIM", nullable = false)
    @javax.persistence.Id
    private java.lang.Long chargeNr = 0L;

    @javax.persistence.Column(name = "CHILD_OBJECT_ID", precision = 0, length = 19, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.Long childObjectId = 0L;

    @javax.persistence.Column(name = "CLIENT_ID", precision = 0, length = 19, table = "MRP_RESULT_SIM", nullable = false)
    private java.lang.Long clientId = 1L;

    @javax.persistence.Column(name = "COMPANY_ID", precision = 0, length = 19, table = "MRP_RESULT_SIM", nullable = false)
    private java.lang.Long companyId = 0L;

    /**
     * The default is the moment this object is constructed, not the moment the row is written. The
     * TIMESTAMP temporal type keeps the time of day as well as the date.
     */
    @javax.persistence.Column(name = "CREATED", precision = 3, length = 11, table = "MRP_RESULT_SIM", nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date created = new java.util.Date();

    @javax.persistence.Column(name = "CUST_ID", precision = 0, length = 19, table = "MRP_RESULT_SIM", nullable = false)
    @javax.persistence.Id
    private java.lang.Long custId = 0L;

    /**
     * This field has no initializer, so it starts null even though its column is declared nullable
     * = false. It has to be set before the row is complete. The same holds for meNeed, meNeedStk,
     * meOrder, mrpId, mrpLfd, parentMrpId and parentMrpLfd.
     */
    @javax.persistence.Column(name = "DATE_NEED", precision = 3, length = 11, table = "MRP_RESULT_SIM", nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date dateNeed;

    /**
     * This one-character string defaults to "N". Its length of 1 is repeated in the COLUMN
     * constant and in setErzeugnisflag.
     */
    @javax.persistence.Column(name = "ERZEUGNISFLAG", precision = 0, length = 1, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.String erzeugnisflag = "N";

    @javax.persistence.Column(name = "FART", precision = 0, length = 10, table = "MRP_RESULT_SIM", nullable = false)
    private java.lang.Long fart = 0L;

    @javax.persistence.Column(name = "HERST_ANZ", precision = 0, length = 10, table = "MRP_RESULT_SIM", nullable = false)
    private java.lang.Long herstAnz = 0L;

    /**
     * Unlike most numeric fields here, this one starts at 1 instead of 0.
     */
    @javax.persistence.Column(name = "KOMP_COUNT", precision = 0, length = 10, table = "MRP_RESULT_SIM", nullable = false)
    private java.lang.Long kompCount = 1L;

    @javax.persistence.Column(name = "KOMP_FART", precision = 0, length = 10, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.Long kompFart = 0L;

    /**
     * This is the only key field without an initializer. Until setKomponenteId is called it stays
     * null, and hashCode throws IllegalStateException in that state.
     */
    @javax.persistence.Column(name = "KOMPONENTE_ID", precision = 0, length = 19, table = "MRP_RESULT_SIM", nullable = false)
    @javax.persistence.Id
    private java.lang.Long komponenteId;

    /**
     * This key field has length 10, while the other five key fields use 19. The COLUMN constant
     * and setKompStkVers repeat the 10.
     */
    @javax.persistence.Column(name = "KOMP_STK_VERS", precision = 0, length = 10, table = "MRP_RESULT_SIM", nullable = false)
    @javax.persistence.Id
    private java.lang.Long kompStkVers = 0L;

    @javax.persistence.Column(name = "LIEFERZEIT", precision = 0, length = 32, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.Long lieferzeit = 0L;

    @javax.persistence.Column(name = "MAT_TYP", precision = 0, length = 1, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.String matTyp;

    @javax.persistence.Column(name = "MEH", precision = 0, length = 10, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.Long meh = 11002L;

    /**
     * testFormat receives length and precision in the reverse of the annotation's order.
     * setMehrverbrauch passes length 5 first, then precision 2.
     */
    @javax.persistence.Column(name = "MEHRVERBRAUCH", precision = 2, length = 5, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.Double mehrverbrauch = 0.0;

    @javax.persistence.Column(name = "MEHRVERBRAUCH_UNIT", precision = 3, length = 15, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.Double mehrverbrauchUnit = 0.0;

    @javax.persistence.Column(name = "ME_NEED", precision = 4, length = 16, table = "MRP_RESULT_SIM", nullable = false)
    private java.lang.Double meNeed;

    @javax.persistence.Column(name = "ME_NEED_ACT", precision = 4, length = 16, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.Double meNeedAct = 0.0;

    @javax.persistence.Column(name = "ME_NEED_STK", precision = 4, length = 16, table = "MRP_RESULT_SIM", nullable = false)
    private java.lang.Double meNeedStk;

    @javax.persistence.Column(name = "ME_NEED_STK_ACT", precision = 4, length = 16, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.Double meNeedStkAct = 0.0;

    @javax.persistence.Column(name = "ME_ON_ORDER", precision = 4, length = 16, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.Double meOnOrder = 0.0;

    /**
     * Unlike meOnOrder, this field and meOnStock have no initializer and start null. Their columns
     * are nullable, so null is a valid stored value. Code that unboxes them for arithmetic must
     * check for null first, or a NullPointerException follows.
     */
    @javax.persistence.Column(name = "ME_ON_REQUEST", precision = 4, length = 16, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.Double meOnRequest;

    @javax.persistence.Column(name = "ME_ON_STOCK", precision = 4, length = 16, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.Double meOnStock;

    @javax.persistence.Column(name = "ME_ORDER", precision = 4, length = 16, table = "MRP_RESULT_SIM", nullable = false)
    private java.lang.Double meOrder;

    @javax.persistence.Column(name = "MRP_ID", precision = 0, length = 19, table = "MRP_RESULT_SIM", nullable = false)
    private java.lang.Long mrpId;

    @javax.persistence.Column(name = "MRP_LFD", precision = 0, length = 19, table = "MRP_RESULT_SIM", nullable = false)
    private java.lang.Long mrpLfd;

    @javax.persistence.Column(name = "OBJECT_ID", precision = 0, length = 19, table = "MRP_RESULT_SIM", nullable = false)
    private java.lang.Long objectId = 0L;

    @javax.persistence.Column(name = "ORDER_CHECK", precision = 0, length = 19, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.Long orderCheck = 0L;

    @javax.persistence.Column(name = "ORDER_DELAYED", precision = 0, length = 5, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.Integer orderDelayed = 0;

    @javax.persistence.Column(name = "PARENT_MRP_ID", precision = 0, length = 19, table = "MRP_RESULT_SIM", nullable = false)
    private java.lang.Long parentMrpId;

    @javax.persistence.Column(name = "PARENT_MRP_LFD", precision = 0, length = 19, table = "MRP_RESULT_SIM", nullable = false)
    private java.lang.Long parentMrpLfd;

    @javax.persistence.Column(name = "REQNUM", precision = 0, length = 19, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.Long reqnum = 0L;

    @javax.persistence.Column(name = "REQUEST_DATE", precision = 3, length = 11, table = "MRP_RESULT_SIM", nullable = true)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date requestDate;

    /**
     * This column is non-nullable and starts at 0.0, so a new object already carries a usable
     * value here.
     */
    @javax.persistence.Column(name = "SICHBESTAND", precision = 3, length = 15, table = "MRP_RESULT_SIM", nullable = false)
    private java.lang.Double sichbestand = 0.0;

    /**
     * Like created, this is set when the object is constructed. It is only refreshed if a caller
     * invokes setStamp.
     */
    @javax.persistence.Column(name = "STAMP", precision = 3, length = 11, table = "MRP_RESULT_SIM", nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date stamp = new java.util.Date();

    @javax.persistence.Column(name = "STK_VERS", precision = 0, length = 10, table = "MRP_RESULT_SIM", nullable = false)
    private java.lang.Long stkVers = 0L;

    @javax.persistence.Column(name = "TEMP_USE", precision = 0, length = 1, table = "MRP_RESULT_SIM", nullable = true)
    private java.lang.Integer tempUse = 0;

    /**
     * The user id is kept as a String of at most 12 characters and defaults to the text "0", not
     * to null.
     */
    @javax.persistence.Column(name = "USER_ID", precision = 0, length = 12, table = "MRP_RESULT_SIM", nullable = false)
    private java.lang.String userId = "0";

    /**
     * This is the last of the six key fields. It is compared and hashed after kompStkVers.
     */
    @javax.persistence.Column(name = "WA_NR", precision = 0, length = 19, table = "MRP_RESULT_SIM", nullable = false)
    @javax.persistence.Id
    private java.lang.Long waNr = 0L;

    @javax.persistence.Column(name = "WERK_ID", precision = 0, length = 19, table = "MRP_RESULT_SIM", nullable = false)
    private java.lang.Long werkId = 3000000L;

    /**
     * Plain getters like this one return the stored reference. Null is possible for nullable
     * columns and for fields without an initializer.
     */
    public java.lang.Integer getAutoDispoStatus() {
        return autoDispoStatus;
    }

    /**
     * Validation runs first. The field is assigned only if testFormat returns normally, so a call
     * that ends in an exception leaves the previous value in place. The second argument, true,
     * matches the column's nullable flag, and the trailing pair is length then precision (3 and 0
     * here).
     */
    public MlMrpResultSimDO setAutoDispoStatus(final java.lang.Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "AUTO_DISPO_STATUS", 3, 0, false);
        autoDispoStatus = aValue;
        return this;
    }

    public java.lang.Integer getBearbeitet() {
        return bearbeitet;
    }

    public MlMrpResultSimDO setBearbeitet(final java.lang.Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "BEARBEITET", 1, 0, false);
        bearbeitet = aValue;
        return this;
    }

    public java.lang.Integer getBedarfDispoMode() {
        return bedarfDispoMode;
    }

    public MlMrpResultSimDO setBedarfDispoMode(final java.lang.Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "BEDARF_DISPO_MODE", 4, 0, false);
        bedarfDispoMode = aValue;
        return this;
    }

    public java.lang.Long getBedarfId() {
        return bedarfId;
    }

    /**
     * Changing a key field changes this object's equals and hashCode results. An instance already
     * held in a HashSet, or used as a HashMap key, will not be found under its new hash.
     */
    public MlMrpResultSimDO setBedarfId(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "BEDARF_ID", 19, 0, false);
        bedarfId = aValue;
        return this;
    }

    public java.lang.Long getChargeNr() {
        return chargeNr;
    }

    public MlMrpResultSimDO setChargeNr(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "CHARGE_NR", 19, 0, false);
        chargeNr = aValue;
        return this;
    }

    public java.lang.Long getChildObjectId() {
        return childObjectId;
    }

    public MlMrpResultSimDO setChildObjectId(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "CHILD_OBJECT_ID", 19, 0, false);
        childObjectId = aValue;
        return this;
    }

    public java.lang.Long getClientId() {
        return clientId;
    }

    public MlMrpResultSimDO setClientId(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "CLIENT_ID", 19, 0, false);
        clientId = aValue;
        return this;
    }

    public java.lang.Long getCompanyId() {
        return companyId;
    }

    public MlMrpResultSimDO setCompanyId(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "COMPANY_ID", 19, 0, false);
        companyId = aValue;
        return this;
    }

    /**
     * The getter returns a copy, so a caller who mutates the result, for example with setTime,
     * does not alter the entity. A null field is returned as null.
     */
    public java.util.Date getCreated() {
        return created != null ? new java.util.Date(created.getTime()) : null;
    }

    /**
     * The setter stores a copy of the argument, so later changes to the caller's Date do not reach
     * this entity. testFormat receives the caller's own object, before it is copied.
     */
    public MlMrpResultSimDO setCreated(final java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "CREATED", 11, 3, false);
        created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Long getCustId() {
        return custId;
    }

    public MlMrpResultSimDO setCustId(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "CUST_ID", 19, 0, false);
        custId = aValue;
        return this;
    }

    public java.util.Date getDateNeed() {
        return dateNeed != null ? new java.util.Date(dateNeed.getTime()) : null;
    }

    /**
     * This follows the same copy-in rule as setCreated, with nullability false to match DATE_NEED.
     */
    public MlMrpResultSimDO setDateNeed(final java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "DATE_NEED", 11, 3, false);
        dateNeed = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.String getErzeugnisflag() {
        return erzeugnisflag;
    }

    public MlMrpResultSimDO setErzeugnisflag(final java.lang.String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "ERZEUGNISFLAG", 1, 0, false);
        erzeugnisflag = aValue;
        return this;
    }

    public java.lang.Long getFart() {
        return fart;
    }

    public MlMrpResultSimDO setFart(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "FART", 10, 0, false);
        fart = aValue;
        return this;
    }

    public java.lang.Long getHerstAnz() {
        return herstAnz;
    }

    public MlMrpResultSimDO setHerstAnz(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "HERST_ANZ", 10, 0, false);
        herstAnz = aValue;
        return this;
    }

    public java.lang.Long getKompCount() {
        return kompCount;
    }

    /**
     * The setter accepts any value testFormat allows for a 10-digit non-nullable column. It
     * replaces the default of 1.
     */
    public MlMrpResultSimDO setKompCount(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "KOMP_COUNT", 10, 0, false);
        kompCount = aValue;
        return this;
    }

    public java.lang.Long getKompFart() {
        return kompFart;
    }

    public MlMrpResultSimDO setKompFart(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "KOMP_FART", 10, 0, false);
        kompFart = aValue;
        return this;
    }

    public java.lang.Long getKomponenteId() {
        return komponenteId;
    }

    /**
     * This call is needed on every new object before it is hashed, because this key field starts
     * null.
     */
    public MlMrpResultSimDO setKomponenteId(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "KOMPONENTE_ID", 19, 0, false);
        komponenteId = aValue;
        return this;
    }

    public java.lang.Long getKompStkVers() {
        return kompStkVers;
    }

    /**
     * Length 10 is passed here, in line with the column definition, unlike the 19 used in the
     * other key setters.
     */
    public MlMrpResultSimDO setKompStkVers(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "KOMP_STK_VERS", 10, 0, false);
        kompStkVers = aValue;
        return this;
    }

    public java.lang.Long getLieferzeit() {
        return lieferzeit;
    }

    public MlMrpResultSimDO setLieferzeit(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "LIEFERZEIT", 32, 0, false);
        lieferzeit = aValue;
        return this;
    }

    public java.lang.String getMatTyp() {
        return matTyp;
    }

    public MlMrpResultSimDO setMatTyp(final java.lang.String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "MAT_TYP", 1, 0, false);
        matTyp = aValue;
        return this;
    }

    public java.lang.Long getMeh() {
        return meh;
    }

    public MlMrpResultSimDO setMeh(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "MEH", 10, 0, false);
        meh = aValue;
        return this;
    }

    public java.lang.Double getMehrverbrauch() {
        return mehrverbrauch;
    }

    public MlMrpResultSimDO setMehrverbrauch(final java.lang.Double aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "MEHRVERBRAUCH", 5, 2, false);
        mehrverbrauch = aValue;
        return this;
    }

    public java.lang.Double getMehrverbrauchUnit() {
        return mehrverbrauchUnit;
    }

    /**
     * This column has a wider format than MEHRVERBRAUCH: length 15 and precision 3 instead of 5
     * and 2.
     */
    public MlMrpResultSimDO setMehrverbrauchUnit(final java.lang.Double aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "MEHRVERBRAUCH_UNIT", 15, 3, false);
        mehrverbrauchUnit = aValue;
        return this;
    }

    public java.lang.Double getMeNeed() {
        return meNeed;
    }

    /**
     * The setter uses the quantity format shared by all ME_ columns, length 16 and precision 4.
     * Only the nullable flag differs between them: false here, true for the _ACT and ON_ variants.
     */
    public MlMrpResultSimDO setMeNeed(final java.lang.Double aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "ME_NEED", 16, 4, false);
        meNeed = aValue;
        return this;
    }

    public java.lang.Double getMeNeedAct() {
        return meNeedAct;
    }

    public MlMrpResultSimDO setMeNeedAct(final java.lang.Double aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "ME_NEED_ACT", 16, 4, false);
        meNeedAct = aValue;
        return this;
    }

    public java.lang.Double getMeNeedStk() {
        return meNeedStk;
    }

    public MlMrpResultSimDO setMeNeedStk(final java.lang.Double aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "ME_NEED_STK", 16, 4, false);
        meNeedStk = aValue;
        return this;
    }

    public java.lang.Double getMeNeedStkAct() {
        return meNeedStkAct;
    }

    public MlMrpResultSimDO setMeNeedStkAct(final java.lang.Double aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "ME_NEED_STK_ACT", 16, 4, false);
        meNeedStkAct = aValue;
        return this;
    }

    public java.lang.Double getMeOnOrder() {
        return meOnOrder;
    }

    public MlMrpResultSimDO setMeOnOrder(final java.lang.Double aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "ME_ON_ORDER", 16, 4, false);
        meOnOrder = aValue;
        return this;
    }

    public java.lang.Double getMeOnRequest() {
        return meOnRequest;
    }

    /**
     * Passing null is consistent with the column's nullable flag. The field, which already starts
     * null, then stays null.
     */
    public MlMrpResultSimDO setMeOnRequest(final java.lang.Double aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "ME_ON_REQUEST", 16, 4, false);
        meOnRequest = aValue;
        return this;
    }

    public java.lang.Double getMeOnStock() {
        return meOnStock;
    }

    public MlMrpResultSimDO setMeOnStock(final java.lang.Double aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "ME_ON_STOCK", 16, 4, false);
        meOnStock = aValue;
        return this;
    }

    public java.lang.Double getMeOrder() {
        return meOrder;
    }

    public MlMrpResultSimDO setMeOrder(final java.lang.Double aValue) {
        // This is one of the non-nullable quantity columns without a default. Like meNeed and
        // meNeedStk, it needs a value before the row is complete.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "ME_ORDER", 16, 4, false);
        meOrder = aValue;
        return this;
    }

    public java.lang.Long getMrpId() {
        return mrpId;
    }

    public MlMrpResultSimDO setMrpId(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "MRP_ID", 19, 0, false);
        mrpId = aValue;
        return this;
    }

    public java.lang.Long getMrpLfd() {
        return mrpLfd;
    }

    public MlMrpResultSimDO setMrpLfd(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "MRP_LFD", 19, 0, false);
        mrpLfd = aValue;
        return this;
    }

    public java.lang.Long getObjectId() {
        return objectId;
    }

    public MlMrpResultSimDO setObjectId(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "OBJECT_ID", 19, 0, false);
        objectId = aValue;
        return this;
    }

    public java.lang.Long getOrderCheck() {
        return orderCheck;
    }

    public MlMrpResultSimDO setOrderCheck(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "ORDER_CHECK", 19, 0, false);
        orderCheck = aValue;
        return this;
    }

    public java.lang.Integer getOrderDelayed() {
        return orderDelayed;
    }

    public MlMrpResultSimDO setOrderDelayed(final java.lang.Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "ORDER_DELAYED", 5, 0, false);
        orderDelayed = aValue;
        return this;
    }

    public java.lang.Long getParentMrpId() {
        return parentMrpId;
    }

    public MlMrpResultSimDO setParentMrpId(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "PARENT_MRP_ID", 19, 0, false);
        parentMrpId = aValue;
        return this;
    }

    public java.lang.Long getParentMrpLfd() {
        return parentMrpLfd;
    }

    public MlMrpResultSimDO setParentMrpLfd(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "PARENT_MRP_LFD", 19, 0, false);
        parentMrpLfd = aValue;
        return this;
    }

    public java.lang.Long getReqnum() {
        return reqnum;
    }

    public MlMrpResultSimDO setReqnum(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "REQNUM", 19, 0, false);
        reqnum = aValue;
        return this;
    }

    /**
     * The getter copies the date like the other Date getters. A row without a request date yields
     * null.
     */
    public java.util.Date getRequestDate() {
        return requestDate != null ? new java.util.Date(requestDate.getTime()) : null;
    }

    /**
     * Among the Date setters, this is the only one that passes true as the nullable flag, matching
     * the column. A null argument is stored as null, without creating a copy.
     */
    public MlMrpResultSimDO setRequestDate(final java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "REQUEST_DATE", 11, 3, false);
        requestDate = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Double getSichbestand() {
        return sichbestand;
    }

    /**
     * The setter uses length 15 and precision 3 for a non-nullable column whose field starts at
     * 0.0.
     */
    public MlMrpResultSimDO setSichbestand(final java.lang.Double aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "SICHBESTAND", 15, 3, false);
        sichbestand = aValue;
        return this;
    }

    public java.util.Date getStamp() {
        return stamp != null ? new java.util.Date(stamp.getTime()) : null;
    }

    /**
     * The setter keeps the timestamp as a private copy, just as setCreated does. Without the copy,
     * a caller reusing one Date for several objects would move every stamp together.
     */
    public MlMrpResultSimDO setStamp(final java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "STAMP", 11, 3, false);
        stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Long getStkVers() {
        return stkVers;
    }

    public MlMrpResultSimDO setStkVers(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "STK_VERS", 10, 0, false);
        stkVers = aValue;
        return this;
    }

    public java.lang.Integer getTempUse() {
        return tempUse;
    }

    /**
     * TEMP_USE has length 1, so the value passed to testFormat is checked against a one-digit
     * format.
     */
    public MlMrpResultSimDO setTempUse(final java.lang.Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MRP_RESULT_SIM", "TEMP_USE", 1, 0, false);
        tempUse = aValue;
        return this;
    }

    public java.lang.String getUserId() {
        return userId;
    }

    /**
     * The length passed here, 12, is a character count for this String column, not a digit count.
     */
    public MlMrpResultSimDO setUserId(final java.lang.String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "USER_ID", 12, 0, false);
        userId = aValue;
        return this;
    }

    public java.lang.Long getWaNr() {
        return waNr;
    }

    public MlMrpResultSimDO setWaNr(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "WA_NR", 19, 0, false);
        waNr = aValue;
        return this;
    }

    public java.lang.Long getWerkId() {
        return werkId;
    }

    /**
     * The field is non-nullable and, like companyId, is validated with width 19.
     */
    public MlMrpResultSimDO setWerkId(final java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    /**
     * Only the six key fields are compared, in the same order as in hashCode. Two objects that
     * differ in quantities or dates but share the key are therefore equal. Because getClass() must
     * match exactly, an instance of a subclass never equals an instance of this class.
     */
    @Override
    public boolean equals(final java.lang.Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        MlMrpResultSimDO other = (MlMrpResultSimDO) aObject;
        // Each key field is compared null-safely: null equals only null, and otherwise Long.equals
        // compares numeric values. For example, two separate Long objects both holding 5 are
        // equal.
        if (bedarfId == null) {
            if (other.bedarfId != null) {
                return false;
            }
        } else if (!bedarfId.equals(other.bedarfId)) {
            return false;
        }
        if (chargeNr == null) {
            if (other.chargeNr != null) {
                return false;
            }
        } else if (!chargeNr.equals(other.chargeNr)) {
            return false;
        }
        if (custId == null) {
            if (other.custId != null) {
                return false;
            }
        } else if (!custId.equals(other.custId)) {
            return false;
        }
        if (komponenteId == null) {
            if (other.komponenteId != null) {
                return false;
            }
        } else if (!komponenteId.equals(other.komponenteId)) {
            return false;
        }
        if (kompStkVers == null) {
            if (other.kompStkVers != null) {
                return false;
            }
        } else if (!kompStkVers.equals(other.kompStkVers)) {
            return false;
        }
        if (waNr == null) {
            if (other.waNr != null) {
                return false;
            }
        } else if (!waNr.equals(other.waNr)) {
            return false;
        }
        // This is reached only when all six key fields match.
        return true;
    }

    /**
     * The six key fields are folded in the order bedarfId, chargeNr, custId, komponenteId,
     * kompStkVers, waNr, starting from 1, with h = 31 * h + field.hashCode(). With every key at 0L
     * each term adds 0, giving 31^6 = 887503681. With bedarfId = 1 and the rest 0 the result is 32
     * * 31^5 = 916132832. Integer overflow for large keys simply wraps.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;

        // Unlike equals, which treats two null keys as matching, a null key here throws
        // IllegalStateException. An incomplete object can be compared, but it cannot be hashed
        // until all six key fields are set.
        if (null == bedarfId) {
            throw new IllegalStateException("Identifier bedarfId is null!");
        }

        hashCode = PRIME * hashCode + bedarfId.hashCode();

        if (null == chargeNr) {
            throw new IllegalStateException("Identifier chargeNr is null!");
        }

        hashCode = PRIME * hashCode + chargeNr.hashCode();

        if (null == custId) {
            throw new IllegalStateException("Identifier custId is null!");
        }

        hashCode = PRIME * hashCode + custId.hashCode();

        if (null == komponenteId) {
            throw new IllegalStateException("Identifier komponenteId is null!");
        }

        hashCode = PRIME * hashCode + komponenteId.hashCode();

        if (null == kompStkVers) {
            throw new IllegalStateException("Identifier kompStkVers is null!");
        }

        hashCode = PRIME * hashCode + kompStkVers.hashCode();

        if (null == waNr) {
            throw new IllegalStateException("Identifier waNr is null!");
        }

        hashCode = PRIME * hashCode + waNr.hashCode();
        // The result depends only on key values, so it stays stable while non-key columns such as
        // quantities or dates change.
        return hashCode;
    }

    @Override
    public java.lang.String toString() {
        // The no-argument form always delegates with trace set to true.
        return toString(true);
    }

    public java.lang.String toString(final boolean trace) {
        // The flag is passed unchanged to DataObjectUtility.toString, which builds the text from
        // this object.
        return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
    }
}
