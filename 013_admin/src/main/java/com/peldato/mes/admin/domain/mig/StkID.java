/*
 * Identifies one bill-of-materials entry by object id, version, work-order type and position. It
 * also holds a filter flag and a part number that only feeds toString.
 */
package com.peldato.mes.admin.domain.mig;

public final class StkID
{
    public long object_id = 0;
    public int stk_vers = 0;    // StueckListenVersion
    public int fart = 0;        // Fertigungsauftragstyp
    public int position = 0;    // Position in der STL
    public boolean isInFilter = false;
    public String partNr = ""; // only for debugging
    
    public StkID()
    {
        super();
    }
    
    public StkID(final long _object_id,final int _stk_vers,final int _fart,final int _position,final boolean _isInFilter)
    {
        super();
        object_id = _object_id;
        stk_vers = _stk_vers;
        fart = _fart;
        position = _position;
        isInFilter = _isInFilter;
    }
    
    /**
     * Prints object_id, stk_vers, fart and partNr only, leaving out position and isInFilter.
     * Neither constructor sets partNr, so it shows whatever was assigned later.
     */
    @Override
    public String toString()
    {
        return "object_id:"+object_id+" stk_vers:"+stk_vers+" fart:"+fart+" part_no:"+partNr;
    }
}
