/*
 * Row-level data object for the cs_change_mat table. A caller fills it through the setters, then
 * reads the table name from getTable, the column names from getFields and the matching values from
 * getValueList. The order of those values must stay aligned with FIELDS. The active flag is kept
 * as the int ACTIVE or INACTIVE and is exposed to callers only as a boolean.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CsChangeMat
implements DataObject
{

    static final long serialVersionUID = 7763260006519751593L;

    /** Konstante für inaktive Rows */
    public static final int INACTIVE = 0;
        
    /** Konstante für aktive Rows */
    public static final int ACTIVE = 1;
            
    private final String MODUL = "CsChangeMat";
        
    /** Tabellenname */
    public final String TABLE = "cs_change_mat";

    /** Anzahl identifizierender Schlüssel */
    private final int CNT_IDENT_KEYS = 2;

    /** Feldnamen der Zieltabelle */ 
    private final String[] FIELDS = {
    	"snr_id", "komp_name", "komp_art",
    	"snr_mat_id_old", "snr_mat_id_new",
    	"kap_id_bearb", "activ", "created",
    	"user_id", "stamp" 
    };

	/**
	 * DATASTORAGE
	 */
	private long        snrId;
	private String      kompName;
	private String      kompArt;
	private long        snrMatIdOld;
	private long        snrMatIdNew;
	private long        kapIdBearb;
	/**
	 * Holds only ACTIVE (1) or INACTIVE (0), because both setters normalize what they receive to
	 * one of these.
	 */
	private int         activ;
	private Date        created;
	private long        userId;
	private Date        stamp;


	/**
	 * GETTER
	 */
                
    public long getSnrId(){ return snrId; }                
    public String getKompName(){ return kompName; }                
    public String getKompArt(){ return kompArt; }                
    public long getSnrMatIdOld(){ return snrMatIdOld; }                
    public long getSnrMatIdNew(){ return snrMatIdNew; }                
    public long getKapIdBearb(){ return kapIdBearb; }

    /**
     * True only when activ equals 1. A freshly constructed object has activ 0 and so reports
     * inactive.
     */
    public boolean isActiv(){ return (activ == ACTIVE); }

    public Date getCreated(){ return created; }                
    public long getUserId(){ return userId; }                
    public Date getStamp(){ return stamp; }                

    
	/**
	 * SETTER
	 */
            
    public void setSnrId(long snrId) { this.snrId = snrId; }        
    public void setKompName(String kompName) { this.kompName = kompName; }        
    public void setKompArt(String kompArt) { this.kompArt = kompArt; }        
    public void setSnrMatIdOld(long snrMatIdOld) { this.snrMatIdOld = snrMatIdOld; }        
    public void setSnrMatIdNew(long snrMatIdNew) { this.snrMatIdNew = snrMatIdNew; }        
    public void setKapIdBearb(long kapIdBearb) { this.kapIdBearb = kapIdBearb; }        

    /**
     * Any int other than ACTIVE is stored as INACTIVE; for example, 5 or -1 both become 0.
     */
    private void setActiv(int activ) { this.activ = ((activ==ACTIVE) ? ACTIVE : INACTIVE); }
    public void setActiv(boolean activ) { this.activ = ((activ==true) ? ACTIVE : INACTIVE); }
        
    public void setCreated(Date created) { this.created = created; }        
    public void setUserId(long userId) { this.userId = userId; }        
    public void setStamp(Date stamp) { this.stamp = stamp; }
        

    /**
     * Delegates to Object.clone, which copies field by field, so the clone shares the same Date
     * objects for created and stamp.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
	
	public String getTable() { return TABLE; }
	public int cntIdentKeys() { return CNT_IDENT_KEYS; }
    
    /**
     * Returns the FIELDS array itself, not a copy, so writing into the returned array changes the
     * column names that later calls on this object see.
     */
    public String[] getFields() { return FIELDS; }
	
	/**
	 * Produces ten values in exactly the FIELDS order, one per column. activ goes in as the
	 * Integer 0 or 1, not as a Boolean, and the long fields are boxed. The initial capacity is
	 * FIELDS.length + CNT_IDENT_KEYS, that is 10 + 2 = 12, although ten values are added.
	 */
	public List<Object> getValueList() {
		
		List<Object> valueList = new ArrayList<Object>(FIELDS.length+CNT_IDENT_KEYS);
		valueList.add(snrId);
		valueList.add(kompName);
		valueList.add(kompArt);
		valueList.add(snrMatIdOld);
		valueList.add(snrMatIdNew);
		valueList.add(kapIdBearb);
		valueList.add(activ);
		valueList.add(created);
		valueList.add(userId);
		valueList.add(stamp);
		
		return valueList;
	}
}
