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
    if (i >= this.size) {
      return new FloatArrayList(Arrays.copyOf(this.elements, i), this.size, true);
    }
    Validation.fail();
    return null;
  }

  @Override
  public final void add(int i, Object obj) {
    float floatValue = ((Float) obj).floatValue();
    ensureMutable();
    if (i >= 0) {
      int i2 = this.size;
      if (i <= i2) {
        int i3 = i + 1;
        float[] fArr = this.elements;
        if (i2 < fArr.length) {
          System.arraycopy(fArr, i, fArr, i3, i2 - i);
        } else {
          float[] newArr = new float[ArrayGrowth.newCapacity(i2, 3, 2, 1)];
          System.arraycopy(fArr, 0, newArr, 0, i);
          System.arraycopy(this.elements, i, newArr, i3, this.size - i);
          this.elements = newArr;
        }
        this.elements[i] = floatValue;
        this.size++;
        this.modCount++;
        return;
      }
    }
    Errors.throwError(StringConcat.join("Index:", i, ", Size:", this.size));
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
    int i = floatArrayList.size;
    if (i == 0) {
      return false;
    }
    int i2 = this.size;
    if (Integer.MAX_VALUE - i2 < i) {
      throw new OutOfMemoryError();
    }
    int i3 = i2 + i;
    float[] fArr = this.elements;
    if (i3 > fArr.length) {
      this.elements = Arrays.copyOf(fArr, i3);
    }
    System.arraycopy(floatArrayList.elements, 0, this.elements, this.size, floatArrayList.size);
    this.size = i3;
    this.modCount++;
    return true;
  }

  @Override
  public final boolean contains(Object obj) {
    return indexOf(obj) != -1;
  }

  public final void addFloat(float f) {
    ensureMutable();
    int i = this.size;
    float[] fArr = this.elements;
    if (i == fArr.length) {
      float[] newArr = new float[ArrayGrowth.newCapacity(i, 3, 2, 1)];
      System.arraycopy(fArr, 0, newArr, 0, i);
      this.elements = newArr;
    }
    fArr = this.elements;
    int i2 = this.size;
    this.size = i2 + 1;
    fArr[i2] = f;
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
    float[] fArr = floatArrayList.elements;
    for (int i2 = 0; i2 < this.size; i2++) {
      if (Float.floatToIntBits(this.elements[i2]) != Float.floatToIntBits(fArr[i2])) {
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
    int i = 1;
    for (int i2 = 0; i2 < this.size; i2++) {
      i = (i * 31) + Float.floatToIntBits(this.elements[i2]);
    }
    return i;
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
  public final Object remove(int i) {
    ensureMutable();
    checkIndex(i);
    float[] fArr = this.elements;
    float f = fArr[i];
    int i2 = this.size;
    if (i < i2 - 1) {
      System.arraycopy(fArr, i + 1, fArr, i, (i2 - i) - 1);
    }
    this.size--;
    this.modCount++;
    return Float.valueOf(f);
  }

  @Override
  public final void removeRange(int i, int i2) {
    ensureMutable();
    if (i2 >= i) {
      float[] fArr = this.elements;
      System.arraycopy(fArr, i2, fArr, i, this.size - i2);
      this.size -= i2 - i;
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
