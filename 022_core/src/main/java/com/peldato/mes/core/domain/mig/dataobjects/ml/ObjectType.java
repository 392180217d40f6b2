/*
 * Enum of object kinds, each constant carrying a fixed int resourceId that getResourceId returns
 * unchanged. The static get turns a stored ordinal back into a constant, so persisted ordinals
 * depend on declaration order.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

public enum ObjectType {
    NOTHING(62787),
    SERIALNUMBER(72299),
    LOT(62724),
    CONTAINER(62124),
    SHIPPING_LOT(90537),
    SERIALNUMBERPOS(65954),

    /**
     * The four _ID constants carry negative resourceIds, while all other constants carry positive
     * ones.
     */
    CONTAINER_ID(-1),
    LOT_ID(-2),
    SN_ID(-3),
    SHIPPING_LOT_ID(-4),
    LOCK_GROUP(78002);

    private static final long serialVersionUID = 6729440899318417710L;
    private int resourceId;

    private ObjectType(int resourceId) {
        this.setResourceId(resourceId);
    }

    private void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * @return The ObjectType for a specific ordinal value, else NOTHING.
     */
    public static ObjectType get(int ordinal) {
        // This is a linear scan over values(). For example, get(3) returns CONTAINER, the fourth
        // declared constant, and get(-1) or get(11) fall through. Inserting or reordering
        // constants silently changes which constant a stored ordinal maps to.
        for (ObjectType objType : ObjectType.values()) {
            if (objType.ordinal() == ordinal) {
                return objType;
            }
        }
        return NOTHING;
    }
}
