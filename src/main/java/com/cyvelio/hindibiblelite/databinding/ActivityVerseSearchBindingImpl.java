/*
 * Connects a verse-search screen's views to a PageViewModel and keeps its search text in sync both
 * ways. The constructor sorts the inflated view tree into a slot array, passes the typed views to
 * the superclass and marks everything dirty so the first rebind runs. Setting the view model, or a
 * change in its searchText LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, pushes the LiveData value into the EditText
 * and, on a full invalidation, installs the text watcher. Edits typed into the EditText flow back
 * through the inverse listener into searchText.setValue.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;

@SuppressWarnings("unchecked")
public class ActivityVerseSearchBindingImpl extends ActivityVerseSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 6 of the bindings array. Slot 0 (the root) and slot 1 (the
        // search EditText) are not listed because they are found through their binding tags, which
        // the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.settings_btn, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.empty_container, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }

    /**
     * Bit 0x1 means the searchText LiveData changed, 0x2 means the view model was replaced, and
     * 0x4 means a full invalidation. The field starts at -1, with every bit set, until the
     * constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVerseSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the root, the search field and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityVerseSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only field 0, searchText, is watched.
        // The views are cast from their slots in the order the superclass constructor expects.
        super(bindingComponent, root, 1
                , (com.google.android.gms.ads.AdView) bindings[6]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageButton) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags leaves the views' tag slots free once binding has located
        // them.
        this.mboundView0.setTag(null);
        this.searchEdtTxt.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the watcher is installed and the text is set
        // even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With only 0x4 set, the 0x7 mask in executeBindings still passes, so a full
            // invalidation rebinds the text and also reinstalls the watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the view model's binding id and must match notifyPropertyChanged(5) below. Any
        // other id returns false so the caller knows the variable was not taken.
        if (5 == variableId) {
            setViewmodel((com.cyvelio.hindibiblelite.chapters.PageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyvelio.hindibiblelite.chapters.PageViewModel Viewmodel) {
        // Only stores the view model and flags bit 0x2. Reading searchText and re-registering the
        // observer are deferred to executeBindings.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData that executeBindings registers with
                // updateLiveDataRegistration(0, ...).
                return onChangeViewmodelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSearchText, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change arriving during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSearchText = null;
        java.lang.String viewmodelSearchTextGetValue = null;
        com.cyvelio.hindibiblelite.chapters.PageViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewmodel != null) {
                // read viewmodel.searchText
                viewmodelSearchText = viewmodel.getSearchText();
            }
            // Moves the observer from the previously bound LiveData to the current one, or drops
            // it when the view model or its LiveData is null. With a null view model the field is
            // given null text.
            updateLiveDataRegistration(0, viewmodelSearchText);


            if (viewmodelSearchText != null) {
                // read viewmodel.searchText.getValue()
                viewmodelSearchTextGetValue = viewmodelSearchText.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // stops a loop in which typing updates the LiveData and the LiveData rewrites the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdtTxt, viewmodelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation (0x4), because the listener field never changes.
            // The before and on callbacks are null, so only the after-change inverse listener is
            // attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdtTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, searchEdtTxtandroidTextAttrChanged);
        }
    }

    @NonNull
    private InverseBindingListener searchEdtTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.searchText.getValue()
            //         is viewmodel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdtTxt);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.searchText.setValue((java.lang.String) callbackArg_0)
            boolean viewmodelSearchTextJavaLangObjectNull = false;
            // viewmodel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSearchText = null;
            // viewmodel
            com.cyvelio.hindibiblelite.chapters.PageViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSearchText = viewmodel.getSearchText();

                viewmodelSearchTextJavaLangObjectNull = (viewmodelSearchText) != (null);
                if (viewmodelSearchTextJavaLangObjectNull) {




                    viewmodelSearchText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}
