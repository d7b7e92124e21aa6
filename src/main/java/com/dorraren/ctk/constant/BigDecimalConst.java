/*
 * Shared BigDecimal constants, each parsed from a decimal string: zero, plus positive and negative
 * pairs of one and of the powers of ten up to ten thousand.
 */
package com.dorraren.ctk.constant;

import java.math.BigDecimal;

public class BigDecimalConst {
	/**
	 * Parsed from "0.0", so its scale is 1: equals against a scale-0 zero is false, while
	 * compareTo gives 0.
	 */
	public static final BigDecimal ZERO = new BigDecimal("0.0");

	public static final BigDecimal ONE = new BigDecimal("1");
	public static final BigDecimal NEG_ONE = new BigDecimal("-1");

	public static final BigDecimal TEN = new BigDecimal("10");
	public static final BigDecimal NEG_TEN = new BigDecimal("-10");

	public static final BigDecimal ONE_HUNDRED = new BigDecimal("100");
	public static final BigDecimal NEG_ONE_HUNDRED = new BigDecimal("-100");
	
	public static final BigDecimal ONE_THOUSAND = new BigDecimal("1000");
	public static final BigDecimal NEG_ONE_THOUSAND = new BigDecimal("-1000");
	
	public static final BigDecimal TEN_THOUSAND = new BigDecimal("10000");
	public static final BigDecimal NEG_TEN_THOUSAND = new BigDecimal("-10000");

}
