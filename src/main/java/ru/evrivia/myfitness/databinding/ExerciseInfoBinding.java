/*
 * Binds the exercise info layout. It keeps references to the pager, tabs, toolbar and an action
 * area, shows or hides the action area from the hidden variable, and sends its clicks to the view
 * model's onRetry. Setters mark what changed in a dirty-bit mask under the binding's lock and then
 * request a rebind. executeBindings later takes and clears the mask and applies only the view
 * updates those bits call for. setVariable lets callers set either variable by numeric id.
 */
package ru.evrivia.myfitness.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.modules.exercise.info.container.ExerciseViewModel;
import ru.evrivia.myfitness.ui.view.SwipeSwitchViewPager;

public class ExerciseInfoBinding extends ViewDataBinding implements ru.evrivia.myfitness.generated.callback.OnClickListener.Listener {
    /**
     * The slot numbers must match the indices the constructor reads from the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.tabContent, 4);
    }

    public final SwipeSwitchViewPager pager;
    public final TabLayout tabs;
    public final View toolbarLayout;
    /**
     * Bits: 0x1 means hidden changed, 0x2 means the view model changed, and 0x4 means a full
     * rebind. The field starts at -1, and invalidateAll in the constructor resets it to 0x4.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout container;
    private final FrameLayout actionLayout;
    private final View.OnClickListener clickListener;
    private Boolean hidden;
    private ExerciseViewModel viewModel;

    public ExerciseInfoBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // 5 is the number of slots, indices 0 to 4.
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.container = ((RelativeLayout) bindings[0]);
        // The tag used to find this view is cleared once the view is found.
        this.container.setTag(null);
        this.actionLayout = ((FrameLayout) bindings[1]);
        this.actionLayout.setTag(null);
        this.pager = ((SwipeSwitchViewPager) bindings[4]);
        this.tabs = ((TabLayout) bindings[3]);
        this.toolbarLayout = ((View) bindings[2]);
        setRootTag(view);
        // This listener calls back _internalCallbackOnClick with id 1.
        this.clickListener = new ru.evrivia.myfitness.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings attach the click listener and apply visibility.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it. 0x4 alone is enough, because
            // executeBindings tests the visibility step against 0x5, which includes the
            // full-rebind bit.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for executeBindings.
            return dirtyFlags != 0;
        }
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Property ids 1 and 2 match the ids accepted by setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(ExerciseViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the mask under the lock means a setter racing with this pass
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean hidden = this.hidden;
        ExerciseViewModel viewModel = this.viewModel;
        int hiddenViewINVISIBLEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // read hidden
            boolean hidden0 = ViewDataBinding.safeUnbox(hidden);
            dirtyFlags = hidden0 ? dirtyFlags | 0x10L : dirtyFlags | 0x8L;
            // read hidden ? View.INVISIBLE : View.VISIBLE
            hiddenViewINVISIBLEViewVISIBLE = hidden0 ? View.INVISIBLE : View.VISIBLE;
        }
        // The listener is attached only on the full rebind. Changing the view model needs no
        // rebinding because _internalCallbackOnClick reads the field when it runs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionLayout.setVisibility(hiddenViewINVISIBLEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // localize variables for thread safety
        ExerciseViewModel viewModel = this.viewModel;

        boolean viewModelJavaLangObjectNull = false;
        // True when a view model is set; with none, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRetry();
        }
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for unknown ids so the caller knows the variable does not belong to this
        // layout; a value of the wrong type fails the cast.
        if (variableId == 1) {
            setHidden((Boolean) variable);
        } else if (variableId == 2) {
            setViewModel((ExerciseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so change notifications never trigger a rebind.
        return false;
    }
}
