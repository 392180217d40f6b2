/*
 * Holds a task's extended property as two Optional strings and serializes them by hand. The empty
 * serialPersistentFields makes defaultWriteObject write no field data. writeObject then passes
 * name and value to OptionalFields in that order, and readObject reads them back in the same
 * order, keeping unset, empty and present apart.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Extended property of a task, a name and value pair of strings; ConfirmTask holds a list of
 * these. Since 9.52.00.
 */
@XmlRootElement
@ApiModel( description = "" )
public class DxqTaskExtendedProperty implements Serializable
{
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty( value = "Name of the extended property. Since 9.52.00." )
    private Optional<String> name;

    @ApiModelProperty( value = "Value of the extended property. Since 9.52.00." )
    private Optional<String> value;

    /**
     * Returns null, not an empty Optional, when setName was never called; a deserialized copy of
     * such an object has null here again.
     */
    public Optional<String> getName()
    {
        return this.name;
    }

    public DxqTaskExtendedProperty setName( String aName )
    {
        // A null argument stores Optional.empty(), which OptionalFields writes as the empty state,
        // distinct from the never-set null.
        this.name = Optional.ofNullable( aName );
        return this;
    }

    public Optional<String> getValue()
    {
        return this.value;
    }

    public DxqTaskExtendedProperty setValue( String aValue )
    {
        this.value = Optional.ofNullable( aValue );
        return this;
    }

    private void writeObject( ObjectOutputStream out ) throws IOException
    {
        // Kept although no field is declared persistent, so the stream has the standard layout
        // that defaultReadObject expects before the custom data.
        out.defaultWriteObject();
        OptionalFields.write( out, name );
        OptionalFields.write( out, value );
    }

    private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        // Must read in the order writeObject wrote, name then value; swapping the two lines would
        // swap the fields' contents.
        name = OptionalFields.read( in );
        value = OptionalFields.read( in );
    }

}
