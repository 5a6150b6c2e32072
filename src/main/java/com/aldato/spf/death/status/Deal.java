/*
 * Enum with an empty constant list, so it has no values at all.
 */
package com.aldato.spf.death.status;

public enum Deal {
    ;
}
