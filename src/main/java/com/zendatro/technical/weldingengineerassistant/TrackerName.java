/*
 * Keys for the Analytics tracker cache; APP_TRACKER uses the XML config and the other value a
 * literal property id.
 */
package com.zendatro.technical.weldingengineerassistant;

public enum TrackerName {
    APP_TRACKER,
    GLOBAL_TRACKER
}
