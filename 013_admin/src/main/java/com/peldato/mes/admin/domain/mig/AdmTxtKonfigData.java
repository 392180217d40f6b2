/*
 * Holds one record as public fields and gives it a natural order through compareTo, so lists of it
 * sort with Collections.sort or Arrays.sort. The seven-argument constructor leaves name and
 * firstName at their empty-string defaults.
 */
package com.peldato.mes.admin.domain.mig;

/*
 * POJO
 *
 */
public final class AdmTxtKonfigData implements Comparable<AdmTxtKonfigData> {

	public long CODE = 0;
    public long CODE_NR = 0;
    public String CODE_BEZ = null;
    public String WERT = null;
    public long USER_ID = 0;
    public long STAMP = 0; // Zeitstempel
	public String action = null;
	public String name = "";
	public String firstName = "";

	// andere Konstruktoren
	public AdmTxtKonfigData(
			long _CODE,
			long _CODE_NR,
			String _CODE_BEZ,
			String _WERT,
			long _USER_ID,
			long _STAMP,
			String _action
	) {
		CODE			= _CODE;
		CODE_NR			= _CODE_NR;
		CODE_BEZ		= _CODE_BEZ;
		WERT			= _WERT;
		USER_ID			= _USER_ID;
		STAMP			= _STAMP;
		action 			= _action;
	}

	// default Konstruktor
	public AdmTxtKonfigData() {
	}

	// absteigend nach CODE, innerhalb gleicher CODEs aufsteigend nach CODE_NR
	@Override
	public int compareTo(AdmTxtKonfigData o) {
		// -1 is both the default and the result when CODE matches and o.CODE_NR is larger; e.g.
		// this (5,2) against o (5,3) returns -1, so (5,2) sorts first.
		int ret = -1;
		if (o.CODE > this.CODE) ret = 1;
		else if (o.CODE < this.CODE) ret = -1;
		else if (o.CODE_NR < this.CODE_NR) ret = 1;
		else if (o.CODE == this.CODE && o.CODE_NR == this.CODE_NR) ret = 0;
		return ret;
	}
}
