/*
 * Holds a version number string and a descriptive comment, set only in the constructor and read
 * through two getters; each MesVersionEnum constant wraps one.
 */
package com.peldato.util.version;

import java.io.Serializable;

public class MesVersion implements Serializable {
	
	private static final long serialVersionUID = -505391438429745141L;

	private String vers_no, vers_comment;
	
	public MesVersion (String aVersionNumber, String aVersionComment) {
		vers_no = aVersionNumber;
		vers_comment = aVersionComment;
	}

	public String getVersComment() {
		return vers_comment;
	}

	public String getVersNo() {
		return vers_no;
	}
	

}
