package com.aldato.spf.start.fragment.bean;

/**
 * A home notice row. HomeNoticeAdapter reads no field of it.
 */
public class HomeNotice {
}
