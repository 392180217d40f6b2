/*
 * Holds the report id and attribute name pair that the entity class lists in its UniqueKeys
 * annotation as the identity of one task report attribute row. The two-argument constructor and
 * both setters pass each value to DataObjectUtility.testFormat before storing it. Equals and
 * hashCode use just these two fields, and the no-argument constructor leaves both null until the
 * setters fill them.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class MntTaskReportAttributesUniqueUniqueKey implements UniqueKey,Serializable {


    @SuppressWarnings("unused")
    @Transient
    private static final long serialVersionUID = -46968521L;

    private Long taskReportId;

    private String attribName;


    public MntTaskReportAttributesUniqueUniqueKey() {
    }

    public MntTaskReportAttributesUniqueUniqueKey(
        Long aTaskReportId,
        String aAttribName
    ){

        super();

        // Table, column, length and precision arguments match the entity's own setters, so a key
        // is checked by the same rules as the row it identifies.
        DataObjectUtility.testFormat( aTaskReportId, false, "TASK_REPORT_ATTRIBUTES", "TASK_REPORT_ID", 19, 0, false );
        this.taskReportId = aTaskReportId;

        DataObjectUtility.testFormat( aAttribName, false, "TASK_REPORT_ATTRIBUTES", "ATTRIB_NAME", 100, 0, false );
        this.attribName = aAttribName;

    }

    public Long getTaskReportId() {
        return this.taskReportId;
     }

    public MntTaskReportAttributesUniqueUniqueKey setTaskReportId( Long aValue ) {
        DataObjectUtility.testFormat( aValue, false, "TASK_REPORT_ATTRIBUTES", "TASK_REPORT_ID", 19, 0, false );
        this.taskReportId = aValue;
        return this;
     }

    public String getAttribName() {
        return this.attribName;
     }

    public MntTaskReportAttributesUniqueUniqueKey setAttribName( String aValue ) {
        DataObjectUtility.testFormat( aValue, false, "TASK_REPORT_ATTRIBUTES", "ATTRIB_NAME", 100, 0, false );
        this.attribName = aValue;
        return this;
     }

    @Override
    @SuppressWarnings("MagicNumberArithmetic")
    public int hashCode() {

        // A null field adds 0 instead of being skipped as in the entity's hashCode; with both
        // fields null the result is 37 * (37 * 7) = 9583.
        int hash = 7;

        hash = (37 * hash) + (( this.taskReportId != null ? this.taskReportId.hashCode() : 0 ));

        hash = (37 * hash) + (( this.attribName != null ? this.attribName.hashCode() : 0 ));

        return hash;
     }

    /**
     * Checks for equality.
     *
     * @param aObject
     * @return <code>TRUE</code> if all key elements are equal, <code>FALSE</code> otherwise.
     */
    @Override
    public boolean equals( Object aObject ) {

        if ( this == aObject ) {
            return true;
        }

        if ( aObject == null ) {
            return false;
        }

        if ( this.getClass() != aObject.getClass() ) {
            return false;
        }

        final MntTaskReportAttributesUniqueUniqueKey other = (MntTaskReportAttributesUniqueUniqueKey) aObject;

        // Objects.equals counts two nulls as equal, so two keys left empty by the no-argument
        // constructor compare equal.
        if ( !Objects.equals( this.taskReportId, other.taskReportId ) ) {
            return false;
        }

        return Objects.equals( this.attribName, other.attribName );
     }

    @Override
    public String toString() {
        // The true flag asks for the table name mnemonic to be included in the text.
        return DataObjectUtility.toString( this, true );
     }

}
