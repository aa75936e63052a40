/*
 * Wraps one field path as an evaluator. Resolving asks the context for that field, the only
 * dependency it reports is the path itself, and transforming gives a new evaluator over the
 * rewritten path. Equality, hash code and text all come from the path alone.
 */
package com.vmware.vcac.platform.content.evaluators;

import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlType;

/**
 * Gives the value of the field at a path.
 */
@XmlType(name = "pathEvaluator")
public class PathEvaluator extends Evaluator {
    private static final long serialVersionUID = 1L;

    private String path;

    protected PathEvaluator() {
    }

    public PathEvaluator(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public EvaluationResult resolveValue(EvaluationContext context) {
        return context.resolveField(path);
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        visitor.visitDependency(path);
    }

    @Override
    public Evaluator transform(FieldPathTransformer transformation) {
        // Builds a new evaluator instead of changing this one, so the original keeps its path.
        return new PathEvaluator(transformation.transformPath(path));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PathEvaluator && ObjectUtil.equalObjects(path, ((PathEvaluator) obj).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public String toString() {
        // For example, the path a.b prints as ${a.b}.
        return "${" + path + "}";
    }
}
