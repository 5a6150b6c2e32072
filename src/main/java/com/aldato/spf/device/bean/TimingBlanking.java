/*
 * An empty class used as TimingBlankingAdapter's item type.
 */
package com.aldato.spf.device.bean;

public class TimingBlanking {
}
