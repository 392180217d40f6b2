/*
 * Pairs a BdePpsAuftHistDO with a BdeChargeHistDO so both travel as one Serializable value. Either
 * half may be absent: the one-argument constructors fill only their own field and leave the other
 * null, and the setters accept null as well.
 */
package com.peldato.mes.core.workorder.domain;

import com.peldato.mes.core.domain.entity.BdeChargeHistDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftHistDO;

import java.io.Serializable;

/**
 * Composed entity.
 */
public class WorkorderHistData implements Serializable {

    private static final long serialVersionUID = -1771202847605274164L;

    /** The BdePpsAuftHistDO object. */
    private BdePpsAuftHistDO ppsAuftHist;

    /** The BdeChargeHistDO object. */
    private BdeChargeHistDO chargeHist;

    /**
     * Default constructor.
     */
    public WorkorderHistData() {
    }

    /**
     * Constructor.
     *
     * @param aPpsAuftHistDO
     *            the BdePpsAuftHistDO
     * @param aChargeHistDO
     *            the BdeChargeHistDO
     */
    public WorkorderHistData (BdePpsAuftHistDO aPpsAuftHistDO, BdeChargeHistDO aChargeHistDO) {
        // Both halves are stored as given, with no copying or null checks.
        ppsAuftHist = aPpsAuftHistDO;
        chargeHist = aChargeHistDO;
    }

    /**
     * Leaves chargeHist null, so toString then prints null under the CHARGE label.
     */
    public WorkorderHistData(BdePpsAuftHistDO aPpsAuftHistDO) {
        ppsAuftHist = aPpsAuftHistDO;
    }

    public WorkorderHistData(BdeChargeHistDO aChargeHistDO) {
        chargeHist = aChargeHistDO;
    }

    /**
     * @return the ChargeHist
     */
    public BdeChargeHistDO getChargeHist() {
        return chargeHist;
    }

    /**
     * @param aChargeHistDO the DO
     */
    public void setChargeHist(BdeChargeHistDO aChargeHistDO) {
        chargeHist = aChargeHistDO;
    }

    /**
     * Gets the BdePpsAuftHistDO .
     *
     * @return the BdePpsAuftHistDO
     */
    public BdePpsAuftHistDO getPpsAuftHist() {
        return ppsAuftHist;
    }

    /**
     * @param aPpsAuftHistDO the DO
     */
    public void setPpsAuftHist(BdePpsAuftHistDO aPpsAuftHistDO) {
        ppsAuftHist = aPpsAuftHistDO;
    }

    /**
     * Writes a PPS_AUFT section and then a CHARGE section, each preceded by a newline and its
     * label. A missing half prints as the literal null, so the output always has both sections;
     * for example, with only the charge set, the output starts with PPS_AUFT: followed by null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\nPPS_AUFT:\n");
        if (ppsAuftHist != null) {
            sb.append(ppsAuftHist.toString());
        } else {
            sb.append("null");
        }
        sb.append("\nCHARGE:\n");
        if (chargeHist != null) {
            sb.append(chargeHist.toString());
        } else {
            sb.append("null");
        }
        return sb.toString();
    }
}
