package com.peldato.mes.core.domain.mig.dataobjects.linked;

import java.util.Date;

/**
 * Plain holder for one merged child row; the field names follow column names with underscores, and
 * all fields stay at Java defaults until set.
 */
public class MergedChild {
	
	private long charge_nr;
    private String charge_ext;
    private String charge_bez;
    private long object_id;
    private long lp_id;
    private String artikel;
    private int stk_vers;
    private int fart;
    private Date stk_stg;
    private Date fart_stg;
    private long snr_id;
    private String snr_ext;
    /**
     * Date references are stored as given and not copied, so a caller that changes its Date also
     * changes this object.
     */
    private Date snr_created;
    private String snrType;

	/**
	 * The explicit super() call adds nothing beyond what the default constructor already does.
	 */
	public MergedChild() {
		super();
	}

	/**
	 * @return the artikel
	 */
	public String getArtikel() {
		return artikel;
	}

	/**
	 * @param artikel the artikel to set
	 */
	public void setArtikel(String artikel) {
		this.artikel = artikel;
	}

	/**
	 * @return the charge_bez
	 */
	public String getCharge_bez() {
		return charge_bez;
	}

	/**
	 * @param charge_bez the charge_bez to set
	 */
	public void setCharge_bez(String charge_bez) {
		this.charge_bez = charge_bez;
	}

	/**
	 * @return the charge_ext
	 */
	public String getCharge_ext() {
		return charge_ext;
	}

	/**
	 * @param charge_ext the charge_ext to set
	 */
	public void setCharge_ext(String charge_ext) {
		this.charge_ext = charge_ext;
	}

	/**
	 * @return the charge_nr
	 */
	public long getCharge_nr() {
		return charge_nr;
	}

	/**
	 * @param charge_nr the charge_nr to set
	 */
	public void setCharge_nr(long charge_nr) {
		this.charge_nr = charge_nr;
	}

	/**
	 * @return the fart
	 */
	public int getFart() {
		return fart;
	}

	/**
	 * @param fart the fart to set
	 */
	public void setFart(int fart) {
		this.fart = fart;
	}

	/**
	 * @return the fart_stg
	 */
	public Date getFart_stg() {
		return fart_stg;
	}

	/**
	 * @param fart_stg the fart_stg to set
	 */
	public void setFart_stg(Date fart_stg) {
		this.fart_stg = fart_stg;
	}

	/**
	 * @return the lp_id
	 */
	public long getLp_id() {
		return lp_id;
	}

	/**
	 * @param lp_id the lp_id to set
	 */
	public void setLp_id(long lp_id) {
		this.lp_id = lp_id;
	}

	/**
	 * @return the object_id
	 */
	public long getObject_id() {
		return object_id;
	}

	/**
	 * @param object_id the object_id to set
	 */
	public void setObject_id(long object_id) {
		this.object_id = object_id;
	}

	/**
	 * @return the snr_created
	 */
	public Date getSnr_created() {
		return snr_created;
	}

	/**
	 * @param snr_created the snr_created to set
	 */
	public void setSnr_created(Date snr_created) {
		this.snr_created = snr_created;
	}

	/**
	 * @return the snr_ext
	 */
	public String getSnr_ext() {
		return snr_ext;
	}

	/**
	 * @param snr_ext the snr_ext to set
	 */
	public void setSnr_ext(String snr_ext) {
		this.snr_ext = snr_ext;
	}

	/**
	 * @return the snr_id
	 */
	public long getSnr_id() {
		return snr_id;
	}

	/**
	 * @param snr_id the snr_id to set
	 */
	public void setSnr_id(long snr_id) {
		this.snr_id = snr_id;
	}

	/**
	 * @return the stk_stg
	 */
	public Date getStk_stg() {
		return stk_stg;
	}

	/**
	 * @param stk_stg the stk_stg to set
	 */
	public void setStk_stg(Date stk_stg) {
		this.stk_stg = stk_stg;
	}

	/**
	 * @return the stk_vers
	 */
	public int getStk_vers() {
		return stk_vers;
	}

	/**
	 * @param stk_vers the stk_vers to set
	 */
	public void setStk_vers(int stk_vers) {
		this.stk_vers = stk_vers;
	}

	public String getSnrType() {
		return snrType;
	}

	public void setSnrType(String snrType) {
		this.snrType = snrType;
	}
}
