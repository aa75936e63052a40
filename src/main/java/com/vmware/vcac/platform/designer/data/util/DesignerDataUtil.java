/*
 * Static helper that reports whether a DisplayAdvice is TREE or SEARCHER; any other value,
 * including null, gives false.
 */
package com.vmware.vcac.platform.designer.data.util;

import com.vmware.vcac.platform.content.schema.DisplayAdvice;

public class DesignerDataUtil {
	private DesignerDataUtil() {
	}
  	
	// Tree and searcher fields are populated with dynamic values
	public static boolean supportsDynamicValues(DisplayAdvice displayAdvice) {
		if(displayAdvice == DisplayAdvice.TREE || displayAdvice == DisplayAdvice.SEARCHER) {
			return true;
		}
		return false;
	}
	
}
