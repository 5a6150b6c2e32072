package com.aldato.spf.start.fragment.bean;

/**
 * An operation guidance row. OperationGuidanceAdapter reads no field of it.
 */
public class OperationGuidance {
}
