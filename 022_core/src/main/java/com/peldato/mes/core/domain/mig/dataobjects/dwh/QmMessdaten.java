/*
 * Mutable holder for one measuring-step record. It holds the order, product, machine and recipe
 * the step belongs to, the step's limit values as text, the statistics mostly as doubles, and a
 * from/to time span. Each field has a getter and a setter that store and return the value
 * unchanged and check nothing, so null strings, null dates and out-of-range numbers are all kept
 * as given. The *Obj getters return the same primitive values boxed. clone(QmMessdaten) overwrites
 * every instance field of this object from another instance, and toString writes a short summary
 * of selected fields.
 */
package com.peldato.mes.core.domain.mig.dataobjects.dwh;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Implementing Cloneable lets Object.clone make a shallow copy. This class also copies through
 * clone(QmMessdaten), which writes into an existing instance instead of returning a new one.
 */
public class QmMessdaten implements DataObject, Cloneable{



    /** name of the module */

    static final String MODUL_NAME = "QmMessdaten";

    /** the UID */
    static final long serialVersionUID = 8541571086444021311L;

    /** helper date */
    static final java.util.Date defDate = new java.util.Date(-1);

    /** id of the order */
    private long auftragsId;

    /**
     * The order number and title sit beside the numeric id, and nothing here keeps the three
     * consistent with each other.
     */
    private String auftragsNr;

    private String auftragsBezeichnung;

    /**
     * Product and machine follow the same id/number/title pattern as the order. The ids are
     * primitives that default to 0, and the texts default to null until set.
     */
    private long produktId;

    private String produktNr;

    private String produktBezeichnung;

    private long maschinenId;

    private String maschinenNr;

    private String maschinenBezeichnung;

    private long recipeRevisionsId;

    /**
     * Kept as a double, so toString prints it with a decimal part, for example a revision of 2
     * appears as "2.0".
     */
    private double recipeRevisionsNr;

    private long recipeId;

    private String recipeBezeichnnug;

    private long stuecklistenVersion;

    private long fertigungsart;

    private String messschrittName;

    /**
     * The messschritt* limit values are stored as unparsed strings. No numeric comparison happens
     * in this class, so callers must parse them and allow for null.
     */
    private String messschrittMinimal;

    private String messschrittMaximal;

    private String messschrittNominal;

    private String messschrittToleranz;

    private String messschrittEinheit;

    private String messschrittMinWarngrenze;

    private String messschrittMaxWarngrenze;

    private String messschrittMinEingriffsgrenz;

    private String messschrittMaxEingriffgrenz;

    /**
     * Stored as an int with no check, so a negative count is accepted as given.
     */
    private int anzahlMessungen;

    /**
     * Unlike the other statistics, the mean is a string. It is the value toString prints after
     * "Measurement =".
     */
    private String mittlererMesswert;

    /**
     * sigma, cp, cpk and the later double statistics stay 0.0 until set. The class computes none
     * of them and only stores what callers supply.
     */
    private double sigma;

    private double cp;

    private double cpk;

    private double gutProzent;

    /**
     * Date references are stored and returned as they are, not copied. A caller that mutates a
     * Date it passed in or got back therefore also changes this record.
     */
    private java.util.Date tagUhrzeitVon;

    private java.util.Date tagUhrzeitBis;

    private double spannweite;

    private double median;

    private double gemessenMinimal;

    private double gemessenMaximal;

    /**
     * distributionType and confidenceIntervall are free ints, and nothing here limits them to a
     * set of codes.
     */
    private int distributionType;

    private int confidenceIntervall;

    /**
     * Defaults to the char value 0 until setMesstyp is called.
     */
    private char messtyp;

    private long rcCatalogId;

    private double centeringPercent;

    private double rrPercent;


    public int getConfidenceIntervall()
    {
      return confidenceIntervall;
    }

    /**
     * Any int is stored, including negative values, because there is no range check.
     */
    public void setConfidenceIntervall(int confinterval)
    {
      this.confidenceIntervall = confinterval;
    }

    public int getDistributionType()
    {
      return distributionType;
    }
    
    public void setDistributionType(int type)
    {
      this.distributionType = type;
    }


    /**
     * The getters from here on return their fields directly and do not derive or validate
     * anything.
     */
    public long getAuftragsId() {
        return this.auftragsId;
    }

    public String getAuftragsNr() {
        return this.auftragsNr;
    }

    public String getAuftragsBezeichnung() {
        return this.auftragsBezeichnung;
    }

    public long getProduktId() {
        return this.produktId;
    }

    public String getProduktNr() {
        return this.produktNr;
    }

    public String getProduktBezeichnung() {
        return this.produktBezeichnung;
    }

    public long getMaschinenId() {
        return this.maschinenId;
    }

    public String getMaschinenNr() {
        return this.maschinenNr;
    }

    public String getMaschinenBezeichnung() {
        return this.maschinenBezeichnung;
    }

    public long getRecipeRevisionsId() {
        return this.recipeRevisionsId;
    }

    public double getRecipeRevisionsNr() {
        return this.recipeRevisionsNr;
    }

    public long getRecipeId() {
        return this.recipeId;
    }

    public String getRecipeBezeichnnug() {
        return this.recipeBezeichnnug;
    }

    public long getStuecklistenVersion() {
        return this.stuecklistenVersion;
    }

    public long getFertigungsart() {
        return this.fertigungsart;
    }

    public String getMessschrittName() {
        return this.messschrittName;
    }

    public String getMessschrittMinimal() {
        return this.messschrittMinimal;
    }

    public String getMessschrittMaximal() {
        return this.messschrittMaximal;
    }

    public String getMessschrittNominal() {
        return this.messschrittNominal;
    }

    public String getMessschrittToleranz() {
        return this.messschrittToleranz;
    }

    public String getMessschrittEinheit() {
        return this.messschrittEinheit;
    }

    public String getMessschrittMinWarngrenze() {
        return this.messschrittMinWarngrenze;
    }

    public String getMessschrittMaxWarngrenze() {
        return this.messschrittMaxWarngrenze;
    }

    public String getMessschrittMinEingriffsgrenz() {
        return this.messschrittMinEingriffsgrenz;
    }

    public String getMessschrittMaxEingriffgrenz() {
        return this.messschrittMaxEingriffgrenz;
    }

    public int getAnzahlMessungen() {
        return this.anzahlMessungen;
    }

    public String getMittlererMesswert() {
        return this.mittlererMesswert;
    }

    public double getSigma() {
        return this.sigma;
    }

    public double getCp() {
        return this.cp;
    }

    public double getCpk() {
        return this.cpk;
    }

    /**
     * The *Obj getters autobox the primitive field, so they never return null. An unset id gives
     * 0L rather than null.
     */
    public Long getAuftragsIdObj() {
        return this.auftragsId;
    }

    public Long getProduktIdObj() {
        return this.produktId;
    }

    public Long getMaschinenIdObj() {
        return this.maschinenId;
    }

    public Long getRecipeRevisionsIdObj() {
        return this.recipeRevisionsId;
    }

    public Double getRecipeRevisionsNrObj() {
        return this.recipeRevisionsNr;
    }

    public Long getRecipeIdObj() {
        return this.recipeId;
    }

    public Long getStuecklistenVersionObj() {
        return this.stuecklistenVersion;
    }

    public Long getFertigungsartObj() {
        return this.fertigungsart;
    }
    
    public Integer getAnzahlMessungenObj() {
        return this.anzahlMessungen;
    }

    public Double getSigmaObj() {
        return this.sigma;
    }

    public Double getCpObj() {
        return this.cp;
    }
    
    public Double getCpkObj() {
        return this.cpk;
    }


    /**
     * The setters from here store their argument unchanged, and a repeated call simply overwrites
     * the earlier value.
     */
    public void setAuftragsId(long auftragsId) {
        this.auftragsId = auftragsId;
    }

    public void setAuftragsNr(String auftragsNr) {
        this.auftragsNr = auftragsNr;
    }

    public void setAuftragsBezeichnung(String auftragsBezeichnung) {
        this.auftragsBezeichnung = auftragsBezeichnung;
    }

    public void setProduktId(long produktId) {
        this.produktId = produktId;
    }

    public void setProduktNr(String produktNr) {
        this.produktNr = produktNr;
    }

    public void setProduktBezeichnung(String produktBezeichnung) {
        this.produktBezeichnung = produktBezeichnung;
    }

    public void setMaschinenId(long maschinenId) {
        this.maschinenId = maschinenId;
    }

    public void setMaschinenNr(String maschinenNr) {
        this.maschinenNr = maschinenNr;
    }

    public void setMaschinenBezeichnung(String maschinenBezeichnung) {
        this.maschinenBezeichnung = maschinenBezeichnung;
    }

    public void setRecipeRevisionsId(long recipeRevisionsId) {
        this.recipeRevisionsId = recipeRevisionsId;
    }

    public void setRecipeRevisionsNr(double recipeRevisionsNr) {
        this.recipeRevisionsNr = recipeRevisionsNr;
    }

    public void setRecipeId(long recipeId) {
        this.recipeId = recipeId;
    }

    public void setRecipeBezeichnnug(String recipeBezeichnnug) {
        this.recipeBezeichnnug = recipeBezeichnnug;
    }

    public void setStuecklistenVersion(long stuecklistenVersion) {
        this.stuecklistenVersion = stuecklistenVersion;
    }

    public void setFertigungsart(long fertigungsart) {
        this.fertigungsart = fertigungsart;
    }

    public void setMessschrittName(String messschrittName) {
        this.messschrittName = messschrittName;
    }

    public void setMessschrittMinimal(String messschrittMinimal) {
        this.messschrittMinimal = messschrittMinimal;
    }

    public void setMessschrittMaximal(String messschrittMaximal) {
        this.messschrittMaximal = messschrittMaximal;
    }

    public void setMessschrittNominal(String messschrittNominal) {
        this.messschrittNominal = messschrittNominal;
    }

    public void setMessschrittToleranz(String messschrittToleranz) {
        this.messschrittToleranz = messschrittToleranz;
    }

    public void setMessschrittEinheit(String messschrittEinheit) {
        this.messschrittEinheit = messschrittEinheit;
    }

    public void setMessschrittMinWarngrenze(String messschrittMinWarngrenze) {
        this.messschrittMinWarngrenze = messschrittMinWarngrenze;
    }

    public void setMessschrittMaxWarngrenze(String messschrittMaxWarngrenze) {
        this.messschrittMaxWarngrenze = messschrittMaxWarngrenze;
    }

    public void setMessschrittMinEingriffsgrenz(String messschrittMinEingriffsgrenz) {
        this.messschrittMinEingriffsgrenz = messschrittMinEingriffsgrenz;
    }

    public void setMessschrittMaxEingriffgrenz(String messschrittMaxEingriffgrenz) {
        this.messschrittMaxEingriffgrenz = messschrittMaxEingriffgrenz;
    }

    public void setAnzahlMessungen(int anzahlMessungen) {
        this.anzahlMessungen = anzahlMessungen;
    }

    public void setMittlererMesswert(String mittlererMesswert) {
        this.mittlererMesswert = mittlererMesswert;
    }

    public void setSigma(double sigma) {
        this.sigma = sigma;
    }

    public void setCp(double cp) {
        this.cp = cp;
    }
    
    /**
     * Writes the cpk field. Despite the parameter name cp, the cp field is left untouched.
     */
    public void setCpk(double cp) {
        this.cpk = cp;
    }



    public double getGutProzent()
    {
        return this.gutProzent;
    }

    /**
     * Autoboxed like the other *Obj getters, so the result is never null.
     */
    public Double getGutProzentObj()
    {
        return this.gutProzent;
    }


    public void setGutProzent(final double gutprozent)
    {
      this.gutProzent = gutprozent;
    }

    public java.util.Date getTagUhrzeitBis()
    {
        return this.tagUhrzeitBis;
    }


    public java.util.Date getTagUhrzeitVon()
    {
        return this.tagUhrzeitVon;
    }


    /**
     * There is no ordering check against tagUhrzeitVon, so an end earlier than the start is stored
     * as given.
     */
    public void setTagUhrzeitBis(final java.util.Date tagUhrzeitBis)
    {
        this.tagUhrzeitBis = tagUhrzeitBis;
    }
    

    public void setTagUhrzeitVon(final java.util.Date tagUhrzeitVon)
    {
        this.tagUhrzeitVon = tagUhrzeitVon;
    }


    /**
     * get the median
     * @return double
     */
    public double getMedian()
    {
        return this.median;
    }

    /**
     * get the spannweite
     * @return double
     */
    public double getSpannweite()
    {
        return this.spannweite;
    }


    /**
     * set the median
     * @param median double
     */
    public void setMedian(final double median)
    {
        this.median = median;
    }
    
    /**
     * set the spannweite
     * @param spannweite double
     */
    public void setSpannweite(final double spannweite)
    {
        // spannweite is stored as given and not derived from the measured extremes. For example, a
        // maximum of 5.0 and a minimum of 2.0 leave it at whatever was last set, not at 3.0.
        this.spannweite = spannweite;
    }

    /**
     * get the gemessenMaximal
     * @return double
     */
    public double getGemessenMaximal()
    {
        return this.gemessenMaximal;
    }

    /**
     * get the gemessenMaximal
     * @return Double
     */
    public Double getGemessenMaximalObj()
    {
        return this.gemessenMaximal;
    }


    /**
     * set the gemessenMaximal
     * @param maximum double
     */
    public void setGemessenMaximal(final double maximum)
    {
        // There is no check that the maximum is at least gemessenMinimal.
        this.gemessenMaximal = maximum;
    }

    /**
     * get the gemessenMinimal
     * @return double
     */
    public double getGemessenMinimal()
    {
        return this.gemessenMinimal;
    }

    /**
     * get the gemessenMinimal
     * @return Double
     */
    public Double getGemessenMinimalObj()
    {
        // Autoboxed, so an unset minimum returns 0.0 rather than null.
        return this.gemessenMinimal;
    }


    /**
     * set the gemessenMinimal
     * @param minimum double
     */
    public void setGemessenMinimal(final double minimum)
    {
        this.gemessenMinimal = minimum;
    }



  /**
   * This method clones the content of another QmMessdaten
   * into this object
   *
   * @param messdaten QmMessdaten
   * @throws CloneNotSupportedException
   */
  public void clone(QmMessdaten messdaten)
      throws CloneNotSupportedException
  {

    // A null source leaves every field of this object unchanged and returns without an exception.
    if (messdaten == null)
      return;

    super.clone();

    // All 43 instance fields are assigned in this list. A field added to the class must also be
    // added here, or this method will leave it at its previous value.
    this.auftragsId = messdaten.getAuftragsId();
    this.auftragsNr = messdaten.getAuftragsNr();
    this.auftragsBezeichnung = messdaten.getAuftragsBezeichnung();
    this.produktId = messdaten.getProduktId();
    this.produktNr = messdaten.getProduktNr();
    this.produktBezeichnung = messdaten.getProduktBezeichnung();
    this.maschinenId = messdaten.getMaschinenId();
    this.maschinenNr = messdaten.getMaschinenNr();
    this.maschinenBezeichnung = messdaten.getMaschinenBezeichnung();
    this.recipeRevisionsId = messdaten.getRecipeRevisionsId();
    this.recipeRevisionsNr = messdaten.getRecipeRevisionsNr();
    this.recipeId = messdaten.getRecipeId();
    this.recipeBezeichnnug = messdaten.getRecipeBezeichnnug();
    this.stuecklistenVersion = messdaten.getStuecklistenVersion();
    this.fertigungsart = messdaten.getFertigungsart();
    this.messschrittName = messdaten.getMessschrittName();
    this.messschrittMinimal = messdaten.getMessschrittMinimal();
    this.messschrittMaximal = messdaten.getMessschrittMaximal();
    this.messschrittNominal = messdaten.getMessschrittNominal();
    this.messschrittToleranz = messdaten.getMessschrittToleranz();
    this.messschrittEinheit = messdaten.getMessschrittEinheit();
    this.messschrittMinWarngrenze = messdaten.getMessschrittMinWarngrenze();
    this.messschrittMaxWarngrenze = messdaten.getMessschrittMaxWarngrenze();
    this.messschrittMinEingriffsgrenz = messdaten.getMessschrittMinEingriffsgrenz();
    this.messschrittMaxEingriffgrenz = messdaten.getMessschrittMaxEingriffgrenz();
    this.anzahlMessungen = messdaten.getAnzahlMessungen();
    this.mittlererMesswert = messdaten.getMittlererMesswert();
    this.sigma = messdaten.getSigma();
    this.cp = messdaten.getCp();
    this.cpk = messdaten.getCpk();
    this.gutProzent = messdaten.getGutProzent();
    // The from and to Date objects become shared between the source and this object rather than
    // duplicated.
    this.tagUhrzeitVon = messdaten.getTagUhrzeitVon();
    this.tagUhrzeitBis = messdaten.getTagUhrzeitBis();
    this.spannweite = messdaten.getSpannweite();
    this.median = messdaten.getMedian();
    this.gemessenMaximal = messdaten.getGemessenMaximal();
    this.gemessenMinimal = messdaten.getGemessenMinimal();
    this.distributionType = messdaten.getDistributionType();
    this.confidenceIntervall = messdaten.getConfidenceIntervall();
    this.messtyp = messdaten.getMesstyp();
    this.rcCatalogId = messdaten.getRcCatalogId();
    this.centeringPercent = messdaten.getCenteringPercent();
    this.rrPercent = messdaten.getRrPercent();

  
  }
  
  
  
  
  /**
   * Appends a header line and then seven labelled lines, each ended by a newline. Null strings
   * print as "null" and doubles in Java's default form, so a machine id of 7 gives "Machine id =
   * 7" and a recipe revision of 2 gives "Recipe revision = 2.0".
   */
  public String toString()
  {
      StringBuffer buffer = new StringBuffer(  );
      
             buffer.append("Content of QmMessdaten:\n");
             buffer.append("Measuring step = ");
             buffer.append(this.getMessschrittName());
             buffer.append("\n");
             buffer.append("Recipe title = ");
             buffer.append(this.getRecipeBezeichnnug());
             buffer.append("\n");
             buffer.append("Recipe revision = ");
             buffer.append(this.getRecipeRevisionsNr());
             buffer.append("\n");
             buffer.append("Recipe revision id = ");
             buffer.append(this.getRecipeRevisionsId());
             buffer.append("\n");
             buffer.append("Machine no. = ");
             buffer.append(this.getMaschinenNr());
             buffer.append("\n");
             buffer.append("Machine id = ");
             buffer.append(this.getMaschinenId());
             buffer.append("\n");
             buffer.append("Measurement = ");
             // Prints only the mean string; sigma, cp, cpk and the other numeric statistics do not
             // appear in this summary.
             buffer.append(this.getMittlererMesswert());
             buffer.append("\n");
 
     return buffer.toString();
  }


    public char getMesstyp() {
        return this.messtyp;
    }



    /**
     * Boxed as Character, so an unset value yields the char 0, not null.
     */
    public Character getMesstypObj() {
        return this.messtyp;
    }


    public void setMesstyp(char messtyp) {
        this.messtyp = messtyp;
    }

    /**
     * @return the rcCatalogId
     */
    public long getRcCatalogId() {
        return rcCatalogId;
    }

    /**
     * @param rcCatalogId the rcCatalogId to set
     */
    public void setRcCatalogId(long rcCatalogId) {
        this.rcCatalogId = rcCatalogId;
    }


    public double getCenteringPercent() {
        return centeringPercent;
    }

    /**
     * Stored without any range check, like rrPercent below.
     */
    public void setCenteringPercent(double centeringPercent) {
        this.centeringPercent = centeringPercent;
    }

    public double getRrPercent() {
        return rrPercent;
    }

    /**
     * Like centeringPercent, rrPercent is copied by clone(QmMessdaten) but does not appear in
     * toString.
     */
    public void setRrPercent(double rrPercent) {
        this.rrPercent = rrPercent;
    }


}
