/*
 * Lists IDoc message kinds, each with a numeric content type, a type name and a direction:
 * received, sent, or driven by its own timer. Constants given only a number take their enum name
 * as the type name and REC as the direction, while the three-argument form sets a different name.
 * findByContentType turns a stored number back into a constant and falls back to UNKNOWN.
 */
package com.peldato.mes.util.constants.erp;

public enum IDocType {

    /**
     * For example, BOM_REC gives content type 1, type name BOM_REC and source REC.
     */
    BOM_REC(1),
    WORKPLAN_REC(2),
    WORKORDER_REC(3),
    PUINIT_REC(4),
    SNRINIT_REC(5),
    ZPORDER1_REC(6, SourceConstants.OWN_TIMER),
    BOM_DEF_WP_REC(7),
    MATERIAL_REC(9),
    WO_DEF_WP_REC(10),
    ORDER_CONFIRM_SEND(11, SourceConstants.SEND),
    SYSTAT(12, SourceConstants.OWN_TIMER),
    ZPORDER_REC(13, SourceConstants.OWN_TIMER),
    ZPORDER2_REC(14, SourceConstants.OWN_TIMER),
    WO_DEF_WP_REC_SPECIAL(15),
    SNR_CONFIRM_SEND(16, SourceConstants.SEND),
    WO_WITH_SNR_REC(17),
    Q_MESSAGE_SEND(18, SourceConstants.SEND),
    BOXED_PROD_SEND(19, SourceConstants.SEND),
    MAT_CONSUM_SEND(20, SourceConstants.SEND),
    EQUIPMENT_REC(21),
    USER_REC(22, SourceConstants.OWN_TIMER),
    MAT_CORRECTION_REC(23),
    SERVICE_MESSAGE_SEND(24, SourceConstants.SEND),
    SNR_TO_WO_BOOK_REC(25),
    SNR_TO_WO_REC(26),
    WO_SPECIAL_REC(27),
    PUINT_INVMOVE_REC(28),
    INVMOVE_SYNC_REC(29),
    SHIPPING_DATA_SEND(30, SourceConstants.SEND),
    WORKORDER_SEND(31, SourceConstants.SEND),
    WORKORDER_MED(32),
    SERIAL_CONFIRM(33, SourceConstants.SEND),
    TELEGRAM_RECEIVE(34),
    TELEGRAM_SEND(35, SourceConstants.SEND),
    SNRINIT_TRANSFER(36),
    TELEGRAM_TANDEM(37),
    WO_DEF_WP_REC_BOCHOLT(38),
    INCOMING_GOOD(39),
    MATERIAL_REF_REC(40),
    /**
     * The numbers jump here from 40 to 47, and later to 93 and 99, so a lookup of a number in a
     * gap, such as 45, returns UNKNOWN.
     */
    WO_WPCOPY_WITH_SNR_REC(47),
    WO_WITH_BOM_WP_SNR_REC(48),
    PRODUCTION_ORDER_SEND(49, SourceConstants.SEND),
    MATORDER_RECEIVE(50, SourceConstants.REC),
    INCOMING_GOODS_SEND(51, SourceConstants.SEND),
    SERIAL_MERGE_SEND(52, SourceConstants.SEND),
    CONTROLLING_DATA_RECEIVE(53, SourceConstants.REC),
    PFDC_BOOKING_DATA_RECEIVE(54, SourceConstants.REC),
    PFDC_BOOKING_DATA_SEND(55, SourceConstants.SEND),
    SHIFT_DATA_REC(56, SourceConstants.REC),
    CONTACT_DATA_REC(57, SourceConstants.REC),
    CLASSIFICATION_DATA_REC(58, SourceConstants.REC),
    PERSGROUP_DATA_REC(59, SourceConstants.REC),
    MACHINERY_DATA_REC(60, SourceConstants.REC),
    ERPGROUP_DATA_REC(61, SourceConstants.REC),
    LINE_DATA_REC(62, SourceConstants.REC),
    REQ_WORKORDER(63, SourceConstants.OWN_TIMER),
    TELEGRAM_T100_REC(64, SourceConstants.OWN_TIMER),
    STATION_CONDITION_SEND(65, SourceConstants.SEND),
    ORDER_CLUSTER_REC(66, SourceConstants.REC),
    CUSTOM_ENTITY_REC(67, SourceConstants.OWN_TIMER),
    PRODUCTION_VERSION(68, SourceConstants.REC),
    WO_PRODUCTION_VERSION(69, SourceConstants.REC),
    /**
     * Here getIDocType returns LDAP:Receive rather than the enum name, so any matching by type
     * name must use this string.
     */
    LDAP_RECEIVE(70, "LDAP:Receive", SourceConstants.OWN_TIMER),
    PRODUCTION_VERSION_CHANGE(71, SourceConstants.SEND),
    BATCH_REC(72, SourceConstants.REC),
    BATCH_CONFIRM(73, SourceConstants.SEND),
    BATCH_BOOK_REC(74, SourceConstants.REC),
    TRANSPORT_ORDER_REC(75, SourceConstants.REC),
    TRANSPORT_ORDER_SEND(76, SourceConstants.SEND),
    REVERSE_LOIPRO_SEND(77, "ReverseLOIPRO", SourceConstants.SEND),
    OBJECT_ATTRIB_REC(78, SourceConstants.REC),
    MAINTENANCE_TASK_CONFIRMATION_SEND(79, "MaintenanceTaskConfirmation", SourceConstants.SEND),
    SCT_CREATE(80, "SCT:Create", SourceConstants.OWN_TIMER),
    SCT_INTERLOCK(81, "SCT:Interlock", SourceConstants.OWN_TIMER),
    SCT_ACK(82, "SCT:Ack", SourceConstants.OWN_TIMER),
    SCT_CANCEL(83, "SCT:Cancel", SourceConstants.OWN_TIMER),
    SCT_UPDATE(84, "SCT:Update", SourceConstants.OWN_TIMER),
    LENOVO_WORKORDER_REC(93, SourceConstants.OWN_TIMER),
    LENOVO_MATERIAL_REC(99, SourceConstants.OWN_TIMER),

    /**
     * UNKNOWN is also what findByContentType returns for any number that no other constant holds,
     * as well as for -1 itself.
     */
    UNKNOWN(-1);

    final int contentType;
    final String idocType;
    final int source;

    IDocType(int contentType) {
        this.contentType = contentType;
        // name() is already set when this constructor body runs, so the default type name is the
        // constant's identifier.
        this.idocType = this.name();
        this.source = SourceConstants.REC;
    }

    IDocType(int contentType, int source) {
        this.contentType = contentType;
        this.idocType = this.name();
        this.source = source;
    }

    IDocType(int contentType, String idocType, int source) {
        this.contentType = contentType;
        this.idocType = idocType;
        this.source = source;
    }

    public final int getContentType() {
        return this.contentType;
    }

    public final String getIDocType() {
        return this.idocType;
    }

    /**
     * This returns the raw 0, 1 or 2; because SourceConstants is private, callers outside the enum
     * compare against these numbers directly.
     */
    public int getSource() {
        return this.source;
    }

    public static IDocType findByContentType(int contentType) {
        // The scan is linear, in declaration order. values() builds a new array on each call, and
        // if two constants ever shared a number, the one declared first would win.
        for (IDocType idocType : values()) {
            if (idocType.getContentType() == contentType) {
                return idocType;
            }
        }

        return IDocType.UNKNOWN;
    }

    /**
     * These are the direction codes stored in source: REC 0 for received, SEND 1 for sent and
     * OWN_TIMER 2 for kinds driven by their own timer. They are kept as compile-time constants so
     * that this inner class can declare them static.
     */
    private class SourceConstants {
        static final int REC = 0;
        static final int SEND = 1;
        static final int OWN_TIMER = 2;
    }
}
