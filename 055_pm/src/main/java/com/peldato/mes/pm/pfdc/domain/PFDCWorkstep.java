/*
 * Groups stations (BdeKastDO) under one work step number and description, as returned by
 * PFDCService.getPFDCWorkstep.
 */
package com.peldato.mes.pm.pfdc.domain;

import com.peldato.mes.core.domain.entity.BdeKastDO;

import java.util.ArrayList;
import java.util.List;

public class PFDCWorkstep {

    private final int workstep;
    private final String workstepDesc;
    /**
     * Null until addStation first runs; getStationList returns this same list, or null before
     * that.
     */
    private List<BdeKastDO> stationList;

    public PFDCWorkstep( final int workstep, final String workstepDesc ) {
        this.workstep = workstep;
        this.workstepDesc = workstepDesc;
    }

    public int getWorkstep() {
        return workstep;
    }

    public String getWorkstepDesc() {
        return workstepDesc;
    }

    public List<BdeKastDO> getStationList() {
        return stationList;
    }

    public void addStation( final BdeKastDO aKastDO ) {
        if ( stationList == null ) {
            stationList = new ArrayList<BdeKastDO>();
        }
        stationList.add( aKastDO );
    }

    /**
     * Hashes only workstep and workstepDesc, matching equals, so adding stations never changes the
     * hash; e.g. work step 3 with a null description gives 17 * (17 * 7 + 3) + 0 = 2074.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 17 * hash + this.workstep;
        hash = 17 * hash + (this.workstepDesc != null ? this.workstepDesc.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(final Object obj) {
        if ( obj == null ) {
            return false;
        }
        // Compares exact classes, so a subclass instance never equals a PFDCWorkstep.
        if ( getClass() != obj.getClass() ) {
            return false;
        }
        final PFDCWorkstep other = (PFDCWorkstep) obj;
        if ( this.workstep != other.workstep ) {
            return false;
        }
        // Two null descriptions count as equal; the station list takes no part in equality.
        if ( this.workstepDesc == null ? other.workstepDesc != null : !this.workstepDesc.equals( other.workstepDesc ) ) {
            return false;
        }
        return true;
    }
    
}
