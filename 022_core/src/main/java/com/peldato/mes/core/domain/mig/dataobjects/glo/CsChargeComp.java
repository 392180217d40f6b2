/*
 * Holds one flat record of ids, texts and dates that other code fills through setters and reads
 * back through getters. Each accessor reads or writes exactly one field, with no checks,
 * conversion or side effects, so the object keeps no rules of its own and setters can be called in
 * any order. Numeric fields start at 0 and object fields at null until set, so a reader cannot
 * tell an unset id from a stored 0.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import java.util.Date;

public class CsChargeComp {
	
    /**
     * snr_id is independent of snr_id_batch further down. Setting one never changes the other, and
     * both read 0 until set.
     */
    private long snr_id;
    /**
     * charge_nr, cs_charge_id and charge_nr_frt are separate longs. For example, setCharge_nr(5)
     * followed by setCharge_nr_frt(7) still leaves getCharge_nr() returning 5.
     */
    private long charge_nr;
    private long snr_mat_id;
    private long we_id;
    /**
     * we_datum is a plain long, unlike the Date fields below, so callers must convert it
     * themselves. Nothing in this class gives it a unit.
     */
    private long we_datum;
    private int as_nr;
    /**
     * pos (an int) and position (a String) are two unrelated fields, and no accessor keeps them in
     * step.
     */
    private int pos;
    /**
     * Every Date field is stored and returned as the same object reference. Mutating a Date after
     * passing it to a setter, or after reading it through a getter, therefore changes this record
     * too.
     */
    private Date qsh_created;
    private String charge_ext;
    private String charge_bez;
    private String komp_name;
    private String komp_art;
    private long komponente_id;
    private long kap_id;
    private String kap_nr;
    private String kap_bez;
    private long cs_charge_id;
    private String cs_charge_ext;
    private String cs_charge_bez;
    private long hersteller_id;
    private String hersteller_code;
    private String hersteller_bez;
    /**
     * anlauf/auslauf and started/ended are four independent dates. No setter checks that an end
     * lies after its start, and any of them may be null.
     */
    private Date anlauf;
    private Date auslauf;
    private Date started;
    private Date ended;
    private String position;
    private String dateCode;
    private String snr_mat_ext;
    /**
     * Any of the String fields may be null or empty, since the setters accept every value
     * unchanged.
     */
    private String classification;
    
    /**
     * ID der Serialnummernmaterialzuordnung eines Baches 
     */
    private long snr_id_batch;
    // Charge_nr des front end charge material der gescant wurde
    private long charge_nr_frt;
    
    /**
     * Returns the stored Date itself, not a copy, as all Date getters here do.
     */
    public Date getAnlauf() {
        return anlauf;
    }
    public void setAnlauf(Date anlauf) {
        this.anlauf = anlauf;
    }
    public int getAs_nr() {
        return as_nr;
    }
    public void setAs_nr(int as_nr) {
        this.as_nr = as_nr;
    }
    public Date getAuslauf() {
        return auslauf;
    }
    public void setAuslauf(Date auslauf) {
        this.auslauf = auslauf;
    }
    public String getCharge_bez() {
        return charge_bez;
    }
    public void setCharge_bez(String charge_bez) {
        this.charge_bez = charge_bez;
    }
    public String getCharge_ext() {
        return charge_ext;
    }
    public void setCharge_ext(String charge_ext) {
        this.charge_ext = charge_ext;
    }
    public long getCharge_nr() {
        return charge_nr;
    }
    public void setCharge_nr(long charge_nr) {
        this.charge_nr = charge_nr;
    }
    public String getClassification() {
        return classification;
    }
    public void setClassification(String classification) {
        this.classification = classification;
    }
    public String getCs_charge_bez() {
        return cs_charge_bez;
    }
    public void setCs_charge_bez(String cs_charge_bez) {
        this.cs_charge_bez = cs_charge_bez;
    }
    public String getCs_charge_ext() {
        return cs_charge_ext;
    }
    public void setCs_charge_ext(String cs_charge_ext) {
        this.cs_charge_ext = cs_charge_ext;
    }
    public long getCs_charge_id() {
        return cs_charge_id;
    }
    public void setCs_charge_id(long cs_charge_id) {
        this.cs_charge_id = cs_charge_id;
    }
    public String getDateCode() {
        return dateCode;
    }
    public void setDateCode(String dateCode) {
        this.dateCode = dateCode;
    }
    public Date getEnded() {
        return ended;
    }
    public void setEnded(Date ended) {
        this.ended = ended;
    }
    public String getHersteller_bez() {
        return hersteller_bez;
    }
    public void setHersteller_bez(String hersteller_bez) {
        this.hersteller_bez = hersteller_bez;
    }
    public String getHersteller_code() {
        return hersteller_code;
    }
    public void setHersteller_code(String hersteller_code) {
        this.hersteller_code = hersteller_code;
    }
    public long getHersteller_id() {
        return hersteller_id;
    }
    public void setHersteller_id(long hersteller_id) {
        this.hersteller_id = hersteller_id;
    }
    public String getKap_bez() {
        return kap_bez;
    }
    public void setKap_bez(String kap_bez) {
        this.kap_bez = kap_bez;
    }
    public long getKap_id() {
        return kap_id;
    }
    public void setKap_id(long kap_id) {
        this.kap_id = kap_id;
    }
    public String getKap_nr() {
        return kap_nr;
    }
    public void setKap_nr(String kap_nr) {
        this.kap_nr = kap_nr;
    }
    public String getKomp_art() {
        return komp_art;
    }
    public void setKomp_art(String komp_art) {
        this.komp_art = komp_art;
    }
    public String getKomp_name() {
        return komp_name;
    }
    public void setKomp_name(String komp_name) {
        this.komp_name = komp_name;
    }
    public long getKomponente_id() {
        return komponente_id;
    }
    public void setKomponente_id(long komponente_id) {
        this.komponente_id = komponente_id;
    }

    public int getPos() {
        return pos;
    }
    public void setPos(int pos) {
        this.pos = pos;
    }
    public String getPosition() {
        return position;
    }
    public void setPosition(String position) {
        this.position = position;
    }
    public Date getQsh_created() {
        return qsh_created;
    }
    public void setQsh_created(Date qsh_created) {
        this.qsh_created = qsh_created;
    }
    public long getSnr_id() {
        return snr_id;
    }
    public void setSnr_id(long snr_id) {
        this.snr_id = snr_id;
    }
    public String getSnr_mat_ext() {
        return snr_mat_ext;
    }
    public void setSnr_mat_ext(String snr_mat_ext) {
        this.snr_mat_ext = snr_mat_ext;
    }
    public long getSnr_mat_id() {
        return snr_mat_id;
    }
    public void setSnr_mat_id(long snr_mat_id) {
        this.snr_mat_id = snr_mat_id;
    }
    public Date getStarted() {
        return started;
    }
    public void setStarted(Date started) {
        this.started = started;
    }
    /**
     * Returns the raw long exactly as stored, without interpreting it as a date.
     */
    public long getWe_datum() {
        return we_datum;
    }
    public void setWe_datum(long we_datum) {
        this.we_datum = we_datum;
    }
    public long getWe_id() {
        return we_id;
    }
    public void setWe_id(long we_id) {
        this.we_id = we_id;
    }
    /**
     * Liefert die Id der Charge auf dem Frontend zurück welches gescant wurde um diese
     * Material an der Linie zu verbauen
     */
    public long getCharge_nr_frt() {
        // Returns 0 when setCharge_nr_frt was never called.
        return charge_nr_frt;
    }
    
    /**
     * Setzt die Chargennummer des Frontend Material welches gescand wurde um diese Material an der 
     * Linie zu verbauen
     */
    public void setCharge_nr_frt(long charge_nr_frt) {
        // Overwrites any earlier value. Zero and negative numbers are accepted like any other
        // long.
        this.charge_nr_frt = charge_nr_frt;
    }
    
    /**
     * Liefert die Id der Serialnummernmaterialzuordnung eines Baches zurück
     * 
     */
    public long getSnr_id_batch() {
        // Returns 0 when setSnr_id_batch was never called, which is the same result as an explicit
        // setSnr_id_batch(0).
        return snr_id_batch;
    }
    
    /**
     * Setzt die Id der Serialnummernmaterialzuordnung eines Baches 
     */
    public void setSnr_id_batch(long snr_id_batch) {
        // Replaces the previous value without touching snr_id, so the two ids can differ freely.
        this.snr_id_batch = snr_id_batch;
    }
}
