/*
 * Carries the query-string criteria for a paged search by level and description. Both are kept as
 * plain strings that may hold the documented '*' wildcard. Paging comes from PagingFilter, and
 * each setter returns the filter for chaining.
 */
package com.peldato.mes.clientapi.domain.admin.user.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SkillSearchFilter  extends PagingFilter<SkillSearchFilter> {

    /**
     * Typed as String rather than a number, so a pattern such as "3*" binds without numeric
     * conversion.
     */
    @QueryParam(value="level")
    @ApiParam(value="Level of the Skill. May contain wildcard '*'")
    private String level;
    @QueryParam(value="description")
    @ApiParam(value="Description of the Skill. May contain wildcard '*'")
    private String description;


    public String getLevel() {
        return level;
    }
    
    public SkillSearchFilter setLevel(String level) {
        this.level = level;
        return this;
    }
    
    public String getDescription() {
        return description;
    }

    public SkillSearchFilter setDescription(String description) {
        this.description = description;
        return this;
    }

    @Override
    public String toString() {
        // The inherited paging state from super.toString() is included after a ", " separator,
        // which the role and user group filters do not print.
        return "SkillSearchFilter{" +
               "level=" + this.level +
               ", description=" + this.description +
               ", " + super.toString() +
               '}';
    }
}
