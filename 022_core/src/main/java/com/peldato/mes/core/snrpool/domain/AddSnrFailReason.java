/*
 * Pairs an external serial number with a reason text as a serializable, mutable holder; the
 * constructor sets both fields and the setters replace them.
 */
package com.peldato.mes.core.snrpool.domain;

import java.io.Serializable;

public class AddSnrFailReason implements Serializable {

    private static final long serialVersionUID = 6523254401475496955L;

    private String snrExt;
    private String reason;

    public AddSnrFailReason(String aSnrExt, String aReason) {
	snrExt = aSnrExt;
	reason = aReason;
    }

    public String getReason() {
	return reason;
    }

    public void setReason(String reason) {
	this.reason = reason;
    }

    public String getSnrExt() {
	return snrExt;
    }

    public void setSnrExt(String snrExt) {
	this.snrExt = snrExt;
    }
}
