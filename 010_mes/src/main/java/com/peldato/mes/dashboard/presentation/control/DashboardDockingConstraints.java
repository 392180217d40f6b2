/*
 * Mutable holder of four docking flags for a dashboard view: minimizable, closable, detachable and
 * hidden. All start false, so a new instance allows none of these and is not hidden. Accessors
 * carry a doubled "Is", as in isIsClosable and setIsClosable.
 */
package com.peldato.mes.dashboard.presentation.control;

public class DashboardDockingConstraints {

    private boolean isMinimizable;
    private boolean isClosable;
    private boolean isDetachable;
    private boolean isHidden;

    public boolean isIsClosable() {
        return isClosable;
    }

    public void setIsClosable(boolean isClosable) {
        this.isClosable = isClosable;
    }

    public boolean isIsDetachable() {
        return isDetachable;
    }

    public void setIsDetachable(boolean isDetachable) {
        this.isDetachable = isDetachable;
    }

    public boolean isIsMinimizable() {
        return isMinimizable;
    }

    public void setIsMinimizable(boolean isMinimizable) {
        this.isMinimizable = isMinimizable;
    }

    public boolean isIsHidden() {
        return isHidden;
    }

    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }
}
