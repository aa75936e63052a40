package com.vmware.vcac.platform.designer.data.layout;

/**
 * Interface for visiting layout references.
 *
 * @param <T> Result type of the visit methods.
 */
public interface DesignerLayoutReferenceVisitor<T> {

    /**
     * Visit a {@link DesignerStaticLayout} instance.
     *
     * @param ls Instance to visit
     * @return Return value of the visit
     */
    T visited(DesignerStaticLayout ls);

    /**
     * Visit a DesignerDynamicLayoutReference instance.
     *
     * @param dlr Instance to visit
     * @return Return value of the visit
     */
    T visited(DesignerDynamicLayoutReference dlr);
}
