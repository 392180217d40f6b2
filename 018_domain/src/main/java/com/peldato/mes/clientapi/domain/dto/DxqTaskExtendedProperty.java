package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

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

    @ApiModelProperty( value = "Name of the extended property. Since 9.52.00." )
    private Optional<String> name;

    @ApiModelProperty( value = "Value of the extended property. Since 9.52.00." )
    private Optional<String> value;

    public Optional<String> getName()
    {
        return this.name;
    }

    public DxqTaskExtendedProperty setName( String aName )
    {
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
}
