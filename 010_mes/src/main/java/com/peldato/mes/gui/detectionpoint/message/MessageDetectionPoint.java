/*
 * Wraps a detection-point entity of type MESSAGE and exposes the fields of its nested message
 * record. Every getter and setter delegates to concreteDetectionPoint, which the DetectionPoint
 * base class holds, and every setter returns this so calls can be chained. Station, notification
 * and resource are entity references. Cause, class and effect are entities too, and each has a
 * *Name helper that turns a missing entity into an empty string for display. Location, priority,
 * action plan and the two info texts are plain values, stored as given.
 */
package com.peldato.mes.gui.detectionpoint.message;

import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.entity.BdeDetectionPointDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMessageCauseDO;
import com.peldato.mes.core.domain.entity.BdeMessageClassDO;
import com.peldato.mes.core.domain.entity.BdeMessageDetectionPointDO;
import com.peldato.mes.core.domain.entity.BdeMessageEffectDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.detectionpoint.DetectionPoint;

public class MessageDetectionPoint extends DetectionPoint<BdeMessageDetectionPointDO> {

    public MessageDetectionPoint() {
        // Builds a new entity of type MESSAGE with a new nested message record marked active. The
        // plant id comes from Long.valueOf on the context's werk id, so a non-numeric werk id
        // throws NumberFormatException.
        this(new BdeDetectionPointDO().setType(BdeDetectionPointDO.TYPE.MESSAGE).setPlantId(Long.valueOf(MesContext.instance().getWerkId())).setMessageDetectionPointDO((BdeMessageDetectionPointDO) new BdeMessageDetectionPointDO().setActive(Boolean.TRUE)));
    }

    public MessageDetectionPoint(BdeDetectionPointDO detectionPoint) {
        // Wraps an existing entity as is, e.g. one loaded for editing.
        super(detectionPoint);
    }

    // ========================================================================
    // === (GETTER | SETTER) ==================================================
    // ========================================================================

    public BdeKastDO getStation() {
        return concreteDetectionPoint.getStation();
    }

    /**
     * Stores the station reference only; nothing here clears or checks the resource when the
     * station changes.
     */
    public MessageDetectionPoint setStation(BdeKastDO station) {
        concreteDetectionPoint.setStation(station);
        return this;
    }

    public BdeMdeNotificationDO getNotification() {
        return concreteDetectionPoint.getNotification();
    }

    /**
     * Stores the notification reference as given; null is passed through to the entity.
     */
    public MessageDetectionPoint setNotification(BdeMdeNotificationDO notification) {
        concreteDetectionPoint.setNotification(notification);
        return this;
    }

    public BdeComponentDO getResource() {
        return concreteDetectionPoint.getResource();
    }

    /**
     * Stores the resource reference as given; it is not checked against the station here.
     */
    public MessageDetectionPoint setResource(BdeComponentDO resource) {
        concreteDetectionPoint.setResource(resource);
        return this;
    }

    public BdeMessageCauseDO getMessageCause() {
        return concreteDetectionPoint.getMessageCause();
    }

    public String getMessageCauseName() {
        // Null-safe: with no cause set this returns "", so a table or label can show it without a
        // null check; the same holds for class and effect below.
        return getMessageCause() != null ? getMessageCause().getName() : "";
    }

    public MessageDetectionPoint setMessageCause(BdeMessageCauseDO messageCause) {
        concreteDetectionPoint.setMessageCause(messageCause);
        return this;
    }

    public BdeMessageClassDO getMessageClass() {
        return concreteDetectionPoint.getMessageClass();
    }

    public String getMessageClassName() {
        return getMessageClass() != null ? getMessageClass().getName() : "";
    }

    /**
     * Stores the class reference; getMessageClassName reads its name back, or "" when it is null.
     */
    public MessageDetectionPoint setMessageClass(BdeMessageClassDO messageClass) {
        concreteDetectionPoint.setMessageClass(messageClass);
        return this;
    }

    public BdeMessageEffectDO getMessageEffect() {
        return concreteDetectionPoint.getMessageEffect();
    }

    public String getMessageEffectName() {
        return getMessageEffect() != null ? getMessageEffect().getName() : "";
    }

    /**
     * Stores the effect reference; getMessageEffectName reads its name back, or "" when it is
     * null.
     */
    public MessageDetectionPoint setMessageEffect(BdeMessageEffectDO messageEffect) {
        concreteDetectionPoint.setMessageEffect(messageEffect);
        return this;
    }

    public String getLocation() {
        return concreteDetectionPoint.getLocation();
    }

    /**
     * Free text, stored unchanged, including null or empty strings.
     */
    public MessageDetectionPoint setLocation(String location) {
        concreteDetectionPoint.setLocation(location);
        return this;
    }

    public Integer getPriority() {
        // Returns the wrapper Integer as the entity holds it, so it can be null; unboxing it
        // without a check would throw NullPointerException.
        return concreteDetectionPoint.getPriority();
    }

    public MessageDetectionPoint setPriority(Integer priority) {
        concreteDetectionPoint.setPriority(priority);
        return this;
    }

    public String getActionPlan() {
        return concreteDetectionPoint.getActionPlan();
    }

    /**
     * Free text, stored unchanged.
     */
    public MessageDetectionPoint setActionPlan(String actionPlan) {
        concreteDetectionPoint.setActionPlan(actionPlan);
        return this;
    }

    public String getMessageInfo1() {
        return concreteDetectionPoint.getMessageInfo1();
    }

    /**
     * The two info fields are independent free-text values, each stored unchanged.
     */
    public MessageDetectionPoint setMessageInfo1(String messageInfo1) {
        concreteDetectionPoint.setMessageInfo1(messageInfo1);
        return this;
    }

    public String getMessageInfo2() {
        return concreteDetectionPoint.getMessageInfo2();
    }

    public MessageDetectionPoint setMessageInfo2(String messageInfo2) {
        concreteDetectionPoint.setMessageInfo2(messageInfo2);
        return this;
    }

}
