/*
 * Holds an element's list of Constraint facets and applies evaluator operations across them:
 * visitDependencies gathers the paths all facets read, and transform rebuilds the state with every
 * facet transformed. The list is copied on construction and only exposed read-only, so a state
 * does not change once made. A state with no list reads, compares and hashes as one with an empty
 * list.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The facets of an element, such as the constraints on a field's value. A state cannot be changed
 * once made, so {@link #DEFAULT} can be shared.
 */
@XmlType(name = "elementState")
@XmlAccessorType(XmlAccessType.FIELD)
public class ElementState implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The state without facets.
     */
    public static final ElementState DEFAULT = new ElementState();

    /**
     * Null for the no-argument constructor and for DEFAULT; getFacets hides that by returning an
     * empty list.
     */
    private List<Constraint> facets;

    /**
     * For JAXB and for DEFAULT; leaves facets null.
     */
    public ElementState() {
    }

    /**
     * Copies the collection, so later changes by the caller do not reach this state; the ArrayList
     * copy does not accept a null collection.
     */
    public ElementState(Collection<? extends Constraint> facets) {
        this.facets = new ArrayList<Constraint>(facets);
    }

    /**
     * @return the facets, read-only
     */
    public Collection<Constraint> getFacets() {
        return facets == null ? Collections.<Constraint>emptyList() : Collections.unmodifiableList(facets);
    }

    /**
     * Visits the fields that the facets' values depend on.
     */
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        for (Constraint facet : getFacets()) {
            // Calls each facet's evaluator, so every facet needs a value; paths are reported in
            // facet order and may repeat.
            facet.getValue().visitDependencies(visitor);
        }
    }

    /**
     * @return a state whose facets depend on the transformed paths
     */
    public ElementState transform(FieldPathTransformer transformation) {
        List<Constraint> result = new ArrayList<Constraint>();
        for (Constraint facet : getFacets()) {
            result.add(facet.transform(transformation));
        }
        // Always builds a new state, even when no facet changed, and keeps facet order.
        return new ElementState(result);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares facet lists in order; a state made with no arguments equals one made from an
        // empty collection, since both give empty lists.
        return obj instanceof ElementState && getFacets().equals(((ElementState) obj).getFacets());
    }

    @Override
    public int hashCode() {
        return getFacets().hashCode();
    }

    @Override
    public String toString() {
        return "ElementState" + getFacets();
    }
}
