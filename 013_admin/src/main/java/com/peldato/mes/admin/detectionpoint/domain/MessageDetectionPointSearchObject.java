/*
 * A filter for DetectionPointAdminService.getBdeMessageDetectionPoints, scoped to one plant given
 * at construction. startPosition and maxRows hold paging; the other fields are optional criteria
 * left null until a chained setter sets them. Message class, cause and effect are held as plain
 * strings, not as ids or the BdeMessage DO types the service returns elsewhere. There is no equals
 * or hashCode, so filters are compared by identity.
 */
package com.peldato.mes.admin.detectionpoint.domain;

public class MessageDetectionPointSearchObject {

    /**
     * Both paging values default to -1 instead of null, so the getters return a number when paging
     * was never set; a setter call with null replaces that default.
     */
    private Integer startPosition = -1;
    private Integer maxRows = -1;
    /**
     * Final and boxed: assigned once from the constructor argument, which may be null, and never
     * changed after that.
     */
    private final Long plantId;
    private String name;
    /**
     * active and deleted are Boolean, so each has three states: true, false, or null when the
     * criterion was left unset.
     */
    private Boolean active;
    /**
     * actionPlan, location and notificationName have no counterpart in the measure detection point
     * filter; the fields from control to variable exist in both filters.
     */
    private String actionPlan;
    private String location;
    private String notificationName;
    private String control;
    private String dataBlock;
    private String description;
    private String remark;
    private String stationNumber;
    private String variable;
    /**
     * These three criteria name the message class, cause and effect as strings, while the
     * service's own lookups for those entities use separate search objects.
     */
    private String messageClass;
    private String messageCause;
    private String messageEffect;
    private Boolean deleted;

    public MessageDetectionPointSearchObject(Long plantId) {
        this.plantId = plantId;
    }

    public Long getPlantId() {
        return plantId;
    }

    public String getName() {
        return name;
    }

    public MessageDetectionPointSearchObject setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Uses the is prefix even though it returns a nullable Boolean, so null comes back when active
     * was never set.
     */
    public Boolean isActive() {
        return active;
    }

    public MessageDetectionPointSearchObject setActive(Boolean active) {
        this.active = active;
        return this;
    }

    public Integer getStartPosition() {
        return startPosition;
    }

    public MessageDetectionPointSearchObject setStartPosition(Integer startPosition) {
        this.startPosition = startPosition;
        return this;
    }

    public Integer getMaxRows() {
        return maxRows;
    }

    public MessageDetectionPointSearchObject setMaxRows(Integer maxRows) {
        this.maxRows = maxRows;
        return this;
    }

    public String getActionPlan() {
        return actionPlan;
    }

    public MessageDetectionPointSearchObject setActionPlan(String actionPlan) {
        this.actionPlan = actionPlan;
        return this;
    }

    public String getLocation() {
        return location;
    }

    public MessageDetectionPointSearchObject setLocation(String location) {
        this.location = location;
        return this;
    }

    public String getNotificationName() {
        return notificationName;
    }

    public MessageDetectionPointSearchObject setNotificationName(String notificationName) {
        this.notificationName = notificationName;
        return this;
    }

    public String getControl() {
        return control;
    }

    public MessageDetectionPointSearchObject setControl(String control) {
        this.control = control;
        return this;
    }

    public String getDataBlock() {
        return dataBlock;
    }

    public MessageDetectionPointSearchObject setDataBlock(String dataBlock) {
        this.dataBlock = dataBlock;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public MessageDetectionPointSearchObject setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public MessageDetectionPointSearchObject setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public MessageDetectionPointSearchObject setStationNumber(String stationNumber) {
        this.stationNumber = stationNumber;
        return this;
    }

    public String getVariable() {
        return variable;
    }

    public MessageDetectionPointSearchObject setVariable(String variable) {
        this.variable = variable;
        return this;
    }

    public String getMessageClass() {
        return messageClass;
    }

    public MessageDetectionPointSearchObject setMessageClass(String messageClass) {
        this.messageClass = messageClass;
        return this;
    }

    public String getMessageCause() {
        return messageCause;
    }

    public MessageDetectionPointSearchObject setMessageCause(String messageCause) {
        this.messageCause = messageCause;
        return this;
    }

    public String getMessageEffect() {
        return messageEffect;
    }

    public MessageDetectionPointSearchObject setMessageEffect(String messageEffect) {
        this.messageEffect = messageEffect;
        return this;
    }

    /**
     * deleted is read through getDeleted, not an is accessor, unlike active above.
     */
    public Boolean getDeleted() {
        return deleted;
    }

    public MessageDetectionPointSearchObject setDeleted(Boolean deleted) {
        this.deleted = deleted;
        return this;
    }
}
