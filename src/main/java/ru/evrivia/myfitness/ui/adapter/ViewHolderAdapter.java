/*
 * List adapter that inflates rows from a layout id and keeps each row's holder in the view's tag,
 * so recycled rows reuse their holder. getView fetches that holder and passes it to bindHolder.
 * Drop-down rows reuse the same inflation but are filled by bindDropDownView, which does nothing
 * unless overridden.
 */
package ru.evrivia.myfitness.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.evrivia.myfitness.ui.holder.ViewBoundHolder;

public abstract class ViewHolderAdapter<V extends View, VH extends ViewBoundHolder<V>>
        extends SimpleListAdapter<Object> {
    /**
     * Zero means "not set": drop-down rows then use layoutRes. Nothing in this class assigns it,
     * so it stays zero unless code in this class is changed.
     */
    private int dropDownLayoutRes;
    private int layoutRes;

    public ViewHolderAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // With dropDownLayoutRes at 0 and layoutRes set, drop-down rows are inflated from
        // layoutRes as well.
        final int layout = dropDownLayoutRes != 0 ? dropDownLayoutRes : layoutRes;
        final V view = (V) inflateView(convertView, parent, layout);
        bindDropDownView(getItem(position), view);
        return view;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final V view = (V) inflateView(convertView, parent, layoutRes);
        // The holder comes from the tag that inflateView set when the row was first created.
        bindHolder(position, (VH) view.getTag());
        return view;
    }

    // Reuses the given view or inflates a new one, storing its holder as the tag.
    private View inflateView(View convertView, ViewGroup parent, int layoutRes) {
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(layoutRes, parent, false);
            // The holder is created once per inflated view; recycled views keep the holder they
            // already have.
            convertView.setTag(createHolder((V) convertView));
        }

        return convertView;
    }

    protected abstract VH createHolder(V view);

    protected abstract void bindHolder(int position, VH holder);

    protected void bindDropDownView(Object item, View view) {

    }
}
