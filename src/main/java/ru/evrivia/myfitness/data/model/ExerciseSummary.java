/*
 * Immutable display model of an exercise, built from an entity and passed between Android
 * components as a Parcelable. fromEntity copies four fields. writeToParcel and the Parcel
 * constructor must use the same field order, and equality and hashing depend on the id alone.
 */
package ru.evrivia.myfitness.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import ru.evrivia.myfitness.data.room.exercise.ExerciseEntity;

/**
 * Модель отображения сущности {@link ExerciseEntity}.
 */
public class ExerciseSummary implements Parcelable {

    private final long id;
    private final String name;
    private final String image;
    /**
     * Has no getter; it is only carried through the parcel.
     */
    private final String equipmentCode;

    /**
     * Reads fields in the order writeToParcel writes them: id, name, image, equipment code.
     */
    protected ExerciseSummary(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.image = in.readString();
        this.equipmentCode = in.readString();
    }

    public ExerciseSummary(long id, String name, String image, String equipmentCode) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.equipmentCode = equipmentCode;
    }

    /**
     * The entity's equipment must be non-null, since its code is read as the equipment code.
     */
    public static ExerciseSummary fromEntity(ExerciseEntity entity) {
        return new ExerciseSummary(
                entity.getId(),
                entity.getName(),
                entity.getImage(),
                entity.getEquipment().getCode()
        );
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(equipmentCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equality rests on hashCode alone, so only the id counts. Name, image and equipment code are
     * ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (obj instanceof ExerciseSummary) {
            return obj.hashCode() == hashCode();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Keeps only the low 32 bits of 31 * id; for id 2 it returns 62.
        return (int) (31 * id);
    }

    @Override
    public String toString() {
        // Only id and name appear in the text.
        return String.format("ExerciseViewModel: id-%s, name-%s", id, name);
    }

    /**
     * The Parcelable framework looks up this field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ExerciseSummary> CREATOR = new Parcelable.Creator<ExerciseSummary>() {
        @Override
        public ExerciseSummary createFromParcel(Parcel source) {
            return new ExerciseSummary(source);
        }

        @Override
        public ExerciseSummary[] newArray(int size) {
            return new ExerciseSummary[size];
        }
    };
}
