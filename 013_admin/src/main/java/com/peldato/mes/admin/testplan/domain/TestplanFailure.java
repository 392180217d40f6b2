/*
 * Holds one failed test step of a test plan. The step type and quality code id are fixed at
 * construction, and the names, value and number are filled in later through setters. Equality and
 * hashing cover all ten fields, so two instances with the same content match in sets and as map
 * keys. Changing a field after putting an instance into a hash-based collection changes its hash.
 */
package com.peldato.mes.admin.testplan.domain;

public class TestplanFailure {
    public static enum TestStepType { VARIABLE, ATTRIBUTIVE }
    
    /**
     * testStepType and qsCodeId are only assigned in the constructor, and no setter changes them
     * afterwards.
     */
    private TestStepType testStepType;
    private Long qsCodeId;
    private String qsCodeNr;
    private String qsCodeKurzbez;
    private String pvoName;
    private String rcFunctionName;
    private String rcFuncstepName;
    private String teststepName;
    private String teststepValue;
    /**
     * asNr has no setter of its own and is only written together with pvoName.
     */
    private Integer asNr;

    /**
     * Either argument may be null, and equals and hashCode treat null as a value of its own.
     */
    public TestplanFailure(TestStepType aTestStepType, Long aQsCodeId) {
        testStepType = aTestStepType;
        qsCodeId = aQsCodeId;
    }

    public String getQsCodeNr() {
        return qsCodeNr;
    }

    public void setQsCodeNr(String qsCodeNr) {
        this.qsCodeNr = qsCodeNr;
    }

    public String getQsCodeKurzbez() {
        return qsCodeKurzbez;
    }

    public void setQsCodeKurzbez(String qsCodeKurzbez) {
        this.qsCodeKurzbez = qsCodeKurzbez;
    }

    public String getPvoName() {
        return pvoName;
    }
    
    public Integer getAsNr() {
        return asNr;
    }

    /**
     * Sets pvoName and asNr in one call, so a caller updating the name must pass the number again,
     * and passing null for aAsNr clears it.
     */
    public void setPvoName(String pvoName, Integer aAsNr) {
        this.pvoName = pvoName;
        asNr = aAsNr;
    }

    public String getRcFunctionName() {
        return rcFunctionName;
    }

    public void setRcFunctionName(String rcFunctionName) {
        this.rcFunctionName = rcFunctionName;
    }

    public String getRcFuncstepName() {
        return rcFuncstepName;
    }

    public void setRcFuncstepName(String rcFuncstepName) {
        this.rcFuncstepName = rcFuncstepName;
    }

    public String getTeststepName() {
        return teststepName;
    }

    public void setTeststepName(String teststepName) {
        this.teststepName = teststepName;
    }

    public String getTeststepValue() {
        return teststepValue;
    }

    public void setTeststepValue(String teststepValue) {
        this.teststepValue = teststepValue;
    }

    public TestStepType getTestStepType() {
        return testStepType;
    }

    public Long getQsCodeId() {
        return qsCodeId;
    }

    @Override
    public int hashCode() {
        // Folds each field in order as hash = 43 * hash + fieldHash, with null counting as 0. With
        // a null testStepType and a null qsCodeId, the first two steps give 43 * 7 = 301 and then
        // 301 * 43 = 12943. Int overflow on later steps wraps around silently.
        int hash = 7;
        hash = 43 * hash + (this.testStepType != null ? this.testStepType.hashCode() : 0);
        hash = 43 * hash + (this.qsCodeId != null ? this.qsCodeId.hashCode() : 0);
        hash = 43 * hash + (this.qsCodeNr != null ? this.qsCodeNr.hashCode() : 0);
        hash = 43 * hash + (this.qsCodeKurzbez != null ? this.qsCodeKurzbez.hashCode() : 0);
        hash = 43 * hash + (this.pvoName != null ? this.pvoName.hashCode() : 0);
        hash = 43 * hash + (this.rcFunctionName != null ? this.rcFunctionName.hashCode() : 0);
        hash = 43 * hash + (this.rcFuncstepName != null ? this.rcFuncstepName.hashCode() : 0);
        hash = 43 * hash + (this.teststepName != null ? this.teststepName.hashCode() : 0);
        hash = 43 * hash + (this.teststepValue != null ? this.teststepValue.hashCode() : 0);
        hash = 43 * hash + (this.asNr != null ? this.asNr.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so an instance of a subclass never equals a
        // TestplanFailure and the comparison stays symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TestplanFailure other = (TestplanFailure) obj;
        // Comparing by identity is enough here because testStepType is an enum.
        if (this.testStepType != other.testStepType) {
            return false;
        }
        // Two null ids count as equal. When the references differ, the check falls through to
        // equals, so distinct Long objects with the same value still match.
        if (this.qsCodeId != other.qsCodeId && (this.qsCodeId == null || !this.qsCodeId.equals(other.qsCodeId))) {
            return false;
        }
        // Each string uses the same null-safe pattern: null equals only null, and otherwise
        // String.equals decides.
        if ((this.qsCodeNr == null) ? (other.qsCodeNr != null) : !this.qsCodeNr.equals(other.qsCodeNr)) {
            return false;
        }
        if ((this.qsCodeKurzbez == null) ? (other.qsCodeKurzbez != null) : !this.qsCodeKurzbez.equals(other.qsCodeKurzbez)) {
            return false;
        }
        if ((this.pvoName == null) ? (other.pvoName != null) : !this.pvoName.equals(other.pvoName)) {
            return false;
        }
        if ((this.rcFunctionName == null) ? (other.rcFunctionName != null) : !this.rcFunctionName.equals(other.rcFunctionName)) {
            return false;
        }
        if ((this.rcFuncstepName == null) ? (other.rcFuncstepName != null) : !this.rcFuncstepName.equals(other.rcFuncstepName)) {
            return false;
        }
        if ((this.teststepName == null) ? (other.teststepName != null) : !this.teststepName.equals(other.teststepName)) {
            return false;
        }
        if ((this.teststepValue == null) ? (other.teststepValue != null) : !this.teststepValue.equals(other.teststepValue)) {
            return false;
        }
        if (this.asNr != other.asNr && (this.asNr == null || !this.asNr.equals(other.asNr))) {
            return false;
        }
        // All ten fields matched, which is the same set hashCode uses, so equal objects always get
        // equal hashes.
        return true;
    }   
}
