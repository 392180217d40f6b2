package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.core.config.domain.ResourceHolder;

/**
 * @Description This is an stateful object which can optionally assigned to an enum and to get the resource by the Enum
 * @Usage private MyPrivateEnum(MyResourceStateEnum aState) { super(aState) } ...
 * @Usage private MyPrivateEnum() { super(new MyResourceStateEnum("", 0, "") } ...
 */
public class SerialUnitState extends ResourceHolder {

    /**
     * State code such as "R" or "M", kept apart from the localized text held by ResourceHolder.
     */
    private String state;

    public String getState() {
        return state;
    }

    /**
     * The resource id and default text go to ResourceHolder, so the display text is resolved from
     * the resource pool while the state code stays fixed.
     */
    public SerialUnitState(String aState, int aResourceId, String aDefaultText) {
        super(aResourceId, aDefaultText);
        this.state = aState;
    }
}
