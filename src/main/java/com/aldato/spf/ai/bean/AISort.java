package com.aldato.spf.ai.bean;

import java.io.Serializable;

/**
 * 猪只类型列表的分类，作为参数传给 AIPigsTypeFragment
 */
public class AISort implements Serializable {
}
