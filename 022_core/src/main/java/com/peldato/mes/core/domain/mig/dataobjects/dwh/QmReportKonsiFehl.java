/*
 * Holds one error line of a quality report: an error code and group, the affected component,
 * counts of errors and faulty parts, and DPM and percentage figures derived from them.
 * add(QmReportKonsiFehl) merges another line into this one and recomputes the figures through
 * Statistics, while clone(QmReportKonsiFehl) copies every value of another line into this one.
 */
package com.peldato.mes.core.domain.mig.dataobjects.dwh;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.math.Statistics;

import java.util.Date;

public class QmReportKonsiFehl implements DataObject, Cloneable {
                                  
    static final String MODUL_NAME = "QmReportKonsiFehl";
 
    static final Date defDate = new Date(-1);
    
    static final long serialVersionUID = -206217402102079267L;
    private long id;
    private long fehlerCode;
    private String fehlerBez;
    private char fehlerPseudo;
    private long fehlergrpCode;
    private String fehlergrpBez;
    private String komponenteNr;
    private String komponenteBez;
    /**
     * Component counts held as double. add replaces them with the merged line's values instead of
     * summing them, and kompAnzahlGes is the base of the DPM figure.
     */
    private double kompAnzahl;
    private double kompAnzahlGes;
    private long fehlerAnzahl;
    private double qziel;
    /**
     * Derived by add from the running totals, so a value set with setDpm or setProzent lasts only
     * until the next add.
     */
    private long dpm;
    private double prozent; 
    private char typ;
    /**
     * Base count for prozent; add replaces it rather than summing it.
     */
    private long gesamt;  
    private String kompName;
    private long fehlerhafte;
 
    
    public long getId() {
        return this.id;
    }

    public long getFehlerCode() {
        return this.fehlerCode;
    }

    public String getFehlerBez() {
        return this.fehlerBez;
    }
    
    public char getFehlerPseudo() {
        return this.fehlerPseudo;
    }  
    
    public long getFehlergrpCode() {
        return this.fehlergrpCode;
    } 
    
    public String getFehlergrpBez() {
        return this.fehlergrpBez;
    }
    
    public String getKomponenteNr() {
        return this.komponenteNr;
    }

    public String getKomponenteBez() {
        return this.komponenteBez;
    }

    public double getKompAnzahl() {
        return this.kompAnzahl;
    }

    public double getKompAnzahlGes() {
        return this.kompAnzahlGes;
    }

    public long getFehlerAnzahl() {
        return this.fehlerAnzahl;
    }

    public double getQziel() {
        return this.qziel;
    }

    public long getDpm() {
        return this.dpm;
    }

    public double getProzent() {
        return this.prozent;
    }

    public char getTyp() {
        return this.typ;
    }
    
    public long getFehlerhafte() {
        return this.fehlerhafte;
    }
    
    public long getGesamt() {
        return this.gesamt;
    }
    
    public String getKompName(){
    	return this.kompName;
    }

    public Long getIdObj() {
        return Long.valueOf(id);
    }

    public Long getFehlerCodeObj() {
        return Long.valueOf(fehlerCode);
    }
    
    public Character getFehlerPseudoObj() {
        return Character.valueOf(fehlerPseudo);
    }
    
    public Long getFehlergrpCodeObj() {
        return Long.valueOf(fehlergrpCode);
    }  
    
    public Double getKompAnzahlObj() {
        return Double.valueOf(kompAnzahl);
    }

    public Double getKompAnzahlGesObj() {
        return Double.valueOf(kompAnzahlGes);
    }

    public Long getFehlerAnzahlObj() {
        return Long.valueOf(fehlerAnzahl);
    }

    public Double getQzielObj() {
        return Double.valueOf(qziel);
    }

    public Long getDpmObj() {
        return Long.valueOf(dpm);
    }

    public Double getProzentObj() {
        return Double.valueOf(prozent);
    }

    public Character getTypObj() {
        return Character.valueOf(typ);
    }
            
    public Long getFehlerhafteObj() {
    	return Long.valueOf(fehlerhafte);
   	}
    
    public void setFehlerhafte(long value) {
    	fehlerhafte = value;
	}
       
    public Long getGesamtObj() {
    	return Long.valueOf(gesamt);
    }
	
    public void setId(long value) {
    	this.id = value;
    }

	public void setFehlerCode(long value) {
		fehlerCode = value;
	}
	
	public void setFehlerBez(String value){
		fehlerBez = value;
	}
	
	public void setFehlerPseudo(char value) {
		fehlerPseudo = value;
	}

	public void setFehlergrpCode(long value) {
		fehlergrpCode = value;
	}
	
	public void setFehlergrpBez(String value){
		fehlergrpBez = value;
	}
	
	public void setKomponenteNr(String value) {
		komponenteNr = value;
	}

	public void setKomponenteBez(String value) {
		komponenteBez = value;
	}

	public void setKompAnzahl(double value) {
		kompAnzahl = value;
	}

	public void setKompAnzahlGes(double value) {
		kompAnzahlGes = value;
	}

	public void setFehlerAnzahl(long value) {
		fehlerAnzahl = value;
	}

	public void setQziel(double value) {
		this.qziel = value;
	}

	public void setDpm(long value) {
		dpm = value;
	}

	public void setProzent(double value) {
		prozent = value;
	}

	public void setTyp(char value) {
		typ = value;
	}
	
	public void setGesamt(long value) {
		gesamt = value;
	}
	
	public void setKompName(String value) {
		this.kompName = value;
	}
	
	
	@Override
	public String toString(){
		// Lists only the key fields and the error count, all on one line.
		return " fehlerCode " + this.fehlerCode + " fehlergrpCode " + this.fehlergrpCode + " id " + this.id + 
		" komponenteNr " + this.komponenteNr  + " typ " + this.typ + " anz " + this.fehlerAnzahl;
	}
	
	/**
	 * Copies every field of the argument into this object in place. A null argument leaves the
	 * object unchanged, and String fields end up shared with the source.
	 */
	public void clone(QmReportKonsiFehl clone) throws CloneNotSupportedException {
		if (clone==null) return;
		super.clone();
		this.id = clone.getId();
		this.fehlerCode = clone.getFehlerCode();
		this.fehlerBez = clone.getFehlerBez();
		this.fehlerPseudo = clone.getFehlerPseudo();
		this.fehlergrpCode = clone.getFehlergrpCode();
		this.fehlergrpBez = clone.getFehlergrpBez();
		this.komponenteNr = clone.getKomponenteNr();
		this.komponenteBez = clone.getKomponenteBez();
        this.kompAnzahl = clone.getKompAnzahl();
  		this.kompAnzahlGes = clone.getKompAnzahlGes();
		this.fehlerAnzahl = clone.getFehlerAnzahl();
		this.fehlerhafte = clone.getFehlerhafte();
		this.gesamt = clone.getGesamt();
        this.qziel = clone.getQziel();
        this.dpm = clone.getDpm(); 
        this.prozent = clone.getProzent();   
		this.kompName = clone.getKompName();
  		this.typ = clone.getTyp();
	}

	/**
	 * Merges another line into this one. The error and faulty-part counts are summed, the
	 * component counts and gesamt take the merged line's values so the last merged line wins, and
	 * qziel keeps the larger target. For example, 3 errors here plus 2 in toAdd give a
	 * fehlerAnzahl of 5, and the DPM is recomputed from those 5 errors over toAdd's kompAnzahlGes.
	 * Key fields such as fehlerCode and komponenteNr are left as they were.
	 */
	public void add(QmReportKonsiFehl toAdd) {
		this.kompAnzahl =  toAdd.getKompAnzahl();
		this.kompAnzahlGes =  toAdd.getKompAnzahlGes();
		this.gesamt =  toAdd.getGesamt();
		this.fehlerhafte +=  toAdd.getFehlerhafte();
		this.fehlerAnzahl +=  toAdd.getFehlerAnzahl();
		if (qziel< toAdd.getQziel())
			qziel=toAdd.getQziel();
        //Hier aufpassen mögliche Fehlerquelle, comp anzahl wird auf 1 gesetzt
        dpm = Statistics.getDpm(this.kompAnzahlGes, 1.0, this.fehlerAnzahl);
        // Combines the gesamt taken from toAdd with the fehlerhafte summed over all merged lines.
        prozent = Statistics.getYield(this.gesamt, this.fehlerhafte);  

	}
}
