package com.peldato.mes.core.domain.mig.dataobjects.mda.recipe;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

/**
 * The persistent domain class for the rc_revision_header attached view to the rc_revision table.
 */
public class RcRevisionHeader implements DataObject {
	private static final long serialVersionUID = 3257567304291004981L;
	static final String MODUL_NAME = "RcRevisionHeader";
	
	/**
	 * Holds the revision and header joined by the view; both are null until set, and setters store
	 * the given references without copying.
	 */
	private RcRevision rcRevision;
	private RcHeader   rcHeader;
	
	/**
	 * Get the persistent domain for the rc_revision reference
	 * 
	 * @return rcRevision the persistent domain for rc_revision
	 */
	public RcRevision getRcRevision() {
		return rcRevision;
	}
	
	/**
	 * Get the persistent domain for the rc_header  reference
	 * 
	 * @return rcHeader the persistent domain for rc_header
	 */
	public RcHeader getRcHeader() {
		return rcHeader;
	}
		
	/**
	 * Set the persistent domain for the rc_revision
	 * 
	 * @param rcRevision the persistent domain for rc_revision
	 */
	public void setRcRevision(RcRevision rcRevision) {
		this.rcRevision = rcRevision;
	}
	
	/**
	 * Set the persistent domain for the rc_header
	 * 
	 * @param rcHeader the persistent domain for rc_header
	 */
	public void setRcHeader(RcHeader rcHeader) {
		this.rcHeader = rcHeader;
	}
}
