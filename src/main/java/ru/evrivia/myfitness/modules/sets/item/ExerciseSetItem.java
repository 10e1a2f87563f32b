/*
 * A mutable holder for one set entry or section header, with a selection flag and column and row
 * values.
 */
package ru.evrivia.myfitness.modules.sets.item;

public class ExerciseSetItem {
    public static int instanceCount = 0;
    public int id;
    public String title;
    public boolean isCustomSet;
    public int imageRes;
    public boolean isHeader;
    public int sectionFirstPosition;
    public boolean isSelected;
    public int column;
    public int row;

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (isCustomSet ? 1 : 0);
        result = 31 * result + imageRes;
        result = 31 * result + (isHeader ? 1 : 0);
        result = 31 * result + sectionFirstPosition;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExerciseSetItem that = (ExerciseSetItem) o;

        if (id != that.id) return false;
        if (isCustomSet != that.isCustomSet) return false;
        if (imageRes != that.imageRes) return false;
        if (isHeader != that.isHeader) return false;
        if (sectionFirstPosition != that.sectionFirstPosition) return false;
        return title != null ? title.equals(that.title) : that.title == null;
    }

    @Override
    public String toString() {
        return "ExerciseSetItem{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", isCustomSet=" + isCustomSet +
                ", imageRes=" + imageRes +
                ", isHeader=" + isHeader +
                ", sectionFirstPosition=" + sectionFirstPosition +
                ", isSelected=" + isSelected +
                ", column=" + column +
                ", row=" + row +
                '}';
    }
}
