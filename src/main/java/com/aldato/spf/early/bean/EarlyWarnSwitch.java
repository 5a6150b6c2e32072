package com.aldato.spf.early.bean;

import java.io.Serializable;

/**
 * 说明：预警开关
 */
public class EarlyWarnSwitch implements Serializable {
}
