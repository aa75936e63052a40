/*
 * Snapshot-then-transform pipeline: create copies the source into a list once, and each transform
 * or multiply step yields a new builder over a new list, leaving earlier builders unchanged.
 * Results are read by iterating or through toList.
 */
package com.vmware.vcac.platform.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds a list from an iterable through a chain of transformations.
 */
public final class CollectionBuilder<T> implements Iterable<T> {

    private final List<T> items;

    private CollectionBuilder(List<T> items) {
        this.items = items;
    }

    public static <T> CollectionBuilder<T> create(Iterable<T> source) {
        // Copying means later changes to the source, or a single-pass iterable, do not affect the
        // builder.
        List<T> items = new ArrayList<T>();
        for (T item : source) {
            items.add(item);
        }
        return new CollectionBuilder<T>(items);
    }

    /**
     * Maps each item to one new item.
     */
    public <R> CollectionBuilder<R> transform(Transformation<? super T, ? extends R> transformation) {
        List<R> result = new ArrayList<R>(items.size());
        for (T item : items) {
            result.add(transformation.transform(item));
        }
        return new CollectionBuilder<R>(result);
    }

    /**
     * Maps each item to any number of new items, in order.
     */
    public <R> CollectionBuilder<R> multiply(Multiplier<? super T, R> multiplier) {
        List<R> result = new ArrayList<R>();
        for (T item : items) {
            for (R each : multiplier.transform(item)) {
                result.add(each);
            }
        }
        return new CollectionBuilder<R>(result);
    }

    public List<T> toList() {
        // A copy is returned, so callers cannot change the builder's list; iterator() by contrast
        // works on that list directly, and its remove changes it.
        return new ArrayList<T>(items);
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
