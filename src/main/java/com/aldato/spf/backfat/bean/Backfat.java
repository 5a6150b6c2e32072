package com.aldato.spf.backfat.bean;

/**
 * 背膘等级图标列表（BackfatAdapter）的一项；调用方不读取任何字段。
 */
public class Backfat {
}
