/*
 * Stands in for the remote-object binding library (vmodl): only what the project calls.
 */
package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface wsdlName {
   String value();
}
