/*
 * Gives one display and identity model for a person, built from either a BasPersStammStruct or a
 * BdePersStammDO. Whichever constructor runs, it copies the id, name, Vorname and BDE user id into
 * common fields and leaves the other source reference null. Equality and hashing use only persId,
 * while sorting uses the display name.
 */
package com.peldato.mes.pm.pfdc.presentation.model;

import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.mig.BasPersStammStruct;

public class Person implements Comparable<Person> {
    private BasPersStammStruct basPerson;
    private BdePersStammDO persStamm;
    private long persId;
    private String name = "";
    private String surname = "";
    private String bdeUserId = "";

    /**
     * Built this way, getPersStamm returns null; only getBasPerson gives back the source.
     */
    public Person(BasPersStammStruct basPerson) {
        this.persId = basPerson.persId;
        this.basPerson = basPerson;
        this.name = basPerson.name;
        this.surname = basPerson.vorname;
        this.bdeUserId = basPerson.logon_userid;
    }

    /**
     * Built this way, getBasPerson returns null.
     */
    public Person(BdePersStammDO persStamm) {
        this.persId = persStamm.getPersId();
        this.persStamm = persStamm;
        this.name = persStamm.getName();
        this.surname = persStamm.getVorname();
        this.bdeUserId = persStamm.getBdeUserid();
    }

    public long getPersId() {
        return persId;
    }

    public BasPersStammStruct getBasPerson() {
        return basPerson;
    }

    public BdePersStammDO getPersStamm() {
        return persStamm;
    }

    public String getDisplayName() {
        // Produces "name, surname (userId)"; a null part appears as the text "null".
        return name + ", " + surname + " (" + bdeUserId + ")";
    }

    public String getName() {
        return name;
    }

    public String getVorname() {
        return surname;
    }

    public String getBdeUserId() {
        return bdeUserId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the 64-bit id into an int by XOR of its high and low halves, as Long.hashCode
        // does, so equal ids hash alike.
        result = prime * result + (int) (persId ^ (persId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Person other = (Person) obj;
        if (persId != other.persId)
            return false;
        return true;
    }

    @Override
    public int compareTo(Person o) {
        // A null argument sorts before every person.
        if (null == o)
            return 1;

        String displayName1 = getDisplayName();
        String displayName2 = o.getDisplayName();

        // Compares display names case-sensitively, so two people with the same name and user id
        // compare as 0 even if their ids differ.
        return displayName1.compareTo(displayName2);
    }

}
