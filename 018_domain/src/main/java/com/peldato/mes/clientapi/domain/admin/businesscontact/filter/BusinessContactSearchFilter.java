/*
 * Carries the optional search criteria for a business-contact listing request, each field bound
 * from the query parameter of the same name and combined with the paging settings inherited from
 * PagingFilter. The getters read the bound values back, and the setters let code build the same
 * filter by hand, since each returns this, for example new
 * BusinessContactSearchFilter().setName("A*").setCustomer(true). Nothing here is required or
 * validated, so any combination of fields may be null.
 */
package com.peldato.mes.clientapi.domain.admin.businesscontact.filter;

import com.peldato.mes.clientapi.domain.dto.BusinessContactState;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class BusinessContactSearchFilter extends PagingFilter<BusinessContactSearchFilter>
{

    /**
     * The query text is converted to a BusinessContactState constant; when the parameter is
     * omitted the field stays null.
     */
    @QueryParam("state")
    @ApiParam( value = "State of the businesscontact" )
    private BusinessContactState state;

    @QueryParam("number")
    @ApiParam( value = "Number of the businesscontact. May contain wildcard '*'" )
    private String number;

    @QueryParam("numberExternal")
    @ApiParam( value = "External number of the businesscontact. May contain wildcard '*'" )
    private String numberExternal;

    @QueryParam("name")
    @ApiParam( value = "Name of the businesscontact. May contain wildcard '*'" )
    private String name;

    /**
     * The three role flags are boxed Booleans, so an omitted parameter stays null and can be told
     * apart from an explicit false.
     */
    @QueryParam("customer")
    @ApiParam( value = "businesscontact is a customer" )
    private Boolean customer;

    @QueryParam("manufacturer")
    @ApiParam( value = "businesscontact is a manufacturer" )
    private Boolean manufacturer;

    @QueryParam("supplier")
    @ApiParam( value = "businesscontact is a supplier" )
    private Boolean supplier;

    @QueryParam("group")
    @ApiParam( value = "group of the businesscontact. May contain wildcard '*'" )
    private String group;


    /**
     * Retrieve the state.
     * @return the state
     */
    public BusinessContactState getState()
    {
        return state;
    }


    /**
     * Retrieve the number.
     * @return the number
     */
    public String getNumber()
    {
        return number;
    }


    /**
     * Retrieve the numberExternal.
     * @return the numberExternal
     */
    public String getNumberExternal()
    {
        return numberExternal;
    }


    /**
     * Retrieve the name.
     * @return the name
     */
    public String getName()
    {
        return name;
    }


    /**
     * Retrieve the customer.
     * @return the customer
     */
    public Boolean isCustomer()
    {
        // May return null; unboxing the result straight into a boolean throws NullPointerException
        // when the customer parameter was not given, and the same holds for isManufacturer and
        // isSupplier.
        return customer;
    }


    /**
     * Retrieve the manufacturer.
     * @return the manufacturer
     */
    public Boolean isManufacturer()
    {
        return manufacturer;
    }


    /**
     * Retrieve the supplier.
     * @return the supplier
     */
    public Boolean isSupplier()
    {
        return supplier;
    }


    /**
     * Retrieve the group.
     * @return the group
     */
    public String getGroup()
    {
        return group;
    }


    /**
     * Each setter stores the value as given, without checks, and returns this so calls can be
     * chained; passing null clears that criterion.
     */
    public BusinessContactSearchFilter setState( BusinessContactState aState )
    {
        state = aState;
        return this;
    }


    public BusinessContactSearchFilter setNumber( String aNumber )
    {
        number = aNumber;
        return this;
    }


    public BusinessContactSearchFilter setNumberExternal( String aNumberExternal )
    {
        numberExternal = aNumberExternal;
        return this;
    }


    public BusinessContactSearchFilter setName( String aName )
    {
        name = aName;
        return this;
    }


    public BusinessContactSearchFilter setCustomer( Boolean aCustomer )
    {
        customer = aCustomer;
        return this;
    }


    public BusinessContactSearchFilter setManufacturer( Boolean aManufacturer )
    {
        manufacturer = aManufacturer;
        return this;
    }


    public BusinessContactSearchFilter setSupplier( Boolean aSupplier )
    {
        supplier = aSupplier;
        return this;
    }


    public BusinessContactSearchFilter setGroup( String aGroup )
    {
        group = aGroup;
        return this;
    }


    @Override
    public String toString()
    {
        // The inherited paging text from super.toString() is appended right after the group value
        // with no separator in between.
        return "BusinessContactSearchFilter{" + "state=" + state + ", number=" + number + ", numberExternal=" + numberExternal
               + ", name=" + name + ", customer=" + customer + ", manufacturer=" + manufacturer + ", supplier=" + supplier
               + ", group=" + group + super.toString() + '}';
    }

}
