/*
 * Maps ChargeSnrMatMslJoin entities into a sixteen-column table of moisture-sensitivity data:
 * serial material, article, MSL level, thickness, group, drypack and floor-life times, flags,
 * timestamps and user. The generic base class holds the row objects and calls getValueAt per
 * object and column. Optional fields that are null are shown as empty strings.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.ml.domain.entity.ChargeSnrMatMslJoin;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

public class ChargeSnrMatMslJoinTableModel extends GuiDefaultTableModel<ChargeSnrMatMslJoin>
{
    
    public ChargeSnrMatMslJoinTableModel()
    {
        super("ChargeSnrMatMslJoinTableModel");
    }
    
    public void initColumns()
    {
        // The base columns are set up first; the columns below are then appended.
        super.initColumns();
        int i = 0;
        // The id suffix is read before i++ increments it, so the ids run from
        // "ChargeSnrMatMslJoinTableModel0" to "...15", matching the column indexes.
        addColumn( "ChargeSnrMatMslJoinTableModel" + i, new ResourceString( ResourcePool.getInstance().getString(62683)), i++, 100);
        addColumn( "ChargeSnrMatMslJoinTableModel" + i, new ResourceString( ResourcePool.getInstance().getString(62587)), i++, 100);
        addColumn( "ChargeSnrMatMslJoinTableModel" + i, new ResourceString( ResourcePool.getInstance().getString(85119)), i++, 100);
        addColumn( "ChargeSnrMatMslJoinTableModel" + i, new ResourceString( ResourcePool.getInstance().getString(85120)), i++, 100);
        addColumn( "ChargeSnrMatMslJoinTableModel" + i, new ResourceString( ResourcePool.getInstance().getString(85263)), i++, 100);
        addColumn( "ChargeSnrMatMslJoinTableModel" + i, new ResourceString( ResourcePool.getInstance().getString(85156)), i++, 100);
        addColumn( "ChargeSnrMatMslJoinTableModel" + i, new ResourceString( ResourcePool.getInstance().getString(85149)), i++, 100);
        addColumn( "ChargeSnrMatMslJoinTableModel" + i, new ResourceString( ResourcePool.getInstance().getString(85151)), i++, 100);
        addColumn( "ChargeSnrMatMslJoinTableModel" + i, new ResourceString( ResourcePool.getInstance().getString(85153)), i++, 100);
        addColumn( "ChargeSnrMatMslJoinTableModel" + i, new ResourceString( ResourcePool.getInstance().getString(85154)), i++, 100);
        
        
        addColumn( "ChargeSnrMatMslJoinTableModel" + i, new ResourceString( ResourcePool.getInstance().getString(85157)), i++, 100);
        addColumn( "ChargeSnrMatMslJoinTableModel" + i, new ResourceString( ResourcePool.getInstance().getString(57577)), i++, 100);
        addColumn( "ChargeSnrMatMslJoinTableModel" + i, new ResourceString( ResourcePool.getInstance().getString(82227)), i++, 100);
        
        // The last three columns pass the numeric resource id to ResourceString instead of a
        // resolved string.
        addColumn( "ChargeSnrMatMslJoinTableModel" + i, new ResourceString( 75361), i++, 150);
        addColumn( "ChargeSnrMatMslJoinTableModel" + i, new ResourceString( 56225), i++, 150);
        addColumn( "ChargeSnrMatMslJoinTableModel" + i, new ResourceString( 80985), i++, 150);
        
    }
    
    @Override
    public Object getValueAt( final ChargeSnrMatMslJoin object, final int col)
    {
        switch(col)
        {
            case 0: return object.getCsmSnrMatExt();
            // The plant id and object id are unboxed with longValue(), so both must be non-null
            // for every row.
            case 1: return new ArtikelCellMarker( object.getArtikel(), object.getWerkId().longValue(), object.getObjectId().longValue());
            case 2: 
            {
                if( object.getSmmMslLevel() != null)
                    return object.getSmmMslLevel().getFlag();
                else 
                    return "";
            }
            case 3: 
            {
                if( object.getSmmThickness() != null)
                    return roundValue( object.getSmmThickness(), 2);
                else 
                    return "";
            }
            case 4: 
            {
                if( object.getMslGroup() != null)
                    return object.getMslGroup().getName();
                else 
                    return "";
            }
            case 5: return object.getSmmDrypackExpiredate();
            case 6: 
            {
                if( object.getSmmMslState() != null)
                    return object.getSmmMslState().toString();
                else
                    return "";
            }
            case 7: return object.getSmmFloorLifetimeTotal();
            case 8: return object.getSmmDrypackOpendate();
            case 9: return object.getSmmSoakEnddate();
            case 10: return object.getSmmMaxExpireDate();
            case 11: return object.isNeverOpened();
            case 12: return object.isSetup();
            case 13: return object.getCreated();
            case 14: return object.getStamp();
            // The user column needs the application frame from MesContext for the person renderer.
            case 15: return new PersonCellMarker( MesContext.instance().getFrame(), object.getUserId());
        }
        // Any column index outside 0 to 15 returns the row object itself.
        return object;
    }
    
    private double roundValue( double value, final int decimalPlaces)
    {
        // Infinite values are shown as 0. NaN also ends as 0, because Math.round(NaN) returns 0.
        if( Double.isInfinite( value))
            return 0;
        double accuracy = Math.pow( 10, decimalPlaces);
        // Rounds half up on the scaled value. For 2 places accuracy is 100, so 1.005*100 gives
        // round(100.49999...) = 100 and then 1.0, the binary value of 1.005 being slightly below
        // it.
        return (Math.round( value * accuracy)) / accuracy;
    }
    
}
