/*
 * An ArrayList whose mutating overrides each call the abstract checkModifiable before delegating
 * to ArrayList. An exception thrown by a subclass's checkModifiable therefore stops the change
 * before the list is touched.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.Collection;

public abstract class GuardedArrayList<E> extends ArrayList<E> {
  public GuardedArrayList(int initialCapacity) {
    super(initialCapacity);
  }

  /**
   * This hook runs first in each override below; a return means the change may proceed.
   */
  public abstract void checkModifiable();

  @Override public void add(int index, E element) {
    checkModifiable();
    super.add(index, element);
  }

  @Override public boolean add(E e) {
    checkModifiable();
    return super.add(e);
  }

  @Override public boolean addAll(int index, Collection<? extends E> c) {
    checkModifiable();
    return super.addAll(index, c);
  }

  @Override public boolean addAll(Collection<? extends E> c) {
    checkModifiable();
    return super.addAll(c);
  }

  @Override public void clear() {
    checkModifiable();
    super.clear();
  }

  @Override public E remove(int index) {
    checkModifiable();
    return super.remove(index);
  }

  @Override public boolean remove(Object o) {
    checkModifiable();
    return super.remove(o);
  }

  @Override public boolean removeAll(Collection<?> c) {
    checkModifiable();
    return super.removeAll(c);
  }

  /**
   * The protected range removal is guarded too, alongside the public add, remove, set, clear and
   * bulk methods.
   */
  @Override protected void removeRange(int fromIndex, int toIndex) {
    checkModifiable();
    super.removeRange(fromIndex, toIndex);
  }

  @Override public boolean retainAll(Collection<?> c) {
    checkModifiable();
    return super.retainAll(c);
  }

  @Override public E set(int index, E element) {
    checkModifiable();
    return super.set(index, element);
  }
}
