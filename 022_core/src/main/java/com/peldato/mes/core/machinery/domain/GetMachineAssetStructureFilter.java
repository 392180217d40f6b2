/*
 * Carries the request parameters of the machine asset structure call. @KeyParameter binds each
 * field to an ImsApiKey; for some fields the annotation also gives a default value, and for the
 * three mode fields a range of 0 to 1. The mode fields hold raw Integer flags. Their getters turn
 * a flag into a constant of the nested ActiveMode, ValidMode or TeamMode enum and throw
 * ItacMesException when no constant matches. Their setters store the constant's flag back. The
 * getters for dissolving level and function mode return 0 when the field is null.
 */
package com.peldato.mes.core.machinery.domain;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

/**
 * Filter, Überprüfung und Mapping für den GetMachineAssetStructure-Aufruf.
 */
public class GetMachineAssetStructureFilter implements ImsApiKeyMapper {
	
	private static final long serialVersionUID = -967927624010191497L;
	
	/** Standortkennung. */
	@KeyParameter(key = ImsApiKey.SITE_NUMBER)
	private String siteNumber;
	
	/** StationsZellenkennung. */
	@KeyParameter(key = ImsApiKey.CELL_NUMBER)
	private String cellNumber;
	
	/** Maschinengruppenkennung. */
	@KeyParameter(key = ImsApiKey.MACHINE_GROUP_NUMBER)
	private String machineGroupNumber;
	
	/** Kapazität/Station/ArbeitsplatzNr im Topic. */
	@KeyParameter(key = ImsApiKey.STATION_NUMBER)
	private String stationNumber;
	
	/** Resource-Nr im Topic. */
	@KeyParameter(key = ImsApiKey.ERP_GROUP_NUMBER)
	private String erpGroupNumber;
	
	/** LinienkapazitätsGruppenKennung. */
	@KeyParameter(key = ImsApiKey.LINE_NUMBER)
	private String lineNumber;
	
	/** Benutzerkennung als String. */
	@KeyParameter(key = ImsApiKey.USER_NAME)
	private String userName;
	
	/** Kapazitätstyp/StationsTyp. */
	@KeyParameter(key = ImsApiKey.STATION_TYPE)
    private String stationType = BdeKastDO.KAPTYP.T.getFlag();
	
	/** Strukturerzeugungs- bzw. -lösungsmodus. */
	@KeyParameter(key = ImsApiKey.DISSOLVING_LEVEL, defaultValue = "0")
	private Integer dissolvingLevel;
	
	/** Funktionsmodus als Integer. */
	@KeyParameter(key = ImsApiKey.FUNC_MODE, defaultValue = "0")
	private Integer functionMode;
	
	/** Resource-Name. */
	@KeyParameter(key = ImsApiKey.RESOURCE_NAME)
	private String resourceName;
	
	/**
	 * Read by getActiveMode: flag 0 is ALL and flag 1 is ONLY_ACTIVE; any flag without a matching
	 * constant makes that getter throw.
	 */
	@KeyParameter(key = ImsApiKey.ONLY_ACTIVE, minValue = "0", maxValue = "1", defaultValue = "1")
	private Integer activeMode;
	
	/**
	 * Read by getValidMode: flag 0 is ALL and flag 1 is ONLY_VALID.
	 */
	@KeyParameter(key = ImsApiKey.ONLY_VALID, minValue = "0", maxValue = "1", defaultValue = "1")
	private Integer validMode;
	
	/**
	 * Read by getTeamMode: flag 0 is USE_FOR_BOOKINGS and flag 1 is ALL, the opposite order to the
	 * other two modes.
	 */
	@KeyParameter(key = ImsApiKey.TEAM_MODE, minValue = "0", maxValue = "1", defaultValue = "0")
	private Integer teamMode;



	
	public String getCellNumber() {
		return this.cellNumber;
	}
	public void setCellNumber(String cellNumber) {
		this.cellNumber = cellNumber;
	}
	/**
	 * Unboxes with a fallback: a null field, which holds until a setter or the binding fills it,
	 * gives 0 instead of a NullPointerException.
	 */
	public int getDissolvingLevel() {
		return this.dissolvingLevel != null ? this.dissolvingLevel : 0;
	}
	public void setDissolvingLevel(int dissolvingLevel) {
		this.dissolvingLevel = dissolvingLevel;
	}
	public String getStationType() {
		return this.stationType;
	}
	public void setStationType(String stationType) {
		this.stationType = stationType;
	}
	public String getErpGroupNumber() {
		return this.erpGroupNumber;
	}
	public void setErpGroupNumber(String erpGroupNumber) {
		this.erpGroupNumber = erpGroupNumber;
	}
	/**
	 * Uses the same fallback from null to 0 as getDissolvingLevel.
	 */
	public int getFunctionMode() {
		return this.functionMode != null ? this.functionMode : 0;
	}
	public void setFunctionMode(int functionMode) {
		this.functionMode = functionMode;
	}
	public String getLineNumber() {
		return this.lineNumber;
	}
	public void setLineNumber(String lineNumber) {
		this.lineNumber = lineNumber;
	}
	public String getMachineGroupNumber() {
		return this.machineGroupNumber;
	}
	public void setMachineGroupNumber(String machineGroupNumber) {
		this.machineGroupNumber = machineGroupNumber;
	}
	public String getSiteNumber() {
		return this.siteNumber;
	}
	public void setSiteNumber(String siteNumber) {
		this.siteNumber = siteNumber;
	}
	public String getStationNumber() {
		return this.stationNumber;
	}
	public void setStationNumber(String stationNumber) {
		this.stationNumber = stationNumber;
	}
	public String getUserName() {
		return this.userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public String getResourceName() {
		return resourceName;
	}
	public void setResourceName(String aResourceName) {
		this.resourceName = aResourceName;
	}

    /**
     * Converts the stored flag on every call. For example, flag 1 gives ONLY_ACTIVE; when the
     * lookup finds no constant, it throws with code 99508.
     */
    public ActiveMode getActiveMode() throws ItacMesException {
        return ActiveMode.getForFlag(activeMode);
    }

    /**
     * Stores the enum's flag, so ALL becomes 0. Passing null throws a NullPointerException.
     */
    public void setActiveMode(ActiveMode activeMode) {
        this.activeMode = activeMode.getFlag();
    }

    
    /**
     * Flag 0 gives ALL and flag 1 gives ONLY_VALID; when the lookup finds no constant, it throws
     * with code 99507.
     */
    public ValidMode getValidMode() throws ItacMesException {
        return ValidMode.getForFlag(validMode);
    }

    public void setValidMode(ValidMode validMode) {
        this.validMode = validMode.getFlag();
    }

    /**
     * Flag 0 gives USE_FOR_BOOKINGS and flag 1 gives ALL; when the lookup finds no constant, it
     * throws with code 99507.
     */
    public TeamMode getTeamMode() throws ItacMesException {
        return TeamMode.getForFlag(teamMode);
    }

    public void setTeamMode(TeamMode teamMode) {
        this.teamMode = teamMode.getFlag();
    }

    /**
     * These flags, 0 and 1, are the two values allowed by the 0 to 1 range declared on activeMode.
     */
    public static enum ActiveMode implements FlaggedEnum<ActiveMode, Integer> {
        ALL(0), ONLY_ACTIVE(1);

        private ActiveMode(Integer aFlag) {
            this.flag = aFlag;
        }

        private final Integer flag;

        /**
         * Return the ActiveMode for the given flag.
         * 
         * @param aFlag
         *            the ActiveMode flag
         * 
         * @return the ActiveMode for the given flag
         */
        public static ActiveMode getForFlag(Integer aFlag) throws ItacMesException {
            // Passes the lookup to FlaggedEnumUtility and treats a null result as an unknown flag:
            // it logs the raw value and throws error 99508.
            ActiveMode activeMode = FlaggedEnumUtility.getForFlag(ActiveMode.class, aFlag);

            if (activeMode == null) {
                LogHandler.error("GetMachineAssetStructureFilter.ActiveMode.getForFlag: Unknown ActiveMode-flag " + aFlag);
                throw new ItacMesException(Module.API, 99508);
            }
            return activeMode;
        }

        @Override
        public Integer getFlag() {
            return this.flag;
        }
    }
    
    
    public static enum ValidMode implements FlaggedEnum<ValidMode, Integer> {
        ALL(0), ONLY_VALID(1);

        private ValidMode(Integer aFlag) {
            this.flag = aFlag;
        }

        private final Integer flag;

        /**
         * Return the ValidMode for the given flag.
         * 
         * @param aFlag
         *            the ValidMode flag
         * 
         * @return the ValidMode for the given flag
         */
        public static ValidMode getForFlag(Integer aFlag) throws ItacMesException {
            // Same lookup as in ActiveMode, but a null result is logged and throws error 99507.
            ValidMode validMode = FlaggedEnumUtility.getForFlag(ValidMode.class, aFlag);

            if (validMode == null) {
                LogHandler.error("GetMachineAssetStructureFilter.ValidMode.getForFlag: Unknown ValidMode-flag " + aFlag);
                throw new ItacMesException(Module.API, 99507);
            }
            return validMode;
        }

        @Override
        public Integer getFlag() {
            return this.flag;
        }
    }
    
    
    public static enum TeamMode implements FlaggedEnum<TeamMode, Integer> {
        /**
         * With the declared default flag 0, this mode starts as USE_FOR_BOOKINGS, while the other
         * two modes start with flag 1.
         */
        USE_FOR_BOOKINGS(0), ALL(1);

        private TeamMode(final Integer flag) {
            this.flag = flag;
        }

        private final Integer flag;

        /**
         * Return the TeamMode for the given flag.
         * 
         * @param flag
         *            the TeamMode flag
         * 
         * @return the TeamMode for the given flag
         */
        public static TeamMode getForFlag(Integer flag) throws ItacMesException {
            // A null result is logged with the raw flag and throws error 99507, the same code that
            // ValidMode uses.
            TeamMode teamMode = FlaggedEnumUtility.getForFlag(TeamMode.class, flag);

            if (teamMode == null) {
                LogHandler.error("GetMachineAssetStructureFilter.TeamMode.getForFlag: Unknown TeamMode-flag " + flag);
                throw new ItacMesException(Module.API, 99507);
            }
            return teamMode;
        }

        @Override
        public Integer getFlag() {
            return this.flag;
        }
    }

    @Override
	public String toString() {
		// Shows the mode fields as raw Integer flags, not as enum names, and shows null for any
		// field not yet set.
		return "GetMachineAssetStructureFilter{" + "siteNumber=" + siteNumber + ", cellNumber=" + cellNumber + ", machineGroupNumber=" + machineGroupNumber
				+ ", stationNumber=" + stationNumber + ", erpGroupNumber=" + erpGroupNumber + ", lineNumber=" + lineNumber + ", userName=" + userName
				+ ", stationType=" + stationType + ", dissolvingLevel=" + dissolvingLevel + ", functionMode=" + functionMode + ", resourceName="
				+ resourceName + ", activeMode=" + activeMode + ", validMode=" + validMode + ", teamMode=" + teamMode + '}';
	}
}
