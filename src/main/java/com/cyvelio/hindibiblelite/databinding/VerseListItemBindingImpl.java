/*
 * Binds one verse row. setVerse and setViewmodel store their value, set a dirty bit and request a
 * rebind, and executeBindings later reads those bits so it refreshes only the affected views. Bit
 * 0x1 marks a new settings value, 0x2 a new verse, 0x4 a new view model and 0x8 a full
 * invalidation. Mask 0xa therefore gates the verse-driven texts and favourite icons, and mask 0xd
 * gates the settings-driven templates, visibility and styling. The settings LiveData is observed
 * through local field 0, and its changes return through onFieldChange. Page style picks one of
 * three visible templates, and the parallel reading value decides whether the verse texts are
 * shown.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;

@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
public class VerseListItemBindingImpl extends VerseListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds every view by its binding tag alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView11;
    @Nullable
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @Nullable
    private final View mboundView5;
    @NonNull
    private final ImageView mboundView8;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    public VerseListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 covers binding indices 0 to 11. Each array entry is the view tagged
        // with that index, and the private constructor casts each one to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private VerseListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count for the single observed LiveData. Indices 0, 1, 6 and
        // 9 are the container and the three templates, and indices 3, 7 and 10 are the three verse
        // texts.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tag from each view once mapBindings has located it, so the tags serve
        // only to find the views.
        this.container.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.template1.setTag(null);
        this.template2.setTag(null);
        this.template3.setTag(null);
        this.verseTxt.setTag(null);
        this.verseTxt2.setTag(null);
        this.verseTxt3.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // binding.
        setRootTag(root);
        // Forces the first executeBindings pass to compute both the verse part and the settings
        // part.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x8 alone matches both mask 0xa
                // and mask 0xd, so the next pass redoes everything.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it now, so several setter calls made
        // before the next pass are handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings counts as pending, including one set
            // while a pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the one setVerse reports through notifyPropertyChanged, and id 5 is the one
        // setViewmodel reports. Any other id returns false, meaning this layout has no such
        // variable. A value of the wrong type makes the cast throw ClassCastException.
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
            // Bit 0x2 falls only in mask 0xa, so a new verse alone recomputes the texts and
            // favourite icons and leaves the styling as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.cyvelio.hindibiblelite.chapters.PageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read the settings LiveData from the new view model and
            // move the observer to it. Passing null drops that observation.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelGetSettings((androidx.lifecycle.LiveData<com.cyvelio.hindibiblelite.database.AppSettings>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelGetSettings(androidx.lifecycle.LiveData<com.cyvelio.hindibiblelite.database.AppSettings> ViewmodelGetSettings, int fieldId) {
        switch (fieldId) {
            // A LiveData update arrives with field id 0, meaning the whole value changed. Bit 0x1
            // lies only in mask 0xd, so only the settings-driven part is recomputed.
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
        // Copies the flags and clears the shared ones under the lock, so a setter that runs while
        // views are being updated sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at null, false or 0. Each final view update uses only values
        // whose computing block ran under the same mask, so skipped branches never leak into the
        // views.
        java.lang.String verseVerseNum = null;
        java.lang.String viewmodelFontStyle = null;
        java.lang.String verseSpaceSpaceverse = null;
        int viewmodelTextView2VisibilityViewVISIBLEViewGONE = 0;
        boolean viewmodelPageStyle3 = false;
        java.lang.String verseSpaceSpaceverseVerseNum = null;
        float viewmodelIntToFloat = 0;
        int viewmodelTemplate1Visibility = 0;
        int viewmodelTemplate2Visibility = 0;
        int viewmodelTemplate3Visibility = 0;
        int viewmodelFontColor = 0;
        java.lang.String viewmodelGetSettingsFontColor = null;
        java.lang.String verseSpaceSpaceverse2 = null;
        java.lang.String verseSpaceSpaceverse1 = null;
        boolean viewmodelPageStyle2 = false;
        boolean viewmodelGetSettingsParallelReading = false;
        boolean viewmodelGetSettingsParallelReading1 = false;
        com.cyvelio.hindibiblelite.chapters.PageViewModel viewmodel = mViewmodel;
        int verseFavoriteViewVISIBLEViewGONE = 0;
        java.lang.Integer viewmodelLineSpacing = null;
        int viewmodelLineSpacingUnbox = 0;
        java.lang.Integer viewmodelGetSettingsParallelReading2 = null;
        boolean viewmodelPageStyle1 = false;
        int viewmodelDp = 0;
        int viewmodelGetSettingsParallelReadingUnboxViewmodelGetSettingsParallelReading = 0;
        com.cyvelio.hindibiblelite.database.AppSettings viewmodelGetSettingsGetValue = null;
        int verseFavoriteUnboxVerseFavorite = 0;
        boolean verseFavorite1 = false;
        int viewmodelFontSpacingUnbox = 0;
        java.lang.String verseVerse = null;
        com.cyvelio.hindibiblelite.database.Verses verse = mVerse;
        java.lang.Integer verseFavorite = null;
        androidx.lifecycle.LiveData<com.cyvelio.hindibiblelite.database.AppSettings> viewmodelGetSettings = null;
        java.lang.Integer viewmodelPageStyle = null;
        int viewmodelPageStyleUnbox = 0;
        java.lang.Integer viewmodelFontSpacing = null;
        java.lang.String viewmodelFontSize = null;

        // Runs when the verse changed or on full invalidation. With a null verse every read stays
        // null, and the favourite value unboxes to 0, which hides the favourite icons.
        if ((dirtyFlags & 0xaL) != 0) {



                // Verse text is cleaned with the pattern and replacement read from string
                // resources, then trimmed. verseTxt shows the cleaned text alone, while verseTxt2
                // and verseTxt3 prefix it with the verse number and a space. For example, if the
                // pattern matches nothing, number "5" and text " Blessed are " give "5 Blessed
                // are".
                if (verse != null) {
                    // read verse.verseNum
                    verseVerseNum = verse.getVerseNum();
                    // read verse.favorite
                    verseFavorite = verse.getFavorite();
                    // read verse.verse
                    verseVerse = verse.getVerse();
                }
                // read (verse.verseNum) + (" ")
                verseSpaceSpaceverseVerseNum = (verseVerseNum) + (" ");


                // read safeUnbox(verse.favorite)
                verseFavoriteUnboxVerseFavorite = androidx.databinding.ViewDataBinding.safeUnbox(verseFavorite);
                // read verse.verse.replaceAll(verseTxt.getResources().getString(R.string.regex), verseTxt.getResources().getString(R.string.empty))
                verseSpaceSpaceverse = verseVerse!= null?verseVerse.replaceAll(verseTxt.getResources().getString(R.string.regex), verseTxt.getResources().getString(R.string.empty)):null;
                // read verse.verse.replaceAll(verseTxt2.getResources().getString(R.string.regex), verseTxt2.getResources().getString(R.string.empty))
                verseSpaceSpaceverse2 = verseVerse!= null?verseVerse.replaceAll(verseTxt2.getResources().getString(R.string.regex), verseTxt2.getResources().getString(R.string.empty)):null;
                // read verse.verse.replaceAll(verseTxt3.getResources().getString(R.string.regex), verseTxt3.getResources().getString(R.string.empty))
                verseSpaceSpaceverse1 = verseVerse!= null?verseVerse.replaceAll(verseTxt3.getResources().getString(R.string.regex), verseTxt3.getResources().getString(R.string.empty)):null;
                // read safeUnbox(verse.favorite) == 1
                verseFavorite1 = (verseFavoriteUnboxVerseFavorite) == (1);
            if((dirtyFlags & 0xaL) != 0) {
                // A verse counts as a favourite only when the value is exactly 1, so 2 or null
                // leave the icons GONE. The 0x20 and 0x10 bits go only into the local copy and are
                // never written back to mDirtyFlags.
                if(verseFavorite1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read verse.verse.replaceAll(verseTxt.getResources().getString(R.string.regex), verseTxt.getResources().getString(R.string.empty)).trim()
                verseSpaceSpaceverse = (verseSpaceSpaceverse!= null?verseSpaceSpaceverse.trim():null);
                // read verse.verse.replaceAll(verseTxt2.getResources().getString(R.string.regex), verseTxt2.getResources().getString(R.string.empty)).trim()
                verseSpaceSpaceverse2 = (verseSpaceSpaceverse2!= null?verseSpaceSpaceverse2.trim():null);
                // read verse.verse.replaceAll(verseTxt3.getResources().getString(R.string.regex), verseTxt3.getResources().getString(R.string.empty)).trim()
                verseSpaceSpaceverse1 = (verseSpaceSpaceverse1!= null?verseSpaceSpaceverse1.trim():null);
                // read (verse.verseNum) + (" ") + (verse.verse.replaceAll(verseTxt2.getResources().getString(R.string.regex), verseTxt2.getResources().getString(R.string.empty)).trim())
                verseSpaceSpaceverse2 = (verseSpaceSpaceverseVerseNum) + (verseSpaceSpaceverse2);
                // read (verse.verseNum) + (" ") + (verse.verse.replaceAll(verseTxt3.getResources().getString(R.string.regex), verseTxt3.getResources().getString(R.string.empty)).trim())
                verseSpaceSpaceverse1 = (verseSpaceSpaceverseVerseNum) + (verseSpaceSpaceverse1);
                // read safeUnbox(verse.favorite) == 1 ? View.VISIBLE : View.GONE
                verseFavoriteViewVISIBLEViewGONE = ((verseFavorite1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a new settings value, a new view model or full invalidation. The LiveData is
        // fetched from the view model each time, so replacing the view model also swaps the
        // observed source.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getSettings
                    viewmodelGetSettings = viewmodel.getGetSettings();
                }
                // Observes the settings LiveData in local slot 0 and replaces any earlier source
                // there; null empties the slot. Updates are delivered only once a lifecycle owner
                // has been set on the binding.
                updateLiveDataRegistration(0, viewmodelGetSettings);

                if (viewmodelGetSettings != null) {
                    // read viewmodel.getSettings.getValue()
                    viewmodelGetSettingsGetValue = viewmodelGetSettings.getValue();
                }

                // Before the LiveData has a value every setting stays null and unboxes to 0, so
                // page style 0 hides all three templates; the text views keep their colour and size.
                if (viewmodelGetSettingsGetValue != null) {
                    // read viewmodel.getSettings.getValue().fontSpacing
                    viewmodelFontSpacing = viewmodelGetSettingsGetValue.getFontSpacing();
                    // read viewmodel.getSettings.getValue().fontStyle
                    viewmodelFontStyle = viewmodelGetSettingsGetValue.getFontStyle();
                    // read viewmodel.getSettings.getValue().lineSpacing
                    viewmodelLineSpacing = viewmodelGetSettingsGetValue.getLineSpacing();
                    // read viewmodel.getSettings.getValue().parallelReading
                    viewmodelGetSettingsParallelReading2 = viewmodelGetSettingsGetValue.getParallelReading();
                    // read viewmodel.getSettings.getValue().fontColor
                    viewmodelGetSettingsFontColor = viewmodelGetSettingsGetValue.getFontColor();
                    // read viewmodel.getSettings.getValue().fontSize
                    viewmodelFontSize = viewmodelGetSettingsGetValue.getFontSize();
                    // read viewmodel.getSettings.getValue().pageStyle
                    viewmodelPageStyle = viewmodelGetSettingsGetValue.getPageStyle();
                }


                // read safeUnbox(viewmodel.getSettings.getValue().fontSpacing)
                viewmodelFontSpacingUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFontSpacing);

                // read safeUnbox(viewmodel.getSettings.getValue().lineSpacing)
                viewmodelLineSpacingUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLineSpacing);
                // read safeUnbox(viewmodel.getSettings.getValue().parallelReading)
                viewmodelGetSettingsParallelReadingUnboxViewmodelGetSettingsParallelReading = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelGetSettingsParallelReading2);

                // read fontColor != null ? android.graphics.Color.parseColor(viewmodel.getSettings.getValue().fontColor) : verseTxt.currentTextColor
                viewmodelFontColor = viewmodelGetSettingsFontColor != null ? android.graphics.Color.parseColor(viewmodelGetSettingsFontColor) : this.verseTxt.getCurrentTextColor();
                // read safeUnbox(viewmodel.getSettings.getValue().pageStyle)
                viewmodelPageStyleUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPageStyle);

                // read viewmodel!= null && fontSize != null?viewmodel.dp(viewmodel.getSettings.getValue().fontSize):verseTxt.textSize
                viewmodelDp = viewmodel!= null && viewmodelFontSize != null?viewmodel.getDp(viewmodelFontSize):(int) this.verseTxt.getTextSize();
                // read viewmodel!= null?viewmodel.intToFloat(viewmodel.getSettings.getValue().fontSpacing):0
                viewmodelIntToFloat = viewmodel!= null?viewmodel.intToFloat(viewmodelFontSpacingUnbox):0;
                // read safeUnbox(viewmodel.getSettings.getValue().parallelReading) == 0
                viewmodelGetSettingsParallelReading = (viewmodelGetSettingsParallelReadingUnboxViewmodelGetSettingsParallelReading) == (0);
                // read viewmodelPageStyle == 1
                viewmodelPageStyle1 = (viewmodelPageStyleUnbox) == (1);
                // read viewmodelPageStyle == 2
                viewmodelPageStyle2 = (viewmodelPageStyleUnbox) == (2);
                // read viewmodelPageStyle == 3
                viewmodelPageStyle3 = (viewmodelPageStyleUnbox) == (3);
            // Parallel reading 0 sets branch bit 0x800. Any other value sets 0x400, which later
            // enables the check for value 1.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelGetSettingsParallelReading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                // Page styles 1, 2 and 3 each make exactly one template VISIBLE. Any other style,
                // such as 0 before settings load, leaves all three templates GONE. For example,
                // style 2 shows only template2.
                if(viewmodelPageStyle1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelPageStyle2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelPageStyle3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read ((viewmodelPageStyle1)?(View.VISIBLE):(View.GONE))
            viewmodelTemplate1Visibility = ((viewmodelPageStyle1)?(View.VISIBLE):(View.GONE));
            // read ((viewmodelPageStyle2)?(View.VISIBLE):(View.GONE))
            viewmodelTemplate2Visibility = ((viewmodelPageStyle2)?(View.VISIBLE):(View.GONE));
            // read ((viewmodelPageStyle3)?(View.VISIBLE):(View.GONE))
            viewmodelTemplate3Visibility = ((viewmodelPageStyle3)?(View.VISIBLE):(View.GONE));
        }

        // Reached only when bit 0x400 was set above, that is, when parallel reading is not 0.
        if((dirtyFlags & 0x400L) != 0) {
            // read (safeUnbox(viewmodel.getSettings.getValue().parallelReading)) == (1)
            viewmodelGetSettingsParallelReading1 = (viewmodelGetSettingsParallelReadingUnboxViewmodelGetSettingsParallelReading) == (1);
        }
        // The verse texts are visible for parallel reading 0 or 1 and GONE otherwise. Value 0
        // short-circuits to true, 1 passes the check above, and 2 gives false, which hides all
        // three TextViews. Before settings load the value is 0, so the texts show.
        if ((dirtyFlags & 0xdL) != 0) {

                // read parallelReading == 0 ? true : parallelReading == 1
                viewmodelGetSettingsParallelReading1 = (viewmodelGetSettingsParallelReading)?(true):(viewmodelGetSettingsParallelReading1);
            if((dirtyFlags & 0xdL) != 0) {
                // Bits 0x200 and 0x100 are only recorded in the local copy, like the other branch
                // bits.
                if(viewmodelGetSettingsParallelReading1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewmodelGetSettingsParallelReading1?View.VISIBLE:View.GONE
                viewmodelTextView2VisibilityViewVISIBLEViewGONE = (viewmodelGetSettingsParallelReading1)?(android.view.View.VISIBLE):(android.view.View.GONE);
        }
        // Verse part. The three favourite icons share one visibility, mboundView2 shows the bare
        // verse number, and each TextView gets its own prepared text.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView11.setVisibility(verseFavoriteViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, verseVerseNum);
            this.mboundView4.setVisibility(verseFavoriteViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(verseFavoriteViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verseTxt, verseSpaceSpaceverse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verseTxt2, verseSpaceSpaceverse2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verseTxt3, verseSpaceSpaceverse1);
        }
        // Settings part. mboundView5 follows template1's visibility, and all three verse TextViews
        // receive the same visibility, font style, line spacing, colour and size.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView5.setVisibility(viewmodelTemplate1Visibility);
            this.template1.setVisibility(viewmodelTemplate1Visibility);
            this.template2.setVisibility(viewmodelTemplate2Visibility);
            this.template3.setVisibility(viewmodelTemplate3Visibility);
            this.verseTxt.setVisibility(viewmodelTextView2VisibilityViewVISIBLEViewGONE);
            // The font style is null when the settings LiveData has no value yet.
            com.cyvelio.hindibiblelite.chapters.VersesListAdapter.setFontStyle(this.verseTxt, viewmodelFontStyle);
            // The line spacing extra is the stored value, or 0 before settings load.
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.verseTxt, viewmodelLineSpacingUnbox);
            // The colour comes from Color.parseColor of the stored string; for example, "#FF0000"
            // gives opaque red, and a string it cannot read throws IllegalArgumentException during
            // the pass. With no stored colour, verseTxt's current colour is reused for all three
            // texts.
            this.verseTxt.setTextColor(viewmodelFontColor);
            // The size is applied in pixels. It is the value from getDp, or verseTxt's current
            // size truncated to int when there is no view model or stored font size; for example,
            // 42.5 becomes 42.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.verseTxt, viewmodelDp);
            this.verseTxt2.setVisibility(viewmodelTextView2VisibilityViewVISIBLEViewGONE);
            com.cyvelio.hindibiblelite.chapters.VersesListAdapter.setFontStyle(this.verseTxt2, viewmodelFontStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.verseTxt2, viewmodelLineSpacingUnbox);
            this.verseTxt2.setTextColor(viewmodelFontColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.verseTxt2, viewmodelDp);
            this.verseTxt3.setVisibility(viewmodelTextView2VisibilityViewVISIBLEViewGONE);
            com.cyvelio.hindibiblelite.chapters.VersesListAdapter.setFontStyle(this.verseTxt3, viewmodelFontStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.verseTxt3, viewmodelLineSpacingUnbox);
            this.verseTxt3.setTextColor(viewmodelFontColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.verseTxt3, viewmodelDp);
            // setLetterSpacing exists only from API 21, so older devices keep their default
            // spacing. The value is intToFloat of the font spacing, or 0 when there is no view
            // model.
            if (getBuildSdkInt() >= 21) {

                this.verseTxt.setLetterSpacing(viewmodelIntToFloat);
                this.verseTxt2.setLetterSpacing(viewmodelIntToFloat);
                this.verseTxt3.setLetterSpacing(viewmodelIntToFloat);
            }
        }
    }
}
