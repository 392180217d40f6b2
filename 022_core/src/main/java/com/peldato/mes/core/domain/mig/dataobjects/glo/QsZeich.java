package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * QsZeich enthält Daten über den Pcb-Aufbau
 */
public class QsZeich implements DataObject {

    /**
     * Module name used as an identifier for this data object.
     */
    static final String MODUL_NAME = "QsZeich";

    /**
     * Fixed serialization id; changing it breaks reading previously serialized instances.
     */
    static final long serialVersionUID = 8591464712128267209L;

    /**
     * A new instance starts with id 0 until setObjectId is called.
     */
    private long objectId = 0;

    /**
     * Initial value a new instance carries until setLageZn overrides it.
     */
    private int lageZn = 10000; // default = 10000

    /**
     * Defaults to 1, not 0, as do x_anz_bg, y_anz_bg and nutzen_anord.
     */
    private int anz_loet = 1;

    private double x_ref = 0;

    private double y_ref = 0;

    private double x_planq = 0;

    private double y_planq = 0;

    private double planq_size = 0;

    private int x_anz = 0;

    private int y_anz = 0;

    private int rot = 0;

    private int planq_typ = 0;

    private double x_sensor = 0;

    private double y_sensor = 0;

    private double x_cad_offs = 0;

    private double y_cad_offs = 0;

    private double units = 0;

    private int einheit = 0;

    /**
     * The x/y counts default to 1, while x_anz and y_anz default to 0.
     */
    private int x_anz_bg = 1;

    private int y_anz_bg = 1;

    private int nutzen_anord = 1;

    /**
     * Default is a nine-character string of zeros, not null, so getAdapter returns it until
     * overwritten.
     */
    private String adapter = "000000000";

    private int anz_via = 0;

    private int anz_pad_smd = 0;

    private int anz_pad_konv = 0;

    private int anz_1pin = 0;

    /* Timestamps created, stamp */
    private Date created = new Date(-1);

    /**
     * Held as the string "0" by default, not null.
     */
    private String userId = "0";

    /**
     * Same default as created, and also a separate Date object for each instance.
     */
    private Date stamp = new Date(-1);

    /**
     * Default plant id for a new instance until setWerkId replaces it.
     */
    private long werkId = 3000000;

    /**
     * Getter adaper
     *
     * @return String
     */
    public String getAdapter() {
        return this.adapter;
    }

    /**
     * Setter adaper
     *
     * @param adapter adapter
     */
    public void setAdapter(final String adapter) {
        // Stores whatever is passed, including null, which replaces the non-null default.
        this.adapter = adapter;
    }

    /**
     * @return anz_1pin
     */
    public int getAnz_1pin() {
        return this.anz_1pin;
    }

    /**
     * Setter anz_1pin
     *
     * @param anz_1pin anz_1pin
     */
    public void setAnz_1pin(final int anz_1pin) {
        this.anz_1pin = anz_1pin;
    }

    /**
     * Getter anz_loet
     *
     * @return int
     */
    public int getAnz_loet() {
        return this.anz_loet;
    }

    /**
     * Setter anz_loet
     *
     * @param loet loet
     */
    public void setAnz_loet(final int loet) {
        this.anz_loet = loet;
    }

    /**
     * Getter anz_pad_konv
     *
     * @return anz_pad_konv
     */
    public int getAnz_pad_konv() {
        return this.anz_pad_konv;
    }

    /**
     * Setter anz_pad_konv
     *
     * @param padKonv
     */
    public void setAnz_pad_konv(final int padKonv) {
        this.anz_pad_konv = padKonv;
    }

    /**
     * Getter anz_pad_smd
     *
     * @return anz_pad_smd
     */
    public int getAnz_pad_smd() {
        return this.anz_pad_smd;
    }

    /**
     * @param padSmd
     */
    public void setAnz_pad_smd(final int padSmd) {
        this.anz_pad_smd = padSmd;
    }

    /**
     * Getter anz_via
     *
     * @return anz_via
     */
    public int getAnz_via() {
        return this.anz_via;
    }

    /**
     * Setter anz_via
     *
     * @param via via
     */
    public void setAnz_via(final int via) {
        this.anz_via = via;
    }

    /**
     * @return date
     */
    public Date getCreated() {
        return this.created;
    }

    /**
     * @param date date
     */
    public void setCreated(final Date date) {
        // Stores the reference as passed; later changes to the caller's Date show up here.
        this.created = date;
    }

    /**
     * Getter einheit
     *
     * @return int <code>einheit</code>
     */
    public int getEinheit() {
        return this.einheit;
    }

    /**
     * Setter einheit
     *
     * @param einheit <code>einheit</code>
     */
    public void setEinheit(final int einheit) {
        this.einheit = einheit;
    }

    /**
     * Getter lageZn
     *
     * @return int <code>lageZn</code>
     */
    public int getLageZn() {
        return this.lageZn;
    }

    /**
     * Setter lageZn
     *
     * @param lageZn <code>lageZn</code>
     */
    public void setLageZn(final int lageZn) {
        // Accepts any int; no range check, so the default of 10000 is simply replaced.
        this.lageZn = lageZn;
    }

    /**
     * Getter nutzen_anord
     *
     * @return int <code>nutzen_anord</code>
     */
    public int getNutzen_anord() {
        return this.nutzen_anord;
    }

    /**
     * Setter nutzen_anord
     *
     * @param nutzenAnord <code>nutzen_anord</code>
     */
    public void setNutzen_anord(final int nutzenAnord) {
        this.nutzen_anord = nutzenAnord;
    }

    public long getObjectId() {
        return this.objectId;
    }

    /**
     * @param objectId
     */
    public void setObjectId(final long objectId) {
        this.objectId = objectId;
    }

    /**
     * @return double
     */
    public double getPlanq_size() {
        return this.planq_size;
    }

    /**
     * @param planq
     */
    public void setPlanq_size(final double planq) {
        this.planq_size = planq;
    }

    /**
     * @return int
     */
    public int getPlanq_typ() {
        return this.planq_typ;
    }

    /**
     * &#064;param planqTyp
     */
    public void setPlanq_typ(final int planqTyp) {
        // Stored without validation; any int is accepted.
        this.planq_typ = planqTyp;
    }

    /**
     * Getter stamp
     *
     * @return Date <code>stamp</code>
     */
    public Date getStamp() {
        return this.stamp;
    }

    /**
     * Setter stamp
     *
     * @param stamp <code>stamp</code>
     */
    public void setStamp(final Date stamp) {
        // Stores the reference as passed; null is accepted and replaces the default Date.
        this.stamp = stamp;
    }

    /**
     * Getter units
     *
     * @return double <code>units</code>.
     */
    public double getUnits() {
        return this.units;
    }

    /**
     * Setter units
     *
     * @param units <code>units</code>.
     */
    public void setUnits(final double units) {
        // Stored as given, with no conversion to match einheit.
        this.units = units;
    }

    /**
     * Getter userId
     *
     * @return String <code>userId</code>
     */
    public String getUserId() {
        return this.userId;
    }

    /**
     * Setter userId
     *
     * @param userId <code>userId</code>
     */
    public void setUserId(final String userId) {
        // Null is accepted and replaces the default "0".
        this.userId = userId;
    }

    /**
     * Getter X-Anzahl
     *
     * @return int x_anz}.
     */
    public int getX_anz() {
        return this.x_anz;
    }

    /**
     * Setter X-Anzahl
     *
     * @param xAnz xAnz
     */
    public void setX_anz(final int xAnz) {
        this.x_anz = xAnz;
    }

    /**
     * Getter X-Anzahl
     *
     * @return int xanz_bg}.
     */
    public int getX_anz_bg() {
        return this.x_anz_bg;
    }

    /**
     * Setter X-Anzahl
     *
     * @param xanzBg xanz_bg
     */
    public void setX_anz_bg(final int xanzBg) {
        this.x_anz_bg = xanzBg;
    }

    /**
     * Getter X-CAD-Offset
     *
     * @return double
     */
    public double getX_cad_offs() {
        return this.x_cad_offs;
    }

    /**
     * x_cad_offs Setter X-CAD-Offset
     *
     * @param xCadOffs the x_cad_offs to set
     */
    public void setX_cad_offs(final double xCadOffs) {
        this.x_cad_offs = xCadOffs;
    }

    /**
     * @return x_planq
     */
    public double getX_planq() {
        return this.x_planq;
    }

    /**
     * &#064;param xPlanq
     */
    public void setX_planq(final double xPlanq) {
        this.x_planq = xPlanq;
    }

    /**
     * Getter X-Referenz
     *
     * @return x ref
     */
    public double getX_ref() {
        return this.x_ref;
    }

    /**
     * Setter X-Referenz
     *
     * @param xRef
     */
    public void setX_ref(final double xRef) {
        this.x_ref = xRef;
    }

    /**
     * Getter X_sensor for the object
     *
     * @return double x_sensor
     */
    public double getX_sensor() {
        return this.x_sensor;
    }

    /**
     * Setter X-Sensor
     *
     * @param xSensor <code>xSensor</code>
     */
    public void setX_sensor(final double xSensor) {
        this.x_sensor = xSensor;
    }

    /**
     * Getter y_anz
     *
     * @return int <code>y_anz</code>
     */
    public int getY_anz() {
        return this.y_anz;
    }

    /**
     * Setter y_anz
     *
     * @param yAnz <code>yAnz</code>
     */
    public void setY_anz(final int yAnz) {
        this.y_anz = yAnz;
    }

    /**
     * Getter y_anz_bg
     *
     * @return int <code>y_anz_bg</code>
     */
    public int getY_anz_bg() {
        return this.y_anz_bg;
    }

    /**
     * Setter yAnz_bg
     *
     * @param yanzBg <code>yAnz_bg</code>
     */
    public void setY_anz_bg(final int yanzBg) {
        this.y_anz_bg = yanzBg;
    }

    /**
     * Getter y_cad_offs
     *
     * @return double <code>y_cad_offs</code>
     */
    public double getY_cad_offs() {
        return this.y_cad_offs;
    }

    /**
     * Setter y_cad_offs
     *
     * @param yCadOffs <code>y_cad_offs</code>
     */
    public void setY_cad_offs(final double yCadOffs) {
        this.y_cad_offs = yCadOffs;
    }

    /**
     * Getter y_planq
     *
     * @return double <code>y_planq</code>
     */
    public double getY_planq() {
        return this.y_planq;
    }

    /**
     * &#064;param yPlanq
     */
    public void setY_planq(final double yPlanq) {
        this.y_planq = yPlanq;
    }

    /**
     * Getter y_ref
     *
     * @return double <code>y_ref</code>
     */
    public double getY_ref() {
        return this.y_ref;
    }

    /**
     * Setter y_ref
     *
     * @param yRef <code>y_ref</code>
     */
    public void setY_ref(final double yRef) {
        this.y_ref = yRef;
    }

    /**
     * Getter y_sensor
     *
     * @return double <code>y_sensor</code>
     */
    public double getY_sensor() {
        return this.y_sensor;
    }

    /**
     * Setter y_sensor
     *
     * @param ySensor <code>ySensor</code>
     */
    public void setY_sensor(final double ySensor) {
        this.y_sensor = ySensor;
    }

    /**
     * Getter rot
     *
     * @return int <code>rot</code>
     */
    public int getRot() {
        return this.rot;
    }

    /**
     * Setter rot
     *
     * @param rot <code>rot</code>
     */
    public void setRot(final int rot) {
        this.rot = rot;
    }

    /**
     * Getter werkId
     *
     * @return long <code>werkId</code>
     */
    public long getWerkId() {
        return this.werkId;
    }

    /**
     * Werk_id
     *
     * @return wErkId
     */
    public Long getWerkIdObj() {
        // Boxes the primitive, so it never returns null; the default yields 3000000.
        return this.werkId;
    }

    /**
     * Setter werkId
     *
     * @param werkId <code>werkId</code>
     */
    public void setWerkId(final long werkId) {
        this.werkId = werkId;
    }

}
