/*
 * Empty Serializable type with no fields, so it carries no state.
 */
package com.aldato.spf.report.bean;

import java.io.Serializable;

public class BodyConditionBean implements Serializable {
}
