/*
 * Holds criteria for looking up e-mail addresses: like fields on description and address, plus a
 * set naming which sources to include. The constructor sets that set to both MES and AMS.
 */
package com.peldato.mes.ams.domain.search;

import com.peldato.mes.ams.domain.entity.AmsEmailAddressDO;
import com.peldato.persistence.domain.search.LikeSearchField;
import com.peldato.persistence.domain.search.SearchObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class EmailAddressSearchObject extends SearchObject {

    public enum Source {
        MES, AMS
    }

    private Set<Source> sources;

    public EmailAddressSearchObject() {
        sources(Source.MES, Source.AMS);
    }

    public LikeSearchField<EmailAddressSearchObject> description() {
        return new LikeSearchField<>(this, AmsEmailAddressDO.COLUMN.DESCRIPTION);
    }

    public LikeSearchField<EmailAddressSearchObject> address() {
        return new LikeSearchField<>(this, AmsEmailAddressDO.COLUMN.ADDRESS);
    }

    /**
     * Final because the constructor calls it. It replaces rather than extends the current set, so
     * sources(Source.AMS) leaves only AMS. Duplicates collapse, no arguments leave an empty set,
     * and a null array throws NullPointerException.
     */
    public final EmailAddressSearchObject sources(Source... sources) {
        this.sources = new HashSet<>();
        this.sources.addAll(Arrays.asList(sources));
        return this;
    }

    public Set<Source> getSources() {
        return sources;
    }

    @Override
    public String toString() {
        return "EmailAddressSearchObject{" + "sources=" + sources + super.toString() + '}';
    }
}
