/*
 * Holds the optional filter values for a movement-code search: state, code, code value, code type,
 * short name and in/out direction. Every field defaults to null, the six-argument constructor sets
 * all of them in one call, and each one has a plain getter and setter with no checks.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.mes.core.domain.entity.MlBewegartDO;

/**
 * Additional search criteria for movmentcode
 *
 */
public class BewegartSearchObject {

    /**
     * All fields are object types (Long, nested enums of MlBewegartDO, String), so any criterion
     * can be passed or left as null; nothing here validates or normalizes them.
     */
    private MlBewegartDO.STATE stateEnum = null;
    private Long code = null;
    private String codeValue = null;
    private MlBewegartDO.CODETYP codeTypeEnum = null;
    private String kurzbez = null;
    private MlBewegartDO.INOUT inOutEnum = null;

    public Long getCode() {
        return code;
    }
    public void setCode(Long code) {
        this.code = code;
    }
    public MlBewegartDO.CODETYP getCodeTypeEnum() {
        return codeTypeEnum;
    }
    public void setCodeTypeEnum(MlBewegartDO.CODETYP codeTypeEnum) {
        this.codeTypeEnum = codeTypeEnum;
    }
    public String getCodeValue() {
        return codeValue;
    }
    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }
    public String getKurzbez() {
        return kurzbez;
    }
    public void setKurzbez(String kurzbez) {
        this.kurzbez = kurzbez;
    }
    public MlBewegartDO.INOUT getInOutEnum() {
        return inOutEnum;
    }
    public void setInOutEnum(MlBewegartDO.INOUT inOutEnum) {
        this.inOutEnum = inOutEnum;
    }
    public MlBewegartDO.STATE getStateEnum() {
		return stateEnum;
	}
	public void setStateEnum(MlBewegartDO.STATE stateEnum) {
		this.stateEnum = stateEnum;
	}
	/**
	 * Because this is the only declared constructor, there is no no-argument form: every instance
	 * is built with all six values in the order state, code, codeValue, codeTypeEnum, kurzbez,
	 * inOutEnum, with nulls allowed for each.
	 */
	public BewegartSearchObject(MlBewegartDO.STATE stateEnum, Long code, String codeValue, MlBewegartDO.CODETYP codeTypeEnum, String kurzbez, MlBewegartDO.INOUT inOutEnum) {
		super();
	    this.stateEnum = stateEnum;
	    this.code = code;
	    this.codeValue = codeValue;
	    this.codeTypeEnum = codeTypeEnum;
	    this.kurzbez = kurzbez;
	    this.inOutEnum = inOutEnum;
	}

}
