/*
 * Package-private contract for a status registry that refreshes its display on change and on
 * locale change, and keeps a set of listeners.
 */
package com.peldato.mes.core.presentation.workframe.controller;

interface StatusControl {
    void statusChanged();
    void addStatusListener(StatusListener l);
    void removeStatusListener(StatusListener l);
    void onLocaleChanged();
}
