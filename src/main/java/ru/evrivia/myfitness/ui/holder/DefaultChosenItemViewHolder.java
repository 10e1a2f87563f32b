/*
 * Concrete ChosenItemViewHolder with a public constructor, as the parent's is package-private.
 */
package ru.evrivia.myfitness.ui.holder;

import ru.evrivia.myfitness.ui.view.ChosenFrameLayout;

public class DefaultChosenItemViewHolder extends ChosenItemViewHolder {
    public DefaultChosenItemViewHolder(ChosenFrameLayout view) {
        super(view);
    }
}
