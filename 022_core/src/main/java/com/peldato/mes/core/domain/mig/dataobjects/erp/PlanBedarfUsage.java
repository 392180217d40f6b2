/*
 * Holds one record of how a planned demand was used against a linked customer demand: the two
 * demand ids, the planned demand's target and remaining quantities before and after, the customer
 * demand's quantities, the used quantities, and who created it and when. Values go in only through
 * the setters or through clone(PlanBedarfUsage), which overwrites this instance in place from
 * another one. They come out through plain getters, or through the *Obj getters that box numbers
 * for callers needing Long or Double.
 */
package com.peldato.mes.core.domain.mig.dataobjects.erp;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class PlanBedarfUsage implements DataObject, Cloneable
{
    final static String     MODUL_NAME    = "PlanBedarfUsage";
    /**
     * Static Date one millisecond before the Unix epoch, shared by all instances; Date is mutable,
     * so a change made through this reference would be seen by every user of it.
     */
    final static Date       defDate       = new Date( -1 );
    final static long       serialVersionUID = 3023894408485708032L;

    /**
     * Ids are primitive longs, so a record whose ids were never set reports 0, not null.
     */
    private long            bedarfIdPlan;           // BEDARF_ID fuer Planbedarf
    private long            bedarfIdCust;           // BEDARF_ID fuer Kundenbedarf, der mit
                                                    // dem Planbedarf verknuepft ist
    private double          mePlanSollOld;          // ME_SOLL vorher
    private double          mePlanRestOld;          // ME_REST vorher
    private double          mePlanSollNew;          // ME_SOLL nachher
    private double          mePlanRestNew;          // ME_REST nachher
    private double          meCustSoll;             // ME_SOLL Kundenbedarf
    private double          meCustRestOld;          // ME_REST vorher Kundenbedarf
    private double          meCustRestNew;          // ME_REST nachher Kundenbedarf
    private double          meUsed;                 // verbrauchte ME, negativer Wert
    private double          meUsedWorkOrder;        // OT zugewiesene ME, Prio, Los, Auftrag
    private Date            created;                // erzeugt am
    private long            userId;                 // erzeugt durch Benutzer
    /**
     * Second Date besides created, filled only through setStamp or clone and null until then.
     */
    private Date            stamp;

    public long getBedarfIdPlan( )
    {
        return bedarfIdPlan;
    }

    public long getBedarfIdCust( )
    {
        return bedarfIdCust;
    }

    public double getMePlanSollOld( )
    {
        return mePlanSollOld;
    }

    public double getMePlanRestOld( )
    {
        return mePlanRestOld;
    }

    public double getMePlanSollNew( )
    {
        return mePlanSollNew;
    }

    public double getMePlanRestNew( )
    {
        return mePlanRestNew;
    }

    public double getMeCustSoll( )
    {
        return meCustSoll;
    }

    public double getMeCustRestOld( )
    {
        return meCustRestOld;
    }

    public double getMeCustRestNew( )
    {
        return meCustRestNew;
    }

    public double getMeUsed( )
    {
        return meUsed;
    }

    public double getMeUsedWorkOrder( )
    {
        return meUsedWorkOrder;
    }

    public Date getCreated( )
    {
        return created;
    }

    public long getUserId( )
    {
        return userId;
    }

    public Date getStamp( )
    {
        return stamp;
    }

    /**
     * The *Obj getters autobox the primitive field, so they never return null; an unset field
     * comes back as 0 or 0.0. There are none for the Date fields, whose plain getters already
     * return objects.
     */
    public Long getBedarfIdPlanObj( )
    {
        return bedarfIdPlan;
    }

    public Long getBedarfIdCustObj( )
    {
        return bedarfIdCust;
    }

    public Double getMePlanSollOldObj( )
    {
        return mePlanSollOld;
    }

    public Double getMePlanRestOldObj( )
    {
        return mePlanRestOld;
    }

    public Double getMePlanSollNewObj( )
    {
        return mePlanSollNew;
    }

    public Double getMePlanRestNewObj( )
    {
        return mePlanRestNew;
    }

    public Double getMeCustSollObj( )
    {
        return meCustSoll;
    }

    public Double getMeCustRestOldObj( )
    {
        return meCustRestOld;
    }

    public Double getMeCustRestNewObj( )
    {
        return meCustRestNew;
    }

    public Double getMeUsedObj( )
    {
        return meUsed;
    }

    public Double getMeUsedWorkOrderObj( )
    {
        return meUsedWorkOrder;
    }

    public Long getUserIdObj( )
    {
        return userId;
    }

    /**
     * Setters store the value as given, without range checks, so negative, zero or NaN quantities
     * are accepted.
     */
    public void setBedarfIdPlan( long bedarfIdPlan )
    {
        this.bedarfIdPlan = bedarfIdPlan;
    }

    public void setBedarfIdCust( long bedarfIdCust )
    {
        this.bedarfIdCust = bedarfIdCust;
    }

    public void setMePlanSollOld( double mePlanSollOld )
    {
        this.mePlanSollOld = mePlanSollOld;
    }

    public void setMePlanRestOld( double mePlanRestOld )
    {
        this.mePlanRestOld = mePlanRestOld;
    }

    public void setMePlanSollNew( double mePlanSollNew )
    {
        this.mePlanSollNew = mePlanSollNew;
    }

    public void setMePlanRestNew( double mePlanRestNew )
    {
        this.mePlanRestNew = mePlanRestNew;
    }

    public void setMeCustSoll( double meCustSoll )
    {
        this.meCustSoll = meCustSoll;
    }

    public void setMeCustRestOld( double meCustRestOld )
    {
        this.meCustRestOld = meCustRestOld;
    }

    public void setMeCustRestNew( double meCustRestNew )
    {
        this.meCustRestNew = meCustRestNew;
    }

    public void setMeUsed( double meUsed )
    {
        this.meUsed = meUsed;
    }

    public void setMeUsedWorkOrder( double meUsedWorkOrder )
    {
        this.meUsedWorkOrder = meUsedWorkOrder;
    }

    /**
     * The Date is kept by reference, so later changes to the caller's object show up here too.
     */
    public void setCreated( Date created )
    {
        this.created = created;
    }

    public void setUserId( long userId )
    {
        this.userId = userId;
    }

    public void setStamp( Date stamp )
    {
        this.stamp = stamp;
    }

    /**
     * Copies every field of the argument into this object instead of returning a new one; a null
     * argument leaves this object unchanged and throws nothing.
     */
    public void clone( PlanBedarfUsage clone ) throws CloneNotSupportedException
    {
        if ( clone == null )
            return;

        // Since the class implements Cloneable this call does not throw; its result is not kept,
        // and the copying happens field by field below.
        super.clone( );

        this.bedarfIdPlan = clone.getBedarfIdPlan( );
        this.bedarfIdCust = clone.getBedarfIdCust( );
        this.mePlanSollOld = clone.getMePlanSollOld( );
        this.mePlanRestOld = clone.getMePlanRestOld( );
        this.mePlanSollNew = clone.getMePlanSollNew( );
        this.mePlanRestNew = clone.getMePlanRestNew( );
        this.meCustSoll = clone.getMeCustSoll( );
        this.meCustRestOld = clone.getMeCustRestOld( );
        this.meCustRestNew = clone.getMeCustRestNew( );
        this.meUsed = clone.getMeUsed( );
        this.meUsedWorkOrder = clone.getMeUsedWorkOrder( );
        // Both Date fields end up sharing the source's Date objects.
        this.created = clone.getCreated( );
        this.userId = clone.getUserId( );
        this.stamp = clone.getStamp( );
    }
}
