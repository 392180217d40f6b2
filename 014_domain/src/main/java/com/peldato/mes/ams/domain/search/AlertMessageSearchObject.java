/*
 * Collects filter criteria for alert messages, which link an alert to a message. Every method
 * returns a fresh search field bound to this object and to a column of the alert message link, of
 * the alert itself, or of the message base entity. Similar names such as level and alertLevel
 * therefore point at different tables.
 */
package com.peldato.mes.ams.domain.search;

import com.peldato.mes.ams.domain.entity.AmsAlertBaseDO;
import com.peldato.mes.ams.domain.entity.AmsAlertDO;
import com.peldato.mes.ams.domain.entity.AmsAlertMessageDO;
import com.peldato.mes.ams.domain.entity.AmsMessageBaseDO;
import com.peldato.persistence.domain.search.BooleanSearchField;
import com.peldato.persistence.domain.search.EnumSearchField;
import com.peldato.persistence.domain.search.IdSearchField;
import com.peldato.persistence.domain.search.LikeSearchField;
import com.peldato.persistence.domain.search.SearchObject;

public class AlertMessageSearchObject extends SearchObject {

    /**
     * Filters on the level stored on the alert message link, not on the alert; alertLevel below
     * reads the alert's own level column.
     */
    public EnumSearchField<AlertMessageSearchObject, AmsAlertBaseDO.LEVEL> level() {
        return new EnumSearchField<>(this, AmsAlertMessageDO.COLUMN.A_LEVEL);
    }

    public EnumSearchField<AlertMessageSearchObject, AmsAlertMessageDO.MESSAGETYP> type() {
        return new EnumSearchField<>(this, AmsAlertMessageDO.COLUMN.MESSAGE_TYP);
    }
    
    public IdSearchField<AlertMessageSearchObject> alertId() {
        return new IdSearchField<>(this, AmsAlertMessageDO.COLUMN.ALERT_ID);
    }
    
    /**
     * Same enum type as level, but bound to the alert's column rather than the link's.
     */
    public EnumSearchField<AlertMessageSearchObject, AmsAlertBaseDO.LEVEL> alertLevel() {
        return new EnumSearchField<>(this, AmsAlertDO.COLUMN.A_LEVEL);
    }
    
    public LikeSearchField<AlertMessageSearchObject> alertDescription() {
        return new LikeSearchField<>(this, AmsAlertDO.COLUMN.DESCRIPTION);
    }
    
    public BooleanSearchField<AlertMessageSearchObject> alertActive(){
        return new BooleanSearchField<>(this, AmsAlertDO.COLUMN.ACTIVE);
    }
    
    public LikeSearchField<AlertMessageSearchObject> observerName() {
        return new LikeSearchField<>(this, AmsAlertDO.COLUMN.OBSERVER_NAME);
    }
    
    public IdSearchField<AlertMessageSearchObject> plantId() {
        return new IdSearchField<>(this, AmsAlertDO.COLUMN.PLANT_ID);
    }
    
    public IdSearchField<AlertMessageSearchObject> messageId() {
        return new IdSearchField<>(this, AmsAlertMessageDO.COLUMN.MESSAGE_ID);
    }
    
    /**
     * Matches the message base entity's description, while alertDescription matches the alert's.
     */
    public LikeSearchField<AlertMessageSearchObject> messageDescription() {
        return new LikeSearchField<>(this, AmsMessageBaseDO.COLUMN.DESCRIPTION);
    }
    
     /**
      * Active flag of the message, separate from alertActive, which reads the alert's flag.
      */
     public BooleanSearchField<AlertMessageSearchObject> messageActive(){
        return new BooleanSearchField<>(this, AmsMessageBaseDO.COLUMN.ACTIVE);
    }



}
