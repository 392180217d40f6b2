/*
 * Holds one row of a merged view of planned and customer demand: the plan, customer and own demand
 * ids, before and after quantities of both demands, the demand's own target, remaining and
 * original quantities, its start and end dates, external references and the creating user. Data
 * enters only through setters and leaves through getters, with *Obj variants boxing the numeric
 * fields. clone(VBedarfMergePlanBedarf) always throws, so copies must be built by setting fields
 * one at a time. usedServerFunktion is a free long; the class offers the public codes 1 and 2
 * below but checks it against neither.
 */
package com.peldato.mes.core.domain.mig.dataobjects.erp;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class VBedarfMergePlanBedarf implements DataObject, Cloneable
{
    final static String       MODUL_NAME    = "VBedarfMergePlanBedarf";
    /**
     * Static Date one millisecond before the Unix epoch, shared by all instances.
     */
    final static Date         defDate       = new Date( -1 );
    /**
     * Public long codes 1 and 2; setUsedServerFunktion accepts any long, so nothing ties the
     * stored value to these two.
     */
    public final static long  PLAN_FOR_BEDARF  = 1;
    public final static long  BEDARF_FOR_PLAN  = 2;
    final static long         serialVersionUID = -3487633437535726915L;

    /* Plan-Bedarf ID */
    private long              bedarfIdPlan;
    /* Kundenbedarf ID */
    private long              bedarfIdCust;
    /* Bedarf ID */
    private long              bedarfId;
    /*
     * gibt an welche Server-Funktion benutzt wurde um diesen Merge zu erzeugen
     */
    private long              usedServerFunktion;
    /* Plan-Bedarf: ME_Soll alt */
    private double            mePlanSollOld;
    /* Plan-Bedarf: ME_Rest alt */
    private double            mePlanRestOld;
    /* Plan-Bedarf: ME_Soll neu */
    private double            mePlanSollNew;
    /* Plan-Bedarf: ME_Rest neu */
    private double            mePlanRestNew;
    /* Kundenbedarf: ME_Rest alt */
    private double            meCustRestOld;
    /* Kundenbedarf: ME_Rest neu */
    private double            meCustRestNew;
    /*
     * ME_USED der Verbrauchsbuchung
     */
    private double            meUsed;

    /**
     * ME-Soll des Bedarfs
     */
    private double            meSoll;

    /**
     * ME-Rest des Bedarfs
     */
    private double            meRest;

    /**
     * Start Datum des Bedarfs
     */
    private Date              stag;

    /**
     * Ende Datum des Bedarfs
     */
    private Date              ltag;
    /**
     * erzeugt am
     */
    private Date              created;
    /**
     * erzeugt durch Benutzer
     */
    private String            user_name;

    /**
     * Externe BedarfsId
     */
    private String            bedarfExt;

    /**
     * Bedarfsart
     */
    private String            bedarfArt;

    /**
     * Bedarfs-Nummer
     */
    private String            bedarfNr;

    /**
     * von wem wurde dieser Bedarf angefragt
     */
    private String            askingExt;
    /** Ursprungs-Menge fuer Kunden-Bedarfe */
    private double            meOrg;
    /**
     * verbrauchte Menge, vom Kundenbedarf in den Plan gebucht
     */
    private double            meUsedPlan;

    /**
     * Plain getters return fields as stored; the String and Date ones return null until a setter
     * has run, the numeric ones 0 or 0.0.
     */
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

    public Date getCreated( )
    {
        return created;
    }

    /**
     * Reads user_name, which is written by setUserId(String); there is no setter named after the
     * user name.
     */
    public String getUserName( )
    {
        return this.user_name;
    }

    /**
     * bedarfId is independent of bedarfIdPlan and bedarfIdCust; each id is set by its own setter
     * and none is derived from the others.
     */
    public long getBedarfId( )
    {
        return bedarfId;
    }

    public String getBedarfNr( )
    {
        return bedarfNr;
    }

    public String getBedarfArt( )
    {
        return bedarfArt;
    }

    public String getBedarfExt( )
    {
        return bedarfExt;
    }

    public double getMeSoll( )
    {
        return meSoll;
    }

    public double getMeRest( )
    {
        return meRest;
    }

    public Date getStag( )
    {
        return stag;
    }

    public Date getLtag( )
    {
        return ltag;
    }

    public String getAskingExt( )
    {
        return askingExt;
    }

    /**
     * Returns 0 when never set, a value equal to neither PLAN_FOR_BEDARF nor BEDARF_FOR_PLAN.
     */
    public long getUsedServerFunktion( )
    {
        return usedServerFunktion;
    }

    /**
     * meOrg and meUsedPlan come only from their setters; no other quantity is computed from them
     * here.
     */
    public double getMeOrg( )
    {
        return this.meOrg;
    }

    public double getMeUsedPlan( )
    {
        return this.meUsedPlan;
    }

    /**
     * Autoboxing the primitive field means these never return null; an unset id gives 0 and an
     * unset quantity 0.0.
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

    public Long getBedarfIdObj( )
    {
        return bedarfId;
    }

    public Double getMeSollObj( )
    {
        return meSoll;
    }

    public Double getMeRestObj( )
    {
        return meRest;
    }

    public Double getMeOrgObj( )
    {
        return this.meOrg;
    }

    public Double getMeUsedPlanObj( )
    {
        return this.meUsedPlan;
    }

    /**
     * Setters store values as given, with no checks for sign, range or NaN, and no cross-check
     * between old and new quantities.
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

    public void setCreated( Date created )
    {
        this.created = created;
    }

    /**
     * Takes the user name as a String and stores it in user_name, the field getUserName returns.
     */
    public void setUserId( String user_name )
    {
        this.user_name = user_name;
    }

    public void setBedarfId( long bedarfId )
    {
        this.bedarfId = bedarfId;
    }

    public void setBedarfNr( String bedarfNr )
    {
        this.bedarfNr = bedarfNr;
    }

    public void setBedarfArt( String bedarfArt )
    {
        this.bedarfArt = bedarfArt;
    }

    public void setBedarfExt( String bedarfExt )
    {
        this.bedarfExt = bedarfExt;
    }

    public void setMeSoll( double meSoll )
    {
        this.meSoll = meSoll;
    }

    public void setMeRest( double meRest )
    {
        this.meRest = meRest;
    }

    /**
     * stag and ltag are kept by reference; nothing checks that one lies before the other.
     */
    public void setStag( Date stag )
    {
        this.stag = stag;
    }

    public void setLtag( Date ltag )
    {
        this.ltag = ltag;
    }

    public void setAskingExt( String askingExt )
    {
        this.askingExt = askingExt;
    }

    /**
     * Stores any long without checking it against the two public codes.
     */
    public void setUsedServerFunktion( long serverFunktion )
    {
        this.usedServerFunktion = serverFunktion;
    }

    public void setMeOrg( double meOrg )
    {
        this.meOrg = meOrg;
    }

    public void setMeUsedPlan( double meUsedPlan )
    {
        this.meUsedPlan = meUsedPlan;
    }

    /**
     * Always throws CloneNotSupportedException whatever the argument, null included, and changes
     * no field; callers that need a copy must use the getters and setters.
     */
    public void clone( VBedarfMergePlanBedarf clone ) throws CloneNotSupportedException
    {
        throw new CloneNotSupportedException( );
    }
}
