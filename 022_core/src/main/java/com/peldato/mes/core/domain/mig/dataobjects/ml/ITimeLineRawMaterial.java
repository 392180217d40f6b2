/*
 * Contract for a per-material time line. Setters supply the planning inputs: times and factors as
 * ints, quantities as doubles, and owner ids as longs. Three add overloads feed in MlMatRequest,
 * MlMatOrder and MlMrpResult records. The only method that returns computed results is analyze,
 * which returns a List of TimeLineEntry. Flags such as first run and the auto date mode are passed
 * in through setters.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.util.List;

public interface ITimeLineRawMaterial {
	
	/**
	 * Paired with isUseLieferzeitForFirstOrderDate further down the interface.
	 */
	public void setUseLieferzeitForFirstOrderDate(boolean _useLieferzeitForFirstOrderDate);
	
    public void setBanfHorizontInDays(int _banfHorizontInDays);

    public int getBanfHorizontInDays();
    
	public void setBanfCheckInDays(int _banfCheckInDays);
	
	public int getBanfCheckInDays();
    
    public int getLieferZeit();
    
    public int getKonsiZeit();
    
    public int getDispoDelayTime();
    
    /**
     * Stock and quantity figures are doubles, while the times and factors above are ints.
     */
    public double getMatBestand();
    
    public double getSichBestand();
    
    public double getMinLosmenge();
    
    public double getMinBestellmenge();
    
    public int getNutzenFaktor();
    
    public int getRoundFaktor();
    
    public boolean isNutzenFlag();
    
    public long getObjectId();

    public int getStkVers();
    
    public long getWerkId();
    
    public long getCompanyId();
    
    public long getClientId();
    
    public long getCustId();

    /**
     * Write-only in this contract: no getter for the first-run flag is declared.
     */
    public void setFirstRun(boolean bVal);

    public void setMinLosmenge(double dVal);
    
    public void setMinBestellmenge(double dVal);
    
    public void setKonsiZeit(int nVal);
    
    public void setNutzenFaktor(int nVal);
    
    public void setRoundFaktor(int nVal);
    
    public void setDispoDelayTime(int nVal);
    
    public void setNutzenFlag(boolean bVal);
    
    public void setMatBestand(double meVal);
    
    public void setSichBestand(double dVal);
    
    public void setLieferZeit(int nVal);
    
    public void setObjectId(long lVal);
    
    public void setStkVers(int nVal);
    
    public void setWerkId(long lVal);
    
    public void setCompanyId(long lVal);
    
    public void setClientId(long lVal);
    
    public void setCustId(long lVal);

    public boolean isUseLieferzeitForFirstOrderDate();

    /**
     * The three overloads take unrelated reference types, so a bare add(null) fails to compile as
     * ambiguous; cast null to the intended type.
     */
    public void add(MlMatRequest _matReq);
    
    public void add(MlMatOrder _matOrder);
    
    public void add(MlMrpResult _mrpRes);
    
    public List<TimeLineEntry> analyze();
    
    /**
     * Every class already inherits toString from Object, so this redeclaration adds no obligation
     * for implementers.
     */
    @Override
	public String toString();
    
    /**
     * Takes AutoBanfDateMode, a member type of ArtikelTimeLineRawMaterialMap, so this interface
     * depends on that class.
     */
    public void setAutoBanfDateMode(ArtikelTimeLineRawMaterialMap.AutoBanfDateMode autoBanfDateMode);
    
}
