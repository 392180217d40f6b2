/*
 * Holds the criteria for a user attribute search: a name, a first name and a locked value from
 * BdePersStammDO. The constructor hands the search mode, plant id and date range to
 * PlantAttributeSearchObject. All fields stay mutable through setters after construction.
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.mes.core.domain.entity.BdePersStammDO;

import java.util.Date;

public class UserAttributeSearchObject extends PlantAttributeSearchObject {

    private String name;
    private String firstName;
    private BdePersStammDO.LOCKED locked;

    public UserAttributeSearchObject(String aName, String aFirstName, BdePersStammDO.LOCKED aLocked, SearchMode aSearchMode, long aPlantId, Date aDateFrom, Date aDateTo) {
        super(aSearchMode, aPlantId, aDateFrom, aDateTo);
        this.name = aName;
        this.firstName = aFirstName;
        this.locked = aLocked;
    }

    public String getName() {
        return name;
    }

    public void setName(String aName) {
        this.name = aName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String aFirstName) {
        this.firstName = aFirstName;
    }

    public BdePersStammDO.LOCKED getLocked() {
        return locked;
    }

    public void setLocked(BdePersStammDO.LOCKED aLocked) {
        this.locked = aLocked;
    }

    @Override
    public String toString() {
        // Puts the superclass text first, so the output shows the inherited criteria before the
        // user fields; null fields print as null.
        return "UserAttributeSearchObject{" + super.toString() + ", name=" + name + ", firstName=" + firstName + ", locked=" + locked + '}';
    }

}
