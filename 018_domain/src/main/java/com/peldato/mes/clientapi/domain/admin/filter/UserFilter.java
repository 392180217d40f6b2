/*
 * Paging filter for user queries that adds first, last and internal name, team, state, external
 * number, gender and APS transfer criteria. No field has a default, so each criterion is null when
 * its query parameter is absent or when the filter is built in code. The setters each assign one
 * field and return this, so calls chain in the UserFilter type.
 */
package com.peldato.mes.clientapi.domain.admin.filter;

import com.peldato.mes.clientapi.domain.dto.Gender;
import com.peldato.mes.clientapi.domain.dto.UserState;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class UserFilter extends PagingFilter<UserFilter> {

    @QueryParam("firstName")
    @ApiParam(value = "First name of the user. May contain wildcard '*'")
    private String firstName;

    @QueryParam("lastName")
    @ApiParam(value = "Last name of the user. May contain wildcard '*'")
    private String lastName;

    @QueryParam("name")
    @ApiParam(value = "Internal name of the user. May contain wildcard '*'")
    private String name;

    /**
     * Boxed Long, so null marks an absent team criterion rather than an id of zero.
     */
    @QueryParam("teamId")
    @ApiParam(value = "Internal id of the team")
    private Long teamId;

    /**
     * Enum-typed parameter; the request text is converted to a UserState constant during binding.
     */
    @QueryParam("userState")
    @ApiParam(value = "state of the user")
    private UserState userState;

    @QueryParam("externalUserNumber")
    @ApiParam(value = "external user number")
    private String externalUserNumber;

    @QueryParam("gender")
    @ApiParam(value = "gender of the user")
    private Gender gender;

    /**
     * Boxed Boolean gives three cases: null when the parameter is absent, true or false when it is
     * sent.
     */
    @QueryParam("apsTransfer")
    @ApiParam(value = "Is APS transfer active for the user")
    private Boolean apsTransfer;

    public String getFirstName() {
        return firstName;
    }

    public UserFilter setFirstName(final String aFirstName) {
        firstName = aFirstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public UserFilter setLastName(final String aLastName) {
        lastName = aLastName;
        return this;
    }

    public String getName() {
        return name;
    }

    public UserFilter setName(final String aName) {
        name = aName;
        return this;
    }

    public Long getTeamId() {
        return teamId;
    }

    public UserFilter setTeamId(final Long aTeamId) {
        teamId = aTeamId;
        return this;
    }

    public UserState getUserState() {
        return userState;
    }

    public UserFilter setUserState(final UserState aUserState) {
        userState = aUserState;
        return this;
    }

    public String getExternalUserNumber() {
        return externalUserNumber;
    }

    public UserFilter setExternalUserNumber(final String aExternalUserNumber) {
        externalUserNumber = aExternalUserNumber;
        return this;
    }

    public Gender getGender() {
        return gender;
    }

    public UserFilter setGender(final Gender gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Returns the boxed value; unboxing it into a boolean throws NullPointerException when the
     * parameter was absent.
     */
    public Boolean isApsTransfer() {
        return apsTransfer;
    }

    public UserFilter setApsTransfer(Boolean apsTransfer) {
        this.apsTransfer = apsTransfer;
        return this;
    }

    @Override
    public String toString() {
        // Prints all eight criteria declared here but no inherited paging values.
        return "UserFilter{" + "firstName=" + firstName + ", lastName=" + lastName + ", name=" + name + ", teamId=" + teamId + ", userState=" + userState
                + ", externalUserNumber=" + externalUserNumber + ",gender=" + gender + ", apsTransfer=" + apsTransfer + '}';
    }

}
