/*
 * Holds one material's stock record: quantities, their values from the last MRP run, and the
 * planning parameters that go with them. Callers fill it through the setters and read it back
 * either as primitives or, through the ...Obj getters, as boxed values. clone(MlMatBestand) copies
 * every instance field from another record into this one. The MRP parameters start at fixed
 * defaults, so a new record is usable before they are set.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/** bestand mit verschiedenen Mengenangaben
* informationen fuer mrp (disposition an SDB - sekundaerbedarf)
* @ingroup stammdaten
**/
public class MlMatBestand implements DataObject, Cloneable
{
	static final String			MODUL_NAME						= "MlMatBestand";

	/**
	 * One millisecond before the epoch, because new Date(long) counts milliseconds from it.
	 */
	final static Date			defDate							= new Date(- 1);

	static final long 			serialVersionUID 			    = -6076825037292002721L;

   private long           		clientId;
   private long           		companyId;
   private long           		werkId;
   private int           		stkVers;
   private long           		objectId;
   private long   		        custId;
   private double  			me;
   private double  			meQs;
   private long				    meh;
   private Date           		created;
   private String        		userId;
   private Date           		stamp;
   private double                   meLastMrpRun;
   private double                   meQsLastMrpRun;

   /**
    * Defaults for a new record: konsiZeitraum and nutzenFaktor start at 1, the other planning
    * values at 0, 0.0 or false. A record that is never filled or copied keeps these values.
    */
   private int                      konsiZeitraum = 1;
   private int                      lieferZeit = 0;
   
   private double                   minLosGroesse = 0.0D;
   private double                   minBestellmenge = 0.0D;
   private int                      nutzenFaktor = 1;
   private int                      roundFaktor = 0;
   private boolean                  nutzenFlag = false;
   private int                      dispoDelayTime = 0;

   private double                   sicherheitsbestand = 0.0D;
   /**
    * Starts as an empty string rather than null. userId and the Date fields have no initializer,
    * so they start as null.
    */
   private String                   artikel = "";

   
   public String getArtikel() {
	   return artikel;
   }

   
   public double getSicherheitsbestand() {
	   return sicherheitsbestand;
   }





   public long getClientId()  { return clientId; }
   public long getCompanyId() { return companyId; }
   public long getWerkId()    {return werkId; }
   public int getStkVers()  {return stkVers; }
   
   public long getObjectId() { return objectId; }
   
   public long getCustId() { return custId; }

   
   public double getMe() { return me; }
   /**
    * Reads meQs. The getter and setter names put "Qs" before "Me", while the field name puts it
    * after.
    */
   public double getQsMe() { return meQs; }
   public double getMeLastMrpRun() { return meLastMrpRun; }
   public double getQsMeLastMrpRun() { return meQsLastMrpRun; }
   public long  getMeh() { return meh; }
   public Date  getCreated() { return created; }
   public String getUserId() {return userId; }
   public Date   getStamp() { return stamp; }
   
   public int getDispoDelayTime() { return dispoDelayTime; }

public int getKonsiZeitraum() {
	return konsiZeitraum;
}

public int getLieferZeit() {
	return lieferZeit;
}

public double getMinBestellmenge() {
	return minBestellmenge;
}

public double getMinLosGroesse() {
	return minLosGroesse;
}

public int getNutzenFaktor() {
	return nutzenFaktor;
}

public boolean isNutzenFlag() {
	return nutzenFlag;
}

public int getRoundFaktor() {
	return roundFaktor;
}


/**
 * These getters autobox the primitive fields, so they never return null. An unset field comes back
 * as 0 or 0.0.
 */
public Long getClientIdObj()  { return clientId; }
public Long getCompanyIdObj() { return companyId; }
public Long getWerkIdObj()    {return werkId; }
/**
 * stkVers is an int and is widened to long before boxing. The value does not change: 3 comes back
 * as Long 3.
 */
public Long getStkVersObj()  {return (long) stkVers; }

public Long getObjectIdObj() { return objectId; }

public Long getCustIdObj() { return custId; }


public Double getMeObj() { return me; }
public Double getMeLastMrpRunObj() { return meLastMrpRun; }
public Double getQsMeObj() { return meQs; }
public Double getQsMeLastMrpRunObj() { return meQsLastMrpRun; }
public Long  getMehObj() { return meh; }





   public void setArtikel(String value)   { artikel         = value; }

   public void setSicherheitsbestand(double value) { sicherheitsbestand         = value; }

   public void setClientId(long value)  { clientId         = value; }
   public void setCompanyId(long value) { companyId        = value; }
   public void setWerkId(long value)    { werkId           = value; }
   public void setStkVers(int value)  { stkVers           = value; }
   public void setObjectId (long value) { objectId      = value; }
   
   public void setCustId (long value) { custId = value; }
   
   public void setMe(double value) { me = value; }
   public void setMeLastMrpRun(double value) { meLastMrpRun = value; }
   public void setQsMe(double value) { meQs = value; }
   public void setQsMeLastMrpRun(double value) { meQsLastMrpRun = value; }
   public void setMeh(long value) { meh = value; }
   public void setCreated(Date value) { created = value; }
   public void setUserId(String value) { userId = value; }
   public void setStamp(Date value) { stamp = value; }
   
   
   public void setDispoDelayTime(int value) { dispoDelayTime = value; }
   public void setKonsiZeitraum(int value) { konsiZeitraum = value; }
   public void setLieferZeit(int value) { lieferZeit = value; }
   public void setMinBestellmenge(double value) { minBestellmenge = value; }
   public void setMinLosGroesse(double value) { minLosGroesse = value; }
   public void setNutzenFaktor(int value) { nutzenFaktor = value; }
   public void setNutzenFlag(boolean value) { nutzenFlag = value; }
   public void setRoundFaktor(int value) { roundFaktor = value; }
   
   

 
   

   
   /**
    * Copies the state of the given record into this instance instead of returning a new one. The
    * argument's name is the source, not the result.
    */
   public void clone(MlMatBestand clone) throws CloneNotSupportedException
   {
      // A null source leaves this record unchanged and throws nothing.
      if (clone == null)
         return;
      
      // The class implements Cloneable, so this call does not throw CloneNotSupportedException.
      // Its result is not assigned to anything.
      super.clone();
      
      this.artikel = clone.getArtikel();
      
      this.clientId = clone.getClientId();
      this.companyId = clone.getCompanyId();
      this.werkId = clone.getWerkId(); 
      this.stkVers = clone.getStkVers();
      
      this.objectId = clone.getObjectId();
      this.custId = clone.getCustId();

      this.me = clone.getMe();
      this.meLastMrpRun = clone.getMeLastMrpRun();
      this.meQs = clone.getQsMe();
      this.meQsLastMrpRun = clone.getQsMeLastMrpRun();
      this.meh = clone.getMeh();
      // created and stamp are copied by reference, so both records then share the same Date
      // objects. Mutating one Date through either record changes it for both.
      this.created = clone.getCreated();
      this.userId = clone.getUserId();
      this.stamp = clone.getStamp();
      
      
      this.konsiZeitraum = clone.getKonsiZeitraum();
      this.lieferZeit = clone.getLieferZeit();
      this.minLosGroesse = clone.getMinLosGroesse();
      this.minBestellmenge = clone.getMinBestellmenge();
      this.nutzenFaktor = clone.getNutzenFaktor();
      this.roundFaktor = clone.getRoundFaktor();
      this.nutzenFlag = clone.isNutzenFlag();
      this.dispoDelayTime = clone.getDispoDelayTime();
     
      // At this point every instance field declared above has been assigned. Any new field must
      // also be added here, or copies will keep its default value.
      this.sicherheitsbestand  = clone.getSicherheitsbestand();
   }




   

}
