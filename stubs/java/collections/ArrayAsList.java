// Stand-in for kotlin-stdlib's ArrayAsCollection (internal there): a read-only list view of an array.
package collections;

import java.util.AbstractList;

public final class ArrayAsList<E> extends AbstractList<E> {
    public final E[] values;
    public final boolean isVarargs;

    public ArrayAsList(E[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public E get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
