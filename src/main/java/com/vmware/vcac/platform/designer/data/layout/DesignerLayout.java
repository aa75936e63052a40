/*
 * Holds the pages a designer edits and derives everything else from them. visitDependencies,
 * transform, convertToPresentation and getFields each walk the pages in list order and call the
 * same method on each page, so the pages do the real work. Equality is structural: equals and
 * hashCode both flatten the tree into one list of tagged property lists and compare that list. The
 * pages list is held as given, not copied, so changes made to it through getPages or by the caller
 * of setPages change this layout.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.Layout;
import com.vmware.vcac.platform.content.layout.LayoutPage;
import com.vmware.vcac.platform.util.CollectionBuilder;
import com.vmware.vcac.platform.util.Multiplier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A layout as the designer edits it: pages of sections of rows of cells.
 */
@XmlType(name = "designerLayout")
@XmlAccessorType(XmlAccessType.FIELD)
public class DesignerLayout implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Bound in XML as a "pages" wrapper of "page" elements and in JSON as "pages" under both
     * Jackson versions. Stays null when it is never set or is absent from the input, and getPages
     * then reports no pages.
     */
    @XmlElement(name = "page")
    @XmlElementWrapper(name = "pages")
    @JsonProperty("pages")
    @com.fasterxml.jackson.annotation.JsonProperty("pages")
    private List<DesignerLayoutPage> pages;

    /**
     * @return the pages; an empty list when there are none
     */
    public List<DesignerLayoutPage> getPages() {
        // A null list reads as an immutable empty list, so the loops below need no null check, but
        // adding to the returned list then throws.
        if (pages == null) {
            return Collections.emptyList();
        }
        return pages;
    }

    public void setPages(List<DesignerLayoutPage> pages) {
        this.pages = pages;
    }

    /**
     * Visits the field paths that the states of all pages depend on.
     */
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        for (DesignerLayoutPage page : getPages()) {
            page.visitDependencies(visitor);
        }
    }

    /**
     * @return a copy whose pages use the transformed paths
     */
    public DesignerLayout transform(FieldPathTransformer transformation) {
        // The copy starts with null pages and gets a new list only when this layout has one, so a
        // layout with null pages transforms into one with null pages.
        DesignerLayout result = new DesignerLayout();
        if (pages != null) {
            // Sized to the source, so the copy keeps the page count and order, with one
            // transformed page per source page.
            List<DesignerLayoutPage> newPages = new ArrayList<DesignerLayoutPage>(pages.size());
            for (DesignerLayoutPage page : pages) {
                newPages.add(page.transform(transformation));
            }
            result.setPages(newPages);
        }
        return result;
    }

    /**
     * @return the layout as shown in a form
     */
    public Layout convertToPresentation() {
        // Unlike transform, this always builds a list, empty when there are no pages, so the
        // presentation layout never carries null pages.
        List<LayoutPage> resultPages = new ArrayList<LayoutPage>();
        for (DesignerLayoutPage page : getPages()) {
            resultPages.add(page.convertToPresentation());
        }
        Layout result = new Layout();
        result.setPages(resultPages);
        return result;
    }

    /**
     * @return the fields of all pages, those of designer hidden sections included
     */
    public Iterable<FieldDefinition> getFields() {
        // The multiplier maps each page to its own fields, and the builder gathers them for all
        // pages in page order; with no pages there are no fields.
        return CollectionBuilder.create(getPages()).multiply(new Multiplier<DesignerLayoutPage, FieldDefinition>() {
            @Override
            public Iterable<FieldDefinition> transform(DesignerLayoutPage input) {
                return input.getFields();
            }
        });
    }

    /**
     * Equal to a layout with the same pages, sections, rows and cells, each with the same
     * properties.
     */
    @Override
    public boolean equals(Object obj) {
        // Both sides are flattened afresh on every call, so the cost grows with the layout. Order
        // matters, since the lists compare entry by entry, and a layout with null pages equals one
        // with an empty list.
        return obj instanceof DesignerLayout && attributes().equals(((DesignerLayout) obj).attributes());
    }

    @Override
    public int hashCode() {
        // Built from the same list as equals, so equal layouts always have equal hash codes; it is
        // recomputed on each call and changes when the pages change.
        return attributes().hashCode();
    }

    /**
     * The properties of every element, in layout order, each tagged with its kind.
     */
    private List<Object> attributes() {
        // Example: one page holding one section with one row of two cells gives five entries in
        // this order: page, section, "row", first cell, second cell.
        List<Object> result = new ArrayList<Object>();
        for (DesignerLayoutPage page : getPages()) {
            result.add(Arrays.asList("page", page.getId(), page.getLabel(), page.getState()));
            for (DesignerLayoutSection section : page.getSections()) {
                result.add(Arrays.asList("section", section.getId(), section.getLabel(),
                    section.isDesignerHidden(), section.getState()));
                for (DesignerLayoutRow row : section.getRows()) {
                    // A row has no properties, so only its marker is added, but the marker still
                    // separates the cells of adjacent rows: row A B differs from row A row B.
                    result.add("row");
                    for (DesignerLayoutCell cell : row.getItems()) {
                        // The class comes first, so cells of different kinds never match, and the
                        // slots that do not apply to a kind stay null, so every cell entry has six
                        // items. A field cell compares its Field by that class's equals.
                        result.add(Arrays.asList(cell.getClass(), cell.getSize(),
                            cell instanceof DesignerLayoutText ? ((DesignerLayoutText) cell).getId() : null,
                            cell instanceof DesignerLayoutText ? ((DesignerLayoutText) cell).getValue() : null,
                            cell instanceof DesignerLayoutText ? ((DesignerLayoutText) cell).getState() : null,
                            cell instanceof DesignerLayoutField ? ((DesignerLayoutField) cell).getField() : null));
                    }
                }
            }
        }
        return result;
    }
}
