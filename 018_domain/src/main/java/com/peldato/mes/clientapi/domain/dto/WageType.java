/*
 * Carries one wage type record between client and REST API as a serializable, XML-bindable bean
 * that holds every property in an Optional. Each field has three states: null when never assigned,
 * Optional.empty() after a setter received null, and a present value. Setters always wrap their
 * argument with Optional.ofNullable and return this, so calls can be chained. Validation groups
 * keyed on the POST and PUT annotation types decide which fields a create or update must carry or
 * leave absent. Java serialization writes no default fields; writeObject streams all Optional
 * fields by hand in one fixed order, readObject reads them back in the same order, and equals,
 * hashCode and toString cover the same fields.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * <code>WageType</code>.
 * <p><b>Primary Key:</b> id</p>
 * <p><b>Unique Keys:</b><ul><li>siteId, number</li></ul></p>
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>" +
                        "<p><b>Unique Keys:</b>" +
                          "<ul>" +
                            "<li>siteId, number</li>" +
                          "</ul>" +
                        "</p>")
public class WageType implements Serializable
{
    /**
     * Fixed stream version: a stream written under a different serialVersionUID value fails to
     * deserialize with InvalidClassException, so any change here breaks reading older streams.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /** see {@link WageType#isCostCenterMaster} */
    @ApiModelProperty(value = "Use master CostCenter if no CostCenter is assigned. Standard: false. Since 9.10.00.")
    private Optional<Boolean> costCenterMaster;
    /** see {@link WageType#getOverheadCostType()} */
    @ApiModelProperty(value = "de.: Gemeinkostentyp. Since 9.10.00.")
    private Optional<OverheadCostType> overheadCostType;
    /** see {@link WageType#getWageTypeErpNumber()} */
    @ApiModelProperty(value = "Size max 20. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 20) String> wageTypeErpNumber;
    /** see {@link WageType#getWageTypeGroupId()} */
    @ApiModelProperty(value = "Required on POST. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Long> wageTypeGroupId;

    /** see {@link WageType#isActive} */
    @ApiModelProperty(value = "Standard: true. Since 9.10.00.")
    private Optional<Boolean> active;
    /** see {@link WageType#isBonusRelevant} */
    @ApiModelProperty(value = "Standard: false. Since 9.10.00.")
    private Optional<Boolean> bonusRelevant;
    /** see {@link WageType#getCostCenterErpReceive} */
    @ApiModelProperty(value = "Standard: ORIGINATOR. Since 9.10.00.")
    private Optional<CostCenterRelation> costCenterErpReceive;
    /** see {@link WageType#getCostCenterErpSend} */
    @ApiModelProperty(value = "Standard: WORKPLAN. Since 9.10.00.")
    private Optional<CostCenterRelation> costCenterErpSend;
    /** see {@link WageType#getCostTypeErp()} */
    @ApiModelProperty(value = "Size max 10. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 10) String> costTypeErp;
    /** see {@link WageType#getCostTypeExternalSystem()} */
    @ApiModelProperty(value = "Since 9.10.00.")
    private Optional<String> costTypeExternalSystem;
    /** see {@link WageType#getCreated} */
    @ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> created;
    /** see {@link WageType#getDescription()} */
    @ApiModelProperty(value = "Size max 80. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 80) String> description;
    /** see {@link WageType#isErpTransfer} */
    @ApiModelProperty(value = "Standard: false. Since 9.10.00.")
    private Optional<Boolean> erpTransfer;
    /** see {@link WageType#getId} */
    @ApiModelProperty(value = "Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    /** see {@link WageType#isLockedForUser} */
    @ApiModelProperty(value = "Wage type must not be booked by the EP. Standard: false. Since 9.10.00.")
    private Optional<Boolean> lockedForUser;
    /** see {@link WageType#getNumber()} */
    @ApiModelProperty(value = "Required on POST. Size max 90. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Size(min = 0, max = 90) String> number;
    /** see {@link WageType#isPermitByOriginator} */
    @ApiModelProperty(value = "Standard: false. Since 9.10.00.")
    private Optional<Boolean> permitByOriginator;
    /** see {@link WageType#isPermitByTeamLeader} */
    @ApiModelProperty(value = "Standard: false. Since 9.10.00.")
    private Optional<Boolean> permitByTeamLeader;
    /** see {@link WageType#getSiteId} */
    @ApiModelProperty(value = "May not applied to POST, PUT. Standard: 3000000. Since 9.01.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) Long> siteId;
    /** see {@link WageType#getStamp} */
    @ApiModelProperty(value = "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. " +
                              "May not applied to POST. " +
                              "See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = { PUT.class })
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
    /** see {@link WageType#getUserId} */
    @ApiModelProperty(value = "May not applied to POST, PUT. Standard: 0. Since 9.10.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) Long> userId;
    /** see {@link WageType#getWageCostTypeInternal()} */
    @ApiModelProperty(value = "Size max 20. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 20) String> wageCostTypeInternal;
    /** see {@link WageType#getWageTypeErp()} */
    @ApiModelProperty(value = "Size max 10. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 10) String> wageTypeErp;
    /** see {@link WageType#getWageTypeExternalSystem()} */
    @ApiModelProperty(value = "Since 9.10.00.")
    private Optional<String> wageTypeExternalSystem;

    /** Constructor(Default) */
    public WageType()
    {
    }

    /** Constructor(Minimal) */
    public WageType( @NotNull final Long aWageTypeGroupId,
                     @NotNull final String aNumber )
    {
        // A null argument does not throw despite the @NotNull marks on the parameters; ofNullable
        // turns it into Optional.empty().
        wageTypeGroupId = Optional.ofNullable( aWageTypeGroupId );
        // Only these two fields are set; all other fields stay null, the untouched state, until a
        // setter or readObject assigns them.
        number = Optional.ofNullable( aNumber );
    }
  
    /**
     * Returns the stored Optional itself, so the result is null when the field was never assigned.
     * It reads the same field as getCostCenterMaster.
     */
    public Optional<Boolean> isCostCenterMaster()
    {
        return costCenterMaster;
    }

    public Optional<Boolean> getCostCenterMaster()
    {
        return costCenterMaster;
    }

    /**
     * A null argument stores Optional.empty(), which equals() treats as different from the
     * untouched null state.
     */
    public WageType setCostCenterMaster( final Boolean aCostCenterMaster )
    {
        costCenterMaster = Optional.ofNullable( aCostCenterMaster );
        return this;
    }

    public Optional<OverheadCostType> getOverheadCostType()
    {
        return overheadCostType;
    }

    public WageType setOverheadCostType( final OverheadCostType aOverheadCostType )
    {
        overheadCostType = Optional.ofNullable( aOverheadCostType );
        return this;
    }

    public Optional<String> getWageTypeErpNumber()
    {
        return wageTypeErpNumber;
    }

    /**
     * The setter does not check length; a value over 20 characters is caught only when the object
     * is validated.
     */
    public WageType setWageTypeErpNumber( final String aWageTypeErpNumber )
    {
        wageTypeErpNumber = Optional.ofNullable( aWageTypeErpNumber );
        return this;
    }

    /**
     * Must be present for a POST to pass validation, both on the field and on its Optional
     * element.
     */
    public Optional<Long> getWageTypeGroupId()
    {
        return wageTypeGroupId;
    }

    /**
     * Passing null leaves Optional.empty(), so a group id can be cleared but then no longer meets
     * the POST requirement.
     */
    public WageType setWageTypeGroupId( final Long aWageTypeGroupId )
    {
        wageTypeGroupId = Optional.ofNullable( aWageTypeGroupId );
        return this;
    }

    /**
     * Same field as getActive; the is/get pair returns the identical Optional.
     */
    public Optional<Boolean> isActive()
    {
        return active;
    }

    public Optional<Boolean> getActive()
    {
        return active;
    }

    /**
     * The argument is wrapped as given; null becomes Optional.empty(), not false.
     */
    public WageType setActive( final Boolean aActive )
    {
        active = Optional.ofNullable( aActive );
        return this;
    }
     
    /**
     * Same field as getBonusRelevant; the Optional may be null, empty or hold a value.
     */
    public Optional<Boolean> isBonusRelevant()
    {
        return bonusRelevant;
    }

    public Optional<Boolean> getBonusRelevant()
    {
        return bonusRelevant;
    }

    public WageType setBonusRelevant( final Boolean aBonusRelevant )
    {
        bonusRelevant = Optional.ofNullable( aBonusRelevant );
        return this;
    }
     
    /**
     * Returns the stored Optional; null means never assigned.
     */
    public Optional<CostCenterRelation> getCostCenterErpReceive()
    {
        return costCenterErpReceive;
    }

    public WageType setCostCenterErpReceive( final CostCenterRelation aCostCenterErpReceive )
    {
        costCenterErpReceive = Optional.ofNullable( aCostCenterErpReceive );
        return this;
    }
     
    /**
     * Returns the stored Optional; null means never assigned.
     */
    public Optional<CostCenterRelation> getCostCenterErpSend()
    {
        return costCenterErpSend;
    }

    public WageType setCostCenterErpSend( final CostCenterRelation aCostCenterErpSend )
    {
        costCenterErpSend = Optional.ofNullable( aCostCenterErpSend );
        return this;
    }
     
    public Optional<String> getCostTypeErp()
    {
        return costTypeErp;
    }

    /**
     * No length check here; a value longer than 10 characters fails only at validation time.
     */
    public WageType setCostTypeErp( final String aCostTypeErp )
    {
        costTypeErp = Optional.ofNullable( aCostTypeErp );
        return this;
    }
     
    /**
     * Has no size limit in its annotations, unlike the other ERP text fields.
     */
    public Optional<String> getCostTypeExternalSystem()
    {
        return costTypeExternalSystem;
    }

    public WageType setCostTypeExternalSystem( final String aCostTypeExternalSystem )
    {
        costTypeExternalSystem = Optional.ofNullable( aCostTypeExternalSystem );
        return this;
    }
    
    /**
     * Has no setter in this class and must be absent on POST and PUT. It converts the stored
     * ClientApiDateTime to a Date through getDate() rather than returning the field, so callers
     * get a fresh Optional each time.
     */
    public Optional<Date> getCreated()
    {
        // An untouched field passes through as null instead of Optional.empty(), keeping the
        // three-state meaning for callers.
        if( created == null )
            return null;
        else
        if( created.isPresent() )
            return Optional.ofNullable( created.get().getDate() );
        else
            return Optional.empty();
    }
     
    public Optional<String> getDescription()
    {
        return description;
    }

    /**
     * A description over 80 characters is stored as given and rejected only when validated.
     */
    public WageType setDescription( final String aDescription )
    {
        description = Optional.ofNullable( aDescription );
        return this;
    }
     
    /**
     * Same field as getErpTransfer.
     */
    public Optional<Boolean> isErpTransfer()
    {
        return erpTransfer;
    }

    public Optional<Boolean> getErpTransfer()
    {
        return erpTransfer;
    }

    public WageType setErpTransfer( final Boolean aErpTransfer )
    {
        erpTransfer = Optional.ofNullable( aErpTransfer );
        return this;
    }
     
    /**
     * No setter exists in this class; readObject is the only code shown that assigns id. PUT
     * validation requires it present, and POST validation requires its value to be null.
     */
    public Optional<Long> getId()
    {
        return id;
    }
     
    /**
     * Same field as getLockedForUser.
     */
    public Optional<Boolean> isLockedForUser()
    {
        return lockedForUser;
    }

    public Optional<Boolean> getLockedForUser()
    {
        return lockedForUser;
    }

    public WageType setLockedForUser( final Boolean aLockedForUser )
    {
        lockedForUser = Optional.ofNullable( aLockedForUser );
        return this;
    }
     
    /**
     * Required on POST and limited to 90 characters.
     */
    public Optional<String> getNumber()
    {
        return number;
    }

    /**
     * Passing null stores Optional.empty(), which clears a value that POST requires.
     */
    public WageType setNumber( final String aNumber )
    {
        number = Optional.ofNullable( aNumber );
        return this;
    }
     
    /**
     * Same field as getPermitByOriginator.
     */
    public Optional<Boolean> isPermitByOriginator()
    {
        return permitByOriginator;
    }

    public Optional<Boolean> getPermitByOriginator()
    {
        return permitByOriginator;
    }

    public WageType setPermitByOriginator( final Boolean aPermitByOriginator )
    {
        permitByOriginator = Optional.ofNullable( aPermitByOriginator );
        return this;
    }
     
    /**
     * Same field as getPermitByTeamLeader.
     */
    public Optional<Boolean> isPermitByTeamLeader()
    {
        return permitByTeamLeader;
    }

    public Optional<Boolean> getPermitByTeamLeader()
    {
        return permitByTeamLeader;
    }

    public WageType setPermitByTeamLeader( final Boolean aPermitByTeamLeader )
    {
        permitByTeamLeader = Optional.ofNullable( aPermitByTeamLeader );
        return this;
    }
     
    /**
     * No setter in this class; the value must be absent on both POST and PUT, so it only travels
     * from server to client.
     */
    public Optional<Long> getSiteId()
    {
        return siteId;
    }
    
    /**
     * Uses the same null, empty or converted-Date logic as getCreated. The underlying stamp must
     * be present on PUT and absent on POST.
     */
    public Optional<Date> getStamp()
    {
        if( stamp == null )
            return null;
        else
        if( stamp.isPresent() )
            return Optional.ofNullable( stamp.get().getDate() );
        else
            return Optional.empty();
    }
     
    /**
     * No setter in this class; the value must be absent on POST and PUT.
     */
    public Optional<Long> getUserId()
    {
        return userId;
    }
     
    public Optional<String> getWageCostTypeInternal()
    {
        return wageCostTypeInternal;
    }

    public WageType setWageCostTypeInternal( final String aWageCostTypeInternal )
    {
        wageCostTypeInternal = Optional.ofNullable( aWageCostTypeInternal );
        return this;
    }
     
    public Optional<String> getWageTypeErp()
    {
        return wageTypeErp;
    }

    public WageType setWageTypeErp( final String aWageTypeErp )
    {
        wageTypeErp = Optional.ofNullable( aWageTypeErp );
        return this;
    }
     
    /**
     * Has no size limit in its annotations.
     */
    public Optional<String> getWageTypeExternalSystem()
    {
        return wageTypeExternalSystem;
    }

    public WageType setWageTypeExternalSystem( final String aWageTypeExternalSystem )
    {
        wageTypeExternalSystem = Optional.ofNullable( aWageTypeExternalSystem );
        return this;
    }
     
    /**
     * Hooked into Java serialization by its private signature; with serialPersistentFields empty,
     * the default pass writes no field values.
     */
    private void writeObject( ObjectOutputStream out ) throws IOException
    {
        // The serialization protocol expects defaultWriteObject or writeFields before custom data,
        // and readObject mirrors this call with defaultReadObject.
        out.defaultWriteObject();
        // The order of these calls is the stream layout. readObject reads in exactly this
        // sequence, so adding, removing or moving a field means changing both methods together,
        // and streams written before such a change no longer read back into the right fields.
        OptionalFields.write( out, costCenterMaster );
        OptionalFields.write( out, overheadCostType );
        OptionalFields.write( out, wageTypeErpNumber );
        OptionalFields.write( out, wageTypeGroupId );
        OptionalFields.write( out, active );
        OptionalFields.write( out, bonusRelevant );
        OptionalFields.write( out, costCenterErpReceive );
        OptionalFields.write( out, costCenterErpSend );
        OptionalFields.write( out, costTypeErp );
        OptionalFields.write( out, costTypeExternalSystem );
        OptionalFields.write( out, created );
        OptionalFields.write( out, description );
        OptionalFields.write( out, erpTransfer );
        OptionalFields.write( out, id );
        OptionalFields.write( out, lockedForUser );
        OptionalFields.write( out, number );
        OptionalFields.write( out, permitByOriginator );
        OptionalFields.write( out, permitByTeamLeader );
        OptionalFields.write( out, siteId );
        OptionalFields.write( out, stamp );
        OptionalFields.write( out, userId );
        OptionalFields.write( out, wageCostTypeInternal );
        OptionalFields.write( out, wageTypeErp );
        OptionalFields.write( out, wageTypeExternalSystem );
    }

    /**
     * Rebuilds every field from the stream, so after deserialization each field takes whatever
     * state writeObject recorded for it.
     */
    private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException
    {
        // Must match the defaultWriteObject call in writeObject so the stream position lines up
        // before the Optional values.
        in.defaultReadObject();
        // Each read takes the next value in written order; swapping two lines here would put
        // values into the wrong fields.
        costCenterMaster = OptionalFields.read( in );
        overheadCostType = OptionalFields.read( in );
        wageTypeErpNumber = OptionalFields.read( in );
        wageTypeGroupId = OptionalFields.read( in );
        active = OptionalFields.read( in );
        bonusRelevant = OptionalFields.read( in );
        costCenterErpReceive = OptionalFields.read( in );
        costCenterErpSend = OptionalFields.read( in );
        costTypeErp = OptionalFields.read( in );
        costTypeExternalSystem = OptionalFields.read( in );
        created = OptionalFields.read( in );
        description = OptionalFields.read( in );
        erpTransfer = OptionalFields.read( in );
        id = OptionalFields.read( in );
        lockedForUser = OptionalFields.read( in );
        number = OptionalFields.read( in );
        permitByOriginator = OptionalFields.read( in );
        permitByTeamLeader = OptionalFields.read( in );
        siteId = OptionalFields.read( in );
        stamp = OptionalFields.read( in );
        userId = OptionalFields.read( in );
        wageCostTypeInternal = OptionalFields.read( in );
        wageTypeErp = OptionalFields.read( in );
        wageTypeExternalSystem = OptionalFields.read( in );
    }

    /**
     * Starts at 3 and folds in each field as hash = 23 * hash + fieldHash, wrapping silently on
     * int overflow. For example, the first step with costCenterMaster = Optional.of(true) gives 23
     * * 3 + 1231 = 1300. Objects.hashCode returns 0 for both a null field and Optional.empty(), so
     * those two states hash alike even though equals tells them apart.
     */
    @Override
    public int hashCode()
    {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode( this.costCenterMaster );
        hash = 23 * hash + Objects.hashCode( this.overheadCostType );
        hash = 23 * hash + Objects.hashCode( this.wageTypeErpNumber );
        hash = 23 * hash + Objects.hashCode( this.wageTypeGroupId );
        hash = 23 * hash + Objects.hashCode( this.active );
        hash = 23 * hash + Objects.hashCode( this.bonusRelevant );
        hash = 23 * hash + Objects.hashCode( this.costCenterErpReceive );
        hash = 23 * hash + Objects.hashCode( this.costCenterErpSend );
        hash = 23 * hash + Objects.hashCode( this.costTypeErp );
        hash = 23 * hash + Objects.hashCode( this.costTypeExternalSystem );
        hash = 23 * hash + Objects.hashCode( this.created );
        hash = 23 * hash + Objects.hashCode( this.description );
        hash = 23 * hash + Objects.hashCode( this.erpTransfer );
        hash = 23 * hash + Objects.hashCode( this.id );
        hash = 23 * hash + Objects.hashCode( this.lockedForUser );
        hash = 23 * hash + Objects.hashCode( this.number );
        hash = 23 * hash + Objects.hashCode( this.permitByOriginator );
        hash = 23 * hash + Objects.hashCode( this.permitByTeamLeader );
        hash = 23 * hash + Objects.hashCode( this.siteId );
        hash = 23 * hash + Objects.hashCode( this.stamp );
        hash = 23 * hash + Objects.hashCode( this.userId );
        hash = 23 * hash + Objects.hashCode( this.wageCostTypeInternal );
        hash = 23 * hash + Objects.hashCode( this.wageTypeErp );
        hash = 23 * hash + Objects.hashCode( this.wageTypeExternalSystem );
        return hash;
    }

    /**
     * Compares the same 24 fields that hashCode mixes, so equal objects always hash equally.
     */
    @Override
    public boolean equals( final Object obj )
    {
        if( this == obj )
        {
            return true;
        }
        if( obj == null )
        {
            return false;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // WageType.
        if( getClass() != obj.getClass() )
        {
            return false;
        }
        final WageType other = (WageType)obj;
        // Objects.equals treats null and Optional.empty() as different, so an untouched field and
        // one set to null make two objects unequal.
        if( !Objects.equals( this.costCenterMaster, other.costCenterMaster ) )
        {
            return false;
        }
        if( !Objects.equals( this.overheadCostType, other.overheadCostType ) )
        {
            return false;
        }
        if( !Objects.equals( this.wageTypeErpNumber, other.wageTypeErpNumber ) )
        {
            return false;
        }
        if( !Objects.equals( this.wageTypeGroupId, other.wageTypeGroupId ) )
        {
            return false;
        }
        if( !Objects.equals( this.active, other.active ) )
        {
            return false;
        }
        if( !Objects.equals( this.bonusRelevant, other.bonusRelevant ) )
        {
            return false;
        }
        if( !Objects.equals( this.costCenterErpReceive, other.costCenterErpReceive ) )
        {
            return false;
        }
        if( !Objects.equals( this.costCenterErpSend, other.costCenterErpSend ) )
        {
            return false;
        }
        if( !Objects.equals( this.costTypeErp, other.costTypeErp ) )
        {
            return false;
        }
        if( !Objects.equals( this.costTypeExternalSystem, other.costTypeExternalSystem ) )
        {
            return false;
        }
        // Compares the ClientApiDateTime wrappers directly, not the converted Dates that
        // getCreated returns.
        if( !Objects.equals( this.created, other.created ) )
        {
            return false;
        }
        if( !Objects.equals( this.description, other.description ) )
        {
            return false;
        }
        if( !Objects.equals( this.erpTransfer, other.erpTransfer ) )
        {
            return false;
        }
        if( !Objects.equals( this.id, other.id ) )
        {
            return false;
        }
        if( !Objects.equals( this.lockedForUser, other.lockedForUser ) )
        {
            return false;
        }
        if( !Objects.equals( this.number, other.number ) )
        {
            return false;
        }
        if( !Objects.equals( this.permitByOriginator, other.permitByOriginator ) )
        {
            return false;
        }
        if( !Objects.equals( this.permitByTeamLeader, other.permitByTeamLeader ) )
        {
            return false;
        }
        if( !Objects.equals( this.siteId, other.siteId ) )
        {
            return false;
        }
        // As with created, this compares the stored ClientApiDateTime Optionals, not the Dates
        // from getStamp.
        if( !Objects.equals( this.stamp, other.stamp ) )
        {
            return false;
        }
        if( !Objects.equals( this.userId, other.userId ) )
        {
            return false;
        }
        if( !Objects.equals( this.wageCostTypeInternal, other.wageCostTypeInternal ) )
        {
            return false;
        }
        if( !Objects.equals( this.wageTypeErp, other.wageTypeErp ) )
        {
            return false;
        }
        if( !Objects.equals( this.wageTypeExternalSystem, other.wageTypeExternalSystem ) )
        {
            return false;
        }
        return true;
    }

    /**
     * Prints each field through Optional.toString, for example Optional[x] or Optional.empty, and
     * prints null for untouched fields.
     */
    @Override
    public String toString()
    {
        return "WageType{" + "costCenterMaster=" + costCenterMaster + ", overheadCostType=" + overheadCostType +
               ", wageTypeErpNumber=" + wageTypeErpNumber + ", wageTypeGroupId=" + wageTypeGroupId + ", active=" +
               active + ", bonusRelevant=" + bonusRelevant + ", costCenterErpReceive=" + costCenterErpReceive +
               ", costCenterErpSend=" + costCenterErpSend + ", costTypeErp=" + costTypeErp +
               ", costTypeExternalSystem=" + costTypeExternalSystem + ", created=" + created +
               ", description=" + description + ", erpTransfer=" + erpTransfer + ", id=" + id +
               ", lockedForUser=" + lockedForUser + ", number=" + number +
               ", permitByOriginator=" + permitByOriginator + ", permitByTeamLeader=" + permitByTeamLeader +
               ", siteId=" + siteId + ", stamp=" + stamp + ", userId=" + userId +
               ", wageCostTypeInternal=" + wageCostTypeInternal + ", wageTypeErp=" + wageTypeErp +
               ", wageTypeExternalSystem=" + wageTypeExternalSystem + '}';
    }
     
}
