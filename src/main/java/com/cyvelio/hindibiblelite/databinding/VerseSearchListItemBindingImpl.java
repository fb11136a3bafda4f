/*
 * Binds one search result row using the same dirty bits as the verse list row. Bit 0x2 for a new
 * verse, or 0x8 for full invalidation, rebuilds the chapter heading. Bits 0x1, 0x4 or 0x8 restyle
 * the verse text from the observed settings LiveData. The heading joins the chapter name, chapter
 * number and verse number, while the verse TextView receives only font style, line spacing,
 * colour, size and letter spacing. Setters record a bit and request a rebind, and executeBindings
 * consumes all pending bits in one pass.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;

@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
public class VerseSearchListItemBindingImpl extends VerseSearchListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // container has an id but no bound expression, so this map tells mapBindings to place it
        // in slot 3 by its id rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * This initial value is overwritten by invalidateAll in the constructor before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public VerseSearchListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, chapter text 1, verse text 2 and container 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private VerseSearchListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single slot used for the settings LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used. container was found by id, so its tag is
        // left untouched.
        this.chapterTxt.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.verseTxt.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both mask 0xa and mask 0xd, so the next pass rebuilds the heading
                // and the styling.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setVerse and id 5 to setViewmodel, the same ids their notifyPropertyChanged
        // calls report. Any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setVerse((com.cyvelio.hindibiblelite.database.Verses) variable);
        }
        else if (5 == variableId) {
            setViewmodel((com.cyvelio.hindibiblelite.chapters.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVerse(@Nullable com.cyvelio.hindibiblelite.database.Verses Verse) {
        this.mVerse = Verse;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xa, so a new verse rebuilds the heading and leaves the
            // verse styling as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.cyvelio.hindibiblelite.chapters.PageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read the settings LiveData from the new view model and
            // move the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the settings LiveData. Returning true makes the runtime schedule a
                // rebind.
                return onChangeViewmodelGetSettings((androidx.lifecycle.LiveData<com.cyvelio.hindibiblelite.database.AppSettings>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelGetSettings(androidx.lifecycle.LiveData<com.cyvelio.hindibiblelite.database.AppSettings> ViewmodelGetSettings, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole LiveData value changed. Bit 0x1 triggers only the styling
            // part.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during the pass queues
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvelio.hindibiblelite.database.Verses verse = mVerse;
        androidx.lifecycle.LiveData<com.cyvelio.hindibiblelite.database.AppSettings> viewmodelGetSettings = null;
        float viewmodelIntToFloat = 0;
        int viewmodelDp = 0;
        java.lang.Integer viewmodelFontSpacing = null;
        com.cyvelio.hindibiblelite.database.AppSettings viewmodelGetSettingsGetValue = null;
        java.lang.Integer viewmodelLineSpacing = null;
        java.lang.String viewmodelFontStyle = null;
        int viewmodelFontSpacingUnbox = 0;
        java.lang.String verseSpaceChapterNumSpaceColonSpaceverseVerseNum = null;
        java.lang.String verseVerseNum = null;
        java.lang.String verseChapterNum = null;
        java.lang.String verseChapterName = null;
        int viewmodelLineSpacingUnbox = 0;
        java.lang.String verseSpaceChapterNumSpaceColon = null;
        com.cyvelio.hindibiblelite.chapters.PageViewModel viewmodel = mViewmodel;
        java.lang.String verseSpaceChapterNum = null;
        java.lang.String viewmodelFontSize = null;
        int viewmodelFontColor = 0;
        java.lang.String viewmodelFontColorGetValue1 = null;

        // Builds the heading in three concatenation steps. For example, chapter name "John",
        // chapter number "3" and verse number "16" give "John 3 : 16".
        if ((dirtyFlags & 0xaL) != 0) {



                if (verse != null) {
                    // read verse.verseNum
                    verseVerseNum = verse.getVerseNum();
                    // read verse.chapterNum
                    verseChapterNum = verse.getChapterNum();
                    // read verse.chapterName
                    verseChapterName = verse.getChapterName();
                }


                // read (verse.chapterName) + (" ")
                verseSpaceChapterNum = (verseChapterName) + (" ");


                // read ((verse.chapterName) + (" ")) + (verse.chapterNum)
                verseSpaceChapterNumSpaceColon = (verseSpaceChapterNum) + (verseChapterNum);


                // read (((verse.chapterName) + (" ")) + (verse.chapterNum)) + (" : ")
                verseSpaceChapterNumSpaceColonSpaceverseVerseNum = (verseSpaceChapterNumSpaceColon) + (" : ");


                // read ((((verse.chapterName) + (" ")) + (verse.chapterNum)) + (" : ")) + (verse.verseNum)
                verseSpaceChapterNumSpaceColonSpaceverseVerseNum = (verseSpaceChapterNumSpaceColonSpaceverseVerseNum) + (verseVerseNum);
        }

        // Fetches the LiveData from the current view model each time, so a new view model swaps
        // the observed source.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getSettings
                    viewmodelGetSettings = viewmodel.getGetSettings();
                }
                // Observes the settings LiveData in slot 0, replacing any earlier one; null clears
                // the slot. Updates arrive only once a lifecycle owner has been set on the
                // binding.
                updateLiveDataRegistration(0, viewmodelGetSettings);

                if (viewmodelGetSettings != null) {
                    // read viewmodel.getSettings.getValue()
                    viewmodelGetSettingsGetValue = viewmodelGetSettings.getValue();
                }

                // Before the LiveData has a value, the numeric settings stay null and unbox to 0,
                // and the text keeps its colour and size.
                if (viewmodelGetSettingsGetValue != null) {
                    // read viewmodel.getSettings.getValue().fontSpacing
                    viewmodelFontSpacing = viewmodelGetSettingsGetValue.getFontSpacing();
                    // read viewmodel.getSettings.getValue().fontStyle
                    viewmodelFontStyle = viewmodelGetSettingsGetValue.getFontStyle();
                    // read viewmodel.getSettings.getValue().lineSpacing
                    viewmodelLineSpacing = viewmodelGetSettingsGetValue.getLineSpacing();
                    // read viewmodel.getSettings.getValue().fontColor
                    viewmodelFontColorGetValue1 = viewmodelGetSettingsGetValue.getFontColor();
                    // read viewmodel.getSettings.getValue().fontSize
                    viewmodelFontSize = viewmodelGetSettingsGetValue.getFontSize();
                }


                // read safeUnbox(viewmodel.getSettings.getValue().fontSpacing)
                viewmodelFontSpacingUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFontSpacing);

                // read safeUnbox(viewmodel.getSettings.getValue().lineSpacing)
                viewmodelLineSpacingUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLineSpacing);
                // read fontColor != null ? android.graphics.Color.parseColor(viewmodel.getSettings.getValue().fontColor) : verseTxt.currentTextColor
                viewmodelFontColor = viewmodelFontColorGetValue1 != null ? android.graphics.Color.parseColor(viewmodelFontColorGetValue1) : this.verseTxt.getCurrentTextColor();
                // read viewmodel!= null && fontSize != null?viewmodel.dp(viewmodel.getSettings.getValue().fontSize):verseTxt.textSize
                viewmodelDp = viewmodel!= null && viewmodelFontSize != null?viewmodel.getDp(viewmodelFontSize):(int) this.verseTxt.getTextSize();
                // read viewmodel!= null?viewmodel.intToFloat(viewmodel.getSettings.getValue().fontSpacing):0
                viewmodelIntToFloat = viewmodel!= null?viewmodel.intToFloat(viewmodelFontSpacingUnbox):0;
        }
        // Only the heading text depends on the verse.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterTxt, verseSpaceChapterNumSpaceColonSpaceverseVerseNum);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The font style is null and the line spacing extra is 0 while the settings LiveData
            // has no value.
            com.cyvelio.hindibiblelite.chapters.VersesListAdapter.setFontStyle(this.verseTxt, viewmodelFontStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.verseTxt, viewmodelLineSpacingUnbox);
            // Color.parseColor turns a string such as "#00FF00" into opaque green and throws
            // IllegalArgumentException for a string it cannot read. With no stored colour, the
            // current colour is kept.
            this.verseTxt.setTextColor(viewmodelFontColor);
            // Applied in pixels. With no view model or stored size, the current size is kept,
            // truncated to int.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.verseTxt, viewmodelDp);
            // setLetterSpacing exists only from API 21. The value is intToFloat of the font
            // spacing, or 0 without a view model.
            if (getBuildSdkInt() >= 21) {

                this.verseTxt.setLetterSpacing(viewmodelIntToFloat);
            }
        }
    }
}
