package com.peldato.mes.core.domain.mig.dataobjects.mda.recipe;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.util.math.Statistics;

/**
 * A data class representing entries of table <b>RC_DATA</b>.
 */
public class RcData extends RcCatalog {

	private static final long serialVersionUID = 3257288045551301171L;

	/**
	 * Saves the id of the Recipe step (RC_FUNCSTEP).
	 * 
	 */
	private long rcFuncstepId;

	/**
	 * Saves the number of this entry for ordering purpose.
	 * 
	 */
	private double nr;

	/**
	 * Saves the id of the addressed entry in table RC_CATALOG.
	 * 
	 */
	private long rcCatalogId;

	/**
	 * Saves the <i>rauschfaktor</i> for matrix <i>aktuell</i>.
	 * 
	 */
	private float rauschfaktor;

	/**
	 * Saves the value <i>Cp(grün)</i> for matrix <i>aktuell</i> .
	 * 
	 */
	private float cpGruen;

	/**
	 * Saves the value <i>Cp(rot)</i> for matrix <i>aktuell</i> .
	 * 
	 */
	private float cpRot;

	/**
	 * Saves the value <i>Cpk(grün)</i> for matrix <i>aktuell</i>.
	 * 
	 */
	private float cpkGruen;

	/**
	 * Saves the value <i>Cpk(rot)</i> for matrix <i>aktuell</i>.
	 * 
	 */
	private float cpkRot;

	private String functionName;
	
	private String functionDesc;
	
	private String funcstepName;
	
	private String funcstepDesc;
	
	private long rcId;
	/**
	 * A new entry starts at catalog version 1 and stays valid for versions 1 through 999999 unless
	 * versFrom or versTo is set.
	 */
	private int rcCatalogVersion = 1;
	private int versFrom = 1;
	private int versTo = 999999;

	/**
	 * The QS code, sample definition, dependency and formula fields are boxed, so null stands for
	 * "not set". They are copied and handed on to GloRcDataDO unchanged.
	 */
	private Long maxLimitQsCode;
	private Long minLimitQsCode;
	private Long cpViolationQsCode;
	private Long cpkViolationQsCode;
	private Long maxOkLimitQsCode;
	private Long minOkLimitQsCode;
	private Long maxScrapQsCode;
	private Long minScrapQsCode;
	private Long sampleDefinitionId;
	/**
	 * The major presets are nullable like the QS codes and are passed on as they are.
	 */
	private GloQsCodeDO.MAJORPRESET cpMajorPreset;
	private GloQsCodeDO.MAJORPRESET cpkMajorPreset;
	private GloQsCodeDO.MAJORPRESET minLimitMajorPreset;
	private GloQsCodeDO.MAJORPRESET maxLimitMajorPreset;
	private GloQsCodeDO.MAJORPRESET minOkLimitMajorPreset;
	private GloQsCodeDO.MAJORPRESET maxOkLimitMajorPreset;
	private GloQsCodeDO.MAJORPRESET minScrapMajorPreset;
	private GloQsCodeDO.MAJORPRESET maxScrapMajorPreset;
	private Long tpDependencyId;
	private Boolean dependant;
	private Long formulaId;
	private Long formulaMaxId;
	private Long formulaMaxOkId;
	private Long formulaMaxScrapId;
	private Long formulaMinId;
	private Long formulaMinOkId;
	private Long formulaMinScrapId;
	private Long tpCriterionGroupId;

	public Boolean getDependant() {
		return dependant;
	}

	public void setDependant(Boolean dependant) {
		this.dependant = dependant;
	}

	public Long getFormulaId() {
		return formulaId;
	}

	public void setFormulaId(Long formulaId) {
		this.formulaId = formulaId;
	}

	public Long getFormulaMaxId() {
		return formulaMaxId;
	}

	public void setFormulaMaxId(Long formulaMaxId) {
		this.formulaMaxId = formulaMaxId;
	}

	public Long getFormulaMaxOkId() {
		return formulaMaxOkId;
	}

	public void setFormulaMaxOkId(Long formulaMaxOkId) {
		this.formulaMaxOkId = formulaMaxOkId;
	}

	public Long getFormulaMaxScrapId() {
		return formulaMaxScrapId;
	}

	public void setFormulaMaxScrapId(Long formulaMaxScrapId) {
		this.formulaMaxScrapId = formulaMaxScrapId;
	}

	public Long getFormulaMinId() {
		return formulaMinId;
	}

	public void setFormulaMinId(Long formulaMinId) {
		this.formulaMinId = formulaMinId;
	}

	public Long getFormulaMinOkId() {
		return formulaMinOkId;
	}

	public void setFormulaMinOkId(Long formulaMinOkId) {
		this.formulaMinOkId = formulaMinOkId;
	}

	public Long getFormulaMinScrapId() {
		return formulaMinScrapId;
	}

	public void setFormulaMinScrapId(Long formulaMinScrapId) {
		this.formulaMinScrapId = formulaMinScrapId;
	}

    public int getRcCatalogVersion() {
        return this.rcCatalogVersion;
    }

    public void setRcCatalogVersion(final int rcCatalogVersion) {
        this.rcCatalogVersion = rcCatalogVersion;
    }

    public long getRcId() {
        return this.rcId;
    }

    public void setRcId(final long rcId) {
        this.rcId = rcId;
    }

	/**
	 * Constructor.
	 */
	public RcData() {
	}
	
	/**
	 * Builds a data entry from a catalog entry. The inherited catalog fields are copied first. The
	 * catalog entry's own id then becomes rcCatalogId, so this row points back to the catalog row
	 * it was made from.
	 */
	public RcData(final RcCatalog anOther) {
		try {
			clone(anOther);
		} catch (CloneNotSupportedException localCloneNotSupportedException) {
		}
		// This runs after the copy, so the link to the source catalog entry is set even when
		// copying the inherited fields throws.
		this.setRcCatalogId(anOther.getId());
	}

	/**
	 * Gives the value of <i>rcFuncstepId</i>. This is the id of the
	 * recipe function step in table RC_FUNCSTEP.
	 * 
	 * @return The id of the addressed recipe function step in RC_FUNCSTEP.
	 */
	public long getRcFuncstepId() {
		return this.rcFuncstepId;
	}

	/**
	 * Gives the value of the <i>nr</i> field for ordering purpose.
	 * 
	 * @return The position in the Sequence
	 */
	public double getNr() {
		return this.nr;
	}

	/**
	 * Gives the value of the <i>rcCatalogId</i> field.
	 * 
	 * @return The id of the addressed catalog entry in table RC_CATALOG.
	 */
	public long getRcCatalogId() {
		return this.rcCatalogId;
	}

	/**
	 * Gives the value of <i>rcFuncstepId</i>.
	 * 
	 * @return The id of the addressed function step in table RC_FUNCSTEP.
	 */
	public Long getRcFuncstepIdObj() {
		// This is the autoboxed primitive, so it never returns null. An unset id comes back as 0.
		return this.rcFuncstepId;
	}

	/**
	 * Gives the value of the <i>nr</i> field for ordering purpose.
	 * 
	 * @return The position in the Sequence
	 */
	public Double getNrObj() {
		return this.nr;
	}

	/**
	 * Gives the value of the <i>rcCatalogId</i> field.
	 * 
	 * @return The id of the addressed catalog entry in table RC_CATALOG.
	 */
	public Long getRcCatalogIdObj() {
		return this.rcCatalogId;
	}

	/**
	 * Reads the field <i>cpGruen</i>.
	 * 
	 * @return The value of <i>cpGruen</i>.
	 */
	public Float getCpGruenObj() {
		return this.cpGruen;
	}

	/**
	 * Reads the field <i>cpkGruen</i>.
	 * 
	 * @return The value of <i>cpkGruen</i>.
	 */
	public Float getCpkGruenObj() {
		return this.cpkGruen;
	}

	/**
	 * Reads the field <i>cpkRot</i>.
	 * 
	 * @return The value of <i>cpkRot</i>.
	 */
	public Float getCpkRotObj() {
		return this.cpkRot;
	}

	/**
	 * Reads the field <i>cpRot</i>.
	 * 
	 * @return The value of <i>cpRot</i>.
	 */
	public Float getCpRotObj() {
		return this.cpRot;
	}

	/**
	 * Reads the field <i>rauschfaktor</i>.
	 * 
	 * @return The value of <i>rauschfaktor</i>.
	 */
	public Float getRauschfaktorObj() {
		return this.rauschfaktor;
	}

	/**
	 * Reads the field <i>cpGruen</i>.
	 * 
	 * @return The value of <i>cpGruen</i>.
	 */
	public float getCpGruen() {
		return this.cpGruen;
	}

	/**
	 * Reads the field <i>cpkGruen</i>.
	 * 
	 * @return The value of <i>cpkGruen</i>.
	 */
	public float getCpkGruen() {
		return this.cpkGruen;
	}

	/**
	 * Reads the field <i>cpkRot</i>.
	 * 
	 * @return The value of <i>cpkRot</i>.
	 */
	public float getCpkRot() {
		return this.cpkRot;
	}

	/**
	 * Reads the field <i>cpRot</i>.
	 * 
	 * @return The value of <i>cpRot</i>.
	 */
	public float getCpRot() {
		return this.cpRot;
	}

	/**
	 * Reads the field <i>rauschfaktor</i>.
	 * 
	 * @return The value of <i>rauschfaktor</i>.
	 */
	public float getRauschfaktor() {
		return this.rauschfaktor;
	}

	/**
	 * Sets a new value for the field <i>cpGruen</i>.
	 * 
	 * @param aValue
	 *            The new value of <i>cpGruen</i>.
	 */
	public void setCpGruen(final float aValue) {
		this.cpGruen = aValue;
	}

	/**
	 * Sets a new value for the field <i>cpkGruen</i>.
	 * 
	 * @param aValue
	 *            The new value of <i>cpkGruen</i>.
	 */
	public void setCpkGruen(final float aValue) {
		this.cpkGruen = aValue;
	}

	/**
	 * Sets a new value for the field <i>cpkRot</i>.
	 * 
	 * @param aValue
	 *            The new value of <i>cpkRot</i>.
	 */
	public void setCpkRot(final float aValue) {
		this.cpkRot = aValue;
	}

	/**
	 * Sets a new value for the field <i>cpRot</i>.
	 * 
	 * @param aValue
	 *            The new value of <i>cpRot</i>.
	 */
	public void setCpRot(final float aValue) {
		this.cpRot = aValue;
	}

	/**
	 * Sets a new value for the field <i>rauschfaktor</i>.
	 * 
	 * @param aValue
	 *            The new value of <i>rauschfaktor</i>.
	 */
	public void setRauschfaktor(final float aValue) {
		this.rauschfaktor = aValue;
	}

	/**
	 * Sets the <i>rcFuncstepId</i> field. This is the id of the recipe
	 * function step in table RC_FUNCSTEP.
	 * 
	 * @param aValue
	 *            The id of the recipe function step in RC_FUNCSTEP.
	 */
	public void setRcFuncstepId(final long aValue) {
		this.rcFuncstepId = aValue;
	}

	/**
	 * Sets the <i>nr</i> field for ordering purpose.
	 * 
	 * @param aValue
	 *            The position in the Sequence
	 */
	public void setNr(final double aValue) {
		this.nr = aValue;
	}

	/**
	 * Sets the <i>rcCatalogId</i> field.
	 * 
	 * @param aValue
	 *            The id of the addressed catalog entry in table RC_CATALOG.
	 */
	public void setRcCatalogId(final long aValue) {
		this.rcCatalogId = aValue;
	}

	/**
	 * Reads the field <i>versFrom</i>.
	 * 
	 * @return The value of <i>versFrom</i>.
	 */
	public int getVersFrom() {
		return this.versFrom;
	}

	/**
	 * Sets a new value for the field <i>versFrom</i>.
	 * 
	 * @param aValue
	 *            The new value of <i>versFrom</i>.
	 */
	public void setVersFrom(final int aValue) {
		this.versFrom = aValue;
	}

	/**
	 * Reads the field <i>versTo</i>.
	 * 
	 * @return The value of <i>versTo</i>.
	 */
	public int getVersTo() {
		return this.versTo;
	}

	/**
	 * Sets a new value for the field <i>versTo</i>.
	 * 
	 * @param aValue
	 *            The new value of <i>versTo</i>.
	 */
	public void setVersTo(final int aValue) {
		this.versTo = aValue;
	}

	public Long getCpViolationQsCode() {
		return cpViolationQsCode;
	}

	public void setCpViolationQsCode(Long cpViolationQsCode) {
		this.cpViolationQsCode = cpViolationQsCode;
	}

	public Long getCpkViolationQsCode() {
		return cpkViolationQsCode;
	}

	public void setCpkViolationQsCode(Long cpkViolationQsCode) {
		this.cpkViolationQsCode = cpkViolationQsCode;
	}

	public Long getMaxLimitQsCode() {
		return maxLimitQsCode;
	}

	public void setMaxLimitQsCode(Long maxLimitQsCode) {
		this.maxLimitQsCode = maxLimitQsCode;
	}

	public Long getMaxOkLimitQsCode() {
		return maxOkLimitQsCode;
	}

	public void setMaxOkLimitQsCode(Long maxOkLimitQsCode) {
		this.maxOkLimitQsCode = maxOkLimitQsCode;
	}

	public Long getMaxScrapQsCode() {
		return maxScrapQsCode;
	}

	public void setMaxScrapQsCode(Long maxScrapQsCode) {
		this.maxScrapQsCode = maxScrapQsCode;
	}

	public Long getMinLimitQsCode() {
		return minLimitQsCode;
	}

	public void setMinLimitQsCode(Long minLimitQsCode) {
		this.minLimitQsCode = minLimitQsCode;
	}

	public Long getMinOkLimitQsCode() {
		return minOkLimitQsCode;
	}

	public void setMinOkLimitQsCode(Long minOkLimitQsCode) {
		this.minOkLimitQsCode = minOkLimitQsCode;
	}

	public Long getMinScrapQsCode() {
		return minScrapQsCode;
	}

	public void setMinScrapQsCode(Long minScrapQsCode) {
		this.minScrapQsCode = minScrapQsCode;
	}

	public Long getSampleDefinitionId() {
		return sampleDefinitionId;
	}

	public void setSampleDefinitionId(Long sampleDefinitionId) {
		this.sampleDefinitionId = sampleDefinitionId;
	}

	public GloQsCodeDO.MAJORPRESET getCpMajorPreset() {
		return cpMajorPreset;
	}

	public void setCpMajorPreset(GloQsCodeDO.MAJORPRESET cpMajorPreset) {
		this.cpMajorPreset = cpMajorPreset;
	}

	public GloQsCodeDO.MAJORPRESET getCpkMajorPreset() {
		return cpkMajorPreset;
	}

	public void setCpkMajorPreset(GloQsCodeDO.MAJORPRESET cpkMajorPreset) {
		this.cpkMajorPreset = cpkMajorPreset;
	}

	public GloQsCodeDO.MAJORPRESET getMaxLimitMajorPreset() {
		return maxLimitMajorPreset;
	}

	public void setMaxLimitMajorPreset(GloQsCodeDO.MAJORPRESET maxLimitMajorPreset) {
		this.maxLimitMajorPreset = maxLimitMajorPreset;
	}

	public GloQsCodeDO.MAJORPRESET getMaxOkLimitMajorPreset() {
		return maxOkLimitMajorPreset;
	}

	public void setMaxOkLimitMajorPreset(GloQsCodeDO.MAJORPRESET maxOkLimitMajorPreset) {
		this.maxOkLimitMajorPreset = maxOkLimitMajorPreset;
	}

	public GloQsCodeDO.MAJORPRESET getMaxScrapMajorPreset() {
		return maxScrapMajorPreset;
	}

	public void setMaxScrapMajorPreset(GloQsCodeDO.MAJORPRESET maxScrapMajorPreset) {
		this.maxScrapMajorPreset = maxScrapMajorPreset;
	}

	public GloQsCodeDO.MAJORPRESET getMinLimitMajorPreset() {
		return minLimitMajorPreset;
	}

	public void setMinLimitMajorPreset(GloQsCodeDO.MAJORPRESET minLimitMajorPreset) {
		this.minLimitMajorPreset = minLimitMajorPreset;
	}

	public GloQsCodeDO.MAJORPRESET getMinOkLimitMajorPreset() {
		return minOkLimitMajorPreset;
	}

	public void setMinOkLimitMajorPreset(GloQsCodeDO.MAJORPRESET minOkLimitMajorPreset) {
		this.minOkLimitMajorPreset = minOkLimitMajorPreset;
	}

	public GloQsCodeDO.MAJORPRESET getMinScrapMajorPreset() {
		return minScrapMajorPreset;
	}

	public void setMinScrapMajorPreset(GloQsCodeDO.MAJORPRESET minScrapMajorPreset) {
		this.minScrapMajorPreset = minScrapMajorPreset;
	}

	/**
	 * Clones all field of its argument <i>aClone</i> into <b>this</b>
	 * instance.
	 * 
	 * @param aClone
	 *            The instance to clone.
	 * @exception CloneNotSupportedException
	 *                if cloning the inherited fields fails.
	 */
	public void clone(final RcData aClone) throws CloneNotSupportedException {
		// A null source leaves this instance unchanged.
		if (aClone == null)
			return;
		// The inherited catalog fields are copied before the RcData fields, so the RcData values
		// below are the ones that stay in place.
		super.clone(aClone);

		// Clone the data-fields
		this.rcFuncstepId = aClone.getRcFuncstepId();
		this.nr = aClone.getNr();
		this.rcCatalogId = aClone.getRcCatalogId();
		this.rauschfaktor = aClone.getRauschfaktor();
		this.cpGruen = aClone.getCpGruen();
		this.cpRot = aClone.getCpRot();
		this.cpkGruen = aClone.getCpkGruen();
		this.cpkRot = aClone.getCpkRot();
		rcId = aClone.getRcId();
		rcCatalogVersion = aClone.getRcCatalogVersion();
		versFrom = aClone.getVersFrom();
		versTo = aClone.getVersTo();
		maxLimitQsCode = aClone.getMaxLimitQsCode();
		minLimitQsCode = aClone.getMinLimitQsCode();
		cpViolationQsCode = aClone.getCpViolationQsCode();
		cpkViolationQsCode = aClone.getCpkViolationQsCode();
		maxOkLimitQsCode = aClone.getMaxOkLimitQsCode();
		minOkLimitQsCode = aClone.getMinOkLimitQsCode();
		maxScrapQsCode = aClone.getMaxScrapQsCode();
		minScrapQsCode = aClone.getMinScrapQsCode();
		sampleDefinitionId = aClone.getSampleDefinitionId();
		cpMajorPreset = aClone.getCpMajorPreset();
		cpkMajorPreset = aClone.getCpkMajorPreset();
		minLimitMajorPreset = aClone.getMinLimitMajorPreset();
		maxLimitMajorPreset = aClone.getMaxLimitMajorPreset();
		minOkLimitMajorPreset = aClone.getMinOkLimitMajorPreset();
		maxOkLimitMajorPreset = aClone.getMaxOkLimitMajorPreset();
		minScrapMajorPreset = aClone.getMinScrapMajorPreset();
		maxScrapMajorPreset = aClone.getMaxScrapMajorPreset();
		this.tpDependencyId = aClone.getTpDependencyId();
		formulaId = aClone.getFormulaId();
		formulaMinId = aClone.getFormulaMinId();
		formulaMaxId = aClone.getFormulaMaxId();
		formulaMinOkId = aClone.getFormulaMinOkId();
		formulaMaxOkId = aClone.getFormulaMaxOkId();
		formulaMaxScrapId = aClone.getFormulaMaxScrapId();
		formulaMinScrapId = aClone.getFormulaMinScrapId();
		dependant = aClone.getDependant();
		tpCriterionGroupId = aClone.getTpCriterionGroupId();
		// The disabled flags belong to the superclass and are copied through its setters at the
		// end, after the superclass copy.
		setMinValDisabled(aClone.getMinValDisabled());
		setMaxValDisabled(aClone.getMaxValDisabled());
	}

	public Long getTpDependencyId() {
		return tpDependencyId;
	}

	public void setTpDependencyId(Long tpDependencyId) {
		this.tpDependencyId = tpDependencyId;
	}

	public String getFuncstepDesc() {
		return funcstepDesc;
	}

	public void setFuncstepDesc(String funcstepDesc) {
		this.funcstepDesc = funcstepDesc;
	}

	public String getFuncstepName() {
		return funcstepName;
	}

	public void setFuncstepName(String funcstepName) {
		this.funcstepName = funcstepName;
	}

	public String getFunctionDesc() {
		return functionDesc;
	}

	public void setFunctionDesc(String functionDesc) {
		this.functionDesc = functionDesc;
	}

	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}
	
	/**
	 * Builds the persistence object from this entry. The Cp, Cpk and rauschfaktor values are
	 * rounded to two decimal places with Statistics.roundValue. All other values pass through as
	 * they are.
	 */
	public GloRcDataDO toGloRcDataDO() {
		final GloRcDataDO aRcDataDO = new GloRcDataDO();
		aRcDataDO.setConfidenceInterval(this.getConfidenceInterval());
		aRcDataDO.setCpGruen(Statistics.roundValue(this.cpGruen, 2));
		aRcDataDO.setCpkGruen(Statistics.roundValue(this.cpkGruen, 2));
		aRcDataDO.setCpkRot(Statistics.roundValue(this.cpkRot, 2));
		aRcDataDO.setCpRot(Statistics.roundValue(this.cpRot, 2));
		aRcDataDO.setCreated(this.getCreated());
		aRcDataDO.setDistributionType(this.getDistributionType());
		aRcDataDO.setMaxVal(this.getMaxVal());
		aRcDataDO.setMaxValEgAus(this.getMaxValEgAus());
		aRcDataDO.setMaxValEgOk(this.getMaxValEgOk());
		// Messtyp, typ and visible are turned into strings by concatenation, because the target
		// object takes them as text.
		aRcDataDO.setMesstyp(this.getMesstyp() + "");
		aRcDataDO.setMinVal(this.getMinVal());
		aRcDataDO.setMinValEgAus(this.getMinValEgAus());
		aRcDataDO.setMinValEgOk(this.getMinValEgOk());
		aRcDataDO.setName(this.getName());
		aRcDataDO.setNomVal(this.getNomVal());
		aRcDataDO.setNr(this.nr);
		aRcDataDO.setRauschfaktor(Statistics.roundValue(this.getRauschfaktor(), 2));
		aRcDataDO.setRcCatalogId(this.rcCatalogId);
		aRcDataDO.setRcFuncstepId(this.rcFuncstepId);
		aRcDataDO.setRemark(this.getRemark());
		aRcDataDO.setStamp(this.getStamp());
		aRcDataDO.setToleranz(this.getToleranz());
		// The typ flag is looked up as a string in GloRcDataBaseDO.TYP, so the flag text must
		// match one that getForFlag knows.
		aRcDataDO.setTyp(GloRcDataBaseDO.TYP.getForFlag(this.getTyp() + ""));
		aRcDataDO.setUnit(this.getUnit());
		aRcDataDO.setUserId(this.getUserId());
		aRcDataDO.setVisible(this.getVisible() + "");
		aRcDataDO.setWeighting(this.getWeighting());
		aRcDataDO.setCleanupMode(this.getCleanupMode());

		// The fields of this class follow. rcFuncstepId is set here again with the same value as
		// above.
		aRcDataDO.setRcId(this.rcId);
		aRcDataDO.setRcCatalogVersion(this.rcCatalogVersion);
		aRcDataDO.setRcFuncstepId(this.getRcFuncstepId());
		aRcDataDO.setVersFrom(this.versFrom);
		aRcDataDO.setVersTo(this.versTo);
		aRcDataDO.setMaxLimitQsCode(maxLimitQsCode);
		aRcDataDO.setMinLimitQsCode(minLimitQsCode);
		aRcDataDO.setCpViolationQsCode(cpViolationQsCode);
		aRcDataDO.setCpkViolationQsCode(cpkViolationQsCode);
		aRcDataDO.setMaxOkLimitQsCode(maxOkLimitQsCode);
		aRcDataDO.setMinOkLimitQsCode(minOkLimitQsCode);
		aRcDataDO.setMaxScrapQsCode(maxScrapQsCode);
		aRcDataDO.setMinScrapQsCode(minScrapQsCode);
		aRcDataDO.setSampleDefinitionId(sampleDefinitionId);
		aRcDataDO.setCpMajorPreset(cpMajorPreset);
		aRcDataDO.setCpkMajorPreset(cpkMajorPreset);
		aRcDataDO.setMinLimMajorPreset(minLimitMajorPreset);
		aRcDataDO.setMaxLimMajorPreset(maxLimitMajorPreset);
		aRcDataDO.setMinOkMajorPreset(minOkLimitMajorPreset);
		aRcDataDO.setMaxOkMajorPreset(maxOkLimitMajorPreset);
		aRcDataDO.setMinScrpMajorPreset(minScrapMajorPreset);
		aRcDataDO.setMaxScrpMajorPreset(maxScrapMajorPreset);
		aRcDataDO.setTpDependencyId(tpDependencyId);
		aRcDataDO.setFormulaId(formulaId);
		aRcDataDO.setFormulaMinId(formulaMinId);
		aRcDataDO.setFormulaMaxId(formulaMaxId);
		aRcDataDO.setFormulaMinOkId(formulaMinOkId);
		aRcDataDO.setFormulaMaxOkId(formulaMaxOkId);
		aRcDataDO.setFormulaMinScrapId(formulaMinScrapId);
		aRcDataDO.setFormulaMaxScrapId(formulaMaxScrapId);
		aRcDataDO.setDependant(dependant);
		aRcDataDO.setTpCriterionGroupId(tpCriterionGroupId);
		// A disabled flag maps to true only when the inherited value equals the Integer 1. Null
		// and every other value give false.
		aRcDataDO.setMinDisabled(this.getMinValDisabled() != null && this.getMinValDisabled().equals(1));
		aRcDataDO.setMaxDisabled(this.getMaxValDisabled() != null && this.getMaxValDisabled().equals(1));

		return aRcDataDO;
	}

	public void setTpCriterionGroupId(final Long aTpCriterionGroupId) {
		this.tpCriterionGroupId = aTpCriterionGroupId;
	}

	public Long getTpCriterionGroupId() {
		return this.tpCriterionGroupId;
	}
}
