/*
 * Serializable history entry that pairs a MatRequestStruct, held by reference, with a change date,
 * user id, change type and comment.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class MatRequestHistStruct implements Serializable {
	private static final long serialVersionUID = 3884513709945593758L;

	public MatRequestStruct req = null;
    public long CHANGE_DATE = 0;
    public String CHANGE_USER_ID = null;
    public int CHANGE_TYP = 0;
    public String CHANFGE_COMMENT = null;
    
	public MatRequestHistStruct() {

    }

	public MatRequestHistStruct(MatRequestStruct _req,
			                    long _CHANGE_DATE,
			                    String _CHANGE_USER_ID,
			                    int _CHANGE_TYP,
			                    String _CHANFGE_COMMENT) {

		// Stores req without copying, so later changes to that request object also show in this
		// entry.
		this.req = _req;
        this.CHANGE_DATE = _CHANGE_DATE;
        this.CHANGE_USER_ID = _CHANGE_USER_ID;
        this.CHANGE_TYP = _CHANGE_TYP;
        this.CHANFGE_COMMENT = _CHANFGE_COMMENT;
	}

}
