package com.aldato.spf.electric.model;

/**
 * One brake of a house, copied from an ElectricBrakeBean for the child list and handed to the
 * configure screen in a Bundle (Serializable through ElectricBrakeBean).
 */
public class ElectricBrakeChildBean extends ElectricBrakeBean {
}
