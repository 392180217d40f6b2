/*
 * Filters push recipients by columns of the personnel entity BdePersStammDO. firstName reads
 * VORNAME, lastName reads NAME and userId reads BDE_USERID, all as like fields, while persId gives
 * an identifier criterion on PERS_ID.
 */
package com.peldato.mes.ams.domain.search;

import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.persistence.domain.search.IdSearchField;
import com.peldato.persistence.domain.search.LikeSearchField;
import com.peldato.persistence.domain.search.SearchObject;

public class PushRecipientSearchObject extends SearchObject {

    public LikeSearchField<PushRecipientSearchObject> firstName() {
        return new LikeSearchField<>(this, BdePersStammDO.COLUMN.VORNAME);
    }

    public LikeSearchField<PushRecipientSearchObject> lastName() {
        return new LikeSearchField<>(this, BdePersStammDO.COLUMN.NAME);
    }

    /**
     * User id is matched as text through a like field, whereas persId below uses an identifier
     * field.
     */
    public LikeSearchField<PushRecipientSearchObject> userId() {
        return new LikeSearchField<>(this, BdePersStammDO.COLUMN.BDE_USERID);
    }
    
    public IdSearchField<PushRecipientSearchObject> persId() {
        return new IdSearchField<>(this, BdePersStammDO.COLUMN.PERS_ID);
    }

    /**
     * Wraps the inherited criteria text under a PushRecipient label.
     */
    @Override
    public String toString() {
        return "PushRecipient{" + super.toString() + '}';
    }
}
