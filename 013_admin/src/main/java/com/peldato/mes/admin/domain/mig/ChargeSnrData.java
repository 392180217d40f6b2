/*
 * Holds one record of an id and four strings as public fields; the five-argument constructor fills
 * all of them, while the empty one leaves snr_id at 0 and the strings null.
 */
package com.peldato.mes.admin.domain.mig;

/*
 * POJO
 * 
 */
public final class ChargeSnrData {

	public long snr_id = 0;
    public String snr_ext = null;
    public String charge_nr = null;
    public String nutzen_pos = null;
    public String nutzen_bez = null;

	// andere Konstruktoren
	public ChargeSnrData(
		long _snr_id,
		String _snr_ext,
		String _charge_nr,
		String _nutzen_pos,
		String _nutzen_bez
	) {
		this.snr_id = _snr_id;
		this.snr_ext = _snr_ext;
		this.charge_nr = _charge_nr;
		this.nutzen_pos = _nutzen_pos;
		this.nutzen_bez = _nutzen_bez;
	}
	
	// default Konstruktor
	public ChargeSnrData() {
	}

}
