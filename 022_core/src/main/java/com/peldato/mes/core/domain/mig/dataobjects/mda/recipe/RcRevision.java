package com.peldato.mes.core.domain.mig.dataobjects.mda.recipe;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.util.tool.ValueParser;

import java.util.Date;

/**
 * The persistent domain class for the rc_revision table.
 * @hibernate.class table="rc_revision" 
 */

public class RcRevision extends MDARevision implements DataObject, Cloneable {
	/**
	 * Stored as 'J' or 'N'; the default 'N' is set without updating the superclass flag until
	 * setActiv is called.
	 */
	private char activ = 'N';
	private Date firstUseDate;
	private double vers;
	private String changeNotes;
	private int checkoutChanges;
	private long departmentCode;
	private long statusCode;   //ind_status in rc_revision steht für rev_status_id in mda_revision_status
	/**
	 * Separate from vers: this integer is persisted in its own column and is not derived from the
	 * major.minor value.
	 */
	private int version = 1;  // Integer Value for the version number
	private Long tpHeadId;		//Wird gesetzt, wenn es derzeit als Test-Program effektiv geladen ist

	
	private static final long serialVersionUID = 3834308414812665904L;

    /** 
     * @hibernate.property
     *  column="rc_rev_version_Int" 
     * @see version
     */
    public int getVersion() {
        return version;
    }
    public void setVersion(int version) {
        this.version = version;
    }
	
    
	/** 
	 * @hibernate.property column="rc_rev_activ"
	 * @see activ
	 */
	public char getActiv() {
		return activ;
	}

	/**
	 * Keeps the char column and the superclass boolean in step; any character other than the one
	 * ValueParser reads as true leaves the superclass flag as the parser returns it.
	 */
	public void setActiv(char activ) {
		this.activ = activ;
		// sets the flag on the super class directly, setActiv(boolean) would recurse
		super.setAktiv(ValueParser.format(Boolean.class, Character.valueOf(activ).toString()));
	}
	
	public void setActiv(boolean activ) {
		if (activ)
			setActiv('J');
		else 
			setActiv('N');
	}
	/**
	 * 
	 * @see activ
	 */
	public boolean isActiv() {
		// Reads the superclass flag, so it reflects the last setActiv call, not the field default.
		return super.isAktiv();
	}
	
	/** 
	 * @hibernate.property column="rc_rev_vers" 
	 * @see vers 
	 */
	public double getVersMajorDotMinor() {
		return vers;
	}
	
	public void setVers(double vers) {
		this.vers = vers;
		
		// Splits e.g. 2.15 into major 2 and minor 15: |2.15 - 2| = 0.15, plus 0.005 gives 0.155,
		// times 100 gives 15. The 0.005 offsets binary rounding such as 0.1499999. Only two
		// decimal places are kept.
		int major = (int) vers;
		int minor = (int) ((Math.abs(vers - major) + 0.005) * 100);
		
		setVersMajor(major);
		setVersMinor(minor);
	}
	
	/** 
	 * @hibernate.property
	 *  column="rc_rev_change_notes" 
	 * @see changeNotes
	 */
	public String getChangeNotes() {
		return changeNotes;
	}
	
	public void setChangeNotes(String changeNotes) {
		this.changeNotes = changeNotes;
	}
	
	/** 
	 * @hibernate.property
	 *  column="rc_rev_checkoutChanges" 
	 * @see checkoutChanges 
	 */
	public int getCheckoutChanges() {
		return checkoutChanges;
	}
	
	public void setCheckoutChanges(int checkoutChanges) {
		this.checkoutChanges = checkoutChanges;
	}
	public String getComment() {
		return getVersDesc();
	}
	
	/** 
	 * @hibernate.property column="rc_rev_first_use_date" 
	 * @see firstUseDate
	 */

	public Date getFirstUseDate() {
		return firstUseDate;
	}
	
	public void setFirstUseDate(Date firstUseDate) {
		this.firstUseDate = firstUseDate;
	}
	
	/** 
	 *
	 * @hibernate.property column="DEPARTMENT_CODE"
	 * @see departmentCode
	 */
	public long getDepartmentCode() {
		return departmentCode;
	}
	
	public void setDepartmentCode(long departmentCode) {
		this.departmentCode = departmentCode;
	}

	/** 
	 * @hibernate.property column="ind_status" 
	 * @see statusCode
	 */
	public long getStatusCode() {
		return statusCode;
	}
	/**
	 * Same effect as setStatusCode; both write the single statusCode field.
	 */
	public void setRcStatusCode(long statusCode) {
		this.statusCode = statusCode;	
	}

	/**
	 * @param statusCode
	 */
	public void setStatusCode(long statusCode) {
		this.statusCode = statusCode;	
	}

	/** 
	 * @hibernate.property column="tp_Header_id" 
	 */
	public Long getTpHeadId() {
		return tpHeadId;
	}

	public void setTpHeadId(Long tpHeadId) {
		this.tpHeadId = tpHeadId;
	}

	
	public RcRevision copyFrom(RcRevision rcRevision) {
		super.copyFrom(rcRevision);
		// Assigns vers directly, so the superclass major and minor come only from super.copyFrom
		// and are not recomputed here.
		this.vers = rcRevision.getVersMajorDotMinor();
		setFirstUseDate(rcRevision.getFirstUseDate());
		setVersDesc(rcRevision.getVersDesc());
		setChangeNotes(rcRevision.getChangeNotes());
		setDepartmentCode(rcRevision.getDepartmentCode());
		setRcStatusCode(rcRevision.getStatusCode());
		// Goes through the char setter so the superclass active flag follows the copied value.
		setActiv(rcRevision.getActiv());
		setCheckoutChanges(rcRevision.getCheckoutChanges());
		setVersion(rcRevision.getVersion());
		
		setTpHeadId(rcRevision.getTpHeadId());
		
		return this;
	}
	
	@Override
	public String toString() {
		// The quote before the change notes has no closing quote.
		return "edit=" + getEditUserId() + " id=" + getId() + " versId=" + getVersId() + " //" + getVersDesc() + " '" + getChangeNotes();
	}
}
