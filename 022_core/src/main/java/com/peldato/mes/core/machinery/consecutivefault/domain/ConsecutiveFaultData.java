package com.peldato.mes.core.machinery.consecutivefault.domain;

import com.peldato.mes.core.domain.entity.BdeConsecutiveFaultDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;

import java.io.Serializable;
import java.util.Date;

/**
 * Datenobjekt eines aufgetretenen Störgrundes (Störungsfehlerereignis).
 */
public class ConsecutiveFaultData implements Serializable {

	private static final long serialVersionUID = -4583178446826111652L;

	/**
	 * Null when the no-argument constructor is used; toString then prints "null" for it.
	 */
	private Long snrId;

	/**
	 * Equality and hash code rest on this stamp alone, so two instances created within the same
	 * millisecond count as equal and one is dropped from a HashSet or overwrites the other in a
	 * HashMap.
	 */
	Date stamp = new Date(); // wird benötigt um dieses Objekt in einer HashMap oder HashSet verwalten zu können
	private long faultId;
	private BdeConsecutiveFaultDO.FAULTTYP faultTyp;
	// unten zum Debuggen
	private GloChargeSnrDO chargeSnr;
	private String name;
	private String bez;



	/** Standard-Konstruktor. */
	public ConsecutiveFaultData() {

	}

	/**
	 * Konstruktor zur Instanziierung ohne Angabe des Zeitpunktes, der wird dann mit den aktuellen Systemzeitpunkt gefüllt.
	 * 
	 * @param aSnrId
	 *            SnrId des Ladungsträger
	 * @param aFaultId
	 *            FehlerId
	 * @param aFaultTyp
	 *            FehlerTyp
	 */
	public ConsecutiveFaultData(Long aSnrId, long aFaultId, BdeConsecutiveFaultDO.FAULTTYP aFaultTyp) {
		snrId = aSnrId;
		faultId = aFaultId;
		faultTyp = aFaultTyp;
	}

	public Long getSnrId() {
		return snrId;
	}

    public void setSnrId(Long aSnrId) {
        snrId = aSnrId;
    }

	public Date getStamp() {
		return stamp;
	}

	public long getFaultId() {
		return faultId;
	}

	public BdeConsecutiveFaultDO.FAULTTYP getFaultTyp() {
		return faultTyp;
	}


    /**
     * ConsecutiveFaultData-Objekte sind eindeutig über ihren Zeitstempel.
     */
    @Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
        result = PRIME * result + ((stamp == null) ? 0 : stamp.hashCode());
		return result;
	}

    /**
     * ConsecutiveFaultData-Objekte sind eindeutig über ihren Zeitstempel.
     */
    @Override
	public boolean equals(Object obj) {
		if (this == obj) { return true; }
		if (obj == null) { return false; }
		if (getClass() != obj.getClass()) { return false; }
		final ConsecutiveFaultData other = (ConsecutiveFaultData) obj;
        // A null stamp only arises if the package-visible field is cleared; two such objects then
        // count as equal.
        if (stamp == null) {
            if (other.stamp != null) { return false; }
        } else if (!stamp.equals(other.stamp)) { return false; }
		return true;
	}

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConsecutiveFaultData: ");
        sb.append("Stamp: " + stamp);
        sb.append(", snrId: " + String.valueOf(snrId));
        // chargeSnr, name and bez are only printed when set, so a bare instance prints just stamp,
        // snrId, faultId and type.
        if (chargeSnr != null) {
            sb.append(", snrExt: " + String.valueOf(chargeSnr.getSnrExt()));
        }
        sb.append(", faultId: " + faultId);
        // Prints "null" when faultTyp is null, which is always so after the
        // no-argument constructor.
        sb.append(", faultTyp: " + (faultTyp == null ? "null" : faultTyp.name()));
        if (name != null) {
            sb.append(", name: " + name);
        }
        if (bez != null) {
            sb.append(", bez: " + bez);
        }
        return sb.toString();
    }

    public String getBez() {
        return bez;
    }

    public void setBez(String bez) {
        this.bez = bez;
    }

    public GloChargeSnrDO getChargeSnr() {
        return chargeSnr;
    }

    public void setChargeSnr(GloChargeSnrDO chargeSnr) {
        this.chargeSnr = chargeSnr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
