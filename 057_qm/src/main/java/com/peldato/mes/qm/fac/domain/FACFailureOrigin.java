/*
 * Identifies a failure origin by id, with a name and description for display. equals compares only
 * the id, while compareTo orders by name, so two origins with the same name but different ids
 * compare as 0 yet are not equal. toString renders the name in brackets followed by the
 * description.
 */
package com.peldato.mes.qm.fac.domain;

public class FACFailureOrigin implements Comparable<FACFailureOrigin> {

	private long failureOriginId;
	private String failureOriginName;
	private String failureOriginDescription;

	public FACFailureOrigin(long failureOriginId, String failureOriginName, String failureOriginDescription) {
		super();
		this.failureOriginId = failureOriginId;
		this.failureOriginName = failureOriginName;
		this.failureOriginDescription = failureOriginDescription;
	}

	public long getFailureOriginId() {
		return failureOriginId;
	}

	public String getFailureOriginName() {
		return failureOriginName;
	}

	public String getFailureOriginDescription() {
		return failureOriginDescription;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		FACFailureOrigin other = (FACFailureOrigin) obj;

		if (this.failureOriginId != other.failureOriginId)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		return (int) (failureOriginId ^ (failureOriginId >>> 32));
	}

	@Override
	public int compareTo(FACFailureOrigin o) {
		// Throws a NullPointerException if either name is null.
		return this.failureOriginName.compareTo(o.failureOriginName);
	}

	public String toString() {
		return "[" + failureOriginName + "] " + failureOriginDescription;
	}

}
