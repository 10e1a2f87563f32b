/*
 * Keeps a growable list of longs that can be passed through an Android Parcel. writeToParcel
 * flattens the boxed list into a primitive long array, and CREATOR turns such an array back into a
 * new instance through the protected constructor, so both sides must agree on that single array
 * being the whole payload.
 */
package ru.evrivia.myfitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.evrivia.myfitness.utils.collections.CollectionUtils;

public class LongList implements Parcelable {

    private final List<Long> items;


    public LongList() {
        this.items = new ArrayList<>();
    }

    protected LongList(Parcel in) {
        long[] array = in.createLongArray();
        // Arrays.asList gives a fixed-size view, so copying into an ArrayList keeps addItem usable
        // after unparceling.
        this.items = new ArrayList<>(Arrays.asList(CollectionUtils.toObjectArray(array)));
    }


    public void addItem(long value) {
        items.add(value);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLongArray(CollectionUtils.toPrimitiveArray(items.toArray(new Long[items.size()])));
    }

    /**
     * Returns the live backing list, so changes made through it are written by the next
     * writeToParcel.
     */
    public List<Long> getItems() {
        return items;
    }

    public static final Creator<LongList> CREATOR = new Creator<LongList>() {
        @Override
        public LongList createFromParcel(Parcel in) {
            return new LongList(in);
        }

        @Override
        public LongList[] newArray(int size) {
            return new LongList[size];
        }
    };
}
