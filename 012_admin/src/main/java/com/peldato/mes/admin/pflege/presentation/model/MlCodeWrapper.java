/*
 * Wraps either an MlCode or a BEASTATUS so both can be shown and compared as one kind of code
 * entry, with a separate assigned flag. When a BEASTATUS is set it takes precedence: value and
 * description come from it, and only it decides isAvailable. equals and hashCode use the status
 * and the code's code and cTyp, but not the assigned flag or the description.
 */
package com.peldato.mes.admin.pflege.presentation.model;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.ml.domain.mig.MlCode;

public class MlCodeWrapper {

	private MlCode mlCode;
	private MlChargeSnrMatDO.BEASTATUS beaStatus;

	private boolean assigned = false;


	/**
	 * @return the codeValue
	 */
	public String getCodeValue() {
		// With both fields set, the status flag is returned and the MlCode value is ignored; with
		// neither set the result is null.
		if (null == this.beaStatus) {
			if (null == this.mlCode)
				return null;

			return this.mlCode.sValue;
		} else {
			return this.beaStatus.getFlag();
		}
	}

	/**
	 * @return the code description
	 */
	public String getCodeDesc() {
		if (null == this.beaStatus) {
			if (null == this.mlCode)
				return null;

			return this.mlCode.sDescription;
		} else {
			return this.beaStatus.toString();
		}
	}

	/**
	 * @return the assigned flag
	 */
	public boolean isAssigned() {
		return this.assigned;
	}


	/**
	 * @param freigegeben
	 *            the assigned flag to set
	 */
	public void setAssigned(boolean freigegeben) {
		this.assigned = freigegeben;
	}


	public MlCodeWrapper(MlCode mlCode) {
		this.mlCode = mlCode;
	}

	public MlCodeWrapper(MlChargeSnrMatDO.BEASTATUS beaStatus) {
		this.beaStatus = beaStatus;
	}


	/**
	 * @return the mlCode
	 */
	public MlCode getMlCode() {
		return this.mlCode;
	}


	/**
	 * @param mlCode
	 *            the mlCode to set
	 */
	public void setMlCode(MlCode mlCode) {
		this.mlCode = mlCode;
	}


	/**
	 * @return the beaStatus
	 */
	public MlChargeSnrMatDO.BEASTATUS getBeaStatus() {
		return this.beaStatus;
	}


	/**
	 * @param beaStatus
	 *            the beaStatus to set
	 */
	public void setBeaStatus(MlChargeSnrMatDO.BEASTATUS beaStatus) {
		this.beaStatus = beaStatus;
	}


	/**
	 * @return true if a BEAStatus other than UNDEF is set
	 */
	public boolean isAvailable() {
		// A wrapper built from an MlCode alone is never available, whatever the code holds.
		if (null != this.beaStatus)
			return (this.beaStatus != MlChargeSnrMatDO.BEASTATUS.UNDEF);
		return false;
	}

	/**
	 * A wrapper made from a null MlCode prints as "BEASTATUS: null, MlCode: null, Available: NO".
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		if (null != this.beaStatus) {
			sb.append("BEASTATUS: ").append(this.beaStatus.getFlag()).append(" [").append(this.beaStatus.toString())
					.append("], ");
		} else
			sb.append("BEASTATUS: null, ");

		if (null != this.mlCode) {
			sb.append("MlCode: ").append(this.mlCode.cTyp).append(" - ").append(this.mlCode.sValue).append(" [")
					.append(this.mlCode.sDescription).append("], ");
		} else
			sb.append("MlCode: null, ");

		if (this.isAvailable())
			sb.append("Available: YES");
		else
			sb.append("Available: NO");

		return sb.toString();
	}

	/**
	 * Both fields are compared; a null field on this object matches only a null field on the
	 * other.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof MlCodeWrapper))
			return false;

		final MlCodeWrapper objMl = (MlCodeWrapper) obj;

		// A status on one side and none on the other is unequal; two statuses must be the same
		// enum constant.
		if (null != this.beaStatus) {
			if (null == objMl.beaStatus)
				return false;
			if (this.beaStatus != objMl.beaStatus)
				return false;
		} else if (null != objMl.beaStatus)
			return false;
		if (null != this.mlCode) {
			if (null == objMl.mlCode)
				return false;
			if (this.mlCode.code != objMl.mlCode.code)
				return false;
			if (this.mlCode.cTyp != objMl.mlCode.cTyp)
				return false;
		} else if (null != objMl.mlCode)
			return false;

		return true;
	}

	/**
	 * Hashes a string built from the fields equals compares: the status, a dash, then "null" when
	 * there is no MlCode, or else the code and cTyp joined by a dash.
	 */
	@Override
	public int hashCode() {
		final StringBuilder sb = new StringBuilder();
		sb.append(this.beaStatus).append("-");
		if (null == this.mlCode) {
			sb.append(this.mlCode);
		} else {
			sb.append(this.mlCode.code).append("-").append(this.mlCode.cTyp);
		}
		return sb.toString().hashCode();
	}
}
