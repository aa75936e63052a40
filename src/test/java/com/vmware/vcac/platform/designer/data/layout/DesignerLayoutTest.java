/*
 * Builds a small designer layout in memory and checks four things: its conversion to the
 * presentation Layout, how transform re-paths it, how static and dynamic layout references compare
 * and dispatch, and how the scenario registry and dynamic-value support answer. The helpers build
 * on each other. dependsOn gives an element a state that names one path, and section wraps cells
 * in a single row. layout puts one page together with a visible "main" section and an "extra"
 * section whose hidden flag comes from the parameter. dependencies records, in call order, every
 * path that visitDependencies reports, so the expected lists show both what is visited and in what
 * order.
 */
package com.vmware.vcac.platform.designer.data.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.evaluators.PathEvaluator;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.MandatoryConstraint;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.Layout;
import com.vmware.vcac.platform.content.layout.LayoutField;
import com.vmware.vcac.platform.content.layout.LayoutPlaceholderCell;
import com.vmware.vcac.platform.content.layout.LayoutSection;
import com.vmware.vcac.platform.content.layout.LayoutText;
import com.vmware.vcac.platform.content.layout.StaticLayout;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.content.schema.DisplayAdvice;
import com.vmware.vcac.platform.content.schema.PrimitiveDataType;
import com.vmware.vcac.platform.content.schema.builder.SchemaBuilder;
import com.vmware.vcac.platform.data.designer.LayoutScenario;
import com.vmware.vcac.platform.data.designer.LayoutScenarioUtil;
import com.vmware.vcac.platform.designer.data.util.DesignerDataUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class DesignerLayoutTest {

    /**
     * The state holds exactly one MandatoryConstraint over a PathEvaluator, so the dependency
     * visitor reports exactly that path; the tests use it to trace where each element's state
     * ended up.
     */
    private static ElementState dependsOn(String path) {
        return new ElementState(Arrays.asList(new MandatoryConstraint(new PathEvaluator(path))));
    }

    /**
     * Every section gets exactly one row holding the cells in the given order, which is why the
     * tests can reach a cell as getRows().get(0).getItems().get(n).
     */
    private static DesignerLayoutSection section(String id, boolean hidden, DesignerLayoutCell... cells) {
        DesignerLayoutRow row = new DesignerLayoutRow();
        row.setItems(Arrays.asList(cells));
        DesignerLayoutSection section = new DesignerLayoutSection();
        section.setId(id);
        section.setDesignerHidden(hidden);
        section.setRows(Arrays.asList(row));
        return section;
    }

    /**
     * Each field is a STRING with TREE display advice, and its only dependency is the given path,
     * so a field's id and its dependency can be followed separately through transform.
     */
    private static DesignerLayoutField field(String id, String dependency) {
        return new DesignerLayoutField(SchemaBuilder.create().addField().withId(id).withDisplayAdvice(DisplayAdvice.TREE)
            .withDataType(new PrimitiveDataType(DataTypeId.STRING)).withState(dependsOn(dependency)).build());
    }

    /**
     * One page: a visible section with a text, a placeholder and a field, and a hidden section
     * with another field.
     */
    private static DesignerLayout layout(boolean hidden) {
        DesignerLayoutText text = new DesignerLayoutText();
        text.setId("intro");
        text.setValue("Hello");
        text.setSize(2);
        text.setState(dependsOn("textDependency"));
        DesignerLayoutPage page = new DesignerLayoutPage();
        page.setId("page");
        page.setLabel("Page");
        page.setState(dependsOn("pageDependency"));
        // Cell order in "main" is text at index 0, placeholder at 1 and field at 2, and "extra"
        // holds only hiddenField; the assertions index by these positions.
        page.setSections(Arrays.asList(section("main", false, text, new DesignerLayoutPlaceholderCell(),
            field("name", "nameDependency")), section("extra", hidden, field("hiddenField", "hiddenDependency"))));
        DesignerLayout layout = new DesignerLayout();
        layout.setPages(Arrays.asList(page));
        return layout;
    }

    private static List<String> ids(Iterable<FieldDefinition> fields) {
        List<String> ids = new ArrayList<String>();
        for (FieldDefinition field : fields) {
            ids.add(field.getId());
        }
        return ids;
    }

    /**
     * Only the paths that visitDependencies hands to the visitor are recorded. The tests expect
     * text, then field, then page, so page state comes after its sections, and the field in a
     * hidden section is never reported.
     */
    private static List<String> dependencies(DesignerLayout layout) {
        final List<String> paths = new ArrayList<String>();
        layout.visitDependencies(new EvaluatorDependencyVisitor() {
            @Override
            public void visitDependency(String path) {
                paths.add(path);
            }
        });
        return paths;
    }

    @Test
    public void layoutBecomesItsPresentation() {
        // The hidden flag does not remove anything here: the converted layout still has the
        // "extra" section, and its field is checked below.
        Layout layout = layout(true).convertToPresentation();
        assertEquals("Page", layout.getPages().get(0).getLabel());
        assertEquals(dependsOn("pageDependency"), layout.getPages().get(0).getState());
        List<LayoutSection> sections = layout.getPages().get(0).getSections();
        assertEquals(Arrays.asList("main", "extra"), Arrays.asList(sections.get(0).getId(), sections.get(1).getId()));
        LayoutText text = (LayoutText) sections.get(0).getRows().get(0).getItems().get(0);
        // Typing the lists as Object lets the string id, the string value and the int size be
        // compared in one assertion.
        assertEquals(Arrays.<Object>asList("intro", "Hello", 2), Arrays.<Object>asList(text.getId(), text.getValue(), text.getSize()));
        assertTrue(sections.get(0).getRows().get(0).getItems().get(1) instanceof LayoutPlaceholderCell);
        assertEquals("hiddenField", ((LayoutField) sections.get(1).getRows().get(0).getItems().get(0)).getField().getId());
    }

    @Test
    public void transformRepathsAndDropsHiddenRows() {
        DesignerLayout original = layout(true);
        // The transformer prefixes every path it is given, so the results show which values pass
        // through it: field ids, dependency paths and the text id.
        DesignerLayout copy = original.transform(new FieldPathTransformer() {
            @Override
            public String transformPath(String path) {
                return "outer~" + path;
            }
        });
        // Only "outer~name" remains, so the copy drops the field of the hidden "extra" section.
        assertEquals(Arrays.asList("outer~name"), ids(copy.getFields()));
        assertEquals(Arrays.asList("outer~textDependency", "outer~nameDependency", "outer~pageDependency"), dependencies(copy));
        assertEquals("outer~intro", ((DesignerLayoutText) copy.getPages().get(0).getSections().get(0).getRows().get(0)
            .getItems().get(0)).getId());
        // The original is left untouched by transform. Its getFields still lists both fields,
        // while the page's getFields(false) lists only the field of the visible section.
        assertEquals(Arrays.asList("name", "hiddenField"), ids(original.getFields()));
        assertEquals(Arrays.asList("name"), ids(original.getPages().get(0).getFields(false)));
        assertEquals(Arrays.asList("textDependency", "nameDependency", "pageDependency"), dependencies(original));
    }

    @Test
    public void referencesCompareAndDispatchByKind() {
        DesignerStaticLayout reference = new DesignerStaticLayout(layout(true));
        // Equality goes by content: two separately built layouts with the same hidden flag are
        // equal, and flipping the flag on the "extra" section makes them differ.
        assertTrue(reference.equalsForAttributes(new DesignerStaticLayout(layout(true))));
        assertFalse(reference.equalsForAttributes(new DesignerStaticLayout(layout(false))));
        // Two separately built but identical layouts give the same hash code, which agrees with
        // the content-based equality above.
        assertEquals(layout(true).hashCode(), reference.getLayout().hashCode());
        // Converting a static reference yields a StaticLayout that wraps the converted layout, so
        // the page label can be read back through getLayout.
        assertEquals("Page", ((StaticLayout) reference.convertToPresentation()).getLayout().getPages().get(0).getLabel());

        DesignerLayoutReferenceVisitor<String> visitor = new DesignerLayoutReferenceVisitor<String>() {
            @Override
            public String visited(DesignerStaticLayout ls) {
                return "static";
            }

            @Override
            public String visited(DesignerDynamicLayoutReference dlr) {
                return "dynamic";
            }
        };
        DesignerLayoutReference dynamic = new DesignerDynamicLayoutReference(new PathEvaluator("layoutId"));
        // accept calls the visited overload that matches the reference's concrete kind and returns
        // that overload's result.
        assertEquals(Arrays.asList("static", "dynamic"), Arrays.asList(reference.accept(visitor), dynamic.accept(visitor)));
        // A layout with no pages set reports no dependencies rather than failing.
        assertEquals(Collections.emptyList(), dependencies(new DesignerLayout()));
    }

    @Test
    public void scenariosAndDynamicValues() {
        LayoutScenario request = scenario("request", "Request");
        LayoutScenario approval = scenario("approval", "Approval");
        Map<String, List<LayoutScenario>> scenarios = new HashMap<String, List<LayoutScenario>>();
        scenarios.put("Catalog", Arrays.asList(request, approval));
        scenarios.put("Resource", Arrays.asList(scenario("details", "Request")));
        // This first init is not guarded, so the test relies on nothing else in the same JVM
        // having initialised the singleton; the second init must throw IllegalArgumentException.
        LayoutScenarioUtil.getInstance().init(scenarios);
        try {
            LayoutScenarioUtil.getInstance().init(scenarios);
            fail("initialised twice");
        } catch (IllegalArgumentException expected) {
        }
        // The registry hands back the very scenario objects it was given, in their original order.
        assertSame(approval, LayoutScenarioUtil.getInstance().getScenariosForTypeClass("Catalog").get(1));
        // An unknown type class answers null, not an empty list.
        assertNull(LayoutScenarioUtil.getInstance().getScenariosForTypeClass("Unknown"));
        // Usage classes are gathered across all type classes into a set, so "Request", registered
        // under both Catalog and Resource, appears once.
        assertEquals(new HashSet<String>(Arrays.asList("Request", "Approval")), LayoutScenarioUtil.getInstance().getUsageClasses());

        // Of the advices checked, DROPDOWN does not support dynamic values, while TREE and
        // SEARCHER do.
        assertFalse(DesignerDataUtil.supportsDynamicValues(DisplayAdvice.DROPDOWN));
        assertTrue(DesignerDataUtil.supportsDynamicValues(DisplayAdvice.TREE));
        assertTrue(DesignerDataUtil.supportsDynamicValues(DisplayAdvice.SEARCHER));
    }

    /**
     * A minimal scenario that carries only its id and usage class, enough for the registry lookups
     * above.
     */
    private static LayoutScenario scenario(final String id, final String usageClass) {
        return new LayoutScenario() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getUsageClass() {
                return usageClass;
            }
        };
    }
}
