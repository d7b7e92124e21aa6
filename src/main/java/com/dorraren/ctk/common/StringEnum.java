package com.dorraren.ctk.common;

import org.apache.commons.lang.enums.Enum;

/**
 * Base of the enums that SwingUtils.fillWithEnum lists in a combo box.
 */
public abstract class StringEnum extends Enum {

	protected StringEnum(String name) {
		super(name);
	}
}
