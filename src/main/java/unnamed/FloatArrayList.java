/*
 * Growable list of primitive floats backed by an array, where only the first size slots hold
 * elements and any later slots are spare capacity. Mutating methods call ensureMutable from the
 * base class first, and the structural changes in add, addAll, remove and removeRange bump
 * modCount. Elements are boxed to Float on the way out and unboxed on the way in, so a null
 * element throws NullPointerException. Equality and hashing compare bit patterns, while indexOf
 * and contains use float ==, so contains never finds NaN, yet two lists that both hold NaN are
 * equal.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends ProtoListBase implements RandomAccess, PrimitiveList {
  public static final FloatArrayList EMPTY_LIST = new FloatArrayList(new float[0], 0, false);
  public float[] elements;
  public int size;

  public FloatArrayList(float[] elements, int size, boolean z) {
    super(z);
    this.elements = elements;
    this.size = size;
  }

  @Override
  public final PrimitiveList mutableCopyWithCapacity(int i) {
    // The new capacity must cover the current elements; copyOf pads the extra slots with zeros.
    if (i >= this.size) {
      return new FloatArrayList(Arrays.copyOf(this.elements, i), this.size, true);
    }
    Validation.fail();
    return null;
  }

  @Override
  public final void add(int index, Object element) {
    float floatValue = ((Float) element).floatValue();
    ensureMutable();
    // index may equal size, which appends; for example, with size 3 and index 1, two elements
    // shift right by one.
    if (index >= 0) {
      int oldSize = this.size;
      if (index <= oldSize) {
        int nextIndex = index + 1;
        float[] floats = this.elements;
        if (oldSize < floats.length) {
          System.arraycopy(floats, index, floats, nextIndex, oldSize - index);
        } else {
          float[] newArr = new float[ArrayGrowth.newCapacity(oldSize, 3, 2, 1)];
          System.arraycopy(floats, 0, newArr, 0, index);
          System.arraycopy(this.elements, index, newArr, nextIndex, this.size - index);
          this.elements = newArr;
        }
        this.elements[index] = floatValue;
        this.size++;
        this.modCount++;
        return;
      }
    }
    Errors.throwError(StringConcat.join("Index:", index, ", Size:", this.size));
  }

  @Override
  public final boolean add(Object obj) {
    addFloat((Float) obj);
    return true;
  }

  @Override
  public final boolean addAll(Collection collection) {
    ensureMutable();
    Charset charset = CharsetHolder.DEFAULT;
    collection.getClass();
    if (!(collection instanceof FloatArrayList)) {
      return super.addAll(collection);
    }
    FloatArrayList floatArrayList = (FloatArrayList) collection;
    int addedCount = floatArrayList.size;
    if (addedCount == 0) {
      return false;
    }
    int oldSize = this.size;
    // Guards against int overflow of oldSize + addedCount before any array is grown.
    if (Integer.MAX_VALUE - oldSize < addedCount) {
      throw new OutOfMemoryError();
    }
    int newSize = oldSize + addedCount;
    float[] floats = this.elements;
    // Grows to exactly the combined size, leaving no spare capacity.
    if (newSize > floats.length) {
      this.elements = Arrays.copyOf(floats, newSize);
    }
    System.arraycopy(floatArrayList.elements, 0, this.elements, this.size, floatArrayList.size);
    this.size = newSize;
    this.modCount++;
    return true;
  }

  @Override
  public final boolean contains(Object obj) {
    return indexOf(obj) != -1;
  }

  public final void addFloat(float f) {
    ensureMutable();
    int currentSize = this.size;
    float[] floats = this.elements;
    // Grows only when every slot is used; ArrayGrowth picks the new length.
    if (currentSize == floats.length) {
      float[] newArr = new float[ArrayGrowth.newCapacity(currentSize, 3, 2, 1)];
      System.arraycopy(floats, 0, newArr, 0, currentSize);
      this.elements = newArr;
    }
    floats = this.elements;
    int index = this.size;
    this.size = index + 1;
    floats[index] = f;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FloatArrayList)) {
      return super.equals(obj);
    }
    FloatArrayList floatArrayList = (FloatArrayList) obj;
    if (this.size != floatArrayList.size) {
      return false;
    }
    float[] floats = floatArrayList.elements;
    for (int i = 0; i < this.size; i++) {
      // Comparing bits makes 0.0f and -0.0f unequal and NaN equal to itself, which matches
      // hashCode.
      if (Float.floatToIntBits(this.elements[i]) != Float.floatToIntBits(floats[i])) {
        return false;
      }
    }
    return true;
  }

  public final void checkIndex(int i) {
    if (i < 0 || i >= this.size) {
      Errors.throwError(StringConcat.join("Index:", i, ", Size:", this.size));
    }
  }

  @Override
  public final Object get(int i) {
    checkIndex(i);
    return Float.valueOf(this.elements[i]);
  }

  @Override
  public final int hashCode() {
    int hash = 1;
    for (int i = 0; i < this.size; i++) {
      // Same 31-multiplier scheme as List.hashCode, applied to the float bits; for example, [1.0f]
      // gives 31 + 1065353216 = 1065353247.
      hash = (hash * 31) + Float.floatToIntBits(this.elements[i]);
    }
    return hash;
  }

  @Override
  public final int indexOf(Object obj) {
    if (!(obj instanceof Float)) {
      return -1;
    }
    float floatValue = ((Float) obj).floatValue();
    for (int i = 0; i < this.size; i++) {
      if (this.elements[i] == floatValue) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final Object remove(int index) {
    ensureMutable();
    checkIndex(index);
    float[] floats = this.elements;
    float removedValue = floats[index];
    int oldSize = this.size;
    // Only elements after index shift left; for example, with size 4 and index 1, two elements
    // move. The last slot, now outside size, keeps its old value.
    if (index < oldSize - 1) {
      System.arraycopy(floats, index + 1, floats, index, (oldSize - index) - 1);
    }
    this.size--;
    this.modCount++;
    return Float.valueOf(removedValue);
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    if (toIndex >= fromIndex) {
      float[] floats = this.elements;
      // Moves the tail that starts at toIndex down to fromIndex, then shrinks size by the range
      // length; an empty range changes no element but still bumps modCount.
      System.arraycopy(floats, toIndex, floats, fromIndex, this.size - toIndex);
      this.size -= toIndex - fromIndex;
      this.modCount++;
      return;
    }
    Errors.throwError("toIndex < fromIndex");
  }

    @Override
    public final Object set(int index, Object newValueObject) {

        float newValue = (Float) newValueObject;

        ensureMutable();
        checkIndex(index);

        float[] elements = this.elements;
        float oldValue = elements[index];

        elements[index] = newValue;
        return oldValue; // Automatically autoboxed to Float
    }

    @Override
    public final int size() {
        return size;
    }



}
